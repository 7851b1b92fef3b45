package com.mirovik.sdaccountkey.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.data.AccountKeyHelper;

/** The message detail's rows: copy the message's text, show its sender, delete the message (message 6). */
final class MsgDetailActionListener implements View.OnClickListener {
    final AkMsgDetail activity;

    MsgDetailActionListener(AkMsgDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.relalayer_detail_copytext) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("msg", android.text.Html.fromHtml(activity.message.getContent())));
            Toast.makeText(activity, "已复制", Toast.LENGTH_SHORT).show();
        } else if (v.getId() == R.id.relalayer_detail_viewopentype) {
            Toast.makeText(activity, AkApplication.msgManager.getSourceName(activity.message.getSourceId()),
                    Toast.LENGTH_SHORT).show();
        } else {
            AccountKeyHelper.getInstance().deleteMessage(activity.message.getId(), new AkMsgResultCallback(activity, 6));
        }
    }
}
