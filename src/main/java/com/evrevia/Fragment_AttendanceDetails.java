/*
 * Shows one student's attendance for one month as a list. onCreateView reads the student id and
 * month from the "preferences" shared preferences. If the connection check passes,
 * Attendance_Details posts both to the fetch_attendence endpoint while a progress dialog is shown.
 * A response of five or more characters goes to showJSON, which splits it on '#' into the static
 * slots_names array. CustomList then renders each part as one row whose comma-separated fields
 * fill date, course, year, subject and status. slots_names must be filled before CustomList is
 * built, because the adapter is constructed over that array and getView indexes it directly.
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

public class Fragment_AttendanceDetails extends Fragment {

    View myview;
    ListView list_attendance;

    Class_ConnectionDetector cd;
    private ProgressDialog dialog;

    /**
     * Filled in onCreateView from shared preferences, defaulting to the empty string when a key is
     * absent; getParams reads these fields when the request body is built.
     */
    String Stud_id = "", Month_val = "";

    private static final String ATTENDANCE_URL = Class_Global.BASE_URL + "fetch_attendence";

    ArrayList<HashMap<String, String>> MyarrayList = null;
    /**
     * Static, so it is shared by every instance of this fragment class and outlives the view; each
     * successful response replaces it entirely.
     */
    public static String[] slots_names;

    public Fragment_AttendanceDetails() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        myview = inflater.inflate(R.layout.xml_frag_attendance_details, container, false);

        Class_Global.img_header_text.setText("Student Attendence");

        cd = new Class_ConnectionDetector(getActivity());
        MyarrayList = new ArrayList<HashMap<String, String>>();
        list_attendance = myview.findViewById(R.id.listattendance_details);

        // Read on every view creation, so the list follows whatever student and month are stored
        // under these keys at that moment.
        Month_val = getActivity().getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("month_val", "");
        Stud_id = getActivity().getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("stud_id", "");

        // Without a connection only a toast is shown and the list stays empty; no request is
        // queued and no dialog appears.
        if (cd.isConnectingToInternet()) {
            Attendance_Details();

        } else {
            Toast.makeText(getActivity(), "No Internet Connection...", Toast.LENGTH_SHORT).show();
        }

        return myview;
    }

    private void Attendance_Details() {
        // A new dialog is made per call; both listeners dismiss it before anything else, so it
        // closes even if the fragment has detached meanwhile.
        dialog = new ProgressDialog(getActivity());
        dialog.setTitle("Attendance Record");
        dialog.setMessage("wait while loading..!!");
        dialog.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                ATTENDANCE_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        //hiding the progress dialog after completion
                        dialog.dismiss();
                        // The response can arrive after the fragment is detached; returning here
                        // avoids building a toast or the adapter with a null activity.
                        if (getActivity() == null) return;
                        // Trimmed responses shorter than five characters count as empty: a
                        // two-character body goes to the toast, while anything of five or more is
                        // parsed, even a single record with no '#'.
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
                        // Shows the VolleyError's string form to the user as the only failure
                        // report.
                        Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                //Adding parameters to request
                Map<String, String> params = new HashMap<>();
                // Volley calls getParams when it encodes the POST body, so these are the form
                // fields the endpoint receives.
                params.put("stud_id", Stud_id);
                params.put("attend_month", Month_val);

                //returning parameter
                return params;
            }
        };

        int socketTimeout = 25000;//25 seconds
        // Each attempt waits up to 25 s, with Volley's default retry count and backoff multiplier;
        // each retry's timeout is grown by that multiplier.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
        //Adding request to the queue

        RequestQueue requestQueue = Class_Global.requestQueue(getActivity());
        // Every fetch goes to the app's one queue.
        requestQueue.add(stringRequest);

    }

    private void showJSON(String json) {
        // Splitting on '#' gives one row per record; Java's split drops trailing empty strings, so
        // "r1#r2#" yields two entries, not three.
        String[] parts = json.split("#");
        slots_names = new String[parts.length];

        for (int i = 0; i < parts.length; i++) {
            slots_names[i] = parts[i];
        }

        // Built only after slots_names is assigned, because the ArrayAdapter constructor takes
        // that array as its backing data and getCount follows its length.
        CustomList customList = new CustomList(getActivity());
        list_attendance.setAdapter(customList);
    }

    /**
     * Binds each '#'-separated record to one row view, inflating a fresh row on every getView call
     * instead of using the recycled view.
     */
    public class CustomList extends ArrayAdapter<String> {
        private Activity context;


        public CustomList(Activity context) {
            super(context, R.layout.list_atten_record, slots_names);
            this.context = context;


        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            LayoutInflater inflater = context.getLayoutInflater();
            View listViewItem = inflater.inflate(R.layout.list_atten_record, null, true);
            TextView txt_date = listViewItem.findViewById(R.id.txt_atten_date);
            TextView txt_course = listViewItem.findViewById(R.id.txt_atten_course);
            TextView txt_year = listViewItem.findViewById(R.id.txt_atten_year);
            TextView txt_sub = listViewItem.findViewById(R.id.txt_atten_subject);
            TextView txt_status = listViewItem.findViewById(R.id.txt_atten_status);
            TextView txt_color = listViewItem.findViewById(R.id.txt_color);

            LinearLayout linearLayout = listViewItem.findViewById(R.id.linearLayout1);

            // Only a leading double quote is removed; a part such as "\"d,c,y,s,P" becomes
            // "d,c,y,s,P".
            String str_bind = slots_names[position].toString().trim();
            if (str_bind.startsWith("\"")) {
                str_bind = str_bind.substring(1, str_bind.length());
            }
            // With a comma, fields map by position: 0 date, 1 course, 2 year, 3 subject, 4 status.
            // Without one the inner layout is hidden and only the striped row remains.
            if (str_bind.contains(",")) {
                String[] str_arry = str_bind.split(",");
                txt_date.setText(str_arry[0]);
                txt_course.setText(str_arry[1]);
                txt_year.setText(str_arry[2]);
                txt_sub.setText(str_arry[3]);
                txt_status.setText(str_arry[4]);
                // Status must equal "P" exactly to get the green marker; any other value,
                // including "p" or "P " with a space, gets the red one.
                if (str_arry[4].equals("P")) {
                    txt_color.setBackgroundColor(Color.parseColor("#7eed10"));
                } else {
                    txt_color.setBackgroundColor(Color.parseColor("#db0904"));
                }
            } else {
                linearLayout.setVisibility(View.GONE);
            }

            // Stripes by position: rows 0, 2, 4 get light grey and rows 1, 3, 5 white. Both the
            // row and its inner layout are painted so the stripe covers the whole item.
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
