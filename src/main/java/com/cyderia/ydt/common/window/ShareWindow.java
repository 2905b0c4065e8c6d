/*
 * Builds a full-width bottom popup with three text rows and reports the chosen share way to one
 * listener. Each row's click closes the window first and then passes its way on. The cancel row
 * carries -1 and only closes. The listener is read at click time, so it may be set before or after
 * showBottom.
 */
package com.cyderia.ydt.common.window;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Bottom window to pick where to share: WeChat chat (way 0) or moments (way 1); the window closes
 * and hands the way on.
 */
public class ShareWindow extends PopupWindow {
    /**
     * These are the only values the listener ever receives; the cancel row uses -1, which the
     * click check filters out.
     */
    public static final int WAY_SESSION = 0;
    public static final int WAY_TIMELINE = 1;

    private OnShareWaySelectedListener onShareWaySelectedListener;

    public ShareWindow(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.addView(option(context, "分享给微信好友", WAY_SESSION));
        layout.addView(option(context, "分享到朋友圈", WAY_TIMELINE));
        layout.addView(option(context, "取消", -1));
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background together with focusable and outside-touchable lets a tap outside or Back
        // close the window without a choice.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private TextView option(Context context, String text, final int way) {
        TextView view = new TextView(context);
        // 14 dp converted to pixels: at density 3.0 this is 42 px, cast down to int.
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The window closes on every row, cancel included; only ways 0 and 1 reach the
                // listener, and only if one is set.
                dismiss();
                if (way >= 0 && onShareWaySelectedListener != null) {
                    onShareWaySelectedListener.onShareWaySelected(way);
                }
            }
        });
        return view;
    }

    public void setOnShareWaySelectedListener(OnShareWaySelectedListener onShareWaySelectedListener) {
        this.onShareWaySelectedListener = onShareWaySelectedListener;
    }

    public void showBottom(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public interface OnShareWaySelectedListener {
        void onShareWaySelected(int way);
    }
}
