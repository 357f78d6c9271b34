/*
 * Exercises screens that no navigation in the app opens, either starting them directly or hosting
 * a fragment in a bare AppCompatActivity, then performs their actions and checks toasts, started
 * intents, shared preferences and visible text. The PageScripts shadow, registered through
 * @Config, logs every script the app evaluates into one static list. pageCalls calls the page
 * bridge's callHandler by reflection, as page JavaScript would, and picks out the
 * JSBridge._respond reply that carries its own callback id. pageGot reads the newest
 * JSBridge._handle payload for a handler. Users come from launching the app until the splash has
 * stored an id, and reward() grants gold straight on the backend.
 */
package com.lormetia.miaoxiang;

import static com.lormetia.miaoxiang.AppHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lormetia.miaoxiang.adylh.WdYLHActivity;
import com.lormetia.miaoxiang.adylh.WdYLHRWActivity;
import com.lormetia.miaoxiang.dialog.jiesuo.UnlockNormalDialog;
import com.lormetia.miaoxiang.eventmodel.FL2VEventModel;
import com.lormetia.miaoxiang.fuli.IndianaActivity;
import com.lormetia.miaoxiang.fuli.MakeMoney;
import com.lormetia.miaoxiang.fuli.WithdrawalActivity;
import com.lormetia.miaoxiang.my.JBJLActivity;
import com.lormetia.miaoxiang.my.PersonFragment;
import com.lormetia.miaoxiang.my.PrivacyActivity;
import com.lormetia.miaoxiang.my.SHXMy;
import com.lormetia.miaoxiang.my.TXActivity;
import com.lormetia.miaoxiang.my.TXJLActivity;
import com.lormetia.miaoxiang.utils.SystemUtils;
import com.lormetia.zbp.lib.config.Statusss;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_code;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The screens nothing in the app opens, started or hosted as their callers would, and their own actions. */
@Config(shadows = UnreachedScreensTest.PageScripts.class)
public class UnreachedScreensTest extends HostedTest {

    /** Starts the app until its launch has stored the user (QdAdActivity's userinfo call); the user id. */
    private static String user() throws Exception {
        // The wait ends only when both the id is stored and the splash has asked for a permission,
        // so the returned id is never the empty default.
        Activity splash = launch().get();
        waitFor(() -> !SHXSharedPrefs_set.getValue(splash, "shareprefs_set_id", "").isEmpty()
                && shadowOf(splash).getLastRequestedPermission() != null);
        shadowOf(splash).getNextStartedActivity(); // the permission dialog the splash waits on
        return SHXSharedPrefs_set.getValue(splash, "shareprefs_set_id", "");
    }

    /** The backend grants the user a reward (a doubling pays the gold it is given, as WdYLHActivity asks). */
    private static void reward(String id, String type, int gold) throws Exception {
        // The gold amount is passed through as given. The response is closed unread, since only
        // the server-side effect matters.
        String query = "app/v1/enjoy/gold/coin?id=" + id + "&type=" + type + "&gold=" + gold;
        new URL(System.getProperty("backend.url") + query).openStream().close();
    }

    private static ActivityController<AppCompatActivity> host(Fragment fragment) {
        // setup() brings the host to resumed, and commitNow attaches the fragment synchronously
        // into android.R.id.content, so its views can be found at once.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View inWindows(int id) throws Exception {
        // Dialog views live in their own windows rather than the activity's, so every window is
        // searched and the first that holds the id wins.
        for (View window : windows()) if (window.findViewById(id) != null) return window.findViewById(id);
        return null;
    }

    /** The screen the activity (or its fragment) started last. */
    private static String started(Activity from) {
        // getNextStartedActivity removes the intent it returns, so successive calls walk the
        // started screens in order.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    // ---- IndianaActivity: the 夺宝 page and its JS bridge ----

    /** Records every script the app runs in a page: the page's answers and the app's calls into it. */
    @Implements(WebView.class)
    public static class PageScripts extends ShadowWebView {
        /**
         * The list is static and is kept across tests. Readers therefore work from positions:
         * pageCalls looks only past its starting size, and pageGot scans from the end.
         */
        static final List<String> run = new ArrayList<>();

        @Implementation
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            // Each script is recorded before delegating, so the shadow's normal behaviour is
            // unchanged.
            run.add(script);
            super.evaluateJavascript(script, callback);
        }
    }

    private static JSONArray args(String script) throws Exception {
        // The text between the first "(" and the final character is wrapped in brackets and parsed
        // as JSON, e.g. JSBridge._respond("js3","success") gives ["js3","success"].
        return new JSONArray("[" + script.substring(script.indexOf('(') + 1, script.length() - 1) + "]");
    }

    /** The page calls an app handler, as its JSBridge.callHandler does; the answer the page gets (the first). */
    private static String pageCalls(Activity page, String name, String data) throws Exception {
        WebView view = page.findViewById(R.id.bridge_webview);
        Object bridge = shadowOf(view).getJavascriptInterface("NativeBridge");
        Method call = bridge.getClass().getMethod("callHandler", String.class, String.class, String.class);
        call.setAccessible(true); // the stand-in's package-private class, as JavaScript sees it
        // The callback id is "js" plus the current script count (e.g. "js5"), so each call gets an
        // id that no earlier reply can match.
        int before = PageScripts.run.size();
        call.invoke(bridge, name, data, "js" + before);
        pass(10);
        for (String script : PageScripts.run.subList(before, PageScripts.run.size())) {
            if (script.startsWith("JSBridge._respond(") && args(script).getString(0).equals("js" + before)) {
                return args(script).getString(1);
            }
        }
        // null means the app gave no reply to this call within the wait.
        return null;
    }

    /** The data the app last handed to the page's handler of that name (JSBridge._handle). */
    private static JSONObject pageGot(String handler) throws Exception {
        // The scan runs newest first, so a repeated handler call returns its latest data.
        for (int i = PageScripts.run.size() - 1; i >= 0; i--) {
            String script = PageScripts.run.get(i);
            if (script.contains("JSBridge._handle(") && args(script).getString(0).equals(handler)) {
                return new JSONObject(args(script).getString(1));
            }
        }
        return null;
    }

    /**
     * goodsId and showFrom are echoed back in the result, which lets the test tie a reply to this
     * request.
     */
    private static final String REWARD_VIDEO = "{\"adType\":\"RewardVideo\",\"goodsId\":\"g7\",\"showFrom\":\"list\"}";

    @Test
    public void indianaRewardVideoReportsBackToThePage() throws Exception {
        user();
        Activity page = Robolectric.buildActivity(IndianaActivity.class).setup().get();
        assertEquals("success", pageCalls(page, "showAd", REWARD_VIDEO));
        // peek leaves the intent queued so follow can still start the ad screen.
        Intent ad = shadowOf(page).peekNextStartedActivity();
        assertEquals(WdYLHActivity.fromPage_DuoBao, ad.getStringExtra(WdYLHActivity.fromPage));
        Activity video = follow(page).get();
        waitFor(video::isFinishing);
        JSONObject result = pageGot("showAdResultCallback");
        assertEquals("RewardVideo g7 list success", result.getString("adType") + " " + result.getString("goodsId") + " "
                + result.getString("showFrom") + " " + result.getString("result"));
    }

    @Test
    public void indianaLeadsToMyBalance() throws Exception {
        Activity main = launchToMain();
        Activity page = start(new Intent(main, IndianaActivity.class)).get();
        assertEquals("com.example.app", pageCalls(page, "getPackageName", ""));
        assertEquals(SystemUtils.getDeviceId(main), pageCalls(page, "getDeviceId", ""));
        // A non-empty id keeps the equality above from passing on two empty strings.
        assertFalse(SystemUtils.getDeviceId(main).isEmpty());
        pageCalls(page, "openMyBalancePage", "");
        assertTrue(page.isFinishing());
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            // Only PersonFragment may be visible; the fragment's class name is the failure
            // message.
            assertEquals(f.getClass().getSimpleName(), f instanceof PersonFragment, f.isVisible());
        }
    }

    @Test
    public void indianaAnswersWhatItCannotServe() throws Exception {
        user();
        Activity page = Robolectric.buildActivity(IndianaActivity.class).setup().get();
        // An unsupported ad type and a request missing goodsId/showFrom are both refused with a
        // reply, and neither starts a screen.
        assertEquals("不支持该类型广告", pageCalls(page, "showAd", REWARD_VIDEO.replace("RewardVideo", "Banner")));
        assertEquals("参数错误", pageCalls(page, "showAd", "{\"adType\":\"RewardVideo\"}"));
        assertNull(shadowOf(page).getNextStartedActivity());
        // The failure switch is cleared in finally so later tests get working ads even if this
        // block throws.
        System.setProperty("stub.ad.fail", "gdt");
        Activity video;
        try {
            pageCalls(page, "showAd", REWARD_VIDEO);
            video = follow(page).get();
            pass(1000);
        } finally {
            System.clearProperty("stub.ad.fail");
        }
        assertEquals("fail", pageGot("showAdResultCallback").getString("result"));
        assertTrue(video.isFinishing()); // no blank ad screen is left over the page
    }

    // ---- TXActivity: the old cash-out screen ----

    @Test
    public void txCashesOutAFullBalance() throws Exception {
        // Balances show at 1000 coins per unit to two places: 100501 becomes "100.50". This amount
        // gets past the balance check.
        reward(user(), "new_double", 100501);
        Activity tx = Robolectric.buildActivity(TXActivity.class).setup().get();
        TextView account = tx.findViewById(R.id.wechat);
        assertEquals(tx.getString(R.string.cashout_wx_hint), account.getHint());
        tx.findViewById(R.id.gamesdk_pay_rbZFB).performClick();
        assertEquals(tx.getString(R.string.cashout_zfb_hint), account.getHint());
        waitFor(() -> text(tx, R.id.cash).equals("100.50"));
        account.setText("user@example.com");
        tx.findViewById(R.id.tv_cashout).performClick();
        // The account is filled and the balance passes the check, so the request reaches the
        // cash-out call, which answers with this error toast.
        assertEquals("对不起，提现接口错误!", toast());
        tx.findViewById(R.id.back).performClick();
        assertTrue(tx.isFinishing());
    }

    @Test
    public void txRefusesAnEmptyAccountAndLessThanAHundred() throws Exception {
        reward(user(), "new_double", 100500);
        Activity tx = Robolectric.buildActivity(TXActivity.class).setup().get();
        waitFor(() -> text(tx, R.id.cash).equals("100.50"));
        // An empty account is refused before the balance is looked at.
        tx.findViewById(R.id.tv_cashout).performClick();
        assertEquals("输入账号不能为空!", toast());
        ((TextView) tx.findViewById(R.id.wechat)).setText("13800000000");
        tx.findViewById(R.id.tv_cashout).performClick();
        // 100500 coins also shows "100.50" but is refused, whereas 100501 in the previous test
        // went through.
        assertEquals("余额不足 满百元可提现!", toast());
    }

    // ---- SHXMy: the old "my" page, and TXJLActivity behind it ----

    @Test
    public void myPageShowsTheUserAndOpensItsRows() throws Exception {
        String id = user();
        reward(id, "new_double", 12345);
        SHXMy my = new SHXMy();
        Activity host = host(my).get();
        my.setUserVisibleHint(true); // as SHXMActivity.replaceFragment tells it
        waitFor(() -> text(host, R.id.tv_coin).equals("12345"));
        // 12345 coins shows as "≈12.34元".
        assertEquals("≈12.34元", text(host, R.id.tv_money));
        assertEquals("id: " + SHXSharedPrefs_set.getValue(host, "shareprefs_set_xianshiid", "?"), text(host, R.id.tv_id));
        assertTrue(text(host, R.id.tv_name).startsWith("用户")); // the nickname the backend gave
        // Rows and screens are paired by index. started() consumes each intent, so every click is
        // checked against its own screen.
        int[] rows = {R.id.ll_tx, R.id.tv_blacktx, R.id.ll_jbjl, R.id.ll_jbsy, R.id.ll_xieyi};
        Class<?>[] screens = {WithdrawalActivity.class, WithdrawalActivity.class, JBJLActivity.class,
                JBJLActivity.class, PrivacyActivity.class};
        for (int i = 0; i < rows.length; i++) {
            host.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), started(host));
        }
        // These rows only show a toast and start nothing.
        int[] toasts = {R.id.ll_xtxx, R.id.ll_version, R.id.ll_qlnc};
        String[] says = {"暂无系统消息！", "已经是最新版本！", "内存已经清理完毕！"};
        for (int i = 0; i < toasts.length; i++) {
            host.findViewById(toasts[i]).performClick();
            assertEquals(says[i], toast());
        }
        host.findViewById(R.id.ll_txjl).performClick();
        Activity records = follow(host).get();
        assertTrue(visibleText().contains("暂无提现记录"));
        records.findViewById(R.id.back).performClick();
        assertTrue(records.isFinishing());
    }

    // ---- MakeMoney: the old welfare page ----

    private static View day(Activity host, int i) {
        // This returns the i-th child the RecyclerView currently has laid out.
        return ((RecyclerView) host.findViewById(R.id.recyclerView)).getChildAt(i);
    }

    private static String dayStatus(Activity host, int i) {
        return ((TextView) day(host, i).findViewById(R.id.status)).getText().toString();
    }

    /** MakeMoney hosted, once its sign row is in. */
    private static ActivityController<AppCompatActivity> makeMoney() {
        ActivityController<AppCompatActivity> page = host(new MakeMoney());
        // The sign row is ready once six day items are laid out.
        waitFor(() -> ((RecyclerView) page.get().findViewById(R.id.recyclerView)).getChildCount() == 6);
        return page;
    }

    @Test
    public void makeMoneySignsInAndDoublesTheCoins() throws Exception {
        user();
        Activity host = makeMoney().get();
        assertEquals("领红包", dayStatus(host, 0));
        day(host, 0).performClick();
        // Claiming is asynchronous, so the test waits for the status to change before looking for
        // the dialog.
        waitFor(() -> dayStatus(host, 0).equals("已领取"));
        pass(500);
        List<String> dialog = visibleText();
        assertTrue(dialog.toString(), dialog.containsAll(java.util.Arrays.asList("签到成功", "100", "翻倍领取200金币")));
        inWindows(R.id.lv_update_now).performClick();
        // The doubling screen is started for a result with the 100 coins just earned and the
        // doubling type.
        Intent double_ = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(100, double_.getIntExtra(WdYLHActivity.double_gold, 0));
        assertEquals(WdYLHActivity.type_double, double_.getStringExtra(WdYLHActivity.typeKey));
        Activity ad = start(double_).get();
        waitFor(ad::isFinishing);
        pass(1000);
        assertTrue(visibleText().contains("我知道了"));
        // The coin count reaches 200 even though the result comes back as RESULT_CANCELED with no
        // data.
        shadowOf(host).receiveResult(double_, Activity.RESULT_CANCELED, null);
        waitFor(() -> text(host, R.id.tv_coin).equals("200"));
        assertEquals("≈0.20元", text(host, R.id.tv_money));
    }

    @Test
    public void makeMoneySignsOnlyTheNextDayAndOncePerDay() throws Exception {
        String id = user();
        ActivityController<AppCompatActivity> page = makeMoney();
        Activity host = page.get();
        // An out-of-order day is refused with an immediate toast, before any request is made.
        day(host, 2).performClick();
        assertEquals("今日已经签到过了，一天只能签到一次且必须按顺序签到", toast());
        // Granting a "sign" reward of 0 gold marks today as signed on the server, so the page's
        // own sign-in is refused.
        reward(id, "sign", 0); // signed meanwhile elsewhere: the server refuses this one
        day(host, 0).performClick();
        waitFor(() -> "今日已经签到过了，请勿重复签到".equals(toast()));
        // Pausing and resuming reloads the row, which now shows day 0 as claimed.
        page.pause().resume();
        waitFor(() -> dayStatus(host, 0).equals("已领取"));
        day(host, 1).performClick();
        assertEquals("今日已经签到过了，一天只能签到一次且必须按顺序签到", toast());
    }

    /** Hears what the page tells the main screen (SHXMActivity.startplayMainMsg); code 10 = go to the video tab. */
    public static class Fl2v {
        /**
         * Codes are kept in arrival order so the test can check both the value and that exactly
         * one event came.
         */
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void on(FL2VEventModel event) {
            codes.add(event.getCode());
        }
    }

    @Test
    public void makeMoneyOpensItsTasksAndLinks() throws Exception {
        user();
        Activity host = makeMoney().get();
        waitFor(() -> text(host, R.id.watch_video_kbx).equals("去领取"));
        assertEquals("待发布", text(host, R.id.watch_video_dzp));
        // Views and expected values are paired by index. Each click is checked by its type extra,
        // else its placeId, else the started class name.
        int[] views = {R.id.watch_video_kbx, R.id.watch_video_dzp, R.id.rl_one, R.id.rl_two, R.id.tv_tx, R.id.ll_jbsy,
                R.id.ll_txjl};
        String[] says = {WdYLHRWActivity.type_box, WdYLHRWActivity.type_lucky_draw, "3396", "3396",
                WithdrawalActivity.class.getName(), JBJLActivity.class.getName(), TXJLActivity.class.getName()};
        for (int i = 0; i < views.length; i++) {
            host.findViewById(views[i]).performClick();
            Intent next = shadowOf(host).getNextStartedActivity();
            String type = next.getStringExtra(WdYLHRWActivity.typeKey), place = next.getStringExtra("placeId");
            assertEquals(says[i], type != null ? type : place != null ? place : next.getComponent().getClassName());
        }
        // Statusss.channel is static, so it is reset in finally. Under this channel the same
        // button uses place 3397 instead of 3396.
        Statusss.channel = "渠道1";
        try {
            host.findViewById(R.id.rl_two).performClick();
        } finally {
            Statusss.channel = null;
        }
        assertEquals("3397", shadowOf(host).getNextStartedActivity().getStringExtra("placeId"));
        Fl2v heard = new Fl2v();
        // EventBus delivers to a default @Subscribe method on the posting thread, so the code is
        // recorded before unregister runs.
        EventBus.getDefault().register(heard);
        host.findViewById(R.id.go_video).performClick();
        EventBus.getDefault().unregister(heard);
        assertEquals(java.util.Collections.singletonList(10), heard.codes);
    }

    @Test
    public void makeMoneyNewUserTakesTheRedPacket() throws Exception {
        user();
        ActivityController<AppCompatActivity> page = makeMoney();
        Activity host = page.get();
        assertNull(inWindows(R.id.success)); // a new user, but the app is not unlocked yet
        // Both preferences are set and the page is paused and resumed so that it reads them again.
        SHXSharedPrefs_code.putValue(host, "sp_unlock", "2");
        SHXSharedPrefs_code.putValue(host, "sp_vip", "2");
        page.pause().resume();
        pass(500);
        inWindows(R.id.success).performClick();
        // Claiming the red packet sets the New_User flag, which defaults to true, to false; after
        // that the dialog no longer appears.
        waitFor(() -> !SHXSharedPrefs_set.getValue(host, "shareprefs_set_New_User", true));
        page.pause().resume();
        pass(500);
        assertNull(inWindows(R.id.success));
    }

    // ---- UnlockNormalDialog: the blocking unlock prompt ----

    @Test
    public void unlockNormalDialogUnlocksTheApp() throws Exception {
        FragmentActivity main = (FragmentActivity) launchToMain();
        UnlockNormalDialog unlock = new UnlockNormalDialog();
        unlock.show(main.getSupportFragmentManager(), "unlock");
        pass(100);
        Dialog dialog = unlock.getDialog();
        // Back is sent as a full down/up pair, and the dialog must still be showing afterwards.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.confirm).performClick();
        pass(100);
        assertFalse(dialog.isShowing());
        Intent ad = shadowOf(main).peekNextStartedActivity();
        assertEquals(WdYLHActivity.fromPage_DialogUnlock, ad.getStringExtra(WdYLHActivity.fromPage));
        Activity video = follow(main).get();
        waitFor(video::isFinishing);
        main.findViewById(R.id.tab_03).performClick();
        pass(100);
        // The welfare tab's tag is the third entry of tab_fragment_tag.
        String welfare = main.getResources().getStringArray(R.array.tab_fragment_tag)[2];
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(welfare).isVisible()); // the tab lock is open
    }

    /** The user leaves MakeMoney while its sign row is still loading: no answer comes back to the page that is gone. */
    @Test
    public void makeMoneyLeftWhileLoading() throws Exception {
        user();
        // The io scheduler is swapped for a TestScheduler, so no request gets an answer until
        // triggerActions is called.
        TestScheduler network = new TestScheduler(); // each request waits until the network answers
        RxJavaPlugins.setIoSchedulerHandler(s -> network);
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add); // what would otherwise end the app
        // The host is destroyed while MakeMoney's requests are still waiting on the network.
        host(new MakeMoney()).pause().stop().destroy();
        // Each round calls triggerActions and then pass(100). Three rounds let requests that are
        // chained after an earlier answer run too.
        for (int i = 0; i < 3; i++, pass(100)) network.triggerActions();
        // Comparing against an empty list makes any collected error print as the failure message.
        assertEquals(new ArrayList<Throwable>(), crashes);
    }
}
