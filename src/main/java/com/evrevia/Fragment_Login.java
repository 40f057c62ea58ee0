/*
 * Signs a user in against the server and offers a password-reset dialog, both over Volley POST
 * requests. A login tap checks the two fields and connectivity, then Login sends the username,
 * password and stored FCM token. The response handler passes a long enough reply to Login_Data,
 * which fills MyarrayList through Parse_Login, copies the first record into the "preferences" file
 * and opens Act_Main. The forgot-password link builds a dialog whose button calls Forgot_P with
 * the entered text. Both requests share the dialog1 progress field and the request queue from
 * Class_Global.
 */
package com.evrevia;

import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the framework android.app.Fragment, so getActivity() returns null once the fragment is
 * detached; every network handler below checks for that before touching the activity.
 */
public class Fragment_Login extends Fragment{

    EditText et_username, et_password;
    Button btn_login;
    TextView txt_forgot_password;

    Dialog forgot_dialogue;
    EditText et_forgot_email;
    Button btn_forgot_email;
    String Forgot_email;

    /**
     * str_username and str_password are set at click time and read again later by getParams when
     * Volley builds the request body, so they hold the values of the latest valid tap.
     */
    String str_username, str_password,FCM_ID;
    /**
     * Parse_Login fills this with one map per JSON object, and Login_Data reads only index 0.
     */
    ArrayList<HashMap<String, String>> MyarrayList = null;
    private View myview;
    private Class_ConnectionDetector cd;
    /**
     * Login and Forgot_P share this field: each call replaces it with a new dialog, and each
     * response or error handler dismisses whatever dialog the field holds at that moment.
     */
    public ProgressDialog dialog1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        myview = inflater.inflate(R.layout.xml_frag_login, container, false);

        cd = new Class_ConnectionDetector(getActivity());

        init();
        return myview;

    }

    private void init() {

        // A missing token falls back to the empty string, so FCM_ID is never null and the trim in
        // getParams works even when no token was stored.
        SharedPreferences preferences = getActivity().getSharedPreferences("preferences", Context.MODE_PRIVATE);
        FCM_ID = preferences.getString("FCM_Token","");

        MyarrayList = new ArrayList<HashMap<String, String>>();

        et_username = myview.findViewById(R.id.et_username);
        et_password = myview.findViewById(R.id.et_password);
        btn_login = myview.findViewById(R.id.btn_login);
        txt_forgot_password = myview.findViewById(R.id.txt_forgot_password);

        txt_forgot_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Forgot_Password();

            }
        });


        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                str_username = et_username.getText().toString().trim();
                str_password = et_password.getText().toString().trim();

                // A length of 2 or less after trimming counts as empty: "ab" fails and "abc"
                // passes. The username is checked first, so only one field shows an error per tap.
                if (str_username.length() <= 2) {
                    et_username.setError("Please Enter Username");
                } else if (str_password.length() <= 2) {
                    et_password.setError("Please Enter Password");
                } else {

                    if (cd.isConnectingToInternet()) {

                        Login();

                    } else {
                        Toast.makeText(getActivity(), "No Internet Connection...", Toast.LENGTH_SHORT).show();
                    }

                }

            }
        });

    }

    public void Login(){

        // The progress dialog stays up until the response or error listener dismisses it.
        dialog1 = new ProgressDialog(getActivity());
        dialog1.setTitle(R.string.app_name);
        dialog1.setMessage("wait while loading..!!");
        dialog1.show();

        StringRequest request = new StringRequest(Request.Method.POST, Class_Global.BASE_URL + "login",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String result) {

                        // Dismissing before the null check closes the dialog even when the
                        // fragment has already left its activity. After that, getActivity() is
                        // null, and the toasts and preference calls would fail.
                        dialog1.dismiss();
                        if (getActivity() == null) return;

                        // Replies shorter than 5 characters are treated as rejected credentials.
                        // Anything longer must parse as a JSON array. If parsing fails, the
                        // server-problem toast follows the progress dialog.
                        if (result.length() >= 5) {
                            try {
                                Login_Data(result);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(getActivity(), "Internal Server Problem..! \n Please Try Again..!", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            // For example, an empty array "[]" is 2 characters long and lands
                            // here.
                            Toast.makeText(getActivity(), "Username or password is wrong", Toast.LENGTH_LONG).show();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dialog1.dismiss();
                        if (getActivity() == null) return;
                        Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_LONG).show();
                    }
                }) {

            // Volley calls this when it builds the form-encoded body, so the fields are read at
            // send time, not when Login was called.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                //the first one is the key.
                params.put("username", str_username.trim());
                params.put("password", str_password.trim());
                params.put("FCM_ID", FCM_ID.trim());

                return params;
            }
        };

        // Sets a 25-second timeout per attempt, with Volley's default retry count and backoff
        // multiplier, so a timed-out login POST can be sent again.
        request.setRetryPolicy(new DefaultRetryPolicy(25 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Every login attempt goes to the app's one shared queue.
        RequestQueue requestQueue = Class_Global.requestQueue(getActivity());
        requestQueue.add(request);

    }

    /**
     * Throws JSONException only when the whole reply is not a JSON array, because Parse_Login
     * handles errors in single objects itself. When no object made it into MyarrayList, the method
     * returns without saving or navigating, and the user stays on the login screen with no
     * message.
     */
    public void Login_Data(String ResultPara) throws JSONException {

        JSONArray jsonArray = new JSONArray(ResultPara);

        Parse_Login(jsonArray);

        if (MyarrayList.size() > 0) {

            // Each map in MyarrayList carries every key read below, because Parse_Login adds a map
            // only after all of its getString calls have succeeded.
            String login_P_S = MyarrayList.get(0).get("login_as").toString().trim();

            String stud_id = MyarrayList.get(0).get("fld_Stud_id").toString().trim();
            String stud_Adm_id = MyarrayList.get(0).get("fld_Adm_id").toString().trim();
            String stud_name = MyarrayList.get(0).get("fld_Name").toString().trim();
            String stud_addr = MyarrayList.get(0).get("fld_corres_address").toString().trim();
            String stud_mobile = MyarrayList.get(0).get("fld_parent_mob1").toString().trim();
            String stud_stream_nm = MyarrayList.get(0).get("fld_stream_name").toString().trim();
            String stud_appliedfor_course_year = MyarrayList.get(0).get("fld_appliedfor_course").toString().trim();

            String fld_corres_disctrict = MyarrayList.get(0).get("fld_corres_disctrict").toString().trim();
            String fld_corres_statet = MyarrayList.get(0).get("fld_corres_state").toString().trim();
            String fld_appliedfor_course_year = MyarrayList.get(0).get("fld_appliedfor_course").toString().trim();
            String fld_stream_id = MyarrayList.get(0).get("fld_stream_id").toString().trim();

            String fld_batch = MyarrayList.get(0).get("fld_batch").toString().trim();
            String fld_gr_number = MyarrayList.get(0).get("fld_gr_number").toString().trim();
            String fld_Acyear_Id = MyarrayList.get(0).get("fld_Acyear_Id").toString().trim();
            String fld_hostel_facility = MyarrayList.get(0).get("fld_hostel_facility").toString().trim();
            String fld_hostel_facility_granted = MyarrayList.get(0).get("fld_hostel_facility_granted").toString().trim();
            String fld_email = MyarrayList.get(0).get("fld_email").toString().trim();
            String fld_image_path = MyarrayList.get(0).get("fld_image_path").toString().trim();

            // An empty address falls back to the district followed directly by the state, with no
            // separator: district "North" and state "East" give "NorthEast".
            if(stud_addr.length() == 0){
                stud_addr = fld_corres_disctrict + fld_corres_statet;
            }

            SharedPreferences preferences = getActivity().getSharedPreferences("preferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            // "evrevia_login" = "1" marks the session as logged in for later reads of this
            // preferences file.
            editor.putString("evrevia_login","1");
            editor.putString("stud_id", stud_id);
            editor.putString("stud_Admission_id", stud_Adm_id);
            editor.putString("stud_name", stud_name);
            editor.putString("stud_addr", stud_addr);
            // The same stream id is stored under both "stud_stream_id" and "fld_stream_id".
            editor.putString("stud_stream_id", fld_stream_id);
            editor.putString("stud_mobile", stud_mobile);

            editor.putString("stud_stream_nm", stud_stream_nm);
            editor.putString("fld_stream_id", fld_stream_id);
            editor.putString("fld_appliedfor_course", fld_appliedfor_course_year);
            editor.putString("stud_stream_nm", stud_stream_nm);
            editor.putString("stud_appliedfor_course_year", stud_appliedfor_course_year);

            editor.putString("login_as", login_P_S);
            editor.putString("fld_batch", fld_batch);
            editor.putString("fld_gr_number", fld_gr_number);
            editor.putString("fld_Acyear_Id", fld_Acyear_Id);
            editor.putString("fld_hostel_facility", fld_hostel_facility);
            editor.putString("fld_hostel_facility_granted", fld_hostel_facility_granted);
            editor.putString("fld_email", fld_email);
            editor.putString("fld_image_path",fld_image_path);
            // commit() writes synchronously, so the values are saved before the next activity is
            // started.
            editor.commit();

            // Updates the header text view held statically by Class_Global before this screen is
            // left.
            Class_Global.img_header_text.setText("Login");

            Intent intent = new Intent(getActivity(), Act_Main.class);
            startActivity(intent);
            // finish() removes the login screen, so Back from the next activity does not return
            // here.
            getActivity().finish();

        }

    }

    /**
     * An object that lacks any of the listed keys is skipped whole: getString throws before
     * MyarrayList.add, the exception is printed and the loop moves on to the next index. Results
     * are appended to MyarrayList, not returned.
     */
    public void Parse_Login(JSONArray jsonArray) {

        for (int i = 0; i < jsonArray.length(); i++) {
            try {

                JSONObject obj = jsonArray.getJSONObject(i);// GETTING JSON OBJECT FROM ARRAY

                HashMap<String, String> hashMap = new HashMap<String, String>();

                hashMap.put("login_as", obj.getString("login_as"));

                hashMap.put("fld_Stud_id", obj.getString("fld_Stud_id"));
                hashMap.put("fld_Name", obj.getString("fld_Name"));
                hashMap.put("fld_corres_address", obj.getString("fld_corres_address"));
                hashMap.put("fld_parent_mob1", obj.getString("fld_parent_mob1"));

                hashMap.put("fld_Adm_id", obj.getString("fld_Adm_id"));
                hashMap.put("fld_stream_name", obj.getString("fld_stream_name"));
                hashMap.put("fld_appliedfor_course", obj.getString("fld_appliedfor_course"));

                hashMap.put("fld_corres_disctrict", obj.getString("fld_corres_disctrict"));
                hashMap.put("fld_corres_state", obj.getString("fld_corres_state"));

                hashMap.put("fld_stream_id", obj.getString("fld_stream_id"));
                hashMap.put("fld_batch", obj.getString("fld_batch"));
                hashMap.put("fld_gr_number", obj.getString("fld_gr_number"));
                hashMap.put("fld_Acyear_Id", obj.getString("fld_Acyear_Id"));
                hashMap.put("fld_hostel_facility", obj.getString("fld_hostel_facility"));
                hashMap.put("fld_hostel_facility_granted", obj.getString("fld_hostel_facility_granted"));
                hashMap.put("fld_email", obj.getString("fld_email"));
                hashMap.put("fld_image_path", obj.getString("fld_image_path"));

                MyarrayList.add(hashMap);

            } catch (JSONException e1) {
                e1.printStackTrace();
            }

        }
    }

    public void Forgot_Password(){

        // A new dialog is built on each tap of the link. setCancelable(false) means Back does not
        // close it, which leaves the close image and a sent request as the only exits.
        forgot_dialogue = new Dialog(getActivity());
        forgot_dialogue.requestWindowFeature(Window.FEATURE_NO_TITLE);
        forgot_dialogue.setContentView(R.layout.xml_frag_forgot_password);
        forgot_dialogue.setCancelable(false);

        ImageView img_close_forgot_pass = forgot_dialogue.findViewById(R.id.img_close_forgot_pass);

        et_forgot_email = forgot_dialogue.findViewById(R.id.et_forgot_email);
        btn_forgot_email = forgot_dialogue.findViewById(R.id.btn_forgot_email);

        btn_forgot_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Forgot_email = et_forgot_email.getText().toString().trim();

                // Any trimmed text of at least 2 characters is accepted: "a" shows the error,
                // while "ab" is sent.
                if(Forgot_email.length() > 1){

                    if(cd.isConnectingToInternet()){

                        Forgot_P();
                        // Forgot_P only queues the request, so the input dialog closes right away
                        // while the progress dialog shows.
                        forgot_dialogue.dismiss();

                    }else{
                        Toast.makeText(getActivity(),"No Internet Connection...",Toast.LENGTH_SHORT).show();
                    }

                }else{
                    et_forgot_email.setError("Please enter proper Email Id");
                }
            }
        });

        img_close_forgot_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forgot_dialogue.dismiss();
            }
        });

        forgot_dialogue.show();
    }

    public void Forgot_P(){

        dialog1 = new ProgressDialog(getActivity());
        dialog1.setTitle(R.string.app_name);
        dialog1.setMessage("wait while loading..!!");
        dialog1.show();

        StringRequest request = new StringRequest(Request.Method.POST, Class_Global.BASE_URL + "forgot_password",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String result) {

                        dialog1.dismiss();
                        if (getActivity() == null) return;

                        // A reply that contains "success" anywhere counts as sent. Anything else,
                        // including an empty reply, shows the wrong-email toast.
                        if (result.contains("success")) {
                            Toast.makeText(getActivity(), "Password send successfully, check your Email Id..!", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(getActivity(), "Email ID is wrong", Toast.LENGTH_LONG).show();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dialog1.dismiss();
                        if (getActivity() == null) return;
                        Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_LONG).show();
                    }
                }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                //the first one is the key.
                params.put("forgot_uname", Forgot_email);

                return params;
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(25 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Uses the same shared queue as Login.
        RequestQueue requestQueue = Class_Global.requestQueue(getActivity());
        requestQueue.add(request);
    }

}
