/*
 * Builds the about screen with view binding: it fills in the version, the edition label and the
 * service phone, then wires each row to a web page for an agreement, customer service, help-centre
 * feedback or a phone call.
 */
package com.cyderia.ydt.library.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyderia.ydt.library.AppConfig;
import com.cyderia.ydt.library.common.Constants;
import com.cyderia.ydt.library.common.util.IntentUtils;
import com.cyderia.ydt.library.databinding.ActivityAboutUsBinding;
import com.cyderia.ydt.library.ui.BaseActivity;

/**
 * About the app: its version, the agreements, customer service, feedback and the service phone.
 */
public class AboutUsActivity extends BaseActivity {

    private ActivityAboutUsBinding mBinding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setTitle("关于我们");

        mBinding.versionText.setText("版本 " + AppConfig.VERSION_NAME);
        // AppConfig.IS_DRIVER chooses the edition label: true shows the driver edition, false the
        // freight-station edition.
        mBinding.userInfoText.setText(AppConfig.IS_DRIVER ? "司机版" : "货站版");
        // The number shown here and the one dialled by the click below both come from
        // Constants.CUSTOMER_SERVICE_PHONE, so changing that constant keeps the row and the call
        // in step.
        mBinding.serviceTelView.setValue(Constants.CUSTOMER_SERVICE_PHONE);

        mBinding.userLicenseView.setOnClickListener(v ->
                NormalWebActivity.start(this, Constants.getUserAgreement(), "注册协议"));
        mBinding.userPrivacyView.setOnClickListener(v ->
                NormalWebActivity.start(this, Constants.getPrivacyAgreement(), "隐私协议"));
        mBinding.customerServiceView.setOnClickListener(v -> IntentUtils.startCustomerService(this));
        mBinding.feedbackView.setOnClickListener(v -> IntentUtils.startHelpCenter(this, "意见反馈"));
        mBinding.serviceTelView.setOnClickListener(v ->
                IntentUtils.callPhone(this, Constants.CUSTOMER_SERVICE_PHONE));
    }

    @Override
    protected boolean enableHomeAsUp() {
        return true;
    }
}
