// Stand-in for the Fox (mediamain) ad SDK: listener of FoxStreamerView.
package com.mediamain.android.view.interfaces;

public interface FoxListener {
    void onReceiveAd();

    void onFailedToReceiveAd(int code, String msg);

    void onLoadFailed();

    void onCloseClick();

    void onAdClick();

    void onAdActivityClose(String name);

    void onAdExposure();
}
