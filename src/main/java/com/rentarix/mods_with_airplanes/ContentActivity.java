package com.rentarix.mods_with_airplanes;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

/** The loaded item, opened by LoadingActivity's Next button: its title and its picture. */
public class ContentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        showItem(this);
    }

    /**
     * Fixes portrait mode and shows the item that the intent's string extras name: the title
     * "Zskbziwffqh" and the picture of section "Zskbziwffqhnum", item "zplgajgdig".
     */
    static void showItem(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Intent intent = activity.getIntent();
        ((TextView) activity.findViewById(R.id.itemTitle)).setText(intent.getStringExtra("Zskbziwffqh"));
        ((ImageView) activity.findViewById(R.id.itemPicture)).setImageBitmap(
                LoadingActivity.loadAssetBitmap(activity, "big/iyhc962iymmmjbg"
                        + intent.getStringExtra("Zskbziwffqhnum") + intent.getStringExtra("zplgajgdig") + ".jpg"));
    }
}
