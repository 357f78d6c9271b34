// Stand-in for com.fh.wifiutils.ApiUtils, a device service whose work is unknown: get(...).init() only logs the
// device id it was given, so the main screen can start.
package com.fh.wifiutils;

import android.app.Application;
import android.util.Log;

public final class ApiUtils {
    private final String deviceId;

    private ApiUtils(String deviceId) {
        this.deviceId = deviceId;
    }

    public static ApiUtils get(Application app, String deviceId) {
        return new ApiUtils(deviceId);
    }

    public void init() {
        Log.i("ApiUtils", "init device " + deviceId);
    }
}
