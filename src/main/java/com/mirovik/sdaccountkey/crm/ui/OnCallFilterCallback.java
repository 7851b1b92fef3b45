/*
 * Acts on a JSON reply that sorts the current user into a case by data.status. Case 0 opens the
 * phone dialer with a fixed number chosen by whether countryCode is "86", and case 1 opens
 * TXZMultiAccountMgrActivity. Case 2 builds accounts from the reply's sdid list and shows an
 * AccountSelector; its choice goes to SndaAccountSelectCallback, which starts CRM_Tel_Calling. A
 * null reply is ignored, a non-200 reply toasts its non-empty message, and JSON errors are only
 * printed.
 */
package com.mirovik.sdaccountkey.crm.ui;

import com.mirovik.sdaccountkey.activity.accountManage.TXZMultiAccountMgrActivity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.mirovik.sdaccountkey.crm.help.AccountSelector;
import com.mirovik.sdaccountkey.crm.model.SndaIdUtils;
import com.mirovik.sdaccountkey.data.contact.SessionInfo;
import com.mirovik.sdaccountkey.util.log.AppLogger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

final class OnCallFilterCallback extends com.a.b.c {

    final CRM_Mainactivity mainActivity;

    OnCallFilterCallback(CRM_Mainactivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void a(String url, Object result, com.a.b.d status) {
        JSONObject object = (JSONObject) result;
        Log.i(mainActivity.tag, "filterUserOnCall - object = " + object);
        if (object == null) {
            return;
        }

        try {
            // optInt defaults status to 0, so a reply without it takes the error branch, where a
            // missing message throws and is only printed.
            int state = object.optInt("status", 0);
            if (state == 200) {
                JSONObject data = object.getJSONObject("data");
                if (data != null) {
                    // Any data.status other than 0, 1 or 2 falls through with no action.
                    int data_status = data.optInt("status");
                    Log.i(mainActivity.tag, "data_status = " + data_status);
                    if (data_status == 0) {
                        // 普通用户
                        mainActivity.rootView.getContext();
                        AppLogger.log("其他用户点击");
                        if (mainActivity.countryCode.equals("86")) {
                            // 国内直接呼叫
                            Intent it = new Intent(Intent.ACTION_DIAL,
                                    Uri.parse("tel:55512345"));
                            // ACTION_DIAL only fills the number into the dialer, and the user
                            // still places the call.
                            mainActivity.startActivity(it);
                        } else {
                            // 海外
                            Intent it = new Intent(Intent.ACTION_DIAL, Uri
                                    .parse("tel:+865550001234"));
                            mainActivity.startActivity(it);
                        }
                    } else if (data_status == 1) {
                        // 钻石用户
                        mainActivity.rootView.getContext();
                        AppLogger.log("钻石用户点击");
                        Intent intent = new Intent();
                        intent.setClass(
                                mainActivity.rootView.getContext(),
                                TXZMultiAccountMgrActivity.class);
                        intent.putExtra("from", "crm");
                        // FLAG_ACTIVITY_CLEAR_TOP brings back an instance of the target already in
                        // the task, finishing activities above it, rather than stacking another
                        // copy.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mainActivity.startActivity(intent);
                    } else if (data_status == 2) {
                        List<SessionInfo> sndaAccountList = new ArrayList<SessionInfo>(0);
                        // sdid arrives as the text of a JSON array; stripping brackets and quotes,
                        // then splitting on commas, turns ["a","b"] into ids a and b.
                        String sndaIds = data.getString("sdid").replace("[",
                                "").replace("]", "").replace("\"", "");
                        Log.i(mainActivity.tag, "sndaIds = " + sndaIds);
                        for (String sndaId : sndaIds.split(",")) {
                            SessionInfo accountDetail = new SessionInfo();
                            accountDetail.setToken(sndaId);
                            // Each entry stores the raw id as token and the SndaIdUtils display
                            // name as account id.
                            accountDetail.setAccountId(SndaIdUtils
                                    .getDisplayNameBySndaId(sndaId));
                            sndaAccountList.add(accountDetail);
                        }
                        Log.i(mainActivity.tag, "sndaAccountList.size() = "
                                + sndaAccountList.size());
                        AccountSelector accSelector = new AccountSelector(
                                mainActivity.activity, sndaAccountList);
                        // The selection callback keeps this callback so it can reach the main
                        // activity when an account is picked.
                        accSelector
                                .showAccountPopup(new SndaAccountSelectCallback(this));
                    }

                }
            } else {
                String message = object.getString("message");
                if (!message.isEmpty()) {
                    Toast.makeText(mainActivity.activity, message,
                            Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
