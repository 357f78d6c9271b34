/*
 * Drives the withdrawal page reached from tab 4, and the bind page it opens, under Robolectric
 * against the test backend. Each test prepares the main screen with PersonTest's helpers, opens
 * the page with openWithdrawal and reads it through shownOn. For one bind round trip, openBind
 * starts the bind page for a request code, bind fills and submits it, and back hands its result to
 * the withdrawal page before tearing it down. Two tests stop BackendServer and restart it on the
 * same port in a finally block, so later tests find it where they expect.
 */
package com.lormetia.miaoxiang.fuli;

import static com.lormetia.miaoxiang.AppHost.*;
import static com.lormetia.miaoxiang.my.PersonTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.sun.net.httpserver.HttpServer;
import com.lormetia.miaoxiang.HostedTest;
import com.lormetia.miaoxiang.R;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_code;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_set;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/** The withdrawal page (from tab 4) and the bind page it opens. */
public class WithdrawalTest extends HostedTest {

    /**
     * Taps 提现 through my, which looks inside the tab 4 fragment because the welfare tab reuses the
     * id, then follows the started activity. The page counts as loaded once R.id.tv has any text,
     * so callers can read amounts at once.
     */
    private static ActivityController<? extends Activity> openWithdrawal(Activity main) throws Exception {
        my(main, R.id.withdrawal).performClick();
        ActivityController<? extends Activity> page = follow(main);
        waitFor(() -> ((TextView) page.get().findViewById(R.id.tv)).getText().length() > 0);
        return page;
    }

    /**
     * Every non-empty text shown anywhere in the page's window, so a test can assert on what is
     * visible without knowing which view holds it.
     */
    private static List<String> shownOn(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Taps 绑定 on the withdrawal page and returns the bind page it starts. */
    private static ActivityController<? extends Activity> openBind(Activity withdrawal, int requestCode) throws Exception {
        withdrawal.findViewById(R.id.bindPay).performClick();
        // Peeks rather than takes the started intent, so follow can still pick it up; these tests
        // expect 1 after choosing WeChat and 2 after choosing Alipay.
        assertEquals(requestCode, shadowOf(withdrawal).peekNextStartedActivityForResult().requestCode);
        return follow(withdrawal);
    }

    /** Fills the bind page and taps 确认绑定; returns the error each field shows. */
    private static String[] bind(Activity page, String name, String account, String phone) {
        ((EditText) page.findViewById(R.id.name_et)).setText(name);
        ((EditText) page.findViewById(R.id.account_et)).setText(account);
        ((EditText) page.findViewById(R.id.phone_et)).setText(phone);
        page.findViewById(R.id.bind).performClick();
        // Slot i holds the error for name, account and phone in that order, or null when that
        // TextInputLayout shows none, so an all-null array means every check passed.
        String[] errors = new String[3];
        int[] layouts = {R.id.name_layout, R.id.account_layout, R.id.phone_layout};
        for (int i = 0; i < 3; i++) {
            CharSequence error = ((TextInputLayout) page.findViewById(layouts[i])).getError();
            errors[i] = error == null ? null : error.toString();
        }
        return errors;
    }

    /** The bind page has finished: its result goes back to the withdrawal page, and it goes away. */
    private static void back(Activity withdrawal, ActivityController<? extends Activity> page) {
        // Robolectric does not hand results between activities on its own, so the finished page's
        // result code and intent are passed to the withdrawal page by hand; pause, stop and
        // destroy then take the bind page through the rest of its lifecycle.
        waitFor(page.get()::isFinishing);
        shadowOf(withdrawal).receiveResult(page.getIntent(), shadowOf(page.get()).getResultCode(), shadowOf(page.get()).getResultIntent());
        page.pause().stop().destroy();
        pass(20);
    }

    @Test
    public void bindWeChatThenSubmitAtOneHundredYuan() throws Exception {
        Activity main = launchToMain();
        // Puts the unlock gate as personTab does; tab 3 is opened first so the new user red packet
        // is offered.
        SHXSharedPrefs_code.putValue(main, "sp_unlock", "2");
        main.findViewById(R.id.tab_03).performClick();
        takeNewUserRedPacket(main);
        // A doubled reward, asked for as WdYLHActivity does: 60000 + 100 + 39900 coins = 100 元.
        String id = SHXSharedPrefs_set.getValue(main, "shareprefs_set_id", "");
        // Asks the backend directly with the user id from shared prefs; only the call's effect
        // matters, so one byte of the reply is read and the rest ignored.
        try (InputStream in = new URL(System.getProperty("backend.url") + "app/v1/enjoy/gold/coin?id=" + id
                + "&type=new_double&gold=39900").openStream()) {
            in.read();
        }
        main.findViewById(R.id.tab_04).performClick();

        Activity page = openWithdrawal(main).get();
        List<String> shown = shownOn(page);
        // 60100 coins plus 39900 make 100000, shown as 100.00; the 60000 from the red packet count
        // as 红包 60.00 and the other 40000 as 余额 40.00.
        assertTrue(shown.toString(), shown.contains("100.00") && shown.contains("余额40.00元+红包60.00元"));
        // The validity line is a range of two yyyy-MM-dd dates joined by 至.
        assertTrue(((TextView) page.findViewById(R.id.tv5)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d至\\d{4}-\\d\\d-\\d\\d"));
        assertFalse(page.findViewById(R.id.withdrawal).isClickable()); // no account yet

        page.findViewById(R.id.rule).performClick();
        Activity rules = follow(page).get();
        assertEquals("提现规则", ((TextView) rules.findViewById(R.id.title_tv)).getText().toString());
        // The rules page loads a fixed URL into its WebView, read back through the WebView shadow.
        assertEquals("https://rules.example:8443/html/drawing-rule.html", shadowOf((WebView) rules.findViewById(R.id.web_view)).getLastLoadedUrl());

        ActivityController<? extends Activity> bindPage = openBind(page, 1);
        // The account is typed with spaces around it and still passes; the page afterwards shows
        // wx_zhang without them.
        assertArrayEquals(new String[3], bind(bindPage.get(), "张三", " wx_zhang ", "13812345678"));
        back(page, bindPage);
        assertTrue(shownOn(page).contains("wx_zhang"));

        // Going back and reopening makes the page fetch again with the bound account; only then
        // does submit become clickable at 100 元.
        page.onBackPressed();
        page = openWithdrawal(main).get();
        assertTrue(page.findViewById(R.id.withdrawal).isClickable());
        assertNull(page.findViewById(R.id.withdrawal).getBackgroundTintList()); // its background tells the state, untinted
        page.findViewById(R.id.withdrawal).performClick();
        // The confirmation is looked for on the topmost window, because it appears outside the
        // page's own view tree.
        assertTrue(texts(windows().get(windows().size() - 1)).contains("提现已提交审核中，请耐心等待"));
    }

    /** Amount and account choice, the bind page's checks, an Alipay bind, and no submit below 100 元. */
    @Test
    public void choicesAndBindChecks() throws Exception {
        // This user has 0 coins, so there is nothing to withdraw.
        Activity main = personTab();
        Activity page = openWithdrawal(main).get();
        assertFalse(page.findViewById(R.id.layout3).isShown()); // no red packet, no validity
        // Each chip is found by its text inside layout2 and clicked through the grandparent of
        // that text, the container that takes the click.
        TextView chip100 = textView(page.findViewById(R.id.layout2), "100"), chip200 = textView(page.findViewById(R.id.layout2), "200");
        ((View) chip200.getParent().getParent()).performClick();
        pass(20);
        // After the click the 200 chip's text uses the higher-alpha colour and the 100 chip keeps
        // the lighter one, so only one amount is marked as chosen.
        assertEquals(0xCC000000, chip200.getCurrentTextColor());
        assertEquals(0x66000000, chip100.getCurrentTextColor());

        page.findViewById(R.id.aliPay).performClick();
        pass(20);
        assertTrue(shownOn(page).containsAll(Arrays.asList("提现至支付宝:", "绑定支付宝")));
        ActivityController<? extends Activity> bindPage = openBind(page, 2);
        Activity bind = bindPage.get();
        assertEquals("绑定支付宝账号", ((TextInputLayout) bind.findViewById(R.id.account_layout)).getHint().toString());
        // Each call refills all three fields with one of them made wrong: a single space counts as
        // an empty name, and 10812345678 has eleven digits yet is refused.
        assertEquals("真实姓名不能为空", bind(bind, " ", "", "")[0]);
        assertEquals("绑定账号不能为空", bind(bind, "李四", "", "")[1]);
        assertEquals("手机号不能为空", bind(bind, "李四", "ali_li", " ")[2]);
        assertEquals("手机号格式错误", bind(bind, "李四", "ali_li", "10812345678")[2]);
        // 013812345678 is accepted, which lets back return: it waits until the page is finishing.
        bind(bind, "李四", "ali_li", "013812345678");
        back(page, bindPage);
        assertTrue(shownOn(page).contains("ali_li"));
        // With Alipay already bound, 绑定 shows a toast instead of starting the bind page again.
        page.findViewById(R.id.bindPay).performClick();
        assertEquals("支付宝账号已绑定", ShadowToast.getTextOfLatestToast());

        // Bound, but 0 元: the page opened again shows the account and offers no submit.
        page.onBackPressed();
        page = openWithdrawal(main).get();
        page.findViewById(R.id.aliPay).performClick();
        pass(20);
        assertTrue(shownOn(page).contains("ali_li"));
        assertFalse(page.findViewById(R.id.withdrawal).isClickable());
        // Tapping the unclickable submit must add no window, so no dialog is shown.
        int windows = windows().size();
        page.findViewById(R.id.withdrawal).performClick();
        assertEquals(windows, windows().size());

        // WeChat is not bound; with the backend down the bind fails and the page stays.
        page.findViewById(R.id.weChat).performClick();
        bind = openBind(page, 1).get();
        // The port is kept so the backend can be restarted at the same address the app uses.
        int port = BackendServer.port();
        BackendServer.stop();
        try {
            bind(bind, "李四", "wx_li", "13812345678");
            // The toast is awaited because the failed upload reports back asynchronously; the bind
            // page must not finish.
            waitFor(() -> "网络异常，上传失败".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(bind.isFinishing());
        } finally {
            BackendServer.start(port);
        }
    }

    /** The TextView under root that shows exactly this text. */
    private static TextView textView(View root, String text) {
        // Depth-first search that checks a view's own text before its children and returns the
        // first match, or null when none matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = textView(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The server lists both accounts as empty lists: the page reads them as not bound, offers the bind and no submit. */
    @Test
    public void emptyAccountListsAreNotBound() throws Exception {
        Activity main = personTab();
        int port = BackendServer.port();
        BackendServer.stop(); // in its place a server whose drawing info has 100 元 and empty account lists
        // Binding the freed loopback port makes the app's requests reach this server in place of
        // the backend.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", ex -> {
            byte[] body = ("{\"code\":10000,\"msg\":\"success\",\"data\":{\"gold_coin\":100000,\"coupons\":null,"
                    + "\"bind_info\":{\"alipay\":[],\"wechat\":[]}}}").getBytes(StandardCharsets.UTF_8);
            // Only paths ending in /user/drawing get the JSON; every other path gets 404 with
            // length -1, meaning no body.
            boolean drawing = ex.getRequestURI().getPath().endsWith("/user/drawing");
            ex.sendResponseHeaders(drawing ? 200 : 404, drawing ? body.length : -1);
            if (drawing) ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        try {
            Activity page = openWithdrawal(main).get();
            // gold_coin 100000 shows as 100.00, but the [] lists for both accounts leave 绑定微信
            // offered and submit off.
            assertTrue(shownOn(page).toString(), shownOn(page).containsAll(Arrays.asList("100.00", "绑定微信")));
            assertFalse(page.findViewById(R.id.withdrawal).isClickable());
            // The bind page still starts with request code 1, as it does for an unbound WeChat
            // account.
            openBind(page, 1);
        } finally {
            // The stub is stopped first to free the port, then BackendServer starts on it again.
            server.stop(0);
            BackendServer.start(port);
        }
    }
}
