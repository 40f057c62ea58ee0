/*
 * Tests the screens opened without signing in (about, news, facilities, exam time table, contact,
 * holidays) plus the Class_Global.reverseDate helper. Most tests start the main activity, pick a
 * drawer item with select, wait for the screen's list through loadedList, and read its rows. Some
 * edit StandIn.data() before the screen loads to produce empty or failing news. Others inspect
 * intents the activity starts, or HTML handed to a WebView, through Robolectric shadows.
 */
package com.evrevia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import college.StandIn;

/** About, news, facilities, exam time table, contact, holidays. */
public class PublicScreensTest extends ScreenTest {

    /**
     * The adapter appears only after the data loads, so waiting for it keeps row reads from
     * hitting null.
     */
    static ListView loadedList(Act_Main main, int id) {
        ListView list = screen(main).getView().findViewById(id);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    static void assertAbout(Act_Main main) {
        assertTrue(screen(main) instanceof Fragment_About);
        // The about view's first child must hold the about_title string.
        assertEquals(main.getString(R.string.about_title), ((TextView) ((ViewGroup) screen(main).getView()).getChildAt(0)).getText().toString());
        // img_header_text is a static view on Class_Global, so this reads whichever header text
        // was last set.
        assertEquals("About Us", Class_Global.img_header_text.getText().toString());
    }

    @Test
    public void aboutShowsFromTheDrawerAndFromHomesMoreButton() {
        Act_Main main = startMain();
        select(main, R.id.nav_about);
        assertAbout(main);

        // A second, new activity checks that home's more button reaches the same screen as the
        // drawer.
        Act_Main home = startMain();
        home.findViewById(R.id.btn_about_more).performClick();
        assertAbout(home);
    }

    @Test
    public void newsListsTheServersTitles() {
        Act_Main main = startMain();
        select(main, R.id.nav_news);
        ListView list = loadedList(main, R.id.list_news_events);
        String[] titles = new String[list.getAdapter().getCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = text(row(list, i), R.id.news_title_txt);
        }
        // Four titles, in the order the server sends them.
        assertArrayEquals(new String[]{"Annual Sports Meet", "Science Exhibition", "Guest Lecture on Cloud Computing", "Blood Donation Camp"}, titles);
    }

    @Test
    public void noNewsShowsAnEmptyList() {
        // Replacing news with an empty array gives an empty list and no toast, unlike removing the
        // key.
        StandIn.data().add("news", new JsonArray());
        Act_Main main = startMain();
        select(main, R.id.nav_news);
        assertEquals(0, loadedList(main, R.id.list_news_events).getAdapter().getCount());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void turningTheScreenWhileTheNewsFailToLoadTellsTheNewScreenOnly() {
        // With the news key removed, the news request fails.
        StandIn.data().remove("news");
        ActivityController<Act_Main> controller = Robolectric.buildActivity(Act_Main.class).setup();
        Act_Main main = controller.get();
        // The drawer item is passed straight to onNavigationItemSelected instead of going through
        // select.
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_news));
        assertTrue(screen(main) instanceof Fragment_News);
        // recreate replaces the activity while the request is still out. Exactly one toast must
        // show, and the new activity must be on the news screen.
        controller.recreate();
        waitFor(() -> ShadowToast.shownToastCount() > 0 && loaded());
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(screen(controller.get()) instanceof Fragment_News);
    }

    @Test
    public void facilitiesShowsOnlyThePagesDiv48() {
        Act_Main main = startMain();
        select(main, R.id.nav_facilities);
        WebView web = screen(main).getView().findViewById(R.id.webview_features);
        // The page data is loaded asynchronously, so the wait holds until the shadow records a
        // loadData call.
        waitFor(() -> shadowOf(web).getLastLoadData() != null);
        ShadowWebView.LoadData loaded = shadowOf(web).getLastLoadData();
        // The HTML arrives base64 encoded, so it is decoded before it is checked.
        assertEquals("base64", loaded.encoding);
        String html = new String(Base64.decode(loaded.data, Base64.DEFAULT));
        // Only the div with id 48 is kept: it opens the HTML, and other page text such as the
        // admissions notice is dropped.
        assertTrue(html, html.startsWith("<div id=\"48\">"));
        assertTrue(html, html.contains("Library with 20,000 books and a reading room"));
        assertFalse(html, html.contains("Admissions for 2025-2026"));
    }

    @Test
    public void examTimeTableListsBothExamsAndARowOpensItsSubjects() {
        Act_Main main = startMain();
        select(main, R.id.nav_exam_time_table);
        ListView list = loadedList(main, R.id.list_time_table);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Mid Term Examination", text(row(list, 0), R.id.txt_exam_group));
        View second = row(list, 1);
        assertEquals("Semester End Examination", text(second, R.id.txt_exam_group));
        assertEquals("21-10-2024", text(second, R.id.txt_date));

        // Clicking the ll_exam_time_table layout inside the row, not the row itself, opens that
        // exam's subjects.
        second.findViewById(R.id.ll_exam_time_table).performClick();
        assertTrue(screen(main) instanceof Fragment_Exam_Timetable_Details);
        ListView subjects = loadedList(main, R.id.list_time_table_details);
        assertEquals(2, subjects.getAdapter().getCount());
        assertEquals("Financial Accounting", text(row(subjects, 0), R.id.txt_subj_nm));
        assertEquals("13-11-2024", text(row(subjects, 1), R.id.txt_exam_date));
    }

    @Test
    public void examTimeTableCourseAndAcademicYearColumns() {
        Act_Main main = startMain();
        select(main, R.id.nav_exam_time_table);
        ListView list = loadedList(main, R.id.list_time_table);
        // A template exam object with %s slots for fld_AcFrmDate and fld_course. Parse_Exams
        // receives four filled copies.
        String exam = "{'fld_created_date':'2024-09-02','fld_group_name':'g','fld_batch':'b','fld_AcFrmDate':'%s',"
                + "'fld_AcToDate':'2025-04-30','fld_stream_name':'s','fld_course':'%s','fld_exam_id':'9','fld_curr_date':'2024-09-02'}";
        ((Fragment_Exam_Timetable) screen(main)).Parse_Exams("[" + String.format(exam, "0000-00-00", "3") + ","
                + String.format(exam, "2023-06-01", "4") + "," + String.format(exam, "2023-06-01", "12") + ","
                + String.format(exam, "2023-06-01", "PG") + "]");
        // The server's two exams come first, then the four parsed ones. Course 3 with an all-zero
        // start date shows --2025, an empty start year. Courses 4, 12 and PG show Fourth year,
        // First year and PG.
        String[][] expected = {{"Second year", "2024-2025"}, {"First year", "2024-2025"}, {"Third year", "--2025"},
                {"Fourth year", "2023-2025"}, {"First year", "2023-2025"}, {"PG", "2023-2025"}};
        for (int i = 0; i < expected.length; i++) {
            View row = row(list, i);
            assertArrayEquals(expected[i], new String[]{text(row, R.id.txt_course_applied_for), text(row, R.id.txt_academic_yr)});
        }
    }

    @Test
    public void contactDialsTheTappedNumberAndMailsThroughAChooser() {
        Act_Main main = startMain();
        select(main, R.id.nav_contact_us);
        View contact = screen(main).getView();
        // Tapping the phone table opens a dialog of numbers, and the third row, position 2, is
        // tapped.
        contact.findViewById(R.id.tbl_phone_no).performClick();
        ListView numbers = ShadowDialog.getLatestDialog().findViewById(R.id.calling_listview);
        View third = row(numbers, 2);
        assertEquals("0000000003", text(third, R.id.call_number));
        third.performClick();
        // ACTION_CALL with a tel: URI places the call directly instead of opening the dialer.
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0000000003", call.getDataString());

        contact.findViewById(R.id.tbl_email).performClick();
        // Email goes through a chooser wrapping an ACTION_SEND intent, whose EXTRA_EMAIL holds the
        // address as a string array.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertArrayEquals(new String[]{"info@example.com"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void holidaysShowTheirDatesAsDayMonthYear() {
        Act_Main main = startMain();
        select(main, R.id.nav_holiday_list);
        RecyclerView list = screen(main).getView().findViewById(R.id.rv_holiday_list);
        waitFor(() -> list.getAdapter() != null);
        RecyclerView.Adapter adapter = list.getAdapter();
        String[] dates = new String[adapter.getItemCount()];
        for (int i = 0; i < dates.length; i++) {
            // Each holder is created and bound by hand through the adapter, so every row is read
            // without laying out the RecyclerView.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            dates[i] = text(holder.itemView, R.id.tv_holiday_date);
        }
        // Four dates, each shown as dd-MM-yyyy.
        assertArrayEquals(new String[]{"20-07-2024", "14-10-2024", "25-12-2024", "01-01-2025"}, dates);
    }

    @Test
    public void reverseDateTurnsAGoodDateAndLeavesABadOne() {
        // A yyyy-MM-dd date becomes dd-MM-yyyy. A slashed date and an impossible month 13, day 40
        // come back unchanged, and null gives null.
        assertEquals("05-03-2024", Class_Global.reverseDate("2024-03-05"));
        assertEquals("05/03/2024", Class_Global.reverseDate("05/03/2024"));
        assertEquals("2024-13-40", Class_Global.reverseDate("2024-13-40"));
        assertNull(Class_Global.reverseDate(null));
    }
}
