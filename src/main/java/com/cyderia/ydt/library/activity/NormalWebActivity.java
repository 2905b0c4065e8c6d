/*
 * Hosts one WebView that loads a URL from the launch intent, by GET or by POST when post data is
 * given, and exposes the activity to page scripts as "app". Through that bridge the page can open
 * native screens, read common request parameters and contacts, and start a goods-order payment.
 * Bridge calls arrive off the UI thread, so most of them hop over with runOnUiThread. Results go
 * back to the page by evaluating a callback script that JsRequest builds from a JSON object whose
 * code is 0 on success. A pending payment request is kept in a field and answered at most once: by
 * a pay-success or cancel event, or by onStart when the user comes back without either.
 */
package com.cyderia.ydt.library.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.cyderia.ydt.library.AppConfig;
import com.cyderia.ydt.library.LibApp;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.activity.pay.GoodsOrderDetailActivityV2;
import com.cyderia.ydt.library.common.Constants;
import com.cyderia.ydt.library.common.GlideEngine;
import com.cyderia.ydt.library.common.util.ContactUtils;
import com.cyderia.ydt.library.common.util.GsonUtil;
import com.cyderia.ydt.library.common.util.IntentUtils;
import com.cyderia.ydt.library.common.util.LogUtils;
import com.cyderia.ydt.library.common.util.NumberUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.component.RedPacketComponent;
import com.cyderia.ydt.library.dialog.OrderPhoneListDialog;
import com.cyderia.ydt.library.event.ChangePhoneLoginEvent;
import com.cyderia.ydt.library.event.FamiliarDriverChangeEvent;
import com.cyderia.ydt.library.event.GoodsOrderCancelEvent;
import com.cyderia.ydt.library.event.GoodsPaySuccessEvent;
import com.cyderia.ydt.library.event.JumpInviteEvent;
import com.cyderia.ydt.library.event.JumpOrderListEvent;
import com.cyderia.ydt.library.event.JumpRouteTabEvent;
import com.cyderia.ydt.library.event.PaySuccessEvent;
import com.cyderia.ydt.library.model.ESOrder;
import com.cyderia.ydt.library.model.EventTypes;
import com.cyderia.ydt.library.model.JsPage;
import com.cyderia.ydt.library.model.JsRequest;
import com.cyderia.ydt.library.model.LocalContacts;
import com.cyderia.ydt.library.model.OrderStatus;
import com.cyderia.ydt.library.net.BgTaskExecutor;
import com.cyderia.ydt.library.service.AccountService;
import com.cyderia.ydt.library.service.EventService;
import com.cyderia.ydt.library.service.OrderService;
import com.cyderia.ydt.library.service.UserManager;
import com.cyderia.ydt.library.statics.BuryPointHelper;
import com.cyderia.ydt.library.statics.SupplyDetailDriverETel;
import com.cyderia.ydt.library.statics.SupplyDetailETelContract;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.cyderia.ydt.library.ui.ContextWrap;
import com.cyderia.ydt.library.ui.widget.listener.OnFailListner;
import com.cyderia.ydt.library.ui.widget.listener.OnSuccessListner;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NormalWebActivity extends BaseActivity {

    /**
     * Intent extra keys read in onCreate; ARG_URL is also the reference host for the same-site
     * check in shouldOverrideUrlLoading.
     */
    public static final String ARG_TITLE = "title";
    public static final String ARG_URL = "url";
    /**
     * Absent means true, so only startNoCache turns caching off.
     */
    public static final String ARG_START_CACHE = "ARG_START_CACHE";
    /**
     * Read into mWebViewGoback with default true; every launcher here sets it true.
     */
    public static final String ENBALE_WEBVIEW_GOBACK = "webview_goback";
    /**
     * Only the four-argument start sets this extra; when it is non-empty, onCreate posts it as the
     * request body instead of doing a GET.
     */
    private static String ARG_POST_DATA = "post_data";
    /**
     * APP_CACHE_DIRNAME is filled in setupWebview and is only handed to WebSettings when caching
     * is on.
     */
    private String mTitle, mUrl, APP_CACHE_DIRNAME, mPostData;

    @BindView(R2.id.webview)
    WebView mWebview;

    /**
     * When true, closePage steps back in WebView history before it finishes the activity.
     */
    private boolean mWebViewGoback;

    /**
     * Callback for the page's current file-input request; it is answered and then set to null, so
     * a non-null value means a chooser is still open.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Last URL loaded inside the WebView, seeded with the start URL; it is opened in the browser
     * when an app scheme has no handler.
     */
    private String mLastLoadUrl;
    @BindView(R2.id.mFrameLayout)
    FrameLayout mFrameLayout;

    /**
     * Payment request waiting for an answer; it is set only when the page supplied a callback, and
     * it is cleared by whichever payment outcome arrives first.
     */
    private JsRequest mGoodsPayJSRequest;
    /**
     * Written by callGoodsOrderDetail and read by ifVipTrade; it starts empty, so the VIP branch
     * is off until a payment call sets it.
     */
    String goodsType = "";

    /**
     * FLAG_ACTIVITY_NEW_TASK is added only for non-Activity contexts, because Android requires it
     * when starting an activity outside an activity task.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, NormalWebActivity.class);
        intent.putExtra(ARG_URL, url);
        intent.putExtra(ARG_TITLE, title);
        intent.putExtra(ENBALE_WEBVIEW_GOBACK, true);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Unlike start, this adds no FLAG_ACTIVITY_NEW_TASK, so callers pass an Activity context.
     */
    public static void startNoCache(Context context, String url, String title) {
        Intent intent = new Intent(context, NormalWebActivity.class);
        intent.putExtra(ARG_URL, url);
        intent.putExtra(ARG_TITLE, title);
        intent.putExtra(ENBALE_WEBVIEW_GOBACK, true);
        intent.putExtra(ARG_START_CACHE, false);
        context.startActivity(intent);
    }


    /**
     * Same as the three-argument start, plus a body that onCreate sends with postUrl.
     */
    public static void start(Context context, String url, String title, String postData) {
        Intent intent = new Intent(context, NormalWebActivity.class);
        intent.putExtra(ARG_URL, url);
        intent.putExtra(ARG_TITLE, title);
        intent.putExtra(ARG_POST_DATA, postData);
        intent.putExtra(ENBALE_WEBVIEW_GOBACK, true);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home arrow closes the page outright, without stepping back through WebView
        // history.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // With no WebView history left the page finishes; super.onBackPressed still runs in both
        // cases.
        if (mWebview != null && !mWebview.canGoBack()) {
            finish();
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must come before any page can post payment events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        mTitle = getIntent().getStringExtra(ARG_TITLE);
        mUrl = getIntent().getStringExtra(ARG_URL);
        // Defaults to true, so only an explicit false from startNoCache skips the cache settings.
        boolean startCache = getIntent().getBooleanExtra(ARG_START_CACHE, true);
        mPostData = getIntent().getStringExtra(ARG_POST_DATA);
        mWebViewGoback = getIntent().getBooleanExtra(ENBALE_WEBVIEW_GOBACK, true);
        setTitle(mTitle);
        setContentView(R.layout.activity_normal_web);
        // mWebview and mFrameLayout are bound here, so setupWebview and loading must come after
        // setContentView and bind.
        ButterKnife.bind(this);
        setupWebview(startCache);
        mLastLoadUrl = mUrl;
        // Empty or null post data means a plain GET; otherwise the string's bytes, in the platform
        // default charset, become the POST body.
        if (Utils.isEmpty(mPostData)) {
            mWebview.loadUrl(mUrl);
        }else{
            mWebview.postUrl(mUrl, mPostData.getBytes());
        }
        // RedPacketComponent follows this activity's lifecycle from here on.
        getLifecycle().addObserver(new RedPacketComponent(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Dropping the pending request means no callback is evaluated in a WebView that is about
        // to be destroyed.
        mGoodsPayJSRequest = null;
        if (mWebview != null) {
            mWebview.destroy();
        }
    }

    /**
     * RxPermissions is built and subscribed on the UI thread because the bridge caller runs
     * elsewhere; exactly one of the two listeners runs for each result.
     */
    public void checkPermissions(final String permission, final OnSuccessListner onSuccessListner, final OnFailListner onFailListner) {
        runOnUiThread(() -> new RxPermissions(NormalWebActivity.this).request(permission).subscribe(granted -> {
            if (granted) {
                onSuccessListner.onSuccess();
            } else {
                onFailListner.onFail();
            }
        }));
    }

    private void setupWebview(boolean startCache) {
        WebSettings webSettings = mWebview.getSettings();

        // DOM storage is needed by pages that use localStorage.
        webSettings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebview, true);
            // 5.0以上开启混合模式加载
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Cache folder under the app's private files directory; it is used only when startCache is
        // true.
        APP_CACHE_DIRNAME = getFilesDir().getAbsolutePath() + "/webcache";

        // With caching on, any cached copy is served even if it is stale, so startNoCache is the
        // way to force fresh content.
        if (startCache) {
            //缓存模式如下：
            //LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
            //LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
            //LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
            //LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webSettings.setAppCacheEnabled(true);//开启H5(APPCache)缓存功能
            webSettings.setAppCachePath(APP_CACHE_DIRNAME);
        }
        // File access and JavaScript are enabled for every page, whichever cache mode is chosen.
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);

        // Together these scale a wide page to fit the screen width and honor the page's viewport
        // meta tag.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        mWebview.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling makes the WebView stop loading any resource whose certificate fails.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (Utils.isEmpty(url)) {
                    return false;
                }
                if (url.startsWith("tel:")) {
                    //处理拨号
                    // 调用系统拨号
                    Uri uri = Uri.parse(url.replace("//", ""));
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    return true;
                }
                // If no installed app claims the scheme, the browser opens mLastLoadUrl, not the
                // scheme URL, which it could not show.
                if (url.startsWith("weixin://") || url.startsWith("tmast://")) { //交给外部应用处理
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    } else {
                        IntentUtils.openBrowser(NormalWebActivity.this, mLastLoadUrl);
                    }
                    return true;
                }
                // This matches ".apk" anywhere in the URL, query included, and sends the download
                // to the external browser.
                if (url.contains(".apk")) {
                    IntentUtils.openBrowser(NormalWebActivity.this, url);
                    return true;
                }
                // Host comparison against the start URL. For example, a start URL on a.example and
                // a link to b.example go to the browser, so the "app" bridge is only reached by
                // pages on the starting host.
                if (!Utils.equals(Uri.parse(url).getHost(), Uri.parse(mUrl).getHost())) { //其他站点交给浏览器，页面不接触app桥
                    IntentUtils.openBrowser(NormalWebActivity.this, url);
                    return true;
                }
                // Only same-host navigations update mLastLoadUrl and load inside this WebView.
                mLastLoadUrl = url;
                view.loadUrl(url);
                return true;
            }
        });
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // A new chooser request first closes any earlier one with null, so only one
                // callback is pending at a time.
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                }
                mFilePathCallback = filePathCallback;
                //从相册选择一张图片
                PictureSelector.create(NormalWebActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.SINGLE)
                        .isCompress(true)
                        .minimumCompressSize(200)
                        .compressQuality(80)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                if (Utils.isEmpty(result)) {
                                    return;
                                }
                                // The compressed file path is read because compression is turned
                                // on in the builder above.
                                String compressPath = result.get(0).getCompressPath();
                                Uri r = Uri.fromFile(new File(compressPath));
                                mFilePathCallback.onReceiveValue(new Uri[]{r});
                                mFilePathCallback = null;
                            }

                            @Override
                            public void onCancel() {
                                // Answering null on cancel resets the page's file input so it can
                                // be opened again.
                                mFilePathCallback.onReceiveValue(null);
                                mFilePathCallback = null;
                            }
                        });
                // True tells the WebView this activity owns the chooser and will answer
                // filePathCallback.
                return true;
            }
        });

        // This is process-wide: every WebView in the app becomes inspectable with Chrome DevTools.
        WebView.setWebContentsDebuggingEnabled(true);

        // expose this activity to page scripts as "app"
        mWebview.addJavascriptInterface(this, "app");

    }

    //------------------------openNewActivity-start----------------------------//
    @JavascriptInterface
    public void goPublish() {//去发布界面
        // finish is called first, then the publish screen is started from this activity as the
        // context.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
                LibApp.getStarter().startOrderPublish(NormalWebActivity.this);
            }
        });
    }

    @JavascriptInterface
    public void goInvite() {//邀请页面
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
                // The jump is done by event, posted 500 ms later through the layout's handler
                // after finish has been requested; a subscriber elsewhere performs it.
                mFrameLayout.postDelayed(() -> EventBus.getDefault().post(new JumpInviteEvent()), 500);
            }
        });
    }

    @JavascriptInterface
    public void logout() {//退出登录
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Logout is delegated entirely; this page does not finish itself here.
                AccountService.doLogout(NormalWebActivity.this);
            }
        });
    }

    @JavascriptInterface
    public void goOrderList() {//立即跳转订单列表
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
                // Same finish-then-delayed-event pattern as goInvite, with JumpOrderListEvent.
                mFrameLayout.postDelayed(() -> EventBus.getDefault().post(new JumpOrderListEvent()), 500);
            }
        });
    }

    @JavascriptInterface
    public void goRouteTab() {//我的线路栏目
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
                // Same pattern again, posting JumpRouteTabEvent.
                mFrameLayout.postDelayed(() -> EventBus.getDefault().post(new JumpRouteTabEvent()), 500);
            }
        });
    }


    @JavascriptInterface
    public void goBindWX() {//去绑定微信页面
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The context is wrapped by ContextWrap before it is passed to the bind screen.
                BindWXActivity.start(ContextWrap.wrap(NormalWebActivity.this));
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessEvent(PaySuccessEvent event) {
        // Any PaySuccessEvent on the bus closes this page, whichever screen posted it.
        finish();
    }


    @JavascriptInterface
    public void goPhoneLogin() {//去用户登陆页面
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
        // Unlike the other jumps, this postDelayed is called from the bridge thread;
        // View.postDelayed still runs the runnable on the UI thread.
        mFrameLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new ChangePhoneLoginEvent());//去登陆界面
            }
        }, 500);

    }

    @JavascriptInterface
    public void goTradeDetail(final String tradeId) {//去运单详情页，传参数tradeId
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // tradeId is passed through unchecked; null or empty handling is left to the
                // starter.
                LibApp.getStarter().startWaybillDetail(NormalWebActivity.this, tradeId);
            }
        });
    }

    @JavascriptInterface
    public void closePage() {//关闭页面
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // finishActivity steps back in page history when that is allowed, so closePage may
                // go back a page instead of closing.
                finishActivity();
            }
        });
    }

    @JavascriptInterface
    public void shareOrder(String orderStr) {
        // Strategy lookup and parsing happen on the bridge thread; input that parses to null does
        // nothing at all.
        boolean joinReward = UserManager.get(this).hasStrategy(UserManager.STRATEGY_EVENT_TYPE_FORWARD);
        ESOrder esOrder = ESOrder.from(orderStr);
        if (esOrder == null) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The reward flag holds only when the user has the forward strategy and the order
                // is PUBLISHED.
                OrderService.showShareDialog(NormalWebActivity.this, esOrder, joinReward && esOrder.getOrderStatus() == OrderStatus.PUBLISHED);
            }
        });
    }


    @JavascriptInterface
    public void phoneShipper(String orderStr) {
        boolean joinReward = UserManager.get(this).hasStrategy(UserManager.STRATEGY_EVENT_TYPE_PHONE);
        ESOrder esOrder = ESOrder.from(orderStr);
        if (esOrder == null) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The click is recorded first, then a tracking event chosen by
                // AppConfig.IS_DRIVER, and only then is the call dialog shown with the
                // phone-strategy reward flag.
                EventService.syncEvent(EventTypes.TYPE_CLICK_CLICK_PHONE, esOrder.getOrderId(), null);
                if (AppConfig.IS_DRIVER) {
                    BuryPointHelper.INSTANCE.buryEvent(SupplyDetailDriverETel.INSTANCE);
                } else {
                    BuryPointHelper.INSTANCE.buryEvent(SupplyDetailETelContract.INSTANCE);
                }
                OrderPhoneListDialog.callShipper(NormalWebActivity.this, esOrder, joinReward && esOrder.getOrderStatus() == OrderStatus.PUBLISHED);
            }
        });
    }


    @JavascriptInterface
    public void goOrderDetail(final String orderId, final String orderViewType) {//去订单详情页，传参数orderId
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A missing or unparseable view type falls back to 51.
                int type = NumberUtils.parseIntSafe(orderViewType, 51);
                LibApp.getStarter().startOrderDetail(NormalWebActivity.this, orderId, type);
            }
        });
    }

    @JavascriptInterface
    public void goTruckLocationQuery(final String truckNo) {//去车辆位置查询页，传参数truckNo
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // truckNo is forwarded as given to the location query screen.
                LibApp.getStarter().startTruckLocationQuery(NormalWebActivity.this, truckNo);
            }
        });
    }


    @JavascriptInterface
    public void goOrderUpdate(String orderId){//去修改订单页面
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Opens the update screen without closing this page, so the user returns here.
                LibApp.getStarter().startOrderUpdate(NormalWebActivity.this, orderId);
            }
        });
    }

    //------------------------openNewActivity-end----------------------------//

    //------------------------H5请求数据-start----------------------------//
    @JavascriptInterface
    public String getCommonParams() {//向h5传递共用参数
        // Returned synchronously to the script as a JSON string, for example {"k":"v"} for a
        // one-entry map.
        HashMap<String, String> map = Constants.getRequestCommonParams();
        return GsonUtil.createGson().toJson(map);
    }

    @JavascriptInterface
    public void onFamiliarDriverChange() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Posted on the UI thread so subscribers of FamiliarDriverChangeEvent learn that
                // the page changed familiar drivers.
                EventBus.getDefault().post(new FamiliarDriverChangeEvent());
            }
        });
    }

    @JavascriptInterface
    public boolean hasPermission(String permissionStr) {
        // Only "READ_CONTACTS" is recognized; any other string, or a permission that is not
        // granted, returns false without prompting.
        if ("READ_CONTACTS".equals(permissionStr) && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    @JavascriptInterface
    public void setAppTitle(String title) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Updates the native title bar from the page; setTitle must run on the UI thread.
                setTitle(title);
            }
        });
    }

    @JavascriptInterface
    public void getLocalContacts(String jsNativeParams) {//获取本地通信录
        // Expects a JsRequest JSON string; a missing "page" param, or one that cannot be parsed,
        // defaults to page 1.
        if (Utils.isEmpty(jsNativeParams)) {
            return;
        }
        JsRequest jsRequest = GsonUtil.createGson().fromJson(jsNativeParams, JsRequest.class);
        int page = NumberUtils.parseIntSafe(jsRequest.getParam("page"), 1);
        checkPermissions(Manifest.permission.READ_CONTACTS, () -> {
            aynscGetLocalContacts(jsRequest, page);
        }, () -> {
            // Denial is reported to the page with code 100 through the request's callback.
            callBackFail(100, "获取权限失败", jsRequest);
        });
    }

    private void aynscGetLocalContacts(JsRequest jsRequest, int page) {
        // The contact query runs on a background task, and both outcomes come back through
        // MainThreadCallback so the WebView is touched on the main thread.
        BgTaskExecutor.execute(callback -> {
            JsPage<LocalContacts> resultList = ContactUtils.getPageContacts(NormalWebActivity.this, page);
            callback.respData(resultList);
        }, new BgTaskExecutor.MainThreadCallback<JsPage<LocalContacts>>() {
            @Override
            protected void onData(JsPage<LocalContacts> resultList) {
                // The JsPage is serialized as a nested JSON tree under "result" by the Object
                // overload of callBackSuccess.
                callBackSuccess(resultList, jsRequest);
            }

            @Override
            protected void onFail(int errorCode, String errorMessage) {
                callBackFail(errorCode, errorMessage, jsRequest);
            }
        });
    }
    //------------------------H5请求数据-end----------------------------//

    //------------------------h5回调-start----------------------------//


    private void callBackFail(int errorCode, String errorMsg, JsRequest jsRequest) {
        JsonObject jsonObject = new JsonObject();
        // Failure payload is {"code":errorCode,"msg":errorMsg}; the codes sent in this class are
        // 100 (permission denied), 102 (returned without paying) and 103 (order cancelled).
        jsonObject.addProperty("code", errorCode);
        jsonObject.addProperty("msg", errorMsg);
        String callbackMethod = jsRequest.getCallbackMethod(jsonObject);
        // JsRequest turns the JSON into a script that calls the page's callback; a null result
        // callback means the script's return value is ignored.
        mWebview.evaluateJavascript(callbackMethod, null);
    }

    private void callBackSuccess(String errorMsg, String data, JsRequest jsRequest) {
        JsonObject jsonObject = new JsonObject();
        // Payment success uses this overload with code 0, a message and the order id as a plain
        // string "result".
        jsonObject.addProperty("code", 0);
        jsonObject.addProperty("msg", errorMsg);
        jsonObject.addProperty("result", data);
        String callbackMethod = jsRequest.getCallbackMethod(jsonObject);
        mWebview.evaluateJavascript(callbackMethod, null);

    }

    private void callBackSuccess(Object result, JsRequest jsRequest) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("code", 0);
        // toJsonTree keeps result as nested JSON instead of a quoted string, so the page gets
        // objects directly.
        jsonObject.add("result", GsonUtil.createGson().toJsonTree(result));
        String callbackMethod = jsRequest.getCallbackMethod(jsonObject);
        mWebview.evaluateJavascript(callbackMethod, null);
    }
    //------------------------h5回调-end----------------------------//


    @Override
    public void finishActivity() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(getWindow().getDecorView()
                        .getWindowToken(), 0);
        // Keyboard is hidden first; then the page steps back one entry if going back is enabled
        // and history exists, otherwise the activity finishes.
        if (mWebViewGoback && mWebview != null && mWebview.canGoBack()) {
            mWebview.goBack();
        } else {
            finish();
        }
    }

    public boolean ifVipTrade(){
    // Goods types "2" and "3" count as VIP trades; they decide the V2 detail screen, closing on
    // success and reloading on cancel.
    if(goodsType.equals("2")||goodsType.equals("3")){
        return true;
    }else{
        return false;
    }
    }

    @JavascriptInterface
    public void callGoodsOrderDetail(String jsNativeParams) {
        LogUtils.i(LibApp.TAG,"callGoodsOrderDetail");
        // goodsType is set on the bridge thread before the UI hop, so ifVipTrade inside the
        // runnable sees the new value.
        if (Utils.isEmpty(jsNativeParams)) {
            return;
        }
        JsRequest jsRequest = GsonUtil.createGson().fromJson(jsNativeParams, JsRequest.class);
        String orderId = jsRequest.getParam("orderId");
        String client = jsRequest.getParam("client");
        goodsType = jsRequest.getParam("goodsType");
        runOnUiThread(() -> {
            // A request without a callback clears any older pending one, so later payment events
            // answer nothing.
            if (jsRequest.hasCallback()) {
                mGoodsPayJSRequest = jsRequest;
            } else {
                mGoodsPayJSRequest = null;
            }
            // VIP trades open the V2 detail screen and also pass the "client" param; the others
            // pass only the order id.
            if(ifVipTrade()){
                GoodsOrderDetailActivityV2.Companion.start(this, orderId, client);
            }else{
                GoodsOrderDetailActivity.start(this, orderId);
            }

        });
    }

    @JavascriptInterface
    public void redPakagePaySuccessed() {
        // Posts on the bus, so this activity's own subscriber receives it on the main thread like
        // any other pay-success event.
        EventBus.getDefault().post(new GoodsPaySuccessEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodsPaySuccessEvent(GoodsPaySuccessEvent event) {

        // Answers with code 0 and the stored orderId, then clears the field so onStart does not
        // also report a cancel.
        if (mGoodsPayJSRequest != null) {
            callBackSuccess("支付成功",mGoodsPayJSRequest.getParam("orderId"), mGoodsPayJSRequest);
            mGoodsPayJSRequest = null;
        }
        // Only VIP trades close the page after payment; for the others the page stays to handle
        // the callback.
        if(ifVipTrade()) {
            finish();

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodsPaySuccessEvent(GoodsOrderCancelEvent event) {
        // Cancellation answers with code 103; for VIP trades the page is reloaded to show the new
        // order state.
        if (mGoodsPayJSRequest != null) {
            callBackFail(103, "订单已取消", mGoodsPayJSRequest);
            mGoodsPayJSRequest = null;
        }
        if(ifVipTrade()) {
            mWebview.reload();
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        // For example: the page starts a payment, the user backs out of the detail screen without
        // paying, and no event arrives, so this reports code 102. If an event was handled first,
        // the field is already null and nothing is sent.
        if (mGoodsPayJSRequest != null) {
            callBackFail(102, "取消支付", mGoodsPayJSRequest);
            mGoodsPayJSRequest = null;
        }
    }


}
