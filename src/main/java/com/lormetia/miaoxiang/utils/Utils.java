package com.lormetia.miaoxiang.utils;

import android.content.Context;

public class Utils {

    /**
     * Stores the device id (OAID, IMEI or ANDROID_ID) that SystemUtils.getDeviceId reads.
     */
    public void setDeviceId(String id, Context context) {
        context.getSharedPreferences(SystemUtils.SP_DEVICE, Context.MODE_PRIVATE)
                .edit().putString(SystemUtils.KEY_DEVICE_ID, id).apply();
    }

    /**
     * 倒计时秒数转成 mm:ss（一小时以上 HH:mm:ss）
     */
    public static String timeConversion(int seconds) {
        return DateUtils.progress2Time(seconds);
    }
}
