// Stand-in for the Tencent GDT ad SDK: an express ad view. It holds a plain placeholder; render()
// reports render success and exposure, a click reports the click.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import adstub.AdStub;

public class NativeExpressADView extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        addView(AdStub.creative(context, v -> listener.onADClicked(this)));
    }

    public void render() {
        AdStub.steps(handler, () -> listener.onRenderSuccess(this), () -> listener.onADExposure(this));
    }
}
