package com.evrevia;

import android.content.Context;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Values every screen shares: the college server's addresses and the header title view.
 */
public class Class_Global {

    /**
     * The college server, a setting: system property "college.server", by default the stand-in
     * server (stubs/) on this machine.
     */
    private static final String SERVER = System.getProperty("college.server", "http://localhost:8089/");
    public static final String BASE_URL = SERVER + "api/";
    public static final String Facilities = SERVER + "facilities.html";
    public static final String NOTIFICATION_IMAGE = SERVER + "images/";

    /**
     * Act_Main's header title, set by each screen as it opens.
     */
    public static TextView img_header_text;

    private static RequestQueue requestQueue;

    /**
     * The one Volley queue that every screen's requests go to, with its worker threads started on
     * first use and kept for the life of the app.
     */
    public static synchronized RequestQueue requestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * Turns yyyy-MM-dd into dd-MM-yyyy; text in any other form is returned as it is.
     */
    public static String reverseDate(String date) {
        try {
            SimpleDateFormat server = new SimpleDateFormat("yyyy-MM-dd");
            server.setLenient(false);
            return new SimpleDateFormat("dd-MM-yyyy").format(server.parse(date));
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }
}
