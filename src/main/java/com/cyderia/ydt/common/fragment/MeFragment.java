/*
 * Builds the account tab: it shows the signed-in user's head image, name, days to expiry,
 * authentication and membership state, a grid of order categories and a list of settings rows.
 * Taps on these views are routed through one onClick switch to an activity, dialog or share
 * action. onCreateView registers four broadcast receivers and onDestroyView unregisters the same
 * four, so profile, authentication and location changes made elsewhere refresh these views while
 * they exist. onActivityCreated uses UserManager's user id to choose the logged-out or logged-in
 * setup, and starts an asynchronous QR code config load whose result showRQCode later uses. Server
 * calls show a waiting indicator that the matching listener callbacks hide.
 */
package com.cyderia.ydt.common.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.cyderia.core.SystemCore;
import com.cyderia.core.UserCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.data.local.mpc.MpcHelper;
import com.cyderia.data.local.preferences.LastData;
import com.cyderia.data.local.single.UserManager;
import com.cyderia.data.module.QRCodeConfig;
import com.cyderia.data.module.User;
import com.cyderia.data.module.VersionInfo;
import com.cyderia.lib.util.BitmapUtil;
import com.cyderia.lib.util.FileUtils;
import com.cyderia.lib.util.ImageUtil;
import com.cyderia.lib.util.MobileUtil;
import com.cyderia.lib.util.ShareContent;
import com.cyderia.lib.util.ShareFactory;
import com.cyderia.lib.util.Utils;
import com.cyderia.mpc.LocationMessage;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.activity.AuthenticationActivity;
import com.cyderia.ydt.common.activity.BindingActivity;
import com.cyderia.ydt.common.activity.ConsignorAuthenticationActivity;
import com.cyderia.ydt.common.activity.InvitationListActivity;
import com.cyderia.ydt.common.activity.LoginActivity;
import com.cyderia.ydt.common.activity.MoneyActivity;
import com.cyderia.ydt.common.activity.MoneyRecordActivity;
import com.cyderia.ydt.common.activity.MoreActivity;
import com.cyderia.ydt.common.activity.ProfileActivity;
import com.cyderia.ydt.common.activity.RegisterActivity;
import com.cyderia.ydt.common.activity.ServicesActivity;
import com.cyderia.ydt.common.activity.SetDriverStatusActivity;
import com.cyderia.ydt.common.activity.SuggestActivity;
import com.cyderia.ydt.common.activity.WebActivity;
import com.cyderia.ydt.common.adapter.GridOptionAdapter;
import com.cyderia.ydt.common.dialog.ImageDialog;
import com.cyderia.ydt.common.dialog.TipDialog;
import com.cyderia.ydt.common.helper.Auto;
import com.cyderia.ydt.common.helper.QRCodeBitmapFactory;
import com.cyderia.ydt.common.helper.ShareHelper;
import com.cyderia.ydt.common.server.LocationServer;
import com.cyderia.ydt.common.view.BaseScrollView;
import com.cyderia.ydt.common.view.RoundTransform;
import com.cyderia.ydt.common.window.DownloadWindow;
import com.cyderia.ydt.common.window.ListOptionWindow;
import com.cyderia.ydt.common.window.ShareWindow;
import com.soltevio.view.finder.AutoFind;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The fragment itself is the click listener for its rows and buttons, and onClick dispatches by
 * view id; views are reached through the finder field supplied by BaseFragment.
 */
@AutoFind
public class MeFragment extends BaseFragment<MeViewFinder> implements View.OnClickListener {
    @Auto
    public UserCore userCore;
    @Auto
    public SystemCore systemCore;
    /**
     * Stays null until the success callback in initQRCodeConfig stores the loaded config;
     * showRQCode passes whatever is held at the moment of the tap.
     */
    private QRCodeConfig qrCodeConfig;
    /**
     * Created on the first QR code tap and reused afterwards, so the QR bitmap is built once per
     * fragment instance; saveQRCode reads the bitmap back from it.
     */
    private ImageDialog imageDialog;

    /**
     * Order grid entries in display order; each array index is the grid position that the item
     * click switch in initOrder maps to a screen, so reordering this array changes which screen
     * each cell opens.
     */
    private GridOptionAdapter.GridOption[] orderOptions = new GridOptionAdapter.GridOption[]{
            new GridOptionAdapter.GridOption(R.drawable.icon_trade_ing, "运输中"),
            new GridOptionAdapter.GridOption(R.drawable.icon_trade_complete, "已完成"),
            new GridOptionAdapter.GridOption(R.drawable.icon_trade_back, "退款中"),
            new GridOptionAdapter.GridOption(R.drawable.icon_trade_comment, "评价")
    };
    private GridOptionAdapter orderAdapter;
    private List<GridOptionAdapter.GridOption> orderList;
    /**
     * Title bar height in pixels, read in initScrollView and subtracted from the profile area's
     * height to get the scroll distance over which the header fades in.
     */
    private int titleHeight;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_me;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registration happens before the view is inflated and is paired with the unregister calls
        // in onDestroyView; every receiver writes to finder views, so the pairing keeps them from
        // firing after the view is gone.
        ProfileActivity.registerUpdateHeadReceiver(getContext(), updateHeadReceiver);
        AuthenticationActivity.registerUpdateAuthenticationReceiver(getContext(), updateAuthenticationReceiver);
        ConsignorAuthenticationActivity.registerCheckAuthReceiver(getContext(), checkAuthReceiver);
        LocationServer.register(getContext(), locationReceiver);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        ProfileActivity.unregisterUpdateHeadReceiver(getContext(), updateHeadReceiver);
        AuthenticationActivity.unregisterUpdateAuthenticationReceiver(getContext(), updateAuthenticationReceiver);
        ConsignorAuthenticationActivity.unregisterCheckAuthReceiver(getContext(), checkAuthReceiver);
        LocationServer.unregister(getContext(), locationReceiver);
        super.onDestroyView();
    }

    /**
     * Loads the rounded head image with Picasso from a URL built from the user's userident with a
     * size argument of 96; the default head drawable shows until the load finishes. initProfile
     * performs the same load inline.
     */
    private void updateHead() {
        int headCorner = getResources().getDimensionPixelOffset(R.dimen.head_corner);
        String headUrl = ImageUtil.getImageUrl(UserManager.getUser().userident, "ydt", 96);
        Picasso.with(getContext()).load(headUrl).transform(new RoundTransform(headCorner))
                .placeholder(R.drawable.icon_default_head).into(finder.headView);
    }

    private BroadcastReceiver updateHeadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateHead();
        }
    };
    /**
     * Sent after authentication changes: swaps between the authenticated badge and the
     * authenticate row, and re-attaches the click handler so the row still reaches the auth_layout
     * case in onClick.
     */
    private BroadcastReceiver updateAuthenticationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            User user = UserManager.getUser();

            finder.authView.setVisibility(user.isAuth() ? View.VISIBLE : View.GONE);
            finder.authLayout.setVisibility(user.isAuth() ? View.GONE : View.VISIBLE);
            finder.authLayout.setOnClickListener(MeFragment.this);
        }
    };

    /**
     * Set when an authentication check broadcast arrives and not cleared anywhere in this class;
     * while it is true, taps on the auth row return early in onClick instead of opening the
     * authentication screen again.
     */
    private boolean isCheckingAuth;
    private BroadcastReceiver checkAuthReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Replaces the two tip lines with a pending-review message (about 30 seconds) and an
            // empty line, then reloads the head image.
            isCheckingAuth = true;
            finder.authTip1View.setText("审核中，请等30秒左右即可通过认证");
            finder.authTip2View.setText("");

            updateHead();
        }
    };

    /**
     * Waits ten seconds (10 * 1000 ms) after each location broadcast before reading the user, then
     * shows the locating text when loc_id is 0 and loc_name otherwise; initButton applies the same
     * rule at start-up.
     */
    private BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (UserManager.getUser().loc_id == 0) {
                        finder.locationView.setText("正在定位");
                    } else {
                        finder.locationView.setText(UserManager.getUser().loc_name);
                    }
                }
            }, 10 * 1000);
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A userid of 0 is treated as no signed-in user: only the tip layout and version text are
        // shown, and scroll fading, profile and order grid are not set up. Buttons and the QR
        // config load are initialised in both branches.
        if (UserManager.getUser().userid == 0) {
            finder.tipLayout.setVisibility(View.VISIBLE);
            finder.versionTipView.setText("当前版本：1.2.66");
        } else {
            finder.tipLayout.setVisibility(View.GONE);

            initScrollView();
            initProfile();
            initOrder();
        }

        initButton();
        initQRCodeConfig();
    }

    private void initScrollView() {
        titleHeight = getResources().getDimensionPixelSize(R.dimen.title_bar_height);
        finder.scrollView.setOnBaseScrollChangedListener(new BaseScrollView.OnBaseScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                int height = finder.profileLayout.getHeight();
                // A zero height means the profile layout has not been measured yet; returning here
                // also keeps the division below from working with a meaningless range.
                if (height == 0) return;
                // Fade the header background in while the profile area scrolls out of view
                if (t < height - titleHeight) {
                    finder.titleLayout.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));

                    // The ratio is squared so the fade starts slowly. With a profile height of 400
                    // and a titleHeight of 100, the range is 300: t = 150 gives 0.5, squared to
                    // 0.25, and from t = 300 on, the else branch holds alpha at 1.
                    float alpha = (float) t / (height - titleHeight);
                    alpha = alpha * alpha;
                    finder.backgroundView.setAlpha(alpha);
                } else {
                    finder.backgroundView.setAlpha(1);
                }
            }
        });
    }

    private void initProfile() {
        User user = UserManager.getUser();

        int headCorner = getResources().getDimensionPixelOffset(R.dimen.head_corner);
        String headUrl = ImageUtil.getImageUrl(user.userident, "ydt", 96);
        Picasso.with(getContext()).load(headUrl).transform(new RoundTransform(headCorner))
                .placeholder(R.drawable.icon_default_head).into(finder.headView);
        finder.nameView.setText(user.username);
        finder.dayView.setText(user.days + "天后到期");
        finder.authView.setVisibility(user.isAuth() ? View.VISIBLE : View.GONE);
        finder.authLayout.setVisibility(user.isAuth() ? View.GONE : View.VISIBLE);
        finder.authLayout.setOnClickListener(this);
        finder.typeNameView.setText(user.isFreeUser() ? "体验用户" : "VIP会员");
        finder.vipView.setVisibility(user.isFreeUser() ? View.VISIBLE : View.GONE);
        finder.vipView.setOnClickListener(this);
        finder.rqcodeView.setOnClickListener(this);
    }

    private void initOrder() {
        // Copies the fixed options into a list, which is the form GridOptionAdapter takes.
        orderList = new ArrayList<>();
        for (GridOptionAdapter.GridOption option : orderOptions) {
            orderList.add(option);
        }
        orderAdapter = new GridOptionAdapter(getContext(), orderList);
        finder.orderView.setAdapter(orderAdapter);
        finder.orderView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0, 1 and 2 open the money record screen with types 2, 3 and 4;
                // position 3 opens the evaluation list in a web page.
                switch (position) {
                    case 0:
                        MoneyRecordActivity.startActivity(getActivity(), 2);
                        break;
                    case 1:
                        MoneyRecordActivity.startActivity(getActivity(), 3);
                        break;
                    case 2:
                        MoneyRecordActivity.startActivity(getActivity(), 4);
                        break;
                    case 3:
                        // Tid is 2 for user type 1 and 1 for every other type, and the user's
                        // userident is passed as the UniKey query value.
                        int tid = UserManager.getUser().getUserType() == 1 ? 2 : 1;
                        String key = UserManager.getUser().userident;
                        String url = "http://share.example/Driver/EvaluationList.aspx?Tid=" + tid + "&UniKey=" + key;
                        WebActivity.openWithUrl(getContext(), url);
                        break;
                }
            }
        });
    }

    private void initButton() {
        finder.shareLayout.setOnClickListener(this);
        finder.onlineServiceLayout.setOnClickListener(this);
        finder.invitationLayout.setOnClickListener(this);

        // Same rule as locationReceiver: loc_id 0 shows the locating text until a location name
        // exists.
        if (UserManager.getUser().loc_id == 0) {
            finder.locationView.setText("正在定位");
        } else {
            finder.locationView.setText(UserManager.getUser().loc_name);
        }
        finder.versionView.setText("1.2.66");
        finder.locationLayout.setOnClickListener(this);
        finder.versionLayout.setOnClickListener(this);

        finder.moneyLayout.setOnClickListener(this);
        finder.serviceLayout.setOnClickListener(this);
        finder.bindingLayout.setOnClickListener(this);
        finder.invitationListLayout.setOnClickListener(this);
        finder.setCarStateLayout.setOnClickListener(this);
        finder.suggestLayout.setOnClickListener(this);
        finder.moreLayout.setOnClickListener(this);

        finder.profileButton.setOnClickListener(this);
        finder.registerButton.setOnClickListener(this);
        finder.loginButton.setOnClickListener(this);
        finder.contactButton.setOnClickListener(this);

        // These two rows and their separator lines are hidden after their click listeners are
        // attached, so their onClick cases cannot be reached while they stay hidden.
        finder.invitationListLayout.setVisibility(View.GONE);
        finder.invitationListLineView.setVisibility(View.GONE);
        finder.setCarStateLayout.setVisibility(View.GONE);
        finder.setCarStateLineView.setVisibility(View.GONE);
    }

    private void initQRCodeConfig() {
        // Runs asynchronously; on failure the message is only printed, and qrCodeConfig keeps its
        // previous value, which is null if no load has succeeded.
        systemCore.loadQRCodeConfig(new ActionListener<QRCodeConfig>() {
            @Override
            public void onSuccess(QRCodeConfig data) {
                qrCodeConfig = data;
            }

            @Override
            public void onError(int code, String message) {
                System.err.println("加载二维码配置失败：" + message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only views given setOnClickListener(this) in initProfile, initButton or the
        // authentication receiver arrive here; an id not listed falls through with no action.
        switch (v.getId()) {
            case R.id.share_layout://分享
                share();
                break;
            case R.id.invitation_layout://邀请
                invite();
                break;
            case R.id.contact_button://联系客服
                Utils.callMobile(getActivity(), "0755-00000000");
                break;
            case R.id.location_layout://定位
                checkLocation();
                break;
            case R.id.version_layout://版本
            {
                // The waiting indicator shown here is hidden by checkVersionListener in both its
                // success and error callbacks.
                showWaiting();
                systemCore.checkConsignorVersion(100266, checkVersionListener);
            }
            break;
            case R.id.money_layout://我的钱包
            {
                go(MoneyActivity.class);
            }
            break;
            case R.id.service_layout:
            {
                go(ServicesActivity.class);
            }
            break;
            case R.id.binding_layout://账号绑定
            {
                go(BindingActivity.class);
            }
            break;
            case R.id.invitation_list_layout://我的邀请
            {
                go(InvitationListActivity.class);
            }
            break;
            case R.id.set_car_state_layout://车辆状态
            {
                go(SetDriverStatusActivity.class);
            }
            break;
            case R.id.suggest_layout:
            {
                go(SuggestActivity.class);
            }
            break;
            case R.id.more_layout://更多
            {
                go(MoreActivity.class);
            }
            break;
            case R.id.online_service_layout://联系客服
            {
                // tid is fixed at 0, so the help centre page opens with tid=0, under a title
                // meaning customer service centre.
                int tid = 0;
                String url = "http://pcenter.example/ProblemList5.aspx?tid=" + tid;
                WebActivity.openWithUrl(getContext(), "客服中心", url);
            }
            break;
            case R.id.profile_button://个人资料
            {
                go(ProfileActivity.class);
            }
            break;
            case R.id.auth_layout://身份认证
            {
                // Ignores the tap while an authentication check is pending (see
                // checkAuthReceiver).
                if (isCheckingAuth) {
                    return;
                }
                go(ConsignorAuthenticationActivity.class);
            }
            break;
            case R.id.register_button: {
                // The target activities read these boolean extras: the register screen gets
                // auto_login_field and the login screen gets can_back_field, both set to true.
                Intent intent = new Intent(getActivity(), RegisterActivity.class);
                intent.putExtra("auto_login_field", true);
                startActivity(intent);
            }
            break;
            case R.id.login_button: {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.putExtra("can_back_field", true);
                startActivity(intent);
            }
            break;
            case R.id.vip_view: {
                // Sends an upgrade request for the current username; upgradeUserListener hides the
                // waiting indicator and reports the outcome.
                showWaiting();
                userCore.upgradeUser(UserManager.getUser().username, upgradeUserListener);
            }
            break;
            case R.id.rqcode_view:
                showRQCode();
                break;
        }
    }

    /**
     * Lets the user call the agent: the window title is the agent site name, mapped by MpcHelper,
     * followed by the word for agent, and choosing a number dials it.
     */
    private void call() {
        User user = UserManager.getUser();
        String site = MpcHelper.siteIdToName(user.agentsite);
        // filterMobiles splits the agent phone value into an array, and each entry becomes one
        // selectable row of the option window.
        String[] tels = MobileUtil.filterMobiles(user.getAgentPhone());
        List<String> telList = new ArrayList<>();
        for (String tel : tels) {
            telList.add(tel);
        }
        ListOptionWindow optionWindow = new ListOptionWindow(getContext(),
                site + "代理", telList);
        optionWindow.setOnListOptionItemSelectedListener(new ListOptionWindow.OnListOptionItemSelectedListener() {
            @Override
            public void onListOptionItemSelected(int position, String option) {
                Utils.callMobile(getContext(), option);
            }
        });
        optionWindow.showBottom(getView());
    }

    private void showRQCode() {
        // The bitmap is generated only when no dialog exists yet. The factory gets the application
        // context, and its callback hides the waiting indicator, then creates, fills and shows the
        // dialog; later taps re-show that dialog unchanged.
        if (imageDialog == null) {
            showWaiting();
            QRCodeBitmapFactory.create(getContext().getApplicationContext(), UserManager.getUser(),
                    qrCodeConfig, new QRCodeBitmapFactory.OnCreatedListener() {
                        @Override
                        public void onCreated(Bitmap bitmap) {
                            hideWaiting();
                            imageDialog = new ImageDialog(getActivity());
                            imageDialog.setBitmap(bitmap);
                            // The OK button is relabelled as save to local and writes the
                            // displayed bitmap through saveQRCode.
                            imageDialog.setClickOkListener("保存到本地", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    saveQRCode();
                                }
                            });
                            imageDialog.show();
                        }
                    });
        } else {
            imageDialog.show();
        }
    }

    private void saveQRCode() {
        // Writing the file and inserting it into the gallery run on the io scheduler, and the
        // result is delivered on the main thread, where a toast reports the saved path or a
        // failure.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Uses a fixed file name inside the download directory, so repeated saves target
                // the same path.
                String filePath = FileUtils.getDownloadFilePath(getContext()) + "my_ydt_invitation_code.png";
                if (imageDialog != null) {
                    try {
                        Bitmap bitmap = imageDialog.getBitmap();
                        BitmapUtil.save(bitmap, filePath);
                        BitmapUtil.insertImage(getContext(), filePath);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A null path is the failure signal that onNext turns into the failure
                        // toast; the emitted value is the only result channel, since onCompleted
                        // and onError do nothing.
                        filePath = null;
                    }
                }
                subscriber.onNext(filePath);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String file) {
                        if (file != null) {
                            Toast.makeText(getContext(), "保存成功：" + file, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void checkLocation() {
        User user = UserManager.getUser();
        StringBuilder content = new StringBuilder();
        content.append("当前位置：").append(user.loc_name).append("\n")
                .append("停留时间：").append(user.getStayDay()).append("天");
        // Upload time is added only for user types other than 1, and only when LastData holds a
        // location message. Its getTime value is read as epoch milliseconds by Date and shown as
        // year-month-day hour:minute in the default time zone.
        if (user.getUserType() != 1) {
            LocationMessage message = LastData.getLocationMessage();
            if (message != null) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String format = sdf.format(new Date(message.getTime()));
                content.append("\n").append("上传时间：").append(format);
            }
        }

        // Left gravity keeps the two or three content lines aligned on the left.
        TipDialog.create(getContext())
                .setTitle("定位状态")
                .setContent(content.toString())
                .setContentGravity(Gravity.LEFT)
                .show();
    }

    private void share() {
        // Creates a fresh share object for each tap, registers it, shares a mini program card that
        // ShareHelper builds from the user and the bundled mini program image, and unregisters
        // right after the share call returns.
        ShareFactory.Share share = ShareFactory.createWXShare();
        share.register(getContext(), "YOUR_WECHAT_APP_ID");
        User user = UserManager.getUser();
        Bitmap qrCode = BitmapFactory.decodeResource(getResources(), R.drawable.img_mini_program);
        ShareContent content = ShareHelper.shareMiniProgram(user, qrCode);
        share.share(content);
        share.unregister();
    }

    private void invite() {
        // The share way chosen in the bottom window is passed as an int to ShareHelper.showApp
        // together with the app icon; each selection creates, uses and unregisters its own share
        // object.
        ShareWindow shareWindow = new ShareWindow(getContext());
        shareWindow.setOnShareWaySelectedListener(new ShareWindow.OnShareWaySelectedListener() {
            @Override
            public void onShareWaySelected(int way) {
                ShareFactory.Share share = ShareFactory.createWXShare();
                share.register(getContext(), "YOUR_WECHAT_APP_ID");
                User user = UserManager.getUser();
                Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.icon_app);
                ShareContent content = ShareHelper.showApp(user, way, icon);
                share.share(content);
                share.unregister();
            }
        });
        shareWindow.showBottom(getView());
    }

    /**
     * Paired with showWaiting in the vip_view case; both callbacks hide the indicator before
     * showing either a success notice or the server's message.
     */
    private ActionListener<Void> upgradeUserListener = new ActionListener<Void>() {
        @Override
        public void onSuccess(Void data) {
            hideWaiting();
            TipDialog.create(getContext())
                    .setTitle("申请VIP会员成功")
                    .setContent("您的升级VIP会员申请已经发送成功，稍后有客服联系您，请耐心等待！")
                    .setOkButtonTip("我知道了")
                    .show();
        }

        @Override
        public void onError(int code, String message) {
            hideWaiting();
            TipDialog.create(getContext())
                    .setTitle("申请VIP会员失败")
                    .setContent(message)
                    .show();
        }
    };
    /**
     * A success result is treated as an update being available: the dialog shows
     * versionInfo.format applied to the installed version text, and the upgrade button opens
     * DownloadWindow with the returned url, captured as final for the click listener.
     */
    private ActionListener<VersionInfo> checkVersionListener = new ActionListener<VersionInfo>() {
        @Override
        public void onSuccess(VersionInfo versionInfo) {
            hideWaiting();
            final String url = versionInfo.url;
            TipDialog.create(getContext())
                    .setTitle("升级提示")
                    .setContent(versionInfo.format("1.2.66"))
                    .setContentGravity(Gravity.LEFT)
                    .setOkButtonListener("马上升级", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DownloadWindow downloadWindow = new DownloadWindow(getContext(), url);
                            downloadWindow.show(getView());
                        }
                    })
                    .setCancelButtonTip("暂不升级")
                    .show();
        }

        @Override
        public void onError(int code, String message) {
            hideWaiting();
            // Error code 0 is treated as already up to date and is shown as a toast; any other
            // code shows the server message in a dialog.
            if (code == 0) {
                toast("最新版本 1.2.66，无需更新");
            } else {
                TipDialog.create(getContext())
                        .setTitle("加载版本信息失败")
                        .setContent(message)
                        .show();
            }
        }
    };
}
