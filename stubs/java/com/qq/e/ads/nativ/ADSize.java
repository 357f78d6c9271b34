// Stand-in for the Tencent GDT ad SDK: the size asked for an express ad. The placeholder view is sized
// by the layout params its caller gives it, so the values are not kept.
package com.qq.e.ads.nativ;

public class ADSize {

    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    public ADSize(int width, int height) {
    }
}
