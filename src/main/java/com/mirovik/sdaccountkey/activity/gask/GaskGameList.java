/*
 * Shows a game list grouped under letter headers, for picking a game. initViews sets the title and
 * reads the from extra, hides the side bar, shows the header and asks GameSelector to load games.
 * The results go to the callback held in listener. buildIndex turns a list of entries into sorted
 * CountryItem rows, each with a group index. It also fills parallel arrays of section titles and
 * first positions, and an array of ids in sorted order.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.adapter.GameListAdapter;
import com.mirovik.sdaccountkey.core.helper.GameSelectCallback;
import com.mirovik.sdaccountkey.core.helper.GameSelector;
import com.mirovik.sdaccountkey.core.model.CountryEntry;
import com.mirovik.sdaccountkey.core.country.CountryItem;
import com.mirovik.sdaccountkey.ui.view.PinnedHeaderListView;
import com.mirovik.sdaccountkey.util.view.SideBarTow;
import com.quararex.whq.android.util.PinyinHelper;
import com.quararex.whq.android.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class GaskGameList extends BaseActivity {

	static final String TAG = GaskGameList.class.getSimpleName();

	private ArrayList groupList;

	ArrayList countryList;

	protected PinnedHeaderListView listView;
	protected RelativeLayout headerLayout;
	protected String from;

	GameListAdapter adapter;
	String[] sectionTitles;
	String[] countryNames;

	int[] sectionPositions;
	SideBarTow sideBar;

	/**
	 * Linear search by exact name. Returns the first match's id parsed as an int, or 0 when no
	 * name matches; a non-numeric id throws NumberFormatException.
	 */
	final int indexOfCountry(List countries, String countryName) {
		for (Object obj : countries) {
			CountryEntry country = (CountryEntry) obj;
			if (country.getName().equals(countryName)) {
				return Integer.parseInt(country.getId());
			}
		}
		return 0;
	}

	/**
	 * Null gives an empty string, and empty input or an empty conversion gives a single space.
	 * Otherwise the first character is converted, upper-cased, and its first letter returned; for
	 * example, a conversion of "bei" yields "B".
	 */
	private String firstLetter(String sort) {
		if (sort == null)
			return "";
		if (sort.length() < 1) {
			return " ";
		}
		String tmpSort = PinyinHelper.toPinyin(sort.substring(0, 1)).toUpperCase();
		if (StringUtils.isEmpty(tmpSort))
			return " ";
		if (tmpSort.length() < 1) {
			return " ";
		}
		return tmpSort.substring(0, 1);
	}

	void buildIndex(List countries) {
		// each entry is encoded as "name^^id" so both stay together while sorting
		List countryNameList = new ArrayList();
		for (Object countryObj : countries) {
			CountryEntry country = (CountryEntry) countryObj;
			countryNameList.add(country.getName() + "^^" + country.getId());
			Log.d(TAG, "before sort country name[" + country.getName() + "]");
		}
		// countryNames receives the id part of each entry, not the name, in sorted order.
		countryNames = new String[countries.size()];
		Collections.sort(countryNameList, new GaskGameNameComparator(this));
		Iterator countryIter = countryNameList.iterator();
		countryList = new ArrayList();
		groupList = new ArrayList();
		// Starts at -1 so that the first letter change makes the first group index 0.
		int groupIndex = -1;
		int countryIndex = 0;
		int countryNameIndex = 0;
		// With '#' as the starting letter, the first item always opens a group unless its own
		// letter is also '#'.
		char lastLetter = '#';
		while (countryIter.hasNext()) {
			CountryItem country = new CountryItem();
			String countryName = (String) countryIter.next();
			Log.d(TAG, "after sort country name[" + countryName + "]");
			country.setName(countryName.substring(0, countryName.indexOf("^^")));
			countryNames[countryNameIndex] = countryName.substring(countryName
					.indexOf("^^") + 2);
			countryNameIndex++;
			String pinyinStr = PinyinHelper.toPinyin(countryName.substring(0, 1))
					.toUpperCase();
			// This one name is given a fixed pinyin, so its sort key and group letter are "C".
			if ("朝鲜".equals(countryName.substring(0, countryName.indexOf("^^")))) {
				pinyinStr = "CX";
			}
			country.setSortKey(pinyinStr.substring(0, 1));
			// countryIndex only advances for items with a non-empty pinyin, so positions count
			// only those items.
			country.setPosition(countryIndex);
			Log.d(TAG, "country pinyin string[" + pinyinStr + "]");
			char firstLetter = lastLetter;
			char[] pinyin = pinyinStr.toCharArray();
			if (pinyin != null && pinyin.length > 0) {
				firstLetter = pinyin[0];
				Log.d(TAG, "country pinyin[" + firstLetter + "]");
				// A new group opens whenever the first letter differs from the previous item's,
				// and groupList keeps that opening item. For example, sorted letters A, A, B give
				// sections 0, 0, 1.
				if (lastLetter != firstLetter) {
					groupIndex++;
					groupList.add(country);
				}
				countryIndex++;
			}
			country.setSection(groupIndex);
			country.setLetter("" + firstLetter);
			lastLetter = firstLetter;
			countryList.add(country);
		}
		
		// With no groups, sectionTitles and sectionPositions keep their earlier values. For A, A,
		// B the titles are A and B and the positions are 0 and 2.
		if (groupList != null && groupList.size() != 0) {
			int size = groupList.size();
			sectionTitles = new String[size];
			sectionPositions = new int[size];
			for (int i = 0; i < size; i++) {
				// title and position of each group's first item
				CountryItem tmpCountry = (CountryItem) groupList.get(i);
				String letter = "#";
				int position = 0;
				if (tmpCountry != null) {
					letter = tmpCountry.getLetter();
					position = tmpCountry.getPosition();
				}
				sectionTitles[i] = letter;
				sectionPositions[i] = position;
			}
		}
	}

	public void initViews() {
		getParameters();

		sideBar = (SideBarTow) findViewById(2131492943);
		sideBar.setVisibility(View.GONE);
		headerLayout.setVisibility(View.VISIBLE);
		new GameSelector(this).loadGames(listener, 2);
	}

	/**
	 * Field initializers run at construction, so listener is set before initViews uses it, even
	 * though it is declared below.
	 */
	private GameSelectCallback listener = new GaskGameListCallback(this);

	@Override
	protected void getParameters() {
		initTitleOfActionBar("请选择游戏");
		initBackOfActionBar();
		// The subclass also fills from with the same extra key, so both paths agree.
		if (getIntent() != null) {
			from = getIntent().getStringExtra("from");
		}
	}

}
