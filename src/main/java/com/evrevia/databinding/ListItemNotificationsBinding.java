/*
 * Binds the list_item_notifications layout: a CardView root and four TextViews kept in final
 * fields. Inflating forwards the new root to bind, which checks the four IDs in order and
 * constructs the binding only if each resolves; otherwise it throws a NullPointerException with
 * the first missing resource name.
 */
package com.evrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrevia.R;

public final class ListItemNotificationsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvFromName;

  @NonNull
  public final TextView tvNoti;

  @NonNull
  public final TextView tvNotificationDate;

  @NonNull
  public final TextView tvSrNo;

  private ListItemNotificationsBinding(@NonNull CardView rootView, @NonNull TextView tvFromName,
      @NonNull TextView tvNoti, @NonNull TextView tvNotificationDate, @NonNull TextView tvSrNo) {
    this.rootView = rootView;
    this.tvFromName = tvFromName;
    this.tvNoti = tvNoti;
    this.tvNotificationDate = tvNotificationDate;
    this.tvSrNo = tvSrNo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_notifications, parent, false);
    // Added after inflating so bind still receives the CardView root; parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotificationsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID below.
    int id;
    missingId: {
      id = R.id.tv_from_name;
      TextView tvFromName = rootView.findViewById(id);
      if (tvFromName == null) {
        break missingId;
      }

      id = R.id.tv_noti;
      TextView tvNoti = rootView.findViewById(id);
      if (tvNoti == null) {
        break missingId;
      }

      id = R.id.tv_notification_date;
      TextView tvNotificationDate = rootView.findViewById(id);
      if (tvNotificationDate == null) {
        break missingId;
      }

      // If tv_noti and tv_sr_no are both absent, bind stops at tv_noti and never reaches this
      // lookup, so tv_sr_no goes unreported.
      id = R.id.tv_sr_no;
      TextView tvSrNo = rootView.findViewById(id);
      if (tvSrNo == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast requires the root to be a CardView.
      return new ListItemNotificationsBinding((CardView) rootView, tvFromName, tvNoti,
          tvNotificationDate, tvSrNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
