/*
 * Bottom popup with a title and one or two number fields; on OK it passes the begin and end text
 * to a listener and closes. The hasEnd flag decides whether the second field and its separator are
 * shown.
 */
package com.cyderia.ydt.common.window;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.cyderia.ydt.R;
import com.soltevio.view.finder.AutoFind;

@AutoFind
public class InputNumberWindow extends BottomPopupWindow<InputNumberViewFinder> implements View.OnClickListener {

    public interface OnEditedNumberListener {
        void onEditedNumber(String begin, String end);
    }

    @Override
    protected int getWindowLayout() {
        return R.layout.window_input_number;
    }

    private OnEditedNumberListener onEditedNumberListener;

    public InputNumberWindow(Context context, String title, boolean hasEnd) {
        super(context);
        // Lets the popup take keyboard input and resizes its content when the soft keyboard opens,
        // so the number fields can be edited.
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (hasEnd) {
            finder.lineView.setVisibility(View.VISIBLE);
            finder.endView.setVisibility(View.VISIBLE);
        } else {
            // Single-value mode hides the separator and the end field and gives the begin field
            // its own hint.
            finder.lineView.setVisibility(View.GONE);
            finder.endView.setVisibility(View.GONE);
            finder.beginView.setHint("数值");
        }
        finder.titleView.setText(title);
        finder.okButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        String begin = finder.beginView.getText().toString();
        // endView is read even when hidden, so in single-value mode end carries whatever that
        // hidden field holds.
        String end = finder.endView.getText().toString();
        if (onEditedNumberListener != null) {
            onEditedNumberListener.onEditedNumber(begin, end);
        }
        dismiss();
    }

    public void setOnEditedNumberListener(OnEditedNumberListener onEditedNumberListener) {
        this.onEditedNumberListener = onEditedNumberListener;
    }
}
