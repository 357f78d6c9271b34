// Stand-in for the vendor util library's Logs: one-string logging over android.util.Log.
package com.fanhua.sdk.baseutils.log;

import android.util.Log;

public final class Logs {
    private static final String TAG = "Logs";

    private Logs() {
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void v(String msg) {
        Log.v(TAG, msg);
    }
}
