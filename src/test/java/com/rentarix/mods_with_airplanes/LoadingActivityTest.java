/*
 * Robolectric tests for LoadingActivity's run, which happens on a thread the start button
 * launches. One test drives the run to the end and follows Next into ContentActivity. The other
 * leaves the screen mid-run and checks that the thread ends. Because progress reaches the views
 * through the main looper, both tests pump that looper by hand in polling loops capped by a
 * 60-second wall-clock deadline. ShadowWorkerSleep, installed through @Config, keeps the worker
 * and the main looper in step.
 */
package com.rentarix.mods_with_airplanes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedSystemClock;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoadingActivityTest.ShadowWorkerSleep.class)
public class LoadingActivityTest {

    /**
     * Robolectric's SystemClock.sleep only moves the clock on. On a device the loading thread's
     * pauses give the main thread time to run what it posted; here a sleep off the main thread
     * waits until the main thread has run it.
     */
    @Implements(SystemClock.class)
    public static class ShadowWorkerSleep extends ShadowPausedSystemClock {
        /**
         * Advances the shadow clock by the requested time. On the main thread it returns at once,
         * because waiting there for the main looper to run a post would deadlock.
         */
        @Implementation
        protected static void sleep(long millis) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
            if (Looper.myLooper() == Looper.getMainLooper()) {
                return;
            }
            // The latch counts down only when the main looper reaches this post, and the looper
            // runs tasks in order. So anything the worker posted before sleeping has run by then.
            // The 10-second cap means a test that stops pumping gets a sleep that simply returns
            // instead of hanging.
            CountDownLatch ran = new CountDownLatch(1);
            new Handler(Looper.getMainLooper()).post(ran::countDown);
            try {
                ran.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // await clears the interrupt flag when it throws, so it is set again for the
                // calling thread to see.
                Thread.currentThread().interrupt();
            }
        }
    }

    @Test
    public void runGoesThroughBothPassesAndNextOpensTheContent() {
        // The header check below expects the s3b6vgrgcr string, a space and the "Zskbziwffqh"
        // extra, giving "<s3b6vgrgcr> Gliders".
        Intent item = new Intent(RuntimeEnvironment.getApplication(), LoadingActivity.class)
                .putExtra("zplgajgdig", "5").putExtra("Zskbziwffqh", "Gliders")
                .putExtra("Zskbziwffqhnum", "3");
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class, item).setup().get();
        TextView progressText = loading.findViewById(R.id.E0dgdmmjbnmry);
        View start = loading.findViewById(R.id.xw6mbdoi5roxgfg7);
        View next = loading.findViewById(R.id.jtnthcu);
        assertEquals(loading.getString(R.string.s3b6vgrgcr) + " Gliders",
                ((TextView) loading.findViewById(R.id.sye6rrralfurov)).getText().toString());
        assertEquals(View.INVISIBLE, next.getVisibility());

        start.performClick();
        // The start button stays disabled for the whole run and is enabled again only after Next
        // is clicked, as checked below.
        assertFalse(start.isEnabled());
        // LinkedHashSet keeps each distinct progress text once, in first-seen order, so the joined
        // string reads as the sequence of states.
        Set<String> shown = new LinkedHashSet<>();
        long deadline = System.currentTimeMillis() + 60_000;
        while (next.getVisibility() != View.VISIBLE && System.currentTimeMillis() < deadline) {
            // Tasks run one at a time, and the text is sampled after each one, so no short-lived
            // progress text is missed.
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            shown.add(progressText.getText().toString());
        }
        assertEquals(View.VISIBLE, next.getVisibility());
        assertEquals("100% OK", progressText.getText().toString());
        String run = String.join("|", shown);
        // Each entry is followed by "|", so only a whole entry such as "<v6dy4bdynv1x> Gliders"
        // matches. The downloading text must appear, and it must come before the installing text.
        int downloading = run.indexOf(loading.getString(R.string.v6dy4bdynv1x) + " Gliders|");
        int installing = run.indexOf(loading.getString(R.string.nckljsawed7w) + " Gliders|");
        // Passing run as the message prints the whole sequence of texts if the order is wrong.
        assertTrue(run, 0 <= downloading && downloading < installing);

        // Next must re-enable start and open ContentActivity with the same extras, whose title and
        // picture are then checked.
        next.performClick();
        assertTrue(start.isEnabled());
        Intent opened = shadowOf(loading).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), opened.getComponent().getClassName());
        ContentActivity content = Robolectric.buildActivity(ContentActivity.class, opened).setup().get();
        assertEquals("Gliders",
                ((TextView) content.findViewById(R.id.itemTitle)).getText().toString());
        ImageView picture = content.findViewById(R.id.itemPicture);
        assertNotNull(((BitmapDrawable) picture.getDrawable()).getBitmap());
    }

    @Test
    public void leavingTheScreenStopsTheRun() throws InterruptedException {
        Intent item = new Intent(RuntimeEnvironment.getApplication(), LoadingActivity.class)
                .putExtra("zplgajgdig", "1").putExtra("Zskbziwffqh", "Airliners")
                .putExtra("Zskbziwffqhnum", "1");
        ActivityController<LoadingActivity> controller =
                Robolectric.buildActivity(LoadingActivity.class, item).setup();
        TextView progressText = controller.get().findViewById(R.id.E0dgdmmjbnmry);
        View next = controller.get().findViewById(R.id.jtnthcu);
        // Comparing the live threads before and after the click picks out the ones the click
        // started, without relying on their names.
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        controller.get().findViewById(R.id.xw6mbdoi5roxgfg7).performClick();
        Set<Thread> started = new HashSet<>(Thread.getAllStackTraces().keySet());
        started.removeAll(before);
        long deadline = System.currentTimeMillis() + 60_000;
        // Waits for the first progress text so that the run is surely under way before the screen
        // is left.
        while (progressText.getText().length() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(progressText.getText().length() > 0);

        // Taking the activity through pause, stop and destroy is what must end the run.
        controller.pause().stop().destroy();
        for (Thread worker : started) {
            // The looper keeps being pumped while waiting. A worker inside the shadow sleep blocks
            // until the main looper runs its post, so without idle it would only move on after the
            // 10-second timeout.
            while (worker.isAlive() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            worker.join(1_000);
            assertFalse(worker.isAlive());
        }
        // A last idle runs anything the worker posted before it ended. Next must still be hidden,
        // and the text must not have reached 100.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, next.getVisibility());
        assertFalse(progressText.getText().toString().startsWith("100"));
    }
}
