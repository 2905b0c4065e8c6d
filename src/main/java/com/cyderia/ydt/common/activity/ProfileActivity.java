/*
 * Shows the signed-in user's profile and lets the user change the head picture and the
 * registration city, or open the company-details editor. onCreate reads the cached user once into
 * a field that every later callback reads and updates. It fills the shared rows, then loads
 * freight-station details for type 1 or driver details for any other type through userCore. A new
 * head picture goes through picker, square crop, compression and upload, with each step arriving
 * in onActivityResult under its own request code. The chain ends by refreshing the cached image
 * and broadcasting ACTION_UPDATE_HEAD to receivers registered through the static helpers.
 */
package com.cyderia.ydt.common.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.cyderia.core.UserCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.data.local.mpc.MpcHelper;
import com.cyderia.data.local.single.UserManager;
import com.cyderia.data.module.LocationItem;
import com.cyderia.data.module.User;
import com.cyderia.data.module.UserDetail;
import com.cyderia.data.module.UserInfo;
import com.cyderia.lib.util.BitmapCompressor;
import com.cyderia.lib.util.FileUtils;
import com.cyderia.lib.util.ImageUtil;
import com.cyderia.lib.util.Utils;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.dialog.TipDialog;
import com.cyderia.ydt.common.helper.Auto;
import com.cyderia.ydt.common.view.RoundTransform;
import com.soltevio.image.picker.ImagePickerActivity;
import com.soltevio.view.finder.AutoFind;
import com.soundcloud.android.crop.Crop;
import com.squareup.picasso.Picasso;

/**
 * 个人资料
 */
@AutoFind
public class ProfileActivity extends BaseActivity<ProfileViewFinder> {

    /**
     * Broadcast action shared by notifyUpdateHead and both static receiver helpers; sender and
     * receivers only meet because they use this same string.
     */
    private static final String ACTION_UPDATE_HEAD = "update_head_action";

    /**
     * Taken from UserManager in onCreate; the registration-city change writes back into this
     * object and persists it.
     */
    private User user;
    /**
     * Target file for the crop step, set when a picture is picked and read when the crop result
     * arrives; it stays null if no crop was started from this instance, and then the crop result
     * is ignored.
     */
    private String cropImagePath;

    /**
     * Every server call here goes through this, so it must be non-null by the time onCreate
     * reaches initConsignor or initDriver.
     */
    @Auto
    public UserCore userCore;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_profile;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before any view is filled, since every row below and all the callbacks depend on
        // it.
        user = UserManager.getUser();

        setWhiteStatusBar();

        finder.titleView.setText("个人资料");

        showHead();

        String username = user.username;
        finder.nameView.setText(username);

        String realName = user.realname;
        // A missing or empty real name hides both the divider and the row rather than showing a
        // blank value.
        if (realName != null && realName.length() > 0) {
            finder.realNameView.setText(realName);
        } else {
            finder.realNameLine.setVisibility(View.GONE);
            finder.realNameLayout.setVisibility(View.GONE);
        }

        finder.typeView.setText("用户类型：" + getUserType() + " " + getUserLevel());
        finder.registerView.setText(MpcHelper.siteIdToName(user.usersite));
        finder.registerIcon.setVisibility(View.VISIBLE);
        finder.registerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 190 is the request code matched in onActivityResult, which sends the chosen city
                // id to the server.
                SelectLocationActivity.startActivity(ProfileActivity.this,
                        "选择注册城市", 190);
            }
        });

        // Only the leading number is coloured: with days = 15 the text is "15 天后到期" and the span
        // covers indices 0 to 2, the length of "15".
        SpannableStringBuilder daysBuilder = new SpannableStringBuilder(user.days + " 天后到期");
        ForegroundColorSpan daysSpan = new ForegroundColorSpan(Color.parseColor("#ff4500"));
        daysBuilder.setSpan(daysSpan, 0, String.valueOf(user.days).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        finder.daysView.setText(daysBuilder);

        finder.limitView.setText(getUserLimit());

        // 1: consignor
        if (user.getUserType() == 1) {
            initConsignor();
        } else {
            initDriver();
        }
    }

    private void initConsignor() {
        finder.consignorLayout.setVisibility(View.VISIBLE);
        // The waiting indicator stays up until getUserInfoListener calls hideWaiting in either
        // outcome.
        showWaiting();
        userCore.getUserInfo(user.username, getUserInfoListener);
    }

    private void initDriver() {
        finder.driverLayout.setVisibility(View.VISIBLE);
        showWaiting();
        userCore.getUserDetailFree(user.userident, getUserDetailListener);
    }

    private void showHead() {
        // The URL depends only on userident, so it is the same before and after an upload;
        // uploadHeadListener invalidates it in Picasso before calling this again.
        String headUrl = ImageUtil.getImageUrl(user.userident, "ydt", 96);
        int headCorner = getResources().getDimensionPixelOffset(R.dimen.head_corner);
        Picasso.with(this).load(headUrl)
                .transform(new RoundTransform(headCorner))
                .placeholder(R.drawable.icon_default_head)
                .into(finder.headView);
    }

    /**
     * Type 2 maps to the vehicle-owner label, 1 to the freight-station label, and any other value
     * to a third fixed label.
     */
    private String getUserType() {
        return user.getUserType() == 2 ? "车主类用户"
            : user.getUserType() == 1 ? "货站类用户" : "车E通";
    }

    private String getUserLevel() {
        return user.getUserLevel();
    }

    /**
     * newmsg 0 blocks publishing whatever newmsgfreight holds; otherwise newmsgfreight 0 allows
     * vehicle listings only, and any other value allows both vehicle and cargo listings.
     */
    private String getUserLimit() {
        return user.newmsg == 0 ? "不能发布信息"
            : user.newmsgfreight == 0 ? "可发布车源信息" : "可发布车源或货源信息";
    }

    /**
     * Fills the freight-station rows; on failure a dialog offers a retry that calls initConsignor
     * again, which shows the waiting indicator anew.
     */
    private ActionListener<UserInfo> getUserInfoListener = new ActionListener<UserInfo>() {
        @Override
        public void onSuccess(UserInfo data) {
            hideWaiting();
            finder.companyView.setText(data.company);
            finder.addressView.setText(data.address);
        }

        @Override
        public void onError(int code, String message) {
            hideWaiting();
            TipDialog.create(ProfileActivity.this)
                    .setTitle("提示")
                    .setContent("获取货站信息失败")
                    .setOkButtonListener("重新获取", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            initConsignor();
                        }
                    })
                    .show();
            System.err.println("获取货站信息失败：" + message);
        }
    };

    private ActionListener<UserDetail> getUserDetailListener = new ActionListener<UserDetail>() {
        @Override
        public void onSuccess(UserDetail data) {
            hideWaiting();
            // A missing plate number is shown as "-".
            finder.carNumberView.setText(TextUtils.isEmpty(data.carno) ? "-" : data.carno);
            // The submitted car values are used only when the name is non-empty and both length
            // and load are non-zero; a carload of 0 there, for example, falls back to the
            // top-level carlen, carname and carload.
            if (!TextUtils.isEmpty(data.carsubmit.carname)
                    && data.carsubmit.carlen != 0
                    && data.carsubmit.carload != 0) {
                finder.carInfoView.setText(data.carsubmit.carlen + "米 " + data.carsubmit.carname);
                finder.carLoadView.setText(data.carsubmit.carload + "吨");
            } else {
                finder.carInfoView.setText(data.carlen + "米 " + data.carname);
                finder.carLoadView.setText(data.carload + "吨");
            }
        }

        @Override
        public void onError(int code, String message) {
            hideWaiting();
            TipDialog.create(ProfileActivity.this)
                    .setTitle("提示")
                    .setContent("获取司机信息失败")
                    .setOkButtonListener("重新获取", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            initDriver();
                        }
                    })
                    .show();
            System.err.println("获取司机信息失败：" + message);
        }
    };

    public void selectHead(View view) {
        // 60 identifies the picker result in onActivityResult; the same authority string is used
        // later when building the crop URIs.
        ImagePickerActivity.startActivity(this, "ydt.consignor", 60);
    }

    public void reAuth(View view) {
        go(AuthenticationActivity.class);
    }

    public void goModify(View view) {
        // Passes the values currently shown, which come from the server or an earlier edit, to the
        // editor; its result comes back under request code 160.
        String companyName = finder.companyView.getText().toString();
        String companyAddress = finder.addressView.getText().toString();
        ModifyUserMessageActivity.startActivity(this,
                companyName, companyAddress, 160);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored for all four request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 60:
                    // image picker
                    String picture = ImagePickerActivity.parseSelectedPicture(data);
                    if (picture != null) {
                        // A timestamped name gives each crop its own file in the image cache.
                        cropImagePath = FileUtils.getImageCachePath(this)
                                + "IMG_" + System.currentTimeMillis() + ".jpg";
                        Uri sourceUri = Utils.parseUri(this,
                                "ydt.consignor", picture);
                        Uri targetUri = Utils.parseUri(this,
                                "ydt.consignor", cropImagePath);
                        // Starts the crop with the library's default request code, handled as 6709
                        // below.
                        Crop.of(sourceUri, targetUri).asSquare().start(this);
                    }
                    break;
                case 6709:
                    // crop image
                    if (cropImagePath != null) {
                        // Shrinks the cropped file to at most 600 * 1024 = 614400 bytes in
                        // RGB_565, then uploads the compressed file's path; a compression failure
                        // only shows a toast.
                        BitmapCompressor.with(this)
                                .load(cropImagePath)
                                .limitByteSize(600 * 1024)
                                .config(Bitmap.Config.RGB_565)
                                .compress(new BitmapCompressor.CompressCallback() {
                                    @Override
                                    public void onComplete(String filePath) {
                                        userCore.uploadHead(user.userident,
                                                filePath, uploadHeadListener);
                                    }

                                    @Override
                                    public void onError(Exception e) {
                                        toast("压缩失败，请重新上传");
                                    }
                                });
                    }
                    break;
                case 160:
                    // Updates only the shown text; nothing is sent to the server here.
                    finder.companyView.setText(ModifyUserMessageActivity.parseCompanyName(data));
                    finder.addressView.setText(ModifyUserMessageActivity.parseCompanyAddress(data));
                    break;
                case 190:
                    LocationItem locationItem = SelectLocationActivity.parseLocationItem(data);
                    // Only the location id is kept, since modifyRegisterCity needs nothing else.
                    final int location = locationItem.id;
                    modifyRegisterCity(location);
                    break;
            }
        }
    }

    private ActionListener<Void> uploadHeadListener = new ActionListener<Void>() {
        @Override
        public void onSuccess(Void data) {
            toast("上传头像成功");

            // delete old head cache in imageloader
            String headUrl = ImageUtil.getImageUrl(user.userident, "ydt", 96);
            Picasso.with(ProfileActivity.this).invalidate(headUrl);
            showHead();
            // Runs only after a confirmed upload, so receivers reload the head only when there is
            // a new one.
            notifyUpdateHead();
        }

        @Override
        public void onError(int code, String message) {
            toast("上传头像失败，请重试");
        }
    };

    private void notifyUpdateHead() {
        Intent intent = new Intent(ACTION_UPDATE_HEAD);
        sendBroadcast(intent);
    }

    private void modifyRegisterCity(final int location) {
        showWaiting();
        userCore.modifyRegisterCity(location, user.userident, new ActionListener<Void>() {
            @Override
            public void onSuccess(Void data) {
                hideWaiting();
                toast("修改注册地成功");
                // The local user and its stored copy change only after the server confirms, so a
                // failure leaves the shown city and the cached user as they were.
                user.usersite = location;
                UserManager.updateUser(user);
                finder.registerView.setText(MpcHelper.siteIdToName(user.usersite));
            }

            @Override
            public void onError(int code, String message) {
                hideWaiting();
                TipDialog.create(ProfileActivity.this)
                        .setTitle("提示")
                        .setContent("修改用户注册地失败：" + message)
                        .show();
            }
        });
    }

    /**
     * Callers pair this with unregisterUpdateHeadReceiver on the same context; Android throws
     * IllegalArgumentException when unregistering a receiver that is not registered.
     */
    public static void registerUpdateHeadReceiver(Context context, BroadcastReceiver receiver) {
        IntentFilter filter = new IntentFilter(ACTION_UPDATE_HEAD);
        context.registerReceiver(receiver, filter);
    }

    public static void unregisterUpdateHeadReceiver(Context context, BroadcastReceiver receiver) {
        context.unregisterReceiver(receiver);
    }

}
