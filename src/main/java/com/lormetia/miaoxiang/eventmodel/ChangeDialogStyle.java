package com.lormetia.miaoxiang.eventmodel;

/**
 * Posted after the doubling ad has been watched, so an open SeeAdDialog switches to its
 * doubled look. type: 1 = recommend tab, 2 = Ks tab, 3 = other pages.
 */
public class ChangeDialogStyle {

    private boolean changeStyle;
    private int type;

    public ChangeDialogStyle(boolean changeStyle, int type) {
        this.changeStyle = changeStyle;
        this.type = type;
    }

    public boolean isChangeStyle() {
        return changeStyle;
    }

    public int getType() {
        return type;
    }
}
