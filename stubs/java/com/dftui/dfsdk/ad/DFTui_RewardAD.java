// Stand-in for the DFTui reward ad SDK: the reward ad. No network: load() loads (or fails when
// stub.ad.fail names "dftui"); show() covers the activity with a placeholder while it "plays":
// presented, exposed (the app rewards here), dismissed.
package com.dftui.dfsdk.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.dftui.dfsdk.callback.RewardADListener;
import com.dftui.dfsdk.factory.AdError;

import adstub.AdStub;

public class DFTui_RewardAD {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final String posId;
    private final RewardADListener listener;

    private DFTui_RewardAD(Activity activity, String posId, RewardADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public static DFTui_RewardAD build(Activity activity, String posId, RewardADListener listener) {
        return new DFTui_RewardAD(activity, posId, listener);
    }

    public void load() {
        if (AdStub.fails("dftui")) {
            AdError error = new AdError("no ad for pos id " + posId + " (stub.ad.fail)");
            AdStub.steps(handler, () -> listener.dispatch(RewardADListener.NO_AD, this, error));
            return;
        }
        AdStub.steps(handler, () -> on(RewardADListener.LOADED));
    }

    public void show() {
        AdStub.play(activity, handler, v -> on(RewardADListener.CLICKED), () -> on(RewardADListener.DISMISSED),
                () -> on(RewardADListener.PRESENT), () -> on(RewardADListener.EXPOSURE));
    }

    private void on(int event) {
        listener.dispatch(event, this, null);
    }
}
