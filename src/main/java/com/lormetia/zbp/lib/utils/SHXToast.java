/*
 * Shows a toast for the long duration through show, or for the short one through showShort.
 */
package com.lormetia.zbp.lib.utils;

import android.content.Context;
import android.widget.Toast;

public class SHXToast {

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void showShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
