/*
 * Declares the data-binding holder for fragment_student_group_result, which has seventeen named
 * views: a LinearLayout, a RecyclerView and fifteen TextViews. The protected constructor takes
 * them in alphabetical field order and stores each in a public final field. A concrete subclass
 * maps the views out of the inflated tree. Inflate and bind overloads without a component fill in
 * DataBindingUtil's default component, then delegate to deprecated overloads that call
 * ViewDataBinding with this layout's resource ID and cast the result.
 */
package com.evrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevia.R;

public abstract class FragmentStudentGroupResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llStTimetableList;

  @NonNull
  public final RecyclerView rvStudentResultGroup;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvCourseApplied;

  @NonNull
  public final TextView tvCourseYear;

  @NonNull
  public final TextView tvGrace;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvOral;

  @NonNull
  public final TextView tvOralPractical;

  @NonNull
  public final TextView tvOrganizationName;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvRollNo;

  @NonNull
  public final TextView tvStream;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvWritten;

  /**
   * Parameter order must match the subclass's super call exactly. All fifteen TextViews share a
   * type, so a swapped argument would still compile but fill the wrong field.
   */
  protected FragmentStudentGroupResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llStTimetableList, RecyclerView rvStudentResultGroup,
      TextView tvAddress, TextView tvBatch, TextView tvCourseApplied, TextView tvCourseYear,
      TextView tvGrace, TextView tvGroupName, TextView tvOral, TextView tvOralPractical,
      TextView tvOrganizationName, TextView tvProject, TextView tvRollNo, TextView tvStream,
      TextView tvStudentName, TextView tvSubject, TextView tvWritten) {
    // _localFieldCount sizes ViewDataBinding's list of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llStTimetableList = llStTimetableList;
    this.rvStudentResultGroup = rvStudentResultGroup;
    this.tvAddress = tvAddress;
    this.tvBatch = tvBatch;
    this.tvCourseApplied = tvCourseApplied;
    this.tvCourseYear = tvCourseYear;
    this.tvGrace = tvGrace;
    this.tvGroupName = tvGroupName;
    this.tvOral = tvOral;
    this.tvOralPractical = tvOralPractical;
    this.tvOrganizationName = tvOrganizationName;
    this.tvProject = tvProject;
    this.tvRollNo = tvRollNo;
    this.tvStream = tvStream;
    this.tvStudentName = tvStudentName;
    this.tvSubject = tvSubject;
    this.tvWritten = tvWritten;
  }

  @NonNull
  public static FragmentStudentGroupResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater apply its layout params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudentGroupResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudentGroupResultBinding>inflateInternal(inflater, R.layout.fragment_student_group_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudentGroupResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudentGroupResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This path passes no parent and never attaches, so the caller adds the returned root.
    return ViewDataBinding.<FragmentStudentGroupResultBinding>inflateInternal(inflater, R.layout.fragment_student_group_result, null, false, component);
  }

  public static FragmentStudentGroupResultBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentGroupResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the library which binding class to build for view; the cast then narrows
    // the generic ViewDataBinding.
    return (FragmentStudentGroupResultBinding)bind(component, view, R.layout.fragment_student_group_result);
  }
}
