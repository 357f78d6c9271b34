/*
 * Reads application meta-data values from the manifest by key. Each named getter passes one fixed
 * key to getMetaData, which fetches the ApplicationInfo with GET_META_DATA and returns the value
 * as text. ManifestValueUtil_ylh reuses getMetaData for its own keys.
 */
package com.lormetia.miaoxiang.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Reads the channel name and the 穿山甲 (Pangle) slot ids from the manifest's meta-data.
 */
public class ManifestValueUtil {

    public static String getREPL_CHANNEL_NAME(Context context) {
        return getMetaData(context, "REPL_CHANNEL_NAME");
    }

    public static String getPangolinSplashId(Context context) {
        return getMetaData(context, "PANGOLIN_SPLASH_ID");
    }

    public static String getPangolinVideoId(Context context) {
        return getMetaData(context, "PANGOLIN_VIDEO_ID");
    }

    public static String getPangolinVideoId1(Context context) {
        return getMetaData(context, "PANGOLIN_VIDEO_ID1");
    }

    public static String getPangolinVideoId2(Context context) {
        return getMetaData(context, "PANGOLIN_VIDEO_ID2");
    }

    public static String getPangolinFeedId(Context context) {
        return getMetaData(context, "PANGOLIN_FEED_ID");
    }

    /**
     * Numeric values come back from the manifest as Integer, hence String.valueOf.
     */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // String.valueOf turns a missing key's null into the text "null", not an empty string,
            // so callers see "null" for an absent entry.
            return String.valueOf(info.metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Returns an empty string only when the app's own package can't be found.
            return "";
        }
    }
}
