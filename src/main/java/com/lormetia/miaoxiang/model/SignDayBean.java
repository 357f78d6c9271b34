/*
 * Holds one sign-in day: a day string plus todayStatus and canSignStatus flags, all mutable and
 * all printed by toString.
 */
package com.lormetia.miaoxiang.model;

public class SignDayBean {

    /**
     * The sole constructor overwrites these initializers, so no built object keeps them unless it
     * is given the same values. day becomes null if null is passed.
     */
    private String day = "";
    private boolean todayStatus = true;
    private boolean canSignStatus = false;

    public SignDayBean(String day, boolean todayStatus, boolean canSignStatus) {
        this.day = day;
        this.todayStatus = todayStatus;
        this.canSignStatus = canSignStatus;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public boolean isTodayStatus() {
        return todayStatus;
    }

    public void setTodayStatus(boolean todayStatus) {
        this.todayStatus = todayStatus;
    }

    public boolean isCanSignStatus() {
        return canSignStatus;
    }

    public void setCanSignStatus(boolean canSignStatus) {
        this.canSignStatus = canSignStatus;
    }

    @Override
    public String toString() {
        return "SignDayBean{" +
                "day='" + day + '\'' +
                ", todayStatus=" + todayStatus +
                ", canSignStatus=" + canSignStatus +
                '}';
    }
}
