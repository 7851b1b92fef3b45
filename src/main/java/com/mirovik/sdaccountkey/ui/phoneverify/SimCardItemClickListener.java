/*
 * Makes the SIM list single-select. Each click clears every CardItem's flag, marks the clicked
 * item, and asks the adapter to redraw so that only one row shows the selected icon.
 */
package com.mirovik.sdaccountkey.ui.phoneverify;

import android.view.View;
import android.widget.AdapterView;

import java.util.Iterator;
import java.util.List;

final class SimCardItemClickListener implements AdapterView.OnItemClickListener {
	final List lst;
	final SimCardAdapter adapter;

	SimCardItemClickListener(List lst, SimCardAdapter adapter) {
		this.lst = lst;
		this.adapter = adapter;
	}

	@Override
	public final void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {

		for (Iterator it = lst.iterator(); it.hasNext();) {
			CardItem item = (CardItem) it.next();
			item.setSelected(false);
		}
		// The adapter returns items from the same list that was just cleared, so the clicked
		// position maps straight to its card.
		CardItem item = (CardItem) adapter.getItem(arg2);
		if (item != null) {
			item.setSelected(true);
		}
		adapter.notifyDataSetChanged();
	}
}
