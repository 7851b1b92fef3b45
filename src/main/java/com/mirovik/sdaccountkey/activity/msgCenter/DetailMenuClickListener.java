/*
 * Dialog button handler whose behavior is fixed at construction by an action code. The button
 * index passed to onClick is ignored.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.content.DialogInterface;

final class DetailMenuClickListener implements android.content.DialogInterface.OnClickListener
{

    final int action;
    final TXZMsgDetailActivity activity;

    DetailMenuClickListener(TXZMsgDetailActivity txzmsgdetailactivity, int i)
    {
        activity = txzmsgdetailactivity;
        action = i;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // 0 and unknown codes do nothing, 1 deletes the current message, 2 and 3 open the sender
        // or receiver page, 4 blocks the receiver, and 5 falls out of the switch to block the
        // sender.
        switch(action)
        {
        case 0:
        default:
            return;
        case 2:
            activity.openSenderPage(activity, Integer.parseInt(activity.message.getSenderId()));
            return;
        case 3:
            activity.openReceiverPage(activity, Integer.parseInt(activity.message.getReceiverId()));
            return;
        case 1:
            activity.deleteMessage(activity.message.getMsgId());
            return;
        case 4:
            // The parsed id is not kept, but a non-numeric id still throws NumberFormatException
            // here, before the block call runs.
            Integer.parseInt(activity.message.getReceiverId());
            activity.blockReceiver();
            return;
        case 5:
            break;
        }
        Integer.parseInt(activity.message.getSenderId());
        TXZMsgDetailActivity.blockSender(activity);
    }
}
