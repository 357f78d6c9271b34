package com.lormetia.miaoxiang.firstvideo;

import static com.lormetia.miaoxiang.AppHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dueeeke.videoplayer.player.VideoView;
import com.lormetia.miaoxiang.HostedTest;
import com.lormetia.miaoxiang.PagesTest;
import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.widget.SHXXView;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_code;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_set;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import backend.BackendServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Tab 1's watch-video ring, its reward dialog with the doubling ad, and the new-user red packet. */
public class RewardTest extends HostedTest {

    private static SharedPreferences.OnSharedPreferenceChangeListener notNew;

    @Before
    public void setUp() {
        syncHttp();
        at(10, 0, 0);
    }

    /** Every request is answered before the app goes on; its result still comes on the main looper. */
    static void syncHttp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    static void at(int hour, int minute, int second) {
        ZoneId zone = ZoneId.systemDefault();
        BackendServer.clock = Clock.fixed(LocalDate.now().atTime(hour, minute, second).atZone(zone).toInstant(), zone);
    }

    /**
     * The main screen of a user who has unlocked the app and is VIP (the prefs WdYLHActivity writes after those ads).
     * When not new, the user has had the red packet: "New_User" stays false whatever userinfo says.
     */
    static Activity vipMain(boolean newUser) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SHXSharedPrefs_code.putValue(app, "sp_unlock", "2");
        SHXSharedPrefs_code.putValue(app, "sp_vip", "2");
        if (!newUser) {
            notNew = (prefs, key) -> {
                if ("shareprefs_set_New_User".equals(key) && prefs.getBoolean(key, false)) prefs.edit().putBoolean(key, false).apply();
            };
            app.getSharedPreferences("shareprefs_set", 0).registerOnSharedPreferenceChangeListener(notNew);
        }
        Activity main = launchToMain();
        TextView look = main.findViewById(R.id.look_num);
        waitFor(() -> look.length() > 0);
        return main;
    }

    /** The window of the dialog fragment shown under this tag, or null. */
    static View shown(Activity main, String tag) {
        DialogFragment f = (DialogFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(tag);
        return f == null || f.getDialog() == null || !f.getDialog().isShowing() ? null : f.getDialog().getWindow().getDecorView();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static boolean playing(Activity main) {
        ViewGroup page = ((RecyclerView) main.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.container);
        return page.getChildAt(0) instanceof VideoView && ((VideoView) page.getChildAt(0)).isPlaying();
    }

    /** How far tab 1's ring is filled. */
    static int ring(Activity main) throws ReflectiveOperationException {
        Field progress = SHXXView.class.getDeclaredField("progress");
        progress.setAccessible(true);
        return progress.getInt(main.findViewById(R.id.donut_progress1));
    }

    /** Lets the clip play until the ring is full and the reward dialog shows; returns how long it took. */
    static int ringFull(Activity main) {
        int ms = 0;
        for (; ms < 30000 && shown(main, "seeAdDialog") == null; ms += 200) pass(200);
        assertNotNull("reward dialog", shown(main, "seeAdDialog"));
        pass(100);
        return ms;
    }

    /**
     * Follows the ad the screen started until it closes, and returns to the screen (with its result if asked for):
     * the screen is paused under the ad and resumed before the ad is destroyed, as the system does.
     */
    static Intent watchAd(Activity main) throws Exception {
        int code = shadowOf(main).peekNextStartedActivityForResult().requestCode;
        controller(main).pause();
        ActivityController<? extends Activity> ad = follow(main);
        for (int i = 0; i < 20 && !ad.get().isFinishing(); i++) {
            untilAnswered(); // an ad lasts long enough for what the app sends during it (the doubling) to be answered
            pass(300);
        }
        assertTrue("ad closed", ad.get().isFinishing());
        ad.pause();
        controller(main).resume();
        ad.stop().destroy();
        if (code >= 0) shadowOf(main).receiveResult(ad.getIntent(), shadowOf(ad.get()).getResultCode(), shadowOf(ad.get()).getResultIntent());
        pass(100);
        return ad.getIntent();
    }

    /** Waits out the lock of the dialog's cancel button (3s, 2s, 1s) and returns it, now open. */
    static TextView unlocked(View dialog, int cancelId) {
        TextView cancel = dialog.findViewById(cancelId);
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < 50 && !cancel.isClickable(); i++, pass(100)) {
            if (!seen.contains(cancel.getText().toString())) seen.add(cancel.getText().toString());
        }
        assertEquals(Arrays.asList("3s", "2s", "1s"), seen);
        return cancel;
    }

    /** Gives up doubling once "放弃翻倍" may be tapped. */
    static void giveUp(Activity main) {
        TextView cancel = unlocked(shown(main, "seeAdDialog"), R.id.cancel1);
        assertEquals("放弃翻倍", cancel.getText().toString());
        cancel.performClick();
        pass(100);
        assertNull(shown(main, "seeAdDialog"));
    }

    @Test
    public void ringRewardIsDoubledByTheAd() throws Exception {
        Activity main = vipMain(false);
        TextView look = main.findViewById(R.id.look_num);
        assertEquals("0/7", look.getText().toString());
        assertTrue(playing(main));
        ringFull(main);
        View dialog = shown(main, "seeAdDialog");
        assertFalse(playing(main));
        assertEquals(Arrays.asList("50", "50≈0.05元", "翻倍领取100金币"),
                Arrays.asList(text(dialog, R.id.coin_num), text(dialog, R.id.coin), text(dialog, R.id.tip)));

        dialog.findViewById(R.id.lv_update_now).performClick();
        Intent ad = watchAd(main);
        assertEquals("fromPage_RecommendVideoFragment", ad.getStringExtra("fromPage"));
        assertEquals("new_double", ad.getStringExtra("type"));
        assertEquals(50, ad.getIntExtra("double_gold", 0));
        pass(2000);
        assertEquals(Arrays.asList("100", "100≈0.10元", "我知道了"),
                Arrays.asList(text(dialog, R.id.coin_num), text(dialog, R.id.coin), text(dialog, R.id.tip)));
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.cancel1).getVisibility());

        dialog.findViewById(R.id.lv_update_now).performClick();
        pass(100);
        assertNull(shown(main, "seeAdDialog"));
        assertEquals("1/7", look.getText().toString());
        assertTrue(playing(main));
    }

    @Test
    public void ringCountsUpToTheHourlyQuotaThenCountsDown() throws Exception {
        at(10, 59, 30);
        Activity main = vipMain(false);
        TextView look = main.findViewById(R.id.look_num);
        for (int n = 1; n <= 7; n++) {
            int ms = ringFull(main);
            if (n > 1) assertEquals(20200, ms, 200); // one step each 200 ms from empty to full
            // giving up keeps the reward undoubled: the balance grows by 50 a time
            assertEquals(String.format("%d≈%.2f元", n * 50, n * 50 / 1000.0), text(shown(main, "seeAdDialog"), R.id.coin));
            giveUp(main);
            assertTrue(playing(main));
            if (n < 7) assertEquals(n + "/7", look.getText().toString());
        }
        // the quota of this hour is used: the ring counts down to the next hour and does not fill
        assertEquals("00:30", look.getText().toString());
        pass(25000);
        assertEquals("00:05", look.getText().toString());
        assertNull(shown(main, "seeAdDialog"));

        at(11, 0, 0);
        pass(7000);
        assertEquals("0/7", look.getText().toString());
        ringFull(main);
        giveUp(main);

        // a tap on a ring that is not full empties it and opens the welfare tab
        pass(5000);
        main.findViewById(R.id.donut_progress1).performClick();
        pass(100);
        assertTrue(((RadioButton) main.findViewById(R.id.tab_03)).isChecked());
        assertFalse(playing(main));
        unlocked(shown(main, "signDialog"), R.id.cancel1).performClick(); // the welfare tab's sign-in, not doubled
        main.findViewById(R.id.tab_01).performClick();
        pass(100);
        assertEquals(20200, ringFull(main), 200);
    }

    @Test
    public void doublingFallsBackToGdtAndWithoutAnyAdKeepsTheOffer() throws Exception {
        Activity main = vipMain(false);
        System.setProperty("stub.ad.fail", "pangle");
        ringFull(main);
        View dialog = shown(main, "seeAdDialog");
        dialog.findViewById(R.id.lv_update_now).performClick();
        watchAd(main);
        assertEquals("我知道了", text(dialog, R.id.tip));
        assertEquals("100≈0.10元", text(dialog, R.id.coin));
        dialog.findViewById(R.id.lv_update_now).performClick();
        pass(100);

        System.setProperty("stub.ad.fail", "pangle,gdt,dftui");
        ringFull(main);
        dialog = shown(main, "seeAdDialog");
        dialog.findViewById(R.id.lv_update_now).performClick();
        ActivityController<? extends Activity> ad = follow(main);
        pass(6000);
        assertTrue(ad.get().isFinishing());
        ad.pause().stop().destroy();
        pass(100);
        assertEquals(Arrays.asList("50", "150≈0.15元", "翻倍领取100金币", "放弃翻倍"), Arrays.asList(text(dialog, R.id.coin_num),
                text(dialog, R.id.coin), text(dialog, R.id.tip), text(dialog, R.id.cancel1)));
        dialog.findViewById(R.id.cancel1).performClick();
        pass(100);

        // the reward request fails: the dialog offers nothing
        int port = BackendServer.port();
        BackendServer.stop();
        try {
            ringFull(main);
            dialog = shown(main, "seeAdDialog");
            assertEquals(Arrays.asList("0", "翻倍领取0金币"), Arrays.asList(text(dialog, R.id.coin_num), text(dialog, R.id.tip)));
        } finally {
            BackendServer.start(port);
        }
    }

    @Test
    public void newUserRedPacket() throws Exception {
        Activity main = vipMain(true);
        TextView look = main.findViewById(R.id.look_num);
        // a new user's ring does not fill and the box is grey without a countdown
        assertEquals("领金币", look.getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.bg_box).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.grey_open_box).getVisibility());

        RecyclerView feed = main.findViewById(R.id.rv);
        List<Integer> offered = new ArrayList<>();
        for (int page = 1; page <= 5; page++) {
            feed.smoothScrollToPosition(page);
            pass(1000);
            View dialog = shown(main, "NewUserDialog");
            if (dialog == null) continue;
            offered.add(page);
            TextView cancel = unlocked(dialog, R.id.cancel);
            assertEquals("忍痛放弃", cancel.getText().toString());
            cancel.performClick();
            pass(100);
            assertNull(shown(main, "NewUserDialog"));
        }
        assertEquals(Arrays.asList(2, 5), offered);
        assertNull(shown(main, "seeAdDialog"));

        main.findViewById(R.id.donut_progress1).performClick();
        pass(100);
        shown(main, "NewUserDialog").findViewById(R.id.success).performClick();
        pass(100);
        assertNull(shown(main, "NewUserDialog"));
        assertTrue(((RadioButton) main.findViewById(R.id.tab_03)).isChecked());
        unlocked(shown(main, "signDialog"), R.id.cancel1).performClick();
        // the welfare page is shown, and tab 1 behind it stays still: its ring does not move and pays nothing
        String welfare = main.getResources().getStringArray(R.array.tab_fragment_tag)[2];
        assertTrue(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(welfare).isVisible());
        int ring = ring(main);
        pass(30000);
        assertEquals(ring, ring(main));
        assertNull(shown(main, "seeAdDialog"));

        // back on tab 1 the user is no longer new: ring and box work
        main.findViewById(R.id.tab_01).performClick();
        pass(100);
        assertEquals("0/7", look.getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.bg_box).getVisibility());

        // the server has given the red packet already but the app still takes the user for new
        SHXSharedPrefs_set.putValue(main, "shareprefs_set_New_User", true);
        main.findViewById(R.id.donut_progress1).performClick();
        pass(100);
        shown(main, "NewUserDialog").findViewById(R.id.success).performClick();
        pass(100);
        assertEquals("您已经领过了新用户红包", ShadowToast.getTextOfLatestToast());
        assertTrue(((RadioButton) main.findViewById(R.id.tab_03)).isChecked());
    }

    /** The user leaves the app and comes back to it: the screen is paused and resumed. */
    static void backAgain(Activity main) {
        controller(main).pause();
        controller(main).resume();
        pass(100);
    }

    /** Under the doubled reward a resumed screen keeps the clip paused; once the reward is taken, a resume plays it. */
    @Test
    public void afterDoublingAResumePlaysTheClipOnlyOnceTheRewardIsTaken() throws Exception {
        Activity main = vipMain(false);
        ringFull(main);
        View dialog = shown(main, "seeAdDialog");
        dialog.findViewById(R.id.lv_update_now).performClick();
        watchAd(main);
        pass(2000);
        backAgain(main);
        assertFalse(playing(main));

        dialog.findViewById(R.id.lv_update_now).performClick(); // "我知道了"
        pass(100);
        assertTrue(playing(main));
        backAgain(main);
        assertTrue(playing(main));
    }

    /** Tab switches and resumes keep one clip poll and one countdown per feed, and a destroyed screen leaves none. */
    @Test
    public void theFeedsKeepOneOfEachTimerAndLeaveNoneOnceDestroyed() throws Exception {
        Activity main = vipMain(false);
        String id = SHXSharedPrefs_set.getValue(main, "shareprefs_set_id", "");
        for (int i = 0; i < 7; i++) PagesTest.backend("gold/coin?id=" + id + "&type=new_look"); // both rings count down
        for (int tab : new int[]{R.id.tab_02, R.id.tab_01, R.id.tab_02, R.id.tab_01, R.id.tab_02}) {
            main.findViewById(tab).performClick();
            pass(500);
            backAgain(main);
        }
        List<String> scheduled = feedsScheduled();
        assertEquals(new ArrayList<>(new LinkedHashSet<>(scheduled)), scheduled);
        assertEquals(4, scheduled.size()); // each feed's clip poll and countdown

        controller(main).pause().stop().destroy();
        pass(2000);
        assertEquals(new ArrayList<String>(), feedsScheduled());
    }

    /** The classes of the two feeds' runnables and countdowns waiting on the main looper, one entry per message. */
    private static List<String> feedsScheduled() throws ReflectiveOperationException {
        List<String> out = new ArrayList<>();
        Field next = Message.class.getDeclaredField("next");
        Field head = Looper.getMainLooper().getQueue().getClass().getDeclaredField("mMessages");
        next.setAccessible(true);
        head.setAccessible(true);
        for (Message m = (Message) head.get(Looper.getMainLooper().getQueue()); m != null; m = (Message) next.get(m)) {
            Object owner = m.getCallback();
            Handler target = m.getTarget();
            if (owner == null && target != null && target.getClass().getName().equals("android.os.CountDownTimer$1")) {
                Field timer = target.getClass().getDeclaredField("this$0");
                timer.setAccessible(true);
                owner = timer.get(target);
            }
            if (owner != null && owner.getClass().getName().contains(".firstvideo.video.")) out.add(owner.getClass().getName());
        }
        return out;
    }
}
