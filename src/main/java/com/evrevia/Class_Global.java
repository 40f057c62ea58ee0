package com.evrevia;

import android.widget.TextView;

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
