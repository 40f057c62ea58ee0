/*
 * Covers sign in, forgot password, sign out and the profile screen by driving the real login
 * fragment and drawer through the ScreenTest helpers. A successful sign in finishes Act_Main, and
 * the test follows its last started intent to a fresh Act_Main, so the signed-in checks are made
 * on that restarted activity. Saved state is read back from the "preferences" SharedPreferences.
 * Dialogs and toasts are found through Robolectric shadows, and replies that arrive on the main
 * looper are awaited with waitFor.
 */
package com.evrevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** Sign in, forgot password, sign out, profile. */
public class SignInTest extends ScreenTest {

    /**
     * The file whose keys the tests below check after signing in and out.
     */
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    /**
     * The drawer menu, whose titles and item visibility show whether the activity started signed
     * in.
     */
    private static Menu menu(Act_Main main) {
        return ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
    }

    @Test
    public void signInSavesTheStudentAndRestartsSignedIn() {
        Act_Main main = signIn("anita.rao", "anita123");
        SharedPreferences saved = preferences(main);
        // The login flag and the two student ids written by the sign in. A missing key reads as
        // the empty default and fails the check.
        assertEquals("1", saved.getString("evrevia_login", ""));
        assertEquals("101", saved.getString("stud_id", ""));
        assertEquals("ADM1001", saved.getString("stud_Admission_id", ""));
        // Once signed in, the logout item is titled Sign Out and this account's drawer shows the
        // hostel item.
        assertEquals("Sign Out", menu(main).findItem(R.id.navLogout).getTitle().toString());
        assertTrue(menu(main).findItem(R.id.navHostel).isVisible());
        assertEquals("College Notification", menu(main).findItem(R.id.navNotification).getTitle().toString());
    }

    @Test
    public void shortUserNameIsRefusedAndAWrongPasswordIsToasted() {
        Act_Main main = startMain();
        // A two-letter user name is refused on the screen itself: the field gets an error and no
        // dialog at all appears.
        View login = login(main, "ab", "anita123");
        assertEquals("Please Enter Username", ((EditText) login.findViewById(R.id.et_username)).getError().toString());
        assertNull(ShadowDialog.getLatestDialog());

        // A well-formed but wrong password comes back as a toast, and the activity stays open,
        // unlike after a successful sign in.
        login(main, "anita.rao", "wrong-password");
        waitFor(() -> "Username or password is wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(main.isFinishing());
    }

    @Test
    public void forgotPasswordToastsForAKnownAndAnUnknownEmail() {
        Act_Main main = startMain();
        select(main, R.id.navLogout);
        View login = screen(main).getView();
        // Each pair is an e-mail and the toast expected for it. The dialog is reopened for each
        // pair.
        for (String[] c : new String[][]{{"anita.rao@example.com", "Password send successfully, check your Email Id..!"},
                {"nobody@example.com", "Email ID is wrong"}}) {
            login.findViewById(R.id.txt_forgot_password).performClick();
            Dialog forgot = ShadowDialog.getLatestDialog();
            ((EditText) forgot.findViewById(R.id.et_forgot_email)).setText(c[0]);
            forgot.findViewById(R.id.btn_forgot_email).performClick();
            // The dialog closes as soon as the button is tapped, before any reply arrives.
            assertFalse(forgot.isShowing());
            // Waiting for the exact text tells the two replies apart, because the later toast
            // replaces the earlier one as the latest.
            waitFor(() -> c[1].equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    @Test
    public void signOutClearsThePreferencesAndRestartsSignedOut() {
        Act_Main main = signIn("meera.nair", "meera123");
        // Selecting the logout item while signed in opens a confirmation dialog, and its positive
        // button confirms.
        select(main, R.id.navLogout);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming removes every saved preference, not just the login flag.
        assertTrue(preferences(main).getAll().isEmpty());
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        // A second dialog reports the sign out, and pressing its button finishes the activity.
        assertEquals("You have successfully log Out.", shadowOf(done).getMessage().toString());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
        // The restarted activity is signed out again, so the item reads Sign In.
        Act_Main restarted = follow(main, Act_Main.class);
        assertEquals("Sign In", menu(restarted).findItem(R.id.navLogout).getTitle().toString());
    }

    @Test
    public void profileShowsTheStudentAndItsTilesOpenTheirScreens() {
        Act_Main main = signIn("vikram.shah", "vikram123");
        // This account's drawer hides the hostel item, unlike the account used in the sign-in test
        // above.
        assertFalse(menu(main).findItem(R.id.navHostel).isVisible());
        select(main, R.id.nav_profile);
        View profile = screen(main).getView();
        assertEquals("Vikram Shah", text(profile, R.id.txt_stud_name));
        assertEquals("B.Sc Computer Science - 2", text(profile, R.id.txt_quali));
        // The expected address is two parts joined with no separator.
        assertEquals("EastbrookWestland", text(profile, R.id.txt_stud_sddr));
        assertEquals("9000000102", text(profile, R.id.txt_stud_phno));
        assertEquals("vikram.shah@example.com", text(profile, R.id.txt_email_address));

        // Each tile is tapped on a fresh profile screen, because profileTile selects the profile
        // again before tapping.
        assertTrue(profileTile(main, R.id.relative_attendance) instanceof Fragment_Attendance);
        assertTrue(profileTile(main, R.id.relative_leave_Request) instanceof Fragment_Leave_Request_List);
        // The notification tile opens the college fees screen.
        assertTrue(profileTile(main, R.id.relative_notification) instanceof Fragment_Fees_College);
    }

    @Test
    public void hostelStudentChoosesTheCollegeOrHostelLeaveList() {
        Act_Main main = signIn("anita.rao", "anita123");
        // For this account the leave tile first shows a chooser dialog, and its college or hostel
        // choice decides which leave list opens.
        profileTile(main, R.id.relative_leave_Request);
        ShadowDialog.getLatestDialog().findViewById(R.id.relative_college).performClick();
        assertTrue(screen(main) instanceof Fragment_Leave_Request_List);
        profileTile(main, R.id.relative_leave_Request);
        ShadowDialog.getLatestDialog().findViewById(R.id.relative_hostel).performClick();
        assertTrue(screen(main) instanceof Fragment_Leave_Request_List_Hostel);
    }

    @Test
    public void tappingThePhotoOpensItInTheZoomScreen() {
        Act_Main main = signIn("anita.rao", "anita123");
        select(main, R.id.nav_profile);
        ImageView photo = screen(main).getView().findViewById(R.id.img_update_profile);
        // The photo loads after the screen opens, so the test waits until the drawable's bitmap is
        // 32 pixels wide, as it expects of the loaded photo. A drawable that is not a
        // BitmapDrawable would fail the cast.
        waitFor(() -> ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() == 32);
        photo.performClick();
        Fragment zoom = screen(main);
        assertTrue(zoom instanceof Fragment_View_Profile_Image);
        ImageView touch = zoom.getView().findViewById(R.id.img_touch_image_view);
        assertTrue(touch instanceof Class_TouchImageView);
        // The zoom screen shows the very same bitmap object, not a reloaded copy of the photo.
        assertSame(((BitmapDrawable) photo.getDrawable()).getBitmap(), ((BitmapDrawable) touch.getDrawable()).getBitmap());
    }
}
