/*
 * Base screen for the app's activities: it builds a centred custom action bar with an optional
 * back arrow during onCreate and asks for an app upgrade check. It also keeps one reusable loading
 * dialog, shows toasts and shows dialog fragments while ignoring their failures. A
 * location-permission flow is chained on top of that: a check, then a rationale dialog, then the
 * runtime request, then a GPS check, then the caller's callback and a relocation. Back and up
 * navigation both end in finishActivity, so subclasses can change how the screen closes by
 * overriding that one method.
 */
package com.cyderia.ydt.library.ui;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.cyderia.ydt.library.AppConfig;
import com.cyderia.ydt.library.LibApp;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.common.util.DialogUtils;
import com.cyderia.ydt.library.common.util.GpsUtils;
import com.cyderia.ydt.library.dialog.LoadingDialog;
import com.cyderia.ydt.library.ui.widget.SingleToast;
import com.luck.picture.lib.tools.SPUtils;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.bugly.beta.Beta;

public class BaseActivity extends AppCompatActivity {
    private LoadingDialog mLoadingDialog;
    private ActionBar mActionBar;
    private TextView mTitleTextView;
    /**
     * Title for the custom bar, read once by initActionBar during onCreate. A value assigned
     * before super.onCreate therefore shows at once, and setTitle keeps the field and the view in
     * step after that.
     */
    public String mTitlte;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bar is set up inside super's onCreate, so an override of enableHomeAsUp runs before
        // the rest of the subclass's onCreate and cannot rely on fields that the subclass sets
        // there.
        initActionBar();
        Beta.checkUpgrade(false,false);
    }

    /**
     * A single dialog instance is created lazily and reused on every call. The method returns null
     * while the activity is finishing, so callers that use the result must check for null.
     */
    public LoadingDialog showLoading() {
        if (!isFinishing()) {
            if (mLoadingDialog == null) {
                mLoadingDialog = new LoadingDialog(this);
            }
            mLoadingDialog.show();
            return mLoadingDialog;
        } else {
            return null;
        }
    }

    public void hideLoading() {
        // Nothing is dismissed once the activity is destroyed; onDestroy has closed the dialog.
        if (isDestroyed()) {
            return;
        }
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it is not left attached to a window
        // that is going away.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        super.onDestroy();
    }

    private void initActionBar() {
        mActionBar = getSupportActionBar();
        // Themes without a support action bar end setup here, which leaves mActionBar and
        // mTitleTextView null, so showTitleBar, hideTitleBar and the view update in setTitle do
        // nothing.
        if (mActionBar == null) {
            return;
        }
        ViewGroup customView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.action_bar_common, null);
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        mActionBar.setCustomView(customView, layoutParams);
        mActionBar.setElevation(0);
        // With the default of true, the bar shows the custom view plus the back indicator. A
        // subclass that returns false gets only the custom view.
        if (enableHomeAsUp()) {
            mActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_HOME_AS_UP);
            mActionBar.setHomeAsUpIndicator(R.mipmap.ic_title_back);
            mActionBar.setHomeButtonEnabled(true);
        } else {
            mActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        }
        mActionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_card_bottom));
        mTitleTextView = mActionBar.getCustomView().findViewById(R.id.common_title_text);
        if (!TextUtils.isEmpty(mTitlte)) {
            mTitleTextView.setText(mTitlte);
        }
    }

    protected boolean enableHomeAsUp() {
        return true;
    }

    protected void showTitleBar() {
        if (mActionBar != null) {
            mActionBar.show();
        }
    }

    protected void hideTitleBar() {
        if (mActionBar != null) {
            mActionBar.hide();
        }
    }

    public void showError(String message) {
        SingleToast.showToast(this, message);
    }

    public void showInfo(String message) {
        SingleToast.showToast(this, message);
    }

    /**
     * This overload takes a String and writes to the custom title view, not the platform title.
     * Before the bar exists it only stores the value.
     */
    public void setTitle(String title) {
        mTitlte = title;
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses skip the default handling and go through finishActivity.
        finishActivity();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Real up navigation is used only when a parent activity intent exists. Otherwise the
        // screen just closes and reports the event as handled.
        if (getSupportParentActivityIntent() != null) {
            return super.onSupportNavigateUp();
        } else {
            finishActivity();
            return true;
        }
    }

    public void finishActivity() {
        finish();
    }

    public void showDialogFragment(DialogFragment dialogFragment) {
        if (dialogFragment == null) {
            return;
        }
        try {
            // The class name serves as the tag. Any exception from show, for example one thrown
            // after the state has been saved, is swallowed, and the dialog is then not shown.
            dialogFragment.show(getSupportFragmentManager(), dialogFragment.getClass().getName());
        } catch (Exception ignored) {
        }
    }

    public void startCheckLocationPermissionByAuto(Runnable successBefore) {
        // A stored flag limits this automatic prompt to one run for as long as the flag persists.
        // The flag is written after the flow starts, whether or not the user grants permission.
        if (!SPUtils.getInstance().getBoolean("startCheckLocationPermissionByAuto", false)){
            startCheckLocationPermission(successBefore);
            SPUtils.getInstance().put("startCheckLocationPermissionByAuto",true);
        }

    }

    public void startCheckLocationPermission(Runnable successBefore) {
        // When permission is already held, the request is made only if the GPS check returns true.
        // The request then goes straight to the granted branch and runs the callback.
        if (GpsUtils.checkLocationPermission(this)) {
            // 有权限->判断是否开启GPS
            if (GpsUtils.startCheckGPSEnabled(this)) {
                // GPS被开启，开始获取位置
                checkLocationPermissions(successBefore);
            }
        } else {
            String desc = "";
            // The rationale text depends on AppConfig.IS_DRIVER: one version for driver builds,
            // another for the rest.
            if (AppConfig.IS_DRIVER) {
                desc = "我们收集您的地理位置权限，是为了向您提供附近的货源信息服务，线路规划等相关功能。" +
                        "若您拒绝授权，您将无法正常使用与地理位置相关的功能。您可在手机系统中关闭手机定位权限。" +
                        "目前我们基于地理位置的服务如下：\n" +
                        "1．提供给司机展示附近的货源信息；\n" +
                        "2．实现定位、线路规划等货车导航相关功能；";
            } else {
                desc = "我们收集您的地理位置权限，辅助您填写地理位置、推荐所在区域服务等功能，" +
                        "若您拒绝授权，您将无法正常使用与地理位置相关的功能。您可以在手机系统中关闭手机定位权限。" +
                        "目前我们基于地理位置的服务如下：\n\n" +
                        "1．提供给货主展示精准位置的货源信息；\n" +
                        "2．实现定位、线路规划等货车导航相关功能；";
            }
            // Confirming the rationale dialog starts the system permission request. Declining it
            // only shows a toast that points the user to the system settings.
            DialogUtils.showDoubleDialog(this, desc,
                    () -> {
                        checkLocationPermissions(successBefore);
                    }, () -> {
                        SingleToast.showToast(this, "为了更好地为您服务，需要打开位置权限，请前往手机设置中开启。");
                    });
        }
    }

    private void checkLocationPermissions(Runnable successBefore) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        // GPS is checked again after the grant. successBefore runs first, then the
                        // app relocation, so the callback can prepare state before the location
                        // refresh starts.
                        if(GpsUtils.startCheckGPSEnabled(this)){
                            if (successBefore != null) {
                                successBefore.run();
                            }
                            LibApp.get().reLocation();
                        }
                    } else {
                        SingleToast.showToast(this, "为了更好地为您服务，需要打开位置权限，请前往手机设置中开启。");
                    }
                });
    }
}
