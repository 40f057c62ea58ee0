/*
 * Wraps the facilities layout, a LinearLayout root that holds one WebView, and exposes the WebView
 * as a field. Inflate builds the view tree and passes its root to bind, which requires the WebView
 * to exist.
 */
package com.evrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevia.R;

public final class XmlFragFacilitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webviewFeatures;

  private XmlFragFacilitiesBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webviewFeatures) {
    this.rootView = rootView;
    this.webviewFeatures = webviewFeatures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlFragFacilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlFragFacilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; the optional addView
    // below is the only place it is attached to parent.
    View root = inflater.inflate(R.layout.xml_frag_facilities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlFragFacilitiesBinding bind(@NonNull View rootView) {
    int id = R.id.webview_features;
    WebView webviewFeatures = (WebView) rootView.findViewById(id);
    // A missing WebView throws NullPointerException with the ID named in the message, rather than
    // returning a binding with a null field.
    if (webviewFeatures == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new XmlFragFacilitiesBinding((LinearLayout) rootView, webviewFeatures);
  }
}
