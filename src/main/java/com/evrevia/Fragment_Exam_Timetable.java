/*
 * Shows the list of exam timetables. On view creation it checks connectivity and then posts to the
 * exam-timetable endpoint through the shared Volley queue, while a non-cancelable progress dialog
 * covers the screen. A JSON array reply becomes one string map per exam in MyarrayList. The inner
 * CustomAdapter reads that list by position to fill each row, turning the academic dates into
 * years, the course code into a year label and the current date into day-first order. Tapping a
 * row or its details view opens Fragment_Exam_Timetable_Details with that row's exam id.
 * MyarrayList is the shared state: init creates it, Parse_Exams fills it and the adapter reads it.
 */
package com.evrevia;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_Exam_Timetable extends Fragment {

    private View myview;
    private ProgressDialog dialog;
    private Class_ConnectionDetector cd;
    ListView list_time_table;
    /**
     * One map per exam, keyed by the JSON field names; init replaces it with a new empty list, so
     * each view creation starts with no rows.
     */
    ArrayList<HashMap<String, String>> MyarrayList = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myview = inflater.inflate(R.layout.xml_frag_exam_timetable, container, false);
        cd = new Class_ConnectionDetector(getActivity());
        // init runs only after myview is inflated and cd exists, because it looks up the list view
        // and checks connectivity.
        init();
        return myview;
    }

    private void init() {
        MyarrayList = new ArrayList<HashMap<String, String>>();
        list_time_table= myview.findViewById(R.id.list_time_table);
        // Offline, no request is sent and no adapter is attached, so the list stays empty apart
        // from the toast.
        if (cd.isConnectingToInternet()) {
            Exam_List();
        } else {
            Toast.makeText(getActivity(), "No Internet Connection...", Toast.LENGTH_SHORT).show();
        }
    }

    private void Exam_List() {
        dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("wait while loading..!!");
        // The user cannot dismiss the dialog; only the response or error listener closes it.
        dialog.setCancelable(false);
        dialog.show();
        StringRequest request = new StringRequest(Request.Method.POST, Class_Global.BASE_URL + "get_exam_time_table", new Response.Listener<String>() {
            JSONArray arr = null;

            @Override
            public void onResponse(String jsonString) {
                // The dialog is dismissed before the activity check, so it closes even when the
                // reply arrives after the fragment has detached.
                dialog.dismiss();
                // A late reply can find the fragment without an activity; getActivity then returns
                // null and the toast and adapter work are skipped.
                if (getActivity() == null) return;
                try {
                    // Only a reply that is exactly an empty JSON array after trimming counts as no
                    // exams. Anything else goes to the parser, and any exception it throws is
                    // shown as the server-problem toast.
                    if (jsonString.toString().trim().equals("[]")) {
                        Toast.makeText(getActivity(), "No Timetable Available..!", Toast.LENGTH_LONG).show();
                    } else {
                        Parse_Exams(jsonString);
                    }
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "Internal Server Problem..! \n Please Try Again..!", Toast.LENGTH_LONG).show();
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), "Internal Server Problem..! \n Please Try Again..!", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // The POST is sent with no form fields.
                Map<String, String> params = new HashMap<String, String>();
                return params;
            }
        };
        // Each attempt waits up to 25000 ms, with Volley's default retry count and backoff
        // multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(25000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = Class_Global.requestQueue(getActivity());
        requestQueue.add(request);
    }


    /**
     * If the reply is not a JSON array, the error is printed and exams stays empty, so no rows are
     * added but an empty adapter is still attached. An element missing any of the nine keys makes
     * getString throw, and the whole element is skipped, so rows never hold partial maps. Rows are
     * appended to MyarrayList rather than replacing it.
     */
    public void Parse_Exams(String result) {
        JSONArray exams = new JSONArray();
        try {
            exams = new JSONArray(result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < exams.length(); i++) {
            try {
                JSONObject sub_jasonObject = exams.getJSONObject(i);
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("fld_created_date", sub_jasonObject.getString("fld_created_date"));
                map.put("fld_group_name", sub_jasonObject.getString("fld_group_name"));
                map.put("fld_batch", sub_jasonObject.getString("fld_batch"));
                map.put("fld_AcFrmDate", sub_jasonObject.getString("fld_AcFrmDate"));
                map.put("fld_AcToDate", sub_jasonObject.getString("fld_AcToDate"));
                map.put("fld_stream_name", sub_jasonObject.getString("fld_stream_name"));
                map.put("fld_course", sub_jasonObject.getString("fld_course"));
                map.put("fld_exam_id", sub_jasonObject.getString("fld_exam_id"));
                map.put("fld_curr_date", sub_jasonObject.getString("fld_curr_date"));

                MyarrayList.add(map);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The adapter keeps no list of its own; every call reads MyarrayList as it is at that
        // moment.
        CustomAdapter adapter = new CustomAdapter(getActivity());
        list_time_table.setAdapter(adapter);

    }

    public class CustomAdapter extends BaseAdapter {
        private Activity context;
        private Context activity;

        public CustomAdapter(Context context) {
            this.activity = context;

        }

        @Override
        public int getCount() {
            return MyarrayList.size();
        }

        @Override
        public Object getItem(int arg0) {
            // Returns the position itself, boxed as an Integer, not the row map.
            return arg0;
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        @Override
        public int getViewTypeCount() {
            // getItemViewType returns the position, so each row is its own view type and ListView
            // only hands back a recycled view built for that same position. Math.max keeps the
            // count at least 1, because ListView rejects an adapter reporting zero view types when
            // the list is empty.
            return Math.max(getCount(), 1);
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            LayoutInflater inflater = getActivity().getLayoutInflater();
            try {
                // The holder is built once per inflated view and stored as its tag; a reused view
                // gets it back through getTag.
                if (convertView == null) {

                    convertView = inflater.inflate(R.layout.list_exam_time_table, null);
                    holder = new ViewHolder();
                    holder.txt_exam_id = convertView.findViewById(R.id.txt_exam_id);
                    holder.txt_exam_group = convertView.findViewById(R.id.txt_exam_group);
                    holder.txt_batch = convertView.findViewById(R.id.txt_batch);
                    holder.txt_academic_yr = convertView.findViewById(R.id.txt_academic_yr);
                    holder.txt_admission_for = convertView.findViewById(R.id.txt_admission_for);
                    holder.txt_course_applied_for = convertView.findViewById(R.id.txt_course_applied_for);
                    holder.txt_date = convertView.findViewById(R.id.txt_date);
                    holder.view_details = convertView.findViewById(R.id.view_details);
                    holder.ll_exam_time_table = convertView.findViewById(R.id.ll_exam_time_table);
                    holder.txt_exam_id_original= convertView.findViewById(R.id.txt_exam_id_original);

                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }

                try {

                    // The visible serial is the 1-based position. The real exam id goes into the
                    // hidden txt_exam_id_original, which the click listeners read.
                    holder.txt_exam_id.setText(position + 1 + "");
                    holder.txt_exam_id_original.setText(MyarrayList.get(position).get("fld_exam_id").toString());
                    String date_from = MyarrayList.get(position).get("fld_AcFrmDate").toString();
                    String date_to = MyarrayList.get(position).get("fld_AcToDate").toString();
                    // A zero date "0000-00-00" is shown as "-". Any other value is parsed as
                    // yyyy-MM-dd and cut to its year, e.g. "2019-06-01" becomes "2019". A value
                    // that does not parse throws ParseException, which is caught below, and this
                    // row's remaining fields are then not set.
                    if (!date_from.equals("0000-00-00")) {
                        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                        Date date = df.parse(date_from);
                        SimpleDateFormat curFormater = new SimpleDateFormat("yyyy");
                        date_from = curFormater.format(date);

                    } else {
                        date_from = "-";
                    }
                    if (!date_to.equals("0000-00-00")) {
                        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                        Date date = df.parse(date_to);
                        SimpleDateFormat curFormater = new SimpleDateFormat("yyyy");
                        date_to = curFormater.format(date);
                    } else {
                        date_to = "-";
                    }
                    // From "2019-06-01" and "2020-03-31" this gives "2019-2020"; when both dates
                    // are zero it gives "---".
                    String academic_year = date_from + "-" + date_to;

                    // The course code is mapped by the first of the digits 1, 2, 3, 4 that it
                    // contains, so "2" becomes "Second year" and "12" becomes "First year". A
                    // value with none of these digits is shown as sent.
                    String course = MyarrayList.get(position).get("fld_course").toString().trim();
                    if (course.contains("1")) {
                        course = "First year";
                    } else if (course.contains("2")) {
                        course = "Second year";
                    } else if (course.contains("3")) {
                        course = "Third year";
                    } else if (course.contains("1")) {
                        course = "First year";
                    } else if (course.contains("4")) {
                        course = "Fourth year";
                    }

                    holder.txt_exam_group.setText(MyarrayList.get(position).get("fld_group_name").toString());
                    holder.txt_batch.setText(MyarrayList.get(position).get("fld_batch").toString());
                    holder.txt_academic_yr.setText(academic_year);
                    holder.txt_admission_for.setText(MyarrayList.get(position).get("fld_stream_name").toString());
                    holder.txt_course_applied_for.setText(course);
                    String created_date = MyarrayList.get(position).get("fld_curr_date").toString();

                    // yyyy-MM-dd -> dd-MM-yyyy
                    String[] split = created_date.split("-");

                    // "2021-04-15" becomes "15-04-2021". A value with fewer than three parts
                    // throws ArrayIndexOutOfBoundsException, caught below, after every other field
                    // has already been set.
                    String reverse_date = split[2] + "-" + split[1] + "-" + split[0];
                    holder.txt_date.setText(reverse_date);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Rows alternate between grey on odd positions and white on even ones. This sits
                // outside the inner try, so shading still applies when field binding failed.
                if (position % 2 == 1) {
                    holder.ll_exam_time_table.setBackgroundColor(Color.parseColor("#e1e1e1"));
                } else {
                    holder.ll_exam_time_table.setBackgroundColor(Color.WHITE);
                }

                // A new listener replaces the old one on every getView call; the details view and
                // the whole row open the same screen.
                holder.view_details.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The id comes from this row's hidden text view, not from MyarrayList, and
                        // is trimmed before being passed under "Exam_Id", the key the details
                        // fragment reads.
                        String exam_id = holder.txt_exam_id_original.getText().toString().trim();
                        Fragment fragment = new Fragment_Exam_Timetable_Details();
                        FragmentManager fragmentManager = getFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                        Bundle bundle = new Bundle();
                        bundle.putString("Exam_Id", exam_id);
                        fragment.setArguments(bundle);
                        fragmentTransaction.replace(R.id.content_frame, fragment);
                        // Because of the back stack, Back returns to this list; its view is then
                        // created again, so init runs and fetches the timetable again.
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }
                });
                holder.ll_exam_time_table.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String exam_id = holder.txt_exam_id_original.getText().toString().trim();
                        Fragment fragment = new Fragment_Exam_Timetable_Details();
                        FragmentManager fragmentManager = getFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                        Bundle bundle = new Bundle();
                        bundle.putString("Exam_Id", exam_id);
                        fragment.setArguments(bundle);
                        fragmentTransaction.replace(R.id.content_frame, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }
                });


            } catch (Exception e) {
                // Any failure while building or binding the row is printed, and whatever
                // convertView holds is returned.
                e.printStackTrace();
            }

            return convertView;


        }

        /**
         * Caches the row's view lookups so findViewById runs only when a row view is first
         * inflated.
         */
        class ViewHolder {

            TextView txt_exam_id, txt_exam_group, txt_batch, txt_academic_yr,
                    txt_admission_for, txt_course_applied_for, txt_date,
                    view_details, txt_exam_id_original;
            LinearLayout ll_exam_time_table = null;
        }


    }
}
