/*
 * Shows a game picker whose data source is chosen by the "from" extra. Area and server lists and
 * gift games come from OpenGameApi, pre-called games from CrmApiClient, VIP games from
 * CreditVipApi, and any other value (or no intent) uses GameListLoader. onCreate starts one
 * request, or two in the GameListLoader path, and each result goes to a callback object built
 * around this activity. The static buildSections turns a list of AppItem into pinyin-ordered
 * SectionItem rows plus section titles and header positions, writing all of them into this
 * activity's fields.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.crm.adapter.CountrySectionAdapter;
import com.mirovik.sdaccountkey.crm.service.CrmApiClient;
import com.mirovik.sdaccountkey.crm.service.CreditVipApi;
import com.mirovik.sdaccountkey.crm.service.OpenGameApi;
import com.mirovik.sdaccountkey.crm.widget.SideBar;
import com.mirovik.sdaccountkey.gask.util.StringUtils;
import com.mirovik.sdaccountkey.ui.view.PinnedHeaderListView;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.util.model.AppItem;
import com.mirovik.sdaccountkey.util.model.SectionItem;
import com.mirovik.sdaccountkey.network.GameListCallback;
import com.mirovik.sdaccountkey.network.GameListLoader;
import com.quararex.whq.android.util.PinyinComparator;
import com.quararex.whq.android.util.PinyinUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class CRM_GameList extends BaseActivity{
  
  static final String TAG = CRM_GameList.class.getName();
  
  /**
   * Checked in onCreate right after the first GameListLoader fetch: a still-null value triggers
   * the second fetch.
   */
  List games;
  // 解析汉字的selection
  String[] sectionTitles;
  /**
   * One SectionItem per input item, in sorted order; index i lines up with appIds[i].
   */
  ArrayList sectionItems;
  /**
   * Holds the first SectionItem of each run of items sharing a first letter, in sorted order.
   */
  ArrayList sectionHeaders;
  /**
   * Parallel to sectionItems: entry i is the app id split off the i-th sorted key.
   */
  String[] appIds;
  CountrySectionAdapter countryAdapter;
  PinnedHeaderListView pinnedListView;
  private Handler mainHandler = new GameListSelectionHandler(this);
  // 侧边栏
  SideBar sideBar;
  
  // game area
  com.a.b.c areaCallback = new GameAreaCallback(this);
  // progress layout
  RelativeLayout progressLayout;
  
  // game service
  private OpenGameApi service;
  // game app id 
  private String giftAppId;
  
  Handler handler = new GameListHandler(this);
  
  // gift game callback
  com.a.b.c giftCallback = new GameTitleCallback(this);
  
  //vip game callback
  com.a.b.c vipCallback = new com.mirovik.sdaccountkey.crm.ui.GameListCallback(this);
  
  // 预呼叫
  com.a.b.c preCalledCallback = new GameAltCallback(this);
  
  com.a.b.c serverCallback = new ServerListCallback(this);
  
  /**
   * Parallel to sectionTitles: entry i is the row position of the i-th section header.
   */
  int[] sectionPositions;
  
  /**
   * 是否带有“全部游戏”选项
   */
  boolean hasAllGame = false;
  
  /**
   * Read from the "selection" extra; -1 when the extra is absent.
   */
  private int selection;
  
  // 按拼音排序并生成分组索引
  @SuppressWarnings("unchecked")
  static void buildSections(CRM_GameList activity, List items) {
    // Each key joins name and app id with "^^" so the id travels with its name through the pinyin
    // sort and is split off again at the first "^^" afterwards.
    ArrayList sortKeys = new ArrayList();
    for (AppItem item : (List<AppItem>) items) {
      sortKeys.add(item.getName() + "^^" + item.getAppId());
      Log.d(TAG, "before sort country name[" + item.getName() + "]");
    }
    activity.appIds = new String[items.size()];
    Collections.sort(sortKeys, new PinyinComparator());
    Iterator iterator = sortKeys.iterator();
    activity.sectionItems = new ArrayList();
    activity.sectionHeaders = new ArrayList();
    // sectionIndex starts at -1 and lastLetter at '#', so the first item whose letter is not '#'
    // opens section 0.
    int sectionIndex = -1;
    int index = 0;
    // position is stored before it is incremented, so the first sorted item gets position 0.
    int position = 0;
    char lastLetter = '#';
    while (iterator.hasNext()) {
      SectionItem sectionItem = new SectionItem();
      String key = (String) iterator.next();
      Log.d(TAG, "after sort country name[" + key + "]");
      sectionItem.setName(key.substring(0, key.indexOf("^^")));
      Log.i(TAG, "name = " + sectionItem.getName());
      activity.appIds[index] = key.substring(key.indexOf("^^") + 2);
      Log.i(TAG, "country = " + key);
      Log.i(TAG, "appids[index] = " + activity.appIds[index]);
      index++;
      // Worked example: sorted names whose pinyin is "AN", "BAI", "BEI" give letters A, B, B, so
      // sectionIndex is 0, 1, 1 and positions 0, 1, 2. The headers are the first and second items,
      // giving sectionTitles ["A","B"] and sectionPositions [0,1].
      String pinyin = PinyinUtils.getPinyin(key.substring(0, 1)).toUpperCase();
      // “朝”为多音字
      if ("\u671d\u9c9c".equals(sectionItem.getName())) {
        pinyin = "CX";
      }
      Log.i(TAG, "firstletter = " + pinyin);
      sectionItem.setFirstLetter(pinyin.substring(0, 1));
      sectionItem.setPosition(position);
      Log.d(TAG, "country pinyin string[" + pinyin + "]");
      char[] letters = pinyin.toCharArray();
      char letter;
      if (letters != null && letters.length > 0) {
        letter = letters[0];
        Log.d(TAG, "country pinyin[" + letter + "]");
        // A new header starts only when the letter changes from the previous item's, so equal
        // letters must be adjacent in the sorted order to share one section.
        if (lastLetter != letter) {
          activity.sectionHeaders.add(sectionItem);
          sectionIndex++;
        }
        position++;
      } else {
        letter = lastLetter;
      }
      sectionItem.setSectionIndex(sectionIndex);
      sectionItem.setSectionTitle("" + letter);
      activity.sectionItems.add(sectionItem);
      lastLetter = letter;
    }
    // With empty input no header is added, and sectionTitles and sectionPositions keep whatever
    // they held before.
    if (activity.sectionHeaders != null && activity.sectionHeaders.size() != 0) {
      int size = activity.sectionHeaders.size();
      // Logs only the last letter seen, not the full list of section letters.
      Log.i(TAG, "firstLetters = " + Arrays.asList(new Character[]{Character.valueOf(lastLetter)}).toString());
      activity.sectionTitles = new String[size];
      activity.sectionPositions = new int[size];
      for (int i = 0; i < size; i++) {
        SectionItem header = (SectionItem) activity.sectionHeaders.get(i);
        String title = "#";
        int headerPosition;
        // A null header falls back to title "#" at position 0.
        if (header != null) {
          title = header.getSectionTitle();
          headerPosition = header.getPosition();
        } else {
          headerPosition = 0;
        }
        activity.sectionTitles[i] = title;
        Log.i(TAG, "sections[i] = " + activity.sectionTitles[i]);
        activity.sectionPositions[i] = headerPosition;
      }
    }
  }
  
  @Override
  protected void getParameters() {
    // Every named "from" branch in onCreate replaces this title with its own.
    initTitleOfActionBar("请选择游戏");
    initBackOfActionBar();
    Intent intent = getIntent();
    if (intent != null){
      selection = intent.getIntExtra("selection", -1);
    }
  }
  
	@Override
	public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.account_manage_lv);
    getParameters();
    service = new OpenGameApi(this);
    
    // get pinnedheader listview and sidebar
    pinnedListView = (PinnedHeaderListView) findViewById(R.id.me_listview);
    sideBar = (SideBar) findViewById(R.id.sidebar);
    sideBar.setVisibility(View.GONE);
    
    // show progress layout
    progressLayout = (RelativeLayout)findViewById(R.id.login_form);
    progressLayout.setVisibility(View.VISIBLE);
    
    // 寻找壳子的appid
    Intent intentService = getIntent();

    // When the stored setting is empty the app id falls back to "89", the same fallback
    // CRM_Gift_AddAcount uses for its character lookup.
    giftAppId = GlobalSettings.getString2("crm_gift_appid",
        "");

    if(StringUtils.isEmpty(giftAppId)) {
      giftAppId = "89";
    }
    // get intent
    if (intentService != null){
      if(intentService.getStringExtra("from").equals("area")){
        // In these branches the progress layout is hidden and a loading dialog shows instead.
        progressLayout.setVisibility(View.GONE);
        showDialogLoading("正在加载游戏大区列表");
        initTitleOfActionBar("请选择游戏大区");
        // 调用service获取game area列表
        service.getGameAreaList(giftAppId, areaCallback);
      }else if(intentService.getStringExtra("from").equals("server")){
        progressLayout.setVisibility(View.GONE);
        showDialogLoading(getString(R.string.open_dialog_loading));
        initTitleOfActionBar("请选择游戏服务器");
        // The "area" extra is the area id CRM_Gift_AddAcount put when it opened this screen for a
        // server pick.
        service.getGameGroupList(giftAppId, intentService.getStringExtra("area"), serverCallback);
      }else if(intentService.getStringExtra("from").equals("giftgame")) {
        progressLayout.setVisibility(View.GONE);
        showDialogLoading(getString(R.string.open_dialog_loading));
        initTitleOfActionBar("请选择游戏");
        service.getGameList(giftCallback);
      }else if(intentService.getStringExtra("from").equals("pre_called_game")) {
        progressLayout.setVisibility(View.GONE);
        showDialogLoading("正在加载游戏列表");
        initTitleOfActionBar("请选择游戏");
        // hasAllGame is read only in the pre-called and VIP branches; everywhere else it stays
        // false.
        hasAllGame = intentService.getBooleanExtra("has_all_game", false);
        // 获取预呼叫的游戏列表
        new CrmApiClient(this).getGameList(preCalledCallback);
      }else if(intentService.getStringExtra("from").equals("vip_gmall_game")) {
        progressLayout.setVisibility(View.GONE);
        showDialogLoading("正在加载游戏列表");
        initTitleOfActionBar("请选择游戏");
        hasAllGame = intentService.getBooleanExtra("has_all_game", false);
        // 获取vip礼包的游戏列表
        new CreditVipApi(this).queryGames(vipCallback);
      }else {
        // Any other "from" value, such as "crm" from CRM_HotGameList, lands here: fetch type 1,
        // then type 2 only if games is still null once the first call returns.
        GameListLoader gameLoader = new GameListLoader(this);
        gameLoader.fetchGameList(gameListener, 1);
        if (games == null){
          gameLoader.fetchGameList(gameListener, 2);
        }
      }
    } else {
      // 获取游戏列表
      showDialogLoading("正在加载游戏列表");
      GameListLoader gameLoader = new GameListLoader(this);
      gameLoader.fetchGameList(gameListener, 1);
      if (games == null){
        gameLoader.fetchGameList(gameListener, 2);
      }
      }
	}
  
  /**
   * Field initializers run during construction, so gameListener is set before onCreate uses it
   * even though it is declared below.
   */
  public GameListCallback gameListener = new GameListLoadCallback(this);


}
