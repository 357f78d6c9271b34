/*
 * Holds a balance record extending SHXM: the gold_coin, today_gold_coin and coupon_quota strings
 * and a receive flag, each read and written straight through its getter and setter with no checks
 * or defaults.
 */
package com.lormetia.miaoxiang.model;

import com.lormetia.zbp.lib.SHXM;

public class BalanceBean extends SHXM {

    private String gold_coin;
    private String today_gold_coin;
    private String coupon_quota;
    private boolean receive;

    public boolean isReceive() {
        return receive;
    }

    public void setReceive(boolean receive) {
        this.receive = receive;
    }

    public String getCoupon_quota() {
        return coupon_quota;
    }

    public void setCoupon_quota(String coupon_quota) {
        this.coupon_quota = coupon_quota;
    }

    public String getToday_gold_coin() {
        return today_gold_coin;
    }

    public void setToday_gold_coin(String today_gold_coin) {
        this.today_gold_coin = today_gold_coin;
    }

    public String getGold_coin() {
        return gold_coin;
    }

    public void setGold_coin(String gold_coin) {
        this.gold_coin = gold_coin;
    }

    @Override
    public String toString() {
        // Prints only gold_coin; today_gold_coin, coupon_quota and receive are left out, so two
        // objects can print the same text yet differ.
        return "BalanceBean{" +
                "gold_coin='" + gold_coin + '\'' +
                '}';
    }
}
