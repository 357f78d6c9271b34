package com.lormetia.miaoxiang.model;

/**
 * Envelope of every backend response: {code, msg, data}. Only code 10000 means success.
 */
public class BaseModel {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }
}
