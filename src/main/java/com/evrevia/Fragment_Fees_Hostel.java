/*
 * Shows a student's hostel fee summary: admission quota, hostel fee type, total fee, amount paid
 * and balance. onCreateView inflates the layout and calls init. init sets the header, binds the
 * views, reads the admission id from shared preferences and, when the connection check passes,
 * calls Fees_List. Fees_List posts the id to get_hostel_fee and passes a non-empty reply to
 * Parse_Fees. Parse_Fees fills three lists and writes the views, writing the total fee before the
 * paid amount because the balance is computed from the fee text on screen.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_Fees_Hostel extends Fragment {

    private View myview;
    private ProgressDialog dialog;
    private Class_ConnectionDetector cd;
    /**
     * Read in init from shared preferences, empty if absent, and posted as admission_Id.
     */
    String stud_Admission_id = "";
    TextView tv_total_fee,tv_total_paid,tv_total_bal,tv_quota,tv_fee_Type;
    ListView list_fees_table;

    /**
     * One map per array element, keyed by the JSON field name; only element 0 of each list is
     * shown.
     */
    ArrayList<HashMap<String, String>> MyarrayList_stud_data = new ArrayList<HashMap<String, String>>();
    ArrayList<HashMap<String, String>> MyarrayList_total_fees = new ArrayList<HashMap<String, String>>();
    ArrayList<HashMap<String, String>> MyarrayList_paid_fees = new ArrayList<HashMap<String, String>>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myview = inflater.inflate(R.layout.xml_hostel_frag_fees_noti, container, false);
        cd = new Class_ConnectionDetector(getActivity());
        init();
        return myview;
    }

    private void init() {
        // Writes the same static header view that the college screen writes.
        Class_Global.img_header_text.setText("Hostel Fees");

        tv_quota = myview.findViewById(R.id.tv_quota);
        tv_fee_Type = myview.findViewById(R.id.tv_fee_Type);
        tv_total_fee = myview.findViewById(R.id.tv_total_fee);
        tv_total_paid = myview.findViewById(R.id.tv_total_paid);
        tv_total_bal = myview.findViewById(R.id.tv_total_bal);

        SharedPreferences preferences = getActivity().getSharedPreferences("preferences", Context.MODE_PRIVATE);
        stud_Admission_id = preferences.getString("stud_Admission_id","");

        // With no connection no request is sent and the fee views are never written by this
        // screen.
        if (cd.isConnectingToInternet()) {
            Fees_List();

        } else {
            Toast.makeText(getActivity(), "No Internet Connection...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Follows the same request pattern as the college screen but uses the get_hostel_fee endpoint:
     * a progress dialog that can't be cancelled, a form POST of the admission id, and a 25 second
     * timeout per attempt.
     */
    private void Fees_List() {

        dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("wait while loading..!!");
        dialog.setCancelable(false);
        dialog.show();

        StringRequest sr = new
                StringRequest(
                Request.Method.POST, Class_Global.BASE_URL + "get_hostel_fee", new Response.Listener<String>() {
            JSONArray cont = null;

            @Override
            public void onResponse(String response) {
                // Dismissed before the attachment check so the dialog is cleared even when a reply
                // arrives after the fragment has left its activity.
                dialog.dismiss();
                if (getActivity() == null) return;
                try {
                    // Only an exact "[]" body means no record. Parse runtime errors reach the
                    // catch below, while a JSONException is caught inside Parse_Fees, which shows
                    // the same toast.
                    if (response.toString().trim().equals("[]")) {
                        Toast.makeText(getActivity(), "No record available..!", Toast.LENGTH_LONG).show();
                    } else {
                        Parse_Fees(response);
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
                // Volley form-encodes this map as the POST body; an empty id is still sent.
                params.put("admission_Id", stud_Admission_id);

                return params;
            }
        };
        int socketTimeout = 25000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        sr.setRetryPolicy(policy);
        // Each call goes to the app's one request queue.
        RequestQueue requestQueue = Class_Global.requestQueue(getActivity());
        requestQueue.add(sr);
    }

    public void Parse_Fees(String response) {
        try {

            // Each array is parsed from a fresh JSONObject. A missing key, a non-object element or
            // a missing fld_hostel_fees_type throws JSONException, so none of the views below are
            // written.
            JSONArray Jarray_stud_data = new JSONObject(response).getJSONArray("stud_data");
            for (int i = 0; i < Jarray_stud_data.length(); i++) {

                JSONObject object = Jarray_stud_data.getJSONObject(i);
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("fld_admission_quota", object.getString("fld_admission_quota"));
                map.put("fld_hostel_fees_type", object.getString("fld_hostel_fees_type"));
                MyarrayList_stud_data.add(map);
            }

            JSONArray Jarray_total_fees = new JSONObject(response).getJSONArray("total_fees");
            for (int i = 0; i < Jarray_total_fees.length(); i++) {

                JSONObject object = Jarray_total_fees.getJSONObject(i);
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("total", object.getString("total"));
                MyarrayList_total_fees.add(map);
            }

            JSONArray Jarray_paid_fees = new JSONObject(response).getJSONArray("paid_fees");
            for (int i = 0; i < Jarray_paid_fees.length(); i++) {

                JSONObject object = Jarray_paid_fees.getJSONObject(i);
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("paid_total", object.getString("paid_total"));
                MyarrayList_paid_fees.add(map);
            }

            // Only element 0 is read. An empty stud_data array throws IndexOutOfBoundsException,
            // which passes up to the catch in onResponse.
            tv_quota.setText(MyarrayList_stud_data.get(0).get("fld_admission_quota").toString().trim());
            tv_fee_Type.setText(MyarrayList_stud_data.get(0).get("fld_hostel_fees_type").toString().trim());


            /*To get Total*/
            String fees_total = MyarrayList_total_fees.get(0).get("total").toString().trim();
            // An empty total, or one containing "null", shows "00.00", which the paid step below
            // parses as 0.
            if (fees_total.length() > 0){

                if(fees_total.contains("null")){
                    tv_total_fee.setText("00.00");
                    tv_total_bal.setText("00.00");
                }else{
                    tv_total_fee.setText(fees_total);
                }
            }else {
                tv_total_fee.setText("00.00");
            }

            /*To get Paid*/
            String paid_total = MyarrayList_paid_fees.get(0).get("paid_total").toString().trim();
            if (paid_total.length() > 0){

                // Exact "null" match. With nothing paid the balance is the fee shown above.
                if(paid_total.equals("null")){
                    tv_total_paid.setText("00.00");
                    tv_total_bal.setText("" + tv_total_fee.getText().toString().trim());
                }else {

                    // Uses the fee shown above, "00.00" for an empty or null total. For example,
                    // "12000" minus "4000" shows "8000.0".
                    double total_bal = Double.parseDouble(tv_total_fee.getText().toString().trim()) - Double.parseDouble(paid_total);

                    // Reached only when both amounts parse; otherwise NumberFormatException goes
                    // to onResponse with the fee view already written. A paid amount above the fee
                    // gives a negative balance, for example "00.00" minus "500" shows "-500.0".
                    tv_total_paid.setText(paid_total);
                    tv_total_bal.setText("" + total_bal);
                }

            }else {
                // An empty paid value counts as nothing paid. The balance copies the fee text
                // unchanged, for example "12000" rather than "12000.0".
                tv_total_paid.setText("00.00");
                tv_total_bal.setText("" + tv_total_fee.getText().toString().trim());
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Internal Server Problem..! \n Please Try Again..!", Toast.LENGTH_LONG).show();
        }
    }
}
