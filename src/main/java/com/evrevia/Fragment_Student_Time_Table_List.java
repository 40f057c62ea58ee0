/*
 * Shows one day's timetable for the signed-in student. The day comes from the fragment arguments,
 * and the stream and course year come from the shared "preferences" store. On creation it fills
 * the header labels and, if a connection exists, POSTs the day, stream id and course code to the
 * server. The listener parses the "records" array into maps in MyArrList_Student_Time_Table, the
 * same list object the adapter already holds, and attaches the adapter only once that list has
 * rows. The inner adapter then renders each map as a numbered row with alternating backgrounds.
 */
package com.evrevia;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_Student_Time_Table_List extends Fragment {
    private View myview;
    private TextView tv_sr_no, tv_time, tv_lecturer, tv_subject;

    /**
     * One row per timetable record, keyed by the JSON field names. The adapter is given this same
     * list object, so rows added here are what it renders.
     */
    ArrayList<HashMap<String, Object>> MyArrList_Student_Time_Table = new ArrayList<HashMap<String, Object>>();

    ProgressDialog dialog_list;

    Student_Timetable_List mAdapter;
    private Class_ConnectionDetector cd;
    RecyclerView rv_st_timetable_list;

    /**
     * Stays null when the fragment has no arguments; it is both shown in tv_day_text and sent as
     * the "day" request parameter.
     */
    String day;
    /**
     * Each defaults to "" when its key is absent from preferences. Only fld_stream_id and
     * fld_appliedfor_course go to the server, and stud_stream_nm and fld_appliedfor_course drive
     * the header labels.
     */
    String stud_id = "", stud_Admission_id = "", stud_stream_id = "", fld_stream_id = "", stud_stream_nm = "", fld_appliedfor_course = "";
    TextView tv_header;
    TextView tv_stream_text, tv_course_year_text, tv_day_text;
    String course_year = "";
    String admission_id;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myview = inflater.inflate(R.layout.xml_student_time_table_list, container, false);

        cd = new Class_ConnectionDetector(getActivity());

        if (getArguments() != null) {
            day = getArguments().getString("day", "");
        }

        // Built while the list is still empty. Because the adapter keeps this list by reference,
        // it needs no reload later; the response only appends to the list before the adapter is
        // attached.
        mAdapter = new Student_Timetable_List(MyArrList_Student_Time_Table);

        // Must run before init(), which reads fld_appliedfor_course and stud_stream_nm to fill the
        // labels.
        SharedPreferences sharedpreferences = getActivity().getSharedPreferences("preferences", Context.MODE_PRIVATE);
        stud_id = sharedpreferences.getString("stud_id", "");
        stud_Admission_id = sharedpreferences.getString("stud_Admission_id", "");
        stud_stream_id = sharedpreferences.getString("stud_stream_id", "");
        fld_stream_id = sharedpreferences.getString("fld_stream_id", "");
        fld_appliedfor_course = sharedpreferences.getString("fld_appliedfor_course", "");
        stud_stream_nm = sharedpreferences.getString("stud_stream_nm", "");

        init();

        // Offline, no request is made and the RecyclerView never receives an adapter, so the
        // screen stays blank below the header apart from the toast.
        if (cd.isConnectingToInternet()) {
            student_timetable_List();
        } else {
            Toast.makeText(getActivity(), "No Internet Connection.!", Toast.LENGTH_SHORT).show();
        }

        return myview;
    }

    private void init() {

        // Writes through a static view held in Class_Global, so this changes the shared header
        // shown around the fragment, not a view inside myview.
        Class_Global.img_header_text.setText("Student Time Table List");

        tv_sr_no = myview.findViewById(R.id.tv_sr_no);
        tv_time = myview.findViewById(R.id.tv_time);
        tv_subject = myview.findViewById(R.id.tv_subject);
        tv_lecturer = myview.findViewById(R.id.tv_lecturer);
        tv_stream_text = myview.findViewById(R.id.tv_stream_text);
        tv_course_year_text = myview.findViewById(R.id.tv_course_year_text);
        tv_day_text = myview.findViewById(R.id.tv_day_text);
        rv_st_timetable_list = myview.findViewById(R.id.rv_st_timetable_list);


        // Maps the stored course code to a label, so "2" becomes "II Year". Any other value,
        // including the "" default, leaves the label empty.
        if (fld_appliedfor_course.equals("1")) {
            course_year = "I Year";
        } else if (fld_appliedfor_course.equals("2")) {
            course_year = "II Year";
        } else if (fld_appliedfor_course.equals("3")) {
            course_year = "III Year";
        } else if (fld_appliedfor_course.equals("4")) {
            course_year = "IV Year";
        } else {
            course_year = "";
        }

        tv_stream_text.setText(stud_stream_nm);
        tv_course_year_text.setText(course_year);
        tv_day_text.setText(day);
    }

    private void student_timetable_List() {

        // Shown before the request is queued and dismissed first thing in both the success and the
        // error listener, so it closes whatever the outcome.
        dialog_list = new ProgressDialog(getActivity());
        dialog_list.setTitle(R.string.app_name);
        dialog_list.setMessage("Loading");
        dialog_list.show();


        // The endpoint is appended to the shared base URL; the server replies with a JSON object
        // holding a "records" array.
        final String timetable_url = Class_Global.BASE_URL + "get_student_time_table_details";

        StringRequest postrequest = new StringRequest(Request.Method.POST, timetable_url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        dialog_list.dismiss();
                        // The reply can arrive after the fragment has left its activity; the
                        // dialog is dismissed first so it does not stay on screen, then the rest
                        // is skipped because it needs a Context.
                        if (getActivity() == null) return;

                        try {


                            JSONObject obj_response = new JSONObject(response);
                            // A missing "records" key throws JSONException here, which leaves the
                            // list empty and leads to the "No Records" toast.
                            JSONArray jsonArray = obj_response.getJSONArray("records");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject temp = jsonArray.getJSONObject(i);
                                final HashMap<String, Object> map = new HashMap<String, Object>();
                                // getString throws if any of the eight keys is absent, before
                                // add() runs, so each map in the list holds all eight keys. The
                                // adapter relies on this when it calls toString() on its values.
                                map.put("fld_staff_id", temp.getString("fld_staff_id"));
                                map.put("fld_period_no", temp.getString("fld_period_no"));
                                map.put("fld_days", temp.getString("fld_days"));
                                map.put("fld_stream_name", temp.getString("fld_stream_name"));
                                map.put("fld_course", temp.getString("fld_course"));
                                map.put("fld_time", temp.getString("fld_time"));
                                map.put("fld_subject_name", temp.getString("fld_subject_name"));
                                map.put("fld_Name", temp.getString("fld_Name"));
                                MyArrList_Student_Time_Table.add(map);
                            }

                        } catch (JSONException e) {
                            // The loop stops at the first bad record, and rows parsed before it
                            // stay in the list and are still shown.
                            e.printStackTrace();
                        }

                        if (MyArrList_Student_Time_Table.size() > 0) {
                            // The layout manager, animator and adapter are set only on this path,
                            // so an empty reply leaves the RecyclerView without an adapter.
                            rv_st_timetable_list.setHasFixedSize(true);

                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                            rv_st_timetable_list.setLayoutManager(mLayoutManager);

                            rv_st_timetable_list.setItemAnimator(new DefaultItemAnimator());

                            rv_st_timetable_list.setAdapter(mAdapter);

                        } else {
                            Toast.makeText(getActivity(), "No Records", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                dialog_list.dismiss();
                if (getActivity() == null) return;

                // NoConnectionError is a subclass of NetworkError in Volley, so it must be tested
                // before the NetworkError branch to get this toast. Auth, plain network and parse
                // failures fall into empty branches and show nothing.
                if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                    Toast.makeText(getActivity(), "Time Out Error.!", Toast.LENGTH_LONG).show();
                } else if (error instanceof AuthFailureError) {
                } else if (error instanceof ServerError) {
                    Toast.makeText(getActivity(), "Server Error", Toast.LENGTH_LONG).show();
                } else if (error instanceof NetworkError) {
                } else if (error instanceof ParseError) {
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Sent as form fields of the POST body; the server filters the timetable by day,
                // stream and course code.
                Map<String, String> params = new HashMap<String, String>();
                params.put("day", day);
                params.put("fld_stream_id", fld_stream_id);
                params.put("fld_appliedfor_course", fld_appliedfor_course);
                return params;
            }
        };

        // Gives a 25-second first timeout with Volley's default retry count and backoff
        // multiplier. With one retry and a multiplier of 1, the retry waits 25000 + 25000 × 1 =
        // 50000 ms.
        postrequest.setRetryPolicy(new DefaultRetryPolicy(25000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue queue = Class_Global.requestQueue(getActivity());
        queue.add(postrequest);
    }

    /**
     * Renders each map as a row with serial number, time, subject and lecturer. The list it reads
     * is the fragment's own list object.
     */
    class Student_Timetable_List extends RecyclerView.Adapter<Student_Timetable_List.MyViewHolder> {
        ArrayList<HashMap<String, Object>> MyArrList_Student_Time_Table = new ArrayList<>();

        /**
         * Scratch values overwritten on every bind; they hold nothing between rows.
         */
        String time = "", subject = "", lecturer = "", stream = "", course = "";

        public Student_Timetable_List(ArrayList<HashMap<String, Object>> myArrList) {
            this.MyArrList_Student_Time_Table = myArrList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.list_item_student_time_table_list, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            // toString() on these values does not hit null, because the parse loop adds only maps
            // holding every key.
            time = MyArrList_Student_Time_Table.get(position).get("fld_time").toString();
            subject = MyArrList_Student_Time_Table.get(position).get("fld_subject_name").toString();
            lecturer = MyArrList_Student_Time_Table.get(position).get("fld_Name").toString();

            // Serial numbers start at 1, so position 0 shows "1".
            holder.tv_sr_no.setText(String.valueOf(position + 1));
            holder.tv_time.setText(time);
            holder.tv_subject.setText(subject);
            holder.tv_lecturer.setText(lecturer);

            //ROW BACK
            if (position % 2 == 0) {
                // Even positions, which are rows 1, 3, 5 on screen, get White, and odd positions
                // get the row colour. For example, position 1, shown as "2", is tinted.
                holder.ll_st_timetable_list.setBackgroundResource(R.color.White);
            } else {
                holder.ll_st_timetable_list.setBackgroundResource(R.color.colorRowBackground);
            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 rather than throwing if the list reference is null.
            return MyArrList_Student_Time_Table != null ? MyArrList_Student_Time_Table.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            // Gives every position its own view type, so a holder is reused only for the same
            // position and never for another row.
            return position;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView tv_sr_no, tv_time, tv_lecturer, tv_subject, tv_stream_text, tv_course_year_text;
            LinearLayout ll_st_timetable_list;

            /**
             * Looks up the four row labels and the row container that the binder colours.
             */
            public MyViewHolder(View view) {
                super(view);
                tv_sr_no = view.findViewById(R.id.tv_sr_no);
                tv_time = view.findViewById(R.id.tv_time);
                tv_subject = view.findViewById(R.id.tv_subject);
                tv_lecturer = view.findViewById(R.id.tv_lecturer);
                ll_st_timetable_list = view.findViewById(R.id.ll_st_timetable_list);
            }
        }
    }
}
