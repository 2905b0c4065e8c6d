package com.cyderia.data.module;

import java.io.Serializable;

/**
 * A notification of the money server.
 */
public class Notification implements Serializable {
    public String title;
    public String content;
    public long time;
}
