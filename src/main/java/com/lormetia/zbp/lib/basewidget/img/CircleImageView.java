/*
 * Subclass of the hdodenhof circular image view that only passes on the XML constructor.
 */
package com.lormetia.zbp.lib.basewidget.img;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形头像
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
