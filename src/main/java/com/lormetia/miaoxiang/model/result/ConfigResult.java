/*
 * Response envelope adding a ConfigBean data payload to BaseModel's code, read through getData.
 */
package com.lormetia.miaoxiang.model.result;

import com.lormetia.miaoxiang.model.BaseModel;
import com.lormetia.miaoxiang.model.ConfigBean;

public class ConfigResult extends BaseModel {

    private ConfigBean data;

    public ConfigBean getData() {
        return data;
    }
}
