// Stand-in for lzyzsd JsBridge's BridgeHandler: an app handler the page calls by name (see BridgeWebView).
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
