/*
 * Shows a web page in a dialog that stays invisible until the page reports its size. The
 * constructor enables JavaScript, exposes this object to the page as "App", and loads the URL with
 * a timestamp appended. The page calls App.onWindowChanged(width, height) through the bridge; the
 * dialog then resizes its container and fades the web view and close button in. A progress
 * callback hides the spinner at 100 percent, and tel: links are handed to the system as an
 * ACTION_VIEW intent.
 */
package com.cyderia.ydt.common.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.cyderia.ydt.R;
import com.soltevio.view.finder.AutoFind;

@AutoFind
@SuppressWarnings("unchecked")
public class WebsDialog extends BaseDialog<WebsViewFinder> {

    @Override
    protected int getDialogLayout() {
        return R.layout.dialog_webs;
    }

    public WebsDialog(Context context, String url) {
        super(context);
        finder.closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Both the web view and the close button start transparent, so nothing shows until
        // onWindowChanged sets them to full opacity.
        finder.closeLayout.setAlpha(0f);
        finder.webView.setAlpha(0f);
        finder.webView.getSettings().setJavaScriptEnabled(true);
        // Only methods marked @JavascriptInterface, such as onWindowChanged, can be called from
        // the page through this object.
        finder.webView.addJavascriptInterface(this, "App");
        finder.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                if (progress == 100) {
                    finder.waitingIcon.setVisibility(View.GONE);
                }
            }
        });
        finder.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String mobile) {
                boolean result;
                if (mobile.startsWith("tel:")) {
                    Uri uri = Uri.parse(mobile.replace("//", ""));
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    getContext().startActivity(intent);
                    result = true;
                } else {
                    result = super.shouldOverrideUrlLoading(view, mobile);
                }
                return result;
            }
        });
        // A null or empty URL loads nothing, so the dialog stays transparent apart from the
        // spinner.
        if (url != null && !"".equals(url)) {
            // timestamp parameter keeps the page from being served from cache
            if (url.contains("?")) {
                // For example, "page?a=1" becomes "page?a=1&_t=<millis>", while "page" becomes
                // "page?_t=<millis>".
                url = url + "&_t=" + System.currentTimeMillis();
            } else {
                url = url + "?_t=" + System.currentTimeMillis();
            }
            finder.webView.loadUrl(url);
        }

    }

    /**
     * Bridge calls arrive on a WebView background thread, so the layout changes are posted to run
     * on the view's UI thread. The page gives sizes in dp, and multiplying by the density converts
     * them to pixels: 300 x 400 at density 2.0 becomes 600 x 800, with any fraction truncated.
     */
    @JavascriptInterface
    public void onWindowChanged(final int width, final int height) {
        float density = getContext().getResources().getDisplayMetrics().density;
        final int dWidth = (int) (width * density);
        final int dHeight = (int) (height * density);
        finder.webLayout.post(new Runnable() {
            @Override
            public void run() {
                setSize(dWidth, dHeight);
                finder.webView.setAlpha(1f);
                finder.closeLayout.setAlpha(1f);
            }
        });
    }

    /**
     * The cast requires webLayout's parent to be a LinearLayout; any other parent throws
     * ClassCastException.
     */
    private void setSize(int width, int height) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) finder.webLayout.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        finder.webLayout.setLayoutParams(layoutParams);
    }
}
