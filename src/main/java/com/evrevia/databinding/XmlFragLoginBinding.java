/*
 * Holds typed references to the five required views of the login layout: one Button, the EditTexts
 * et_password and et_username, the inner LinearLayout linearLayout1 and the TextView
 * txt_forgot_password. Inflation from R.layout.xml_frag_login funnels into bind. bind checks each
 * view in turn and calls the private constructor only after all of them are found.
 */
package com.evrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevia.R;

public final class XmlFragLoginBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts it to LinearLayout, so the inflated layout must have a
   * LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  /**
   * Found by id like the others, so even though it is a container it must be a descendant of the
   * root (or the root itself) carrying the id linearLayout1.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView txtForgotPassword;

  private XmlFragLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etPassword, @NonNull EditText etUsername,
      @NonNull LinearLayout linearLayout1, @NonNull TextView txtForgotPassword) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.linearLayout1 = linearLayout1;
    this.txtForgotPassword = txtForgotPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlFragLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent-derived layout params that is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlFragLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching later keeps layout params correct and still lets the
    // caller decide whether to attach.
    View root = inflater.inflate(R.layout.xml_frag_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlFragLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order: btn_login, et_password, et_username, linearLayout1,
    // txt_forgot_password. A layout that has btn_login but lacks et_password exits here with id
    // set to R.id.et_password.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.txt_forgot_password;
      TextView txtForgotPassword = rootView.findViewById(id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      // All five views are known to be non-null at this point. The cast still requires a
      // LinearLayout root.
      return new XmlFragLoginBinding((LinearLayout) rootView, btnLogin, etPassword, etUsername,
          linearLayout1, txtForgotPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
