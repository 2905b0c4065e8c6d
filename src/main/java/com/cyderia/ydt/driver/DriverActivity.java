/*
 * Runs the driver's main screen, which switches between four tab fragments and routes events to
 * them. The tab views, fragments and fragment tags sit in three parallel arrays that share one
 * index, and currentIndex records which fragment is showing. Pressing and holding the speech tab
 * records audio, and the recognized text is passed to the search fragment on tab 1. Location
 * broadcasts are uploaded to the service while it is connected, and a blocking dialog appears
 * whenever the network is lost. Once the main thread first goes idle, a chain of one-off prompts
 * runs: version, notifications, car status, phone binding and a picture notice.
 */
package com.cyderia.ydt.driver;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.cyderia.core.SystemCore;
import com.cyderia.core.UserCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.data.local.preferences.LastData;
import com.cyderia.data.local.preferences.UserData;
import com.cyderia.data.local.single.UserManager;
import com.cyderia.data.module.LocalNotification;
import com.cyderia.data.module.PictureNotification;
import com.cyderia.data.module.User;
import com.cyderia.data.module.UserDetail;
import com.cyderia.data.module.VersionInfo;
import com.cyderia.mpc.LocationMessage;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.activity.AuthenticationActivity;
import com.cyderia.ydt.common.activity.BindingActivity;
import com.cyderia.ydt.common.activity.MpcActivity;
import com.cyderia.ydt.common.activity.SetDriverStatusActivity;
import com.cyderia.ydt.common.activity.WebActivity;
import com.cyderia.ydt.common.dialog.CarStatusDialog;
import com.cyderia.ydt.common.dialog.ImageDialog;
import com.cyderia.ydt.common.dialog.NotificationDialog;
import com.cyderia.ydt.common.dialog.TipDialog;
import com.cyderia.ydt.common.fragment.BaseFragment;
import com.cyderia.ydt.common.fragment.CargoFragment;
import com.cyderia.ydt.common.fragment.MeFragment;
import com.cyderia.ydt.common.fragment.SearchFragment;
import com.cyderia.ydt.common.fragment.ServiceFragment;
import com.cyderia.ydt.common.helper.Auto;
import com.cyderia.ydt.common.helper.ClipboardHelper;
import com.cyderia.ydt.common.helper.NetHelper;
import com.cyderia.ydt.common.helper.PermissionHelper;
import com.cyderia.ydt.common.helper.SpeechRecognizer;
import com.cyderia.ydt.common.server.AppServer;
import com.cyderia.ydt.common.server.LocationServer;
import com.cyderia.ydt.common.window.DownloadWindow;
import com.cyderia.ydt.common.window.GuideWindow;
import com.cyderia.ydt.common.window.SpeechVolumeWindow;
import com.soltevio.view.finder.AutoFind;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

@AutoFind
public class DriverActivity extends MpcActivity<DriverViewFinder> implements View.OnTouchListener {
    /**
     * Bundle key for the saved tab index. The value stored under it is currentIndex, not a
     * fragment tag.
     */
    private static final String FIELD_LAST_TAG = "last_tag_field";

    /**
     * Neither core is assigned anywhere in this class. The startup checks and location uploads
     * call into them, so they must already be set by the time those run.
     */
    @Auto public SystemCore systemCore;
    @Auto public UserCore userCore;

    /**
     * Created on the first press of the speech tab and released in onStop, so the next press after
     * a stop builds a new one.
     */
    private SpeechRecognizer recognizer;

    private SpeechVolumeWindow window;
    /**
     * Time of the last back press that showed the exit toast. Zero means there has been no such
     * press yet.
     */
    private long lastBackTime;

    /**
     * Sets the length of tabs, fragments and tags. Index i in each array refers to the same tab.
     */
    private final int tabNumber = 4;
    private View[] tabs = new View[tabNumber];
    private BaseFragment[] fragments = new BaseFragment[tabNumber];
    private String[] tags = new String[tabNumber];
    /**
     * -1 means no fragment has been shown yet. showFragment treats it as "nothing to hide".
     */
    private int currentIndex = -1;

    private boolean hasNetwork;
    private TipDialog netTipDialog;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_driver;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The calls below run in a set order. initTags must run before initFragments, because
        // restored fragments are looked up by tag. initTabs must also run first, because the
        // restore path sets each tab's selected state.
        super.onCreate(savedInstanceState);
        AppServer.start(this);

        initTabs();
        initTags();
        initFragments(savedInstanceState);

        LocationServer.register(this, locationReceiver);
        // check
        check();
        // net broadcast
        NetHelper.registerNetReceiver(this, netReceiver);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // initFragments reads this index back to decide which restored fragment stays visible.
        outState.putInt(FIELD_LAST_TAG, currentIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        // After 500 ms, whatever text the clipboard holds is stored as an invitation code, with no
        // check on its content.
        finder.containerLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                String clipContent = ClipboardHelper.getClipContent(DriverActivity.this);
                LastData.saveInvitationCode(clipContent);
            }
        }, 500);

        // The network state is checked here as well as in netReceiver, because no broadcast may
        // arrive while the activity is in the background.
        hasNetwork = NetHelper.hasNetwork(this);
        if (!hasNetwork) {
            showNetTipDialog();
        } else {
            hideNetTipDialog();
        }

        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Releasing the recognizer here means a press after the activity returns to the foreground
        // creates a fresh one in onTouch.
        if (recognizer != null) {
            recognizer.release();
            recognizer = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes both registrations made in onCreate.
        LocationServer.unregister(this, locationReceiver);
        NetHelper.unregisterNetReceiver(this, netReceiver);
        super.onDestroy();
    }

    private void initTabs() {
        // Only the speech tab gets a touch listener, so it can react to both press and release.
        // The other four tabs use click handling instead.
        finder.speechTab.setOnTouchListener(this);

        tabs[0] = finder.subscribeTab;
        tabs[1] = finder.todayTab;
        // Tab 1 starts selected to match the showFragment(1) call that runs on a fresh start.
        tabs[1].setSelected(true);
        tabs[2] = finder.serviceTab;
        tabs[3] = finder.profileTab;
        for (int i=0;i<tabNumber;i++) {
            // Each tab's tag holds its array index, and tabClickListener reads that index back to
            // choose the fragment.
            tabs[i].setTag(i);
            tabs[i].setOnClickListener(tabClickListener);
        }
    }

    private void initTags() {
        // Each fragment's tag is its class name. showFragment adds fragments under these tags, so
        // the fragment manager can find them again after the activity is recreated.
        tags[0] = CargoFragment.class.getName();
        tags[1] = SearchFragment.class.getName();
        tags[2] = ServiceFragment.class.getName();
        tags[3] = MeFragment.class.getName();
    }

    private void initFragments(Bundle savedInstanceState) {
        // After recreation, the fragment manager has already restored any fragments that were
        // added before. Reusing them here prevents a second copy of the same fragment from being
        // created.
        if (savedInstanceState != null) {
            if (getSupportFragmentManager().findFragmentByTag(tags[0]) != null) {
                fragments[0] = (CargoFragment) getSupportFragmentManager().findFragmentByTag(tags[0]);
            }
            if (getSupportFragmentManager().findFragmentByTag(tags[1]) != null) {
                fragments[1] = (SearchFragment) getSupportFragmentManager().findFragmentByTag(tags[1]);
            }
            if (getSupportFragmentManager().findFragmentByTag(tags[2]) != null) {
                fragments[2] = (ServiceFragment) getSupportFragmentManager().findFragmentByTag(tags[2]);
            }
            if (getSupportFragmentManager().findFragmentByTag(tags[3]) != null) {
                fragments[3] = (MeFragment) getSupportFragmentManager().findFragmentByTag(tags[3]);
            }
        }
        // Any fragment that was not restored, or any fragment at all on a fresh start, is created
        // new. It is only added to the container later, when showFragment first picks it.
        if (fragments[0] == null) {
            fragments[0] = new CargoFragment();
        }
        if (fragments[1] == null) {
            fragments[1] = new SearchFragment();
        }
        if (fragments[2] == null) {
            fragments[2] = new ServiceFragment();
        }
        if (fragments[3] == null) {
            fragments[3] = new MeFragment();
        }
        // 配置Fragment
        // 配置CargoFragment
        Bundle arguments = new Bundle();
        arguments.putString("title_field", "订阅路线");
        // The arguments are set again on every create, on restored fragments as well as new ones.
        fragments[0].setArguments(arguments);
        // 配置SearchFragmnet
        Bundle searchArguments = new Bundle();
        searchArguments.putBoolean("open_nearby_field", true);
        // Tab 1 always gets an arguments bundle here. The speech callback relies on that when it
        // calls getArguments() without a null check.
        fragments[1].setArguments(searchArguments);

        // 显示最后一个fragment.
        if (savedInstanceState != null) {
            // Falls back to tab 0 only when the key is missing. currentIndex is restored to it
            // after the commit.
            int lastIndex = savedInstanceState.getInt(FIELD_LAST_TAG, 0);
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // Every added fragment except the last one is hidden, so only one fragment stays
            // visible after restore. The last one is shown without checking whether it was added.
            for (int i=0;i<tabNumber;i++) {
                if (i != lastIndex) {
                    if (fragments[i].isAdded()) {
                        transaction.hide(fragments[i]);
                    }
                } else {
                    transaction.show(fragments[i]);
                }
            }
            transaction.commit();
            currentIndex = lastIndex;
            for (int i=0;i<tabNumber;i++) {
                // Restores the tab highlight to match the restored fragment, which overrides the
                // default selection set in initTabs.
                tabs[i].setSelected(i == lastIndex);
            }
        } else {
            showFragment(1);
        }
    }

    private void showFragment(int index) {
        // Choosing the tab that is already showing does nothing, so repeated clicks start no new
        // transactions.
        if (currentIndex != index) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // On the first call currentIndex is -1, so there is nothing to hide.
            BaseFragment currentFragment = currentIndex == -1 ? null : fragments[currentIndex];
            if (currentFragment != null && currentFragment.isAdded()) transaction.hide(currentFragment);
            BaseFragment showFragment = fragments[index];
            // Fragments are added the first time they are shown, and after that only hidden or
            // shown. This keeps each fragment's state while the user switches tabs.
            if (showFragment.isAdded()) {
                transaction.show(showFragment);
            } else {
                transaction.add(R.id.container_layout, showFragment, tags[index]);
            }
            transaction.commit();
            // currentIndex changes as soon as the transaction is committed, not once it has
            // actually run.
            currentIndex = index;
        }
    }

    @Override
    protected void serviceConnected() {
        // Only fragments that are attached get the callback. A tab that has never been opened
        // misses it and has to check the connection itself once it is added.
        for (BaseFragment fragment : fragments) {
            if (fragment.isAdded()) fragment.serviceConnected();
        }
        // Once the service connects, the last stored location is sent, so a location that arrived
        // while disconnected is not lost.
        uploadLocation(LastData.getLocationMessage());
    }

    @Override
    protected void serviceDisconnected() {
        for (BaseFragment fragment : fragments) {
            if (fragment.isAdded()) fragment.serviceDisconnected();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (BaseFragment fragment : fragments) {
            // The result goes to every added fragment, and each one decides for itself whether the
            // request code belongs to it.
            if (fragment.isAdded()) fragment.onFragmentResult(requestCode, resultCode, data);
        }
    }

    private void uploadLocation(LocationMessage locationMessage) {
        // The location is dropped, not queued, when the service is disconnected, the message is
        // null or the message is invalid. serviceConnected later sends the last stored one
        // instead.
        if (isConnected() && locationMessage != null && locationMessage.isValid()) {
            userCore.updateLocation(locationMessage);
        }
    }

    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // 首先清除所有选中状态
            int index = (int) view.getTag();
            for (int i=0;i<tabNumber;i++) {
                tabs[i].setSelected(i == index);
            }
            showFragment(index);
        }
    };

    private BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LocationMessage locationMessage = LocationServer.parseLocationMessage(intent);
            // Each location broadcast passes through the same connection and validity checks as
            // the upload made on connect.
            uploadLocation(locationMessage);
        }
    };

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // When the record-audio permission is missing, the user is asked for it and no recording
        // starts. Returning false leaves the touch unconsumed.
        if (PermissionHelper.needRequestPermission(this, new String[]{Manifest.permission.RECORD_AUDIO})) {
            PermissionHelper.requestPermission(this, new String[]{Manifest.permission.RECORD_AUDIO}, null);
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The recognizer is created lazily on press and reused on later presses until
                // onStop releases it.
                if (recognizer == null) {
                    recognizer = new SpeechRecognizer(this);
                    recognizer.setOnRecognizeListener(recognizeListener);
                }
                recognizer.start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release and cancel both end recording, so sliding off the tab also stops
                // listening.
                if (recognizer != null) recognizer.stop();
                break;
        }
        // Returning true consumes the press, so this view goes on to receive the matching up or
        // cancel event.
        return true;
    }

    private SpeechRecognizer.OnRecognizeListener recognizeListener = new SpeechRecognizer.OnRecognizeListener() {

        @Override
        public void onStart() {
            // The volume window is created once and shown again at each start of recognition.
            if (window == null) {
                window = new SpeechVolumeWindow(DriverActivity.this);
            }
            window.show(findViewById(android.R.id.content));
        }

        @Override
        public void onTemp(String[] result, String tempResult) {}

        @Override
        public void onFinish(String[] result, String finalResult) {
            // When the search tab is already showing, the result is handed straight to it.
            if (currentIndex == 1) {
                SearchFragment searchFragment = (SearchFragment) fragments[1];
                searchFragment.receiveRecognizeResult(finalResult);
            } else {
                for (int i=0;i<tabNumber;i++) {
                    // Highlights the search tab before switching to it.
                    tabs[i].setSelected(i == 1);
                }
                if (fragments[1].isAdded()) {
                    showFragment(1);
                    SearchFragment searchFragment = (SearchFragment) fragments[1];
                    searchFragment.receiveRecognizeResult(finalResult);
                } else {
                    // This fragment has not been added yet, so the result is stored in its
                    // arguments bundle under recognize_result_field instead. The fragment is then
                    // added by showFragment.
                    fragments[1].getArguments().putString("recognize_result_field", finalResult);
                    showFragment(1);
                }
            }
        }

        @Override
        public void onVolume(int volume) {
            if (window != null && window.isShowing()) {
                // Volume maps to one of eight images, indexes 0 to 7. For example, volume 14 gives
                // 14 / 3 = 4, and volume 30 gives 10, which is clamped to 7.
                int volumeImgIndex = volume / 3;
                if (volumeImgIndex > 7) volumeImgIndex = 7;
                window.updateVolume(volumeImgIndex);
            }
        }

        @Override
        public void onStop() {
            // A stop or an error both close the volume window, so it never stays on screen after
            // recognition ends.
            if (window != null) {
                window.dismiss();
            }
        }

        @Override
        public void onError() {
            if (window != null) {
                window.dismiss();
            }
        }
    };

    private BroadcastReceiver netReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Uses the same show-or-hide rule as onResume, applied every time the connectivity
            // broadcast fires.
            hasNetwork = NetHelper.hasNetwork(DriverActivity.this);
            if (!hasNetwork) {
                showNetTipDialog();
            } else {
                hideNetTipDialog();
            }
        }
    };

    private void showNetTipDialog() {
        // The dialog is built once and reused. Later calls only show it again.
        if (netTipDialog == null) {
            netTipDialog = TipDialog.create(this).setTitle("提示").setContent("当前网络连接不可用，请检查网络设置").setOkButtonListener("设置网络", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button opens the system data-roaming settings screen.
                    startActivity(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS));
                }
            });
            netTipDialog.setCanceledOnTouchOutside(false);
            // Returning true consumes every key, back included. Together with the disabled outside
            // touch, the dialog only goes away through hideNetTipDialog once a network returns.
            netTipDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            });
        }
        netTipDialog.show();
    }

    private void hideNetTipDialog() {
        if (netTipDialog != null && netTipDialog.isShowing()) {
            netTipDialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A second back press within 2000 ms of the first closes the activity. For example,
            // presses at t and t+1500 ms exit, while presses at t and t+2500 ms show the toast
            // again and restart the window.
            if (lastBackTime != 0 && System.currentTimeMillis() - lastBackTime <= 2000) {
                finish();
            } else {
                toast("再次点击返回键退出");
                lastBackTime = System.currentTimeMillis();
            }
        } else {
            // Only the back key is handled here. Every other key goes to the default handling.
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    private void check() {
        // The checks wait until the main message queue first has no work, so they run after
        // startup has settled.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                // Until the speech tip has been marked as shown, only the guide appears and none
                // of the login checks run on that start.
                if (!LastData.isTipSpeech()) {
                    tipSpeech();
                } else {
                    // 登录了
                    if (UserManager.getUser().userid != 0) {
                        // 1.检查最新版本
                        checkVersion();
                        // 2.加载notification
                        loadLocalNotification();
                        // 3.加载启动信息
                        loadStartup();
                        // 4.检查车辆信息
                        tipSetCarStatus();
                        // 5.优先绑定手机
                        boolean shouldTodayTip = LastData.shouldTodayTip();
                        // The phone-binding and picture checks only run when LastData allows a tip
                        // for today. The steps above run on every start while a user is logged in.
                        if (shouldTodayTip) {
                            checkBindMobile();
                            // 6.检查driver图片
                            checkDriverPictureNotification();
                        }
                    }
                }
                // Returning false removes the idle handler, so this chain runs once per onCreate.
                return false;
            }
        });
    }

    private void tipSpeech() {
        GuideWindow guideWindow = new GuideWindow(this, finder.speechTab, 1);
        guideWindow.setText("语音搜索", "1.按住说话\n2.说“xx到xx”会识别为出发到达\n3.否则会识别为筛选条件\n4.说“清空”会清空筛选条件");
        // The guide is anchored to the speech tab and shown over the root content view.
        guideWindow.showAtLocation((View) findViewById(android.R.id.content), 0, 0, 0);
    }

    private void checkBindMobile() {
        // The bind check only runs for accounts registered more than 15 days ago.
        if (UserData.getUser().getRegisterDay()>15) {
            userCore.checkBindMobile(UserManager.getUser().userident, new ActionListener<Void>() {
                @Override
                public void onSuccess(Void data) {
                    // A success from the check brings up the prompt to bind a phone number.
                    TipDialog.create(DriverActivity.this).setTitle("提示").setContent("依据《网络安全法》，为保障您的账户安全和正常使用，请尽快完成手机号验证！ ").setOkButtonListener("绑定手机号", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            go(BindingActivity.class);
                        }
                    }).show();
                }

                @Override
                public void onError(int code, String error) {
                    // On an error, the authentication reminder appears only for a user who is not
                    // yet authenticated, and it quotes the user's days value.
                    if (!UserManager.getUser().isAuth()) {
                        TipDialog.create(DriverActivity.this).setTitle("认证提醒").setContent("您还有" + UserManager.getUser().days + "天的试看时间，如果在此期间不认证，查看信息将受限，请尽快认证！").setOkButtonListener("立即认证", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                go(AuthenticationActivity.class);
                            }
                        }).show();
                    }
                }
            });
        }
    }

    private void loadLocalNotification() {
        // The site and user ids are passed as strings.
        systemCore.loadLocalNotification(String.valueOf(UserManager.getUser().usersite),
                String.valueOf(UserManager.getUser().userid), new ActionListener<List<LocalNotification>>() {
            @Override
            public void onSuccess(List<LocalNotification> data) {
                // The dialog is skipped for a null or empty list and for a list that LastData
                // considers the same as the last one.
                if (data != null && data.size() != 0 && !LastData.isSameAsLastLocalNotification(data)) {
                    NotificationDialog dialog = new NotificationDialog(DriverActivity.this, data);
                    dialog.show();
                }
            }

            // Load failures are ignored, so no notification dialog appears.
            @Override
            public void onError(int code, String error) {

            }
        });
    }

    private void checkDriverPictureNotification() {
        systemCore.checkDriverPictureNotification(new ActionListener<PictureNotification>() {
            @Override
            public void onSuccess(PictureNotification data) {
                // The picture is fetched only when the current time has not yet passed data.date.
                if (System.currentTimeMillis()<=data.date.getTime()) {
                    // loadPicture
                    loadPicture(data);
                }
            }

            @Override
            public void onError(int code, String error) {

            }
        });
    }

    private void loadPicture(final PictureNotification data) {
        // Nothing is emitted on a bad URL or read failure, so no dialog appears; the stream then
        // only completes.
        Observable<Bitmap> observable = Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                try {
                    // This runs on the new thread chosen below. The stream is closed in the
                    // finally block after decoding, whether or not decoding succeeds.
                    URL url = new URL(data.image);
                    InputStream inputStream = url.openStream();
                    try {
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        // The result of decodeStream is emitted as is, with no null check before
                        // it reaches showPicture.
                        subscriber.onNext(bitmap);
                    } finally {
                        inputStream.close();
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                subscriber.onCompleted();
            }
        });
        // Downloading happens on a new background thread, and the result is delivered on the main
        // thread so the dialog can be shown there.
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Bitmap>() {
                    @Override
                    public void call(Bitmap bitmap) {
                        showPicture(bitmap, data);
                    }
                }, new Action1<Throwable>() {
                    // Errors from the stream are ignored, so a failed download shows nothing.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    private void showPicture(Bitmap bitmap, final PictureNotification data) {
        final ImageDialog dialog = new ImageDialog(this);
        dialog.setBitmap(bitmap);
        dialog.setClickImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking the image closes the dialog first, then acts on data.url according to
                // its prefix. An empty url only closes the dialog.
                dialog.dismiss();
                // 处理逻辑1，http、https 跳转WebActivity，tel 拨打电话
                if (!TextUtils.isEmpty(data.url)) {
                    if (data.url.startsWith("http://") || data.url.startsWith("https://")) {
                        WebActivity.openWithUrl(DriverActivity.this, data.url);
                    } else if (data.url.startsWith("tel:")) {
                        // A tel: url is sent as an ACTION_VIEW intent carrying the parsed URI.
                        Uri uri = Uri.parse(data.url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } else {
                        // 处理逻辑2，特殊页面
                        if (data.url.startsWith("app:")) {
                            // 保存图片通知
                            LastData.savePictureNotification(data);
                            // 处理特殊页面逻辑，显示第index个tab
                            int target = -1;
                            try {
                                // Only the last character of the url is read as the tab index. For
                                // example, a url ending in "3" gives 3, which selects MeFragment.
                                // A url ending in a letter makes parseInt throw, so target stays
                                // -1 and no tab changes.
                                target = Integer.parseInt(data.url.substring(data.url.length()-1));
                            } catch (Exception e) {

                            }
                            if (target != -1) {
                                for (int i=0;i<tabNumber;i++) {
                                    tabs[i].setSelected(i == target);
                                }
                                // The tab highlight is updated before the switch, the same way
                                // tabClickListener does it.
                                showFragment(target);
                            }
                        }
                    }
                }
            }
        });
        dialog.setClickCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close button only dismisses the dialog and records nothing.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void checkVersion() {
        // Passes a fixed integer to the version check, and a fixed string to format() for the
        // dialog text.
        systemCore.checkDriverVersion(100266, new ActionListener<VersionInfo>() {
            @Override
            public void onSuccess(VersionInfo data) {
                // The dialog appears only when the server marks it as shown and LastData allows a
                // tip for that version.
                if (data.isShow && LastData.shouldTipVersion(data.version)) {
                    // The url is copied into a final local so the button's listener can capture
                    // it.
                    final String url = data.url;
                    TipDialog.create(DriverActivity.this)
                            .setTitle("升级提示")
                            .setContent(data.format("1.2.66"))
                            .setContentGravity(Gravity.LEFT)
                            .setOkButtonListener("马上升级", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DownloadWindow downloadWindow = new DownloadWindow(DriverActivity.this, url);
                                    downloadWindow.show(findViewById(android.R.id.content));
                                }
                            })
                            .setCancelButtonTip("暂不升级")
                            .show();
                }
            }

            @Override
            public void onError(int code, String error) {

            }
        });
    }

    private void tipSetCarStatus() {
        // LastData decides whether the car-status prompt may run at all.
        if (LastData.shouldTipSetCarState()) {
            User user = UserManager.getUser();
            userCore.getUserDetailFree(user.userident, new ActionListener<UserDetail>() {
                @Override
                public void onSuccess(UserDetail data) {
                    UserDetail.CarSubmit carSubmit = data.carsubmit;
                    // Empty car data means a blank name, a length of 0 and a load of 0. In that
                    // case the user is asked to set the car up. Any other data is shown in
                    // CarStatusDialog.
                    if (TextUtils.isEmpty(carSubmit.carname) && carSubmit.carlen == 0 && carSubmit.carload == 0) {
                        TipDialog.create(DriverActivity.this).setTitle("设置车辆信息").setContent("忙得没时间找货？设置下您的车长、车型和车辆状态，让货站马上主动联系您吧！").setContentGravity(Gravity.LEFT)
                                .setCheckBox("每天提醒", true)
                                .setExtendOkButtonListener("设置车辆信息", new TipDialog.OnExtendClickButtonListener() {
                                    @Override
                                    public void onClick(View view, boolean checkboxSelected, boolean okClick) {
                                        go(SetDriverStatusActivity.class);
                                    }
                                })
                                .setExtendCancelButtonListener("取消", new TipDialog.OnExtendClickButtonListener() {
                                    @Override
                                    public void onClick(View view, boolean checkboxSelected, boolean okClick) {
                                        // Only the cancel button saves the checkbox state, so the
                                        // daily-reminder setting changes only when the user
                                        // declines.
                                        LastData.saveDailyTipSetCarState(checkboxSelected);
                                    }
                                }).show();
                    } else {
                        CarStatusDialog carStatusDialog = new CarStatusDialog(DriverActivity.this, carSubmit);
                        carStatusDialog.show();
                    }
                }

                @Override
                public void onError(int code, String error) {

                }
            });
        }
    }

    private void loadStartup() {
        // Only starts the load. Nothing in this class uses its result.
        systemCore.loadDriverStartup();
    }
}
