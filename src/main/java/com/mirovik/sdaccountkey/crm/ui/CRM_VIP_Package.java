/*
 * Lists VIP privilege packages for one game. The game id comes from settings; when none is stored
 * it defaults to 89 and a dialog offers to switch games. A returned result code of 993 carries a
 * game id and name, which are stored, shown and used to reload the list through loadPackages.
 * Every onResume sends a VIP-level query for all ids with appIdCallback, and loadPackages asks for
 * one page of the list with vipListCallback.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.a.b.c;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.crm.model.SndaIdUtils;
import com.mirovik.sdaccountkey.crm.service.OpenGameApi;
import com.mirovik.sdaccountkey.gask.util.StringUtils;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.network.CrmRequest;

public class CRM_VIP_Package extends BaseActivity {

	ListView listView;
	private int pageIndex = 1;
	private int pageSize = 10;
	private String gameId;
	private String sndaId;
	private TextView gameNameView;
	private OpenGameApi openGameApi;
	String tag = this.getClass().getName();
	  c appIdCallback = new GiftAppIdCallback(this);
	   c vipListCallback  = new VipListCallback(this);
    View.OnClickListener vipMenuListener = new VipMenuClickListener(this);

	/**
	 * Rereads the stored sndaid on each call, so a value saved by another screen is picked up;
	 * gameId, pageIndex and pageSize come from the fields.
	 */
	final void loadPackages() {
		sndaId = GlobalSettings.getString2("crm_hightsndaid", "");
		Log.i(tag, "initData...");
		Log.i(tag, "hsdid = " + sndaId);
		Log.i(tag, "gameId = " + gameId);
		Log.i(tag, "page = " + pageIndex);
		Log.i(tag, "pagesize = " + pageSize);
		openGameApi.getPrivilegeList(sndaId, gameId, pageIndex, pageSize, vipListCallback);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 993 is handled; the extras are saved first, so the next onCreate shows
		// the same game.
		if (resultCode == 993) {
			GlobalSettings.putString("crm_gift_appid", data
					.getStringExtra("id"));
			GlobalSettings.putString("crm_gift_appname", data
					.getStringExtra("name"));
			gameId = data.getStringExtra("id");
			gameNameView.setText(data.getStringExtra("name"));
			// Android delivers this result before onResume, so the VIP-level query in onResume
			// follows this reload.
			loadPackages();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crm_listview);
		initTitleOfActionBar("VIP特权礼包");
		this.listView = (ListView) findViewById(R.id.lvContent);
		initBackOfActionBar();

		mShadeBgImageView = (ImageView) findViewById(R.id.ivShadeBg);
		gameNameView = (TextView) findViewById(R.id.tvGameName);
		gameNameView.setText(GlobalSettings.getString2("crm_gift_appname",
				"龙之谷"));
		mBackImageView = (ImageView) this.findViewById(R.id.ivBack);
		// The back icon is reused as a menu icon that opens the action sheet; the null check
		// allows a layout without it.
		if (mBackImageView != null) {
			mBackImageView.setImageResource(R.drawable.menu_icon_highlighted);
			mBackImageView.setVisibility(View.VISIBLE);
			mBackImageView
					.setOnClickListener(new OpenActionSheetClickListener(this));
		}
		openGameApi = new OpenGameApi(this);
		gameId = GlobalSettings.getString2("crm_gift_appid", "");
		// The switch dialog appears only while no game is stored; its two listeners handle
		// switching and continuing.
		if (StringUtils.isEmpty(gameId)) {
			gameId = "89";
			showSimpleContentDialog(
					"分类选择提示",
					"您当前所在的游戏分类是【龙之谷】，请问是否需要切换游戏分类？",
					"切换分类", "继续使用", new OpenGameListClickListener(this),
					new SetGiftAppIdClickListener(this));
		}
	}

	@Override protected void onResume() {
		// The loading dialog opens before the request, so it shows on every return to the screen.
		showDialogLoading("VIP特权礼包加载中...");
		CrmRequest  crmRequest = new CrmRequest(this);
		crmRequest.setApiName("UserInfo");
		crmRequest.setSubPath("QueryVipLevelsBySndaIds");
		crmRequest.putParam("sndaIds", SndaIdUtils.getSndaIds());
		crmRequest.request(appIdCallback);
		super.onResume();
	}

	@Override protected void setMenuNameOfActionSheet() {
		Log.d(tag, "setMenuNameOfActionSheet start ...");

		super.setMenuNameOfActionSheet();
		// Buttons 1 to 4 of the drawer are relabelled after the base class has set its own names.
		if (getmDrawerMenu() != null) {
			getmDrawerMenu().setButtonText(1, "切换游戏");
			getmDrawerMenu().setButtonText(2, "收藏夹");
			getmDrawerMenu().setButtonText(3, "礼包领取记录");
			getmDrawerMenu().setButtonText(4, "管理领奖账号");
		}
	}

}
