/*
 * Shows web content in an embedded WebView, loaded either from a URL or from an HTML string, and
 * lets the page report a finished evaluation back to the app. The static open methods put url,
 * title and body extras into the Intent, and onCreate reads them, or reads the saved Bundle after
 * recreation. onCreate then configures the WebView, installs the clients, starts the load and
 * shows a waiting indicator that the chrome client hides at full progress. The title-bar back
 * button and the hardware back key both step through WebView history before leaving. Page script
 * calls notifyEvaluateSuccess, which broadcasts the action that registerUpdateEvaluateReceiver
 * filters on.
 */
package com.cyderia.ydt.common.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyderia.ydt.R;
import com.soltevio.view.finder.AutoFind;

@AutoFind
public class WebActivity extends BaseActivity<WebViewFinder> {
    /**
     * These keys serve both as Intent extra names in the open helpers and as Bundle keys in
     * onSaveInstanceState, so both sides must keep using the same constants.
     */
    private static final String FIELD_URL = "url_field";
    private static final String FIELD_TITLE = "title_field";
    private static final String FIELD_BODY = "body_field";
    /**
     * Exactly what is displayed: url is loaded as a page and body as inline HTML, and an empty
     * title means the page's own title is shown.
     */
    private String url;
    private String title;
    private String body;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_web;
    }

    /**
     * Title-bar back goes back one WebView history entry when there is one, and only otherwise
     * falls through to BaseActivity's back handling.
     */
    @Override
    public void back(View view) {
        if (finder.webView.canGoBack()) {
            finder.webView.goBack();
        } else {
            super.back(view);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity takes its content from the saved Bundle written in
        // onSaveInstanceState; a fresh start takes it from the Intent extras.
        if (savedInstanceState != null) {
            url = savedInstanceState.getString(FIELD_URL);
            title = savedInstanceState.getString(FIELD_TITLE);
            body = savedInstanceState.getString(FIELD_BODY);
        } else {
            url = getIntent().getStringExtra(FIELD_URL);
            title = getIntent().getStringExtra(FIELD_TITLE);
            body = getIntent().getStringExtra(FIELD_BODY);
        }
        // With neither a url nor a body there is nothing to load, so the activity is finished.
        if (url == null && body == null) {
            finish();
        }
        setWhiteStatusBar();
        // A placeholder title is shown until onPageFinished can replace it with the page's own
        // title.
        if (TextUtils.isEmpty(title)) {
            finder.titleView.setText("加载中");
        } else {
            finder.titleView.setText(title);
        }
        WebSettings webSettings = finder.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        // A wide viewport together with overview mode lays the page out at its declared width and
        // then zooms out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // The app cache and the geolocation database both live in the app's cache directory, and
        // the app cache is capped at 8 * 1024 * 1024 = 8,388,608 bytes.
        String cacheDir = getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        webSettings.setAppCachePath(cacheDir);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //设置定位的数据库路径
        webSettings.setGeolocationEnabled(true);
        webSettings.setGeolocationDatabasePath(cacheDir);
        // Mixed content mode only exists from API 21, so older devices keep the WebView default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // The marker appended to the default user agent lets the server-side pages recognise
        // requests coming from this app.
        String ua = webSettings.getUserAgentString();
        //指定终端
        webSettings.setUserAgentString(ua + ";YDTWebViewConsignor");
        //添加与js交互的接口
        finder.webView.addJavascriptInterface(this, "App");
        finder.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // This hides the waiting indicator that onCreate shows once it has started the
                // load.
                if (newProgress == 100) {
                    hideWaiting();
                }
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissions.Callback callback) {
                // Geolocation is granted to every origin that asks, and the grant is retained so
                // the prompt is not raised again.
                callback.invoke(origin, true, true);
            }
        });
        finder.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the URL itself, which is what is
                // wanted once an external app has been launched.
                boolean needSuper = true;
                if (url.startsWith("tel:")) {
                    Uri uri = Uri.parse(url.replace("//", ""));
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } else if (url.startsWith("weixin:") || url.startsWith("alipays:")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(intent);
                } else {
                    needSuper = super.shouldOverrideUrlLoading(view, url);
                }
                return needSuper;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The page title is used only when the caller gave no title. Any title longer than
                // 15 characters, or starting with "http", is replaced by the fixed failure text.
                if (TextUtils.isEmpty(title)) {
                    String htmlTitle = view.getTitle();
                    if (htmlTitle.length() > 15 || htmlTitle.startsWith("http")) {
                        htmlTitle = "加载失败";
                    }
                    if (!TextUtils.isEmpty(htmlTitle)) {
                        finder.titleView.setText(htmlTitle);
                    }
                }
            }
        });
        // When both are set, the url load is started first and the body load is issued after it.
        if (url != null && !"".equals(url)) {
            finder.webView.loadUrl(url);
        }
        if (body != null && !"".equals(body)) {
            finder.webView.loadDataWithBaseURL(null, body, "text/html", "utf-8", null);
        }
        showWaiting();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These values are read back by the savedInstanceState branch in onCreate.
        outState.putString(FIELD_URL, url);
        outState.putString(FIELD_TITLE, title);
        outState.putString(FIELD_BODY, body);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The current page is replaced with an empty one before the activity is torn down.
        finder.webView.loadUrl("about:blank");
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isConsume;
        if (keyCode == KeyEvent.KEYCODE_BACK && finder.webView.canGoBack()) {
            finder.webView.goBack();
            isConsume = true;
        } else {
            isConsume = super.onKeyDown(keyCode, event);
        }
        return isConsume;
    }

    /**
     * 通知评价成功
     */
    @JavascriptInterface
    public void notifyEvaluateSuccess() {
        // JavaScript interface methods run on a WebView background thread, so the toast, the
        // broadcast and finish are posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                toast("评价成功");
                // This action string equals ACTION_EVALUATE, so receivers registered through
                // registerUpdateEvaluateReceiver get it.
                Intent intent = new Intent("evaluate");
                sendBroadcast(intent);

                finish();
            }
        });
    }

    public static void openWithUrl(Context context, String url) {
        // The null title makes onPageFinished show the page's own title.
        openWithUrl(context, null, url);
    }

    public static void openWithUrl(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(FIELD_TITLE, title);
        intent.putExtra(FIELD_URL, url);
        context.startActivity(intent);
    }

    /**
     * Only a body is passed, so the title stays empty and the page title is used.
     */
    public static void openWithBody(Context context, String body) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(FIELD_BODY, body);
        context.startActivity(intent);
    }

    private static final String ACTION_EVALUATE = "evaluate";

    /**
     * 注册评价更新广播
     */
    public static void registerUpdateEvaluateReceiver(Context context, BroadcastReceiver receiver) {
        IntentFilter intentFilter = new IntentFilter(ACTION_EVALUATE);
        context.registerReceiver(receiver, intentFilter);
    }


    /**
     * 反注册评价更新广播
     */
    public static void unregisterUpdateEvaluateReceiver(Context context, BroadcastReceiver receiver) {
        // This must be given the same receiver instance that was registered, because Android
        // throws IllegalArgumentException for a receiver that is not registered.
        context.unregisterReceiver(receiver);
    }
}
