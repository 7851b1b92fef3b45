/*
 * Runs the message centre tab: a filterable, paged message list with pull-to-refresh, load-more, a
 * type filter popup and long-press actions. onResume goes through startLoading, which fetches the
 * message settings first when none are cached (code 1, or -2 on failure), then queryMsgTypes,
 * which posts code 12. That branch builds typeList with the "#" all-messages entry first and loads
 * either the newest page (code 0, or -3 on failure) or page 1 of the current type. Callbacks post
 * handler messages whose codes match the branches of refresh. The branches share currentTypeId,
 * typeList, the deleting flag and the list's page state. The screen expects to sit inside
 * AkMainTabActivity, whose badge and notify flag it uses.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.AdapterContextMenuInfo;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.api.account.MsgCenterApi;
import com.mirovik.sdaccountkey.base.AccountInfoUtil;
import com.mirovik.sdaccountkey.base.PreferenceUtil;
import com.mirovik.sdaccountkey.base.ResultCodes;
import com.mirovik.sdaccountkey.data.AccountKeyHelper;
import com.mirovik.sdaccountkey.data.Message2;
import com.mirovik.sdaccountkey.data.MsgType;
import com.mirovik.sdaccountkey.data.model.MessageBundle;
import com.mirovik.sdaccountkey.data.model.Notice;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.ListCallback;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AkMsgCenter extends AkMsgBaseActivity implements OnItemClickListener {

	private static final String TAG = AkMsgCenter.class.getSimpleName();

	MsgAdapter adapter;
	private LinearLayout footerView;
	private TextView emptyView;

	RelativeLayout typeAnchor;
	DragRefreshListView listView;
	MsgActionPopup actionMenu;
	ImageView overlay;

	/**
	 * Set just before all of an app's messages are deleted; the next type 3 refresh uses it to
	 * suppress the last-page toast, shows the delete-success toast and clears it.
	 */
	boolean deleting = false;

	// The type whose messages are listed ("#": all).
	String currentTypeId;

	/**
	 * Null until the first type 12 refresh; after that, element 0 is the "#" all-messages entry,
	 * so loadMessages and updateTypeLabel rely on it having been built.
	 */
	List typeList = null;
	/**
	 * Built on first use from typeList and reused afterward.
	 */
	PopupWindow typePopup = null;
	ImageView typeArrow = null;
	private TextView typeLabel = null;

	View.OnClickListener menuClickListener = new MenuClickListener(this);

	/**
	 * Loads one page for a type: an id equal to typeList element 0 (for example "#") loads all
	 * messages, "@" loads messages aimed at the user, and any other id loads that type's messages.
	 */
	void loadMessages(String typeId, int page) {

		listView.stopLoadingMore();

		Log.d("testkai", "updateDataByTypeidAndPageIndex --typeid = " + typeId + "page = " + page);

		if (typeId.compareTo(((MsgType) typeList.get(0)).getTypeId()) == 0) {
			// 全部消息
			AccountKeyHelper.getInstance().getMessages(page, new AllMessagesCallback(this));
		} else {
			if (typeId.compareTo("@") == 0) {
				// @ 消息
				AccountKeyHelper.getInstance().getAtMessages(page, new AtMessagesCallback(this));
			} else {
				// 某个Type
				AccountKeyHelper.getInstance().getMessagesByType(page, typeId, new TypeMessagesCallback(this, typeId));
			}
		}
	}

	final void startLoading() {
		// With no cached settings config, the settings request runs first, and its code 1 reply
		// leads to queryMsgTypes; otherwise the types are queried at once.
		if (AkApplication.appManager.getBlackAndWhiteConfig() == null) {
			Log.d(TAG, "getUserblackandwhite start ...");
			loadBlackAndWhiteList(this);
		} else {
			Log.d(TAG, "QueryAllMsgTypeList start ...");
			queryMsgTypes();
		}
	}

	// Builds the message type popup on first use and shows it below the type anchor.
	void showTypePopup() {
		if (typePopup == null) {
			RelativeLayout popupLayout = (RelativeLayout) LayoutInflater.from(this).inflate(2130903136, null);
			List<Map<String, String>> typeItems = new ArrayList<Map<String, String>>();
			for (int i = 0; i < this.typeList.size(); i++) {
				Map<String, String> typeItem = new HashMap<String, String>();
				typeItem.put("typename", ((MsgType) this.typeList.get(i)).getTypeName());
				typeItems.add(typeItem);
			}
			SimpleAdapter typeAdapter = new SimpleAdapter(this, typeItems, 2130903137, new String[] { "typename" },
					new int[] { 2131165747 });
			ListView typeListView = (ListView) popupLayout.findViewById(2131165746);
			typeListView.setDividerHeight(0);
			typeListView.setOnItemClickListener(new TypeItemClickListener(this));
			typeListView.setAdapter(typeAdapter);
			typePopup = new PopupWindow(popupLayout, ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			typePopup.setBackgroundDrawable(getResources().getDrawable(2130837710));
			typePopup.setOutsideTouchable(true);
			typePopup.setAnimationStyle(android.R.style.Animation_Dialog);
			typePopup.setTouchable(true);
			typePopup.setFocusable(true);
			typePopup.setOnDismissListener(new TypePopupDismissListener(this));
		}
		// Shifts the popup left of the anchor's left edge; for example, an anchor 200 px wide
		// gives an offset of -(100 - 14) = -86 px.
		int offsetX = -(typeAnchor.getWidth() / 2 - 14);
		if (!typePopup.isShowing()) {
			typePopup.showAsDropDown(typeAnchor, offsetX, -4);
		}
		typeArrow.setBackgroundResource(2130837898);
	}

	/**
	 * Shows the name of the typeList entry whose id matches currentTypeId; if no entry matches,
	 * the label is left as it was.
	 */
	final void updateTypeLabel() {
		if (this.typeList == null || this.currentTypeId == null)
			return;

		for (int i = 0; i < this.typeList.size(); i++) {
			MsgType type = (MsgType) this.typeList.get(i);
			if (this.currentTypeId.compareTo(type.getTypeId()) == 0) {
				this.typeLabel.setText(type.getTypeName());
				this.typeArrow.setBackgroundResource(R.drawable.ak_btn_up);
				break;
			}
		}

	}

	// Shows the action popup at the bottom of the screen together with the dimming overlay.
	void showActionMenu() {
		// Created on first use and reused, so the same click listener serves every showing.
		if (actionMenu == null) {
			actionMenu = new MsgActionPopup(this, menuClickListener);
		}
		if (!actionMenu.isShowing()) {
			if (overlay != null) {
				overlay.setVisibility(View.VISIBLE);
			}
			actionMenu.showAtLocation(findViewById(2131165709), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		}
	}

	/**
	 * Hides the dimming overlay that showActionMenu made visible.
	 */
	void hideOverlay() {
		if (overlay != null) {
			overlay.setVisibility(View.GONE);
		}
	}

	@Override
	public final void refresh(Object... values) {
		Log.d(TAG, "refresh start ...");
		super.refresh(values);

		int type = Integer.valueOf(values[0].toString());

		// Codes 1 and 10 can start a further load, so the progress dialog is not hidden for them.
		if (type != 1 && type != 10) {
			hideProgressDialog();
		}

		if (AccountInfoUtil.isDebug())
			Log.d("BaseActivity", "AkMsgCenter.Refresh handlertype:" + type);

		if (type == 1) {
			// When no new-message count is stored, the newest page is also fetched without a
			// progress dialog, alongside the type query.
			boolean isFirst = true;
			if (PreferenceUtil.getInt("msg_newmsg_count", 0) > 0)
				isFirst = false;
			queryMsgTypes();
			if (isFirst)
				fetchNewMessages(this, false);
		}

		if (type == 12) {
			// setting typelist and load first page

			typeList = new ArrayList<MsgType>();
			MsgType param = new MsgType();
			param.setTypeId("#");
			param.setTypeName("所有消息");
			typeList.add(param);

			// With no type list in values[1], typeList holds only the "#" entry and the anchor
			// gets no click listener, so the filter popup cannot open.
			if (values[1] != null) {
				List<MsgType> paramTypeList = (List<MsgType>) values[1];
				for (int i = 0, size = paramTypeList.size(); i < size; i++) {
					param = paramTypeList.get(i);
					typeList.add(param);
				}
				String[] itemlabels = new String[typeList.size()];
				for (int i = 0; i < this.typeList.size(); i++) {
					MsgType msgtype = (MsgType) this.typeList.get(i);
					itemlabels[i] = msgtype.getTypeName();
				}

				// create the listener to show the popup menu:
				typeAnchor.setOnClickListener(new TypeFilterClickListener(this));
			}

			listView.reset();
			listView.setOnLoadMoreListener(new LoadMoreListener(this));

			// Both paths select "#"; with a stored new-message count, the newest page comes back
			// as code 0 behind a progress dialog, and otherwise page 1 loads through loadMessages.
			if (PreferenceUtil.getInt("msg_newmsg_count", 0) > 0) {

				Log.d("kaitest", "PreferenceUtil.getNewMsgCount()");
				this.currentTypeId = "#";
				fetchNewMessages(this, true);
			} else {
				this.currentTypeId = "#";
				loadMessages(this.currentTypeId, 1);
			}

		}

		if (type == 0) {
			listView.onRefreshComplete();

			if (values[1] != null) {

				// A code 0 result always holds all messages, so the filter is switched back to
				// typeList element 0.
				if (typeList != null && typeList.get(0) != null)
					currentTypeId = ((MsgType) typeList.get(0)).getTypeId();
				List<Message2> datas = (List<Message2>) values[1];
				adapter.setData(datas);
				listView.setOnItemClickListener(this);
				listView.setOnCreateContextMenuListener(new ContextMenuListener(this));

				if (datas.size() != 0) {
					emptyView.setText("");
					emptyView.setVisibility(View.INVISIBLE);
					listView.stopLoadingMore();
					// Once a first page has rows, the list's page counter moves from 1 to 2.
					if (listView.nCurrentPages == 1) {
						listView.nCurrentPages++;
					}
				} else {
					emptyView.setText(R.string.ak_msg_center_empty);
					emptyView.setVisibility(emptyView.VISIBLE);
				}
			} else {
				emptyView.setText(R.string.ak_msg_center_empty);
				emptyView.setVisibility(emptyView.VISIBLE);
			}

			// The parent is cast to AkMainTabActivity, so this branch needs the screen to be
			// hosted in it.
			if (PreferenceUtil.getInt("msg_newmsg_count", 0) > 0) {
				AkMainTabActivity tabs = (AkMainTabActivity) this.getParent();
				tabs.clearMsgBadge();
			}

			this.updateTypeLabel();
			AkMainTabActivity tabs = (AkMainTabActivity) this.getParent();
			// When the tabs' notify flag is set, it is cleared and the first row opens in the
			// detail screen; a row whose id is "-1" is not opened.
			if (tabs.isNotifyFlag()) {
				tabs.clearNotifyFlag();
				Message2 msgEntity = (Message2) adapter.getItem(0);
				if (msgEntity != null && msgEntity.getId().compareTo("-1") != 0) {
					if (AccountInfoUtil.isDebug())
						Log.d("BaseActivity", "AkMsgAppinfo.OnItemClick MsgEntity.Id:" + msgEntity.getId());
					Intent intent = new Intent(this, AkMsgDetail.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("data", msgEntity);
					intent.putExtras(bundle);
					// The open screens are finished, this one too, so back does not return
					// to this list.
					AkApplication.finishActivities(this);
					startActivity(intent);
					this.finish();
				}
			}
		}

		if (type == 3) {
			if (values[1] != null) {
				List<Message2> datas = (List<Message2>) values[1];

				listView.setOnItemClickListener(this);
				listView.setOnCreateContextMenuListener(new ContextMenuListener(this));

				if (AccountInfoUtil.isDebug())
					Log.d("BaseActivity", "AkMsgCenter.Refresh datas.size()" + datas.size());

				// Page 1 replaces the rows and later pages append; an empty or null later page
				// marks the current page as the last one.
				if (listView.getCurrentPage() == 1) {

					if (datas != null)
						this.adapter.setData(datas);

				} else {
					if (datas.size() != 0) {
						this.adapter.appendData(datas);
					} else {
						if (!deleting)
							Toast.makeText(this, R.string.ak_msg_lastpage, Toast.LENGTH_SHORT).show();

						listView.setLastPage(listView.getCurrentPage());
					}
				}

			} else {
				if (listView.getCurrentPage() != 1)
					listView.setLastPage(listView.getCurrentPage());
			}

			if (this.deleting) {
				Toast.makeText(this.getParent(), "删除消息成功", Toast.LENGTH_LONG).show();
				deleting = false;
			}

			// The empty text follows the adapter's total row count, not the size of the page that
			// just arrived.
			if (this.adapter.getCount() == 0) {
				emptyView.setText(R.string.ak_msg_center_empty);
				emptyView.setVisibility(emptyView.VISIBLE);
			} else {
				emptyView.setText("");
				emptyView.setVisibility(emptyView.INVISIBLE);
			}

			// Ends the list's load-more state after every code 3 result, whether or not it had
			// rows.
			listView.onLoadMoreComplete();
		}

		if (type == -1) {
			showErrorDialog(this, values[1].toString());
		}

		// Settings load failed: a dialog that cannot be cancelled shows the message, and its OK
		// listener gets an intent for the main tabs with tab 0. Any exception from showing the
		// dialog is ignored.
		if (type == -2) {
			Intent intent = new Intent(AkApplication.getContext(), AkMainTabActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("tab", 0);
			intent.putExtras(bundle);

			String message = values[1].toString();
			try {
				new AlertDialog.Builder(this)
						.setCancelable(false)
						.setTitle(R.string.ak_getbwfailtitle)
						.setMessage(message)
						.setPositiveButton(android.R.string.ok, new AlertOkListener(this, intent))
						.create().show();

			} catch (Exception ex) {
			}
		}

		// fetchNewMessages posts -3 with a null payload, so from that source only the empty-text
		// path runs before the failure toast.
		if (type == -3) {
			listView.onRefreshComplete();
			if (values[1] != null) {
				List<Message2> datas = (List<Message2>) values[1];
				listView.setOnItemClickListener(this);

				if (datas.size() > 5) {
					if (listView.getFooterViewsCount() == 0) {
						listView.addFooterView(footerView);
					}
				}
				listView.setAdapter(adapter);
				if (datas.size() != 0) {
					emptyView.setText("");
					emptyView.setVisibility(View.INVISIBLE);
				} else {
					emptyView.setText(R.string.ak_msg_center_empty);
					emptyView.setVisibility(emptyView.VISIBLE);
				}
			} else {
				emptyView.setText(R.string.ak_msg_center_empty);
				emptyView.setVisibility(emptyView.VISIBLE);
			}
			(Toast.makeText(this, "新消息拉取失败", Toast.LENGTH_SHORT)).show();
		}

		if (type == 2) {

			// A result text of "0" means the sender was blocked.
			if (values[1].toString().equals("0")) {
				Toast.makeText(this.getParent(), "屏蔽成功", Toast.LENGTH_LONG).show();
			} else
				Toast.makeText(this.getParent(), "屏蔽失败", Toast.LENGTH_LONG).show();
		}

		// Delete results: "1" resets the list and reloads page 1 of the current type; the adapter
		// is told to redraw in either case.
		if (type == 10 || type == 6) {

			if (values[1].toString().equals("1")) {

				listView.reset();
				this.loadMessages(this.currentTypeId, 1);
				
			} else
				Toast.makeText(this.getParent(), "删除消息失败", Toast.LENGTH_LONG).show();
			adapter.notifyDataSetChanged();
		}

	}

	/** Loads the user's message settings (black and white lists, sender and type names): message 1, or -2. */
	static void loadBlackAndWhiteList(final AkMsgCenter activity) {
		new MsgCenterApi(activity).queryMsgCenterSettings(new JsonObjectCallback() {
			@Override
			public void onJsonObjectResult(int code, String message, JSONObject json) {
				// Response code 0 posts code 1 and any other code posts -2; both carry the server
				// message text.
				activity.handler.obtainMessage(code == 0 ? 1 : -2, message).sendToTarget();
			}
		});
	}

	/** The message types the settings name, as message 12. */
	void queryMsgTypes() {
		// Each Notice becomes a MsgType, with its title as the type id and its body as the name;
		// an empty result still posts code 12, leaving only "#".
		new MsgCenterApi(this).loadCachedUsers(new ListCallback() {
			@Override
			public void onListResult(int code, String message, List list) {
				List<MsgType> types = new ArrayList<MsgType>();
				for (Object o : list) {
					MsgType type = new MsgType();
					type.setTypeId(((Notice) o).getTitle());
					type.setTypeName(((Notice) o).getBody());
					types.add(type);
				}
				handler.obtainMessage(12, types).sendToTarget();
			}
		});
	}

	/** The newest page of all messages (message 0; -3 when it fails), with the progress shown if asked. */
	static void fetchNewMessages(final AkMsgCenter activity, boolean showProgress) {
		if (showProgress)
			activity.showDialogLoading("正在获取新消息");
		AccountKeyHelper.getInstance().getMessages(1, new ListCallback() {
			@Override
			public void onListResult(int code, String message, List list) {
				// Success posts code 0 with the list; a failure posts -3 with null instead of the
				// list.
				activity.handler.obtainMessage(code == 0 ? 0 : -3, code == 0 ? list : null).sendToTarget();
			}
		});
	}

	@Override
	protected void onActivityResult(int rc, int resultc, Intent intent) {
		super.onActivityResult(rc, resultc, intent);

		switch (rc) {
		case 1:

			// Request code 1 returns a chosen type id; the list resets and reloads only when it
			// differs from currentTypeId, but the label is refreshed in both cases.
			String typeId = intent.getStringExtra("typeid");

			if (typeId.compareTo(this.currentTypeId) != 0) {
				this.currentTypeId = typeId;
				this.listView.reset();
				this.loadMessages(this.currentTypeId, 1);
			}
			updateTypeLabel();

		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		Log.d(TAG, "onContextItemSelected start ...");

		int itemId = item.getItemId();
		AdapterContextMenuInfo info = (AdapterContextMenuInfo) item.getMenuInfo();
		// info.position counts the header row, so the row is read through the list view rather
		// than the adapter.
		int position = info.position;
		Message2 me = (Message2) listView.getItemAtPosition(position);

		// The app id is parsed for every action, so it must be numeric text even for a block or a
		// single delete.
		int appId = Integer.parseInt(me.getAppId());
		int sendId = 0;
		int messageId = 0;
		switch (itemId) {
		case R.id.ak_menu_msg_item_delete:

			deleting = true;
			// The flag is set before the request, so the reload that follows can show the
			// delete-success toast.
			deleteAppMessages(this.getParent(), appId);
			break;

		case R.id.ak_menu_msg_item_getall:

			// This menu item deletes only the pressed message, by its own id.
			messageId = Integer.parseInt(me.getId());
			deleteMessage(messageId, me.getAppId());
			break;

		case R.id.ak_menu_msg_item_reply:

			replyToApp(this.getParent(), appId);
			break;
		case R.id.ak_menu_msg_item_shield:
			sendId = Integer.parseInt(me.getSendId());
			shieldSender(this.getParent(), sendId);
			break;

		default:
			break;
		}
		return super.onContextItemSelected(item);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d(TAG, "onCreate start ...");

		super.onCreate(savedInstanceState);
		setContentView(R.layout.ak_msg_center_layout);

		// When blocked, none of the views or the adapter are set up and the fields stay null;
		// onResume and onPause check for this before using them.
		if (AccountInfoUtil.isBlocked()) {
			AccountInfoUtil.handleBlocked(this, ResultCodes.MSG_CENTER, this);
		} else {

			overlay = (ImageView) findViewById(R.id.ak_main_overlay);
			RelativeLayout mainFrame = (RelativeLayout) findViewById(R.id.ak_msg_mainframe);
			// half-transparent black
			ColorDrawable background = new ColorDrawable(0x80000000);
			overlay.setBackgroundDrawable(background);
			mainFrame.setOnClickListener(new OverlayClickListener(this));
			((RelativeLayout) findViewById(R.id.ak_msg_menu_marktype)).setOnClickListener(new MarkReadClickListener(this));

			listView = (DragRefreshListView) findViewById(R.id.ak_msg_center_listview);

			listView.setCacheColorHint(Color.parseColor("#00000000"));

			listView.setOnRefreshListener(new RefreshListener(this));

			List<Message2> msgList = new ArrayList<Message2>();
			this.adapter = new MsgAdapter(this, msgList, listView);
			listView.setAdapter(adapter);

			footerView = (LinearLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
					R.layout.ak_footer_layout, null, false);

			this.emptyView = (TextView) findViewById(R.id.ak_msg_center_tvemptyview);

			typeAnchor = (RelativeLayout) findViewById(R.id.ak_msg_menu_typeanchor);
			typeArrow = (ImageView) findViewById(R.id.ak_msg_menu_typearrow);
			typeLabel = (TextView) findViewById(R.id.ak_msg_menu_typelabel);
		}
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		if (AccountInfoUtil.isDebug())
			Log.d("BaseActivity", "AkMsgCenter.listviewonItemClickarg2=" + position);

		// the list has a header row
		Message2 msgEntity = (Message2) adapter.getItem(position - 1);
		if (msgEntity != null && msgEntity.getId().compareTo("-1") != 0) {
			if (AccountInfoUtil.isDebug())
				Log.d("BaseActivity", "AkMsgAppinfo.OnItemClick MsgEntity.Id:"
						+ msgEntity.getId());
			Intent intent = new Intent(this, AkMsgDetail.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("data", msgEntity);
			intent.putExtras(bundle);
			startActivity(intent);
		}
	}

	@Override
	protected void onPause() {
		Log.d(TAG, "onPause start ...");
		super.onPause();
		// Clears the list's paging state; onResume starts the load again.
		if (listView != null)
			listView.reset();

	}

	@Override
	protected void onResume() {
		Log.d(TAG, "onResume start ...");
		super.onResume();

		if (!AccountInfoUtil.isBlocked()) {

			// Inside the tab activity, with initial tab 3 and a stored "start_pwd" preference, the
			// tab is reset and a password dialog shows instead of loading; its OK button uses mode
			// 1 and its dismiss button mode 0.
			if (this.getParent() != null
					&& ((AkMainTabActivity) this.getParent()).getInitialTab() == 3 && PreferenceUtil.contains("start_pwd")) {
				((AkMainTabActivity) this.getParent()).resetTab();

				LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				RelativeLayout linearLayout = (RelativeLayout) inflater.inflate(R.layout.ak_settings_pwd_window, null);
				final EditText userInput = (EditText) linearLayout.findViewById(R.id.ak_settings_pwd_window);
				final AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.ak_settings_setpwd_hint)
						.setView(linearLayout).create();
				Button okButton = (Button) linearLayout.findViewById(R.id.ak_about_update_btn_ok);
				Button dismissButton = (Button) linearLayout.findViewById(R.id.ak_about_update_btn_dismiss);

				okButton.setOnClickListener(new PasswordDialogListener(this, userInput, this, 1, dialog));
				dismissButton.setOnClickListener(new PasswordDialogListener(this, userInput, this, 0, dialog));

				dialog.show();

			} else
				startLoading();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch that reaches the activity closes the type popup if it is showing.
		if (typePopup != null && typePopup.isShowing()) {
			typePopup.dismiss();
		}
		return super.onTouchEvent(event);
	}

}
