/*
 * Binds the notifications layout, a LinearLayout root holding a FrameLayout and a RecyclerView.
 * Both inflate overloads end in bind, which resolves the two views in order and returns an
 * instance only when both are found, so the fields never hold null.
 */
package com.evrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevia.R;

public final class XmlNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RecyclerView recyclerNotifications;

  private XmlNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull RecyclerView recyclerNotifications) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.recyclerNotifications = recyclerNotifications;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView below does it instead, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.xml_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // content_frame is looked up before recycler_notifications; if both are absent only
    // content_frame is named, because the break happens at the first failure.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = (FrameLayout) rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.recycler_notifications;
      RecyclerView recyclerNotifications = (RecyclerView) rootView.findViewById(id);
      if (recyclerNotifications == null) {
        break missingId;
      }

      return new XmlNotificationsBinding((LinearLayout) rootView, contentFrame,
          recyclerNotifications);
    }
    // getResourceName turns the stored id into its "package:type/entry" name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
