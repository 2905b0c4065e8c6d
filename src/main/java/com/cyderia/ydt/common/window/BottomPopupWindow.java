package com.cyderia.ydt.common.window;

import android.content.Context;
import android.view.ViewGroup;

import com.soltevio.view.finder.ViewFinder;

/**
 * A popup window that fills the width of the screen and opens at its bottom (showBottom).
 */
public abstract class BottomPopupWindow<F extends ViewFinder> extends BasePopupWindow<F> {

    public BottomPopupWindow(Context context) {
        super(context);
    }

    @Override
    protected int getWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
