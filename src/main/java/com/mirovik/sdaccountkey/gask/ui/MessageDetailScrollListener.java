/*
 * Forwards scroll events to the detail screen's list view and requests more comments when
 * scrolling stops with the footer as the last visible row.
 */
package com.mirovik.sdaccountkey.gask.ui;

import android.view.View;
import android.widget.AbsListView;

import com.mirovik.sdaccountkey.R;

final class MessageDetailScrollListener implements AbsListView.OnScrollListener{
	final MessageDetail detail;
	
	MessageDetailScrollListener(MessageDetail mounter){
		detail = mounter;
	}
	
	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		detail.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		detail.listView.onScrollStateChanged(view, scrollState);
		// With no comments loaded there is no footer position worth checking.
		if (detail.comments.size() == 0) 
			return;
		boolean scrolledToBottom = false;
		// Exceptions while locating the footer are swallowed and leave scrolledToBottom false.
		try {
			int lastVisiblePosition = view.getLastVisiblePosition();
			int bottomPosition = view.getPositionForView(detail.footerView);
			scrolledToBottom = bottomPosition == lastVisiblePosition;
		} catch (Exception e) {
		}
		
		// Loads only when the detail's pageNumber is 1; the tag is set to 2 and the footer
		// switches to its loading text and spinner before the request goes out.
		if (scrolledToBottom && detail.pageNumber == 1) {
			detail.listView.setTag(Integer.valueOf(2));
			detail.footerText.setText(R.string.gask_msl_loading_more);
			detail.footerProgress.setVisibility(View.VISIBLE);
			int questionId = detail.questionId;
			detail.post.getAuthorId();
			MessageDetail.fetchComments(detail, questionId, 3, 0, detail.onlyAdoption);
		}
	}
}
