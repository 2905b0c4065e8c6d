/*
 * Lets the user edit a company name, company address and up to three phone numbers, and pick
 * images that are compressed and previewed. A caller starts it with startActivity, which puts the
 * current name and address in the intent; onCreate reads them back, or reads a saved bundle under
 * the same keys, and fills the phone inputs from the cached user. modify checks the inputs, joins
 * the phones with commas and sends them through userCore; on success the listener stores the
 * returned phone string on the cached user and returns name and address with RESULT_OK, which the
 * caller reads through parseCompanyName and parseCompanyAddress.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.cyderia.core.UserCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.data.local.single.UserManager;
import com.cyderia.data.module.User;
import com.cyderia.lib.util.BitmapCompressor;
import com.cyderia.lib.util.MobileUtil;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.dialog.TipDialog;
import com.cyderia.ydt.common.helper.Auto;
import com.cyderia.ydt.common.view.RoundTransform;
import com.soltevio.image.picker.ImagePickerActivity;
import com.soltevio.view.finder.AutoFind;
import com.squareup.picasso.Picasso;

import java.io.File;

@AutoFind
public class ModifyUserMessageActivity extends BaseActivity<ModifyUserMessageViewFinder> {

    /**
     * Keys shared by the launch intent, the saved-state bundle and the result intent, so each
     * value travels in and out under one name.
     */
    private static final String FIELD_COMPANY_NAME = "company_name_field";
    private static final String FIELD_COMPANY_ADDRESS = "company_address_field";

    /**
     * Never assigned in this class; modify calls it directly, so it has to be set before the user
     * can submit.
     */
    @Auto
    public UserCore userCore;
    private String companyName;
    private String companyAddress;

    /**
     * One path per picker request code (30, 40, 50); each first holds the picked file and is
     * replaced by the compressed file's path once compression completes.
     */
    private String imgPath1;
    private String imgPath2;
    private String imgPath3;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_modify_user_message;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWhiteStatusBar();

        // A non-null bundle means the activity is being recreated, so its values take precedence
        // over the launch intent; a null value from either source leaves the matching input as it
        // is.
        if(savedInstanceState != null) {
            companyName = savedInstanceState.getString(FIELD_COMPANY_NAME);
            companyAddress = savedInstanceState.getString(FIELD_COMPANY_ADDRESS);
        }else {
            companyName = getIntent().getStringExtra(FIELD_COMPANY_NAME);
            companyAddress = getIntent().getStringExtra(FIELD_COMPANY_ADDRESS);
        }

        finder.titleView.setText("修改用户资料");

        finder.consignorLayout.setVisibility(View.VISIBLE);
        if(companyName != null) {
            finder.companyNameView.setText(companyName);
        }
        if(companyAddress != null) {
            finder.companyAddressView.setText(companyAddress);
        }
        finder.consignorMoreLayout.setVisibility(View.VISIBLE);

        User user = UserManager.getUser();
        if (user != null) {
            // A null result from filterMobiles leaves all three phone inputs untouched.
            String[] tels = MobileUtil.filterMobiles(user.tel);
            if (tels != null) {
                // Caps at three because there are three inputs: five numbers give limit 3 and the
                // last two are dropped; an empty array gives limit 0, no case matches and nothing
                // is filled.
                int limit = Math.min(tels.length, 3);
                switch (limit) {
                    case 1:
                        finder.mobile1View.setText(tels[0]);
                        break;

                    case 2:
                        finder.mobile1View.setText(tels[0]);
                        finder.mobile2View.setText(tels[1]);
                        break;

                    case 3:
                        finder.mobile1View.setText(tels[0]);
                        finder.mobile2View.setText(tels[1]);
                        finder.mobile3View.setText(tels[2]);
                        break;
                }
            }
        }
    }

    /**
     * The View argument matches the click-handler signature and is not read. Request code 30 is
     * routed by onActivityResult to imgPath1 and consignorImg1View.
     */
    public void takeDriverImg1(View view) {
        ImagePickerActivity.startActivity(this, "ydt.consignor", 30);
    }

    /**
     * Request code 40 routes the result to imgPath2 and driverImg2View.
     */
    public void takeDriverImg2(View view) {
        ImagePickerActivity.startActivity(this, "ydt.consignor", 40);
    }

    /**
     * Request code 50 routes the result to imgPath3 and driverImg3View.
     */
    public void takeDriverImg3(View view) {
        ImagePickerActivity.startActivity(this, "ydt.consignor", 50);
    }

    /**
     * Uses request code 30, the same as takeDriverImg1, so both share one handling path and one
     * target view.
     */
    public void takeConsignorImg1(View view) {
        ImagePickerActivity.startActivity(this, "ydt.consignor", 30);
    }

    /**
     * Only RESULT_OK is handled; a cancelled pick or an unknown request code does nothing. The
     * three cases differ only in the path field and image view they use.
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        if(resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 30:
                    imgPath1 = ImagePickerActivity.parseSelectedPicture(data);
                    // A null path means the picker gave nothing usable, so an error dialog is
                    // shown and compression never starts.
                    if(imgPath1 == null) {
                        TipDialog.create(this).setTitle("错误").setContent("选择图片出错").show();
                    }else {
                        // Compression reports through a callback, so the waiting indicator is
                        // shown here and hidden in both onComplete and onError. RGB_565 uses 2
                        // bytes per pixel instead of the 4 of ARGB_8888, and the byte limit passed
                        // is 100 * 1024 = 102400.
                        showWaiting();
                        BitmapCompressor.with(this).config(Bitmap.Config.RGB_565).limitByteSize(100 * 1024).load(imgPath1).compress(new BitmapCompressor.CompressCallback() {
                            @Override
                            public void onComplete(String filePath) {
                                hideWaiting();
                                // The field switches from the picked file to the compressed one,
                                // and the compressed file is what gets previewed.
                                imgPath1 = filePath;
                                showBitmap(imgPath1, finder.consignorImg1View);
                            }

                            // On failure the field still holds the uncompressed picked path and no
                            // preview is shown.
                            @Override
                            public void onError(Exception e) {
                                hideWaiting();
                                e.printStackTrace();
                                toast("选择图片失败");
                            }
                        });
                    }
                    break;

                case 40:
                    imgPath2 = ImagePickerActivity.parseSelectedPicture(data);
                    if(imgPath2 == null) {
                        TipDialog.create(this).setTitle("错误").setContent("选择图片出错").show();
                    }else {
                        showWaiting();
                        BitmapCompressor.with(this).config(Bitmap.Config.RGB_565).limitByteSize(100 * 1024).load(imgPath2).compress(new BitmapCompressor.CompressCallback() {
                            @Override
                            public void onComplete(String filePath) {
                                hideWaiting();
                                imgPath2 = filePath;
                                showBitmap(imgPath2, finder.driverImg2View);
                            }

                            @Override
                            public void onError(Exception e) {
                                hideWaiting();
                                e.printStackTrace();
                                toast("选择图片失败");
                            }
                        });
                    }
                    break;

                case 50:
                    imgPath3 = ImagePickerActivity.parseSelectedPicture(data);
                    if(imgPath3 == null) {
                        TipDialog.create(this).setTitle("错误").setContent("选择图片出错").show();
                    }else {
                        showWaiting();
                        BitmapCompressor.with(this).config(Bitmap.Config.RGB_565).limitByteSize(100 * 1024).load(imgPath3).compress(new BitmapCompressor.CompressCallback() {
                            @Override
                            public void onComplete(String filePath) {
                                hideWaiting();
                                imgPath3 = filePath;
                                showBitmap(imgPath3, finder.driverImg3View);
                            }

                            @Override
                            public void onError(Exception e) {
                                hideWaiting();
                                e.printStackTrace();
                                toast("选择图片失败");
                            }
                        });
                    }
                    break;
            }
        }
    }

    /**
     * The corner radius reuses the item_vertical_space dimension in pixels; the target size is the
     * image view's width and height at call time, and centerCrop fills that box, cutting off what
     * overflows.
     */
    private void showBitmap(String path, ImageView imageView) {
        int radius = getResources().getDimensionPixelOffset(R.dimen.item_vertical_space);
        Picasso.with(ModifyUserMessageActivity.this).load(new File(path))
                .transform(new RoundTransform(radius))
                .resize(imageView.getWidth(), imageView.getHeight()).centerCrop()
                .into(imageView);
    }

    public void modify(View view) {

        // Checks run in the order name, address, first phone; the first empty one stops with a
        // toast, so each attempt shows at most one message.
        final String companyName = finder.companyNameView.getText().toString();
        final String companyAddress = finder.companyAddressView.getText().toString();
        if(companyName.length() == 0) {
            toast("请输入公司名称");
            return;
        }
        if(companyAddress.length() == 0) {
            toast("请输入公司地址");
            return;
        }

        String mobileText1 = finder.mobile1View.getText().toString();
        String mobileText2 = finder.mobile2View.getText().toString();
        String mobileText3 = finder.mobile3View.getText().toString();
        // Only the first input is required; the second and third stay optional.
        if(mobileText1.length() == 0) {
            toast("至少输入一个联系方式");
            return;
        }

        // Joins non-empty numbers with commas in input order: inputs "111", "", "333" give
        // "111,333".
        StringBuilder mobile = new StringBuilder(mobileText1);
        if(mobileText2.length() > 0) {
            mobile.append(",").append(mobileText2);
        }
        if(mobileText3.length() > 0) {
            mobile.append(",").append(mobileText3);
        }

        // Without a cached user there is no userident to send, so the screen closes without
        // calling setResult and the caller gets RESULT_CANCELED.
        User user = UserManager.getUser();
        if(user != null) {
            // The waiting indicator stays up until modifyMessageListener hides it in onSuccess or
            // onError.
            showWaiting();
            userCore.modifyMessage(user.userident, companyName, companyAddress, mobile.toString(), modifyMessageListener);
        }else {
            toast("请重新操作");
            finish();
        }
    }

    /**
     * Receives the outcome of userCore.modifyMessage started in modify.
     */
    private ActionListener<String> modifyMessageListener = new ActionListener<String>() {
        @Override
        public void onSuccess(String mobile) {
            hideWaiting();

            // The string passed to onSuccess becomes the cached user's tel, so the next onCreate
            // splits it through filterMobiles.
            User user = UserManager.getUser();
            user.tel = mobile;
            UserManager.updateUser(user);

            Intent data = new Intent();
            // Name and address are read from the inputs again rather than taken from the values
            // sent, then returned with RESULT_OK for parseCompanyName and parseCompanyAddress.
            data.putExtra(FIELD_COMPANY_NAME, finder.companyNameView.getText().toString());
            data.putExtra(FIELD_COMPANY_ADDRESS, finder.companyAddressView.getText().toString());
            setResult(RESULT_OK, data);

            toast("提交修改成功");
            finish();
        }

        @Override
        public void onError(int code, String msg) {
            // The screen stays open with the entered values so the user can submit again.
            hideWaiting();
            TipDialog.create(ModifyUserMessageActivity.this).setTitle("提交修改失败").setContent(msg).show();
        }
    };

    /**
     * Starts this screen for a result; requestCode comes back to the caller's onActivityResult
     * unchanged.
     */
    public static void startActivity(Activity activity, String companyName, String companyAddress, int requestCode) {
        Intent intent = new Intent(activity, ModifyUserMessageActivity.class);
        intent.putExtra(FIELD_COMPANY_NAME, companyName);
        intent.putExtra(FIELD_COMPANY_ADDRESS, companyAddress);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * data must be non-null; the only result this class sets with data is RESULT_OK from the
     * success listener, and that intent carries both keys.
     */
    public static String parseCompanyName(Intent data) {
        return data.getStringExtra(FIELD_COMPANY_NAME);
    }

    public static String parseCompanyAddress(Intent data) {
        return data.getStringExtra(FIELD_COMPANY_ADDRESS);
    }
}
