/*
 * Bottom sheet confirmation whose layout is chosen per instance. newInstance stores a layout id in
 * the arguments, and onCreateDialog inflates that layout and binds its submit and close buttons.
 * Submit dismisses, then notifies the listener set through setOnConfirmListner.
 */
package com.cyderia.ydt.library.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.cyderia.ydt.library.ui.widget.listener.OnConfirmListner;

public class CardConfirmDialog extends BaseBottomDialogFragment {
    private static String EXTRA_LAYOUT_RES_ID = "layoutResId";
    private BaseActivity mActivity;

    public void setOnConfirmListner(OnConfirmListner mOnConfirmListner) {
        this.mOnConfirmListner = mOnConfirmListner;
    }

    private OnConfirmListner mOnConfirmListner;

    public static CardConfirmDialog newInstance(int confirmLayoutResId) {
        CardConfirmDialog dialog = new CardConfirmDialog();
        Bundle arguments = new Bundle();
        arguments.putInt(EXTRA_LAYOUT_RES_ID, confirmLayoutResId);
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mActivity = (BaseActivity) getContext();
        // The default layout applies only when the key is absent, and newInstance always stores
        // one. Any layout passed in must contain submit_btn and btn_close, or binding throws.
        int confirmLayoutResId = getArguments().getInt(EXTRA_LAYOUT_RES_ID, R.layout.dialog_id_card_confirm);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), confirmLayoutResId, null);
        dialog.setContentView(view);
        // Binding happens after setContentView so the click handlers attach to the inflated view.
        ButterKnife.bind(this, view);
        return dialog;
    }

    @OnClick(R2.id.submit_btn)
    public void onOkClicked() {
        dismiss();
        if (mOnConfirmListner != null) {
            mOnConfirmListner.onConfirm();
        }
    }

    @OnClick(R2.id.btn_close)
    public void onCloseClicked() {
        dismiss();
    }
}
