/*
 * Wraps the exam timetable details layout: a RelativeLayout root whose single ListView is found by
 * ID in bind. The inflate overloads create the view tree and feed its root to bind, so each
 * instance holds a non-null list and the root it came from.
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

public final class XmlFragExamTimetableDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listTimeTableDetails;

  private XmlFragExamTimetableDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listTimeTableDetails) {
    this.rootView = rootView;
    this.listTimeTableDetails = listTimeTableDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlFragExamTimetableDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlFragExamTimetableDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate time means the returned view is the layout root. attachToParent
    // true then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.xml_frag_exam_timetable_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlFragExamTimetableDetailsBinding bind(@NonNull View rootView) {
    int id = R.id.list_time_table_details;
    ListView listTimeTableDetails = (ListView) rootView.findViewById(id);
    if (listTimeTableDetails == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if bind is handed a root that is not a RelativeLayout.
    return new XmlFragExamTimetableDetailsBinding((RelativeLayout) rootView, listTimeTableDetails);
  }
}
