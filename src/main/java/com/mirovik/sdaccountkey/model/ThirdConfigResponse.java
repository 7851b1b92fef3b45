/*
 * Holds a ThirdConfig and a next-action string; thirdConfig has only a getter, so code outside
 * this package cannot replace it.
 */
package com.mirovik.sdaccountkey.model;

public class ThirdConfigResponse {
    ThirdConfig thirdConfig;
    String nextAction;

    public ThirdConfig getThirdConfig() {
        return thirdConfig;
    }

    public String getNextAction() {
        return nextAction;
    }

    public void setNextAction(String nextAction) {
        this.nextAction = nextAction;
    }
}
