// Stand-in for XPopup (com.lxj.xpopup, not served here), working: a popup is a FrameLayout that
// inflates getImplLayoutId() on its first show and then opens in a Dialog (or, with an atView, in a
// PopupWindow dropped down under that view).
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private boolean created;
    private boolean showing;
    private Dialog dialog;
    private PopupWindow popupWindow;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Layout inflated into the popup on its first show; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, after the layout is inflated and before the popup first shows. */
    protected void onCreate() {
    }

    /** Runs each time the popup has opened. */
    protected void onShow() {
    }

    /** Runs each time the popup has closed. */
    protected void onDismiss() {
    }

    /** Where a popup without atView sits in its window. */
    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (popupInfo.atView != null) {
            popupWindow = new PopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setOutsideTouchable(popupInfo.dismissOnTouchOutside);
            popupWindow.setOnDismissListener(this::closed);
            popupWindow.showAsDropDown(popupInfo.atView);
        } else {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.setCancelable(popupInfo.dismissOnBackPressed);
            dialog.setCanceledOnTouchOutside(popupInfo.dismissOnTouchOutside);
            dialog.setOnDismissListener(d -> closed());
            Window window = dialog.getWindow();
            if (window != null) {
                int gravity = getPopupGravity();
                DisplayMetrics metrics = getResources().getDisplayMetrics();
                window.setGravity(gravity);
                window.setLayout(gravity == Gravity.CENTER ? metrics.widthPixels * 4 / 5
                        : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            dialog.show();
        }
        showing = true;
        onShow();
        if (popupInfo.callback != null) {
            popupInfo.callback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        Dialog d = dialog;
        PopupWindow w = popupWindow;
        closed();
        if (d != null) {
            d.dismiss();
        }
        if (w != null) {
            w.dismiss();
        }
    }

    public boolean isShow() {
        return showing;
    }

    private void closed() {
        if (!showing) {
            return;
        }
        if (popupInfo.callback != null) {
            popupInfo.callback.beforeDismiss(this);
        }
        showing = false;
        dialog = null;
        popupWindow = null;
        onDismiss();
    }
}
