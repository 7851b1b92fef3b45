package com.mirovik.sdaccountkey.business.model.accountconsumeprotect;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * One game of an account in consume protection; status 1 is protected, 0 is not.
 */
public class ConsumeGameInfo extends BaseObservable {
    private String gameId;
    private String gameName;
    private int consumeProtectStatus = AccountConsumeProtectInfo.PROTECT_STATUS_UNPROTECTED;

    public String getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    @Bindable
    public int getConsumeProtectStatus() {
        return consumeProtectStatus;
    }

    public void setConsumeProtectStatus(int consumeProtectStatus) {
        this.consumeProtectStatus = consumeProtectStatus;
        notifyPropertyChanged(95);
    }
}
