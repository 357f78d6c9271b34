/*
 * Factory the video player uses to create its render surface. It returns a TextureRenderView that
 * chooses its scale type from each video's size before applying that size.
 */
package com.lormetia.zbp.lib.basewidget.voview.render;

import android.content.Context;

import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.render.RenderViewFactory;

import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.TextureRenderView;

/**
 * 短视频画面：竖屏视频铺满屏幕（居中裁剪），横屏视频保持比例完整显示
 */
public class TikTokRenderViewFactory extends RenderViewFactory {

    public static TikTokRenderViewFactory create() {
        return new TikTokRenderViewFactory();
    }

    @Override
    public IRenderView createRenderView(Context context) {
        return new TextureRenderView(context) {
            @Override
            public void setVideoSize(int videoWidth, int videoHeight) {
                // Video taller than it is wide is centre-cropped; square or landscape video uses
                // the default scale. For example, 720x1280 is cropped, while 1280x720 and 720x720
                // are not.
                super.setScaleType(videoHeight > videoWidth ? VideoView.SCREEN_SCALE_CENTER_CROP : VideoView.SCREEN_SCALE_DEFAULT);
                super.setVideoSize(videoWidth, videoHeight);
            }
        };
    }
}
