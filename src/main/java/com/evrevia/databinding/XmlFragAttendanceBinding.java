/*
 * Wraps the attendance layout, whose root is a RelativeLayout, and exposes its two GridView
 * children as typed fields. Both inflate overloads end in bind, which can also be called on a view
 * that already holds this layout. bind looks each child up by ID and builds the object only when
 * all of them are found.
 */
package com.evrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevia.R;

public final class XmlFragAttendanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView attendanceCal;

  @NonNull
  public final GridView attendanceHostel;

  private XmlFragAttendanceBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView attendanceCal, @NonNull GridView attendanceHostel) {
    this.rootView = rootView;
    this.attendanceCal = attendanceCal;
    this.attendanceHostel = attendanceHostel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlFragAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlFragAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent, while
    // parent still supplies the layout params. addView then attaches the root, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.xml_frag_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlFragAttendanceBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // A failed lookup breaks to the throw with id still naming that view: if attendance_cal is
    // found and attendance_hostel is not, the message names attendance_hostel.
    missingId: {
      id = R.id.attendance_cal;
      GridView attendanceCal = (GridView) rootView.findViewById(id);
      if (attendanceCal == null) {
        break missingId;
      }

      id = R.id.attendance_hostel;
      GridView attendanceHostel = (GridView) rootView.findViewById(id);
      if (attendanceHostel == null) {
        break missingId;
      }

      return new XmlFragAttendanceBinding((RelativeLayout) rootView, attendanceCal,
          attendanceHostel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
