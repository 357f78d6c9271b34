/*
 * Drives the launch screen under Robolectric against a running local backend. The app is started
 * from its launcher intent, and time is advanced on the main looper's clock. Each test checks what
 * the user sees and which activity the splash starts next. The stub.ad.fail property picks the
 * splash ads that fail, a stored sp_vip makes the user a VIP, and stopping the backend covers the
 * offline paths.
 */
package com.lormetia.miaoxiang;

import static com.lormetia.miaoxiang.AppHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormetia.miaoxiang.contnt.NewUserS;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_code;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_set;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.BackendServer;

/** The launch (QdAdActivity): config and user stored, permissions, splash ad and its fallbacks, induce video. */
public class LaunchTest extends HostedTest {

    /** Launches, waits for the permission request and grants it. */
    private static Activity launchAndGrant() throws Exception {
        // Every video the player is given lasts 3 s, which sets how long the induce video runs.
        devicePlaysVideos(3000);
        Activity splash = launch().get();
        waitFor(() -> shadowOf(splash).getLastRequestedPermission() != null);
        answerPermissions(splash, true);
        return splash;
    }

    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns the short class name of the next started activity, its action when it has no
        // component, or null when nothing started. Reading the intent consumes it, so a second
        // call sees the one after.
        return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getShortClassName();
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void launchStoresConfigAndUserThenAdThenInduceVideoThenMain() throws Exception {
        devicePlaysVideos(3000);
        Activity splash = launch().get();
        waitFor(() -> shadowOf(splash).getLastRequestedPermission() != null);
        // Waits until the launch has stored a user name before the stored config and user fields
        // are read.
        waitFor(() -> !SHXSharedPrefs_set.getValue(splash, "shareprefs_set_name", "").isEmpty());
        String base = System.getProperty("backend.url");
        // The image URLs are the backend address plus a media path, so they follow whatever port
        // was picked at startup.
        assertEquals(base + "media/unlock.png", SHXSharedPrefs_set.getValue(splash, "shareprefs_set_unlock_image", ""));
        assertEquals(base + "media/vip.png", SHXSharedPrefs_set.getValue(splash, "shareprefs_set_vip_image", ""));
        assertFalse(SHXSharedPrefs_set.getValue(splash, "shareprefs_set_id", "").isEmpty());
        // The shown name is "用户" followed by the display id; for example, display id 12345 gives
        // 用户12345.
        assertEquals("用户" + SHXSharedPrefs_set.getValue(splash, "shareprefs_set_xianshiid", ""),
                SHXSharedPrefs_set.getValue(splash, "shareprefs_set_name", ""));

        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        // All four permissions come in a single request with code 1024, in exactly this order.
        assertEquals(1024, asked.requestCode);
        assertEquals(Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                Arrays.asList(asked.requestedPermissions));
        answerPermissions(splash, true);

        pass(1000); // the Pangle splash is on screen
        assertTrue(visibleText().contains("Ad"));
        assertFalse(shown(splash, R.id.place_holder));
        // After 1 s plus 3 s the splash time is over: the container is hidden, and no activity
        // starts while the video plays.
        pass(3000); // its time is over: the induce video, and nothing else, for a user who is no VIP
        assertTrue(shown(splash, R.id.video_view));
        assertFalse(shown(splash, R.id.splash_container));
        assertNull(started(splash));
        // A full back press, down then up, during the induce video neither finishes the screen nor
        // starts anything.
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        pass(1000);
        assertFalse(splash.isFinishing());
        assertNull(started(splash));
        // Polls up to 20 × 500 ms, so 10 s of looper time, for the next activity. peek leaves the
        // intent in place for follow to consume.
        for (int i = 0; i < 20 && shadowOf(splash).peekNextStartedActivity() == null; i++) pass(500);
        assertTrue(splash.isFinishing()); // the video played to its end
        assertTrue(follow(splash).get().findViewById(R.id.rg_main_tab).isShown());
    }

    @Test
    public void deniedPermissionOpensSettingsAndEndsTheLaunch() throws Exception {
        Activity splash = launch().get();
        waitFor(() -> shadowOf(splash).getLastRequestedPermission() != null);
        // Denying shows the toast, opens this app's details page in system settings and finishes.
        // Ten seconds later nothing more has started and no ad was added.
        answerPermissions(splash, false);
        assertEquals("应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", ShadowToast.getTextOfLatestToast());
        Intent settings = shadowOf(splash).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + splash.getPackageName(), settings.getDataString());
        assertTrue(splash.isFinishing());
        pass(10000);
        assertNull(started(splash));
        assertEquals(0, ((ViewGroup) splash.findViewById(R.id.splash_container)).getChildCount());
    }

    @Test
    public void failedPangleSplashFallsBackToGdtAndBothFailedGoStraightOn() throws Exception {
        // With only Pangle failing, the GDT splash shows its own skip control counting from 3.
        // Tapping it goes straight to the induce video.
        System.setProperty("stub.ad.fail", "pangle");
        Activity splash = launchAndGrant();
        pass(1000);
        TextView skip = splash.findViewById(R.id.skip_view);
        assertTrue(skip.isShown());
        assertEquals("跳过 3", skip.getText().toString());
        assertTrue(visibleText().contains("Ad"));
        assertFalse(shown(splash, R.id.video_view));
        skip.performClick();
        assertTrue(shown(splash, R.id.video_view));

        System.setProperty("stub.ad.fail", "pangle,gdt");
        // The first launch granted the permissions on the application, so this one asks for none.
        // With both ads failing, the video starts with no skip control and the placeholder stays
        // visible.
        Activity again = launch().get(); // the permissions are granted now: no request
        waitFor(() -> shown(again, R.id.video_view));
        assertNull(shadowOf(again).getLastRequestedPermission());
        assertFalse(shown(again, R.id.skip_view));
        assertTrue(shown(again, R.id.place_holder)); // no ad was ever shown
    }

    @Test
    public void vipSkippingTheSplashGoesStraightToMain() throws Exception {
        // Any stored sp_vip marks a VIP: skipping the ad then starts SHXMActivity at once and
        // never shows the induce video.
        SHXSharedPrefs_code.putValue(RuntimeEnvironment.getApplication(), "sp_vip", "2");
        Activity splash = launchAndGrant();
        pass(1000);
        ViewGroup ad = (ViewGroup) ((ViewGroup) splash.findViewById(R.id.splash_container)).getChildAt(0);
        ((TextView) ad.getChildAt(1)).performClick(); // the splash's own skip control
        assertEquals(".SHXMActivity", started(splash));
        assertTrue(splash.isFinishing());
        assertFalse(shown(splash, R.id.video_view));
    }

    @Test
    public void failedConfigStillLaunchesStraightToMain() throws Exception {
        int port = BackendServer.port();
        // Clears the static unlock image, which an earlier test in this JVM may have set and which
        // would hide that this launch got no config.
        NewUserS.setUnlock_image(null); // a fresh process: nothing from the config of another test
        BackendServer.stop();
        try {
            Activity splash = launchAndGrant();
            // With no config and no user, the launch reaches SHXMActivity within 4 s, without the
            // video and without storing a user id.
            pass(4000);
            assertEquals(".SHXMActivity", started(splash));
            assertFalse(shown(splash, R.id.video_view));
            assertEquals("", SHXSharedPrefs_set.getValue(splash, "shareprefs_set_id", ""));
        } finally {
            // Restarting on the same port keeps the backend.url property, and the next test's
            // reset, pointing at a live server.
            BackendServer.start(port);
        }
    }

    /** An induce video that the device cannot play still leads on to the main screen. */
    @Test
    public void unplayableInduceVideoStillGoesOnToMain() throws Exception {
        Activity splash = launchAndGrant();
        ShadowMediaPlayer.MediaInfo broken = new ShadowMediaPlayer.MediaInfo(3000, 0);
        // The error at 500 ms must still finish the splash and start SHXMActivity within the 4 s
        // passed below.
        broken.scheduleErrorAtOffset(500, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0); // the stream breaks off
        ShadowMediaPlayer.setMediaInfoProvider(source -> broken);
        pass(4000);
        assertTrue(shown(splash, R.id.video_view));
        assertEquals(".SHXMActivity", started(splash));
        assertTrue(splash.isFinishing());
    }

    /** Launched again with the backend down, a user who is no VIP gets the default induce video, then the main screen. */
    @Test
    public void relaunchWithoutBackendPlaysTheDefaultInduceVideo() throws Exception {
        Activity first = launchAndGrant();
        // Waiting for the stored unlock image makes sure the first launch's config is saved before
        // the backend goes down.
        waitFor(() -> !SHXSharedPrefs_set.getValue(first, "shareprefs_set_unlock_image", "").isEmpty());
        int port = BackendServer.port();
        BackendServer.stop();
        try {
            Activity again = launch().get();
            waitFor(() -> shown(again, R.id.video_view));
            // The same 10 s poll as in the first test: the relaunch must reach SHXMActivity after
            // its video, even though nothing could be fetched.
            for (int i = 0; i < 20 && shadowOf(again).peekNextStartedActivity() == null; i++) pass(500);
            assertEquals(".SHXMActivity", started(again));
        } finally {
            BackendServer.start(port);
        }
    }
}
