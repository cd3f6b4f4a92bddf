package com.rentarix.mods_with_airplanes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Item page opened by the section menus: shows the section title and the item's picture, and its
 * button goes on to LoadingActivity with the same three extras.
 */
public class CategoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        ContentActivity.showItem(this);

        findViewById(R.id.itemOpen).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(CategoryActivity.this, LoadingActivity.class).putExtras(getIntent()));
            }
        });
    }
}
