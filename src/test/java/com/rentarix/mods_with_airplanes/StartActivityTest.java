/*
 * Robolectric test that finds the launcher through the package manager rather than naming
 * StartActivity. It fails if the launch entry names another class, and it clicks each section
 * button to check which menu activity starts.
 */
package com.rentarix.mods_with_airplanes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android does: the launcher comes from the manifest's MAIN/LAUNCHER entry. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void launcherOpensEachSectionMenu() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when there is no launch entry, and the
        // getComponent call would then throw and fail the test.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity start = Robolectric.buildActivity(launcher, launch).setup().get();

        int[] buttons = {R.id.openMainMenu, R.id.openMenu, R.id.openAlternateMenu};
        Class<?>[] menus = {MainMenuActivity.class, MenuActivity.class, AlternateMenuActivity.class};
        // buttons[i] and menus[i] pair by index. Each click's intent is popped before the next
        // click, so every assertion reads its own intent.
        for (int i = 0; i < buttons.length; i++) {
            start.findViewById(buttons[i]).performClick();
            assertEquals(menus[i].getName(),
                    shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
