// Stand-in for the DFTui reward ad SDK: the reward ad callbacks, which the app overrides as protected
// methods. DFTui_RewardAD sits in another package, so it reaches them through dispatch().
package com.dftui.dfsdk.callback;

import com.dftui.dfsdk.ad.DFTui_RewardAD;
import com.dftui.dfsdk.factory.AdError;

public abstract class RewardADListener {

    public static final int NO_AD = 0;
    public static final int LOADED = 1;
    public static final int PRESENT = 2;
    public static final int EXPOSURE = 3;
    public static final int CLICKED = 4;
    public static final int DISMISSED = 5;

    protected abstract void onNoAD(AdError adError);

    protected abstract void onADDismissed(DFTui_RewardAD rewardAD);

    protected abstract void onADLoaded(DFTui_RewardAD rewardAD);

    protected abstract void onADExposure();

    protected abstract void onADPresent();

    protected abstract void onADClicked();

    /** Runs the callback named by event (one of the constants above). */
    public final void dispatch(int event, DFTui_RewardAD ad, AdError error) {
        switch (event) {
            case NO_AD: onNoAD(error); break;
            case LOADED: onADLoaded(ad); break;
            case PRESENT: onADPresent(); break;
            case EXPOSURE: onADExposure(); break;
            case CLICKED: onADClicked(); break;
            default: onADDismissed(ad); break;
        }
    }
}
