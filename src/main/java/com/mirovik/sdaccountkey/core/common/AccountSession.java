package com.mirovik.sdaccountkey.core.common;

import com.mirovik.sdaccountkey.core.ask.model.AskUser;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.util.GlobalSettings;

/**
 * The signed-in account as the G问 thread asks for it: its numeric user id (0 while signed out) and what a reply it
 * writes shows of it. A view of core.account.AccountSession (the running app's session).
 */
public final class AccountSession {
    private AccountSession() {
    }

    public static int getUserId() {
        String id = com.mirovik.sdaccountkey.core.account.AccountSession.getUserId();
        try {
            return id == null ? 0 : Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The main account of the signed-in user: the same account in this app. */
    public static int getMasterId() {
        return getUserId();
    }

    public static AskUser getUserInfo() {
        UserLoginResponse user = AppHelper.getUserInfo();
        return new AskUser(getUserId(), user == null ? "" : user.nickname, GlobalSettings.getString2("txz_avatar_url", ""),
                "", user == null ? 0 : user.user_level);
    }
}
