/*
 * Binds the list_item_notifications_all_type layout, whose CardView root holds an ImageView and
 * three TextViews. bind looks up the four children by ID in order and builds the binding only when
 * all are present; otherwise it throws a NullPointerException naming the first missing ID. The
 * inflate overloads produce the tree that bind receives.
 */
package com.evrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrevia.R;

public final class ListItemNotificationsAllTypeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNotiDate;

  @NonNull
  public final TextView tvNotificationTitle;

  /**
   * Reached only through bind, so all four children are known to be non-null.
   */
  private ListItemNotificationsAllTypeBinding(@NonNull CardView rootView,
      @NonNull ImageView imgNotification, @NonNull TextView tvMessage,
      @NonNull TextView tvNotiDate, @NonNull TextView tvNotificationTitle) {
    this.rootView = rootView;
    this.imgNotification = imgNotification;
    this.tvMessage = tvMessage;
    this.tvNotiDate = tvNotiDate;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView root, the view that inflate optionally added to the parent.
    return rootView;
  }

  @NonNull
  public static ListItemNotificationsAllTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotificationsAllTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the CardView root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.list_item_notifications_all_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotificationsAllTypeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID below.
    int id;
    missingId: {
      // Each lookup searches the root and its descendants; a null result breaks out with id still
      // set to the ID just tried.
      id = R.id.imgNotification;
      ImageView imgNotification = rootView.findViewById(id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_noti_date;
      TextView tvNotiDate = rootView.findViewById(id);
      if (tvNotiDate == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      TextView tvNotificationTitle = rootView.findViewById(id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CardView; another root type throws
      // ClassCastException.
      return new ListItemNotificationsAllTypeBinding((CardView) rootView, imgNotification,
          tvMessage, tvNotiDate, tvNotificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
