/*
 * Shows a verified shipper's deposit balances and bill lists, and lets them bind a WeChat account.
 * Callers enter through start, which checks verification before launching. onCreate binds the
 * views, registers with EventBus and the WeChat SDK, shows one of two fragments and fires two
 * network loads whose callbacks fill the amount texts and the WeChat row. Tapping the unbound
 * WeChat row sends a WeChat auth request. The resulting auth code arrives later as a
 * WXAuthSuccessEvent on the main thread and is posted to the server to bind the account.
 */
package com.cyderia.ydt.activity;

import com.google.gson.JsonElement;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.fragment.FreezeBillListFragment;
import com.cyderia.ydt.fragment.UnFreezeBillListFragment;
import com.cyderia.ydt.library.common.util.ImageLoaderUtils;
import com.cyderia.ydt.library.common.util.NumberUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.dialog.ShipperVerifyDialog;
import com.cyderia.ydt.library.event.WXAuthSuccessEvent;
import com.cyderia.ydt.library.model.AccountBalance;
import com.cyderia.ydt.library.model.ShipperInfo;
import com.cyderia.ydt.library.model.ShipperStatus;
import com.cyderia.ydt.library.model.WechatUser;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.ActivityCallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.service.ShipperManager;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.cyderia.ydt.library.ui.widget.SingleToast;
import com.cyderia.ydt.library.ui.widget.listener.OneClickListener;
import com.cyderia.ydt.net.APIGetter;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShipperWalletActivity extends BaseActivity {

    private LayoutInflater mLayoutInflater;
    @BindView(R.id.freeze_amount_text)
    TextView mFreezeAmountText;
    @BindView(R.id.unfreeze_amount_text)
    TextView mUnfreezeAmountText;
    @BindView(R.id.unfreeze_tab_text)
    TextView mUnfreezeTabText;
    @BindView(R.id.unfreeze_tab_indicator)
    View mUnfreezeTabIndicator;
    @BindView(R.id.freeze_tab_text)
    TextView mFreezeTabText;
    @BindView(R.id.freeze_tab_indicator)
    View mFreezeTabIndicator;
    @BindView(R.id.freeze_layout)
    ViewGroup mFreezeLayout;
    @BindView(R.id.unfreeze_layout)
    ViewGroup mUnFreezeLayout;
    /**
     * WeChat SDK handle, created in regToWx during onCreate. authByWX dereferences it, so it can
     * only be used after onCreate has run.
     */
    private IWXAPI mWXAPI;

    /**
     * Launches the wallet only for a verified shipper. The shipper info is loaded asynchronously
     * and the decision is made in the callback, so nothing starts until data arrives. A null info
     * or any status other than VERIFIED shows the verification dialog instead. A load failure
     * shows the error on the calling activity.
     */
    public static void start(BaseActivity activity) {
        ShipperManager.get(activity).loadData(new APICallback<ShipperInfo>() {
            @Override
            public void onData(ShipperInfo shipperInfo) {
                if (shipperInfo != null && shipperInfo.getShipperStatus() == ShipperStatus.VERIFIED) {
                    Intent intent = new Intent(activity, ShipperWalletActivity.class);
                    activity.startActivity(intent);
                } else {
                    ShipperVerifyDialog.newInstance("认证后，即可使用此功能", "您还没有进行实名认证。仅需成功上传身份证，即可使用此功能。快来认证吧！")
                            .show(activity.getSupportFragmentManager(), ShipperVerifyDialog.class.getName());
                }
            }

            @Override
            public void onFail(String message) {
                activity.showError(message);
            }
        }, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the WXAuthSuccessEvent subscriber
        // below receives events only while the activity exists.
        EventBus.getDefault().register(this);

        mLayoutInflater = LayoutInflater.from(this);
        setTitle("定金账单");
        setContentView(R.layout.activity_shipper_wallet);
        // Fills the @BindView fields. Every later use of them, including in showFreeze and
        // showUnFreeze just below, depends on this running after setContentView.
        ButterKnife.bind(this);
        regToWx();

        // Both fragments are declared in the layout, so they are looked up rather than added. The
        // hide/show transactions need both to be non-null.
        mFreezeFragment = (FreezeBillListFragment) getSupportFragmentManager().findFragmentById(R.id.freeze_fragment);
        mUnFreezeFragment = (UnFreezeBillListFragment) getSupportFragmentManager().findFragmentById(R.id.unfreeze_fragment);
        // isShowFreeze still holds its initial false here, so the unfrozen tab is the one shown
        // first.
        if (isShowFreeze) {
            showFreeze();
        } else {
            showUnFreeze();
        }

        loadAccountBalance();
        loadWechatInfo();

        // Each summary card only opens an informational confirm popup explaining where the deposit
        // money goes. OneClickListener is used so repeated taps do not stack popups.
        mUnFreezeLayout.setOnClickListener(new OneClickListener() {
            @Override
            public void doClick(View v) {
                new XPopup.Builder(ShipperWalletActivity.this)
                        .asConfirm("已解冻到微信", "已解冻的定金会打到您绑定的微信零钱中。",
                                null,
                                "我知道了", null,
                                null, true)
                        .show();
            }
        });

        mFreezeLayout.setOnClickListener(new OneClickListener() {
            @Override
            public void doClick(View v) {
                new XPopup.Builder(ShipperWalletActivity.this)
                        .asConfirm("冻结中", "冻结中的定金，待司机确认后会解冻并打到您绑定的微信零钱中。",
                                null,
                                "我知道了", null,
                                null, true)
                        .show();
            }
        });
    }

    private FreezeBillListFragment mFreezeFragment;
    private UnFreezeBillListFragment mUnFreezeFragment;
    /**
     * Records which tab is selected. Only showFreeze and showUnFreeze write it.
     */
    private boolean isShowFreeze = false;

    /**
     * Selects the frozen tab: its indicator shows and its label turns bold. A single transaction
     * then hides the unfrozen list and shows the frozen one, so the two lists never appear
     * together. showUnFreeze mirrors every step for the other tab.
     */
    public void showFreeze() {
        isShowFreeze = true;
        mFreezeTabIndicator.setVisibility(View.VISIBLE);
        mUnfreezeTabIndicator.setVisibility(View.GONE);

        mFreezeTabText.setTypeface(null, Typeface.BOLD);
        mUnfreezeTabText.setTypeface(null, Typeface.NORMAL);

        getSupportFragmentManager().beginTransaction()
                .hide(mUnFreezeFragment)
                .show(mFreezeFragment)
                .commit();
    }

    public void showUnFreeze() {
        isShowFreeze = false;
        mFreezeTabIndicator.setVisibility(View.GONE);
        mUnfreezeTabIndicator.setVisibility(View.VISIBLE);

        mFreezeTabText.setTypeface(null, Typeface.NORMAL);
        mUnfreezeTabText.setTypeface(null, Typeface.BOLD);

        getSupportFragmentManager().beginTransaction()
                .hide(mFreezeFragment)
                .show(mUnFreezeFragment)
                .commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.unfreeze_tab_layout)
    public void onUnfreezeTabLayoutClicked() {
        showUnFreeze();
    }

    @OnClick(R.id.freeze_tab_layout)
    public void onFreezeTabLayoutClicked() {
        showFreeze();
    }

    /**
     * The bound WeChat account is where unfrozen deposits go. With none bound, the row offers binding.
     */
    private void loadWechatInfo() {
        APIGetter.getSoulAPI().getWechatInfo(RetrofitJsonBody.create().build()).enqueue(new ActivityCallback<WechatUser>(this) {
            @Override
            public void onData(WechatUser wechatUser) {
                // The row container is cleared before adding, so a repeated response replaces the
                // row instead of stacking a second one. A null user, or one whose hasSetup is
                // false, gets the clickable bind prompt. Otherwise the avatar and nickname are
                // shown.
                ViewGroup wechatLayout = findViewById(R.id.wechat_layout);
                wechatLayout.removeAllViews();
                if (wechatUser == null || !wechatUser.hasSetup()) {
                    wechatLayout.addView(createUnBindWechatView(wechatLayout, wechatUser));
                } else {
                    wechatLayout.addView(createBindWechatView(wechatLayout, wechatUser));
                }
            }

            @Override
            public void onFail(String message) {
                showError(message);
            }
        });
    }

    private void loadAccountBalance() {
        APIBuilder.getSoulAPI().getAccountBalance(RetrofitJsonBody.create().build()).enqueue(new ActivityCallback<AccountBalance>(this) {

            @Override
            public void onData(AccountBalance accountBalance) {
                updateAccountBalanceUI(accountBalance);
            }

            @Override
            public void onFail(String message) {
                showError(message);
            }
        });
    }

    /**
     * A null balance is ignored and the previous texts stay. The frozen figure is the pending
     * amount and the unfrozen figure is the total amount, both formatted by
     * NumberUtils.formatMoney.
     */
    private void updateAccountBalanceUI(AccountBalance accountBalance) {
        if (accountBalance == null) {
            return;
        }
        mFreezeAmountText.setText(NumberUtils.formatMoney(accountBalance.getPendingAmount()));
        mUnfreezeAmountText.setText(NumberUtils.formatMoney(accountBalance.getTotalAmount()));
    }

    /**
     * Only reached from loadWechatInfo after its null check, so wechatUser is non-null here. An
     * empty avatar URL falls back to the bundled WeChat icon.
     */
    private View createBindWechatView(ViewGroup parent, WechatUser wechatUser) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.item_wechat_bind, parent, false);
        ImageView wechatAvatarView = view.findViewById(R.id.wechat_avatar_view);
        TextView wechatNameView = view.findViewById(R.id.wechat_name_view);
        if (Utils.isNotEmpty(wechatUser.getAvatarUrl())) {
            ImageLoaderUtils.loadImage(wechatAvatarView, wechatUser.getAvatarUrl());
        } else {
            wechatAvatarView.setImageResource(R.mipmap.ic_wallet_wechat);
        }
        wechatNameView.setText(wechatUser.getNickName());
        return view;
    }

    private View createUnBindWechatView(ViewGroup parent, WechatUser wechatUser) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.item_wechat_unbind, parent, false);
        // Tapping the prompt starts WeChat authorization through authByWX. The binding itself
        // completes later in onWXAuthSuccessEvent.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authByWX();
            }
        });
        return view;
    }

    /**
     * Creates the SDK handle and registers the app id with WeChat. Registration has to happen
     * before authByWX calls sendReq.
     */
    private void regToWx() {
        mWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        mWXAPI.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Runs on the main thread once WeChat authorization yields a code. The code is posted in a
     * JSON body to bindWechat behind a loading indicator. On success or failure the loading is
     * hidden and the activity finishes. A failure also shows the server message as a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWXAuthSuccessEvent(WXAuthSuccessEvent event) {
        RequestBody body = RetrofitJsonBody.create()
                .add("code", event.wxCode)
                .build();
        showLoading();
        APIGetter.getSoulAPI().bindWechat(body).enqueue(new ActivityCallback<JsonElement>(this) {
            @Override
            public void onData(JsonElement result) {
                hideLoading();
                finish();
            }

            @Override
            public void onFail(String message) {
                hideLoading();
                finish();
                SingleToast.showToast(ShipperWalletActivity.this, message);
            }
        });
    }

    /**
     * If WeChat is not installed, an info message is shown and no request is sent. Otherwise a
     * SendAuth request asks for the snsapi_userinfo scope, and WeChat echoes the state value back
     * with its response.
     */
    private void authByWX() {
        if (!mWXAPI.isWXAppInstalled()) {
            showInfo("手机未安装微信，无法使用微信进行登录");
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "tgmatch";
        mWXAPI.sendReq(req);
    }
}
