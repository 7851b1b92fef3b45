/*
 * Drives a two-tab message center screen: one panel lists server messages, and the other lists
 * conversations loaded from TalkListDao. onCreate wires the views and picks the starting tab from
 * stored unread counts. onResume and refresh then chain the server calls: settings, then message
 * types, then the message list. Each result returns through refresh under a numeric handler type.
 * Loaded messages live in selectedMsgs, which is also the adapter's backing list. In edit mode,
 * each message's read flag serves as its checkbox state, and selection, select-all and delete all
 * work off that flag.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.constants.ErrorCodes;
import com.mirovik.sdaccountkey.data.contact.ConversationItem;
import com.mirovik.sdaccountkey.database.TalkListDao;
import com.mirovik.sdaccountkey.data.model.Message2;
import com.mirovik.sdaccountkey.data.model.Notice;
import com.mirovik.sdaccountkey.util.view.PullToRefreshListView;
import com.mirovik.sdaccountkey.activity.home.TXZMainActivity_;
import com.mirovik.sdaccountkey.util.config.AppConfigManager;
import com.quararex.whq.android.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TXZMsgCenterActivity extends TXZMsgCenterBaseActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * Static and shared by every instance; onResume reloads the message list only while it is
     * true.
     */
    static final String logTag2 = TXZMsgCenterActivity.class.getSimpleName();
    /**
     * Static and shared by every instance; onResume reloads the message list only while it is
     * true.
     */
    public static boolean needRefresh = false;
    ProgressBar loadingProgressBar;
    LinearLayout footerLayout;
    String currentTypeName;
    private RadioGroup tabGroup;
    private ImageView tabNewMsgIcon;
    ImageView tabTalkIcon;
    ImageView talkUnreadDot;
    List talkList;
    TalkListAdapter talkAdapter;
    private ListView talkListView;
    private RelativeLayout talkPanel;
    private RelativeLayout msgPanel;
    protected RelativeLayout actionBarLayout;
    ImageView titleArrowIcon;
    TextView titleText;
    RelativeLayout titleBarLayout;
    RelativeLayout loadingLayout;
    MsgCenterAdapter msgListAdapter;
    private ImageView selectIcon;
    private TextView selectAllText;
    private LinearLayout bottomBarLayout;
    private TextView tipText;
    private LinearLayout tipLayout;
    /**
     * Cap on how many messages select-all may mark; updateSelectionUi also compares the marked
     * count against it.
     */
    private int maxSelectCount = 100;
    int pageSize = 10;
    PullToRefreshListView msgListView;
    private Button deleteButton;
    View footerView;
    TextView footerText;
    boolean fromNotify = false;
    /**
     * Read from the launching intent only when fromNotify is set; otherwise it keeps 2.
     */
    int notifyType = 2;
    List typeList = null;
    PopupWindow typePopup = null;
    boolean editMode = false;
    /**
     * Passed to MsgCenterAdapter in onCreate, so it holds every loaded message shown in the list,
     * not only the checked ones; mergeMessages edits it in place and the adapter must be notified
     * afterwards.
     */
    List selectedMsgs = new ArrayList();
    /**
     * "-1" is the default for start id, type id and flag; the synthetic all-messages type built in
     * refresh also uses "-1" as its id.
     */
    String queryStartId = "-1";
    String queryTypeId = "-1";
    String queryFlag = "-1";
    /**
     * Set through markTypesLoaded; while false, every onResume asks for the message center
     * settings again.
     */
    boolean hasLoadedTypes = false;
    private BroadcastReceiver newTalkMsgReceiver = new MsgCenterReceiver(this);
    /**
     * One map per type row for the popup, filled only the first time the popup is built.
     */
    final List typeMapList = new ArrayList();
    BaseAdapter typeAdapter = new MsgTypeAdapter(this);
    boolean allSelected = false;

    /**
     * An empty type name falls back to the default string resource; any other value is shown as
     * is.
     */
    static void showTypeName(TXZMsgCenterActivity activity) {
        if (activity.currentTypeName.equals("")) {
            activity.titleText.setText(activity.getString(2131165621));
        } else {
            activity.titleText.setText(activity.currentTypeName);
        }
    }

    /**
     * Static setter for use by the helper listener classes; it always returns false.
     */
    static boolean clearNotifyFlag(TXZMsgCenterActivity activity) {
        activity.fromNotify = false;
        return false;
    }

    static void showLoading(TXZMsgCenterActivity activity) {
        activity.loadingLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Merges a loaded page into selectedMsgs by handler type. Types 1, 2 and 4 replace the whole
     * list, and type 3 appends. For example, if the list holds oids A,B and B,C arrives, type 2
     * leaves B,C and type 3 leaves A,B,C.
     */
    static void mergeMessages(TXZMsgCenterActivity activity, int newCount, Object data, int handlerType) {
        switch (handlerType) {
            case 1:
            case 2:
            case 4: {
                List list = (List) data;
                // Only type 2 with a non-empty list recounts newCount, as the number of incoming
                // oids not already present; types 1 and 4 set it to 0.
                if (handlerType == 2) {
                    if (activity.selectedMsgs.size() > 0) {
                        newCount = 0;
                        for (Message2 msg : (List<Message2>) list) {
                            boolean found = false;
                            Iterator iterator = activity.selectedMsgs.iterator();
                            while (iterator.hasNext()) {
                                Message2 old = (Message2) iterator.next();
                                if (msg.getOid().equals(old.getOid())) {
                                    found = true;
                                    break;
                                }
                            }
                            if (!found) {
                                newCount++;
                            }
                        }
                    }
                } else {
                    newCount = 0;
                }
                // Clearing before adding means the old entries are dropped even when the incoming
                // list is empty.
                activity.selectedMsgs.clear();
                activity.selectedMsgs.addAll(list);
                break;
            }
            case 3: {
                List list = (List) data;
                // Oids are compared with equals, so a message without an oid would throw here; the
                // check costs one pass over the current list per incoming message.
                if (activity.selectedMsgs.size() > 0) {
                    // append only messages that are not yet in the list
                    for (Message2 msg : (List<Message2>) list) {
                        boolean found = false;
                        Iterator iterator = activity.selectedMsgs.iterator();
                        while (iterator.hasNext()) {
                            Message2 old = (Message2) iterator.next();
                            if (msg.getOid().equals(old.getOid())) {
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            activity.selectedMsgs.add(msg);
                        }
                    }
                    break;
                }
                // An empty list has nothing to deduplicate against, so the page is added whole.
                activity.selectedMsgs.addAll(list);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Opens the chat screen only when the conversation's party exists and has a picture URI;
     * otherwise it shows a long toast and opens nothing.
     */
    static void openTalk(TXZMsgCenterActivity activity, ConversationItem item) {
        if (item.getParty() != null && item.getParty().hasPicUri()) {
            Intent intent = new Intent(activity, TXZMsgTalkActivity.class);
            intent.putExtra("extra_source_user_info", item.getParty());
            intent.putExtra("extra_unread_count", item.getUnreadCount());
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "\u65e0\u6cd5\u53d1\u9001\uff0c\u83b7\u53d6\u5bf9\u65b9\u4fe1\u606f\u5931\u8d25",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The handler type travels with MsgLoadCallback, so the result can be told apart later;
     * callers pass 2 for a full reload and 4 for pull-to-refresh.
     */
    final void requestMessages(String startId, String typeId, String flag, int handlerType) {
        msgCenterApi.queryMessages(startId, typeId, flag, new MsgLoadCallback(this, handlerType));
    }

    /**
     * Pull-to-refresh path: it shows the refresh header, then reloads from the current start id
     * and type with the flag forced to "-1".
     */
    final void refreshList() {
        msgListView.showRefresh();
        requestMessages(queryStartId, queryTypeId, "-1", 4);
    }

    /**
     * A Notice's title holds the type id, its body the display name and its extra the short name.
     * The first entry whose title equals queryTypeId sets the title text and currentTypeName.
     * typeList must already be built by refresh with handler type 12, and if no entry matches,
     * nothing changes.
     */
    final void updateTitleForType() {
        for (int i = 0; i < typeList.size(); i++) {
            Notice n = (Notice) typeList.get(i);
            if (queryTypeId.compareTo(n.getTitle()) == 0) {
                mTitleTextView.setText(n.getBody());
                titleArrowIcon.setBackgroundResource(2130838052);
                currentTypeName = n.getExtra();
                break;
            }
        }
    }

    final void loadMsgTypes() {
        msgCenterApi.loadCachedUsers(new MsgTypeListCallback(this));
    }

    /**
     * Toggles the checkbox mode. Entering needs at least one loaded message; with an empty list
     * the call does nothing. Leaving clears every item's read flag, because that flag is the
     * checked state, and then restores the type title and hides the bottom bar.
     */
    final void toggleEditMode() {
        if (!editMode) {
            if (selectedMsgs.size() != 0) {
                msgListAdapter.setCheckVisible(true);
                msgListAdapter.notifyDataSetChanged();
                confirmTextView.setText("\u53d6\u6d88");
                initTitleOfActionBar(getString(2131165660));
                titleArrowIcon.setVisibility(View.GONE);
                mBackImageView.setVisibility(View.GONE);
                selectIcon.setVisibility(View.VISIBLE);
                selectAllText.setVisibility(View.VISIBLE);
                editMode = true;
            }
        } else {
            allSelected = false;
            int count = msgListAdapter.getCount();
            Log.d("clearDelete", "" + count);
            for (int i = 0; i < count; i++) {
                ((Message2) msgListAdapter.getItem(i)).setRead(false);
            }
            selectAllText.setText("\u5168\u9009");
            msgListAdapter.setCheckVisible(false);
            msgListAdapter.notifyDataSetChanged();
            confirmTextView.setText("\u64cd\u4f5c");
            updateTitleForType();
            titleArrowIcon.setVisibility(View.VISIBLE);
            mBackImageView.setVisibility(View.VISIBLE);
            selectIcon.setVisibility(View.GONE);
            selectAllText.setVisibility(View.GONE);
            bottomBarLayout.setVisibility(View.GONE);
            editMode = false;
        }
    }

    /**
     * Without a stored black/white list, it shows a loading dialog and fetches game list settings
     * first; with one, it goes straight to loading the message types.
     */
    static void initData(TXZMsgCenterActivity activity) {
        Log.d(logTag2, "initData start ...");
        if (AppConfigManager.getUserBlackWhite(activity) == null) {
            Log.d(logTag2, "getUserblackandwhite start ...");
            activity.showDialogLoading(activity.getString(2131165210));
            activity.msgCenterApi.loadGameListSettings(new MsgHandlerCallback(activity));
        } else {
            Log.d(logTag2, "queryAllMsgTypeList start ...");
            activity.loadMsgTypes();
        }
    }

    /**
     * Counts the rows whose read flag is set, which is the checked state in this screen, and walks
     * the whole adapter each time.
     */
    private int countSelected() {
        int count = msgListAdapter.getCount();
        int selected = 0;
        for (int i = 0; i < count; i++) {
            if (((Message2) msgListAdapter.getItem(i)).isRead()) {
                selected++;
            }
        }
        return selected;
    }

    /**
     * Static setter for use by the callback classes; it always returns true.
     */
    static boolean markTypesLoaded(TXZMsgCenterActivity activity) {
        activity.hasLoadedTypes = true;
        return true;
    }

    /**
     * Joins the oids of the checked rows with commas, for example "12,15"; with nothing checked it
     * returns an empty string.
     */
    final String getSelectedIds() {
        int count = msgListAdapter.getCount();
        ArrayList ids = new ArrayList();
        for (int i = 0; i < count; i++) {
            Message2 m = (Message2) msgListAdapter.getItem(i);
            if (m.isRead()) {
                ids.add(m.getOid());
            }
        }
        return TextUtils.join(",", ids);
    }

    /**
     * Does nothing in edit mode. The popup and its row maps are built once, on the first call,
     * from typeList. Later calls only refresh the adapter and show the existing popup, so types
     * added to typeList afterwards never get rows.
     */
    static void showTypePopup(TXZMsgCenterActivity activity) {
        if (!activity.editMode) {
            if (activity.typePopup == null) {
                RelativeLayout layout = (RelativeLayout) LayoutInflater.from(activity).inflate(2130903260, null);
                for (int i = 0; i < activity.typeList.size(); i++) {
                    Map map = new HashMap();
                    map.put("typename", ((Notice) activity.typeList.get(i)).getBody());
                    String typeId = ((Notice) activity.typeList.get(i)).getTitle();
                    // A "#" type id is stored as "-1", the same id the all-messages entry uses,
                    // and that id also names the icon file.
                    if (!StringUtils.isEmpty(typeId) && "#".equals(typeId)) {
                        typeId = "-1";
                    }
                    String iconUrl = "http://download.cdn.example/cdn/appFile/msgtypeGplus/" + typeId + ".png";
                    Log.d(logTag2, "type name[" + ((Notice) activity.typeList.get(i)).getBody() + "] icon url[" + iconUrl
                            + "]");
                    map.put("typeiconurl", iconUrl);
                    map.put("typeid", typeId);
                    activity.typeMapList.add(map);
                }
                ListView typeListView = (ListView) layout.findViewById(2131297507);
                typeListView.setOnItemClickListener(new MsgFilterItemClickListener(activity));
                typeListView.setAdapter(activity.typeAdapter);
                activity.typePopup = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                activity.typePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                activity.typePopup.setOutsideTouchable(true);
                activity.typePopup.setAnimationStyle(2131230756);
                activity.typePopup.setTouchable(true);
                activity.typePopup.setFocusable(true);
                activity.typePopup.setOnDismissListener(new MsgFilterPopupDismissListener(activity));
            }
            activity.typeAdapter.notifyDataSetChanged();
            // status bar height read through the internal dimension resource
            int statusBarHeight;
            try {
                Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
                Object dimen = dimenClass.newInstance();
                // Reads the status bar dimension id by reflection from the internal resource
                // class; any failure leaves the height at 0, so the popup sits higher by that
                // amount.
                int resId = Integer.parseInt(dimenClass.getField("status_bar_height").get(dimen).toString());
                statusBarHeight = activity.getResources().getDimensionPixelSize(resId);
            } catch (Exception e) {
                e.printStackTrace();
                statusBarHeight = 0;
            }
            if (!activity.typePopup.isShowing()) {
                // The y offset counts from the top of the window. That is
                // why the status bar height is added.
                activity.typePopup.showAtLocation((View) activity.mTitleTextView.getParent(), Gravity.TOP, 0,
                        statusBarHeight + (activity.getResources().getDimensionPixelSize(2131558418)
                        + activity.getResources().getDimensionPixelSize(2131558419)));
            }
            // Switches the arrow drawable while the popup is open; updateTitleForType sets the
            // other drawable back.
            activity.titleArrowIcon.setBackgroundResource(2130838108);
        }
    }

    /**
     * When not all are selected, it marks rows from the top until maxSelectCount minus the already
     * marked count is used up. For example, with 30 marked and 200 rows, it marks the first 70
     * rows, some of which may already have been marked. When all are selected, it unmarks every
     * row.
     */
    private void toggleSelectAll() {
        int count = msgListAdapter.getCount();
        int selectedBefore;
        int number;
        if (!allSelected) {
            selectedBefore = countSelected();
            number = 1;
            for (int index = 0; index < count && number <= maxSelectCount - selectedBefore; index++) {
                ((Message2) msgListAdapter.getItem(index)).setRead(true);
                number++;
            }
            allSelected = true;
        } else {
            for (int index = 0; index < count; index++) {
                Message2 m = (Message2) msgListAdapter.getItem(index);
                if (m.isRead()) {
                    m.setRead(false);
                }
            }
            allSelected = false;
        }
        msgListAdapter.notifyDataSetChanged();
        updateSelectionUi();
    }

    /**
     * The title shows the checked count while in edit mode. With zero checked, it shows the plain
     * edit title and clears allSelected, so the next select-all click marks rows again.
     */
    final void updateSelectionUi() {
        int count = countSelected();
        if (editMode) {
            if (count > 0) {
                initTitleOfActionBar(getString(2131165661, new Object[]{Integer.valueOf(count)}));
            } else {
                initTitleOfActionBar(getString(2131165660));
                allSelected = false;
            }
        }
        if (allSelected) {
            selectAllText.setText("\u5168\u4e0d\u9009");
        } else {
            selectAllText.setText("\u5168\u9009");
        }
        count = countSelected();
        Log.d("showCountTip", "" + count);
        if (count == 0) {
            bottomBarLayout.setVisibility(View.GONE);
        } else {
            // Above the cap, the tip text reports the overflow; for example, 130 checked reports
            // 30.
            if (count > maxSelectCount) {
                tipText.setText(getString(2131165662, new Object[]{Integer.valueOf(count - 100)}));
                tipText.setVisibility(View.VISIBLE);
                tipLayout.setVisibility(View.GONE);
            } else {
                tipText.setVisibility(View.GONE);
                tipLayout.setVisibility(View.VISIBLE);
            }
            bottomBarLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Conversations with empty content have not been filled in yet, so their oids are sent in one
     * comma-joined query. When every conversation already has content, no request is made.
     */
    final void fetchTalkUsers() {
        List ids = new ArrayList();
        for (ConversationItem item : (List<ConversationItem>) talkList) {
            if (item.getContent().equals("")) {
                ids.add(item.getOid());
            }
        }
        if (ids.size() > 0) {
            Log.d("fullTalkListDate", ids.size() + " : " + TXZMsgCenterActivity.joinWithComma(ids));
            msgCenterApi.queryMessageByOid(TXZMsgCenterActivity.joinWithComma(ids), new MsgListLoadMoreCallback(this));
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own ids first; the ids below are this screen's views.
        super.onClick(v);
        switch (v.getId()) {
            case 2131296430: //全选/全不选
                toggleSelectAll();
                break;
            case 2131296434: //联系人
                startActivity(new Intent(this, TXZMsgCenterPrivateContacts.class));
                break;
            case 2131296436: //操作
                toggleEditMode();
                break;
            case 2131297473: //删除
                Log.d("btn delete", getSelectedIds());
                if (allSelected) {
                    // Deleting everything asks for confirmation first; a partial selection goes
                    // straight to blockSender with the joined oids.
                    showSimpleContentDialog("删除全部消息", "删除后，所有消息记录将全部清除，请确认是否继续？", "确认", "取消", new MsgCenterRefreshClickListener(this), new DialogCloseListener(this));
                } else {
                    blockSender(getSelectedIds());
                }
                break;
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
     * notifyType is read only when the intent says it came from a notification; without an intent
     * both fields keep their defaults.
     */
    @Override
    protected void getParameters() {
        super.getParameters();
        Intent i = getIntent();
        if (i != null) {
            fromNotify = i.getBooleanExtra("notify", false);
            if (fromNotify) {
                notifyType = i.getIntExtra("notify_type", 2);
            }
        }
    }

    @Override
    protected void initTitleOfActionBar(String msgTitle) {
        // The title view is looked up inside actionBarLayout, so actionBarLayout must be assigned
        // before the first call, as onCreate does.
        mTitleTextView = ((TextView) actionBarLayout.findViewById(com.mirovik.sdaccountkey.R.id.titleTextView));
        if (mTitleTextView != null) {
            mTitleTextView.setText(msgTitle);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 returns a chosen type id; the list is reloaded and the title retitled for
        // it. A null result changes nothing.
        switch (requestCode) {
            case 1:
                if (data != null) {
                    queryTypeId = data.getStringExtra("typeid");
                    refreshList();
                    updateTitleForType();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup arg0, int arg1) {
        // The ids 8001 and 8002 are the ones onCreate gives the two radio buttons.
        switch (arg1) {
            case 8001: //切换到消息
                // Edit mode is left before switching, so rows do not keep their checked state
                // behind a hidden panel.
                if (editMode) {
                    toggleEditMode();
                }
                tabNewMsgIcon.setVisibility(View.VISIBLE);
                confirmTextView.setVisibility(View.VISIBLE);
                tabTalkIcon.setVisibility(View.GONE);
                msgPanel.setVisibility(View.GONE);
                talkPanel.setVisibility(View.VISIBLE);
                hideLoading();
                break;
            case 8002: //切换到私信
                talkUnreadDot.setVisibility(View.GONE);
                // Opening this tab resets the stored unread conversation count, which onCreate
                // reads to pick the starting tab.
                GlobalSettings.putInt("msg_newtalkmsg_count", 0);
                tabNewMsgIcon.setVisibility(View.GONE);
                confirmTextView.setVisibility(View.GONE);
                tabTalkIcon.setVisibility(View.VISIBLE);
                msgPanel.setVisibility(View.VISIBLE);
                talkPanel.setVisibility(View.GONE);
                // The server is asked only when no stored conversations exist; otherwise the
                // loading view is just hidden.
                if (talkList.size() == 0) {
                    msgCenterApi.queryLastMessage(new MsgListRefreshCallback(this));
                } else {
                    hideLoading();
                }
                break;
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        Log.d(logTag2, "onContextItemSelected start ...");
        int menuItemId = item.getItemId();
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        int position = info.position;
        Message2 mMessage = (Message2) msgListView.getItemAtPosition(position);
        // The app id is parsed before the switch, so a non-numeric app id throws for every menu
        // item. The type-block item also parses the message content as an int type id.
        int blockAppId = Integer.parseInt(mMessage.getAppId());
        switch (menuItemId) {
            case 2131297716:
                TXZMsgCenterActivity.this.loadMsgCenter();
                break;
            case 2131297717: //屏蔽应用
                toggleBlockByAppId(this, blockAppId);
                break;
            case 2131297718: //屏蔽应用类型
                toggleBlockByAppTypeId(this, Integer.parseInt(mMessage.getContent()));
                break;
            default:
                break;
        }

        return super.onContextItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d(logTag2, "onCreate start ...");
        super.onCreate(savedInstanceState);
        setContentView(2130903250);

        // On first run, only the error dialog is shown and no views, adapters or receivers are set
        // up; onResume checks the same flag before touching talkList.
        if (AppHelper.isFirstRunning()) {
            showErrMsgDialog(ErrorCodes.CODE_2028, "", true);
        } else {
            mShadeBgImageView = ((ImageView) findViewById(2131297010));
            talkListView = ((ListView) findViewById(2131297475));
            talkPanel = ((RelativeLayout) findViewById(2131297466));
            msgPanel = ((RelativeLayout) findViewById(2131297474));

            initConfirmOfActionBar("\u64cd\u4f5c");
            selectIcon = (ImageView) findViewById(2131296431);
            if (selectIcon != null) {
                selectIcon.setBackgroundColor(0xff3699dc);
            }
            selectAllText = ((TextView) findViewById(2131296430));
            if (selectAllText != null) {
                selectAllText.setOnClickListener(this);
                selectAllText.setText("\u5168\u9009");
                selectAllText.setPadding(20, 0, 10, 0);
            }

            initBackOfActionBar();
            actionBarLayout = ((RelativeLayout) findViewById(2131297469));
            initTitleOfActionBar(getString(2131165659));
            titleArrowIcon = ((ImageView) actionBarLayout.findViewById(2131296433));
            titleArrowIcon.setBackgroundResource(2130838052);
            titleArrowIcon.setVisibility(View.VISIBLE);
            actionBarLayout.setVisibility(View.VISIBLE);
            tabNewMsgIcon = ((ImageView) findViewById(2131296437));
            tabTalkIcon = ((ImageView) findViewById(2131296434));
            tabTalkIcon.setImageResource(2130838277);
            tabTalkIcon.setVisibility(View.GONE);
            tabTalkIcon.setOnClickListener(this);
            titleBarLayout = ((RelativeLayout) findViewById(2131297467));
            titleText = ((TextView) titleBarLayout.findViewById(2131296899));
            currentTypeName = getString(2131165621);
            loadingLayout = ((RelativeLayout) findViewById(2131297476));
            bottomBarLayout = ((LinearLayout) findViewById(2131296333));
            tipText = ((TextView) findViewById(2131297471));
            tipLayout = ((LinearLayout) findViewById(2131297472));
            deleteButton = ((Button) findViewById(2131297473));
            deleteButton.setOnClickListener(this);
            findViewById(2131296406).setVisibility(View.GONE);
            talkUnreadDot = ((ImageView) findViewById(2131296445));
            tabGroup = ((RadioGroup) findViewById(2131296442));
            tabGroup.setVisibility(View.VISIBLE);
            tabGroup.setOnCheckedChangeListener(this);
            // The two radio buttons get fixed ids so that onCheckedChanged can switch on them.
            tabGroup.findViewById(2131296443).setId(8001);
            tabGroup.findViewById(2131296444).setId(8002);
            footerView = getLayoutInflater().inflate(2130903149, null);
            footerText = ((TextView) footerView.findViewById(2131296932));
            loadingProgressBar = ((ProgressBar) footerView.findViewById(2131296931));
            footerLayout = ((LinearLayout) footerView.findViewById(2131296930));
            msgListView = ((PullToRefreshListView) findViewById(2131296901));
            msgListView.addFooterView(footerView);
            msgListView.setFootCoverNoHeight();
            msgListView.setLineImage(((ImageView) findViewById(2131296897)));
            ((TextView) msgListView.findViewById(2131296933)).setVisibility(View.GONE);
            // The adapter shares selectedMsgs, so results merged into that list appear after
            // notifyDataSetChanged.
            msgListAdapter = new MsgCenterAdapter(this, selectedMsgs);
            msgListView.setAdapter(msgListAdapter);
            msgListView.setOnItemClickListener(new MsgCenterItemClickListener(this));
            msgListView.setOnScrollListener(new MsgScrollListener(this));
            msgListView.setOnRefreshListener(new MsgRefreshListener(this));
            msgListView.showRefresh();

            talkList = TalkListDao.loadAll();
            talkAdapter = new TalkListAdapter(this, talkList);
            talkListView.setAdapter(talkAdapter);
            talkListView.setOnItemClickListener(new MsgSelectListener(this));
            fetchTalkUsers();
            int newMsgCount = GlobalSettings.getInt2("msg_newmsg_count", 0);
            int newTalkMsgCount = GlobalSettings.getInt2("msg_newtalkmsg_count", 0);
            // The conversation tab opens first only when there are unread conversations and no new
            // messages. Otherwise the message tab opens, with the unread dot shown whenever the
            // conversation count is positive.
            if (newTalkMsgCount > 0 && newMsgCount == 0) {
                tabGroup.check(8002);
            } else {
                if (newTalkMsgCount > 0) {
                    talkUnreadDot.setVisibility(View.VISIBLE);
                } else {
                    talkUnreadDot.setVisibility(View.GONE);
                }
                tabGroup.check(8001);
            }
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.mirovik.sdaccountkey.receiver.newTalkMsg");
            // A registration failure is logged and the screen keeps working without
            // new-conversation broadcasts.
            try {
                registerReceiver(newTalkMsgReceiver, filter);
            } catch (Exception e) {
                Log.e(logTag2, "register receiver mNewMsgReciever exception: ", e);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Wrapped in a try because on first run onCreate never registered the receiver, and
            // unregistering then throws.
            unregisterReceiver(newTalkMsgReceiver);
        } catch (Exception e) {
            Log.e(logTag2, "unregister receiver mNewMsgReciever exception: ", e);
        }
    }

    @Override
    protected void onPause() {
        Log.d(logTag2, "onPause start ...");
        super.onPause();
    }

    @Override
    protected void onResume() {
        Log.d(logTag2, "onResume start ...");
        super.onResume();
        // The settings query repeats on each resume until markTypesLoaded sets the flag.
        if (!hasLoadedTypes) {
            msgCenterApi.queryMsgCenterSettings(new MsgCenterReloadCallback(this));
        }

        if (AppHelper.isFirstRunning()) {
            Log.d(logTag2, "is first running true");
        } else {
            // The flag is reset to "-1" before reloading so the full list comes back.
            if (needRefresh) {
                queryFlag = "-1";
                requestMessages(queryStartId, queryTypeId, queryFlag, 2);
            }
            // The conversation list is reloaded from the DAO in place, so talkAdapter keeps the
            // same list object, and then empty entries are filled from the server.
            talkList.clear();
            talkList.addAll(TalkListDao.loadAll());
            talkAdapter.notifyDataSetChanged();
            fetchTalkUsers();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent arg0) {
        // Any touch that reaches the activity closes an open type popup.
        if ((typePopup != null) && typePopup.isShowing()) {
            typePopup.dismiss();
        }
        return super.onTouchEvent(arg0);
    }

    /**
     * Single entry point for server results. params[0] is the handler type and params[1] its
     * payload. Several types can be checked in turn, and each block runs only for its own value.
     */
    @Override
    public void refresh(Object... params) {
        Log.d(logTag2, "refresh start ...");
        super.refresh(params);
        hideProgressDialog();
        int handlerType = Integer.valueOf(params[0].toString()).intValue();
        Log.d(logTag2, "AkMsgCenter.Refresh handlertype:" + handlerType);
        if (handlerType == 1) {
            // On type 1 the types are always loaded, and the message list is requested right away
            // only when no new-message count is stored.
            boolean needFetchMsgList = GlobalSettings.getInt2("msg_newmsg_count", 0) > 0 ? false : true;
            loadMsgTypes();
            if (needFetchMsgList) {
                requestMessages(queryStartId, queryTypeId, queryFlag, 2);
            }
        }
        if (handlerType == 12) {
            // The list starts with a synthetic all-messages entry whose id is "-1". Server types
            // follow, and the click listeners that open the type popup are attached only when
            // types arrived.
            typeList = new ArrayList();
            Notice allNotice = new Notice();
            allNotice.setTitle("-1");
            allNotice.setBody("\u6240\u6709\u6d88\u606f");
            allNotice.setExtra(getString(2131165621));
            typeList.add(allNotice);
            if (params[1] != null) {
                List<Notice> types = (List<Notice>) params[1];
                int size = types.size();
                for (int i = 0; i < size; i++) {
                    Notice type = types.get(i);
                    typeList.add(type);
                }
                String[] typeNames = new String[typeList.size()];
                for (int i = 0; i < typeList.size(); i++) {
                    typeNames[i] = ((Notice) typeList.get(i)).getBody();
                }
                titleArrowIcon.setOnClickListener(new MsgCenterActionClickListener(this));
                mTitleTextView.setOnClickListener(new MsgCenterRetryClickListener(this));
            }

            if (GlobalSettings.getInt2("msg_newmsg_count", 0) > 0) {
                Log.d(logTag2, "NewMsgCount is greater than 0.");
            }
            requestMessages(queryStartId, queryTypeId, queryFlag, 2);
        }
        // Error payloads are shown as text; type -2 shows a non-cancelable dialog whose OK button
        // is given an intent for the main screen's first tab.
        if (handlerType == -1) {
            showErrorDialog(this, params[1].toString());
        }
        if (handlerType == -2) {
            Intent intent = new Intent(AkApplication.getAppContext(), TXZMainActivity_.class);
            Bundle bundle = new Bundle();
            bundle.putInt("tab", 0);
            intent.putExtras(bundle);
            String content = params[1].toString();
            try {
                new AlertDialog.Builder(this).setCancelable(false)
                        .setTitle(2131165464)
                        .setMessage(content)
                        .setPositiveButton(android.R.string.ok, new ConfirmIntentListener(this, intent)).create().show();
            } catch (Exception e) {
            }
        }
        if (handlerType == 2) {
            // A payload of "0" means the block succeeded; any other value shows the failure toast.
            if (params[1].toString().equals("0")) {
                Toast.makeText(this, "\u5c4f\u853d\u6210\u529f", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "\u5c4f\u853d\u5931\u8d25", Toast.LENGTH_LONG).show();
            }
        }
        // Types 10 and 6 report a delete; "1" means success, and the list is then reloaded with
        // the flag reset.
        if (handlerType == 10 || handlerType == 6) {
            if (params[1].toString().equals("1")) {
                queryFlag = "-1";
                requestMessages(queryStartId, queryTypeId, queryFlag, 2);
                initTitleOfActionBar(getString(2131165660));
            } else {
                Toast.makeText(this, "删除消息失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void setMenuNameOfActionSheet() {
        super.setMenuNameOfActionSheet();
        if (getmDrawerMenu() != null) {
            getmDrawerMenu().setButtonText(1, "删除一周前消息");
            getmDrawerMenu().setButtonText(2, "删除一个月前消息");
            getmDrawerMenu().setButtonText(3, "删除全部消息");
        }
    }

    /**
     * Returns null for a null list and an empty string for an empty one. The flag marks that an
     * item has been written, so ["a","b"] becomes "a,b", with no leading comma. A non-String
     * element throws ClassCastException.
     */
    private static String joinWithComma(List params) {
        if (params == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        boolean isFirst = false;
        Iterator it = params.iterator();
        while (it.hasNext()) {
            String item = (String) it.next();
            if (isFirst) {
                sb.append(",");
            } else {
                isFirst = true;
            }
            sb.append(item);
        }
        return sb.toString();
    }
}
