/*
 * Receives broadcasts and forwards them to one OnBaseCloudActivityReceiverListener. The float
 * status action is unpacked from the nested Bundle into onQueueInfoUpdate, and every other
 * non-empty action triggers onNetChange. The listener must be set before a broadcast arrives.
 */
package cn.belbevo.cloudgamelauncher.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.belbevo.cloudgamelauncher.impl.OnBaseCloudActivityReceiverListener;
import cn.belbevo.cloudgamelauncher.receiver.ReceiverAction.ReceiverValueName;

import static cn.belbevo.cloudgamelauncher.receiver.ReceiverAction.RECEIVER_FLOAT_STATUS_INFO;

public class FloatViewStatusReceiver extends BroadcastReceiver {

    private OnBaseCloudActivityReceiverListener listener;

    public void setOnGameStatusQueueInfoListener(OnBaseCloudActivityReceiverListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String mAction = intent.getAction();
            // A null or empty action is dropped without calling the listener.
            if (mAction == null || "".equals(mAction)) return;

            // Only the float status action is matched by name; any other action that reaches this
            // receiver is treated as a network change.
            if (RECEIVER_FLOAT_STATUS_INFO.equals(mAction))
                receiveFloatStatusInfo(intent);
            else
                receiveNetWorkStatusInfo();
        }
    }

    private void receiveFloatStatusInfo(Intent intent) {
        Bundle mBundle = intent.getBundleExtra(ReceiverValueName.NAME_BUNDLE);
        if (mBundle != null) {
            // A missing code reads as 0, while missing strings come back null.
            int floatCode = mBundle.getInt(ReceiverValueName.FLOAT_CODE, 0);
            String queueRank = mBundle.getString(ReceiverValueName.QUEUE_RANK);
            String floatLogoUrl = mBundle.getString(ReceiverValueName.FLOAT_LOGO_URL);
            String gameId = mBundle.getString(ReceiverValueName.FLOAT_GAME_ID);

            listener.onQueueInfoUpdate(floatCode, queueRank, floatLogoUrl, gameId);
        }
    }

    private void receiveNetWorkStatusInfo() {
        listener.onNetChange();
    }

}
