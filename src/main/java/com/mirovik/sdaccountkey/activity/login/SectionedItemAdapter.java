/*
 * List adapter for city rows grouped into sections. Each CityInfo's sort index names its section,
 * sectionPositions holds the first row of each section, and sectionTitles holds the section
 * labels. getView shows an inline header only on a section's first row. getPinnedHeaderState and
 * configurePinnedHeader decide how the floating header looks. onScroll drives this by passing the
 * first visible row to a PinnedHeaderListView.
 */
package com.mirovik.sdaccountkey.activity.login;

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
import com.mirovik.sdaccountkey.model.CityInfo;
import com.mirovik.sdaccountkey.util.view.PinnedHeaderListView;

import java.util.ArrayList;

/**
 * 数据适配器
 */
public class SectionedItemAdapter extends BaseAdapter implements
		AbsListView.OnScrollListener, PinnedHeaderListView.PinnedHeaderAdapter,
		SectionIndexer {
	private static final String TAG = SectionedItemAdapter.class
			.getSimpleName();
	
	private String[] sectionTitles;  //section区域的title
	private ArrayList items;    //列表的数据
	
	/**
	 * Indexed by section and giving the row where each section starts. It must be at least as long
	 * as sectionTitles, because lookups are bounded only by the titles' length.
	 */
	private int[] sectionPositions;
	private LayoutInflater inflater;

	public SectionedItemAdapter(Activity activity, ArrayList entities,
			String[] titles, int[] positions) {
		this.items = entities;
		this.sectionTitles = titles;
		this.sectionPositions = positions;

		this.inflater = LayoutInflater.from(activity);
		// A null list becomes empty, so getCount returns 0 instead of failing.
		if (this.items == null) {
			this.items = new ArrayList();
		}
	}

	@Override
	public void configurePinnedHeader(View header, int position, int alpha) {
		TextView headerView = (TextView) header;
		CityInfo item = (CityInfo) items.get(position);
		headerView.setText(item.getDistrict());
	}

	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so ids shift whenever rows are added, removed or
		// reordered.
		return position;
	}

	public int getPinnedHeaderState(int position) {
		// State 0 means no pinned header: a negative position, no titles, or an empty list.
		if ((position < 0) || (this.sectionTitles == null)
				|| (getCount() == 0))
			return 0;
		
		int section = getSectionForPosition(position);
		int nextSectionPosition = getPositionForSection(section + 1);
		// State 2 marks the last row before the next section starts, where the header is pushed.
		// With starts {0,3,7}, row 2 and row 6 return 2. Row 8 is in the last section, where the
		// next lookup gives -1, so it returns 1.
		if ((nextSectionPosition != -1) && (position == (nextSectionPosition - 1))) {
			return 2;
		}
		return 1;
	}

	@Override
	public int getPositionForSection(int section) {
		// Returns -1 for an out-of-range section, and getPinnedHeaderState reads -1 as "no next
		// section".
		if ((section < 0) || (section >= this.sectionTitles.length)) {
			return -1;
		}
		return this.sectionPositions[section];
	}

	@Override
	public int getSectionForPosition(int position) {
		CityInfo temp = (CityInfo) this.items.get(position);
		// The sort index is used directly as a section number, so it must lie within sectionTitles
		// and sectionPositions.
		return temp.getSortIndex();
	}

	@Override
	public Object[] getSections() {
		return this.sectionTitles;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Log.d(TAG, "getView position["+position+"]");
		ViewHolder vh = null; 
		// Only new rows are inflated and searched for their views. Recycled rows reuse the
		// ViewHolder stored in their tag.
		if (convertView == null) { 
			vh = new ViewHolder(this);
			convertView = inflater.inflate(R.layout.txz_city_row, null); 
			vh.nameView = (TextView) convertView.findViewById(R.id.cityname);
			vh.headerView = (TextView)convertView.findViewById(R.id.header);
			convertView.setTag(vh); 
		} else { 
			vh = (ViewHolder) convertView.getTag(); 
		} 
		
		CityInfo item = (CityInfo) items.get(position);
		if (item != null) {
			int section = item.getSortIndex();
			int sectionPosition = getPositionForSection(section);
			boolean flag = false;
			// The header is shown only when this row is where its section starts. Every other row
			// hides it with GONE, so it takes no space.
			if (sectionPosition == position) {
				flag = true;
			}
			if (flag) {
				vh.headerView.setVisibility(View.VISIBLE);
				vh.headerView.setText(item.getDistrict());
			} else {
				vh.headerView.setVisibility(View.GONE);
			}
			// The row reads the city followed by its code in brackets; code 86 gives "…[+86]".
			vh.nameView.setText(item.getCity() + "[+"
					+ item.getCityCode() + "]");
		}

		return convertView; 
	}
	

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Other list types are ignored, so pinning only happens inside a PinnedHeaderListView.
		if (view instanceof PinnedHeaderListView)
			((PinnedHeaderListView) view).configureHeaderView(firstVisibleItem);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}
}
