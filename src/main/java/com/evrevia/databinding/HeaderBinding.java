/*
 * Wraps the header layout on a LinearLayout root and exposes its back-arrow and drawer ImageViews,
 * a header TextView, and a notification ImageView and counter TextView. inflate builds the tree
 * without attaching, adds it to parent only on request, and calls bind. bind resolves the five
 * children in declaration order and constructs the holder when all are present. Otherwise it
 * throws a NullPointerException carrying the first missing ID's resource name.
 */
package com.evrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevia.R;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgDrawerIcon;

  @NonNull
  public final TextView imgHeaderText;

  @NonNull
  public final ImageView ivNotificationCount;

  @NonNull
  public final TextView tvNotificationCount;

  private HeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBackArrow,
      @NonNull ImageView imgDrawerIcon, @NonNull TextView imgHeaderText,
      @NonNull ImageView ivNotificationCount, @NonNull TextView tvNotificationCount) {
    this.rootView = rootView;
    this.imgBackArrow = imgBackArrow;
    this.imgDrawerIcon = imgDrawerIcon;
    this.imgHeaderText = imgHeaderText;
    this.ivNotificationCount = ivNotificationCount;
    this.tvNotificationCount = tvNotificationCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the header root itself, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID of the first required view that was not found.
    int id;
    missingId: {
      id = R.id.img_back_arrow;
      ImageView imgBackArrow = (ImageView) rootView.findViewById(id);
      if (imgBackArrow == null) {
        break missingId;
      }

      id = R.id.img_drawer_icon;
      ImageView imgDrawerIcon = (ImageView) rootView.findViewById(id);
      if (imgDrawerIcon == null) {
        break missingId;
      }

      // img_header_text is looked up and cast as a TextView, so the layout must declare a TextView
      // under that ID or the cast throws.
      id = R.id.img_header_text;
      TextView imgHeaderText = (TextView) rootView.findViewById(id);
      if (imgHeaderText == null) {
        break missingId;
      }

      // The two notification IDs differ in letter case, iv_NotificationCount and
      // tv_notificationCount. Resource IDs are case-sensitive, so both must match the layout
      // exactly.
      id = R.id.iv_NotificationCount;
      ImageView ivNotificationCount = (ImageView) rootView.findViewById(id);
      if (ivNotificationCount == null) {
        break missingId;
      }

      id = R.id.tv_notificationCount;
      TextView tvNotificationCount = (TextView) rootView.findViewById(id);
      if (tvNotificationCount == null) {
        break missingId;
      }

      return new HeaderBinding((LinearLayout) rootView, imgBackArrow, imgDrawerIcon, imgHeaderText,
          ivNotificationCount, tvNotificationCount);
    }
    // The name lookup runs only on failure, for example naming img_drawer_icon when the back arrow
    // was found but the drawer icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
