package com.mirovik.sdaccountkey.activity.msgCenter;

import android.view.View;

/**
 * Click listener for this adapter's avatars and icons. onClick does nothing with the view or the
 * adapter.
 */
final class LinkAdapterClickListener
    implements android.view.View.OnClickListener
{

    LinkAdapterClickListener(LinkMsgAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view)
    {
        // clicks on avatars and icons of this list do nothing
    }

    final LinkMsgAdapter adapter;
}
