// Stand-in for the Fox (mediamain) ad SDK: callbacks of the interactive ad (nativead.Ad).
package com.mediamain.android.nativead;

public interface AdCallBack {
    void onPrizeClose();

    void onPrizeShow();

    void onFailedToReceiveAd(int errCode, String errMsg);

    void onReceiveAd();

    void onRewardClose();

    void onRewardShow();

    void onActivityClose();

    void onActivityShow();
}
