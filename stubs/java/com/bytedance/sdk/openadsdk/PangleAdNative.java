// Stand-in for the Pangle (TTAdSdk) ad SDK: the loader behind TTAdNative. No network: a load succeeds
// (or fails when stub.ad.fail names "pangle") and the ad then runs its callbacks on the main thread,
// showing a plain placeholder view in place of the creative.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import adstub.AdStub;

class PangleAdNative implements TTAdNative {

    private static final int NO_AD = 20001;
    private static final int SPLASH_SECONDS = 3;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    PangleAdNative(Context context) {
        this.context = context;
    }

    private static boolean fails() {
        return AdStub.fails("pangle");
    }

    private static String noAd(AdSlot slot) {
        return "no ad for code id " + slot.codeId + " (stub.ad.fail)";
    }

    /**
     * This stub ignores the timeout argument and never calls onTimeout, while the Pangle SDK calls
     * onTimeout when no splash ad has loaded within that many milliseconds.
     */
    @Override
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        if (fails()) {
            AdStub.steps(handler, () -> listener.onError(NO_AD, noAd(adSlot)));
            return;
        }
        SplashAd ad = new SplashAd();
        AdStub.steps(handler, () -> {
            listener.onSplashAdLoad(ad);
            ad.play();
        });
    }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        if (fails()) {
            AdStub.steps(handler, () -> listener.onError(NO_AD, noAd(adSlot)));
            return;
        }
        RewardAd ad = new RewardAd(adSlot);
        AdStub.steps(handler, () -> listener.onRewardVideoAdLoad(ad), listener::onRewardVideoCached);
    }

    @Override
    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        if (fails()) {
            AdStub.steps(handler, () -> listener.onError(NO_AD, noAd(adSlot)));
            return;
        }
        List<TTNativeExpressAd> ads = new ArrayList<>();
        for (int i = 0; i < adSlot.adCount; i++) {
            ads.add(new ExpressAd(adSlot));
        }
        AdStub.steps(handler, () -> listener.onNativeExpressAdLoad(ads));
    }

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadNativeExpressAd(adSlot, listener);
    }

    /** Shows, counts down SPLASH_SECONDS on its skip control, then times over; skip ends it early. */
    private class SplashAd implements TTSplashAd {

        private final Handler clock = new Handler(Looper.getMainLooper());
        private FrameLayout view;
        private AdInteractionListener listener;

        SplashAd() {
            view = AdStub.withControl(AdStub.creative(context, v -> listener.onAdClicked(view, 2)),
                    "跳过 " + SPLASH_SECONDS, v -> end(true));
        }

        @Override
        public View getSplashView() {
            return view;
        }

        @Override
        public void setSplashInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }

        void play() {
            if (listener == null) return;
            clock.post(() -> listener.onAdShow(view, 2));
            for (int left = SPLASH_SECONDS - 1; left >= 0; left--) {
                final int seconds = left;
                clock.postDelayed(() -> {
                    if (seconds > 0) {
                        ((TextView) view.getChildAt(1)).setText("跳过 " + seconds);
                    } else {
                        end(false);
                    }
                }, (SPLASH_SECONDS - left) * 1000L);
            }
        }

        private void end(boolean skipped) {
            clock.removeCallbacksAndMessages(null);
            if (skipped) {
                listener.onAdSkip();
            } else {
                listener.onAdTimeOver();
            }
        }
    }

    /** Covers the activity with the placeholder while it "plays": shown, rewarded, completed, closed. */
    private static class RewardAd implements TTRewardVideoAd {

        private final Handler handler = new Handler(Looper.getMainLooper());
        private final AdSlot slot;
        private RewardAdInteractionListener listener;

        RewardAd(AdSlot slot) {
            this.slot = slot;
        }

        /**
         * The body is empty in this stub, so the flag has no effect, while in the Pangle SDK it
         * shows or hides the download bar on the reward video.
         */
        @Override
        public void setShowDownLoadBar(boolean show) {
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            RewardAdInteractionListener l = listener;
            AdStub.play(activity, handler, v -> l.onAdVideoBarClick(), l::onAdClose, l::onAdShow,
                    () -> l.onRewardVerify(true, slot.rewardAmount, slot.rewardName, 0, ""),
                    l::onVideoComplete);
        }
    }

    /** A feed / banner view that renders, shows, reports clicks and offers a dislike ("×"). */
    private class ExpressAd implements TTNativeExpressAd {

        private final Handler handler = new Handler(Looper.getMainLooper());
        private final AdSlot slot;
        private View view;
        private ExpressAdInteractionListener listener;
        private TTAdDislike.DislikeInteractionCallback dislike;

        ExpressAd(AdSlot slot) {
            this.slot = slot;
            view = AdStub.withControl(AdStub.creative(context,
                    v -> listener.onAdClicked(view, getInteractionType())), "×", v -> {
                        dislike.onShow();
                        dislike.onSelected(0, "不感兴趣");
                    });
        }

        @Override
        public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void render() {
            AdStub.steps(handler, () -> listener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight),
                    () -> listener.onAdShow(view, getInteractionType()));
        }

        /**
         * The body is empty in this stub, while in the Pangle SDK it sets how often a banner
         * express ad with several creatives rotates between them.
         */
        @Override
        public void setSlideIntervalTime(int intervalTime) {
        }

        // 2: the ad opens a page in the browser (4 would be an app download).
        @Override
        public int getInteractionType() {
            return 2;
        }

        @Override
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
            dislike = callback;
        }

        @Override
        public void destroy() {
            handler.removeCallbacksAndMessages(null);
            AdStub.remove(view);
        }
    }
}
