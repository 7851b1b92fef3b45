/*
 * Shows the message list for one app, whose id arrives in the "appid" extra, and lets the user
 * delete, reply to or block the sender of a message from a long-press menu. The results of loads
 * and actions come back through refresh as an Object array, where values[0] is a numeric type code
 * and values[1] the payload. The type 4 branch builds or extends the list page by page. The
 * pageIndex and deleting fields carry state between the calls that start a load and the refresh
 * that receives it.
 */
package com.mirovik.sdaccountkey.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView.AdapterContextMenuInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.AccountInfoUtil;
import com.mirovik.sdaccountkey.data.Message2;

import java.util.List;

public class AkMsgAppInfo extends AkMsgBaseActivity {

	ListView listView;
	String appId;
	LinearLayout footerView;
	/**
	 * Page number of the last page requested, starting at 1; refresh steps it back by one when a
	 * later page comes back empty or null, so it stays on the last page that had rows.
	 */
	int reserved;
	ProgressBar progressBar;
	int pageIndex = 1;
	MsgAppInfoAdapter adapter;

	/**
	 * Set by a successful delete; the next type 4 refresh clears it and shows the delete-success
	 * toast.
	 */
	boolean deleting = false;

	@Override
	public boolean onContextItemSelected(MenuItem item) {

		int itemId = item.getItemId();
		AdapterContextMenuInfo info = (AdapterContextMenuInfo) item.getMenuInfo();
		// The row id is converted to int through its decimal text, so an id outside the int range
		// throws NumberFormatException here.
		int position = Integer.valueOf(String.valueOf(info.id));
		Message2 msgEntity = (Message2) adapter.getItem(position);
		// All three ids are parsed before the switch, so each one must be numeric text even when
		// the chosen action needs only one of them.
		int secrectappId = Integer.parseInt(msgEntity.getId());
		int appId = Integer.parseInt(msgEntity.getAppId());
		int sendId = Integer.parseInt(msgEntity.getSendId());
		switch (itemId) {
		case R.id.ak_menu_msgapp_item_delete2:
			deleteMessage(secrectappId, String.valueOf(appId));
			break;
		case R.id.ak_menu_msgapp_item_reply:
			replyToApp(this, appId);
			break;
	
		case R.id.ak_menu_msgapp_item_shield:
			shieldSender(this, sendId);
			break;

		default:
			break;
		}
		return super.onContextItemSelected(item);
	}

	@Override
	public final void refresh(Object... values) {
		super.refresh(values);
		hideProgressDialog();
		// values[0] holds the type code; 4 is a page of messages, -1 an error text, 2 a block
		// result and 6 a delete result.
		int type = Integer.valueOf(values[0].toString());

		if (this.progressBar != null)
			this.progressBar.setVisibility(View.GONE);

		if (AccountInfoUtil.isDebug())
			Log.d("AkMsgAppInfo", "AkMsgAppInfo.refresh" + ",handlertype" + values[0]);

		if (type == 4) {
			if (values[1] != null) {
				List<Message2> datas = (List<Message2>) values[1];
				if (AccountInfoUtil.isDebug())
					Log.d("AkMsgAppInfo", "AkMsgAppInfo.Refresh" + ",pageindex:" + pageIndex + ",datas.size():" + datas.size());
				// Page 1 replaces the adapter and listeners; for example, a first page of 5 or
				// more rows also gets the shared footer, added at most once because of the count
				// check.
				if (this.pageIndex == 1) {
					// 首次加载
					adapter = new MsgAppInfoAdapter(this, datas, listView);
					listView.setOnItemClickListener(new AppInfoItemClickListener(this));
					listView.setOnScrollListener(new AppInfoScrollListener(this));
					if (datas.size() >= 5) {
						if (listView.getFooterViewsCount() == 0) {
							if (AccountInfoUtil.isDebug())
								Log.d("AkMsgAppInfo", "AkMsgCenter.Refresh,addfooterview");
							listView.addFooterView(footerView);
						}
					}
					listView.setAdapter(adapter);
				} else {
					// 非首次加载
					if (datas.size() != 0) {
						// Example: with 10 rows shown and 10 more appended, firstNew is 10, which
						// is the index of the first appended row.
						int firstNew = adapter.getCount();
						adapter.appendData(datas);
						try {
							// Jumps to the first row after the earlier pages. Any exception is
							// ignored.
							listView.setSelection(firstNew);
						} catch (Exception e) {
						}

					} else {
						Toast.makeText(this, R.string.ak_msg_lastpage, Toast.LENGTH_LONG).show();
						this.pageIndex--;
					}
				}

			} else {
				// 最后一页
				if (this.pageIndex != 1) {
					Toast.makeText(this, R.string.ak_msg_lastpage, Toast.LENGTH_LONG).show();
					this.pageIndex--;
				}

			}
			if (this.deleting) {
				this.deleting = false;
				Toast.makeText(this, "删除消息成功", Toast.LENGTH_LONG).show();
			}

		} else

		if (type == -1) {
			showErrorDialog(this, values[1].toString());
		} else
		if (type == 2) {

			if (values[1].toString().equals("0")) {
				Toast.makeText(this, "屏蔽成功", Toast.LENGTH_LONG).show();
			} else
				Toast.makeText(this, "屏蔽失败", Toast.LENGTH_LONG).show();
		}

		// For type 6, values[1] equal to "1" means success; any other value shows the failure
		// toast.
		if (type == 6) {

			if (values[1].toString().equals("1")) {
				// A successful delete reloads from page 1, and that refresh shows the
				// delete-success toast once.
				this.pageIndex = 1;
				this.deleting = true;
				loadAppMessages(this, this.appId, this.pageIndex);
			} else
				Toast.makeText(this, "删除消息失败", Toast.LENGTH_LONG).show();
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ak_msg_app_info);
		listView = (ListView) findViewById(R.id.ak_appinfo_listview);

		Bundle bundle = getIntent().getExtras();
		// appId stays as text for loads and is parsed to int below, so the extra must be numeric.
		appId = bundle.getString("appid");

		((Button) findViewById(R.id.ak_about_item_back)).setOnClickListener(new BackClickListener(this));

		((TextView) findViewById(R.id.ak_msg_tvappname)).setText(AkApplication.appManager.getSourceName(appId));
		footerView = (LinearLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.ak_footer_layout, null, false);
		int id = Integer.parseInt(appId);
		// The app id is also the notification id, so opening the screen removes that app's
		// notification.
		AkApplication.notificationHelper.cancel(id);

	}

	@Override
	protected void onResume() {
		super.onResume();

		// Each return to the screen reloads from page 1, so the type 4 branch builds a fresh
		// adapter with the newest rows.
		this.pageIndex = 1;
		loadAppMessages(this, this.appId, this.pageIndex);

	}

}
