/*
 * Shows the hostel leave requests of the student whose id is stored under stud_id as a striped
 * list. On view creation it reads the id and login role from the "preferences" store, hides the
 * add button for parent logins and, when online, posts the id to the get_leave_list_hostel
 * endpoint via the shared Volley queue. The success callback builds one string map per record in
 * MyarrayList and only afterwards attaches a CustomAdapter that reads that list by position. A
 * non-cancelable progress dialog spans the request, and the add button opens the hostel leave form
 * with this screen kept on the back stack.
 */
package com.evrevia;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_Leave_Request_List_Hostel extends Fragment {
	ListView list_leave;
	FloatingActionButton fab;
	/**
	 * Loaded from preferences in init; only Stud_id is sent to the server, while login_as controls
	 * the add button.
	 */
	String Stud_id = "",stud_Admission_id="",login_as="";
	private View myview;
	private Class_ConnectionDetector cd;
	/**
	 * One map per record, keyed fld_from_date, fld_to_date, fld_app_type and fld_status; it must
	 * be populated before the adapter is set because the adapter reads it directly.
	 */
	ArrayList<HashMap<String, String>> MyarrayList = null;
	private ProgressDialog dialog;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		myview = inflater.inflate(R.layout.xml_frag_leave_request_list,
				container, false);
		cd = new Class_ConnectionDetector(getActivity());
		init();
		return myview;
	}

	private void init() {
		// Sets a header view shared statically through Class_Global; the title text matches the
		// non-hostel list.
		Class_Global.img_header_text.setText("Student Leave List");
		cd = new Class_ConnectionDetector(getActivity());
		// A fresh list on every view creation, so rows never pile up when the fragment is
		// re-entered; Parse_Leave_List only appends to it.
		MyarrayList = new ArrayList<HashMap<String, String>>();
		list_leave = myview
				.findViewById(R.id.list_leave_type_details);
		// Absent keys yield "", so an unstored id is posted empty.
		SharedPreferences Pref = getActivity().getSharedPreferences("preferences",
			     Context.MODE_PRIVATE);
		Stud_id = Pref.getString("stud_id", "");
		login_as = Pref.getString("login_as", "");
		stud_Admission_id = Pref.getString("stud_Admission_id", "");
		fab = myview.findViewById(R.id.fab_add_leave_request);
		
		// Substring check: any login_as value containing "parent" hides the button.
		if(login_as.contains("parent")){
			fab.setVisibility(View.GONE);
		}else{
			fab.setVisibility(View.VISIBLE);
		}
		
		// Offline, no request is sent and no adapter is ever attached.
		if (cd.isConnectingToInternet()) {
			Leave_List();

		} else {
			Toast.makeText(getActivity(), "No Internet Connection...",
					Toast.LENGTH_SHORT).show();
		}
		
		fab.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
			Fragment_Leave_Request_Hostel vit = new Fragment_Leave_Request_Hostel();
			// Back stack entry means pressing Back recreates this view and fetches the list again.
			getFragmentManager().beginTransaction().replace(R.id.content_frame, vit).addToBackStack(null).commit();	
			}
			});

	}
	
	/**
	 * Shows the dialog and queues a POST whose callbacks close it and then either report no
	 * records or pass the body to Parse_Leave_List.
	 */
	private void Leave_List() {
		dialog = new ProgressDialog(getActivity());
		dialog.setTitle(R.string.app_name);
		dialog.setMessage("wait while loading..!!");
		dialog.setCancelable(false);
		dialog.show();

		StringRequest leave_list_request = new StringRequest(
				Request.Method.POST,
				Class_Global.BASE_URL + "get_leave_list_hostel",
				new Response.Listener<String>() {
					JSONArray jArray = null;

					@Override
					public void onResponse(String response) {
						// Closing happens before the detach check so the dialog is gone even when
						// the fragment has left its activity.
						dialog.dismiss();
						if (getActivity() == null) return;
						try {
							// Exactly "[]" after trimming means no records; every other body is
							// parsed.
							if (response.toString().trim().equals("[]")) {
								Toast.makeText(
										getActivity(),
										"No record available..!",
										Toast.LENGTH_LONG).show();
							} else {
								Parse_Leave_List(response);
							}
						} catch (Exception ex) {
							// Catches runtime exceptions escaping Parse_Leave_List or the adapter
							// setup.
							Toast.makeText(
									getActivity(),
									"Internal Server Problem..! \n Please Try Again..!",
									Toast.LENGTH_LONG).show();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError arg0) {
						dialog.dismiss();
						if (getActivity() == null) return;

						Toast.makeText(
								getActivity(),
								"Internal Server Problem..! \n Please Try Again..!",
								Toast.LENGTH_LONG).show();
					}
				}) {
			@Override
			protected Map<String, String> getParams() {
				Map<String, String> params = new HashMap<String, String>();
				params.put("stud_id", Stud_id);
				return params;
			}
		};
		// 25000 ms per attempt, with Volley's default retry count and backoff multiplier.
		leave_list_request.setRetryPolicy(new DefaultRetryPolicy(
				25000,
				DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

		RequestQueue requestQueue = Class_Global.requestQueue(getActivity());
		requestQueue.add(leave_list_request);
	}

	

	/**
	 * Adds a map for each well-formed element and sets a fresh adapter; e.g. four objects, one
	 * missing fld_app_type, produce three rows numbered 1 to 3.
	 */
	public void Parse_Leave_List(String $response) {
		/** Parsing the data to Array of HashMap **/
		JSONArray jArray = new JSONArray();
		try {
			// On invalid JSON jArray stays empty, so no rows are added yet an empty adapter is
			// still attached.
			jArray = new JSONArray($response);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		for (int j = 0; j < jArray.length(); j++) {
			try {
				// Every key is read before add, so an element lacking any of them is skipped
				// entirely.
				JSONObject json = jArray.getJSONObject(j);
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("fld_from_date", json.getString("fld_from_date"));
				map.put("fld_to_date", json.getString("fld_to_date"));
				map.put("fld_app_type", json.getString("fld_app_type"));
				map.put("fld_status", json.getString("fld_status"));
	
				MyarrayList.add(map);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		/* Setting a Custom List View Adapter */
		CustomAdapter obj_adapter = new CustomAdapter(getActivity());
		list_leave.setAdapter(obj_adapter);

	}

	/*
	 * ############################## ListView Adapter
	 * ##################################
	 */
	public class CustomAdapter extends BaseAdapter {
		private Context activity;
		private Activity context;

		public CustomAdapter(Context activity) {
			this.activity = activity;
		}

		@Override
		public int getCount() {
			// Counts the fragment's list live, so the list must not change without a new adapter
			// or a change notification.
			return MyarrayList.size();

		}

		@Override
		public Object getItem(int position) {
			// The position is returned instead of the record.
			return position;
		}

		class ViewHolder {

			TextView txt_leave_id, txt_leave_type, txt_leave_frm_date,
					txt_leave_to_date, txt_leave_status;
			LinearLayout ll_leave_req = null;

		}

		@Override
		public int getViewTypeCount() {

			// One view type per row; 0 rows still report 1, since ListView rejects a count below
			// one.
			return Math.max(getCount(), 1);

		}

		@Override
		public int getItemViewType(int position) {

			// Giving each position its own type means recycled rows are only reused at their own
			// position.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Inflates through the fragment's activity; the constructor's context is not used
			// here.
			LayoutInflater inflater = getActivity().getLayoutInflater();

			try {
				if (convertView == null) {

					convertView = inflater.inflate(
							R.layout.list_leave_record, null);

					holder = new ViewHolder();

					holder.txt_leave_id = convertView
							.findViewById(R.id.txt_leave_id);
					holder.txt_leave_type = convertView
							.findViewById(R.id.txt_leave_type);
					holder.txt_leave_frm_date = convertView
							.findViewById(R.id.txt_leave_frm_date);
					holder.txt_leave_to_date = convertView
							.findViewById(R.id.txt_leave_to_date);
					holder.txt_leave_status = convertView
							.findViewById(R.id.txt_leave_status);

				holder.ll_leave_req = convertView
						.findViewById(R.id.ll_leave_req);

					// Stored as the tag so a reused view finds its child views without searching
					// again.
					convertView.setTag(holder);
				} else {

					holder = (ViewHolder) convertView.getTag();
				}

				try {

					// Displays a 1-based serial: position 2 shows "3".
					holder.txt_leave_id.setText("" + (position + 1));
					holder.txt_leave_type.setText(MyarrayList.get(position).get("fld_app_type")
							.toString());
					
					String sdate=MyarrayList.get(position).get("fld_from_date").toString().trim();
					String formated_date1="--";
					// "0000-00-00" becomes "--"; other dates are rewritten from year-month-day to
					// day-month-year.
					if(!sdate.equals("0000-00-00")){
						// If parsing fails, the catch below skips the remaining date and status
						// text for this row; the stripe colour is still set.
						Date d=new SimpleDateFormat("yyyy-MM-dd").parse(sdate);
						formated_date1=new SimpleDateFormat("dd-MM-yyyy").format(d);
						}
					
					String edate=MyarrayList.get(position).get("fld_to_date").toString().trim();
					String formated_date2="--";if(!edate.equals("0000-00-00")){
						Date d=new SimpleDateFormat("yyyy-MM-dd").parse(edate);
						formated_date2=new SimpleDateFormat("dd-MM-yyyy").format(d);
						}
					
					holder.txt_leave_frm_date.setText(formated_date1);
					holder.txt_leave_to_date.setText(formated_date2);

					holder.txt_leave_status.setText(MyarrayList.get(position)
							.get("fld_status").toString());
					
				} catch (Exception ex) {
					ex.printStackTrace();
				}

				// Odd positions get light grey and even positions white, giving alternating rows.
				if (position % 2 == 1) {
					holder.ll_leave_req.setBackgroundColor(Color
							.parseColor("#e1e1e1"));
				} else {
					holder.ll_leave_req.setBackgroundColor(Color.WHITE);
				}

			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return convertView;
		}
	}

}
