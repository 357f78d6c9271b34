/*
 * Shows a web page in a WebView under a title bar that closes the screen when tapped. onCreate
 * inflates the layout and calls initView, which binds the views and passes a fixed address to
 * webViewShow. webViewShow configures the WebView, loads the page and keeps link taps inside the
 * same view. JavaScript is switched on in onResume and off in onStop, and the back key walks back
 * through the WebView history before it leaves the screen. getRawString is a separate helper that
 * reads text from a raw resource.
 */
package com.lormetia.miaoxiang.my;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lormetia.miaoxiang.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class PrivacyActivity extends AppCompatActivity{

    private WebView viewWeb;
    Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        // mActivity is set here because getRawString reads resources through it; calling that
        // helper before this line would throw a NullPointerException.
        mActivity = this;
        initView();
    }

    private void initView() {
        LinearLayout ll_return =  findViewById(R.id.layout_titlebar);
        ll_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishPage();
            }
        });

        viewWeb =  findViewById(R.id.view_web);
        webViewShow("https://api.privacy-pages.example:8443/yinsi_miaoxiang.html");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Turns JavaScript back on whenever the screen returns to the foreground, undoing the
        // switch-off in onStop, so scripts stay off while the screen is stopped.
        viewWeb .getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewWeb.getSettings().setJavaScriptEnabled(false);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void webViewShow(String url) {
        viewWeb.getSettings().setJavaScriptEnabled(true);
        // 将图片调整到适合webview的大小
        viewWeb.getSettings().setUseWideViewPort(true);

        viewWeb.getSettings().setLoadWithOverviewMode(true);
        viewWeb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed-content mode exists only from API 21, hence the version check; with
            // NEVER_ALLOW, an HTTPS page will not load HTTP sub-resources.
            viewWeb.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        viewWeb.requestFocus();
        viewWeb.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        viewWeb.loadUrl(url);
        viewWeb.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Loading the address in this view and returning true keeps every link navigation
                // inside this WebView instead of handing it to another app.
                webView.loadUrl(s);
                return true;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back only pops WebView history while there is some; on the first page canGoBack is false
        // and the key falls through to the default handling, which finishes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && viewWeb.canGoBack()) {
            viewWeb.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void finishPage() {
        finish();
    }

    /**
     * Reads a raw resource as UTF-8, one line at a time, and ends every line with "\n". Uses
     * mActivity, so it must be called after onCreate. If an IOException occurs, the text read so
     * far is returned. The reader, and with it the resource stream, is closed either way.
     */
    public String getRawString(int resId) {
        Resources res = mActivity.getResources();
        InputStreamReader in;
        try {
            InputStream stream = res.openRawResource(resId);
            in = new InputStreamReader(stream, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            in = null;
        }
        BufferedReader reader = new BufferedReader(in);
        StringBuffer str = new StringBuffer("");
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips whatever terminator a line had, so endings are normalised; a
                // resource holding "a\r\nb" comes back as "a\nb\n".
                str.append(line).append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return str.toString();
    }


}
