/*
 * Wraps the fees layout's LinearLayout root and its five required TextViews, which are resolved
 * once so callers use the fields instead of repeated lookups. Both inflate overloads feed bind,
 * which looks each view up by id and builds the instance only if all five exist, so no field is
 * ever null.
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

public final class XmlHostelFragFeesNotiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFeeType;

  @NonNull
  public final TextView tvQuota;

  @NonNull
  public final TextView tvTotalBal;

  @NonNull
  public final TextView tvTotalFee;

  @NonNull
  public final TextView tvTotalPaid;

  private XmlHostelFragFeesNotiBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFeeType,
      @NonNull TextView tvQuota, @NonNull TextView tvTotalBal, @NonNull TextView tvTotalFee,
      @NonNull TextView tvTotalPaid) {
    this.rootView = rootView;
    this.tvFeeType = tvFeeType;
    this.tvQuota = tvQuota;
    this.tvTotalBal = tvTotalBal;
    this.tvTotalFee = tvTotalFee;
    this.tvTotalPaid = tvTotalPaid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlHostelFragFeesNotiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlHostelFragFeesNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout parameters, and addView
    // attaches afterwards, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.xml_hostel_frag_fees_noti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlHostelFragFeesNotiBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks past the constructor to the throw, and id still holds the id that
    // was missing.
    missingId: {
      id = R.id.tv_fee_Type;
      TextView tvFeeType = (TextView) rootView.findViewById(id);
      if (tvFeeType == null) {
        break missingId;
      }

      id = R.id.tv_quota;
      TextView tvQuota = (TextView) rootView.findViewById(id);
      if (tvQuota == null) {
        break missingId;
      }

      id = R.id.tv_total_bal;
      TextView tvTotalBal = (TextView) rootView.findViewById(id);
      if (tvTotalBal == null) {
        break missingId;
      }

      id = R.id.tv_total_fee;
      TextView tvTotalFee = (TextView) rootView.findViewById(id);
      if (tvTotalFee == null) {
        break missingId;
      }

      id = R.id.tv_total_paid;
      TextView tvTotalPaid = (TextView) rootView.findViewById(id);
      if (tvTotalPaid == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of any other type throws ClassCastException.
      return new XmlHostelFragFeesNotiBinding((LinearLayout) rootView, tvFeeType, tvQuota,
          tvTotalBal, tvTotalFee, tvTotalPaid);
    }
    // For example, if tv_fee_Type is found but tv_quota is not, the message ends with id/tv_quota
    // and the remaining three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
