/*
 * Bottom dialog for choosing a push-notification hour range with two wheels. newInstance stores
 * start and end hours in the arguments and replaces null or negative values with the defaults 6
 * and 19. onCreateDialog fills the wheels and preselects those hours. On OK, the chosen wheel
 * positions are turned back into hours and checked so the end is later than the start. They are
 * then handed to the listener before the dialog closes.
 */
package com.cyderia.ydt.library.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.cyderia.ydt.library.ui.widget.SingleToast;

import java.util.ArrayList;
import java.util.List;

public class SetPushTimeDialog extends BaseBottomDialogFragment {
    public static final int DEFAULT_START_TIME = 6;
    public static final int DEFAULT_END_TIME = 19;
    private static String EXTRA_START_TIME = "start_time";
    private static String EXTRA_END_TIME = "end_time";
    @BindView(R2.id.left_wheel)
    WheelPicker mLeftWheelPicker;
    @BindView(R2.id.right_wheel)
    WheelPicker mRightWheelPicker;
    private BaseActivity mActivity;
    private OnSelectedListener mOnSelectedListener;
    private int mStartTime;
    private int mEndTime;

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        mOnSelectedListener = onSelectedListener;
    }

    public static SetPushTimeDialog newInstance(Integer startTime, Integer endTime) {
        SetPushTimeDialog dialog = new SetPushTimeDialog();
        Bundle args = new Bundle();
        if (startTime != null && startTime >= 0) {
            args.putInt(EXTRA_START_TIME, startTime);
        } else {
            args.putInt(EXTRA_START_TIME, DEFAULT_START_TIME);
        }
        if (endTime != null && endTime >= 0) {
            args.putInt(EXTRA_END_TIME, endTime);
        } else {
            args.putInt(EXTRA_END_TIME, DEFAULT_END_TIME);
        }
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mActivity = (BaseActivity) getContext();
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View dialogView = View.inflate(getContext(), R.layout.dialog_set_push_time, null);
        dialog.setContentView(dialogView);
        ButterKnife.bind(this, dialogView);
        mStartTime = getArguments().getInt(EXTRA_START_TIME, DEFAULT_START_TIME);
        mEndTime = getArguments().getInt(EXTRA_END_TIME, DEFAULT_END_TIME);

        mLeftWheelPicker.setData(getStartTimeData());
        // The start wheel holds 0:00 to 22:00, so a position equals its hour; the default 6
        // selects '6:00'.
        int startTime = mStartTime <= 0 ? 0 : mStartTime;
        // The selection is posted to the view's message queue, so it runs after onCreateDialog has
        // returned.
        mLeftWheelPicker.post(() -> {
            mLeftWheelPicker.setSelectedItemPosition(startTime);
        });
        mRightWheelPicker.setData(getEndTimeData());
        // end time list starts at 1:00, so position is hour - 1
        int endTime = mEndTime >= 1 ? mEndTime - 1 : 0;
        mRightWheelPicker.post(() -> {
            mRightWheelPicker.setSelectedItemPosition(endTime);
        });
        return dialog;
    }

    private List<String> getStartTimeData() {
        List<String> ret = new ArrayList<>();
        for (int i = 0; i < 23; i++) {
            ret.add(i + ":00");
        }
        return ret;
    }

    private List<String> getEndTimeData() {
        List<String> ret = new ArrayList<>();
        for (int i = 1; i < 24; i++) {
            ret.add(i + ":00");
        }
        return ret;
    }

    @OnClick(R2.id.ok_btn)
    public void onOkClicked() {
        // The start position is already the hour. The end position gets 1 added because its list
        // begins at 1:00. Example: positions 8 and 7 give hours 8 and 8, which the check rejects,
        // while 8 and 9 give 8 and 10.
        int currentLeftTime = mLeftWheelPicker.getCurrentItemPosition();
        int currentRightTime = mRightWheelPicker.getCurrentItemPosition() + 1;
        if (currentRightTime <= currentLeftTime) {
            SingleToast.showToast(getContext(), "结束时间需要大于开始时间");
            return;
        }
        // Without a listener the choice is dropped, but the dialog still closes.
        if (mOnSelectedListener != null) {
            mOnSelectedListener.onSelect(currentLeftTime, currentRightTime);
        }
        dismiss();
    }

    @OnClick(R2.id.cancel_btn)
    public void onCancelClicked() {
        dismiss();
    }

    public interface OnSelectedListener {
        /**
         * Both values are whole hours, the start in 0 to 22 and the end in 1 to 23.
         */
        void onSelect(int startTime, int endTIme);
    }
}
