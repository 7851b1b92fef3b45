/*
 * Keeps the current cloud game status in one shared instance and announces each change by
 * broadcast. Most status methods store the game id and a numeric code, then pass the id, the code
 * and a text label to BroadcastReceiverUtil.sendGameStatusBroadcast. Three methods instead set a
 * separate special status code, send no broadcast and leave gameStatus unchanged. gameArchive is
 * only stored and returned here.
 */
package cn.belbevo.cloudgamelauncher.utils;

import android.content.Context;
import android.util.Log;

import cn.belbevo.cloudgamelauncher.receiver.BroadcastReceiverUtil;

/**
 * 服务器游戏状态 控制
 */
public class GameStatusUtil {
    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static GameStatusUtil gameStatusUtil;
    // 记录所有状态，根据状态返回统一的返回值，如果想在某个界面特殊使用，还需要去取回值比较
    private int gameStatus;
    /**
     * Holds 5002, 7009 or 7001 once set; nothing in this class resets it, not even
     * isStatusNoGaming.
     */
    private int specialGameStatus;
    /**
     * 存档类型
     */
    private int gameArchive;
    private String gameId = "";

    private final Context mContext;

    private GameStatusUtil(Context context) {
        this.mContext = context;
    }

    public static GameStatusUtil getInstance(Context context) {
        // Only the context from the first call is stored; later calls ignore their argument and
        // return the same instance.
        if (gameStatusUtil == null) {
            gameStatusUtil = new GameStatusUtil(context);
        }
        return gameStatusUtil;
    }

    public int getGameStatus() {
        return gameStatus;
    }

    public int getSpecialGameStatus() {
        return specialGameStatus;
    }

    public int getGameArchive() {
        return gameArchive;
    }

    public void setGameArchive(int gameArchive) {
        this.gameArchive = gameArchive;
    }

    public String getGameId() {
        return gameId;
    }

    //无连接状态
    public void isStatusNoGaming(String gameId) {
        // The stored id is cleared, but the broadcast still carries the id passed in.
        this.gameId = "";
        this.gameStatus = 0;
        sendGameStatusBroadcast(gameId, gameStatus, "no-gaming");
    }

    //游戏云端错误
    public void isStatusGameError(String gameId, String error_msg) {

        this.gameId = gameId;
        this.gameStatus = 1;
        sendGameStatusBroadcast(gameId, gameStatus, error_msg);
    }

    // 队列-选择游戏区
    public void isStatusSelectArea(String gameId) {
        this.gameId = gameId;
        this.gameStatus = 3;
        sendGameStatusBroadcast(gameId, 3, "waiting-select-area");
    }

    //队列-连接ws
    public void isStatusConnecting(String gameId) {
        this.gameId = gameId;
        this.gameStatus = 4;
        sendGameStatusBroadcast(gameId, 4, "websocket-connecting");
    }

    // 队列-等待
    public void isStatusWaiting(String gameId) {
        this.gameId = gameId;
        this.gameStatus = 5;
        sendGameStatusBroadcast(gameId, 5, "waiting");
    }

    //状态完成，准备就绪
    public void isStatusReady(String gameId) {
        this.gameId = gameId;
        this.gameStatus = 6;
        sendGameStatusBroadcast(gameId, 6, "ready");
    }

    //腾讯防沉迷-静默认证
    public void isWaitingGameVerifying(String gameId) {
        this.gameId = gameId;
        this.gameStatus = 9;
        sendGameStatusBroadcast(gameId, 9, "waiting-game_verifying");
    }

    //开始游戏
    public void isStatusPlaying(String gameId) {
        // A repeated playing report is dropped, so listeners get one "playing" broadcast each time
        // status 7 is entered; any other status change re-arms it.
        if (gameStatus == 7) {
            return;
        }
        this.gameId = gameId;
        this.gameStatus = 7;
        sendGameStatusBroadcast(gameId, 7, "playing");
    }

    //游戏结束，等待销毁
    public void isStatusStopGame(String gameId) {
        this.gameId = gameId;
        this.gameStatus = 8;
        sendGameStatusBroadcast(gameId, 8, "game finish");
    }

    //特殊状态 排队-需要玩家确认
    public void isStatusConfirm(String gameId) {
        // Special statuses send no broadcast; callers read them through getSpecialGameStatus.
        this.gameId = gameId;
        this.specialGameStatus = 5002;
    }

    //特殊状态 抢占冲突
    public void isStatusConflict(String gameId) {
        this.gameId = gameId;
        this.specialGameStatus = 7009;
    }

    //特殊状态 排队-强制下线
    public void isStatusForced(String gameId) {
        this.gameId = gameId;
        this.specialGameStatus = 7001;
    }

    private void sendGameStatusBroadcast(String gameId, int gameStatusCode, String gameStatusText) {
        // With a null context the broadcast is skipped, but the status fields have already been
        // updated.
        if (mContext != null) {
            Log.e(LogUtil.TAG_LOG_DEBUG, "GameStatus BroadCast: " + gameStatusCode + "  " + gameStatusText);
            BroadcastReceiverUtil.sendGameStatusBroadcast(mContext, gameStatusCode, gameStatusText, gameId);
        }
    }
}
