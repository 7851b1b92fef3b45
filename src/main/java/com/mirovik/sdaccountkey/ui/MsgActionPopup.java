package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.mirovik.sdaccountkey.R;

/** The message actions shown at the bottom (mark read, delete, cancel); the screen's listener handles the buttons. */
final class MsgActionPopup extends PopupWindow {

    MsgActionPopup(Activity activity, View.OnClickListener listener) {
        super(LayoutInflater.from(activity).inflate(R.layout.ak_msg_action_popup, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = getContentView();
        view.findViewById(R.id.ak_msg_action_markread).setOnClickListener(listener);
        view.findViewById(R.id.ak_msg_action_delete).setOnClickListener(listener);
        view.findViewById(R.id.ak_msg_action_cancel).setOnClickListener(listener);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }
}
