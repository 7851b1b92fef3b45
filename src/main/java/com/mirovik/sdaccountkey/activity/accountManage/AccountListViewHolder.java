/*
 * Row view cache for the account list adapter. It holds the title, the switch layout and three
 * icons, looked up once at inflation; the byte constructor only delegates to the private one.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class AccountListViewHolder {
    TextView titleView;
    RelativeLayout rightLayout;
    ImageView checkIcon, leftIcon, rightIcon;
    final AccountListAdapter owner;

    private AccountListViewHolder(AccountListAdapter owner) {
        this.owner = owner;
    }

    AccountListViewHolder(AccountListAdapter owner, byte b) {
        this(owner);
    }
}
