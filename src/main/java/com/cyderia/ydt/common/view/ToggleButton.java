/*
 * TextView used as an on/off switch: setToggle keeps the toggleOn flag, the selected state and the
 * text in step; a click flips it and then tells the listener, while setToggleOn and setToggleOff
 * change it without telling.
 */
package com.cyderia.ydt.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * An on/off switch: a tap flips it and tells the listener; setToggleOn/Off set it without telling.
 * The selected state shows which side it is on.
 */
public class ToggleButton extends TextView {
    private boolean toggleOn;
    private OnToggleChanged onToggleChanged;

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state changes before the listener runs, so the listener sees the new value
                // both in its argument and through isToggleOn.
                setToggle(!toggleOn);
                if (onToggleChanged != null) {
                    onToggleChanged.onToggle(toggleOn);
                }
            }
        });
        // Starts off, so the text and selected state are set before any call.
        setToggle(false);
    }

    private void setToggle(boolean on) {
        toggleOn = on;
        setSelected(on);
        setText(on ? "开" : "关");
    }

    public boolean isToggleOn() {
        return toggleOn;
    }

    public void setToggleOn() {
        setToggle(true);
    }

    public void setToggleOff() {
        setToggle(false);
    }

    public void setOnToggleChanged(OnToggleChanged onToggleChanged) {
        this.onToggleChanged = onToggleChanged;
    }

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }
}
