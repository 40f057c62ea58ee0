/*
 * Drives the college and hostel leave screens through the main activity. Each test signs in, opens
 * the leave list from the profile tile, answers the college/hostel popup if one is offered, and
 * may then open the form, fill it and submit. The helpers are called in that order: leaveList
 * returns the list screen's view, form clicks its add button and waits for the leave types, and
 * pick works the date-picker dialog that tapping a date field opens. Assertions read list rows,
 * toasts, field errors and the leaves array in StandIn.data(), where a submitted request ends up.
 */
package com.evrevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import college.StandIn;

/** College leave, hostel leave. */
public class LeaveTest extends ScreenTest {

    /** Opens the profile's leave tile, taking the popup's choice when one is offered. */
    static View leaveList(Act_Main main, int choice) {
        profileTile(main, R.id.relative_leave_Request);
        // A choice of 0 means no popup is expected. Any other value is the id of the popup view to
        // click, such as R.id.relative_hostel or R.id.relative_college.
        if (choice != 0) {
            // This reads the latest dialog, so the popup must be the most recent one shown when
            // this runs.
            ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        }
        // The screen is read after the popup click, so when a choice swaps the screen, the chosen
        // list's view is returned.
        return screen(main).getView();
    }

    /** Row 0 (the newest) of the leave list, or the last (the oldest) when last is set. */
    static View row(View listScreen, boolean last) {
        ListView list = listScreen.findViewById(R.id.list_leave_type_details);
        // The adapter is only set once the list data arrives, so reading rows before then would
        // fail.
        waitFor(() -> list.getAdapter() != null);
        // The row is built straight from the adapter with no convertView, so no layout is needed.
        // For a list of 5 rows, last picks position 4.
        return list.getAdapter().getView(last ? list.getAdapter().getCount() - 1 : 0, null, list);
    }

    /** Opens the form from the list's add button and waits for its leave types. */
    static View form(Act_Main main, View listScreen) {
        listScreen.findViewById(R.id.fab_add_leave_request).performClick();
        View form = screen(main).getView();
        Spinner types = form.findViewById(R.id.spi_leave_type);
        // The leave types load asynchronously. Until the spinner has an adapter, setSelection
        // would have nothing to select.
        waitFor(() -> types.getAdapter() != null);
        return form;
    }

    /** Taps the date field through its window and returns the picker it opened. */
    static DatePicker tap(View field) {
        // The field is touched rather than clicked. The picker is usable only once the latest
        // dialog is a DatePickerDialog that is actually showing.
        touch(field);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        return ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
    }

    /** Picks the date on the field's picker; returns the date (d-M-yyyy) the picker opened on. */
    static String pick(View field, int year, int month, int day) {
        DatePicker picker = tap(field);
        // DatePicker months are zero-based, hence the +1. A picker opened on 5 January 2030 gives
        // "5-1-2030", unpadded, to match the d-M-yyyy pattern the tests compare against.
        String opened = picker.getDayOfMonth() + "-" + (picker.getMonth() + 1) + "-" + picker.getYear();
        // updateDate also takes a zero-based month, so pick(field, 2030, 0, 5) selects 5 January
        // 2030.
        picker.updateDate(year, month, day);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting for the dialog to close makes the next tap see a new picker rather than this
        // one.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return opened;
    }

    @Test
    public void collegeRequestPickedOnTheFormAppearsInTheList() {
        // This account gets no college/hostel popup, so leaveList is called with 0.
        Act_Main main = signIn("vikram.shah", "vikram123");
        View form = form(main, leaveList(main, 0));
        assertTrue(screen(main) instanceof Fragment_Leave_Request);
        // Medical is the default first type. Index 1, selected next, is stored as Family Function,
        // as the check on the kept JSON shows.
        assertEquals("Medical", ((Spinner) form.findViewById(R.id.spi_leave_type)).getSelectedItem());
        ((Spinner) form.findViewById(R.id.spi_leave_type)).setSelection(1);

        TextView from = form.findViewById(R.id.et_frm_date);
        // The first pick shows the field opens on today's date. The second shows it reopens on the
        // date just chosen, 5-1-2030.
        assertEquals(new SimpleDateFormat("d-M-yyyy").format(new Date()), pick(from, 2030, 0, 5));
        assertEquals("5-1-2030", from.getText().toString());
        assertEquals("5-1-2030", pick(from, 2030, 0, 7));
        pick(form.findViewById(R.id.et_to_date), 2030, 0, 9);

        ((EditText) form.findViewById(R.id.et_reason)).setText("Cousin's wedding");
        // Submitting returns to the college list, and the new request appears at row 0.
        form.findViewById(R.id.txt_submit_leave_request).performClick();
        waitFor(() -> screen(main) instanceof Fragment_Leave_Request_List);
        View row = row(screen(main).getView(), false);
        // List rows zero-pad their dates as dd-MM-yyyy, so 7 to 9 January appears as 07-01-2030
        // and 09-01-2030.
        assertEquals("07-01-2030", text(row, R.id.txt_leave_frm_date));
        assertEquals("09-01-2030", text(row, R.id.txt_leave_to_date));
        // On this row txt_leave_type holds the reason text, not the type, so the type is checked
        // in the stored JSON instead.
        assertEquals("Cousin's wedding", text(row, R.id.txt_leave_type));
        assertEquals("Pending", text(row, R.id.txt_leave_status));
        // The new request is appended at the end of the leaves array, although the list shows it
        // first.
        JsonArray kept = StandIn.data().getAsJsonArray("leaves");
        assertEquals("Family Function", kept.get(kept.size() - 1).getAsJsonObject().get("fld_app_type").getAsString());
    }

    @Test
    public void hostelRequestAppearsInTheHostelListAndCancelReturnsThere() {
        // This account gets the popup, and choosing hostel leads to the hostel list and form.
        Act_Main main = signIn("anita.rao", "anita123");
        View form = form(main, leaveList(main, R.id.relative_hostel));
        assertTrue(screen(main) instanceof Fragment_Leave_Request_Hostel);
        // Cancel must return to the hostel list, not the college one. The form is then reopened
        // from that list's view.
        form.findViewById(R.id.txt_cancle_leave_request).performClick();
        assertTrue(screen(main) instanceof Fragment_Leave_Request_List_Hostel);

        form = form(main, screen(main).getView());
        ((Spinner) form.findViewById(R.id.spi_leave_type)).setSelection(3);
        ((Spinner) form.findViewById(R.id.spi_traveling_type)).setSelection(1);
        assertEquals("Train", ((Spinner) form.findViewById(R.id.spi_traveling_type)).getSelectedItem());
        ((EditText) form.findViewById(R.id.et_reason)).setText("Inter-college meet");
        form.findViewById(R.id.txt_submit_leave_request).performClick();
        waitFor(() -> screen(main) instanceof Fragment_Leave_Request_List_Hostel);
        View row = row(screen(main).getView(), false);
        // No dates are picked in this test, so both dates on the row default to today,
        // zero-padded.
        String today = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        assertEquals("Sports Event", text(row, R.id.txt_leave_type));
        assertEquals(today, text(row, R.id.txt_leave_frm_date));
        assertEquals(today, text(row, R.id.txt_leave_to_date));
    }

    @Test
    public void reasonOfTwoCharactersIsRefusedAndNothingIsSent() {
        Act_Main main = signIn("vikram.shah", "vikram123");
        View form = form(main, leaveList(main, 0));
        EditText reason = form.findViewById(R.id.et_reason);
        // Even padded with spaces, the reason counts as two characters: the submit is refused with
        // a field error.
        reason.setText(" ab ");
        form.findViewById(R.id.txt_submit_leave_request).performClick();
        assertEquals("Please enter reason for leave", reason.getError().toString());
        // The latest dialog must be closed, showing that the submit opened no dialog and the form
        // stayed put.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(screen(main) instanceof Fragment_Leave_Request);
    }

    @Test
    public void aStudentWithNoRequestsIsToldSo() {
        View list = leaveList(signIn("meera.nair", "meera123"), 0);
        // The toast follows the empty response, so it is awaited before being read.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No record available..!", ShadowToast.getTextOfLatestToast());
        // A student with no records still gets the add button.
        assertEquals(View.VISIBLE, list.findViewById(R.id.fab_add_leave_request).getVisibility());
    }

    @Test
    public void aParentSeesTheRequestsButCannotAdd() {
        // The parent account gets the popup and picks the college list.
        View list = leaveList(signIn("parent.anita", "parent123"), R.id.relative_college);
        // The oldest request sits at the last position in the list.
        assertEquals("Fever", text(row(list, true), R.id.txt_leave_type));
        // With the add button gone, the parent has no way to open the form.
        assertEquals(View.GONE, list.findViewById(R.id.fab_add_leave_request).getVisibility());
    }
}
