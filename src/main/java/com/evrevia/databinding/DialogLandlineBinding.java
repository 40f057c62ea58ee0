/*
 * Wraps the dialog_landline layout, exposing its ListView and skip ImageView through final fields
 * on a LinearLayout root. The inflate overloads inflate the layout detached, attach it only when
 * asked, and pass it to bind. bind finds each required child by ID and builds the holder when both
 * exist; otherwise it throws a NullPointerException that names the missing ID.
 */
package com.evrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevia.R;

public final class DialogLandlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView callingListview;

  @NonNull
  public final ImageView callingSkip;

  private DialogLandlineBinding(@NonNull LinearLayout rootView, @NonNull ListView callingListview,
      @NonNull ImageView callingSkip) {
    this.rootView = rootView;
    this.callingListview = callingListview;
    this.callingSkip = callingSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLandlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLandlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the dialog's own root rather than parent;
    // the one-argument overload supplies a null parent and never attaches.
    View root = inflater.inflate(R.layout.dialog_landline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLandlineBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID of the first required view that was not found.
    int id;
    missingId: {
      id = R.id.calling_listview;
      ListView callingListview = (ListView) rootView.findViewById(id);
      if (callingListview == null) {
        break missingId;
      }

      id = R.id.calling_skip;
      ImageView callingSkip = (ImageView) rootView.findViewById(id);
      if (callingSkip == null) {
        break missingId;
      }

      return new DialogLandlineBinding((LinearLayout) rootView, callingListview, callingSkip);
    }
    // id still holds whichever lookup failed, so its resource name identifies the view, for
    // example calling_skip when the list was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
