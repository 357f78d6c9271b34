package com.lormetia.miaoxiang.firstvideo.entry;

import com.lormetia.zbp.lib.SHXM;

import java.util.List;

/**
 * One page of the feed, handed to the fragments as an SHXM.
 */
public class VideoResutBean extends SHXM {

    private List<VideoListBeans> recommends;

    public List<VideoListBeans> getRecommends() {
        return recommends;
    }

    public void setRecommends(List<VideoListBeans> recommends) {
        this.recommends = recommends;
    }
}
