/*
 * Binds the holiday list layout, whose LinearLayout root holds a RecyclerView and seven TextViews.
 * Both inflate overloads inflate R.layout.xml_holiday_list and hand the result to bind, which can
 * also be called on a tree inflated elsewhere. bind resolves the eight ids in field order and
 * stops at the first absent one. Only after every id is found does it call the private
 * constructor, so each public field is set exactly once and is never null.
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

public final class XmlHolidayListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is bound. This class sets neither an adapter nor a layout manager on it, so
   * those must come from the caller or the layout.
   */
  @NonNull
  public final RecyclerView rvHolidayList;

  @NonNull
  public final TextView tvAcademicYear;

  @NonNull
  public final TextView tvAdmissionFor;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvCourseApplied;

  @NonNull
  public final TextView tvHolidayDate;

  @NonNull
  public final TextView tvHolidayName;

  @NonNull
  public final TextView tvSrNo;

  /**
   * Private, reached only from bind with all eight views already found; the arguments follow the
   * order of the lookups.
   */
  private XmlHolidayListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvHolidayList,
      @NonNull TextView tvAcademicYear, @NonNull TextView tvAdmissionFor, @NonNull TextView tvBatch,
      @NonNull TextView tvCourseApplied, @NonNull TextView tvHolidayDate,
      @NonNull TextView tvHolidayName, @NonNull TextView tvSrNo) {
    this.rootView = rootView;
    this.rvHolidayList = rvHolidayList;
    this.tvAcademicYear = tvAcademicYear;
    this.tvAdmissionFor = tvAdmissionFor;
    this.tvBatch = tvBatch;
    this.tvCourseApplied = tvCourseApplied;
    this.tvHolidayDate = tvHolidayDate;
    this.tvHolidayName = tvHolidayName;
    this.tvSrNo = tvSrNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlHolidayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the result is detached, without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlHolidayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while inflating lets it produce the root's layout params. Attaching is
    // done separately below, only when attachToParent is true, and then the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.xml_holiday_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlHolidayListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order is rv_holiday_list, then tv_academic_year, tv_admission_for, tv_batch,
    // tv_course_applied, tv_holiday_date, tv_holiday_name and tv_sr_no. If the RecyclerView and
    // the first four TextViews are present but tv_holiday_date is not, id ends as
    // R.id.tv_holiday_date and the last two lookups never run.
    missingId: {
      id = R.id.rv_holiday_list;
      RecyclerView rvHolidayList = rootView.findViewById(id);
      if (rvHolidayList == null) {
        break missingId;
      }

      id = R.id.tv_academic_year;
      TextView tvAcademicYear = rootView.findViewById(id);
      if (tvAcademicYear == null) {
        break missingId;
      }

      id = R.id.tv_admission_for;
      TextView tvAdmissionFor = rootView.findViewById(id);
      if (tvAdmissionFor == null) {
        break missingId;
      }

      id = R.id.tv_batch;
      TextView tvBatch = rootView.findViewById(id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tv_course_applied;
      TextView tvCourseApplied = rootView.findViewById(id);
      if (tvCourseApplied == null) {
        break missingId;
      }

      id = R.id.tv_holiday_date;
      TextView tvHolidayDate = rootView.findViewById(id);
      if (tvHolidayDate == null) {
        break missingId;
      }

      id = R.id.tv_holiday_name;
      TextView tvHolidayName = rootView.findViewById(id);
      if (tvHolidayName == null) {
        break missingId;
      }

      id = R.id.tv_sr_no;
      TextView tvSrNo = rootView.findViewById(id);
      if (tvSrNo == null) {
        break missingId;
      }

      // All eight views are known to be non-null here. The cast requires the top view to be a
      // LinearLayout.
      return new XmlHolidayListBinding((LinearLayout) rootView, rvHolidayList, tvAcademicYear,
          tvAdmissionFor, tvBatch, tvCourseApplied, tvHolidayDate, tvHolidayName, tvSrNo);
    }
    // The message carries the full package:id/entry name of the first missing view, so a failure
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
