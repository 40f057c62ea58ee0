/*
 * Wraps the contact layout, a LinearLayout root holding two TableRows and a TextView, and exposes
 * them as typed fields. Inflate creates the view tree and hands its root to bind. bind looks up
 * tbl_email, tbl_phone_no and txt_email in that order and constructs the object only after all
 * three are found.
 */
package com.evrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevia.R;

public final class XmlFragContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableRow tblEmail;

  @NonNull
  public final TableRow tblPhoneNo;

  @NonNull
  public final TextView txtEmail;

  private XmlFragContactBinding(@NonNull LinearLayout rootView, @NonNull TableRow tblEmail,
      @NonNull TableRow tblPhoneNo, @NonNull TextView txtEmail) {
    this.rootView = rootView;
    this.tblEmail = tblEmail;
    this.tblPhoneNo = tblPhoneNo;
    this.txtEmail = txtEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlFragContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlFragContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not the parent; parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.xml_frag_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlFragContactBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Lookups run in field order, and each failure jumps past the return to the throw. With
    // tbl_email and tbl_phone_no present but txt_email absent, id ends as R.id.txt_email and the
    // message names that view.
    missingId: {
      id = R.id.tbl_email;
      TableRow tblEmail = (TableRow) rootView.findViewById(id);
      if (tblEmail == null) {
        break missingId;
      }

      id = R.id.tbl_phone_no;
      TableRow tblPhoneNo = (TableRow) rootView.findViewById(id);
      if (tblPhoneNo == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = (TextView) rootView.findViewById(id);
      if (txtEmail == null) {
        break missingId;
      }

      return new XmlFragContactBinding((LinearLayout) rootView, tblEmail, tblPhoneNo, txtEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
