/*
 * Declares the typed view field and static factories for a data-bound student-group list item that
 * exposes one TextView. The factories hand inflating and binding to the data binding library,
 * which builds the concrete subclass for this layout. The overloads without a component argument
 * pass the default component from DataBindingUtil.
 */
package com.evrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrevia.R;

public abstract class ListItemStudentGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGroupName;

  /**
   * The view arrives already resolved by the concrete subclass, which reads it out of its mapped
   * bindings array. _localFieldCount is forwarded to ViewDataBinding as given.
   */
  protected ListItemStudentGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGroupName = tvGroupName;
  }

  @NonNull
  public static ListItemStudentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemStudentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemStudentGroupBinding>inflateInternal(inflater, R.layout.list_item_student_group, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemStudentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemStudentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemStudentGroupBinding>inflateInternal(inflater, R.layout.list_item_student_group, null, false, component);
  }

  @NonNull
  public static ListItemStudentGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemStudentGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding by layout id, and the cast assumes the result is a subclass
    // of this type.
    return (ListItemStudentGroupBinding)bind(component, view, R.layout.list_item_student_group);
  }
}
