/*
 * Holds a next-action string and a ThirdAccount list of androidx's ObservableArrayList type, which
 * notifies its registered listeners when changed; the setter stores the given list itself.
 */
package com.mirovik.sdaccountkey.model;

import androidx.databinding.ObservableArrayList;

public class ThirdListResponse {
    String nextAction;

    ObservableArrayList<ThirdAccount> thirdPartyList;

    public ObservableArrayList<ThirdAccount> getThirdPartyList() {
        return thirdPartyList;
    }

    public void setThirdPartyList(ObservableArrayList<ThirdAccount> thirdPartyList) {
        this.thirdPartyList = thirdPartyList;
    }

    public String getNextAction() {
        return nextAction;
    }

    public void setNextAction(String nextAction) {
        this.nextAction = nextAction;
    }
}
