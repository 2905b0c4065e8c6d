/*
 * Runs the splash screen: it requests runtime permissions, then tries an automatic login and moves
 * on to the consignor home screen or the login screen. onCreate shows the startup picture and
 * requests permissions. On acceptance it clears local records, starts AppServer, checks the
 * clipboard for an invitation code and connects to the Mpc service. serviceConnected starts the
 * login, which can import credentials from the clipboard. On error code -12 it fetches a server
 * list and retries each server in turn. Each navigation path goes through goActivity, which keeps
 * the splash on screen for the startup's configured seconds, capped at three.
 */
package com.cyderia.ydt.common.activity;

import android.Manifest;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cyderia.core.RecordCore;
import com.cyderia.core.SystemCore;
import com.cyderia.core.UserCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.data.local.preferences.LastData;
import com.cyderia.data.local.preferences.MoneyData;
import com.cyderia.data.local.preferences.UserData;
import com.cyderia.data.local.single.UserManager;
import com.cyderia.data.module.IP;
import com.cyderia.data.module.Startup;
import com.cyderia.data.module.User;
import com.cyderia.lib.util.FileUtils;
import com.cyderia.mpc.LocationMessage;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.dialog.TipDialog;
import com.cyderia.ydt.common.helper.Auto;
import com.cyderia.ydt.common.helper.ClipboardHelper;
import com.cyderia.ydt.common.helper.PermissionHelper;
import com.cyderia.ydt.common.helper.SettingHelper;
import com.cyderia.ydt.common.server.AppServer;
import com.cyderia.ydt.consignor.ConsignorActivity;
import com.soltevio.view.finder.AutoFind;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;
import java.util.regex.Pattern;

@AutoFind
public class WelcomeActivity extends MpcActivity<WelcomeViewFinder> implements PermissionHelper.OnPermissionCallback {
    /**
     * Splash configuration saved earlier. When it is null or outday, the bundled image is shown
     * and goActivity adds no minimum delay.
     */
    private Startup startup;
    /**
     * Time the splash was first shown, used by goActivity to subtract the time already elapsed.
     */
    private long beginTime;
    @Auto
    public UserCore userCore;
    @Auto
    public RecordCore recordCore;
    @Auto
    public SystemCore systemCore;
    /**
     * All six permissions are requested together in onCreate, and the outcome arrives at
     * onPermissionAccept or onPermissionRefuse.
     */
    private String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE};

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        super.onCreate(savedInstanceState);
        setWhiteStatusBar();
        beginTime = System.currentTimeMillis();
        startup = LastData.getStartup();

        // The downloaded picture is used only when the startup configuration is still valid and
        // the file exists on disk; otherwise the bundled image is shown.
        boolean showPicture = startup != null && !startup.outday();
        String startupPicture = FileUtils.getConsignorStartupPicturePath();
        if (showPicture && FileUtils.exist(startupPicture)) {
            finder.upView.setImageBitmap(BitmapFactory.decodeFile(startupPicture));
        } else {
            finder.upView.setImageResource(R.drawable.welcome_consignor_up);
        }
        finder.downView.setImageResource(R.drawable.welcome_consignor_down);

        finder.versionView.setText("版本号：1.2.66");

        PermissionHelper.requestPermission(this, PERMISSIONS, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The system result is forwarded to PermissionHelper, which reports back through this
        // activity's OnPermissionCallback methods.
        PermissionHelper.handlePermissionResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionAccept(int requestCode, String... permissions) {
        recordCore.clearRecord();
        MoneyData.clear();
        AppServer.start(this);
        finder.versionView.postDelayed(new Runnable() {
            @Override
            public void run() {
                String clipContent = ClipboardHelper.getClipContent(WelcomeActivity.this);
                String invitationCodePattern = "^(ydt://)\\d+";
                if (Pattern.matches(invitationCodePattern, clipContent)) {
                    LastData.saveInvitationCode(clipContent);
                }
            }
        }, 500);
        // autoConnect returns false, so the Mpc connection starts only here, after permissions are
        // granted. serviceConnected then begins the login.
        connectMpc();
    }

    @Override
    public void onPermissionRefuse(int requestCode, String... permission) {
        // The dismiss listener finishes the activity whichever button was pressed, so the splash
        // also closes after the settings screen is opened.
        TipDialog.create(this)
                .setTitle("提示")
                .setContent("由于部分权限没有通过，一点通可能会无法正常运行，请先设置权限")
                .setOkButtonListener("去设置", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SettingHelper.goSetting(WelcomeActivity.this);
                    }
                })
                .setCancelButtonTip("取消")
                .setOnDismissListener(new TipDialog.OnDismissListener() {
                    @Override
                    public void onDismiss(boolean isClickOk) {
                        finish();
                    }
                })
                .show();
    }

    @Override
    protected boolean autoConnect() {
        return false;
    }

    @Override
    protected void serviceConnected() {
        login();
    }

    @Override
    protected void failToConnectMpc() {
        goActivity(LoginActivity.class);
    }

    private void login() {
        try {
            String clipContent = ClipboardHelper.getClipContent(this);
            String userInfoPattern = "^(user://).+";
            if (Pattern.matches(userInfoPattern, clipContent)) {
                String[] userInfoArray = clipContent.substring(7).split("#");
                if (userInfoArray != null && userInfoArray.length == 2) {
                    UserData.saveUserInfo(userInfoArray[0], userInfoArray[1]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println("获取粘贴板账号信息出错");
        }
        if (UserData.hasUserInfo()) {
            // A null server is passed for the first attempt. Specific servers are tried only after
            // a -12 error.
            loginWithLocal(null);
        } else {
            goActivity(LoginActivity.class);
        }
    }

    /**
     * This flag blocks overlapping login requests. Both listener callbacks reset it, so a retry
     * can run.
     */
    private boolean isLogin;

    private void loginWithLocal(String server) {
        String username = UserData.getUsername();
        String password = UserData.getPassword();
        login(server, username, password);
    }

    private void login(String server, String username, String password) {
        if (!isLogin) {
            isLogin = true;
            LocationMessage locationMessage = LastData.getLocationMessage();
            userCore.login(server, username, password, locationMessage, loginListener);
            // Crash reports are tagged with the username of the login attempt.
            CrashReport.setUserId(username);
        }
    }

    private ActionListener<Void> loginListener = new ActionListener<Void>() {
        @Override
        public void onSuccess(Void data) {
            isLogin = false;
            hideWaiting();
            User user = UserManager.getUser();
            if (user.getUserType() == 1) {
            }

            // Only user type 1 may enter ConsignorActivity; any other type is sent to the login
            // screen.
            if (user.getUserType() != 1) {
                goActivity(LoginActivity.class);
                return;
            }

            goActivity(ConsignorActivity.class);
        }

        @Override
        public void onError(int code, String message) {
            isLogin = false;
            // -12: the server could not be reached, so try the other servers in turn
            if (code == -12) {
                // On the first -12 error there is no list yet, so it is fetched. loadIPListener
                // then tries the first entry.
                if (ipList == null) {
                    systemCore.loadIP(loadIPListener);
                    return;
                }

                // Each later -12 error tries the next entry. For a three-entry list, indexes 1 and
                // 2 are tried, then ipIndex equals 3, which is the size, and control falls through
                // to the login screen.
                if (ipIndex < ipList.size()) {
                    String server = ipList.get(ipIndex).url;
                    loginWithLocal(server);
                    ipIndex++;
                    return;
                }

            }
            goActivity(LoginActivity.class);
        }
    };

    /**
     * Cursor into ipList for the next server to try. It is reset to 0 whenever a new list arrives.
     */
    private int ipIndex;
    private List<IP> ipList;
    private ActionListener<List<IP>> loadIPListener = new ActionListener<List<IP>>() {
        @Override
        public void onSuccess(List<IP> data) {
            ipList = data;
            ipIndex = 0;
            // An empty server list leaves no server to retry, so the user goes to the login
            // screen.
            if (ipList.isEmpty()) {
                goActivity(LoginActivity.class);
                return;
            }
            String server = ipList.get(ipIndex).url;
            loginWithLocal(server);
            ipIndex++;
        }

        @Override
        public void onError(int code, String message) {
            goActivity(LoginActivity.class);
        }
    };

    private void goActivity(final Class targetActivity) {
        long currentTime = System.currentTimeMillis();
        long remain = 0;
        // The remaining time is the configured seconds minus the time already elapsed. For
        // example, second = 5 with 1200 ms elapsed gives 3800 ms, which is capped to 3000 below.
        // Without a valid startup, remain stays 0 and navigation happens at once.
        if (startup != null && !startup.outday()) {
            remain = startup.second * 1000 - (currentTime - beginTime);
        }
        if (remain <= 0) {
            go(targetActivity);
            finish();
        } else {
            if (remain > 3000) {
                remain = 3000;
            }
            // Posting on a view runs the delayed navigation on the UI thread.
            finder.versionView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    go(targetActivity);
                    finish();
                }
            }, remain);
        }
    }
}
