/*
 * Runnable that requests a fresh layout of the given HorizontalListView each time it runs.
 */
package com.mirovik.sdaccountkey.ui.view;

final class LayoutRunnable implements Runnable {

	LayoutRunnable(HorizontalListView _pList) {
		listView = _pList;
	}

	final HorizontalListView listView;
	
	@Override
	public final void run() {
		listView.requestLayout();
	}
}
