/*
 * Cancelable dialog fragment that asks the user to bind a WeChat account. onCreateDialog inflates
 * the layout and binds the close and submit views. Submit starts the binding through WechatUtils
 * with the host activity and then dismisses, and close only dismisses.
 */
package com.cyderia.ydt.library.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.common.util.WechatUtils;

public class BindWechatDialog extends AppCompatDialogFragment {

    @BindView(R2.id.close_view)
    ImageView closeView;
    @BindView(R2.id.submit_btn)
    TextView mSubmitButton;

    public static BindWechatDialog newInstance() {
        return new BindWechatDialog();
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog is built with the theme from getTheme; back or a tap outside cancels it.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        View view = View.inflate(getContext(), R.layout.dialog_bind_wechat, null);
        dialog.setContentView(view);

        // Binding has to come before the listener below, since binding is what fills
        // mSubmitButton.
        ButterKnife.bind(this, view);

        // Submit is wired here by hand, while the close view gets its handler from binding through
        // onCloseClicked.
        mSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindWechat();
                dismiss();
            }
        });
        return dialog;
    }

    public void bindWechat() {
        WechatUtils.bindByWechat(getActivity());
    }

    @Override
    public int getTheme() {
        return R.style.theme_dialog_base;
    }

    @OnClick({R2.id.close_view})
    public void onCloseClicked() {
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
