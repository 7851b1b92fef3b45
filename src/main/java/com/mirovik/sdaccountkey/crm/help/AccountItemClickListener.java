/*
 * Handles a tap on one row of the account popup: it looks up the tapped SessionInfo in the
 * adapter, passes its token and account id to the SelectCallback, then closes the popup.
 * AccountSelector builds it with the same adapter, callback and popup it created.
 */
package com.mirovik.sdaccountkey.crm.help;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.mirovik.sdaccountkey.data.contact.SessionInfo;
import com.mirovik.sdaccountkey.ui.plugin.adapter.NameAdapter;

final class AccountItemClickListener implements AdapterView.OnItemClickListener {
    private  final AccountSelector owner;
    private  final NameAdapter adapter;
    private  final SelectCallback callback;
    private  final PopupWindow popupWindow;

    AccountItemClickListener(AccountSelector owner, NameAdapter adapter, SelectCallback callback,PopupWindow popupWindow) {
        this.owner = owner;
        this.adapter = adapter;
        this.callback = callback;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onItemClick(AdapterView paramAnonymousAdapterView,View paramAnonymousView, int paramAnonymousInt, long paramAnonymousLong) {
        // The position indexes the same NameAdapter the ListView shows, so the item matches the
        // tapped row.
        SessionInfo sessionInfo = (SessionInfo) this.adapter.getItem(paramAnonymousInt);
        // A null item or a null callback ends the tap with the popup still open.
        if ((sessionInfo == null)|| (this.callback == null)) {
            return;
        }
        String token = sessionInfo.getToken();
        String accountId = sessionInfo.getAccountId();
        this.callback.onSelected(token, accountId);
        if (this.popupWindow != null) {
            this.popupWindow.dismiss();
        }
    }
}
