/*
 * Binds a layout of three TextViews, tv_from_name, tv_notification and tv_notification_date, under
 * a LinearLayout root. inflate builds the tree from R.layout.xml_general_notification and
 * delegates to bind. bind resolves each id in that order and throws, naming the first one that is
 * absent.
 */
package com.evrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevia.R;

public final class XmlGeneralNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFromName;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvNotificationDate;

  private XmlGeneralNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFromName, @NonNull TextView tvNotification,
      @NonNull TextView tvNotificationDate) {
    this.rootView = rootView;
    this.tvFromName = tvFromName;
    this.tvNotification = tvNotification;
    this.tvNotificationDate = tvNotificationDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlGeneralNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root comes back standalone, and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlGeneralNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params during inflation. The attach step that follows requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.xml_general_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlGeneralNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // tv_from_name is checked first and tv_notification_date last. A layout missing both
    // tv_notification and tv_notification_date therefore reports tv_notification.
    missingId: {
      id = R.id.tv_from_name;
      TextView tvFromName = rootView.findViewById(id);
      if (tvFromName == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = rootView.findViewById(id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_notification_date;
      TextView tvNotificationDate = rootView.findViewById(id);
      if (tvNotificationDate == null) {
        break missingId;
      }

      // The root's class must be LinearLayout, or this cast throws ClassCastException.
      return new XmlGeneralNotificationBinding((LinearLayout) rootView, tvFromName, tvNotification,
          tvNotificationDate);
    }
    // Turns the last id tried into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
