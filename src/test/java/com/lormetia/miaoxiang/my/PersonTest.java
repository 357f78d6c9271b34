/*
 * Checks tab 4 of the main screen ("我的") under Robolectric: profile and balance, how the
 * withdrawal page's result picks the tab, the tiles, tasks and game grid, the settings rows, and
 * the same result after recreation. Its public static helpers are shared with WithdrawalTest:
 * personTab prepares the screen, takeNewUserRedPacket earns the first coins on the welfare tab,
 * and shown, texts and my find views. my exists because ids recur across tabs, so findViewById on
 * the activity could reach the welfare tab's view instead.
 */
package com.lormetia.miaoxiang.my;

import static com.lormetia.miaoxiang.AppHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lormetia.miaoxiang.HostedTest;
import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.baoqu.H5Activity;
import com.lormetia.miaoxiang.fuli.WithdrawalActivity;
import com.lormetia.miaoxiang.fuli.XMain2Activity;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_code;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Tab 4 "我的": profile, balance, withdrawal, tiles, games and settings. */
public class PersonTest extends HostedTest {

    /** The main screen with tab 4 shown and its balance loaded; the unlock gate put as WdYLHActivity does. */
    public static Activity personTab() throws Exception {
        Activity main = launchToMain();
        SHXSharedPrefs_code.putValue(main, "sp_unlock", "2");
        main.findViewById(R.id.tab_04).performClick();
        // Tab 4's tv5 gets text once the balance has loaded, so callers can read amounts straight
        // away.
        waitFor(() -> text(main, R.id.tv5).length() > 0);
        return main;
    }

    /** The new user takes the red packet the welfare tab offers (60000 coupon; the welfare tab then signs in, +100). */
    public static void takeNewUserRedPacket(Activity main) throws Exception {
        // The red packet's success view sits in its own window, not in main's view tree, so it is
        // found through shown across all windows.
        waitFor(() -> shown(R.id.success) != null);
        shown(R.id.success).performClick();
        // 60000 from the packet plus 100 from signing in gives 60100 on the welfare tab's coin
        // view.
        waitFor(() -> ((TextView) main.findViewById(R.id.coin)).getText().toString().equals("60100"));
    }

    /** The first view with this id shown in any window, top window first. */
    public static View shown(int id) {
        try {
            List<View> windows = windows();
            // The last window is the top one, so the list is walked from the end; only a shown
            // view is returned, so hidden copies in lower windows are skipped.
            for (int i = windows.size() - 1; i >= 0; i--) {
                View view = windows.get(i).findViewById(id);
                if (view != null && view.isShown()) return view;
            }
            return null;
        } catch (ReflectiveOperationException e) {
            // windows() throws a checked reflective exception; wrapping it lets shown be called
            // inside waitFor lambdas.
            throw new AssertionError(e);
        }
    }

    /** Every text in the window's view tree that is shown, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // A hidden view ends the descent with nothing; otherwise texts are collected in pre-order,
        // a view before its children, skipping empty ones.
        if (!root.isShown()) return out;
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    /** A view of tab 4 (ids such as withdrawal, task1 or tv5 recur on the welfare tab). */
    @SuppressWarnings("unchecked")
    public static <T extends View> T my(Activity main, int id) {
        // Returns null when no PersonFragment is attached, as can happen just after recreate,
        // which the recreation test waits out.
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PersonFragment) return fragment.getView().findViewById(id);
        }
        return null;
    }

    static String text(Activity main, int id) {
        return ((TextView) my(main, id)).getText().toString();
    }

    @Test
    public void showsProfileAndBalanceAndEarnGoesToWelfare() throws Exception {
        Activity main = personTab();
        // The test backend's user is 80001001.
        assertEquals("用户80001001", text(main, R.id.nick_name));
        assertEquals("ID:80001001", text(main, R.id.id));
        assertEquals("0", text(main, R.id.coin_num));
        ImageView avatar = my(main, R.id.avatar);
        waitFor(() -> avatar.getDrawable() != null);

        my(main, R.id.btn_earn).performClick();
        assertTrue(((RadioButton) main.findViewById(R.id.tab_03)).isChecked());
        takeNewUserRedPacket(main);
        // Shown again, the tab fetches the balance again.
        main.findViewById(R.id.tab_04).performClick();
        // The balance is fetched only when tab 4 is shown again, hence the click before waiting.
        waitFor(() -> text(main, R.id.coin_num).equals("60100"));
        assertEquals("100", text(main, R.id.earn_coin));
        assertEquals("60000", text(main, R.id.withdrawal_hb));
        // 60100 coins show as 60.10 and today's 100 coins as 0.10元, so 1000 coins make 1 元.
        assertEquals("60.10", text(main, R.id.withdrawal_money));
        assertEquals("今日金币：100≈0.10元", text(main, R.id.tv5));
    }

    /** "提现" starts the withdrawal page for result 67: back keeps tab 4, "去赚钱" (RESULT_OK) opens the welfare tab. */
    @Test
    public void withdrawalResultPicksTheTab() throws Exception {
        Activity main = personTab();
        // Runs the same flow twice: back first, then 去赚钱, checking which tab each result leaves
        // shown.
        for (boolean earn : new boolean[]{false, true}) {
            my(main, R.id.withdrawal).performClick();
            assertEquals(67, shadowOf(main).peekNextStartedActivityForResult().requestCode);
            // The started intent is kept because receiveResult needs the intent that launched the
            // page.
            Intent started = shadowOf(main).peekNextStartedActivity();
            ActivityController<? extends Activity> page = follow(main);
            if (earn) page.get().findViewById(R.id.earnMoney).performClick();
            else page.get().onBackPressed();
            assertTrue(page.get().isFinishing());
            shadowOf(main).receiveResult(started, shadowOf(page.get()).getResultCode(), null);
            page.pause().stop().destroy();
            assertEquals(earn, ((RadioButton) main.findViewById(R.id.tab_03)).isChecked());
            // coin_num is visible only while tab 4 is still the shown tab.
            assertEquals(!earn, my(main, R.id.coin_num).isShown());
        }
    }

    /** The 8 tiles, the three tasks, the constellation and the game grid open their pages. */
    @Test
    public void tilesTasksAndGamesOpenTheirPages() throws Exception {
        Activity main = personTab();
        RecyclerView tiles = my(main, R.id.recyclerView);
        assertEquals(8, tiles.getChildCount());
        // Slot 0 is the farm, checked apart; all-digit entries are placeId extras for
        // XMain2Activity, the others type extras for H5Activity.
        String[] pages = {null, "BaoQu", "BaoQu", "Novel", "3575", "3397", "3576", "RedPacket"};
        for (int i = 0; i < 8; i++) {
            tiles.getChildAt(i).performClick();
            if (i == 0) continue; // the farm: checked with task3 below
            Intent next = shadowOf(main).getNextStartedActivity();
            Class<?> page = pages[i].matches("\\d+") ? XMain2Activity.class : H5Activity.class;
            assertEquals(page.getName(), next.getComponent().getClassName());
            assertEquals(pages[i], next.getStringExtra(page == H5Activity.class ? "type" : "placeId"));
        }
        // The farm tile started no activity; what it showed is looked for on the topmost window
        // after the loop.
        assertTrue(texts(windows().get(windows().size() - 1)).contains("fox-stub://activity/386038"));

        my(main, R.id.task1).performClick();
        assertEquals("Novel", shadowOf(main).getNextStartedActivity().getStringExtra("type"));
        my(main, R.id.task2).performClick();
        assertEquals("BaoQu", shadowOf(main).getNextStartedActivity().getStringExtra("type"));
        // task3, the constellation and the third game each add one window, found at before, before
        // + 1 and before + 2.
        int before = windows().size();
        my(main, R.id.task3).performClick();
        assertTrue(texts(windows().get(before)).contains("fox-stub://activity/386038"));
        my(main, R.id.constellation).performClick();
        assertTrue(texts(windows().get(before + 1)).contains("插件 5"));

        RecyclerView games = my(main, R.id.recyclerView2);
        assertEquals(8, games.getChildCount());
        for (int i = 0; i < 8; i++) assertNotNull(((ImageView) ((ViewGroup) games.getChildAt(i)).getChildAt(0)).getDrawable()); // icons before any loads
        // The game's name is the first text in its grid cell, and the window it opens must show
        // the same name first.
        String name = texts(games.getChildAt(2)).get(0);
        games.getChildAt(2).performClick();
        assertEquals(name, texts(windows().get(before + 2)).get(0));
    }

    /** The settings rows; without a Fox ad the farm tile does nothing. */
    @Test
    public void settingsRowsAndFarmWithoutAnAd() throws Exception {
        // Set before the screen launches and cleared in finally, so no other test runs with it.
        System.setProperty("stub.ad.fail", "fox");
        try {
            Activity main = personTab();
            int before = windows().size();
            ((RecyclerView) my(main, R.id.recyclerView)).getChildAt(0).performClick();
            // Without the ad the farm tile adds no window.
            assertEquals(before, windows().size());

            RecyclerView rows = my(main, R.id.recyclerView3);
            rows.getChildAt(0).performClick();
            // -1 means the row started the withdrawal page without asking for a result, unlike the
            // 67 that 提现 uses.
            assertEquals(-1, shadowOf(main).peekNextStartedActivityForResult().requestCode);
            assertEquals(WithdrawalActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            rows.getChildAt(1).performClick();
            assertEquals(JBJLActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            rows.getChildAt(2).performClick();
            assertEquals("暂无系统消息！", ShadowToast.getTextOfLatestToast());
            rows.getChildAt(3).performClick();
            assertEquals("已经是最新版本！", ShadowToast.getTextOfLatestToast());
            // A file is put in the cache so the clean-up row can be seen to delete it.
            File cached = new File(main.getCacheDir(), "img/a.jpg");
            assertTrue(cached.getParentFile().mkdirs() && cached.createNewFile());
            rows.getChildAt(4).performClick();
            assertFalse(cached.exists());
            assertEquals("内存已经清理完毕！", ShadowToast.getTextOfLatestToast());
            rows.getChildAt(5).performClick();
            assertEquals(PrivacyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        } finally {
            System.clearProperty("stub.ad.fail");
        }
    }

    /** Recreated on tab 4 (as on rotation), the screen still hands "提现"'s RESULT_OK to the shown tab. */
    @Test
    public void recreatedMainScreenStillHandsTheWithdrawalResultToTab4() throws Exception {
        ActivityController<? extends Activity> controller = controller(personTab());
        // recreate rebuilds the activity as a configuration change would, so main must be fetched
        // again from the controller.
        controller.recreate();
        Activity main = controller.get();
        // The fragment's views return asynchronously after recreation, so the test waits until the
        // button exists and is shown.
        waitFor(() -> my(main, R.id.withdrawal) != null && my(main, R.id.withdrawal).isShown());
        my(main, R.id.withdrawal).performClick();
        Intent started = shadowOf(main).peekNextStartedActivity();
        ActivityController<? extends Activity> page = follow(main);
        page.get().findViewById(R.id.earnMoney).performClick();
        // Only the result code matters here; RESULT_OK from 去赚钱 must still move the recreated
        // screen to the welfare tab.
        shadowOf(main).receiveResult(started, shadowOf(page.get()).getResultCode(), null);
        assertTrue(((RadioButton) main.findViewById(R.id.tab_03)).isChecked());
        assertFalse(my(main, R.id.coin_num).isShown());
    }
}
