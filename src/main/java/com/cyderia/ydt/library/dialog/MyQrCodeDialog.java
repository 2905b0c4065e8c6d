/*
 * Shows a fixed-width dialog with the current user's invite QR code and lets the user save the
 * whole dialog as an image in the photo album. onCreateDialog inflates the layout, binds views and
 * at once calls loadData, which fetches UserInfo through UserManager while the host activity shows
 * its loading indicator. The user's uid becomes the invite code shown as text and the value
 * appended to the invite page URL. The QR bitmap is then built in a BgTaskExecutor task, with the
 * driver photo passed in as the header image when one exists, and set on the image view in the
 * main-thread callback. onAttach must run before onCreateDialog, because loadData uses the
 * activity it stores.
 */
package com.cyderia.ydt.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyderia.ydt.library.AppConfig;
import com.cyderia.ydt.library.LibApp;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.common.util.FileUtils;
import com.cyderia.ydt.library.common.util.LogUtils;
import com.cyderia.ydt.library.common.util.ScreenUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.common.util.ViewUtils;
import com.cyderia.ydt.library.common.util.ZxingUtils;
import com.cyderia.ydt.library.model.DriverInfo;
import com.cyderia.ydt.library.model.UserInfo;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.BgTaskExecutor;
import com.cyderia.ydt.library.net.oss.OtherScheme;
import com.cyderia.ydt.library.service.DriverManager;
import com.cyderia.ydt.library.service.UserManager;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.cyderia.ydt.library.ui.widget.SingleToast;
import com.cyderia.ydt.library.ui.widget.listener.OnSuccessListner;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;

public class MyQrCodeDialog extends AppCompatDialogFragment {

    private View mRootView;
    private OnSuccessListner mOnSuccessListner;
    /**
     * Created in onCreateDialog and read in onStart to size the window, so onStart depends on
     * onCreateDialog having run first.
     */
    private Dialog mDialog;
    private BaseActivity mActivity;
    @BindView(R2.id.qrcode_img)
    ImageView mQrcodeImg;
    @BindView(R2.id.code_text)
    TextView mCodeText;
    @BindView(R2.id.btn_group)
    ViewGroup mBtnGroup;

    public void setOnSuccessListner(OnSuccessListner onSuccessListner) {
        mOnSuccessListner = onSuccessListner;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws if the host is not a BaseActivity; the loading and error calls in
        // loadData depend on this reference.
        mActivity = (BaseActivity) context;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = mDialog.getWindow();
        // The width is fixed at 320 dp converted to pixels, and the height follows the content;
        // this layout is applied each time the fragment starts.
        dialogWindow.setLayout(ScreenUtils.dp2px(320), WindowManager.LayoutParams.WRAP_CONTENT);
    }



    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mRootView = View.inflate(getContext(), R.layout.dialog_my_qrcode, null);
        mDialog = new Dialog(getContext(), getTheme());
        mDialog.setContentView(mRootView);
        // Binding has to come before loadData, because generateQRCode writes to mCodeText and
        // mQrcodeImg.
        ButterKnife.bind(this, mRootView);
        loadData();
        return mDialog;
    }

    private void loadData() {
        mActivity.showLoading();
        // The loading indicator is hidden on both the success path and the failure path, so it
        // never stays on screen after the request ends.
        UserManager.get(getContext()).loadData(new APICallback<UserInfo>() {
            @Override
            public void onData(UserInfo data) {
                mActivity.hideLoading();
                generateQRCode(data);
            }

            @Override
            public void onFail(String message) {
                mActivity.hideLoading();
                mActivity.showError(message);
            }
        }, true);
    }

    private void generateQRCode(final UserInfo userInfo) {
        final String inviteCode = userInfo.getUid();

        mCodeText.setText("邀请码：" + inviteCode);
        // For example, uid "u1" gives H5_URL + "invite/login.html?invitation=u1".
        final String inviteUrl = AppConfig.H5_URL + "invite/login.html?invitation=" + inviteCode;
        // The driver info and the photo size are read on the main thread and captured as finals
        // for use inside the background task.
        final DriverInfo driverInfo = DriverManager.get(getContext()).getUserInfo();
        final int imageSize = ScreenUtils.dip2px(30);
        BgTaskExecutor.execute(new BgTaskExecutor.BgTask<Bitmap>() {
            @Override
            public void execute(BgTaskExecutor.MainThreadCallback<Bitmap> callback) throws Exception {
                Bitmap headerImage = null;
                // The photo is loaded only when driver info exists and its photo value is
                // non-empty; otherwise headerImage stays null and the QR code is built without it.
                if (driverInfo != null && Utils.isNotEmpty(driverInfo.getDriverPhoto())) {
                    ImageSize targetSize = new ImageSize(imageSize, imageSize);
                    String iconUrl = OtherScheme.OSS.wrap(driverInfo.getDriverPhoto());
                    // loadImageSync blocks until the image is decoded to about 30 dp square, which
                    // is why it runs inside the background task.
                    headerImage = ImageLoader.getInstance().loadImageSync(iconUrl, targetSize);
                }
                // The QR size comes from the image view's current width and height at the moment
                // the task runs.
                callback.respData(ZxingUtils.createQRCode(inviteUrl, mQrcodeImg.getWidth(),
                        mQrcodeImg.getHeight(), headerImage));
            }
        }, new BgTaskExecutor.MainThreadCallback<Bitmap>() {
            @Override
            protected void onData(Bitmap data) {
                mQrcodeImg.setImageBitmap(data);
            }

            @Override
            protected void onFail(int code, String msg) {
                // On failure the error is only logged, and the image view keeps its previous
                // content.
                LogUtils.e(LibApp.TAG, msg);
            }
        });
    }


    @Override
    public int getTheme() {
        return R.style.theme_dialog_base;
    }

    @OnClick(R2.id.close_btn)
    public void onCloseBtnClicked() {
        dismiss();
    }

    @OnClick(R2.id.save_btn)
    public void onSaveBtnClicked() {
        // Hides the buttons so the snapshot leaves them out; both callbacks make them visible
        // again.
        mBtnGroup.setVisibility(View.INVISIBLE);
        // The snapshot of the root view is taken on the main thread before the task starts; only
        // the album write runs in the background.
        final Bitmap mQrBitmap = ViewUtils.createBitmap(mRootView);
        BgTaskExecutor.execute(new BgTaskExecutor.BgTask<String>() {
            @Override
            public void execute(BgTaskExecutor.MainThreadCallback<String> callback) throws Exception {
                FileUtils.saveImage2Album(mQrBitmap,"二维码",true);
                // The null payload only signals success, which routes to onData.
                callback.respData(null);
            }
        }, new BgTaskExecutor.MainThreadCallback<String>() {
            @Override
            protected void onFail(int code, String msg) {
                SingleToast.showToast(getContext(),"保存失败");
                mBtnGroup.setVisibility(View.VISIBLE);
            }

            @Override
            protected void onData(String data) {
                SingleToast.showToast(getContext(),"已保存到本地相册");
                mBtnGroup.setVisibility(View.VISIBLE);
            }
        });
    }
}
