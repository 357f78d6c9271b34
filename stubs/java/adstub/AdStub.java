// Shared by the ad SDK stand-ins (Pangle, GDT, DFTui, AdHub): the stub.ad.fail setting, the timed
// callback runs on the main thread and the plain placeholder views that stand in for ad creatives.
package adstub;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Arrays;

public final class AdStub {

    /** Gap between two callbacks of a running ad, short so a Robolectric test can idle through. */
    public static final long STEP_MS = 300;

    private AdStub() {
    }

    /** True when the system property stub.ad.fail (comma list, read on every load) names this SDK. */
    public static boolean fails(String sdk) {
        for (String s : System.getProperty("stub.ad.fail", "").split(",")) {
            if (s.trim().equals(sdk)) return true;
        }
        return false;
    }

    /** Posts the steps one after another, STEP_MS apart, on the handler (a main-looper Handler). */
    public static void steps(Handler handler, Runnable... steps) {
        for (int i = 0; i < steps.length; i++) {
            handler.postDelayed(steps[i], STEP_MS * (i + 1));
        }
    }

    /** A coloured view with the word "Ad", standing in for the creative; clicks go to the listener. */
    public static TextView creative(Context context, View.OnClickListener click) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextSize(32);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF3F51B5);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(120);
        view.setOnClickListener(click);
        return view;
    }

    /** The creative in a frame with a small control (skip / close) at its top right corner. */
    public static FrameLayout withControl(View creative, String label, View.OnClickListener click) {
        FrameLayout frame = new FrameLayout(creative.getContext());
        frame.addView(creative, new FrameLayout.LayoutParams(-1, -1));
        TextView control = new TextView(creative.getContext());
        control.setText(label);
        control.setTextColor(Color.WHITE);
        control.setBackgroundColor(0x80000000);
        control.setPadding(24, 12, 24, 12);
        control.setOnClickListener(click);
        frame.addView(control, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        return frame;
    }

    /** Lays the view over the activity's content (full screen when w and h are MATCH_PARENT). */
    public static View cover(Activity activity, View view, int w, int h, int gravity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        view.setElevation(100);
        content.addView(view, new FrameLayout.LayoutParams(w, h, gravity));
        return view;
    }

    /**
     * Covers the activity with the creative (clicks go to click) while the steps run STEP_MS apart,
     * then takes the cover away and runs close: a full-screen ad "playing".
     */
    public static void play(Activity activity, Handler handler, View.OnClickListener click, Runnable close,
                            Runnable... steps) {
        View cover = cover(activity, creative(activity, click), -1, -1, Gravity.NO_GRAVITY);
        Runnable[] all = Arrays.copyOf(steps, steps.length + 1);
        all[steps.length] = () -> {
            remove(cover);
            close.run();
        };
        steps(handler, all);
    }

    public static void remove(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
