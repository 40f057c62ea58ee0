/*
 * Wraps the leave-request layout, a RelativeLayout root holding TextViews, an EditText, a Spinner
 * and a LinearLayout, and exposes the seven children as typed fields. Inflate builds the view tree
 * and passes its root to bind. bind finds each child by ID in a fixed order and builds the object
 * only when all seven exist. et_frm_date and et_to_date are typed as TextView here, so callers
 * reach them only through the TextView API.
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

public final class XmlFragLeaveRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView etFrmDate;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final TextView etToDate;

  @NonNull
  public final LinearLayout llLeaveReq;

  @NonNull
  public final Spinner spiLeaveType;

  @NonNull
  public final TextView txtCancleLeaveRequest;

  @NonNull
  public final TextView txtSubmitLeaveRequest;

  private XmlFragLeaveRequestBinding(@NonNull RelativeLayout rootView, @NonNull TextView etFrmDate,
      @NonNull EditText etReason, @NonNull TextView etToDate, @NonNull LinearLayout llLeaveReq,
      @NonNull Spinner spiLeaveType, @NonNull TextView txtCancleLeaveRequest,
      @NonNull TextView txtSubmitLeaveRequest) {
    this.rootView = rootView;
    this.etFrmDate = etFrmDate;
    this.etReason = etReason;
    this.etToDate = etToDate;
    this.llLeaveReq = llLeaveReq;
    this.spiLeaveType = spiLeaveType;
    this.txtCancleLeaveRequest = txtCancleLeaveRequest;
    this.txtSubmitLeaveRequest = txtSubmitLeaveRequest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlFragLeaveRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlFragLeaveRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root, which bind needs. parent,
    // when given, still supplies layout params, and it must be non-null if attachToParent is true
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.xml_frag_leave_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlFragLeaveRequestBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Lookups follow the constructor's argument order, and the first miss breaks to the throw with
    // id unchanged. For example, if spi_leave_type is absent, id is R.id.spi_leave_type and the
    // two text views after it are never searched.
    missingId: {
      id = R.id.et_frm_date;
      // The cast needs the view to be a TextView or a subclass of it; a view of any other type at
      // this ID throws ClassCastException.
      TextView etFrmDate = (TextView) rootView.findViewById(id);
      if (etFrmDate == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = (EditText) rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.et_to_date;
      TextView etToDate = (TextView) rootView.findViewById(id);
      if (etToDate == null) {
        break missingId;
      }

      id = R.id.ll_leave_req;
      LinearLayout llLeaveReq = (LinearLayout) rootView.findViewById(id);
      if (llLeaveReq == null) {
        break missingId;
      }

      id = R.id.spi_leave_type;
      Spinner spiLeaveType = (Spinner) rootView.findViewById(id);
      if (spiLeaveType == null) {
        break missingId;
      }

      id = R.id.txt_cancle_leave_request;
      TextView txtCancleLeaveRequest = (TextView) rootView.findViewById(id);
      if (txtCancleLeaveRequest == null) {
        break missingId;
      }

      id = R.id.txt_submit_leave_request;
      TextView txtSubmitLeaveRequest = (TextView) rootView.findViewById(id);
      if (txtSubmitLeaveRequest == null) {
        break missingId;
      }

      return new XmlFragLeaveRequestBinding((RelativeLayout) rootView, etFrmDate, etReason, etToDate,
          llLeaveReq, spiLeaveType, txtCancleLeaveRequest, txtSubmitLeaveRequest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
