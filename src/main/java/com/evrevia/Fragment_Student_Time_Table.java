/*
 * Shows six weekday buttons and opens the time-table list for the chosen day. onCreateView reads
 * several student values from shared preferences into fields and calls init, which looks up the
 * buttons and table rows. init then registers this fragment as the click listener of every button.
 * onClick maps a button id to a three-letter day code. open_time_table hands that code to a new
 * Fragment_Student_Time_Table_List and swaps it into the content frame.
 */
package com.evrevia;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableRow;

public class Fragment_Student_Time_Table extends Fragment implements View.OnClickListener {

    private View myview;
    private Class_ConnectionDetector cd;
    /**
     * Filled from shared preferences with empty-string defaults when a key is absent; admission_id
     * is not assigned here.
     */
    String stud_id, stud_Admission_id, stud_stream_id, fld_stream_id, fld_appliedfor_course, admission_id;

    public Fragment_Student_Time_Table() {
    }

    private Button btn_monday, btn_tuesday, btn_wednesday, btn_thursday, btn_friday, btn_saturday;
    private TableRow tr_monday, tr_tuesday, tr_wednesday, tr_thursday, tr_friday, tr_saturday;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myview = inflater.inflate(R.layout.xml_student_time_table, container, false);
        cd = new Class_ConnectionDetector(getActivity());
        SharedPreferences prefs = getActivity().getSharedPreferences("preferences", Context.MODE_PRIVATE);
        stud_id = prefs.getString("stud_id", "");
        stud_Admission_id = prefs.getString("stud_Admission_id", "");
        stud_stream_id = prefs.getString("stud_stream_id", "");
        fld_stream_id = prefs.getString("fld_stream_id", "");
        fld_appliedfor_course = prefs.getString("fld_appliedfor_course", "");
        // init runs after the preferences are read, so the fields are set before any click can
        // occur.
        init();
        return myview;
    }

    private void init() {

        btn_monday = myview.findViewById(R.id.btn_monday);
        btn_tuesday = myview.findViewById(R.id.btn_tuesday);
        btn_wednesday = myview.findViewById(R.id.btn_wednesday);
        btn_thursday = myview.findViewById(R.id.btn_thursday);
        btn_friday = myview.findViewById(R.id.btn_friday);
        btn_saturday = myview.findViewById(R.id.btn_saturday);

        tr_monday = myview.findViewById(R.id.tr_monday);
        tr_tuesday = myview.findViewById(R.id.tr_tuesday);
        tr_wednesday = myview.findViewById(R.id.tr_wednesday);
        tr_thursday = myview.findViewById(R.id.tr_thursday);
        tr_friday = myview.findViewById(R.id.tr_friday);
        tr_saturday = myview.findViewById(R.id.tr_saturday);


        // All six buttons share this fragment as listener, and onClick tells them apart by view
        // id; the table rows are only looked up.
        btn_monday.setOnClickListener(this);
        btn_tuesday.setOnClickListener(this);
        btn_wednesday.setOnClickListener(this);
        btn_thursday.setOnClickListener(this);
        btn_friday.setOnClickListener(this);
        btn_saturday.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // An id matching no case does nothing.
        switch (v.getId()) {
            case R.id.btn_monday:
                open_time_table("Mon");
                break;
            case R.id.btn_tuesday:
                open_time_table("Tue");
                break;
            case R.id.btn_wednesday:
                open_time_table("Wed");
                break;
            case R.id.btn_thursday:
                open_time_table("Thu");
                break;
            case R.id.btn_friday:
                open_time_table("Fri");
                break;
            case R.id.btn_saturday:
                open_time_table("Sat");
                break;
        }
    }

    public void open_time_table(String day) {
        Fragment_Student_Time_Table_List fragment = new Fragment_Student_Time_Table_List();
        Bundle bundle = new Bundle();
        // The day reaches the list fragment only through this argument, under the key "day", as
        // one of "Mon" to "Sat".
        bundle.putString("day", day);
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment is in content_frame, and addToBackStack(null) lets
        // Back return to this day picker.
        fragmentTransaction.replace(R.id.content_frame, fragment);
        fragmentTransaction.addToBackStack(null);
        // commit schedules the transaction to run later on the main thread rather than at once.
        fragmentTransaction.commit();
    }

}
