package com.lormetia.miaoxiang.firstvideo;

import static com.lormetia.miaoxiang.AppHost.*;
import static com.lormetia.miaoxiang.firstvideo.RewardTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lormetia.miaoxiang.HostedTest;
import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.SHAwardIllustrationActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/** Tab 1's treasure box: its ad, the three-tier BoxDialog, the grey countdown and the rules page. */
public class BoxTest extends HostedTest {

    @Before
    public void setUp() {
        syncHttp();
    }

    private static String tiers(View box) {
        return String.join(" ", text(box, R.id.price1), text(box, R.id.get_price1), text(box, R.id.price2),
                text(box, R.id.get_price2), text(box, R.id.price3), text(box, R.id.get_price3));
    }

    private static void reward(Activity main, String coins) {
        View dialog = shown(main, "seeAdDialog");
        assertEquals(Arrays.asList(coins, "翻倍领取" + 2 * Integer.parseInt(coins) + "金币"),
                Arrays.asList(text(dialog, R.id.coin_num), text(dialog, R.id.tip)));
        giveUp(main);
    }

    @Test
    public void boxOpensThreeTiersThenCountsDownToTheNextSlot() throws Exception {
        at(11, 59, 30); // the two-hour box slot ends in 30 s
        Activity main = vipMain(false);
        View box = main.findViewById(R.id.box);
        assertEquals(View.VISIBLE, main.findViewById(R.id.bg_box).getVisibility());

        // no box opened yet: a tap plays the box ad, then the reward dialog comes
        box.performClick();
        Intent ad = watchAd(main);
        assertEquals("fromPage_FmMakeM", ad.getStringExtra("fromPage"));
        assertEquals("new_open_box", ad.getStringExtra("type"));
        reward(main, "100");

        // one opened: the BoxDialog; a locked tier does nothing, its rule link opens the rules page, × closes it
        box.performClick();
        pass(100);
        View tiers = shown(main, "NewBoxDialog");
        assertFalse(playing(main));
        assertEquals("+100 已领取 +200 立即领取 +300 待解锁", tiers(tiers));
        tiers.findViewById(R.id.get_price3).performClick();
        tiers.findViewById(R.id.rule).performClick();
        assertEquals(SHAwardIllustrationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(main).getNextStartedActivity());
        tiers.findViewById(R.id.close).performClick();
        pass(100);
        assertNull(shown(main, "NewBoxDialog"));
        assertTrue(playing(main));

        // the second tier is won with the box ad, the third straight from the reward dialog
        box.performClick();
        pass(100);
        shown(main, "NewBoxDialog").findViewById(R.id.get_price2).performClick();
        watchAd(main);
        reward(main, "200");
        box.performClick();
        pass(100);
        assertEquals("+100 已领取 +200 已领取 +300 立即领取", tiers(shown(main, "NewBoxDialog")));
        shown(main, "NewBoxDialog").findViewById(R.id.get_price3).performClick();
        pass(100);
        assertNull(shadowOf(main).peekNextStartedActivity());
        reward(main, "300");

        // all three opened: a grey box counts down to the next slot; a tap opens the rules page
        assertEquals(View.GONE, main.findViewById(R.id.bg_box).getVisibility());
        assertEquals("00:30", text(main.getWindow().getDecorView(), R.id.grey_open_box));
        at(12, 0, 0);
        box.performClick();
        ActivityController<? extends Activity> rules = follow(main);
        pass(100);
        View page = rules.get().getWindow().getDecorView();
        assertEquals(Arrays.asList("1/12", "0/36"), Arrays.asList(text(page, R.id.treasure_chest_award), text(page, R.id.task_number)));
        page.findViewById(R.id.back).performClick();
        assertTrue(rules.get().isFinishing());
        rules.pause().stop().destroy();
        shadowOf(main).receiveResult(rules.getIntent(), shadowOf(rules.get()).getResultCode(), null);

        // back from the rules page the ring, emptied by the tap, fills again
        ringFull(main);
        giveUp(main);
        pass(10000);
        assertEquals(View.VISIBLE, main.findViewById(R.id.bg_box).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.grey_open_box).getVisibility());
    }

    /** Back from the rules page the clip waits under the box dialog; closed, it plays, and later resumes play it too. */
    @Test
    public void theRulesPageHoldsTheClipOnlyUntilTheScreenIsBack() throws Exception {
        at(10, 0, 0);
        Activity main = vipMain(false);
        main.findViewById(R.id.box).performClick();
        watchAd(main);
        reward(main, "100");
        main.findViewById(R.id.box).performClick();
        pass(100);
        View tiers = shown(main, "NewBoxDialog");
        tiers.findViewById(R.id.rule).performClick();
        controller(main).pause();
        ActivityController<? extends Activity> rules = follow(main);
        rules.get().findViewById(R.id.back).performClick();
        rules.pause();
        controller(main).resume();
        rules.stop().destroy();
        pass(100);
        assertFalse(playing(main));

        tiers.findViewById(R.id.close).performClick();
        pass(100);
        assertTrue(playing(main));
        backAgain(main);
        assertTrue(playing(main));
    }
}
