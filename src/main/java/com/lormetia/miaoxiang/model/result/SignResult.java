/*
 * Wraps BaseModel's code with a DataBean subclass that inherits the six day flags and only adds
 * boolean accessors.
 */
package com.lormetia.miaoxiang.model.result;

import com.lormetia.miaoxiang.model.BaseModel;

/**
 * Same response as SignStateResult, read with isDayN().
 */
public class SignResult extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Declares no fields; each isDayN just returns the inherited getDayN, so both spellings always
     * report the same flag.
     */
    public static class DataBean extends SignStateResult.DataBean {

        public boolean isDay1() {
            return getDay1();
        }

        public boolean isDay2() {
            return getDay2();
        }

        public boolean isDay3() {
            return getDay3();
        }

        public boolean isDay4() {
            return getDay4();
        }

        public boolean isDay5() {
            return getDay5();
        }

        public boolean isDay6() {
            return getDay6();
        }
    }
}
