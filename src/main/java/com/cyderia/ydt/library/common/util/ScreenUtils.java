package com.cyderia.ydt.library.common.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * Density conversions by the system display metrics, and the screen size.
 */
public class ScreenUtils {

    /**
     * dp to whole pixels, rounded to the nearest.
     */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(float dp) {
        return dp2px(dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
