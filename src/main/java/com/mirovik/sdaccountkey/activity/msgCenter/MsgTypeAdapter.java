/*
 * Supplies the rows of the message type filter popup, marking with a check the row whose type id
 * equals the activity's current queryTypeId. It reads typeMapList and queryTypeId from the
 * activity on every call, so after either one changes, the popup shows the new state once
 * notifyDataSetChanged or a redraw runs.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a_2;
import com.mirovik.sdaccountkey.R;

import java.util.Map;

/**
 * Filter popup rows, one per map in activity.typeMapList, each read for "typeid", "typename" and
 * "typeiconurl".
 */
final class MsgTypeAdapter extends BaseAdapter {

	final TXZMsgCenterActivity activity;
	
	MsgTypeAdapter(TXZMsgCenterActivity msgCenterActivity) {
		activity = msgCenterActivity;
	}

	private Map getMapAt(int i) {
		return (Map) activity.typeMapList.get(i);
	}

	@Override
	public int getCount() {
		return activity.typeMapList.size();
	}

	@Override
	public Object getItem(int i) {
		return getMapAt(i);
	}

	@Override
	public long getItemId(int i) {
		// Ids are the positions, so they change whenever typeMapList is reordered.
		return (long) i;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup viewgroup) {
		View convertView1;
		// No holder is kept, so the three child views are looked up again on each bind.
		if (convertView == null) {
			convertView1 = activity.getLayoutInflater().inflate(R.layout.msgtype_item, null);
		} else {
			convertView1 = convertView;
		}
		ImageView icon = (ImageView) convertView1.findViewById(R.id.type_icon);
		TextView msgtxt = (TextView) convertView1.findViewById(R.id.type_name);
		ImageView checktag = (ImageView) convertView1.findViewById(R.id.check_tag);
		Map typeMap = getMapAt(position);
		if (typeMap != null) {
			Log.d(TXZMsgCenterActivity.logTag2, (String) typeMap.get("typeid") + " " + activity.queryTypeId);
			// Each map needs a non-null typeid, since equals is called on it; the check tag is set
			// in both branches so that a recycled row loses an old mark.
			if(((String) typeMap.get("typeid")).equals(activity.queryTypeId)){
				checktag.setVisibility(View.VISIBLE);
			}else {
				checktag.setVisibility(View.GONE);
			}
			a_2 loader = new a_2(convertView1);
			// The icon comes from the map's typeiconurl, through an a_2 bound to this row.
			loader.a(icon).a((String) typeMap.get("typeiconurl"), true, true);
			msgtxt.setText((CharSequence) typeMap.get("typename"));
		}

		return convertView1;
	}
}
