package com.lormetia.miaoxiang.firstvideo;

import static com.lormetia.miaoxiang.AppHost.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dueeeke.videoplayer.player.VideoView;
import com.lormetia.miaoxiang.HostedTest;
import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.contnt.ADControl;
import com.lormetia.zbp.lib.basewidget.voview.utils.PreloadManager;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_code;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import backend.BackendServer;

/** Tab 1's feed: loading, pull-down refresh, load more, paging, the locked look and a VIP's playback. */
public class FeedTest extends HostedTest {

    @Test
    public void feedLoadsRefreshesPagesAndLoadsMoreLocked() throws Exception {
        Activity main = launchToMain();
        RecyclerView rv = main.findViewById(R.id.rv);
        assertPage(rv, 0, "@小鹿日记", "清晨的湖边散步", "1.3K");
        assertLocked(rv);

        drag(main.findViewById(R.id.refreshLayout), 300); // pull down: the next nine replace the list
        waitFor(() -> text(rv, R.id.nick_text).equals("@豆豆和我"));
        assertPage(rv, 0, "@豆豆和我", "小狗学会握手了", "41.2w");
        assertEquals(9, rv.getAdapter().getItemCount());

        swipeUp(rv);
        assertPage(rv, 1, "@小鹿日记", "清晨的湖边散步", "1.3K");
        assertLocked(rv);
        assertTrue(main.findViewById(R.id.tips).isShown());
        swipeUp(rv);
        swipeUp(rv); // page 3: five left past it, the next nine are appended
        waitFor(() -> rv.getAdapter().getItemCount() == 18);
        assertPage(rv, 3, "@橘子喵", "猫咪第一次见到雪", "23.8w");
    }

    @Test
    public void pullUpAtTheEndRetriesAFailedLoadMore() throws Exception {
        Activity main = launchToMain();
        RecyclerView rv = main.findViewById(R.id.rv);
        int port = BackendServer.port();
        BackendServer.stop();
        for (int i = 0; i < 8; i++) swipeUp(rv); // the load more at page 3 fails
        pass(2000);
        assertPage(rv, 8, "@慢读时光", "雨天窗边读书", "0.6K");
        assertEquals(9, rv.getAdapter().getItemCount());

        BackendServer.start(port);
        drag(main.findViewById(R.id.refreshLayout), -300);
        waitFor(() -> rv.getAdapter().getItemCount() == 18);
        swipeUp(rv);
        assertPage(rv, 9, "@小鹿日记", "清晨的湖边散步", "1.3K");
    }

    @Test
    public void vipPlaysTheSelectedPageAndTheNinthAfterARewardAd() throws Exception {
        Activity main = launchWith("sp_unlock", "sp_vip");
        RecyclerView rv = main.findViewById(R.id.rv);
        assertEquals(0, playing(rv));
        assertFalse(rv.getChildAt(0).findViewById(R.id.rbview).isShown());

        String clip = System.getProperty("backend.url") + "media/v02.mp4";
        waitFor(() -> PreloadManager.getInstance(main).getPlayUrl(clip).startsWith("file:"));
        swipeUp(rv);
        assertEquals(1, playing(rv));
        assertEquals(PreloadManager.getInstance(main).getPlayUrl(clip), url(rv));

        for (int i = 2; i <= 9; i++) swipeUp(rv);
        assertTrue(visibleText().contains("Ad"));
        assertEquals(-1, playing(rv));
        pass(1500); // the ad ends, then page 9 plays
        assertFalse(visibleText().contains("Ad"));
        assertEquals(9, playing(rv));
    }

    /** Launches to the main screen behind the given gates, set as WdYLHActivity sets them, and lets its popups come. */
    static Activity launchWith(String... gates) throws ClassNotFoundException {
        for (String gate : gates) SHXSharedPrefs_code.putValue(RuntimeEnvironment.getApplication(), gate, "2");
        Activity main = launchToMain();
        pass(300);
        return main;
    }

    static void assertPage(RecyclerView rv, int position, String nick, String title, String likes) {
        assertEquals(position, rv.getChildAdapterPosition(rv.getChildAt(0)));
        assertEquals(nick, text(rv, R.id.nick_text));
        assertEquals(title, text(rv, R.id.pic_detail_user_des_text));
        assertEquals(likes, text(rv, R.id.like_num));
    }

    /** The page on screen is blurred with the pause icon and no clip plays. */
    static void assertLocked(RecyclerView rv) {
        assertTrue(rv.getChildAt(0).findViewById(R.id.rbview).isShown());
        assertTrue(rv.getChildAt(0).findViewById(R.id.pause).isShown());
        assertEquals(-1, playing(rv));
    }

    static String text(RecyclerView rv, int id) {
        return ((TextView) rv.getChildAt(0).findViewById(id)).getText().toString();
    }

    /** The position of the page whose player plays, or -1. */
    static int playing(RecyclerView rv) {
        VideoView player = player(rv);
        return player != null && player.isPlaying() ? rv.getChildAdapterPosition((View) player.getParent().getParent()) : -1;
    }

    static String url(RecyclerView rv) throws ReflectiveOperationException {
        Field url = xyz.doikki.videoplayer.player.BaseVideoView.class.getDeclaredField("mUrl");
        url.setAccessible(true);
        return (String) url.get(player(rv));
    }

    private static VideoView player(RecyclerView rv) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            ViewGroup container = rv.getChildAt(i).findViewById(R.id.container);
            for (int j = 0; j < container.getChildCount(); j++) {
                if (container.getChildAt(j) instanceof VideoView) return (VideoView) container.getChildAt(j);
            }
        }
        return null;
    }

    /** The shown view with this id in the topmost window that has one. */
    static View find(int id) throws ReflectiveOperationException {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = windows.get(i).findViewById(id);
            if (view != null && view.isShown()) return view;
        }
        return null;
    }

    /** The user flicks the feed up to the next page. */
    static void swipeUp(RecyclerView rv) {
        long t = SystemClock.uptimeMillis();
        int x = rv.getWidth() / 2, y = rv.getHeight() * 3 / 4;
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y - 200, 0));
        pass(1000);
    }

    /** The user drags slowly down (dy > 0, pull to refresh) or up (dy < 0, pull to load more). */
    static void drag(View view, int dy) {
        long t = SystemClock.uptimeMillis();
        int x = view.getWidth() / 2, y = dy > 0 ? view.getHeight() / 4 : view.getHeight() * 3 / 4;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 30, MotionEvent.ACTION_MOVE, x, y + i * dy / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 330, MotionEvent.ACTION_UP, x, y + dy, 0));
        pass(1000);
    }

    /** A ninth page whose reward ad fails to load, from Pangle or from GDT, plays at once. */
    @Test
    public void ninthPagePlaysWhenItsRewardAdFails() throws Exception {
        Activity main = launchWith("sp_unlock", "sp_vip");
        RecyclerView rv = main.findViewById(R.id.rv);
        System.setProperty("stub.ad.fail", "pangle");
        for (int i = 1; i <= 9; i++) swipeUp(rv);
        assertEquals(9, playing(rv));

        ADControl.setAd(main, 0); // GDT first
        System.setProperty("stub.ad.fail", "gdt");
        for (int i = 10; i <= 18; i++) swipeUp(rv);
        assertEquals(18, playing(rv));
    }

    /** A pull-up whose load fails lets its footer go, so the user can pull up again and get the page. */
    @Test
    public void aFailedPullUpCanBeRetried() throws Exception {
        Activity main = launchToMain();
        RecyclerView rv = main.findViewById(R.id.rv);
        SmartRefreshLayout refresh = main.findViewById(R.id.refreshLayout);
        int port = BackendServer.port();
        BackendServer.stop();
        for (int i = 0; i < 8; i++) swipeUp(rv);
        drag(refresh, -300);
        waitFor(() -> refresh.getState() == RefreshState.None);

        BackendServer.start(port);
        drag(refresh, -300);
        waitFor(() -> rv.getAdapter().getItemCount() == 18);
    }
}
