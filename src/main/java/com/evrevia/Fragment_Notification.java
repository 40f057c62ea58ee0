/*
 * Shows the signed-in user's notifications, fetched from the server one page at a time, in a
 * RecyclerView. onCreateView reads the user id and user type from shared preferences, then init
 * wires a NotificationAdapter and a PaginationScrollListener to the list and requests page 1 when
 * a connection is present. Each time the listener asks for more items, it raises currentPage and
 * calls load_list. The asynchronous callback of load_list then replaces or appends rows, moves the
 * loading footer and updates the isLoading and isLastPage flags the listener reads. An inner
 * adapter and holder can bind rows from the static MyArrList maps.
 */
package com.evrevia;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevia.Model.BaseRetroResponse;
import com.evrevia.adapter.NotificationAdapter;
import com.evrevia.utils.MyRetrofit;
import com.evrevia.utils.PaginationScrollListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Fragment_Notification extends Fragment {

    private View myview;
    private RecyclerView recyclerView;
    private ProgressDialog dialog;
    private Class_ConnectionDetector cd;

    public Fragment_Notification() {
    }

    String userId, loginPerson;
    SQLiteDatabase db;
    DatabaseHandler databaseHandler;
    /**
     * Being static, this list is shared by every instance of this fragment class and outlives any
     * one view; RecyclerView_Adapter reads its rows from it by key.
     */
    static ArrayList<HashMap<String, Object>> MyArrList = new ArrayList<>();

    NotificationAdapter notificationAdapter;
    ArrayList<Notifications> notifications;
    RecyclerView.LayoutManager layoutManager;
    /**
     * The scroll listener and the load_list callbacks share isLoading, currentPage and isLastPage;
     * currentPage starts at 1, so the first request asks for page 1.
     */
    private long startLimit = 0;
    boolean isLoading = false;
    int currentPage = 1;
    boolean isLastPage = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myview = inflater.inflate(R.layout.xml_notifications, container, false);
        // Missing keys give empty strings, which load_list sends to the server unchanged.
        SharedPreferences prefs = getActivity().getSharedPreferences("preferences", Context.MODE_PRIVATE);
        userId = prefs.getString("stud_id", "");
        loginPerson = prefs.getString("login_as", "");
        cd = new Class_ConnectionDetector(getActivity());
        init();
        // Replaces the calling thread's policy with one that permits every operation, so disk or
        // network work on it is not flagged by StrictMode.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        return myview;
    }

    private void init() {
        // Class_Global.img_header_text is a static view, so this sets a header shared outside this
        // fragment.
        Class_Global.img_header_text.setText("Notification");
        recyclerView = myview.findViewById(R.id.recycler_notifications);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // The adapter is given this list, and later adds and removals go through the adapter.
        notifications = new ArrayList<>();

        notificationAdapter = new NotificationAdapter(getActivity(), notifications);
        recyclerView.setAdapter(notificationAdapter);

        recyclerView.addOnScrollListener(new PaginationScrollListener(manager) {
            @Override
            protected void loadMoreItems() {
                // isLoading is set before the request so the listener does not ask again while
                // this page is in flight; currentPage is raised first, so from page 1 the call is
                // load_list(2).
                isLoading = true;
                currentPage += 1;

                load_list(currentPage);
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });

        if (cd.isConnectingToInternet()) {
            load_list(currentPage);
        } else {
            Toast.makeText(getActivity(), "No Internet Connection...", Toast.LENGTH_SHORT).show();
        }
    }

    public void load_list(final int pageNo) {
        // This local dialog, not the field of the same name, is the one every callback path
        // dismisses; it cannot be cancelled, so it blocks the screen until the request ends.
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Loading Notifications...");
        dialog.setCancelable(false);
        dialog.show();
        try {
            Map<String, String> postParam = new HashMap<>();
            postParam.put("userId", userId);
            postParam.put("userType", loginPerson);
            postParam.put("pageNo", String.valueOf(pageNo));
            MyRetrofit.getRetrofitAPI().getNotifications(postParam).enqueue(new Callback<BaseRetroResponse<ArrayList<Notifications>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<ArrayList<Notifications>>> call,
                                       Response<BaseRetroResponse<ArrayList<Notifications>>> response) {
                    // The dialog is dismissed before the detach check, so it closes even when the
                    // fragment has left its activity.
                    dialog.dismiss();
                    if (getActivity() == null) return;
                    try {
                        // A false status or an empty result goes to the else branch and ends
                        // paging. If the body is null, as Retrofit returns for a non-2xx response,
                        // this line throws and the catch treats the page as failed.
                        if (response.body().getStatus() && !response.body().getResult().isEmpty()) {
                            // The branch checks the field currentPage, not pageNo. Page 1 clears
                            // the adapter so a reload does not duplicate rows. Later pages first
                            // remove the footer added after the previous page.
                            if (currentPage == 1) {
                                notificationAdapter.removeAll();
                            } else if (currentPage > 1) {
                                notificationAdapter.removeLoadingFooter();
                                isLoading = false;
                            }
                            List<Notifications> results = response.body().getResult();
                            notificationAdapter.addAll(results);
                            // After each non-empty page the footer stays until the next page
                            // arrives or an empty page marks the end.
                            if (!isLastPage) {
                                notificationAdapter.addLoadingFooter();
                            }
                        } else {
                            // An empty or unsuccessful page removes the footer and sets
                            // isLastPage, after which the listener stops calling loadMoreItems.
                            notificationAdapter.removeLoadingFooter();
                            isLoading = false;
                            isLastPage = true;
                        }
                    } catch (Exception e) {
                        dialog.dismiss();
                        // A failed page is asked for again on the next scroll to the end.
                        isLoading = false;
                        // Worked example: if page 3 fails, currentPage becomes 2, and the next
                        // loadMoreItems raises it back to 3.
                        currentPage = pageNo - 1;
                        e.printStackTrace();
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<Notifications>>> call, Throwable t) {
                    dialog.dismiss();
                    // The paging state is rolled back before the detach check, so it is reset even
                    // when no toast can be shown.
                    isLoading = false;
                    currentPage = pageNo - 1;
                    if (getActivity() == null) return;
                    Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception exception) {
            dialog.dismiss();
            exception.printStackTrace();
        }
    }


    public class RecyclerView_Adapter extends RecyclerView.Adapter<RecyclerViewHolder> {

        private ArrayList<Model_Project_Stages> arrayList;
        private Context context;

        public RecyclerView_Adapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return (null != MyArrList ? MyArrList.size() : 0);
        }

        @Override
        public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
            holder.tv_sr_no.setTag(holder);
            holder.tv_notification_date.setTag(holder);
            holder.tv_from_name.setTag(holder);
            holder.tv_noti.setTag(holder);

            // Positions are zero-based, so position 0 shows "01", position 8 shows "09" and
            // position 9 shows "10".
            int sr_no = position + 1;
            if (sr_no < 10) {
                holder.tv_sr_no.setText("0" + sr_no);
            } else {
                holder.tv_sr_no.setText("" + sr_no);
            }
            // Each map must hold non-null values under these three keys, or toString throws while
            // binding.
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
