/*
 * Backs the contact screen with two actions. Tapping the phone row builds landline_call_arry from
 * a fixed comma-separated list and opens a dialog whose list, fed by MultipleCallAdapter, shows
 * each number. Tapping a number starts a call to it. Tapping the email row opens a chooser for an
 * ACTION_SEND intent addressed and copied to the address shown in txt_email. The adapter reads and
 * rewrites the shared landline_call_arry field, so the array must be set before the dialog is
 * built.
 */
package com.evrevia;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

public class Fragment_Contact extends Fragment {
    private View myview;
    private Class_ConnectionDetector cd;

    TableRow tbl_phone_no, tbl_email;
    TextView txt_email;

    ListView calling_listview;
    ImageView calling_skip;
    private MultipleCallAdapter call_adapter;
    /**
     * Written by the phone-row click and rewritten in place by MultipleCallAdapter when it strips
     * a country prefix.
     */
    String[] landline_call_arry;

    public Fragment_Contact() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        myview = inflater.inflate(R.layout.xml_frag_contact, container, false);

        cd = new Class_ConnectionDetector(getActivity());

        init();

        return myview;
    }

    private void init() {
        tbl_phone_no = myview.findViewById(R.id.tbl_phone_no);
        txt_email = myview.findViewById(R.id.txt_email);
        tbl_email = myview.findViewById(R.id.tbl_email);
        ///////////////// calling number code is here ///////////////////////////

        tbl_phone_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Rebuilt from the literal on every tap, so prefix stripping done by the
                    // adapter during an earlier opening starts over here.
                    landline_call_arry = ("02530000001,02530000002,+910000000003").split(",");
                    landline_call_dialog();

                } catch (Exception e) {
                    // Any exception while building the array or the dialog is only logged, so the
                    // tap then shows nothing.
                    Log.w("Error", e);

                }
            }
        });

        ///////////////// calling number code is here ///////////////////////////

        ///////////////// email code is here ///////////////////////////

        tbl_email.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // The recipient is whatever text the email row currently shows, trimmed; it is
                // used for both To and CC.
                String fEmail = txt_email.getText().toString().trim();

                Log.i("Send email", "");

                String[] TO = {fEmail};
                String[] CC = {fEmail};
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.setType("text/plain");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
                emailIntent.putExtra(Intent.EXTRA_CC, CC);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Enquiry");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Email message goes here");

                try {
                    // The chooser lets the user pick a mail app; ActivityNotFoundException is
                    // caught so a device with no handler gets a toast instead of a crash.
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(getActivity(),
                            "There is no email client installed.", Toast.LENGTH_SHORT).show();
                }

            }

        });

        ///////////////// email code is here ///////////////////////////

    }

    /**
     * Builds a fresh untitled dialog on each call; touches outside are ignored, so it closes only
     * through the skip image or Back.
     */
    private void landline_call_dialog() {

        final Dialog popup_dialog_details = new Dialog(getActivity());
        popup_dialog_details.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popup_dialog_details.setContentView(R.layout.dialog_landline);
        popup_dialog_details.setCanceledOnTouchOutside(false);

        calling_listview = popup_dialog_details.findViewById(R.id.calling_listview);
        // The adapter sizes itself from landline_call_arry, so that array must already be set when
        // this runs.
        call_adapter = new MultipleCallAdapter(getActivity());
        calling_listview.setAdapter(call_adapter);

        call_adapter.notifyDataSetChanged();

        calling_skip = popup_dialog_details.findViewById(R.id.calling_skip);

        calling_skip.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popup_dialog_details.dismiss();
            }
        });

        popup_dialog_details.show();
    }

    /**
     * Lists the entries of landline_call_arry, one row per number, and calls a number when its row
     * is tapped.
     */
    public class MultipleCallAdapter extends BaseAdapter {
        private LayoutInflater inflater = null;
        private Activity activity;

        public MultipleCallAdapter(Activity activity) {
            this.activity = activity;
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return landline_call_arry.length;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class ViewHolder {
            public TextView call_number;
            public ImageView call_image;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View vi = convertView;
            try {
                final ViewHolder holder;
                // Inflates only when no recycled view is passed in; a reused view carries its
                // ViewHolder in its tag, so the id lookups happen once per row view.
                if (convertView == null) {
                    vi = inflater.inflate(R.layout.list_calling, null);
                    holder = new ViewHolder();
                    holder.call_number = vi.findViewById(R.id.call_number);
                    holder.call_image = vi.findViewById(R.id.call_image);

                    vi.setTag(holder);
                } else {
                    holder = (ViewHolder) vi.getTag();
                }

                // numbers with the +91 country code are shown and dialled without it
                String num = landline_call_arry[position].substring(0, Math.min(landline_call_arry[position].length(), 3));
                // Compares the first three characters; Math.min keeps a number shorter than three
                // characters from making substring throw.
                if (num.equals("+91")) {
                    // Writes the stripped number back into the shared array, so later binds find
                    // no prefix and the click handler dials the same text that is shown.
                    landline_call_arry[position] = landline_call_arry[position].substring(3);
                    holder.call_number.setText("" + landline_call_arry[position]);
                } else {
                    holder.call_number.setText("" + landline_call_arry[position]);
                }

                vi.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Read at click time rather than captured at bind time, so it picks up the
                        // stripped value.
                        String phno = landline_call_arry[position];
                        // ACTION_CALL starts the call directly without stopping at the dialer
                        // screen; Android allows it only when the CALL_PHONE permission is
                        // granted.
                        Intent call_intent = new Intent(Intent.ACTION_CALL);
                        call_intent.setData(Uri.parse("tel:" + phno));
                        startActivity(call_intent);
                    }

                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            return vi;
        }

    }
}
