// Stand-in for the Tencent GDT ad SDK: the express reward video. No network: loadAD loads and caches
// (or fails when stub.ad.fail names "gdt"); showAD covers the activity with a placeholder while it
// "plays": shown, exposed, rewarded, completed, closed.
package com.qq.e.ads.rewardvideo2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;

import adstub.AdStub;

public class ExpressRewardVideoAD {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String posId;
    private final ExpressRewardVideoAdListener listener;

    public ExpressRewardVideoAD(Context context, String posId, ExpressRewardVideoAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        if (AdStub.fails("gdt")) {
            AdStub.steps(handler, () -> listener.onError(AdError.noAd(posId)));
            return;
        }
        AdStub.steps(handler, listener::onAdLoaded, listener::onVideoCached);
    }

    public void showAD(Activity activity) {
        Map<String, Object> reward = Collections.singletonMap("transId", UUID.randomUUID().toString());
        AdStub.play(activity, handler, v -> listener.onClick(), listener::onClose, listener::onShow,
                listener::onExpose, () -> listener.onReward(reward), listener::onVideoComplete);
    }
}
