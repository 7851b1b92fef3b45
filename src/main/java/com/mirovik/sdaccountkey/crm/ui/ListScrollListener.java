/*
 * Passes list scroll events on to the list view. When the footer comes into sight while the list
 * view's tag is 1, it starts loading the next page of bookings. The tag is a load state shared
 * with PreCalledListHandler and PullRefreshListener.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;
import android.widget.AbsListView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.gask.util.StringUtils;

final class ListScrollListener implements AbsListView.OnScrollListener{
	final CRM_PreCalledBigClientList list;
	ListScrollListener(CRM_PreCalledBigClientList list){
		this.list=list;
		
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		list.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		list.listView.onScrollStateChanged(view, scrollState);
		if(list.items.isEmpty())
			return;
		boolean scrollEnd = false;
		try {
			// The footer counts as reached when its position is valid and not past the last
			// visible row, and any exception is treated as not reached.
			int p=view.getPositionForView(list.footerView);
			if(p!=AbsListView.INVALID_POSITION && p<=view.getLastVisiblePosition()){
		    	scrollEnd = true;
			}
		} catch (Exception e) {
			scrollEnd = false;
		}
		
    	int state = StringUtils.toInt(list.listView.getTag());
    	if(scrollEnd && state==1){
			// Tag 2 marks a load in progress, so further scroll stops cannot start a second
			// request until the handler sets the tag again.
			list.listView.setTag(2);
			list.footerLoadingLayout.setVisibility(View.VISIBLE);
			list.footerText.setText(R.string.list_footer_loading);
			list.footerProgress.setVisibility(View.VISIBLE);

    		list.page=list.items.size();
    		
    		// Pages hold 8 bookings: 16 loaded gives page 16 / 8 + 1 = 3, and 20 loaded gives
    		// ceil(2.5) = 3.
    		int preSize=list.page%8;
    		int nextPage=0;
    		if(preSize==0){
    			nextPage=list.page/8+1;
    		}else{
    			nextPage=(int) Math.ceil(list.page/8.0);
    		}

    		list.loadBookings(nextPage, list.handler, 3); //加载更多

    	}  
	}
	
}
