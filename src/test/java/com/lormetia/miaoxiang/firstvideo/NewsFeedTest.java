package com.lormetia.miaoxiang.firstvideo;

import static com.lormetia.miaoxiang.AppHost.*;
import static com.lormetia.miaoxiang.PagesTest.backend;
import static com.lormetia.miaoxiang.PagesTest.tap;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lormetia.miaoxiang.HostedTest;
import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.adylh.WdYLHActivity;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_code;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_set;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;

/** Tab 2: KsFragment, the "news" feed of NewVideoFragment with its reward ring. */
public class NewsFeedTest extends HostedTest {

    private Activity main;
    private View page;
    private RecyclerView feed;
    private TextView ring;
    private TextView title;

    /** Launches, opens the gates as WdYLHActivity does (sp_vip only for a VIP), taps tab 2 and waits for the feed. */
    private void openNewsTab(boolean vip) throws Exception {
        main = launchToMain();
        SHXSharedPrefs_code.putValue(main, "sp_unlock", "2");
        if (vip) SHXSharedPrefs_code.putValue(main, "sp_vip", "2");
        main.findViewById(R.id.tab_02).performClick();
        String tag = main.getResources().getStringArray(R.array.tab_fragment_tag)[1];
        page = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(tag).getView();
        feed = page.findViewById(R.id.rv1);
        ring = page.findViewById(R.id.look_num);
        title = page.findViewById(R.id.pic_detail_user_des_text1);
        waitFor(() -> feed.getAdapter() != null && feed.getChildCount() > 0 && ring.length() > 0);
        pass(500);
    }

    private boolean playing() {
        View player = ((ViewGroup) feed.getChildAt(0).findViewById(R.id.container)).getChildAt(0);
        return player instanceof VideoView && ((VideoView) player).isPlaying();
    }

    private static boolean shows(String text) {
        try {
            return visibleText().contains(text);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Lets the app's clock pass step by step, with real time for HTTP between steps, until the texts are shown;
     * like waitFor, it gives up after 30 s of real time.
     */
    private static void untilShown(long stepMs, String... texts) throws Exception {
        List<String> want = Arrays.asList(texts);
        long end = System.currentTimeMillis() + 30000;
        while (!visibleText().containsAll(want) && System.currentTimeMillis() < end) {
            pass(stepMs);
            Thread.sleep(5);
        }
        assertTrue("not shown: " + want + " in " + visibleText(), visibleText().containsAll(want));
    }

    /** The user's finger moves the feed one page on (up), or pulls it down. */
    private void swipe(boolean up) {
        View v = page.findViewById(R.id.refreshLayout1);
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, from = v.getHeight() * (up ? 0.95f : 0.05f), to = v.getHeight() - from;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
            pass(10);
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, to, 0));
        pass(1000);
    }

    @Test
    public void aNewVipClaimsTheRedPacketWatchesTheRingFullAndDoublesItsReward() throws Exception {
        openNewsTab(true);
        assertEquals("清晨的湖边散步", title.getText().toString());
        assertTrue(playing());
        assertEquals("领金币", ring.getText().toString());

        page.findViewById(R.id.donut_progress2).performClick();
        pass(100);
        assertTrue(shows("新人红包"));
        tap("立即领取");
        waitFor(() -> ring.getText().toString().equals("0/7"));

        untilShown(100, "翻倍领取100金币", "50≈0.05元");
        assertFalse(playing());
        tap("翻倍领取100金币");
        Intent ad = RewardTest.watchAd(main);
        assertEquals(WdYLHActivity.fromPage_KsVideoFragment, ad.getStringExtra(WdYLHActivity.fromPage));
        untilShown(10, "我知道了", "100≈0.10元");
        // the clip waits under the doubled reward and plays on once it is taken
        assertFalse(playing());
        tap("我知道了");
        pass(100);
        assertFalse(shows("我知道了"));
        assertTrue(playing());
    }

    @Test
    public void pullRefreshReplacesTheFeedAndPagingPlaysEachPageAndLoadsMore() throws Exception {
        openNewsTab(true);
        swipe(false);
        waitFor(() -> title.getText().toString().equals("小狗学会握手了"));
        assertEquals(9, feed.getAdapter().getItemCount());

        String[] next = {"清晨的湖边散步", "三分钟学会番茄炒蛋", "猫咪第一次见到雪", "老街夜市走一圈", "吉他弹唱：晚风"};
        for (int i = 0; i < next.length; i++) {
            assertFalse(shows("新人红包"));
            swipe(true);
            assertEquals(next[i], title.getText().toString());
            assertTrue(playing());
        }
        // five pages from the end the next page was asked for; a new user meets the red packet on page 5
        waitFor(() -> feed.getAdapter().getItemCount() == 18);
        assertTrue(shows("新人红包"));
    }

    @Test
    public void leavingTheTabPausesTheVideoAndStopsTheRingComingBackResumesBoth() throws Exception {
        openNewsTab(true);
        // the red packet claimed on the welfare tab (which clears the flag); back on tab 2 the ring runs
        SHXSharedPrefs_set.putValue(main, "shareprefs_set_New_User", false);
        main.findViewById(R.id.tab_04).performClick();
        main.findViewById(R.id.tab_02).performClick();
        waitFor(() -> ring.getText().toString().equals("0/7"));
        page.findViewById(R.id.donut_progress2).performClick();
        pass(100);
        assertFalse(shows("翻倍领取100金币"));

        main.findViewById(R.id.tab_04).performClick();
        pass(100);
        assertFalse(playing());
        pass(30000);
        assertFalse(shows("翻倍领取100金币"));

        main.findViewById(R.id.tab_02).performClick();
        pass(100);
        assertTrue(playing());
        pass(19000);
        assertFalse(shows("翻倍领取100金币"));
        untilShown(100, "翻倍领取100金币");
    }

    @Test
    public void theRedPacketNeedsVipAndIsPaidOnlyOnce() throws Exception {
        openNewsTab(false);
        assertEquals(View.VISIBLE, feed.getChildAt(0).findViewById(R.id.rbview).getVisibility());
        feed.getChildAt(0).findViewById(R.id.rbview).performClick(); // tab 2 offers nothing for a tap on the blur
        assertNotNull(((ImageView) feed.getChildAt(0).findViewById(R.id.pause)).getDrawable());
        page.findViewById(R.id.donut_progress2).performClick();
        pass(100);
        assertFalse(shows("新人红包"));

        backend("gold/coin/coupon?id=" + SHXSharedPrefs_set.getValue(main, "shareprefs_set_id", ""));
        SHXSharedPrefs_code.putValue(main, "sp_vip", "2");
        page.findViewById(R.id.donut_progress2).performClick();
        pass(100);
        tap("立即领取");
        waitFor(() -> "您已经领过了新用户红包".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("领金币", ring.getText().toString());
    }

    /** A resume while the ring runs starts it again at one pace; after doubling, a resume plays the clip. */
    @Test
    public void resumesRestartTheRingAtOnePaceAndPlayTheClipAfterDoubling() throws Exception {
        RewardTest.syncHttp();
        openNewsTab(true);
        page.findViewById(R.id.donut_progress2).performClick();
        pass(100);
        tap("立即领取");
        waitFor(() -> ring.getText().toString().equals("0/7"));
        pass(5000);
        RewardTest.backAgain(main);
        pass(15000);
        assertFalse(shows("翻倍领取100金币"));
        untilShown(100, "翻倍领取100金币");

        tap("翻倍领取100金币");
        RewardTest.watchAd(main);
        untilShown(10, "我知道了");
        tap("我知道了");
        pass(100);
        RewardTest.backAgain(main);
        assertTrue(playing());
    }
}
