/*
 * Caches the four TextViews of one big-client row. They are bound once when BigClientListAdapter
 * inflates the row and are reused through the view's tag.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.widget.TextView;

//ListView Item，已被复用的adapter Item
public final class BigClientHolder
{
    public BigClientHolder(BigClientListAdapter bigClientListAdapter)
    {
        owner = bigClientListAdapter;

    }

    //Item属性
    TextView title;
    TextView account;
    TextView remark;
    TextView status;
    final BigClientListAdapter owner;
}
