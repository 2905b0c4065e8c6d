/*
 * Shows the signed-in driver's or shipper's phone, name and avatar, choosing the role from
 * AppConfig.IS_DRIVER. The user can pick and square-crop a new avatar. chooseAvatar previews it
 * and calls uploadUserAvatar, which uploads it to OSS on a background task and stores the returned
 * key in mPhotoOSSKey. onSaveClick sends that key to the server, posts UserAvatarEvent and closes.
 * With no new key it just closes. The logout row opens an H5 account-removal page instead.
 */
package com.cyderia.ydt.library.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonElement;
import com.cyderia.ydt.library.AppConfig;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.common.GlideEngine;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.common.util.ImageLoaderUtils;
import com.cyderia.ydt.library.common.util.OssUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.event.UserAvatarEvent;
import com.cyderia.ydt.library.model.DriverInfo;
import com.cyderia.ydt.library.model.DriverStatus;
import com.cyderia.ydt.library.model.ShipperInfo;
import com.cyderia.ydt.library.model.ShipperStatus;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.BgTaskExecutor;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.service.DriverManager;
import com.cyderia.ydt.library.service.ShipperManager;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.cyderia.ydt.library.ui.widget.ItemView2;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 货主，司机所用到的个人信息页
 */
public class UserInfoActivity extends BaseActivity {

    @BindView(R2.id.name_item_view)
    ItemView2 mNameItemView;
    @BindView(R2.id.phone_item_view)
    ItemView2 mPhoneItemView;
    @BindView(R2.id.avatar_view)
    ImageView mAvatarView;
    private LayoutInflater mLayoutInflater;
    /**
     * Stays null until an upload succeeds. A non-empty value is what Save sends; an empty one
     * makes Save simply close.
     */
    private String mPhotoOSSKey;
    private static String EXTRA_DRIVER_INFO = "driver_info";

    public static void start(Context context) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLayoutInflater = LayoutInflater.from(this);
        setTitle("个人信息");
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(UserInfoActivity.this);
        mAvatarView.setOnClickListener(v -> chooseAvatar());
        // Only one of the two loaders runs, and each returns early when no user info is stored.
        if (AppConfig.IS_DRIVER) {
            updateDriverUI();
        } else {
            updateShipperUI();
        }
    }

    private void chooseAvatar() {
        PictureSelector.create(UserInfoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .isDragFrame(true)
                .minimumCompressSize(200)
                .compressQuality(80)
                .isWeChatStyle(true)
                .rotateEnabled(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> selectList) {
                        if (Utils.isEmpty(selectList)) {
                            return;
                        }
                        // A cut path exists because cropping is enabled. The local file is shown
                        // at once, before the upload finishes.
                        String cutPath = selectList.get(0).getCutPath();
                        ImageLoaderUtils.loadImage(mAvatarView, cutPath);
                        uploadUserAvatar(cutPath);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void uploadUserAvatar(String localAvatar) {
        showLoading();
        // The first lambda runs off the main thread and reports a result through callback. The
        // MainThreadCallback then receives either the key or the error message.
        BgTaskExecutor.execute(callback -> {
            String remoteAvatar = uploadPhoto(localAvatar);
            if (Utils.isEmpty(remoteAvatar)) {
                callback.respFail("头像上传失败，请稍后再试");
            } else {
                callback.respData(remoteAvatar);
            }
        }, new BgTaskExecutor.MainThreadCallback<String>() {
            @Override
            public void onData(String ossAvatar) {
                hideLoading();
                // The key is only remembered here; it reaches the server when Save is pressed.
                mPhotoOSSKey = ossAvatar;
            }

            @Override
            public void onFail(int errorCode, String error) {
                hideLoading();
                // On failure mPhotoOSSKey keeps its old value, while the preview still shows the
                // newly picked local image.
                showError(error);
            }
        });
    }

    private String uploadPhoto(String localAvatar) throws IOException {
        // Uploads under the avatar folder prefix and returns the object key used later as
        // photo_url.
        final String objectKey = OssUtils.uploadPhoto("tgmatch/user/avatar", new File(localAvatar));
        return objectKey;
    }

    private void updateShipperUI() {
        ShipperInfo shipperInfo = ShipperManager.get(this).getUserInfo();
        if (shipperInfo == null) {
            return;
        }
        mPhoneItemView.setValue(shipperInfo.getPhone());
        // The name is filled in only for verified shippers; otherwise the row keeps its layout
        // default.
        if (shipperInfo.getShipperStatus() == ShipperStatus.VERIFIED) {
            mNameItemView.setValue(shipperInfo.getName());
        }
        if (Utils.isEmpty(shipperInfo.getShipperPhoto())) {
            mAvatarView.setImageResource(R.mipmap.ic_avatar_shipper);
        } else {
            ImageLoaderUtils.loadOssImage(mAvatarView, shipperInfo.getShipperPhoto());
        }
    }

    private void updateDriverUI() {
        DriverInfo driverInfo = DriverManager.get(this).getUserInfo();
        if (driverInfo == null) {
            return;
        }
        mPhoneItemView.setValue(driverInfo.getPhone());
        if (driverInfo.getDriverStatus() == DriverStatus.VERIFIED) {
            mNameItemView.setValue(driverInfo.getName());
        }
        // The driver screen falls back to the same placeholder icon as the shipper screen.
        if (Utils.isEmpty(driverInfo.getDriverPhoto())) {
            mAvatarView.setImageResource(R.mipmap.ic_avatar_shipper);
        } else {
            ImageLoaderUtils.loadOssImage(mAvatarView, driverInfo.getDriverPhoto());
        }
    }

    @OnClick(R2.id.logout_item_view)
    public void onLogoutClick() {
        String phone = AccountStore.get().getLoginName();
        // The user token and login phone are passed in the H5 route's query string, and the page
        // opens in NormalWebActivity.
        NormalWebActivity.start(this, AppConfig.H5_URL + "#/h5/logoff?token=" + AccountStore.get().getUserToken() + "&phone=" + phone, "注销账号");
    }

    @OnClick(R2.id.save_btn)
    public void onSaveClick() {
        // No new avatar was uploaded, so the screen closes without a request.
        if (Utils.isEmpty(mPhotoOSSKey)) {
            finishActivity();
            return;
        }
        showLoading();
        APIBuilder.getSoulAPI().updateUserAvatar(RetrofitJsonBody.create()
                        .add("photo_url", mPhotoOSSKey)
                        .build())
                .enqueue(new APICallback<JsonElement>() {
                    @Override
                    public void onData(JsonElement data) {
                        hideLoading();
                        // Posted before closing so other screens can refresh the avatar.
                        EventBus.getDefault().post(new UserAvatarEvent());
                        finishActivity();
                    }

                    @Override
                    public void onFail(String error) {
                        hideLoading();
                        showError(error);
                    }
                });
    }
}
