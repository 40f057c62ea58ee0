/*
 * Holds direct references to the five child views of a timetable list item whose root is a
 * LinearLayout. The inflate overloads inflate the layout and end in bind. bind looks each child up
 * in a fixed order and throws on the first that is missing, so a returned binding never has a null
 * field.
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

public final class ListItemStudentTimeTableListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStTimetableList;

  @NonNull
  public final TextView tvLecturer;

  @NonNull
  public final TextView tvSrNo;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTime;

  private ListItemStudentTimeTableListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStTimetableList, @NonNull TextView tvLecturer,
      @NonNull TextView tvSrNo, @NonNull TextView tvSubject, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llStTimetableList = llStTimetableList;
    this.tvLecturer = tvLecturer;
    this.tvSrNo = tvSrNo;
    this.tvSubject = tvSubject;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStudentTimeTableListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-specific layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStudentTimeTableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The addView below does the attaching, so bind
    // receives the new root rather than the parent. The parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_student_time_table_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStudentTimeTableListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names
      // ll_st_timetable_list before tv_lecturer, and so on down to tv_time.
      LinearLayout llStTimetableList = rootView.findViewById(R.id.ll_st_timetable_list);
      if (llStTimetableList == null) {
        id = R.id.ll_st_timetable_list;
        break missingId;
      }
      TextView tvLecturer = rootView.findViewById(R.id.tv_lecturer);
      if (tvLecturer == null) {
        id = R.id.tv_lecturer;
        break missingId;
      }
      TextView tvSrNo = rootView.findViewById(R.id.tv_sr_no);
      if (tvSrNo == null) {
        id = R.id.tv_sr_no;
        break missingId;
      }
      TextView tvSubject = rootView.findViewById(R.id.tv_subject);
      if (tvSubject == null) {
        id = R.id.tv_subject;
        break missingId;
      }
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }
      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ListItemStudentTimeTableListBinding((LinearLayout) rootView, llStTimetableList,
          tvLecturer, tvSrNo, tvSubject, tvTime);
    }
    // The resource name reads like "com.evrevia:id/tv_time". getResourceName throws
    // Resources.NotFoundException for an id that is absent from the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
