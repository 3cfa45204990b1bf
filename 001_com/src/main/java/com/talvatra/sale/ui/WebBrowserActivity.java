/*
 * Shows a web page inside the app. The page is the extra "weburl"; when it is empty, the
 * back-office page of the logged-in user is asked for with MainWebUrlTask (GetMainWebUrl), whose
 * reply carries the URL as its data.
 */
package com.talvatra.sale.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.talvatra.sale.R;
import com.talvatra.sale.base.BaseActivity;
import com.talvatra.sale.bean.RequestMsg;
import com.talvatra.sale.task.MainWebUrlTask;

public class WebBrowserActivity extends BaseActivity {
    private WebView webView;
    private ProgressBar pb_web;

    /**
     * MainWebUrlTask replies 9900 with the RequestMsg whose data is the URL, or 9901/9902 with
     * the error text.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            hideLoadingDialog();
            if (msg.what == 9900) {
                webView.loadUrl(((RequestMsg) msg.obj).getData().toString());
            } else {
                showShortToast(msg.obj.toString());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_browser);
        setTitleText("网页后台");
        pb_web = (ProgressBar) findViewById(R.id.pb_web);
        webView = (WebView) findViewById(R.id.id_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this view instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pb_web.setProgress(newProgress);
                pb_web.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        String weburl = getIntent().getStringExtra("weburl");
        if (weburl != null && weburl.length() > 0) {
            webView.loadUrl(weburl);
        } else {
            MainWebUrlTask mainWebUrlTask = new MainWebUrlTask();
            mainWebUrlTask.setOutHandler(handler);
            if (mainWebUrlTask.execute()) {
                showLoadingDialog("正在打开…");
            }
        }
    }
}
