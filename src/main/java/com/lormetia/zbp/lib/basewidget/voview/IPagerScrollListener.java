/*
 * Callbacks a paged video screen uses to start or pause its current video.
 */
package com.lormetia.zbp.lib.basewidget.voview;

/**
 * 翻页视频页面的播放控制
 */
public interface IPagerScrollListener {

    void startVideo();

    void pauseVideo();
}
