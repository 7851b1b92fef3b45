/*
 * Shows a pull-to-refresh list of goods for one game, filtered by privilege category and G-point
 * range, and loads it from CreditVipApi.queryGoods. onCreate binds the views, restores the last
 * game id and name from GlobalSettings, and makes the first request with request type 1. Every
 * request reads the shared fields gameId, levelIndex, minPoints and maxPoints at call time, so
 * selectLevel, selectPointRange and onActivityResult must change them before a reload.
 * updateGoodsList merges each result into goodsList according to its request type.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.crm.adapter.GoodsListAdapter;
import com.mirovik.sdaccountkey.crm.model.StatisticsInfo;
import com.mirovik.sdaccountkey.crm.service.CreditVipApi;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.util.view.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Crm_GMallGoodsList extends BaseActivity {
	PullToRefreshListView goodsListView;
	LinearLayout bottomLayout = null;
	LinearLayout footerLayout = null;
	TextView footerText;
	GoodsListAdapter goodsAdapter;
	ProgressBar footerProgress;
	View footerView;
	RelativeLayout emptyLayout;
	private TextView emptyText;
	private ImageView emptyImage;
	private LinearLayout gameInfoLayout; // 游戏条
	private TextView gameNameText; // 游戏名称
	TextView levelFilterText; // 特权类别筛选
	TextView pointFilterText; // G分区间筛选
	/**
	 * Passed to GoodsListAdapter in onCreate; updateGoodsList clears and refills this same object
	 * instead of assigning a new list.
	 */
	List goodsList;
	private LayoutInflater inflater;
	Handler refreshHandler;
	int pageOffset = 0;
	/**
	 * Stays -1 until a game is restored from GlobalSettings or picked in onActivityResult, and is
	 * sent to the server as it is.
	 */
	private int gameId = -1;
	private int pageNo = 1;
	int levelIndex = 0; // 特权层级
	private int vipLevel = 0; // VIP等级
	private int orderType = 0;
	/**
	 * Together with maxPoints, -1 means that side of the range is open; for example "10001G分以上"
	 * gives 10001 and -1.
	 */
	int minPoints = -1; // 积分下限
	int maxPoints = -1; // 积分上限
	private List filterOptions;
	/**
	 * selectLevel stores the position of the chosen name as levelIndex, so reordering these
	 * entries changes the category that is requested.
	 */
	String levelNames[] = { "所有特权", "游戏道具", "VIP会员卡", "特权礼包", "点券", "成长值" };
	/**
	 * selectPointRange maps these entries by position 0 to 6 to fixed bounds, so the texts and
	 * those bounds must stay aligned.
	 */
	String pointRangeNames[] = { "所有特权", "100G分以下", "101-500G分", "501-1000G分",
			"1001-2000G分", "2001-10000G分", "10001G分以上" };
	private CreditVipApi goodsService;
	/**
	 * Both labels are loaded from string resources in onCreate and serve as dialog titles; a
	 * filter text view showing one of them counts as "no filter".
	 */
	String allLevelsLabel = "";
	String allPointsLabel = "";
	String selectedText = "";

	/**
	 * 重新加载第一页
	 */
	final void reloadGoods() {
		// Offset 0 restarts from the first item, and type 5 makes updateGoodsList replace the list
		// rather than append to it.
		requestGoods(0, refreshHandler, 5);
	}

	/**
	 * 使用指定参数向后台请求商品数据
	 */
	final void requestGoods(int offsetTmp, Handler handlerTmp, int reqType) {
		// Created once on first use and reused by every later request.
		if (goodsService == null)
			goodsService = new CreditVipApi(this);

		// 优先使用crm_hightsndaid,为空时使用手机号
		String crm_hightsndaid = GlobalSettings.getString2("crm_hightsndaid",
				"");
		// Read again on every request, so a changed stored level applies to the next query.
		vipLevel = GlobalSettings.getInt2("crm_vip_level", 0);
		String phoneNumber = "";
		if (crm_hightsndaid.isEmpty())
			phoneNumber = GlobalSettings.getString2("ak_main_phonenum", "");

		// reqType travels inside the callback so the result can later pick replace or append in
		// updateGoodsList.
		goodsService.queryGoods(phoneNumber, crm_hightsndaid, vipLevel,
				gameId, pageNo, levelIndex, minPoints, maxPoints, offsetTmp,
				orderType, new GoodsListCallback(this, handlerTmp, reqType));
	}

	/**
	 * 显示筛选对话框
	 */
	final void showFilterDialog(int type, String title) {
		// The list is reused and cleared so options from an earlier dialog are not shown twice.
		if (filterOptions == null)
			this.filterOptions = new ArrayList();
		else
			filterOptions.clear();

		// Type 1 lists categories and type 2 lists point ranges; any other type yields a dialog
		// with no options.
		if (type == 1) {
			for (int i = 0; i < levelNames.length; i++)
				filterOptions.add(levelNames[i]);
		} else if (type == 2) {
			for (int i = 0; i < pointRangeNames.length; i++)
				filterOptions.add(pointRangeNames[i]);
		}

		LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.listview, null);
		RadioGroup mRadioGroup = (RadioGroup) layout
				.findViewById(R.id.radioGroup);
		// Drops any buttons the inflated layout already holds so that only the options added below
		// appear.
		mRadioGroup.removeAllViews();
		Iterator iter = filterOptions.iterator();
		RadioButton btTmp = null;
		while (iter.hasNext()) {
			String tmp = (String) iter.next();
			btTmp = (RadioButton) LayoutInflater.from(this).inflate(
					R.layout.radiobutton, null);
			btTmp.setText(tmp);
			// Each button's listener carries the dialog type, so the same listener class can serve
			// both filters.
			btTmp.setOnCheckedChangeListener(new GoodsCheckListener(this, type));
			mRadioGroup.addView(btTmp, LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);

			// When the filter view still shows its "all" label, the first entry is preselected;
			// for example, if levelFilterText shows allLevelsLabel, "所有特权" is checked.
			String selectedText = "";
			if (type == 1) {
				if (this.levelFilterText.getText().toString()
						.equals(allLevelsLabel)) {
					selectedText = levelNames[0];
				} else {
					selectedText = this.levelFilterText.getText().toString();
				}
			} else if (type == 2) {
				if (this.pointFilterText.getText().toString()
						.equals(allPointsLabel)) {
					selectedText = this.pointRangeNames[0];
				} else {
					selectedText = this.pointFilterText.getText().toString();
				}
			}

			// Preselection needs an exact text match, so a label that is not in the options leaves
			// every button unchecked.
			if (!selectedText.equals("") && tmp.equals(selectedText))
				mRadioGroup.check(btTmp.getId());
		}

		View classifyView = LayoutInflater.from(this).inflate(
				R.layout.radiogroup, null);
		RelativeLayout mLayout = (RelativeLayout) classifyView
				.findViewById(R.id.include_layout);
		// The option group is placed inside the generic dialog layout's include_layout container.
		mLayout.addView(layout);

		// 确定按钮
		Button btOKTemp = (Button) classifyView.findViewById(R.id.btnOK);
		btOKTemp.setVisibility(View.VISIBLE);
		// The confirm listener gets the type so it knows which filter the checked option belongs
		// to.
		btOKTemp.setOnClickListener(new ConfirmSelectionListener(this, type));
		// 取消按钮
		Button btTemp = (Button) classifyView.findViewById(R.id.btnDown);
		btTemp.setVisibility(View.VISIBLE);
		btTemp.setOnClickListener(new DismissDialogListener(this));

		showDialog(title, classifyView);
	}

	static void openFilterDialog(Crm_GMallGoodsList activity, int type) {
		// The dialog title is the matching "all" label; types other than 1 and 2 open nothing.
		if (type == 1)
			activity.showFilterDialog(1, activity.allLevelsLabel);
		else if (type == 2)
			activity.showFilterDialog(2, activity.allPointsLabel);
	}

	/**
	 * 请求类型1、2、5替换列表内容,3追加列表中尚未包含的商品
	 */
	static void updateGoodsList(Crm_GMallGoodsList activity, Object data, int reqType) {
		// data must be a List; in case 3 each element is cast to StatisticsInfo as it is read.
		switch (reqType) {
		case 1:
		case 2:
		case 5: {
			List newList = (List) data;
			// Clearing and refilling keeps the adapter's list object the same.
			activity.goodsList.clear();
			activity.goodsList.addAll(newList);
			break;
		}
		case 3: {
			List newList = (List) data;
			ArrayList appendList = new ArrayList();
			// Duplicates are checked only against the current list, so two new items that share a
			// newCount are both appended.
			for (StatisticsInfo info : (List<StatisticsInfo>) newList) {
				if (!activity.containsGoods(info))
					appendList.add(info);
			}
			activity.goodsList.addAll(appendList);
			break;
		}
		default:
			break;
		}
	}

	private void showEmptyMessage(String msg) {
		emptyLayout.setVisibility(View.VISIBLE);
		emptyImage.setImageDrawable(getResources().getDrawable(
				R.drawable.iv_no_info));
		emptyText.setText(msg);
	}

	/**
	 * Two goods count as equal when getNewCount matches; the whole list is scanned, and one match
	 * is enough to return true.
	 */
	private boolean containsGoods(StatisticsInfo info) {
		Iterator iterator = this.goodsList.iterator();
		StatisticsInfo compareInfo = null;
		boolean isContain = false;

		while (iterator.hasNext()) {
			compareInfo = (StatisticsInfo) iterator.next();
			// Once a match sets isContain to true, later mismatches keep it true; with counts 4
			// and 7 in the list and 7 in info, the result is true.
			isContain = compareInfo.getNewCount() == info.getNewCount() ? true
					: isContain;
		}

		return isContain;
	}

	/**
	 * Sets levelIndex to the position of the name, for example "VIP会员卡" gives 2; an unknown name
	 * leaves levelIndex unchanged.
	 */
	static void selectLevel(Crm_GMallGoodsList activity, String name) {
		int length = activity.levelNames.length;
		for (int i = 0; i < length; i++) {
			if (name.equals(activity.levelNames[i])) {
				activity.levelIndex = i;
				break;
			}
		}
	}

	/**
	 * 根据选中的G分区间设置积分上下限,-1表示不限
	 */
	static void selectPointRange(Crm_GMallGoodsList activity, String name) {
		// A name that matches no entry leaves both bounds unchanged; for example "501-1000G分" sets
		// 501 and 1000, and the integer ranges join without gaps.
		if (name.equals(activity.pointRangeNames[0])) {
			activity.minPoints = -1;
			activity.maxPoints = -1;
		} else if (name.equals(activity.pointRangeNames[1])) {
			activity.minPoints = 0;
			activity.maxPoints = 100;
		} else if (name.equals(activity.pointRangeNames[2])) {
			activity.minPoints = 101;
			activity.maxPoints = 500;
		} else if (name.equals(activity.pointRangeNames[3])) {
			activity.minPoints = 501;
			activity.maxPoints = 1000;
		} else if (name.equals(activity.pointRangeNames[4])) {
			activity.minPoints = 1001;
			activity.maxPoints = 2000;
		} else if (name.equals(activity.pointRangeNames[5])) {
			activity.minPoints = 2001;
			activity.maxPoints = 10000;
		} else if (name.equals(activity.pointRangeNames[6])) {
			activity.minPoints = 10001;
			activity.maxPoints = -1;
		}
	}

	/**
	 * A static wrapper that lets code outside the class reach the private showEmptyMessage.
	 */
	static void displayEmptyMessage(Crm_GMallGoodsList activity, String msg) {
		activity.showEmptyMessage(msg);
	}

	static void showGoodsList(Crm_GMallGoodsList activity) {
		// Hides the empty placeholder and shows the list in its place.
		activity.emptyLayout.setVisibility(View.GONE);
		activity.goodsListView.setVisibility(View.VISIBLE);
	}

	static void showBottomLayout(Crm_GMallGoodsList activity) {
		activity.bottomLayout.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 993 is handled; "id" must be a numeric string or Integer.valueOf throws
		// NumberFormatException.
		if (resultCode == 993) {
			int newGameId = Integer.valueOf(data.getStringExtra("id"));
			// Filters are reset only when the game changes; picking the same game keeps them but
			// still reloads.
			if (this.gameId != newGameId) {
				this.gameId = newGameId;
				this.levelFilterText.setText(this.allLevelsLabel);
				this.pointFilterText.setText(this.allPointsLabel);
				this.levelIndex = 0;
				this.minPoints = -1;
				this.maxPoints = -1;
			}

			this.gameNameText.setText(data.getStringExtra("name"));
			// Persisted so that the next onCreate restores the game id and the title text.
			GlobalSettings.putInt("crm_gmall_goodslist_game_id", gameId);
			GlobalSettings
					.putString("crm_gmall_goodslist_game_name",
							this.gameNameText.getText()
									.toString());
			// Reloads with the current filters whether or not the game changed.
			this.reloadGoods();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crm_gmall_goods_list);
		inflater = getLayoutInflater();
		
		initTitleOfActionBar("VIP特权");
		initBackOfActionBar();
		mBackImageView = (ImageView) findViewById(R.id.ivBack);
		// Every lookup below, goodsListView included, runs only when ivBack exists, so the layout
		// must provide it before the footer setup further down.
		if (mBackImageView != null) {
			mBackImageView.setImageResource(R.drawable.ic_dark_action_gmall);
			mBackImageView.setVisibility(View.VISIBLE);
			mBackImageView.setOnClickListener(new MyGMallClickListener(this));

			bottomLayout = (LinearLayout) findViewById(R.id.llayout_bottom);// 底部布局
			this.emptyLayout = (RelativeLayout) this.findViewById(R.id.empty_layout);
			emptyText = (TextView) emptyLayout.findViewById(R.id.empty_text);
			emptyImage = (ImageView) emptyLayout.findViewById(R.id.empty_image);

			// 筛选条件栏
			gameInfoLayout = (LinearLayout) this.findViewById(R.id.llayout_condition);
			gameInfoLayout.setVisibility(View.VISIBLE);
			gameNameText = (TextView) gameInfoLayout.findViewById(R.id.tv_game_name);
			String lastGameName = GlobalSettings.getString2(
					"crm_gmall_goodslist_game_name", "切换游戏");
			gameNameText.setText(lastGameName);
			gameNameText.setOnClickListener(new GameSelectClickListener(this));
			levelFilterText = (TextView) gameInfoLayout
					.findViewById(R.id.tv_goodslist_filter_level);
			levelFilterText.setOnClickListener(new GoodsListRefreshClickListener(
					this));
			pointFilterText = (TextView) gameInfoLayout
					.findViewById(R.id.tv_goodslist_filter_point);
			pointFilterText.setOnClickListener(new GoodsListTabClickListener(this));

			// The empty message stays visible until showGoodsList is called.
			this.showEmptyMessage("还没有商品信息");
			goodsListView = (PullToRefreshListView) this
					.findViewById(R.id.allguild_listview);

			// The labels are needed by openFilterDialog and showFilterDialog, and by
			// onActivityResult when it resets the filter texts.
			allLevelsLabel = getResources().getString(R.string.all_levels);
			allPointsLabel = getResources().getString(R.string.all_points);
		}

		// Falls back to -1 when no game has ever been stored.
		this.gameId = GlobalSettings.getInt2("crm_gmall_goodslist_game_id", -1);

		if (goodsList == null)
			goodsList = new ArrayList();

		// 设置底部
		this.footerView = inflater.inflate(R.layout.priflist_bottom_item, null);
		footerText = (TextView) footerView.findViewById(R.id.tv_item_name);
		footerProgress = (ProgressBar) footerView
				.findViewById(R.id.pro_item_bar);
		footerLayout = (LinearLayout) footerView.findViewById(R.id.bm_item);
		goodsListView.addFooterView(footerView);
		goodsListView.setFootCoverNoHeight();
		goodsListView
				.setLineImage((ImageView) this.findViewById(R.id.title_line));
		TextView footerLineView = (TextView) goodsListView
				.findViewById(R.id.foot_line);
		footerLineView.setVisibility(View.GONE);

		// 适配器、监听器
		goodsAdapter = new GoodsListAdapter(this, goodsList);
		goodsListView.setAdapter(goodsAdapter);
		goodsListView.setOnScrollListener(new LoadMoreScrollListener(this));
		goodsListView.setOnRefreshListener(new RefreshListener(this));
		// The handler must exist before the first request, because requestGoods wraps it in the
		// callback.
		refreshHandler = new GoodsListHandler(this);
		// Hidden here; showBottomLayout makes it visible again.
		bottomLayout.setVisibility(View.GONE);
		// Type 1 makes updateGoodsList replace the list with the first result.
		this.requestGoods(0, refreshHandler, 1);
	}
}
