/*
 * Shows a student's college fee summary: the admission quota and, for regular and other fees, the
 * total, the amount paid and the balance, plus the sum of both balances. onCreateView inflates the
 * layout and calls init. init reads the admission id and hostel flag from shared preferences,
 * binds the text views, may open a popup offering the hostel fee screen and, when the connection
 * check passes, starts Fees_List. Fees_List posts the admission id and passes a non-empty reply to
 * Parse_Fees. Parse_Fees fills five lists, then writes the views in a fixed order, because each
 * balance is computed from the fee text already on screen.
 */
package com.evrevia;

import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class Fragment_Fees_College extends Fragment {

    /**
     * Root view inflated in onCreateView; init and Parse_Fees find and write every text view
     * through it.
     */
    private View myview;
    /**
     * Progress dialog created by Fees_List; whichever Volley callback runs dismisses it.
     */
    private ProgressDialog dialog;
    private Class_ConnectionDetector cd;
    /**
     * Both are read from shared preferences in init and default to empty strings. The admission id
     * is posted as admission_Id, and the hostel flag decides whether the popup opens.
     */
    String fld_hostel_facility_granted = "",stud_Admission_id = "";
    TextView tv_regular_fee,tv_regular_paid,tv_regular_bal,tv_othr_fee,tv_othr_paid,tv_othr_balance,tv_total_balance,tv_quota;
    /**
     * One list per array in the reply. Each list holds one map per array element, keyed by the
     * JSON field name, and Parse_Fees reads only element 0 of each.
     */
    ArrayList<HashMap<String, String>> MyarrayList_stud_data = new ArrayList<HashMap<String, String>>();
    ArrayList<HashMap<String, String>> MyarrayList_regular_total = new ArrayList<HashMap<String, String>>();
    ArrayList<HashMap<String, String>> MyarrayList_regular_paid = new ArrayList<HashMap<String, String>>();
    ArrayList<HashMap<String, String>> MyarrayList_other_total = new ArrayList<HashMap<String, String>>();
    ArrayList<HashMap<String, String>> MyarrayList_other_paid = new ArrayList<HashMap<String, String>>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myview = inflater.inflate(R.layout.xml_frag_fees_noti, container, false);
        cd = new Class_ConnectionDetector(getActivity());
        init();
        return myview;
    }

    private void init() {

        // Writes the static header view that the hostel screen also writes its own title into.
        Class_Global.img_header_text.setText("College Fees");
        SharedPreferences preferences = getActivity().getSharedPreferences("preferences", Context.MODE_PRIVATE);

        fld_hostel_facility_granted = preferences.getString("fld_hostel_facility_granted", "");
        stud_Admission_id = preferences.getString("stud_Admission_id","");

        tv_quota = myview.findViewById(R.id.tv_quota) ;
        tv_regular_fee = myview.findViewById(R.id.tv_regular_fee);
        tv_regular_paid = myview.findViewById(R.id.tv_regular_paid);
        tv_regular_bal = myview.findViewById(R.id.tv_regular_bal);
        tv_othr_fee = myview.findViewById(R.id.tv_othr_fee);
        tv_othr_paid = myview.findViewById(R.id.tv_othr_paid);
        tv_othr_balance = myview.findViewById(R.id.tv_othr_balance);
        tv_total_balance = myview.findViewById(R.id.tv_total_balance);

        // This is a substring check, so any stored value containing "yes" opens the popup. The
        // popup does not hold back the request below, which runs whatever the student picks.
        if (fld_hostel_facility_granted.contains("yes")){
            Show_Popup();
        }

        // With no connection no request is sent and this screen never writes the fee views.
        if (cd.isConnectingToInternet()) {
            Fees_List();

        } else {
            Toast.makeText(getActivity(), "No Internet Connection...", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Builds a dialog with no title from the list_attendence layout, offering three choices.
     * College and the skip icon only close it and leave this screen in place; hostel closes it and
     * swaps in Fragment_Fees_Hostel.
     */
    private void Show_Popup() {
        final Dialog popup_dialog_details = new Dialog(getActivity());
        popup_dialog_details.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popup_dialog_details.setContentView(R.layout.list_attendence);
        // Touching outside the dialog doesn't close it, so the student has to tap one of the
        // options; the back key is not blocked here.
        popup_dialog_details.setCanceledOnTouchOutside(false);

        RelativeLayout relative_college = popup_dialog_details.findViewById(R.id.relative_college);
        RelativeLayout relative_hostel = popup_dialog_details.findViewById(R.id.relative_hostel);
        ImageView calling_skip = popup_dialog_details.findViewById(R.id.calling_skip);

        relative_college.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup_dialog_details.dismiss();
            }
        });

        relative_hostel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup_dialog_details.dismiss();
                // Replaces whatever fills content_frame and adds the change to the back stack, so
                // Back returns to the college fees.
                getFragmentManager().beginTransaction()
                        .replace(R.id.content_frame, new Fragment_Fees_Hostel()).addToBackStack(null).commit();
            }
        });

        calling_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup_dialog_details.dismiss();
            }
        });

        popup_dialog_details.show();
    }

    /**
     * Shows a blocking progress dialog, then queues a POST to BASE_URL plus get_college_fees
     * carrying the admission id. The reply reaches one of the two listeners below.
     */
    private void Fees_List() {

        dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("wait while loading..!!");
        // Not cancelable, so the screen stays covered until a listener dismisses it.
        dialog.setCancelable(false);
        dialog.show();

        StringRequest sr = new
                StringRequest(
                Request.Method.POST, Class_Global.BASE_URL + "get_college_fees", new Response.Listener<String>() {
            JSONArray cont = null;

            @Override
            public void onResponse(String response) {
                // Dismissed before the attachment check so the dialog is cleared even when a late
                // reply arrives after the fragment has left its activity. Without an activity
                // nothing else runs, since the toasts need it.
                dialog.dismiss();
                if (getActivity() == null) return;
                try {
                    // Only a body that is exactly "[]" after trimming counts as no record. Runtime
                    // errors from parsing, such as a missing element or non-numeric amount, land
                    // in the catch below. A JSONException is caught inside Parse_Fees, which shows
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
                // Volley sends this map as a form-encoded POST body; an empty admission id is
                // still sent.
                Map<String, String> params = new HashMap<String, String>();
                params.put("admission_Id", stud_Admission_id);

                return params;
            }
        };
        // Each attempt waits 25 seconds; the retry count and backoff multiplier keep Volley's
        // defaults.
        int socketTimeout = 25000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        sr.setRetryPolicy(policy);
        RequestQueue requestQueue = Class_Global.requestQueue(getActivity());
        requestQueue.add(sr);
    }

    public void Parse_Fees(String response) {
        try {
            // A reload, as on coming back to this screen, starts from empty lists.
            MyarrayList_stud_data.clear();
            MyarrayList_regular_total.clear();
            MyarrayList_regular_paid.clear();
            MyarrayList_other_total.clear();
            MyarrayList_other_paid.clear();

            // The reply is parsed again for each array. A missing key or an element that is not an
            // object throws JSONException, which skips every view write below.
            JSONArray Jarray_stud_data = new JSONObject(response).getJSONArray("stud_data");
            for (int i = 0; i < Jarray_stud_data.length(); i++) {

                JSONObject object = Jarray_stud_data.getJSONObject(i);
                HashMap<String, String> map = new HashMap<String, String>();
                // getString returns a JSON null as the text "null", which is why the amount checks
                // below test for that word.
                map.put("fld_admission_quota", object.getString("fld_admission_quota"));
                MyarrayList_stud_data.add(map);
            }

            JSONArray Jarray_regular_total = new JSONObject(response).getJSONArray("regular_total");
            for (int i = 0; i < Jarray_regular_total.length(); i++) {

                JSONObject object = Jarray_regular_total.getJSONObject(i);
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("regular_total", object.getString("regular_total"));
                MyarrayList_regular_total.add(map);
            }

            JSONArray Jarray_regular_paid = new JSONObject(response).getJSONArray("regular_paid");
            for (int i = 0; i < Jarray_regular_paid.length(); i++) {

                JSONObject object = Jarray_regular_paid.getJSONObject(i);
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("regular_paid", object.getString("regular_paid"));
                MyarrayList_regular_paid.add(map);
            }

            JSONArray Jarray_other_total = new JSONObject(response).getJSONArray("other_total");
            for (int i = 0; i < Jarray_other_total.length(); i++) {

                JSONObject object = Jarray_other_total.getJSONObject(i);
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("other_total", object.getString("other_total"));
                MyarrayList_other_total.add(map);
            }

            JSONArray Jarray_other_paid = new JSONObject(response).getJSONArray("other_paid");
            for (int i = 0; i < Jarray_other_paid.length(); i++) {

                JSONObject object = Jarray_other_paid.getJSONObject(i);
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("other_paid", object.getString("other_paid"));
                MyarrayList_other_paid.add(map);
            }

            // Each section reads only element 0, and extra elements are ignored.
            tv_quota.setText(MyarrayList_stud_data.get(0).get("fld_admission_quota").toString().trim());

            /*To get Regular total*/
            String regular_total = MyarrayList_regular_total.get(0).get("regular_total").toString().trim();
            // The regular fee must be written first, because the paid step below reads it back
            // from the view. An empty value, or one containing "null", shows "00.00".
            if (regular_total.length() > 0){

                if(regular_total.contains("null")){
                    tv_regular_fee.setText("00.00");
                }else{
                    tv_regular_fee.setText(regular_total);
                }
            }else {
                tv_regular_fee.setText("00.00");
            }

            /*To get Regular paid*/
            String regular_paid = MyarrayList_regular_paid.get(0).get("regular_paid").toString().trim();
            // Nothing paid (empty, or exactly "null") shows "00.00" paid and copies the fee text
            // as the balance. The balance then keeps the fee's own format, for example "50000"
            // rather than "50000.0".
            if (regular_paid.length() > 0){

                if(regular_paid.equals("null")){
                    tv_regular_paid.setText("00.00");
                    tv_regular_bal.setText("" + tv_regular_fee.getText().toString().trim());
                }else {

                    // Uses the fee shown above, "00.00" for an empty or null total. For example,
                    // "50000" minus "20000" shows "30000.0".
                    double reg_balance = Double.parseDouble(tv_regular_fee.getText().toString().trim()) - Double.parseDouble(regular_paid);

                    // Reached only when both values parse. A non-numeric value throws
                    // NumberFormatException to the catch in onResponse, and the fee view stays
                    // already written.
                    tv_regular_paid.setText(regular_paid);
                    tv_regular_bal.setText("" + reg_balance);
                }

            }else {
                tv_regular_paid.setText("00.00");
                tv_regular_bal.setText("" + tv_regular_fee.getText().toString().trim());
            }

            /*To get Other Total*/
            String other_total = MyarrayList_other_total.get(0).get("other_total").toString().trim();
            // Same rules as the regular fee, except that only an exact "null" is replaced here.
            if (other_total.length() > 0){
                if(other_total.equals("null")){
                    tv_othr_fee.setText("00.00");
                }else {
                    tv_othr_fee.setText(other_total);
                }

            }else {
                tv_othr_fee.setText("00.00");
            }

            /*To get Other Paid*/
            String other_paid = MyarrayList_other_paid.get(0).get("other_paid").toString().trim();
            if (other_paid.length() > 0){

                // A paid value containing "null" anywhere counts as nothing paid. Otherwise the
                // balance is fee minus paid, for example "8000" minus "8000" shows "0.0".
                if(other_paid.contains("null")){
                    tv_othr_paid.setText("00.00");
                    tv_othr_balance.setText("" + tv_othr_fee.getText().toString().trim());
                }else {

                    double oth_balance = Double.parseDouble(tv_othr_fee.getText().toString().trim()) - Double.parseDouble(other_paid);

                    tv_othr_paid.setText(other_paid);
                    tv_othr_balance.setText("" + oth_balance);
                }

            }else {
                // An empty paid value counts as nothing paid, so the balance is the other fee.
                tv_othr_balance.setText("" + tv_othr_fee.getText().toString().trim());
                tv_othr_paid.setText("00.00");
            }

            /*To get Total Balance*/
            double total_balance = Double.parseDouble(tv_othr_balance.getText().toString().trim()) + Double.parseDouble(tv_regular_bal.getText().toString().trim());
            // Both balance views are parsed back, so "00.00" counts as 0. For example, a regular
            // balance of "30000.0" and an other balance of "1500" show "31500.0". An overpaid
            // section has a negative balance, which lowers the sum.
            tv_total_balance.setText("" + total_balance);

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Internal Server Problem..! \n Please Try Again..!", Toast.LENGTH_LONG).show();
        }
    }

}
