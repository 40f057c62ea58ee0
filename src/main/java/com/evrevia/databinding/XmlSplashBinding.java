/*
 * Binds the splash layout, which exposes no child views: the object only carries its
 * RelativeLayout root, so bind does no id lookups.
 */
package com.evrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevia.R;

public final class XmlSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private XmlSplashBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView returns the layout root itself; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.xml_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlSplashBinding bind(@NonNull View rootView) {
    // With nothing to look up, this check is the only guard against a null root; the cast after it
    // also requires the root to be a RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new XmlSplashBinding((RelativeLayout) rootView);
  }
}
