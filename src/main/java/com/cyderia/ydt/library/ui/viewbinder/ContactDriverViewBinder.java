/*
 * Binds one driver contact row: name, verified label, contact time, avatar, a phone button and a
 * follow button. onInit inflates the row and binds its views. onBind copies the item into those
 * views and resets the click handlers each time, so a reused row acts on its current item. The
 * follow button either shows the added state or, when tapped, sends an add request; on success it
 * marks the item followed and redraws the button in place.
 */
package com.cyderia.ydt.library.ui.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonElement;
import com.cyderia.ydt.library.AppConfig;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.activity.NormalWebActivity;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.common.util.ImageLoaderUtils;
import com.cyderia.ydt.library.common.util.TimeUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.dialog.OrderPhoneListDialog;
import com.cyderia.ydt.library.model.DriverStatus;
import com.cyderia.ydt.library.model.OrderDriver;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.service.EventService;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.cyderia.ydt.library.ui.BaseFragment;
import com.cyderia.ydt.library.ui.BaseViewBinder;
import com.cyderia.ydt.library.ui.widget.listener.OneClickListener;
import com.makeramen.roundedimageview.RoundedImageView;

import okhttp3.RequestBody;

public class ContactDriverViewBinder extends BaseViewBinder {
    /**
     * Captured once from the fragment when the binder is built.
     */
    BaseActivity mActivity = null;

    public ContactDriverViewBinder(BaseFragment baseFragment) {
        super(baseFragment);
        mActivity = baseFragment.getSafeActivity();
    }

    @BindView(R2.id.driver_avatar_view) RoundedImageView mDriverAvatarView;
    @BindView(R2.id.driver_name_text) TextView mDriverNameText;
    @BindView(R2.id.has_verified_text) TextView mHasVerifiedText;
    @BindView(R2.id.contact_time_text) TextView mContactTimeText;
    @BindView(R2.id.none_verified_text) TextView mNoneVerifiedText;
    @BindView(R2.id.phone_view) TextView mPhoneView;
    @BindView(R2.id.follow_view) TextView mFollowView;

    private View mView;
    /**
     * Holds the item from the latest onBind; the phone and avatar listeners read it when clicked,
     * so they act on the item bound at that moment.
     */
    private OrderDriver mItem;

    @Override public View onInit(Context context, ViewGroup parent, int eventType) {
        mView = LayoutInflater.from(context).inflate(R.layout.item_contact_driver, parent, false);
        ButterKnife.bind(this, mView);

        return mView;
    }

    @Override public void onBind(Object itemObject, int position) {
        // Throws ClassCastException if the list supplies anything other than an OrderDriver.
        mItem = (OrderDriver) itemObject;

        mDriverNameText.setText(mItem.getDriverName());
        // Exactly one verification label is visible. The verified one shows for
        // DriverStatus.VERIFIED, and the other shows for every other status, including null.
        if (mItem.getDriverStatus() == DriverStatus.VERIFIED) {
            mHasVerifiedText.setVisibility(View.VISIBLE);
            mNoneVerifiedText.setVisibility(View.GONE);
        } else {
            mHasVerifiedText.setVisibility(View.GONE);
            mNoneVerifiedText.setVisibility(View.VISIBLE);
        }
        // A null link time hides the label, so a reused row does not keep an earlier item's time.
        if (mItem.getLinkTime() != null) {
            mContactTimeText.setVisibility(View.VISIBLE);
            mContactTimeText.setText(TimeUtils.getTime(TimeUtils.SDF_YMDHM, mItem.getLinkTime()));
        } else {
            mContactTimeText.setVisibility(View.GONE);
        }

        // An empty photo falls back to the bundled default avatar; otherwise the image is loaded
        // from the photo value.
        if (Utils.isEmpty(mItem.getDriverPhoto())) {
            mDriverAvatarView.setImageResource(R.mipmap.ic_avatar_driver);
        } else {
            ImageLoaderUtils.loadOssImage(mDriverAvatarView, mItem.getDriverPhoto());
        }

        updateFollowStatusUI(mItem);

        mPhoneView.setOnClickListener(v -> {
            EventService.syncEvent("30", null, null);
            OrderPhoneListDialog.show(mBaseFragment.getSafeActivity(), mItem.getDriverUid());
        });

        mDriverAvatarView.setOnClickListener(new OneClickListener() {
            @Override
            public void doClick(View v) {
                String userToken = AccountStore.get().getUserToken();
                // The page URL carries the current user token and the driver uid as query
                // parameters after the hash.
                String url = AppConfig.H5_URL + "#/h5/driverPage?from=341" + "&token=" + userToken + "&uid=" + mItem.getDriverUid();
                NormalWebActivity.start(ContactDriverViewBinder.this.getContext(), url, "司机信息");
            }
        });
    }

    /**
     * 更新熟车状态
     */
    private void updateFollowStatusUI(OrderDriver orderDriver) {
        // Status 1 shows the added style and removes the listener, so the button cannot be tapped
        // again. Any other value shows the add style with a listener.
        if (orderDriver.getFollowStatus() == 1) {
            // 已添加
            mFollowView.setText("已添加");
            mFollowView.setTextColor(0xFF17A84A);
            mFollowView.setBackgroundResource(R.drawable.bg_accent_light_round4);
            mFollowView.setOnClickListener(null);
        } else {
            mFollowView.setText("加为熟车");
            mFollowView.setTextColor(0xFFFFFFFF);
            mFollowView.setBackgroundResource(R.drawable.bg_accent_round4);
            mFollowView.setOnClickListener(new OneClickListener() {
                @Override
                public void doClick(View v) {
                    addFamiliarDriver(orderDriver);
                }
            });
        }
    }

    private void addFamiliarDriver(OrderDriver orderDriver) {
        // Loading is shown before the request and hidden in both callbacks.
        showLoading();
        RequestBody build = RetrofitJsonBody.create()
                .add("driver_uid", orderDriver.getDriverUid())
                .add("name", orderDriver.getDriverName())
                .build();
        APIBuilder.getSoulAPI().addFamiliarDriver(build).enqueue(new APICallback<JsonElement>() {
            @Override
            public void onData(JsonElement jsonElement) {
                hideLoading();
                hideLoading();
                showInfo("添加成功");
                // Updating the item itself keeps the followed state when the row is bound again
                // later, not only on the current button.
                orderDriver.setFollowStatus(1);
                updateFollowStatusUI(orderDriver);
            }

            @Override
            public void onFail(String message) {
                hideLoading();
                // On failure the message is shown and the button keeps its add state and listener,
                // so the user can tap again.
                showInfo(message);
            }
        });
    }

    private String getDriverCarText(OrderDriver orderDriver) {
        return Utils.join(orderDriver.getCarModelStr(), orderDriver.getCarLengthStr(), " | ");
    }
}
