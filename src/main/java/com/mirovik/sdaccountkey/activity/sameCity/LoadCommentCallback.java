/*
 * Reacts to the new-comment check for a chat thread. On success it resets loading and refreshes
 * the online count, then either reloads messages or checks again.
 */
package com.mirovik.sdaccountkey.activity.sameCity;

import android.util.Log;

import com.mirovik.sdaccountkey.http.ObjectCallback;

final class LoadCommentCallback implements ObjectCallback {
    final CityChatActivity activity;
    final int threadId;
    final Long userId;

    LoadCommentCallback(CityChatActivity activity, int threadId, Long userId) {
        this.activity = activity;
        this.threadId = threadId;
        this.userId = userId;
    }

    @Override
    public void onObjectResult(int resultCode, String message, Object map) {
        // map must be a non-null Boolean when resultCode is 0, because it unboxes in the if. True
        // reloads pageSize messages through loadData(..., true). False calls loadNewComments again
        // with the stored thread and user and the current maxId.
        Boolean mIsNewThreadStart = (Boolean) map;
        if (resultCode == 0) {
            CityChatActivity.resetLoading(activity);
            activity.updateLocalUserCount(activity.roomId);
            if (mIsNewThreadStart) {
                if (mIsNewThreadStart) {
                    Log.d(CityChatActivity.TAG, "loadNewCommentData true");
                    activity.loadData(activity.pageSize, true);
                }
            } else {
                Log.d(CityChatActivity.TAG, "loadNewCommentData false");
                activity.loadNewComments(threadId, activity.maxId, userId);
            }
        }
    }
}
