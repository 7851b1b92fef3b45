/*
 * Forwards every scroll event to the activity's message list view and starts loading the next
 * page. When the scroll state changes, the footer view is within the visible positions and the
 * list tag is 1, it sets the tag to 2 and requests more messages with type 3. It passes queryFlag,
 * which MsgLoadCallback sets to the date of the last entry it received. Tag 2 stops repeated
 * requests until the reply sets the tag again.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.view.View;
import android.widget.AbsListView;

import com.mirovik.sdaccountkey.gask.util.StringUtils;

final class MsgScrollListener
    implements android.widget.AbsListView.OnScrollListener
{

    MsgScrollListener(TXZMsgCenterActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onScroll(AbsListView abslistview, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        activity.msgListView.onScroll(abslistview, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    @Override
    public final void onScrollStateChanged(AbsListView abslistview, int scrollState)
    {
        activity.msgListView.onScrollStateChanged(abslistview, scrollState);
        // The footer check runs only while selectedMsgs is non-empty.
        if (!activity.selectedMsgs.isEmpty())
        {
            boolean footerVisible = false;
            try
            {
                // getPositionForView returns INVALID_POSITION when the footer is not attached, and
                // any exception also counts as the footer not being visible.
                int footerPosition = abslistview.getPositionForView(activity.footerView);
                footerVisible = footerPosition != AbsListView.INVALID_POSITION && footerPosition <= abslistview.getLastVisiblePosition();
            }
            catch (Exception exception)
            {
                footerVisible = false;
            }
            // The tag holds an Integer and is read back as an int through StringUtils.toInt.
            int loadState = StringUtils.toInt(activity.msgListView.getTag());
            // footer reached while more data can be loaded: request the next page
            if (footerVisible && loadState == 1)
            {
                activity.msgListView.setTag(Integer.valueOf(2));
                activity.footerText.setText(0x7f0702be);
                activity.loadingProgressBar.setVisibility(View.VISIBLE);
                activity.requestMessages(activity.queryStartId, activity.queryTypeId, activity.queryFlag, 3);
            }
        }
    }

    final TXZMsgCenterActivity activity;
}
