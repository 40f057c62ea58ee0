/*
 * Binds the navigation header layout, a LinearLayout holding an ImageView and two TextViews. The
 * inflate overloads inflate that layout and end in bind. bind fetches the three children in order
 * and throws naming the first missing one, so a returned binding has all fields set.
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

public final class NavHeaderActMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNavHaeder;

  @NonNull
  public final TextView tvNavAppVersionNo;

  @NonNull
  public final TextView tvNavUserName;

  private NavHeaderActMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNavHaeder,
      @NonNull TextView tvNavAppVersionNo, @NonNull TextView tvNavUserName) {
    this.rootView = rootView;
    this.imgNavHaeder = imgNavHaeder;
    this.tvNavAppVersionNo = tvNavAppVersionNo;
    this.tvNavUserName = tvNavUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderActMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no parent-specific layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView below does the attaching, so bind receives
    // the header root; this needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nav_header_act__main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderActMainBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // If both the image and the user name view are missing, the message names only imgNavHaeder,
      // since checking stops at the first failure.
      ImageView imgNavHaeder = rootView.findViewById(R.id.imgNavHaeder);
      if (imgNavHaeder == null) {
        id = R.id.imgNavHaeder;
        break missingId;
      }
      TextView tvNavAppVersionNo = rootView.findViewById(R.id.tvNavAppVersionNo);
      if (tvNavAppVersionNo == null) {
        id = R.id.tvNavAppVersionNo;
        break missingId;
      }
      TextView tvNavUserName = rootView.findViewById(R.id.tv_navUserName);
      if (tvNavUserName == null) {
        id = R.id.tv_navUserName;
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new NavHeaderActMainBinding((LinearLayout) rootView, imgNavHaeder, tvNavAppVersionNo,
          tvNavUserName);
    }
    // The resource name reads like "com.evrevia:id/tv_navUserName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
