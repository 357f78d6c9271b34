/*
 * Hosts a bridged web page and answers its JavaScript calls for a package string, a device id, a
 * jump to the balance page, and ad display. For a "showAd" call, the page's adType, goodsId and
 * showFrom are saved in fields and a WdYLHActivity is started. When a DuoBaoEventModel later
 * arrives on EventBus, those saved fields plus the event's message go back to the page through the
 * "showAdResultCallback" handler. The EventBus registration in onCreate is paired with the
 * unregister in onDestroy.
 */
package com.lormetia.miaoxiang.fuli;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fanhua.sdk.baseutils.log.Logs;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.adylh.WdYLHActivity;
import com.lormetia.miaoxiang.eventmodel.DuoBaoEventModel;
import com.lormetia.miaoxiang.eventmodel.FL2VEventModel;
import com.lormetia.miaoxiang.utils.SystemUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class IndianaActivity extends AppCompatActivity {
    private static final String TAG = IndianaActivity.class.getSimpleName();
    private long mExitTime = 0L;
    private Toast toast;
    private BridgeWebView mBridgeWebView;

    // save back data
    private String adType;
    private String goodsId;
    private String showFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indiana);
        EventBus.getDefault().register(this);
        setStatusBar();
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    private void setStatusBar() {
        Window window = getWindow();
        // Below Android 5.0 the window is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Lays the content out under the status bar and asks for dark status bar icons.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // Required for setStatusBarColor to take effect; the transparent bar then shows the
            // page beneath it.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    private void initView() {
        mBridgeWebView = findViewById(R.id.bridge_webview);
        // DOM storage is turned on so the page can use localStorage.
        mBridgeWebView.getSettings().setDomStorageEnabled(true);
        mBridgeWebView.loadUrl("https://h5.app.example:8443/index.html");

        mBridgeWebView.registerHandler("getPackageName", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Answers with a fixed string, not the package name read from the context.
                function.onCallBack("com.example.app");
            }
        });
        mBridgeWebView.registerHandler("getDeviceId", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                function.onCallBack(SystemUtils.getDeviceId(IndianaActivity.this));
            }
        });
        mBridgeWebView.registerHandler("openMyBalancePage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Posts event code 9 and closes this screen without answering the page.
                EventBus.getDefault().post(new FL2VEventModel(9, ""));
                finish();
            }
        });

        mBridgeWebView.registerHandler("showAd", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Every path through this handler, including both catch blocks, answers the page
                // exactly once.
                try {
                    Log.d(TAG, "showAd:" + data);
                    JSONObject jsonObject = new JSONObject(data);
                    // getString throws for any missing key, which the page sees as "参数错误". The
                    // fields are overwritten before the type is checked, so even an unsupported
                    // type replaces the saved values.
                    adType = jsonObject.getString("adType");
                    goodsId = jsonObject.getString("goodsId");
                    showFrom = jsonObject.getString("showFrom");
                    // 根据adType开启相应的广告
                    if (adType.equals("RewardVideo")) {
                        // Both extras carry fromPage_DuoBao.
                        Intent intent = new Intent(IndianaActivity.this, WdYLHActivity.class);
                        intent.putExtra(WdYLHActivity.fromPage, WdYLHActivity.fromPage_DuoBao);
                        intent.putExtra(WdYLHActivity.typeKey, WdYLHActivity.fromPage_DuoBao);
                        startActivity(intent);
                        // This reply only confirms that the ad screen was started; the reward
                        // outcome comes later through showAdResultCallback.
                        function.onCallBack("success");
                    } else {
                        function.onCallBack("不支持该类型广告");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    function.onCallBack("参数错误");
                } catch (Exception e) {
                    e.printStackTrace();
                    function.onCallBack("抛出异常");
                }
            }
        });

    }

    /**
     * Runs on the main thread because it calls into the WebView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void duoBaoEvent(DuoBaoEventModel msg) {
        Logs.e("夺宝获取奖励");
        JSONObject jsonObject = new JSONObject();
        try {
            // If no showAd call has set a field, putting a null value removes that key, so the
            // page receives only the keys that are set.
            jsonObject.put("adType", adType);
            jsonObject.put("goodsId", goodsId);
            jsonObject.put("showFrom", showFrom);
            jsonObject.put("result", msg.getMsg());
            Logs.e("夺宝获取奖励" + msg.getMsg());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The page's reply is only logged.
        mBridgeWebView.callHandler("showAdResultCallback", jsonObject.toString(), new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                Logs.e("夺宝获取奖励showAdResultCallback:" + data);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching this finished activity.
        EventBus.getDefault().unregister(this);
    }
}
