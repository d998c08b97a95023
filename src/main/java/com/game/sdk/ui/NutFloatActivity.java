/*
 * Full-screen web page for the SDK. start and open pack the address and an optional title into the
 * Intent. onCreate reads them back, sets orientation from HuosdkManager, loads the page with the
 * current user's token appended as a query parameter, and falls back to the page's own title when
 * no title was given. The return button and system back both go through onBackPressed, which walks
 * the WebView history before closing the activity.
 */
package com.game.sdk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.game.sdk.HuosdkManager;
import com.game.sdk.http.ApiUrls;
import com.game.sdk.log.LogPrinter;
import com.ixmevel.jg.R;

/**
 * SDK的网页界面: 标题、返回和网页; 网页地址带上当前用户的 token
 */
public class NutFloatActivity extends Activity {
    private static final String TAG = "NutFloatActivity";
    static final String EXTRA_URL = "url";
    static final String EXTRA_TITLE = "title";
    private WebView webView;

    /** 打开渠道的 H5 页面 page, 标题用网页自己的 */
    public static void start(Context context, String page) {
        open(context, ApiUrls.getPageUrl(page), null);
    }

    /** 打开网页 url, 标题为 title */
    public static void open(Context context, String url, String title) {
        Intent intent = new Intent(context, NutFloatActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(HuosdkManager.getInstance().isPortrait()
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.huo_sdk_activity_float_web);
        final TextView titleView = (TextView) findViewById(R.id.huo_sdk_title_text);
        final String title = getIntent().getStringExtra(EXTRA_TITLE);
        titleView.setText(title);
        findViewById(R.id.huo_sdk_iv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        webView = (WebView) findViewById(R.id.huo_sdk_wv_content);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // title was read from the Intent, so an explicit title is never replaced by the
                // titles pages report.
                if (title == null) {
                    titleView.setText(pageTitle);
                }
            }
        });
        // The url extra must be present, since Uri.parse rejects null. buildUpon keeps existing
        // query parameters and adds token after them; for example, h5/gift?x=1 becomes
        // h5/gift?x=1&token=....
        String url = Uri.parse(getIntent().getStringExtra(EXTRA_URL)).buildUpon()
                .appendQueryParameter("token", HuosdkManager.getInstance().getUserToken()).build().toString();
        LogPrinter.print(TAG, "打开网页: " + url);
        webView.loadUrl(url);
    }

    /** 网页能后退时后退, 否则关闭 */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
