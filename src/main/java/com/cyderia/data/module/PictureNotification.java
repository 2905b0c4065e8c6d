/*
 * Serializable holder for a notification's title, url, image and date, plus a guide index, URL and
 * int rectangle (x, y, width, height).
 */
package com.cyderia.data.module;

import java.io.Serializable;
import java.util.Date;

public class PictureNotification implements Serializable {

    public String title;
    public String url;
    public String image;
    public Date date;

    public int guideIndex;
    public String guideUrl;
    public int guideX;
    public int guideY;
    public int guideWidth;
    public int guideHeight;

}
