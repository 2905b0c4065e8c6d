/*
 * Lets a shipper submit a name and ID number for review. startVerify routes by the status stored
 * in ShipperManager. The form prefills from the same stored info and shows the last failure
 * reason. A valid submit reloads the shipper info, posts UserVerifyEvent and replaces the form
 * with the under-review result screen.
 */
package com.cyderia.ydt.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.event.UserVerifyEvent;
import com.cyderia.ydt.library.activity.VerifyResultActivity;
import com.cyderia.ydt.library.model.ShipperInfo;
import com.cyderia.ydt.library.model.ShipperStatus;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.ActivityCallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.service.ShipperManager;
import com.cyderia.ydt.library.ui.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * The shipper's real-name verification: name and ID number, submitted for review. A verification
 * already under review or passed shows its result screen instead.
 */
public class ShipperVerifyActivity extends BaseActivity {

    private EditText mNameText;
    private EditText mIdCardText;

    /** Opens the verification form. */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ShipperVerifyActivity.class));
    }

    /**
     * Routes by the stored verification status: under review or passed opens its result screen,
     * anything else the form.
     */
    public static void startVerify(Context context) {
        ShipperInfo info = ShipperManager.get(context).getUserInfo();
        // No stored info counts as NONE, so the form opens.
        ShipperStatus status = info == null ? ShipperStatus.NONE : info.getShipperStatus();
        if (status == ShipperStatus.VERIFING) {
            VerifyResultActivity.processing(context);
        } else if (status == ShipperStatus.VERIFIED) {
            VerifyResultActivity.success(context);
        } else {
            // NONE, FAILED and any other status open the form.
            start(context);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shipper_verify);
        setTitle("实名认证");

        mNameText = findViewById(R.id.name_text);
        mIdCardText = findViewById(R.id.id_card_text);
        TextView submitBtn = findViewById(R.id.submit_btn);
        submitBtn.setOnClickListener(v -> submit());

        ShipperInfo info = ShipperManager.get(this).getUserInfo();
        if (info != null) {
            mNameText.setText(info.getName());
            mIdCardText.setText(info.getIdCard());
            // The reason is shown only after a failed review, and only when one was given.
            if (info.getShipperStatus() == ShipperStatus.FAILED && !TextUtils.isEmpty(info.getFailReason())) {
                showError("上次认证未通过：" + info.getFailReason());
            }
        }
    }

    @Override
    protected boolean enableHomeAsUp() {
        return true;
    }

    private void submit() {
        // Both fields are trimmed, so spaces alone count as an empty name.
        String name = mNameText.getText().toString().trim();
        String idCard = mIdCardText.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showError("请输入真实姓名");
            return;
        }
        // Requires exactly 18 characters: 17 digits, then a digit or an X in either case. For
        // example, 12345678901234567x passes, while 17 digits alone, or a letter inside, fails.
        if (!idCard.matches("\\d{17}[\\dXx]")) {
            showError("请输入正确的身份证号");
            return;
        }
        showLoading();
        APIBuilder.getSoulAPI().submitVerify(RetrofitJsonBody.create()
                .add("name", name)
                .add("id_card", idCard.toUpperCase())
                .build()).enqueue(new ActivityCallback<JsonElement>(this) {
            @Override
            public void onData(JsonElement data) {
                hideLoading();
                // Reloads the stored shipper info, which startVerify and this form read.
                ShipperManager.get(ShipperVerifyActivity.this).loadData(null, true);
                EventBus.getDefault().post(new UserVerifyEvent());
                VerifyResultActivity.processing(ShipperVerifyActivity.this);
                // The form closes, and the result screen takes its place.
                finish();
            }
        });
    }
}
