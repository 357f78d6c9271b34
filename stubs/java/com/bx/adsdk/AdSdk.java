// Stand-in for the bx campaign ad SDK: reports of clicks on and exposures of campaign entries, logged only.
package com.bx.adsdk;

import android.util.Log;

public class AdSdk {

    public static void click(String userId, String placeId, String extra1, String extra2) {
        Log.d("AdSdk", "click userId=" + userId + " placeId=" + placeId);
    }

    public static void exposure(String userId, String placeId, String extra1, String extra2) {
        Log.d("AdSdk", "exposure userId=" + userId + " placeId=" + placeId);
    }
}
