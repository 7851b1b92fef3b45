package com.mirovik.sdaccountkey.net.api;

import android.content.Context;

import com.mirovik.sdaccountkey.core.net.service.FavoriteService;

import java.util.List;

/** Following a game ("add") or ceasing to ("cancel"): the user's favourite games. */
public class FocusApi extends FavoriteService {

    public FocusApi(Context context) {
        super(context);
    }

    public void sendGameFocus(String gameId, String action, final FocusResultCallback callback) {
        postAction(gameId, action, new Listener<List<Boolean>>() {
            @Override
            public void onSuccess(List<Boolean> result) {
                callback.onResult(0, "");
            }

            @Override
            public void onError(int code, String message) {
                callback.onResult(code, message);
            }
        });
    }
}
