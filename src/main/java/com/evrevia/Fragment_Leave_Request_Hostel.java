/*
 * Shows a hostel leave form, loads the leave-type choices from the server and posts the filled-in
 * request back. onCreateView inflates the layout and calls init, which reads the student's stored
 * ids, wires the views, starts the leave-type fetch and prefills the three date fields with today.
 * Touching a date field parses its text into day, month and year and opens one shared date picker,
 * whose callback writes the chosen date back to that field. Submitting checks the reason and the
 * connection, then sends the form values with Volley and, on a reply containing "success",
 * switches to the leave request list.
 */
package com.evrevia;

import android.app.DatePickerDialog;
import android.app.Fragment;
import android.app.FragmentManager;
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
import com.android.volley.RetryPolicy;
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

public class Fragment_Leave_Request_Hostel extends Fragment {

    /**
     * Root view inflated in onCreateView; init looks up every widget through it, so it must be set
     * before init runs.
     */
    private View myview;
    private ProgressDialog dialog;
    private ProgressDialog dialog1;
    /**
     * Parallel arrays: the leave-type name at index i pairs with the id at the same index, which
     * is how onItemSelected maps a spinner position to an id.
     */
    String[] spinnerArray;
    String[] spinnerArray_ID;
    String Spi_Selected_Id;
    Calendar cal;
    int hours, minutes;
    String formattedDate;
    private Class_ConnectionDetector cd;

    String Stud_iD, parent_name, parent_mno, stud_Admission_id, stud_appliedfor_course_year, fld_stream_id, fld_Acyear_Id, fld_batch, fld_gr_number;

    TextView et_frm_date, et_to_date, txt_submit_leave_request, txt_cancle_leave_request, et_leave_date;
    EditText et_reason;
    Spinner spi_leave_type, spi_traveling_type;

    /**
     * Collects one id/name map per leave type; it is created in onCreateView before init runs,
     * because init and Parse_Leave_Types both append to it.
     */
    ArrayList<HashMap<String, String>> myarr_list = null;

    /**
     * Day, month and year parts of each date field's text, filled by its touch listener just
     * before the matching showDialog method parses them.
     */
    String[] frm_date_arr;
    String[] to_date_arr;
    String[] leave_arr;
    String frm_date = "", to_date = "", leave_date = "";

    /**
     * Form values are captured when submit is clicked, because getParams reads them later when
     * Volley builds the request body.
     */
    String From_Date;
    String To_Date;
    String Leave_Date;
    String Reason;
    String ApplicationType = "";
    String vehical_type = "";


    /**
     * One picker instance serves all three date fields; each showDialog method sets its arguments
     * and callback just before showing it, so the last caller decides which field is written.
     */
    DatePickerFragment date = new DatePickerFragment();

    int currentYear;
    int currentMonth;
    int currentDay;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        myview = inflater.inflate(R.layout.xml_frag_leave_request_hostel, container, false);
        myarr_list = new ArrayList<HashMap<String, String>>();
        cd = new Class_ConnectionDetector(getActivity());
        init();
        return myview;
    }

    private void init() {

        Class_Global.img_header_text.setText("Leave Form");

        SharedPreferences sharedPref = getActivity().getSharedPreferences("preferences", Context.MODE_PRIVATE);

        Stud_iD = sharedPref.getString("stud_id", "");
        stud_Admission_id = sharedPref.getString("stud_Admission_id", "");
        stud_appliedfor_course_year = sharedPref.getString("stud_appliedfor_course_year", "");
        fld_stream_id = sharedPref.getString("stud_stream_id", "");
        fld_batch = sharedPref.getString("fld_batch", "");
        fld_gr_number = sharedPref.getString("fld_gr_number", "");
        fld_Acyear_Id = sharedPref.getString("fld_Acyear_Id", "");
        parent_mno = sharedPref.getString("fld_Acyear_Id", "");

        final Calendar c = Calendar.getInstance();
        currentYear = c.get(Calendar.YEAR);
        // Calendar months are zero-based, so 1 is added to store a one-based month.
        currentMonth = c.get(Calendar.MONTH) + 1;
        currentDay = c.get(Calendar.DAY_OF_MONTH);


        et_frm_date = myview.findViewById(R.id.et_frm_date);
        et_to_date = myview.findViewById(R.id.et_to_date);
        et_leave_date = myview.findViewById(R.id.et_leave_date);

        et_reason = myview.findViewById(R.id.et_reason);

        txt_submit_leave_request = myview.findViewById(R.id.txt_submit_leave_request);
        txt_cancle_leave_request = myview.findViewById(R.id.txt_cancle_leave_request);

        txt_submit_leave_request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the reason is validated below; the spinners and the date texts are sent as
                // they are.
                ApplicationType = spi_leave_type.getSelectedItem().toString().trim();
                vehical_type = spi_traveling_type.getSelectedItem().toString().trim();
                From_Date = et_frm_date.getText().toString().trim();
                To_Date = et_to_date.getText().toString().trim();
                Leave_Date = et_leave_date.getText().toString().trim();
                Reason = et_reason.getText().toString().trim();

                // Up to two characters counts as missing: "ok" is rejected, while "sick" passes.
                if (Reason.length() <= 2) {
                    et_reason.setError("Please enter reason for leave");
                } else {

                    // Without a connection nothing is sent and only a toast is shown.
                    if (cd.isConnectingToInternet()) {
                        Submit_Request();
                    } else {
                        Toast.makeText(getActivity(), "No Internet Connection...", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


        txt_cancle_leave_request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getFragmentManager();
                // Added to the back stack, so Back returns to this form.
                fragmentManager.beginTransaction().replace(R.id.content_frame, new Fragment_Leave_Request_List_Hostel()).addToBackStack(null).commit();
            }
        });

        spi_leave_type = myview.findViewById(R.id.spi_leave_type);
        spi_traveling_type = myview.findViewById(R.id.spi_traveling_type);
        // The fetch is asynchronous: the fixed four-name loop below fills the arrays first, and
        // Parse_Leave_Types replaces them when the response arrives on the main thread.
        Fetch_Leave_Type();

        spinnerArray = new String[4];
        spinnerArray_ID = new String[4];

        String[] leave_spi = {"Boarding", "Late Coming", "Night Out", "Gate Pass"};

        for (int j = 0; j < 4; j++) {
            try {
                HashMap<String, String> map = new HashMap<String, String>();

                map.put("fld_rea_Id", "" + j);
                map.put("fld_rea_name", leave_spi[j]);

                spinnerArray[j] = leave_spi[j];
                spinnerArray_ID[j] = "" + j;

                myarr_list.add(map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        cal = Calendar.getInstance();
        // Prefilled text is zero-padded dd-MM-yyyy, while the picker callbacks write unpadded
        // day-month-year; both forms split on "-" the same way, and parseInt reads "05" as 5.
        formattedDate = new SimpleDateFormat("dd-MM-yyyy").format(cal.getTime());
        et_frm_date.setText(formattedDate);
        et_to_date.setText(formattedDate);
        et_leave_date.setText(formattedDate);
        hours = cal.get(Calendar.HOUR_OF_DAY);
        minutes = cal.get(Calendar.MINUTE);

        et_frm_date.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returning false lets the field also handle the touch itself after the picker is
                // opened.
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

        et_leave_date.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                leave_date = et_leave_date.getText().toString().trim();
                leave_arr = leave_date.split("-");
                showDialog2();
                return false;
            }
        });
    }

    /**
     * Passes the from-date parts to the picker, subtracting 1 from the month because the picker's
     * months are zero-based: a text of day 7, month 9 opens on month index 8.
     */
    private void showDialog() {
        try {
            Bundle args = new Bundle();
            args.putInt("day", Integer.parseInt(frm_date_arr[0]));
            args.putInt("month", Integer.parseInt(frm_date_arr[1]) - 1);
            args.putInt("year", Integer.parseInt(frm_date_arr[2]));
            date.setArguments(args);

        } catch (Exception e) {
            e.printStackTrace();
        }

        date.setCallBack(ondate);
        date.show(getFragmentManager(), "Date Picker");
    }

    /**
     * Same as showDialog, but seeds the picker from the to-date and routes the choice to ondate2.
     */
    private void showDialog1() {
        try {
            Bundle args = new Bundle();
            args.putInt("day", Integer.parseInt(to_date_arr[0]));
            args.putInt("month", Integer.parseInt(to_date_arr[1]) - 1);
            args.putInt("year", Integer.parseInt(to_date_arr[2]));
            date.setArguments(args);

        } catch (Exception e) {
            e.printStackTrace();
        }

        date.setCallBack(ondate2);
        date.show(getFragmentManager(), "Date Picker");
    }

    /**
     * Same as showDialog, but seeds the picker from the leave date and routes the choice to
     * ondate1, which writes et_leave_date.
     */
    private void showDialog2() {
        try {
            Bundle args = new Bundle();
            args.putInt("day", Integer.parseInt(leave_arr[0]));
            args.putInt("month", Integer.parseInt(leave_arr[1]) - 1);
            args.putInt("year", Integer.parseInt(leave_arr[2]));
            date.setArguments(args);

        } catch (Exception e) {
            e.printStackTrace();
        }

        date.setCallBack(ondate1);
        date.show(getFragmentManager(), "Date Picker");
    }

    /**
     * Adds 1 to the zero-based month before writing, so month index 8 and day 7 appear as "7-9-"
     * followed by the year.
     */
    DatePickerDialog.OnDateSetListener ondate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {

            et_frm_date.setText(String.valueOf(day) + "-" + String.valueOf(month + 1) + "-" + String.valueOf(year));
        }
    };

    DatePickerDialog.OnDateSetListener ondate2 = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {

            et_to_date.setText(String.valueOf(day) + "-" + String.valueOf(month + 1) + "-" + String.valueOf(year));
        }
    };

    DatePickerDialog.OnDateSetListener ondate1 = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {

            et_leave_date.setText(String.valueOf(day) + "-" + String.valueOf(month + 1) + "-" + String.valueOf(year));
        }
    };


    /**
     * Shows a non-cancelable progress dialog, POSTs an empty parameter map to fetch_leave_type,
     * and passes the returned JSON array to Parse_Leave_Types.
     */
    public void Fetch_Leave_Type() {
        dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("wait while loading..!!");
        dialog.setCancelable(false);
        dialog.show();

        JsonArrayRequest myrequest = new JsonArrayRequest(Request.Method.POST, Class_Global.BASE_URL + "fetch_leave_type", null,
                new Response.Listener<JSONArray>() {
                    JSONArray myarr = null;

                    @Override
                    public void onResponse(JSONArray response) {
                        // The dialog is dismissed before the detach check, so it closes even when
                        // the fragment is gone; once getActivity() returns null, no UI work
                        // follows.
                        dialog.dismiss();
                        if (getActivity() == null) return;
                        try {
                            myarr = response;
                            Parse_Leave_Types(myarr);
                        } catch (Exception e) {
                            // Any exception raised while parsing or binding the spinner ends here
                            // as a generic server-problem toast.
                            Toast.makeText(getActivity(), "Internal Server Problem..! \n Please Try Again..!", Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dialog.dismiss();
                        if (getActivity() == null) return;
                        Toast.makeText(getActivity(), "Internal Server Problem..! \n Please Try Again..!", Toast.LENGTH_LONG).show();
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params1 = new HashMap<String, String>();
                return params1;
            }
        };

        // Each attempt waits up to 25000 ms; retries and backoff use Volley's default counts and
        // multiplier.
        int socketTimeout = 25000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        myrequest.setRetryPolicy(policy);
        // Every call goes to the app's one request queue.
        RequestQueue requestQueue = Class_Global.requestQueue(getActivity());
        requestQueue.add(myrequest);
    }

    /**
     * Rebuilds the parallel name and id arrays at the response's length, reading fld_rea_Id and
     * fld_rea_name from each object, then binds the names to the leave-type spinner.
     */
    public void Parse_Leave_Types(JSONArray myjsonarray) {
        JSONObject json = null;

        spinnerArray = new String[myjsonarray.length()];
        spinnerArray_ID = new String[myjsonarray.length()];

        for (int i = 0; i < myjsonarray.length(); i++) {
            try {
                json = myjsonarray.getJSONObject(i);
                HashMap<String, String> map = new HashMap<String, String>();

                map.put("fld_rea_Id", json.getString("fld_rea_Id"));
                map.put("fld_rea_name", json.getString("fld_rea_name"));

                spinnerArray[i] = json.getString("fld_rea_name").toString().trim();
                spinnerArray_ID[i] = json.getString("fld_rea_Id").toString().trim();

                myarr_list.add(map);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, spinnerArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spi_leave_type.setAdapter(adapter);
        spi_leave_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Resolves the chosen position to its server id through the parallel id array.
                Spi_Selected_Id = spinnerArray_ID[position].toString().trim();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Shows a progress dialog and POSTs the captured form values to submit_leave_request_hostel as
     * form parameters.
     */
    public void Submit_Request() {
        dialog1 = new ProgressDialog(getActivity());
        dialog1.setTitle(R.string.app_name);
        dialog1.setMessage("wait while loading..!!");
        dialog1.show();

        StringRequest myrequest = new StringRequest(Request.Method.POST, Class_Global.BASE_URL + "submit_leave_request_hostel",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        dialog1.dismiss();
                        if (getActivity() == null) return;

                        // Any reply body containing "success" counts as accepted; for any other
                        // reply the dialog closes and the form stays as it is.
                        if (response.contains("success")) {
                            // The fields are cleared before the list fragment replaces this one.
                            et_reason.setText("");
                            et_frm_date.setText("");
                            et_to_date.setText("");
                            et_leave_date.setText("");

                            FragmentManager fragmentManager = getFragmentManager();
                            // Not added to the back stack, unlike the cancel button, so Back does
                            // not return to the submitted form.
                            fragmentManager.beginTransaction().replace(R.id.content_frame, new Fragment_Leave_Request_List_Hostel()).commit();
                            Toast.makeText(getActivity(), "Request submitted successfully..!", Toast.LENGTH_LONG).show();

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dialog1.dismiss();
                        if (getActivity() == null) return;
                        // The Volley error's own text is shown, not the generic server message
                        // used by the leave-type fetch.
                        Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_LONG).show();
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                // Keys are the names the server reads; the values are the fields captured in the
                // submit click, plus the ids loaded from preferences in init.
                Map<String, String> params1 = new HashMap<String, String>();
                params1.put("stud_id", Stud_iD);
                params1.put("leave_type", ApplicationType);
                params1.put("frm_date", From_Date);
                params1.put("to_date", To_Date);
                params1.put("reason", Reason);
                params1.put("fld_Acyear_Id", fld_Acyear_Id);
                params1.put("travel_type", vehical_type);
                params1.put("leave_date", Leave_Date);

                return params1;
            }
        };

        // Same 25000 ms per-attempt timeout and default retry settings as the leave-type fetch.
        int socketTimeout = 25000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        myrequest.setRetryPolicy(policy);
        RequestQueue requestQueue = Class_Global.requestQueue(getActivity());
        requestQueue.add(myrequest);
    }
}
