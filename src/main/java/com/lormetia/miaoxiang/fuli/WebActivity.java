/*
 * Shows one WebView page whose content comes from the "url" intent extra, with an optional "title"
 * extra for the toolbar. onCreate sets up the toolbar and status bar first, then reads the extra
 * and loads it either as a URL or as inline HTML. Links tapped inside the page stay in the WebView
 * when they use http or https. Any other scheme is handed to an ACTION_VIEW intent.
 */
package com.lormetia.miaoxiang.fuli;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.databinding.ActivityWebBinding;

public class WebActivity extends AppCompatActivity {

    private String webUrl;
    private ActivityWebBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);

        initToolbar();
        setStatusBarColor(this, getResources().getColor(R.color.white));
        setCommonUI(true);
        // Read before initWebView, which depends on it. The "url" extra must be supplied, because
        // initWebView calls endsWith on it.
        webUrl = getIntent().getStringExtra("url");
        initWebView();
    }

    /**
     * On API 23 and up, isDark true sets the light-status-bar flag (dark icons over the white bar
     * set in onCreate) and false clears it. The flags are written back only when the value
     * changed.
     */
    private void setCommonUI(boolean isDark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View dView = getWindow().getDecorView();
            if (dView != null) {
                int vis = dView.getSystemUiVisibility();
                if (isDark) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                if (dView.getSystemUiVisibility() != vis) {
                    dView.setSystemUiVisibility(vis);
                }
            }
        }
    }

    /**
     * Status bar colour can be set only from API 21; older devices skip this call.
     */
    private void setStatusBarColor(Activity activity, int statusColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.setStatusBarColor(statusColor);

        }

    }

    private void initToolbar() {
        binding.toolbar.setTitle("");
        // A non-empty "title" extra fills the title text and hides the progress view; without it
        // both keep their layout state.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            binding.titleTv.setText(getIntent().getStringExtra("title"));
            binding.progress.setVisibility(View.GONE);
        }
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initWebView() {
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);// 设置js可用
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 设置网页使用缓存情况，不加载缓存
        settings.setAllowFileAccess(true);// 设置可以访问文件
        settings.setBuiltInZoomControls(false); // 设置内置的缩放控件
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // The suffix alone picks the mode. A string ending in .html is loaded as a URL; anything
        // else, such as "<p>hi</p>", is passed as HTML markup with utf-8 encoding.
        if (webUrl.endsWith(".html")) {
            binding.webView.loadUrl(webUrl);
        } else {
            binding.webView.loadData(webUrl, "text/html", "utf-8");
        }
        binding.webView.setWebViewClient(new webViewClient());
        binding.webView.setWebChromeClient(webChromeClient);
    }

    /**
     * Only forwards the received page title to the default handling; the toolbar title is not
     * changed by it.
     */
    WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load http and https links itself.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                return false;
            }
            // Otherwise allow the OS to handle it; with no app for the link the page stays as it is
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            return true;
        }
    }

}
