package com.cyderia.ydt.library.ui.widget;

import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import com.cyderia.ydt.library.activity.NormalWebActivity;

/**
 * A link drawn in the link colour without an underline. A click opens the URL in
 * NormalWebActivity with the given title.
 */
public class URLSpanNoUnderline extends URLSpan {

    private final String mTitle;

    public URLSpanNoUnderline(String url, String title) {
        super(url);
        mTitle = title;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        NormalWebActivity.start(widget.getContext(), getURL(), mTitle);
    }
}
