/*
 * A SAX handler that fills the caller's list with notices as a document is parsed. startElement
 * opens a notice and takes any title, content and url attributes. characters gathers text, and
 * endElement stores the trimmed text in the open notice's field, chosen by element name. The
 * notice is appended when its own element closes. The text buffer is cleared at every start and
 * end, so each child element gets only its own text.
 */
package com.cyderia.data.module;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.List;

/**
 * Reads the notice list of the notification service: each element named item, notice or notification is
 * one notice, its title, content and url given as child elements or as attributes.
 */
public class LocalNotificationHandler extends DefaultHandler {
    /**
     * The caller owns this list; notices are added in document order, and each is added only when
     * its element closes.
     */
    private final List<LocalNotification> notifications;
    /**
     * Null outside a notice element, so title, content or url elements found there are ignored.
     */
    private LocalNotification current;
    private final StringBuilder text = new StringBuilder();

    public LocalNotificationHandler(List<LocalNotification> notifications) {
        this.notifications = notifications;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // Names are compared lower-cased, so Item and NOTICE also count.
        String name = qName.toLowerCase();
        text.setLength(0);
        if (name.equals("item") || name.equals("notice") || name.equals("notification")) {
            current = new LocalNotification();
            // An absent attribute gives null; a child element of the same name, read later,
            // overrides it.
            current.title = attributes.getValue("title");
            current.content = attributes.getValue("content");
            current.url = attributes.getValue("url");
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        text.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        String name = qName.toLowerCase();
        if (current == null) {
            return;
        }
        // Trimmed, so <title> Hello </title> gives "Hello".
        String value = text.toString().trim();
        if (name.equals("title")) {
            current.title = value;
        } else if (name.equals("content")) {
            current.content = value;
        } else if (name.equals("url")) {
            current.url = value;
        } else if (name.equals("item") || name.equals("notice") || name.equals("notification")) {
            notifications.add(current);
            current = null;
        }
        text.setLength(0);
    }
}
