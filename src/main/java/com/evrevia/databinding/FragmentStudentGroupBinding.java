/*
 * Declares the data-binding holder for fragment_student_group, whose only named child is a
 * RecyclerView, and leaves the binding logic to a concrete subclass. The inflate and bind
 * overloads without a component argument fetch DataBindingUtil's default component. They then
 * delegate to the deprecated overloads, which call ViewDataBinding's inflateInternal or bind with
 * this layout's resource ID and cast the result to this type.
 */
package com.evrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevia.R;

public abstract class FragmentStudentGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvStudentResultGroup;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its list of observed fields from
   * it.
   */
  protected FragmentStudentGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvStudentResultGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStudentResultGroup = rvStudentResultGroup;
  }

  @NonNull
  public static FragmentStudentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudentGroupBinding>inflateInternal(inflater, R.layout.fragment_student_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated tree stays detached, so attachToRoot is fixed at false and the
    // caller must add the returned root itself.
    return ViewDataBinding.<FragmentStudentGroupBinding>inflateInternal(inflater, R.layout.fragment_student_group, null, false, component);
  }

  public static FragmentStudentGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout ID lets the library pick the binding class for this layout; the cast then
    // narrows the generic result.
    return (FragmentStudentGroupBinding)bind(component, view, R.layout.fragment_student_group);
  }
}
