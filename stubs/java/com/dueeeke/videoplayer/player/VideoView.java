// Stand-in for DKVideoPlayer's com.dueeeke.videoplayer.player.VideoView: the same player is served as
// dkplayer-java 3.3.7 under xyz.doikki.videoplayer, so this only hands on to it. OnStateChangeListener,
// SimpleOnStateChangeListener and the STATE_* constants are inherited from xyz's BaseVideoView.
package com.dueeeke.videoplayer.player;

import android.content.Context;

public class VideoView extends xyz.doikki.videoplayer.player.VideoView {

    public VideoView(Context context) {
        super(context);
    }
}
