/*
 * onCreate reads the "type" and "url" extras, sets up the WebView and starts the load; onKeyDown
 * and onDestroy then use the same webView field, which onCreate must already have set.
 */
package com.solsaro.palmerp.ui.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;

/**
 * Shows a web page inside the app: the "url" extra is loaded, and the "type" extra names it in
 * the title ("1" the service agreement, "2" the privacy policy, "3" the payment page). Links open
 * in the same view, and back goes back through the pages before closing.
 */
public class HtmlActivity extends BaseActivity {

    private WebView webView;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html);
        initBackBtn();
        TextView titleNameText = findViewById(R.id.titleNameText);
        webView = findViewById(R.id.web_view);
        progressBar = findViewById(R.id.progress_bar);

        // A missing or unknown type leaves the title as the layout defines it; TextUtils.equals
        // returns false for a null type instead of throwing.
        String type = getIntent().getStringExtra("type");
        if (TextUtils.equals("1", type)) {
            titleNameText.setText("服务协议");
        } else if (TextUtils.equals("2", type)) {
            titleNameText.setText("隐私政策");
        } else if (TextUtils.equals("3", type)) {
            titleNameText.setText("支付");
        }

        // Pages shown here may run scripts and keep data in DOM storage; both are off in a WebView
        // by default.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                // Returning true tells the WebView the load is already handled by the loadUrl call
                // above, so it does not hand the link to another app.
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Shows the bar while a page loads and hides it when done: a progress of 40 keeps
                // it visible, 100 hides it.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        String url = getIntent().getStringExtra("url");
        // With a missing or empty url nothing is loaded and the view stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the WebView has history; on the first page it falls through
        // to the activity, which closes it.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView's resources before the activity itself is torn down.
        webView.destroy();
        super.onDestroy();
    }
}
