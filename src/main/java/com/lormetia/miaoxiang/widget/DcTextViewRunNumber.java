/*
 * Animates a number in a text view. Callers set the target text with its decimal places, the step
 * count and the start value. startRun then shows the start value and posts a runnable that moves
 * one linear step every RUN_INTERVAL ms until it reaches the target. runStep is the only progress
 * state, and startRun and the runnable share it.
 */
package com.lormetia.miaoxiang.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 数字滚动的TextView：startRun() counts from the start number up to the shown number in
 * runCount steps, one step every RUN_INTERVAL ms.
 */
public class DcTextViewRunNumber extends AppCompatTextView {

    private static final int RUN_INTERVAL = 50;

    private String showNum;   // 最终显示的数字
    private int pointNum;     // 小数位数
    private int runCount;     // 分几步跑完
    private int startNum;     // 起始数字
    private int runStep;

    public DcTextViewRunNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShowNum(String showNum, int pointNum) {
        this.showNum = showNum;
        this.pointNum = pointNum;
    }

    public void setRunCount(int runCount) {
        this.runCount = runCount;
    }

    public void setStartNum(int startNum) {
        this.startNum = startNum;
    }

    public void startRun() {
        // Drops any run still in progress, so two runnables never advance runStep together.
        removeCallbacks(runnable);
        runStep = 0;
        setText(format(startNum));
        postDelayed(runnable, RUN_INTERVAL);
    }

    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            runStep++;
            // showNum must parse as a double, e.g. "12.50"; it is parsed again on every step.
            double end = Double.parseDouble(showNum);
            // A runCount of zero or less shows the target on the first step.
            if (runStep >= runCount) {
                setText(format(end));
                return;
            }
            // Linear interpolation: start 0, end 10 and runCount 4 give 2.5, 5.0 and 7.5, then
            // exactly 10 on the fourth step.
            setText(format(startNum + (end - startNum) * runStep / runCount));
            postDelayed(this, RUN_INTERVAL);
        }
    };

    private String format(double num) {
        // pointNum 2 builds "%.2f", so 3 -> "3.00".
        return String.format("%." + pointNum + "f", num);
    }
}
