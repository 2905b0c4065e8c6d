/*
 * Shows and manages the WeChat account that receives payouts: the public start method fetches the
 * current WechatUser, shows a loading indicator meanwhile, and only then opens the screen with
 * that user as a Parcelable extra. initViews draws one of two states from hasSetup. The bound
 * state offers a reset that runs through UnbindWechatDialog. The unbound state offers an authorize
 * button that sends a WeChat SDK auth request. The auth result comes back as a WXAuthSuccessEvent
 * on the EventBus, which leads to a profile fetch, then bindToWechat, then a WXBindChangeEvent
 * broadcast and a reload that redraws the views through initViews.
 */
package com.cyderia.ydt.library.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyderia.ydt.library.AppConfig;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.common.util.Consumer;
import com.cyderia.ydt.library.common.util.ImageLoaderUtils;
import com.cyderia.ydt.library.dialog.UnbindWechatDialog;
import com.cyderia.ydt.library.event.WXAuthSuccessEvent;
import com.cyderia.ydt.library.event.WXBindChangeEvent;
import com.cyderia.ydt.library.model.DriverInfo;
import com.cyderia.ydt.library.model.ShipperInfo;
import com.cyderia.ydt.library.model.WechatProfile;
import com.cyderia.ydt.library.model.WechatUser;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.ActivityCallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.service.DriverManager;
import com.cyderia.ydt.library.service.ShipperManager;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.cyderia.ydt.library.ui.ContextWrap;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindWXActivity extends BaseActivity {

    /**
     * Intent extra key written by the private start method and read back in onCreate.
     */
    private static String EXTRA_WECHAT_USER = "wechat_user";

    @BindView(R.id.save_btn)
    TextView mSaveBtn;
    @BindView(R.id.wx_avatar_view)
    RoundedImageView wxAvatarView;
    @BindView(R.id.wx_name_view)
    TextView wxNameView;
    @BindView(R.id.wx_auth_btn)
    TextView wxAuthBtn;
    @BindView(R.id.wx_layout)
    ViewGroup wxLayout;
    @BindView(R.id.unbind_tip_layout)
    ViewGroup mUnbindTipsLayout;
    @BindView(R.id.unbind_error_text)
    TextView mUnbindErrorText;

    /**
     * The user most recently drawn by initViews; each reload replaces it.
     */
    private WechatUser mWechatUser;
    /**
     * Holds the auth code from the latest accepted WXAuthSuccessEvent, assigned just before it is
     * sent for binding.
     */
    private String mWXCode;

    private LayoutInflater mLayoutInflater;

    /**
     * The user is fetched before the activity is launched, so the screen never opens without data.
     * On failure only an error is shown and nothing is started. The ContextWrap supplies both the
     * loading and error UI and the Context used for the launch.
     */
    public static void start(ContextWrap ctx) {

        ctx.showLoading();
        APIBuilder.getSoulAPI()
                .getWechatInfo(
                        RetrofitJsonBody.create()
                                .build()
                )
                .enqueue(new APICallback<WechatUser>() {
                    @Override
                    public void onData(WechatUser wechatUser) {
                        ctx.hideLoading();

                        BindWXActivity.start(ctx.getContext(), wechatUser);
                    }

                    @Override
                    public void onFail(String errMsg) {
                        ctx.hideLoading();
                        ctx.showError(errMsg);
                    }
                });
    }

    private static void start(Context context, WechatUser wechatUser) {

        Intent intent = new Intent(context, BindWXActivity.class);
        intent.putExtra(EXTRA_WECHAT_USER, wechatUser);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, so the
        // flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before the null check, and onDestroy still runs after finish(), so
        // register and unregister stay paired even when the screen closes at once.
        EventBus.getDefault().register(this);
        mLayoutInflater = LayoutInflater.from(this);
        setTitle("收款设置");
        WechatUser wechatUser = getIntent().getParcelableExtra(EXTRA_WECHAT_USER);

        // Without a user the activity finishes before setContentView, so the ButterKnife fields
        // are never bound in that case.
        if (null == wechatUser) {
            finish();
            return;
        }

        setContentView(R.layout.activity_bind_wx);
        ButterKnife.bind(this);

        initViews(wechatUser);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs from onCreate and again from every loadData refresh, so it has to turn a screen in
     * either state into the state that hasSetup reports. The bound state shows the saved nickname
     * and avatar, hides the auth button, and turns the save button into a reset button. The
     * unbound state shows a placeholder name and avatar and hides both the save button and the
     * unbind tips.
     */
    private void initViews(WechatUser wechatUser) {
        this.mWechatUser = wechatUser;

        if (wechatUser.hasSetup()) {
            wxNameView.setText(wechatUser.getNickName());
            ImageLoaderUtils.loadOssImage(wxAvatarView, wechatUser.getAvatarUrl());

            wxAuthBtn.setVisibility(View.GONE);
            mSaveBtn.setVisibility(View.VISIBLE);
            mSaveBtn.setText("重置绑定");
            mUnbindTipsLayout.setVisibility(View.VISIBLE);
            mUnbindErrorText.setVisibility(View.GONE);

            // In the bound state the save button's only job is to start the reset flow.
            mSaveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showUnbindConfirmDialog();
                }
            });
        } else {
            wxAuthBtn.setVisibility(View.VISIBLE);
            wxNameView.setText("微信昵称");
            wxAvatarView.setImageResource(R.mipmap.ic_avatar_shipper);
            mSaveBtn.setText("确认绑定");
            mSaveBtn.setVisibility(View.GONE);
            mUnbindTipsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The registered phone is loaded first and handed to the dialog. If that load fails, the error
     * is shown and no dialog appears.
     */
    private void showUnbindConfirmDialog() {

        this.getRegisterPhone(new Consumer<String>() {
            @Override
            public void accept(String phone) {
                UnbindWechatDialog dialog = UnbindWechatDialog.newInstance(phone);
                dialog.setOnUnbindListener(new UnbindWechatDialog.OnUnbindListener() {
                    @Override
                    public void onSuccess() {
                        // Refetches the user so initViews redraws the screen from the server's
                        // state after the reset.
                        loadData();

                        new XPopup.Builder(BindWXActivity.this)
                                .asConfirm(
                                        null,
                                        "重置成功，请重新设置",
                                        null,
                                        "我知道了",
                                        null,
                                        null,
                                        true
                                )
                                .show();

                        // Tells other subscribers that the binding changed; bindToWechat posts the
                        // same event after a successful bind.
                        EventBus.getDefault().post(new WXBindChangeEvent());
                    }

                    @Override
                    public void onError(String errMsg) {

                        new XPopup.Builder(BindWXActivity.this)
                                .asConfirm(
                                        "重置失败",
                                        errMsg,
                                        null,
                                        "我知道了",
                                        null,
                                        null,
                                        true
                                )
                                .show();

                        // The error stays visible in the tips layout after the popup is dismissed,
                        // until a later initViews bound-state redraw hides it again.
                        mUnbindErrorText.setVisibility(View.VISIBLE);
                        mUnbindErrorText.setText("重置失败：" + errMsg);
                    }
                });
                dialog.show(getSupportFragmentManager(), UnbindWechatDialog.class.getName());
            }
        });
    }

    /**
     * AppConfig.IS_DRIVER picks which profile manager supplies the phone. The consumer is called
     * only on success; on failure the message is shown and the consumer never runs, so no dialog
     * follows.
     */
    private void getRegisterPhone(final Consumer<String> consumer) {
        if (AppConfig.IS_DRIVER) {
            DriverManager.get(this).loadData(new APICallback<DriverInfo>() {
                @Override
                public void onData(DriverInfo driverInfo) {
                    consumer.accept(driverInfo.getPhone());
                }

                @Override
                public void onFail(String errMsg) {
                    showInfo(errMsg);
                }
            }, false);
        } else {
            ShipperManager.get(this).loadData(new APICallback<ShipperInfo>() {
                @Override
                public void onData(ShipperInfo shipperInfo) {
                    consumer.accept(shipperInfo.getPhone());
                }

                @Override
                public void onFail(String errMsg) {
                    showInfo(errMsg);
                }
            }, false);
        }
    }

    /**
     * Reuses the getWechatInfo request from start and hands the result to initViews; the failure
     * override leaves the current views unchanged.
     */
    private void loadData() {

        APIBuilder.getSoulAPI()
                .getWechatInfo(
                        RetrofitJsonBody.create()
                                .build()
                )
                .enqueue(new ActivityCallback<WechatUser>(this) {
                    @Override
                    public void onData(WechatUser wechatUser) {
                        BindWXActivity.this.initViews(wechatUser);
                    }

                    @Override
                    public void onFail(String errMsg) {
                    }
                });
    }

    /**
     * Sends the auth code as a JSON body with a single "code" field. The loading indicator is
     * hidden on both outcomes. On success, the change is broadcast and loadData redraws the screen
     * in its bound state.
     */
    public void bindToWechat(String wxCode) {

        RequestBody requestBody =
                RetrofitJsonBody.create()
                        .add("code", wxCode)
                        .build();

        showLoading();

        APIBuilder.getSoulAPI()
                .bindGDWechat(requestBody)
                .enqueue(new ActivityCallback<Void>(this) {
                    @Override
                    public void onData(Void data) {
                        hideLoading();
                        showInfo("绑定成功");
                        EventBus.getDefault().post(new WXBindChangeEvent());
                        loadData();
                    }

                    @Override
                    public void onFail(String errMsg) {
                        hideLoading();
                        showInfo(errMsg);
                    }
                });
    }

    /**
     * Delivered on the main thread because the handler updates views directly. Events whose state
     * differs from the one set in bindWX are ignored, so auth results from other requests do not
     * trigger a bind here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWXAuthSuccessEvent(final WXAuthSuccessEvent wxAuthSuccessEvent) {
        if (!"GD".equals(wxAuthSuccessEvent.state)) {
            return;
        }

        RequestBody requestBody = RetrofitJsonBody.create()
                .add("code", wxAuthSuccessEvent.wxCode)
                .build();

        showLoading();
        APIBuilder.getSoulAPI()
                .getWechatProfile(requestBody)
                .enqueue(new ActivityCallback<WechatProfile>(this) {
                    @Override
                    public void onData(WechatProfile wechatProfile) {
                        hideLoading();
                        // The fetched nickname and avatar are previewed at once, before the bind
                        // request finishes.
                        wxNameView.setText(wechatProfile.getNickname());
                        ImageLoaderUtils.loadOssImage(wxAvatarView, wechatProfile.getHeadimgurl());

                        mWXCode = wxAuthSuccessEvent.wxCode;
                        // The same code is used for the profile fetch and then for the bind
                        // request, which starts only after the profile succeeds.
                        bindToWechat(mWXCode);
                    }

                    @Override
                    public void onFail(String errMsg) {
                        hideLoading();
                        showInfo(errMsg);
                    }
                });
    }

    /**
     * Asks for confirmation first; only the confirm listener goes on to bindWX, and cancelling
     * does nothing.
     */
    @OnClick(R.id.wx_auth_btn)
    public void authByWX() {

        new XPopup.Builder(this)
                .asConfirm(
                        "确认绑定收款微信",
                        "绑定后，收入将直接打入您绑定的微信零钱中",
                        "取消",
                        "确认绑定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                bindWX();
                            }
                        },
                        null,
                        false
                )
                .show();

    }

    private void bindWX() {
        // The API is created and registered with the app id before the installation check, and the
        // request is sent only if WeChat is installed.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, AppConfig.WX_APP_ID, true);
        wxapi.registerApp(AppConfig.WX_APP_ID);
        if (!wxapi.isWXAppInstalled()) {
            showInfo("手机未安装微信，无法使用微信进行登录");
            return;
        }

        // 发起到微信sdk
        SendAuth.Req req = new SendAuth.Req();
        // Requests the WeChat user-info OAuth scope.
        req.scope = "snsapi_userinfo";

        // Must equal the value onWXAuthSuccessEvent compares against, or the returned auth result
        // is dropped.
        req.state = "GD";
        wxapi.sendReq(req);
    }
}
