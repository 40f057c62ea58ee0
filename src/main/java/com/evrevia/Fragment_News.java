/*
 * Loads a list of news and events from the server as soon as the view is created and shows their
 * titles in a ListView. init checks connectivity and calls NewsEventList, which posts to
 * fetch_newsevent_list with a JsonArrayRequest. Its response handler passes the array to
 * Parse_News, which fills myarr_list and attaches a CustomAdapter that reads that same list. The
 * progress dialog is closed by the response or error handler, or by onDestroyView if the screen
 * goes first.
 */
package com.evrevia;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_News extends Fragment{

    private View myview;
    private ProgressDialog dialog;
    private Class_ConnectionDetector cd;

    ListView list_news_events;

    /**
     * Parse_News appends to this list, and CustomAdapter reads its size and its entries by
     * position. init creates it anew on each onCreateView.
     */
    ArrayList<HashMap<String, String>> myarr_list=null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        myview=inflater.inflate(R.layout.xml_frag_news,container,false);

        cd=new Class_ConnectionDetector(getActivity());

        init();
        return myview;
    }

    private void init() {

        list_news_events= myview.findViewById(R.id.list_news_events);
        myarr_list = new ArrayList<HashMap<String, String>>();

        // Without a connection, no request is made, and the list stays empty with no adapter set.
        if(cd.isConnectingToInternet()) {
            NewsEventList();
        }
        else
        {
            Toast.makeText(getActivity(),"No Internet Connection...", Toast.LENGTH_SHORT).show();
        }

    }

    private void NewsEventList() {


        dialog=new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("wait while loading..!!");
        // The dialog cannot be cancelled, so it blocks the screen until a listener or
        // onDestroyView dismisses it.
        dialog.setCancelable(false);
        dialog.show();

        // Posts with a null JSON body. The reply must parse as a JSON array; otherwise Volley
        // reports a parse error to the error listener below.
        final JsonArrayRequest request = new JsonArrayRequest(Request.Method.POST,Class_Global.BASE_URL+"fetch_newsevent_list",null, new Response.Listener<JSONArray>() {

            JSONArray jsonArray = null;

            @Override
            public void onResponse(JSONArray response) {

                // Dismissing before the null check closes the dialog even when the fragment has
                // been detached.
                dialog.dismiss();
                if (getActivity() == null) return;

                try
                {
                    // Parse_News handles JSON errors in single items itself. This catch turns any
                    // other exception from parsing or adapter setup into the server-problem toast.
                    Parse_News(response);
                }
                catch (Exception e)
                {
                    Toast.makeText(getActivity(), "Internal Server Problem..! \n Please Try Again..!", Toast.LENGTH_LONG).show();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                dialog.dismiss();
                if (getActivity() == null) return;
                // Timeouts, network errors and non-array replies all show this same toast.
                // Fragment_Login shows error.toString() instead.
                Toast.makeText(getActivity(), "Internal Server Problem..! \n Please Try Again..!", Toast.LENGTH_LONG).show();

            }
        })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();

                return params;
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(25 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = Class_Global.requestQueue(getActivity());
        requestQueue.add(request);

    }

    /** The dialog's window goes with the screen's; a reply that comes later finds it closed. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialog != null) dialog.dismiss();
    }

    public void Parse_News(JSONArray jsonArray) {


        // An object that lacks any of the four keys is skipped, because the exception comes before
        // add. The list therefore holds only complete records.
        for (int i = 0; i < jsonArray.length(); i++) {
            try {

                JSONObject obj = jsonArray.getJSONObject(i);// GETTING JSON OBJECT FROM ARRAY

                HashMap<String, String> hashMap = new HashMap<String, String>();

                hashMap.put("fld_event_title",obj.getString("fld_event_title"));
                hashMap.put("fld_event_type",obj.getString("fld_event_type"));
                hashMap.put("fld_place",obj.getString("fld_place"));
                hashMap.put("fld_desc",obj.getString("fld_desc"));

                myarr_list.add(hashMap);


            } catch (JSONException e1) {
                e1.printStackTrace();
            }

        }

        // The adapter is set once, after the loop, so all rows appear together. An empty array
        // gives zero rows.
        CustomAdapter adapter = new CustomAdapter(getActivity());
        list_news_events.setAdapter(adapter);

    }


    /**
     * Reads its rows straight from the enclosing fragment's myarr_list rather than from its own
     * copy.
     */
    public class CustomAdapter  extends BaseAdapter {

        private Context activity;
        private Activity context;


        public CustomAdapter(Context a) {
            activity = a;
        }

        @Override
        public int getCount()
        {
            return myarr_list.size();
        }

        @Override
        public Object getItem(int position)
        {
            return position;
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        public int getItemViewType(int position)
        {
            // Each row gets its own view type. As a result, ListView only passes back a recycled
            // convertView that was built for that same position.
            return position;
        }

        @Override
        public int getViewTypeCount()
        {
            // Keeps one type per row. Math.max holds the count at 1 for an empty list, because
            // ListView requires at least one view type.
            return Math.max(getCount(), 1);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            ViewHolder mHolder;

            View view=convertView;
            LayoutInflater inflater = getActivity().getLayoutInflater();


            try{

                // convertView is null for a row not yet built. The ViewHolder stored in the tag
                // spares repeated findViewById calls when a view is reused.
                if(view == null)
                {
                    view = inflater.inflate(R.layout.list_news_record,null);
                    mHolder = new ViewHolder();

                    mHolder.news_img_list = view.findViewById(R.id.news_img_list);
                    mHolder.news_title_txt = view.findViewById(R.id.news_title_txt);
                    mHolder.news_date_txt = view.findViewById(R.id.news_date_txt);
                    mHolder.news_desc_txt  = view.findViewById(R.id.news_desc_txt);

                    view.setTag(mHolder);
                }
                else
                {
                    mHolder = (ViewHolder) view.getTag();
                }

                try {

                    // Only the title text is filled. If the entry is missing, the exception is
                    // printed and the row keeps its inflated text.
                    String news_title_txt=myarr_list.get(position).get("fld_event_title").toString();
                    mHolder.news_title_txt.setText(news_title_txt);

                }
                catch (Exception e){
                    e.printStackTrace();
                }

            }
            catch (Exception e1){
                e1.printStackTrace();
            }

            return view;

        }

        class ViewHolder
        {
            ImageView news_img_list;
            TextView  news_title_txt,news_date_txt,news_desc_txt;
        }

    }
}
