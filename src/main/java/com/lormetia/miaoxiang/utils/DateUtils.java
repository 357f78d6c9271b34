/*
 * Turns a count of seconds into clock text and drops the hour field under one hour.
 */
package com.lormetia.miaoxiang.utils;

public class DateUtils {

    /**
     * 秒数转成时间文字：不足一小时为 mm:ss，否则 HH:mm:ss。例如 90 -> "01:30"，3725 -> "01:02:05"。
     */
    public static String progress2Time(int seconds) {
        int hour = seconds / 3600;
        // Takes what is left after whole hours, then whole minutes: 3725 % 3600 = 125, and 125 /
        // 60 = 2.
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;
        if (hour > 0) {
            return String.format("%02d:%02d:%02d", hour, minute, second);
        }
        return String.format("%02d:%02d", minute, second);
    }
}
