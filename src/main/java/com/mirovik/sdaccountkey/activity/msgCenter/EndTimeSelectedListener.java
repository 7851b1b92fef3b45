/*
 * Keeps the settings activity's endTime in step with the end-hour spinner of the time range
 * dialog.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

final class EndTimeSelectedListener implements android.widget.AdapterView.OnItemSelectedListener
{

    final TimeAreaPickerClickListener parent;

    EndTimeSelectedListener(TimeAreaPickerClickListener timeareapickerclicklistener)
    {
        parent = timeareapickerclicklistener;
    }

    @Override
    public final void onItemSelected(AdapterView parent1, View view, int i, long l)
    {
        Spinner spinner = (Spinner)parent1;
        // Reads the item from the spinner rather than using the position, so the stored value is
        // the displayed text.
        parent.activity.endTime = spinner.getSelectedItem().toString();
    }

    @Override
    public final void onNothingSelected(AdapterView adapterview)
    {
        // With nothing selected, the end falls back to "24", the counterpart of the start default
        // "00".
        parent.activity.endTime = "24";
    }
}
