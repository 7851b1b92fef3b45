/*
 * Pairs a GameBean with its GameAreas entry; this uses the top-level GameBean, not the nested type
 * of the same name in OldQueueInfoBean.
 */
package cn.belbevo.cloudgamelauncher.bean;

public class OldQueueInfo {
    private GameBean oldQueueGame;
    private GameAreas gameAreas;

    public GameBean getOldQueueGame() {
        return oldQueueGame;
    }

    public void setOldQueueGame(GameBean oldQueueGame) {
        this.oldQueueGame = oldQueueGame;
    }

    public GameAreas getGameAreas() {
        return gameAreas;
    }

    public void setGameAreas(GameAreas gameAreas) {
        this.gameAreas = gameAreas;
    }
}
