/*
 * Builds a bottom popup in code: a white vertical layout holding a title and a PasswordView. When
 * the PasswordView reports six digits, the window dismisses itself and passes the password to the
 * listener set with setOnInputListener; showBottom opens it at the bottom of the parent's window
 * and focuses the entry.
 */
package com.cyderia.ydt.common.window;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyderia.ydt.common.view.PasswordView;

/**
 * Bottom window that asks for the six-digit pay password; the window closes and hands the password
 * on once it is complete.
 */
public class InputPasswordWindow extends PopupWindow {
    private final PasswordView passwordView;
    private PasswordView.OnInputListener onInputListener;

    public InputPasswordWindow(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        // 16dp turned into pixels by the screen density; for example density 3 gives 48 px on each
        // side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(context);
        titleView.setText("请输入支付密码");
        titleView.setGravity(Gravity.CENTER);
        layout.addView(titleView);
        passwordView = new PasswordView(context);
        passwordView.setGravity(Gravity.CENTER);
        layout.addView(passwordView);
        passwordView.setOnInputListener(new PasswordView.OnInputListener() {
            @Override
            public void onInputFinish(String password) {
                // Dismiss comes before the callback, so the listener runs with the window already
                // closed.
                dismiss();
                if (onInputListener != null) {
                    onInputListener.onInputFinish(password);
                }
            }
        });
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // ADJUST_RESIZE lets the window resize when the soft keyboard opens.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void setOnInputListener(PasswordView.OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public void showBottom(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // Focus is requested after showing, once the PasswordView is attached to the shown window.
        passwordView.requestFocus();
    }
}
