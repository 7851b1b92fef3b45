/*
 * Holds a next-action string, a flow id and a ThirdGame list behind getters and setters; fields
 * are package-private, and setGameList stores the given list itself, not a copy.
 */
package com.mirovik.sdaccountkey.model;

import java.util.ArrayList;

public class ThirdAccountBindInitResponse {
    String nextAction;
    String flowId;
    ArrayList<ThirdGame> gameList;

    public ArrayList<ThirdGame> getGameList() {
        return gameList;
    }

    public void setGameList(ArrayList<ThirdGame> GameList) {
        this.gameList = GameList;
    }

    public String getNextAction() {
        return nextAction;
    }

    public void setNextAction(String nextAction) {
        this.nextAction = nextAction;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }
}
