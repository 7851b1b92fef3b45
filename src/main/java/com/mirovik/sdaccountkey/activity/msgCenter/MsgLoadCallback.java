/*
 * Handles the JSON reply to a message-list request from TXZMsgCenterActivity. It parses the
 * entries into Message2 objects, records the paging cursor, merges the entries into the activity's
 * list, then updates the footer, title bar, progress bar and list load-state tag. The tag is the
 * state shared with MsgScrollListener: 1 lets the next page load, 3 is set when haveData is 0, and
 * 4 is set when the adapter is empty. requestType, fixed at construction, tells which request this
 * reply answers; types 2 and 4 also end the pull-to-refresh. A null reply, a non-zero code or a
 * parse failure shows an error toast and sets the tag to 1.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.gask.util.StringUtils;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.data.model.Message2;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

final class MsgLoadCallback
    implements JsonObjectCallback
{

    MsgLoadCallback(TXZMsgCenterActivity activity, int requestType)
    {
        this.activity = activity;
        this.requestType = requestType;
    }

    @Override
    public final void onJsonObjectResult(int code, String message, JSONObject json)
    {
        // An empty list still goes through the merge and the state updates below, so a reply with
        // no entries is handled the same way as a full one.
        ArrayList list = new ArrayList();
        if (json != null)
        {
            int haveData = 0;
            try
            {
                if (code == 0)
                {
                    // haveData decides the tag below: 0 sets 3, which MsgScrollListener never
                    // pages from, and 1 sets 1; any other value leaves the tag as it is.
                    haveData = json.optInt("haveData");
                    // Entries are read only when Count is positive; a missing "msglist_v2" array
                    // makes getJSONArray throw, which the catch below handles.
                    if (json.optInt("Count") > 0)
                    {
                        JSONArray jsonarray = json.getJSONArray("msglist_v2");
                        for (int index = 0; index < jsonarray.length(); index++)
                        {
                            Message2 msgentity = Message2.fromJson(jsonarray.optJSONObject(index));
                            // the last entry marks where the next page starts
                            if (index == jsonarray.length() - 1)
                                activity.queryFlag = msgentity.getDate();
                            list.add(msgentity);
                        }
                    }
                } else
                {
                    // On this path haveData is -1, so the retry state set here is kept further
                    // below.
                    activity.msgListView.setTag(Integer.valueOf(1));
                    activity.footerText.setText(0x7f0702c1);
                    // The toast message ends with the server's non-zero code appended after the
                    // colon.
                    String error = "\u83B7\u53D6\u6D88\u606F\u5931\u8D25,\u8BF7\u7A0D\u540E\u518D\u8BD5,\u9519\u8BEF\u7801:" + code;
                    if (!StringUtils.isEmpty(error))
                        Toast.makeText(activity, error, Toast.LENGTH_LONG).show();
                    activity.footerLayout.setVisibility(View.VISIBLE);
                    haveData = -1;
                }
            }
            catch (Exception exception)
            {
                // On a parse failure the toast carries the fixed code -2001; entries parsed before
                // the failure stay in the list and are still merged below.
                activity.msgListView.setTag(Integer.valueOf(1));
                activity.footerText.setText(0x7f0702c2);
                if (!StringUtils.isEmpty("\u83B7\u53D6\u6D88\u606F\u5931\u8D25,\u8BF7\u7A0D\u540E\u518D\u8BD5,\u9519\u8BEF\u7801:-2001"))
                    Toast.makeText(activity, "\u83B7\u53D6\u6D88\u606F\u5931\u8D25,\u8BF7\u7A0D\u540E\u518D\u8BD5,\u9519\u8BEF\u7801:-2001", Toast.LENGTH_LONG).show();
                activity.footerLayout.setVisibility(View.VISIBLE);
            }
            if (list.size() >= 0)
            {
                // The merge receives the page size, the entries and the request type, so the
                // activity can tell a refresh from an appended page.
                TXZMsgCenterActivity.mergeMessages(activity, list.size(), list, requestType);
                Log.d("getLvHandler", (new StringBuilder()).append(list.size()).append(" ").append(activity.pageSize).toString());
                if (haveData == 0)
                {
                    activity.msgListView.setTag(Integer.valueOf(3));
                    activity.msgListAdapter.notifyDataSetChanged();
                    activity.footerText.setText(0x7f0702bf);
                } else if (haveData == 1)
                {
                    activity.msgListView.setTag(Integer.valueOf(1));
                    activity.msgListAdapter.notifyDataSetChanged();
                    activity.footerText.setText(0x7f0702bd);
                }
                // This check runs after the merge, so it counts the old rows plus the new ones;
                // only a list that is still empty gets tag 4, a blank footer, the loading view and
                // the title bar.
                if (activity.msgListAdapter.getCount() == 0)
                {
                    activity.msgListView.setTag(Integer.valueOf(4));
                    activity.footerText.setText("");
                    TXZMsgCenterActivity.showLoading(activity);
                    activity.titleBarLayout.setVisibility(View.VISIBLE);
                } else
                {
                    activity.titleBarLayout.setVisibility(View.GONE);
                }
                activity.footerLayout.setVisibility(View.VISIBLE);
                // The notify flag is cleared first so it is used only once; for notify type 1, the
                // first adapter item opens in TXZMsgDetailActivity and this activity finishes.
                if (activity.fromNotify)
                {
                    TXZMsgCenterActivity.clearNotifyFlag(activity);
                    switch (activity.notifyType)
                    {
                    case 1:
                        // opened from a push: show the newest message directly
                        if (activity.msgListAdapter.getCount() > 0)
                        {
                            Message2 msgentity = (Message2)activity.msgListAdapter.getItem(0);
                            if (msgentity != null)
                            {
                                if (AkApplication.getInstance().debug)
                                    Log.d(TXZMsgCenterActivity.logTag2, (new StringBuilder("AkMsgAppinfo.OnItemClick MsgEntity.oid:")).append(msgentity.getOid()).toString());
                                Intent intent = new Intent(activity, TXZMsgDetailActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data", msgentity);
                                intent.putExtras(bundle);
                                activity.startActivity(intent);
                                activity.finish();
                            }
                        }
                        break;

                    default:
                        break;
                    }
                }
            }
            // The progress bar is hidden for every non-null reply, whether it succeeded or failed.
            activity.loadingProgressBar.setVisibility(View.GONE);
            if (requestType == 2)
            {
                // For a refresh (type 2) the refresh label is a string resource followed by the
                // current local time; the list scrolls to the top, and the stored new-message
                // count is reset only when it is above 0.
                activity.msgListView.onRefreshComplete((new StringBuilder()).append(activity.getString(0x7f0702b9)).append(new Date().toLocaleString()).toString());
                activity.msgListView.setSelection(0);
                if (GlobalSettings.getInt2("msg_newmsg_count", 0) > 0)
                    GlobalSettings.addNewMsgCount(0);
                activity.updateSelectionUi();
            } else if (requestType == 4)
            {
                activity.msgListView.onRefreshComplete();
                activity.msgListView.setSelection(0);
            }
        } else
        {
            // A null reply gets the fixed code -2002 and skips the merge, so the rows already
            // shown stay unchanged.
            activity.msgListView.setTag(Integer.valueOf(1));
            activity.footerText.setText(0x7f0702c2);
            if (!StringUtils.isEmpty("\u83B7\u53D6\u6D88\u606F\u5931\u8D25,\u8BF7\u7A0D\u540E\u518D\u8BD5,\u9519\u8BEF\u7801:-2002"))
                Toast.makeText(activity, "\u83B7\u53D6\u6D88\u606F\u5931\u8D25,\u8BF7\u7A0D\u540E\u518D\u8BD5,\u9519\u8BEF\u7801:-2002", Toast.LENGTH_LONG).show();
            activity.footerLayout.setVisibility(View.VISIBLE);
        }
    }

    final TXZMsgCenterActivity activity;
    final int requestType;
}
