// Stand-in for the Tencent GDT ad SDK: the splash ad. No network: fetchAndShowIn loads (or fails when
// stub.ad.fail names "gdt"), puts a placeholder view in the container, ticks down SHOW_MS and is
// dismissed; the caller's skip view dismisses it early.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import adstub.AdStub;

public class SplashAD {

    private static final long SHOW_MS = 3000;
    private static final long TICK_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final View skipView;
    private final String posId;
    private final SplashADListener listener;

    public SplashAD(Activity activity, View skipView, String posId, SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.skipView = skipView;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        if (AdStub.fails("gdt")) {
            AdStub.steps(handler, () -> listener.onNoAD(AdError.noAd(posId)));
            return;
        }
        AdStub.steps(handler, () -> {
            listener.onADLoaded(System.currentTimeMillis() + 30 * 60 * 1000);
            container.addView(AdStub.creative(activity, v -> listener.onADClicked()), -1, -1);
            skipView.setOnClickListener(v -> dismiss());
            listener.onADPresent();
            listener.onADExposure();
            for (long left = SHOW_MS; left > 0; left -= TICK_MS) {
                final long millis = left;
                handler.postDelayed(() -> listener.onADTick(millis), SHOW_MS - left);
            }
            handler.postDelayed(this::dismiss, SHOW_MS);
        });
    }

    private void dismiss() {
        handler.removeCallbacksAndMessages(null);
        listener.onADDismissed();
    }
}
