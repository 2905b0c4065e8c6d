/*
 * Shows a fixed notice that the account is disabled, with the customer-service number in the text
 * and a button that dials that same number; it reads no extras, so start needs only a context.
 */
package com.cyderia.ydt.library.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyderia.ydt.library.common.Constants;
import com.cyderia.ydt.library.common.util.IntentUtils;
import com.cyderia.ydt.library.databinding.ActivityAccountDisableBinding;
import com.cyderia.ydt.library.ui.BaseActivity;

/**
 * Shown when a login answers that the account is disabled: it tells the customer-service number,
 * and the button calls it.
 */
public class AccountDisableActivity extends BaseActivity {

    private ActivityAccountDisableBinding mBinding;

    public static void start(Context context) {
        Intent intent = new Intent(context, AccountDisableActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAccountDisableBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setTitle("账号已停用");

        // The message and the dialled number share Constants.CUSTOMER_SERVICE_PHONE, so the shown
        // and the called number cannot differ.
        mBinding.phoneText.setText("您的账号已被停用，如有疑问请联系客服：" + Constants.CUSTOMER_SERVICE_PHONE);
        // The button's label is set here in code, replacing whatever text the layout gives it.
        mBinding.submitBtn.setText("联系客服");
        mBinding.submitBtn.setOnClickListener(v -> IntentUtils.callPhone(this, Constants.CUSTOMER_SERVICE_PHONE));
    }

    @Override
    protected boolean enableHomeAsUp() {
        return true;
    }
}
