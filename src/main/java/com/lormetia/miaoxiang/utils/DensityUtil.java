/*
 * Screen-size helpers that read the display metrics of the given context.
 */
package com.lormetia.miaoxiang.utils;

import android.content.Context;

public class DensityUtil {

    /**
     * 屏幕高度（像素）
     */
    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 3dp at density 1.5 gives 4.5 +
        // 0.5 = 5.
        return (int) (dpValue * scale + 0.5f);
    }
}
