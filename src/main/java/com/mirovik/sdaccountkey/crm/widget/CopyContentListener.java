/*
 * Long-click handler that copies the string fixed at construction to the system clipboard through
 * the view's mcontext and confirms with a short toast.
 */
package com.mirovik.sdaccountkey.crm.widget;

import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

final class CopyContentListener implements android.view.View.OnLongClickListener {
    final MessageView view;
    final String text;

    CopyContentListener(MessageView messageview, String s) {
        view = messageview;
        text = s;
    }

    /**
     * The clicked view argument is ignored, so the copied text never depends on which view was
     * pressed.
     */
    @Override
    public final boolean onLongClick(View view1) {
        ((ClipboardManager) view.mcontext.getSystemService("clipboard")).setText(text);
        // Returning false leaves the long click unconsumed, so other
        // long-click handling can still run.
        Toast.makeText(view.mcontext, "\u590D\u5236\u6210\u529F", Toast.LENGTH_SHORT).show();
        return false;
    }
}
