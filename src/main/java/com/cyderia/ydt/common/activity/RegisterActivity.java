/*
 * Drives a phone-number sign-up screen: typing an 11-digit mobile number enables the check-code
 * button and fills the password with the number's last six digits. Requesting a code first asks
 * userCore whether the number is registered, then sends a text or voice code through a SystemCore
 * and starts a 60-second countdown that locks the mobile field. Registering validates the fields
 * and the chosen city id, then saves the credentials and either logs in automatically with up to
 * three retries or shows the account details. The autoLogin flag and the location id survive
 * recreation through the saved-instance bundle.
 */
package com.cyderia.ydt.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.cyderia.core.SystemCore;
import com.cyderia.core.UserCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.data.local.mpc.MpcHelper;
import com.cyderia.data.local.preferences.LastData;
import com.cyderia.data.local.preferences.UserData;
import com.cyderia.data.module.LocationItem;
import com.cyderia.data.module.RegisterResult;
import com.cyderia.mpc.LocationMessage;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.dialog.TipDialog;
import com.cyderia.ydt.common.helper.Auto;
import com.cyderia.ydt.common.helper.InputMethodHelper;
import com.cyderia.ydt.common.server.AppServer;
import com.cyderia.ydt.common.window.ListOptionWindow;
import com.cyderia.ydt.consignor.ConsignorActivity;
import com.soltevio.view.finder.AutoFind;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

@AutoFind
public class RegisterActivity extends MpcActivity<RegisterViewFinder> implements TextWatcher {
  /**
   * Intent extra and bundle key for the flag that decides, after a successful registration,
   * between logging in at once and showing the account dialog.
   */
  public static final String FIELD_AUTO_LOGIN = "auto_login_field";

  /**
   * Bundle key for the chosen city id; onCreate reads it back from saved state only, never from
   * the intent.
   */
  public static final String FIELD_CITY_CODE = "city_code_field";

  @Auto public SystemCore systemCore;
  /**
   * Used only for voice-code requests; text codes go through systemCore.
   */
  @Auto public SystemCore systemCore2;
  @Auto public UserCore userCore;

  private boolean autoLogin;
  /**
   * False until the first existence check reports the number as unregistered; after that
   * getCheckCode offers a choice of text or voice instead of sending a text directly.
   */
  private boolean hadGetCheckCode;
  /**
   * Holds MESSAGE_WAY or AUDIO_WAY for the pending request; both listeners read it to pick the
   * request to send and the confirmation to show.
   */
  private int getCheckCodeWay;
  private final int MESSAGE_WAY = 1;
  private final int AUDIO_WAY = 2;

  @Override
  protected int getActivityLayout() {
    return R.layout.activity_register;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setWhiteStatusBar();
    // On recreation both values come from the bundle; a fresh start reads only autoLogin from the
    // intent, so location stays 0 until a city is picked.
    if (savedInstanceState != null) {
      autoLogin = savedInstanceState.getBoolean(FIELD_AUTO_LOGIN, false);
      location = savedInstanceState.getInt(FIELD_CITY_CODE, 0);
    } else {
      autoLogin = getIntent().getBooleanExtra(FIELD_AUTO_LOGIN, false);
    }
    finder.titleView.setText("注册新用户");
    finder.mobileView.addTextChangedListener(this);

    String invitationCode = LastData.getInvitationCode();
    // A stored invitation code is filled in and the field is disabled so it cannot be edited.
    if (!TextUtils.isEmpty(invitationCode)) {
      finder.invitationView.setText(invitationCode);
      finder.invitationView.setEnabled(false);
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    outState.putBoolean(FIELD_AUTO_LOGIN, autoLogin);
    outState.putInt(FIELD_CITY_CODE, location);
    super.onSaveInstanceState(outState);
  }

  @Override
  protected void onDestroy() {
    // Cancels the countdown so onTick and onFinish stop running once the activity is destroyed.
    downTimer.cancel();
    super.onDestroy();
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    String mobile = finder.mobileView.getText().toString();
    // Only exactly 11 characters enable the button; 10 or 12 leave it disabled.
    finder.getCheckCodeButton.setEnabled(mobile.length() == 11);

    // 用手机后6位作为默认密码
    String defaultPassword = mobile.length() < 6 ? mobile : mobile.substring(mobile.length() - 6);
    finder.passwordView.setText(defaultPassword);
  }

  public void getCheckCode(View view) {
    // A positive value is the remaining wait in seconds; the request is refused and nothing is
    // sent.
    if (systemCore.nextGetCheckCodeTime() > 0) {
      toast("请在" + systemCore.nextGetCheckCodeTime() + "秒后重新获取");
      return;
    }

    // The first request always goes by text; later requests let the user choose text or voice.
    if (!hadGetCheckCode) {
      checkUserBeforeCheckCode(MESSAGE_WAY);
    } else {
      InputMethodHelper.hide(this, finder.mobileView);
      // The option window is built once and reused; position 0 maps to text and position 1 to
      // voice.
      if (selectCheckCodeWayWindow == null) {
        List<String> selectCheckCodeWayOptions = new ArrayList<>();
        selectCheckCodeWayOptions.add("短信验证码");
        selectCheckCodeWayOptions.add("语音验证码");
        selectCheckCodeWayWindow = new ListOptionWindow(this, "选择获取验证码方式", selectCheckCodeWayOptions);
        selectCheckCodeWayWindow.setOnListOptionItemSelectedListener(new ListOptionWindow.OnListOptionItemSelectedListener() {
          @Override
          public void onListOptionItemSelected(int position, String option) {
            if(position == 0){
              checkUserBeforeCheckCode(MESSAGE_WAY);
            } else if(position == 1) {
              checkUserBeforeCheckCode(AUDIO_WAY);
            }
          }
        });
      }
      selectCheckCodeWayWindow.showBottom(findViewById(android.R.id.content));
    }
  }
  private ListOptionWindow selectCheckCodeWayWindow;

  private void checkUserBeforeCheckCode(int getCheckCodeWay) {
    String mobile = finder.mobileView.getText().toString();
    // Stored in the field because the asynchronous listeners need it to choose the request and the
    // confirmation.
    this.getCheckCodeWay = getCheckCodeWay;
    showWaiting();
    // The waiting indicator stays up through both the existence check and the code request;
    // getCheckCodeListener hides it, or checkMobileListener does when the number already exists.
    userCore.checkMobile(mobile, checkMobileListener);
  }

  private void getMessageCheckCode(String mobile) {
    // Both ways report to getCheckCodeListener, which treats 0 as sent and any other value as
    // seconds still to wait.
    systemCore.getCheckCode(mobile, SystemCore.CHECK_CODE_REGISTER_TEXT, getCheckCodeListener);
  }

  private void getAudioCheckCode(String mobile) {
    systemCore2.getCheckCode(mobile, SystemCore.CHECK_CODE_REGISTER_AUDIO, getCheckCodeListener);
  }

  public void selectLocation(View view) {
    // Request code 20 is matched in onActivityResult to receive the chosen city.
    SelectLocationActivity.startActivity(this, "选择注册城市", 20);
  }

  public void register(View view) {
    // Checks stop at the first empty field, in this order, each with its own prompt.
    if (checkEmpty(finder.mobileView, "请输入手机号码")) return;
    if (checkEmpty(finder.checkCodeView, "请输入验证码")) return;
    if (checkEmpty(finder.passwordView, "请输入密码")) return;
    if (checkEmpty(finder.locationView, "请选择注册城市")) return;
    // A location of 0 means no usable city id, so the shown name is cleared and the user must pick
    // again.
    if (location == 0) {
      finder.locationView.setText("");
      toast("请选择注册城市");
      return;
    }

    // Every sign-up from this screen uses user type 2.
    int userType = 2;
    String mobile = finder.mobileView.getText().toString();
    String password = finder.passwordView.getText().toString();
    String checkCode = finder.checkCodeView.getText().toString();
    String invitation = finder.invitationView.getText().toString();
    showWaiting();
    userCore.register(userType, mobile, password, checkCode, location, invitation, "1.2.66", registerListener);
  }

  private ActionListener<String> checkMobileListener = new ActionListener<String>() {
    @Override
    public void onSuccess(String data) {
      String username = finder.mobileView.getText().toString();
      // The password shown and saved here is the last six characters of the mobile field, not
      // whatever is in the password field.
      String password = username.substring(username.length() - 6);
      // A null result means the number is not registered, so the code request goes ahead; any
      // other result means an account exists.
      if (data == null) {
        hadGetCheckCode = true;
        if (getCheckCodeWay == MESSAGE_WAY) {
          getMessageCheckCode(username);
        } else if (getCheckCodeWay == AUDIO_WAY) {
          getAudioCheckCode(username);
        }
      } else {
        hideWaiting();
        TipDialog.create(RegisterActivity.this).setTitle("提示")
            .setContent("手机号" + username + "已经注册！\n默认密码为手机后六位：" + password + "\n是否去登录？")
            .setContentGravity(Gravity.LEFT)
            .setOkButtonListener("立即登录", new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                UserData.saveUserInfo(username, password);
                finish();
              }
            }).setCancelButtonTip("取消").show();
      }
    }

    @Override
    public void onError(int code, String message) {
      // If the existence check fails, the code is requested anyway and hadGetCheckCode stays
      // unchanged.
      String username = finder.mobileView.getText().toString();
      if (getCheckCodeWay == MESSAGE_WAY) {
        getMessageCheckCode(username);
      } else if (getCheckCodeWay == AUDIO_WAY) {
        getAudioCheckCode(username);
      }
    }
  };


  private ActionListener<Long> getCheckCodeListener = new ActionListener<Long>() {
    @Override
    public void onSuccess(Long data) {
      hideWaiting();
      // 0 means the code was sent and starts the countdown; a positive value is the number of
      // seconds still to wait, and the countdown is not started.
      if (data == 0) {
        if(getCheckCodeWay == MESSAGE_WAY){
          toast("验证码已经发到" + finder.mobileView.getText().toString() + "\n请注意查收");
        } else if(getCheckCodeWay == AUDIO_WAY) {
          TipDialog.create(RegisterActivity.this).setTitle("提示").setContent("语音验证码已发送，请注意来电").show();
        }
        downTimer.start();
      } else {
        toast("请在" + data + "秒后重新获取");
      }
    }

    @Override
    public void onError(int code, String message) {
      hideWaiting();
      toast("验证码发送失败\n" + message);
    }
  };

  /**
   * Counts 60 seconds in one-second ticks; integer division shows labels such as "59 S", and the
   * mobile field stays disabled until onFinish restores both. The button itself stays enabled, so
   * repeated taps are stopped by the wait check in getCheckCode.
   */
  private CountDownTimer downTimer = new CountDownTimer(60000, 1000) {
    @Override
    public void onTick(long millisUntilFinished) {
      finder.getCheckCodeButton.setText(millisUntilFinished / 1000 + " S");
      finder.mobileView.setEnabled(false);
    }

    @Override
    public void onFinish() {
      finder.getCheckCodeButton.setText("获取验证码");
      finder.mobileView.setEnabled(true);
    }
  };

  private ActionListener<RegisterResult> registerListener = new ActionListener<RegisterResult>() {
    @Override
    public void onSuccess(RegisterResult result) {
      // Credentials are saved before either branch, so both auto-login and the dialog path keep
      // them.
      hideWaiting();
      String username = finder.mobileView.getText().toString();
      String password = finder.passwordView.getText().toString();
      UserData.saveUserInfo(username, password);
      if (autoLogin) {
        toast("注册成功，正在登录...");
        login();
      } else {
        TipDialog.create(RegisterActivity.this).setTitle("注册成功").setContent("您的账号信息\n账号：" + username + "\n密码：" + password + "\n请10秒之后登录！")
            .setContentGravity(Gravity.LEFT)
            .setOkButtonListener("返回登录", new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                finish();
              }
            }).show();
      }
    }

    @Override
    public void onError(int code, String message) {
      hideWaiting();
      TipDialog.create(RegisterActivity.this).setTitle("注册失败").setContent(message).show();
    }
  };

  /**
   * Counts failed automatic logins; loginListener retries while it is below 3, so there are at
   * most four attempts before falling back to LoginActivity.
   */
  private int failLoginCount;

  private void login() {
    String username = finder.mobileView.getText().toString();
    String password = finder.passwordView.getText().toString();
    // The last stored location is sent along with the login request.
    LocationMessage locationMessage = LastData.getLocationMessage();
    showWaiting();
    userCore.login("", username, password, locationMessage, loginListener);

    // These run right after the asynchronous login is started, not after it succeeds, and they run
    // again on every retry.
    UserData.saveUserInfo(username, password);
    CrashReport.setUserId(username);
  }

  public void readAgreement(View view) {
    WebActivity.openWithUrl(this, "http://app.example/wlapp/download/Agreement.html");
  }

  private ActionListener<Void> loginListener = new ActionListener<Void>() {
    @Override
    public void onSuccess(Void data) {
      hideWaiting();

      Intent intent = new Intent(RegisterActivity.this, ConsignorActivity.class);
      AppServer.stop(RegisterActivity.this);

      // Clearing the task leaves ConsignorActivity as the only activity, so Back does not return
      // to registration.
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(intent);
      finish();
    }

    @Override
    public void onError(int code, String message) {
      if(failLoginCount < 3){
        failLoginCount ++;
        login();
      } else {
        // Reached after the third retry fails: the message and code are shown and the normal login
        // screen opens.
        toast("自动登录失败:" + message + "(" + code + ")");
        go(LoginActivity.class);
        finish();
      }
    }
  };

  /**
   * City id from MpcHelper.siteNameToId; 0 means none chosen, which register rejects.
   */
  private int location;
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only successful results with request code 20 are handled; any other result leaves location
    // unchanged.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case 20:
          LocationItem locationItem = SelectLocationActivity.parseLocationItem(data);
          finder.locationView.setText(locationItem.fullName);
          location = MpcHelper.siteNameToId(locationItem.fullName);
          break;
      }
    }
  }
}
