/*
 * Home screen with five categories, each reachable from both an image button and a text button
 * that start identical Intents to CategoryActivity. Each Intent carries the category number "1" to
 * "5" under "zplgajgdig", a title from a single string resource, and the fixed value "2" under
 * "Zskbziwffqhnum". Back handling, the options menu, the consent dialog and the preference write
 * work as in LoadingActivity. Both screens use the same preference file name and key, so an answer
 * given on either screen sets the same stored flag.
 */
package com.rentarix.mods_with_airplanes;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class MenuActivity extends AppCompatActivity {
    /**
     * Same key as in LoadingActivity; it is set to true whether consent is given or refused.
     */
    private static final String SHARED_MYPREFS_GIDIPIR_DLGWASSHOWN = "gidipir_dlgwasshown";
    /**
     * Same file name as LoadingActivity, so both activities share one preferences file.
     */
    public static final String MYPREFS_GIDIPIR_INFO = "gidipir_myprefs";
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.nxezbcbzbm8ivyi, menu);
        return true;
    }
    @Override
    public void onBackPressed()
    {
        // Lets the StartApp ad layer see the back press before the activity finishes.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }

    private void recordConsent(boolean val)
    {

        // Sends the choice with the current time in milliseconds.
        StartAppSDK.setUserConsent(this,"pas",System.currentTimeMillis(), val);
        SharedPreferences mySharedPreferences = getSharedPreferences(MYPREFS_GIDIPIR_INFO, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        // Synchronous write, finished before the dialog is dismissed.
        editor.putBoolean(SHARED_MYPREFS_GIDIPIR_DLGWASSHOWN, true).commit();
    }
    /**
     * First button records consent true, second records false; each runs the callback if given and
     * dismisses. Cancelling records false only when a callback exists.
     */
    private void showConfirmDialog(final Runnable onActionDone)
    {
        // Inflated with no parent because the view becomes the dialog's root.
        final View view = getLayoutInflater().inflate(R.layout.i1jo2nznnxo3, null);
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Light_NoTitleBar);
        dialog.setContentView(view);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                if (onActionDone != null) {
                    onActionDone.run();
                    recordConsent(false);}
            }
        });


        view.findViewById(R.id.mpamrwy6qov1).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (onActionDone != null)
                    onActionDone.run();
                recordConsent(true);
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.lftvw7kic2).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (onActionDone != null)
                    onActionDone.run();
                recordConsent(false);


                dialog.dismiss();
            }
        });
        dialog.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout must contain the ten category button ids looked up below, or findViewById returns
        // null and setting the listener throws.
        setContentView(R.layout.olfofehuiw543);

         //Fix portrait mode
         setRequestedOrientation
         (android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


         // Category 1 image button; its text twin below starts the same Intent.
         ImageButton imageButton1 = (ImageButton) findViewById(R.id.s8chyetdey);
         imageButton1.setOnClickListener(new View.OnClickListener() {
             public void onClick(View v) {
                 Intent i = new Intent(MenuActivity.this, CategoryActivity.class);
                 // Category number read by CategoryActivity; these extra names must match the keys
                 // that activity reads.
                 i.putExtra("zplgajgdig", "1");
                 i.putExtra("Zskbziwffqh", getString(R.string.Jnq4k8lh615));
                 // Type value fixed at "2" for every category on this screen.
                 i.putExtra("Zskbziwffqhnum", "2");
                 startActivity(i);
             }
         });

        // Text button for category 1, duplicating the image button's Intent.
        Button textButton1 = (Button) findViewById(R.id.Xdr8k0m8kuywwrh);
        textButton1.setOnClickListener(new View.OnClickListener() {
             public void onClick(View v) {
                 Intent i = new Intent(MenuActivity.this, CategoryActivity.class);
                 i.putExtra("zplgajgdig", "1");
                 i.putExtra("Zskbziwffqh", getString(R.string.Jnq4k8lh615));
                 i.putExtra("Zskbziwffqhnum", "2");
                 startActivity(i);
             }
         });



         // Category 2: identical to category 1 except the number extra.
         ImageButton imageButton2 = (ImageButton) findViewById(R.id.yki1chjzphyh282g);
         imageButton2.setOnClickListener(new View.OnClickListener() {
             public void onClick(View v) {
                 Intent i = new Intent(MenuActivity.this, CategoryActivity.class);
                 i.putExtra("zplgajgdig", "2");
                 i.putExtra("Zskbziwffqh",  getString(R.string.Jnq4k8lh615));
                 i.putExtra("Zskbziwffqhnum", "2");
                 startActivity(i);
             }
         });

        // Text twin for category 2.
        Button textButton2 = (Button) findViewById(R.id.viynyihb1r3q);
        textButton2.setOnClickListener(new View.OnClickListener() {
             public void onClick(View v) {
                 Intent i = new Intent(MenuActivity.this, CategoryActivity.class);
                 i.putExtra("zplgajgdig", "2");
                 i.putExtra("Zskbziwffqh",  getString(R.string.Jnq4k8lh615));
                 i.putExtra("Zskbziwffqhnum", "2");
                 startActivity(i);
             }
         });


         // Category 3 image button.
         ImageButton imageButton3 = (ImageButton) findViewById(R.id.yz7cklnit1tz5ih);
         imageButton3.setOnClickListener(new View.OnClickListener() {
             public void onClick(View v) {
                 Intent i = new Intent(MenuActivity.this, CategoryActivity.class);
                 i.putExtra("zplgajgdig", "3");
                 i.putExtra("Zskbziwffqh",  getString(R.string.Jnq4k8lh615));
                 i.putExtra("Zskbziwffqhnum", "2");
                 startActivity(i);
             }
         });

        // Text twin for category 3.
        Button textButton3 = (Button) findViewById(R.id.p1hbdego);
        textButton3.setOnClickListener(new View.OnClickListener() {
             public void onClick(View v) {
                 Intent i = new Intent(MenuActivity.this, CategoryActivity.class);
                 i.putExtra("zplgajgdig", "3");
                 i.putExtra("Zskbziwffqh",  getString(R.string.Jnq4k8lh615));
                 i.putExtra("Zskbziwffqhnum", "2");
                 startActivity(i);
             }
         });


         // Category 4 image button.
         ImageButton imageButton4 = (ImageButton) findViewById(R.id.O115ift);
         imageButton4.setOnClickListener(new View.OnClickListener() {
             public void onClick(View v) {
                 Intent i = new Intent(MenuActivity.this, CategoryActivity.class);
                 i.putExtra("zplgajgdig", "4");
                 i.putExtra("Zskbziwffqh",  getString(R.string.Jnq4k8lh615));
                 i.putExtra("Zskbziwffqhnum", "2");
                 startActivity(i);
             }
         });

        // Text twin for category 4.
        Button textButton4= (Button) findViewById(R.id.dauzjy8p);
        textButton4.setOnClickListener(new View.OnClickListener() {
             public void onClick(View v) {
                 Intent i = new Intent(MenuActivity.this, CategoryActivity.class);
                 i.putExtra("zplgajgdig", "4");
                 i.putExtra("Zskbziwffqh",  getString(R.string.Jnq4k8lh615));
                 i.putExtra("Zskbziwffqhnum", "2");
                 startActivity(i);
             }
         });


         // Category 5 image button, the last of the five pairs.
         ImageButton imageButton5 = (ImageButton) findViewById(R.id.kz1eslm0p6s);
        imageButton5.setOnClickListener(new View.OnClickListener() {
             public void onClick(View v) {
                 Intent i = new Intent(MenuActivity.this, CategoryActivity.class);
                 i.putExtra("zplgajgdig", "5");
                 i.putExtra("Zskbziwffqh",  getString(R.string.Jnq4k8lh615));
                 i.putExtra("Zskbziwffqhnum", "2");
                 startActivity(i);
             }
         });

        // Text twin for category 5.
        Button textButton5 = (Button) findViewById(R.id.whcidaaxgx);
        textButton5.setOnClickListener(new View.OnClickListener() {
             public void onClick(View v) {
                 Intent i = new Intent(MenuActivity.this, CategoryActivity.class);
                 i.putExtra("zplgajgdig", "5");
                 i.putExtra("Zskbziwffqh",  getString(R.string.Jnq4k8lh615));
                 i.putExtra("Zskbziwffqhnum", "2");
                 startActivity(i);
             }
         });



     }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // Opens the URI from a string resource; a failure to start the viewer is ignored.
        if (id == R.id.sgcppikqab8) {
            Uri uri = Uri.parse(getString(R.string.Rvwabv9gnsbf8));
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(it);
            } catch (Exception e) {



            }
        }
        // Shows the consent dialog with no callback, so cancelling it stores nothing.
        if (id == R.id.Wjx07eii) {
            try {
                showConfirmDialog(null);
            } catch (Exception e) {
            }
        }
        // Every item, including unknown ones, is reported as handled.
        return true;
    }
}
