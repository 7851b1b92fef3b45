package com.mirovik.sdaccountkey.ui;

import android.view.View;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.data.AccountKeyHelper;
import com.mirovik.sdaccountkey.data.Message2;
import com.mirovik.sdaccountkey.data.MessageDao;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/**
 * The message centre's actions on the listed messages: mark read asks the server to mark each unread one read (a
 * row shows read once the server said so); delete deletes them all (message 6 when the last is done); the popup
 * then closes.
 */
final class MenuClickListener implements View.OnClickListener {
    final AkMsgCenter activity;

    MenuClickListener(AkMsgCenter activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final MessageDao dao = new MessageDao(activity);
        final int count = activity.adapter.getCount();
        final int[] left = {count};
        for (int i = 0; i < count; i++) {
            final Message2 msg = (Message2) activity.adapter.getItem(i);
            if (v.getId() == R.id.ak_msg_action_markread && !dao.isRead(msg.getId())) {
                AccountKeyHelper.getInstance().updateMessageState(Integer.parseInt(msg.getId()), msg.getStrategy(),
                        new JsonObjectCallback() {
                            @Override
                            public void onJsonObjectResult(int code, String message, JSONObject json) {
                                if (code == 0) {
                                    dao.markRead(msg.getId());
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            activity.adapter.notifyDataSetChanged();
                                        }
                                    });
                                }
                            }
                        });
            } else if (v.getId() == R.id.ak_msg_action_delete) {
                AccountKeyHelper.getInstance().deleteMessage(msg.getId(), new JsonObjectCallback() {
                    @Override
                    public void onJsonObjectResult(int code, String message, JSONObject json) {
                        synchronized (left) {
                            // the first failure, or the last success, is told once
                            if (left[0] > 0) {
                                left[0] = code == 0 ? left[0] - 1 : 0;
                                if (left[0] == 0) {
                                    activity.handler.obtainMessage(6, code == 0 ? "1" : "0").sendToTarget();
                                }
                            }
                        }
                    }
                });
            }
        }
        activity.actionMenu.dismiss();
        activity.hideOverlay();
    }
}
