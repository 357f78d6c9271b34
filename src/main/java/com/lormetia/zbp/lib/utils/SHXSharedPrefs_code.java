/*
 * Keeps unlock and VIP flags in their own private preferences file. isExist checks only whether a
 * key was ever written, never what it holds.
 */
package com.lormetia.zbp.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 解锁 / 会员标记（sp_unlock、sp_vip、sp_singleVideoUnlock），单独一个文件。
 * 写入过即表示已获得。
 */
public class SHXSharedPrefs_code {

    private static final String FILE_NAME = "shareprefs_code";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isExist(Context context, String key) {
        return getSp(context).contains(key);
    }

    public static void putValue(Context context, String key, String value) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // isExist sees the key right after this call.
        getSp(context).edit().putString(key, value).apply();
    }
}
