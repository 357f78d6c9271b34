package com.lormetia.miaoxiang.model;

/**
 * One row of the coin ledger (金币记录), newest first.
 */
public class CoinEventsBean {

    private String title;
    private int gold_coin;
    /**
     * "yyyy-MM-dd HH:mm:ss"
     */
    private String created_at;

    public String getTitle() {
        return title;
    }

    public int getGold_coin() {
        return gold_coin;
    }

    public String getCreated_at() {
        return created_at;
    }
}
