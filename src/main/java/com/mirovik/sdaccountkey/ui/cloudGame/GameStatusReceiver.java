package com.mirovik.sdaccountkey.ui.cloudGame;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Receives the game status broadcast of the cloud game launcher
 * ("cn.belbevo.cloudgamelauncher.game.status.info"): a bundle under "name_bundle" holding
 * "game_code", "game_msg" and "game_id". Code 501 carries the queue rank in the message; every
 * other code is a game status.
 */
public class GameStatusReceiver extends BroadcastReceiver {
    private static final int CODE_QUEUING_NUM = 501;

    public interface RefreshCloudGameStatus {
        void onRefresh(String gameStatus, String gameName);
    }

    public interface RefreshQueueNum {
        void onRefresh(String lineUpInfo, String waitNum);
    }

    private RefreshCloudGameStatus refreshCloudGameStatus;
    private RefreshQueueNum refreshQueueNum;

    public void setRefreshCloudGameStatus(RefreshCloudGameStatus refreshCloudGameStatus) {
        this.refreshCloudGameStatus = refreshCloudGameStatus;
    }

    public void setRefreshQueueNum(RefreshQueueNum refreshQueueNum) {
        this.refreshQueueNum = refreshQueueNum;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent == null ? null : intent.getBundleExtra("name_bundle");
        if (bundle == null) {
            return;
        }
        int code = bundle.getInt("game_code", 0);
        String msg = bundle.getString("game_msg");
        String gameId = bundle.getString("game_id");
        if (code == CODE_QUEUING_NUM) {
            if (refreshQueueNum != null) {
                refreshQueueNum.onRefresh(gameId, msg);
            }
        } else if (refreshCloudGameStatus != null) {
            refreshCloudGameStatus.onRefresh(String.valueOf(code), gameId);
        }
    }
}
