/*
 * Shows the trade status of one waybill as a title, a description and a large and small icon, each
 * picked by the waybill's status. Callers hand the waybill in through intData, which redraws the
 * views and, for a waybill awaiting payment, starts a one-second countdown that keeps the
 * remaining-time text current. When that countdown runs out, the fragment asks the server to close
 * the trade and posts a WaybillUpdateEvent whether the call succeeds or fails. The timer is
 * cancelled on every re-init and in onDestroy. Two helpers read an integer config value
 * asynchronously and work out a shipping end time from the waybill's date and shipping-time code.
 */
package com.cyderia.ydt.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.common.ShippingTimeConstants;
import com.cyderia.ydt.library.common.util.Consumer;
import com.cyderia.ydt.library.common.util.NumberUtils;
import com.cyderia.ydt.library.common.util.TimeUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.event.WaybillUpdateEvent;
import com.cyderia.ydt.library.model.TradeStatus;
import com.cyderia.ydt.library.model.Waybill;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.service.ConfigManager;
import com.cyderia.ydt.library.ui.BaseFragment;
import com.cyderia.ydt.net.APIGetter;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class ShipperWaybillStatusFragment extends BaseFragment {

    @BindView(R.id.status_icon_view)
    ImageView mStatusIconView;

    @BindView(R.id.small_status_icon_view)
    ImageView mSmallStatusIconView;

    @BindView(R.id.status_info_text)
    TextView mStatusInfoText;

    @BindView(R.id.status_desc_text)
    TextView mStatusDescText;

    /**
     * Non-null only while a countdown for a waybill awaiting payment is running; intData and
     * onDestroy cancel it and set it back to null.
     */
    private CountDownTimer mCountDownTimer;
    private FragmentManager supportFragmentManager;
    private LayoutInflater mLayoutInflater;
    private Waybill mWaybill;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        mLayoutInflater = inflater;
        View view = inflater.inflate(R.layout.fragment_shipper_waybill_status, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * May run before or after the view exists, because updateUI checks for unbound views. The old
     * timer is cancelled first so two timers never tick at once, then the UI is drawn, and only a
     * TO_PAY waybill starts a new countdown.
     */
    public void intData(Waybill waybill, FragmentManager fragmentManager) {
        mWaybill = waybill;
        supportFragmentManager = fragmentManager;

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        updateUI();
        if (mWaybill != null && mWaybill.getWaybillStatus() == TradeStatus.TO_PAY) {
            startCountDown();
        }
    }

    private void updateUI() {
        if (mWaybill == null) {
            return;
        }

        // The views are bound only in onCreateView, so a call made earlier returns here; for a
        // waybill awaiting payment, the first timer tick draws the views once they exist.
        if (mStatusInfoText == null) {
            return;
        }
        TradeStatus tradeStatus = mWaybill.getWaybillStatus();

        // A status other than these five leaves the views as they were.
        if (tradeStatus == TradeStatus.TO_PAY) {
            mStatusInfoText.setText("待司机支付");
            // The remaining time is measured from the creation time over a window of 15 * 60
            // seconds (15 minutes). It is shown in yellow between white text, and Html.fromHtml
            // turns the font tags into colour spans. Each timer tick comes back here, so the
            // figure counts down.
            mStatusDescText.setText(Html.fromHtml(String.format("<font color=#ffffff>请及时通知司机支付，</font><font color=#FFF100> %s</font><font color=#ffffff>后自动取消</font>",
                    TimeUtils.getTimeLeftStr(mWaybill.getCreateTime(), 15 * 60))));
            mStatusIconView.setImageResource(com.cyderia.ydt.library.R.mipmap.ic_waybill_to_pay);
            mSmallStatusIconView.setImageResource(com.cyderia.ydt.library.R.mipmap.ic_waybill_to_pay_small);
        } else if (tradeStatus == TradeStatus.PAID) {
            mStatusInfoText.setText("已支付-冻结中");
            mStatusDescText.setText("定金已成功支付到平台，并冻结中，经司机确认或装货时间7天后，平台将解冻定金并支付给您");
            mStatusIconView.setImageResource(com.cyderia.ydt.library.R.mipmap.ic_waybill_finish);
            mSmallStatusIconView.setImageResource(com.cyderia.ydt.library.R.mipmap.ic_waybill_finish_small);
        } else if (tradeStatus == TradeStatus.FINISHED) {
            mStatusInfoText.setText("已支付-已解冻");
            mStatusDescText.setText("定金已从平台解冻，已支付到您的账户");
            mStatusIconView.setImageResource(com.cyderia.ydt.library.R.mipmap.ic_waybill_finish);
            mSmallStatusIconView.setImageResource(com.cyderia.ydt.library.R.mipmap.ic_waybill_finish_small);
        } else if (tradeStatus == TradeStatus.REFUND) {
            mStatusInfoText.setText("已退款");
            mStatusDescText.setText("定金已原路退回");
            mStatusIconView.setImageResource(com.cyderia.ydt.library.R.mipmap.ic_waybill_finish);
            mSmallStatusIconView.setImageResource(com.cyderia.ydt.library.R.mipmap.ic_waybill_finish_small);
        } else if (tradeStatus == TradeStatus.CLOSED) {
            mStatusInfoText.setText("已关闭");
            mStatusDescText.setText("订单超时未支付已关闭");
            mStatusIconView.setImageResource(com.cyderia.ydt.library.R.mipmap.ic_waybill_close);
            mSmallStatusIconView.setImageResource(com.cyderia.ydt.library.R.mipmap.ic_waybill_close_small);
        }
    }

    /**
     * Cancelling here stops a later onFinish from sending a close request after the fragment is
     * gone.
     */
    @Override public void onDestroy() {
        super.onDestroy();

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    private void startCountDown() {
        // The result is taken as seconds, because it is multiplied by 1000 for milliseconds. For
        // example, a waybill created 10 minutes ago leaves 300, which gives a 300000 ms timer
        // ticking every 1000 ms. A negative value starts no timer, so no close request is sent
        // from here. A value of 0 starts a timer that finishes at once.
        int leftTime = TimeUtils.getTimeLeft(mWaybill.getCreateTime(), 15 * 60);
        if (leftTime < 0) {
            return;
        }

        mCountDownTimer = new CountDownTimer(leftTime * 1000, 1000) {
            @Override public void onTick(long millisUntilFinished) {
                updateUI();
            }

            @Override public void onFinish() {
                // Reads the field at the moment the timer finishes, so it closes whichever waybill
                // intData last stored.
                doCloseWaybill(mWaybill);
            }
        };
        mCountDownTimer.start();
    }

    /**
     * The parameter shadows the field. The same event is posted on success and on failure, so
     * listeners reload the waybill's state either way.
     */
    private void doCloseWaybill(Waybill mWaybill) {
        APIGetter.getSoulAPI()
                .close(RetrofitJsonBody.create()
                        .add("trade_no", mWaybill.getWaybillId())
                        .build())
                .enqueue(new APICallback<Waybill>() {
                    @Override public void onData(Waybill waybill) {
                        EventBus.getDefault().post(new WaybillUpdateEvent());
                    }

                    @Override public void onFail(String error) {
                        EventBus.getDefault().post(new WaybillUpdateEvent());
                    }
                });
    }

    /**
     * Returns defaultValue at once; the loaded value reaches the caller only later, through
     * consumer. Empty data, data that fails to parse, or a failed load all give defaultValue. For
     * example, data of " 30 " is trimmed and gives 30.
     */
    private int getConfigTime(String key, int defaultValue, Consumer<Integer> consumer) {
        ConfigManager.get(getSafeActivity()).loadData(key, new APICallback<String>() {
            @Override public void onData(String data) {
                if (Utils.isEmpty(data)) {
                    consumer.accept(defaultValue);
                } else {
                    consumer.accept(NumberUtils.parseIntSafe(data.trim(), defaultValue));
                }
            }

            @Override public void onFail(String error) {
                consumer.accept(defaultValue);
            }
        });
        return defaultValue;
    }

    /**
     * Uses the end of the shipping range and falls back to the shipping date. One of the two must
     * be non-null, because Calendar.setTime dereferences it.
     */
    private Date getEndTime(Waybill waybill) {
        Date shippingDate = waybill.getShippingDateEnd();
        if (shippingDate == null) {
            shippingDate = waybill.getShippingDate();
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(shippingDate);
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int hour = 0;

        // Shipping time codes: 25 and 29 mean the next day at midnight, 26/27/28 map to 6, 12 and 18 o'clock;
        // any other value is taken as the hour itself
        int timeToken = NumberUtils.parseIntSafe(waybill.getShippingTime(), ShippingTimeConstants.SHIPPING_TIME_ALL);
        // A shipping time that fails to parse falls back to SHIPPING_TIME_ALL, so it gets the next
        // day's midnight.
        switch (timeToken) {
            case ShippingTimeConstants.SHIPPING_TIME_ALL:
                // Adding one day can go past the end of the month; the lenient default Calendar
                // rolls it into the next month when set is called.
                day += 1;
                hour = 0;
                break;
            case 26:
                hour = 6;
                break;
            case 27:
                hour = 12;
                break;
            case 28:
                hour = 18;
                break;
            case 29:
                day += 1;
                hour = 0;
                break;
            default:
                // For example, a code of 9 gives 09:00 that day; a value above 23 rolls into the
                // next day through leniency.
                hour = timeToken;
                break;
        }
        // Minutes and seconds are set to zero, but the milliseconds keep the shipping date's
        // value, because set leaves that field alone. For example, a code of 27 gives that day at
        // 12:00:00.
        cal.set(year, month, day, hour, 0, 0);
        return cal.getTime();
    }
}
