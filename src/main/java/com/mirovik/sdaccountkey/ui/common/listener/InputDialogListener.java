/*
 * Receives a button click from an InputDialog subtype, with its entered text.
 */
package com.mirovik.sdaccountkey.ui.common.listener;

import android.view.View;

import com.mirovik.sdaccountkey.ui.common.widget.InputDialog;

public interface InputDialogListener<D extends InputDialog> {
    public void onClick(View v, String content, D dialog);
}
