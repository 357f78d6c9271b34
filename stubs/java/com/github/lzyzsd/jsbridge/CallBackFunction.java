// Stand-in for lzyzsd JsBridge's CallBackFunction: receives the other side's response (see BridgeWebView).
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {

    void onCallBack(String data);
}
