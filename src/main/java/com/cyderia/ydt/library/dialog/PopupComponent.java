/*
 * Lifecycle observer that shows promotional image popups on a BaseActivity when it resumes. The
 * first resume fetches the popup list for the current user. Each resume after that walks the list
 * from index 0, skipping popups already shown in this process or already shown as many times as
 * their day_num allows. The first eligible popup is marked shown, its image is downloaded on a
 * background thread and displayed in an ImageDialog, and its stored show count is incremented.
 * Closing the dialog walks the list again to show the next eligible popup.
 */
package com.cyderia.ydt.library.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.common.store.PopupStore;
import com.cyderia.ydt.library.common.util.IntentUtils;
import com.cyderia.ydt.library.model.EventTypes;
import com.cyderia.ydt.library.model.Popup;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.BgTaskExecutor;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.service.EventService;
import com.cyderia.ydt.library.ui.BaseActivity;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import okhttp3.RequestBody;

public class PopupComponent implements LifecycleObserver {
    /**
     * Null until a non-empty list arrives, and null makes the next resume fetch again.
     */
    private ArrayList<Popup> mPopupList;
    private final BaseActivity mActivity;

    /**
     * Static, so it is shared by every instance across activities for the life of the process; ids
     * are only ever added, so each popup appears at most once per process.
     */
    private static ArrayList<String> sShowList = new ArrayList<>();

    public PopupComponent(BaseActivity activity) {
        mActivity = activity;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Only the first resume, or one after a failed or empty fetch, goes to the network; later
        // resumes reuse the cached list.
        if (mPopupList == null) {
            checkPopup();
        } else {
            showPopup(0);
        }
    }

    private void checkPopup() {
        RequestBody rb = RetrofitJsonBody.create()
                .add("user_id", AccountStore.get().getUserId())
                .build();
        APIBuilder.getSoulAPI()
                .getPoupList(rb)
                .enqueue(new APICallback<ArrayList<Popup>>() {
                    // Failure is ignored, and since mPopupList stays null the next resume retries.
                    @Override
                    public void onFail(String errMsg) {

                    }

                    @Override
                    public void onData(ArrayList<Popup> data) {
                        // An empty reply leaves mPopupList null, so every resume fetches again.
                        if (data == null || data.size() == 0) {
                            return;
                        }
                        mPopupList = data;
                        showPopup(0);
                    }
                });
    }

    private void showPopup(int index) {
        // Ends the recursion; each skip recurses one level, so the depth is at most the list size.
        if (mPopupList == null || index >= mPopupList.size()) {
            return;
        }
        Popup popup = mPopupList.get(index);
        int showCount = PopupStore.get().getPopupShowNum(popup.getId());
        // Skips anything already started in this process, which is what lets showPopup(0) after a
        // close move on to a different popup.
        if (sShowList.contains(popup.getId())) {
            showPopup(index + 1);
            return;
        }
        // For day_num 3, a stored count of 2 shows the popup and a count of 3 skips it.
        if (showCount >= popup.getDay_num()) {
            showPopup(index + 1);
            return;
        }
        loadPicture(popup);
    }

    private void loadPicture(Popup popup) {
        // Marked before the download starts, so a resume during the download cannot start the same
        // popup again; it also stays marked if the download fails.
        sShowList.add(popup.getId());
        BgTaskExecutor.execute(callback -> {
            URL url = new URL(popup.getImg_url());
            try (InputStream in = url.openStream()) {
                callback.respData(BitmapFactory.decodeStream(in));
            }
        }, new BgTaskExecutor.MainThreadCallback<Bitmap>() {
            @Override
            protected void onData(Bitmap data) {
                showPicture(data, popup);
            }

            @Override
            protected void onFail(int errno, String resp) {

            }
        });
        // Reported as soon as loading begins, before the bitmap arrives and whether or not the
        // download succeeds.
        EventService.showPopup(popup.getId());
    }

    private void showPicture(Bitmap data, Popup popup) {
        // The download can finish after the activity has closed, and a dialog cannot be shown on
        // it then.
        if (mActivity.isFinishing() || mActivity.isDestroyed()) {
            return;
        }
        ImageDialog dialog = new ImageDialog(mActivity);
        dialog.setBitmap(data);
        dialog.setClickImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                String actionUrl = popup.getUrl();
                // The click is reported only when openUrl returns true; this path dismisses
                // without moving on to another popup.
                if (IntentUtils.openUrl(mActivity, actionUrl, popup.getName())) {
                    // 同步点击弹窗消息
                    EventService.syncEvent(EventTypes.TYPE_CLICK_POPUP, popup.getId(), null);
                }
            }
        });
        dialog.setClickCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Restarting at 0 works because shown ids are now in sShowList, so the next
                // eligible popup is the one displayed.
                showPopup(0);
            }
        });
        dialog.show();

        // The count is kept per popup id in PopupStore and grows only when a dialog is actually
        // shown.
        PopupStore.get().addPopupShowNum(popup.getId());
    }
}
