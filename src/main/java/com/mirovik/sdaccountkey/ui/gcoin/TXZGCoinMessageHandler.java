/*
 * Runs the fragment's UI work on the handler's thread for messages posted by the click listeners,
 * adapters and callbacks in this package. Each message first hides the progress dialog and is then
 * routed by msg.what. The codes are 0 for claiming a task reward, 2 for showing the balance, 3 for
 * refreshing the task list and 4 for the claim result. Codes 5 and 6 start a transfer or recharge
 * for a chosen account, and 8 opens a menu link. The cases read and change fragment state such as
 * accountNum, list and selectedTaskOfTodayRecord.
 */
package com.mirovik.sdaccountkey.ui.gcoin;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.mirovik.sdaccountkey.activity.common.CommonNavigationActivity_;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.data.contact.SwitchConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

final class TXZGCoinMessageHandler extends Handler {
    final TXZGCoinFragment fragment;

    TXZGCoinMessageHandler(TXZGCoinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        TXZGCoinFragment progressOwner = this.fragment;
        TXZGCoinFragment host = this.fragment;
        // This runs before the switch, so even the ignored codes 1 and 7 dismiss the progress
        // dialog.
        progressOwner.hideProgressDialog();
        switch (msg.what) {
            // Posted by TaskClickListener with the RecordInfo of the tapped task.
            case 0:
                host.obtainReward(msg);
                return;
            case 1:
            case 7:
            default:
                return;
            // Posted by AccountListCallback, where obj is either Integer total or "--". Both are
            // shown as text.
            case 2:
                if (msg.obj != null) {
                    host.mGCoinBalanceTextView.setText("" + msg.obj);
                    host.mAccountAdapter.setAccounts(host.getShowAccountList());
                    host.mAccountAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 3:
                host.mAdapter.setTaskList(host.list);
                host.mAdapter.notifyDataSetChanged();
                // The title shows the task count, for example 4 when list holds four records.
                host.taskTitleInfo.setText(host.getString(2131165657, Integer.valueOf(host.list.size())));
                return;
            case 4:
                String resultText = (String) msg.obj;
                // arg1 of 0 means success. Setting intValue3 to 10 makes TaskAdapter draw that
                // task's action disabled and grey.
                if (msg.arg1 == 0) {
                    AppHelper.showMessage(host.getActivity(), "领取成功! " + resultText);
                    host.selectedTaskOfTodayRecord.setIntValue3(10);
                    host.mAdapter.notifyDataSetChanged();
                    return;
                } else {
                    AppHelper.showMessage(host.getActivity(), "领取失败! " + resultText);
                    return;
                }
            case 5:
                // The checks run in this order: enabled, hidden, no accounts, zero level. The
                // transfer starts only when all of them pass.
                SwitchConfig transferAccount = (SwitchConfig) msg.obj;
                Log.d(host.TAG, transferAccount.getKey() + " " + transferAccount.getValue());
                if (transferAccount.isEnabled()) {
                    AppHelper.showMessage(host.getActivity(), "\u60a8\u5173\u95ed\u4e86\u70b9\u5238\u6d88\u8d39\u529f\u80fd\uff0c\u8bf7\u81f3\u201c\u8d26\u53f7\u7ba1\u7406\u201d-\u201c\u8d26\u53f7\u8be6\u60c5\u201d\u5904\u5173\u95ed\u70b9\u5238\u9501");
                    return;
                }
                if (transferAccount.isHidden()) {
                    AppHelper.showMessage(host.getActivity(), "\u8be5\u8d26\u53f7\u5904\u4e8e\u9a8c\u8bc1\u671f\uff0c\u65e0\u6cd5\u8f6c\u8d26");
                    return;
                }
                if (host.accountNum == 0) {
                    host.showNoAccountHit();
                    return;
                } else if (transferAccount.getLevel() == 0) {
                    AppHelper.showMessage(host.getActivity(), "\u8be5\u8d26\u53f7\u4f59\u989d\u4e0d\u8db3\uff0c\u8bf7\u9009\u62e9\u5176\u4ed6\u8d26\u53f7\u8f6c\u8d26");
                    return;
                } else {
                    host.doTransferAccounts(transferAccount.getKey());
                    return;
                }
            case 6:
                // A recharge checks only that some account was loaded, and none of the transfer
                // conditions.
                SwitchConfig rechargeAccount = (SwitchConfig) msg.obj;
                Log.d(host.TAG, rechargeAccount.getKey() + " " + rechargeAccount.getValue());
                if (host.accountNum == 0) {
                    host.showNoAccountHit();
                    return;
                } else {
                    host.doRecharge(rechargeAccount.getKey());
                    return;
                }
            case 8:
                JSONObject menuItem = (JSONObject) msg.obj;
                Log.d(host.TAG, "LinkUrl" + menuItem.optString("LinkUrl"));
                Log.d(host.TAG, "ChildMenus" + menuItem.optString("ChildMenus"));
                Intent intent = new Intent(host.getActivity(), CommonNavigationActivity_.class);

                try {
                    // Only LinkUrl is URL-encoded. The title goes into the string as it is.
                    intent.putExtra("protocolStr", "ghome_openDetailUrl?encodeUrl=" + URLEncoder.encode(menuItem.optString("LinkUrl"), "UTF-8") + "&pageTitle=" + menuItem.optString("Title") + "&accountType=2&appId=0");
                    intent.putExtra("sliding_sub_menu", menuItem.optString("ChildMenus"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                host.startActivity(intent);
                return;
        }
    }
}
