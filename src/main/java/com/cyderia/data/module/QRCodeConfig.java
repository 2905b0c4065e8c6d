/*
 * Serializable settings for placing a code on a picture: position, size, text offset, size and
 * color, and a begin/end day range checked by isValid.
 */
package com.cyderia.data.module;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class QRCodeConfig implements Serializable {

    public String picture;
    public String begin;
    public String end;
    public int codeX;
    public int codeY;
    public int codeSize;
    public int textOffset;
    public int textSize;
    public String textColor;

    /**
     * Parses begin and end as yyyy-MM-dd in the default time zone, which gives midnight at the
     * start of each day. The config is valid only while the current time is strictly between them,
     * so the end day itself is already out of range. A ParseException is printed and yields false.
     */
    public boolean isValid() {
        boolean valid = false;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date beginDate = format.parse(begin);
            Date endDate = format.parse(end);
            if (beginDate.getTime() < System.currentTimeMillis() &&
                    endDate.getTime() > System.currentTimeMillis()) {
                valid = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return valid;
    }

}
