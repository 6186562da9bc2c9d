// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView): lets the user pick
// a year, month and day (the default picker type) in the platform's DatePickerDialog, starting
// at today, and passes the date (at 00:00) to the listener.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    //弹出日期选择
    public void show() {
        Calendar today = Calendar.getInstance();
        // Shows the platform's DatePickerDialog. Android-PickerView shows its own wheel-style
        // picker and honours the builder's options.
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                calendar.set(year, month, dayOfMonth);
                listener.onTimeSelect(calendar.getTime(), null);
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }
}
