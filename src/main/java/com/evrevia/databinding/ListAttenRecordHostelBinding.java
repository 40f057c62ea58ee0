/*
 * Wraps one inflated list_atten_record_hostel layout, keeping its RelativeLayout root and five
 * child views in final fields so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, which finds each child by ID in a fixed order and calls the private
 * constructor only after all five are found. A missing child makes bind throw a
 * NullPointerException naming the first absent ID, so no half-filled instance is ever built.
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

public final class ListAttenRecordHostelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView txtColor;

  @NonNull
  public final TextView txtHostelAttenDate;

  @NonNull
  public final TextView txtHostelSlot;

  @NonNull
  public final TextView txtHostelStatus;

  /**
   * Reached only from bind after every lookup has succeeded, so each stored reference is non-null.
   */
  private ListAttenRecordHostelBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout1, @NonNull TextView txtColor,
      @NonNull TextView txtHostelAttenDate, @NonNull TextView txtHostelSlot,
      @NonNull TextView txtHostelStatus) {
    this.rootView = rootView;
    this.linearLayout1 = linearLayout1;
    this.txtColor = txtColor;
    this.txtHostelAttenDate = txtHostelAttenDate;
    this.txtHostelSlot = txtHostelSlot;
    this.txtHostelStatus = txtHostelStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAttenRecordHostelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAttenRecordHostelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because true would make inflate return
    // the parent rather than the layout root that bind casts; a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.list_atten_record_hostel, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAttenRecordHostelBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID below.
    int id;
    missingId: {
      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.txt_color;
      TextView txtColor = rootView.findViewById(id);
      if (txtColor == null) {
        break missingId;
      }

      id = R.id.txt_hostel_atten_date;
      TextView txtHostelAttenDate = rootView.findViewById(id);
      if (txtHostelAttenDate == null) {
        break missingId;
      }

      id = R.id.txt_hostel_slot;
      TextView txtHostelSlot = rootView.findViewById(id);
      if (txtHostelSlot == null) {
        break missingId;
      }

      id = R.id.txt_hostel_status;
      TextView txtHostelStatus = rootView.findViewById(id);
      if (txtHostelStatus == null) {
        break missingId;
      }

      return new ListAttenRecordHostelBinding((RelativeLayout) rootView, linearLayout1, txtColor,
          txtHostelAttenDate, txtHostelSlot, txtHostelStatus);
    }
    // If only txt_hostel_slot is absent, id still holds R.id.txt_hostel_slot at the break, so its
    // full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
