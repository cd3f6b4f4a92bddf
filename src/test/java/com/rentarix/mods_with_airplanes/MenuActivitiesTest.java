/*
 * Robolectric tests that open each screen through open, with the same fixed item extras. select
 * drives the options menu without an action bar: it fills a RoboMenu through onCreateOptionsMenu
 * and hands the found item straight to onOptionsItemSelected. The checks cover which intent each
 * button or menu item starts, what the consent dialog writes to shared preferences, and that back
 * finishes the screen.
 */
package com.rentarix.mods_with_airplanes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** The three section menus, and the options menu and back key that LoadingActivity shares. */
@RunWith(RobolectricTestRunner.class)
public class MenuActivitiesTest {

    /**
     * LoadingActivity is listed with the three menus because it shares their options menu and back
     * handling.
     */
    private static final List<Class<? extends Activity>> WITH_OPTIONS_MENU = Arrays.asList(
            MainMenuActivity.class, MenuActivity.class, AlternateMenuActivity.class,
            LoadingActivity.class);

    private static Activity open(Class<? extends Activity> screen) {
        // LoadingActivity reads these extras, so giving them to every screen lets one helper open
        // all four.
        Intent item = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("zplgajgdig", "2").putExtra("Zskbziwffqh", "Jets")
                .putExtra("Zskbziwffqhnum", "1");
        return Robolectric.buildActivity(screen, item).setup().get();
    }

    private static void select(Activity activity, int itemId) {
        Menu menu = new RoboMenu(activity);
        // The menu must be filled before findItem, or findItem has nothing to return.
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(itemId));
    }

    @Test
    public void eachPairOpensCategoryWithItsItemAndSection() {
        // Each row holds the two buttons that open the same item, and the row index plus one is
        // the expected "zplgajgdig". For example, row 3, {O115ift, dauzjy8p}, must send "4".
        int[][] pairs = {{R.id.s8chyetdey, R.id.Xdr8k0m8kuywwrh},
                {R.id.yki1chjzphyh282g, R.id.viynyihb1r3q}, {R.id.yz7cklnit1tz5ih, R.id.p1hbdego},
                {R.id.O115ift, R.id.dauzjy8p}, {R.id.kz1eslm0p6s, R.id.whcidaaxgx}};
        // Each row gives a menu class, the string resource expected as "Zskbziwffqh", and the
        // expected "Zskbziwffqhnum". That makes 3 menus times 10 buttons, or 30 clicks.
        Object[][] menus = {{MainMenuActivity.class, R.string.Mbdfbt4vgzhkwa9, "1"},
                {MenuActivity.class, R.string.Jnq4k8lh615, "2"},
                {AlternateMenuActivity.class, R.string.Xtnlta7tx, "3"}};
        for (Object[] menu : menus) {
            // The cast is unchecked because Object[] loses the generic class type.
            @SuppressWarnings("unchecked")
            Activity activity = open((Class<? extends Activity>) menu[0]);
            for (int item = 1; item <= pairs.length; item++) {
                for (int button : pairs[item - 1]) {
                    activity.findViewById(button).performClick();
                    // Each click queues one intent, and popping it here keeps the next click's
                    // intent first in line.
                    Intent started = shadowOf(activity).getNextStartedActivity();
                    String where = menu[0] + " item " + item;
                    assertEquals(where, CategoryActivity.class.getName(),
                            started.getComponent().getClassName());
                    assertEquals(where, String.valueOf(item), started.getStringExtra("zplgajgdig"));
                    assertEquals(where, activity.getString((Integer) menu[1]),
                            started.getStringExtra("Zskbziwffqh"));
                    assertEquals(where, menu[2], started.getStringExtra("Zskbziwffqhnum"));
                }
            }
        }
    }

    @Test
    public void linkOpensTheAddressInAViewer() {
        for (Class<? extends Activity> screen : WITH_OPTIONS_MENU) {
            Activity activity = open(screen);
            // The sgcppikqab8 item must start ACTION_VIEW with the Rvwabv9gnsbf8 string as its
            // data.
            select(activity, R.id.sgcppikqab8);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screen.getName(), Intent.ACTION_VIEW, started.getAction());
            assertEquals(activity.getString(R.string.Rvwabv9gnsbf8), started.getDataString());
        }
    }

    @Test
    public void consentAnswersAreRecordedAndACancelIsNot() {
        // 0 serves as a marker meaning the dialog is cancelled rather than answered with a button.
        int cancel = 0;
        for (Class<? extends Activity> screen : WITH_OPTIONS_MENU) {
            for (int answer : new int[] {R.id.mpamrwy6qov1, R.id.lftvw7kic2, cancel}) {
                Activity activity = open(screen);
                SharedPreferences prefs = activity.getSharedPreferences(
                        MainMenuActivity.MYPREFS_GIDIPIR_INFO, Context.MODE_PRIVATE);
                // Clearing before each case stops an earlier answer's flag from making this one
                // pass. commit writes synchronously.
                prefs.edit().clear().commit();
                select(activity, R.id.Wjx07eii);
                // getLatestDialog returns the dialog that the Wjx07eii item just showed.
                Dialog dialog = ShadowDialog.getLatestDialog();
                assertTrue(dialog.isShowing());
                if (answer == cancel) {
                    dialog.cancel();
                } else {
                    dialog.findViewById(answer).performClick();
                }
                // idle runs any posted dismiss work before isShowing is checked.
                shadowOf(Looper.getMainLooper()).idle();
                String where = screen.getName() + " answer " + answer;
                assertFalse(where, dialog.isShowing());
                // Either answer button sets "gidipir_dlgwasshown" to true, while a cancel leaves
                // it at the default false.
                assertEquals(where, answer != cancel, prefs.getBoolean("gidipir_dlgwasshown", false));
            }
        }
    }

    @Test
    public void backClosesTheScreen() {
        for (Class<? extends Activity> screen : WITH_OPTIONS_MENU) {
            Activity activity = open(screen);
            activity.onBackPressed();
            // isFinishing is true only if onBackPressed led to finish being called.
            assertTrue(screen.getName(), activity.isFinishing());
        }
    }
}
