/*
 * Response envelope adding a BalanceBean data payload to BaseModel's code, read through getData.
 */
package com.lormetia.miaoxiang.model.result;

import com.lormetia.miaoxiang.model.BaseModel;
import com.lormetia.miaoxiang.model.BalanceBean;

public class BalanceResult extends BaseModel {

    private BalanceBean data;

    public BalanceBean getData() {
        return data;
    }
}
