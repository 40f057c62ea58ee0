/*
 * Shows the papers of one exam. init reads the "Exam_Id" argument set by the timetable list and,
 * if online, posts it as "exam_id" to the details endpoint through the shared Volley queue, behind
 * a blocking progress dialog. A JSON array reply is parsed into one map per paper in MyarrayList.
 * The inner adapter renders each map as a numbered, alternately shaded row with subject, type,
 * day-first exam date and times. Rows have no click handling.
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

public class Fragment_Exam_Timetable_Details extends Fragment {

    private View myview;
    /**
     * Remains null when the fragment has no arguments bundle, and is "" when the bundle lacks the
     * key.
     */
    String Exam_Id;
    private ProgressDialog dialog;
    private Class_ConnectionDetector cd;
    ListView list_time_table_details;
    ArrayList<HashMap<String, String>> MyarrayList = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myview = inflater.inflate(R.layout.xml_frag_exam_timetable_details, container, false);
        cd = new Class_ConnectionDetector(getActivity());
        init();
        return myview;
    }

    private void init() {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            Exam_Id = bundle.getString("Exam_Id", "");
        }
        MyarrayList = new ArrayList<HashMap<String, String>>();
        list_time_table_details= myview.findViewById(R.id.list_time_table_details);
        // Offline, no request is sent and no adapter is attached, so the screen shows only the
        // toast.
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
        dialog.setCancelable(false);
        dialog.show();
        StringRequest request = new StringRequest(Request.Method.POST, Class_Global.BASE_URL + "get_exam_time_table_details", new Response.Listener<String>() {
            JSONArray arr = null;

            @Override
            public void onResponse(String jsonString) {
                // The dialog closes before the activity check, so it never stays up after a late
                // reply to a detached fragment.
                dialog.dismiss();
                if (getActivity() == null) return;
                try {
                    // An empty JSON array after trimming means the exam has no papers. Exceptions
                    // thrown while parsing are shown as the server-problem toast.
                    if (jsonString.toString().trim().equals("[]")) {
                        Toast.makeText(getActivity(), "No record available..!", Toast.LENGTH_LONG).show();
                    } else {
                        Parse_Exam_Details(jsonString);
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
                Map<String, String> params = new HashMap<String, String>();
                // Exam_Id is read when Volley builds the request body, so the value sent is the
                // one held at send time.
                params.put("exam_id", Exam_Id);
                return params;
            }
        };
        // Each attempt waits up to 25000 ms, with Volley's default retries and backoff.
        request.setRetryPolicy(new DefaultRetryPolicy(25000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = Class_Global.requestQueue(getActivity());
        requestQueue.add(request);
    }


    /**
     * Invalid JSON leaves papers as an empty array, so an empty adapter is attached. An element
     * missing any of the five keys is skipped whole. Parsed rows are appended to MyarrayList.
     */
    public void Parse_Exam_Details(String result) {
        JSONArray papers = new JSONArray();
        try {
            papers = new JSONArray(result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < papers.length(); i++) {
            try {
                JSONObject sub_jasonObject = papers.getJSONObject(i);
                HashMap<String, String> map = new HashMap<String, String>();

                map.put("fld_subject_name", sub_jasonObject.getString("fld_subject_name"));
                map.put("fld_type", sub_jasonObject.getString("fld_type"));
                map.put("fld_exam_date", sub_jasonObject.getString("fld_exam_date"));
                map.put("fld_from_time", sub_jasonObject.getString("fld_from_time"));
                map.put("fld_to_time", sub_jasonObject.getString("fld_to_time"));

                MyarrayList.add(map);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The adapter reads MyarrayList live and keeps no copy.
        CustomAdapter adapter = new CustomAdapter(getActivity());
        list_time_table_details.setAdapter(adapter);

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
            // Returns the position, not the row map.
            return arg0;
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        @Override
        public int getViewTypeCount() {
            // Each position is its own view type, so a recycled view always comes from the same
            // row. The minimum of 1 keeps ListView from rejecting the adapter when the list is
            // empty.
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
                // The holder is built once per inflated view and then recovered from its tag.
                if (convertView == null) {

                    convertView = inflater.inflate(R.layout.list_exam_time_table_details, null);
                    holder = new ViewHolder();
                    holder.txt_exam_d_id= convertView.findViewById(R.id.txt_exam_d_id);
                    holder.txt_subj_nm= convertView.findViewById(R.id.txt_subj_nm);
                    holder.txt_exam_type= convertView.findViewById(R.id.txt_exam_type);
                    holder.txt_exam_date= convertView.findViewById(R.id.txt_exam_date);
                    holder.txt_exam_frm_time= convertView.findViewById(R.id.txt_exam_frm_time);
                    holder.txt_exam_to_time= convertView.findViewById(R.id.txt_exam_to_time);
                    holder.ll_exam_time_table_details = convertView.findViewById(R.id.ll_exam_time_table_details);



                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }

                try {

                    // The serial shown is the 1-based position, not any id from the server.
                    holder.txt_exam_d_id.setText(position + 1 + "");
                    String exam_date = MyarrayList.get(position).get("fld_exam_date").toString();
                    String exam_dt = "";
                    // A zero date "0000-00-00" is shown as "-", while "2023-11-05" becomes
                    // "05-11-2023". An unparseable date throws ParseException, caught below,
                    // leaving subject, type, date and times unset for this row.
                    if (!exam_date.equals("0000-00-00")) {
                        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                        Date date = df.parse(exam_date);
                        SimpleDateFormat curFormater = new SimpleDateFormat("dd-MM-yyyy");
                        exam_dt = curFormater.format(date);

                    } else {
                        exam_dt = "-";
                    }


                    holder.txt_subj_nm.setText(MyarrayList.get(position).get("fld_subject_name").toString());
                    holder.txt_exam_type.setText(MyarrayList.get(position).get("fld_type").toString());
                    holder.txt_exam_date.setText(exam_dt);
                    // Times are shown exactly as the server sends them, with no reformatting.
                    holder.txt_exam_frm_time.setText(MyarrayList.get(position).get("fld_from_time").toString());
                    holder.txt_exam_to_time.setText(MyarrayList.get(position).get("fld_to_time").toString());


                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // Shading has its own try, so odd rows still turn grey and even rows white
                    // when field binding fails.
                    if (position % 2 == 1) {
                        holder.ll_exam_time_table_details.setBackgroundColor(Color.parseColor("#e1e1e1"));
                    } else {
                        holder.ll_exam_time_table_details.setBackgroundColor(Color.WHITE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

            return convertView;


        }

        /**
         * Caches the row's view lookups between getView calls.
         */
        class ViewHolder {

            TextView txt_exam_d_id, txt_subj_nm, txt_exam_type, txt_exam_date,
                    txt_exam_frm_time, txt_exam_to_time;
            LinearLayout ll_exam_time_table_details = null ;
        }


    }
}
