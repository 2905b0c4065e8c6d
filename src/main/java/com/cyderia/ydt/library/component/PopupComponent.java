/*
 * Shows server-configured image popups when its host activity resumes, but only for users whose
 * account is bound to WeChat. The popup list is fetched once per component, and each later resume
 * walks the cached list again. showPopup goes through the list in order and loads the first popup
 * that has not yet been loaded in this process and whose stored show count is still below its cap.
 * The image is downloaded in the background and shown in an ImageDialog, and the show count is
 * then increased. Closing the dialog starts the walk again at index 0, so the next eligible popup
 * follows.
 */
package com.cyderia.ydt.library.component;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.common.store.PopupStore;
import com.cyderia.ydt.library.common.util.IntentUtils;
import com.cyderia.ydt.library.dialog.ImageDialog;
import com.cyderia.ydt.library.model.Popup;
import com.cyderia.ydt.library.model.UserInfo;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.BgTaskExecutor;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.service.EventService;
import com.cyderia.ydt.library.service.UserManager;
import com.cyderia.ydt.library.ui.BaseActivity;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

public class PopupComponent implements LifecycleObserver {

    /**
     * Static, so it is shared by every PopupComponent in the process. Ids are only added in this
     * class and never removed, so each popup is loaded at most once per process.
     */
    private static ArrayList<String> sShowList = new ArrayList<>();
    private final BaseActivity mActivity;
    /**
     * Stays null until the server returns a non-empty list. A failed or empty fetch therefore
     * leads to another fetch on the next resume.
     */
    private ArrayList<Popup> mPopupList;

    public PopupComponent(BaseActivity activity) {
        mActivity = activity;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        UserInfo userInfo = UserManager.get(mActivity).getUserInfo();
        // A missing user, or one without a bound WeChat account, gets no popups and no fetch.
        if (userInfo == null || !userInfo.isBindWechat()) {
            return;
        }
        if (mPopupList == null) {
            checkPopup();
        } else {
            // 检查弹框展示
            showPopup(0);
        }
    }

    private void checkPopup() {
        APIBuilder.getSoulAPI()
                .getPoupList(RetrofitJsonBody.create()
                        .add("user_id", AccountStore.get().getUserId())
                        .build())
                .enqueue(new APICallback<ArrayList<Popup>>() {
                    @Override
                    public void onFail(String message) {
                    }

                    @Override
                    public void onData(ArrayList<Popup> data) {
                        if (data == null || data.size() == 0) {
                            return;
                        }
                        mPopupList = data;
                        // 检查弹框展示
                        showPopup(0);
                    }
                });
    }

    /**
     * The method recurses once per skipped entry, so the depth is bounded by the list size.
     * Example: with three popups, where the first was already loaded and the second has showNum 2
     * against day_num 2, the third one is loaded.
     */
    private void showPopup(int index) {
        if (mPopupList == null || index >= mPopupList.size()) {
            return;
        }
        Popup popup = mPopupList.get(index);
        int showNum = PopupStore.get().getPopupShowNum(popup.getId());
        if (sShowList.contains(popup.getId())) {
            showPopup(index + 1);
            return;
        }
        // getDay_num is the cap on how many times PopupStore may count a show for this id.
        if (showNum >= popup.getDay_num()) {
            showPopup(index + 1);
            return;
        }
        // 加载图片
        loadPicture(popup);
    }

    private void loadPicture(final Popup popup) {
        // The id is recorded before the download starts. A popup whose download fails is therefore
        // not retried in this process, and the walk stops there until the next resume.
        sShowList.add(popup.getId());
        BgTaskExecutor.execute(callback -> {
            URL url = new URL(popup.getImg_url());
            Bitmap bmImg;
            // try-with-resources closes the network stream once decoding finishes.
            try (InputStream in = url.openStream()) {
                bmImg = BitmapFactory.decodeStream(in);
            }
            callback.respData(bmImg);
        }, new BgTaskExecutor.MainThreadCallback<Bitmap>() {

            @Override
            protected void onFail(int code, String error) {
            }

            @Override
            protected void onData(Bitmap data) {
                showPicture(data, popup);
            }
        });
        // The event is sent as soon as loading starts, before the image has downloaded or been
        // shown.
        EventService.showPopup(popup.getId());
    }

    private void showPicture(Bitmap bitmap, final Popup popup) {
        // The download can finish after the activity is finishing or destroyed. In that case no
        // dialog is shown and the show count is not increased.
        if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
            ImageDialog dialog = new ImageDialog(mActivity);
            dialog.setBitmap(bitmap);
            dialog.setClickImageListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();

                    String url = popup.getUrl();
                    // The "22" event is synced only when openUrl reports that it handled the URL.
                    boolean ok = IntentUtils.openUrl(mActivity, url, popup.getName());
                    if (ok) {
                        EventService.syncEvent("22", popup.getId(), null);
                    }
                }
            });
            dialog.setClickCloseListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // This popup's id is already in sShowList, so restarting at 0 moves on to the
                    // next eligible popup.
                    showPopup(0);
                }
            });
            dialog.show();
            PopupStore.get().addPopupShowNum(popup.getId());
        }
    }
}
