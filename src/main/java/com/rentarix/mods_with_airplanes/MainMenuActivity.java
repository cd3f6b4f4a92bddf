/*
 * Builds a portrait-only menu screen whose five pairs of buttons each open CategoryActivity with
 * fixed extras, and whose options menu can show a consent dialog or open a URI from a string
 * resource. The dialog buttons and its cancel listener route the choice through saveConsent, which
 * informs StartAppSDK and then sets a preferences flag. The preferences file name and key match
 * AlternateMenuActivity, so both screens write the same stored flag.
 */
package com.rentarix.mods_with_airplanes;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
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

public class MainMenuActivity extends AppCompatActivity {

    /**
     * Boolean key set to true by saveConsent for either choice, marking that a choice was recorded
     * without storing which one.
     */
    private static final String SHARED_MYPREFS_GIDIPIR_DLGWASSHOWN = "gidipir_dlgwasshown";
	/**
	 * Shared with AlternateMenuActivity, which declares the identical file name.
	 */
	public static final String MYPREFS_GIDIPIR_INFO = "gidipir_myprefs";

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.nxezbcbzbm8ivyi, menu);
        // True allows the menu to be shown.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Lets the ad SDK handle the back press before super, whose default behaviour finishes the
        // activity.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }
	 /**
	  * Passes the value and the current time in milliseconds to the SDK, then marks the
	  * preferences flag true regardless of value.
	  */
	 private void saveConsent(boolean value){
	        StartAppSDK.setUserConsent(this,
	                "pas",
	                System.currentTimeMillis(),
	                value); 
	        SharedPreferences.Editor edt=getSharedPreferences(MYPREFS_GIDIPIR_INFO, Context.MODE_PRIVATE).edit();
	        edt.putBoolean(SHARED_MYPREFS_GIDIPIR_DLGWASSHOWN,true);
	        // Synchronous write on the UI thread; the boolean result is not checked.
	        edt.commit();
	    }
	    /**
	     * Accepts a null callback, which is what the menu passes.
	     */
	    private void showConsentDialog(final Runnable callback){
	        final View diaglayout = getLayoutInflater().inflate(R.layout.i1jo2nznnxo3, null /* root view */);
	        final Dialog dialogshow = new Dialog(this, android.R.style.Theme_Light_NoTitleBar);
	        dialogshow.setContentView(diaglayout);

	        // With a null callback this listener saves nothing, so cancelling leaves the stored
	        // consent unchanged.
	        dialogshow.setOnCancelListener(new DialogInterface.OnCancelListener() {
	            @Override
	            public void onCancel(DialogInterface dialog) {
	                if(null!=callback){
	                	callback.run();
	                	saveConsent(false);
	                }
	            }
	        });
	        
	        // Runs the callback, saves true, then dismisses; dismissing does not trigger the
	        // cancel listener, so only one save happens.
	        final Button okButton = diaglayout.findViewById(R.id.mpamrwy6qov1);
	        okButton.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	                if(null!=callback){
	                	callback.run();
	                }
	                saveConsent(true); 
	                dialogshow.dismiss();
	            }
	        });

	        // Same sequence as OK, saving false.
	        final Button noButton = diaglayout.findViewById(R.id.lftvw7kic2);
	        noButton.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	                if(null!=callback){
	                	callback.run();
	                }
	                saveConsent(false); 
	                dialogshow.dismiss();
	            }
	        });

	        // Non-blocking; the result arrives through the listeners.
	        dialogshow.show();
	    }
	
	
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout, or findViewById returns null and the
        // listener assignment throws.
        setContentView(R.layout.uslhkod8);

        // Portrait lock applied after the content view is set.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Pairs send "1" through "5" under "zplgajgdig", with image and text buttons of a pair
        // sending identical extras. All pairs send this screen's own string resource and "1" as
        // the other two extras, unlike AlternateMenuActivity's "3".
        ImageButton imageButton1 = (ImageButton) findViewById(R.id.s8chyetdey);
		imageButton1.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view){
		         Intent i = new Intent(MainMenuActivity.this ,  CategoryActivity.class);
				 i.putExtra("zplgajgdig", "1");
				 i.putExtra("Zskbziwffqh", getString(R.string.Mbdfbt4vgzhkwa9));
				 i.putExtra("Zskbziwffqhnum", "1");
	             startActivity(i);
			}
		});
		
		// Same extras as imageButton1.
		Button textButton1 = (Button) findViewById(R.id.Xdr8k0m8kuywwrh);
		
		textButton1.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view){
		         Intent i = new Intent(MainMenuActivity.this ,  CategoryActivity.class);
				 i.putExtra("zplgajgdig", "1");
				 i.putExtra("Zskbziwffqh", getString(R.string.Mbdfbt4vgzhkwa9));
				 i.putExtra("Zskbziwffqhnum", "1");
	             startActivity(i);
			}
		});
		
        // Pair 2 sends "2".
        ImageButton imageButton2 = (ImageButton) findViewById(R.id.yki1chjzphyh282g);
		imageButton2.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view){
		         Intent i = new Intent(MainMenuActivity.this ,  CategoryActivity.class);
				 i.putExtra("zplgajgdig", "2");
				 i.putExtra("Zskbziwffqh", getString(R.string.Mbdfbt4vgzhkwa9));
				 i.putExtra("Zskbziwffqhnum", "1");
	             startActivity(i);
			}
		});
		
		Button textButton2 = (Button) findViewById(R.id.viynyihb1r3q);
		
		textButton2.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view){
		         Intent i = new Intent(MainMenuActivity.this ,  CategoryActivity.class);
				 i.putExtra("zplgajgdig", "2");
				 i.putExtra("Zskbziwffqh", getString(R.string.Mbdfbt4vgzhkwa9));
				 i.putExtra("Zskbziwffqhnum", "1");
	             startActivity(i);
			}
		});
		
        // Pair 3 sends "3".
        ImageButton imageButton3 = (ImageButton) findViewById(R.id.yz7cklnit1tz5ih);
		imageButton3.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view){
		         Intent i = new Intent(MainMenuActivity.this ,  CategoryActivity.class);
				 i.putExtra("zplgajgdig", "3");
				 i.putExtra("Zskbziwffqh", getString(R.string.Mbdfbt4vgzhkwa9));
				 i.putExtra("Zskbziwffqhnum", "1");
	             startActivity(i);
			}
		});
		
		Button textButton3 = (Button) findViewById(R.id.p1hbdego);
		
		textButton3.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view){
		         Intent i = new Intent(MainMenuActivity.this ,  CategoryActivity.class);
				 i.putExtra("zplgajgdig", "3");
				 i.putExtra("Zskbziwffqh", getString(R.string.Mbdfbt4vgzhkwa9));
				 i.putExtra("Zskbziwffqhnum", "1");
	             startActivity(i);
			}
		});
		
        // Pair 4 sends "4".
        ImageButton imageButton4 = (ImageButton) findViewById(R.id.O115ift);
		imageButton4.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view){
		         Intent i = new Intent(MainMenuActivity.this ,  CategoryActivity.class);
				 i.putExtra("zplgajgdig", "4");
				 i.putExtra("Zskbziwffqh", getString(R.string.Mbdfbt4vgzhkwa9));
				 i.putExtra("Zskbziwffqhnum", "1");
	             startActivity(i);
			}
		});
		
		Button textButton4 = (Button) findViewById(R.id.dauzjy8p);
		
		textButton4.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view){
		         Intent i = new Intent(MainMenuActivity.this ,  CategoryActivity.class);
				 i.putExtra("zplgajgdig", "4");
				 i.putExtra("Zskbziwffqh", getString(R.string.Mbdfbt4vgzhkwa9));
				 i.putExtra("Zskbziwffqhnum", "1");
	             startActivity(i);
			}
		});
		
        // Pair 5, the final pair, sends "5".
        ImageButton imageButton5 = (ImageButton) findViewById(R.id.kz1eslm0p6s);
		imageButton5.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view){
		         Intent i = new Intent(MainMenuActivity.this ,  CategoryActivity.class);
				 i.putExtra("zplgajgdig", "5");
				 i.putExtra("Zskbziwffqh", getString(R.string.Mbdfbt4vgzhkwa9));
				 i.putExtra("Zskbziwffqhnum", "1");
	             startActivity(i);
			}
		});
		
		Button textButton5 = (Button) findViewById(R.id.whcidaaxgx);
		
		textButton5.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view){
		         Intent i = new Intent(MainMenuActivity.this ,  CategoryActivity.class);
				 i.putExtra("zplgajgdig", "5");
				 i.putExtra("Zskbziwffqh", getString(R.string.Mbdfbt4vgzhkwa9));
				 i.putExtra("Zskbziwffqhnum", "1");
	             startActivity(i);
			}
		});
  
    }

		
		  /**
		   * Every item yields true, so selections are always consumed here and super never sees
		   * them.
		   */
		  @Override
		    public boolean onOptionsItemSelected(MenuItem item) {
		        int id = item.getItemId();

				// Consent dialog with a null callback; exceptions are silently caught.
				if(id==R.id.Wjx07eii){
					 try {
						 showConsentDialog(null);
					    } catch (Exception ex) {
					    }
				}
	            if (id == R.id.sgcppikqab8) {
	                // The URI comes from a string resource and is not checked before use.
	                Uri uri = Uri.parse(getString(R.string.Rvwabv9gnsbf8)); 
	                   Intent intent = new Intent(Intent.ACTION_VIEW, uri);
	                // If no app can handle the URI, ActivityNotFoundException is caught and
	                // nothing visible happens.
	                try{
	                	 startActivity(intent);
	                }catch(Exception e){}
	            }

		        return true;
		    }
    
 
}
