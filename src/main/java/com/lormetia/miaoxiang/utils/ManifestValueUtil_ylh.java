/*
 * Named getters for three more manifest meta-data keys. Each one delegates to
 * ManifestValueUtil.getMetaData, so they return the same text and the same fallbacks.
 */
package com.lormetia.miaoxiang.utils;

import android.content.Context;

/**
 * Reads the 优量汇 (GDT) slot ids from the manifest's meta-data.
 */
public class ManifestValueUtil_ylh {

    public static String getYLHSplashId(Context context) {
        return ManifestValueUtil.getMetaData(context, "YLH_SPLASH_ID");
    }

    public static String getYLHVideoId(Context context) {
        return ManifestValueUtil.getMetaData(context, "YLH_VIDEO_ID");
    }

    public static String getYLHFeedId(Context context) {
        return ManifestValueUtil.getMetaData(context, "YLH_FEED_ID");
    }
}
