/*
 * Read-only user record holding a numeric id, a string uid, a nickname, an avatar and the new_user
 * flag, all read through getters. UserResult carries it as its data payload.
 */
package com.lormetia.miaoxiang.model;

public class UserBean {

    private int id;
    private String uid;
    private String nickname;
    private String avatar;
    /**
     * True until the new-user red packet has been received.
     */
    private boolean new_user;

    public int getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isNew_user() {
        return new_user;
    }
}
