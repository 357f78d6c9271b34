/*
 * Holds task-state flags and two counts on an SHXM subclass: the new_user, open_box, lucky_draw,
 * sign and new_look booleans and the new_look_num and open_box_num ints. Each stays false or 0
 * until its setter runs, and the getters and setters copy values straight through.
 */
package com.lormetia.miaoxiang.model;

import com.lormetia.zbp.lib.SHXM;

public class UserRWStateBean extends SHXM {
    private boolean new_user;
    private boolean open_box;
    private boolean lucky_draw;
    private boolean sign;
    private boolean new_look;
    /**
     * Plain ints, so a count that was never set reads as 0 and cannot be told apart from a real
     * zero.
     */
    private int new_look_num;
    private int open_box_num;

    public int getNew_look_num() {
        return new_look_num;
    }

    public void setNew_look_num(int new_look_num) {
        this.new_look_num = new_look_num;
    }

    public int getOpen_box_num() {
        return open_box_num;
    }

    public void setOpen_box_num(int open_box_num) {
        this.open_box_num = open_box_num;
    }

    public boolean isNew_look() {
        return new_look;
    }

    public void setNew_look(boolean new_look) {
        this.new_look = new_look;
    }

    public boolean isNew_user() {
        return new_user;
    }

    public void setNew_user(boolean new_user) {
        this.new_user = new_user;
    }

    /**
     * The accessor pair for open_box is named isBox and setBox, not after the field, so anything
     * matching accessors to fields by name sees it as box.
     */
    public boolean isBox() {
        return open_box;
    }

    public void setBox(boolean open_box) {
        this.open_box = open_box;
    }

    public boolean isLucky_draw() {
        return lucky_draw;
    }

    public void setLucky_draw(boolean lucky_draw) {
        this.lucky_draw = lucky_draw;
    }

    public boolean isSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    /**
     * new_look and both counts are left out, so two objects that differ only in those fields print
     * the same text.
     */
    @Override
    public String toString() {
        return "UserRWStateBean{" +
                "new_user=" + new_user +
                ", open_box=" + open_box +
                ", lucky_draw=" + lucky_draw +
                ", sign=" + sign +
                '}';
    }
}
