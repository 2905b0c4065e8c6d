/*
 * Runs the launch screen: it decides between the privacy dialog, login and the main screen, and it
 * carries any push-notification extras along. Push extras come from the Intent, or, if absent,
 * from PopupNotifyClick's callback. A stored token or an earlier acceptance skips the dialog, and
 * accepting it records that. doJump initializes the app and then either loads user data and posts
 * the main start after two seconds, or hands login to OneKeyLoginComponent. The handler is shared,
 * and onDestroy removes only the main-start runnable.
 */
package com.cyderia.ydt.library.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.sdk.android.push.popup.PopupNotifyClick;
import com.alibaba.sdk.android.push.popup.PopupNotifyClickListener;
import com.cyderia.ydt.library.LibApp;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.common.store.CommonStore;
import com.cyderia.ydt.library.common.util.IntentUtils;
import com.cyderia.ydt.library.component.OneKeyLoginComponent;
import com.cyderia.ydt.library.dialog.UserPrivacyDialog;
import com.cyderia.ydt.library.service.UserManager;
import com.cyderia.ydt.library.service.UserSettingsManager;

import java.util.Map;

public class WelcomeActivity extends AppCompatActivity {

    /**
     * A Handler built with no arguments binds to the Looper of the thread that creates the
     * activity, which is the main thread.
     */
    Handler mMainHandler = new Handler();
    /**
     * This is kept in a field so that onDestroy can remove exactly this pending callback.
     */
    private final Runnable mStartMainRunnable = () -> startMainActivity();

    private static String EXTRA_PUSH_EXT_MAP = "extra_push_ext";
    private Map<String, String> mPushExtMap;

    public static void startActivity(Context activity) {
        Intent intent = new Intent(activity, WelcomeActivity.class);
        // Starting an activity from a context that is not an Activity requires a new task.
        if (!(activity instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_welcome);

        // This is an unchecked cast. If the extra is absent, the listener below fills mPushExtMap
        // when PopupNotifyClick reports an opened system notice.
        mPushExtMap = (Map<String, String>) getIntent().getSerializableExtra(EXTRA_PUSH_EXT_MAP);
        if (mPushExtMap == null) {
            PopupNotifyClick pushPopupNotifyClick = new PopupNotifyClick(new PopupNotifyClickListener() {
                @Override
                public void onSysNoticeOpened(String title, String summary, Map<String, String> extMap) {
                    mPushExtMap = extMap;
                }
            });
            pushPopupNotifyClick.onCreate(this, getIntent());
        }

        // Either a logged-in user or an earlier acceptance of the privacy dialog is enough to skip
        // the dialog.
        if (AccountStore.get().hasToken() || CommonStore.get().isPrivacyDialogShowed()) {
            doJump();
        } else {
            showPrivacyDialog();
        }
    }

    private void doJump() {
        LibApp.get().initApp();

        if (AccountStore.get().hasToken()) {
            // 加载用户策略
            UserManager.get(this).loadUserStrategy(null, true);
            // 加载用户设置
            UserSettingsManager.get(this).loadUserSetting(null, true);

            // Both loads above are started before this delay, so the two seconds give them time
            // while the welcome layout stays visible.
            mMainHandler.postDelayed(mStartMainRunnable, 2000); // 延迟2秒
        } else {
            // With no token, login is driven by a component that follows this activity's
            // lifecycle.
            getLifecycle().addObserver(new OneKeyLoginComponent(this));
        }
    }

    private void showPrivacyDialog(){
        UserPrivacyDialog dialog = new UserPrivacyDialog();
        dialog.setOnQuitClickListener(new UserPrivacyDialog.OnDialogClickListener(){
            @Override
            public void onQuit() {
                finish();
            }

            @Override
            public void onOk() {
                // Acceptance is stored before jumping, so the next launch goes straight to doJump.
                CommonStore.get().setPrivacyDialogShowed();
                LibApp.get().initApp();
                doJump();
            }
        });
        dialog.show(getSupportFragmentManager(), UserPrivacyDialog.class.getName());
    }

    @Override
    protected void onDestroy() {
        // Only the pending main start: the push target posted by startMainActivity must still open.
        mMainHandler.removeCallbacks(mStartMainRunnable);
        super.onDestroy();
    }

    /**
     * The main screen starts first. A non-empty push map then opens its target 500 ms later
     * through the application context before this screen finishes. A null or empty map finishes
     * immediately.
     */
    private void startMainActivity(){
        LibApp.getStarter().startMain(this);
        if(mPushExtMap != null && mPushExtMap.size() > 0){
            mMainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    IntentUtils.openNotifyActivity(getApplicationContext(), mPushExtMap);
                    finish();
                }
            }, 500);
        } else {
            finish();
        }
    }
}
