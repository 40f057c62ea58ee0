/*
 * Binds the list_item_holiday_list layout, whose LinearLayout root contains another LinearLayout
 * and seven TextViews. The inflate overloads create the tree and forward its root to bind; bind
 * resolves the eight children by ID in a fixed order and, when all are present, stores them with
 * the root in final fields. A missing child instead produces a NullPointerException carrying the
 * resource name of the first ID not found.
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

public final class ListItemHolidayListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHolidayList;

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
   * Private and unchecked: bind calls it only after all eight lookups returned non-null views.
   */
  private ListItemHolidayListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHolidayList, @NonNull TextView tvAcademicYear,
      @NonNull TextView tvAdmissionFor, @NonNull TextView tvBatch,
      @NonNull TextView tvCourseApplied, @NonNull TextView tvHolidayDate,
      @NonNull TextView tvHolidayName, @NonNull TextView tvSrNo) {
    this.rootView = rootView;
    this.llHolidayList = llHolidayList;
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
  public static ListItemHolidayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root stays detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHolidayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value; passing true would return
    // the parent, which bind would then cast to LinearLayout.
    View root = inflater.inflate(R.layout.list_item_holiday_list, parent, false);
    if (attachToParent) {
      // Runs only when attaching was asked for, and then requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHolidayListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID below.
    int id;
    missingId: {
      id = R.id.ll_holiday_list;
      // id is set before each lookup so that a null result leaves the failing ID in place for the
      // code after the block.
      LinearLayout llHolidayList = rootView.findViewById(id);
      if (llHolidayList == null) {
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
      // tv_sr_no is the last check; getting past it means all eight children exist.
      TextView tvSrNo = rootView.findViewById(id);
      if (tvSrNo == null) {
        break missingId;
      }

      return new ListItemHolidayListBinding((LinearLayout) rootView, llHolidayList, tvAcademicYear,
          tvAdmissionFor, tvBatch, tvCourseApplied, tvHolidayDate, tvHolidayName, tvSrNo);
    }
    // Example: with tv_batch missing, the lookups for ll_holiday_list, tv_academic_year and
    // tv_admission_for succeed, the fourth fails, and the message names tv_batch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
