package com.lormetia.miaoxiang;

import static com.lormetia.miaoxiang.AppHost.*;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app as the host does (`mvn test -Dtest=AppStart`). It starts the launcher from
 * the manifest with the backend stand-in running, grants the permissions as a user would, lets the
 * splash ad and the induce video end, and on the main screen with the feed loaded saves
 * target/start.png and prints the visible text.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends HostedTest {

    @Test
    public void start() throws Exception {
        Activity main = launchToMain();
        pass(1000);
        screenshot(main, "target/start.png");
        System.out.println("== " + main.getClass().getSimpleName() + " ==");
        for (String text : visibleText()) System.out.println(text);
    }
}
