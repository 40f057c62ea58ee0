/*
 * Wraps the fees layout, a LinearLayout root holding eight TextViews, and exposes each as a final
 * field. Inflate creates the view tree and passes its root to bind. bind looks the eight views up
 * one by one and builds the object only when every lookup succeeds, so a returned binding has no
 * null field. A binding stays tied to the view tree it was bound from.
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

public final class XmlFragFeesNotiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOthrBalance;

  @NonNull
  public final TextView tvOthrFee;

  @NonNull
  public final TextView tvOthrPaid;

  @NonNull
  public final TextView tvQuota;

  @NonNull
  public final TextView tvRegularBal;

  @NonNull
  public final TextView tvRegularFee;

  @NonNull
  public final TextView tvRegularPaid;

  @NonNull
  public final TextView tvTotalBalance;

  private XmlFragFeesNotiBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOthrBalance,
      @NonNull TextView tvOthrFee, @NonNull TextView tvOthrPaid, @NonNull TextView tvQuota,
      @NonNull TextView tvRegularBal, @NonNull TextView tvRegularFee,
      @NonNull TextView tvRegularPaid, @NonNull TextView tvTotalBalance) {
    this.rootView = rootView;
    this.tvOthrBalance = tvOthrBalance;
    this.tvOthrFee = tvOthrFee;
    this.tvOthrPaid = tvOthrPaid;
    this.tvQuota = tvQuota;
    this.tvRegularBal = tvRegularBal;
    this.tvRegularFee = tvRegularFee;
    this.tvRegularPaid = tvRegularPaid;
    this.tvTotalBalance = tvTotalBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlFragFeesNotiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlFragFeesNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root rather than parent, and
    // addView attaches it only on request. A null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.xml_frag_fees_noti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlFragFeesNotiBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Lookups follow the field order, and the first miss breaks to the throw with id still set.
    // For example, if the first four views are found and tv_regular_bal is not, id is
    // R.id.tv_regular_bal and the later views are never looked up.
    missingId: {
      id = R.id.tv_othr_balance;
      TextView tvOthrBalance = (TextView) rootView.findViewById(id);
      if (tvOthrBalance == null) {
        break missingId;
      }

      id = R.id.tv_othr_fee;
      TextView tvOthrFee = (TextView) rootView.findViewById(id);
      if (tvOthrFee == null) {
        break missingId;
      }

      id = R.id.tv_othr_paid;
      TextView tvOthrPaid = (TextView) rootView.findViewById(id);
      if (tvOthrPaid == null) {
        break missingId;
      }

      id = R.id.tv_quota;
      TextView tvQuota = (TextView) rootView.findViewById(id);
      if (tvQuota == null) {
        break missingId;
      }

      id = R.id.tv_regular_bal;
      TextView tvRegularBal = (TextView) rootView.findViewById(id);
      if (tvRegularBal == null) {
        break missingId;
      }

      id = R.id.tv_regular_fee;
      TextView tvRegularFee = (TextView) rootView.findViewById(id);
      if (tvRegularFee == null) {
        break missingId;
      }

      id = R.id.tv_regular_paid;
      TextView tvRegularPaid = (TextView) rootView.findViewById(id);
      if (tvRegularPaid == null) {
        break missingId;
      }

      id = R.id.tv_total_balance;
      TextView tvTotalBalance = (TextView) rootView.findViewById(id);
      if (tvTotalBalance == null) {
        break missingId;
      }

      return new XmlFragFeesNotiBinding((LinearLayout) rootView, tvOthrBalance, tvOthrFee,
          tvOthrPaid, tvQuota, tvRegularBal, tvRegularFee, tvRegularPaid, tvTotalBalance);
    }
    // getResourceName turns the int ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
