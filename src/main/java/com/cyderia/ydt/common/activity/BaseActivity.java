package com.cyderia.ydt.common.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyderia.ydt.common.helper.AutoFactory;
import com.cyderia.ydt.common.view.ToastView;
import com.soltevio.view.finder.ViewFinder;
import com.soltevio.view.finder.ViewFinderFactory;

/**
 * A screen over getActivityLayout(): after super.onCreate the finder holds its views and the
 * @Auto fields their core objects. It is a support FragmentActivity (the screens' fragments are
 * the support library's) without the support AppCompat decor, whose layouts the build takes from
 * androidx.
 */
public abstract class BaseActivity<F extends ViewFinder> extends FragmentActivity {
    protected F finder;
    private ProgressDialog waitingDialog;

    protected abstract int getActivityLayout();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getActivityLayout());
        finder = (F) ViewFinderFactory.create(this);
        finder.find(this);
        AutoFactory.create(this);
    }

    @Override
    protected void onDestroy() {
        hideWaiting();
        super.onDestroy();
    }

    /**
     * A white status bar with dark icons where the system allows it.
     */
    protected void setWhiteStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void showWaiting() {
        if (isFinishing()) {
            return;
        }
        if (waitingDialog == null) {
            waitingDialog = new ProgressDialog(this);
            waitingDialog.setMessage("请稍候...");
            waitingDialog.setCancelable(false);
        }
        if (!waitingDialog.isShowing()) {
            waitingDialog.show();
        }
    }

    public void hideWaiting() {
        if (waitingDialog != null && waitingDialog.isShowing()) {
            waitingDialog.dismiss();
        }
    }

    public void toast(String text) {
        ToastView.show(this, text);
    }

    /**
     * True (and the tip shown) when the field is empty.
     */
    protected boolean checkEmpty(TextView view, String tip) {
        if (TextUtils.isEmpty(view.getText().toString().trim())) {
            toast(tip);
            view.requestFocus();
            return true;
        }
        return false;
    }

    /**
     * The title bar's back button.
     */
    public void back(View view) {
        finish();
    }

    protected void go(Class target) {
        startActivity(new Intent(this, target));
    }

    protected void goForResult(Class target, int requestCode) {
        startActivityForResult(new Intent(this, target), requestCode);
    }
}
