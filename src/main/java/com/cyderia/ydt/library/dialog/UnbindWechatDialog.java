/*
 * Collects a phone number and a six-digit SMS code and sends them to the WeChat-unbinding API,
 * then reports the result through OnUnbindListener. onAttach keeps the host as a BaseActivity,
 * which shows loading, info and error messages. onCreateDialog builds the AlertDialog, binds the
 * views, and fills and locks the phone field when a phone was passed in. A get-code click requests
 * an SMS code and, on success, starts a 60-second countdown that makes the button unclickable. A
 * primary click runs doSubmit, and onDestroyView cancels any running countdown.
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
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.common.util.RegexUtils;
import com.cyderia.ydt.library.common.util.ScreenUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.ActivityCallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.ui.BaseActivity;

import okhttp3.RequestBody;

public class UnbindWechatDialog extends AppCompatDialogFragment {

    private static String EXTRA_PHONE = "phone";
    /**
     * The phone read from the arguments; when it is empty the user types the number instead.
     */
    private String mPhone;

    @BindView(R2.id.code_text)
    EditText mCodeText;
    @BindView(R2.id.get_code_text)
    TextView mGetCodeText;
    @BindView(R2.id.phone_text)
    EditText mPhoneText;
    /**
     * Set in onAttach; a host that is not a BaseActivity makes the cast there throw
     * ClassCastException.
     */
    private BaseActivity mActivity;
    /**
     * Kept so that onStart can size the window of the same dialog.
     */
    private AlertDialog mDialog;
    private OnUnbindListener mOnUnbindListener;
    /**
     * Held only so that onDestroyView can cancel it.
     */
    private CountDownTimer mCountDownTimer;

    public static UnbindWechatDialog newInstance(String phone) {
        UnbindWechatDialog dialog = new UnbindWechatDialog();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_PHONE, phone);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * The listener is a plain field and is not saved in the arguments, so the caller must set it
     * again on a re-created fragment.
     */
    public void setOnUnbindListener(OnUnbindListener onUnbindListener) {
        mOnUnbindListener = onUnbindListener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (BaseActivity) context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.dialog_unbind_wechat, null);
        mDialog = new AlertDialog.Builder(getContext())
                .setView(view)
                .create();
        // The rounded drawable replaces the window's default background.
        mDialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_dialog));

        ButterKnife.bind(this, view);

        mPhone = getArguments().getString(EXTRA_PHONE);
        // With a phone passed in, the field is filled and disabled, so getVerifyCode and doSubmit
        // both read that number.
        if (Utils.isNotEmpty(mPhone)) {
            mPhoneText.setText(mPhone);
            mPhoneText.setEnabled(false);
        }

        return mDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width is fixed at 310dp, converted to pixels by ScreenUtils; the height wraps the
        // content.
        mDialog.getWindow().setLayout(ScreenUtils.dp2px(310.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops onTick and onFinish from writing to mGetCodeText after its view is
        // gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.onDestroyView();
    }

    /**
     * Checks run in order: empty phone, invalid phone, empty code, then code length. Each failure
     * shows an info message and returns before any network call.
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
        // Only the length is checked here, so "12345" is rejected while "abcdef" passes.
        if (code.length() != 6) {
            mActivity.showInfo("验证码格式不正确");
            return;
        }

        // Loading is shown before the asynchronous call, and every callback below hides it.
        mActivity.showLoading();

        RequestBody body = RetrofitJsonBody.create().add("phone", phone).add("code", code).build();
        APIBuilder.getSoulAPI().unGDBindWechat(body).enqueue(new ActivityCallback<JsonElement>(mActivity) {
            @Override
            public void onData(JsonElement data) {
                mActivity.hideLoading();
                if (mOnUnbindListener != null) {
                    mOnUnbindListener.onSuccess();
                }
                dismiss();
            }

            @Override
            public boolean onAPIError(String message, int code) {
                mActivity.hideLoading();
                // Error code 1000 goes to the listener and closes the dialog; any other code shows
                // the message and leaves the dialog open for another try.
                if (code == 1000) {
                    if (mOnUnbindListener != null) {
                        mOnUnbindListener.onError(message);
                    }
                    dismiss();
                } else {
                    mActivity.hideLoading();
                    mActivity.showError(message);
                }
                return true;
            }

            @Override
            public void onFail(String message) {
                // On failure the dialog stays open, so the user can submit again.
                mActivity.hideLoading();
                mActivity.showError(message);
            }
        });
    }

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

        // use_type tells the server which purpose the SMS code is requested for.
        RequestBody body = RetrofitJsonBody.create()
                .add("phone", phone)
                .add("use_type", "bindWechat")
                .build();

        mActivity.showLoading();

        APIBuilder.getSoulAPI().sendVerifyCode(body).enqueue(new APICallback<JsonElement>() {
            @Override
            public void onData(JsonElement data) {
                mActivity.hideLoading();
                mActivity.showInfo("验证码已发送");
                // The countdown starts only after the server accepts the request, so a failed send
                // leaves the button usable.
                startCountDown();
            }

            @Override
            public void onFail(String message) {
                mActivity.hideLoading();
                mActivity.showError(message);
            }
        });
    }

    /**
     * Runs for 60,000 ms with a tick every 1,000 ms, and the button stays unclickable until
     * onFinish.
     */
    private void startCountDown() {
        mGetCodeText.setClickable(false);
        CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the value; for example, 59,400 ms left shows "59".
                long second = millisUntilFinished / 1000;
                mGetCodeText.setText(second + "秒");
            }

            @Override
            public void onFinish() {
                // Restores the original label and makes the button clickable again.
                mGetCodeText.setText(R.string.text_get_code);
                mGetCodeText.setClickable(true);
            }
        };
        // Each call replaces the stored timer, and onDestroyView cancels the stored one.
        mCountDownTimer = countDownTimer;
        countDownTimer.start();
    }

    /**
     * onSuccess fires after a successful unbind; onError receives the server message when the API
     * returns code 1000.
     */
    public interface OnUnbindListener {
        void onSuccess();

        void onError(String message);
    }

    @OnClick(R2.id.secondary_button)
    public void onSecondaryClicked(View view) {
        dismiss();
    }

    @OnClick(R2.id.primary_button)
    public void onPrimaryClicked(View view) {
        doSubmit();
    }
}
