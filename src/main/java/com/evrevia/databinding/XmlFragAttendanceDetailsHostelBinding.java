/*
 * Wraps the hostel attendance-details layout, a RelativeLayout root with one ListView found under
 * the ID listattendance_details, the same ID the non-hostel details layout uses. Callers either
 * inflate through one of the overloads or bind an existing view, and both paths end in bind.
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

public final class XmlFragAttendanceDetailsHostelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listattendanceDetails;

  private XmlFragAttendanceDetailsHostelBinding(@NonNull RelativeLayout rootView,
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
  public static XmlFragAttendanceDetailsHostelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlFragAttendanceDetailsHostelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout root. With attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.xml_frag_attendance_details_hostel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlFragAttendanceDetailsHostelBinding bind(@NonNull View rootView) {
    int id = R.id.listattendance_details;
    ListView listattendanceDetails = (ListView) rootView.findViewById(id);
    // A missing list fails here with the view's resource name in the message, instead of producing
    // a binding whose non-null field holds null.
    if (listattendanceDetails == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new XmlFragAttendanceDetailsHostelBinding((RelativeLayout) rootView,
        listattendanceDetails);
  }
}
