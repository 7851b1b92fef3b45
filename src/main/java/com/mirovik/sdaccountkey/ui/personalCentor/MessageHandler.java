/*
 * Built with the no-argument Handler constructor, so it handles messages on the looper of the
 * thread that created it. Every message first refreshes the adapter; then what 6 reloads the list
 * and what 7 shows a one-button notice about a record.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.os.Handler;
import android.os.Message;

import com.mirovik.sdaccountkey.data.contact.LoginRecord;

final class MessageHandler extends Handler {
    final TXZLoginRecordActivity activity;

    MessageHandler(TXZLoginRecordActivity txzloginrecordactivity)
    {
        super();
        activity = txzloginrecordactivity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        super.handleMessage(message);
        // This runs for every message, including what values that fall through to default.
        activity.adapter.notifyDataSetChanged();
        switch(message.what)
        {
        case 6:
            activity.refreshList();
            break;
        case 7:
        {
            // arg1 must be a valid index into activity.records; the text joins fixed strings with
            // that record's account and game name.
            String s = (new StringBuilder()).append("\u5DF2\u6267\u884C\u4E0B\u7EBF\u547D\u4EE4\uFF0C\u8D26\u53F7").append(((LoginRecord)activity.records.get(message.arg1)).account).append("\u5C06\u4E8E1\u5206\u949F\u5185\u88AB").append(((LoginRecord)activity.records.get(message.arg1)).gameName).append("\u670D\u52A1\u5668\u8E22\u4E0B\u7EBF\u3002").append("\u5982\u975E\u672C\u4EBA\u767B\u5F55\uFF0C\u5EFA\u8BAE\u60A8\u7ACB\u5373\u5C4F\u853D\u8D26\u53F7\u767B\u5F55\u5E76\u51BB\u7ED3").append("\u70B9\u5238\u3002").toString();
            activity.showOneBtnDialog("\u63d0\u793a", s, new DialogDismissListener(this));
            break;
        }
        default:
            break;
        }
    }
}
