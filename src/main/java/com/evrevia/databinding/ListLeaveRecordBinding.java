/*
 * Holds direct references to the six child views of a leave-record list item with a RelativeLayout
 * root: one LinearLayout and five TextViews. Both inflate overloads inflate the layout and end in
 * bind, and bind may also be called on a view inflated elsewhere. bind checks every child in turn
 * and throws naming the first one absent, so every field of a returned binding is set.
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

public final class ListLeaveRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLeaveReq;

  @NonNull
  public final TextView txtLeaveFrmDate;

  @NonNull
  public final TextView txtLeaveId;

  @NonNull
  public final TextView txtLeaveStatus;

  @NonNull
  public final TextView txtLeaveToDate;

  @NonNull
  public final TextView txtLeaveType;

  private ListLeaveRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLeaveReq, @NonNull TextView txtLeaveFrmDate,
      @NonNull TextView txtLeaveId, @NonNull TextView txtLeaveStatus,
      @NonNull TextView txtLeaveToDate, @NonNull TextView txtLeaveType) {
    this.rootView = rootView;
    this.llLeaveReq = llLeaveReq;
    this.txtLeaveFrmDate = txtLeaveFrmDate;
    this.txtLeaveId = txtLeaveId;
    this.txtLeaveStatus = txtLeaveStatus;
    this.txtLeaveToDate = txtLeaveToDate;
    this.txtLeaveType = txtLeaveType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLeaveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLeaveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for that parent, while the returned
    // view stays the new root. Attaching then happens only through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_leave_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLeaveRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the error. With both ll_leave_req and txt_leave_type missing, the
      // exception names ll_leave_req, since the first failed check breaks out.
      LinearLayout llLeaveReq = rootView.findViewById(R.id.ll_leave_req);
      if (llLeaveReq == null) {
        id = R.id.ll_leave_req;
        break missingId;
      }
      TextView txtLeaveFrmDate = rootView.findViewById(R.id.txt_leave_frm_date);
      if (txtLeaveFrmDate == null) {
        id = R.id.txt_leave_frm_date;
        break missingId;
      }
      TextView txtLeaveId = rootView.findViewById(R.id.txt_leave_id);
      if (txtLeaveId == null) {
        id = R.id.txt_leave_id;
        break missingId;
      }
      TextView txtLeaveStatus = rootView.findViewById(R.id.txt_leave_status);
      if (txtLeaveStatus == null) {
        id = R.id.txt_leave_status;
        break missingId;
      }
      TextView txtLeaveToDate = rootView.findViewById(R.id.txt_leave_to_date);
      if (txtLeaveToDate == null) {
        id = R.id.txt_leave_to_date;
        break missingId;
      }
      TextView txtLeaveType = rootView.findViewById(R.id.txt_leave_type);
      if (txtLeaveType == null) {
        id = R.id.txt_leave_type;
        break missingId;
      }
      // This is reached only when all six lookups succeed. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ListLeaveRecordBinding((RelativeLayout) rootView, llLeaveReq, txtLeaveFrmDate,
          txtLeaveId, txtLeaveStatus, txtLeaveToDate, txtLeaveType);
    }
    // The resource name reads like "com.evrevia:id/txt_leave_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
