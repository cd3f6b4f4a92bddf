/*
 * Launcher screen that binds three buttons to the three section menus. opensOnClick pairs one
 * button id with the activity class it starts, and the intent carries no extras.
 */
package com.rentarix.mods_with_airplanes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/** The launcher: one button for each section, opening that section's menu. */
public class StartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        opensOnClick(R.id.openMainMenu, MainMenuActivity.class);
        opensOnClick(R.id.openMenu, MenuActivity.class);
        opensOnClick(R.id.openAlternateMenu, AlternateMenuActivity.class);
    }

    /**
     * menu is final so the anonymous listener can capture it, and each call makes a separate
     * listener for its own button.
     */
    private void opensOnClick(int buttonId, final Class<?> menu) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(StartActivity.this, menu));
            }
        });
    }
}
