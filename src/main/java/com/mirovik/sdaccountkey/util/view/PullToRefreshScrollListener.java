/*
 * Forwards scroll events to the owner's list. When a scroll state change finds the list at its end
 * while the list tag reads 1, it sets the tag to 2 and shows the footer's progress and content
 * views. Each state change is then reported to the end listener.
 */
package com.mirovik.sdaccountkey.util.view;

import android.util.Log;
import android.view.View;
import android.widget.AbsListView;

import com.mirovik.sdaccountkey.gask.util.StringUtils;

final class PullToRefreshScrollListener implements AbsListView.OnScrollListener {
   final PullToRefreshListView owner;
   private final PullToRefreshListView.OnScrollEndListener scrollEndListener;

   PullToRefreshScrollListener(PullToRefreshListView owner, PullToRefreshListView.OnScrollEndListener scrollEndListener) {
      this.owner = owner;
      this.scrollEndListener = scrollEndListener;
   }

   @Override
   public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
      this.owner.lv_friends.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
   }

   @Override
   public final void onScrollStateChanged(AbsListView view, int scrollState) {
      boolean scrollEnd = this.owner.isScrollEnd(view);
      Log.d(PullToRefreshListView.TAG, "onScrollStateChanged  scroll_end:" + scrollEnd);
      // Read before any change, so the listener is given the old value, e.g. 1 even when the tag
      // has just become 2.
      int dataState = StringUtils.toInt(this.owner.lv_friends.getTag());
      if(scrollEnd && dataState == 1) {
         // With the tag at 2, later end-of-list events skip this branch until the tag is set back
         // to 1.
         this.owner.lv_friends.setTag(Integer.valueOf(2));
         this.owner.lvQuestion_foot_more.setText(2131165300);
         this.owner.lvQuestion_foot_progress.setVisibility(View.VISIBLE);
         this.owner.lvComment_foot_content.setVisibility(View.VISIBLE);
         this.owner.lvMain_foot_content.setVisibility(View.VISIBLE);
         Log.d(PullToRefreshListView.TAG, "lvDataState  LISTVIEW_DATA_MORE");
      }

      this.scrollEndListener.onScrollStatus(dataState, scrollEnd);
   }
}
