/*
 * Hosts a WebView that opens the URL passed in the Intent, either with a plain GET or by POSTing a
 * string body, and sets it up for JavaScript, DOM storage, cookies, geolocation and single-image
 * uploads. Every navigation passes through shouldOverrideUrlLoading. Payment-app schemes are
 * handed to an outside app, AMap route and map links are dropped, and all other links are reloaded
 * in the same WebView. The CustomNavigationJsObject bridge is shared state between the page and
 * the client: setExtraInfoHead stores a header pair that later navigations attach. Back handling
 * walks the WebView history before closing the screen.
 */
package com.cyderia.ydt.library.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.common.GlideEngine;
import com.cyderia.ydt.library.common.util.NumberUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen title, URL, optional post body and the back-handling flag all come from Intent extras, so
 * the screen should be opened through one of the start methods.
 */
public class TYWebActivity extends BaseActivity {

    public static final String ARG_TITLE = "title";
    public static final String ARG_URL = "url";
    /**
     * Both start methods set this to true, and onCreate also falls back to true when the extra is
     * absent, so history walking is on unless a caller passes false explicitly.
     */
    public static final String ENBALE_WEBVIEW_GOBACK = "webview_goback";
    /**
     * When this extra holds a non-empty string, onCreate POSTs it to the URL instead of issuing a
     * GET.
     */
    private static String ARG_POST_DATA = "post_data";

    /**
     * Opens the page with a GET, since no post body is put in the Intent.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, TYWebActivity.class);
        intent.putExtra(ARG_URL, url);
        intent.putExtra(ARG_TITLE, title);
        intent.putExtra(ENBALE_WEBVIEW_GOBACK, true);
        context.startActivity(intent);
    }

    /**
     * Same as the three-argument form, but with a body that onCreate converts to bytes and POSTs
     * to the URL.
     */
    public static void start(Context context, String url, String title, String postData) {
        Intent intent = new Intent(context, TYWebActivity.class);
        intent.putExtra(ARG_URL, url);
        intent.putExtra(ARG_TITLE, title);
        intent.putExtra(ARG_POST_DATA, postData);
        intent.putExtra(ENBALE_WEBVIEW_GOBACK, true);
        context.startActivity(intent);
    }

    @BindView(R2.id.webview)
    WebView mWebview;

    @BindView(R2.id.web_fragment)
    FrameLayout mFrameLayout;
    private String mTitle;
    /**
     * Created at the end of setupWebview and read by the WebViewClient on each navigation, which
     * checks for a header pair set by page script.
     */
    private CustomNavigationJsObject webPageNavigationJsObject;
    private String mUrl;
    private String mPostData;
    private boolean mWebViewGoback;
    private String APP_CACHE_DIRNAME;
    /**
     * The file chooser request still waiting for an answer. WebView expects one onReceiveValue per
     * request, so this is cleared after each reply and a stale one is answered with null first.
     */
    private ValueCallback<Uri[]> mFilePathCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitle = getIntent().getStringExtra(ARG_TITLE);
        mUrl = getIntent().getStringExtra(ARG_URL);
        mPostData = getIntent().getStringExtra(ARG_POST_DATA);
        mWebViewGoback = getIntent().getBooleanExtra(ENBALE_WEBVIEW_GOBACK, true);
        setTitle(mTitle);
        setContentView(R.layout.activity_normal_web);
        // Binding must follow setContentView so the ids exist, and setupWebview must follow
        // binding because mWebview is injected here.
        ButterKnife.bind(TYWebActivity.this);
        setupWebview();
        // With no body the page is fetched by GET. Otherwise the string is encoded with the
        // platform default charset and POSTed to the same URL.
        if (Utils.isEmpty(mPostData)) {
            mWebview.loadUrl(mUrl);
        } else {
            mWebview.postUrl(mUrl, mPostData.getBytes());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroying the WebView releases its native resources once the screen is gone.
        if (mWebview != null) {
            mWebview.destroy();
        }
    }

    private void setupWebview() {
        // Application cache lives in a "webcache" folder under the app's private files directory
        // and is passed to setAppCachePath below.
        APP_CACHE_DIRNAME = getFilesDir().getAbsolutePath() + "/webcache";
        final WebSettings settings = mWebview.getSettings();
        //打开DOM存储
        settings.setDomStorageEnabled(true);
        // Third-party cookie control and mixed-content mode exist only from API 21 on, so older
        // devices keep the defaults.
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebview, true);
            //混合内容只用兼容模式（不加载不安全的脚本）
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setJavaScriptEnabled(true);               //设置支持javascript
        settings.setLoadWithOverviewMode(true);            //页面缩放至适应屏幕
        settings.setAppCachePath(APP_CACHE_DIRNAME);      //设置web缓存
        settings.setUseWideViewPort(true);
        settings.setGeolocationEnabled(true);
        //设置UA
        settings.setUserAgentString("YDTAndroid");
        mWebview.setWebViewClient(new WebViewClient() {
            //页面加载完成时回调
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            //页面错误时回调
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            // Every branch returns true, so WebView never follows a link on its own. Allowed links
            // are reloaded explicitly with loadUrl so a custom header can be attached. For
            // example, after the page calls czb.setExtraInfoHead("k", "v"), the next link is
            // loaded with header k: v.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //微信或支付宝支付链接交由外部客户端打开
                if (url.startsWith("weixin://") || isHaveAliPayLink(url)) {
                    // If no app can handle the scheme, startActivity throws. The toast reports
                    // that, and the link is still consumed.
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(TYWebActivity.this, "未安装相应的客户端", Toast.LENGTH_LONG).show();
                    }
                    return true;
                }
                // 拦截androidamap://route链接，不加载
                if (url.startsWith("androidamap://route")) {
                    return true;
                }
                // 拦截ditu.amap.com链接，不加载
                if (url.startsWith("http://ditu.amap.com") ||
                        url.startsWith("https://ditu.amap.com")) {
                    return true;
                }
                // A header is sent only once a key has been set; the value may still be null.
                if (webPageNavigationJsObject != null && webPageNavigationJsObject.getKey() != null) {
                    Map<String, String> headerMap = new HashMap<>();
                    headerMap.put(webPageNavigationJsObject.getKey(), webPageNavigationJsObject.getValue());
                    mWebview.loadUrl(url, headerMap);
                } else {
                    mWebview.loadUrl(url);
                }
                return true;
            }
        });
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                // The permission request is asynchronous. When granted, the origin is allowed and
                // retained so the page is not asked again; when denied, it is refused and not
                // retained.
                RxPermissions rxPermissions = new RxPermissions(TYWebActivity.this);
                rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
                    if (granted) {
                        // 授权，同意定位的逻辑
                        callback.invoke(origin, true, true);
                    } else {
                        // 拒绝权限申请
                        callback.invoke(origin, false, false);
                    }
                });
            }

            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // A chooser opened while another is pending answers the old request with null
                // before replacing it.
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                }

                mFilePathCallback = filePathCallback;
                // Only one image may be picked, and it is compressed, which getCompressPath below
                // relies on.
                PictureSelector.create(TYWebActivity.this).openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine()).selectionMode(PictureConfig.SINGLE)
                        .isCompress(true).minimumCompressSize(200).compressQuality(80)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> selectList) {
                                if (Utils.isEmpty(selectList)) {
                                    return;
                                }
                                // Uses the compressed copy's path and hands it back as a file Uri,
                                // the only element of the result array.
                                String cutPath = selectList.get(0).getCompressPath();
                                Uri result = Uri.fromFile(new File(cutPath));
                                mFilePathCallback.onReceiveValue(new Uri[]{result});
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
                // Returning true tells WebView the app handles the chooser and will call the
                // callback itself.
                return true;
            }
        });
        WebView.setWebContentsDebuggingEnabled(true);
        // The bridge is exposed to page script as window.czb; only its @JavascriptInterface
        // methods are callable from the page.
        webPageNavigationJsObject = new CustomNavigationJsObject(this);
        mWebview.addJavascriptInterface(webPageNavigationJsObject, "czb");
    }

    /**
     * 是否是支付宝支付链接
     */
    private boolean isHaveAliPayLink(String checkUrl) {
        // Null or empty input gives false. Otherwise it is a prefix test, e.g. "alipays:..." gives
        // true.
        if (!TextUtils.isEmpty(checkUrl)) {
            return checkUrl.startsWith("alipays:") || checkUrl.startsWith("alipay");
        }
        return false;
    }

    /**
     * With history walking enabled and history present, one step back is taken. If the URL then
     * matches an AMap page or the payment return page, a second step is taken so the user skips
     * that intermediate page; with no history the screen closes.
     */
    @Override
    public void finishActivity() {
        if (mWebViewGoback && mWebview != null && mWebview.canGoBack()) {
            mWebview.goBack();
            if (mWebview.getUrl().startsWith("http://m.amap.com") ||
                    mWebview.getUrl().startsWith("http://ditu.amap.com/") ||
                    mWebview.getUrl().startsWith("https://m.amap.com") ||
                    mWebview.getUrl().startsWith("https://ditu.amap.com/") ||
                    mWebview.getUrl().contains("method=alipay.trade.wap.pay.return")) {
                mWebview.goBack();
            }
        } else {
            finish();
        }
    }

    /**
     * Inner, non-static class, so it can reach the activity's getApplicationContext. Key and value
     * are written from page script and read by the WebViewClient when the next link is followed.
     */
    public class CustomNavigationJsObject {
        private Activity activity;
        private String key;
        private String value;

        public CustomNavigationJsObject(Activity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void startNavigate(String startStevardLatitude, String startStevardLongitude,
                                  String endSenderLatitude, String endSenderLongitude) {
            // All four coordinates are required; if any is empty, a toast is shown and nothing is
            // launched.
            if (TextUtils.isEmpty(startStevardLatitude) || TextUtils.isEmpty(startStevardLongitude)
                    || TextUtils.isEmpty(endSenderLatitude) || TextUtils.isEmpty(endSenderLongitude)) {
                Toast.makeText(activity, "有不正确的数据", Toast.LENGTH_LONG).show();
                return;
            }
            // Points are built with a null name and an empty id, so only the parsed coordinates
            // identify them.
            Poi start = new Poi(null, new LatLng(NumberUtils.parseDoubleSafe(startStevardLatitude)
                    , NumberUtils.parseDoubleSafe(startStevardLongitude)), "");
            // The route page then opens in driving mode with no waypoints, using the application
            // context.
            Poi end = new Poi(null, new LatLng(NumberUtils.parseDoubleSafe(endSenderLatitude)
                    , NumberUtils.parseDoubleSafe(endSenderLongitude)), "");
            //启动导航页面
            AmapNaviPage.getInstance().showRouteActivity(getApplicationContext()
                    , new AmapNaviParams(start, null, end, AmapNaviType.DRIVER)
                    , null);
        }

        /**
         * Overwrites any earlier pair. It affects only links followed afterwards, not the page
         * already loaded.
         */
        @JavascriptInterface
        public void setExtraInfoHead(String key, String info) {
            this.setKey(key);
            this.setValue(info);
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Only shows the order number and amount in a dialog; no payment call is made here.
         */
        @JavascriptInterface
        public void requestPayment(String orderGuid, String amount) {
            if (TextUtils.isEmpty(orderGuid) || TextUtils.isEmpty(amount)) {
                Toast.makeText(activity, "有不正确的数据", Toast.LENGTH_LONG).show();
                return;
            }
            AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
            dialog.setTitle("提示");
            dialog.setMessage("订单号：" + orderGuid + "\n金额:" + amount);
            dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // Not cancelable, so only the confirm button closes it.
            dialog.setCancelable(false);
            dialog.show();
        }
    }
}
