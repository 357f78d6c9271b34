package com.lormetia.miaoxiang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The host's and the user's part under Robolectric: backend, device, permissions, starts and looks. */
public final class AppHost {

    private AppHost() {
    }

    /** Starts the backend stand-in on a free port and points the app at it (read by ShxApp). */
    public static void startBackend() throws IOException {
        System.setProperty("backend.url", "http://127.0.0.1:" + BackendServer.start(0) + "/");
    }

    /** Forgets every user, coin and task: the backend stand-in starts again, empty, on the same port. */
    public static void resetBackend() throws IOException {
        int port = BackendServer.port();
        BackendServer.stop();
        BackendServer.start(port);
    }

    /**
     * Launches the app, grants its permissions, lets the splash ad and the induce video (3 s) end,
     * and returns the main screen once its feed is loaded.
     */
    public static Activity launchToMain() throws ClassNotFoundException {
        devicePlaysVideos(3000);
        Activity splash = launch().get();
        waitFor(() -> shadowOf(splash).getLastRequestedPermission() != null);
        answerPermissions(splash, true);
        for (int i = 0; i < 40 && shadowOf(splash).peekNextStartedActivity() == null; i++) pass(500);
        Activity main = follow(splash).get();
        RecyclerView feed = main.findViewById(R.id.rv);
        waitFor(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
        return main;
    }

    /** The device plays every video it is given; each one lasts the given time. */
    public static void devicePlaysVideos(int durationMs) {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(durationMs, 0));
    }

    /** Lets time pass on the main looper, 10 ms a step, until the condition holds (HTTP runs on real threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            pass(10);
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The app's requests on the host's network threads that have no answer yet. */
    private static final AtomicInteger unanswered = new AtomicInteger();
    private static final ExecutorService network = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "network");
        thread.setDaemon(true);
        return thread;
    });

    /** The app's HTTP (RxJava's io scheduler) runs on the host's network threads, which count the requests unanswered. */
    public static void countRequests() {
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(request -> {
            unanswered.incrementAndGet();
            network.execute(() -> {
                try {
                    request.run();
                } finally {
                    unanswered.decrementAndGet();
                }
            });
        }));
    }

    /** Waits in real time, 30 s at most as waitFor, until every request the app has sent is answered; its clock stands. */
    public static void untilAnswered() throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (unanswered.get() > 0) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + unanswered + " answers");
            Thread.sleep(5);
        }
    }

    /** Lets the given time pass on the main looper's clock. */
    public static void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The user answers the activity's last permission request: grants them all, or denies them all. */
    public static void answerPermissions(Activity activity, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity).getNextStartedActivity(); // the system's permission dialog
        int[] results = new int[request.requestedPermissions.length];
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Starts the app the way the launcher does: the manifest's launcher activity. */
    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the activity the given one asked for last, as the system would. */
    public static ActivityController<? extends Activity> follow(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) throw new AssertionError(from + " started nothing");
        return start(next);
    }

    @SuppressWarnings("unchecked")
    static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.put(controller.get(), controller);
        return controller;
    }

    /** The controllers of this test's activities; a new process (HostedTest) begins with none. */
    static final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    /** The lifecycle of an activity the host started, for the system's pause and resume of it. */
    public static ActivityController<? extends Activity> controller(Activity activity) {
        return controllers.get(activity);
    }

    /** Every window on screen, bottom first: activities, dialogs and popups. */
    @SuppressWarnings("unchecked")
    public static List<View> windows() throws ReflectiveOperationException {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> out = new ArrayList<>();
        for (View view : (List<View>) views.get(global)) if (view.isShown()) out.add(view);
        return out;
    }

    /** The text of every TextView the user can see on screen, window by window, in layout order. */
    public static List<String> visibleText() throws ReflectiveOperationException {
        List<String> out = new ArrayList<>();
        for (View window : windows()) collect(window, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Draws the screen, every window at its place, into a PNG file. */
    public static void screenshot(Activity activity, String file) throws IOException, ReflectiveOperationException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows()) {
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            window.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
