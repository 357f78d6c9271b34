package com.lormetia.miaoxiang.eventmodel;

/**
 * code = the tab (1..4) that became visible; nextCode says what the tab should do next
 * (1 = back from the double-coin ad, 2 = refresh).
 */
public class MainEventModel {

    private int code;
    private int nextCode;
    private String coin;

    public MainEventModel(int code, int nextCode, String coin) {
        this.code = code;
        this.nextCode = nextCode;
        this.coin = coin;
    }

    public int getCode() {
        return code;
    }

    public int getNextCode() {
        return nextCode;
    }
}
