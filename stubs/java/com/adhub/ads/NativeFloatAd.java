// Stand-in for the AdHub ad SDK: a floating ad, loaded when made. No network: it shows a small
// placeholder at the bottom right of the activity (or fails when stub.ad.fail names "adhub"); its "×"
// closes it.
package com.adhub.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import adstub.AdStub;

public class NativeFloatAd {

    private static final int NO_AD = 404;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private View view;

    public NativeFloatAd(Activity activity, String adId, NativeFloatAdListener listener) {
        if (AdStub.fails("adhub")) {
            AdStub.steps(handler, () -> listener.onAdFailed(NO_AD));
            return;
        }
        AdStub.steps(handler, () -> {
            view = AdStub.cover(activity, AdStub.withControl(AdStub.creative(activity, v -> listener.onAdClick()),
                    "×", v -> {
                        destroy();
                        listener.onAdClosed();
                    }), 240, 240, Gravity.BOTTOM | Gravity.END);
            listener.onAdShown();
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        AdStub.remove(view);
    }
}
