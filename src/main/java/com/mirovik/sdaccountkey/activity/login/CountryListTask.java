/*
 * Loads the country list off the main thread and groups it into alphabetical sections for a
 * pinned-header list with a side index. doInBackground fetches the country map, sorts the names by
 * pinyin, builds one CityInfo per country and fills the section titles and start positions on the
 * activity. onPostExecute then builds the adapter, list and index view on the UI thread from those
 * shared activity fields, so it must not run before they are filled.
 */
package com.mirovik.sdaccountkey.activity.login;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.model.CityInfo;
import com.mirovik.sdaccountkey.util.view.IndexView;
import com.quararex.whq.android.util.PinyinComparator;
import com.quararex.whq.android.util.PinyinConverter;
import com.quararex.woa.android.Country;
import com.quararex.woa.android.OpenAPI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

final class CountryListTask extends AsyncTask {
	final TXZSelectCountryActivity activity;
	@Override
	protected final Object doInBackground(Object... args) {
		activity.countryCodes = OpenAPI.getCountryCodes(activity);
		ArrayList countries = new ArrayList();
		Set keys = activity.countryCodes.keySet();
		String country;
		Iterator i0;
		// The update clause logs each name after it has been added, so every key from the map is
		// collected before sorting.
		for (i0 = keys.iterator(); i0.hasNext(); Log.d(TXZSelectCountryActivity.TAG, (new StringBuilder("before sort country name[")).append(country).append("]").toString())) {
			country = (String) i0.next();
			countries.add(country);
		}

		// Sorting must come first: a section is started only when the first letter changes from
		// the previous item, so equal letters must be adjacent.
		Collections.sort(countries, new PinyinComparator());
		i0 = countries.iterator();
		activity.countryItems = new ArrayList();
		activity.sectionItems = new ArrayList();
		// A '#' seed makes the first item start a section unless its own first letter is '#'.
		char lastFirstPinyin = '#';
		// This starts at -1 so the first section gets sort index 0.
		int sortIndex = -1;
		int sectionPosition = 0;
		do {
			if (!i0.hasNext())
				break;
			CityInfo city = new CityInfo();
			country = (String) i0.next();
			Log.d(TXZSelectCountryActivity.TAG, (new StringBuilder("after sort country name[")).append(country).append("]").toString());
			city.setCity(country);
			city.setCityCode(((Country) activity.countryCodes.get(country)).getCode());
			// Example: A1, A2, B1 get counts 0, 1, 2, so section A starts at 0 and section B at 2.
			city.setCount(sectionPosition);
			String pinyin = PinyinConverter.toPinyin(country).toUpperCase();
			// These two names get a fixed pinyin that overrides the converted one; this changes
			// only their section letter, since sorting is already done.
			if ("\u671D\u9C9C".equals(country))
				pinyin = "CX";
			else
			if ("\u5361\u5854\u5C14".equals(country))
				pinyin = "KTE";
			Log.d(TXZSelectCountryActivity.TAG, (new StringBuilder("country pinyin string[")).append(pinyin).append("]").toString());
			char chars[] = pinyin.toCharArray();
			char firstPinyin;
			// An empty pinyin inherits the previous letter, starts no section and does not advance
			// sectionPosition.
			if (chars != null && chars.length > 0) {
				firstPinyin = chars[0];
				Log.d(TXZSelectCountryActivity.TAG, (new StringBuilder("country pinyin[")).append(firstPinyin).append("]").toString());
				if (lastFirstPinyin != firstPinyin) {
					activity.sectionItems.add(city);
					sortIndex++;
				}
				sectionPosition++;
			} else {
				firstPinyin = lastFirstPinyin;
			}
			city.setSortIndex(sortIndex);
			city.setDistrict((new StringBuilder()).append(firstPinyin).toString());
			activity.countryItems.add(city);
			lastFirstPinyin = firstPinyin;
		} while (true);
		// With no sections the title and position arrays keep whatever they held before.
		if (activity.sectionItems != null && activity.sectionItems.size() != 0) {
			int sectionSize = activity.sectionItems.size();
			activity.sectionTitles = new String[sectionSize];
			activity.sectionPositions = new int[sectionSize];
			for (int i = 0; i < sectionSize; i++) {
				CityInfo info = (CityInfo) activity.sectionItems.get(i);
				String title = "#";
				int position = 0;
				// A null entry falls back to title "#" at position 0.
				if (info != null) {
					title = info.getDistrict();
					position = info.getCount();
				}
				activity.sectionTitles[i] = title;
				activity.sectionPositions[i] = position;
			}

		}
		return null;
	}

	protected final void onPostExecute(Object obj) {
		super.onPostExecute((Void) obj);
		// 8 is View.GONE, which hides the loading view.
		activity.loadingView.setVisibility(8);
		activity.adapter = new SectionedItemAdapter(activity, activity.countryItems, activity.sectionTitles, activity.sectionPositions);
		activity.listView.setAdapter(activity.adapter);
		activity.listView.setCacheColorHint(Color.parseColor("#00000000"));
		activity.listView.setSelector(new ColorDrawable(0));
		activity.listView.setOnScrollListener(activity.adapter);
		View pinnedHeaderView = LayoutInflater.from(activity).inflate(R.layout.pinned_header_listview_side_header, activity.listView, false);
		activity.listView.setPinnedHeaderView(pinnedHeaderView);
		activity.listView.setDivider(activity.getResources().getDrawable(R.drawable.sd_sdk_gradient_line));
		activity.listView.setOnItemClickListener(activity);
		// A stored selection is applied one row earlier. Without one, the list is set to the item
		// count, which is past the last row.
		if (activity.selectedPosition != -1)
			activity.listView.setSelection(activity.selectedPosition - 1);
		else
			activity.listView.setSelection(activity.countryItems.size());
		// The index strip gets the same section titles as the adapter, plus the activity's
		// handler.
		IndexView rel = new IndexView(activity, activity.sectionTitles, activity.handler);
		activity.indexContainer.addView(rel, new android.widget.RelativeLayout.LayoutParams(-1, -1));
	}

	protected final void onPreExecute() {
		super.onPreExecute();
	}

	public CountryListTask(TXZSelectCountryActivity activity) {
		super();
		this.activity = activity;
	}
}
