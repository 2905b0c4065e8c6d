/*
 * A countdown view that shows days, hours, minutes and seconds from the group_time_text_view
 * layout. setEndTime splits a number of seconds into those fields plus a tenths field. It then
 * starts a 100ms chain in which run shows the fields and computeTime counts down one tenth and
 * posts the next tick. When every field reaches zero, the chain stops, the listener is told, and
 * zeros are shown. release stops the chain without telling the listener.
 */
package com.cyderia.ydt.library.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyderia.ydt.library.R;

/**
 * 读秒计时器View
 */
public class TimerCountDownView extends LinearLayout implements Runnable{

    private long mDay;
    private long mHour;
    private long mMin;
    private long mSecond;
    /**
     * Tenths of a second, 0–9. It drives the 100ms ticks but is never shown.
     */
    private long mmSecond;
    private TextView tv_day;
    private TextView tv_hour;
    private TextView tv_min;
    private TextView tv_second;
    private Context mContext;
    View view;
    private LinearLayout ll_timer;
    private TimeEndListener timeEndListener;
    /**
     * Guards against starting a second chain; two posted chains would make the countdown run twice
     * as fast.
     */
    private boolean mRunning = false;

    public TimerCountDownView(Context context) {
        this(context, null);
    }

    public TimerCountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimerCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        view = layoutInflater.inflate(R.layout.group_time_text_view, this);
        tv_day = (TextView) view.findViewById(R.id.tv_day);
        tv_hour = (TextView) view.findViewById(R.id.tv_hour);
        tv_min = (TextView) view.findViewById(R.id.tv_min);
        tv_second = (TextView) view.findViewById(R.id.tv_second);
        ll_timer = (LinearLayout) view.findViewById(R.id.ll_timer);
    }

    /**
     * 设置剩余时间
     * @param reaminTime 剩余秒数
     */
    public void setEndTime(long reaminTime) {
        // Works in tenths of a second. Example: 90061 seconds gives 900610 tenths, which becomes 1
        // day, 1 hour, 1 minute, 1 second and 0 tenths.
        long mmRefreshTime = reaminTime * 10;
        // Zero or a negative value shows all zeros without starting the chain or calling the
        // listener.
        if (mmRefreshTime != 0 && mmRefreshTime >= 0) {
            mDay = mmRefreshTime / (24 * 3600 * 10);
            mHour = mmRefreshTime % (24 * 3600 * 10) / (10 * 3600);
            mMin = mmRefreshTime % (10 * 3600) / (10 * 60);
            mSecond = mmRefreshTime % 600 / 10;
            mmSecond = mmRefreshTime % 10;
            // If the chain is already running, it just continues with the new field values.
            if(!mRunning){
                mRunning = true;
                postDelayed(this, 100L);
            }
        } else {
            showFlashBuyEnd();
        }
    }

    /**
     * 以100毫秒为单位的倒计时计算
     */
    private void computeTime() {
        // Each tick borrows from the next larger unit when the smaller ones are at 0. Example: 1m
        // 0s 0 becomes 0m 59s 9.
        if (mmSecond > 0) {
            mmSecond--;
            postDelayed(this, 100L);
        } else if (mSecond > 0) {
            mmSecond = 9;
            mSecond--;
            postDelayed(this, 100L);
        } else if (mMin > 0) {
            mmSecond = 9;
            mSecond = 59;
            mMin--;
            postDelayed(this, 100L);
        } else if (mHour > 0) {
            mmSecond = 9;
            mSecond = 59;
            mMin = 59;
            mHour--;
            postDelayed(this, 100L);
        } else if (mDay > 0) {
            mmSecond = 9;
            mSecond = 59;
            mMin = 59;
            mHour = 23;
            mDay--;
            postDelayed(this, 100L);
        } else {
            // The listener runs before the zeros are shown. removeCallbacks then drops any tick
            // still queued for this runnable.
            mRunning = false;
            if (timeEndListener != null) {
                timeEndListener.onTimeEnd();
            }
            showFlashBuyEnd();
            removeCallbacks(this);
        }
    }

    private void showFlashBuyEnd(){
        tv_day.setText("0");
        tv_hour.setText("00");
        tv_min.setText("00");
        tv_second.setText("00");
    }

    @Override
    public void run() {
        // The day count is shown unpadded; hours, minutes and seconds are padded to two digits.
        tv_day.setText(String.valueOf(mDay));
        if (mHour < 10) {
            tv_hour.setText("0" + String.valueOf(mHour));
        } else {
            tv_hour.setText(String.valueOf(mHour));
        }
        if (mMin < 10) {
            tv_min.setText("0" + String.valueOf(mMin));
        } else {
            tv_min.setText(String.valueOf(mMin));
        }
        if (mSecond < 10) {
            tv_second.setText("0" + String.valueOf(mSecond));
        } else {
            tv_second.setText(String.valueOf(mSecond));
        }
        computeTime();
    }

    /**
     * 设置倒计时结束监听
     * @param timeEndListener
     */
    public void setTimeEndListener(TimeEndListener timeEndListener) {
        this.timeEndListener = timeEndListener;
    }

    /**
     * 时间倒计时结束接口
     */
    public interface TimeEndListener {
        void onTimeEnd();
    }

    /**
     * 停止倒计时，移除回调
     */
    public void release() {
        // The fields keep their values, and setEndTime can start a new chain afterwards.
        mRunning = false;
        removeCallbacks(this);
    }
}
