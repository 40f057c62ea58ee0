/*
 * Binds the news layout, whose only required child is the list_news_events ListView, to a
 * RelativeLayout root. The inflate overloads inflate R.layout.xml_frag_news and delegate to bind.
 * bind either returns the binding or throws, naming the missing view.
 */
package com.evrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevia.R;

public final class XmlFragNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listNewsEvents;

  private XmlFragNewsBinding(@NonNull RelativeLayout rootView, @NonNull ListView listNewsEvents) {
    this.rootView = rootView;
    this.listNewsEvents = listNewsEvents;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlFragNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, not attached: the caller places getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlFragNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xml_frag_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlFragNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With only one required view, a failure message here can only name list_news_events.
    missingId: {
      id = R.id.list_news_events;
      ListView listNewsEvents = rootView.findViewById(id);
      if (listNewsEvents == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout for this cast to succeed.
      return new XmlFragNewsBinding((RelativeLayout) rootView, listNewsEvents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
