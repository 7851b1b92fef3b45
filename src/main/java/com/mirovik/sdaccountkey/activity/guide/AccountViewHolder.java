/*
 * Row tag for AccountListAdapter; getView reads viewType to decide whether a recycled row can be
 * reused, which it does only for type 1.
 */
package com.mirovik.sdaccountkey.activity.guide;

public class AccountViewHolder
{

    public AccountViewHolder(AccountListAdapter accountlistadapter)
    {
        adapter = accountlistadapter;
    }

    public int viewType;
    final AccountListAdapter adapter;
}
