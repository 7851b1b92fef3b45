/*
 * Serializable carrier of one game-session notice. It holds the game, area and server ids and the
 * account id sent to the kick service, the kickoff flag that GameKickOff compares with 0, and an
 * optional message text. The five-argument constructor leaves msg null.
 */
package com.mirovik.sdaccountkey.business.gguanjia;

import java.io.Serializable;

public class GameMsg implements Serializable {
    private int gameId;
    private int areaId;
    private int serverId;
    /**
     * 0 selects GameKickOff's notice-only state; any other value leads to a kick prompt or an
     * immediate kick.
     */
    private int kickoff;
    /**
     * Account id passed to the kick call and to the lock request.
     */
    private String sndaId;
    private String msg;

    public GameMsg(int gameId, int areaId, int serverId,int kickoff, String sndaId) {
        this.gameId = gameId;
        this.areaId = areaId;
        this.kickoff = kickoff;
        this.serverId = serverId;
        this.sndaId = sndaId;
    }

    public GameMsg(int gameId, int areaId, int serverId,int kickoff, String sndaId, String msg) {
        this.gameId = gameId;
        this.areaId = areaId;
        this.kickoff = kickoff;
        this.serverId = serverId;
        this.sndaId = sndaId;
        this.msg = msg;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public String getSndaId() {
        return sndaId;
    }

    public void setSndaId(String sndaId) {
        this.sndaId = sndaId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getKickoff() {
        return kickoff;
    }

    public void setKickoff(int kickoff) {
        this.kickoff = kickoff;
    }
}
