/*
 * Wraps the leave request hostel layout so callers reach its nine required child views through
 * typed final fields instead of repeated lookups. Both inflate overloads build the tree from
 * R.layout.xml_frag_leave_request_hostel and pass it to bind, and bind can also wrap a tree
 * inflated elsewhere. bind looks up each id under the root in a fixed order, so a caller gets
 * either a fully populated instance or an exception, never a partly filled binding.
 */
package com.evrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevia.R;

public final class XmlFragLeaveRequestHostelBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and handed out by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView etFrmDate;

  @NonNull
  public final TextView etLeaveDate;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final TextView etToDate;

  @NonNull
  public final LinearLayout llLeaveReq;

  @NonNull
  public final Spinner spiLeaveType;

  @NonNull
  public final Spinner spiTravelingType;

  @NonNull
  public final TextView txtCancleLeaveRequest;

  @NonNull
  public final TextView txtSubmitLeaveRequest;

  /**
   * Private, so bind is the only way in, and by then every argument has been checked non-null.
   */
  private XmlFragLeaveRequestHostelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView etFrmDate, @NonNull TextView etLeaveDate, @NonNull EditText etReason,
      @NonNull TextView etToDate, @NonNull LinearLayout llLeaveReq, @NonNull Spinner spiLeaveType,
      @NonNull Spinner spiTravelingType, @NonNull TextView txtCancleLeaveRequest,
      @NonNull TextView txtSubmitLeaveRequest) {
    this.rootView = rootView;
    this.etFrmDate = etFrmDate;
    this.etLeaveDate = etLeaveDate;
    this.etReason = etReason;
    this.etToDate = etToDate;
    this.llLeaveReq = llLeaveReq;
    this.spiLeaveType = spiLeaveType;
    this.spiTravelingType = spiTravelingType;
    this.txtCancleLeaveRequest = txtCancleLeaveRequest;
    this.txtSubmitLeaveRequest = txtSubmitLeaveRequest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlFragLeaveRequestHostelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns the root detached, without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlFragLeaveRequestHostelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent shape the root's layout
    // params, and the addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.xml_frag_leave_request_hostel, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlFragLeaveRequestHostelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the failing view. For
    // example, if et_frm_date and et_leave_date are found but et_reason is absent, the block exits
    // with id equal to R.id.et_reason, and the last six ids are never searched.
    missingId: {
      id = R.id.et_frm_date;
      TextView etFrmDate = rootView.findViewById(id);
      if (etFrmDate == null) {
        break missingId;
      }

      id = R.id.et_leave_date;
      TextView etLeaveDate = rootView.findViewById(id);
      if (etLeaveDate == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.et_to_date;
      TextView etToDate = rootView.findViewById(id);
      if (etToDate == null) {
        break missingId;
      }

      id = R.id.ll_leave_req;
      LinearLayout llLeaveReq = rootView.findViewById(id);
      if (llLeaveReq == null) {
        break missingId;
      }

      id = R.id.spi_leave_type;
      Spinner spiLeaveType = rootView.findViewById(id);
      if (spiLeaveType == null) {
        break missingId;
      }

      id = R.id.spi_traveling_type;
      Spinner spiTravelingType = rootView.findViewById(id);
      if (spiTravelingType == null) {
        break missingId;
      }

      id = R.id.txt_cancle_leave_request;
      TextView txtCancleLeaveRequest = rootView.findViewById(id);
      if (txtCancleLeaveRequest == null) {
        break missingId;
      }

      id = R.id.txt_submit_leave_request;
      TextView txtSubmitLeaveRequest = rootView.findViewById(id);
      if (txtSubmitLeaveRequest == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast needs the tree's top view to be a
      // RelativeLayout; otherwise a ClassCastException is thrown.
      return new XmlFragLeaveRequestHostelBinding((RelativeLayout) rootView, etFrmDate, etLeaveDate,
          etReason, etToDate, llLeaveReq, spiLeaveType, spiTravelingType, txtCancleLeaveRequest,
          txtSubmitLeaveRequest);
    }
    // Converts the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
