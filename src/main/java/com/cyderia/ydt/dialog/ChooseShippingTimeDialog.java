/*
 * Shows a bottom sheet with three linked wheels for choosing a loading day, a time-of-day band and
 * a specific hour, and reports the choice through OnDateChooseListener. Changing the first wheel
 * refills the second and third adapters, and changing the second refills the third, so the later
 * wheels are rebuilt to match the earlier ones. A string built by getViewText can be passed back
 * through newInstance, where initData splits it on spaces and positions the wheels in order. On
 * OK, the current wheel texts become a display text, a start and end Date and an integer time
 * code.
 */
package com.cyderia.ydt.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyderia.ydt.adapter.FirstWheelAdapter;
import com.cyderia.ydt.adapter.SecondWheelAdapter;
import com.cyderia.ydt.adapter.ThirdWheelAdapter;
import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.common.ShippingTimeConstants;
import com.cyderia.ydt.library.common.util.NumberUtils;
import com.cyderia.ydt.library.common.util.TimeUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.dialog.BaseBottomDialogFragment;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.cyderia.ydt.library.ui.widget.CustomPicker;
import com.cyderia.ydt.library.ui.widget.WheelView;

import java.util.Date;

public class ChooseShippingTimeDialog extends BaseBottomDialogFragment {

    /**
     * Bundle key for the optional text used to preselect the wheels; newInstance stores it only
     * when that text is non-empty.
     */
    private static String EXTRA_INIT_TEXT = "init_text";

    @BindView(R.id.picker_view)
    CustomPicker mPickerView;

    private OnDateChooseListener mOnDateChooseListener;
    private FirstWheelAdapter mFirstWheelAdapter;
    private SecondWheelAdapter mSecondWheelAdapter;
    private ThirdWheelAdapter mThirdWheelAdapter;

    private BaseActivity mActivity;

    public ChooseShippingTimeDialog() {
    }

    public void setOnDateChooseListener(OnDateChooseListener dateChooseListener) {
        this.mOnDateChooseListener = dateChooseListener;
    }


    /**
     * Arguments stay unset for a null or empty text, and onCreateDialog then skips preselection.
     */
    public static ChooseShippingTimeDialog newInstance(String initText) {
        ChooseShippingTimeDialog dialog = new ChooseShippingTimeDialog();
        if (Utils.isNotEmpty(initText)) {
            Bundle bundle =new Bundle();
            bundle.putString(EXTRA_INIT_TEXT, initText);
            dialog.setArguments(bundle);
        }
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The host context must be a BaseActivity or this cast throws; mActivity is later used for
        // the prompt in onOkClicked.
        this.mActivity = (BaseActivity) getContext();
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View contentView = View.inflate(getContext(), R.layout.dialog_choose_time, null);
        dialog.setContentView(contentView);
        ButterKnife.bind(this, contentView);

        // The adapters must exist before the listeners and initData run, since both read and
        // refill them.
        mFirstWheelAdapter = new FirstWheelAdapter(mActivity);
        mSecondWheelAdapter = new SecondWheelAdapter(mActivity);
        mThirdWheelAdapter = new ThirdWheelAdapter(mActivity);

        mPickerView.getFirstWheel().setViewAdapter(mFirstWheelAdapter);
        mPickerView.getSecondWheel().setViewAdapter(mSecondWheelAdapter);
        mPickerView.getThirdWheel().setViewAdapter(mThirdWheelAdapter);

        // A new day refills the band wheel for that day and resets it to its first item, then
        // refills the hour wheel from that first band, so the hour list matches the band now
        // shown.
        mPickerView.getFirstWheel().addChangingListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String newDate = (String) mFirstWheelAdapter.getItemText(newValue);
                mSecondWheelAdapter.initData(newDate);
                mPickerView.getSecondWheel().setCurrentItem(0);
                String newTime = (String) mSecondWheelAdapter.getItemText(0);
                mThirdWheelAdapter.initData(newDate, newTime);
                mPickerView.getThirdWheel().setCurrentItem(0);
            }
        });
        // Refills the band adapter for the current day before reading the band at newValue, then
        // refills the hour wheel for that day and band and resets it to its first item.
        mPickerView.getSecondWheel().addChangingListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                int firstCurrentItem = mPickerView.getFirstWheel().getCurrentItem();
                String newDate = (String) mFirstWheelAdapter.getItemText(firstCurrentItem);
                mSecondWheelAdapter.initData(newDate);
                String newTime = (String) mSecondWheelAdapter.getItemText(newValue);
                mThirdWheelAdapter.initData(newDate, newTime);
                mPickerView.getThirdWheel().setCurrentItem(0);
            }
        });

        // Preselection runs only after the listeners are attached, so positioning the day and band
        // wheels can refill the wheels after them.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String initText = arguments.getString(EXTRA_INIT_TEXT);
            if (Utils.isNotEmpty(initText)) {
                initData(initText);
            }
        }
        return dialog;
    }

    @OnClick(R.id.ok_btn)
    public void onOkClicked() {
        // If any wheel's current item has empty text, confirming is blocked and a prompt asks the
        // user to choose a loading time.
        String firstItemText = (String) mFirstWheelAdapter.getItemText(mPickerView.getFirstWheel().getCurrentItem());
        String secondItemText = (String) mSecondWheelAdapter.getItemText(mPickerView.getSecondWheel().getCurrentItem());
        String thirdItemText = (String) mThirdWheelAdapter.getItemText(mPickerView.getThirdWheel().getCurrentItem());

        if (Utils.isEmpty(firstItemText) || Utils.isEmpty(secondItemText) || Utils.isEmpty(thirdItemText)) {
            mActivity.showInfo("请选择装货时间");
            return;
        }

        // The dialog is dismissed even when no listener is set, in which case the choice is
        // dropped.
        if (mOnDateChooseListener != null) {
            mOnDateChooseListener.onItemChoose(getViewText(),
                    getShippingDate(), getShippingDateEnd(), getShippingTime());
        }
        dismiss();

    }

    @OnClick(R.id.cancel_btn)
    public void onCancelClicked() {
        this.dismiss();
    }


    /**
     * Builds the display text, which newInstance also accepts back. "今天或明天" stands alone;
     * otherwise day, band and hour are joined with spaces and "都可以" is left out, so choosing "明天",
     * "上午", "都可以" gives "明天 上午 " with a trailing space.
     */
    public String getViewText() {
        String firstItemText = (String) mFirstWheelAdapter.getItemText(mPickerView.getFirstWheel().getCurrentItem());
        if ("今天或明天".equals(firstItemText)) {
            return "今天或明天";
        }
        String secondItemText = (String) mSecondWheelAdapter.getItemText(mPickerView.getSecondWheel().getCurrentItem());
        String thirdItemText = (String) mThirdWheelAdapter.getItemText(mPickerView.getThirdWheel().getCurrentItem());
        return firstItemText + " " + secondItemText + " " + (
                "都可以".equals(thirdItemText) ? "" : thirdItemText
        );

    }

    /**
     * 初始化 数据
     * @param initText 选择器显示的文本
     */
    private void initData(String initText) {
        if (Utils.isEmpty(initText)) {
            return ;
        }
        // Java's split drops trailing empty strings, so "明天 上午 " from getViewText yields two parts
        // and the missing hour defaults to "都可以"; a lone "今天或明天" also gets the band "全天".
        String[] initTime = initText.split(" ");

        String openDate = initTime[0];
        String openTime = initTime.length >= 2 && Utils.isNotEmpty(initTime[1]) ? initTime[1] : "全天";
        String openTimes = initTime.length >= 3 && Utils.isNotEmpty(initTime[2]) ? initTime[2] : "都可以";

        // Each lookup stops at -1, leaving that wheel and the ones after it where they are. The
        // wheels are set first to third because the change listeners refill and reset every later
        // wheel.
        int firstCurrentItem = mFirstWheelAdapter.getPosition(openDate);
        if (firstCurrentItem == -1) {
            return ;
        }
        this.mPickerView.getFirstWheel().setCurrentItem(
                firstCurrentItem
        );
        int secondItem = mSecondWheelAdapter.getPosition(openTime);
        if (secondItem == -1) {
            return;
        }
        this.mPickerView.getSecondWheel().setCurrentItem(
                secondItem
        );
        int thirdItem = mThirdWheelAdapter.getPosition(openTimes);
        if (thirdItem == -1) {
            return;
        }
        this.mPickerView.getThirdWheel().setCurrentItem(
                thirdItem
        );
    }

    /**
     * Start of the loading range: "今天" and "今天或明天" both give midnight today, "明天" gives midnight
     * tomorrow, and any other day text is parsed with SDF_YMD.
     */
    public Date getShippingDate() {
        String firstItemText = (String) mFirstWheelAdapter.getItemText(mPickerView.getFirstWheel().getCurrentItem());
        if ("今天".equals(firstItemText)) {
            return TimeUtils.beginOfDay(new Date());
        } else if ("今天或明天".equals(firstItemText)) {
            return TimeUtils.beginOfDay(new Date());
        } else if ("明天".equals(firstItemText)) {
            return TimeUtils.beginOfDay(TimeUtils.offsetDay(new Date(), 1));
        } else {
            return TimeUtils.parse(firstItemText, TimeUtils.SDF_YMD);
        }
    }

    /**
     * Same as getShippingDate except that "今天或明天" ends at midnight tomorrow, so that choice spans
     * two days while every other choice starts and ends on one day.
     */
    public Date getShippingDateEnd() {
        String firstItemText = (String) mFirstWheelAdapter.getItemText(mPickerView.getFirstWheel().getCurrentItem());
        if ("今天".equals(firstItemText)) {
            return TimeUtils.beginOfDay(new Date());
        } else if ("今天或明天".equals(firstItemText)) {
            return TimeUtils.beginOfDay(TimeUtils.offsetDay(new Date(), 1));
        } else if ("明天".equals(firstItemText)) {
            return TimeUtils.beginOfDay(TimeUtils.offsetDay(new Date(), 1));
        } else {
            return TimeUtils.parse(firstItemText, TimeUtils.SDF_YMD);
        }
    }

    // 选了具体钟点时返回该小时，否则返回时段代码
    public int getShippingTime() {

        // For an hour item such as "14:00", removing ":00" leaves "14", which parses to 14.
        String secondItemText = (String) mSecondWheelAdapter.getItemText(mPickerView.getSecondWheel().getCurrentItem());
        String thirdItemText = (String) mThirdWheelAdapter.getItemText(mPickerView.getThirdWheel().getCurrentItem());
        if ("都可以".equals(thirdItemText)) {
            return getShippingTime(secondItemText);
        } else {
            return NumberUtils.parseIntSafe(thirdItemText.replace(":00", ""));
        }
    }

    /**
     * "全天" and any unmatched text both give SHIPPING_TIME_ALL; "凌晨", "上午", "下午" and "晚上" give 26,
     * 27, 28 and 29.
     */
    public int getShippingTime(String viewText) {
        if ("全天".equals(viewText)) {
            return ShippingTimeConstants.SHIPPING_TIME_ALL;
        } else if ("凌晨".equals(viewText)) {
            return 26;
        } else if ("上午".equals(viewText)) {
            return 27;
        } else if ("下午".equals(viewText)) {
            return 28;
        } else if ("晚上".equals(viewText)) {
            return 29;
        }
        return ShippingTimeConstants.SHIPPING_TIME_ALL;
    }


    /**
     * Receives the display text, the start and end of the loading range, and the hour or band code
     * once OK passes its checks.
     */
    public interface OnDateChooseListener {
        void onItemChoose(String viewText, Date shippingDate, Date shippingDateEnd, int shippingTime);
    }
}
