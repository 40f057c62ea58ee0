/*
 * Lists hostel and general notifications read from the local SQLite table tbl_notification,
 * highest id first. onCreateView builds the view and runs init, which calls load_list whether or
 * not a connection is present. load_list refills the static MyArrList from a cursor and closes the
 * database. It then installs a fresh layout manager and inner RecyclerView_Adapter on every call.
 * The adapter binds each map's date, type and text, with a zero-padded serial number per row.
 */
package com.evrevia;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

public class Fragment_Notification_Hostel extends Fragment {

    private View myview;
    private RecyclerView recyclerView;
    private ProgressDialog dialog;
    private Class_ConnectionDetector cd;

    public Fragment_Notification_Hostel() {
    }

    SQLiteDatabase db;
    DatabaseHandler databaseHandler;
    /**
     * Static, so every instance of this fragment shares it; load_list clears it first so repeated
     * loads do not pile up rows.
     */
    static ArrayList<HashMap<String, Object>> MyArrList = new ArrayList<HashMap<String, Object>>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myview = inflater.inflate(R.layout.xml_notifications, container, false);
        cd = new Class_ConnectionDetector(getActivity());
        init();
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        return myview;
    }

    private void init() {
        Class_Global.img_header_text.setText("Notification");

        recyclerView = myview.findViewById(R.id.recycler_notifications);
        // Tells RecyclerView that adapter changes do not alter its own size, which lets it skip
        // re-measuring on such changes.
        recyclerView.setHasFixedSize(true);

        // The list comes from the local database, so it is loaded with or without a connection.
        if (cd.isConnectingToInternet()) {
            load_list();
        } else {
            // The toast only warns; the list below is still filled from the database.
            Toast.makeText(getActivity(), "No Internet Connection...", Toast.LENGTH_SHORT).show();
            load_list();
        }
    }

    public void load_list() {
        // The clear runs before the adapter is replaced, and the old adapter is not notified of
        // it.
        MyArrList.clear();
        databaseHandler = new DatabaseHandler(getActivity());
        // A database handle is opened on each call and closed after the cursor has been read.
        db = databaseHandler.getWritableDatabase();
        // Rows are matched on the exact type values 'Hostel' or 'general' and sorted by descending
        // id, so the largest id is shown first.
        String selectQuery = "SELECT  * FROM tbl_notification WHERE fld_notification_type='Hostel' OR fld_notification_type='general' ORDER BY fld_notification_id DESC";
        Cursor cursor = db.rawQuery(selectQuery, null);
        // moveToFirst returns false for an empty result, which leaves MyArrList empty, so the
        // adapter shows no rows.
        if (cursor.moveToFirst()) {
            do {
                HashMap<String, Object> hashMap = new HashMap<String, Object>();
                // Columns are read by position, so SELECT * must return id, text, type and date in
                // that order, or values land under the wrong keys.
                hashMap.put("fld_notification_id", cursor.getInt(0));
                hashMap.put("fld_notification", cursor.getString(1));
                hashMap.put("fld_notification_type", cursor.getString(2));
                hashMap.put("fld_notification_date", cursor.getString(3));
                MyArrList.add(hashMap);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        // A new adapter and layout manager replace any set by an earlier call.
        RecyclerView_Adapter adapter = new RecyclerView_Adapter(getActivity());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }


    public class RecyclerView_Adapter extends RecyclerView.Adapter<RecyclerViewHolder> {

        private ArrayList<Model_Project_Stages> arrayList;
        private Context context;

        public RecyclerView_Adapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return (null != MyArrList ? MyArrList.size() : 0);
        }

        @Override
        public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
            holder.tv_sr_no.setTag(holder);
            holder.tv_notification_date.setTag(holder);
            holder.tv_from_name.setTag(holder);
            holder.tv_noti.setTag(holder);

            int sr_no = position + 1;
            // Pads single-digit numbers: position 4 gives "05" and position 10 gives "11".
            if (sr_no < 10) {
                holder.tv_sr_no.setText("0" + sr_no);
            } else {
                holder.tv_sr_no.setText("" + sr_no);
            }
            // Every map built in load_list holds these keys, but a null column value would make
            // toString throw.
            holder.tv_notification_date.setText(MyArrList.get(position).get("fld_notification_date").toString());
            holder.tv_from_name.setText(MyArrList.get(position).get("fld_notification_type").toString());
            holder.tv_noti.setText(MyArrList.get(position).get("fld_notification").toString());

        }

        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_notifications, parent, false);
            return new RecyclerViewHolder(view);
        }

        @Override
        public int getItemViewType(int position) {
            // Each position becomes its own view type, so holders are not shared between rows.
            return position;
        }
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_sr_no, tv_from_name, tv_notification_date, tv_noti;

        public RecyclerViewHolder(View view) {
            super(view);

            tv_sr_no = view.findViewById(R.id.tv_sr_no);
            tv_from_name = view.findViewById(R.id.tv_from_name);
            tv_notification_date = view.findViewById(R.id.tv_notification_date);
            tv_noti = view.findViewById(R.id.tv_noti);
        }
    }

}
