/*
 * Caches one contact row's icon, two TextViews and divider. They are bound once when
 * ContactListAdapter inflates the row and are reused via its tag.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

//ListView Item
public final class ContactHolder
{
    public ContactHolder(ContactListAdapter adapter)
    {
        owner = adapter;
    }

    ImageView icon;
    TextView title;
    TextView subtitle;
    View divider;
    final ContactListAdapter owner;
}
