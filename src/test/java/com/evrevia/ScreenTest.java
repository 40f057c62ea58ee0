package com.evrevia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import college.CollegeServer;
import college.StandIn;

/**
 * Starts the app as its host would: the stand-in college server runs, and the providers that
 * Android starts with the process (Firebase, Picasso) are started before any activity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    @Before
    public void startHost() {
        CollegeServer.start();
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * Lets the last requests land in their own test: the next test's main looper would get them.
     * Then the stand-in server holds and answers as it did before the test.
     */
    @After
    public void letRequestsLand() {
        waitFor(ScreenTest::loaded);
        StandIn.restore();
    }

    /** No progress dialog is up. */
    static boolean loaded() {
        return ShadowDialog.getShownDialogs().stream().noneMatch(dialog -> dialog instanceof ProgressDialog && dialog.isShowing());
    }

    /**
     * Runs the main looper, where Volley and Retrofit deliver, and lets its clock go on (Picasso
     * batches on it) until the condition holds.
     */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static Act_Main startMain() {
        return Robolectric.buildActivity(Act_Main.class).setup().get();
    }

    /** Starts the activity the given one asked for last. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(type, next).setup().get();
    }

    static Fragment screen(Activity activity) {
        activity.getFragmentManager().executePendingTransactions();
        return activity.getFragmentManager().findFragmentById(R.id.content_frame);
    }

    static void select(Act_Main main, int itemId) {
        com.google.android.material.navigation.NavigationView nav = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(nav.getMenu().findItem(itemId));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the profile from the drawer and taps one of its tiles; returns the screen it opened. */
    static Fragment profileTile(Act_Main main, int tileId) {
        select(main, R.id.nav_profile);
        screen(main).getView().findViewById(tileId).performClick();
        return screen(main);
    }

    /** A finger down and up through the window, at the middle of where the view was laid out. */
    static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** Fills the login screen and taps its button. */
    static View login(Act_Main main, String username, String password) {
        select(main, R.id.navLogout);
        View login = screen(main).getView();
        ((EditText) login.findViewById(R.id.et_username)).setText(username);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /** Signs in through the login screen and returns the Act_Main that the sign in restarts. */
    static Act_Main signIn(String username, String password) {
        Act_Main main = startMain();
        login(main, username, password);
        waitFor(main::isFinishing);
        return follow(main, Act_Main.class);
    }
}
