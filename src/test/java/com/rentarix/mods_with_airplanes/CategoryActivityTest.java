/*
 * Robolectric test that follows the real path into CategoryActivity rather than building its
 * intent by hand. A click on MenuActivity's O115ift button produces the intent, and the page built
 * from it must show the title and a picture. Its itemOpen button must then pass all three extras
 * unchanged to LoadingActivity.
 */
package com.rentarix.mods_with_airplanes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

    @Test
    public void showsTheItemAndGoesOnToLoadingWithItsExtras() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        menu.findViewById(R.id.O115ift).performClick();
        // getNextStartedActivity pops the intent the click queued, so the page receives exactly
        // the extras the menu sent.
        Intent opened = shadowOf(menu).getNextStartedActivity();
        CategoryActivity page = Robolectric.buildActivity(CategoryActivity.class, opened).setup().get();

        assertEquals(menu.getString(R.string.Jnq4k8lh615),
                ((TextView) page.findViewById(R.id.itemTitle)).getText().toString());
        ImageView picture = page.findViewById(R.id.itemPicture);
        // Fails unless a bitmap was loaded from the asset path built from the section and item
        // extras.
        assertNotNull(((BitmapDrawable) picture.getDrawable()).getBitmap());

        page.findViewById(R.id.itemOpen).performClick();
        Intent loading = shadowOf(page).getNextStartedActivity();
        assertEquals(LoadingActivity.class.getName(), loading.getComponent().getClassName());
        // Expected values follow the table in MenuActivitiesTest: O115ift opens item 4, and
        // MenuActivity is section "2".
        assertEquals("4", loading.getStringExtra("zplgajgdig"));
        assertEquals(menu.getString(R.string.Jnq4k8lh615), loading.getStringExtra("Zskbziwffqh"));
        assertEquals("2", loading.getStringExtra("Zskbziwffqhnum"));
    }
}
