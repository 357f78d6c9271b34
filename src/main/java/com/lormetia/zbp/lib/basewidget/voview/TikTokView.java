/*
 * Control component that a video player adds for one page. It inflates layout_tiktok_view into
 * itself and shows or hides the thumbnail according to the player's play state. Only
 * onPlayStateChanged does anything; the other component callbacks are left empty.
 */
package com.lormetia.zbp.lib.basewidget.voview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.lormetia.miaoxiang.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;

/**
 * 每页视频上的控制层：封面 iv_thumb 和加载层 loading_lay。
 * 开始播放后隐藏封面，播放器释放后重新显示封面。
 */
public class TikTokView extends FrameLayout implements IControlComponent {

    private ImageView mThumb;

    public TikTokView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true puts the layout's views directly under this FrameLayout, which lets
        // the next line find iv_thumb.
        LayoutInflater.from(context).inflate(R.layout.layout_tiktok_view, this, true);
        mThumb = findViewById(R.id.iv_thumb);
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
    }

    @Override
    public View getView() {
        // Returning itself lets the player add this view to its controller.
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Other states, such as preparing or paused, leave the thumbnail as it is. Once playback
        // starts, the thumbnail stays hidden until the player returns to idle.
        switch (playState) {
            case VideoView.STATE_IDLE:
                mThumb.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PLAYING:
                mThumb.setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
