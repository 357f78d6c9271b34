// Stand-in for the vendor util library's AppInfoUtils: the app's own package name and version from PackageManager.
package com.fanhua.sdk.baseutils.appinfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

public final class AppInfoUtils {

    private AppInfoUtils() {
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getVersionName(Context context) {
        return info(context).versionName;
    }

    public static long getVersionCode(Context context) {
        return PackageInfoCompat.getLongVersionCode(info(context));
    }

    private static PackageInfo info(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // the app's own package is always installed
            throw new IllegalStateException(e);
        }
    }
}
