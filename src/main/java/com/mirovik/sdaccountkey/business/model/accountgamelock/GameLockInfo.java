/*
 * Describes protection for a single game: its id, name, the current protectStatus key, and a list
 * of GameLockStatus key/value options. getCurProtectElementStr finds the option whose key equals
 * protectStatus and returns its value as the text to show. The class is marked Serializable.
 */
package com.mirovik.sdaccountkey.business.model.accountgamelock;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 游戏保护信息
 */
public class GameLockInfo implements Serializable {
    private String gameId = "";
    private String gameName = "";
    private List<GameLockStatus> protectElement = new ArrayList<>();  //根据key判定
    /**
     * Public as well as behind accessors; it defaults to "0" and is the key that
     * getCurProtectElementStr looks up.
     */
    public String protectStatus = "0";

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getProtectStatus() {
        return protectStatus;
    }

    public void setProtectStatus(String protectStatus) {
        this.protectStatus = protectStatus;
    }

    public List<GameLockStatus> getProtectElement() {
        return protectElement;
    }

    public void setProtectElement(List<GameLockStatus> protectElement) {
        this.protectElement = protectElement;
    }

    /**
     * 获取保护项描述
     */
    public String getCurProtectElementStr() {
        // Returns the value of the first element whose key equals protectStatus, or an empty
        // string when none matches or the list is empty. Both protectStatus and protectElement
        // must be non-null, since both are dereferenced. Example: protectStatus "2" with elements
        // {"1":"A"} and {"2":"B"} returns "B".
        String curStr = "";
        for (GameLockStatus item : protectElement) {
            if (protectStatus.equals(item.getKey())) {
                curStr = item.getValue();
                break;
            }
        }
        return curStr;
    }

    @Override
    public String toString() {
        return "GameLockInfo{" +
                "gameId='" + gameId + '\'' +
                ", gameName='" + gameName + '\'' +
                ", protectElement='" + protectElement + '\'' +
                ", protectStatus=" + protectStatus +
                '}';
    }
}
