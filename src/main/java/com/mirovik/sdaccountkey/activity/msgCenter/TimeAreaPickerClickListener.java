/*
 * Builds and shows the dialog for choosing the hours in which messages are received. It wires the
 * two hour spinners and the confirm and cancel buttons back to the settings activity through this
 * listener.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

final class TimeAreaPickerClickListener implements android.view.View.OnClickListener
{

    final TXZMsgSetting activity;

    TimeAreaPickerClickListener(TXZMsgSetting txzmsgsetting)
    {
        activity = txzmsgsetting;
    }

    @Override
    public final void onClick(View view)
    {
        View timeset = LayoutInflater.from(activity).inflate(0x7f030099, null);
        Spinner s_hour = (Spinner)timeset.findViewById(0x7f090383);
        Spinner e_hour = (Spinner)timeset.findViewById(0x7f090386);
        // Listeners are attached before the adapters and selections, so any selection event from
        // this setup already reaches startTime and endTime.
        s_hour.setOnItemSelectedListener(new StartTimeSelectedListener(this));
        e_hour.setOnItemSelectedListener(new EndTimeSelectedListener(this));
        // One adapter built from an array resource serves both spinners, so they offer the same
        // hours.
        ArrayAdapter arrayadapter = ArrayAdapter.createFromResource(activity, 0x7f0e0007, 0x1090008);
        arrayadapter.setDropDownViewResource(0x1090009);
        s_hour.setAdapter(arrayadapter);
        // startHour and endHour are used as positions in that shared array.
        s_hour.setSelection(activity.startHour);
        e_hour.setAdapter(arrayadapter);
        e_hour.setSelection(activity.endHour);
        Button submit = (Button)timeset.findViewById(0x7f09009c);
        submit.setOnClickListener(new TimeAreaConfirmListener(this));
        submit.setText("\u786E\u5B9A");
        Button cancel = (Button)timeset.findViewById(0x7f090093);
        cancel.setOnClickListener(new DialogCancelListener(this));
        cancel.setText("\u53D6\u6D88");
        // The dialog is shown through the activity, and the cancel and confirm handlers later
        // close it via hideDialog.
        activity.showDialog("\u8BBE\u7F6E\u63A5\u6536\u6D88\u606F\u65F6\u95F4", timeset);
    }
}
