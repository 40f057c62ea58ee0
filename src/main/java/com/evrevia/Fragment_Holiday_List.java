/*
 * Loads holiday records and shows them as a list. onCreateView builds the adapter over the
 * fragment's own list and binds the views. Only when Class_ConnectionDetector reports a connection
 * does it post to the record_holiday endpoint. The response handler parses the records array into
 * maps of strings, appends them to that same list and, when the list is non-empty, attaches the
 * adapter to the RecyclerView. The inner adapter reads one map per row during binding, turns the
 * academic start and end dates into a year range and the course code into a year label, and
 * stripes rows by position.
 */
package com.evrevia;

import android.app.Fragment;
import android.app.ProgressDialog;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views, the dialog and the list are fields because the Volley callbacks run after onCreateView
 * returns and reach them through the enclosing instance.
 */
public class Fragment_Holiday_List extends Fragment {
    private Class_ConnectionDetector cd;
    private View myview;
    private TextView tv_sr_no, tv_academic_year, tv_admission_for, tv_course_applied, tv_holiday_name, tv_batch, tv_holiday_date;
    RecyclerView rv_holiday;
    Holiday_List mAdapter;
    /**
     * Shared with the adapter by reference: rows parsed from the response are appended here, and
     * the adapter reads them without a copy being made.
     */
    ArrayList<HashMap<String, Object>> MyArrList_Holiday = new ArrayList<>();
    ProgressDialog dialog_list;
    TextView tv_header;

    public Fragment_Holiday_List() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        myview = inflater.inflate(R.layout.xml_holiday_list, container, false);
        // The connection check decides below whether the request is sent at all.
        cd = new Class_ConnectionDetector(getActivity());
        // The adapter is created before any data arrives; it is attached to the RecyclerView only
        // after the response has filled the list.
        mAdapter = new Holiday_List(MyArrList_Holiday);
        // init must run before the request so that rv_holiday is bound by the time the response
        // handler uses it.
        init();
        // Without a connection no request is sent and the list stays empty, so the RecyclerView
        // never gets an adapter.
        if (cd.isConnectingToInternet()) {
            student_holiday_List();
        } else {
            Toast.makeText(getActivity(), "No Internet Connection.!", Toast.LENGTH_SHORT).show();
        }
        return myview;
    }

    /**
     * Looks up views in the inflated layout, so myview must already be set; it also sets the
     * shared header text held in Class_Global.
     */
    private void init() {
        Class_Global.img_header_text.setText("Holiday List");
        tv_sr_no = myview.findViewById(R.id.tv_sr_no);
        tv_academic_year = myview.findViewById(R.id.tv_academic_year);
        tv_admission_for = myview.findViewById(R.id.tv_admission_for);
        tv_course_applied = myview.findViewById(R.id.tv_course_applied);
        tv_holiday_name = myview.findViewById(R.id.tv_holiday_name);
        tv_batch = myview.findViewById(R.id.tv_batch);
        tv_holiday_date = myview.findViewById(R.id.tv_holiday_date);
        rv_holiday = myview.findViewById(R.id.rv_holiday_list);
    }

    private void student_holiday_List() {
        // The dialog is kept in a field so that both Volley callbacks can dismiss it.
        dialog_list = new ProgressDialog(getActivity());
        dialog_list.setTitle(R.string.app_name);
        dialog_list.setMessage("Loading");
        dialog_list.show();
        // A POST with no parameters; Volley delivers the response and error callbacks on the main
        // thread.
        StringRequest strReq = new StringRequest(Request.Method.POST,

                Class_Global.BASE_URL + "record_holiday", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Dismissed before the detach check so the dialog closes even when the fragment
                // has already left its activity.
                dialog_list.dismiss();
                // getActivity() is null once the fragment is detached; returning here keeps the
                // Toast and the LayoutManager from receiving a null context.
                if (getActivity() == null) return;
                try {
                    JSONObject jsonObj = new JSONObject(response);
                    // Getting JSON Array node
                    JSONArray records = jsonObj.getJSONArray("records");
                    // Each record must hold all eight keys; getString throws JSONException on a
                    // missing one, which ends the loop at that record.
                    for (int i = 0; i < records.length(); i++) {
                        JSONObject c = records.getJSONObject(i);
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("fld_batch", c.getString("fld_batch"));
                        map.put("fld_ay", c.getString("fld_ay"));
                        map.put("fld_stream_name", c.getString("fld_stream_name"));
                        map.put("fld_holy_desc", c.getString("fld_holy_desc"));
                        map.put("fld_hdate", c.getString("fld_hdate"));
                        map.put("fld_AcFrmDate", c.getString("fld_AcFrmDate"));
                        map.put("fld_AcToDate", c.getString("fld_AcToDate"));
                        map.put("fld_course", c.getString("fld_course"));
                        // The map is added only after all eight puts succeed, so every stored map
                        // has every key; rows added before a failing record stay in the list and
                        // are still shown.
                        MyArrList_Holiday.add(map);
                    }
                } catch (JSONException e) {
                    // A malformed body or a missing key shows a Server Error toast, and the
                    // display step after the catch still runs.
                    e.printStackTrace();
                    Toast.makeText(getActivity(), "Server Error", Toast.LENGTH_LONG).show();
                }
                // With zero rows the RecyclerView keeps no adapter. With one or more, the layout
                // manager, animator and adapter are set here, and the first layout reads the
                // already-filled list, so no change notification is needed.
                if (MyArrList_Holiday.size() > 0) {
                    rv_holiday.setHasFixedSize(true);
                    // use a linear layout manager
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                    rv_holiday.setLayoutManager(mLayoutManager);
                    //Add some cool animations
                    rv_holiday.setItemAnimator(new DefaultItemAnimator());
                    rv_holiday.setAdapter(mAdapter);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog_list.dismiss();
                if (getActivity() == null) return;
                // NoConnectionError is a subclass of Volley's NetworkError, so it is tested before
                // the NetworkError branch to get this toast; auth, network and parse failures fall
                // into branches that show nothing.
                if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                    Toast.makeText(getActivity(), "Time Out Error.!",
                            Toast.LENGTH_LONG).show();
                } else if (error instanceof AuthFailureError) {
                } else if (error instanceof ServerError) {
                    Toast.makeText(getActivity(), "Server Error",
                            Toast.LENGTH_LONG).show();

                } else if (error instanceof NetworkError) {
                } else if (error instanceof ParseError) {
                }
            }
        });

        // Adding request to request queue
        strReq.setRetryPolicy(new DefaultRetryPolicy(25000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Every call goes to the app's one request queue.
        RequestQueue requestQueue = Class_Global.requestQueue(getActivity());
        // The 25000 ms initial timeout set above applies to this request only; adding it to the
        // queue starts it and returns at once.
        requestQueue.add(strReq);
    }


    /**
     * Binds one holiday map per row; its list reference is the fragment's, so getItemCount
     * reflects whatever the response handler appended.
     */
    class Holiday_List extends RecyclerView.Adapter<Holiday_List.MyViewHolder> {
        ArrayList<HashMap<String, Object>> MyArrList_Holiday;
        /**
         * Scratch fields overwritten on every bind; they hold only the values of the row bound
         * most recently.
         */
        String batch;
        String acdemic_year;
        String course_applied;
        String holiday_name;
        String holiday_Date;
        String from_date;
        String to_date;
        String course_year = "";
        String fld_course;

        /**
         * Caches a row's views once per inflated item so that binding does not search the view
         * tree again.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView tv_sr_no, tv_academic_year, tv_admission_for, tv_course_applied, tv_holiday_name, tv_batch, tv_holiday_date;
            LinearLayout ll_holiday_list;

            public MyViewHolder(View view) {
                super(view);
                tv_sr_no = view.findViewById(R.id.tv_sr_no);
                tv_batch = view.findViewById(R.id.tv_batch);
                tv_academic_year = view.findViewById(R.id.tv_academic_year);
                tv_admission_for = view.findViewById(R.id.tv_admission_for);
                tv_course_applied = view.findViewById(R.id.tv_course_applied);
                tv_holiday_name = view.findViewById(R.id.tv_holiday_name);
                tv_holiday_date = view.findViewById(R.id.tv_holiday_date);

                // The row container whose background alternates with position.
                ll_holiday_list = view.findViewById(R.id.ll_holiday_list);
            }
        }

        public Holiday_List(ArrayList<HashMap<String, Object>> MyArrList_Holiday) {
            this.MyArrList_Holiday = MyArrList_Holiday;
        }

        @Override

        public Holiday_List.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_holiday_list, parent, false);
            return new Holiday_List.MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(Holiday_List.MyViewHolder holder, int position) {
            // Every value is read with toString(), which relies on each map holding all eight
            // keys, as the response handler guarantees.
            batch = MyArrList_Holiday.get(position).get("fld_batch").toString();
            acdemic_year = MyArrList_Holiday.get(position).get("fld_ay").toString();
            course_applied = MyArrList_Holiday.get(position).get("fld_stream_name").toString();
            holiday_name = MyArrList_Holiday.get(position).get("fld_holy_desc").toString();
            holiday_Date = MyArrList_Holiday.get(position).get("fld_hdate").toString();
            from_date = MyArrList_Holiday.get(position).get("fld_AcFrmDate").toString();
            to_date = MyArrList_Holiday.get(position).get("fld_AcToDate").toString();
            fld_course = MyArrList_Holiday.get(position).get("fld_course").toString();
            //Split from date to get Academic Year
            String[] from_date_arr = from_date.split("-");
            //Split to date to get Academic Year
            String[] to_date_arr = to_date.split("-");
            // Takes the text before the first '-' of each date: with dates in year-month-day form
            // starting with years A and B, the cell shows "A - B". A date with no '-' yields its
            // whole text.
            String acadmic_year = from_date_arr[0] + " - " + to_date_arr[0];
            // Course codes "1" to "4" map to year labels; any other code, including an empty one,
            // gives an empty label.
            if (fld_course.equals("1")) {
                course_year = "First Year";
            } else if (fld_course.equals("2")) {
                course_year = "Second Year";
            } else if (fld_course.equals("3")) {
                course_year = "Third Year";
            } else if (fld_course.equals("4")) {
                course_year = "Fourth Year";
            } else {
                // The reset matters because course_year is a field shared across binds; without it
                // a row with an unknown code would show the previous row's label.
                course_year = "";
            }
            // Serial numbers start at 1: position 0 shows "1".
            holder.tv_sr_no.setText(String.valueOf(position + 1));
            holder.tv_academic_year.setText(acadmic_year);
            holder.tv_admission_for.setText(course_applied);
            holder.tv_course_applied.setText(course_year);
            holder.tv_holiday_name.setText(holiday_name);
            // Only the holiday date is passed through Class_Global.reverseDate before display; the
            // other values are shown as received.
            holder.tv_holiday_date.setText(Class_Global.reverseDate(holiday_Date));
            holder.tv_batch.setText(batch);
            // Even positions (0, 2, 4 …) get White and odd ones colorRowBackground, giving striped
            // rows.
            if (position % 2 == 0) {
                holder.ll_holiday_list.setBackgroundResource(R.color.White);
            } else {
                holder.ll_holiday_list.setBackgroundResource(R.color.colorRowBackground);
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return (MyArrList_Holiday != null) ? MyArrList_Holiday.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position gives every row its own view type, so RecyclerView reuses a
            // holder only for the same position and inflates a new one for each distinct row.
            return position;
        }


    }
}
