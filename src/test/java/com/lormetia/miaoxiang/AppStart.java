package com.lormetia.miaoxiang;

import static com.lormetia.miaoxiang.AppHost.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;

/**
 * The start: runs the app as the host does (`mvn test -Dtest=AppStart`). It starts the launcher from
 * the manifest with the backend stand-in running, grants the permissions as a user would, lets the
 * splash ad and the induce video end, and on the main screen with the feed loaded saves
 * target/start.png and prints the visible text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @BeforeClass
    public static void host() throws Exception {
        startBackend();
    }

    @AfterClass
    public static void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void start() throws Exception {
        devicePlaysVideos(3000);
        Activity splash = launch().get();
        waitFor(() -> shadowOf(splash).getLastRequestedPermission() != null);
        answerPermissions(splash, true);
        for (int i = 0; i < 40 && shadowOf(splash).peekNextStartedActivity() == null; i++) pass(500);
        Activity main = follow(splash).get();
        RecyclerView feed = main.findViewById(R.id.rv);
        waitFor(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
        pass(1000);
        screenshot(main, "target/start.png");
        System.out.println("== " + main.getClass().getSimpleName() + " ==");
        for (String text : visibleText()) System.out.println(text);
    }
}
