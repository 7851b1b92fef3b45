/*
 * Keeps the settings activity's startTime in step with the start-hour spinner of the time range
 * dialog.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

final class StartTimeSelectedListener implements android.widget.AdapterView.OnItemSelectedListener
{

    final TimeAreaPickerClickListener parent;

    StartTimeSelectedListener(TimeAreaPickerClickListener timeareapickerclicklistener)
    {
        parent = timeareapickerclicklistener;
    }

    @Override
    public final void onItemSelected(AdapterView parent1, View view, int i, long l)
    {
        Spinner spinner = (Spinner)parent1;
        // Stores the displayed text of the selected item rather than its position, so startTime is
        // the string later passed to sendSetting.
        parent.activity.startTime = spinner.getSelectedItem().toString();
    }

    @Override
    public final void onNothingSelected(AdapterView adapterview)
    {
        // With nothing selected, the start falls back to "00".
        parent.activity.startTime = "00";
    }
}
