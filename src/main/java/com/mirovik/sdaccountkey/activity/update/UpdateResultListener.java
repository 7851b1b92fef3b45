package com.mirovik.sdaccountkey.activity.update;

/** Receives the result of an update check (never null; a failed check has a non-zero error code). */
public interface UpdateResultListener {
    void onUpdateChecked(UpdateInfo updateInfo);
}
