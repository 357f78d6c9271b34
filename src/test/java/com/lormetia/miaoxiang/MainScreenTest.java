/*
 * Checks the main screen's tab bar through its fragments and colours. Tabs are switched by clicks
 * or by FL2VEventModel codes posted on the EventBus. After each step, shownTab gives the one
 * visible tab fragment and colours gives the bar and text colours by resource name. Tabs other
 * than the first open only once sp_unlock is stored. The denied-permission tests start
 * SHXMActivity directly and try both buttons of its dialog.
 */
package com.lormetia.miaoxiang;

import static com.lormetia.miaoxiang.AppHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lormetia.miaoxiang.eventmodel.FL2VEventModel;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_code;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen (SHXMActivity): four tabs, the unlock lock, tab colours, its permission dialog, FL2V switches. */
public class MainScreenTest extends HostedTest {

    /**
     * TABS and TAGS are parallel: button i shows the fragment tagged TAGS[i].
     */
    private static final int[] TABS = {R.id.tab_01, R.id.tab_02, R.id.tab_03, R.id.tab_04};
    private static final String[] TAGS = {"recommend", "ks", "welfare", "person"};

    /** The one tab fragment on screen, as index, checked against the bar and the tab text colours. */
    private static int shownTab(Activity main) {
        int shown = -1;
        for (int i = 0; i < 4; i++) {
            Fragment f = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(TAGS[i]);
            // Two visible tab fragments fail the test; if none is visible the result is -1.
            if (f != null && f.isVisible()) {
                assertEquals("two tabs shown", -1, shown);
                shown = i;
            }
        }
        return shown;
    }

    /** The bar colour and the text colour of each tab, as the user sees them. */
    private static String colours(Activity main) {
        // Lists the bar colour, then the text colours of tabs 0 to 3. With the home tab selected
        // it reads "black white_98 white_58 white_58 white_58".
        StringBuilder out = new StringBuilder(name(((ColorDrawable) main.findViewById(R.id.fl_radios).getBackground()).getColor()));
        for (int tab : TABS) out.append(' ').append(name(((RadioButton) main.findViewById(tab)).getCurrentTextColor()));
        return out.toString();
    }

    private static String name(int colour) {
        String[] names = {"black", "white", "white_98", "white_58", "black_40", "black_80"};
        int[] ids = {R.color.black, R.color.white, R.color.white_98, R.color.white_58, R.color.black_40, R.color.black_80};
        for (int i = 0; i < ids.length; i++) {
            // The first resource with an equal colour value gives the name; a colour matching none
            // is returned in hex.
            if (RuntimeEnvironment.getApplication().getColor(ids[i]) == colour) return names[i];
        }
        return Integer.toHexString(colour);
    }

    private static void tap(Activity main, int tab) {
        main.findViewById(TABS[tab]).performClick();
        // Passing 100 ms on the looper lets the fragment switch finish before the checks.
        pass(100);
    }

    @Test
    public void unlockedUserSwitchesTabsAndTabTwoShowsTheNewsFeed() throws Exception {
        Activity main = launchToMain();
        // The unlock flag is written after launch; its presence alone opens the other tabs.
        SHXSharedPrefs_code.putValue(main, "sp_unlock", "2");
        assertEquals(0, shownTab(main));
        assertEquals("black white_98 white_58 white_58 white_58", colours(main));

        tap(main, 1);
        assertEquals(1, shownTab(main));
        assertEquals("black white_58 white_98 white_58 white_58", colours(main));
        RecyclerView news = main.findViewById(R.id.rv1);
        waitFor(() -> news.getAdapter() != null && news.getAdapter().getItemCount() > 0);
        assertTrue(news.isShown());

        tap(main, 2);
        assertEquals(2, shownTab(main));
        // On tabs 2 and 3 the bar turns white, the selected tab's text black_80 and the others
        // black_40.
        assertEquals("white black_40 black_40 black_80 black_40", colours(main));
        tap(main, 3);
        assertEquals(3, shownTab(main));
        assertEquals("white black_40 black_40 black_40 black_80", colours(main));
        tap(main, 0);
        assertEquals(0, shownTab(main));
        assertEquals("black white_98 white_58 white_58 white_58", colours(main));
    }

    @Test
    public void onHomeWithoutUnlockOtherTabsDoNothing() throws Exception {
        Activity main = launchToMain();
        for (int tab = 1; tab < 4; tab++) {
            tap(main, tab);
            assertEquals(0, shownTab(main));
            assertEquals("black white_98 white_58 white_58 white_58", colours(main));
        }
        // Besides leaving the home tab shown with unchanged colours, a blocked tap never creates
        // the tab's fragment at all.
        assertNull(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("ks"));
    }

    @Test
    public void fl2vCodesSwitchTabs() throws Exception {
        Activity main = launchToMain();
        SHXSharedPrefs_code.putValue(main, "sp_unlock", "2");
        // Code 9 opens tab 3, 8 opens tab 2, 10 opens tab 0, and 13 leaves the current tab. Each
        // check follows its post with no looper time passed.
        EventBus.getDefault().post(new FL2VEventModel(9, ""));
        assertEquals(3, shownTab(main));
        assertEquals("white black_40 black_40 black_40 black_80", colours(main));
        EventBus.getDefault().post(new FL2VEventModel(8, ""));
        assertEquals(2, shownTab(main));
        assertEquals("white black_40 black_40 black_80 black_40", colours(main));
        EventBus.getDefault().post(new FL2VEventModel(10, ""));
        assertEquals(0, shownTab(main));
        assertEquals("black white_98 white_58 white_58 white_58", colours(main));
        EventBus.getDefault().post(new FL2VEventModel(13, ""));
        assertEquals(0, shownTab(main));
    }

    /** The main screen started as the splash starts it, on a device whose permissions were taken back. */
    private static Activity deniedMain() throws Exception {
        // Starting SHXMActivity directly skips the splash; denying the permissions makes it show
        // its force-settings dialog.
        Activity main = start(new Intent(RuntimeEnvironment.getApplication(), SHXMActivity.class)).get();
        answerPermissions(main, false);
        // Consumes the permission dialog's intent, so the settings intent is the next one read
        // later.
        shadowOf(main).getNextStartedActivityForResult(); // the system's permission dialog, asked for by a fragment
        return main;
    }

    private static AlertDialog dialog() {
        // The most recent AlertDialog, which must still be showing.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void deniedPermissionDialogOffersSettingsOrAToast() throws Exception {
        Activity main = deniedMain();
        AlertDialog dialog = dialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_permission_force_set_hint),
                shadowOf(dialog).getMessage().toString());
        // Back does not dismiss the dialog; only one of its buttons closes it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // "去设置"
        pass(100);
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        // Settings opens for a result under SHXMActivity.CHECK_CODE, on this app's details page.
        assertEquals(SHXMActivity.CHECK_CODE, settings.requestCode);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:" + main.getPackageName(), settings.intent.getDataString());

        // A second denied main screen brings a fresh dialog, on which the positive button only
        // shows a toast.
        deniedMain();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // "取消"
        pass(100);
        assertEquals("APP当前无权限，请授权,否则相应功能无法正常使用", ShadowToast.getTextOfLatestToast());
    }
}
