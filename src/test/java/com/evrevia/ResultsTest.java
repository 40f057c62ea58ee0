/*
 * Drives the results screens through the real activity. Each test signs in with ScreenTest.signIn,
 * opens the results entry from the drawer with select, and then waits with waitFor for the list's
 * adapter or a toast before reading anything. Rows of a RecyclerView are read by binding a fresh
 * holder for each position, so no layout pass is needed.
 */
package com.evrevia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Exam results. */
public class ResultsTest extends ScreenTest {

    /**
     * Builds a holder of the position's view type and binds it directly, so a row can be read
     * without laying out or scrolling the list. Each call makes a new holder, so this never
     * exercises recycling.
     */
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Waits until the list has an adapter, since before that there are no rows to read.
     */
    static RecyclerView loadedList(Act_Main main) {
        RecyclerView list = screen(main).getView().findViewById(R.id.rvStudentResultGroup);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void groupsListOpensTheTappedGroupsMarkSheet() {
        Act_Main main = signIn("anita.rao", "anita123");
        select(main, R.id.navResult);
        assertTrue(screen(main) instanceof FragmentStudentGroup);
        RecyclerView groups = loadedList(main);
        assertEquals(2, groups.getAdapter().getItemCount());
        assertEquals("First Internal Assessment", text(row(groups, 0), R.id.tvGroupName));
        // Taps the second group rather than the first, so the header check below proves the sheet
        // belongs to the tapped group.
        row(groups, 1).findViewById(R.id.tvGroupName).performClick();

        assertTrue(screen(main) instanceof FragmentStudentGroupResult);
        RecyclerView sheet = loadedList(main);
        View header = screen(main).getView();
        assertArrayEquals(new String[]{"Riverside Demo College", "Anita Rao", "Second Internal Assessment"},
                new String[]{text(header, R.id.tvOrganizationName), text(header, R.id.tvStudentName), text(header, R.id.tvGroupName)});
        // The summary is the last of the four rows, at index 3.
        assertEquals(4, sheet.getAdapter().getItemCount());
        View first = row(sheet, 0);
        assertArrayEquals(new String[]{"Data Structures", "20", "12", "34.0"},
                new String[]{text(first, R.id.tvSubject), text(first, R.id.tvWritten), text(first, R.id.tvOral), text(first, R.id.tvTotal)});
        View summary = row(sheet, 3);
        assertArrayEquals(new String[]{"Total", "111.0", "FAIL"},
                new String[]{text(summary, R.id.tvProject), text(summary, R.id.tvTotal), text(summary, R.id.tvOralPractical)});
        // On the summary row the written column's label is hidden.
        assertEquals(View.GONE, summary.findViewById(R.id.tvWrittenView).getVisibility());

        // One holder, as scrolling recycles it: a subject row, the summary line, a subject row.
        RecyclerView.ViewHolder holder = sheet.getAdapter().createViewHolder(sheet, 0);
        sheet.getAdapter().bindViewHolder(holder, 0);
        sheet.getAdapter().bindViewHolder(holder, 3);
        // Bound to the summary, the subject text is cleared rather than left over from position 0.
        assertEquals("", text(holder.itemView, R.id.tvSubject));
        sheet.getAdapter().bindViewHolder(holder, 1);
        // After the summary hid these labels, rebinding a subject row must show all three again.
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.tvWrittenView).getVisibility());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.tvOralView).getVisibility());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.tvProjectView).getVisibility());
    }

    @Test
    public void studentWithoutGroupsGetsTheServersMessageAndNoList() {
        Act_Main main = signIn("meera.nair", "meera123");
        select(main, R.id.navResult);
        // The toast comes from the reply, which arrives later, so the test waits for one before
        // checking its text.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No results yet", ShadowToast.getTextOfLatestToast());
        RecyclerView groups = screen(main).getView().findViewById(R.id.rvStudentResultGroup);
        // With no groups, the list is never given an adapter.
        assertNull(groups.getAdapter());
    }
}
