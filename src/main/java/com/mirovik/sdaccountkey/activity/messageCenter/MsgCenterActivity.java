/*
 * Shows a paged list of messages with three filters, an edit mode for selecting and deleting
 * several messages, and a way into a detail screen for each message. Every load goes through
 * loadPage, which picks a query on AccountRepository from currentTab and sends lastMsgId as a
 * paging cursor. The query's callback comes back into onMsgListLoaded, which updates msgList, the
 * adapter, the list's tag state and the empty view. The list view's tag works as a small state
 * value that decides whether onLoadMore may fetch. The MsgCenterActivity_ subclass fills in the
 * views, drawables and gotoFirstMsgFlag before it calls initViews, so nothing here may run before
 * that.
 */
package com.mirovik.sdaccountkey.activity.messageCenter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.common.http.query.AccountRepository;
import com.mirovik.sdaccountkey.common.model.MsgItem;
import com.mirovik.sdaccountkey.gask.util.StringUtils;
import com.quararex.whq.android.view.xlistview.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MsgCenterActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private static final String TAG = MsgCenterActivity.class.getSimpleName();

    /**
     * Built in initListView over msgList. Selection state lives on each MsgItem and is read back
     * through getItem.
     */
    private MsgListAdapter adapter;

    private AccountRepository msgQuery;

    /**
     * Text colors for the popup's filter entries: normal for inactive entries, selected for the
     * current tab.
     */
    private int normalColor = Color.parseColor("#888888");
    private int selectedColor = Color.parseColor("#1e9bea");

    /**
     * Paging cursor sent with each query. It is "-1" for the first page; otherwise it is the msgId
     * of the last non-null item from the previous successful load.
     */
    private String lastMsgId = "-1";

    protected int gotoFirstMsgFlag = 0; // 0 : 表示不需要跳转到消息详情,  1 : 表示跳转到第一个消息详情
    RelativeLayout titleLayout;
    RelativeLayout listLayout;
    LinearLayout editBar;
    TextView deleteView;
    ImageView editButton;
    ImageView headerIcon;
    ImageView moreButton;
    TextView cancelText;
    XListView listView;
    ImageView moreArrow;
    ImageView selectAllImage;
    Drawable editDrawable;
    Drawable uncheckedDrawable;
    Drawable checkedDrawable;

    protected LinearLayout emptyLayout;
    protected TextView emptyText;

    protected ImageView emptyIcon;
    protected Drawable emptyDrawable;

    PopupWindow popupWindow = null;
    TextView allTypeText;
    TextView typeOneText;
    TextView typeTwoText;

    /**
     * True only while every row is selected; it decides which select-all icon is shown.
     */
    private boolean allSelected = false;
    /**
     * Decides whether tapping a row toggles its selection or opens the detail screen.
     */
    private boolean editMode = false;
    /**
     * Shared with the adapter. It is cleared and refilled on a full reload (loadType 2) and
     * appended to on load-more (loadType 3).
     */
    private List msgList = new ArrayList();

    /**
     * Active filter: 0, or any unknown value, queries all messages, while 1 and 2 pick the two
     * typed queries. updateTitle, loadPage and the popup colors all read it.
     */
    private int currentTab = 0;

    /**
     * Needs the view fields and drawables to be set already. msgQuery and the adapter must exist
     * before loadPage(2), because the load callback writes into both.
     */
    void initViews() {
        initTitleOfActionBar(getResources().getString(2131624095));
        initBackOfActionBar();
        // Sets the title again for currentTab, replacing the title set just above whenever
        // currentTab is not 0.
        updateTitle();
        msgQuery = new AccountRepository(this);
        initListView();
        showDialogLoading(getString(2131623951));
        loadPage(2);

        cancelText.setPadding(20, 0, 10, 0);
        cancelText.setText("取消");
        editButton.setImageDrawable(editDrawable);
        selectAllImage.setImageDrawable(uncheckedDrawable);

        moreButton.setVisibility(View.VISIBLE);
        moreButton.setBackgroundResource(2130838059);
    }

    /**
     * Pull-to-refresh and load-more start disabled. After a load returns, onMsgListLoaded turns
     * refresh on and sets load-more from the server's moreFlag.
     */
    private void initListView() {
        adapter = new MsgListAdapter(this, msgList);
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);
        listView.setXListViewListener(new XListViewListener(this));
    }

    /**
     * Does nothing in edit mode. The popup is inflated once and reused, so its three entries keep
     * their listeners and only their colors are reset on each call.
     */
    public void showPopup() {
        if (editMode) {
            return;
        }
        moreArrow.setVisibility(View.VISIBLE);
        if (popupWindow == null) {
            View popupLayout = LayoutInflater.from(this).inflate(2130903160, null);
            popupWindow = new PopupWindow(popupLayout, ViewGroup.LayoutParams.FILL_PARENT, 140);
            // PopupWindow needs a non-null background to close on an outside touch; the
            // transparent color keeps that background invisible.
            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setTouchInterceptor(new DismissOnTouchListener(this));
            popupWindow.setOnDismissListener(new PopupDismissListener(this));
            allTypeText = (TextView) popupLayout.findViewById(R.id.alltype);
            typeOneText = (TextView) popupLayout.findViewById(R.id.typeone);
            typeTwoText = (TextView) popupLayout.findViewById(R.id.typetwo);
            allTypeText.setOnClickListener(new AllFilterClickListener(this));
            typeOneText.setOnClickListener(new UnreadFilterClickListener(this));
            typeTwoText.setOnClickListener(new ReadFilterClickListener(this));
        }
        // Resets all three entries to the normal color, then highlights the entry for currentTab.
        // For example, currentTab 2 leaves "all" and type one grey and colors type two.
        if ((allTypeText != null) && (typeOneText != null) && (typeTwoText != null)) {
            allTypeText.setTextColor(normalColor);
            typeOneText.setTextColor(normalColor);
            typeTwoText.setTextColor(normalColor);
            switch (currentTab) {
                case 1:
                    typeOneText.setTextColor(selectedColor);
                    break;
                case 2:
                    typeTwoText.setTextColor(selectedColor);
                    break;
                case 0:
                default:
                    allTypeText.setTextColor(selectedColor);
                    break;

            }
        }
        // When the popup is already showing, only the button background is reset here.
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(titleLayout);
            moreButton.setBackgroundResource(2130838083);
        } else {
            moreButton.setBackgroundResource(2130838059);
        }
    }

    /**
     * loadType 2 reloads from the first page; loadType 3 fetches the page after lastMsgId. The
     * same loadType travels through the callback into onMsgListLoaded.
     */
    private void loadPage(int loadType) {
        if (loadType == 2) {
            lastMsgId = "-1";
        }

        switch (currentTab) {
            case 1:
                msgQuery.queryTypeOne(lastMsgId, new ReadMsgLoadCallback(this, loadType));
                break;
            case 2:
                msgQuery.queryTypeTwo(lastMsgId, new UnreadMsgLoadCallback(this, loadType));
                break;
            case 0:
            default:
                msgQuery.queryAll(lastMsgId, new LoadCallback(this, loadType));
                break;
        }

    }

    /**
     * An empty list, or a tag other than 1, makes this return: 2 while a page is in flight, 3
     * after the last page, 4 when the list is empty. Setting the tag to 2 before the request stops
     * a second scroll event from sending another request before the first one returns.
     */
    final void onLoadMore() {
        // list tag 1 means more pages can be loaded, 2 means a page is being loaded
        if ((msgList.isEmpty()) || (StringUtils.toInt(listView.getTag()) != 1)) {
            return;
        }
        listView.setTag(2);
        loadPage(3);
    }

    final void onRefresh() {
        loadPage(2);
    }

    /**
     * Called from the load callbacks. It stops the refresh and load-more indicators and hides the
     * loading dialog before checking errCode, so these happen on failures too.
     */
    final void onMsgListLoaded(int loadType, int errCode, String errMsg, List<MsgItem> list, boolean moreFlag) {
        hideProgressDialog();
        listView.stopLoadMore();
        listView.stopRefresh();
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(moreFlag);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        listView.setRefreshTime(sdf.format(new Date()));
        // On a non-zero errCode the list is left unchanged, a toast is shown, and the tag goes
        // back to 1 so a later load-more can retry.
        if (errCode != 0) {
            showLoadError(errCode + "");
        } else {
            // A null list on success leaves msgList and the tag untouched, but the list still
            // scrolls to the top and may still open the first message.
            if (list != null){
                // Walks the whole page so that lastMsgId ends up as the msgId of the last non-null
                // item. For example, items with msgIds 31, 30 and 29 leave "29" for the next
                // loadPage(3).
                for (MsgItem msgItem : list){
                    if (null != msgItem){
                        lastMsgId = msgItem.getMsgId();
                    }
                }
                // Only a full reload clears the list, so a load-more appends to it.
                if (loadType == 2) {
                    msgList.clear();
                }
                // New rows arrive unselected, so allSelected and its icon are reset to stay true
                // only when every row is selected.
                if (editMode){
                    allSelected = false;
                    selectAllImage.setImageDrawable(uncheckedDrawable);
                }
                msgList.addAll(list);
                // Tag 1 lets onLoadMore fetch another page; tag 3 blocks it once the server
                // reports no more pages.
                if (!moreFlag) {
                    listView.setTag(3);
                    adapter.notifyDataSetChanged();
                } else {
                    listView.setTag(1);
                    adapter.notifyDataSetChanged();
                }
                // Tag 4 marks an empty result; like tag 3, it blocks onLoadMore.
                if (adapter.getCount() == 0) {
                    listView.setTag(4);
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyLayout.setVisibility(View.GONE);
                }
            }
            // Any loadType other than 3 jumps back to the top; a load-more keeps the scroll
            // position.
            if (loadType != 3) {
                listView.setSelection(0);
            }
            openFirstMsgDetail();
        }
    }

    private void showLoadError(String errCode) {
        // Resetting the tag to 1 reopens load-more after a failed page.
        listView.setTag(1);
        String tipsMsg = "获取消息失败,请稍后再试,错误码:" + errCode;
        if (!StringUtils.isEmpty(tipsMsg)) {
            Toast.makeText(this, tipsMsg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Highlights only the new tab's entry; the other entries get their normal color back the next
     * time showPopup runs. It closes the popup and starts a full reload, which also resets
     * lastMsgId to "-1".
     */
    void switchTab(int index) {
        currentTab = index;
        switch (currentTab) {
            case 1:
                typeOneText.setTextColor(selectedColor);
                break;
            case 2:
                typeTwoText.setTextColor(selectedColor);
                break;
            case 0:
            default:
                allTypeText.setTextColor(selectedColor);
                break;

        }
        updateTitle();
        moreArrow.setVisibility(View.GONE);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        showDialogLoading(getString(2131623951));
        loadPage(2);
    }

    private void updateTitle() {
        moreButton.setBackgroundResource(2130838059);
        switch (currentTab) {
            case 1:
                initTitleOfActionBar(getResources().getString(2131624097));
                break;
            case 2:
                initTitleOfActionBar(getResources().getString(2131624096));
                break;
            case 0:
            default:
                initTitleOfActionBar(getResources().getString(2131624095));
                break;
        }
    }

    /**
     * Uses up the flag taken from the launch intent. The flag is cleared before the count check,
     * so only the first successful load after launch can open a message, and an empty first load
     * opens nothing.
     */
    private void openFirstMsgDetail() {
        if (gotoFirstMsgFlag == 1) {
            gotoFirstMsgFlag = 0;
            if (adapter.getCount() > 0) {
                MsgItem msgItem = (MsgItem) adapter.getItem(0);
                if (msgItem != null) {
                    AkApplication.getDbHelper().trackEvent("消息", "进入消息详情-从推送通道");
                    MsgDetailActivity_.intentBuilder(this).data(msgItem).start();
                }
            }
        }
    }

    /**
     * Collects getId of each selected item, not the msgId used as the paging cursor. If nothing is
     * selected, an empty list is still sent. DeleteResultCallback handles the result.
     */
    protected void deleteSelected() {
        AkApplication.getDbHelper().trackEvent("消息", "删除消息");
        List<String> ids = new ArrayList(0);
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            MsgItem item = (MsgItem) adapter.getItem(i);
            if (item != null && (item.isSelected())) {
                ids.add(item.getId());
            }
        }
        showDialogLoading(getString(2131623955));
        msgQuery.deleteMessages(ids, new DeleteResultCallback(this));
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Position 0 of the list is not a message row, so position 1 maps to adapter item 0;
        // positions outside the adapter's range are ignored.
        int selectedPos = position - 1;
        if (selectedPos < 0 || selectedPos >= adapter.getCount()) {
            return;
        }
        MsgItem item = (MsgItem) adapter.getItem(selectedPos);
        if (item != null) {
            if (editMode) {
                item.setSelected(!item.isSelected());
                // Selecting an item scans every row to see whether all rows are now selected. For
                // example, with 3 rows of which 2 were already selected, selecting the third sets
                // allSelected and shows the checked icon. Deselecting any row clears allSelected
                // without a scan.
                if (item.isSelected()) {
                    int count = adapter.getCount();
                    allSelected = true;

                    for (int i = 0; i < count; i++) {
                        if (!((MsgItem) adapter.getItem(i)).isSelected()) {
                            allSelected = false;
                            selectAllImage.setImageDrawable(uncheckedDrawable);
                            break ;
                        }
                    }
                    if (allSelected)
                        selectAllImage.setImageDrawable(checkedDrawable);
                } else {
                    allSelected = false;
                    selectAllImage.setImageDrawable(uncheckedDrawable);
                }
                adapter.notifyDataSetChanged();
            } else {
                AkApplication.getDbHelper().trackEvent("消息", "进入消息详情-从消息中心");
                MsgDetailActivity_.intentBuilder(this).data(item).start();
            }
        }
    }

    /**
     * Only sets each item's flag; the caller must refresh the adapter afterwards.
     */
    private void selectAllItems() {
        int count = adapter.getCount();
        Log.d("selectAll", "" + count);
        for (int i = 0; i < count; i++)
            ((MsgItem) adapter.getItem(i)).setSelected(true);
    }

    private void clearSelection() {
        int count = adapter.getCount();
        Log.d("clearDelete", "" + count);
        for (int i = 0; i < count; i++)
            ((MsgItem) adapter.getItem(i)).setSelected(false);
    }

    /**
     * Hides the list and shows the empty layout when msgList is empty, and otherwise shows the
     * list. In both cases it leaves edit mode.
     */
    final void updateEmptyView() {
        emptyLayout.setVisibility(View.GONE);
        if ((msgList == null) || (msgList.size() <= 0)) {
            emptyText.setText("我了个去，没消息哦 ~");
            emptyIcon.setBackgroundResource(2130838127);
            listLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            listLayout.setVisibility(View.VISIBLE);
        }
        exitEditMode();
    }

    /**
     * Clears every item's selection, so the next edit session starts with nothing selected.
     */
    private void exitEditMode() {
        cancelText.setVisibility(View.GONE);
        editButton.setVisibility(View.VISIBLE);
        editBar.setVisibility(View.GONE);
        allSelected = false;
        clearSelection();
        editMode = false;
        adapter.setEditMode(editMode);
        adapter.notifyDataSetChanged();
    }

    /**
     * Does not clear existing selections; only exitEditMode clears them.
     */
    private void enterEditMode() {
        cancelText.setVisibility(View.VISIBLE);
        editButton.setVisibility(View.GONE);
        selectAllImage.setImageDrawable(uncheckedDrawable);
        editBar.setVisibility(View.VISIBLE);
        editMode = true;
        adapter.setEditMode(editMode);
        adapter.notifyDataSetChanged();
    }

    /**
     * Toggles from the current allSelected. After a partial manual selection, allSelected is
     * false, so one tap selects everything.
     */
    void selectAll() {
        allSelected = !allSelected;

        if (allSelected) {
            selectAllItems();
            selectAllImage.setImageDrawable(checkedDrawable);
        } else {
            clearSelection();
            selectAllImage.setImageDrawable(uncheckedDrawable);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Edit mode can only be toggled while msgList has items. editMode is flipped here, and
     * enterEditMode or exitEditMode then sets it to the same value again.
     */
    void editButton(View view) {
        if (msgList != null && msgList.size() > 0) {
            editMode = !editMode;
            if (editMode) {
                enterEditMode();
            } else {
                exitEditMode();
            }
        }
    }

    void moreButton(View view) {
        showPopup();
    }

}
