/*
 * Collects an optional invite code and a registration city, then registers the user with either a
 * phone number plus SMS code or a one-key token, whichever the launching call supplied. One of the
 * two static start methods fills the intent extras. onCreate reads them, closes the screen when
 * neither a phone nor a token is present, and prefills the city from AreaManager's located city.
 * Submitting needs a chosen area and then shows a role confirmation popup; only its confirm button
 * sends the register request. A successful response stores the session in AccountStore, opens the
 * main screen and posts a register event.
 */
package com.cyderia.ydt.library.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyderia.ydt.library.AppConfig;
import com.cyderia.ydt.library.LibApp;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.common.util.Consumer;
import com.cyderia.ydt.library.common.util.IntentUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.dialog.ChooseAreaDialog;
import com.cyderia.ydt.library.model.Area;
import com.cyderia.ydt.library.model.EventTypes;
import com.cyderia.ydt.library.model.LoginData;
import com.cyderia.ydt.library.model.UserInfo;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.service.AreaManager;
import com.cyderia.ydt.library.service.EventService;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.lxj.xpopup.XPopup;

public class InviteCodeActivity extends BaseActivity {

    /**
     * Intent extra keys shared by the start methods and onCreate: start fills the phone and code
     * keys, while startWithOneKey fills only the token key.
     */
    private static String EXTRA_PHONE = "phone";
    private static String EXTRA_CODE = "code";
    private static String EXTRA_TOKEN = "token";

    private LayoutInflater mLayoutInflater;

    /**
     * When mPhone is non-empty, onClick builds the SMS body from mPhone and mCode instead of the
     * token body.
     */
    private String mPhone;
    private String mCode;

    /**
     * Set only by startWithOneKey and used only when mPhone is empty.
     */
    private String mToken;

    @BindView(R2.id.invite_code_text)
    EditText mInviteCodeText;

    @BindView(R2.id.location_text)
    TextView mLocationText;
    @BindView(R2.id.location_layout)
    ViewGroup mLocationLayout;

    /**
     * Area to register in; it stays null until the located city or a dialog selection sets it, and
     * onClick refuses to submit while it is null.
     */
    private Area mArea;

    public static void start(Context context, String phone, String code) {
        Intent intent = new Intent(context, InviteCodeActivity.class);
        intent.putExtra(EXTRA_PHONE, phone);
        intent.putExtra(EXTRA_CODE, code);
        context.startActivity(intent);
    }

    public static void startWithOneKey(Context context, String token) {
        Intent intent = new Intent(context, InviteCodeActivity.class);
        intent.putExtra(EXTRA_TOKEN, token);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLayoutInflater = LayoutInflater.from(this);
        setTitle("邀请码填写");
        setContentView(R.layout.activity_invite_code);
        ButterKnife.bind(this);
        mPhone = getIntent().getStringExtra(EXTRA_PHONE);
        mCode = getIntent().getStringExtra(EXTRA_CODE);
        mToken = getIntent().getStringExtra(EXTRA_TOKEN);
        // Without a phone or a token there is nothing to register with, so the screen finishes and
        // returns before the location UI is touched.
        if (Utils.isEmpty(mPhone) && Utils.isEmpty(mToken)) {
            finish();
            return;
        }

        initLocationAreaUI();
    }

    private void initLocationAreaUI() {
        // If no city has been located, the label and mArea are left unset and the user must pick a
        // city in the dialog.
        Area locationCity = AreaManager.get(this).getLocationCity();
        if (locationCity != null) {
            mLocationText.setText(locationCity.getFullName());
            mArea = locationCity;
        }
    }


    @OnClick(R2.id.location_layout)
    public void chooseLocation() {
        // The current mArea is passed so the dialog can preselect it; the listener below
        // overwrites both the field and the label when the user picks a city.
        ChooseAreaDialog dialog = ChooseAreaDialog.newInstance("选择注册城市", mArea, ChooseAreaDialog.FROM_INVITE_CODE);
        dialog.show(getSupportFragmentManager(), ChooseAreaDialog.class.getName());
        dialog.setOnSelectListener(new ChooseAreaDialog.OnSelectedListener() {
            @Override
            public void onSelect(Area area) {
                mArea = area;
                mLocationText.setText(area.getFullName());
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
    }

    @OnClick(R2.id.submit_btn)
    public void onClick() {
        if (mArea == null) {
            showInfo("请选择注册城市");
            return;
        }

        // The request is built only inside the confirm callback; the popup's other button opens a
        // download page and sends nothing.
        showRegisterTipsDialog(o -> {
            String s = mInviteCodeText.getText().toString();
            showLoading();
            RetrofitJsonBody body = RetrofitJsonBody.create();
            // Example: the phone path with invite text "ABC" sends login_id, sms_captcha,
            // invite_code "ABC", area_code and client "11". The token path sends token instead of
            // login_id and sms_captcha. Empty invite text leaves out invite_code.
            if (Utils.isNotEmpty(mPhone)) {
                body.add("login_id", mPhone).add("sms_captcha", mCode);
            } else {
                // A fresh body replaces the empty one created above, and the later adds go onto
                // this new body.
                body = RetrofitJsonBody.create().add("token", mToken);
            }
            if (Utils.isNotEmpty(s)) {
                body.add("invite_code", s);
            }
            if (mArea != null) {
                body.add("area_code", mArea.getCode());
            }
            body.add("client", "11");
            APIBuilder.getSoulAPI().register(body.build()).enqueue(new APICallback<LoginData>() {
                @Override
                public void onData(LoginData loginData) {
                    hideLoading();
                    String eovasid = loginData.getEovasid();
                    UserInfo info = loginData.getUserInfo();
                    // A response missing either the session id or the user info is shown as an
                    // error, and nothing is stored.
                    if (Utils.isEmpty(eovasid) || info == null) {
                        showError("请求失败，请重试");
                        return;
                    }
                    // The session is saved before the main screen starts, so that screen can read
                    // it; eovasid is stored as the user token.
                    AccountStore.get().saveLoginName(mPhone);
                    AccountStore.get().saveUserToken(eovasid);
                    AccountStore.get().saveUserId(info.getUid());
                    AccountStore.get().saveUserIdExt(info.getUserIdExt());
                    LibApp.getStarter().startMain(InviteCodeActivity.this);
                    finishActivity();
                    EventService.syncEvent(EventTypes.TYPE_REGISTER, null, null);
                }

                @Override
                public void onFail(String message) {
                    // The loading indicator from showLoading is cleared on both the success and
                    // failure paths.
                    hideLoading();
                    showError(message);
                }
            });
        });
    }

    /**
     * The wording depends on AppConfig.IS_DRIVER: it names the role being registered and warns
     * that it cannot be changed later. The confirm button calls the consumer with null. The other
     * button opens a browser at the download page for the other role's app.
     */
    private void showRegisterTipsDialog(Consumer consumer) {
        if (AppConfig.IS_DRIVER) {
            new XPopup.Builder(this).asConfirm("温馨提示"
                    , "您当前正在注册的是「司机版」，确认注册后身份不可更改，请谨慎操作。如需发货，请下载「货站版」。"
                    , "下载货站版"
                    , "确认是司机"
                    , () -> consumer.accept(null)
                    , () -> IntentUtils.openBrowser(this, "https://www.pgyer.com/mpqL"), false).show();
        } else {
            new XPopup.Builder(this).asConfirm("温馨提示"
                    , "您当前正在注册的是「货站版」，确认注册后身份不可更改，请谨慎操作。如需找货，请下载「司机版」。"
                    , "下载司机版"
                    , "确认是货站"
                    , () -> consumer.accept(null)
                    , () -> IntentUtils.openBrowser(this, "https://www.pgyer.com/xOgq"), false).show();
        }
    }
}
