/*
 * Base for popup windows built from a layout resource: the constructor inflates getWindowLayout(),
 * sizes the window with getWindowWidth and getWindowHeight, then has ViewFinderFactory create the
 * finder and binds it to the content view.
 */
package com.cyderia.ydt.common.window;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.soltevio.view.finder.ViewFinder;
import com.soltevio.view.finder.ViewFinderFactory;

/**
 * A popup window over getWindowLayout(), focusable and closed by a touch outside; the finder is
 * filled when the constructor returns. show puts it in the middle of the parent's window.
 */
public abstract class BasePopupWindow<F extends ViewFinder> extends PopupWindow {
    protected F finder;
    protected Context context;

    @SuppressWarnings("unchecked")
    public BasePopupWindow(Context context) {
        super(context);
        this.context = context;
        // getWindowLayout and the size methods are called from this constructor, before the
        // subclass's own fields are set, so overrides must not depend on those fields.
        View contentView = LayoutInflater.from(context).inflate(getWindowLayout(), null);
        setContentView(contentView);
        setWidth(getWindowWidth());
        setHeight(getWindowHeight());
        setFocusable(true);
        setOutsideTouchable(true);
        // Transparent, so only the layout's own background shows.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The cast to F is unchecked: the factory's result must be the finder type the subclass
        // declares, or a ClassCastException appears where finder is used as F.
        finder = (F) ViewFinderFactory.create(this);
        finder.find(contentView);
    }

    protected abstract int getWindowLayout();

    protected int getWindowWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    protected int getWindowHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public void show(View parent) {
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public void showBottom(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
