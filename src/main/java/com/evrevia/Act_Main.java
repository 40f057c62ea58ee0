/*
 * Runs the main screen: a navigation drawer whose items swap fragments into content_frame and
 * retitle the header TextView held in Class_Global.img_header_text. On create it starts two
 * separate update checks: the Play Core immediate-update flow, which is repeated on every resume
 * and after any non-OK result, and a background scrape of the store page, limited to once an hour,
 * that offers a download dialog. It then requests any ungranted permissions and reads the login
 * and hostel flags from the "preferences" store to relabel and show menu items. Drawer navigation
 * empties the fragment back stack before adding one entry, so Back pops, restarts the activity, or
 * offers to exit, depending on the stack depth. Logging out clears the preferences and restarts
 * the activity so that init reads the cleared flags.
 */
package com.evrevia;

import android.Manifest;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Act_Main extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {
    /**
     * Passed to startUpdateFlowForResult and matched in onActivityResult to recognise the result
     * of the in-app update flow.
     */
    private static final int MY_REQUEST_CODE = 5001;
    /**
     * Request code sent with the single batched permission request in AllowPermissions.
     */
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;
    /**
     * Replaced with a new manager on every checkUpdate call, so the success callback always uses
     * the manager that made the query.
     */
    private AppUpdateManager appUpdateManager;
    ImageView img_drawer_icon, img_back_arrow;
    DrawerLayout drawer;
    Button btn_about_more;
    /**
     * "1" means signed in. Any other value, including the empty default after logout clears the
     * store, sends the profile, timetable, attendance, result and sign-out entries to login()
     * instead.
     */
    String is_Login = "";
    /**
     * Only a substring test on "yes" is applied to this value; the empty default hides the hostel
     * item.
     */
    String fld_hostel_facility_granted;
    MenuItem navNotification, navLogout, navHostel;
    /**
     * The android.app fragment manager used by drawer navigation, login(), the About button and
     * the back-stack listener. Its entry count decides button visibility.
     */
    private FragmentManager fragmentManager = getFragmentManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xml_main);
        // Queries Play Core asynchronously, so onCreate carries on at once; on a first start
        // onResume queries again right after.
        checkUpdate();
        // Runs the store-page scrape only if the last recorded check is more than an hour old.
        checkUpdates();

        // The permission dialog is asynchronous, so init runs without waiting for the user's
        // answers.
        AllowPermissions();
        // Must run before any Back press or drawer click, because onBackPressed and onClick use
        // the drawer field it assigns.
        init();
        NavigationView navigationView = findViewById(R.id.nav_view);
        View header = navigationView.getHeaderView(0);
        TextView txtVenVersion = header.findViewById(R.id.tvNavAppVersionNo);
        try {
            PackageInfo pInfo = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0);
            String version = pInfo.versionName;
            // For example, a versionName of 1.4 is shown as "V 1.4".
            txtVenVersion.setText("V " + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Any extras open a notification list: a coming_from value containing "College" opens
            // the college list, and anything else opens the hostel list. It is added as one
            // back-stack entry, so Back then takes the count == 1 restart path.
            if (extras.getString("coming_from").contains("College"))
                getFragmentManager().beginTransaction().replace(R.id.content_frame, new Fragment_Notification()).addToBackStack(null).commit();
            else
                getFragmentManager().beginTransaction().replace(R.id.content_frame, new Fragment_Notification_Hostel()).addToBackStack(null).commit();
        }
    }

    private void init() {

        // Stores the current Firebase token under FCM_Token each time the screen is created, which
        // also rewrites it after logout has cleared the store.
        String token = FirebaseInstanceId.getInstance().getToken();
        SharedPreferences.Editor editor = getSharedPreferences("preferences", MODE_PRIVATE).edit();
        editor.putString("FCM_Token", token);
        editor.commit();

        SharedPreferences sharedpreferences = getSharedPreferences("preferences", MODE_PRIVATE);
        String FGM_Token = sharedpreferences.getString("FCM_Token", "").trim();
        // Both flags are read once per activity instance, so a sign-in or sign-out reaches the
        // menu only after the activity is recreated.
        is_Login = sharedpreferences.getString("evrevia_login", "").trim();
        fld_hostel_facility_granted = sharedpreferences.getString("fld_hostel_facility_granted", "");

        drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        Menu menu = navigationView.getMenu();
        navLogout = menu.findItem(R.id.navLogout);
        navNotification = menu.findItem(R.id.navNotification);
        navHostel = menu.findItem(R.id.navHostel);


        // The same menu item serves as both sign out and sign in; its branch in
        // onNavigationItemSelected checks the flag again.
        if (is_Login.equals("1")) {
            navLogout.setTitle("Sign Out");
        } else {
            navLogout.setTitle("Sign In");
        }
        // With the hostel facility, the two notification items are titled separately; without it,
        // only one generic Notification item stays visible.
        if (fld_hostel_facility_granted.contains("yes")) {
            navHostel.setVisible(true);
            navNotification.setTitle("College Notification");
            navHostel.setTitle("Hostel Notification");
        } else {
            navHostel.setVisible(false);
            navNotification.setTitle("Notification");
        }

        img_drawer_icon = findViewById(R.id.img_drawer_icon);
        img_drawer_icon.setOnClickListener(this);
        img_back_arrow = findViewById(R.id.img_back_arrow);
        img_back_arrow.setOnClickListener(this);
        // Kept in a static field so every navigation branch, and login(), can retitle the shared
        // header.
        Class_Global.img_header_text = findViewById(R.id.img_header_text);
        Class_Global.img_header_text.setText("Home");
        btn_about_more = findViewById(R.id.btn_about_more);
        btn_about_more.setOnClickListener(this);
        // The button lies in content_frame under every screen put there, so it shows on Home only.
        fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // For example, after drawer navigation the count is 1 and the button is gone; once
                // the stack empties, it is visible again.
                btn_about_more.setVisibility(fragmentManager.getBackStackEntryCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home restarts the activity instead of popping, so init rebuilds the menu from
        // preferences and resets the title to "Home".
        if (id == R.id.nav_home) {
            Intent intent = new Intent(Act_Main.this, Act_Main.class);
            startActivity(intent);
            finish();
        } else if (id == R.id.nav_about) {
            Class_Global.img_header_text.setText("About Us");
            // POP_BACK_STACK_INCLUSIVE with a null name clears the whole stack, so after drawer
            // navigation exactly one entry remains, which onBackPressed's count == 1 branch relies
            // on.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fragmentManager.beginTransaction().replace(R.id.content_frame, new Fragment_About()).addToBackStack(null).commit();
        } else if (id == R.id.nav_profile) {
            // Profile requires the signed-in flag; otherwise the login fragment opens in its
            // place.
            if (is_Login.equals("1")) {
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                fragmentManager.beginTransaction().replace(R.id.content_frame, new Fragment_Profile()).addToBackStack(null).commit();
            } else {
                login();
            }
        } else if (id == R.id.nav_news) {
            Class_Global.img_header_text.setText("News & Event");
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fragmentManager.beginTransaction().replace(R.id.content_frame, new Fragment_News()).addToBackStack(null).commit();
        } else if (id == R.id.nav_facilities) {
            Class_Global.img_header_text.setText("Facilities");
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fragmentManager.beginTransaction().replace(R.id.content_frame, new Fragment_Facilities()).addToBackStack(null).commit();
        } else if (id == R.id.nav_exam_time_table) {
            Class_Global.img_header_text.setText("Time Table");
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fragmentManager.beginTransaction().replace(R.id.content_frame, new Fragment_Exam_Timetable()).addToBackStack(null).commit();
        } else if (id == R.id.nav_contact_us) {
            Class_Global.img_header_text.setText("Contact Us");
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fragmentManager.beginTransaction().replace(R.id.content_frame, new Fragment_Contact()).addToBackStack(null).commit();
        } else if (id == R.id.nav_holiday_list) {
            Class_Global.img_header_text.setText("Holiday List");
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fragmentManager.beginTransaction().replace(R.id.content_frame, new Fragment_Holiday_List()).addToBackStack(null).commit();
        } else if (id == R.id.nav_student_time_table) {
            if (is_Login.equals("1")) {
                Class_Global.img_header_text.setText("Student Time Table List");
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                fragmentManager.beginTransaction().replace(R.id.content_frame, new Fragment_Student_Time_Table()).addToBackStack(null).commit();

            } else {
                login();
            }
        } else if (id == R.id.navNotification) {
            Class_Global.img_header_text.setText("Notification");
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fragmentManager.beginTransaction().replace(R.id.content_frame, new Fragment_Notification()).addToBackStack(null).commit();

        } else if (id == R.id.navHostel) {
            Class_Global.img_header_text.setText("Hostel Notification");
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fragmentManager.beginTransaction().replace(R.id.content_frame, new Fragment_Notification_Hostel()).addToBackStack(null).commit();

        } else if (id == R.id.navAttendance) {
            if (is_Login.equals("1")) {
                Class_Global.img_header_text.setText("Attendance");
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                fragmentManager.beginTransaction().replace(R.id.content_frame, new Fragment_Attendance()).addToBackStack(null).commit();
            } else {
                login();
            }
        } else if (id == R.id.navResult) {
            if (is_Login.equals("1")) {
                Class_Global.img_header_text.setText("Exam Result");
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                fragmentManager.beginTransaction().replace(R.id.content_frame, new FragmentStudentGroup()).addToBackStack(null).commit();
            } else {
                login();
            }
        } else if (id == R.id.navLogout) {
            // When signed in, a confirmation dialog guards logout; when not signed in, this item
            // opens the login fragment.
            if (is_Login.equals("1")) {
                new android.app.AlertDialog.Builder(Act_Main.this)
                        .setTitle(R.string.app_name)
                        .setMessage("Are you sure ?\nDo you really want to Logout..?")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                SharedPreferences.Editor editor = getSharedPreferences("preferences", MODE_PRIVATE).edit();
                                // Clears every key in "preferences", including evrevia_login, the
                                // hostel flag and FCM_Token.
                                editor.clear();
                                editor.commit();
                                new android.app.AlertDialog.Builder(Act_Main.this)
                                        .setMessage("You have successfully log Out.")
                                        .setCancelable(false)
                                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                // Restarting reruns init, which now sees empty
                                                // flags, titles the item "Sign In" and hides the
                                                // hostel item.
                                                Intent i_login = new Intent(Act_Main.this, Act_Main.class);
                                                startActivity(i_login);
                                                finish();
                                            }
                                        })
                                        .show();
                            }
                        })
                        .setNegativeButton("No", null)
                        .show();
            } else {
                login();
            }
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The drawer closes after every item, including the ones that only open a dialog.
        drawer.closeDrawer(Gravity.LEFT);
        // Returning true shows the tapped item as selected.
        return true;
    }

    /**
     * Empties the back stack and shows the login fragment as the single entry, the same pattern as
     * the other drawer branches.
     */
    private void login() {
        Class_Global.img_header_text.setText("Student Profile");
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragmentManager.beginTransaction().replace(R.id.content_frame, new Fragment_Login()).addToBackStack(null).commit();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_drawer_icon:
                // The drawer icon toggles the left drawer open or closed.
                if (drawer.isDrawerOpen(Gravity.LEFT)) {
                    drawer.closeDrawer(Gravity.LEFT);
                } else {
                    drawer.openDrawer(Gravity.LEFT);
                }
                break;
            case R.id.img_back_arrow:
                // The back arrow takes exactly the same path as the system Back key.
                onBackPressed();
                break;
            case R.id.btn_about_more:
                // Opens About the same way as the drawer's About item, leaving one back-stack
                // entry, which hides this button.
                Class_Global.img_header_text.setText("About Us");
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                fragmentManager.beginTransaction().replace(R.id.content_frame, new Fragment_About()).addToBackStack(null).commit();
                break;
        }
    }

    /**
     * Checks six permissions and gathers only the ungranted ones into a single request. When all
     * six are already granted, no dialog is shown.
     */
    private void AllowPermissions() {
        int SMS_PERMISSION = ContextCompat.checkSelfPermission(this, Manifest.permission.SEND_SMS);
        int CALL_PERMISSION = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        int LOCATION_PERMISSION = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int READ_EXTERNAL_STORAGE_PERMISSION = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int WRITE_EXTERNAL_STORAGE_PERMISSION = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int CAMERA_PERMISSION = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (LOCATION_PERMISSION != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);

        }
        if (CALL_PERMISSION != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CALL_PHONE);

        }
        if (SMS_PERMISSION != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.SEND_SMS);
        }
        if (READ_EXTERNAL_STORAGE_PERMISSION != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (WRITE_EXTERNAL_STORAGE_PERMISSION != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (CAMERA_PERMISSION != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            // For example, if only camera and location are missing, the dialog asks for those two
            // in the order they were added.
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return;
        }
    }

    /**
     * Only an available update whose immediate type is allowed starts the full-screen flow.
     * Otherwise the callback does nothing, and no failure listener is attached.
     */
    private void checkUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this);
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    // The outcome comes back to onActivityResult under MY_REQUEST_CODE.
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, Act_Main.this, MY_REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == MY_REQUEST_CODE) {
            // Any result other than RESULT_OK, such as a cancel, queries and starts the flow
            // again.
            if (resultCode != RESULT_OK) {
                Log.d("UPDATE", "Update flow failed! Result code: " + resultCode);
                checkUpdate();
                // If the update is cancelled or fails,
                // you can request to start the update again.
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queries every time the activity returns to the foreground, so an immediate update
        // still pending is offered again.
        checkUpdate();
    }

    public void checkUpdates() {
        SharedPreferences Prefs = getSharedPreferences("checkUpdate", MODE_PRIVATE);
        // Defaults to 0 when nothing is stored, so the first run always checks.
        long startTime = Prefs.getLong("lastUpdateTime", 0);
        long endTime = System.currentTimeMillis();
        // 1000 * 60 * 60 is 3,600,000 ms, one hour, and fits in an int. For example, with
        // 5,000,000 stored and a current time of 8,000,000, 8,600,000 is not less than the current
        // time, so the check is skipped. The time is stored only when no update is found or the
        // check fails, so a found update is offered again on each create.
        if ((startTime + 1000 * 60 * 60) < endTime) {
            // Runs on the thread pool rather than the default serial executor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                new cheackUpdateAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                new cheackUpdateAsyncTask().execute();
            }
        }


    }

    @Override
    public void onBackPressed() {
        // An open drawer absorbs Back before any fragment handling.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            int count = getFragmentManager().getBackStackEntryCount();
            // With an empty stack, Home is showing and Back offers to exit.
            if (count == 0) {
                new android.app.AlertDialog.Builder(this)
                        .setMessage("Are you sure you want to exit?")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                // Ends the whole process after finishing the activity, not just
                                // this screen.
                                finish();
                                android.os.Process.killProcess(android.os.Process.myPid());
                                System.exit(1);

                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .show();
            } else if (count == 1) {
                // With one entry, a single drawer screen is showing. Restarting resets the header
                // to "Home" through init, which a plain pop would not.
                Intent i = new Intent(Act_Main.this, Act_Main.class);
                startActivity(i);
                finish();
            } else {
                // Deeper stacks pop one entry at a time.
                getFragmentManager().popBackStack();
            }
        }
    }

    /**
     * Fetches the store page off the main thread and compares versions. It yields {"updateFound",
     * installed, store} or {"update_not_found"}, or null on failure, and onPostExecute turns this
     * into a dialog or a stored timestamp.
     */
    private class cheackUpdateAsyncTask extends AsyncTask<String, Void, String[]> {
        /**
         * Read when the task is constructed on the UI thread, then reused for the store lookup and
         * the download links.
         */
        String appID = getApplicationContext().getPackageName();
        /**
         * The outer activity serves as the dialog context and as the source of the installed
         * version.
         */
        Context context = Act_Main.this;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String[] doInBackground(String... params) {
            try {
                // check() already catches its own errors and returns null; this catch is a second
                // guard that also yields null.
                return check();
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(final String[] result) {
            super.onPostExecute(result);
            try {
                // Only the updateFound array has three elements; update_not_found has one, so it
                // falls to the inner else.
                if (result != null && result.length == 3) {
                    if (result[0].equals("updateFound")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Update Availble");
                        builder.setCancelable(false);
                        // For example, with 1.0 installed and 1.1 listed, the message reads "You
                        // are using 1.0 version", then "1.1 version is availble".
                        builder.setMessage("You are using " + result[1] + " version\n" + result[2] + " version is availble\nDo you want to download it?");

                        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    // The market scheme targets the store app. If no activity
                                    // handles it, the web page address is tried instead, and
                                    // either path then closes every activity in this task.
                                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appID)));
                                    Act_Main.this.finishAffinity();
                                } catch (ActivityNotFoundException anfe) {

                                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appID)));
                                    Act_Main.this.finishAffinity();
                                }
                            }
                        });

                        // Dismissing stores no timestamp, so the scrape runs again on the next
                        // create.
                        builder.setNegativeButton("NOT NOW", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    } else {
                        // Records the check time so that checkUpdates skips the next hour.
                        SharedPreferences Prefs = getSharedPreferences("checkUpdate", MODE_PRIVATE);
                        long lastUpdateTime = System.currentTimeMillis();
                        SharedPreferences.Editor prefsEditor = Prefs.edit();
                        prefsEditor.putLong("lastUpdateTime", lastUpdateTime);
                        prefsEditor.commit();
                    }
                } else {
                    // A null or malformed result is also throttled for an hour rather than retried
                    // at once.
                    SharedPreferences Prefs = getSharedPreferences("checkUpdate", MODE_PRIVATE);
                    long lastUpdateTime = System.currentTimeMillis();
                    SharedPreferences.Editor prefsEditor = Prefs.edit();
                    prefsEditor.putLong("lastUpdateTime", lastUpdateTime);
                    prefsEditor.commit();
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        /**
         * Takes the first softwareVersion">...</d match in the page and extracts the text between
         * > and <. Any exception in this sequence returns null.
         */
        public String[] check() {
            try {
                String appLink = GetHtml("https://play.google.com/store/apps/details?id=" + appID);
                Pattern pattern = Pattern.compile("softwareVersion\">[^<]*</d");
                Log.d("URl", "https://play.google.com/store/apps/details?id=" + appID);
                Matcher matcher = pattern.matcher(appLink);
                // If nothing matches, group(0) throws, and the catch makes check() return null.
                matcher.find();
                matcher.group(0);
                // For a match softwareVersion">1.2.0</d, the first > is the one after the
                // attribute quote, and [^<]* keeps the first < at "</d", so the substring is
                // "1.2.0".
                String versionAvailble = matcher.group(0).substring(matcher.group(0).indexOf(">") + 1, matcher.group(0).indexOf("<"));
                Log.d("VersionAvailble", versionAvailble);
                String versionActual = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                Log.d("VersionActual", versionActual);
                // This is a trimmed string comparison, not an ordering. Any difference, such as
                // 1.2 against 1.2.0 or a store version lower than the installed one, reports an
                // update.
                if (!versionAvailble.trim().equals(versionActual.trim()))
                    return new String[]{"updateFound", versionActual, versionAvailble};
                else
                    return new String[]{"update_not_found"};

            } catch (Exception e) {
                e.printStackTrace();

            }
            return null;
        }

        /**
         * Downloads the page as one string. On any exception it returns whatever was read so far,
         * which may be empty; check() then finds no match.
         */
        String GetHtml(String url) {
            String htmlPage = "";
            try {
                URL obj = new URL(url);
                URLConnection urlConnection = obj.openConnection();
                urlConnection.setRequestProperty("User-Agent", "Mozilla/4.0 (compatible; MSIE 5.5; Windows NT 5.0; H010818)");
                BufferedReader in = new BufferedReader(new InputStreamReader((urlConnection.getInputStream())));
                String inputLine;
                while ((inputLine = in.readLine()) != null)
                    htmlPage += inputLine;
                in.close();
                return htmlPage;

            } catch (Exception e) {
                e.printStackTrace();
            }
            return htmlPage;


        }
    }

}
