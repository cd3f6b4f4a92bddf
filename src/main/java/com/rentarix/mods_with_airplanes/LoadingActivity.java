/*
 * Shows an image and title passed in by the launching Intent, then, when the start button is
 * pressed, plays a two-stage timed progress animation on a background thread. When the animation
 * ends, a next button appears that forwards the same three extras to ContentActivity. The worker
 * only sleeps and posts UI updates through the shared Handler, and the progress field is written
 * both by the worker and by the runnables it posts. onDestroy interrupts the worker and clears
 * queued posts so no update reaches a destroyed activity. The options menu either opens a URI from
 * a string resource or shows a consent dialog whose answer goes to StartAppSDK and to private
 * preferences.
 */
package com.rentarix.mods_with_airplanes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.IOException;
import java.io.InputStream;

public class LoadingActivity extends AppCompatActivity {
    /**
     * Preference key that recordConsent sets to true whatever the user chose, so it marks that the
     * dialog was answered rather than the answer.
     */
    private static final String SHARED_MYPREFS_GIDIPIR_DLGWASSHOWN = "gidipir_dlgwasshown";
    /**
     * Name of the private preferences file that recordConsent writes into.
     */
    public static final String MYPREFS_GIDIPIR_INFO = "gidipir_myprefs";
    /**
     * Values of the three Intent extras read in onCreate; imageType and imageCode build the asset
     * path, title labels the header and progress text.
     */
    String imageCode;
    String title;
    String imageType;
    private Button startButton;
    private Button nextButton;
    private ProgressBar progressBar;
    /**
     * Counts 0 to 100 per pass; it is incremented on the worker thread, read by posted runnables
     * and reset to 0 on the UI thread.
     */
    private int progress = 0;
    private TextView progressText;
    /**
     * Created while the activity is constructed on the main thread, so everything posted to it
     * runs on the main looper and may touch views.
     */
    private Handler handler = new Handler();
    /**
     * Worker started by the start button; kept so onDestroy can interrupt it.
     */
    private Thread loadingThread;
    private TextView titleView;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.nxezbcbzbm8ivyi, menu);
        return true;
    }
    @Override
    public void onBackPressed()
    {
        // Gives the StartApp ad layer the back press before the default finish.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }

    private void recordConsent(boolean val)
    {
        // Reports the choice to the SDK with the current time in milliseconds.
        StartAppSDK.setUserConsent(this,"pas",System.currentTimeMillis(), val);
        SharedPreferences mySharedPreferences = getSharedPreferences(MYPREFS_GIDIPIR_INFO, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        // commit writes synchronously before returning.
        editor.putBoolean(SHARED_MYPREFS_GIDIPIR_DLGWASSHOWN, true).commit();
    }
    /**
     * Full-screen dialog with two buttons: the first records consent true, the second false, and
     * each runs the callback if given before dismissing. Cancelling records false only when a
     * callback was passed.
     */
    private void showConfirmDialog(final Runnable onActionDone)
    {
        // Null parent because the inflated view becomes the dialog's root.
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

    /**
     * Returns the decoded asset, or null if opening throws IOException or the bytes can't be
     * decoded.
     */
    public static Bitmap loadAssetBitmap(Context context, String fileName) {
        AssetManager assetManager = context.getResources().getAssets();
        InputStream inputStream;
        Bitmap bitmap = null;
        try {

            inputStream = assetManager.open(fileName);
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap; }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wpbh3auy05l9dvtuw);

        //Fix portrait mode
        setRequestedOrientation
                (android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // A missing extra gives null, which string concatenation turns into the text "null" in the
        // title and asset path.
        imageCode = getIntent().getStringExtra("zplgajgdig");
        title = getIntent().getStringExtra("Zskbziwffqh");
         imageType = getIntent().getStringExtra("Zskbziwffqhnum");
        titleView = findViewById(R.id.sye6rrralfurov);
        titleView.setText(getString(R.string.s3b6vgrgcr) + " " + title);




        startButton = findViewById(R.id.xw6mbdoi5roxgfg7);
        progressText = findViewById(R.id.E0dgdmmjbnmry);
        nextButton = findViewById(R.id.jtnthcu);
        progressBar = findViewById(R.id.Pch0qlj70q5iqd);
        nextButton.setVisibility(View.INVISIBLE);

        //Load image
        ImageView imageView = findViewById(R.id.ery6x8ikgxoxv);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Asset path is prefix + type + code, e.g. type "2" and code "3" give
        // "big/iyhc962iymmmjbg23.jpg"; a null bitmap leaves the view empty.
        imageView.setImageBitmap(loadAssetBitmap(LoadingActivity.this, "big/iyhc962iymmmjbg" + imageType + imageCode + ".jpg"));
        imageView.setAdjustViewBounds(true);

        final Runnable loadingTask = new Runnable() {
            public void run() {
                // Pause of 817 ms before counting starts.
                SystemClock.sleep(817);
                // First simulated progress pass
                while (progress < 100 && !Thread.currentThread().isInterrupted()) {
                    // Each step sleeps 7 ms plus 1 to 322 ms, so the 100 steps take roughly 0.8 to
                    // 33 seconds.
                    progress++;
                    java.util.Random rand = new java.util.Random();
                    SystemClock.sleep(7);
                    SystemClock.sleep(rand.nextInt(322) + 1);

                    // The posted runnable reads progress when it runs, so it may display a later
                    // value than the one just set.
                    handler.post(new Runnable() {
                        public void run() {
                            progressText.setText(progress + getString(R.string.v6dy4bdynv1x) + " " + title);
                        }
                    });
                }
                // Interrupted (e.g. by onDestroy): stop without posting the completion updates.
                if (Thread.currentThread().isInterrupted()) return;

                handler.post(new Runnable() {
                    public void run() {
                        progressBar.setVisibility(View.INVISIBLE);
                        progressText.setText("100% OK");

                        // The second loop depends on this reset having run during the following
                        // 1728 ms sleep; if it hasn't, progress is still 100 and that loop ends at
                        // once.
                        progress = 0;

                    }
                });

                SystemClock.sleep(1728);


                handler.post(new Runnable() {
                    public void run() {

                        progressBar.setVisibility(View.VISIBLE);
                    }
                });


                // Second simulated progress pass
                while (progress < 100 && !Thread.currentThread().isInterrupted()) {
                    // Faster pass: 5 to 168 ms per step, about 0.5 to 17 seconds in total.
                    progress++;
                    java.util.Random rand = new java.util.Random();
                    SystemClock.sleep(4);
                    SystemClock.sleep(rand.nextInt(164) + 1);

                    handler.post(new Runnable() {
                        public void run() {
                            progressText.setText(progress + getString(R.string.nckljsawed7w) + " " + title);
                        }
                    });
                }
                if (Thread.currentThread().isInterrupted()) return;

                // Completion: resets the counter and reveals the next button, which is the only
                // way forward to ContentActivity.
                handler.post(new Runnable() {
                    public void run() {
                        progressText.setText("100% OK");

                        progress = 0;

                        nextButton.setVisibility(View.VISIBLE);

                        progressBar.setVisibility(View.INVISIBLE);



                    }
                });
            }
        };


        // Disabling the button keeps a second worker from starting while one runs and overwriting
        // loadingThread.
        startButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startButton.setBackgroundResource(R.drawable.dq9rmlpapxvgea);
                progressBar.setVisibility(View.VISIBLE);
                startButton.setEnabled(false);
                nextButton.setVisibility(View.INVISIBLE);
                progressText.setVisibility(View.VISIBLE);


                // Start lengthy operation in a background thread; onDestroy stops it
                loadingThread = new Thread(loadingTask);
                loadingThread.start();
            }
        });

        // Restores the pre-start state so returning to this screen allows another run, then
        // forwards the three extras unchanged.
        nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                progress = 0;

                startButton.setBackgroundResource(R.drawable.xo4vockm4vlqv6);

                startButton.setEnabled(true);

                progressBar.setVisibility(View.INVISIBLE);


                nextButton.setVisibility(View.INVISIBLE);


                progressText.setText("");

                Intent i = new Intent(LoadingActivity.this, ContentActivity.class);
                i.putExtra("zplgajgdig", imageCode);
                i.putExtra("Zskbziwffqh", title);
                i.putExtra("Zskbziwffqhnum", imageType);
                startActivity(i);

            }
        });
    }

    @Override
    protected void onDestroy() {
        // SystemClock.sleep doesn't throw on interrupt, so the worker stops at its next
        // isInterrupted check after the current sleep.
        if (loadingThread != null) loadingThread.interrupt();
        // A null token removes every pending callback and message on this Handler.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // Opens the URI stored in a string resource; any exception, such as no app to handle it,
        // is ignored.
        if (id == R.id.sgcppikqab8) {
            Uri uri = Uri.parse(getString(R.string.Rvwabv9gnsbf8));
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(it);
            } catch (Exception e) {



            }
        }
        if (id == R.id.Wjx07eii) {
            try {
                // No callback, so cancelling the dialog records nothing.
                showConfirmDialog(null);
            } catch (Exception e) {
            }
        }
        // Returning true for every item marks it as handled.
        return true;
    }
}
