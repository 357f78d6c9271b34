package com.lormetia.miaoxiang.model;

/**
 * JSON body of the account binding; the field names are the keys the server reads.
 */
public class UserInfoBody {

    private String name;
    private String account;
    /**
     * "wechat" or "alipay"
     */
    private String type;
    private String phone;

    public UserInfoBody(String name, String account, String type, String phone) {
        this.name = name;
        this.account = account;
        this.type = type;
        this.phone = phone;
    }
}
