/*
 * Logs how many games were loaded, under the main activity's log tag, and does nothing more with
 * the list.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.util.Log;

import com.mirovik.sdaccountkey.network.GameListCallback;

import java.util.List;

final class LoadFinishedListener implements GameListCallback {

    private final CRM_Mainactivity mainActivity;

    LoadFinishedListener(CRM_Mainactivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onGameListLoaded(List gameList) {
        Log.i(mainActivity.tag, "完成加载" + gameList.size());
    }

}
