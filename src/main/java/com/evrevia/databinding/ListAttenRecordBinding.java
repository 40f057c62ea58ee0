/*
 * Wraps the list_atten_record layout, whose RelativeLayout root holds a LinearLayout and six
 * TextViews. Both inflate overloads create the tree detached, attach it only when attachToParent
 * is true, and hand it to bind. bind looks up the seven children in a fixed order. The first
 * absent one aborts the block, and its ID's resource name goes into a NullPointerException;
 * otherwise the immutable holder is returned.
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

/**
 * The root field, getRoot and the cast in bind all use RelativeLayout, so changing the layout's
 * top element means changing all three.
 */
public final class ListAttenRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView txtAttenCourse;

  @NonNull
  public final TextView txtAttenDate;

  @NonNull
  public final TextView txtAttenStatus;

  @NonNull
  public final TextView txtAttenSubject;

  @NonNull
  public final TextView txtAttenYear;

  @NonNull
  public final TextView txtColor;

  private ListAttenRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout1, @NonNull TextView txtAttenCourse,
      @NonNull TextView txtAttenDate, @NonNull TextView txtAttenStatus,
      @NonNull TextView txtAttenSubject, @NonNull TextView txtAttenYear,
      @NonNull TextView txtColor) {
    this.rootView = rootView;
    this.linearLayout1 = linearLayout1;
    this.txtAttenCourse = txtAttenCourse;
    this.txtAttenDate = txtAttenDate;
    this.txtAttenStatus = txtAttenStatus;
    this.txtAttenSubject = txtAttenSubject;
    this.txtAttenYear = txtAttenYear;
    this.txtColor = txtColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAttenRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAttenRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root instead of parent, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.list_atten_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAttenRecordBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID of the first required view that was not found.
    int id;
    // id is reassigned before each lookup so that after a break it names the failing view. With
    // linearLayout1 present but txt_atten_date absent, for example, the message names
    // txt_atten_date.
    missingId: {
      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.txt_atten_course;
      TextView txtAttenCourse = (TextView) rootView.findViewById(id);
      if (txtAttenCourse == null) {
        break missingId;
      }

      id = R.id.txt_atten_date;
      TextView txtAttenDate = (TextView) rootView.findViewById(id);
      if (txtAttenDate == null) {
        break missingId;
      }

      id = R.id.txt_atten_status;
      TextView txtAttenStatus = (TextView) rootView.findViewById(id);
      if (txtAttenStatus == null) {
        break missingId;
      }

      id = R.id.txt_atten_subject;
      TextView txtAttenSubject = (TextView) rootView.findViewById(id);
      if (txtAttenSubject == null) {
        break missingId;
      }

      id = R.id.txt_atten_year;
      TextView txtAttenYear = (TextView) rootView.findViewById(id);
      if (txtAttenYear == null) {
        break missingId;
      }

      // txt_color is read as a TextView like the others, so any view under that ID that is not a
      // TextView throws ClassCastException.
      id = R.id.txt_color;
      TextView txtColor = (TextView) rootView.findViewById(id);
      if (txtColor == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Six of them are TextViews, so a
      // swapped pair would compile yet fill the wrong field.
      return new ListAttenRecordBinding((RelativeLayout) rootView, linearLayout1, txtAttenCourse,
          txtAttenDate, txtAttenStatus, txtAttenSubject, txtAttenYear, txtColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
