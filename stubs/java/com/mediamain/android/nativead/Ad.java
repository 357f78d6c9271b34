// Stand-in for the Fox (mediamain) ad SDK: an interactive ad. loadAd receives it and shows its activity as a
// plain page (a Dialog) whose 抽奖 button runs the reward and prize steps. stub.ad.fail=fox makes loads fail.
package com.mediamain.android.nativead;

import android.app.Activity;
import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import adstub.AdStub;
import stubpage.StubPage;

public class Ad {

    private final String slotId;
    private AdCallBack callBack;
    private Dialog page;
    private boolean prizeShown;

    public Ad(String appKey, String slotId, String extra1, String extra2) {
        this.slotId = slotId;
    }

    public void init(Activity activity, String userId, int type, AdCallBack callBack) {
        this.callBack = callBack;
    }

    /** Order: onReceiveAd, onActivityShow; 抽奖: onRewardShow, onRewardClose, onPrizeShow; closing: onPrizeClose (if shown), onActivityClose. */
    public void loadAd(Activity activity, boolean flag) {
        StubPage.post(() -> {
            if (AdStub.fails("fox")) {
                callBack.onFailedToReceiveAd(-1, "stub.ad.fail: fox");
                return;
            }
            callBack.onReceiveAd();
            prizeShown = false;
            LinearLayout column = StubPage.column(activity, "Fox 互动 " + slotId);
            TextView state = StubPage.text(column, "点击抽奖");
            StubPage.button(column, "抽奖", v -> {
                callBack.onRewardShow();
                callBack.onRewardClose();
                prizeShown = true;
                state.setText("获得奖品");
                callBack.onPrizeShow();
            });
            page = StubPage.dialog(activity, column, () -> {
                if (prizeShown) callBack.onPrizeClose();
                callBack.onActivityClose();
            });
            callBack.onActivityShow();
        });
    }

    public void destroy() {
        if (page != null) page.dismiss();
    }
}
