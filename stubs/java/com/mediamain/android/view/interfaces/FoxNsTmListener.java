// Stand-in for the Fox (mediamain) ad SDK: listener of FoxCustomerTm; onReceiveAd gets the ad as JSON.
package com.mediamain.android.view.interfaces;

public interface FoxNsTmListener {
    void onReceiveAd(String json);

    void onFailedToReceiveAd(int code, String msg);

    void onAdActivityClose(String name);
}
