/*
 * Pulls phone-number-like runs out of free text. A run is a sequence of digits and hyphens, and
 * any other character ends it. Runs longer than six characters are collected. A seven- or
 * eight-character entry (a local number) is then given the area prefix seen before a hyphen. An
 * entry with a long part after its hyphen is cut down to that part.
 */
package com.cyderia.lib.util;

import java.util.ArrayList;
import java.util.List;

public class MobileUtil {

    /**
     * A null message gives an empty array, not null.
     */
    public static String[] filterMobiles(String message) {
        if (message == null) {
            return new String[0];
        }
        List<String> items = new ArrayList<>();
        StringBuilder container = null;
        // Set to the run text before each hyphen and never reset, so it holds the text before the
        // last hyphen anywhere in the message.
        String prefix = null;
        for (int i = 0, length = message.length(); i < length; i++) {
            if ((message.charAt(i) >= '0' && message.charAt(i) <= '9') || message.charAt(i) == '-') {
                if (container == null) {
                    container = new StringBuilder();
                }
                if (message.charAt(i) == '-') {
                    prefix = container.toString();
                }
                container.append(message.charAt(i));
            } else {
                if (container != null) {
                    // Runs of six characters or fewer are discarded, so "No.12345" adds nothing.
                    if (container.length() > 6)
                        items.add(container.toString());
                    container = null;
                }
            }
        }
        // A run reaching the end of the message is never closed by the loop, so it is handled
        // here; "call 12345" gives ["12345"] because nothing else was found.
        if (container != null) {
            // a trailing number is kept even if short when nothing else was found
            if (items.size() == 0 || (items.size() > 0 && container.length() > 6))
                items.add(container.toString());
        }
        String[] result = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            result[i] = items.get(i);
            // The prefix is added to local numbers: "0532-1234567 / 87654321" gives
            // ["0532-1234567", "0532-87654321"].
            if (result[i].length() == 7 || result[i].length() == 8) {
                if (prefix != null && prefix.length() > 0) {
                    result[i] = prefix + "-" + result[i];
                }
            }
            // This runs after prefixing; with one hyphen and more than eight characters after it,
            // only the tail is kept, so "86-13912345678" becomes "13912345678".
            if (result[i].indexOf("-") != -1) {
                String[] temp = result[i].split("-");
                if (temp.length == 2 && temp[1].length() > 8) {
                    result[i] = temp[1];
                }
            }
        }
        return result;
    }
}
