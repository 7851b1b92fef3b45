package com.mirovik.sdaccountkey.api.points;

public interface KickResultListener {
    void onResult(int resultCode, String message);
}
