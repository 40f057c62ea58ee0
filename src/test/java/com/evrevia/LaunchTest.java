/*
 * Robolectric tests of the launch path: the splash timing, the drawer's screens and back handling,
 * the home-only more button, and that the update check leaves Act_Main working. Helpers such as
 * startMain, select, screen, touch, follow and waitFor come from ScreenTest.
 */
package com.evrevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;


/** Launch, drawer and back, update checks. */
public class LaunchTest extends ScreenTest {

    @Test
    public void splashOpensMainAfterTwoSeconds() {
        Act_Splash splash = Robolectric.buildActivity(Act_Splash.class).setup().get();
        // 1900 ms is just short of the splash delay, so nothing may have started yet; the next 100
        // ms reach 2000, when the splash must finish.
        ShadowLooper.idleMainLooper(1900, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());

        Act_Main main = follow(splash, Act_Main.class);
        assertEquals("Home", ((TextView) main.findViewById(R.id.img_header_text)).getText().toString());
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        assertEquals("Sign In", menu.getItem(menu.size() - 1).getTitle().toString());
        TextView version = ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.tvNavAppVersionNo);
        assertEquals("V 1.0", version.getText().toString());
    }

    @Test
    public void drawerItemsOpenTheirScreensAndBackRestartsHome() {
        Act_Main main = startMain();
        select(main, R.id.nav_holiday_list);
        assertTrue(screen(main) instanceof Fragment_Holiday_List);
        assertEquals("Holiday List", Class_Global.img_header_text.getText().toString());

        select(main, R.id.navAttendance);
        // Without a saved login, the attendance item leads to Fragment_Login.
        assertTrue(screen(main) instanceof Fragment_Login);

        // Back from a screen other than home finishes this activity and starts a new Act_Main
        // instead of popping the previous screen.
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertEquals(Act_Main.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backClosesTheOpenDrawerAndKeepsTheScreen() {
        Act_Main main = startMain();
        select(main, R.id.nav_holiday_list);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);

        main.onBackPressed();
        // Twenty steps of 50 ms give the drawer a second of clock and draw calls to finish
        // closing.
        for (int frame = 0; frame < 20; frame++) {
            // The drawer slides shut a step each time it is drawn.
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // The drawer used up the back press, so the activity stays and the holiday list is still
        // shown.
        assertFalse(main.isFinishing());
        assertTrue(screen(main) instanceof Fragment_Holiday_List);
    }

    @Test
    public void moreButtonIsReachedOnHomeOnly() {
        Act_Main main = startMain();
        select(main, R.id.nav_contact_us);
        // On the contact screen the button with this id opens Fragment_Contact; only on home does
        // it open Fragment_About.
        touch(main.findViewById(R.id.btn_about_more));
        assertTrue(screen(main) instanceof Fragment_Contact);

        Act_Main home = startMain();
        touch(home.findViewById(R.id.btn_about_more));
        assertTrue(screen(home) instanceof Fragment_About);
    }

    @Test
    public void updateChecksLeaveTheAppUsableWithoutAStore() {
        Act_Main main = startMain();
        // A positive lastUpdateTime shows the update check has run before the result is delivered.
        waitFor(() -> main.getSharedPreferences("checkUpdate", Context.MODE_PRIVATE).getLong("lastUpdateTime", 0) > 0);
        // A cancelled result for request code 5001 must neither finish the activity nor block the
        // drawer item chosen next.
        main.onActivityResult(5001, Activity.RESULT_CANCELED, new Intent());
        select(main, R.id.nav_about);
        assertTrue(screen(main) instanceof Fragment_About);
        assertFalse(main.isFinishing());
    }
}
