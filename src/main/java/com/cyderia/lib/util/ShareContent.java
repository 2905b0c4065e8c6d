package com.cyderia.lib.util;

import android.graphics.Bitmap;

/**
 * What to share, by type: 1 a text, 2 a picture file (image), 3 a web page (url), 4 the mini
 * program; title, content and thumbImage go with it. tag is the scene (an Integer) for 1-3 and the
 * invitation for the mini program.
 */
public class ShareContent {
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_WEB = 3;
    public static final int TYPE_MINI_PROGRAM = 4;

    public int type;
    public Object tag;
    public String text;
    public String title;
    public String content;
    public String url;
    public String image;
    public Bitmap thumbImage;
}
