package com.lormetia.miaoxiang.firstvideo;

import static com.lormetia.miaoxiang.AppHost.*;
import static com.lormetia.miaoxiang.firstvideo.FeedTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lormetia.miaoxiang.HostedTest;
import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.SHXMActivity;
import com.lormetia.miaoxiang.adylh.WdYLHActivity;
import com.lormetia.miaoxiang.contnt.ADControl;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_code;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Tab 1's gates: the unlock popup, the VIP popup, the tips bar and the tip dialog, each through a reward ad. */
public class UnlockTest extends HostedTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void unlockPopupUnlocksTheAppThroughARewardAdAndOffersVip() throws Exception {
        Activity main = launchWith();
        RecyclerView rv = main.findViewById(R.id.rv);
        assertTrue(visibleText().contains("看一段视频 解锁全部功能"));
        rv.getChildAt(0).findViewById(R.id.rbview).performClick(); // locked: the overlay opens nothing
        pass(100);
        assertFalse(visibleText().contains("该视频需解锁后观看"));

        find(R.id.confirm).performClick();
        find(R.id.confirm).performClick(); // a double tap opens one ad
        watchAd(main, WdYLHActivity.fromPage_LureDialogUnlock);
        assertTrue(SHXSharedPrefs_code.isExist(app, "sp_unlock"));
        assertFalse(SHXSharedPrefs_code.isExist(app, "sp_vip"));
        assertFalse(visibleText().contains("看一段视频 解锁全部功能"));
        assertTrue(visibleText().contains("看视频免费领VIP"));
        assertLocked(rv);
    }

    @Test
    public void tipsBarAndVipPopupMakeTheUserVipAndPlayThePage() throws Exception {
        Activity main = launchWith("sp_unlock");
        RecyclerView rv = main.findViewById(R.id.rv);
        find(R.id.vip_close).performClick(); // "暂不需要"
        assertFalse(visibleText().contains("看视频免费领VIP"));
        swipeUp(rv);
        assertLocked(rv);

        main.findViewById(R.id.close_tips).performClick(); // the tips bar's "去解锁"
        pass(100);
        assertTrue(visibleText().contains("看视频免费领VIP"));
        find(R.id.success).performClick();
        watchAd(main, WdYLHActivity.fromPage_DialogVip);
        assertTrue(SHXSharedPrefs_code.isExist(app, "sp_vip"));
        assertFalse(visibleText().contains("看视频免费领VIP"));
        assertFalse(main.findViewById(R.id.tipsAll).isShown());
        assertFalse(rv.getChildAt(0).findViewById(R.id.rbview).isShown());
        assertEquals(1, playing(rv));
    }

    @Test
    public void tipDialogOffersVipOrUnlocksThisVideoOnly() throws Exception {
        Activity main = launchWith("sp_unlock");
        RecyclerView rv = main.findViewById(R.id.rv);
        rv.getChildAt(0).findViewById(R.id.rbview).performClick(); // the VIP popup is up: no tip dialog
        pass(100);
        assertFalse(visibleText().contains("该视频需解锁后观看"));
        find(R.id.vip_close).performClick();

        rv.getChildAt(0).findViewById(R.id.rbview).performClick();
        pass(100);
        assertTrue(visibleText().contains("该视频需解锁后观看"));
        find(R.id.unlock_now).performClick(); // "开通VIP": the VIP ad
        pass(100);
        assertEquals(WdYLHActivity.fromPage_DialogVip,
                shadowOf(main).getNextStartedActivity().getStringExtra(WdYLHActivity.fromPage));
        assertFalse(visibleText().contains("该视频需解锁后观看"));

        rv.getChildAt(0).findViewById(R.id.rbview).performClick();
        pass(100);
        find(R.id.unlock).performClick(); // "看视频解锁本集"
        watchAd(main, WdYLHActivity.fromPage_Tip);
        assertFalse(SHXSharedPrefs_code.isExist(app, "sp_vip"));
        assertEquals(0, playing(rv));
        assertFalse(rv.getChildAt(0).findViewById(R.id.rbview).isShown());

        swipeUp(rv); // the next page is locked again, the player let go
        assertLocked(rv);
    }

    @Test
    public void rewardAdFallsBackFromPangleToGdtToDftui() {
        ADControl.setAd(app, 1); // as every launch does: Pangle first
        for (String fail : new String[]{"pangle", "pangle,gdt", "pangle,gdt,dftui"}) {
            System.setProperty("stub.ad.fail", fail);
            app.getSharedPreferences("shareprefs_code", Context.MODE_PRIVATE).edit().clear().commit();
            Intent intent = new Intent(app, WdYLHActivity.class) // as the unlock popup starts it
                    .putExtra(WdYLHActivity.fromPage, WdYLHActivity.fromPage_LureDialogUnlock)
                    .putExtra(WdYLHActivity.typeKey, WdYLHActivity.noapi_type_unlock);
            Activity ad = Robolectric.buildActivity(WdYLHActivity.class, intent).setup().get();
            pass(5000);
            assertTrue(fail, ad.isFinishing()); // without any ad too: no empty screen is left
            assertEquals(fail, !fail.contains("dftui"), SHXSharedPrefs_code.isExist(app, "sp_unlock"));
        }
    }

    /**
     * Follows the reward ad the app started from the main screen (which goes to the background meanwhile), lets it
     * play to its end, checks it closed and brings the main screen back.
     */
    private static void watchAd(Activity main, String fromPage) throws ClassNotFoundException {
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performPause");
        Activity ad = follow(main).get();
        assertNull(shadowOf(main).peekNextStartedActivity());
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performStop",
                from(boolean.class, false), from(String.class, "ad"));
        assertEquals(fromPage, ad.getIntent().getStringExtra(WdYLHActivity.fromPage));
        pass(2000);
        assertTrue(ad.isFinishing());
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performRestart", from(boolean.class, true));
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performResume",
                from(boolean.class, false), from(String.class, "ad"));
        pass(100);
    }

    /** The app opened again after its main screen was finished: its VIP popup is made for the new screen and starts the VIP ad. */
    @Test
    public void vipPopupOfAMainScreenOpenedAgainIsItsOwn() throws Exception {
        Activity first = launchWith("sp_unlock");
        find(R.id.vip_close).performClick();
        controller(first).pause().stop().destroy(); // the user backs out of the app; the process stays
        Activity main = Robolectric.buildActivity(SHXMActivity.class).setup().get(); // as the next launch's splash starts it
        pass(300);
        View popup = windows().get(windows().size() - 1); // the VIP popup, shown last
        assertSame(main, popup.findViewById(R.id.success).getContext()); // made for this screen, not the finished one
        popup.findViewById(R.id.success).performClick();
        assertEquals(WdYLHActivity.fromPage_DialogVip,
                shadowOf(main).getNextStartedActivity().getStringExtra(WdYLHActivity.fromPage));
    }
}
