/*
 * Mutable holder for a game id, a user id, a supported area and a write time, all kept as strings
 * and stored without checks.
 */
package cn.belbevo.cloudgamelauncher.bean;

public class QueueTransferParameter {
    private String gameId;
    /**
     * The field starts with a capital U while its accessors are getUserId and setUserId, so
     * anything reading fields by name sees UserId.
     */
    private String UserId;
    private String gameSupportArea;
    private String writeTime;

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getGameSupportArea() {
        return gameSupportArea;
    }

    public void setGameSupportArea(String gameSupportArea) {
        this.gameSupportArea = gameSupportArea;
    }

    public String getWriteTime() {
        return writeTime;
    }

    public void setWriteTime(String writeTime) {
        this.writeTime = writeTime;
    }
}
