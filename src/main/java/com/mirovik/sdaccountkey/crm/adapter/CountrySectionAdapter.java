/*
 * Backs a sectioned list of UserInfo rows, where each item's getLevel is its section index and a
 * caller-supplied array gives the position of each section's first row. getView,
 * getPinnedHeaderState and configurePinnedHeader resolve sections through getPositionForSection
 * and getSectionForPosition. Header text comes from the item's getAddress. Scroll events are
 * forwarded to a PinnedHeaderListView so the pinned header follows the first visible row.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.data.contact.UserInfo;
import com.mirovik.sdaccountkey.ui.view.PinnedHeaderAdapter;
import com.mirovik.sdaccountkey.ui.view.PinnedHeaderListView;

import java.util.ArrayList;

public class CountrySectionAdapter extends BaseAdapter implements
		AbsListView.OnScrollListener, SectionIndexer, PinnedHeaderAdapter {
	private String[] labels;

	private static final String tag = CountrySectionAdapter.class
			.getSimpleName();

	private String[] sections;

	/**
	 * Indexed by section number. getPositionForSection bounds-checks against sections.length, so
	 * this array must be at least that long.
	 */
	private int[] sectionPositions; // position for every key

	private ArrayList items;
	private LayoutInflater inflater;

	public CountrySectionAdapter(Activity activity, ArrayList items,
			String[] sections, String[] labels, int[] sectionPositions) {
		this.labels = labels;
		this.items = items;
		this.sections = sections;
		this.sectionPositions = sectionPositions;
		this.inflater = LayoutInflater.from(activity);
		// A null list becomes an empty one, so getCount returns 0 and getPinnedHeaderState returns
		// 0 instead of failing.
		if (this.items == null) {
			this.items = new ArrayList();
		}

	}

	public int getCount() {
		return this.items.size();
	}

	public Object getItem(int position) {
		Object res = null;
		res = this.items.get(position);
		return res;
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Returns -1 for an index outside sections, which getPinnedHeaderState reads as there being no
	 * following section.
	 */
	public int getPositionForSection(int hasDialPadSection) {
		if ((hasDialPadSection < 0)
				|| (hasDialPadSection >= this.sections.length)) {
			return -1;
		}
		Log.i(tag, "getPosition" + hasDialPadSection);
		return this.sectionPositions[hasDialPadSection];
	}

	public int getSectionForPosition(int hasDialPadPosition) {
		UserInfo info = (UserInfo) this.items.get(hasDialPadPosition);
		return info.getLevel();
	}

	public Object[] getSections() {
		return this.sections;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		Log.d(tag, "getView position[" + position + "]");

		SectionViewHolder holder;
		if (convertView == null) {
			holder = new SectionViewHolder(this);
			convertView = this.inflater.inflate(R.layout.section_right_item,
					null);
			holder.titleText = (TextView) convertView
					.findViewById(R.id.textview);
			holder.headerText = (TextView) convertView
					.findViewById(R.id.heardertext);
			convertView.setTag(holder);
		} else {
			holder = (SectionViewHolder) convertView.getTag();
		}
		UserInfo info = (UserInfo) this.items.get(position);
		if (info != null) {
			int state = 0;
			// Example: with sectionPositions {0, 5, 9}, an item at position 5 with getLevel 1 maps
			// back to 5, so its header shows; the item at 6 with the same level maps to 5 and
			// hides it.
			state = this.getPositionForSection(info.getLevel());
			// Only the first item of a section shows the section header
			if (state == position) {
				holder.headerText.setVisibility(View.VISIBLE);
				holder.headerText.setText(info.getAddress());
			} else {
				holder.headerText.setVisibility(View.GONE);
			}
			holder.titleText.setText(info.getName());
		}
		return convertView;
	}

	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if ((view instanceof PinnedHeaderListView)) {
			((PinnedHeaderListView) view).updatePinnedHeader(firstVisibleItem);
		}
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	/**
	 * Linear scan that returns getScore of the first item whose getAvatarUrl equals the
	 * one-character string of letter, or -1 when none matches.
	 */
	public final int getSectionByChar(char letter) {
		for (UserInfo info : (ArrayList<UserInfo>) items) {
			if (info.getAvatarUrl().equals(letter + "")) {
				return info.getScore();
			}
		}
		Log.i("getSectionByChar", "Country0");
		return -1;
	}

	// 0: no header, 1: header fixed at the top, 2: header being pushed up by the next section
	@Override
	public final int getPinnedHeaderState(int position) {

		if ((position < 0) || (this.sections == null) || (getCount() == 0)) {
			return 0;
		}
		// Example with sectionPositions {0, 5, 9}: position 4 is in section 0 and the next section
		// starts at 5, so 4 is its last row and gives 2; position 3 gives 1; any row of section 2
		// gets -1 from getPositionForSection(3) and gives 1.
		int nextSectionPosition = getPositionForSection(1 + getSectionForPosition(position));
		if ((nextSectionPosition != -1) && (position == nextSectionPosition - 1)) {
			return 2;
		}

		return 1;
	}

	@Override
	public final void configurePinnedHeader(View view, int position) {
		// The pinned view must be a TextView; it gets the same getAddress text as the section's
		// inline header row.
		UserInfo info = (UserInfo) this.items.get(position);
		((TextView) view).setText(info.getAddress());
	}

	/**
	 * Indexes labels directly, so a position outside the array throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final String getLabel(int position) {
		return labels[position];
	}

}
