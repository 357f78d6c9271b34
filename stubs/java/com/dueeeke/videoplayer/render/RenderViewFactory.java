// Stand-in for DKVideoPlayer's com.dueeeke.videoplayer.render.RenderViewFactory: hands on to the served
// xyz.doikki.videoplayer.render.RenderViewFactory (createRenderView(Context) is inherited).
package com.dueeeke.videoplayer.render;

public abstract class RenderViewFactory extends xyz.doikki.videoplayer.render.RenderViewFactory {
}
