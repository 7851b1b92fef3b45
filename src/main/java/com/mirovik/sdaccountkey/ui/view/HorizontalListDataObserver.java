/*
 * Relays adapter data notifications to a HorizontalListView: on a change it updates the view while
 * holding the view's lock, on invalidation it resets it, and both paths then request a redraw and
 * a new layout.
 */
package com.mirovik.sdaccountkey.ui.view;

import android.database.DataSetObserver;

final class HorizontalListDataObserver extends DataSetObserver {

	HorizontalListDataObserver(HorizontalListView _pList) {
		listView = _pList;
	}

	final HorizontalListView listView;
	
	@Override
	public final void onChanged() {
		synchronized (listView) {
			HorizontalListView.access$3800(listView);
		}
		listView.invalidate();
		listView.requestLayout();
	}

	@Override
	public final void onInvalidated() {
		listView.reset();
		listView.invalidate();
		listView.requestLayout();
	}
}
