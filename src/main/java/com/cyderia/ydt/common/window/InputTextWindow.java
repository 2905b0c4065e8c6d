/*
 * Bottom popup with a text field and a row of suggested options from the caller; picking an option
 * replaces the field's text. On OK the field's current text goes to a listener and the popup
 * closes.
 */
package com.cyderia.ydt.common.window;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.cyderia.ydt.R;
import com.cyderia.ydt.common.view.FallsLayout;
import com.soltevio.view.finder.AutoFind;

import java.util.List;

@AutoFind
public class InputTextWindow extends BottomPopupWindow<InputTextViewFinder> implements View.OnClickListener {

    public interface OnEditedTextListener {
        void onEditedText(String text);
    }

    @Override
    protected int getWindowLayout() {
        return R.layout.window_input_text;
    }

    private OnEditedTextListener onEditedTextListener;

    public InputTextWindow(Context context, String hint, List<String> optionList) {
        super(context);
        // Same keyboard settings as InputNumberWindow, so the editor can receive typed input while
        // the popup is showing.
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        finder.editorView.setHint(hint);
        finder.fallsView.setDataList(optionList);
        finder.fallsView.setOnItemSelectedListener(new FallsLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(String data) {
                finder.editorView.setText(data);
                // Moves the cursor to the end of the inserted option so that further typing
                // appends to it.
                finder.editorView.setSelection(data.length());
            }
        });
        finder.okButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (onEditedTextListener != null) {
            String text = finder.editorView.getText().toString();
            onEditedTextListener.onEditedText(text);
        }
        // Closes even without a listener.
        dismiss();
    }

    public void setOnEditedTextListener(OnEditedTextListener onEditedTextListener) {
        this.onEditedTextListener = onEditedTextListener;
    }
}
