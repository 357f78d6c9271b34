/*
 * Records analytics events by writing each one to the info log. Every public method passes a fixed
 * event name and its arguments to onEvent, which logs the name followed by the arguments in
 * brackets. Ad events share the same four fields, with a reason added for failures. Coin events
 * take a task name, vipReceiveAds takes a numeric type, and the remaining events take no
 * arguments. This class sends or stores nothing elsewhere, so the log is the only record.
 */
package com.lormetia.miaoxiang.utils;

import android.util.Log;

import java.util.Arrays;

/**
 * 统计打点：each event is written to the log (tag "StatHelper") with its parameters.
 */
public class StatHelper {

    /**
     * Filter on this tag to see only these events, e.g. with logcat -s StatHelper.
     */
    private static final String TAG = "StatHelper";

    /**
     * Arrays.toString renders the varargs as a bracketed list and prints null arguments as null.
     * For example, adClick("a", "b", "c", "d") logs "adClick [a, b, c, d]", and an event with no
     * parameters logs "vipReceived []".
     */
    private static void onEvent(String event, Object... params) {
        Log.i(TAG, event + " " + Arrays.toString(params));
    }
    // 广告：sdkName 广告平台，adType 广告类型，slotId 广告位，page 所在页面

    public static void adLoadStart(String sdkName, String adType, String slotId, String page) {
        // Each ad method logs its four fields in parameter order, so log lines can be compared
        // field by field across ad events.
        onEvent("adLoadStart", sdkName, adType, slotId, page);
    }

    public static void adLoadSuccess(String sdkName, String adType, String slotId, String page) {
        onEvent("adLoadSuccess", sdkName, adType, slotId, page);
    }

    public static void adShowStart(String sdkName, String adType, String slotId, String page) {
        onEvent("adShowStart", sdkName, adType, slotId, page);
    }

    public static void adShowSuccess(String sdkName, String adType, String slotId, String page) {
        onEvent("adShowSuccess", sdkName, adType, slotId, page);
    }

    public static void adShowValid(String sdkName, String adType, String slotId, String page) {
        onEvent("adShowValid", sdkName, adType, slotId, page);
    }

    public static void adClick(String sdkName, String adType, String slotId, String page) {
        onEvent("adClick", sdkName, adType, slotId, page);
    }

    public static void adDownloadStart(String sdkName, String adType, String slotId, String page) {
        onEvent("adDownloadStart", sdkName, adType, slotId, page);
    }

    public static void adDownloadCompleted(String sdkName, String adType, String slotId, String page) {
        onEvent("adDownloadCompleted", sdkName, adType, slotId, page);
    }

    public static void adClose(String sdkName, String adType, String slotId, String page) {
        onEvent("adClose", sdkName, adType, slotId, page);
    }

    public static void adSkip(String sdkName, String adType, String slotId, String page) {
        onEvent("adSkip", sdkName, adType, slotId, page);
    }

    /**
     * The reason follows the page as a fifth field, e.g. "adLoadFail [a, b, c, d, timeout]".
     */
    public static void adLoadFail(String sdkName, String adType, String slotId, String page, String reason) {
        onEvent("adLoadFail", sdkName, adType, slotId, page, reason);
    }

    public static void adShowFail(String sdkName, String adType, String slotId, String page, String reason) {
        onEvent("adShowFail", sdkName, adType, slotId, page, reason);
    }

    /**
     * Coin events log just the task name, e.g. "coinDoublingPrompt [sign]".
     */
    public static void coinDoublingPrompt(String taskName) {
        onEvent("coinDoublingPrompt", taskName);
    }

    public static void coinDoublingReceived(String taskName) {
        onEvent("coinDoublingReceived", taskName);
    }

    public static void coinRewardReceived(String taskName) {
        onEvent("coinRewardReceived", taskName);
    }

    public static void vipReceiveAds(int type) {
        // The varargs call boxes the int and logs it as its decimal value, e.g. type 2 gives
        // "vipReceiveAds [2]".
        onEvent("vipReceiveAds", type);
    }

    /**
     * From here on, each method logs only its event name, which matches the method name exactly,
     * capitalised ones included.
     */
    public static void BaoquClick() {
        onEvent("BaoquClick");
    }

    public static void WealthTreeClick() {
        onEvent("WealthTreeClick");
    }

    public static void appGamePageOpened() {
        onEvent("appGamePageOpened");
    }

    public static void appHomeTabOpened() {
        onEvent("appHomeTabOpened");
    }

    public static void appKsTabOpened() {
        onEvent("appKsTabOpened");
    }

    public static void appTaskTabOpened() {
        onEvent("appTaskTabOpened");
    }

    public static void appMineTabOpened() {
        onEvent("appMineTabOpened");
    }

    public static void appLureUnlockPrompt() {
        onEvent("appLureUnlockPrompt");
    }

    public static void appLureUnlockClick() {
        onEvent("appLureUnlockClick");
    }

    public static void appLureUnlockCompleted() {
        onEvent("appLureUnlockCompleted");
    }

    public static void appUnlockPrompt() {
        onEvent("appUnlockPrompt");
    }

    public static void appUnlockClick() {
        onEvent("appUnlockClick");
    }

    public static void appUnlockCompleted() {
        onEvent("appUnlockCompleted");
    }

    public static void appWelfarePageOpened() {
        onEvent("appWelfarePageOpened");
    }

    public static void appXiaoManGamePageOpened() {
        onEvent("appXiaoManGamePageOpened");
    }

    public static void blindBoxClick() {
        onEvent("blindBoxClick");
    }

    public static void hongbaoClick() {
        onEvent("hongbaoClick");
    }

    public static void newUserHongBaoPrompt() {
        onEvent("newUserHongBaoPrompt");
    }

    public static void newUserHongBaoReceived() {
        onEvent("newUserHongBaoReceived");
    }

    public static void novelClick() {
        onEvent("novelClick");
    }

    public static void sheepClick() {
        onEvent("sheepClick");
    }

    public static void videoPlayStart() {
        onEvent("videoPlayStart");
    }

    public static void videoPlayCompleted() {
        onEvent("videoPlayCompleted");
    }

    public static void videoUnlockPrompt() {
        onEvent("videoUnlockPrompt");
    }

    public static void videoUnlockCompleted() {
        onEvent("videoUnlockCompleted");
    }

    public static void vipReceivePrompt() {
        onEvent("vipReceivePrompt");
    }

    public static void vipReceived() {
        onEvent("vipReceived");
    }
}
