/*
 * Sets the header text and fills the month grid from Fragment_Attendance_Hostel.monthNameList, so
 * both screens list the same months in the same order. A tap writes month_val before the details
 * screen opens. For a hostel student the choice popup opens at once, over the grid.
 */
package com.evrevia;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

/**
 * Month picker for college attendance, the counterpart of Fragment_Attendance_Hostel: tapping a
 * month stores its number and opens Fragment_AttendanceDetails. A hostel student is first offered
 * the college/hostel choice.
 */
public class Fragment_Attendance extends Fragment {
    private View myview;
    GridView attendance_cal;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myview = inflater.inflate(R.layout.xml_frag_attendance, container, false);
        init();
        return myview;
    }

    private void init() {
        Class_Global.img_header_text.setText("Student Attendence");
        attendance_cal = myview.findViewById(R.id.attendance_cal);
        attendance_cal.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.list_month, R.id.txt_month_name,
                Fragment_Attendance_Hostel.monthNameList));
        attendance_cal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // Position 0 ("JANUARY") is stored as month "1", as the hostel grid does.
                getActivity().getSharedPreferences("preferences", Context.MODE_PRIVATE).edit()
                        .putString("month_val", String.valueOf(i + 1)).commit();
                // commit on the preference write finishes before this transaction runs, so
                // month_val is already saved when the details screen starts.
                getFragmentManager().beginTransaction().replace(R.id.content_frame, new Fragment_AttendanceDetails()).addToBackStack(null).commit();
            }
        });

        // This uses contains rather than equals, so any value holding "yes" counts as a hostel
        // student.
        if (getActivity().getSharedPreferences("preferences", Context.MODE_PRIVATE)
                .getString("fld_hostel_facility_granted", "").contains("yes")) {
            // Choosing college keeps this grid, since this grid is the college screen.
            Fragment_Profile.Show_Popup(this, null, new Fragment_Attendance_Hostel());
        }
    }
}
