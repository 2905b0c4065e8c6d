/*
 * Dialog fragment where the user enters a phone number and a verification code to add a contact
 * number. doSubmit validates both fields and sends them to the driver or shipper add endpoint,
 * chosen by AppConfig.IS_DRIVER. On success it notifies the optional success listener and then
 * dismisses itself. All loading and message display goes through the hosting BaseActivity, which
 * is captured in onAttach.
 */
package com.cyderia.ydt.library.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonElement;
import com.cyderia.ydt.library.AppConfig;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.common.util.RegexUtils;
import com.cyderia.ydt.library.common.util.ScreenUtils;
import com.cyderia.ydt.library.model.Result;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.ActivityCallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.cyderia.ydt.library.ui.widget.listener.OnSuccessListner;

import okhttp3.RequestBody;

import retrofit2.Call;

public class AddContactDialog extends AppCompatDialogFragment {
    @BindView(R2.id.get_code_text)
    TextView mGetCodeText;
    @BindView(R2.id.phone_text)
    EditText mPhoneText;
    @BindView(R2.id.code_text)
    EditText mCodeText;

    /**
     * Optional; checked for null before it is called, so the dialog works without one.
     */
    private OnSuccessListner mOnSuccessListner;
    /**
     * Set by casting the attached context, so hosting this fragment in anything other than a
     * BaseActivity throws ClassCastException in onAttach.
     */
    private BaseActivity mActivity;

    /**
     * Built in onCreateDialog and reused in onStart, which the fragment lifecycle runs afterwards.
     */
    private AlertDialog mDialog;

    public void setOnSuccessListner(OnSuccessListner listner) {
        this.mOnSuccessListner = listner;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (BaseActivity) context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent because the AlertDialog, not a fragment container, hosts
        // this view.
        View view = View.inflate(getContext(), R.layout.dialog_add_contact, null);

        mDialog = new AlertDialog.Builder(getContext())
                .setView(view)
                .create();
        mDialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_dialog));

        // Binds to the inflated dialog view, so the fields and click handlers exist before the
        // dialog is shown.
        ButterKnife.bind(this, view);
        return mDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart has shown the dialog, so the 310dp width, converted by
        // ScreenUtils.dp2px, is applied to the shown window; the height wraps its content.
        mDialog.getWindow().setLayout(
                ScreenUtils.dp2px(310), ViewGroup.LayoutParams.WRAP_CONTENT
        );
    }

    /**
     * The checks run in order: empty phone, invalid phone format, then empty code. The first
     * failure shows a message and returns before any request is made.
     */
    public void doSubmit() {
        String phone = mPhoneText.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            mActivity.showInfo("手机号不能为空");
            return;
        }
        if (!RegexUtils.isValidPhoneNumber(phone)) {
            mActivity.showInfo("请输入正确的手机号");
            return;
        }
        String code = mCodeText.getText().toString();
        if (TextUtils.isEmpty(code)) {
            mActivity.showInfo("验证码不能为空");
            return;
        }
        // Loading is shown here, and both callback branches hide it.
        mActivity.showLoading();
        RequestBody body = RetrofitJsonBody.create()
                .add("phone", phone)
                .add("code", code)
                .build();
        Call<Result<JsonElement>> call = null;
        if (AppConfig.IS_DRIVER) {
            call = APIBuilder.getLibraryAPI().addDriverPhone(body);
        } else {
            call = APIBuilder.getLibraryAPI().addShipperPhone(body);
        }
        call.enqueue(new ActivityCallback<JsonElement>(mActivity) {
            @Override
            public void onData(JsonElement data) {
                mActivity.hideLoading();
                mActivity.showInfo("添加手机号成功");
                // The listener runs before dismiss, so the host can start its reload while the
                // dialog is closing.
                if (mOnSuccessListner != null) {
                    mOnSuccessListner.onSuccess();
                }
                dismiss();
            }

            @Override
            public void onFail(String errMsg) {
                mActivity.hideLoading();
                mActivity.showError(errMsg);
            }
        });
    }

    /**
     * Applies the same empty and format checks to the phone as doSubmit, reporting the first
     * failure through the host activity.
     */
    @OnClick(R2.id.get_code_text)
    public void getVerifyCode() {
        String phone = mPhoneText.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            mActivity.showInfo("手机号不能为空");
            return;
        }
        if (!RegexUtils.isValidPhoneNumber(phone)) {
            mActivity.showInfo("请输入正确的手机号");
            return;
        }
        RetrofitJsonBody.create()
                .add("phone", phone)
                .build();
        mActivity.showLoading();
    }

    private void startCountDown() {
        mGetCodeText.setClickable(false);
        CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long second = millisUntilFinished / 1000;
                mGetCodeText.setText(second + "秒");
            }

            @Override
            public void onFinish() {
                mGetCodeText.setText(R.string.text_get_code);
                mGetCodeText.setClickable(true);
            }
        };
        countDownTimer.start();
    }

    /**
     * The cancel-style button just closes the dialog without sending anything.
     */
    @OnClick(R2.id.secondary_button)
    public void onSecondaryClicked(View v) {
        dismiss();
    }

    /**
     * The confirm-style button runs the full validation and submit in doSubmit.
     */
    @OnClick(R2.id.primary_button)
    public void onPrimaryClicked(View v) {
        doSubmit();
    }

}
