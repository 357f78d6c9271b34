package com.lormetia.miaoxiang.fuli;

import static com.lormetia.miaoxiang.AppHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lormetia.miaoxiang.HostedTest;
import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.adylh.WdYLHActivity;
import com.lormetia.miaoxiang.baoqu.H5Activity;
import com.lormetia.miaoxiang.dialog.SeeAdDialog;
import com.lormetia.miaoxiang.my.JBJLActivity;
import com.lormetia.miaoxiang.model.viewmodel.WelfareViewModel;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_code;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.net.URL;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

import backend.BackendServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** Tab 3, the welfare page: balance, sign-in, new-user red packet, look-time grid, novice and daily tasks, links. */
@Config(instrumentedPackages = "com.lormetia.miaoxiang.baoqu") // H5Activity's stay time then runs on the test clock
public class WelfareTest extends HostedTest {

    @Test
    public void newUserTakesTheRedPacketThenSignsInOnceADay() throws Exception {
        Activity main = launchToMain();
        View page = open(main);
        View popup = windows().get(windows().size() - 1);
        assertEquals("60000", text(popup, R.id.coin));
        assertEquals("已签到0/6天", text(page, R.id.sign_state));
        assertNull(dialog(main)); // a new user is not signed in before the red packet
        WelfareViewModel model = new ViewModelProvider((FragmentActivity) main).get(WelfareViewModel.class);
        int[] answers = {0};
        model.signCoinLiveData.observeForever(s -> answers[0]++);

        popup.findViewById(R.id.success).performClick();
        waitFor(() -> dialog(main) != null);
        View sign = dialog(main).getView();
        assertEquals("签到成功", text(sign, R.id.getCoin));
        assertEquals("100", text(sign, R.id.coin_num));
        assertEquals("60100≈60.10元", text(sign, R.id.coin)); // the 60000 shown on receive plus the 100
        assertFalse(popup.isShown());
        assertFalse(SHXSharedPrefs_set.getValue(main, "shareprefs_set_New_User", true));
        waitFor(() -> text(page, R.id.coin).equals("60100"));
        assertEquals("≈60.10元", text(page, R.id.money));
        assertEquals("今日金币：100≈0.10元", text(page, R.id.today_coin));
        assertEquals("已签到1/6天", text(page, R.id.sign_state));
        giveUp(main);

        // both sign-ins answered: the one shown (its "100" reaches this observer as the "0" the page sets at once)
        // and the balance refetch's own, "0"
        waitFor(() -> answers[0] == 2);

        // back on the tab the same day: the sign-in answers "0", nothing shows and the red packet stays taken
        main.findViewById(R.id.tab_01).performClick();
        main.findViewById(R.id.tab_03).performClick();
        waitFor(() -> answers[0] == 3);
        assertNull(dialog(main));
        assertFalse(visibleText().contains("立即领取"));
        assertEquals("已签到1/6天", text(page, R.id.sign_state));
        assertEquals("60100", text(page, R.id.coin));
    }

    @Test
    public void lookGridCountsDownToTheNextHour() throws Exception {
        Instant half = LocalDate.now().atTime(10, 30).atZone(ZoneId.systemDefault()).toInstant();
        BackendServer.clock = Clock.fixed(half, ZoneId.systemDefault());
        Activity main = launchToMain();
        String id = SHXSharedPrefs_set.getValue(main, "shareprefs_set_id", "");
        for (int i = 0; i < 7; i++) { // the seven videos of this hour, watched on the video tab
            new URL(System.getProperty("backend.url") + "app/v1/enjoy/gold/coin?type=new_look&id=" + id).openStream().close();
        }
        View page = open(main);
        waitFor(() -> "已完成".equals(slot(page, 6)));
        assertEquals("已完成", slot(page, 0));
        TextView countTime = page.findViewById(R.id.countTime);
        assertEquals(View.VISIBLE, countTime.getVisibility());
        assertTrue(countTime.getText().toString(), countTime.getText().toString().matches("(30|29):\\d\\d"));

        BackendServer.clock = Clock.fixed(half.plus(Duration.ofMinutes(30)), ZoneId.systemDefault());
        pass(1801000);
        waitFor(() -> "第1次".equals(slot(page, 0)));
        assertEquals("第7次", slot(page, 6));
    }

    @Test
    public void doublingTheSignInRewardOpensTheNoviceDouble() throws Exception {
        Instant installed = Instant.now();
        BackendServer.clock = Clock.fixed(installed, ZoneId.systemDefault());
        Activity main = launchToMain();
        BackendServer.clock = Clock.fixed(installed.plus(Duration.ofHours(24)).minusSeconds(60), ZoneId.systemDefault());
        View page = signedIn(main);
        assertEquals("去翻倍", button(page, R.id.recyclerView2, 0));

        dialog(main).getView().findViewById(R.id.lv_update_now).performClick(); // 翻倍
        Intent ad = shadowOf(main).peekNextStartedActivity();
        assertEquals(WdYLHActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals(100, ad.getIntExtra(WdYLHActivity.double_gold, 0));
        back(main, watch(main));
        View doubled = dialog(main).getView();
        waitFor(() -> text(doubled, R.id.coin).equals("200≈0.20元"));
        assertEquals("我知道了", text(doubled, R.id.tip));
        doubled.findViewById(R.id.lv_update_now).performClick();
        waitFor(() -> dialog(main) == null && "领奖励".equals(button(page, R.id.recyclerView2, 0)));

        row(page, R.id.recyclerView2, 0).performClick();
        waitFor(() -> dialog(main) != null && text(dialog(main).getView(), R.id.coin_num).equals("1000"));
        giveUp(main);
        waitFor(() -> rows(page, R.id.recyclerView2) == 1);
        assertEquals(2, SHXSharedPrefs_set.getValue(main, "double_state", 0));
        assertEquals("开宝箱", button(page, R.id.recyclerView2, 0));

        row(page, R.id.recyclerView2, 0).performClick(); // box not opened yet: off to the videos
        assertVideoTab(main);
        pass(2000); // the countdown shown goes on below a minute
        main.findViewById(R.id.tab_03).performClick(); // back on the tab the novice countdown starts again
        waitFor(() -> text(page, R.id.countTime1).matches("01:00|00:59"));
        pass(60000);
        assertEquals(View.GONE, page.findViewById(R.id.newUserLayout).getVisibility());
    }

    @Test
    public void mealSubsidyGoesFromDoToClaimToDone() throws Exception {
        Activity main = launchToMain();
        View page = signedIn(main);
        giveUp(main);
        assertEquals("餐费补贴", title(page, 0));
        assertEquals("领补贴", button(page, R.id.recyclerView3, 0));

        doByAdAndClaim(main, page, 0, "daily_food_bill");
        waitFor(() -> "玩游戏赚钱".equals(title(page, 0)) && text(page, R.id.coin).equals("600")); // done: the row goes
    }

    @Test
    public void gameAndNovelCountOnlyAfterTheirStay() throws Exception {
        Activity main = launchToMain();
        View page = signedIn(main);
        giveUp(main);
        assertEquals("玩游戏", button(page, R.id.recyclerView3, 1));

        row(page, R.id.recyclerView3, 1).performClick();
        back(main, stay(main, 299000));
        row(page, R.id.recyclerView3, 2).performClick();
        back(main, stay(main, 59000));
        row(page, R.id.recyclerView3, 1).performClick(); // still to do: the game page opens again
        back(main, stay(main, 300000));
        waitFor(() -> "领奖励".equals(button(page, R.id.recyclerView3, 1)));
        assertEquals("看小说", button(page, R.id.recyclerView3, 2));
        row(page, R.id.recyclerView3, 2).performClick();
        back(main, stay(main, 60000));
        waitFor(() -> "领奖励".equals(button(page, R.id.recyclerView3, 2)));

        claim(main, page, 1);
        waitFor(() -> "已完成".equals(button(page, R.id.recyclerView3, 1)));
    }

    @Test
    public void limitedTaskCoolsDownForTwentyMinutes() throws Exception {
        Instant now = Instant.now();
        BackendServer.clock = Clock.fixed(now, ZoneId.systemDefault());
        Activity main = launchToMain();
        View page = signedIn(main);
        giveUp(main);
        assertEquals("看视频", button(page, R.id.recyclerView3, 3));

        doByAdAndClaim(main, page, 3, "daily_time_limit_task");
        waitFor(() -> String.valueOf(button(page, R.id.recyclerView3, 3)).matches("19:5\\d"));

        row(page, R.id.recyclerView3, 3).performClick(); // cooling down: nothing to do
        assertNull(shadowOf(main).peekNextStartedActivity());
        assertNull(dialog(main));
        BackendServer.clock = Clock.fixed(now.plus(Duration.ofMinutes(20)), ZoneId.systemDefault());
        pass(1203000);
        waitFor(() -> "看视频".equals(button(page, R.id.recyclerView3, 3)));
    }

    @Test
    public void linksOpenTheirPages() throws Exception {
        Activity main = launchToMain();
        View page = signedIn(main);
        giveUp(main);
        ShadowLog.clear();
        row(page, R.id.recyclerView4, 0).performClick();
        assertStarted(main, XMain2Activity.class, "天天红包", "3575");
        row(page, R.id.recyclerView4, 1).performClick();
        assertStarted(main, XMain2Activity.class, "欢乐薅羊毛", "3576");
        row(page, R.id.recyclerView4, 2).performClick();
        assertStarted(main, H5Activity.class, "抢红包", null);
        page.findViewById(R.id.task2).performClick();
        assertStarted(main, XMain2Activity.class, "心愿盲盒", "3397");
        assertEquals(3, ShadowLog.getLogsForTag("AdSdk").size()); // AdSdk.click for each campaign page
        page.findViewById(R.id.task4).performClick();
        assertStarted(main, H5Activity.class, "小说", null);
        page.findViewById(R.id.task5).performClick();
        assertStarted(main, H5Activity.class, "豹趣小游戏", null);
        page.findViewById(R.id.withdrawal).performClick();
        assertStarted(main, WithdrawalActivity.class, null, null);
        page.findViewById(R.id.tv1).performClick();
        assertStarted(main, JBJLActivity.class, null, null);

        page.findViewById(R.id.task1).performClick();
        pass(100);
        assertTrue(visibleText().contains("fox-stub://activity/386038"));
        page.findViewById(R.id.mainFragment).performClick();
        assertVideoTab(main);
    }

    // ---- the user's hands and eyes on this tab ----

    /** Opens the tab the way a user does, once the videos are unlocked (WdYLHActivity puts sp_unlock). */
    static View open(Activity main) {
        SHXSharedPrefs_code.putValue(main, "sp_unlock", "2");
        main.findViewById(R.id.tab_03).performClick();
        View page = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("welfare").getView();
        waitFor(() -> text(page, R.id.coin).length() > 0 && rows(page, R.id.recyclerView3) == 4);
        return page;
    }

    /** A user who took the red packet before opens the tab: the daily sign-in dialog comes up. */
    static View signedIn(Activity main) {
        SHXSharedPrefs_set.putValue(main, "shareprefs_set_New_User", false);
        View page = open(main);
        waitFor(() -> dialog(main) != null);
        assertEquals("签到成功", text(dialog(main).getView(), R.id.getCoin));
        return page;
    }

    /** Waits out the 4 s before 放弃翻倍 can be tapped, taps it. */
    static void giveUp(Activity main) {
        pass(4000);
        dialog(main).getView().findViewById(R.id.cancel1).performClick();
        waitFor(() -> dialog(main) == null);
    }

    /** Does the daily task of row i on its reward-ad screen; the row turns to 领奖励 and is claimed. */
    static void doByAdAndClaim(Activity main, View page, int i, String type) throws ClassNotFoundException {
        row(page, R.id.recyclerView3, i).performClick();
        assertEquals(type, shadowOf(main).peekNextStartedActivity().getStringExtra("type"));
        back(main, watch(main));
        waitFor(() -> "领奖励".equals(button(page, R.id.recyclerView3, i)));
        claim(main, page, i);
    }

    /** Taps the daily row to claim: the reward dialog shows its 500 coins and is given up. */
    static void claim(Activity main, View page, int i) {
        row(page, R.id.recyclerView3, i).performClick();
        waitFor(() -> dialog(main) != null && text(dialog(main).getView(), R.id.coin_num).equals("500"));
        giveUp(main);
    }

    static SeeAdDialog dialog(Activity main) {
        SeeAdDialog last = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof SeeAdDialog) last = (SeeAdDialog) f;
        }
        return last;
    }

    /** Starts the reward-ad screen asked for and lets its ad play to the end. */
    static ActivityController<? extends Activity> watch(Activity main) throws ClassNotFoundException {
        ActivityController<? extends Activity> ad = next(main);
        for (int i = 0; i < 40 && !ad.get().isFinishing(); i++) pass(500);
        assertTrue(ad.get().isFinishing());
        return ad;
    }

    /** Starts the H5 page asked for, stays the given time and presses back. */
    static ActivityController<? extends Activity> stay(Activity main, long ms) throws ClassNotFoundException {
        ActivityController<? extends Activity> h5 = next(main);
        pass(ms);
        h5.get().onBackPressed();
        return h5;
    }

    @SuppressWarnings("unchecked")
    static ActivityController<? extends Activity> next(Activity main) throws ClassNotFoundException {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The finished screen's result goes back to the one that started it, as the system does. */
    static void back(Activity main, ActivityController<? extends Activity> done) {
        shadowOf(main).receiveResult(done.get().getIntent(), shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
        done.pause().stop().destroy();
    }

    static void assertStarted(Activity main, Class<?> type, String title, String placeId) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals(placeId, intent.getStringExtra("placeId"));
    }

    static void assertVideoTab(Activity main) {
        assertTrue(((RadioButton) main.findViewById(R.id.tab_01)).isChecked());
        assertTrue(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("welfare").isHidden());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static int rows(View page, int list) {
        return ((RecyclerView) page.findViewById(list)).getChildCount();
    }

    static View row(View page, int list, int i) {
        return ((RecyclerView) page.findViewById(list)).getChildAt(i);
    }

    static String button(View page, int list, int i) {
        return i < rows(page, list) ? text(row(page, list, i), R.id.btn) : null;
    }

    static String title(View page, int i) {
        return text(row(page, R.id.recyclerView3, i), R.id.tv1);
    }

    static String slot(View page, int i) {
        return i < rows(page, R.id.recyclerView) ? text(row(page, R.id.recyclerView, i), R.id.tv) : null;
    }

    /** The game and the novel started from the header buttons count for their own daily rows, not the meal row. */
    @Test
    public void headerGameAndNovelMarkTheirOwnRows() throws Exception {
        Activity main = launchToMain();
        View page = signedIn(main);
        giveUp(main);
        page.findViewById(R.id.task5).performClick(); // 豹趣小游戏
        back(main, stay(main, 300000));
        waitFor(() -> "领奖励".equals(button(page, R.id.recyclerView3, 0)) || "领奖励".equals(button(page, R.id.recyclerView3, 1)));
        assertEquals("领补贴", button(page, R.id.recyclerView3, 0));
        assertEquals("领奖励", button(page, R.id.recyclerView3, 1));
        page.findViewById(R.id.task4).performClick(); // 小说
        back(main, stay(main, 60000));
        waitFor(() -> "领奖励".equals(button(page, R.id.recyclerView3, 2)));
        assertEquals("领补贴", button(page, R.id.recyclerView3, 0));
    }

    /** The screen recreated while the balance is still loading after a sign-in: the sign-in is shown once, not again. */
    @Test
    public void recreatedPageShowsTheSignInOnce() throws Exception {
        Activity main = launchToMain();
        SHXSharedPrefs_set.putValue(main, "shareprefs_set_New_User", false);
        SHXSharedPrefs_code.putValue(main, "sp_unlock", "2");
        TestScheduler network = new TestScheduler(); // each request now waits until the network answers
        RxJavaPlugins.setIoSchedulerHandler(s -> network);
        main.findViewById(R.id.tab_03).performClick();
        for (int i = 0; i < 5 && dialog(main) == null; i++, pass(100)) network.triggerActions();
        assertEquals("签到成功", text(dialog(main).getView(), R.id.getCoin));
        Activity again = controller(main).recreate().get(); // e.g. the device turned
        pass(100);
        int shown = 0;
        for (Fragment f : ((FragmentActivity) again).getSupportFragmentManager().getFragments()) {
            if (f instanceof SeeAdDialog) shown++;
        }
        assertEquals(1, shown); // the one the system restores
    }

    /** The novice double given up: a second tap on its row, before the new list comes back, offers no second reward. */
    @Test
    public void noviceDoubleGivenUpIsNotOfferedAgain() throws Exception {
        Activity main = launchToMain();
        SHXSharedPrefs_set.putValue(main, "double_state", 1); // a reward was doubled before (SeeAdDialog.changeUI)
        View page = signedIn(main);
        giveUp(main);
        waitFor(() -> "领奖励".equals(button(page, R.id.recyclerView2, 0)));
        row(page, R.id.recyclerView2, 0).performClick();
        waitFor(() -> dialog(main) != null && text(dialog(main).getView(), R.id.coin_num).equals("1000"));
        RxJavaPlugins.setIoSchedulerHandler(s -> new TestScheduler()); // the network answers no more
        giveUp(main);
        row(page, R.id.recyclerView2, 0).performClick();
        pass(100);
        assertNull(dialog(main));
    }
}
