/*
 * Base for the Robolectric screen tests: it starts CatalogServer once per test class and gives
 * helpers to wait for a background load, tap a row and read row texts.
 */
package me.norbebex.vadenew;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.CatalogServer;

/**
 * What the screen tests share: the server stand-in, waiting for a screen's load, and reading and
 * tapping its rows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    @BeforeClass
    public static void startServer() throws Exception {
        CatalogServer.start();
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 rounds. Each one advances the main looper's clock 10 ms, which runs queued
        // posts such as onPostExecute, and sleeps 10 ms of real time so the background request can
        // move on, about 10 s in all before the assertion fails.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Taps the row at position of list, as a finger would. */
    static void tap(RecyclerView list, int position) {
        View row = list.getChildAt(position);
        // A down and an up at the row's centre, 50 ms apart, make one short tap for the list's
        // touch listener.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The text of the view with id in each row of list. */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Only rows laid out as children are read, so rows scrolled off the screen are left out.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }
}
