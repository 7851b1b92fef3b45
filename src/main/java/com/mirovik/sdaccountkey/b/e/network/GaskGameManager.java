package com.mirovik.sdaccountkey.b.e.network;

import com.mirovik.sdaccountkey.common.PrefsStore;
import com.mirovik.sdaccountkey.core.model.gask.UserCardInfo;
import com.mirovik.sdaccountkey.model2.Question;

import java.util.List;

/**
 * The game G问 shows: the saved game ("gask_game_id", "gask_game_name") or a temporary one a caller
 * asked for, plus the flags that make the G问 lists reload when they come back to the front.
 */
public final class GaskGameManager {
    private static int tmpGameId = 0;
    private static boolean overrideFlag = false;
    private static boolean needsRefresh = false;
    private static final UserCardInfo userCard = new UserCardInfo();

    private GaskGameManager() {
    }

    public static int getGameId() {
        return tmpGameId > 0 ? tmpGameId : PrefsStore.getInt2("gask_game_id", -9999);
    }

    public static String getGameName() {
        return PrefsStore.getString2("gask_game_name", "");
    }

    public static void setGame(int gameId, String gameName) {
        PrefsStore.putInt2("gask_game_id", gameId);
        PrefsStore.putString("gask_game_name", gameName);
    }

    public static boolean hasSavedGameId() {
        return PrefsStore.contains2("gask_game_id");
    }

    /** Whether a game is chosen, so its questions can be opened. */
    public static boolean hasGameCount() {
        return getGameId() > 0;
    }

    public static int getTmpGameId() {
        return tmpGameId;
    }

    public static void setTmpGameId(int gameId) {
        tmpGameId = gameId;
    }

    public static void clearTmpSelection() {
        tmpGameId = 0;
    }

    public static boolean isOverrideFlag() {
        return overrideFlag;
    }

    public static void setOverrideFlag(boolean flag) {
        overrideFlag = flag;
    }

    public static boolean needsRefresh() {
        return needsRefresh;
    }

    public static void setNeedsRefresh(boolean flag) {
        needsRefresh = flag;
    }

    /**
     * A question changed on another screen, which the question lists patch in place on return: its id
     * (getGameType) and the adopted answerer's id (getZoneId). Nothing in the build records one yet.
     */
    private static boolean finished = false;
    private static int gameType;
    private static int zoneId;

    public static boolean isFinished() {
        return finished;
    }

    public static int getGameType() {
        return gameType;
    }

    public static int getZoneId() {
        return zoneId;
    }

    public static UserCardInfo getUserCard() {
        return userCard;
    }

    /** Marks the new replies of the listed question with the same id as read. */
    public static void clearMatchingSelection(List items, Question question) {
        for (Object item : items) {
            if (item != null && ((Question) item).getCount() == question.getCount()) {
                ((Question) item).setReplyCount(0);
            }
        }
    }
}
