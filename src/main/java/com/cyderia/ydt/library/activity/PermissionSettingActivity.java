/*
 * Shows which push-related system settings are in place and offers shortcuts to change them:
 * battery optimisation exemption, notification permission, background running and sound. onResume
 * rebuilds the battery and notification rows each time the screen becomes visible, so returning
 * from a system settings page shows the new state. The background button asks for confirmation
 * before opening app settings, and the sound button opens sound settings directly. All
 * confirmation dialogs go through showDialog, whose callback runs only when the user confirms.
 */
package com.cyderia.ydt.library.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.common.util.BrandUtils;
import com.cyderia.ydt.library.common.util.Consumer;
import com.cyderia.ydt.library.common.util.DeviceUtils;
import com.cyderia.ydt.library.common.util.IntentUtils;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.cyderia.ydt.library.ui.widget.listener.OneClickListener;
import com.lxj.xpopup.XPopup;

/**
 * 推送权限设置页面
 */

public class PermissionSettingActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, PermissionSettingActivity.class));
    }

    @BindView(R2.id.battery_optimize_layout)
    LinearLayout batteryOptimizeLayout;

    @BindView(R2.id.battery_optimize_btn)
    TextView batteryOptimizeBtn;

    @BindView(R2.id.notify_enable_layout)
    LinearLayout notifyEnableLayout;

    @BindView(R2.id.notify_enable_btn)
    TextView notifyEnableBtn;

    @BindView(R2.id.background_enable_btn)
    TextView backgroundEnableBtn;

    @BindView(R2.id.volume_setting_btn)
    TextView volumeSettingBtn;


    private LayoutInflater mLayoutInflater;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLayoutInflater = LayoutInflater.from(this);
        setTitle("权限设置");
        setContentView(R.layout.activity_permission_setting);
        // Binding must follow setContentView so that every annotated view is already in the view
        // tree.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        // Refreshing here rather than in onCreate picks up changes the user made on system
        // settings pages before coming back.
        super.onResume();

        // 电池优化设置
        updateBatteryOptimizeUI();

        // 通知设置
        updateNotifyEnableUI();
    }

    private void updateBatteryOptimizeUI() {
        // Battery optimisation exemption exists only from Android 6.0 (API 23, M), so the row is
        // hidden on older versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            batteryOptimizeLayout.setVisibility(View.GONE);
            return;
        }
        batteryOptimizeLayout.setVisibility(View.VISIBLE);
        // Once exempt, the button turns gray, reads "already set" and loses its listener, so it
        // cannot start the request again; otherwise it is green, reads "quick setup" and requests
        // the exemption.
        if (DeviceUtils.isIgnoringBatteryOptimizations()) {
            batteryOptimizeBtn.setBackgroundResource(R.drawable.bg_gray_round15);
            batteryOptimizeBtn.setText("已设置");
            batteryOptimizeBtn.setOnClickListener(null);
        } else {
            batteryOptimizeBtn.setText("快速设置");
            batteryOptimizeBtn.setBackgroundResource(R.drawable.bg_green_round15);
            batteryOptimizeBtn.setOnClickListener(new OneClickListener() {
                @Override
                public void doClick(View v) {
                    DeviceUtils.requestIgnoreBatteryOptimizations(PermissionSettingActivity.this);
                }
            });
        }
    }

    private void updateNotifyEnableUI() {
        if (DeviceUtils.isNotifyEnabled()) {
            notifyEnableBtn.setText("已设置");
            notifyEnableBtn.setBackgroundResource(R.drawable.bg_gray_round15);
            notifyEnableBtn.setOnClickListener(null);
        } else {
            notifyEnableBtn.setText("快速设置");
            notifyEnableBtn.setBackgroundResource(R.drawable.bg_green_round15);
            notifyEnableBtn.setOnClickListener(new OneClickListener() {
                @Override
                public void doClick(View v) {
                    // The dialog says the newest cargo on frequent routes is pushed right away;
                    // confirming opens the system notification settings through IntentUtils.
                    PermissionSettingActivity.this.showDialog("服务通知", "常跑线路最新货源，第一时间推送给您。", v1 -> IntentUtils.startSystemNotifySetting(PermissionSettingActivity.this));
                }
            });
        }
    }

    /**
     * Confirmation dialog: "cancel" closes it with no callback, "go to settings" runs consumer
     * with null, and the false flag keeps the cancel button shown.
     */
    public void showDialog(String title, String content, Consumer<Void> consumer) {
        new XPopup.Builder(this)
                .asConfirm(title, content, "取消", "去设置",
                        () -> consumer.accept(null),
                        null, false)
                .show();
    }

    @OnClick(R2.id.background_enable_btn)
    public void onBackgroundEnableBtnClicked() {
        String title;
        String content;
        // Each device-brand branch names that vendor's own label for background activity or
        // auto-start. Unmatched brands get a generic "allow background running" prompt, and every
        // branch opens the same app settings page on confirm.
        if (BrandUtils.isHuawei()) {
            title = "请选择手动管理【允许后台活动】";
            content = "请选择手动管理【允许后台活动】，以便有新货源第一时间通知到您。";
        } else if (BrandUtils.isOPPO()) {
            title = "请选择自定义耗电保护【允许后台运行】";
            content = "请选择自定义耗电保护【允许后台运行】，以便有新货源第一时间通知到您。";
        } else if (BrandUtils.isXiaomi()) {
            title = "请选择【允许自启动】";
            content = "请选择【允许自启动】，以便有新货源第一时间通知到您。";
        } else {
            title = "请选择后台【允许后台运行】";
            content = "请选择【允许后台运行】，以便有新货源第一时间通知到您。";
        }
        showDialog(title, content, v -> BrandUtils.goAppSetting());
    }

    @OnClick(R2.id.volume_setting_btn)
    public void onVolumeSettingBtnClicked() {
        DeviceUtils.startSoundSettings(this);
    }
}
