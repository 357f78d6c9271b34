/*
 * Player controller that draws nothing itself and suppresses the network prompt.
 */
package com.lormetia.zbp.lib.basewidget.voview;

import android.content.Context;

import com.dueeeke.videoplayer.controller.BaseVideoController;

/**
 * 短视频列表的控制器：没有自己的布局，界面由每页的 TikTokView 提供
 */
public class TikTokController extends BaseVideoController {

    public TikTokController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        // Zero means there is no layout to inflate; the visible controls come from each page's
        // TikTokView.
        return 0;
    }

    //列表里直接播放，不弹移动网络提示
    @Override
    public boolean showNetWarning() {
        return false;
    }
}
