/*
 * Feeds a RecyclerView with notification rows and an optional loading footer for paged loading.
 * The footer is a blank Notifications appended to the same list as the real items. While
 * isLoadingAdded is set, getItemViewType treats the last row as the footer, and onCreateViewHolder
 * inflates a progress-bar layout for it instead of the notification layout. The footer has to be
 * removed before the next page is added, because only the last row is ever treated as a footer.
 */
package com.evrevia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevia.Class_Global;
import com.evrevia.Notifications;
import com.evrevia.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on when creating and binding
     * holders.
     */
    private static final int LOADING = 0;
    private static final int ITEM = 1;

    private boolean isLoadingAdded = false;

    private Context context;
    private ArrayList<Notifications> list;

    /**
     * Keeps the caller's list itself, so add, remove and clear here change the caller's list too.
     */
    public NotificationAdapter(Context context, ArrayList<Notifications> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case ITEM:
                view = inflater.inflate(R.layout.list_item_notifications_all_type, parent, false);
                viewHolder = new MyViewHolder(view);
                break;
            case LOADING:
                view = inflater.inflate(R.layout.list_item_progress, parent, false);
                viewHolder = new LoadingViewHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Read for every row; on the footer row it is the blank placeholder and goes unused.
        final Notifications item = list.get(position);
        switch (getItemViewType(position)) {
            case ITEM:
                final MyViewHolder notificationViewHolder = (MyViewHolder) holder;

                notificationViewHolder.tv_notification_date.setText(item.getFld_created_date());
                notificationViewHolder.tv_noti.setText(item.getFldNotification());

                String attachment = item.getFldAttachment();

                // Hidden first because holders are recycled: without this, a row with no
                // attachment could still show the image of an earlier row.
                notificationViewHolder.imgNotification.setVisibility(View.GONE);

                try {
                    if (attachment != null && !attachment.equals("")) {
                        notificationViewHolder.imgNotification.setVisibility(View.VISIBLE);
                        // The image URL is the NOTIFICATION_IMAGE prefix followed by the
                        // attachment name. Picasso loads it asynchronously, and the callback swaps
                        // in the noimage placeholder if loading fails.
                        Picasso.get()
                                .load(Class_Global.NOTIFICATION_IMAGE + attachment)
                                .into(notificationViewHolder.imgNotification, new Callback() {
                                    @Override
                                    public void onSuccess() {
                                    }

                                    @Override
                                    public void onError(Exception e) {
                                    notificationViewHolder.imgNotification.setImageResource(R.mipmap.noimage);
                                    }
                                });
                    } else {
                        notificationViewHolder.imgNotification.setVisibility(View.GONE);
                    }

                }catch (Exception e){
                    // A failure here is only printed, and the date and message already set stay on
                    // the row.
                    e.printStackTrace();
                }

                break;

            case LOADING:
               LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
               loadingViewHolder.progressBar.setVisibility(View.VISIBLE);

                break;
        }

    }

    /**
     * Must come after the real items, since getItemViewType treats only the last row as the
     * footer.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new Notifications());
    }

    /**
     * Removes whatever row is last, footer or not; on an empty list the position is -1 and getItem
     * throws IndexOutOfBoundsException.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
        int position = list.size() - 1;
        Notifications item = getItem(position);
        if (item != null) {
            list.remove(position);
            notifyItemRemoved(position);
        }
    }

    public Notifications getItem(int position) {
        return list.get(position);
    }

    /**
     * Notifies the new last index: after adding to a list of 4 items, position 4 is reported as
     * inserted.
     */
    public void add(Notifications r) {
        list.add(r);
        notifyItemInserted(list.size() - 1);
    }

    /**
     * Adds one item at a time, so RecyclerView gets one insert notice per item.
     */
    public void addAll(List<Notifications> notifications) {
        for (Notifications notification : notifications) {
            add(notification);
        }
    }

    public void removeAll(){
        list.clear();
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        public TextView tv_sr_no, tv_noti;
        public TextView tv_notification_date, tvNotificationTitle;
        private TextView tvDate, tvPurchaseQty;
        ImageView imgNotification;

        public MyViewHolder(View view) {
            super(view);
            tvNotificationTitle = view.findViewById(R.id.tvNotificationTitle);

            tv_notification_date = view.findViewById(R.id.tv_noti_date);

            imgNotification = view.findViewById(R.id.imgNotification);

            tv_noti = view.findViewById(R.id.tvMessage);
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);

            progressBar = itemView.findViewById(R.id.pbLoadMore);
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    // The last row is the loading footer while one is added
    @Override
    public int getItemViewType(int position) {
        // With 10 rows and the flag set, position 9 is LOADING and positions 0 to 8 are ITEM.
        return (position == list.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }
}
