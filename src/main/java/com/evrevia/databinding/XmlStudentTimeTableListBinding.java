/*
 * Binds the timetable list layout, a RecyclerView and seven TextViews under a LinearLayout root.
 * inflate builds the view tree, and bind resolves the eight views by id in a fixed order and
 * returns a binding only when all of them exist. Because the fields are final, every public field
 * stays non-null for the object's lifetime.
 */
package com.evrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevia.R;

public final class XmlStudentTimeTableListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvStTimetableList;

  @NonNull
  public final TextView tvCourseYearText;

  @NonNull
  public final TextView tvDayText;

  @NonNull
  public final TextView tvLecturer;

  @NonNull
  public final TextView tvSrNo;

  @NonNull
  public final TextView tvStreamText;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTime;

  private XmlStudentTimeTableListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvStTimetableList, @NonNull TextView tvCourseYearText,
      @NonNull TextView tvDayText, @NonNull TextView tvLecturer, @NonNull TextView tvSrNo,
      @NonNull TextView tvStreamText, @NonNull TextView tvSubject, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rvStTimetableList = rvStTimetableList;
    this.tvCourseYearText = tvCourseYearText;
    this.tvDayText = tvDayText;
    this.tvLecturer = tvLecturer;
    this.tvSrNo = tvSrNo;
    this.tvStreamText = tvStreamText;
    this.tvSubject = tvSubject;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlStudentTimeTableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlStudentTimeTableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the addView call below, which needs a non-null parent
    // when attachToParent is true; either way the returned root is the layout's own root.
    View root = inflater.inflate(R.layout.xml_student_time_table_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlStudentTimeTableListBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is checked first, then the TextViews alphabetically by id. A break at any
    // step skips the rest, so with tv_lecturer and tv_time both absent the error names
    // tv_lecturer.
    missingId: {
      id = R.id.rv_st_timetable_list;
      RecyclerView rvStTimetableList = (RecyclerView) rootView.findViewById(id);
      if (rvStTimetableList == null) {
        break missingId;
      }

      id = R.id.tv_course_year_text;
      TextView tvCourseYearText = (TextView) rootView.findViewById(id);
      if (tvCourseYearText == null) {
        break missingId;
      }

      id = R.id.tv_day_text;
      TextView tvDayText = (TextView) rootView.findViewById(id);
      if (tvDayText == null) {
        break missingId;
      }

      id = R.id.tv_lecturer;
      TextView tvLecturer = (TextView) rootView.findViewById(id);
      if (tvLecturer == null) {
        break missingId;
      }

      id = R.id.tv_sr_no;
      TextView tvSrNo = (TextView) rootView.findViewById(id);
      if (tvSrNo == null) {
        break missingId;
      }

      id = R.id.tv_stream_text;
      TextView tvStreamText = (TextView) rootView.findViewById(id);
      if (tvStreamText == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = (TextView) rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type raises
      // ClassCastException here, after all eight lookups have passed.
      return new XmlStudentTimeTableListBinding((LinearLayout) rootView, rvStTimetableList,
          tvCourseYearText, tvDayText, tvLecturer, tvSrNo, tvStreamText, tvSubject, tvTime);
    }
    // id still holds the id that failed, and getResourceName turns it into a readable
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
