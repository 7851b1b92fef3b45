/*
 * Runs a message center screen with two tabs: a paged, pull-to-refresh list of system messages
 * that can be filtered by type, and a list of conversations read from TalkMsgStore. System-message
 * queries go through AccountLoginManager with a handler type that travels with the callback.
 * mergeMsgs folds the results into msgItems, the list that backs listAdapter. refresh(params)
 * reacts to the other outcomes, keyed by the handler type in params[0]: type list loaded, errors,
 * token expiry, block and delete results. Edit mode, allSelected and the per-item selected flags
 * on MsgDetailInfo are shared state that toggleEditMode, toggleSelectAll and updateSelectionUi
 * must keep consistent.
 */
package com.mirovik.sdaccountkey.ui.msgCenter;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.AppHelper;
import com.mirovik.sdaccountkey.core.Preferences;
import com.mirovik.sdaccountkey.core.config.GuideTips;
import com.mirovik.sdaccountkey.core.msg.AccountLoginManager;
import com.mirovik.sdaccountkey.core.msg.MsgDetailInfo;
import com.mirovik.sdaccountkey.core.msg.MsgTypeInfo;
import com.mirovik.sdaccountkey.core.store.TalkMsgStore;
import com.mirovik.sdaccountkey.gask.GaskCache;
import com.mirovik.sdaccountkey.gask.widget.PullToRefreshListView;
import com.mirovik.sdaccountkey.ui.home.TXZMainActivity;
import com.mirovik.sdaccountkey.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TXZMsgCenterActivity extends TXZMsgCenterBaseActivity implements RadioGroup.OnCheckedChangeListener {

	@Override
	protected void onPause() {
		Log.d(logTag2, "onPause start ...");
		super.onPause();
	}

	/**
	 * Static flag shared across instances; when true, onResume re-runs the system message query
	 * with handler type 2 and talk filter "-1".
	 */
	public static boolean needReload = false;

	private ListView msgListView; // 消息列表View
	private RelativeLayout sysMsgPanel;
	private RelativeLayout talkMsgPanel;
	private GaskCache helper;

	static final String logTag2 = TXZMsgCenterActivity.class.getSimpleName();

	boolean fromNotify = false;
	/**
	 * Only overwritten from the launching intent when the notify extra is true, so it keeps 2
	 * otherwise.
	 */
	int notifyType = 2; // 点开通知消息中心时，记录类型

	// 信息类型列表相关变量
	List typeList = null;
	PopupWindow typePopup = null;
	RelativeLayout loadingLayout;
	TextView titleText;
	private RadioGroup tabGroup;
	ProgressBar footerProgress;
	TextView footerText;
	protected RelativeLayout titleBar;
	ImageView titleArrow;
	ImageView contactsButton; // 通讯录Button
	ImageView newTalkDot;
	LinearLayout footerLayout;
	RelativeLayout titleContainer;
	String selectedTypeName;
	private ImageView editIcon;
	private ImageView editBar;
	private TextView selectAllText;
	private LinearLayout bottomBar;
	private TextView countTipText;
	private LinearLayout countLayout;
	private Button deleteButton;
	/**
	 * Upper bound on how many items toggleSelectAll will mark; updateSelectionUi shows an overflow
	 * tip when the selected count goes above it.
	 */
	private int maxSelectCount = 100;

	MsgDetailInfo selectedItem = null;

	// 联动相关变量
	PullToRefreshListView refreshListView;
	View footerView;
	/**
	 * Handed to msgHandler in onCreate as the page size for the system message list.
	 */
	private int pageSize = 10;
	MsgListAdapter listAdapter;
	TalkListAdapter msgAdapter;

	// 消息列表相关变量
	List msgItems = new ArrayList();
	/**
	 * Holds TalkMsgStore.getTalkMessages() and backs msgAdapter; onResume clears and refills it in
	 * place so the adapter keeps the same reference.
	 */
	List msgList;
	/**
	 * Filter ids passed to every queryMsgs call; onActivityResult and the type popup change
	 * filterSubTypeId, and several paths reset filterTalkId to "-1" before querying.
	 */
	String filterTypeId = "-1"; // 过滤的消息类型id，默认为所有消息（-1）
	String filterSubTypeId = "-1";
	String filterTalkId = "-1"; // 过滤回话id，默认为所有的回话
	Handler handler;// 操作结果处理handler

	boolean userInfoLoaded = false;// 用户信息加载标记

	/**
	 * Registered in onCreate for the new-talk-message action and unregistered in onDestroy.
	 */
	private BroadcastReceiver newMsgReceiver = new NewTalkMsgReceiver(this);

	static void showSelectedTypeName(TXZMsgCenterActivity activity) {
		// An empty selectedTypeName falls back to the default type name string, so the title is
		// never blank.
		if (activity.selectedTypeName.equals("")) {
			activity.titleText.setText(activity.getString(R.string.def_type_name));
		} else {
			activity.titleText.setText(activity.selectedTypeName);
		}
	}

	static boolean clearNotifyFlag(TXZMsgCenterActivity activity) {
		// Clears the notification launch flag and always returns false.
		activity.fromNotify = false;
		return false;
	}

	static void showLoadingLayout(TXZMsgCenterActivity activity) {
		activity.loadingLayout.setVisibility(View.VISIBLE);
	}

	final void queryMsgs(Context context, String typeId, String subTypeId, String talkId, Handler handler,
			int handlerType) {
		// The handler and handlerType are wrapped in MsgQueryCallback so the result can later be
		// merged in the mode the caller chose (this class uses 2 and 4).
		AccountLoginManager.getInstance().queryMsgList(context, typeId, subTypeId, talkId,
				new MsgQueryCallback(this, handler, handlerType));
	}

	/**
	 * 将查询结果合并到消息列表；类型3时只追加列表中还没有的消息
	 */
	static void mergeMsgs(TXZMsgCenterActivity activity, int newCount, Object result, int handlerType) {
		// Types 1, 2 and 4 replace msgItems with the result; only type 2 recounts newCount as the
		// number of result ids not already in msgItems, and types 1 and 4 set it to 0. Type 3
		// appends only unseen ids, or the whole result when msgItems is empty. Example: current
		// ids {a,b} and result {b,c,d} give newCount 2 and list {b,c,d} for type 2, but list
		// {a,b,c,d} for type 3.
		switch (handlerType) {
		case 1:
		case 2:
		case 4: {
			List msgs = (List) result;
			if (handlerType == 2) {
				// With an empty current list the count step is skipped and newCount keeps the
				// value passed in.
				if (activity.msgItems.size() > 0) {
					newCount = 0;
					for (MsgDetailInfo newMsg : (List<MsgDetailInfo>) msgs) {
						boolean exists = false;
						Iterator it = activity.msgItems.iterator();
						while (it.hasNext()) {
							MsgDetailInfo oldMsg = (MsgDetailInfo) it.next();
							// Messages are matched by getMsgId() with equals, scanning the whole
							// current list for each new message (n×m comparisons).
							if (newMsg.getMsgId().equals(oldMsg.getMsgId())) {
								exists = true;
								break;
							}
						}
						if (!exists) {
							newCount++;
						}
					}
				}
			} else {
				newCount = 0;
			}
			activity.msgItems.clear();
			activity.msgItems.addAll(msgs);
			break;
		}
		case 3: {
			List msgs = (List) result;
			if (activity.msgItems.size() > 0) {
				for (MsgDetailInfo newMsg : (List<MsgDetailInfo>) msgs) {
					boolean exists = false;
					Iterator it = activity.msgItems.iterator();
					while (it.hasNext()) {
						MsgDetailInfo oldMsg = (MsgDetailInfo) it.next();
						if (newMsg.getMsgId().equals(oldMsg.getMsgId())) {
							exists = true;
							break;
						}
					}
					if (!exists) {
						activity.msgItems.add(newMsg);
					}
				}
				break;
			}
			activity.msgItems.addAll(msgs);
			break;
		}
		default:
			break;
		}
	}

	static void openTalk(TXZMsgCenterActivity activity, TalkMessage talkMsg) {
		// A conversation opens only when the source user info is present and reports itself valid;
		// otherwise a toast tells the user the other party's info could not be fetched.
		if (talkMsg.getSourceUserInfo() != null && talkMsg.getSourceUserInfo().isValid()) {
			Intent intent = new Intent(activity, TXZMsgTalkActivity.class);
			intent.putExtra("extra_source_user_info", talkMsg.getSourceUserInfo());
			// The unread count travels with the intent so the talk screen receives it together
			// with the user info.
			intent.putExtra("extra_unread_count", talkMsg.getUnreadCount());
			activity.startActivity(intent);
		} else {
			Toast.makeText(activity, "无法发送，获取对方信息失败", 1).show();
		}
	}

	/**
	 * 重新加载消息
	 */
	final void reloadMsgs() {
		// Shows the refresh indicator before the async query. Handler type 4 then replaces
		// msgItems wholesale with newCount 0, and the talk filter is forced to "-1".
		refreshListView.showRefresh();
		queryMsgs(this, filterTypeId, filterSubTypeId, "-1", handler, 4);
	}

	/**
	 * Filled with one map per type (name, icon address, id) the first time showTypePopup builds
	 * the popup.
	 */
	final List typeMapList = new ArrayList();
	BaseAdapter typeAdapter = new TypeListAdapter(this);

	/**
	 * 根据类型id更新筛选按钮，显示类型名称
	 */
	final void updateSelectedType() {
		// Precondition: typeList must already be built by refresh with handler type 12, since it
		// is null until then. Matching uses compareTo == 0, i.e. exact string equality against
		// filterSubTypeId; the first match updates the title, arrow and selectedTypeName, and no
		// match leaves them unchanged.
		for (int i = 0; i < typeList.size(); i++) {
			MsgTypeInfo msgTypeinfo = (MsgTypeInfo) typeList.get(i);
			if (filterSubTypeId.compareTo(msgTypeinfo.getTypeId()) == 0) {
				mTitleTextView.setText(msgTypeinfo.getTypeName());
				titleArrow.setBackgroundResource(R.drawable.common_arrow_down);
				Log.d(logTag2, msgTypeinfo.getSelectedName());
				selectedTypeName = msgTypeinfo.getSelectedName();
				break;
			}
		}
	}

	/**
	 * 加载消息类型
	 */
	final void loadMsgTypes() {
		// Asynchronous; the result arrives through MsgTypeListCallback.
		AccountLoginManager.getInstance().queryMsgTypeList(new MsgTypeListCallback(this));
	}

	/**
	 * 编辑模式标记
	 */
	boolean editMode = false;

	/**
	 * 切换消息编辑模式
	 */
	final void toggleEditMode() {
		// Entering edit mode is refused when msgItems is empty. Entering swaps the confirm text to
		// cancel, hides the back button and arrow, and shows the edit bar and select-all text.
		if (editMode == false) {
			if (msgItems.size() == 0) // 如果没有消息，不进入编辑模式
				return;
			listAdapter.setEditMode(true);
			listAdapter.notifyDataSetChanged();
			confirmTextView.setText("取消");
			initTitleOfActionBar(getString(R.string.edit_selected_all));
			titleArrow.setVisibility(View.GONE);
			mBackImageView.setVisibility(View.GONE);
			editBar.setVisibility(View.VISIBLE);
			selectAllText.setVisibility(View.VISIBLE);
			editMode = true;
		} else {
			// Leaving clears every item's selected flag and allSelected first, so a later entry
			// starts with nothing selected; updateSelectedType then restores the filtered type
			// title that edit mode replaced.
			allSelected = false;
			int count = listAdapter.getCount();
			Log.d("clearDelete", count + "");
			for (int i = 0; i < count; i++) {
				((MsgDetailInfo) listAdapter.getItem(i)).setSelected(false);
			}
			selectAllText.setText("全选");
			listAdapter.setEditMode(false);
			listAdapter.notifyDataSetChanged();
			confirmTextView.setText("操作");
			updateSelectedType();
			titleArrow.setVisibility(View.VISIBLE);
			mBackImageView.setVisibility(View.VISIBLE);
			editBar.setVisibility(View.GONE);
			selectAllText.setVisibility(View.GONE);
			bottomBar.setVisibility(View.GONE);
			editMode = false;
		}
	}

	private int countSelected() {
		// Counts selected flags across every adapter position; the result feeds both the
		// select-all limit and the selection UI.
		int count = listAdapter.getCount();
		int selectedCount = 0;
		for (int i = 0; i < count; i++) {
			MsgDetailInfo msgInfo = (MsgDetailInfo) listAdapter.getItem(i);
			selectedCount = msgInfo.isSelected() ? selectedCount + 1 : selectedCount;
		}
		return selectedCount;
	}

	static void initData(TXZMsgCenterActivity activity) {
		Log.d(logTag2, "initData start ...");
		// The user black/white list must be cached before types load. When it is missing, a
		// loading dialog opens and the list is fetched first; otherwise the type list is requested
		// directly.
		if (AkApplication.appData.getUserBlackWhiteList() == null) {
			Log.d(logTag2, "getUserblackandwhite start ...");
			activity.openLoading(activity.getResources().getString(2131296566));
			AccountLoginManager.getInstance().queryUserBlackWhiteList(activity, new BlackWhiteListCallback(activity));
		} else {
			Log.d(logTag2, "queryAllMsgTypeList start ...");
			activity.loadMsgTypes();
		}
	}

	/**
	 * get all seleted ids
	 * 
	 * @return selected ids (join with ',')
	 */
	final String getSelectedIds() {
		// Collects msgIds of selected items in adapter order and joins them with commas; with
		// nothing selected TextUtils.join returns an empty string.
		int count = listAdapter.getCount();
		List ids = new ArrayList();
		for (int i = 0; i < count; i++) {
			MsgDetailInfo msgInfo = (MsgDetailInfo) listAdapter.getItem(i);
			if (msgInfo.isSelected()) {
				ids.add(msgInfo.getMsgId());
			}
		}
		return TextUtils.join(",", ids);
	}

	static boolean markUserInfoLoaded(TXZMsgCenterActivity activity) {
		// Once set, onResume stops calling syncUserData on each resume.
		activity.userInfoLoaded = true;
		return true;
	}

	boolean allSelected = false;

	/**
	 * 全选
	 */
	private void toggleSelectAll() {
		// Selecting marks positions from 0 onward, up to maxSelectCount minus the count already
		// selected, even if some of those positions were already marked. Example: with 250 items
		// and positions 200–229 selected, positions 0–69 get marked, for 100 in all. allSelected
		// becomes true even when the cap stopped the loop early.
		int count = listAdapter.getCount();
		// 当前没有全选
		if (!allSelected) {
			int selectedCount = countSelected();
			int c = 1;
			for (int i = 0; i < count && c <= (maxSelectCount - selectedCount); i++, c++) {
				MsgDetailInfo msgInfo = (MsgDetailInfo) listAdapter.getItem(i);
				msgInfo.setSelected(true);
			}
			allSelected = true;
		} else {
			// Deselecting clears every item's flag, regardless of how many the select branch
			// marked.
			for (int i = 0; i < count; i++) {
				MsgDetailInfo msgInfo = (MsgDetailInfo) listAdapter.getItem(i);
				if (msgInfo.isSelected()) {
					msgInfo.setSelected(false);
				}
			}
			allSelected = false;
		}
		listAdapter.notifyDataSetChanged();
		updateSelectionUi();

	}

	/**
	 * 显示消息类型选择弹窗（编辑模式下不显示）
	 */
	static void showTypePopup(TXZMsgCenterActivity activity) {
		// Does nothing in edit mode. The popup and typeMapList are built once and then reused, so
		// later changes to typeList are not reflected in typeMapList.
		if (!activity.editMode) {
			if (activity.typePopup == null) {
				RelativeLayout layout = (RelativeLayout) LayoutInflater.from(activity).inflate(2130903221, null);
				for (int i = 0; i < activity.typeList.size(); i++) {
					MsgTypeInfo typeInfo = (MsgTypeInfo) activity.typeList.get(i);
					Map map = new HashMap();
					map.put("typename", typeInfo.getTypeName());
					String typeId = typeInfo.getTypeId();
					// A type id of "#" is mapped to "-1", the same id the synthetic all-messages
					// entry uses.
					if (!StringUtil.isEmpty(typeId) && "#".equals(typeId)) {
						typeId = "-1";
					}
					// The icon address ends in the type id plus ".png", so the "#" to "-1" mapping
					// above also picks the icon.
					String iconUrl = "http://download.example/cdn/appFile/msgtypeGplus/" + typeId + ".png";
					Log.d(logTag2, "type name[" + typeInfo.getTypeName() + "] icon url[" + iconUrl + "]");
					map.put("typeiconurl", iconUrl);
					map.put("typeid", typeId);
					activity.typeMapList.add(map);
				}
				ListView typeListView = (ListView) layout.findViewById(2131166157);
				typeListView.setOnItemClickListener(new TypeItemClickListener(activity));
				typeListView.setAdapter(activity.typeAdapter);
				activity.typePopup = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				// A background drawable is set together with outside-touchable and focusable so
				// that touches outside the popup dismiss it.
				activity.typePopup.setBackgroundDrawable(new ColorDrawable(0));
				activity.typePopup.setOutsideTouchable(true);
				activity.typePopup.setAnimationStyle(2131361849);
				activity.typePopup.setTouchable(true);
				activity.typePopup.setFocusable(true);
				activity.typePopup.setOnDismissListener(new TypePopupDismissListener(activity));
			}
			activity.typeAdapter.notifyDataSetChanged();
			// 通过反射获取状态栏高度
			int statusBarHeight;
			// Looks up the status bar height through reflection on the internal dimension class;
			// any failure leaves it at 0, and the popup then sits that much higher.
			try {
				Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
				Object dimen = dimenClass.newInstance();
				int resId = Integer.parseInt(dimenClass.getField("status_bar_height").get(dimen).toString());
				statusBarHeight = activity.getResources().getDimensionPixelSize(resId);
			} catch (Exception e) {
				e.printStackTrace();
				statusBarHeight = 0;
			}
			// The vertical offset is the status bar height plus two dimension resources, placing
			// the popup under the title area; an already showing popup is not shown again.
			if (!activity.typePopup.isShowing()) {
				activity.typePopup.showAtLocation((View) activity.mTitleTextView.getParent(), Gravity.TOP, 0,
						statusBarHeight + (activity.getResources().getDimensionPixelSize(2131427331)
								+ activity.getResources().getDimensionPixelSize(2131427332)));
			}
			activity.titleArrow.setBackgroundResource(2130838024);
		}
	}

	/**
	 * 根据已选中的数量更新ActionBar和bottomBar，并显示
	 */
	final void updateSelectionUi() {
		// In edit mode the title shows the selected count, and with zero selected it shows the
		// select-all text and clears allSelected. The select-all label then follows allSelected.
		int selectedCount = countSelected();
		// 1. 更新ActionBar
		if (editMode) {
			if (selectedCount > 0) {
				// 当前编辑模式下
				initTitleOfActionBar(getString(R.string.edit_selected_nums,
						selectedCount));
			} else {
				initTitleOfActionBar(getString(R.string.edit_selected_all));
				allSelected = false;
			}
		}

		if (allSelected) {
			selectAllText.setText("全不选");
		} else {
			selectAllText.setText("全选");
		}

		// 2. 更新bottomBar
		selectedCount = countSelected();
		Log.d("showCountTip", selectedCount + "");
		// The bottom bar hides at zero selections. Above maxSelectCount it swaps the count layout
		// for a tip showing the excess, e.g. 120 selected shows 20.
		if (selectedCount == 0) {
			bottomBar.setVisibility(View.GONE);
		} else {
			if (selectedCount > maxSelectCount) {
				countTipText.setText(getString(R.string.additional_seleted_nums,
						selectedCount - 100));
				countTipText.setVisibility(View.VISIBLE);
				countLayout.setVisibility(View.GONE);
			} else {
				countTipText.setVisibility(View.GONE);
				countLayout.setVisibility(View.VISIBLE);
			}
			bottomBar.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * 拉取没有显示昵称的用户信息
	 */
	final void fetchMissingTalkUsers() {
		// 批量拉取没有显示昵称的用户信息
		List ids = new ArrayList();
		// Each conversation whose nickname is an empty string contributes its senderId. All of
		// them go in one comma-joined request, and no request is made when none are missing.
		for (TalkMessage talkMsg : (List<TalkMessage>) msgList) {
			// 获取没有用户昵称的用户id
			if (talkMsg.getNickName().equals("")) {
				ids.add(talkMsg.getSenderId());
			}
		}
		if (ids.size() > 0) {
			Log.d("fullTalkListDate", ids.size() + " : " + joinWithComma(ids));
			String idstr = joinWithComma(ids);
			AccountLoginManager.getInstance().queryUserInfos(this, idstr, new TalkUserInfoCallback(this));
		}
	}

	final void hideLoading() {
		loadingLayout.setVisibility(View.GONE);
	}

	static boolean clearAllSelected(TXZMsgCenterActivity activity) {
		activity.allSelected = false;
		return false;
	}

	/**
	 * Returns null for a null list and "" for an empty one; ["a","b","c"] becomes "a,b,c". Each
	 * element is cast to String.
	 */
	private static String joinWithComma(List delimiter) {
		String ret = null;
		if (delimiter == null)
			return ret;
		StringBuilder sb = new StringBuilder();

		boolean f = false;
		Iterator it = delimiter.iterator();
		while (it.hasNext()) {
			if (f) {
				sb.append(",");
			} else {
				f = true;
			}
			sb.append((String) it.next());
		}
		ret = sb.toString();
		return ret;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d(logTag2, "onCreate start ...");
		super.onCreate(savedInstanceState);
		helper = new GaskCache();
		setContentView(R.layout.activity_txz_msg_center);
		// if first running, show guidance
		if (AppHelper.isFirstRunning()) {
			AppHelper.showGuide(this, GuideTips.Tip_Msg, this, "");
			return;
		}

		mShadeBgImageView = (ImageView) findViewById(2131165667);
		msgListView = (ListView) findViewById(R.id.lv_txzmsg_list_fo);// 获取消息列表listview
		sysMsgPanel = (RelativeLayout) findViewById(R.id.list_container); // 系统消息界面
		talkMsgPanel = (RelativeLayout) findViewById(R.id.list_talk_container); // 联系人消息界面

		initConfirmOfActionBar("操作");

		editBar = (ImageView) findViewById(R.id.edit_bar);
		if (editBar != null) {
			editBar.setBackgroundColor(0xFF3699DC);
		}
		selectAllText = (TextView) findViewById(R.id.select_all_txt);
		if (selectAllText != null) {
			selectAllText.setOnClickListener(this);
			selectAllText.setText("全选");
			selectAllText.setPadding(20, 0, 10, 0);
		}

		initBackOfActionBar();
		titleBar = (RelativeLayout) findViewById(R.id.title_bar);
		initTitleOfActionBar(getString(R.string.title_txz_msgcenter));

		titleArrow = (ImageView) titleBar.findViewById(R.id.txz_msg_title_arrow);
		titleArrow.setBackgroundResource(R.drawable.common_arrow_down);

		titleArrow.setVisibility(View.VISIBLE);
		titleBar.setVisibility(View.VISIBLE);

		editIcon = (ImageView) findViewById(R.id.aficon_edit);
		contactsButton = (ImageView) findViewById(R.id.aficon_contacts);
		contactsButton.setImageResource(R.drawable.contacts_sel_bg);
		contactsButton.setVisibility(View.GONE);
		contactsButton.setOnClickListener(this);
		titleContainer = (RelativeLayout) findViewById(R.id.title_container);
		titleText = (TextView) titleContainer
				.findViewById(R.id.tal_title_text);
		selectedTypeName = getString(R.string.def_type_name);

		loadingLayout = (RelativeLayout) findViewById(R.id.msg_load_layout);

		bottomBar = (LinearLayout) findViewById(R.id.ActionBar);
		countTipText = (TextView) findViewById(R.id.msg_count_tip);
		countLayout = (LinearLayout) findViewById(R.id.msg_count_layout);
		deleteButton = (Button) findViewById(R.id.btn_delete_msg);
		deleteButton.setOnClickListener(this);

		View bottomBar2 = findViewById(R.id.ActionBar_2);
		bottomBar2.setVisibility(View.GONE);

		newTalkDot = (ImageView) findViewById(R.id.talk_msg_dot);
		tabGroup = (RadioGroup) findViewById(R.id.rgGroup);
		tabGroup.setVisibility(View.VISIBLE);
		tabGroup.setOnCheckedChangeListener(this);
		// The two tab buttons get the fixed ids 8001 (system) and 8002 (talk), which
		// onCheckedChanged and the initial tab check rely on.
		tabGroup.findViewById(R.id.txz_sel_syscmsg).setId(8001);
		tabGroup.findViewById(R.id.txz_sel_usermsg).setId(8002);

		footerView = getLayoutInflater().inflate(R.layout.txzsys_list_foot,
				null);
		footerText = (TextView) footerView.findViewById(R.id.txz_msglist_footer);
		footerProgress = (ProgressBar) footerView.findViewById(R.id.txz_syslist_foot_prog);
		footerLayout = (LinearLayout) footerView.findViewById(R.id.txz_listh_foot_lay);
		// 联动相关初始化
		this.refreshListView = (PullToRefreshListView) findViewById(2131165611);
		this.refreshListView.addFooterView(footerView);
		this.refreshListView.setFootCoverNoHeight();
		ImageView x = (ImageView) findViewById(R.id.title_progress_ImageView);
		this.refreshListView.setLineImage(x);
		TextView tv = (TextView) this.refreshListView
				.findViewById(R.id.syslist_foot_text);
		tv.setVisibility(View.GONE);

		// 初始化了Adapter
		listAdapter = new MsgListAdapter(this, msgItems,
				this.refreshListView);
		this.refreshListView.setAdapter(listAdapter);
		this.refreshListView.setOnItemClickListener(new MsgItemClickListener(this));
		this.refreshListView.setOnScrollListener(new MsgScrollListener(this));
		this.refreshListView.setOnRefreshListener(new MsgRefreshListener(this));
		this.refreshListView.showRefresh();

		// The handler is built after listAdapter and the footer views, because it receives them
		// for updating the list when query results arrive.
		handler = new msgHandler(this, pageSize, refreshListView,
				listAdapter, footerText, footerProgress);
		msgList = TalkMsgStore.getTalkMessages();
		msgAdapter = new TalkListAdapter(
				TXZMsgCenterActivity.this, msgList);
		msgListView.setAdapter(msgAdapter);
		msgListView.setOnItemClickListener(new TalkItemClickListener(this));
		fetchMissingTalkUsers();

		int sysmsgCount = Preferences.getInt("msg_newmsg_count", 0);
		int talkmsgCount = Preferences.getInt("msg_newtalkmsg_count", 0);
		// The talk tab opens first only when there are new talk messages and no new system
		// messages. Otherwise the system tab opens, with the talk dot shown when talk count > 0.
		// Example: sys 0, talk 3 opens talk; sys 2, talk 3 opens system with the dot.
		if (talkmsgCount > 0 && sysmsgCount == 0) {
			tabGroup.check(8002);
		} else {
			if (talkmsgCount > 0) {
				newTalkDot.setVisibility(View.VISIBLE);
			} else {
				newTalkDot.setVisibility(View.GONE);
			}
			tabGroup.check(8001);
		}
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.mirovik.sdaccountkey.receiver.newTalkMsg");
		// Registration sits in try/catch, so a failure is only logged and the screen still opens.
		try {
			registerReceiver(newMsgReceiver, filter);
		} catch (Exception e) {
			Log.e(logTag2, "register receiver mNewMsgReciever exception: ", e);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregistering is guarded because the receiver is not registered when onCreate returned
		// early on first run, and unregisterReceiver throws for an unknown receiver.
		try {
			unregisterReceiver(newMsgReceiver);
		} catch (Exception e) {
			Log.e(logTag2, "unregister receiver mNewMsgReciever exception: ", e);
		}
	}

	@Override
	protected void initTitleOfActionBar(String title) {
		// mTitleTextView is looked up again on each call, which keeps the inherited field pointing
		// at the title view inside titleBar.
		mTitleTextView = (TextView) titleBar.findViewById(R.id.txz_action_bar_title);
		if (mTitleTextView != null) {
			mTitleTextView.setText(title);
		}
	}

	@Override
	protected void getParameters() {
		super.getParameters();
		// 获取启动消息中心的参数
		Intent intent = getIntent();
		// notify_type is read only when the notify flag is true, so a plain launch keeps the
		// default of 2.
		if (intent != null) {
			fromNotify = intent.getBooleanExtra("notify", false);
			if (fromNotify) {
				notifyType = intent.getIntExtra("notify_type", 2);
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 with a non-null result sets the subtype filter from the typeid extra,
		// reloads with handler type 4, then updates the title; a null result changes nothing.
		switch (requestCode) {
		case 1:
			if (data != null) {
				filterSubTypeId = data.getStringExtra("typeid");
				reloadMsgs();
				updateSelectedType();
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		Log.d(logTag2, "onResume start ...");
		super.onResume();
		// 如果没有加载完成用户信息，尝试加载用户信息
		if (!userInfoLoaded) {
			AccountLoginManager.getInstance().syncUserData(this, new UserInfoLoadCallback(this));
		}
		if (AppHelper.isFirstRunning()) {
			Log.d(logTag2, "is first running true");
			return;
		} else {
			if (needReload) {
				filterTalkId = "-1";
				queryMsgs(this, filterTypeId, filterSubTypeId,
						filterTalkId, handler, 2);
			}
			// The talk list is rebuilt from the store each resume, then any senders still missing
			// nicknames are fetched.
			msgList.clear();
			msgList.addAll(TalkMsgStore.getTalkMessages());
			msgAdapter.notifyDataSetChanged();
			fetchMissingTalkUsers();
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case 8001:
			// Switching to the system tab leaves edit mode first, so the selection and edit UI
			// never carry over.
			if (editMode) {
				toggleEditMode();
			}
			editIcon.setVisibility(View.VISIBLE);
			confirmTextView.setVisibility(View.VISIBLE);
			contactsButton.setVisibility(View.GONE);
			talkMsgPanel.setVisibility(View.GONE);
			sysMsgPanel.setVisibility(View.VISIBLE);
			hideLoading();
			break;
		case 8002:
			// Opening the talk tab clears the stored new-talk count and hides the dot.
			newTalkDot.setVisibility(View.GONE);
			Preferences.putInt("msg_newtalkmsg_count", 0);
			editIcon.setVisibility(View.GONE);
			confirmTextView.setVisibility(View.GONE);
			contactsButton.setVisibility(View.VISIBLE);
			talkMsgPanel.setVisibility(View.VISIBLE);
			sysMsgPanel.setVisibility(View.GONE);
			// With an empty talk list, user data is synced through TalkListLoadCallback and the
			// loading layout is left as it is; hideLoading runs only when the list already has
			// entries.
			if (msgList.size() == 0) {
				// 切换到联系人tab，如果需要的联动数据还为空，则重新加载
				String typeId = filterTypeId;
				String subTypeId = filterSubTypeId;
				AccountLoginManager.getInstance().syncUserData(this, new TalkListLoadCallback(this));
				break;
			}
			hideLoading();
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
		case R.id.select_all_txt:
			toggleSelectAll();
			break;
		case R.id.aficon_contacts:
			startActivity(new Intent(this, TXZMsgCenterPrivateContacts.class));
			break;
		// This numeric view id toggles edit mode.
		case 2131165320:
			toggleEditMode();
			break;
		case R.id.btn_delete_msg:
			Log.d("btn delete", getSelectedIds());
			// With allSelected set, deletion first asks for confirmation in a dialog; otherwise
			// the comma-joined selected ids are deleted directly.
			if (allSelected) {
				showSimpleContentDialog("删除全部消息",
						"删除后，所有消息记录将全部清除，请确认是否继续？",
						"确认", "取消", new DeleteAllConfirmListener(this), new DeleteAllCancelListener(this));
				break;
			}
			deleteMsgs(this, getSelectedIds());
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		Log.d(logTag2, "onContextItemSelected start ...");
		int itemId = item.getItemId();
		// The message is found from the context menu position. msgSeq and, for blocking, sourceId
		// must be numeric strings, or parseInt throws.
		int position = ((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position;
		MsgDetailInfo msgInfo = (MsgDetailInfo) refreshListView.getItemAtPosition(position);
		int msgSeq = Integer.parseInt(msgInfo.getMsgSeq());
		switch (itemId) {
		case 2131166366:
			markMsgRead(this, msgSeq);
			break;
		case 2131166367:
			deleteMsg(this, msgSeq);
			break;
		case 2131166368:
			blockSource(this, Integer.parseInt(msgInfo.getSourceId()));
			break;
		default:
			break;
		}
		return super.onContextItemSelected(item);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch reaching the activity closes an open type popup.
		if (typePopup != null && typePopup.isShowing()) {
			typePopup.dismiss();
		}
		return super.onTouchEvent(event);
	}

	@Override
	protected void setMenuNameOfActionSheet() {
		super.setMenuNameOfActionSheet();
		if (mDrawerMenu != null) {
			// Action sheet slots 1–3 are labelled for deleting messages older than a week, older
			// than a month, and all messages.
			mDrawerMenu.setMenuName(1, "删除一周前消息");
			mDrawerMenu.setMenuName(2, "删除一个月前消息");
			mDrawerMenu.setMenuName(3, "删除全部消息");
		}
	}

	@Override
	public void refresh(Object... params) {
		Log.d(logTag2, "refresh start ...");
		super.refresh(params);
		closeLoading();
		// params[0] carries the handler type, parsed from its string form. Types -1, -2, 2, 6 and
		// 10 also read params[1].
		int handlerType = Integer.valueOf(params[0].toString());
		Log.d(logTag2, "AkMsgCenter.Refresh handlertype:" + handlerType);

		boolean useOflineData = true;
		// Type 1 always reloads types but queries the list itself only when the stored new-message
		// count is 0.
		if (handlerType == 1) {
			int newMsgCount = Preferences.getInt("msg_newmsg_count", 0);
			if (newMsgCount > 0) {
				useOflineData = false;
			}

			loadMsgTypes();
			if (useOflineData) {
				queryMsgs(this, filterTypeId, filterSubTypeId,
						filterTalkId, handler, 2);

			}
		}

		// Type 12 rebuilds typeList with a synthetic "all messages" entry of id "-1" first, then
		// the server types in order. The arrow and title click listeners are attached only when
		// the server list is non-null, and the list is queried with type 2 in either case.
		if (handlerType == 12) {
			// 清空消息类型列表，并载入服务器下发的消息类型

			typeList = new ArrayList();
			MsgTypeInfo allMsg = new MsgTypeInfo();
			allMsg.setTypeId("-1");
			allMsg.setTypeName("所有消息");
			allMsg.setSelectedName(getString(R.string.def_type_name));
			typeList.add(allMsg);
			if (params[1] != null) {
				List msgtypes = (List) params[1];
				int length = msgtypes.size();
				for (int i = 0; i < length; i++) {
					MsgTypeInfo msgTypeInfo = (MsgTypeInfo) msgtypes.get(i);
					typeList.add(msgTypeInfo);
				}

				String[] descNames = new String[typeList.size()];
				for (int i = 0; i < typeList.size(); i++) {
					descNames[i] = ((MsgTypeInfo) typeList.get(i)).getTypeName();
				}

				titleArrow.setOnClickListener(new TypeArrowClickListener(this));
				mTitleTextView.setOnClickListener(new TitleClickListener(this));
			}
			int newMsgCount = Preferences.getInt("msg_newmsg_count", 0);
			if (newMsgCount > 0) {
				Log.d(logTag2, "NewMsgCount is greater than 0.");
			}
			queryMsgs(this, filterTypeId, filterSubTypeId,
					filterTalkId, handler, 2);

		}
		if (handlerType == -1) {
			showErrorDialog(this, params[1].toString());
		}

		// Type -2 shows a dialog that cannot be cancelled; its OK button goes through
		// ClickPositiveButtonEven with an intent for the main screen's first tab. Exceptions from
		// showing the dialog are swallowed.
		if (handlerType == -2) {
			Intent intent = new Intent(AkApplication.getAppContext(),
					TXZMainActivity.class);
			Bundle bl = new Bundle();
			bl.putInt("tab", 0);
			intent.putExtras(bl);
			String msg = params[1].toString();
			try {
				AlertDialog alertDialog = new AlertDialog.Builder(this)
						.setCancelable(false)
						.setTitle(R.string.dl_title_token_expire)
						.setMessage(msg)
						.setPositiveButton(android.R.string.ok,
								new ClickPositiveButtonEven(this, intent)).create();
				alertDialog.show();
			} catch (Exception e) {
			}
		}

		if (handlerType == 2) {
			// For type 2, params[1] equal to "0" means blocking succeeded; any other value shows
			// the failure toast.
			if (params[1].toString().equals("0")) {
				Toast.makeText(this, "屏蔽成功", 1).show();
			} else {
				Toast.makeText(this, "屏蔽失败", 1).show();
			}
		}
		if (handlerType == 10
				|| handlerType == 6) {
			// For delete results (types 6 and 10), "1" means success: the talk filter resets, the
			// list re-queries with type 2, and the title returns to the select-all text. Any other
			// value shows a failure toast.
			if (params[1].toString().equals("1")) {
				filterTalkId = "-1";
				queryMsgs(this, filterTypeId, filterSubTypeId,
						filterTalkId, handler, 2);
				initTitleOfActionBar(getString(R.string.edit_selected_all));
			} else {
				Toast.makeText(this, "删除消息失败", 1).show();
			}
		}
	}
}
