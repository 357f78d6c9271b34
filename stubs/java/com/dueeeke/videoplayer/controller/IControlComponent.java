// Stand-in for DKVideoPlayer's com.dueeeke.videoplayer.controller.IControlComponent: the served
// xyz.doikki.videoplayer.controller.IControlComponent under the name the code uses.
package com.dueeeke.videoplayer.controller;

public interface IControlComponent extends xyz.doikki.videoplayer.controller.IControlComponent {
}
