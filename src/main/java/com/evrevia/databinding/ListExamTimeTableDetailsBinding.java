/*
 * Binds the list_exam_time_table_details layout: a RelativeLayout root over one LinearLayout and
 * six TextViews. bind walks the seven IDs in declaration order, stops at the first one
 * findViewById cannot resolve, and otherwise passes all seven views to the private constructor.
 * The inflate overloads differ only in whether a parent supplies layout params and receives the
 * new root.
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

public final class ListExamTimeTableDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llExamTimeTableDetails;

  @NonNull
  public final TextView txtExamDId;

  @NonNull
  public final TextView txtExamDate;

  @NonNull
  public final TextView txtExamFrmTime;

  @NonNull
  public final TextView txtExamToTime;

  @NonNull
  public final TextView txtExamType;

  @NonNull
  public final TextView txtSubjNm;

  /**
   * Takes the root and the seven children in the order bind found them; it does no checking of its
   * own.
   */
  private ListExamTimeTableDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llExamTimeTableDetails, @NonNull TextView txtExamDId,
      @NonNull TextView txtExamDate, @NonNull TextView txtExamFrmTime,
      @NonNull TextView txtExamToTime, @NonNull TextView txtExamType, @NonNull TextView txtSubjNm) {
    this.rootView = rootView;
    this.llExamTimeTableDetails = llExamTimeTableDetails;
    this.txtExamDId = txtExamDId;
    this.txtExamDate = txtExamDate;
    this.txtExamFrmTime = txtExamFrmTime;
    this.txtExamToTime = txtExamToTime;
    this.txtExamType = txtExamType;
    this.txtSubjNm = txtSubjNm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to the constructor, typed more narrowly than the View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ListExamTimeTableDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListExamTimeTableDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the return value is this layout's root; with true, inflate would
    // hand back the parent and bind would receive the parent instead.
    View root = inflater.inflate(R.layout.list_exam_time_table_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListExamTimeTableDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID below.
    int id;
    missingId: {
      id = R.id.ll_exam_time_table_details;
      LinearLayout llExamTimeTableDetails = rootView.findViewById(id);
      if (llExamTimeTableDetails == null) {
        break missingId;
      }

      id = R.id.txt_exam_d_id;
      TextView txtExamDId = rootView.findViewById(id);
      if (txtExamDId == null) {
        break missingId;
      }

      id = R.id.txt_exam_date;
      TextView txtExamDate = rootView.findViewById(id);
      if (txtExamDate == null) {
        break missingId;
      }

      // A view with the ID txt_exam_frm_time that is not a TextView throws ClassCastException at
      // this assignment, not the missing-view exception.
      id = R.id.txt_exam_frm_time;
      TextView txtExamFrmTime = rootView.findViewById(id);
      if (txtExamFrmTime == null) {
        break missingId;
      }

      id = R.id.txt_exam_to_time;
      TextView txtExamToTime = rootView.findViewById(id);
      if (txtExamToTime == null) {
        break missingId;
      }

      id = R.id.txt_exam_type;
      TextView txtExamType = rootView.findViewById(id);
      if (txtExamType == null) {
        break missingId;
      }

      id = R.id.txt_subj_nm;
      TextView txtSubjNm = rootView.findViewById(id);
      if (txtSubjNm == null) {
        break missingId;
      }

      // All seven lookups passed; the cast requires the layout root to be a RelativeLayout.
      return new ListExamTimeTableDetailsBinding((RelativeLayout) rootView, llExamTimeTableDetails,
          txtExamDId, txtExamDate, txtExamFrmTime, txtExamToTime, txtExamType, txtSubjNm);
    }
    // If txt_exam_date and txt_subj_nm are both absent, the break fires at txt_exam_date, so only
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
