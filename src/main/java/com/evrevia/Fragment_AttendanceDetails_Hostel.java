/*
 * Shows one student's hostel attendance for the month picked in the month grid. onCreateView reads
 * the student id and the month number that the grid stored under "month_val". If the connection
 * check passes, Attendance_Details posts both to the fetch_attendence_hostel endpoint behind a
 * progress dialog. A response of five or more characters is split on '#' into the static
 * slots_names array, and CustomList renders each part as a row of date, slot and status.
 * slots_names has to be assigned before CustomList is constructed, since the adapter is built over
 * that array.
 */
package com.evrevia;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Fragment_AttendanceDetails_Hostel extends Fragment {

    View myview;
    ListView list_attendance;

    Class_ConnectionDetector cd;
    private ProgressDialog dialog;

    /**
     * Default to the empty string when the preference is missing; the request sends whatever these
     * hold when Volley builds the body.
     */
    String Stud_id = "", Month_val = "";

    private static final String HOSTEL_ATTENDANCE_URL = Class_Global.BASE_URL + "fetch_attendence_hostel";

    ArrayList<HashMap<String, String>> MyarrayList = null;
    /**
     * Static and separate from the non-hostel fragment's array; each parsed response overwrites
     * it, and every instance of this class sees the latest one.
     */
    public static String[] slots_names;

    public Fragment_AttendanceDetails_Hostel() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        myview = inflater.inflate(R.layout.xml_frag_attendance_details_hostel, container, false);

        Class_Global.img_header_text.setText("Student Hostel Attendence");

        cd = new Class_ConnectionDetector(getActivity());
        MyarrayList = new ArrayList<HashMap<String, String>>();
        list_attendance = myview.findViewById(R.id.listattendance_details);

        // month_val holds a 1-based month as text, written by the month grid just before it
        // replaces itself with this fragment; tapping March stores "3".
        Month_val = getActivity().getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("month_val", "");
        Stud_id = getActivity().getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("stud_id", "");

        // No request is sent when offline; the user sees a short toast and an empty list.
        if (cd.isConnectingToInternet()) {
            Attendance_Details();

        } else {
            Toast.makeText(getActivity(), "No Internet Connection...", Toast.LENGTH_SHORT).show();
        }

        return myview;
    }

    private void Attendance_Details() {
        // Each fetch gets its own dialog, dismissed first in whichever listener Volley calls.
        dialog = new ProgressDialog(getActivity());
        dialog.setTitle("Attendance Record");
        dialog.setMessage("wait while loading..!!");
        dialog.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                HOSTEL_ATTENDANCE_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        //hiding the progress dialog after completion
                        dialog.dismiss();
                        // A late response after detach is dropped here, since getActivity() is
                        // needed for the toast and the adapter.
                        if (getActivity() == null) return;
                        // Bodies that trim to fewer than five characters are reported as having no
                        // records instead of being parsed.
                        if (response.trim().length() >= 5) {
                            showJSON(response);
                        } else {
                            Toast.makeText(getActivity(), "No record available..!", Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dialog.dismiss();
                        if (getActivity() == null) return;
                        Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                //Adding parameters to request
                Map<String, String> params = new HashMap<>();
                // Same field names as the day-school endpoint: stud_id and attend_month, read from
                // the fields at encode time.
                params.put("stud_id", Stud_id);
                params.put("attend_month", Month_val);

                //returning parameter
                return params;
            }
        };

        int socketTimeout = 25000;//25 seconds
        // A 25-second timeout per attempt, with Volley's default retry count and backoff
        // multiplier.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
        //Adding request to the queue

        RequestQueue requestQueue = Class_Global.requestQueue(getActivity());
        requestQueue.add(stringRequest);

    }

    private void showJSON(String json) {
        // One array element per '#'-separated record; trailing empty pieces are dropped by split,
        // so a final '#' adds no row.
        String[] parts = json.split("#");
        slots_names = new String[parts.length];

        for (int i = 0; i < parts.length; i++) {
            slots_names[i] = parts[i];
        }

        // The adapter is constructed from slots_names, so it must come after the array above is
        // filled.
        CustomList customList = new CustomList(getActivity());
        list_attendance.setAdapter(customList);
    }

    public class CustomList extends ArrayAdapter<String> {
        private Activity context;


        public CustomList(Activity context) {
            super(context, R.layout.list_atten_record, slots_names);
            this.context = context;


        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            LayoutInflater inflater = context.getLayoutInflater();
            // Rows use the hostel row layout, whose date, slot and status fields replace the
            // course, year and subject ones.
            View listViewItem = inflater.inflate(R.layout.list_atten_record_hostel, null, true);
            TextView txt_date = listViewItem.findViewById(R.id.txt_hostel_atten_date);
            TextView txt_slot = listViewItem.findViewById(R.id.txt_hostel_slot);
            TextView txt_status = listViewItem.findViewById(R.id.txt_hostel_status);
            TextView txt_color = listViewItem.findViewById(R.id.txt_color);

            LinearLayout linearLayout = listViewItem.findViewById(R.id.linearLayout1);

            // A leading double quote is stripped from the record before its fields are read.
            String str_bind = slots_names[position].toString().trim();
            if (str_bind.startsWith("\"")) {
                str_bind = str_bind.substring(1, str_bind.length());
            }
            // With a comma, fields map by position: 0 date, 1 slot, 2 status. Without one the
            // inner layout is hidden and the row shows only its stripe.
            if (str_bind.contains(",")) {
                String[] str_arry = str_bind.split(",");
                txt_date.setText(str_arry[0]);
                txt_slot.setText(str_arry[1]);
                txt_status.setText(str_arry[2]);

                // Only an exact "P" gets green; every other status gets red.
                if (str_arry[2].equals("P")) {
                    txt_color.setBackgroundColor(Color.parseColor("#7eed10"));
                } else {
                    txt_color.setBackgroundColor(Color.parseColor("#db0904"));
                }
            } else {
                linearLayout.setVisibility(View.GONE);
            }

            // Odd positions are white and even positions light grey, applied to both row and inner
            // layout.
            if (position % 2 == 1) {
                listViewItem.setBackgroundColor(Color.WHITE);
                linearLayout.setBackgroundColor(Color.WHITE);
            } else {
                listViewItem.setBackgroundColor(Color.parseColor("#e1e1e1"));
                linearLayout.setBackgroundColor(Color.parseColor("#e1e1e1"));
            }

            return listViewItem;
        }
    }
}
