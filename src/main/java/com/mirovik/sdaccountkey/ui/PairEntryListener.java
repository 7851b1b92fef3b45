package com.mirovik.sdaccountkey.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/** A button under two entries of a new code: both alike and not empty go on; else a note and both are cleared. */
abstract class PairEntryListener implements View.OnClickListener {
    final EditText first;
    final EditText second;
    final Context context;

    PairEntryListener(EditText first, EditText second, Context context) {
        this.first = first;
        this.second = second;
        this.context = context;
    }

    /** The entered code, alike in both entries. */
    abstract void submit(String value);

    @Override
    public void onClick(View v) {
        String value = first.getText().toString();
        if (value.length() > 0 && value.equals(second.getText().toString())) {
            submit(value);
            return;
        }
        Toast.makeText(context, value.length() == 0 ? "输入不能为空" : "两次输入不一致", Toast.LENGTH_SHORT).show();
        first.getText().clear();
        second.getText().clear();
    }
}
