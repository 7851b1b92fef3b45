/*
 * Row click handler for the account list, which branches on the activity's fromSource. From "crm"
 * it opens the calling screen with the row's token and account id, then finishes. From "gift" it
 * returns the token, account id and ticket to the caller with result code 990, then finishes.
 * Otherwise, outside select mode, it opens the account info screen with the same three values. In
 * select mode with any other source, a click does nothing.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mirovik.sdaccountkey.crm.ui.CRM_Gift_AddAcount;
import com.mirovik.sdaccountkey.crm.ui.CRM_Tel_Calling;
import com.mirovik.sdaccountkey.data.contact.SessionInfo;
import com.quararex.whq.android.util.StringUtils;

final class MultiAccountItemClickListener implements AdapterView.OnItemClickListener {
    final TXZMultiAccountMgrActivity activity;

    MultiAccountItemClickListener(TXZMultiAccountMgrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        if (!StringUtils.isEmpty(activity.fromSource) && "crm".equals(activity.fromSource)) {
            Intent intent = new Intent(activity, CRM_Tel_Calling.class);
            // position indexes activity.accounts directly, so that list must stay in the same
            // order as the adapter's rows.
            intent.putExtra("sndaid", ((SessionInfo) activity.accounts.get(position)).getToken());
            intent.putExtra("name", ((SessionInfo) activity.accounts.get(position)).getAccountId());
            activity.startActivity(intent);
            activity.finish();
        }
        else if ("gift".equals(activity.fromSource)) {
            Intent intent = new Intent();
            intent.setClass(activity, CRM_Gift_AddAcount.class);
            intent.putExtra("id", ((SessionInfo) activity.accounts.get(position)).getToken());
            intent.putExtra("name", ((SessionInfo) activity.accounts.get(position)).getAccountId());
            // The ticket goes under "ptname" here and under "nickname" for the info screen.
            intent.putExtra("ptname", ((SessionInfo) activity.accounts.get(position)).getTicket());
            activity.setResult(990, intent);
            activity.finish();
        }
        else if (!activity.adapter.isSelectMode()) {
            Intent intent = new Intent(activity, TXZAccountInfoActivity.class);
            intent.putExtra("id", ((SessionInfo) activity.accounts.get(position)).getToken());
            intent.putExtra("name", ((SessionInfo) activity.accounts.get(position)).getAccountId());
            intent.putExtra("nickname", ((SessionInfo) activity.accounts.get(position)).getTicket());
            activity.startActivity(intent);
        }
    }
}
