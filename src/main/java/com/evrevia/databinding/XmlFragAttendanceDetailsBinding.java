/*
 * Wraps the attendance-details layout, a RelativeLayout root holding one ListView. The inflate
 * overloads inflate the layout and pass its root to bind, which checks for the list by ID and
 * fails with a named error if it is absent.
 */
package com.evrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevia.R;

public final class XmlFragAttendanceDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listattendanceDetails;

  private XmlFragAttendanceDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listattendanceDetails) {
    this.rootView = rootView;
    this.listattendanceDetails = listattendanceDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlFragAttendanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlFragAttendanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; attaching
    // happens below only on request.
    View root = inflater.inflate(R.layout.xml_frag_attendance_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlFragAttendanceDetailsBinding bind(@NonNull View rootView) {
    int id = R.id.listattendance_details;
    ListView listattendanceDetails = (ListView) rootView.findViewById(id);
    if (listattendanceDetails == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the root is a RelativeLayout; any other root type throws ClassCastException
    // here.
    return new XmlFragAttendanceDetailsBinding((RelativeLayout) rootView, listattendanceDetails);
  }
}
