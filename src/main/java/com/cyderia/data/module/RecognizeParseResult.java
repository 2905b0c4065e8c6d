package com.cyderia.data.module;

import java.io.Serializable;

/**
 * What a spoken search asked for: from and to places (0: none) or a key word.
 */
public class RecognizeParseResult implements Serializable {
    private int from;
    private int to;
    private String key;

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getTo() {
        return to;
    }

    public void setTo(int to) {
        this.to = to;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
