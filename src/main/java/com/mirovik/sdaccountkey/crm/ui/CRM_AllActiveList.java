/*
 * Lists member events for one selected game in a pull-to-refresh list. loadActives fetches through
 * VipEventApi with the saved ids and VIP level and passes the refresh handler to
 * AllActiveListCallback. mergeActives then replaces or extends the items list that
 * ActiveListAdapter renders. The chosen game id and name are kept in GlobalSettings:
 * onActivityResult writes them after the game list returns, and onCreate reads them back. With no
 * saved game the screen falls back to id 89 and asks whether to switch.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.crm.adapter.ActiveListAdapter;
import com.mirovik.sdaccountkey.crm.model.AccountDetail;
import com.mirovik.sdaccountkey.crm.model.SndaIdUtils;
import com.mirovik.sdaccountkey.crm.service.VipEventApi;
import com.mirovik.sdaccountkey.gask.util.StringUtils;
import com.mirovik.sdaccountkey.util.view.PullToRefreshListView;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.util.GlobalSettings;

import java.util.ArrayList;
import java.util.List;

public class CRM_AllActiveList extends BaseActivity
{
	RelativeLayout emptyLayout;
	PullToRefreshListView listView;
	ActiveListAdapter adapter;
	/**
	 * Shared with ActiveListAdapter; mergeActives edits it in place, so the adapter keeps seeing
	 * the same list object.
	 */
	List items;
	Handler refreshHandler;
	TextView headerText, footerText;
	ProgressBar footerProgress;
	private TextView gameNameText;
	private LinearLayout headerView;
	View footerView;
	String gameId = "";
	String gameName = "";
	private VipEventApi activeService;
	private TextView messageText;
	private ImageView emptyImage;
	int pageNo = 0;
	View.OnClickListener drawerMenuListener = new DrawerMenuClickListener(
			this);
	LinearLayout headerLayout = null, footerLayout = null;

	final Handler createRefreshHandler()
	{
		Handler activeListHandler = new AllActiveListHandler(this);
		return activeListHandler;
	}

	final void loadActives(int what, Handler handler, int pageSize)
	{
		if (activeService == null)
		{
			activeService = new VipEventApi(this);
		}
		// The VIP level defaults to 0 when it was never stored. what is passed on as the request's
		// third argument, while the handler and the last int go only to the callback.
		String sndaIds = SndaIdUtils.getSndaIds();
		int vipLevel = GlobalSettings.getInt2("crm_vip_level", 0);

		activeService.getAvailableEventList(vipLevel, sndaIds, what, gameId,
				new AllActiveListCallback(this, handler, pageSize));
	}

	static void openGameList(CRM_AllActiveList activity)
	{
		Intent intent = new Intent();
		intent.setClass(activity, CRM_GameList.class);
		intent.putExtra("from", "giftgame");
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// Request code 993 is the same number that onActivityResult tests, there as the result
		// code.
		activity.startActivityForResult(intent, 993);
	}

	// Replaces the list for actions 1, 2 and 5; action 3 appends the new
	// actives that are not listed yet
	static void mergeActives(CRM_AllActiveList activity, Object data,
			int action)
	{
		// Any other action value leaves items unchanged.
		switch (action)
		{
		case 1:
		case 2:
		case 5:
		{
			ArrayList newItems = (ArrayList) data;
			activity.items.clear();
			activity.items.addAll(newItems);
			break;
		}
		case 3:
		{
			ArrayList newItems = (ArrayList) data;
			// When the list is empty, the batch is appended as is and the duplicate check is
			// skipped.
			if (activity.items.size() > 0)
			{
				ArrayList addedItems = new ArrayList();
				// A new item is kept only if no listed item shares its account id. Example: listed
				// {a, b} and new {b, c} leave {a, b, c}. Repeats within one batch are not compared
				// with each other.
				for (AccountDetail newItem : (ArrayList<AccountDetail>) newItems)
				{
					boolean duplicate = false;
					for (AccountDetail oldItem : (List<AccountDetail>) activity.items)
					{
						if (newItem.getAccountId().equals(oldItem.getAccountId()))
						{
							duplicate = true;
							break;
						}
					}
					if (!duplicate)
					{
						addedItems.add(newItem);
					}
				}
				if (addedItems.size() > 0)
				{
					activity.items.addAll(addedItems);
				}
				break;
			}
			activity.items.addAll(newItems);
			break;
		}
		default:
			break;
		}
	}

	final void showEmptyState(String tipText)
	{
		// Also shows the header layout and the game name, so the empty message appears together
		// with the game it refers to.
		emptyLayout.setVisibility(View.VISIBLE);
		emptyImage.setImageResource(R.drawable.person_default_avatarlogo);
		messageText.setText(tipText);
		headerLayout.setVisibility(View.VISIBLE);
		gameNameText.setText(gameName);
		gameNameText.setVisibility(View.VISIBLE);
	}

	final void hideTip()
	{
		headerLayout.setVisibility(View.GONE);
	}

	static void showList(CRM_AllActiveList activity)
	{
		activity.emptyLayout.setVisibility(View.GONE);
		activity.listView.setVisibility(View.VISIBLE);
	}

	static void showHeader(CRM_AllActiveList activity)
	{
		activity.headerLayout.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent paramIntent)
	{
		super.onActivityResult(requestCode, resultCode, paramIntent);

		// Only result code 993 carries a new game. The id and name are saved first so that later
		// starts restore them, and then the first page is reloaded.
		if (resultCode == 993)
		{
			this.gameId = paramIntent.getStringExtra("id");
			this.gameName = paramIntent.getStringExtra("name");
			GlobalSettings.putString("crm_active_game_id", this.gameId);
			GlobalSettings.putString("crm_active_game_name", this.gameName);

			loadActives(1, this.refreshHandler, 5);
		}
	}

	@Override
	protected void onCreate(Bundle paramBundle)
	{
		super.onCreate(paramBundle);
		setContentView(R.layout.sdk_fragment_nologin_content);
		this.activeService = new VipEventApi(this);
		initTitleOfActionBar("会员活动");
		this.initBackOfActionBar();
		headerLayout = (LinearLayout) findViewById(R.id.layout_loading);
		emptyLayout = (RelativeLayout) findViewById(R.id.layout_nologin);
		messageText = (TextView) findViewById(R.id.textview_login_info);
		this.emptyImage = ((ImageView) findViewById(R.id.imageview_logo));
		this.gameNameText = ((TextView) findViewById(R.id.textview_loginname));
		// The empty state is shown before anything loads, so the screen is not blank while
		// waiting.
		showEmptyState("近期无活动");

		this.mBackImageView = ((ImageView) findViewById(R.id.iv_back));
		if (this.mBackImageView != null)
		{
			this.mBackImageView.setImageResource(R.drawable.button_b_ic);
			this.mBackImageView.setVisibility(View.VISIBLE);
			this.mBackImageView.setOnClickListener(new ActiveSheetClickListener(
					this));
			listView = (PullToRefreshListView) findViewById(R.id.listview_newslist);
			// These reads default to "0". The later read, which defaults to "", is the one that
			// decides whether the prompt appears.
			gameId = GlobalSettings.getString2("crm_active_game_id", "0");
			gameName = GlobalSettings.getString2("crm_active_game_name", "");
		}
		if (items == null)
		{
			items = new ArrayList();
		}

		LayoutInflater layoutInflater = getLayoutInflater();
		this.footerView = layoutInflater.inflate(
				R.layout.ss_pull_to_refresh_footer, null);
		this.footerText = ((TextView) this.footerView
				.findViewById(R.id.pull_to_refresh_text));
		this.footerProgress = ((ProgressBar) this.footerView
				.findViewById(R.id.pull_to_refresh_progress));
		this.footerLayout = ((LinearLayout) this.footerView
				.findViewById(R.id.ll_pull_to_refresh_footer));
		// The footer is added before setAdapter, as ListView requires on older Android versions.
		listView.addFooterView(footerView);
		listView.setFootCoverNoHeight();

		listView.setLineImage((ImageView) findViewById(R.id.bottom_line));
		TextView localTextView1 = (TextView) listView
				.findViewById(R.id.pull_to_refresh_head_line_almost);
		localTextView1.setVisibility(View.GONE);

		headerView = ((LinearLayout) layoutInflater.inflate(
				R.layout.crm_header_item, null));
		this.headerText = ((TextView) this.headerView
				.findViewById(R.id.textview_hint));
		listView.addHeaderView(headerView);
		if (this.headerText != null)
		{
			this.headerText.setVisibility(View.VISIBLE);
			this.headerText.setText(this.gameName);
		}

		adapter = new ActiveListAdapter(this, items);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(new AllActiveListScrollListener(this));

		listView.setOnRefreshListener(new AllActiveListRetryListener(this));
		listView.showRefresh();
		refreshHandler = createRefreshHandler();
		gameId = GlobalSettings.getString2("crm_active_game_id", "");
		// With no saved game, id 89 is used and the user is asked. The two listeners handle
		// switching or keeping that choice, and no load starts here.
		if (StringUtils.isEmpty(gameId))
		{
			gameId = "89";
			String dlgTitle = "分类选择提示";
			String dlgMsg = "您当前所在的游戏分类是【龙之谷】，请问是否需要切换游戏分类？";

			this.showSimpleContentDialog(dlgTitle, dlgMsg, "切换分类", "继续使用",
					new ActiveListClickListener(this),
					new SelectDragonValleyClickListener(this));
		} else
		{
			refreshHandler = createRefreshHandler();
			hideTip();
			listView.showRefresh();
			// A saved game exists, so the loading tip is hidden and the first page is requested
			// straight away.
			loadActives(1, refreshHandler, 1);
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		finish();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// This also runs right after onCreate, so with a saved game the first page is requested
		// from both places.
		loadActives(1, refreshHandler, 1);
	}

	@Override
	protected void setMenuNameOfActionSheet()
	{
		super.setMenuNameOfActionSheet();

		// The drawer menu may not exist yet, so the labels for buttons 1 and 2 are set only when
		// it does.
		if (this.getmDrawerMenu() != null)
		{
			this.getmDrawerMenu().setButtonText(1, "切换游戏");
			this.getmDrawerMenu().setButtonText(2, "参加记录");
		}
	}
}
