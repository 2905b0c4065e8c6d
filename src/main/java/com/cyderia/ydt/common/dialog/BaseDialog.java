/*
 * Base for dialogs with no title and a transparent window: the constructor inflates
 * getDialogLayout(), sets it as the content, and fills the finder from that layout. Because the
 * finder is filled before the constructor returns, it can be used before the dialog is shown.
 */
package com.cyderia.ydt.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.cyderia.ydt.R;
import com.soltevio.view.finder.ViewFinder;
import com.soltevio.view.finder.ViewFinderFactory;

/**
 * A dialog over getDialogLayout(): the finder is filled when the constructor returns.
 */
public abstract class BaseDialog<F extends ViewFinder> extends Dialog {
    protected F finder;
    protected Context context;
    protected View contentView;

    @SuppressWarnings("unchecked")
    public BaseDialog(Context context) {
        super(context);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // getDialogLayout runs from this constructor, before the subclass's field initializers, so
        // it must not depend on them. With a null parent, the root's layout_ attributes are not
        // applied.
        contentView = LayoutInflater.from(context).inflate(getDialogLayout(), null);
        setContentView(contentView);
        if (getWindow() != null) {
            // A transparent window background lets the layout's own background and shape show.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The finder searches the inflated layout, not the window, so the lookup works before
        // show().
        finder = (F) ViewFinderFactory.create(this);
        finder.find(contentView);
    }

    protected abstract int getDialogLayout();
}
