/*
 * Wraps a month list item whose LinearLayout root contains one TextView, txt_month_name. The
 * inflate overloads inflate the layout and pass the root to bind, which finds that child or throws
 * naming its resource.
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

public final class ListMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtMonthName;

  private ListMonthBinding(@NonNull LinearLayout rootView, @NonNull TextView txtMonthName) {
    this.rootView = rootView;
    this.txtMonthName = txtMonthName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no parent-specific layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. addView attaches afterwards so bind gets the new
    // root, which requires the parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMonthBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      TextView txtMonthName = rootView.findViewById(R.id.txt_month_name);
      if (txtMonthName == null) {
        id = R.id.txt_month_name;
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ListMonthBinding((LinearLayout) rootView, txtMonthName);
    }
    // The resource name reads like "com.evrevia:id/txt_month_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
