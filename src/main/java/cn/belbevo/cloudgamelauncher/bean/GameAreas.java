/*
 * Plain holder tying a game id to one of its areas by id and display name, all kept as strings.
 */
package cn.belbevo.cloudgamelauncher.bean;

public class GameAreas {
    private String gameId;
    private String gameAreaId;
    private String gameAreaName;

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getGameAreaId() {
        return gameAreaId;
    }

    public void setGameAreaId(String gameAreaId) {
        this.gameAreaId = gameAreaId;
    }

    public String getGameAreaName() {
        return gameAreaName;
    }

    public void setGameAreaName(String gameAreaName) {
        this.gameAreaName = gameAreaName;
    }

    /**
     * Builds a debug string with each value wrapped in single quotes; a null field prints as the
     * word null, e.g. gameId='null'.
     */
    @Override
    public String toString() {
        return "GameAreas{" +
                "gameId='" + gameId + '\'' +
                ", gameAreaId='" + gameAreaId + '\'' +
                ", gameAreaName='" + gameAreaName + '\'' +
                '}';
    }
}
