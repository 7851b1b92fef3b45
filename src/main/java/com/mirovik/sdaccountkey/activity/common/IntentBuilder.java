package com.mirovik.sdaccountkey.activity.common;

import android.content.Context;

import androidx.fragment.app.Fragment;

/** The intent builder of CommonHtmlContainerActivity_: the page's link and title, the game and its account type. */
public class IntentBuilder extends ScreenIntentBuilder<IntentBuilder> {

    public IntentBuilder(Context context) {
        super(context, CommonHtmlContainerActivity_.class);
    }

    public IntentBuilder(Fragment fragment) {
        this(fragment.getActivity());
    }

    public IntentBuilder url(String url) {
        return extra("plugin_url", url);
    }

    public IntentBuilder title(String title) {
        return extra("plugin_name", title);
    }

    public IntentBuilder appId(int appId) {
        return extra("appId", appId);
    }

    /** The game id of a page opened from another page (the container's appId). */
    public IntentBuilder gameId(int gameId) {
        return appId(gameId);
    }

    /** The game id under the bank-card page's name. */
    public IntentBuilder messageType(int appId) {
        return appId(appId);
    }

    public IntentBuilder accountType(int accountType) {
        return extra("accountType", accountType);
    }

    /** The account type under the bank-card page's name. */
    public IntentBuilder displayMode(int accountType) {
        return accountType(accountType);
    }

    /** 1: closing the page asks first. */
    public IntentBuilder closeNeedConfirm(int flag) {
        return extra("flag_need_dlg", flag);
    }

    public IntentBuilder ndVersion(int ndVersion) {
        return extra("ndVersion", ndVersion);
    }
}
