package com.lormetia.miaoxiang.eventmodel;

/**
 * Result of the 夺宝 reward video: "success" or "fail".
 */
public class DuoBaoEventModel {

    private String msg;

    public DuoBaoEventModel(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
