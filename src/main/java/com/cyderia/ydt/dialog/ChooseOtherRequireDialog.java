/*
 * Bottom sheet with one text field prefilled from the value argument. OK closes it and hands the
 * trimmed text to the listener; close only dismisses.
 */
package com.cyderia.ydt.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.dialog.BaseBottomDialogFragment;
import com.cyderia.ydt.library.ui.widget.listener.OnStringItemSelectedListener;

/**
 * Bottom sheet for an order's other requirements (the remark), opened with the current text. OK
 * hands the edited text to the listener.
 */
public class ChooseOtherRequireDialog extends BaseBottomDialogFragment {
    private static final String ARG_VALUE = "value";

    private OnStringItemSelectedListener mStringChooseListener;

    public static ChooseOtherRequireDialog newInstance(String value) {
        ChooseOtherRequireDialog dialog = new ChooseOtherRequireDialog();
        Bundle args = new Bundle();
        args.putString(ARG_VALUE, value);
        dialog.setArguments(args);
        return dialog;
    }

    public void setStringChooseListener(OnStringItemSelectedListener stringChooseListener) {
        mStringChooseListener = stringChooseListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_choose_other_require, null);
        dialog.setContentView(view);
        final EditText remarkEdit = view.findViewById(R.id.remark_edit);
        // A missing argument or a null value leaves the field empty.
        remarkEdit.setText(getArguments() == null ? null : getArguments().getString(ARG_VALUE));
        view.findViewById(R.id.close_btn).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.ok_btn).setOnClickListener(v -> {
            // The field is read after dismiss through the captured remarkEdit reference.
            dismiss();
            if (mStringChooseListener != null) {
                // The text is trimmed, so "  abc " arrives as "abc" and an all-blank field as an
                // empty string. The listener is called even when the text is unchanged.
                mStringChooseListener.onItemSelect(remarkEdit.getText().toString().trim());
            }
        });
        return dialog;
    }
}
