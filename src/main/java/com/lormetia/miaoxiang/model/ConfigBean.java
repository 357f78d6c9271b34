/*
 * Holds a configuration record extending SHXM: the unlock_image, video and ad_sdk strings, the
 * disabled_ad_click_induce flag and a nested DataBean for vip_induce with its own two strings. The
 * getters and setters only read and write fields; nothing is validated or defaulted.
 */
package com.lormetia.miaoxiang.model;

import com.lormetia.zbp.lib.SHXM;

public class ConfigBean extends SHXM {

    /**
     * Stays null until it is set, so callers of getVip_induce must handle a missing nested object
     * before reading vip_image or induce_video.
     */
    private DataBean vip_induce;
    private String unlock_image;
    private String video;
    private boolean disabled_ad_click_induce;
    private String ad_sdk;

    public DataBean getVip_induce() {
        return vip_induce;
    }

    public void setVip_induce(DataBean vip_induce) {
        this.vip_induce = vip_induce;
    }

    public String getUnlock_image() {
        return unlock_image;
    }

    public void setUnlock_image(String unlock_image) {
        this.unlock_image = unlock_image;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public boolean isDisabled_ad_click_induce() {
        return disabled_ad_click_induce;
    }

    public void setDisabled_ad_click_induce(boolean disabled_ad_click_induce) {
        this.disabled_ad_click_induce = disabled_ad_click_induce;
    }

    public String getAd_sdk() {
        return ad_sdk;
    }

    public void setAd_sdk(String ad_sdk) {
        this.ad_sdk = ad_sdk;
    }

    /**
     * Static, so it can be built and filled without any ConfigBean instance.
     */
    public static class DataBean {

        private String vip_image;
        private String induce_video;

        public String getVip_image() {
            return vip_image;
        }

        public void setVip_image(String vip_image) {
            this.vip_image = vip_image;
        }

        public String getInduce_video() {
            return induce_video;
        }

        public void setInduce_video(String induce_video) {
            this.induce_video = induce_video;
        }
    }

    @Override
    public String toString() {
        // vip_induce is not included, so the nested vip_image and induce_video values never appear
        // in this text.
        return "ConfigBean{" +
                "unlock_image='" + unlock_image + '\'' +
                ", video='" + video + '\'' +
                ", disabled_ad_click_induce=" + disabled_ad_click_induce +
                ", ad_sdk='" + ad_sdk + '\'' +
                '}';
    }
}
