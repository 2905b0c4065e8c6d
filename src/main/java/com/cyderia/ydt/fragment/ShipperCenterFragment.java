/*
 * Drives the shipper's personal-center page: each time the fragment resumes it loads the shipper
 * profile and membership state through ShipperManager, the wallet and red-packet balances through
 * the API, and the WeChat binding state from UserManager, writing each result into views bound by
 * ButterKnife. EventBus subscribers re-run the same loaders when verification, avatar or user-info
 * events arrive, so the page refreshes without a resume. Most other methods are click targets that
 * open activities, token-carrying web pages or dialogs, or post events for other screens. EventBus
 * registration in onCreateView is paired with unregistration in onDestroyView, so subscribers only
 * run while the views exist.
 */
package com.cyderia.ydt.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonElement;
import com.cyderia.ydt.activity.ShipperActivity;
import com.cyderia.ydt.activity.ShipperVerifyActivity;
import com.cyderia.ydt.activity.ShipperWaybillActivity;
import com.cyderia.ydt.activity.TruckLocationQueryActivity;
import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.event.UserVerifyEvent;
import com.cyderia.ydt.library.UpgradeHelper;
import com.cyderia.ydt.library.activity.AboutUsActivity;
import com.cyderia.ydt.library.activity.ExternalWebActivity;
import com.cyderia.ydt.library.activity.NormalWebActivity;
import com.cyderia.ydt.library.activity.PrivacySettingActivity;
import com.cyderia.ydt.library.activity.UserInfoActivity;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.common.util.ImageLoaderUtils;
import com.cyderia.ydt.library.common.util.IntentUtils;
import com.cyderia.ydt.library.common.util.NumberUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.common.util.ViewUtils;
import com.cyderia.ydt.library.common.util.WechatUtils;
import com.cyderia.ydt.library.dialog.MyQrCodeDialog;
import com.cyderia.ydt.library.dialog.QrCodeDialog;
import com.cyderia.ydt.library.event.JumpFamiliarDriverTabEvent;
import com.cyderia.ydt.library.event.JumpInviteEvent;
import com.cyderia.ydt.library.event.UserAvatarEvent;
import com.cyderia.ydt.library.event.UserInfoChangeEvent;
import com.cyderia.ydt.library.event.WXBindChangeEvent;
import com.cyderia.ydt.library.model.EventTypes;
import com.cyderia.ydt.library.model.ShipperInfo;
import com.cyderia.ydt.library.model.ShipperStatus;
import com.cyderia.ydt.library.model.UserInfo;
import com.cyderia.ydt.library.model.UserWallet;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.service.AccountService;
import com.cyderia.ydt.library.service.EventService;
import com.cyderia.ydt.library.service.ShipperManager;
import com.cyderia.ydt.library.service.UserManager;
import com.cyderia.ydt.library.statics.BuryPointHelper;
import com.cyderia.ydt.library.statics.MemberRenewalEActivation;
import com.cyderia.ydt.library.ui.widget.BaseTitleFragment;
import com.cyderia.ydt.library.ui.widget.GridItemView;
import com.luck.picture.lib.tools.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.ycbjie.ycupdatelib.config.CheckVersionRst;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ShipperCenterFragment extends BaseTitleFragment {


    @BindView(R.id.name_text)
    TextView mNameText;

    @BindView(R.id.phone_text)
    TextView mPhoneText;

    @BindView(R.id.verify_image)
    ImageView mVerifyView;

    @BindView(R.id.identity_check_view)
    GridItemView mIdentityCheckView;

    @BindView(R.id.avatar_view)
    ImageView mAvatarView;

    @BindView(R.id.my_wallet_view)
    GridItemView mMyWalletItem;

    @BindView(R.id.invite_list_view)
    GridItemView mInviteListView;

    @BindView(R.id.my_waybill_view)
    GridItemView mMyWaybillItem;

    @BindView(R.id.help_center_view)
    GridItemView mHelpCenterView;

    @BindView(R.id.wechat_bind_view)
    GridItemView mWechatBindView;

    @BindView(R.id.identity_view)
    GridItemView myIdentityView;

    @BindView(R.id.my_wallet_value)
    TextView myWalletValue;

    @BindView(R.id.my_redpacket_value)
    TextView myRedPacketValue;

    @BindView(R.id.my_phone_view)
    GridItemView myPhoneView;

    /**
     * The card gets its click listener in onCreateView, while the two text views below it are
     * filled by loadData from the membership fields of ShipperInfo.
     */
    @BindView(R.id.cv_pay_free)
    CardView cv_pay_free;
    @BindView(R.id.tv_free_try_title)
    TextView tv_free_try_title;
    @BindView(R.id.tv_free_try_date)
    TextView tv_free_try_date;
    @BindView(R.id.cv_outdate)
    CardView cv_outdate;

    /**
     * Set in onAttach and used by the ID-card check and video-course handlers, so those handlers
     * rely on the fragment being attached.
     */
    private ShipperActivity mShipperActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast is a precondition: hosting this fragment in any activity other than
        // ShipperActivity throws ClassCastException on attach.
        this.mShipperActivity = (ShipperActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must stay paired with the unregister in onDestroyView; EventBus throws if the same
        // subscriber is registered twice without unregistering in between.
        EventBus.getDefault().register(this);
        View view = inflater.inflate(R.layout.fragment_shipper_center, container, false);
        // Binding has to happen before any bound field is touched, including cv_pay_free just
        // below.
        ButterKnife.bind(this, view);
        // Records the renewal analytics event first, then opens the membership purchase page with
        // the current user token and identity=2, the same identity value the order-record page
        // uses.
        cv_pay_free.setOnClickListener(v -> {
            BuryPointHelper.INSTANCE.buryEvent(MemberRenewalEActivation.INSTANCE);
            String url = "https://portal.example/#/h5/memberBuy?token=" + AccountStore.get().getUserToken() + "&identity=2";
            NormalWebActivity.startNoCache(getActivity(), url, "开通会员");
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // All three loaders run on every resume, so returning from the verify, wallet or user-info
        // screens shows fresh data; each one is independent, and their order does not matter.
        loadData();
        loadUserWallet();
        // Uses the locally held user info rather than a request; a null result falls into the
        // unbound branch of updateWechatBindUI.
        updateWechatBindUI(UserManager.get(getContext()).getUserInfo());
    }

    private void loadUserWallet() {
        // Sends an empty JSON body; onFail is empty, so on failure the previously shown balances
        // stay on screen.
        APIBuilder.getSoulAPI().getUserWallet(RetrofitJsonBody.create().build()).enqueue(new APICallback<UserWallet>() {
            @Override
            public void onData(UserWallet data) {
                if (null != data) {
                    String balance = NumberUtils.formatMoney(data.getAccountBalance());
                    // For example, if formatMoney returns "12.50", the text is "¥ 12.50" and that
                    // number part is passed to addSizeSpan together with the 1.5 factor.
                    String myWalletStr = "\u00a5 " + balance;
                    myWalletValue.setText(ViewUtils.addSizeSpan(1.5f, myWalletStr, balance));

                    String redPacket = NumberUtils.formatMoney(data.getRedPacketBalance());
                    String redPacketStr = "\u00a5 " + redPacket;
                    myRedPacketValue.setText(ViewUtils.addSizeSpan(1.5f, redPacketStr, redPacket));
                }
            }

            @Override
            public void onFail(String reason) {

            }
        });
    }

    /**
     * A missing or empty photo falls back to the bundled shipper avatar; otherwise the photo value
     * is handed to the OSS image loader.
     */
    private void updateUserAvatarUI(ShipperInfo shipperInfo) {
        if (shipperInfo == null) {
            return;
        }
        if (Utils.isEmpty(shipperInfo.getShipperPhoto())) {
            mAvatarView.setImageResource(R.mipmap.ic_avatar_shipper);
        } else {
            ImageLoaderUtils.loadOssImage(mAvatarView, shipperInfo.getShipperPhoto());
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super.onDestroyView stops event handlers from reaching views that
        // are about to be released.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void loadData() {
        // On success the same ShipperInfo feeds the name/phone/status views, the avatar and the
        // membership card; onFail is empty, so nothing changes when loading fails.
        ShipperManager.get(getSafeActivity()).loadData(new APICallback<ShipperInfo>() {
            @Override
            public void onData(ShipperInfo data) {
                // Keeps the latest profile on the fragment; it is replaced on every successful
                // load.
                mShipperInfo = data;
                updateShipperUI(data);
                updateUserAvatarUI(data);
                // 到期时间显示
                String dateStr = data.expire_date;
                int account_status = data.account_status;
                switch (account_status) {
                    // 1：试用期，2：已开通，其他：已到期
                    case 1:
                        tv_free_try_title.setText("免费试用");
                        break;
                    case 2:
                        tv_free_try_title.setText("付费会员");
                        break;
                    default:
                        tv_free_try_title.setText("账号到期");
                        break;
                }
                // INVISIBLE rather than GONE keeps the date's space in the layout when there is no
                // expiry date; otherwise the date is shown followed by the expiry word inside
                // full-width parentheses.
                if (dateStr == null) {
                    tv_free_try_date.setVisibility(View.INVISIBLE);
                } else {
                    tv_free_try_date.setVisibility(View.VISIBLE);
                    tv_free_try_date.setText("（" + dateStr + "到期）");
                }


            }

            @Override
            public void onFail(String reason) {

            }
        }, true);
    }

    private ShipperInfo mShipperInfo;

    private void updateShipperUI(ShipperInfo shipperInfo) {
        if (shipperInfo == null) {
            return;
        }
        // The name line shows the value of getStatusName, not a personal name field.
        mNameText.setText(shipperInfo.getStatusName());
        // Masks the middle digits of the phone: "13812345678" becomes "138" + "****" + "5678";
        // phones shorter than 11 characters leave the text unchanged.
        if (Utils.isNotEmpty(shipperInfo.getPhone()) && shipperInfo.getPhone().length() >= 11) {
            mPhoneText.setText(shipperInfo.getPhone().substring(0, 3) + "****" + shipperInfo.getPhone().substring(7));
        }

        // Only VERIFIED gets the authorized icon; every other status, including unknown ones, gets
        // the unauthorized icon.
        if (ShipperStatus.VERIFIED == shipperInfo.getShipperStatus()) {
            mVerifyView.setImageResource(com.cyderia.ydt.library.R.mipmap.ic_me_authorized);
        } else {
            mVerifyView.setImageResource(com.cyderia.ydt.library.R.mipmap.ic_me_unauthorized);
        }

        // Covers four statuses; any other value leaves the previous tip in place. The second
        // argument is true only for NONE and FAILED.
        if (ShipperStatus.VERIFIED == shipperInfo.getShipperStatus()) {
            myIdentityView.setTips("已认证", false);
        } else if (ShipperStatus.NONE == shipperInfo.getShipperStatus()) {
            myIdentityView.setTips("未认证", true);
        } else if (ShipperStatus.VERIFING == shipperInfo.getShipperStatus()) {
            myIdentityView.setTips("认证中", false);
        } else if (ShipperStatus.FAILED == shipperInfo.getShipperStatus()) {
            myIdentityView.setTips("认证失败", true);
        }
    }

    /**
     * MAIN thread mode means the view update below runs on the UI thread whatever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoChangeEvent(UserInfoChangeEvent event) {
        updateWechatBindUI(event.userInfo);
    }

    private void updateWechatBindUI(UserInfo userInfo) {
        // A view holds a single click listener, so after this runs the listener set here takes the
        // place of the one ButterKnife attached for the wechat_bind_view click binding.
        if (userInfo != null && userInfo.isBindWechat()) {
            mWechatBindView.setTips("已绑定", false);
            mWechatBindView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showUnBindWechatDialog();
                }
            });
        } else {
            mWechatBindView.setTips("未绑定", true);
            mWechatBindView.setOnClickListener(view -> {
                WechatUtils.bindByWechat(getSafeActivity());
            });
        }
    }

    private void showUnBindWechatDialog() {
        // The confirm callback triggers the unbind request; the cancel action passes null and
        // simply closes the dialog.
        new XPopup.Builder(getSafeActivity()).asConfirm(null, "解除微信绑定？", "取消", "解除绑定", () -> {
            unBindWechat();
        }, null, false).show();
    }

    private void unBindWechat() {
        // Success posts WXBindChangeEvent for other subscribers; this fragment updates its own
        // binding row only through UserInfoChangeEvent or the next onResume.
        APIBuilder.getSoulAPI().unBindWechat(RetrofitJsonBody.create().build()).enqueue(new APICallback<JsonElement>() {
            @Override
            public void onData(JsonElement data) {
                hideLoading();
                showInfo("解除绑定成功");
                EventBus.getDefault().post(new WXBindChangeEvent());
            }

            @Override
            public void onFail(String reason) {
                hideLoading();
                // The server's failure reason is shown to the user as it is.
                showInfo(reason);
            }
        });
    }


    @OnClick({R.id.id_modify_tv})
    public void onClick(View v) {
        startVerify();
    }

    /**
     * Both the avatar and the arrow beside it open the same user-info screen.
     */
    @OnClick({R.id.avatar_view, R.id.arrow_right_view})
    public void onAvatarClick(View v) {
        UserInfoActivity.start(getSafeActivity());
    }

    @OnClick({R.id.exit_btn})
    public void exitApp(View v) {
        // Logout is delegated entirely to AccountService with the host activity.
        AccountService.logout(getSafeActivity());
    }

    private void startVerify() {
        ShipperVerifyActivity.start(getSafeActivity());
    }

    /**
     * Verification changes can alter the status name, icon and tips, so the whole profile is
     * reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserVerifyEvent(UserVerifyEvent event) {
        loadData();
    }

    /**
     * Reloading the profile is how a new avatar reaches updateUserAvatarUI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserAvatarEvent(UserAvatarEvent event) {
        loadData();
    }

    @OnClick(R.id.qr_code_view)
    public void onQrCodeClick() {
        QrCodeDialog dialog = new QrCodeDialog();
        // Shown through the base class helper here, while onJumpInviteEvent shows the same dialog
        // type directly with a class-name tag.
        showDialogFragment(getParentFragmentManager(), dialog);
    }

    @OnClick(R.id.invite_list_view)
    public void onInviteListClicked() {
        // The invite list is a web page authenticated by the token in the query string.
        String url = "https://portal.example/#/h5/inviteList?" + "token=" + AccountStore.get().getUserToken();
        NormalWebActivity.start(this.getSafeActivity(), url, "我的邀请用户");

    }

    @OnClick(R.id.identity_check_view)
    public void onIdentityCheckClick() {
        IntentUtils.startIDCardCheck(mShipperActivity);
    }

    @OnClick(R.id.my_redpacket_view)
    public void onRedPacketClick() {
        IntentUtils.startRedPacket(getSafeActivity());
    }

    @OnClick(R.id.my_phone_view)
    public void onMyPhoneViewClick() {
        IntentUtils.startMyContacts(getSafeActivity());
    }

    /**
     * Two separate views lead to the same wallet screen.
     */
    @OnClick({R.id.my_wallet_view, R.id.inner_my_wallet_view})
    public void onMyWalletViewClick() {
        IntentUtils.startMyWallet(getSafeActivity());
    }

    @OnClick(R.id.my_waybill_view)
    public void onMyWaybillViewClick() {
        ShipperWaybillActivity.start(getSafeActivity());
    }

    @OnClick(R.id.truck_location_queryView)
    public void truckLocationQueryViewClick() {
        TruckLocationQueryActivity.start(getSafeActivity());
    }

    /**
     * 定位消费记录 跳转
     */
    @OnClick(R.id.consume_order)
    public void consumeOrderViewClick() {
        // Same token and identity=2 pattern as the membership purchase page, opened without cache.
        String url = "https://portal.example/#/h5/positioningOrderList?" + "token=" + AccountStore.get().getUserToken() + "&identity=" + 2;
        NormalWebActivity.startNoCache(getSafeActivity(), url, "订单记录");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJumpInviteEvent(JumpInviteEvent event) {
        new QrCodeDialog().show(getParentFragmentManager(), MyQrCodeDialog.class.getName());
    }

    @OnClick(R.id.order_history_view)
    public void onOrderHistoryViewClick() {
        String url = "https://portal.example/#/h5/findRecord?" + "token=" + AccountStore.get().getUserToken();
        NormalWebActivity.start(this.getSafeActivity(), url, "找货记录");
    }

    @OnClick(R.id.familiar_driver_view)
    public void onFamiliarDriverViewClick() {
        // This fragment only posts the event; switching to the familiar-driver tab is left to
        // whatever subscribes to it.
        EventBus.getDefault().post(new JumpFamiliarDriverTabEvent());
    }

    @OnClick(R.id.help_center_view)
    public void onHelpCenterClick() {
        AboutUsActivity.start(getSafeActivity());
    }

    @OnClick(R.id.wechat_bind_view)
    public void onWechatClick() {
        IntentUtils.startAddWechat(getSafeActivity());
    }

    @OnClick(R.id.upgrade_view)
    public void onUpgradeClick() {
        // The first callback does nothing; the second shows a toast saying the app is already on
        // the latest version.
        UpgradeHelper.INSTANCE.startCheckVersionIfNeedShow(getSafeActivity(), new Function1<CheckVersionRst, Unit>() {
            @Override
            public Unit invoke(CheckVersionRst checkVersionRst) {
                return null;
            }
        }, new Function1<CheckVersionRst, Unit>() {
            @Override
            public Unit invoke(CheckVersionRst checkVersionRst) {
                ToastUtils.s(getContext(), "已是最新版");
                return null;
            }
        });
    }

    @OnClick(R.id.feedBack_view)
    public void onFeedbackClick() {
        IntentUtils.startHelpCenter(getSafeActivity(), "意见反馈");
    }


    @OnClick(R.id.CJXView)
    public void CJXViewClick() {
        // Each of the three external-page handlers opens its page first and then reports a click
        // event through EventService.
        String url = "https://limits.example/limitArea/#/?code=YOUR_ACTIVITY_CODE";
        ExternalWebActivity.start(getSafeActivity(), url, "查禁行");
        EventService.syncEvent("29", null, null);
    }

    @OnClick(R.id.findCarView)
    public void findCarViewClick() {
        String url = "http://fleet-search.example/mobile/index.html#!/search/index?utm_source=wx";
        ExternalWebActivity.start(getSafeActivity(), url, "找车队");
        EventService.syncEvent(EventTypes.TYPE_CLICK_ZHAO_CHE_DUI, null, null);
    }

    @OnClick(R.id.zhaobiaoView)
    public void zhaobiaoViewClick() {
        String url = "http://tender.example/app/archive-wxmobile/?code=YOUR_AUTH_CODE&state=123#/hall/normalTender";
        ExternalWebActivity.start(getSafeActivity(), url, "线路招标");
        EventService.syncEvent(EventTypes.TYPE_CLICK_ZHAO_BIAO, null, null);
    }

    @OnClick(R.id.video_course_view)
    public void onVideoCourseClick() {
        IntentUtils.startVideoCourse(this.mShipperActivity);
    }

    @OnClick(R.id.about_view)
    public void onPrivacySetUpViewClick() {
        // Uses getActivity instead of getSafeActivity, unlike the neighbouring handlers.
        PrivacySettingActivity.Companion.start(getActivity());
    }

    @OnClick({R.id.notify_view})
    public void onNotifyViewClick() {
        // Opens the system notification settings through IntentUtils.
        IntentUtils.startSystemNotifySetting(getSafeActivity());
    }
}
