/*
 * Reloads GaskInvitedListActivity starting from page 0 whenever the action fires, so the list is
 * reset rather than extended with a further page.
 */
package com.mirovik.sdaccountkey.gask;

import com.mirovik.sdaccountkey.gask.widget.ActionCallback;

final class LoadMoreListener
    implements ActionCallback
{
    LoadMoreListener(GaskInvitedListActivity gaskinvitedlistactivity)
    {
        activity = gaskinvitedlistactivity;
    }

    @Override
    public final void perform()
    {
        GaskInvitedListActivity gaskinvitedlistactivity = activity;
        int i = activity.listType;
        gaskinvitedlistactivity.loadPage(0);
    }

    final GaskInvitedListActivity activity;
}
