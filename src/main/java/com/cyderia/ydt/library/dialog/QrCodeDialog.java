/*
 * Bottom dialog that shows the user's invite QR card drawn by QrGraphView. It offers saving that
 * card to the album and sharing the invite link as a chat conversation or moments post.
 * onCreateDialog inflates the layout, sets the height to wrap content, binds views and calls
 * loadData. loadData stores the user info and, when it is not null, builds a 95 dp QR bitmap in a
 * background task and hands it, with the uid and name, to the graph view. The share handlers
 * return early until mUserInfo is set, and their link uses getUserIdExt while the QR code uses
 * getUid.
 */
package com.cyderia.ydt.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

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
import com.cyderia.ydt.library.common.util.ViewUtils;
import com.cyderia.ydt.library.common.util.WechatUtils;
import com.cyderia.ydt.library.common.util.ZxingUtils;
import com.cyderia.ydt.library.model.UserInfo;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.BgTaskExecutor;
import com.cyderia.ydt.library.service.UserManager;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.cyderia.ydt.library.ui.widget.QrGraphView;
import com.cyderia.ydt.library.ui.widget.SingleToast;

public class QrCodeDialog extends BaseBottomDialogFragment {
    private View mRootView;
    @BindView(R2.id.graph_view)
    QrGraphView mGraphView;
    private Dialog mDialog;
    private BaseActivity mActivity;
    /**
     * Null until loadData succeeds with data; both share handlers return without acting while it
     * is null.
     */
    private UserInfo mUserInfo;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws unless the host is a BaseActivity; it is used to show load errors and as
        // the share context.
        mActivity = (BaseActivity) context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        mRootView = View.inflate(getContext(), R.layout.dialog_qrcode, null);
        dialog.setContentView(mRootView);
        fixDialogHeight(mRootView, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, mRootView);

        loadData();

        return dialog;
    }

    private void loadData() {
        UserManager.get(getContext()).loadData(new APICallback<UserInfo>() {
            @Override
            public void onData(UserInfo data) {
                // Stored even when null, in which case no QR code is drawn and sharing stays
                // disabled.
                mUserInfo = data;
                if(data != null) {
                    generateQRCode(data);
                }
            }

            @Override
            public void onFail(String message) {
                mActivity.showError(message);
            }
        }, true);

    }

    private void generateQRCode(UserInfo userInfo) {
        final String inviteCode = userInfo.getUid();
        final String inviteUrl = AppConfig.H5_URL + "invite/login.html?invitation=" + inviteCode;
        BgTaskExecutor.execute(new BgTaskExecutor.BgTask<Bitmap>() {
            @Override
            public void execute(BgTaskExecutor.MainThreadCallback<Bitmap> callback) throws Exception {
                // The QR bitmap is a fixed 95 dp square, independent of the graph view's size.
                int qrcodeSize = ScreenUtils.dp2px(95);
                // No header image is embedded here, so null is passed to createQRCode.
                Bitmap headerImg = null;
                Bitmap qrBitmap = ZxingUtils.createQRCode(inviteUrl, qrcodeSize, qrcodeSize, headerImg);
                callback.respData(qrBitmap);
            }
        }, new BgTaskExecutor.MainThreadCallback<Bitmap>() {
            @Override
            protected void onData(Bitmap data) {
                mGraphView.setExtraInfo(data, inviteCode, userInfo.getName());
            }

            @Override
            protected void onFail(int code, String msg) {
                LogUtils.e(LibApp.TAG,msg);
            }
        });
    }

    @Override
    public int getTheme() {
        return R.style.theme_dialog_bottom_transparent;
    }

    @OnClick(R2.id.btn_close)
    public void onBtnCloseClicked() {
        dismiss();
    }

    @OnClick(R2.id.btn_save)
    public void onBtnSaveClicked() {
        // Only the graph view is captured, so the buttons are already left out of the saved image
        // and need no hiding.
        final Bitmap mQrBitmap = ViewUtils.createBitmap(mGraphView);
        BgTaskExecutor.execute(new BgTaskExecutor.BgTask<String>() {
            @Override
            public void execute(BgTaskExecutor.MainThreadCallback<String> callback) throws Exception {
                FileUtils.saveImage2Album(mQrBitmap, "二维码", true);
                callback.respData(null);
            }
        }, new BgTaskExecutor.MainThreadCallback<String>() {
            // A save failure is logged and shown as a toast.
            @Override
            protected void onFail(int code, String msg) {
                LogUtils.e(LibApp.TAG, msg);
                SingleToast.showToast(getContext(), "保存失败");
            }

            @Override
            protected void onData(String data) {
                SingleToast.showToast(getContext(), "已保存到本地相册");
            }
        });
    }

    @OnClick(R2.id.btn_share_wx_friend)
    public void onBtnShareWechatClicked() {
        if(mUserInfo == null) {
            return;
        }
        // The shared link carries getUserIdExt, not the uid used in the QR code.
        String id = mUserInfo.getUserIdExt();
        final String inviteUrl = AppConfig.H5_URL + "invite/login.html?invitation=" + id;
        // The share thumbnail is decoded from a drawable on each tap.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_invite_wechat);
        String wechatShareText = mUserInfo.getName() + "邀请您加入【56888一点通】货运平台";
        // 0: 微信会话
        WechatUtils.shareWeb2Wechat(mActivity, wechatShareText, "", inviteUrl, bitmap, 0);
    }

    @OnClick(R2.id.btn_share_wx)
    public void onBtnShareMomentsClicked() {
        if(mUserInfo == null) {
            return;
        }
        String id = mUserInfo.getUserIdExt();
        // Identical to onBtnShareWechatClicked except for the share target value passed last.
        final String inviteUrl = AppConfig.H5_URL + "invite/login.html?invitation=" + id;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_invite_wechat);
        String wechatShareText = mUserInfo.getName() + "邀请您加入【56888一点通】货运平台";
        // 1: 朋友圈
        WechatUtils.shareWeb2Wechat(mActivity, wechatShareText, "", inviteUrl, bitmap, 1);
    }
}
