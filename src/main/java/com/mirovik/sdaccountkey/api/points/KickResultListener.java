package com.mirovik.sdaccountkey.api.points;

/** Hears how taking a game account off line ended: 0 when the game took the command, else the error. */
public interface KickResultListener {
    void onResult(int rtnCode, String rtnMessage);
}
