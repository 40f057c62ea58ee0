/*
 * Tests the student time table, college and hostel attendance, and college and hostel fees. A
 * hostel student account meets a college/hostel popup before these screens, and a day scholar
 * account does not; popup finds that dialog. Some tests go back from a detail screen before its
 * data arrives, then wait for loading to end, to show the late reply leaves the screen they went
 * back to. The fee tests edit StandIn.data() before sign-in to check balances when nothing has
 * been paid.
 */
package com.evrevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import college.StandIn;

/** Student time table, attendance, fees. */
public class RecordsTest extends ScreenTest {

    /** The college/hostel choice popup when it is up, else null. */
    static Dialog popup() {
        // Checks every dialog Robolectric recorded and skips closed ones, so a dismissed popup
        // yields null. A showing dialog that contains relative_hostel counts as the popup.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.relative_hostel) != null) {
                return d;
            }
        }
        return null;
    }

    static int color(View view) {
        // Throws ClassCastException when the background is not a ColorDrawable.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void dayButtonShowsThatDaysPeriods() {
        Act_Main main = signIn("vikram.shah", "vikram123");
        select(main, R.id.nav_student_time_table);
        // The Tuesday button opens that day's period list.
        screen(main).getView().findViewById(R.id.btn_tuesday).performClick();
        View list = screen(main).getView();
        RecyclerView periods = list.findViewById(R.id.rv_st_timetable_list);
        waitFor(() -> periods.getAdapter() != null);
        assertEquals(3, periods.getAdapter().getItemCount());
        // The header shows the day as Tue and the course year.
        assertEquals("Tue", text(list, R.id.tv_day_text));
        assertEquals("II Year", text(list, R.id.tv_course_year_text));
        View first = periods.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("09:00-10:00", text(first, R.id.tv_time));
        assertEquals("Operating Systems", text(first, R.id.tv_subject));
        assertEquals("Dr. Arjun Pillai", text(first, R.id.tv_lecturer));
    }

    @Test
    public void leavingADayBeforeItsPeriodsArriveIsHarmless() {
        // This account goes back while its Tuesday periods are loading, and waiting for loading to
        // end shows the late reply leaves the time table in place.
        Act_Main main = signIn("meera.nair", "meera123");
        select(main, R.id.nav_student_time_table);
        screen(main).getView().findViewById(R.id.btn_tuesday).performClick();
        assertTrue(screen(main) instanceof Fragment_Student_Time_Table_List);
        main.onBackPressed();
        waitFor(ScreenTest::loaded);
        assertTrue(screen(main) instanceof Fragment_Student_Time_Table);
    }

    @Test
    public void monthShowsPresentAndAbsentRowsAndAnEmptyMonthSaysSo() {
        Act_Main main = signIn("vikram.shah", "vikram123");
        select(main, R.id.navAttendance);
        // A day scholar gets no popup, so attendance opens directly.
        assertNull(popup());
        GridView months = screen(main).getView().findViewById(R.id.attendance_cal);
        // Position 6 opens the month whose rows are dated July 2024.
        months.performItemClick(null, 6, 6);
        assertTrue(screen(main) instanceof Fragment_AttendanceDetails);
        ListView rows = screen(main).getView().findViewById(R.id.listattendance_details);
        waitFor(() -> rows.getAdapter() != null);
        assertEquals(2, rows.getAdapter().getCount());
        View absent = row(rows, 0), present = row(rows, 1);
        assertEquals("01-07-2024", text(absent, R.id.txt_atten_date));
        assertEquals("Data Structures", text(absent, R.id.txt_atten_subject));
        assertEquals("A", text(absent, R.id.txt_atten_status));
        // Absent rows get #db0904 as the txt_color background, and present rows #7eed10.
        assertEquals(Color.parseColor("#db0904"), color(absent.findViewById(R.id.txt_color)));
        assertEquals("P", text(present, R.id.txt_atten_status));
        assertEquals(Color.parseColor("#7eed10"), color(present.findViewById(R.id.txt_color)));

        // Back returns to the month grid, where position 0 opens a month with no records, shown by
        // the no-record toast.
        main.onBackPressed();
        ((GridView) screen(main).getView().findViewById(R.id.attendance_cal)).performItemClick(null, 0, 0);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No record available..!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingAMonthBeforeItsRecordsArriveIsHarmless() {
        Act_Main main = signIn("anita.rao", "anita123");
        select(main, R.id.navAttendance);
        // College is picked first, then back, then hostel, so both detail screens are checked
        // against an early back.
        popup().findViewById(R.id.relative_college).performClick();
        ((GridView) screen(main).getView().findViewById(R.id.attendance_cal)).performItemClick(null, 6, 6);
        assertTrue(screen(main) instanceof Fragment_AttendanceDetails);
        main.onBackPressed();
        waitFor(ScreenTest::loaded);

        popup().findViewById(R.id.relative_hostel).performClick();
        GridView months = screen(main).getView().findViewById(R.id.attendance_cal);
        // The hostel grid is clicked through the cell view its adapter builds, not
        // performItemClick.
        months.getAdapter().getView(6, null, months).performClick();
        assertTrue(screen(main) instanceof Fragment_AttendanceDetails_Hostel);
        main.onBackPressed();
        waitFor(ScreenTest::loaded);
        assertTrue(screen(main) instanceof Fragment_Attendance_Hostel);
    }

    @Test
    public void hostelStudentChoosesHostelAttendance() {
        Act_Main main = signIn("anita.rao", "anita123");
        select(main, R.id.navAttendance);
        popup().findViewById(R.id.relative_hostel).performClick();
        assertTrue(screen(main) instanceof Fragment_Attendance_Hostel);
        GridView months = screen(main).getView().findViewById(R.id.attendance_cal);
        months.getAdapter().getView(6, null, months).performClick();
        assertTrue(screen(main) instanceof Fragment_AttendanceDetails_Hostel);
        ListView rows = screen(main).getView().findViewById(R.id.listattendance_details);
        waitFor(() -> rows.getAdapter() != null);
        // Four rows for the month. Row 2 is the absent Morning slot of 2 July.
        assertEquals(4, rows.getAdapter().getCount());
        View absent = row(rows, 2);
        assertEquals("02-07-2024", text(absent, R.id.txt_hostel_atten_date));
        assertEquals("Morning", text(absent, R.id.txt_hostel_slot));
        assertEquals("A", text(absent, R.id.txt_hostel_status));
    }

    @Test
    public void collegeFeesShowBalancesAndTotalWithNoPopupForADayScholar() {
        Act_Main main = signIn("vikram.shah", "vikram123");
        // The fees open from the profile tile with id relative_notification.
        assertTrue(profileTile(main, R.id.relative_notification) instanceof Fragment_Fees_College);
        assertNull(popup());
        View fees = screen(main).getView();
        // The total balance text stays empty until the fee response is shown, so the wait ends
        // once the data is in.
        waitFor(() -> text(fees, R.id.tv_total_balance).length() > 0);
        assertEquals("Management", text(fees, R.id.tv_quota));
        // Regular balance 0.0 plus other balance 3000.0 gives a total of 3000.0. The computed
        // values carry a .0.
        assertEquals("0.0", text(fees, R.id.tv_regular_bal));
        assertEquals("3000.0", text(fees, R.id.tv_othr_balance));
        assertEquals("3000.0", text(fees, R.id.tv_total_balance));
    }

    @Test
    public void hostelStudentsFeesPopupLeadsToHostelFees() {
        Act_Main main = signIn("anita.rao", "anita123");
        assertTrue(profileTile(main, R.id.relative_notification) instanceof Fragment_Fees_College);
        popup().findViewById(R.id.relative_hostel).performClick();
        assertTrue(screen(main) instanceof Fragment_Fees_Hostel);
        View fees = screen(main).getView();
        waitFor(() -> text(fees, R.id.tv_total_bal).length() > 0);
        // Total fee 60000 less paid 40000 gives a balance of 20000.0. Fee and paid show as
        // received, and only the computed balance carries .0.
        assertEquals("Annual", text(fees, R.id.tv_fee_Type));
        assertEquals("60000", text(fees, R.id.tv_total_fee));
        assertEquals("40000", text(fees, R.id.tv_total_paid));
        assertEquals("20000.0", text(fees, R.id.tv_total_bal));
    }

    @Test
    public void withNothingPaidTheBalanceIsTheWholeFee() {
        // Empty regular_paid and paid values must count as nothing paid.
        StandIn.data().getAsJsonArray("college_fees").get(0).getAsJsonObject().addProperty("regular_paid", "");
        StandIn.data().getAsJsonArray("hostel_fees").get(0).getAsJsonObject().addProperty("paid", "");
        Act_Main main = signIn("anita.rao", "anita123");
        profileTile(main, R.id.relative_notification);
        View fees = screen(main).getView();
        waitFor(() -> text(fees, R.id.tv_total_balance).length() > 0);
        // The regular balance shows the whole fee, 45000, unformatted. The total 48000.0 is that
        // fee plus the other balance of 3000.
        assertEquals("45000", text(fees, R.id.tv_regular_bal));
        assertEquals("48000.0", text(fees, R.id.tv_total_balance));

        popup().findViewById(R.id.relative_hostel).performClick();
        View hostel = screen(main).getView();
        waitFor(() -> text(hostel, R.id.tv_total_paid).length() > 0);
        // The hostel balance shows the whole 60000 fee with no .0, unlike the 20000.0 worked out
        // when a payment exists.
        assertEquals("60000", text(hostel, R.id.tv_total_bal));
    }
}
