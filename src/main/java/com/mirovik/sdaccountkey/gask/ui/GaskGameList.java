/*
 * An activity that requests the game list from GameListManager and can turn a list of games into
 * lettered sections for a pinned-header list. onCreate reads the "from" extra through
 * getParameters, hides the side bar, shows the content layout and starts the request with
 * GaskGameListCallback as the listener. buildSections fills the activity's sectionHeaders,
 * indexItems, countryNames, sectionTitles and sectionPositions fields in one pass over the sorted
 * games. findGameId and getFirstLetter are separate static lookups by exact name and by first
 * pinyin letter.
 */
package com.mirovik.sdaccountkey.gask.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.core.data.GameItem;
import com.mirovik.sdaccountkey.core.data.SectionItem;
import com.mirovik.sdaccountkey.a.gamelist.GameListCallback;
import com.mirovik.sdaccountkey.a.gamelist.GameListManager;
import com.mirovik.sdaccountkey.crm.adapter.CountrySectionAdapter;
import com.mirovik.sdaccountkey.crm.widget.SideBar;
import com.mirovik.sdaccountkey.ui.view.PinnedHeaderListView;
import com.quararex.whq.android.util.PinyinConverter;
import com.quararex.whq.android.util.StringHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class GaskGameList extends BaseActivity{
	static final String TAG = GaskGameList.class.getSimpleName();
	CountrySectionAdapter adapter;
	/**
	 * countryNames receives the id part of each sorted key. sectionTitles and sectionPositions are
	 * filled by buildSections.
	 */
	String sectionTitles[], countryNames[], source;
	ArrayList sectionHeaders, indexItems;
	int sectionPositions[];
	PinnedHeaderListView listView;
	SideBar sideBar;
	RelativeLayout contentLayout;
	/**
	 * Built at construction, so it is already set when onCreate passes it to requestGameList.
	 */
	private GameListCallback dataListener = new GaskGameListCallback(this);

	/**
	 * A linear scan that parses the id of the first game whose name matches exactly. It returns 0
	 * when no game matches and throws NumberFormatException when that id is not numeric.
	 */
	static int findGameId(List games, String name){
		for(GameItem game : (List<GameItem>) games){
			if(game.getName().equals(name)){
				return Integer.parseInt(game.getId());
			}
		}
		return 0;
	}

	/**
	 * A null name gives "" and an empty name gives " ". Otherwise the result is the first letter
	 * of the upper-cased pinyin of the first character, or " " when that is blank. Example: pinyin
	 * "wang" gives "W".
	 */
	static String getFirstLetter(String name){
		if(name == null){
			return "";
		}
		if(name.length() <= 0){
			return " ";
		}
		String pinyin = PinyinConverter.toPinyin(name.substring(0, 1)).toUpperCase();
		return StringHelper.isBlank(pinyin) ? " " : pinyin.length() <= 0 ? " " : pinyin.substring(0, 1);
	}

	// Sorts the games by name and builds the section letters and their positions
	static void buildSections(GaskGameList activity, List games){
		ArrayList sortKeys = new ArrayList();
		for(GameItem game : (List<GameItem>) games){
			// Joining name and id with "^^" keeps each id with its name through the sort. The key
			// is split later at the first "^^".
			sortKeys.add(game.getName() + "^^" + game.getId());
			Log.d(TAG, "before sort country name[" + game.getName() + "]");
		}
		activity.countryNames = new String[games.size()];
		Collections.sort(sortKeys, new GameNameComparator(activity));
		Iterator iterator = sortKeys.iterator();
		activity.sectionHeaders = new ArrayList();
		activity.indexItems = new ArrayList();
		// Starts at -1 so that the first new letter moves it to section 0.
		int section = -1;
		int idIndex = 0;
		int position = 0;
		// With '#' as the starting letter, the first game opens a section unless its own letter is
		// '#'.
		char lastLetter = '#';
		while(iterator.hasNext()){
			SectionItem item = new SectionItem();
			String key = (String) iterator.next();
			Log.d(TAG, "after sort country name[" + key + "]");
			item.setName(key.substring(0, key.indexOf("^^")));
			activity.countryNames[idIndex] = key.substring(key.indexOf("^^") + 2);
			idIndex++;
			String pinyin = PinyinConverter.toPinyin(key.substring(0, 1)).toUpperCase();
			// This one name is given the pinyin "CX", so it is filed under C.
			if("朝鲜".equals(key.substring(0, key.indexOf("^^")))){
				pinyin = "CX";
			}
			item.setInitial(pinyin.substring(0, 1));
			item.setPosition(position);
			Log.d(TAG, "country pinyin string[" + pinyin + "]");
			char[] chars = pinyin.toCharArray();
			char letter;
			if(chars != null && chars.length > 0){
				letter = chars[0];
				Log.d(TAG, "country pinyin[" + letter + "]");
				// Only a change of letter from the previous item opens a section and adds the item
				// to indexItems. Adjacent items with the same letter share a section.
				if(lastLetter != letter){
					activity.indexItems.add(item);
					section++;
				}
				// Each item records the position before this increment. Example: A1, A2, B1 get
				// positions 0, 1, 2 and sections 0, 0, 1, which gives sectionTitles ["A","B"] and
				// sectionPositions [0,2].
				position++;
			}else{
				// With no pinyin characters the item reuses the previous letter and section, and
				// position does not advance.
				letter = lastLetter;
			}
			item.setSectionIndex(section);
			item.setSectionLetter("" + letter);
			activity.sectionHeaders.add(item);
			lastLetter = letter;
		}
		// With no games, sectionTitles and sectionPositions keep their previous values, which are
		// null on the first call.
		if(activity.indexItems != null && activity.indexItems.size() != 0){
			int size = activity.indexItems.size();
			activity.sectionTitles = new String[size];
			activity.sectionPositions = new int[size];
			for(int index = 0; index < size; index++){
				SectionItem item = (SectionItem) activity.indexItems.get(index);
				String letter = "#";
				int itemPosition;
				// A null entry falls back to "#" at position 0.
				if(item != null){
					letter = item.getSectionLetter();
					itemPosition = item.getPosition();
				}else{
					itemPosition = 0;
				}
				activity.sectionTitles[index] = letter;
				activity.sectionPositions[index] = itemPosition;
			}
		}
	}

	@Override
	protected void getParameters() {
		initTitleOfActionBar("请选择游戏");
		initBackOfActionBar();
		if(getIntent()!=null)
			source = getIntent().getStringExtra("from");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gask_game_list_layout);
		getParameters();
		
		listView = (PinnedHeaderListView)findViewById(R.id.gamelist_list);
		sideBar = (SideBar)findViewById(R.id.gamelist_sidebar);
		sideBar.setVisibility(View.GONE);
		contentLayout = (RelativeLayout)findViewById(R.id.gamelist_content);
		contentLayout.setVisibility(View.VISIBLE);
		new GameListManager(this).requestGameList(dataListener, 2);
	}
}
