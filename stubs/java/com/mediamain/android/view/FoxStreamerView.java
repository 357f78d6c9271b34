// Stand-in for the Fox (mediamain) ad SDK: a banner-like ad view placed in layouts. loadAd shows a plain
// placeholder (click opens the activity page, × closes it). No network; stub.ad.fail=fox makes loads fail.
package com.mediamain.android.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mediamain.android.view.interfaces.FoxListener;

import adstub.AdStub;
import stubpage.StubPage;

public class FoxStreamerView extends FrameLayout {

    private FoxListener listener;
    private Dialog page;

    public FoxStreamerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(FoxListener listener) {
        this.listener = listener;
    }

    /** Runs after the caller's current step, so a listener set right after loadAd still hears it. */
    public void loadAd(int slotId, String userId) {
        StubPage.post(() -> {
            if (AdStub.fails("fox")) {
                if (listener != null) listener.onFailedToReceiveAd(-1, "stub.ad.fail: fox");
                return;
            }
            removeAllViews();
            String url = FoxCustomerTm.activityUrl(slotId);
            TextView ad = new TextView(getContext());
            ad.setText("Fox 推广 " + slotId);
            ad.setTextColor(Color.WHITE);
            ad.setBackgroundColor(0xFFFF8F00);
            ad.setGravity(Gravity.CENTER);
            ad.setMinHeight(120);
            ad.setOnClickListener(v -> {
                if (listener != null) listener.onAdClick();
                page = FoxCustomerTm.openPage(getContext(), url, () -> {
                    if (listener != null) listener.onAdActivityClose(url);
                });
            });
            addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            TextView close = new TextView(getContext());
            close.setText("×");
            close.setTextColor(Color.WHITE);
            close.setPadding(24, 8, 24, 8);
            close.setOnClickListener(v -> {
                removeAllViews();
                if (listener != null) listener.onCloseClick();
            });
            addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            if (listener != null) {
                listener.onReceiveAd();
                listener.onAdExposure();
            }
        });
    }

    public void destroy() {
        listener = null;
        removeAllViews();
        if (page != null) page.dismiss();
    }
}
