/*
 * Shows the result of a verification submission as an image, a status line, a message and one
 * button. Callers use processing, success or fail, and each goes through start, which packs a
 * result code and two strings into the Intent. onCreate reads these back, and updateUI then picks
 * the image, the button label and the click behavior from the code. Only in the failed case does
 * the button restart the verification flow through LibApp's starter; in the other cases it just
 * closes the screen.
 */
package com.cyderia.ydt.library.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyderia.ydt.library.LibApp;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.ui.BaseActivity;

/**
 *  认证结果展示
 */
public class VerifyResultActivity extends BaseActivity {
    public static final String EXTRA_RESULT = "result";
    public static final String EXTRA_STATUS = "status";
    public static final String EXTRA_MESSAGE = "message";

    /**
     * updateUI compares these codes with ==, so they must stay distinct. A code that matches none
     * of them leaves every bound view as the layout defines it.
     */
    public static final int RESULT_FAILED = 20;
    public static final int RESULT_VERIFING = 5;
    public static final int RESULT_VERIFIED = 10;

    @BindView(R2.id.status_text)
    TextView mStatusText;
    @BindView(R2.id.message_text)
    TextView mMessageText;
    @BindView(R2.id.submit_btn)
    TextView mSubmitBtn;
    @BindView(R2.id.verify_image)
    ImageView mVerifyImage;

    private int mResult;
    private String mVerifyStatus;
    private String mVerifyMessage;

    /**
     * This adds no FLAG_ACTIVITY_NEW_TASK, so the context passed in is expected to be an Activity.
     */
    public static void start(Context context, int result, String status, String message) {
        Intent intent = new Intent(context, VerifyResultActivity.class);
        intent.putExtra(EXTRA_RESULT, result);
        intent.putExtra(EXTRA_STATUS, status);
        intent.putExtra(EXTRA_MESSAGE, message);
        context.startActivity(intent);
    }

    public static void processing(Context context) {
        start(context, RESULT_VERIFING, "提交成功，审核中", "您已成功提交认证，请等待认证结果！");
    }

    public static void success(Context context) {
        // A null message puts an empty message line on screen, because TextView shows null text as
        // empty.
        start(context, RESULT_VERIFIED, "您已完成认证", null);
    }

    public static void fail(Context context, String failReason) {
        String message = "抱歉，审核没有通过，请重新提交！";
        // An empty or null reason keeps the generic sentence. A reason "X" gives two lines: the
        // sentence, then the failure-reason label followed by X.
        if (!Utils.isEmpty(failReason)) {
            message = "抱歉，审核没有通过，请重新提交！\n失败原因：" + failReason;
        }
        start(context, RESULT_FAILED, "审核失败", message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_result);
        ButterKnife.bind(this);

        // If the extra is missing, the code falls back to the in-review state. The status and
        // message may still be null, which leaves their lines empty.
        mResult = getIntent().getIntExtra(EXTRA_RESULT, RESULT_VERIFING);
        mVerifyStatus = getIntent().getStringExtra(EXTRA_STATUS);
        mVerifyMessage = getIntent().getStringExtra(EXTRA_MESSAGE);

        updateUI();
    }

    /**
     * The three branches differ only in the image, the button label and whether the click
     * relaunches verification. The early returns keep the branches from running more than once.
     */
    private void updateUI() {
        if (mResult == RESULT_FAILED) {
            mVerifyImage.setImageResource(R.mipmap.photo_verify_fail);
            mStatusText.setText(mVerifyStatus);
            mMessageText.setText(mVerifyMessage);
            mSubmitBtn.setText("重新提交审核");
            mSubmitBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishing after starting verification keeps this stale result screen out of
                    // the back stack.
                    LibApp.getStarter().startVerify(VerifyResultActivity.this);
                    finish();
                }
            });
            return;
        }

        if (mResult == RESULT_VERIFIED) {
            mVerifyImage.setImageResource(R.mipmap.photo_verify_success);
            mStatusText.setText(mVerifyStatus);
            mMessageText.setText(mVerifyMessage);
            mSubmitBtn.setText("返回");
            mSubmitBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            return;
        }

        if (mResult == RESULT_VERIFING) {
            mVerifyImage.setImageResource(R.mipmap.photo_verifing);
            mStatusText.setText(mVerifyStatus);
            mMessageText.setText(mVerifyMessage);
            mSubmitBtn.setText("返回");
            mSubmitBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }
}
