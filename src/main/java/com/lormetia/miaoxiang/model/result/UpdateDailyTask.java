/*
 * Response envelope adding to BaseModel's code a DataBean with a single tag flag, read through
 * isTag.
 */
package com.lormetia.miaoxiang.model.result;

import com.lormetia.miaoxiang.model.BaseModel;

public class UpdateDailyTask extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * True when the task is now claimable (state 1).
         */
        private boolean tag;

        public boolean isTag() {
            return tag;
        }
    }
}
