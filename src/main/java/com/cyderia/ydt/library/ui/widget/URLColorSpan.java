/*
 * A link span that draws underlined text in a fixed colour. On click it opens its URL and title in
 * NormalWebActivity instead of using the default link handling.
 */
package com.cyderia.ydt.library.ui.widget;

import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import com.cyderia.ydt.library.activity.NormalWebActivity;

public class URLColorSpan extends URLSpan {

    private final int mColor;

    private final String mURL;

    private final String mTitle;

    public URLColorSpan(String url, String title, int color) {
        super(url);
        mURL = url;
        mTitle = title;
        mColor = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The colour is set after the superclass call, so it replaces the default link colour.
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        ds.setColor(mColor);
    }

    @Override
    public void onClick(View widget) {
        NormalWebActivity.start(widget.getContext(), mURL, mTitle);
    }
}
