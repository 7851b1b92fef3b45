package com.mirovik.sdaccountkey.activity.accountManage;

/** How the account list is being loaded: pulled down to refresh, or more at its end. */
final class Constants {

    static final int REFRESH = 0;
    static final int LOAD_MORE = 1;
}
