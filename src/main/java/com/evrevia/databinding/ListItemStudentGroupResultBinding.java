/*
 * Holds thirteen view references for a data-bound result list item: two LinearLayouts and eleven
 * TextViews. Instances are not built here directly. The static inflate and bind overloads delegate
 * to the data binding library, which creates the concrete subclass for this layout and passes the
 * resolved views into the protected constructor. Overloads without a component use
 * DataBindingUtil's default component.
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

import com.evrevia.R;

public abstract class ListItemStudentGroupResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llStTimetableList;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvGrace;

  @NonNull
  public final TextView tvOral;

  @NonNull
  public final TextView tvOralPractical;

  @NonNull
  public final TextView tvOralPracticalView;

  @NonNull
  public final TextView tvOralView;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvProjectView;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWritten;

  @NonNull
  public final TextView tvWrittenView;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must pass each
   * view in the matching position. Swapping two TextViews would still compile but would bind the
   * wrong view to the field.
   */
  protected ListItemStudentGroupResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llStTimetableList, LinearLayout llView, TextView tvGrace,
      TextView tvOral, TextView tvOralPractical, TextView tvOralPracticalView, TextView tvOralView,
      TextView tvProject, TextView tvProjectView, TextView tvSubject, TextView tvTotal,
      TextView tvWritten, TextView tvWrittenView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llStTimetableList = llStTimetableList;
    this.llView = llView;
    this.tvGrace = tvGrace;
    this.tvOral = tvOral;
    this.tvOralPractical = tvOralPractical;
    this.tvOralPracticalView = tvOralPracticalView;
    this.tvOralView = tvOralView;
    this.tvProject = tvProject;
    this.tvProjectView = tvProjectView;
    this.tvSubject = tvSubject;
    this.tvTotal = tvTotal;
    this.tvWritten = tvWritten;
    this.tvWrittenView = tvWrittenView;
  }

  @NonNull
  public static ListItemStudentGroupResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemStudentGroupResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemStudentGroupResultBinding>inflateInternal(inflater, R.layout.list_item_student_group_result, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemStudentGroupResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemStudentGroupResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent-specific layout params.
    return ViewDataBinding.<ListItemStudentGroupResultBinding>inflateInternal(inflater, R.layout.list_item_student_group_result, null, false, component);
  }

  @NonNull
  public static ListItemStudentGroupResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemStudentGroupResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class by layout id, and the result is cast to this type.
    return (ListItemStudentGroupResultBinding)bind(component, view, R.layout.list_item_student_group_result);
  }
}
