/*
 * Builds a portrait-only menu screen with five pairs of buttons, each of which opens
 * CategoryActivity with a fixed set of string extras, and an options menu with two actions. The
 * first menu action shows a full-screen consent dialog, and the second opens a URI taken from a
 * string resource. The dialog's listeners call saveConsent, which passes the choice to StartAppSDK
 * and then sets a flag in private SharedPreferences. MainMenuActivity uses the same preferences
 * file name and key, so a choice saved from either screen lands in the same place.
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

public class AlternateMenuActivity extends AppCompatActivity {

    /**
     * Key of the boolean that saveConsent writes; it stores true whichever choice was made, so it
     * records that a choice happened, not which one.
     */
    private static final String SHARED_MYPREFS_GIDIPIR_DLGWASSHOWN = "gidipir_dlgwasshown";
	/**
	 * Name of the private preferences file; MainMenuActivity declares the same string, so both
	 * activities write to one shared file.
	 */
	public static final String MYPREFS_GIDIPIR_INFO = "gidipir_myprefs";

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.nxezbcbzbm8ivyi, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

	    @Override
    public void onBackPressed() {
        // The ad SDK hook runs before super, whose default behaviour finishes the activity.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }
	 /**
	  * Records a consent choice in two places: the SDK gets the value with the current time in
	  * milliseconds as its timestamp, then the preferences flag is set to true for either value.
	  */
	 private void saveConsent(boolean value){
	        StartAppSDK.setUserConsent(this,
	                "pas",
	                System.currentTimeMillis(),
	                value); 
	        // commit() writes synchronously on the calling thread, which is the UI thread here,
	        // and its boolean result is ignored.
	        SharedPreferences.Editor edt=getSharedPreferences(MYPREFS_GIDIPIR_INFO, Context.MODE_PRIVATE).edit();
	        edt.putBoolean(SHARED_MYPREFS_GIDIPIR_DLGWASSHOWN,true);
	        edt.commit();
	    }
	    /**
	     * The callback may be null, which is how onOptionsItemSelected calls this method; every
	     * listener below checks it before running it.
	     */
	    private void showConsentDialog(final Runnable callback){
	        final View diaglayout = getLayoutInflater().inflate(R.layout.i1jo2nznnxo3, null /* root view */);
	        final Dialog dialogshow = new Dialog(this, android.R.style.Theme_Light_NoTitleBar);
	        dialogshow.setContentView(diaglayout);

	        // Cancelling by the back key or an outside touch only saves false when a callback
	        // exists, so with a null callback a cancel records nothing and any earlier choice
	        // stays as it was.
	        dialogshow.setOnCancelListener(new DialogInterface.OnCancelListener() {
	            @Override
	            public void onCancel(DialogInterface dialog) {
	                if(null!=callback){
	                	callback.run();
	                	saveConsent(false);
	                }
	            }
	        });
	        
	        // Order is callback, then saveConsent(true), then dismiss; dismiss() does not fire the
	        // cancel listener, so the choice is not saved a second time.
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

	        // Mirrors the OK button but saves false.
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

	        // show() returns at once; the choice is handled later in the listeners above.
	        dialogshow.show();
	    }
	
	
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain all ten view ids used below, since a missing id makes
        // findViewById return null and the following setOnClickListener throw.
        setContentView(R.layout.xyjocif);

        // Locks the screen to portrait after the content is set.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Each image button shares its extras with the text button that follows it, so both open
        // the same screen: pair 1 sends "1" under "zplgajgdig", up to "5" for pair 5. Every pair
        // sends the same string resource and "3" as the other two extras, whereas MainMenuActivity
        // sends a different resource and "1".
        ImageButton imageButton1 = (ImageButton) findViewById(R.id.s8chyetdey);
		imageButton1.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view){
		         Intent i = new Intent(AlternateMenuActivity.this ,  CategoryActivity.class);
				 i.putExtra("zplgajgdig", "1");
				 i.putExtra("Zskbziwffqh", getString(R.string.Xtnlta7tx));
				 i.putExtra("Zskbziwffqhnum", "3");
	             startActivity(i);
			}
		});
		
		// Second target for pair 1, with extras identical to imageButton1.
		Button textButton1 = (Button) findViewById(R.id.Xdr8k0m8kuywwrh);
		
		textButton1.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view){
		         Intent i = new Intent(AlternateMenuActivity.this ,  CategoryActivity.class);
				 i.putExtra("zplgajgdig", "1");
				 i.putExtra("Zskbziwffqh", getString(R.string.Xtnlta7tx));
				 i.putExtra("Zskbziwffqhnum", "3");
	             startActivity(i);
			}
		});
		
        // Pair 2 differs from pair 1 only in sending "2".
        ImageButton imageButton2 = (ImageButton) findViewById(R.id.yki1chjzphyh282g);
		imageButton2.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view){
		         Intent i = new Intent(AlternateMenuActivity.this ,  CategoryActivity.class);
				 i.putExtra("zplgajgdig", "2");
				 i.putExtra("Zskbziwffqh", getString(R.string.Xtnlta7tx));
				 i.putExtra("Zskbziwffqhnum", "3");
	             startActivity(i);
			}
		});
		
		Button textButton2 = (Button) findViewById(R.id.viynyihb1r3q);
		
		textButton2.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view){
		         Intent i = new Intent(AlternateMenuActivity.this ,  CategoryActivity.class);
				 i.putExtra("zplgajgdig", "2");
				 i.putExtra("Zskbziwffqh", getString(R.string.Xtnlta7tx));
				 i.putExtra("Zskbziwffqhnum", "3");
	             startActivity(i);
			}
		});
		
        // Pair 3 sends "3".
        ImageButton imageButton3 = (ImageButton) findViewById(R.id.yz7cklnit1tz5ih);
		imageButton3.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view){
		         Intent i = new Intent(AlternateMenuActivity.this ,  CategoryActivity.class);
				 i.putExtra("zplgajgdig", "3");
				 i.putExtra("Zskbziwffqh", getString(R.string.Xtnlta7tx));
				 i.putExtra("Zskbziwffqhnum", "3");
	             startActivity(i);
			}
		});
		
		Button textButton3 = (Button) findViewById(R.id.p1hbdego);
		
		textButton3.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view){
		         Intent i = new Intent(AlternateMenuActivity.this ,  CategoryActivity.class);
				 i.putExtra("zplgajgdig", "3");
				 i.putExtra("Zskbziwffqh", getString(R.string.Xtnlta7tx));
				 i.putExtra("Zskbziwffqhnum", "3");
	             startActivity(i);
			}
		});
		
        // Pair 4 sends "4".
        ImageButton imageButton4 = (ImageButton) findViewById(R.id.O115ift);
		imageButton4.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view){
		         Intent i = new Intent(AlternateMenuActivity.this ,  CategoryActivity.class);
				 i.putExtra("zplgajgdig", "4");
				 i.putExtra("Zskbziwffqh", getString(R.string.Xtnlta7tx));
				 i.putExtra("Zskbziwffqhnum", "3");
	             startActivity(i);
			}
		});
		
		Button textButton4 = (Button) findViewById(R.id.dauzjy8p);
		
		textButton4.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view){
		         Intent i = new Intent(AlternateMenuActivity.this ,  CategoryActivity.class);
				 i.putExtra("zplgajgdig", "4");
				 i.putExtra("Zskbziwffqh", getString(R.string.Xtnlta7tx));
				 i.putExtra("Zskbziwffqhnum", "3");
	             startActivity(i);
			}
		});
		
        // Pair 5, the last one, sends "5".
        ImageButton imageButton5 = (ImageButton) findViewById(R.id.kz1eslm0p6s);
		imageButton5.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view){
		         Intent i = new Intent(AlternateMenuActivity.this ,  CategoryActivity.class);
				 i.putExtra("zplgajgdig", "5");
				 i.putExtra("Zskbziwffqh", getString(R.string.Xtnlta7tx));
				 i.putExtra("Zskbziwffqhnum", "3");
	             startActivity(i);
			}
		});
		
		Button textButton5 = (Button) findViewById(R.id.whcidaaxgx);
		
		textButton5.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view){
		         Intent i = new Intent(AlternateMenuActivity.this ,  CategoryActivity.class);
				 i.putExtra("zplgajgdig", "5");
				 i.putExtra("Zskbziwffqh", getString(R.string.Xtnlta7tx));
				 i.putExtra("Zskbziwffqhnum", "3");
	             startActivity(i);
			}
		});
  
    }


		
		  /**
		   * Returns true for every item, including ids matched by neither branch, so the event is
		   * consumed here and never passed to super.
		   */
		  @Override
		    public boolean onOptionsItemSelected(MenuItem item) {
		        int id = item.getItemId();

				// Opens the consent dialog with no callback, and any exception thrown while
				// building or showing it is swallowed.
				if(id==R.id.Wjx07eii){
					 try {
						 showConsentDialog(null);
					    } catch (Exception ex) {
					    }
				}
	            if (id == R.id.sgcppikqab8) {
	                // Uri.parse does not validate the string, so a malformed value only surfaces
	                // when startActivity runs.
	                Uri uri = Uri.parse(getString(R.string.Rvwabv9gnsbf8)); 
	                   Intent intent = new Intent(Intent.ACTION_VIEW, uri);
	                // startActivity throws ActivityNotFoundException when no installed app handles
	                // the URI; the catch swallows it, so the tap does nothing.
	                try{
	                	 startActivity(intent);
	                }catch(Exception e){}
	            }

		        return true;
		    }
    
 
}
