package com.mirovik.sdaccountkey.core.model.user;

import java.io.Serializable;

/**
 * The G问 user a screen is about (the "curUser" extra of the expert and question lists): the signed-in
 * user's id as the session gives it.
 */
public class ParentPostInfo implements Serializable {
    private final String userId;

    public ParentPostInfo(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
