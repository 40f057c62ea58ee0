/*
 * Binds the list_calling layout, exposing its LinearLayout root plus an ImageView and a TextView.
 * bind checks both IDs in turn and builds the binding only if both are found; otherwise it throws
 * a NullPointerException with the missing resource name.
 */
package com.evrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevia.R;

public final class ListCallingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView callImage;

  @NonNull
  public final TextView callNumber;

  private ListCallingBinding(@NonNull LinearLayout rootView, @NonNull ImageView callImage,
      @NonNull TextView callNumber) {
    this.rootView = rootView;
    this.callImage = callImage;
    this.callNumber = callNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCallingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which bind must receive;
    // attaching happens afterward through addView.
    View root = inflater.inflate(R.layout.list_calling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCallingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID below.
    int id;
    missingId: {
      id = R.id.call_image;
      ImageView callImage = rootView.findViewById(id);
      if (callImage == null) {
        break missingId;
      }

      id = R.id.call_number;
      TextView callNumber = rootView.findViewById(id);
      if (callNumber == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the cast fails with ClassCastException
      // if the layout root is not a LinearLayout.
      return new ListCallingBinding((LinearLayout) rootView, callImage, callNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
