/*
 * Wraps CountDownTimer so callers get its ticks and its finish through a CountDownStateListener
 * instead of subclassing. Both callbacks are skipped while the listener is null, so set it before
 * start() or early ticks go nowhere.
 */
package com.lormetia.miaoxiang.utils;

import android.os.CountDownTimer;

/**
 * CountDownTimer that hands its ticks and its end to a listener.
 */
public class CountDownTimerUtils extends CountDownTimer {

    private CountDownStateListener listener;

    public CountDownTimerUtils(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void setListener(CountDownStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (listener != null) {
            listener.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.onFinish();
        }
    }

    public interface CountDownStateListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
