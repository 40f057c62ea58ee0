/*
 * Binds the profile layout and gathers nineteen required child views under a LinearLayout root:
 * three ImageViews, one Class_RoundedImageView, five LinearLayouts, a ProgressBar, three
 * RelativeLayouts and six TextViews. The inflate overloads inflate R.layout.xml_frag_profile and
 * hand the tree to bind. bind searches for each id in declaration order and throws on the first
 * one it cannot find. Callers therefore get either a binding whose every field is non-null or an
 * exception, never a partial result.
 */
package com.evrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevia.Class_RoundedImageView;
import com.evrevia.R;

public final class XmlFragProfileBinding implements ViewBinding {
  /**
   * Top of the tree. getRoot returns it as a LinearLayout, which bind enforces with a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCaptureAttachment;

  @NonNull
  public final ImageView imgLogout;

  @NonNull
  public final ImageView imgSelectAttachment;

  /**
   * The field's declared type fixes what the view under img_update_profile must be, since the
   * value returned by findViewById is cast to Class_RoundedImageView on assignment.
   */
  @NonNull
  public final Class_RoundedImageView imgUpdateProfile;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llProfileAddress;

  @NonNull
  public final LinearLayout llProfileEmail;

  @NonNull
  public final LinearLayout llProfileName;

  @NonNull
  public final LinearLayout llProfilePhoneNo;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final RelativeLayout relativeAttendance;

  @NonNull
  public final RelativeLayout relativeLeaveRequest;

  @NonNull
  public final RelativeLayout relativeNotification;

  @NonNull
  public final TextView txtEmailAddress;

  @NonNull
  public final TextView txtQuali;

  @NonNull
  public final TextView txtStudName;

  /**
   * Bound from its own id, txt_stud_name1, independently of txtStudName, which comes from
   * txt_stud_name.
   */
  @NonNull
  public final TextView txtStudName1;

  @NonNull
  public final TextView txtStudPhno;

  @NonNull
  public final TextView txtStudSddr;

  /**
   * Private constructor taking all nineteen views in the same order that bind finds them; only
   * bind calls it.
   */
  private XmlFragProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCaptureAttachment, @NonNull ImageView imgLogout,
      @NonNull ImageView imgSelectAttachment, @NonNull Class_RoundedImageView imgUpdateProfile,
      @NonNull LinearLayout llProfile, @NonNull LinearLayout llProfileAddress,
      @NonNull LinearLayout llProfileEmail, @NonNull LinearLayout llProfileName,
      @NonNull LinearLayout llProfilePhoneNo, @NonNull ProgressBar progressView,
      @NonNull RelativeLayout relativeAttendance, @NonNull RelativeLayout relativeLeaveRequest,
      @NonNull RelativeLayout relativeNotification, @NonNull TextView txtEmailAddress,
      @NonNull TextView txtQuali, @NonNull TextView txtStudName, @NonNull TextView txtStudName1,
      @NonNull TextView txtStudPhno, @NonNull TextView txtStudSddr) {
    this.rootView = rootView;
    this.imgCaptureAttachment = imgCaptureAttachment;
    this.imgLogout = imgLogout;
    this.imgSelectAttachment = imgSelectAttachment;
    this.imgUpdateProfile = imgUpdateProfile;
    this.llProfile = llProfile;
    this.llProfileAddress = llProfileAddress;
    this.llProfileEmail = llProfileEmail;
    this.llProfileName = llProfileName;
    this.llProfilePhoneNo = llProfilePhoneNo;
    this.progressView = progressView;
    this.relativeAttendance = relativeAttendance;
    this.relativeLeaveRequest = relativeLeaveRequest;
    this.relativeNotification = relativeNotification;
    this.txtEmailAddress = txtEmailAddress;
    this.txtQuali = txtQuali;
    this.txtStudName = txtStudName;
    this.txtStudName1 = txtStudName1;
    this.txtStudPhno = txtStudPhno;
    this.txtStudSddr = txtStudSddr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlFragProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent-derived layout params; attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlFragProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. addView below attaches it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.xml_frag_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlFragProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The search order is the field order, from img_capture_attachment through txt_stud_sddr. If,
    // say, the first nine views are present but progressView is not, the block exits with id equal
    // to R.id.progressView, and the nine later ids are never looked up.
    missingId: {
      id = R.id.img_capture_attachment;
      ImageView imgCaptureAttachment = rootView.findViewById(id);
      if (imgCaptureAttachment == null) {
        break missingId;
      }

      id = R.id.img_logout;
      ImageView imgLogout = rootView.findViewById(id);
      if (imgLogout == null) {
        break missingId;
      }

      id = R.id.img_select_attachment;
      ImageView imgSelectAttachment = rootView.findViewById(id);
      if (imgSelectAttachment == null) {
        break missingId;
      }

      id = R.id.img_update_profile;
      // The generic findViewById result is cast to the local's type. A view with this id but a
      // different class throws ClassCastException instead of taking the missing-view path.
      Class_RoundedImageView imgUpdateProfile = rootView.findViewById(id);
      if (imgUpdateProfile == null) {
        break missingId;
      }

      id = R.id.ll_profile;
      LinearLayout llProfile = rootView.findViewById(id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.ll_profile_address;
      LinearLayout llProfileAddress = rootView.findViewById(id);
      if (llProfileAddress == null) {
        break missingId;
      }

      id = R.id.ll_profile_email;
      LinearLayout llProfileEmail = rootView.findViewById(id);
      if (llProfileEmail == null) {
        break missingId;
      }

      id = R.id.ll_profile_name;
      LinearLayout llProfileName = rootView.findViewById(id);
      if (llProfileName == null) {
        break missingId;
      }

      id = R.id.ll_profile_phone_no;
      LinearLayout llProfilePhoneNo = rootView.findViewById(id);
      if (llProfilePhoneNo == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.relative_attendance;
      RelativeLayout relativeAttendance = rootView.findViewById(id);
      if (relativeAttendance == null) {
        break missingId;
      }

      // The id is referenced with the capital R in relative_leave_Request. Resource names are
      // case-sensitive, so the layout must use exactly this spelling.
      id = R.id.relative_leave_Request;
      RelativeLayout relativeLeaveRequest = rootView.findViewById(id);
      if (relativeLeaveRequest == null) {
        break missingId;
      }

      id = R.id.relative_notification;
      RelativeLayout relativeNotification = rootView.findViewById(id);
      if (relativeNotification == null) {
        break missingId;
      }

      id = R.id.txt_email_address;
      TextView txtEmailAddress = rootView.findViewById(id);
      if (txtEmailAddress == null) {
        break missingId;
      }

      id = R.id.txt_quali;
      TextView txtQuali = rootView.findViewById(id);
      if (txtQuali == null) {
        break missingId;
      }

      id = R.id.txt_stud_name;
      TextView txtStudName = rootView.findViewById(id);
      if (txtStudName == null) {
        break missingId;
      }

      id = R.id.txt_stud_name1;
      TextView txtStudName1 = rootView.findViewById(id);
      if (txtStudName1 == null) {
        break missingId;
      }

      id = R.id.txt_stud_phno;
      TextView txtStudPhno = rootView.findViewById(id);
      if (txtStudPhno == null) {
        break missingId;
      }

      id = R.id.txt_stud_sddr;
      TextView txtStudSddr = rootView.findViewById(id);
      if (txtStudSddr == null) {
        break missingId;
      }

      // Every one of the nineteen lookups succeeded to reach here. The root must still be a
      // LinearLayout for the cast.
      return new XmlFragProfileBinding((LinearLayout) rootView, imgCaptureAttachment, imgLogout,
          imgSelectAttachment, imgUpdateProfile, llProfile, llProfileAddress, llProfileEmail,
          llProfileName, llProfilePhoneNo, progressView, relativeAttendance, relativeLeaveRequest,
          relativeNotification, txtEmailAddress, txtQuali, txtStudName, txtStudName1, txtStudPhno,
          txtStudSddr);
    }
    // Converts the failing id into its package:id/entry name, so the exception text shows which of
    // the nineteen views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
