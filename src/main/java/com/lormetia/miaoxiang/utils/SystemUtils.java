package com.lormetia.miaoxiang.utils;

import android.content.Context;

public class SystemUtils {

    static final String SP_DEVICE = "shareprefs_device";
    static final String KEY_DEVICE_ID = "device_id";

    /**
     * The id stored by Utils.setDeviceId; empty until SHXMActivity has stored one.
     */
    public static String getDeviceId(Context context) {
        return context.getSharedPreferences(SP_DEVICE, Context.MODE_PRIVATE).getString(KEY_DEVICE_ID, "");
    }
}
