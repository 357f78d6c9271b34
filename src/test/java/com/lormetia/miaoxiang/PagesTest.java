/*
 * Drives the pages behind the "my" and welfare tabs under Robolectric by starting each activity
 * with its intent extras, letting the app run with pass or waitFor, and then asserting on what a
 * user would see. The asserts cover visible text, result codes and extras, toasts and shadow
 * WebView state. user() sets up the account: it reads the device's user from the HTTP server named
 * by the backend.url property, grants rewards against that id, and stores the id in shared
 * preferences where the pages read it. tap() and text() walk only shown views, so hidden layouts
 * never match or appear in asserted text.
 */
package com.lormetia.miaoxiang;

import static com.lormetia.miaoxiang.AppHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormetia.miaoxiang.baoqu.H5Activity;
import com.lormetia.miaoxiang.fuli.WebActivity;
import com.lormetia.miaoxiang.fuli.XMain2Activity;
import com.lormetia.miaoxiang.my.JBJLActivity;
import com.lormetia.miaoxiang.my.PrivacyActivity;
import com.lormetia.miaoxiang.utils.ManifestValueUtil;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_set;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Scanner;

/** The pages opened from the "my" and welfare tabs: coin records, H5 game/novel/red packet, campaign, web, privacy. */
public class PagesTest extends HostedTest {

    /** Asks the backend stand-in directly (what another device or an earlier session did); returns "data". */
    public static String backend(String query) throws Exception {
        // backend.url is joined to the path with no separator of its own, so it must end in a
        // slash; the query carries its own "?" parameters.
        try (InputStream in = new URL(System.getProperty("backend.url") + "app/v1/enjoy/" + query).openStream()) {
            // The \A delimiter makes the whole response body a single token. Only the "data"
            // member is kept, and toString gives JSON text for objects and the bare value for
            // strings.
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).get("data").toString();
        }
    }

    /** The user taps the topmost view on screen showing this text (or the clickable view holding it). */
    public static void tap(String text) throws ReflectiveOperationException {
        // Windows are searched from the end of the list back to the start, so a match in a later
        // window (a dialog, say) wins over the same text in the activity below it.
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = find(windows.get(i), text);
            if (view == null) continue;
            while (!view.hasOnClickListeners()) view = (View) view.getParent();
            // The loop above climbs from the matched label to the nearest ancestor with a click
            // listener, so tapping a row's caption clicks the whole row.
            view.performClick();
            return;
        }
        // This is reached only when no shown view in any window has exactly this text.
        throw new AssertionError("nothing on screen shows " + text);
    }

    /**
     * This is a depth-first, pre-order search that returns the first exact match. A hidden view
     * prunes its whole subtree, and text is compared untrimmed, unlike in collect.
     */
    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Shown texts are joined in layout order with "|", so asserts such as "豹趣小游戏|连连看|…" depend on
     * view order. A shown empty TextView adds an empty entry, giving "||".
     */
    private static String text(Activity activity) {
        List<String> out = new java.util.ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return String.join("|", out);
    }

    private static void collect(View view, List<String> out) {
        // isShown already checks every ancestor, so texts under a hidden parent are skipped even
        // though the recursion still visits them; each text is trimmed.
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString().trim());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** A user the launch made (QdAdActivity stores its id), with the given rewards already granted. */
    private static String user(String... rewards) throws Exception {
        // This is the user the launch created for device "dev"; only its id is used.
        String id = new JSONObject(backend("userinfo?device_id=dev")).get("id").toString();
        // The id is appended with "&" or "?" depending on whether the reward path already has a
        // query, e.g. "gold/coin?type=new_look&id=42" or "gold/coin/coupon?id=42". The response is
        // ignored.
        for (String reward : rewards) backend(reward + (reward.contains("?") ? "&" : "?") + "id=" + id);
        SHXSharedPrefs_set.putValue(RuntimeEnvironment.getApplication(), "shareprefs_set_id", id);
        return id;
    }

    private static Activity open(Class<? extends Activity> page, String... extras) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page);
        // Extras come as name/value pairs, so an odd count throws ArrayIndexOutOfBoundsException
        // on the last name.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        Activity activity = start(intent).get();
        pass(100);
        return activity;
    }

    private static Activity h5(String type, String title) throws Exception {
        return open(H5Activity.class, "type", type, "title", title);
    }

    private static Activity campaign() throws Exception {
        // The video id is read from the app manifest; place 3575 is what the page later prints as
        // "活动 3575".
        String videoId = ManifestValueUtil.getPangolinVideoId2(RuntimeEnvironment.getApplication());
        return open(XMain2Activity.class, "videoId", videoId, "placeId", "3575", "title", "天天红包");
    }

    private static void untilFinished(Activity activity) {
        for (int i = 0; i < 20 && !activity.isFinishing(); i++) pass(300);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void coinRecordsListTheUsersRewardsNewestFirst() throws Exception {
        // Two rewards are granted, so exactly two records are expected. The timestamps are matched
        // loosely by [-0-9: ]+ because they depend on when the test runs.
        user("gold/coin?type=new_look", "gold/coin/coupon");
        Activity records = open(JBJLActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 2);
        assertTrue(text(records).matches("金币记录\\|新用户红包\\|[-0-9: ]+\\|\\+60000\\|看视频奖励\\|[-0-9: ]+\\|\\+50"));
        // The "black" placeholder stays hidden once records exist; the next test checks the
        // converse.
        assertEquals(View.GONE, records.findViewById(R.id.black).getVisibility());
        records.findViewById(R.id.back).performClick();
        assertTrue(records.isFinishing());
    }

    @Test
    public void coinRecordsShowThePlaceholderWhenThereAreNone() throws Exception {
        user();
        Activity empty = open(JBJLActivity.class);
        waitFor(() -> empty.findViewById(R.id.black).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void gamePageListsGamesPlaysOneAndBackReturnsResult17WithTheStay() throws Exception {
        // The time is taken before opening the page, so the reported stay can be checked as
        // falling between 0 and the real elapsed time.
        long before = System.currentTimeMillis();
        Activity game = h5("BaoQu", "豹趣小游戏");
        assertTrue(text(game).startsWith("豹趣小游戏|连连看|消除方块|五子棋"));
        tap("连连看");
        pass(100);
        assertTrue(visibleText().contains("游戏中…"));
        tap("关闭");
        pass(100);
        assertFalse(visibleText().contains("游戏中…"));

        game.onBackPressed();
        // A default of -1 makes a missing stayTime extra fail the range check below.
        long stay = shadowOf(game).getResultIntent().getLongExtra("stayTime", -1);
        assertEquals(H5Activity.BaoQuResult, shadowOf(game).getResultCode());
        assertTrue(stay >= 0 && stay <= System.currentTimeMillis() - before);
        assertTrue(game.isFinishing());
    }

    @Test
    public void novelPageBackReturnsResult18AlsoAfterItsVideoAd() throws Exception {
        user();
        Activity novel = h5("Novel", "小说");
        tap("阅读");
        assertTrue(text(novel).startsWith("小说|小说|第1章"));
        novel.onBackPressed();
        assertEquals(H5Activity.NovelResult, shadowOf(novel).getResultCode());
        assertTrue(shadowOf(novel).getResultIntent().hasExtra("stayTime"));

        Activity watched = h5("Novel", "小说");
        tap("阅读");
        tap("看视频");
        // After 700 ms the ad view is shown as a separate "Ad" text; by 3700 ms it has closed
        // without finishing the reader.
        pass(700);
        assertTrue(text(watched).contains("|Ad"));
        pass(3000); // the ad plays to its end and closes: the reader is still on the chapter
        assertTrue(text(watched).startsWith("小说|小说|第1章"));
        assertFalse(text(watched).contains("|Ad") || watched.isFinishing());
        watched.onBackPressed();
        assertEquals(H5Activity.NovelResult, shadowOf(watched).getResultCode());
        assertTrue(shadowOf(watched).getResultIntent().hasExtra("stayTime"));
    }

    @Test
    public void redPacketPageVideoReportsEachStageToThePageWhichStaysOpen() throws Exception {
        String id = user();
        Activity packet = h5("RedPacket", "抢红包");
        assertTrue(text(packet).startsWith("抢红包|活动 YOUR_CAMPAIGN_PLACE_ID|用户 " + id));
        tap("看视频");
        pass(3700);
        // Each stage line carries the ad's request number; this is the page's first request, so
        // every stage reads 1.
        assertTrue(text(packet).endsWith("videoLoad 1\nvideoExposeComplete 1\nvideoClose 1"));
        assertFalse(packet.isFinishing());
        packet.onBackPressed();
        // Unlike the game and novel pages, the red packet page sets no result on back.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(packet).getResultCode());
        assertNull(shadowOf(packet).getResultIntent());
    }

    @Test
    public void campaignPageShowsAndHidesPangleBannersPlaysVideosAndLeavesThroughThePage() throws Exception {
        String id = user();
        Activity page = campaign();
        ViewGroup banner = page.findViewById(R.id.bannerContainer);
        assertTrue(text(page).startsWith("天天红包|活动 3575|用户 " + id));
        tap("横幅");
        // The banner request is echoed as a toast in JSON; requestId "1" because it is this page's
        // first ad request.
        assertEquals("{\"adType\":\"4\",\"pid\":\"3575\",\"requestId\":\"1\"}", ShadowToast.getTextOfLatestToast());
        pass(1000);
        assertEquals(1, banner.getChildCount());
        assertTrue(text(page).contains("bannerLoad 1\nbannerExpose 1|"));
        tap("隐藏横幅");
        assertEquals(0, banner.getChildCount());
        page.onBackPressed();
        assertTrue(page.isFinishing());

        Activity video = campaign();
        tap("看视频");
        pass(3700);
        assertTrue(text(video).endsWith("videoLoad 1\nvideoExposeComplete 1\nvideoClose 1"));
        assertFalse(video.isFinishing()); // the page goes on after its video
    }

    @Test
    public void failedAdsAreReportedToTheirPagesWhichStayOpen() throws Exception {
        user();
        // The property is set before the page opens, so both ad sources fail for every request in
        // this test.
        System.setProperty("stub.ad.fail", "gdt,pangle");
        Activity page = campaign();
        tap("看视频");
        tap("横幅");
        pass(2000);
        // Request numbers are counted per page across ad kinds: the video took 1, so the banner is
        // request 2.
        assertTrue(text(page).endsWith("videoError 1\nbannerError 2"));
        assertEquals(0, ((ViewGroup) page.findViewById(R.id.bannerContainer)).getChildCount());

        Activity packet = h5("RedPacket", "抢红包");
        tap("看视频");
        Activity novel = h5("Novel", "小说");
        tap("看视频");
        pass(2000);
        assertTrue(text(packet).endsWith("videoError 1"));
        assertFalse(page.isFinishing() || packet.isFinishing() || novel.isFinishing());
    }

    @Test
    public void webPageLoadsAnHtmlUrlAndShowsOtherTextAsThePage() throws Exception {
        String rule = "https://rules.example:8443/html/drawing-rule.html";
        Activity web = open(WebActivity.class, "url", rule, "title", "提现规则");
        // An http(s) url goes to loadUrl, and the title comes from the "title" extra.
        assertEquals(rule, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("提现规则", ((TextView) web.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(View.GONE, web.findViewById(R.id.progress).getVisibility());

        // A url extra that is not a web address is loaded as page data instead, and the progress
        // view stays visible because no load finishes.
        Activity text = open(WebActivity.class, "url", "<p>规则</p>");
        WebView view = text.findViewById(R.id.web_view);
        assertNull(shadowOf(view).getLastLoadedUrl());
        assertEquals("<p>规则</p>", shadowOf(view).getLastLoadData().data);
        assertEquals(View.VISIBLE, text.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void privacyPageLoadsThePolicyBackStepsThroughItsHistoryAndTheTitleBarCloses() throws Exception {
        ActivityController<? extends Activity> controller = start(new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class));
        Activity privacy = controller.get();
        WebView view = privacy.findViewById(R.id.view_web);
        assertEquals("https://api.privacy-pages.example:8443/yinsi_miaoxiang.html", shadowOf(view).getLastLoadedUrl());
        // Stopping the page turns JavaScript off, and restarting it turns JavaScript back on.
        controller.pause().stop();
        assertFalse(view.getSettings().getJavaScriptEnabled());
        controller.restart().resume();
        assertTrue(view.getSettings().getJavaScriptEnabled());

        // With history present, back steps the WebView back once instead of finishing the page.
        shadowOf(view).setCanGoBack(true);
        privacy.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(privacy.isFinishing());
        privacy.findViewById(R.id.layout_titlebar).performClick();
        assertTrue(privacy.isFinishing());
    }

    /** The privacy page, an https page that runs scripts, loads no plain-http part into it. */
    @Test
    public void privacyPageBlocksMixedContent() throws Exception {
        Activity privacy = start(new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class)).get();
        WebSettings settings = ((WebView) privacy.findViewById(R.id.view_web)).getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, settings.getMixedContentMode());
    }

    /** A link in the web page that no installed app opens (here weixin://) leaves the page open, as it was. */
    @Test
    public void webPageStaysOnALinkNoAppOpens() throws Exception {
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent no
        // activity resolves, as a device would.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // the device knows its apps
        Activity web = open(WebActivity.class, "url", "https://rules.example:8443/html/drawing-rule.html", "title", "提现规则");
        WebView view = web.findViewById(R.id.web_view);
        // A true return means the app handled the link itself, so the WebView does not navigate to
        // it.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "weixin://dl/business/?t=abc"));
        assertFalse(web.isFinishing());
    }

    /** Two taps on 看视频 before the first video is cached: each request shows its own video, the first one first. */
    @Test
    public void campaignPageShowsTheVideoOfEachRequest() throws Exception {
        user();
        Activity page = campaign();
        tap("看视频");
        tap("看视频");
        // Both requests are still loading when the first one plays. The expected order is that
        // request 2 has loaded before request 1's expose-complete stage appears; the page text is
        // the failure message.
        pass(7500);
        assertTrue(text(page), text(page).contains("videoLoad 2\nvideoExposeComplete 1\n"));
    }
}
