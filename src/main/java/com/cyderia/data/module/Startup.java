/*
 * Holds an image, a date and a second count; outday compares the date with the clock.
 */
package com.cyderia.data.module;

import java.util.Date;

public class Startup {

    public String image;
    public Date date;
    public int second;

    /**
     * True once the current time is past date; date must be non-null or this throws
     * NullPointerException.
     */
    public boolean outday(){
        return System.currentTimeMillis() > date.getTime();
    }
}
