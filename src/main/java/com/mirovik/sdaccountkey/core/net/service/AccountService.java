package com.mirovik.sdaccountkey.core.net.service;

import android.content.Context;

/** The favourites service under the name the game detail page uses for its favourite button. */
public class AccountService extends FavoriteService {

    public AccountService(Context context) {
        super(context);
    }
}
