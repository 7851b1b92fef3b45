/*
 * Writes the detail activity's mGameInfo to the database on a background thread, after calling
 * prepareForSave. It reads the field when run, not when created.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import android.os.AsyncTask;

import com.mirovik.sdaccountkey.database.PhoneGameInfoDao;

final class SaveGameInfoTask extends AsyncTask {
    final TXZPhoneGameDetailActivity activity;

    SaveGameInfoTask(final TXZPhoneGameDetailActivity activity) {
        super();
        this.activity = activity;
    }

    protected final Object doInBackground(final Object[] params) {
        this.activity.mGameInfo.prepareForSave();
        PhoneGameInfoDao.save(this.activity.mGameInfo);
        return null;
    }
}
