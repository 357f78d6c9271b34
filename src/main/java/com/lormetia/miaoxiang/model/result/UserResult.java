/*
 * Response envelope adding a UserBean data payload to BaseModel's code.
 */
package com.lormetia.miaoxiang.model.result;

import com.lormetia.miaoxiang.model.BaseModel;
import com.lormetia.miaoxiang.model.UserBean;

public class UserResult extends BaseModel {

    private UserBean data;

    public UserBean getData() {
        return data;
    }
}
