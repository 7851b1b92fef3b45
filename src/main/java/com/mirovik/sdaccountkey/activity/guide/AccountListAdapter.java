/*
 * Backs a list view with the account entries of TXZExistAccountActivity, showing each entry's
 * account name in one text row. getView reuses a recycled row only when its tag marks it as type
 * 1, otherwise it inflates a new row and stores a TextHolder as its tag for later lookups.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirovik.sdaccountkey.core.model.AccountInfo;

import java.util.List;

public final class AccountListAdapter extends BaseAdapter
{

    public AccountListAdapter(TXZExistAccountActivity txzexistaccountactivity, List list)
    {
        activity = txzexistaccountactivity;
        context = activity;
        // The list is kept by reference, not copied, and must be non-null. Every element must be an
        // AccountInfo.
        accounts = list;
    }

    /**
     * Inflates a row without a parent and keeps the TextView lookup in a TextHolder tag, so
     * getView can set the text without searching the view tree again.
     */
    private View createItemView()
    {
        View view = LayoutInflater.from(context).inflate(0x7f0300c4, null);
        TextHolder textholder = new TextHolder(this);
        textholder.textView = (TextView)view.findViewById(0x7f0903c0);
        view.setTag(textholder);
        return view;
    }

    public final int getCount()
    {
        return accounts.size();
    }

    public final Object getItem(int i)
    {
        return accounts.get(i);
    }

    public final long getItemId(int i)
    {
        // The position doubles as the id, so ids shift whenever the list changes.
        return (long)i;
    }

    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        // A position at or past the list size yields null instead of throwing from the list.
        if (i >= accounts.size())
            view = null;
        else
        {
            if (view == null)
                view = createItemView();
            else
            if (((AccountViewHolder)view.getTag()).viewType != 1)
                view = createItemView();
            TextHolder textholder = (TextHolder)view.getTag();
            String accountName = ((AccountInfo)accounts.get(i)).getAccountName();
            textholder.textView.setText(accountName);
        }
        return view;
    }

    TXZExistAccountActivity activity;
    private List accounts;
    private Context context;
}
