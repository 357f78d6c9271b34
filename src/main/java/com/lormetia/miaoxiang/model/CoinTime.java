/*
 * Holds one day's sign-in state for data binding: four flags and a position, each wrapped in an
 * ObservableField so that bound views update whenever a setter changes a value.
 */
package com.lormetia.miaoxiang.model;

import androidx.databinding.ObservableField;

public class CoinTime {
    public ObservableField<Boolean> isNextDay=new ObservableField<>();//是否是明天
    public ObservableField<Boolean> isLastDay =new ObservableField<>();//是否是历史
    public ObservableField<Boolean> isGetCoin =new ObservableField<>();//是否已签到
    public ObservableField<Boolean> isGetting=new ObservableField<>();//是否可签到
    public ObservableField<Integer> position=new ObservableField<>();

    /**
     * The argument order (getCoin, lastDay, getting, nextDay, position) differs from the order the
     * fields are declared in, so swapping two booleans still compiles.
     */
    public CoinTime(boolean getCoin, boolean lastDay, boolean getting, boolean nextDay, int position) {
        this.isGetCoin.set(getCoin);
        this.isLastDay.set(lastDay);
        this.isGetting.set(getting);
        this.isNextDay.set(nextDay);
        this.position.set(position);
    }

    /**
     * These getters unbox the ObservableField value. They throw NullPointerException if a public
     * field was set to null from outside; the constructor and setters take primitives and so never
     * store null.
     */
    public int getPosition() {
        return position.get();
    }

    public void setPosition(int position) {
        this.position.set(position);
    }

    public boolean isLastDay() {
        return isLastDay.get();
    }

    public void setLastDay(boolean lastDay) {
        isLastDay.set(lastDay);
    }

    public boolean isNextDay() {
        return isNextDay.get();
    }

    public void setNextDay(boolean nextDay) {
        isNextDay.set(nextDay);
    }

    public boolean isGetCoin() {
        return isGetCoin.get();
    }

    public void setGetCoin(boolean getCoin) {
        isGetCoin.set(getCoin);
    }

    public boolean isGetting() {
        return isGetting.get();
    }

    public void setGetting(boolean getting) {
        isGetting.set(getting);
    }
}
