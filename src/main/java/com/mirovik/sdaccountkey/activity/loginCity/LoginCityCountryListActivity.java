/*
 * Shows a letter-indexed, pinned-header list of cities for one account and lets the user tick
 * which cities are permitted, then sends the ticked codes back through CountryApi. Selection state
 * lives in selectedCityNames, a list of city codes that starts from permitCities and is updated by
 * row clicks and by the three shortcut slots. buildCountryIndex turns a raw city list into
 * allCities plus the parallel sectionLetters/sectionPositions arrays. setupListView reads those
 * three fields, so buildCountryIndex has to run first. collectSelectedNames must run before any
 * index build so that already permitted cities start ticked.
 */
package com.mirovik.sdaccountkey.activity.loginCity;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.core.model.country.CityItem;
import com.mirovik.sdaccountkey.core.service.api.CountryApi;
import com.mirovik.sdaccountkey.ui.view.PinnedHeaderListView;
import com.mirovik.sdaccountkey.util.view.SideBarTow;
import com.quararex.whq.android.util.PinyinComparator;
import com.quararex.whq.android.util.PinyinHelper;
import com.quararex.whq.android.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LoginCityCountryListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener
{
	private static final String TAG = LoginCityCountryListActivity.class.getSimpleName();
	/**
	 * Sorted, indexed list the adapter shows; buildCountryIndex replaces it on each build, and
	 * both click handlers flip the state of its items in place.
	 */
	private ArrayList allCities;
	/**
	 * Source lists for the two tabs: loadDomesticTab hands the first to CityLoadTask and
	 * loadOverseasTab hands the second.
	 */
	ArrayList domesticCities = new ArrayList();
	ArrayList overseasCities = new ArrayList();
	protected PinnedHeaderListView listView;
	CityListAdapter adapter;
	
	/**
	 * Cities already permitted for the account, read from the intent extras; their codes seed
	 * selectedCityNames.
	 */
	List permitCities;
	String sndaId;
	String accountName;
	/**
	 * Parallel to sectionLetters: entry i is the position in allCities of the first city in
	 * section i.
	 */
	private int[] sectionPositions;
	private String[] sectionLetters;
	protected TextView sideBarHint;
	protected SideBarTow sideBar;
	/**
	 * First CityItem of each run of equal first letters, in sorted order; it is the source for
	 * sectionLetters and sectionPositions.
	 */
	private ArrayList sectionHeaders;
	/**
	 * Cities shown in the shortcut slots; only the first three are ever read.
	 */
	List selectedCities = new ArrayList();
	private View pinnedHeaderView;
	private TextView titleView;
	Button selectButton;
	LinearLayout selectedContainer;
	RelativeLayout firstCityLayout;
	RelativeLayout secondCityLayout;
	RelativeLayout thirdCityLayout;
	protected TextView firstCityName;
	protected TextView secondCityName;
	protected TextView thirdCityName;
	protected ImageView firstCityIcon;
	protected ImageView secondCityIcon;
	protected ImageView thirdCityIcon;
	ImageView domesticTabIcon;
	ImageView overseasTabIcon;
	/**
	 * Index i in cityNameViews, cityIconViews and cityLayouts all refer to shortcut slot i.
	 */
	private List cityNameViews = new ArrayList();
	private List cityIconViews = new ArrayList();
	private List cityLayouts = new ArrayList();
	CountryApi loginCityService;
	/**
	 * Holds city codes rather than names, without duplicates; this is the selection that
	 * submitSelectedCities sends and that the button label counts.
	 */
	private List selectedCityNames = new ArrayList();

	/**
	 * Returns the key used to sort a city and to derive its pinyin letter: seven specific inputs
	 * get a substitute string and every other name is returned unchanged. The substitute is never
	 * displayed, because buildCountryIndex copies the original name back from countryMap.
	 */
	private String normalizeCityName(String cityName)
	{
		//如果地区名称为空，则返回空字符串
		if (StringUtils.isEmpty(cityName))
		{
			// An empty name gives the empty key, so in buildCountryIndex all such cities share one
			// map entry and only the last survives.
			return "";
		} else
		{
			if (cityName.equals("\u6C88\u9633\u5E02"))
			{
				return "\u795E\u9633\u5E02";
			}
			if (cityName.equals("\u957F\u6625\u5E02"))
			{
				return "\u5E38\u6625\u5E02";
			}
			if (cityName.equals("\u957F\u6C99\u5E02"))
			{
				return "\u5E38\u6C99\u5E02";
			}
			if (cityName.equals("\u957F\u6CBB\u5E02"))
			{
				return "\u5E38\u6CBB\u5E02";
			}
			if (cityName.equals("\u53A6\u95E8\u5E02"))
			{
				return "\u4E0B\u95E8\u5E02";
			}
			if (cityName.equals("\u91CD\u5E86\u5E02") || cityName.equals("\u91CD\u5E86"))
			{
				return "\u4ECE\u5E86\u5E02";
			} else
			{
				return cityName;
			}
		}
	}

	/**
	 * Replaces the computed pinyin string with a fixed code for three specific names; the first
	 * character of the result becomes the section letter, so a name mapped to "CYS" is filed under
	 * C.
	 */
	private String resolveCityCode(String cityName, String cityCode)
	{
		if ("\u671D\u9633\u5E02".equals(cityName))
		{
			cityCode = "CYS";
		} else if ("\u671D\u9c9c".equals(cityName))
		{
			cityCode = "CX";
		} else if ("\u5361\u5854\u5c14".equals(cityName))
		{
			cityCode = "KTE";
		}
		return cityCode;
	}

	/**
	 * Builds allCities and the section arrays from a raw city list. Worked example: sorted keys
	 * whose pinyin starts A, A, B give positions 0, 1, 2, section indexes 0, 0, 1, sectionLetters
	 * ["A","B"] and sectionPositions [0,2].
	 */
	void buildCountryIndex(ArrayList rawCities)
	{
		//初始化临时缓存，用于存放需要转换的所有城市数据
		countryMap = new HashMap(0);
    	//循环遍历城市列表，取出城市名称，并转换
		for (Iterator iterator = rawCities.iterator(); iterator.hasNext();)
		{
			// Each city is stored under its normalized key, with state 1 if its code is already in
			// selectedCityNames and 0 otherwise. A later city with the same key replaces an
			// earlier one.
			CityItem countryDO = (CityItem) iterator.next();
			String countryName = normalizeCityName(countryDO.getName());
			//将其放入临时缓存中
			countryMap.put(countryName, new CityItem(countryDO.getName(), countryDO.getCode(), selectedCityNames.contains(countryDO.getCode()) ? 1 : 0));
		}
		
		//转换后的城市列表
		ArrayList sortedCountries = new ArrayList();
		// The keys are copied into a list because HashMap order is arbitrary; PinyinComparator
		// then fixes the display order.
		for (Iterator iterator1 = countryMap.keySet().iterator(); iterator1.hasNext();)
		{
			String countryName = (String) iterator1.next();
			//添加城市名称到排序列表中
			sortedCountries.add(countryName);
			Log.d(TAG, (new StringBuilder("before sort country name[")).append(countryName).append("]").toString());
		}
    
		//排序城市名称
		Collections.sort(sortedCountries, new PinyinComparator());
		
		Iterator iterator2 = sortedCountries.iterator();
		//存储转换后的城市数据
		allCities = new ArrayList();	
		// 存储转换后的城市头
		sectionHeaders = new ArrayList();
		
		// Starts at '#', so the first city whose letter differs from '#' opens a section. Because
		// itemIdx starts at -1, that first section gets index 0.
		char currentLetter = 0x23;
		int itemIdx = -1;
		char nextLetter = currentLetter;
		int cityIdx = 0;
		//遍历排序后的城市名称列表，并重新设置
		int itemPos;
		for (; iterator2.hasNext();)
		{
			//创建城市对象
			CityItem countryDO = new CityItem();
			//取出城市名称字符串，并在临时缓存中找到对应的城市数据，重新赋值给城市对象
			String cityName = (String) iterator2.next();
			Log.d(TAG, (new StringBuilder("after sort country name[")).append(cityName).append("]").toString());
			// The display name, code and state come from countryMap, so the substitute key from
			// normalizeCityName is used only for ordering and lettering.
			countryDO.setName(((CityItem) countryMap.get(cityName)).getName());
			countryDO.setCode(((CityItem) countryMap.get(cityName)).getCode());
			countryDO.setState(((CityItem) countryMap.get(cityName)).getState());
			//设置城市序号
			countryDO.setPosition(cityIdx);
			//解析转拼音
			char pinYinChar;
			String cityPinyin;
			String pinyinSource = cityName;
			// Only the part before a full-width opening parenthesis feeds the pinyin, so "X（Y）" is
			// lettered by X.
			if (cityName.contains("\uFF08"))
			{
				//只取（之前的部分
				pinyinSource = cityName.substring(0, cityName.indexOf("\uFF08"));
			} 
			cityPinyin = PinyinHelper.toPinyin(pinyinSource);
			//转大写
			cityPinyin = cityPinyin.toUpperCase();
			
			// Runs after uppercasing, so the fixed overrides are already in the uppercase form the
			// section letters use.
			cityPinyin = resolveCityCode(cityName, cityPinyin);
			Log.d(TAG, (new StringBuilder("country pinyin string[")).append(cityPinyin).append("]").toString());
			//取字符串的第一个字符
			char chars[] = cityPinyin.toCharArray();

			// An empty pinyin string gives no characters. The city then reuses the previous
			// letter, opens no section and does not advance cityIdx.
			if (chars != null && chars.length > 0)
			{
				
				pinYinChar = chars[0];
				Log.d(TAG, (new StringBuilder("country pinyin[")).append(pinYinChar).append("]").toString());
				//临时字符不等于当前字符时
				if (nextLetter != pinYinChar)
				{
					sectionHeaders.add(countryDO);
					itemIdx++;
				}
				cityIdx++;
			} else
			{
				//否则沿用上一个字母
				pinYinChar = nextLetter;
			}
			// The section index points into sectionLetters and sectionPositions.
			countryDO.setSectionIndex(itemIdx);
			countryDO.setLetter((new StringBuilder()).append(pinYinChar).toString());
			allCities.add(countryDO);
			nextLetter = pinYinChar;
		}

		// With no cities there are no headers, and the method returns leaving sectionLetters and
		// sectionPositions as they were.
		if (sectionHeaders == null || sectionHeaders.size() == 0)
		{
			return;
		}
		// itemPos is reused here as the section count.
		itemPos = sectionHeaders.size();
		sectionLetters = new String[itemPos];
		sectionPositions = new int[itemPos];
		for (int sIdx = 0; sIdx < itemPos; sIdx++)
		{
			String sectionLetter = "#";
			itemIdx = 0;
			// Each header's letter and position fill slot sIdx of the parallel arrays.
			CityItem sectionHeaderItem = (CityItem) sectionHeaders.get(sIdx);
			if (sectionHeaderItem != null)
			{
				sectionLetter = sectionHeaderItem.getLetter();
				itemIdx = sectionHeaderItem.getPosition();
			}
			sectionLetters[sIdx] = sectionLetter;
			sectionPositions[sIdx] = itemIdx;
		}
	}
	/**
	 * Maps each normalized key to a copy of its raw city; buildCountryIndex replaces it on every
	 * call.
	 */
	private Map countryMap;

	/**
	 * Appends without clearing, so it relies on running once. permitCities must already be set
	 * from the intent extras, because .size() on null would throw.
	 */
	private void collectSelectedNames()
	{
		if (permitCities.size() > 0)
		{
			for (int i = 0; i < permitCities.size(); i++)
				selectedCityNames.add(((CityItem) permitCities.get(i)).getCode());

		}
	}

	/**
	 * The add order defines the slot index that onClick and refreshSelectedCities use with
	 * selectedCities.
	 */
	private void bindViewLists()
	{
		cityNameViews.add(firstCityName);
		cityNameViews.add(secondCityName);
		cityNameViews.add(thirdCityName);
		cityIconViews.add(firstCityIcon);
		cityIconViews.add(secondCityIcon);
		cityIconViews.add(thirdCityIcon);
		cityLayouts.add(firstCityLayout);
		cityLayouts.add(secondCityLayout);
		cityLayouts.add(thirdCityLayout);
	}

	/**
	 * Hides the whole slot bar when nothing is in selectedCities. Otherwise it fills at most three
	 * slots; for example, five cities fill slots 0 to 2. The icon in each slot reflects the city's
	 * state (0 unticked, otherwise ticked).
	 */
	final void refreshSelectedCities()
	{
		if (selectedCities.size() == 0)
			selectedContainer.setVisibility(View.GONE);
		else
		{
			selectedContainer.setVisibility(View.VISIBLE);
			int cityCount = selectedCities.size() >= 3 ? 3 : selectedCities.size();
			for (int i = 0; i < cityCount; i++)
			{
				((RelativeLayout) cityLayouts.get(i)).setVisibility(View.VISIBLE);
				if (((CityItem) selectedCities.get(i)).getState() == 0)
				{
					((ImageView) cityIconViews.get(i)).setBackgroundResource(2130838172);
				} else
				{
					((ImageView) cityIconViews.get(i)).setBackgroundResource(2130838170);
				}
				((TextView) cityNameViews.get(i)).setText(((CityItem) selectedCities.get(i)).getName());
			}

		}
	}

	/**
	 * Shows the loading dialog first; CityListCallback receives the service's reply.
	 */
	private void requestCityList()
	{
		showDialogLoading(getString(2131623951));
		loginCityService.queryLoginCity(sndaId, new CityListCallback(this));
	}

	/**
	 * Swaps both tab icons and then loads the overseas list. Unlike loadDomesticTab, it shows no
	 * loading dialog.
	 */
	private void loadOverseasTab()
	{
		domesticTabIcon.setImageResource(2130838286);
		overseasTabIcon.setImageResource(2130838309);
		CityLoadTask task = new CityLoadTask(this, overseasCities);
		task.execute();
	}

	final void loadDomesticTab()
	{
		domesticTabIcon.setImageResource(2130838287);
		overseasTabIcon.setImageResource(2130838308);
		showDialogLoading(getString(2131623951));
		CityLoadTask task = new CityLoadTask(this, domesticCities);
		task.execute();
	}

	/**
	 * The adapter doubles as the scroll listener so the pinned header can follow scrolling. The
	 * header view is inflated only on the first call and reused on later reloads. The side bar
	 * gets the same sectionLetters array as the adapter, so letters and sections line up.
	 */
	final void setupListView()
	{
		adapter = new CityListAdapter(this, allCities, sectionLetters, sectionPositions);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(adapter);
		if (pinnedHeaderView == null)
		{
			pinnedHeaderView = LayoutInflater.from(this).inflate(2130903141, listView, false);
			listView.setPinnedHeader(pinnedHeaderView);
		}
		// Runs after initializeUi has cleared the divider, so this drawable is the one that stays.
		listView.setDivider(getResources().getDrawable(2130837796));
		listView.setOnItemClickListener(this);
		sideBar.setSections(sectionLetters);
		sideBar.setVisibility(View.VISIBLE);
		sideBar.setOnTouchingLetterChangedListener(new LetterChangedListener(this));
	}

	/**
	 * The button label first counts permitCities. collectSelectedNames runs before requestCityList
	 * so the loaded cities can be marked ticked. The list request and the side-bar hint only
	 * happen when the title view exists.
	 */
	protected void initializeUi()
	{
		selectButton.setText(getString(2131623936, (new StringBuilder()).append(permitCities.size()).toString()));
		firstCityLayout.setOnClickListener(this);
		secondCityLayout.setOnClickListener(this);
		thirdCityLayout.setOnClickListener(this);
		collectSelectedNames();
		bindViewLists();
		getParameters();
		initTitleOfActionBar("\u767B\u5F55\u5730\u4FDD\u62A4");
		initBackOfActionBar();
		titleView = (TextView) findViewById(2131492990);
		if (titleView != null)
		{
			titleView.setVisibility(View.VISIBLE);
			titleView.setText(accountName);
			listView.setDivider(null);
			listView.setDividerHeight(0);
			requestCityList();
			sideBar.setTextView(sideBarHint);
		}
	}

	/**
	 * Joins the codes with commas, so ["A1","B2"] is sent as "A1,B2". An empty selection sends
	 * nothing.
	 */
	void submitSelectedCities()
	{
		if (selectedCityNames.size() == 0)
			return;
		StringBuilder builder = new StringBuilder();
		builder.append((String) selectedCityNames.get(0));
		if (selectedCityNames.size() > 1)
		{
			for (int i = 1; i < selectedCityNames.size(); i++)
				builder.append((new StringBuilder(",")).append((String) selectedCityNames.get(i)).toString());

		}
		loginCityService.updatePermitCities(sndaId, builder.toString(), new CitySubmitCallback(this));
	}

	/**
	 * Reads the active tab back from the icon. loadOverseasTab sets the domestic icon to the image
	 * compared here, so a match means the overseas list is showing and the domestic one is loaded;
	 * otherwise the overseas one is loaded.
	 */
	protected void toggleDomesticTab()
	{
		if (domesticTabIcon.getDrawable().getConstantState().equals(getResources().getDrawable(2130838286).getConstantState()))
		{
			loadDomesticTab();
			adapter.notifyDataSetChanged();
		} else
		{
			loadOverseasTab();
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Mirrors toggleDomesticTab: the overseas icon is compared with the image loadDomesticTab
	 * gives it. A mismatch loads the domestic list and a match loads the overseas one.
	 */
	protected void toggleOverseasTab()
	{
		if (!overseasTabIcon.getDrawable().getConstantState().equals(getResources().getDrawable(2130838308).getConstantState()))
		{
			loadDomesticTab();
			adapter.notifyDataSetChanged();
		} else
		{
			loadOverseasTab();
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onClick(View view)
	{
		// The three ids are the ones onViewChanged binds to firstCityLayout, secondCityLayout and
		// thirdCityLayout; any other id falls back to slot 0.
		int cityIdx = 0;
		switch (view.getId())
		{
			case 2131493332:
				cityIdx = 0;
				break;

			case 2131493335:
				cityIdx = 1;
				break;

			case 2131493338:
				cityIdx = 2;
				break;
		}
		// A slot only has text after refreshSelectedCities filled it, which guarantees that
		// selectedCities has an entry at cityIdx.
		if (!TextUtils.isEmpty(((TextView) cityNameViews.get(cityIdx)).getText()))
		{
			//如果已选中，则取消选中
			if (((CityItem) selectedCities.get(cityIdx)).getState() == 1)
			{
				//从城市名字列表删除
				if (selectedCityNames.contains(((CityItem) selectedCities.get(cityIdx)).getCode()))
					selectedCityNames.remove(((CityItem) selectedCities.get(cityIdx)).getCode());
				// Clears the state of every allCities entry with this code, so the list rows match
				// the slot.
				int i = 0;
				for (; i < allCities.size(); i++)
				{
					if (((CityItem) allCities.get(i)).getCode().equals(((CityItem) selectedCities.get(cityIdx)).getCode()))
						((CityItem) allCities.get(i)).setState(0);
				}

				((CityItem) selectedCities.get(cityIdx)).setState(0);
				((ImageView) cityIconViews.get(cityIdx)).setBackgroundResource(2130838172);
			} else
			{
				//同步所有城市列表中的选中状态
				for (int i = 0; i < allCities.size(); i++)
					if (((CityItem) allCities.get(i)).getCode().equals(((CityItem) selectedCities.get(cityIdx)).getCode()))
						((CityItem) allCities.get(i)).setState(1);

				//如果城市列表中不存在，则添加
				if (!selectedCityNames.contains(((CityItem) selectedCities.get(cityIdx)).getCode()))
					selectedCityNames.add(((CityItem) selectedCities.get(cityIdx)).getCode());
				((CityItem) selectedCities.get(cityIdx)).setState(1);
				((ImageView) cityIconViews.get(cityIdx)).setBackgroundResource(2130838170);
			}
			// Both branches change item states that the list rows render, so the adapter is
			// refreshed before the count label.
			adapter.notifyDataSetChanged();
			//设置确定选择的数量
			selectButton.setText(getString(2131623936, (new StringBuilder()).append(selectedCityNames.size()).toString()));
		}
	}

	/**
	 * Flips the state of the clicked item and its checkbox together. Any shortcut slot holding the
	 * same code is then updated and redrawn. The code is added or removed with a contains check,
	 * so selectedCityNames never holds duplicates.
	 */
	@Override
	public void onItemClick(AdapterView adapterview, View view, int selectedIdx, long id)
	{
		Log.d(TAG, (new StringBuilder("onItemClick stat position[")).append(selectedIdx).append("] id[").append(id).append("]").toString());
		CityItem countryItem = (CityItem) adapter.getItem(selectedIdx);
		CheckBox checkBox = (CheckBox) view.findViewById(2131493347);
		if (countryItem.getState() == 1)
		{
			countryItem.setState(0);
			checkBox.setChecked(false);
		} else
		{
			countryItem.setState(1);
			checkBox.setChecked(true);
		}
		if (checkBox.isChecked())
		{
			for (int i = 0; i < selectedCities.size(); i++)
				if (((CityItem) selectedCities.get(i)).getCode().equals(countryItem.getCode()))
				{
					((CityItem) selectedCities.get(i)).setState(1);
					// Redraws inside the loop, once per matching slot.
					refreshSelectedCities();
				}

			if (!selectedCityNames.contains(countryItem.getCode()))
				selectedCityNames.add(countryItem.getCode());
		} else
		{
			for (int i = 0; i < selectedCities.size(); i++)
				if (((CityItem) selectedCities.get(i)).getCode().equals(countryItem.getCode()))
				{
					((CityItem) selectedCities.get(i)).setState(0);
					refreshSelectedCities();
				}

			if (selectedCityNames.contains(countryItem.getCode()))
				selectedCityNames.remove(countryItem.getCode());
		}
		// The label always counts selectedCityNames, not the ticked rows.
		selectButton.setText(getString(2131623936, (new StringBuilder()).append(selectedCityNames.size()).toString()));
	}

}
