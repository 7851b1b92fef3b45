package com.mirovik.sdaccountkey.auth.authadd;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;

import java.util.Calendar;
import java.util.Locale;

/**
 * Asks for a date and then a time, and hands the result to the callback as "yyyy-MM-dd HH:mm"
 * (the form AddAuthViewModel compares and completes with ":00").
 */
public class AddAuthTimePicker {

    public AddAuthTimePicker(Activity activity, final TimeCallback callback) {
        if (activity == null) {
            return;
        }
        final Calendar now = Calendar.getInstance();
        new DatePickerDialog(activity, (dateView, year, month, dayOfMonth) ->
                new TimePickerDialog(activity, (timeView, hourOfDay, minute) ->
                        callback.callback(String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d", year, month + 1, dayOfMonth, hourOfDay, minute)),
                        now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show(),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }
}
