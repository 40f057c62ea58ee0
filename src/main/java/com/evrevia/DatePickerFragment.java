package com.evrevia;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import java.util.Calendar;

/**
 * Date picker dialog for the leave forms: opens on the "day", "month" (0-based) and "year"
 * arguments when given, today otherwise, and hands the picked date to the call back.
 */
public class DatePickerFragment extends DialogFragment {

    private DatePickerDialog.OnDateSetListener ondateSet;

    public void setCallBack(DatePickerDialog.OnDateSetListener ondate) {
        ondateSet = ondate;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar today = Calendar.getInstance();
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        return new DatePickerDialog(getActivity(), ondateSet,
                args.getInt("year", today.get(Calendar.YEAR)),
                args.getInt("month", today.get(Calendar.MONTH)),
                args.getInt("day", today.get(Calendar.DAY_OF_MONTH)));
    }
}
