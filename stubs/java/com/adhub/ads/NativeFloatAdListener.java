// Stand-in for the AdHub ad SDK: the floating ad callbacks.
package com.adhub.ads;

public interface NativeFloatAdListener {
    void onAdFailed(int errorCode);

    void onAdShown();

    void onAdClosed();

    void onAdClick();
}
