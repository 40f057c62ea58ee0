/*
 * Binds the cropimage layout, a LinearLayout holding discard and save Buttons and a CropImageView,
 * so screens reach them as final fields. inflate builds the tree detached, adds it to the parent
 * only on request, then calls bind. bind resolves discard, image and save in that order and throws
 * a NullPointerException naming the first ID not found. The holder is created only when all three
 * exist.
 */
package com.evrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevia.R;
import com.evrevia.cropimage.CropImageView;

public final class CropimageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button discard;

  @NonNull
  public final CropImageView image;

  @NonNull
  public final Button save;

  private CropimageBinding(@NonNull LinearLayout rootView, @NonNull Button discard,
      @NonNull CropImageView image, @NonNull Button save) {
    this.rootView = rootView;
    this.discard = discard;
    this.image = image;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cropimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropimageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID of the first required view that was not found.
    int id;
    missingId: {
      // Lookups stop at the first miss, so if both discard and save are absent, the message names
      // only discard.
      id = R.id.discard;
      Button discard = (Button) rootView.findViewById(id);
      if (discard == null) {
        break missingId;
      }

      id = R.id.image;
      CropImageView image = (CropImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = (Button) rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top element must be a LinearLayout or
      // this throws ClassCastException.
      return new CropimageBinding((LinearLayout) rootView, discard, image, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
