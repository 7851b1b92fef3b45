/*
 * Handles a page of chat messages for CityChatActivity. When isNewThread is false, the page is
 * merged and prepended to messages. When it is true, the page is merged against the current last
 * message and appended. minId and maxId are then read from the ends of the lists. Afterwards the
 * callback may scroll to the bottom, and when a user id is known it calls loadNewComments with
 * roomId, maxId and that id.
 */
package com.mirovik.sdaccountkey.activity.sameCity;

import android.util.Log;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.data.contact.ChatMessage;
import com.mirovik.sdaccountkey.http.ListCallback;
import com.mirovik.sdaccountkey.nearby.LocalUserClient;
import com.mirovik.sdaccountkey.gask.util.AccountHelper;

import java.util.Date;
import java.util.List;

final class GetChatsCallback implements ListCallback {
    final CityChatActivity activity;
    final Boolean isNewThread;

    GetChatsCallback(CityChatActivity activity, Boolean isNewThread) {
        this.activity = activity;
        this.isNewThread = isNewThread;
    }

    @Override
    public void onListResult(int resultCode, String message, List list) {
        Log.d(CityChatActivity.TAG, "getChats");
        // Refresh completion and hiding the progress dialog happen before the result check, so a
        // failed request still clears both indicators.
        activity.listView.onRefreshComplete(activity.getString(R.string.pull_to_refresh_last_refresh_time)
                + new Date().toLocaleString());
        activity.hideProgressDialog();
        if (resultCode != 0) {
            Log.w(CityChatActivity.TAG, "resultCode:" + message + ",resultCode:" + message);
            return;
        }
        // list must be non-null when resultCode is 0, as size() is called on it.
        List currList = list;
        Log.d(CityChatActivity.TAG, "currList size:" + currList.size() + ",mListArray size:" + activity.messages.size());
        activity.currUserId = (long) AccountHelper.getCurrentUserId();
        if (currList.size() > 0) {
            // isNewThread is a Boolean that unboxes here, so it must not be null.
            if (!isNewThread) {
                ChatMessage.mergeMessages(Long.valueOf(activity.currUserId), currList, null);
                activity.messages.addAll(0, currList);
                // maxId takes the last entry's id only while it is still 0, so later prepends
                // leave an existing maxId as it was.
                if (activity.maxId == 0) {
                    activity.maxId = ((ChatMessage) activity.messages.get(activity.messages.size() - 1))
                            .getMessageId();
                }
            } else {
                // lastMsg is the current tail of messages, or null when messages is empty.
                // mergeMessages receives it with the new page before the page is appended.
                ChatMessage lastMsg = null;
                if (activity.messages.size() > 0) {
                    lastMsg = (ChatMessage) activity.messages.get(activity.messages.size() - 1);
                }
                // In this branch maxId always comes from the last entry of the received page.
                activity.maxId = ((ChatMessage) currList.get(currList.size() - 1))
                        .getMessageId();
                ChatMessage.mergeMessages(Long.valueOf(activity.currUserId), currList,
                        lastMsg);
                activity.messages.addAll(currList);
            }
            // minId is read from the first entry of messages after either branch has changed the
            // list.
            activity.minId = ((ChatMessage) activity.messages.get(0))
                    .getMessageId();
            Log.d(CityChatActivity.TAG,
                    "mMinId:" + activity.minId + ",mMaxId:" + activity.maxId
                            + ",mListArray size:"
                            + activity.messages.size());
            activity.chatAdapter.notifyDataSetChanged();
            activity.hideProgressDialog();
            activity.listView.onRefreshComplete();
        }
        // When hasMore is set, it calls roomLoader.broadcastError for roomId, resets the loading
        // state and scrolls to the end before refreshing the online count.
        if (activity.hasMore) {
            LocalUserClient iLocalUserClient = activity.roomLoader;
            int i = activity.roomId;
            Long.valueOf(activity.currUserId);
            iLocalUserClient.broadcastError(i);
            CityChatActivity.resetLoading(activity);
            Log.d(CityChatActivity.TAG, "mCurrUserId:" + String.valueOf(activity.currUserId));
            activity.listView.setSelection(activity.messages.size());
            activity.updateLocalUserCount(activity.roomId);
        }
        if (isNewThread) {
            activity.listView.setSelection(activity.messages.size());
        }
        // currUserId was read from AccountHelper above; a value of 0 or less skips
        // loadNewComments.
        if (activity.currUserId > 0L) {
            Log.d(CityChatActivity.TAG, "loadNewCommentData 1");
            activity.loadNewComments(activity.roomId, activity.maxId, activity.currUserId);
        } else {
            Log.w(CityChatActivity.TAG, "not mIsNewThreadStart ");
        }
    }
}
