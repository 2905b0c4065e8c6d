/*
 * Shows the shipper's publishing entry points and an optional banner carousel. onCreateView binds
 * the views, wires the three publish tiles, labels the normal-publish button from the cached user
 * strategy and starts the banner request. onResume reloads the strategy and relabels the button
 * when the reload succeeds. Banner data is fetched asynchronously, cached in mBannerList and drawn
 * by initBannerUI, and the close button records the dismissal in CommonStore. The one-key tile
 * runs a permission check on a background thread, then opens either a verification dialog or a web
 * page.
 */
package com.cyderia.ydt.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cyderia.ydt.activity.OrderAddActivity;
import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.activity.NormalWebActivity;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.common.store.CommonStore;
import com.cyderia.ydt.library.common.util.IntentUtils;
import com.cyderia.ydt.library.dialog.ShipperVerifyDialog;
import com.cyderia.ydt.library.model.Banner;
import com.cyderia.ydt.library.model.EventTypes;
import com.cyderia.ydt.library.model.UserStrategy;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.BgTaskExecutor;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.service.EventService;
import com.cyderia.ydt.library.service.UserManager;
import com.cyderia.ydt.library.statics.BuryPointHelper;
import com.cyderia.ydt.library.statics.DeliveryEGen;
import com.cyderia.ydt.library.statics.DeliveryEOneKey;
import com.cyderia.ydt.library.ui.widget.BaseTitleFragment;
import com.cyderia.ydt.library.ui.widget.listener.OneClickListener;
import com.cyderia.ydt.service.PublishCheckResult;
import com.cyderia.ydt.service.ShipperService;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;

import okhttp3.RequestBody;

public class OrderPublishFragment extends BaseTitleFragment {

    @BindView(R.id.normal_publish_layout)
    LinearLayout mNormalPublishLayout;
    @BindView(R.id.batch_publish_layout)
    LinearLayout mBatchPublishLayout;
    @BindView(R.id.pc_publish_layout)
    LinearLayout mPCPublishLayout;
    @BindView(R.id.xbanner)
    XBanner mBannerView;
    @BindView(R.id.close_view)
    ImageView mBannerCloseView;
    @BindView(R.id.banner_layout)
    FrameLayout mBannerLayout;
    @BindView(R.id.normal_publish_text)
    TextView mNormalPublishText;
    @BindView(R.id.publish_packet_view)
    ImageView mPublishPacketView;
    /**
     * Last banner list received; stays null until the first successful response, and the
     * no-argument initBannerUI reuses it instead of fetching again.
     */
    private ArrayList<Banner> mBannerList;
    private ShipperHistoryOrderFragment mHistoryFragment;
    private ShipperOningOrderFragment mOningFragment;
    private boolean isShowOning = true;
    private LayoutInflater mLayoutInflater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mLayoutInflater = inflater;
        View view = inflater.inflate(R.layout.fragment_shipper_order, container, false);
        ButterKnife.bind(this, view);

        // Looked up among the child fragments of the layout inflated above, so it must come after
        // that inflate and the bind.
        mOningFragment = (ShipperOningOrderFragment) getChildFragmentManager().findFragmentById(R.id.oning_fragment);

        mNormalPublishLayout.setOnClickListener(new OneClickListener() {
            @Override
            public void doClick(View v) {
                OrderAddActivity.start(getSafeActivity(), 0);
            }
        });
        mBatchPublishLayout.setOnClickListener(new OneClickListener() {
            @Override
            public void doClick(View v) {
                BuryPointHelper.INSTANCE.buryEvent(DeliveryEGen.INSTANCE);
                // The web page identifies the user through the session token appended as a query
                // parameter.
                String url = "https://match.freight.example/#/h5/frequentShipping?token=" + AccountStore.get().getUserToken();
                NormalWebActivity.start(getSafeActivity(), url, "常发货源");
            }
        });
        mPCPublishLayout.setOnClickListener(new OneClickListener() {
            @Override
            public void doClick(View v) {
                BuryPointHelper.INSTANCE.buryEvent(DeliveryEOneKey.INSTANCE);
                checkAndPublish();
            }
        });

        // Uses whatever strategy is cached at creation time; loadUserStrategy in onResume relabels
        // the button once a fresh copy arrives.
        updateNormalPublishUI();

        loadBannerData();

        return view;
    }

    /**
     * Requests the banner list for the current user id and renders it on success; it is public so
     * the list can be reloaded from outside this fragment.
     */
    public void loadBannerData() {
        // While banners are switched off, no request is sent and the layout is hidden at once.
        if (!CommonStore.get().isShowBanner()) {
            mBannerLayout.setVisibility(View.GONE);
            return;
        }
        RequestBody body = RetrofitJsonBody.create()
                .add("user_id", AccountStore.get().getUserId())
                .build();
        APIBuilder.getSoulAPI().getBannerList(body).enqueue(new APICallback<ArrayList<Banner>>() {
            @Override
            public void onData(ArrayList<Banner> data) {
                mBannerList = data;
                initBannerUI(data);
            }

            @Override
            public void onFail(String message) {}
        });
    }

    /**
     * Redraws from the cached list when there is one and otherwise falls back to a network load,
     * which redraws on arrival.
     */
    private void initBannerUI() {
        if (mBannerList == null) {
            loadBannerData();
        } else {
            initBannerUI(mBannerList);
        }
    }

    private void initBannerUI(ArrayList<Banner> bannerList) {
        // The flag is read again here because the response arrives asynchronously and the setting
        // can change while it is pending; a null or empty list also hides the whole layout.
        if (!CommonStore.get().isShowBanner() || bannerList == null || bannerList.size() == 0) {
            mBannerLayout.setVisibility(View.GONE);
            return;
        }

        mBannerLayout.setVisibility(View.VISIBLE);
        mBannerView.setBannerData(bannerList);
        mBannerView.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                Banner data = (Banner) model;
                // Images are center-cropped into the page view the carousel supplies for each
                // banner model.
                Glide.with(getContext()).load(data.getImg_url()).centerCrop().into((ImageView) view);

                // Sends a display event every time the carousel binds a page, not once per banner
                // list.
                EventService.showBanner(data.getId());
            }
        });

        mBannerView.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                Banner data = (Banner) model;
                // A click is counted only when openUrl reports that it handled the banner's link.
                if (IntentUtils.openUrl(getSafeActivity(), data.getUrl(), data.getName())) {
                    EventService.syncEvent(EventTypes.TYPE_CLICK_BANNER, data.getId(), null);
                }
            }
        });

    }

    private void checkAndPublish() {
        // The spinner stays up until one of the two callbacks below runs; both of them hide it.
        showLoading();
        // The permission check runs off the main thread, and its result is delivered to the
        // main-thread callback.
        BgTaskExecutor.execute(callback -> callback.respData(ShipperService.checkShipperPublishPermission()),
                new BgTaskExecutor.MainThreadCallback<PublishCheckResult>() {
            @Override
            protected void onData(PublishCheckResult data) {
                hideLoading();
                if (data == PublishCheckResult.noneVerify) {
                    // The tip is dropped when the tab was left or its state saved meanwhile.
                    if (!isAdded() || isStateSaved()) return;
                    ShipperVerifyDialog.newInstance("温馨提示", "您还没有进行实名认证，认证后才可发布货源，快去认证吧！")
                            .show(getChildFragmentManager(), ShipperVerifyDialog.class.getName());
                } else {
                    String url = "https://match.freight.example/#/h5/copyShip?token=" + AccountStore.get().getUserToken();
                    NormalWebActivity.start(getSafeActivity(), url, "粘贴批量发货");
                }
            }

            @Override
            protected void onFail(int errCode, String errMsg) {
                hideLoading();
                // The error message from the background task is shown as it arrives.
                showError(errMsg);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The strategy is reloaded on every resume, so the publish button reflects changes made on
        // other screens.
        loadUserStrategy();
    }

    private void loadUserStrategy() {
        UserManager.get(getContext()).loadUserStrategy(new APICallback<ArrayList<UserStrategy>>() {
            @Override
            public void onData(ArrayList<UserStrategy> data) {
                updateNormalPublishUI();
            }

            @Override
            public void onFail(String message) {}
        }, true);

    }

    @OnClick({R.id.tv_shipper_history, R.id.tv_shipper_often})
    public void onClick(View view) {
        // Both ids open a token-bearing web page; any other id does nothing.
        switch (view.getId()) {
            case R.id.tv_shipper_history:
                String url = "https://match.freight.example/#/h5/batchResend?token=" + AccountStore.get().getUserToken();
                NormalWebActivity.start(getSafeActivity(), url, "发货历史");
                break;
            case R.id.tv_shipper_often:
                String oftenUrl = "https://match.freight.example/#/h5/frequentShipping?token=" + AccountStore.get().getUserToken();
                NormalWebActivity.start(getSafeActivity(), oftenUrl, "常发货源");
                break;
        }
    }

    private void updateNormalPublishUI() {
        // strategy "6" switches the button to the red-packet variant
        if (UserManager.get(getContext()).hasStrategy(UserManager.STRATEGY_EVENT_TYPE_PUBLISH)) {
            // Each branch sets the icon, the text and the size, so the button switches fully in
            // either direction whatever state it was in before.
            mPublishPacketView.setVisibility(View.VISIBLE);
            mNormalPublishText.setText("发货领红包");
            mNormalPublishText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        } else {
            mPublishPacketView.setVisibility(View.GONE);
            mNormalPublishText.setText("普通发货");
            mNormalPublishText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        }
    }

    @OnClick(R.id.close_view)
    public void onCloseClicked() {
        // The dismissal is stored first and the layout is then hidden at once, without waiting for
        // a reload.
        CommonStore.get().setBannerClose();
        mBannerLayout.setVisibility(View.GONE);
    }


}
