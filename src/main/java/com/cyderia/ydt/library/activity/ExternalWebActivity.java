/*
 * Loads the URL from the extras into a WebView titled by the title extra, with JavaScript and DOM
 * storage turned on; back steps through the page history before leaving, and the WebView is
 * destroyed together with the activity.
 */
package com.cyderia.ydt.library.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyderia.ydt.library.databinding.FragmentExternalWebBinding;
import com.cyderia.ydt.library.ui.BaseActivity;

/**
 * Shows a third party's web page (fleet search, route tenders...) under the given title. Unlike
 * NormalWebActivity it gives the page no app bridge: links stay in the view, back goes back in
 * the page history first.
 */
public class ExternalWebActivity extends BaseActivity {
    private static final String ARG_URL = "url";
    private static final String ARG_TITLE = "title";

    private FragmentExternalWebBinding mBinding;

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, ExternalWebActivity.class);
        intent.putExtra(ARG_URL, url);
        intent.putExtra(ARG_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = FragmentExternalWebBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setTitle(getIntent().getStringExtra(ARG_TITLE));

        WebView webView = mBinding.webview;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing the
        // links to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(ARG_URL));
    }

    @Override
    protected boolean enableHomeAsUp() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Only when the page has no history left does back reach the activity and close it.
        if (mBinding.webview.canGoBack()) {
            mBinding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView's resources before the activity is torn down; the view must not be
        // used after this.
        mBinding.webview.destroy();
        super.onDestroy();
    }
}
