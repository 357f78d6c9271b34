/*
 * Detaches a view from its ViewGroup parent so it can be added elsewhere; a view without such a
 * parent is left untouched.
 */
package com.lormetia.miaoxiang.firstvideo.video;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class VideoUtils {

    /**
     * 把播放器从上一个item中移除，才能加入新的item
     */
    public static void removeViewFormParent(View v) {
        ViewParent parent = v.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(v);
        }
    }
}
