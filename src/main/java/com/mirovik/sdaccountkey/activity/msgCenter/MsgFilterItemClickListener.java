/*
 * Applies a choice from the type filter popup, where the chosen Notice's title is the type id.
 * Only a change of id stores it in queryTypeId and refreshes the list. On every click, the popup
 * is then closed if it is showing, and the title is updated.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.mirovik.sdaccountkey.data.model.Notice;

final class MsgFilterItemClickListener implements android.widget.AdapterView.OnItemClickListener {
	
	final TXZMsgCenterActivity activity;

	MsgFilterItemClickListener(TXZMsgCenterActivity msgCenterActivity) {
		activity = msgCenterActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Log.d("ytest", (new StringBuilder("MsgFilterSpinnerOnItemSelectListener->")).append(((Notice) activity.typeList.get(position)).getBody()).toString());
		String typeid = ((Notice) activity.typeList.get(position)).getTitle();
		// Both the title and queryTypeId must be non-null, since compareTo is called on the first
		// and given the second.
		if (typeid.compareTo(activity.queryTypeId) != 0) {
			activity.queryTypeId = typeid;
			String s = activity.queryTypeId;
			activity.refreshList();
		}
		if (activity.typePopup != null && activity.typePopup.isShowing()) {
			activity.typePopup.dismiss();
		}
		activity.updateTitleForType();
		
	}
}
