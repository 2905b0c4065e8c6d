package com.cyderia.ydt.library.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

/**
 * A CheckBox whose box is drawn in the middle of the view when it has no text.
 */
public class CenterCheckBox extends AppCompatCheckBox {

    public CenterCheckBox(Context context) {
        super(context);
    }

    public CenterCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable button = CompoundButtonCompat.getButtonDrawable(this);
        if (button == null || getText().length() > 0) {
            super.onDraw(canvas);
            return;
        }
        // Drawn by hand so that the box sits in the middle instead of at the start.
        int width = button.getIntrinsicWidth();
        int height = button.getIntrinsicHeight();
        int left = (getWidth() - width) / 2;
        int top = (getHeight() - height) / 2;
        button.setBounds(left, top, left + width, top + height);
        button.draw(canvas);
        Drawable background = getBackground();
        if (background != null) {
            background.setHotspotBounds(left, top, left + width, top + height);
        }
    }
}
