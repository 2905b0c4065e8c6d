package com.cyderia.data.module;

import java.io.Serializable;

/**
 * The full message of a search result: its text, phones and the publisher.
 */
public class MessageInfo implements Serializable {
    public long id;
    public String content;
    public String tel;
    public String user;
    public String photoident;
    public int from;
    public int to;
    public long time;
}
