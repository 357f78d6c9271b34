/*
 * Response envelope adding a DataBean of six day flags to BaseModel's code; each flag has its own
 * getDayN getter, and SignResult's DataBean extends this one.
 */
package com.lormetia.miaoxiang.model.result;

import com.lormetia.miaoxiang.model.BaseModel;

public class SignStateResult extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * At most one flag is true: dayN means N days of the 6-day cycle are signed.
     */
    public static class DataBean {

        /**
         * A flag left unset keeps Java's default of false, so that day reads as not signed.
         */
        private boolean day1;
        private boolean day2;
        private boolean day3;
        private boolean day4;
        private boolean day5;
        private boolean day6;

        public boolean getDay1() {
            return day1;
        }

        public boolean getDay2() {
            return day2;
        }

        public boolean getDay3() {
            return day3;
        }

        public boolean getDay4() {
            return day4;
        }

        public boolean getDay5() {
            return day5;
        }

        public boolean getDay6() {
            return day6;
        }
    }
}
