/*
 * Holds a single activityUrl string, read and written through a plain getter and setter.
 */
package com.lormetia.miaoxiang.model;

public class FoxResultBean {

    private String activityUrl;

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }
}
