package com.lormetia.miaoxiang.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The input field of the bind-pay page (inside a TextInputLayout).
 */
public class EdittextForBack extends AppCompatEditText {

    public EdittextForBack(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
