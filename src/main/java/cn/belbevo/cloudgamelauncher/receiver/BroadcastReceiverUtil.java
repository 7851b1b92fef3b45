/*
 * Packs float-window and game status values into a Bundle and sends them as broadcasts named by
 * the action strings in ReceiverAction. Both public senders log the values, fill a Bundle with
 * keys from ReceiverValueName, and hand off to sendBroadcastReceiver. That method nests the Bundle
 * inside the Intent under NAME_BUNDLE, the same key FloatViewStatusReceiver reads back.
 */
package cn.belbevo.cloudgamelauncher.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.belbevo.cloudgamelauncher.receiver.ReceiverAction.ReceiverValueName;
import cn.belbevo.cloudgamelauncher.utils.LogUtil;

import static cn.belbevo.cloudgamelauncher.receiver.ReceiverAction.RECEIVER_FLOAT_STATUS_INFO;
import static cn.belbevo.cloudgamelauncher.receiver.ReceiverAction.RECEIVER_GAME_STATUS_INFO;

public class BroadcastReceiverUtil {

    /**
     * Float status stores the game id under FLOAT_GAME_ID, a different key from the GAME_ID used
     * by the game status broadcast.
     */
    public static void sendFloatStatusBroadcast(Context context, int floatCode,
                                                String queueRank, String floatLogoUrl, String gameId) {
        LogUtil.LogD(LogUtil.TAG_LOG_DEBUG, "Float_Status ----- " + floatCode + " " + gameId);

        Bundle bundle = new Bundle();
        bundle.putInt(ReceiverValueName.FLOAT_CODE, floatCode);
        bundle.putString(ReceiverValueName.QUEUE_RANK, queueRank);
        bundle.putString(ReceiverValueName.FLOAT_LOGO_URL, floatLogoUrl);
        bundle.putString(ReceiverValueName.FLOAT_GAME_ID, gameId);

        sendBroadcastReceiver(context, RECEIVER_FLOAT_STATUS_INFO, bundle);
    }

    public static void sendGameStatusBroadcast(Context context, int gameCode, String msg, String gameId) {
        LogUtil.LogD(LogUtil.TAG_LOG_DEBUG, "Game_Status ----- " + gameCode + " " + msg + " " + gameId);

        Bundle bundle = new Bundle();
        bundle.putInt(ReceiverValueName.GAME_CODE, gameCode);
        bundle.putString(ReceiverValueName.GAME_MSG, msg);
        bundle.putString(ReceiverValueName.GAME_ID, gameId);

        sendBroadcastReceiver(context, RECEIVER_GAME_STATUS_INFO, bundle);
    }

    /**
     * 发送广播
     *
     * @param pAction 广播识别标记
     * @param pBundle 广播内容数
     */
    public static void sendBroadcastReceiver(Context pContext, String pAction, Bundle pBundle) {
        Intent mIntent = new Intent(pAction);
        // The values travel as one nested Bundle, so receivers must call getBundleExtra with
        // NAME_BUNDLE rather than read individual extras.
        mIntent.putExtra(ReceiverValueName.NAME_BUNDLE, pBundle);
        pContext.sendBroadcast(mIntent);
    }

}
