package com.lormetia.miaoxiang.eventmodel;

/**
 * Navigation and unlock events from the welfare pages and the ad pages to the main page and
 * the video feed; the code says what happened.
 */
public class FL2VEventModel {

    private int code;
    private String msg;

    public FL2VEventModel(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }
}
