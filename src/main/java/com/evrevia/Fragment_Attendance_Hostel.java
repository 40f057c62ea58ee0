/*
 * Shows the twelve month names in a grid as the entry point to hostel attendance. Tapping a month
 * stores its 1-based number under "month_val" in the "preferences" shared preferences. It then
 * swaps Fragment_AttendanceDetails_Hostel into content_frame, and that fragment reads the value
 * when its view is created.
 */
package com.evrevia;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

public class Fragment_Attendance_Hostel extends Fragment {
    private View myview;
    private Class_ConnectionDetector cd;
    GridView attendance_cal;

    /**
     * Order matters: the entry at index i becomes month number i + 1 when tapped.
     */
    public static String[] monthNameList = {"JANUARY", "FEBRUARY", "MARCH", "APRIL", "MAY", "JUNE", "JULY", "AUGUST", "SEPTEMBER", "OCTOBER", "NOVEMBER", "DECEMBER"};

    public Fragment_Attendance_Hostel() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        myview = inflater.inflate(R.layout.xml_frag_attendance, container, false);

        cd = new Class_ConnectionDetector(getActivity());

        init();

        return myview;
    }

    private void init() {

        Class_Global.img_header_text.setText("Student Hostel Attendence");
        attendance_cal = myview.findViewById(R.id.attendance_cal);
        CustomAdapter adapter = new CustomAdapter(Fragment_Attendance_Hostel.this, monthNameList);
        attendance_cal.setAdapter(adapter);
    }

    public class CustomAdapter extends BaseAdapter {

        Context context;
        String[] result;

        private LayoutInflater inflater = null;

        /**
         * Takes its context from the enclosing fragment's getActivity(), so it must be built while
         * the fragment is attached, as init does from onCreateView.
         */
        public CustomAdapter(Fragment_Attendance_Hostel fragment, String[] monthNameList) {
            this.result = monthNameList;
            context = getActivity();
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        @Override
        public int getCount() {
            return result.length;
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the month name held in result.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class Holder {
            TextView txt_month_name;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {

            Holder holder = new Holder();
            View row;

            row = inflater.inflate(R.layout.list_month, null);
            holder.txt_month_name = row.findViewById(R.id.txt_month_name);

            holder.txt_month_name.setText(result[i]);

            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos;

                    // Converts the 0-based grid position to a month number: tapping "MARCH" (i =
                    // 2) stores "3".
                    pos = i + 1;
                    String pos_value = String.valueOf(pos);

                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                    editor.putString("month_val", pos_value);
                    // commit returns only after the value is stored, so it is in place before the
                    // details fragment reads it in onCreateView.
                    editor.commit();

                    // replace swaps out this grid, and addToBackStack lets Back return to it to
                    // choose another month.
                    getFragmentManager().beginTransaction().replace(R.id.content_frame, new Fragment_AttendanceDetails_Hostel()).addToBackStack(null).commit();

                }
            });

            return row;
        }
    }
}
