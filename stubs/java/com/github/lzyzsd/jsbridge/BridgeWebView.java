// Stand-in for lzyzsd JsBridge's BridgeWebView. Protocol: the app exposes `NativeBridge` (a @JavascriptInterface)
// and, when a page has loaded, defines window.JSBridge in it and fires a "JSBridgeReady" event on document.
//   page -> app: JSBridge.callHandler(name, data, function(response) {...}) runs the handler registered here.
//   app -> page: callHandler(name, data, callback) runs the page's JSBridge.registerHandler(name,
//   function(data, respond) {...}); what it passes to respond comes back to callback.
// Data and responses travel as strings (the page's objects as JSON); only the first response to a call is delivered.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    private static final String JS = "(function(){if(window.JSBridge)return;var h={},c={},n=0,"
            + "s=function(d){return d==null?'':typeof d=='string'?d:JSON.stringify(d);};"
            + "window.JSBridge={registerHandler:function(name,fn){h[name]=fn;},"
            + "callHandler:function(name,data,cb){var id='';if(cb){id='js'+(++n);c[id]=cb;}"
            + "NativeBridge.callHandler(name,s(data),id);},"
            + "_respond:function(id,data){var f=c[id];delete c[id];if(f)f(data);},"
            + "_handle:function(name,data,id){var f=h[name],r=function(d){NativeBridge.respond(id,s(d));};"
            + "if(f)f(data,r);else r('');}};"
            + "document.dispatchEvent(new Event('JSBridgeReady'));})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private int nextId;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeBridge(), "NativeBridge");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                evaluateJavascript(JS, null);
            }
        });
    }

    public void registerHandler(String name, BridgeHandler handler) {
        handlers.put(name, handler);
    }

    public void callHandler(String name, String data, CallBackFunction callback) {
        String id = "app" + (++nextId);
        callbacks.put(id, callback);
        evaluateJavascript("window.JSBridge&&JSBridge._handle(" + JSONObject.quote(name) + ","
                + JSONObject.quote(data) + "," + JSONObject.quote(id) + ")", null);
    }

    private void respondToPage(String id, String data) {
        evaluateJavascript("JSBridge._respond(" + JSONObject.quote(id) + "," + JSONObject.quote(data) + ")", null);
    }

    /** Called by the page on the WebView's JavaBridge thread; the work moves to the main thread. */
    class NativeBridge {

        @JavascriptInterface
        public void callHandler(final String name, final String data, final String id) {
            main.post(() -> {
                BridgeHandler handler = handlers.get(name);
                CallBackFunction function = response -> {
                    if (!id.isEmpty()) {
                        respondToPage(id, response);
                    }
                };
                if (handler != null) {
                    handler.handler(data, function);
                } else {
                    function.onCallBack("");
                }
            });
        }

        @JavascriptInterface
        public void respond(final String id, final String data) {
            main.post(() -> {
                CallBackFunction callback = callbacks.remove(id);
                if (callback != null) {
                    callback.onCallBack(data);
                }
            });
        }
    }
}
