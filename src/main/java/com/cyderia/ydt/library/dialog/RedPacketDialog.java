/*
 * Asks the server for a red-packet reward after a user event and shows the outcome in a dialog.
 * getReward is the entry point: for event types "2" and "7" it first records the event with
 * saveUserEvent and asks for the reward only once that call succeeds, while other types ask at
 * once through doGetReward. doGetReward turns the reply into fragment arguments (a code, the type
 * and the amount) and shows a new dialog through the activity. onCreateDialog reads those
 * arguments and picks one of three panels; in the reward panel, tapping the open button swaps in
 * the amount panel.
 */
package com.cyderia.ydt.library.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyderia.ydt.library.AppConfig;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.activity.NormalWebActivity;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.common.util.LogUtils;
import com.cyderia.ydt.library.common.util.NumberUtils;
import com.cyderia.ydt.library.model.RedPacketReward;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.ui.BaseActivity;

public class RedPacketDialog extends AppCompatDialogFragment {
    private static final String EXTRA_CODE = "extra_code";
    private static final String EXTRA_TYPE = "extra_type";
    private static final String EXTRA_AMOUNT = "extra_amount";

    @BindView(R2.id.open_btn)
    ImageView mOpenBtn;
    @BindView(R2.id.layout1)
    LinearLayout mLayout1;
    @BindView(R2.id.tips_text)
    TextView mTipsText;
    @BindView(R2.id.content_text)
    TextView mContentText;
    @BindView(R2.id.ok_btn)
    TextView mOkBtn;
    @BindView(R2.id.view_packet_text)
    TextView mViewPacketText;
    @BindView(R2.id.reward_tips_text)
    TextView mRewardTipsText;
    @BindView(R2.id.layout2)
    RelativeLayout mLayout2;
    /**
     * Result code read from the arguments: 0 for a successful reward reply, otherwise the API
     * error code.
     */
    private int mCode;
    private String mType;
    /**
     * Defaults to -1 when the arguments carry no amount, as in error replies, so those never reach
     * the reward panel.
     */
    private double mAmount;
    /**
     * Host activity captured in onCreateDialog; goRedPacketList uses it to open the red-packet
     * list after the dialog has been dismissed.
     */
    private BaseActivity mActivity;

    /**
     * eventType and targetId are sent as given, and the uid in the event record comes from the
     * current account. If saving the event fails, the error is only logged and no reward is
     * requested.
     */
    public static void getReward(final BaseActivity activity, final String eventType, final String targetId) {
        if ("2".equals(eventType) || "7".equals(eventType)) {
            RetrofitJsonBody body = RetrofitJsonBody.create()
                    .add("event_type", eventType)
                    .add("target_id", targetId)
                    .add("uid", AccountStore.get().getUserId());
            APIBuilder.getSoulAPI()
                    .saveUserEvent(body.build())
                    .enqueue(new APICallback<Boolean>() {
                        @Override
                        public void onData(Boolean data) {
                            doGetReward(activity, eventType, targetId);
                        }

                        @Override
                        public void onFail(String err) {
                            LogUtils.e("getReward", err);
                        }
                    });
        } else {
            doGetReward(activity, eventType, targetId);
        }

    }

    private static void doGetReward(BaseActivity activity, String eventType, String targetId) {
        RetrofitJsonBody body = RetrofitJsonBody.create()
                .add("event_type", eventType)
                .add("target_id", targetId);
        APIBuilder.getSoulAPI()
                .redPacketReward(body.build())
                .enqueue(new APICallback<RedPacketReward>() {
                    @Override
                    public void onData(RedPacketReward data) {
                        // A successful reply always gets code 0, so onCreateDialog shows the
                        // reward panel when data.amount is above zero and the no-luck panel
                        // otherwise.
                        Bundle args = new Bundle();
                        args.putInt(EXTRA_CODE, 0);
                        args.putString(EXTRA_TYPE, eventType);
                        args.putDouble(EXTRA_AMOUNT, data.amount);
                        RedPacketDialog dialog = new RedPacketDialog();
                        dialog.setArguments(args);
                        activity.showDialogFragment(dialog);
                    }

                    @Override
                    public boolean onAPIError(String error, int errorCode) {
                        // Error 313 shows no dialog at all; any other API error code becomes the
                        // dialog's code, and 400 later selects the sold-out panel.
                        if (errorCode == 313) {
                            return true;
                        }
                        Bundle args = new Bundle();
                        args.putInt(EXTRA_CODE, errorCode);
                        RedPacketDialog dialog = new RedPacketDialog();
                        dialog.setArguments(args);
                        activity.showDialogFragment(dialog);
                        return true;
                    }

                    @Override
                    public void onFail(String err) {
                    }
                });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast throws ClassCastException unless the host context is a BaseActivity.
        mActivity = (BaseActivity) getContext();
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View dialogView = View.inflate(getContext(), R.layout.dialog_red_packet, null);
        dialog.setContentView(dialogView);
        // Binding has to happen before the show methods below, which all touch the bound views.
        ButterKnife.bind(this, dialogView);
        Bundle args = getArguments();
        mCode = args.getInt(EXTRA_CODE);
        mType = args.getString(EXTRA_TYPE);
        mAmount = args.getDouble(EXTRA_AMOUNT, -1);
        // Code 400 is checked first. A code of 0 without a positive amount, and every other code,
        // lands on the no-luck panel.
        if (mCode == 400) {
            //今日已领完
            showNoneLayout();
        } else if (mCode == 0 && mAmount > 0) {
            showGoodLuckyLayout(mAmount);
        } else {
            showBadLuckyLayout();
        }
        return dialog;
    }

    @Override
    public int getTheme() {
        return R.style.theme_dialog_base;
    }

    /**
     * Scales the first occurrence of path inside spannable by increaseTime. Example: with '¥ 1.50
     * 元' and path '1.50', indexOf gives 2, so characters 2 to 6 are drawn at twice the size.
     */
    public static void increaseFontSizeForPath(Spannable spannable, String path, float increaseTime) {
        int startIndex = spannable.toString().indexOf(path);
        spannable.setSpan(new RelativeSizeSpan(increaseTime), startIndex, startIndex + path.length(), 0);
    }

    /**
     * Reward panel: only layout1 is visible, with a message chosen by event type. The amount stays
     * hidden until the open button is tapped.
     */
    private void showGoodLuckyLayout(final double amount) {
        mLayout1.setVisibility(View.VISIBLE);
        mLayout2.setVisibility(View.GONE);
        if ("2".equals(mType)) {
            mRewardTipsText.setText("获得一个转发货源红包");
        } else if ("7".equals(mType)) {
            mRewardTipsText.setText("获得一个打电话红包");
        } else {
            mRewardTipsText.setText("获得一个每日发货红包");
        }
        mOpenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoneyLayout(amount);
            }
        });
    }

    /**
     * Switches to layout2 and fills its shared views with the amount. showBadLuckyLayout and
     * showNoneLayout reuse the same four views with other texts, so each of them sets every text
     * and listener it relies on.
     */
    private void showMoneyLayout(double amount) {
        mLayout1.setVisibility(View.GONE);
        mLayout2.setVisibility(View.VISIBLE);
        mTipsText.setText("恭喜您获得");
        // Only the formatted number inside the currency text is enlarged, so priceStr is both
        // inserted into the text and searched for in it.
        String priceStr = NumberUtils.formatMoney(amount);
        String money = String.format("¥ %s 元", priceStr);
        SpannableString priceSpan = new SpannableString(money);
        increaseFontSizeForPath(priceSpan, priceStr, 2);
        mContentText.setText(priceSpan);
        mViewPacketText.setText(addUnderlineSpan("查看红包列表", "红包列表"));
        mViewPacketText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the web page opens; mActivity is still usable
                // because it was stored when the dialog was created.
                dismiss();
                goRedPacketList();
            }
        });
        mOkBtn.setText("知道了");
        mOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * No-luck panel, reached for code 0 without a positive amount and for error codes other than
     * 400.
     */
    private void showBadLuckyLayout() {
        mLayout1.setVisibility(View.GONE);
        mLayout2.setVisibility(View.VISIBLE);
        mTipsText.setText("温馨提示");
        mContentText.setText("您与红包擦肩而过");
        mViewPacketText.setText(addUnderlineSpan("查看领取详情", "领取详情"));
        mViewPacketText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                goRedPacketList();
            }
        });
        mOkBtn.setText("知道了");
        mOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Sold-out panel, shown only for code 400; it differs from the no-luck panel only in its
     * content text.
     */
    private void showNoneLayout() {
        mLayout1.setVisibility(View.GONE);
        mLayout2.setVisibility(View.VISIBLE);
        mTipsText.setText("温馨提示");
        mContentText.setText("今日红包已领完");
        mViewPacketText.setText(addUnderlineSpan("查看领取详情", "领取详情"));
        mViewPacketText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                goRedPacketList();
            }
        });
        mOkBtn.setText("知道了");
        mOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Opens the web red-packet list and passes the current user token as a query parameter of the
     * hash route.
     */
    private void goRedPacketList() {
        String url = AppConfig.H5_URL + "#/h5/redEnvelope?token=" + AccountStore.get().getUserToken();
        NormalWebActivity.start(mActivity, url, "我的红包");
    }

    /**
     * Returns fullStr with the first occurrence of subStr underlined. Example: '查看红包列表' with
     * '红包列表' gives start 2 and end 6, so the last four characters are underlined.
     */
    public static SpannableString addUnderlineSpan(String fullStr, String subStr) {
        SpannableString stringSpan = new SpannableString(fullStr);
        stringSpan.setSpan(new UnderlineSpan(), fullStr.indexOf(subStr), fullStr.indexOf(subStr) + subStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringSpan;
    }
}
