/*
 * Shows the list of countries and regions, grouped under letter headers, and returns the row the
 * user taps to the calling screen. loadCountries takes the name-to-Country map from OpenAPI and
 * sorts the names by pinyin. It then builds one CountryItem per name, holding the code, list
 * position, section index and first pinyin letter. The first item of each letter goes into
 * sectionHeaders, which then fills the parallel arrays sectionLetters and sectionPositions.
 * initViews reads the caller's selection and starts a LoadCountriesTask. onItemClick puts the
 * tapped item's name, code and position into the result and finishes.
 */
package com.mirovik.sdaccountkey.activity.login;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.core.country.CountryItem;
import com.mirovik.sdaccountkey.ui.view.PinnedHeaderListView;
import com.mirovik.sdaccountkey.util.view.SideBarTow;
import com.quararex.whq.android.util.PinyinComparator;
import com.quararex.whq.android.util.PinyinHelper;
import com.quararex.woa.android.Country;
import com.quararex.woa.android.OpenAPI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 国家/地区选择Activity 用pinnedlist进行国家的分组
 * 1）对国家名称进行分类处理（首字母）->生成一个国家信息列表 2）扫这个国家列表-> 生成一个分割标示列表
 * 国家名称按照拼音排序
 */
public class TXZSelectCountryActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	static final String TAG = TXZSelectCountryActivity.class.getSimpleName();

	/**
	 * One CountryItem per sorted name, in display order.
	 */
	ArrayList<CountryItem> countries;
	/**
	 * Parallel arrays with one entry per letter section: the header letter and the list position
	 * of that section's first country.
	 */
	String[] sectionLetters;
	int[] sectionPositions;
	/**
	 * Position the caller passed as the "selection" extra, or -1 when that extra is absent.
	 */
	int selection;

	protected TextView letterHint;
	protected SideBarTow sideBar;
	protected RelativeLayout contentLayout;
	protected PinnedHeaderListView listView;

	CountryListAdapter adapter;

	/**
	 * Map from display name to Country; its keys are the names that get sorted.
	 */
	private Map countryCodes;
	/**
	 * First CountryItem of each section, in order.
	 */
	private ArrayList sectionHeaders;

	Handler handler = new SelectCountryHandler(this);

	protected void initViews() {

		getParameters();

		initTitleOfActionBar("国家/地区列表");
		initBackOfActionBar();

		contentLayout.setVisibility(View.VISIBLE);

		sideBar.setTextView(letterHint);

		// Loading is started through LoadCountriesTask; initViews itself does not fill the list.
		new LoadCountriesTask(this).execute();
	}

	@Override
	protected void getParameters() {
		Intent callIntent = getIntent();
		if (callIntent != null) {
			// A null Intent skips this, leaving the field at the int default 0 rather than -1.
			this.selection = callIntent.getIntExtra("selection", -1);
		}
	}

	/**
	 * 加载国家列表
	 */
	final void loadCountries() {
		// Keys are display names; each value's getCode() becomes the item's code.
		this.countryCodes = OpenAPI.getCountryCodes(this);
		Set countryCodeKey = this.countryCodes.keySet();

		// 按国家的中文字符进行排序
		ArrayList countryNameList = new ArrayList();
		Iterator it2 = countryCodeKey.iterator();
		while (it2.hasNext()) {
			String countryName = (String) it2.next();
			countryNameList.add(countryName);
			Log.d(TAG, "before sort country name[" + countryName + "]");
		}
		// Sorting by pinyin puts names with the same first letter next to each other, which lets
		// sections be detected by comparing each letter with the previous one.
		Collections.sort(countryNameList, new PinyinComparator());
		Iterator it3 = countryNameList.iterator();

		// Sentinel previous letter, so the first country whose pinyin starts with a different char
		// opens section 0 (sectionIndex goes from -1 to 0).
		char lastSection = 35;
		char firstChar = lastSection;
		int sectionIndex = -1;
		int countryIndex = 0;
		CountryItem countryItem = null;
		String tempCountryName = null;
		this.countries = new ArrayList();
		this.sectionHeaders = new ArrayList();
		while (it3.hasNext()) {
			countryItem = new CountryItem();
			tempCountryName = (String) it3.next();
			Log.d(TAG, "after sort country name[" + tempCountryName + "]");
			countryItem.setName(tempCountryName);
			countryItem.setCode(((Country) this.countryCodes.get(tempCountryName))
					.getCode());
			// The position is taken before countryIndex is advanced, so the first item gets 0.
			countryItem.setPosition(countryIndex);
			String countryPinyinStr = PinyinHelper.toPinyin(tempCountryName)
					.toUpperCase();
			// 以下国家名的拼音单独指定
			if ("朝鲜".equals(tempCountryName)) {
				countryPinyinStr = "CX";
			} else if ("卡塔尔".equals(tempCountryName)) {
				countryPinyinStr = "KTE";
			}
			Log.d(TAG, "country pinyin string[" + countryPinyinStr + "]");
			char[] countryPinyinChars = countryPinyinStr.toCharArray();
			// A blank pinyin string leaves firstChar, the section and countryIndex unchanged, so
			// that entry reuses the previous letter and section, and the next entry gets the same
			// position.
			if ((countryPinyinChars != null) && (countryPinyinChars.length > 0)) {
				firstChar = countryPinyinChars[0];
				Log.d(TAG, "country pinyin[" + firstChar
						+ "]");
				// Example: first letters A, A, B give sections 0, 0, 1 and positions 0, 1, 2;
				// items 0 and 2 become headers.
				if (lastSection != firstChar) {
					this.sectionHeaders.add(countryItem);
					sectionIndex++;
				}
				countryIndex++;
			}
			countryItem.setSection(sectionIndex);
			countryItem.setLetter(firstChar + "");
			this.countries.add(countryItem);
			lastSection = firstChar;
		}

		// 初始化分割的用来展示头标题的列表数组
		if ((this.sectionHeaders != null) && (this.sectionHeaders.size() != 0)) {
			int sectionCount = this.sectionHeaders.size();
			this.sectionLetters = new String[sectionCount];
			this.sectionPositions = new int[sectionCount];
			// Continuing the example, sectionLetters becomes {"A","B"} and sectionPositions
			// becomes {0,2}.
			for (int i = 0; i < sectionCount; i++) {
				CountryItem countryItem2 = (CountryItem) this.sectionHeaders
						.get(i);
				String newLetterString = "#";
				int newPosition = 0;
				// The "#" and 0 defaults apply only to a null entry.
				if (countryItem2 != null) {
					newLetterString = countryItem2.getLetter();
					newPosition = countryItem2.getPosition();
				}
				this.sectionLetters[i] = newLetterString;
				this.sectionPositions[i] = newPosition;
			}
		}
	}

	@Override
	public void onClick(View v) {
		Log.d(TAG, "onClick start view id[" + v.getId() + "]");
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Log.d(TAG, "onItemClick stat position[" + position + "] id[" + id + "]");
		// The tapped position is returned as "selection", which the register screen passes back in
		// the next time it opens this picker.
		CountryItem countryItem = (CountryItem) adapter.getItem(position);
		String name = countryItem.getName();
		String code = countryItem.getCode();
		int selection = countryItem.getPosition();
		Intent resultData = new Intent();
		resultData.putExtra("country", name);
		resultData.putExtra("code", code);
		resultData.putExtra("selection", selection);
		setResult(RESULT_OK, resultData);
		finish();
	}

}
