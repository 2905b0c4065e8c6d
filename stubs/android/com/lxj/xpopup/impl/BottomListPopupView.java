// Stand-in for XPopup (com.lxj.xpopup, not served here), working: a titled list of rows at the
// bottom of the screen; tapping a row closes the popup and reports the row.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BasePopupView {
    private OnSelectListener selectListener;

    public BottomListPopupView(Context context, CharSequence title, String[] data) {
        super(context);
        addView(rows(this, title, data));
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
        return this;
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.BOTTOM;
    }

    /** A white column: the title if any, then one tappable row per entry of data. */
    static LinearLayout rows(final BasePopupView popup, CharSequence title, final String[] data) {
        Context context = popup.getContext();
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextColor(Color.GRAY);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(pad, pad, pad, pad);
            list.addView(titleView);
        }
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView row = new TextView(context);
            row.setText(data[i]);
            row.setTextColor(Color.BLACK);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setGravity(Gravity.CENTER);
            row.setPadding(pad, pad, pad, pad);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popup.dismiss();
                    OnSelectListener listener = popup instanceof BottomListPopupView
                            ? ((BottomListPopupView) popup).selectListener
                            : ((AttachListPopupView) popup).selectListener;
                    if (listener != null) {
                        listener.onSelect(position, data[position]);
                    }
                }
            });
            list.addView(row);
        }
        return list;
    }
}
