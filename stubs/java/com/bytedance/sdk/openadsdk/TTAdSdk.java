// Stand-in for the Pangle (TTAdSdk) ad SDK: the entry point. getAdManager() returns the manager whose
// createAdNative gives the ad loader (see PangleAdNative: no network, placeholder ads).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    public static TTAdSdk getAdManager() {
        return new TTAdSdk();
    }

    public TTAdNative createAdNative(Context context) {
        return new PangleAdNative(context);
    }
}
