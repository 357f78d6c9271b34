// Stand-in for the Fox (mediamain) ad SDK: a custom ad whose data (JSON with an activityUrl) the app shows
// itself; openFoxActivity shows the activity as a plain page. No network; stub.ad.fail=fox makes loads fail.
package com.mediamain.android.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.mediamain.android.view.interfaces.FoxNsTmListener;

import adstub.AdStub;
import stubpage.StubPage;

public class FoxCustomerTm {

    private final Activity activity;
    private FoxNsTmListener listener;
    private Dialog page;

    public FoxCustomerTm(Activity activity) {
        this.activity = activity;
    }

    public void setAdListener(FoxNsTmListener listener) {
        this.listener = listener;
    }

    public void loadAd(int slotId, String userId) {
        StubPage.post(() -> {
            if (listener == null) return;
            if (AdStub.fails("fox")) {
                listener.onFailedToReceiveAd(-1, "stub.ad.fail: fox");
            } else {
                listener.onReceiveAd("{\"activityUrl\":\"" + activityUrl(slotId) + "\"}");
            }
        });
    }

    public void adExposed() {
        Log.d("FoxCustomerTm", "exposed");
    }

    public void adClicked() {
        Log.d("FoxCustomerTm", "clicked");
    }

    public void openFoxActivity(String url) {
        page = openPage(activity, url, () -> {
            if (listener != null) listener.onAdActivityClose(url);
        });
    }

    public void destroy() {
        listener = null;
        if (page != null) page.dismiss();
    }

    static String activityUrl(int slotId) {
        return "fox-stub://activity/" + slotId;
    }

    /** The activity page: a Dialog naming the url (nothing is fetched). */
    static Dialog openPage(Context context, String url, Runnable onClose) {
        LinearLayout column = StubPage.column(context, "Fox 活动");
        StubPage.text(column, url);
        return StubPage.dialog(context, column, onClose);
    }
}
