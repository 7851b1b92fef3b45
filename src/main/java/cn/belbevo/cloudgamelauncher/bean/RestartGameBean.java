/*
 * Holds one game id, fixed at construction since there is no setter.
 */
package cn.belbevo.cloudgamelauncher.bean;

public class RestartGameBean {
    private String gameId;

    public RestartGameBean(String gameId) {
        this.gameId = gameId;
    }

    public String getGameId() {
        return gameId;
    }

}
