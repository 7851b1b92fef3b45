/*
 * Wraps one private nextAction string behind a plain getter and setter.
 */
package com.mirovik.sdaccountkey.model;

public class NextActionResp {

    private String nextAction;

    public String getNextAction() {
        return nextAction;
    }

    public void setNextAction(String nextAction) {
        this.nextAction = nextAction;
    }
}
