/*
 * Wraps a DataBean of observable fields for a task item: an int src, background and text colors,
 * title, message, button and description texts, an int state, a canPlay flag and a countdown.
 * Three constructors fill progressively more fields. Only the nine-argument one sets the colors
 * and the countdown, and when the countdown is positive it starts a one-second CountDownTimer that
 * lowers the countDown field to 0, so bound views refresh every second.
 */
package com.lormetia.miaoxiang.model.result;

import android.os.CountDownTimer;

import androidx.databinding.ObservableField;

import com.lormetia.miaoxiang.model.BaseModel;

public class NewUserTaskResult extends BaseModel {

    private DataBean data;

    /**
     * Returns null until setData has been called.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Any field a constructor does not set keeps an empty ObservableField whose get() returns
         * null.
         */
        public ObservableField<Integer> src = new ObservableField<>();
        public ObservableField<Integer> backGround = new ObservableField<>();
        public ObservableField<Integer> textColor = new ObservableField<>();
        public ObservableField<String> title = new ObservableField<>();
        public ObservableField<String> msg = new ObservableField<>();
        public ObservableField<String> button = new ObservableField<>();
        public ObservableField<String> describe = new ObservableField<>();
        public ObservableField<Integer> state = new ObservableField<>();
        public ObservableField<Boolean> canPlay = new ObservableField<>();

        /**
         * Leaves state, backGround, textColor, countDown and canPlay empty, so their unboxing
         * getters throw NullPointerException until the matching setter runs.
         */
        public DataBean(int src, String title, String msg, String button, String describe) {
            this.src.set(src);
            this.title.set(title);
            this.msg.set(msg);
            this.button.set(button);
            this.describe.set(describe);
        }

        /**
         * The same as the five-argument form but also sets state; backGround, textColor, countDown
         * and canPlay stay empty.
         */
        public DataBean(int src, String title, String msg, String button, String describe, int state) {
            this.src.set(src);
            this.title.set(title);
            this.msg.set(msg);
            this.button.set(button);
            this.describe.set(describe);
            this.state.set(state);
        }

        /**
         * When countDown is positive this constructor needs a thread with a Looper, such as the
         * main thread, because CountDownTimer delivers its callbacks through a Handler bound to
         * the thread that creates it.
         */
        public DataBean(int src, String title, String msg, String button, String describe, int backGround, int textColor, int countDown, int state) {
            this.src.set(src);
            this.title.set(title);
            this.msg.set(msg);
            this.button.set(button);
            this.describe.set(describe);
            this.backGround.set(backGround);
            this.textColor.set(textColor);
            this.state.set(state);
            this.countDown.set(countDown);
            // With zero or a negative value no timer starts, and countDown keeps the value passed
            // in.
            if (this.countDown.get() > 0) {
                // For example, countDown 5 gives a 5000 ms timer ticking every 1000 ms; a first
                // tick at 4990 ms left shows (4990+999)/1000 = 5, then 4, 3, 2, 1. The timer is
                // not stored, so nothing here can cancel it, and it keeps this bean reachable
                // until it finishes.
                new CountDownTimer(countDown * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The whole seconds left, rounded up, so a late or skipped tick is caught
                        // up and the first tick still shows the full countdown.
                        DataBean.this.countDown.set((int) ((millisUntilFinished + 999) / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Rounding up means the last onTick still shows at least 1, so this
                        // callback is what brings the field to 0.
                        DataBean.this.countDown.set(0);
                    }
                }.start();
            }
        }

        /**
         * No constructor sets canPlay, so this throws NullPointerException until setCanPlay has
         * run.
         */
        public boolean getCanPlay() {
            return canPlay.get();
        }

        public void setCanPlay(boolean canPlay) {
            this.canPlay.set(canPlay);
        }

        /**
         * Although declared after the constructors, it is initialized before any constructor body
         * runs, because instance field initializers run first in textual order; this is why the
         * nine-argument constructor can call set on it.
         */
        public ObservableField<Integer> countDown = new ObservableField<>();

        /**
         * Unboxes, so the five-argument constructor leaves this throwing until setState is called.
         */
        public int getState() {
            return state.get();
        }

        public void setState(int state) {
            this.state.set(state);
        }

        /**
         * Only the nine-argument constructor sets backGround; after the other constructors this
         * throws until setBackGround runs. The same holds for getTextColor.
         */
        public int getBackGround() {
            return backGround.get();
        }

        public void setBackGround(int backGround) {
            this.backGround.set(backGround);
        }

        public int getTextColor() {
            return textColor.get();
        }

        public void setTextColor(int textColor) {
            this.textColor.set(textColor);
        }

        public int getSrc() {
            return src.get();
        }

        public void setSrc(int src) {
            this.src.set(src);
        }

        public String getTitle() {
            return title.get();
        }

        public void setTitle(String title) {
            this.title.set(title);
        }

        public String getMsg() {
            return msg.get();
        }

        public void setMsg(String msg) {
            this.msg.set(msg);
        }

        public String getButton() {
            return button.get();
        }

        public void setButton(String button) {
            this.button.set(button);
        }

        public String getDescribe() {
            return describe.get();
        }

        public void setDescribe(String describe) {
            this.describe.set(describe);
        }
    }
}
