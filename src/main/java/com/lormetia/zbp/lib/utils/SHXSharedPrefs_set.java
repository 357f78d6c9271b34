/*
 * Typed get and put helpers over one private preferences file, which each call opens by name
 * through the given Context.
 */
package com.lormetia.zbp.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用设置（用户信息、配置、状态），都存在同一个 SharedPreferences 文件里。
 * 取值时 key 不存在返回调用方给的默认值。
 */
public class SHXSharedPrefs_set {

    private static final String FILE_NAME = "shareprefs_set";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A key must be read with the same type it was stored with: SharedPreferences throws
     * ClassCastException when, for example, getInt finds a stored string.
     */
    public static String getValue(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    public static boolean getValue(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }

    public static int getValue(Context context, String key, int defValue) {
        return getSp(context).getInt(key, defValue);
    }

    public static void putValue(Context context, String key, String value) {
        // apply makes the value visible to the getters at once and saves it asynchronously, so no
        // result or error comes back to the caller.
        getSp(context).edit().putString(key, value).apply();
    }

    public static void putValue(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    public static void putValue(Context context, String key, int value) {
        getSp(context).edit().putInt(key, value).apply();
    }
}
