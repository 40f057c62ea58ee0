/*
 * Binds the list_attendence layout: a LinearLayout root holding three ImageViews and two
 * RelativeLayouts, each exposed as a final public field. inflate builds the view tree and hands
 * its root to bind, which resolves the five children by ID one after another and constructs the
 * binding only when none is missing. getRoot returns the same root view that bind received.
 */
package com.evrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevia.R;

public final class ListAttendenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView callingSkip;

  @NonNull
  public final ImageView imgCollege;

  @NonNull
  public final ImageView imgHostel;

  @NonNull
  public final RelativeLayout relativeCollege;

  @NonNull
  public final RelativeLayout relativeHostel;

  private ListAttendenceBinding(@NonNull LinearLayout rootView, @NonNull ImageView callingSkip,
      @NonNull ImageView imgCollege, @NonNull ImageView imgHostel,
      @NonNull RelativeLayout relativeCollege, @NonNull RelativeLayout relativeHostel) {
    this.rootView = rootView;
    this.callingSkip = callingSkip;
    this.imgCollege = imgCollege;
    this.imgHostel = imgHostel;
    this.relativeCollege = relativeCollege;
    this.relativeHostel = relativeHostel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAttendenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAttendenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_attendence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAttendenceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID below.
    int id;
    missingId: {
      // Lookup order decides what is reported: if img_Hostel and relative_hostel are both absent,
      // bind stops at img_Hostel and only that ID appears in the exception.
      id = R.id.calling_skip;
      ImageView callingSkip = rootView.findViewById(id);
      if (callingSkip == null) {
        break missingId;
      }

      id = R.id.img_College;
      ImageView imgCollege = rootView.findViewById(id);
      if (imgCollege == null) {
        break missingId;
      }

      id = R.id.img_Hostel;
      ImageView imgHostel = rootView.findViewById(id);
      if (imgHostel == null) {
        break missingId;
      }

      id = R.id.relative_college;
      // findViewById takes its type, RelativeLayout, from the assignment, so a view with this ID
      // of another type throws ClassCastException rather than being treated as missing.
      RelativeLayout relativeCollege = rootView.findViewById(id);
      if (relativeCollege == null) {
        break missingId;
      }

      id = R.id.relative_hostel;
      RelativeLayout relativeHostel = rootView.findViewById(id);
      if (relativeHostel == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new ListAttendenceBinding((LinearLayout) rootView, callingSkip, imgCollege, imgHostel,
          relativeCollege, relativeHostel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
