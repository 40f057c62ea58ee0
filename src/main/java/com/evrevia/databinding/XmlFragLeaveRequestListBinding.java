/*
 * Binds the leave request list layout and exposes its FloatingActionButton and ListView as typed
 * fields. The inflate overloads build the tree from R.layout.xml_frag_leave_request_list and pass
 * it to bind. bind finds both views by id and throws as soon as either one is absent.
 */
package com.evrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrevia.R;

public final class XmlFragLeaveRequestListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddLeaveRequest;

  @NonNull
  public final ListView listLeaveTypeDetails;

  private XmlFragLeaveRequestListBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabAddLeaveRequest, @NonNull ListView listLeaveTypeDetails) {
    this.rootView = rootView;
    this.fabAddLeaveRequest = fabAddLeaveRequest;
    this.listLeaveTypeDetails = listLeaveTypeDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlFragLeaveRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root. The caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlFragLeaveRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given here only supplies layout params. Attaching happens just below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.xml_frag_leave_request_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlFragLeaveRequestListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // fab_add_leave_request is searched first, so if both views are missing the exception names it
    // rather than list_leave_type_details.
    missingId: {
      id = R.id.fab_add_leave_request;
      FloatingActionButton fabAddLeaveRequest = rootView.findViewById(id);
      if (fabAddLeaveRequest == null) {
        break missingId;
      }

      id = R.id.list_leave_type_details;
      ListView listLeaveTypeDetails = rootView.findViewById(id);
      if (listLeaveTypeDetails == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout; any other type fails this cast.
      return new XmlFragLeaveRequestListBinding((RelativeLayout) rootView, fabAddLeaveRequest,
          listLeaveTypeDetails);
    }
    // Only the last id tried reaches the message, so at most one missing view is reported per
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
