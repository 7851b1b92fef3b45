package com.mirovik.sdaccountkey.business.model.accountgamelock;

import java.io.Serializable;

/**
 * One protect option of a game lock: key is the status sent to the server, value its description.
 */
public class GameLockStatus implements Serializable {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
