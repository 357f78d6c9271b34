// Stand-in for DKVideoPlayer's com.dueeeke.videoplayer.controller.BaseVideoController: hands on to the
// served xyz.doikki.videoplayer.controller.BaseVideoController (addControlComponent etc. are inherited).
package com.dueeeke.videoplayer.controller;

import android.content.Context;

public abstract class BaseVideoController extends xyz.doikki.videoplayer.controller.BaseVideoController {

    public BaseVideoController(Context context) {
        super(context);
    }
}
