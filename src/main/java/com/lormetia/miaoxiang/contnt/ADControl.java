/*
 * Keeps one int setting in the static field ad and mirrors it to shared preferences under a single
 * key. Each read refreshes the field from storage, defaulting to 0, and each write updates both
 * places.
 */
package com.lormetia.miaoxiang.contnt;

import android.content.Context;

import com.lormetia.zbp.lib.utils.SHXSharedPrefs_set;

public class ADControl {

    public static int ad;

    public static int getAd(Context context){
        ad = SHXSharedPrefs_set.getValue(context,"shareprefs_set_ad",0);
        return ad;
    }

    public static void setAd(Context context,int a){
        ad = a;
        SHXSharedPrefs_set.putValue(context,"shareprefs_set_ad",ad);
    }
}
