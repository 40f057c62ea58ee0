/*
 * Holds the zoom layout's LinearLayout root together with its single Class_TouchImageView,
 * resolved once in bind so callers use the field directly. inflate creates the view tree and hands
 * it to bind, which throws rather than return an object with a missing view.
 */
package com.evrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevia.Class_TouchImageView;
import com.evrevia.R;

public final class XmlImageZoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Class_TouchImageView imgTouchImageView;

  private XmlImageZoomBinding(@NonNull LinearLayout rootView,
      @NonNull Class_TouchImageView imgTouchImageView) {
    this.rootView = rootView;
    this.imgTouchImageView = imgTouchImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlImageZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlImageZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately means the returned root is the layout's own
    // root, not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.xml_image_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlImageZoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_touch_image_view;
      // The cast requires the view with this id to be a Class_TouchImageView; a view of another
      // type fails here with ClassCastException instead of reaching the missing-id path.
      Class_TouchImageView imgTouchImageView = (Class_TouchImageView) rootView.findViewById(id);
      if (imgTouchImageView == null) {
        break missingId;
      }

      return new XmlImageZoomBinding((LinearLayout) rootView, imgTouchImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
