/*
 * Builds the first-start consent dialog from an inflated layout whose WebView shows inline HTML
 * linking to the two agreements. Either button dismisses the fragment and then reports the choice
 * to the one listener given through setOnQuitClickListener, which receives both OK and quit.
 */
package com.cyderia.ydt.library.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.common.Constants;

/**
 * The privacy terms shown on first start. It can't be dismissed by back or an outside touch:
 * the user either agrees (OK) or quits.
 */
public class UserPrivacyDialog extends AppCompatDialogFragment {

    @BindView(R2.id.wv_content)
    WebView mWebview;

    private OnDialogClickListener mOnDialogClickListener;

    public void setOnQuitClickListener(OnDialogClickListener onDialogClickListener) {
        mOnDialogClickListener = onDialogClickListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        View view = View.inflate(getContext(), R.layout.dialog_user_privacy, null);
        dialog.setContentView(view);
        // Binding must come after setContentView with the same view, or mWebview is still null
        // when the HTML is loaded below.
        ButterKnife.bind(this, view);

        // The HTML is loaded as data with no base URL, so the two anchors point wherever the
        // Constants values say.
        mWebview.loadDataWithBaseURL(null, getPrivacyHtml(), "text/html", "utf-8", null);
        return dialog;
    }

    /**
     * Built afresh on each call, so the agreement addresses are read each time the dialog is
     * created.
     */
    private String getPrivacyHtml() {
        return "<p>欢迎使用！我们依据相关法律制定了"
                + "<a href=\"" + Constants.getUserAgreement() + "\">《注册协议》</a>和"
                + "<a href=\"" + Constants.getPrivacyAgreement() + "\">《隐私协议》</a>，"
                + "请您在使用前仔细阅读并充分理解。</p>"
                + "<p>为了向您提供货源发布、找车和消息推送等服务，我们会在您同意后收集必要的设备信息、位置信息和联系方式。"
                + "您可以在设置中管理相关权限。</p>"
                + "<p>点击“同意”即表示您已阅读并同意上述协议。</p>";
    }

    @OnClick(R2.id.submit_btn)
    public void onSubmitClicked() {
        // Dismiss runs before the callback; with no listener set, a tap only closes the dialog and
        // the choice goes nowhere.
        dismiss();
        if (mOnDialogClickListener != null) {
            mOnDialogClickListener.onOk();
        }
    }

    @OnClick(R2.id.quit_btn)
    public void onQuitClicked() {
        dismiss();
        if (mOnDialogClickListener != null) {
            mOnDialogClickListener.onQuit();
        }
    }

    @Override
    public int getTheme() {
        return R.style.theme_dialog_base;
    }

    public interface OnDialogClickListener {
        void onQuit();

        void onOk();
    }
}
