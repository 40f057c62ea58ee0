/*
 * Gives typed access to the two required children of the content_main layout, a Button and a
 * FrameLayout, under a LinearLayout root. Both inflate overloads create the view tree and hand it
 * to bind. bind looks each child up by ID in a fixed order and either builds the immutable holder
 * or throws a NullPointerException naming the first ID it could not find. getRoot returns the same
 * root view that bind received.
 */
package com.evrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevia.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAboutMore;

  @NonNull
  public final FrameLayout contentFrame;

  private ContentMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnAboutMore,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.btnAboutMore = btnAboutMore;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false lets parent supply layout params but makes inflate return the
    // layout itself rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      // A null parent is only valid with attachToParent false; with true, this call needs a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID of the first required view that was not found.
    int id;
    missingId: {
      id = R.id.btn_about_more;
      Button btnAboutMore = (Button) rootView.findViewById(id);
      if (btnAboutMore == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = (FrameLayout) rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      return new ContentMainBinding((LinearLayout) rootView, btnAboutMore, contentFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
