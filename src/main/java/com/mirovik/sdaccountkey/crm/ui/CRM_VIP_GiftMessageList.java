/*
 * Shows the gift-claim list screen. It hides one view of the shared list layout, reads the stored
 * sndaid and requests the user's prize list for one month, handing the response to
 * giftMessageCallback while a loading dialog is shown.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.a.b.c;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.crm.service.OpenGameApi;
import com.mirovik.sdaccountkey.util.GlobalSettings;

public class CRM_VIP_GiftMessageList extends BaseActivity {

	private String sndaId;
	private OpenGameApi openGameApi;
	ListView listView;
	private int pageIndex = 1;
	private int pageSize = 10;
	private c giftMessageCallback = new GiftMessageListCallback(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crm_listview);
		initTitleOfActionBar("礼包领取列表");
		this.listView = (ListView) findViewById(R.id.lvContent);
		initBackOfActionBar();
		findViewById(2131296521).setVisibility(View.GONE);
		openGameApi = new OpenGameApi(this);
		// Empty when nothing has been stored under crm_hightsndaid yet.
		sndaId = GlobalSettings.getString2("crm_hightsndaid", "");
		showDialogLoading("正在读取礼包领取记录...");
		openGameApi.getUserPrizeListOneMonth(sndaId, giftMessageCallback);
	}
}
