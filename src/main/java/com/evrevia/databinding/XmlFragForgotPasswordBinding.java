/*
 * Wraps the forgot-password layout, a LinearLayout root containing a Button, an EditText, an
 * ImageView and a nested LinearLayout, and exposes them as typed fields. Inflate builds the view
 * tree and hands its root to bind. bind finds the four children by ID in order and constructs the
 * object only after all are found.
 */
package com.evrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevia.R;

public final class XmlFragForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnForgotEmail;

  @NonNull
  public final EditText etForgotEmail;

  @NonNull
  public final ImageView imgCloseForgotPass;

  @NonNull
  public final LinearLayout linearLayout1;

  private XmlFragForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnForgotEmail, @NonNull EditText etForgotEmail,
      @NonNull ImageView imgCloseForgotPass, @NonNull LinearLayout linearLayout1) {
    this.rootView = rootView;
    this.btnForgotEmail = btnForgotEmail;
    this.etForgotEmail = etForgotEmail;
    this.imgCloseForgotPass = imgCloseForgotPass;
    this.linearLayout1 = linearLayout1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlFragForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlFragForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than parent, and parent
    // still supplies layout params. The root is attached below only when asked, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.xml_frag_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlFragForgotPasswordBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // The labeled block lets any failed lookup skip the return. For example, with btn_forgot_email
    // and et_forgot_email found but img_close_forgot_pass absent, id is left at that image's ID
    // and linearLayout1 is not searched.
    missingId: {
      id = R.id.btn_forgot_email;
      Button btnForgotEmail = (Button) rootView.findViewById(id);
      if (btnForgotEmail == null) {
        break missingId;
      }

      id = R.id.et_forgot_email;
      EditText etForgotEmail = (EditText) rootView.findViewById(id);
      if (etForgotEmail == null) {
        break missingId;
      }

      id = R.id.img_close_forgot_pass;
      ImageView imgCloseForgotPass = (ImageView) rootView.findViewById(id);
      if (imgCloseForgotPass == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      // The root and linearLayout1 are both LinearLayouts but are held separately. The root cast
      // throws ClassCastException if bind gets a different root type.
      return new XmlFragForgotPasswordBinding((LinearLayout) rootView, btnForgotEmail, etForgotEmail,
          imgCloseForgotPass, linearLayout1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
