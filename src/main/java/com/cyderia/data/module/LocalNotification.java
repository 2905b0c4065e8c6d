package com.cyderia.data.module;

import java.io.Serializable;

/**
 * A notice shown at start: title, text and the page it links to.
 */
public class LocalNotification implements Serializable {
    public String title;
    public String content;
    public String url;
}
