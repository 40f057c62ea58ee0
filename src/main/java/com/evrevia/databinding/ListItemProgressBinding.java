/*
 * Holds the ProgressBar found inside an inflated list-item layout with a ConstraintLayout root.
 * Both inflate overloads inflate the layout and end in bind, which looks the child up once and
 * throws if it is absent, so a returned binding always has its view.
 */
package com.evrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrevia.R;

public final class ListItemProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbLoadMore;

  private ListItemProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbLoadMore) {
    this.rootView = rootView;
    this.pbLoadMore = pbLoadMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, because an
    // attaching inflate would return the parent instead of the new root. The parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      ProgressBar pbLoadMore = rootView.findViewById(R.id.pbLoadMore);
      if (pbLoadMore == null) {
        id = R.id.pbLoadMore;
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ListItemProgressBinding((ConstraintLayout) rootView, pbLoadMore);
    }
    // The resource name reads like "com.evrevia:id/pbLoadMore".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
