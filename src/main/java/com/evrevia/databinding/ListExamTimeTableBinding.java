/*
 * Binds the list_exam_time_table layout, whose RelativeLayout root holds one LinearLayout and nine
 * TextViews, all kept in final public fields. Callers either inflate a fresh tree or pass an
 * existing root to bind; both routes end in the same ten ID lookups, run in the order the fields
 * are declared. Only when all ten succeed does the private constructor run, so every field of a
 * returned instance refers to a view found in the root's tree.
 */
package com.evrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevia.R;

public final class ListExamTimeTableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llExamTimeTable;

  @NonNull
  public final TextView txtAcademicYr;

  @NonNull
  public final TextView txtAdmissionFor;

  @NonNull
  public final TextView txtBatch;

  @NonNull
  public final TextView txtCourseAppliedFor;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtExamGroup;

  @NonNull
  public final TextView txtExamId;

  @NonNull
  public final TextView txtExamIdOriginal;

  @NonNull
  public final TextView viewDetails;

  /**
   * Private, so the only way to an instance is through bind, which ensures all ten arguments are
   * non-null.
   */
  private ListExamTimeTableBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llExamTimeTable, @NonNull TextView txtAcademicYr,
      @NonNull TextView txtAdmissionFor, @NonNull TextView txtBatch,
      @NonNull TextView txtCourseAppliedFor, @NonNull TextView txtDate,
      @NonNull TextView txtExamGroup, @NonNull TextView txtExamId,
      @NonNull TextView txtExamIdOriginal, @NonNull TextView viewDetails) {
    this.rootView = rootView;
    this.llExamTimeTable = llExamTimeTable;
    this.txtAcademicYr = txtAcademicYr;
    this.txtAdmissionFor = txtAdmissionFor;
    this.txtBatch = txtBatch;
    this.txtCourseAppliedFor = txtCourseAppliedFor;
    this.txtDate = txtDate;
    this.txtExamGroup = txtExamGroup;
    this.txtExamId = txtExamId;
    this.txtExamIdOriginal = txtExamIdOriginal;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListExamTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListExamTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachToRoot stays false so the
    // returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.list_exam_time_table, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListExamTimeTableBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID below.
    int id;
    missingId: {
      // Each step stores the ID before looking it up, so whichever lookup returns null leaves that
      // ID in id for the message after the block.
      id = R.id.ll_exam_time_table;
      LinearLayout llExamTimeTable = rootView.findViewById(id);
      if (llExamTimeTable == null) {
        break missingId;
      }

      id = R.id.txt_academic_yr;
      TextView txtAcademicYr = rootView.findViewById(id);
      if (txtAcademicYr == null) {
        break missingId;
      }

      id = R.id.txt_admission_for;
      TextView txtAdmissionFor = rootView.findViewById(id);
      if (txtAdmissionFor == null) {
        break missingId;
      }

      id = R.id.txt_batch;
      TextView txtBatch = rootView.findViewById(id);
      if (txtBatch == null) {
        break missingId;
      }

      id = R.id.txt_course_applied_for;
      TextView txtCourseAppliedFor = rootView.findViewById(id);
      if (txtCourseAppliedFor == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_exam_group;
      TextView txtExamGroup = rootView.findViewById(id);
      if (txtExamGroup == null) {
        break missingId;
      }

      id = R.id.txt_exam_id;
      TextView txtExamId = rootView.findViewById(id);
      if (txtExamId == null) {
        break missingId;
      }

      id = R.id.txt_exam_id_original;
      TextView txtExamIdOriginal = rootView.findViewById(id);
      if (txtExamIdOriginal == null) {
        break missingId;
      }

      id = R.id.view_details;
      // Checked last: if view_details alone is absent, all nine earlier views were found, yet the
      // call still throws and reports view_details.
      TextView viewDetails = rootView.findViewById(id);
      if (viewDetails == null) {
        break missingId;
      }

      return new ListExamTimeTableBinding((RelativeLayout) rootView, llExamTimeTable, txtAcademicYr,
          txtAdmissionFor, txtBatch, txtCourseAppliedFor, txtDate, txtExamGroup, txtExamId,
          txtExamIdOriginal, viewDetails);
    }
    // getResourceName gives the package:type/entry form, so the message names the missing ID
    // instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
