/*
 * Runs the consignor login screen. It reads the server, username and password from the form,
 * passes them to the user core's login, and sends the result either to the consignor home screen
 * or to an error dialog. Connection failures with codes -11 to -14 start a fallback: the IP list
 * is loaded once through the system core, and then each entry's URL is tried in order.
 * loginWithServer and the two login-related listeners share ipList and ipIndex for this. On
 * resume, saved credentials and clipboard content fill the form, and a text watcher enables the
 * login button only while both fields are non-empty.
 */
package com.cyderia.ydt.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.cyderia.core.SystemCore;
import com.cyderia.core.UserCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.data.local.mpc.MpcHelper;
import com.cyderia.data.local.preferences.LastData;
import com.cyderia.data.local.preferences.UserData;
import com.cyderia.data.local.single.UserManager;
import com.cyderia.data.module.IP;
import com.cyderia.data.module.User;
import com.cyderia.data.module.VersionInfo;
import com.cyderia.lib.util.MobileUtil;
import com.cyderia.lib.util.Utils;
import com.cyderia.mpc.LocationMessage;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.dialog.TipDialog;
import com.cyderia.ydt.common.helper.Auto;
import com.cyderia.ydt.common.helper.ClipboardHelper;
import com.cyderia.ydt.common.server.AppServer;
import com.cyderia.ydt.common.window.DownloadWindow;
import com.cyderia.ydt.common.window.ListOptionWindow;
import com.cyderia.ydt.consignor.ConsignorActivity;
import com.soltevio.view.finder.AutoFind;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Views are reached through the finder of type LoginViewFinder. The activity is itself the
 * TextWatcher for both input fields.
 */
@AutoFind
public class LoginActivity extends MpcActivity<LoginViewFinder> implements TextWatcher {
    /**
     * Used both as an Intent extra and as a saved-state key, so the flag survives when the
     * activity is recreated.
     */
    public static final String FIELD_CAN_BACK = "can_back_field";

    @Auto
    public UserCore userCore;
    @Auto
    public SystemCore systemCore;

    /**
     * When true, a successful login stops AppServer and starts the home screen in a cleared new
     * task.
     */
    private boolean canBack;

    /**
     * Index of the next IP list entry to try. It is set to 0 when a list loads and goes up by one
     * after each attempt.
     */
    private int ipIndex;
    /**
     * Stays null until an IP list loads. While it is null, a connection error loads the list
     * instead of retrying a server.
     */
    private List<IP> ipList;


    @Override
    protected int getActivityLayout() {
        // activity_login is the shipper app's login screen (with its login fragments); this
        // program's login screen is activity_consignor_login.
        return R.layout.activity_consignor_login;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes priority over the Intent extra, so a recreated activity keeps the
        // value written in onSaveInstanceState.
        if (savedInstanceState != null) {
            canBack = savedInstanceState.getBoolean(FIELD_CAN_BACK, false);
        } else {
            canBack = getIntent().getBooleanExtra(FIELD_CAN_BACK, false);
        }

        finder.logoIcon.setImageResource(R.mipmap.icon_app_consignor);
        // The title is the app_type string followed by the fixed version text "1.2.66".
        finder.titleView.setText(getString(R.string.app_type) + "1.2.66");

        finder.serverView.setText(LastData.getServer());

        // Both fields report to this activity, so afterTextChanged can re-check the two fields
        // together after either one changes.
        finder.usernameView.addTextChangedListener(this);
        finder.passwordView.addTextChangedListener(this);

        // The dialog only appears while no agreement has been stored.
        showPrivacyTip();


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stored so that onCreate can restore the flag after recreation instead of reading the
        // Intent again.
        outState.putBoolean(FIELD_CAN_BACK, canBack);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Pick up an invitation code or "user://name#password" credentials from the clipboard
        finder.usernameView.postDelayed(new Runnable() {
            @Override
            public void run() {
                String clipContent = ClipboardHelper.getClipContent(LoginActivity.this);
                String invitationCodePattern = "^(ydt://)\\d+";
                if (Pattern.matches(invitationCodePattern, clipContent)) {
                    LastData.saveInvitationCode(clipContent);
                }

                String userInfoPattern = "^(user://).+";
                if (Pattern.matches(userInfoPattern, clipContent)) {
                    String[] userInfoArray = clipContent.substring("user://".length()).split("#");
                    if (userInfoArray != null && userInfoArray.length == 2) {
                        finder.usernameView.setText(userInfoArray[0]);
                        finder.passwordView.setText(userInfoArray[1]);
                    }
                }
            }
        }, 500);

        // Stored credentials are applied while the clipboard task is still pending. If credentials
        // are found in the clipboard 500 ms later, they overwrite these.
        if (UserData.hasUserInfo()) {
            finder.usernameView.setText(UserData.getUsername());
            finder.passwordView.setText(UserData.getPassword());

            finder.loginButton.setEnabled(finder.usernameView.length() > 0 && finder.passwordView.length() > 0);
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The login button is enabled only when both the username and the password have at least
        // one character.
        finder.loginButton.setEnabled(finder.usernameView.length() > 0 && finder.passwordView.length() > 0);
    }

    /**
     * Toggles the condition view's selected state. The server input and its divider are visible
     * only while it is selected.
     */
    public void showCondition(View view) {
        finder.conditionView.setSelected(!finder.conditionView.isSelected());
        finder.serverLayout.setVisibility(finder.conditionView.isSelected() ? View.VISIBLE : View.GONE);
        finder.serverLineView.setVisibility(finder.conditionView.isSelected() ? View.VISIBLE : View.GONE);
    }

    public void resetPassword(View view) {
        go(ResetPasswordActivity.class);
    }

    /**
     * Uses the text in the server field. onCreate fills that field with LastData.getServer().
     */
    public void login(View view) {
        String server = finder.serverView.getText().toString();

        loginWithServer(server);
    }

    /**
     * Also the re-entry point for fallback retries, where the server argument is an IP entry's
     * URL. Username and password are read from the fields again on every call.
     */
    private void loginWithServer(String server) {
        String username = finder.usernameView.getText().toString();
        // Returns before showWaiting when either field is empty, so no request is sent.
        if (checkEmpty(finder.usernameView, "请输入用户名")) return;

        String password = finder.passwordView.getText().toString();
        if (checkEmpty(finder.passwordView, "请输入密码")) return;

        LocationMessage locationMessage = LastData.getLocationMessage();

        // Every retry calls showWaiting again. The indicator is only hidden by the listeners'
        // final branches.
        showWaiting();
        userCore.login(server, username, password, locationMessage, loginListener);
        // Credentials are saved when the request is sent, not on success, so onResume refills them
        // even after a failed attempt. The crash report user id is also set on every attempt.
        UserData.saveUserInfo(username, password);
        CrashReport.setUserId(username);
    }

    /**
     * One listener handles every login attempt, including the fallback retries, so retry state
     * lives in the activity fields.
     */
    private ActionListener<Void> loginListener = new ActionListener<Void>() {
        @Override
        public void onSuccess(Void data) {
            hideWaiting();

            User user = UserManager.getUser();

            System.err.println(user);

            // Only user type 1 goes on to the home screen. Any other type gets a dialog with a
            // download link and stays on the login screen.
            if (user.getUserType() != 1) {
                TipDialog tipDialog = TipDialog.create(LoginActivity.this).setTitle("登录失败");
                if(user.getUserType() != 1) {
                    tipDialog.setHtmlContent("司机账号不能在货站版使用，请到这里下载司机版本：<a href='http://app.example/download.html'>一点通下载</a>");
                }
                tipDialog.setContentGravity(Gravity.LEFT);

                tipDialog.show();

                return;
            }

            Intent intent = new Intent(LoginActivity.this, ConsignorActivity.class);

            // With canBack set, the new task flags clear the existing task, so the home screen
            // becomes its only activity.
            if (canBack) {
                AppServer.stop(LoginActivity.this);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }

            startActivity(intent);

            // Finishing removes the login screen, so Back from the home screen does not return
            // here.
            finish();
        }

        @Override
        public void onError(int code, String message) {
            // Connection errors: retry with the next server from the IP list
            if (code == -11 || code == -12 || code == -13 || code == -14) {
                if (ipList == null) {
                    systemCore.loadIP(loadIPListener);
                    return;
                }

                if (ipIndex < ipList.size()) {
                    String server = ipList.get(ipIndex).url;

                    loginWithServer(server);
                    ipIndex ++;

                    return;
                }
            }

            // Reached by every non-retry path, so the waiting indicator is closed before any
            // dialog opens.
            hideWaiting();

            if (code == -29) {
                // The phone text is everything after the first newline. If the message has no
                // newline, indexOf returns -1, substring(0) is used, and the whole message is
                // shown.
                int index = message.indexOf("\n");
                String tel = message.substring(index + 1);

                TipDialog.create(LoginActivity.this).setTitle("登录失败")
                        .setContent("多个设备登陆同个账号，请在6分钟后再试！\n" + tel)
                        .show();
            } else if (code == -22) {
                TipDialog.create(LoginActivity.this).setTitle("登录失败")
                        .setContent("您还没有注册，请点击按钮注册！")
                        .setOkButtonListener("立即注册", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                go(RegisterActivity.class);
                            }
                        }).setCancelButtonTip("暂不注册")
                        .show();
            } else if (code == -23) {
                TipDialog.create(LoginActivity.this).setTitle("登录失败")
                        .setContent("密码错误，是否需要重置密码？")
                        .setOkButtonListener("立即重置", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                go(ResetPasswordActivity.class);
                            }
                        }).setCancelButtonTip("取消")
                        .show();
            }
            else if (code == 13) {
                // Agent numbers are taken from the error message text, and each one becomes an
                // option in the phone list shown on confirmation.
                final String[] mobiles = MobileUtil.filterMobiles(message);

                final List<String> mobileList = new ArrayList<>();
                for (String mobile : mobiles) {
                    mobileList.add(mobile);
                }

                TipDialog.create(LoginActivity.this).setTitle("登录失败")
                        .setContent("您注册的账号需要代理开通服务，是否联系代理开通？")
                        .setOkButtonListener("立即联系", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ListOptionWindow window = new ListOptionWindow(LoginActivity.this, "代理电话", mobileList);
                                window.setOnListOptionItemSelectedListener(new ListOptionWindow.OnListOptionItemSelectedListener() {
                                    @Override
                                    public void onListOptionItemSelected(int position, String option) {
                                        Utils.callMobile(LoginActivity.this, option);
                                    }
                                });

                                window.showBottom(findViewById(android.R.id.content));
                            }
                        }).setCancelButtonTip("取消")
                        .show();}
                else {
                // Any code without its own branch shows the server's message unchanged.
                TipDialog.create(LoginActivity.this).setTitle("登录失败")
                        .setContent(message)
                        .show();
            }
        }
    };

    /**
     * Starts the fallback chain after the IP list loads. It tries the first entry and leaves
     * ipIndex at 1 for the next error.
     */
    private ActionListener<List<IP>> loadIPListener = new ActionListener<List<IP>>() {
        @Override
        public void onSuccess(List<IP> data) {
            // An empty list is sent to this listener's own onError, which shows "连接失败". ipList
            // stays null, so the next connection error loads the list again.
            if (data.isEmpty()) {
                onError(0, null);
                return;
            }

            ipList = data;
            ipIndex = 0;

            String server = ipList.get(ipIndex).url;
            loginWithServer(server);

            ipIndex ++;
        }

        @Override
        public void onError(int code, String message) {
            // Ends the fallback. The waiting indicator opened by login is hidden here.
            hideWaiting();
            TipDialog.create(LoginActivity.this).setTitle("登录失败")
                    .setContent("连接失败")
                    .show();
        }
    };

    public void register(View view) {
        go(RegisterActivity.class);
    }

    /**
     * With a stored user, lists that user's agent phone numbers under the site name. Without one,
     * dials a fixed number directly.
     */
    public void contactService(View view) {

        User user = UserData.getUser();
        if (user != null) {
            String site = MpcHelper.siteIdToName(user.agentsite);
            String[] tels = MobileUtil.filterMobiles(user.getAgentPhone());

            List<String> telList = new ArrayList<>();
            for (String tel : tels) {
                telList.add(tel);
            }

            // The window title is the site name followed by "代理". Picking an entry dials that
            // number.
            final ListOptionWindow optionWindow = new ListOptionWindow(this, site + "代理", telList);
            optionWindow.setOnListOptionItemSelectedListener(new ListOptionWindow.OnListOptionItemSelectedListener() {
                @Override
                public void onListOptionItemSelected(int position, String option) {
                    Utils.callMobile(LoginActivity.this, option);
                }
            });
            optionWindow.showBottom(findViewById(android.R.id.content));

        } else {
            Utils.callMobile(this, "0755-00000000");
        }
    }

    public void goHelp(View view) {
        WebActivity.openWithUrl(this, "http://help.example/ProblemList5.aspx ");
    }

    public void goAuthorize(View view) {
        TipDialog.create(this).setTitle("自助授权")
                .setContent(Html.fromHtml("编辑短信<font color='#ff4500'>qcid#用户名</font>发送到13800000000，是否发送短信？\n\n提示：授权需要几分钟时间，请耐心等待"))
                .setOkButtonListener("自助授权", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The SMS body is "qcid#" followed by the current username field. For
                        // example, username "abc" gives "qcid#abc", and an empty field gives just
                        // "qcid#".
                        String authorizeContent = "qcid#";
                        String username = finder.usernameView.getText().toString();
                        if (username != null) {
                            authorizeContent += username;
                        }

                        Utils.turnToSendSms(LoginActivity.this, "13800000000", authorizeContent);
                    }
                })
                .setCancelButtonTip("取消").show();
    }

    public void upgrade(View view) {
        showWaiting();

        // 100266 is passed as the current version code, the same version the screen shows as
        // 1.2.66.
        systemCore.checkConsignorVersion(100266, checkVersionListener);
    }

    private ActionListener<VersionInfo> checkVersionListener = new ActionListener<VersionInfo>() {
        @Override
        public void onSuccess(VersionInfo versionInfo) {
            hideWaiting();

            // Copied into a final local so the click handler can start the download with it.
            final String url = versionInfo.url;

            TipDialog.create(LoginActivity.this).setTitle("升级提示")
                    .setContent(formatVersionInfo(versionInfo)).setContentGravity(Gravity.LEFT)
                    .setOkButtonListener("马上升级", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DownloadWindow downloadWindow = new DownloadWindow(LoginActivity.this, url);
                            downloadWindow.show(findViewById(android.R.id.content));
                        }
                    })
                    .setCancelButtonTip("暂不升级").show();
        }

        @Override
        public void onError(int code, String message) {
            hideWaiting();

            // Code 0 is reported as "already up to date" with a toast. Every other code shows the
            // server message in a dialog.
            if (code == 0) {
                toast("最新版本 1.2.66，无需更新");
            } else {
                TipDialog.create(LoginActivity.this).setTitle("加载版本信息失败")
                        .setContent(message).show();
            }
        }
    };

    /**
     * Builds the upgrade dialog text: current and latest version, update time, then numbered
     * changelog lines.
     */
    private String formatVersionInfo(VersionInfo versionInfo) {
        StringBuilder contentBuilder = new StringBuilder();

        contentBuilder.append("当前版本：1.2.66").append("\n");
        contentBuilder.append("最新版本：" + versionInfo.versionName).append("\n");
        contentBuilder.append("更新时间：" + versionInfo.time).append("\n");
        contentBuilder.append("更新内容：").append("\n");

        // Changelog entries are separated by '|'
        String[] contentArray = versionInfo.log.split("\\|");
        for (int i = 0; i < contentArray.length; i++) {
            contentBuilder.append("(").append(i + 1).append(") ").append(contentArray[i]);

            if (i != contentArray.length -1) {
                contentBuilder.append("\n");
            }
        }

        return contentBuilder.toString();
    }

    /**
     * Until agreement is stored, the dialog appears on every creation. OK stores the agreement;
     * cancel finishes the activity without storing it.
     */
    private void showPrivacyTip() {
        if (LastData.isAgreement()) return;

        TipDialog.create(this)
                .setTitle("用户隐私政策协议")
                .setScrollContent("本软件尊重并保护所有使用服务用户的个人隐私权。为了给您提供更准确、更有个性化的服务，本软件会按照本隐私权政策的规定使用和披露您的个人信息。但本软件将以高度的勤勉、审慎义务对待这些信息。除本隐私权政策另有规定外，在未征得您事先许可的情况下，本软件不会将这些信息对外披露或向第三方提供。本软件会不时更新本隐私权政策。您在同意本软件服务使用协议之时，即视为您已经同意本隐私权政策全部内容。本隐私权政策属于本软件服务使用协议不可分割的一部分。\n" +
                        "1.适用范围\n" +
                        "a)在您使用本软件网络服务，本软件自动接收并记录的您的手机上的信息，包括但不限于您的健康数据、使用的语言、访问日期和时间、软硬件特征信息及您需求的网页记录等数据；\n" +
                        "2.信息的使用\n" +
                        "a)在获得您的数据之后，本软件会将其上传至服务器，以生成您的排行榜数据，以便您能够更好地使用服务。\n" +
                        "3.信息披露\n" +
                        "a)本软件不会将您的信息披露给不受信任的第三方。\n" +
                        "b)根据法律的有关规定，或者行政或司法机构的要求，向第三方或者行政、司法机构披露；\n" +
                        "c)如您出现违反中国有关法律、法规或者相关规则的情况，需要向第三方披露；\n" +
                        "4.信息存储和交换\n" +
                        "本软件收集的有关您的信息和资料将保存在本软件及（或）其关联公司的服务器上，这些信息和资料可能传送至您所在国家、地区或本软件收集信息和资料所在地的境外并在境外被访问、存储和展示。\n" +
                        "5.信息安全\n" +
                        "a)在使用本软件网络服务进行网上交易时，您不可避免的要向交易对方或潜在的交易对方披露自己的个人信息，如联络方式或者邮政地址。请您妥善保护自己的个人信息，仅在必要的情形下向他人提供。如您发现自己的个人信息泄密，请您立即联络本软件客服，以便本软件采取相应措施。\n")
                .setContentGravity(Gravity.LEFT)
                .setOkButtonListener("同意协议并使用", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LastData.saveAgreement();
                    }
                })
                .setCancelButtonListener("退出APP", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LoginActivity.this.finish();
                    }
                }).show();
    }
}
