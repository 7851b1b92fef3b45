/*
 * Holds the outcome of a token check: the next action, the sndaId, and the old and target bound
 * phones. Fields are package-private, so code outside the package uses the getters and setters,
 * which store and return values without checks.
 */
package com.mirovik.sdaccountkey.model;

public class CheckTokenResponse {

    String nextAction;
    String sndaId;
    String oldBindPhone;
    String targetBindPhone;

    public String getNextAction() {
        return nextAction;
    }

    public void setNextAction(String nextAction) {
        this.nextAction = nextAction;
    }

    public String getSndaId() {
        return sndaId;
    }

    public void setSndaId(String sndaId) {
        this.sndaId = sndaId;
    }

    public String getOldBindPhone() {
        return oldBindPhone;
    }

    public void setOldBindPhone(String oldBindPhone) {
        this.oldBindPhone = oldBindPhone;
    }

    public String getTargetBindPhone() {
        return targetBindPhone;
    }

    public void setTargetBindPhone(String targetBindPhone) {
        this.targetBindPhone = targetBindPhone;
    }
}
