/*
 * Parses an account-list response into the fragment's account list and total balance, then reports
 * the total to the fragment's handler as message 2. The fragment's accountNum and accountList are
 * shared state that the handler reads later when it shows or filters accounts. A null response
 * resets accountNum to 0, leaves the old list in place and posts no message. A non-zero
 * return_code or any parse failure posts "--" instead of a number.
 */
package com.mirovik.sdaccountkey.ui.gcoin;

import android.os.Message;
import android.util.Log;

import com.mirovik.sdaccountkey.ui.ObjectConsumer;
import com.mirovik.sdaccountkey.data.contact.SwitchConfig;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

final class AccountListCallback implements ObjectConsumer {
    final TXZGCoinFragment fragment;

    AccountListCallback(TXZGCoinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object data) {
        TXZGCoinFragment host = this.fragment;
        // The value -1 means "no valid total". Only a fully parsed response moves it to 0 or
        // above. Example: two accounts with values 5 and 7 under key "9" give a total of 12, and
        // message.obj becomes Integer 12.
        int total = -1;
        this.fragment.accountNum = 0;
        if(data != null) {
            Log.d(host.TAG, "data[" + data.toString() + "]");

            try {
                if(((JSONObject)data).getInt("return_code") != 0) {
                    // the finally block reports "--" as the balance
                    return;
                }

                // ValueBody holds a JSON array encoded as a string, so it is parsed a second time
                // into its own JSONArray.
                JSONArray array = new JSONArray(((JSONObject)data).getJSONObject("data").getString("ValueBody"));
                host.accountNum = array.length();
                total = 0;
                host.accountList = new ArrayList();

                for(int index = 0; index < host.accountNum; ++index) {
                    JSONObject accountJson = array.getJSONObject(index);
                    SwitchConfig account = new SwitchConfig();
                    // The value under "9" is both added to the total and stored as the account's
                    // level. The handler's transfer path refuses an account whose level is 0.
                    int balance = accountJson.getInt("9");
                    String sndaId = accountJson.getString("sndaid");
                    total += balance;
                    account.setLevel(balance);
                    account.setKey(sndaId);
                    if(accountJson.getInt("12") == 0) {
                        account.setEnabled(true);
                    } else {
                        account.setEnabled(false);
                    }

                    account.setValue(accountJson.getString("7"));
                    account.setHidden(false);
                    // An account is hidden only when "15" is present and equals the string "0". A
                    // missing or null "15" keeps it visible.
                    if(!accountJson.isNull("15") && "0".equals(accountJson.getString("15"))) {
                        account.setHidden(true);
                    }

                    host.accountList.add(account);
                }
            } catch (Exception e) {
                // Any parse error leaves an empty account list, and the finally block posts "--"
                // as the balance.
                host.accountList = new ArrayList();
                host.accountNum = 0;
                total = -1;
            } finally {
                // The message is sent from finally, so it is posted on success, on a non-zero
                // return code and on a parse error alike.
                Message message = host.mHandler.obtainMessage();
                message.what = 2;
                if(total < 0) {
                    message.obj = "--";
                } else {
                    message.obj = Integer.valueOf(total);
                }

                host.mHandler.sendMessage(message);
            }

        }
    }
}
