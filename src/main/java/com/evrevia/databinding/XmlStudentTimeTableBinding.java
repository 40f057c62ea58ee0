/*
 * Binds the weekly timetable layout, with six day buttons and six TableRows, one pair for each day
 * from Monday to Saturday, under a LinearLayout root. Both inflate overloads build the tree and
 * pass it to bind, which looks up all twelve views by id and constructs the binding only after
 * every lookup succeeds. Callers then read the public fields directly; none of them can be null,
 * and the private constructor leaves bind as the only way to create an instance.
 */
package com.evrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevia.R;

public final class XmlStudentTimeTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFriday;

  @NonNull
  public final Button btnMonday;

  @NonNull
  public final Button btnSaturday;

  @NonNull
  public final Button btnThursday;

  @NonNull
  public final Button btnTuesday;

  @NonNull
  public final Button btnWednesday;

  @NonNull
  public final TableRow trFriday;

  @NonNull
  public final TableRow trMonday;

  @NonNull
  public final TableRow trSaturday;

  @NonNull
  public final TableRow trThursday;

  @NonNull
  public final TableRow trTuesday;

  @NonNull
  public final TableRow trWednesday;

  /**
   * Parameters follow the field order, buttons Friday to Wednesday alphabetically and then the
   * rows in the same order; bind passes its locals in this exact sequence, so swapping two of them
   * would hand a field another day's view without any error.
   */
  private XmlStudentTimeTableBinding(@NonNull LinearLayout rootView, @NonNull Button btnFriday,
      @NonNull Button btnMonday, @NonNull Button btnSaturday, @NonNull Button btnThursday,
      @NonNull Button btnTuesday, @NonNull Button btnWednesday, @NonNull TableRow trFriday,
      @NonNull TableRow trMonday, @NonNull TableRow trSaturday, @NonNull TableRow trThursday,
      @NonNull TableRow trTuesday, @NonNull TableRow trWednesday) {
    this.rootView = rootView;
    this.btnFriday = btnFriday;
    this.btnMonday = btnMonday;
    this.btnSaturday = btnSaturday;
    this.btnThursday = btnThursday;
    this.btnTuesday = btnTuesday;
    this.btnWednesday = btnWednesday;
    this.trFriday = trFriday;
    this.trMonday = trMonday;
    this.trSaturday = trSaturday;
    this.trThursday = trThursday;
    this.trTuesday = trTuesday;
    this.trWednesday = trWednesday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlStudentTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlStudentTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so when asked, which needs a non-null parent, and
    // the returned root is always the layout's own root view.
    View root = inflater.inflate(R.layout.xml_student_time_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlStudentTimeTableBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried alphabetically, every button before any row, and the first absent one breaks
    // out with id still holding it. For example, a layout lacking both btn_tuesday and tr_monday
    // reports btn_tuesday, because the tr_monday lookup is never reached.
    missingId: {
      id = R.id.btn_friday;
      Button btnFriday = (Button) rootView.findViewById(id);
      if (btnFriday == null) {
        break missingId;
      }

      id = R.id.btn_monday;
      Button btnMonday = (Button) rootView.findViewById(id);
      if (btnMonday == null) {
        break missingId;
      }

      id = R.id.btn_saturday;
      Button btnSaturday = (Button) rootView.findViewById(id);
      if (btnSaturday == null) {
        break missingId;
      }

      id = R.id.btn_thursday;
      Button btnThursday = (Button) rootView.findViewById(id);
      if (btnThursday == null) {
        break missingId;
      }

      id = R.id.btn_tuesday;
      Button btnTuesday = (Button) rootView.findViewById(id);
      if (btnTuesday == null) {
        break missingId;
      }

      id = R.id.btn_wednesday;
      Button btnWednesday = (Button) rootView.findViewById(id);
      if (btnWednesday == null) {
        break missingId;
      }

      // Rows are fetched as TableRow, so a view of another type carrying one of these ids throws
      // ClassCastException instead of reaching the missing-id path.
      id = R.id.tr_friday;
      TableRow trFriday = (TableRow) rootView.findViewById(id);
      if (trFriday == null) {
        break missingId;
      }

      id = R.id.tr_monday;
      TableRow trMonday = (TableRow) rootView.findViewById(id);
      if (trMonday == null) {
        break missingId;
      }

      id = R.id.tr_saturday;
      TableRow trSaturday = (TableRow) rootView.findViewById(id);
      if (trSaturday == null) {
        break missingId;
      }

      id = R.id.tr_thursday;
      TableRow trThursday = (TableRow) rootView.findViewById(id);
      if (trThursday == null) {
        break missingId;
      }

      id = R.id.tr_tuesday;
      TableRow trTuesday = (TableRow) rootView.findViewById(id);
      if (trTuesday == null) {
        break missingId;
      }

      id = R.id.tr_wednesday;
      TableRow trWednesday = (TableRow) rootView.findViewById(id);
      if (trWednesday == null) {
        break missingId;
      }

      return new XmlStudentTimeTableBinding((LinearLayout) rootView, btnFriday, btnMonday,
          btnSaturday, btnThursday, btnTuesday, btnWednesday, trFriday, trMonday, trSaturday,
          trThursday, trTuesday, trWednesday);
    }
    // The message ends with the resource name, which for the example above would end in
    // id/btn_tuesday.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
