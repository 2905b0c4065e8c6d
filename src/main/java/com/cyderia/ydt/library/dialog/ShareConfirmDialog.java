/*
 * Bottom sheet offering WeChat or moments sharing. The caller sets an OnShareListener, and each
 * share button closes the sheet and then forwards the choice, while the cancel area only closes
 * it.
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

public class ShareConfirmDialog extends BaseBottomDialogFragment {
    private BaseActivity mActivity;
    private OnShareListener mOnShareListener;

    public void setOnShareListener(OnShareListener onShareListener) {
        mOnShareListener = onShareListener;
    }

    public static ShareConfirmDialog newInstance() {
        ShareConfirmDialog dialog = new ShareConfirmDialog();
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mActivity = (BaseActivity) getContext();
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View dialogView = View.inflate(getContext(), R.layout.dialog_share_wechat, null);
        dialog.setContentView(dialogView);
        ButterKnife.bind(this, dialogView);
        return dialog;
    }

    @OnClick(R2.id.share_wechat_btn)
    public void share2Wechat() {
        // Dismissing first means the sheet is already closing when the listener starts sharing;
        // with a null listener the tap just closes the sheet.
        dismiss();
        if (mOnShareListener != null) {
            mOnShareListener.share2Wechat();
        }
    }

    @OnClick(R2.id.share_moments_btn)
    public void share2Moments() {
        dismiss();
        if (mOnShareListener != null) {
            mOnShareListener.share2Moments();
        }
    }

    @OnClick(R2.id.cancel_layout)
    public void onCloseClicked() {
        dismiss();
    }

    /**
     * Implemented by the caller; each method runs after the sheet has been dismissed.
     */
    public interface OnShareListener {
        void share2Wechat();

        void share2Moments();
    }

    @Override
    public int getTheme() {
        return R.style.theme_dialog_bottom_transparent;
    }
}
