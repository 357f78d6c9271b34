/*
 * Caches four string settings and one flag in static fields. Each getter fills its field lazily
 * from shared preferences when it finds the field empty. Setters change only the in-memory value
 * and write nothing to storage, so a set value lasts for the process while an empty field falls
 * back to storage. The url and ad_sdk accessors are instance methods, yet they touch the same
 * static fields, so all instances share those values.
 */
package com.lormetia.miaoxiang.contnt;

import android.content.Context;
import android.text.TextUtils;

import com.lormetia.zbp.lib.utils.SHXSharedPrefs_set;

public class NewUserS {

    public static String url = "";


    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl(Context context) {
        // An empty value counts as unset, so after setUrl with an empty string the next call
        // re-reads the stored value.
        if (TextUtils.isEmpty(url)) {
            url = SHXSharedPrefs_set.getValue(context, "shareprefs_set_ddu", "");
        }
        return url;
    }


    public static String unlock_image;
    public static String video;
    //是否禁用广告点击诱导
    public static boolean disabled_ad_click_induce;
    //广告sdk
    public static String ad_sdk;

    public static String getUnlock_image(Context context) {
        if (TextUtils.isEmpty(unlock_image)) {
            unlock_image = SHXSharedPrefs_set.getValue(context, "shareprefs_set_unlock_image", "");
        }
        return unlock_image;
    }

    public static void setUnlock_image(String unlock_image) {
        NewUserS.unlock_image = unlock_image;
    }

    public static String getVideo(Context context) {
        if (TextUtils.isEmpty(video)) {
            video = SHXSharedPrefs_set.getValue(context, "shareprefs_set_video", "");
        }
        return video;
    }

    public static void setVideo(String video) {
        NewUserS.video = video;
    }

    /**
     * 内存中未置为禁用时，从本地配置读取
     */
    public static boolean isDisabled_ad_click_induce(Context context) {
        // Only a false value triggers a read: once the flag is true, whether set or loaded,
        // storage is no longer consulted, while a false flag re-reads storage on every call.
        if (!disabled_ad_click_induce) {
            disabled_ad_click_induce = SHXSharedPrefs_set.getValue(context, "shareprefs_set_disabled_ad_click_induce", false);
        }
        return disabled_ad_click_induce;
    }

    public static void setDisabled_ad_click_induce(boolean disabled_ad_click_induce) {
        NewUserS.disabled_ad_click_induce = disabled_ad_click_induce;
    }

    public String getAd_sdk(Context context) {
        if (TextUtils.isEmpty(ad_sdk)) {
            ad_sdk = SHXSharedPrefs_set.getValue(context, "shareprefs_set_adsdk", "");
        }
        return ad_sdk;
    }

    public void setAd_sdk(String ad_sdk) {
        this.ad_sdk = ad_sdk;
    }
}
