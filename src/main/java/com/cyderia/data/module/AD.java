package com.cyderia.data.module;

import java.io.Serializable;

/**
 * An advertisement: its picture, the page it opens and its title.
 */
public class AD implements Serializable {
    public String image;
    public String url;
    public String title;
}
