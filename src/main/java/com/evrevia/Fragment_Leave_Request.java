/*
 * Shows a leave form for the signed-in student. init reads the student's identifiers from the
 * private "preferences" store, wires the buttons and date fields, and pre-fills both dates with
 * today in dd-MM-yyyy. It also starts a POST to fetch_leave_type, whose array fills the leave-type
 * spinner. Tapping a date field opens one shared DatePickerFragment, seeded from that field's text
 * and given the callback that writes back to that field. Submit checks the three inputs, then
 * posts them with the stored identifiers and the chosen leave-type id to submit_leave_request. A
 * response containing "success" clears the form and swaps in Fragment_Leave_Request_List.
 */
package com.evrevia;

import android.app.DatePickerDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_Leave_Request extends Fragment {
    private View myview;
    /**
     * Leave-type id sent with the request; it stays empty until the spinner reports a selection.
     */
    String Spi_Selected_Id = "";
    ArrayList<HashMap<String, String>> myarr_list = null;
    /**
     * Parallel arrays from the leave-type response: index i holds a shown name and its id, so a
     * spinner position maps straight to an id.
     */
    String[] spinnerArray;
    String[] spinnerArray_ID;
    /**
     * Day, month and year parts of a date field's text, split on '-' when the field is touched,
     * and used to seed the picker.
     */
    String[] frm_date_arr;
    String[] to_date_arr;
    /**
     * Values captured when Submit is tapped. getParams reads them when Volley builds the request
     * body, so they must be set before Submit_Request runs.
     */
    String From_Date;
    String To_Date;
    String Reason;
    TextView txt_submit_leave_request, txt_cancle_leave_request;
    EditText et_reason;
    /**
     * Name of the SharedPreferences file holding the student identifiers; each read below falls
     * back to an empty string when its key is absent.
     */
    private static final String PREF_NAME = "preferences";
    String Stud_iD;
    String stud_Admission_id;
    String stud_appliedfor_course_year;
    String fld_stream_id;
    String fld_batch;
    String fld_gr_number;
    String fld_Acyear_Id;
    private ProgressDialog dialog;
    private ProgressDialog dialog1;
    Spinner spi_leave_type;
    private Class_ConnectionDetector cd;
    TextView et_frm_date, et_to_date;
    String frm_date = "";
    String to_date = "";
    Calendar cal;
    String formattedDate;
    int currentYear;
    int currentMonth;
    int currentDay;
    int hours, minutes;

    public Fragment_Leave_Request() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        myview = inflater.inflate(R.layout.xml_frag_leave_request, container, false);
        // Created before init because the leave-type parsing appends to it.
        myarr_list = new ArrayList<HashMap<String, String>>();
        cd = new Class_ConnectionDetector(getActivity());
        init();
        return myview;
    }

    private void init() {
        Class_Global.img_header_text.setText("Leave Form");
        //read the preference
        SharedPreferences pre = getActivity().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        Stud_iD = pre.getString("stud_id", "");
        stud_Admission_id = pre.getString("stud_Admission_id", "");
        stud_appliedfor_course_year = pre.getString("stud_appliedfor_course_year", "");
        fld_stream_id = pre.getString("stud_stream_id", "");
        fld_batch = pre.getString("fld_batch", "");
        fld_gr_number = pre.getString("fld_gr_number", "");
        fld_Acyear_Id = pre.getString("fld_Acyear_Id", "");
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        currentYear = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to store the calendar month number.
        currentMonth = c.get(Calendar.MONTH) + 1;
        currentDay = c.get(Calendar.DAY_OF_MONTH);

        et_frm_date = myview.findViewById(R.id.et_frm_date);
        et_to_date = myview.findViewById(R.id.et_to_date);
        et_reason = myview.findViewById(R.id.et_reason);
        txt_submit_leave_request = myview.findViewById(R.id.txt_submit_leave_request);
        txt_cancle_leave_request = myview.findViewById(R.id.txt_cancle_leave_request);
        txt_submit_leave_request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                From_Date = et_frm_date.getText().toString().trim();
                To_Date = et_to_date.getText().toString().trim();
                Reason = et_reason.getText().toString().trim();
                // Each input must be longer than two characters after trimming: a blank field, or
                // a two-letter reason such as "ok", gets an error on that field, and checking
                // stops at the first failure. The dates pass by default because init pre-fills
                // them.
                if (From_Date.length() <= 2) {
                    et_frm_date.setError("Please Select Proper date");
                } else if (To_Date.length() <= 2) {
                    et_to_date.setError("Please Select Proper date");
                } else if (Reason.length() <= 2) {
                    et_reason.setError("Please enter reason for leave");
                } else {
                    // The request is sent only when the connection check passes.
                    if (cd.isConnectingToInternet()) {
                        Submit_Request();
                    } else {
                        Toast.makeText(getActivity(), "No Internet Connection...", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        //txt_cancle_leave_request onclick listenere
        txt_cancle_leave_request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // addToBackStack lets Back return to this form, unlike the replace done after a
                // successful submit.
                getFragmentManager().beginTransaction()
                        .replace(R.id.content_frame, new Fragment_Leave_Request_List())
                        .addToBackStack(null).commit();
            }
        });
        spi_leave_type = myview.findViewById(R.id.spi_leave_type);
        // Started before the date fields are filled; the spinner stays empty until the response
        // arrives.
        Fetch_Leave_Type();
        /**
         * Set date to TextViews from System Date
         */
        cal = Calendar.getInstance();
        // Both fields start at today's date as two-digit day, two-digit month and four-digit year,
        // the layout showDialog expects when it splits on '-'.
        formattedDate = new SimpleDateFormat("dd-MM-yyyy").format(cal.getTime());

        et_frm_date.setText(formattedDate);
        et_to_date.setText(formattedDate);
        // store the current time
        hours = cal.get(Calendar.HOUR_OF_DAY);
        minutes = cal.get(Calendar.MINUTE);

        // Reads the field's current text on touch so the picker opens on the date already shown;
        // returning false leaves the touch event unconsumed.
        et_frm_date.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                frm_date = et_frm_date.getText().toString().trim();
                frm_date_arr = frm_date.split("-");
                showDialog();
                return false;
            }
        });
        et_to_date.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                to_date = et_to_date.getText().toString().trim();
                to_date_arr = to_date.split("-");
                showDialog1();
                return false;
            }
        });
    }

    /**
     * Shows Date Picker using DatePickerFragment
     */
    DatePickerFragment date = new DatePickerFragment();
    /**
     * Set up the from date into dialog
     */
    private void showDialog() {
        /**
         * Pass the field's Year, Month and Day to Show on DatePicker as default
         */
        try {
            // Picker months are zero-based, so one is subtracted from the parsed month: a month
            // part of 03 becomes index 2.
            Bundle args = new Bundle();
            args.putInt("day", Integer.parseInt(frm_date_arr[0]));
            args.putInt("month", (Integer.parseInt(frm_date_arr[1]) - 1));
            args.putInt("year", Integer.parseInt(frm_date_arr[2]));
            date.setArguments(args);
        } catch (Exception e) {
            // Text that does not split into three numeric parts, such as an empty field, lands
            // here and leaves the picker's previous arguments in place.
            e.printStackTrace();
        }
        /**
         * Set Call back to capture selected date
         */
        date.setCallBack(ondate);
        // One DatePickerFragment instance serves both fields; the callback set just before show
        // decides which field receives the picked date.
        date.show(getFragmentManager(), "Date Picker");
    }

    /**
     * Callback received when a date is picked
     */
    DatePickerDialog.OnDateSetListener ondate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // The month is shifted back to 1-based and parts are not zero-padded: day 5 of month
            // index 2 is written as "5-3-" followed by the year, which still splits into three
            // parts on the next touch.
            et_frm_date.setText(String.valueOf(dayOfMonth) + "-"
                    + String.valueOf(monthOfYear + 1) + "-" + String.valueOf(year));
        }
    };
    /**
     * Same steps as showDialog, but seeded from the to-date text and wired to ondate1.
     */
    private void showDialog1() {
        /**
         * Pass the field's Year, Month and Day to Show on DatePicker as default
         */
        try {
            Bundle args = new Bundle();
            args.putInt("day", Integer.parseInt(to_date_arr[0]));
            args.putInt("month", (Integer.parseInt(to_date_arr[1]) - 1));
            args.putInt("year", Integer.parseInt(to_date_arr[2]));
            date.setArguments(args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        /**
         * Set Call back to capture selected date
         */
        date.setCallBack(ondate1);
        date.show(getFragmentManager(), "Date Picker");
    }

    /**
     * Callback received when a date is picked
     */
    DatePickerDialog.OnDateSetListener ondate1 = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // Writes the picked date to the to-date field in the same unpadded day-month-year form
            // as ondate.
            et_to_date.setText(String.valueOf(dayOfMonth) + "-"
                    + String.valueOf(monthOfYear + 1) + "-" + String.valueOf(year));
        }
    };

    public void Fetch_Leave_Type() {
        // Not cancelable, so the form stays blocked until the response or error listener dismisses
        // the dialog.
        dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("wait while loading..!!");
        dialog.setCancelable(false);
        dialog.show();
        // A POST with a null body that expects a JSON array at the top level; a body that does not
        // parse as an array reaches the error listener instead.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.POST,

                Class_Global.BASE_URL + "fetch_leave_type",

                null, new Response.Listener<JSONArray>() {

            JSONArray arr = null;

            @Override
            public void onResponse(JSONArray response) {
                dialog.dismiss();
                if (getActivity() == null) return;
                try {
                    // Any exception thrown while filling the spinner is caught here and reported
                    // with the same message as a network error.
                    Parse_Leave_Types(response);
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "Internal Server Problem..! \n Please Try Again..!", Toast.LENGTH_LONG)
                            .show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), "Internal Server Problem..! \n Please Try Again..!", Toast.LENGTH_LONG)
                        .show();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();
                return params;
            }
        };
        // 25000 ms initial timeout for this request instead of Volley's default.
        jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(25000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = Class_Global.requestQueue(getActivity());
        requestQueue.add(jsonArrayRequest);
    }

    public void Parse_Leave_Types(JSONArray response) {
        JSONObject obj1 = null;
        // Both arrays are sized to the record count; a record that fails to parse leaves null at
        // its index in both while the loop moves on to the next.
        int count = response.length();
        spinnerArray = new String[count];
        spinnerArray_ID = new String[count];
        for (int i = 0; i < count; i++) {
            try {
                obj1 = response.getJSONObject(i);
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("fld_rea_Id", obj1.getString("fld_rea_Id"));
                map.put("fld_rea_name", obj1.getString("fld_rea_name"));
                // Place Array of Leave Type Name
                spinnerArray[i] = obj1.getString("fld_rea_name").toString().trim();
                // Place Array of Leave Type ID
                spinnerArray_ID[i] = obj1.getString("fld_rea_Id").toString().trim();
                myarr_list.add(map);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        /**
         * Spinner Value Set
         */
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_item, spinnerArray);
        // Sets the layout for the open drop-down list; the closed spinner uses simple_spinner_item
        // given above.
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spi_leave_type.setAdapter(spinnerArrayAdapter);
        spi_leave_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Looks up the id at the same index as the chosen name, relying on the two arrays
                // being filled in step.
                Spi_Selected_Id = spinnerArray_ID[i].toString().trim();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    public void Submit_Request() {

        dialog1 = new ProgressDialog(getActivity());
        dialog1.setTitle(R.string.app_name);
        dialog1.setMessage("wait while loading..!!");
        dialog1.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                Class_Global.BASE_URL + "submit_leave_request",

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        dialog1.dismiss();
                        if (getActivity() == null) return;
                        // Success is detected by the substring "success" anywhere in the raw body;
                        // any other body only dismisses the dialog and shows nothing.
                        if (response.contains("success")) {
                            // The fields are cleared, then the list fragment replaces this one
                            // without a back-stack entry, so Back does not return to the submitted
                            // form.
                            et_reason.setText("");
                            et_frm_date.setText("");
                            et_to_date.setText("");
                            getFragmentManager().beginTransaction()
                                    .replace(R.id.content_frame, new Fragment_Leave_Request_List())
                                    .commit();
                            Toast.makeText(getActivity(), "Request submitted successfully..!", Toast.LENGTH_LONG)
                                    .show();
                        }
                    }
                },

                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        dialog1.dismiss();
                        if (getActivity() == null) return;
                        // The error's toString() text is shown as is.
                        Toast.makeText(getActivity(), volleyError.toString(), Toast.LENGTH_LONG)
                                .show();
                    }
                }) {

            @Override
            protected Map<String, String> getParams() {

                // Called by Volley when it encodes the form body, after Submit_Request has
                // returned, so it sends the field values current at that moment.
                Map<String, String> params = new HashMap<String, String>();

                params.put("frm_date", From_Date);
                params.put("to_date", To_Date);
                params.put("reason", Reason);
                params.put("leave_type", Spi_Selected_Id);
                params.put("stud_id", Stud_iD);
                params.put("stud_Admission_id", stud_Admission_id);
                params.put("stud_appliedfor_course_year", stud_appliedfor_course_year);
                params.put("fld_stream_id", fld_stream_id);
                params.put("fld_batch", fld_batch);
                params.put("fld_gr_number", fld_gr_number);
                params.put("fld_Acyear_Id", fld_Acyear_Id);
                return params;
            }
        };
        // Same 25000 ms initial timeout as the leave-type request.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(25000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Each submit goes to the app's one request queue.
        RequestQueue requestQueue = Class_Global.requestQueue(getActivity());

        requestQueue.add(stringRequest);
    }

}
