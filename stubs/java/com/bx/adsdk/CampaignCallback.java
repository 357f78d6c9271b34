// Stand-in for the bx campaign ad SDK: requests of the campaign page to the app; data is JSON
// ({"adType","pid","requestId"}). The defaults do nothing.
package com.bx.adsdk;

public class CampaignCallback {

    public void showAd(String data) {
    }

    public void showBanner(String data) {
    }

    public void hideBanner(String data) {
    }
}
