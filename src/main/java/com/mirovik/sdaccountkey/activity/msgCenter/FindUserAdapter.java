/*
 * Supplies the find-user result list with one row per ContactItem, showing a name and an avatar.
 * Rows are inflated from select_contact_item once. Their views are then cached in a ViewHolder
 * stored as the view's tag, so recycled rows skip the findViewById lookups. Scroll callbacks do
 * nothing. Section indexing always answers 0, with null sections, so no fast-scroll sections
 * exist.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.a.a_2;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.data.contact.ContactItem;
import com.mirovik.sdaccountkey.ui.phoneverify.DialogStyles;
import com.quararex.whq.android.util.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

public class FindUserAdapter extends BaseAdapter implements AbsListView.OnScrollListener, SectionIndexer{
	private List items;
	private LayoutInflater inflater;
	private static final String TAG = FindUserAdapter.class.getSimpleName();
	
	private String logTag = null;
	public int selectedIndex = -1;

	/**
	 * Built once per adapter by DialogStyles.createStyle from the activity, then passed to every
	 * row's avatar call.
	 */
	private com.a.b.f imageLoader = null;

	/**
	 * A null list is replaced by an empty one, so getCount returns 0 instead of throwing.
	 */
	public FindUserAdapter(Activity act, List items){
		this.items = items;
		this.inflater = LayoutInflater.from(act);
		if(this.items == null){
			this.items = new ArrayList();
		}
		imageLoader = DialogStyles.createStyle(act);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is simply the row index, so ids are not stable across list changes.
		return position;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public int getPositionForSection(int section) {
		return 0;
	}

	@Override
	public int getSectionForPosition(int position) {
		return 0;
	}

	@Override
	public Object[] getSections() {
		return null;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The log tag is recomputed on every row bind.
		logTag = TAG + "::" + AndroidUtil.getCallerName();
		Log.d(logTag, "position[" + position + "]");
		ViewHolder holder;
		// A null convertView means no row is available to reuse. The row is inflated without a
		// parent, and its holder is attached as the tag, which the else branch reads back.
		if(convertView == null){
			holder = new ViewHolder(this);
			convertView = inflater.inflate(R.layout.select_contact_item, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.contact_name);
			holder.avatarView = (ImageView) convertView.findViewById(R.id.contact_head_img);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();	
		}

		ContactItem item = (ContactItem) items.get(position);
		// For a null item the row's views are not touched. A recycled row therefore keeps whatever
		// it showed before.
		if (item == null) {
			Log.d(logTag, "item null");
		} else {
			String name = item.getName();
			// getName and getSortKey must not return null here. Empty values clear the row's name or avatar.
			if (!name.isEmpty()) {
				holder.nameView.setText(name);
			} else {
				holder.nameView.setText("");
			}
            
            String head = item.getSortKey();
            // A non-empty sort key is handed, with imageLoader, to the avatar view. An empty key
            // clears the drawable, so a reused row does not keep another contact's avatar.
            if(!head.isEmpty()){
				new a_2(convertView).a(holder.avatarView).a(head, imageLoader);
            } else {
				holder.avatarView.setImageDrawable(null);
            }
		}
		return convertView;
	}

}
