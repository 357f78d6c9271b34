/*
 * Keeps one toast on screen for any duration. show() sets the text and starts a CountDownTimer
 * that shows the same LENGTH_LONG toast again on each tick, every SHOW_INTERVAL ms, and cancels it
 * when the timer finishes. hide() stops both the timer and the toast.
 */
package com.lormetia.miaoxiang.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lormetia.miaoxiang.R;

/**
 * A toast (layout custom_toast) that stays up for any length of time: it is shown again every
 * few seconds until the duration has passed or hide() is called.
 */
public class CustomToast {

    private static final int SHOW_INTERVAL = 3000;

    private Toast mToast;
    private TextView mTextView;
    private CountDownTimer mTimer;

    public CustomToast(Activity activity, ViewGroup parent) {
        View view = activity.getLayoutInflater().inflate(R.layout.custom_toast, parent, false);
        mTextView = view.findViewById(R.id.toast_text);
        mToast = new Toast(activity.getApplicationContext());
        mToast.setView(view);
        mToast.setDuration(Toast.LENGTH_LONG);
        // The toast sits 80dp below the top edge, converted to pixels for this screen.
        mToast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, DensityUtil.dip2px(activity, 80));
    }

    public void show(String msg, int duration) {
        mTextView.setText(msg);
        // Each call creates a new timer and mTimer keeps only the latest one, so call hide()
        // before showing again; otherwise the older timer keeps showing the toast.
        mTimer = new CountDownTimer(duration, SHOW_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                mToast.show();
            }

            @Override
            public void onFinish() {
                mToast.cancel();
            }
        }.start();
    }

    public void hide() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        mToast.cancel();
    }
}
