/*
 * Long-click handler that copies its constructor string to the system clipboard through the view's
 * mcontext, then shows a toast.
 */
package com.mirovik.sdaccountkey.crm.widget;

import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

final class CopyNumberListener implements android.view.View.OnLongClickListener {
    final MessageView view;
    final String text;

    CopyNumberListener(MessageView messageview, String s) {
        view = messageview;
        text = s;
    }

    @Override
    public final boolean onLongClick(View view1) {
        ((ClipboardManager) view.mcontext.getSystemService("clipboard")).setText(text);
        // The literal 0 is the value of Toast.LENGTH_SHORT.
        Toast.makeText(view.mcontext, "\u590D\u5236\u6210\u529F", 0).show();
        return false;
    }
}
