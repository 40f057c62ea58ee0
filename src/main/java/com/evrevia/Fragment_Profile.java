/*
 * Fills the profile screen from the values saved in "preferences" and loads the photo with Picasso
 * from the server's image folder. Each tappable item goes through onClick, which opens a screen
 * with open, hands sign-out to Act_Main's drawer handler, or shows Show_Popup for a hostel
 * student's leave requests. Show_Popup is static and takes the host fragment, so other screens
 * reuse it with their own choices.
 */
package com.evrevia;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.Picasso;

/**
 * The signed-in student's profile, from the "preferences" saved at sign in, and the hub that
 * opens attendance, leave requests and fees.
 */
public class Fragment_Profile extends Fragment implements View.OnClickListener {

    private View myview;
    Class_RoundedImageView img_update_profile;
    /**
     * This is read once in init, and onClick tests it when the leave request row is tapped.
     */
    String fld_hostel_facility_granted = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myview = inflater.inflate(R.layout.xml_frag_profile, container, false);
        init();
        return myview;
    }

    private void init() {
        Class_Global.img_header_text.setText("Student Profile");
        SharedPreferences preferences = getActivity().getSharedPreferences("preferences", Context.MODE_PRIVATE);
        fld_hostel_facility_granted = preferences.getString("fld_hostel_facility_granted", "");

        String stud_name = preferences.getString("stud_name", "");
        ((TextView) myview.findViewById(R.id.txt_stud_name)).setText(stud_name);
        ((TextView) myview.findViewById(R.id.txt_stud_name1)).setText(stud_name);
        ((TextView) myview.findViewById(R.id.txt_quali)).setText(preferences.getString("stud_stream_nm", "")
                + " - " + preferences.getString("stud_appliedfor_course_year", ""));
        ((TextView) myview.findViewById(R.id.txt_stud_sddr)).setText(preferences.getString("stud_addr", ""));
        ((TextView) myview.findViewById(R.id.txt_stud_phno)).setText(preferences.getString("stud_mobile", ""));
        ((TextView) myview.findViewById(R.id.txt_email_address)).setText(preferences.getString("fld_email", ""));

        img_update_profile = myview.findViewById(R.id.img_update_profile);
        // The saved fld_image_path is appended to the image folder's address, and the noimage
        // picture shows while the photo loads and if the load fails.
        Picasso.get().load(Class_Global.NOTIFICATION_IMAGE + preferences.getString("fld_image_path", ""))
                .placeholder(R.mipmap.noimage).error(R.mipmap.noimage).into(img_update_profile);

        img_update_profile.setOnClickListener(this);
        myview.findViewById(R.id.img_logout).setOnClickListener(this);
        myview.findViewById(R.id.relative_attendance).setOnClickListener(this);
        myview.findViewById(R.id.relative_leave_Request).setOnClickListener(this);
        myview.findViewById(R.id.relative_notification).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_update_profile:
                Fragment_View_Profile_Image view_image = new Fragment_View_Profile_Image();
                // Passes the bitmap shown right now instead of loading the image again.
                view_image.setBitmap(((BitmapDrawable) img_update_profile.getDrawable()).getBitmap());
                open(view_image);
                break;
            case R.id.img_logout:
                // The drawer's Sign Out item asks to confirm and clears the saved login.
                NavigationView navigationView = getActivity().findViewById(R.id.nav_view);
                ((Act_Main) getActivity()).onNavigationItemSelected(navigationView.getMenu().findItem(R.id.navLogout));
                break;
            case R.id.relative_attendance:
                open(new Fragment_Attendance());
                break;
            case R.id.relative_leave_Request:
                // A hostel student picks college or hostel requests, and anyone else goes straight
                // to the college list.
                if (fld_hostel_facility_granted.contains("yes")) {
                    Show_Popup(this, new Fragment_Leave_Request_List(), new Fragment_Leave_Request_List_Hostel());
                } else {
                    open(new Fragment_Leave_Request_List());
                }
                break;
            case R.id.relative_notification:
                // The row with the notification id opens the college fees screen.
                open(new Fragment_Fees_College());
                break;
        }
    }

    private void open(Fragment fragment) {
        // Each screen replaces the content frame and is put on the back stack, so back returns to
        // the profile.
        getFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).addToBackStack(null).commit();
    }

    /**
     * The college/hostel choice popup that Fragment_Fees_College shows, for the screens that give
     * a hostel student the same choice: each choice opens its screen, and a null college screen
     * keeps the current one, as skip does.
     */
    static void Show_Popup(final Fragment host, final Fragment college, final Fragment hostel) {
        // The dialog is built on the host's activity, so the host must be attached when this is
        // called.
        final Dialog popup_dialog_details = new Dialog(host.getActivity());
        popup_dialog_details.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popup_dialog_details.setContentView(R.layout.list_attendence);
        // Touches outside don't close the popup, though back can still cancel it as usual for a
        // dialog.
        popup_dialog_details.setCanceledOnTouchOutside(false);

        View.OnClickListener choice = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is closed before any screen opens, for every button including skip.
                popup_dialog_details.dismiss();
                // relative_hostel gives hostel and relative_college gives college, while
                // calling_skip fails both tests and gives null.
                Fragment next = v.getId() == R.id.relative_hostel ? hostel : v.getId() == R.id.relative_college ? college : null;
                if (next != null) {
                    // Uses the host's fragment manager, so the new screen takes the content frame
                    // the host is in and back returns to the host.
                    host.getFragmentManager().beginTransaction()
                            .replace(R.id.content_frame, next).addToBackStack(null).commit();
                }
            }
        };
        popup_dialog_details.findViewById(R.id.relative_college).setOnClickListener(choice);
        popup_dialog_details.findViewById(R.id.relative_hostel).setOnClickListener(choice);
        popup_dialog_details.findViewById(R.id.calling_skip).setOnClickListener(choice);
        popup_dialog_details.show();
    }
}
