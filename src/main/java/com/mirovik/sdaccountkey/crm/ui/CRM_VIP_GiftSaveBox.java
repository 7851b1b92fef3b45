/*
 * Opens the saved-gifts screen. onCreate adds an action-bar confirm button labelled edit, reads
 * the stored sndaid and requests the collection list with saveBoxCallback under a loading dialog.
 * A click on the view with the matched id toggles the adapter's edit mode and relabels that
 * button.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.a.b.c;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.crm.adapter.GiftListAdapter;
import com.mirovik.sdaccountkey.crm.service.OpenGameApi;
import com.mirovik.sdaccountkey.gask.util.StringUtils;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.data.contact.SessionInfo;

public class CRM_VIP_GiftSaveBox extends BaseActivity {

	OpenGameApi openGameApi;
	SessionInfo session = new SessionInfo();
	private String appId;
	private String sndaId;
	ListView listView;
	GiftListAdapter adapter;
	String extra = "";
	c saveBoxCallback = new GiftSaveBoxCallback(this);
	private int pageIndex = 1;
	private int pageSize = 10;

	@Override public void onClick(View v) {
		switch (v.getId()) {
		case 2131296436:
			adapter.toggleEditMode();
			adapter.notifyDataSetChanged();
			// editMode is read after the toggle, so the label names the way out: cancel while
			// editing, edit otherwise.
			if (adapter.editMode)
				confirmTextView.setText("取消");
			else
				confirmTextView.setText("编辑");
			break;
		}
		// Runs for every click, including the toggle, so the base class still handles its own
		// views.
		super.onClick(v);
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crm_listview);
		initTitleOfActionBar("收藏的礼包");
		this.listView = (ListView) findViewById(R.id.lvContent);
		initBackOfActionBar();
		// The confirm button is set up before its text is set on the next line.
		initConfirmOfActionBar();
		confirmTextView.setText("编辑");

		openGameApi = new OpenGameApi(this);
		appId = GlobalSettings.getString2("crm_gift_appid", "");
		if (StringUtils.isEmpty(appId))
			appId = "89";
		sndaId = GlobalSettings.getString2("crm_hightsndaid", "");
		showDialogLoading("收藏夹打开中...");
		openGameApi.getPriCollectionList(sndaId, saveBoxCallback);
	}

}
