/*
 * Backs a private-message list screen: after a login step it fetches chat sessions from the chat
 * service, keeps only those of type 4, and mirrors them into an observable list of PersonItem rows
 * for data binding. A load is started by initData, refresh, the paging listener, onResume, and
 * each incoming message while not editing. Edit mode, toggled by editClick, stops live updates and
 * shows a checkbox on every row. allClick and delClick then select and delete sessions, and each
 * deletion also clears unread state through the chat service and GGuanJiaMessage. Setters raise
 * notifyPropertyChanged so bound views re-read their getters.
 */
package com.mirovik.sdaccountkey.business.me.message;

import android.app.NotificationManager;
import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.AppConfigManager;
import com.mirovik.sdaccountkey.common.binding.LoginCallback;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.ReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.common.recyclerview.PageManagerBase;
import com.mirovik.sdaccountkey.model.ChatMessage;
import com.mirovik.sdaccountkey.service.GGuanJiaMessage;
import com.mirovik.sdaccountkey.service.ServiceChatApi;
import com.quararex.mcommon.util.L;
import com.quararex.mcommon.util.StringUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 我的私信
 */
public class PrivateViewModel extends PageWrapper {
    final static String TAG = "PrivateViewModel";
    /**
     * Labels for the top-right button: EDIT_TEXT while browsing and CANCEL_TEXT while editing,
     * swapped by editClick.
     */
    private final String EDIT_TEXT = "编辑";
    private final String CANCEL_TEXT = "取消";
    private ItemBinding<PersonItem> itemBinding = ItemBinding.of(295, R.layout.item_message_person);
    /**
     * Starts at 6, the same value updateMessage sets when the result is empty or yields no rows;
     * -1 is set when rows exist and 5 when the request fails.
     */
    private int viewType = 6;
    /**
     * Holds the callback from the most recent pageLoad call.
     */
    private PageManagerBase.PageLoadCallback mycallback;
    //item数据
    private ObservableList<PersonItem> personItems;
    //当前选择的item
    private ChatMessage curItem;
    //是否是编辑模式
    private boolean isEditMode;
    //是否已经全选
    private boolean isAll;
    //顶部按钮的文案
    private String rightBtnText;
    //数据回调
    public PageManager.PageLoadListener pageLoadListener = new PageManager.PageLoadListener<PersonItem>() {
        @Override
        public void pageLoad(boolean isRefresh, int pageIndex, String filter, PageManagerBase.PageLoadCallback callback) {
            // The paging arguments are not used: every page request reloads the whole session list
            // through updateMessage.
            PrivateViewModel.this.mycallback = callback;
            updateMessage();
        }
    };

    public PrivateViewModel() {
        // An anonymous ObservableArrayList subclass, so that attaching a list listener, as a bound
        // adapter does, also raises the edit-enable notification and the button state is re-read
        // once the list is bound.
        personItems = new ObservableArrayList<PersonItem>() {
            @Override
            public void addOnListChangedCallback(OnListChangedCallback callback) {
                super.addOnListChangedCallback(callback);
                updateEditEnable();
            }
        };
        isEditMode = false;
        isAll = false;
        rightBtnText = EDIT_TEXT;
    }

    /**
     * 动态更新消息流
     */
    private void updateMessage() {
        // The fetch runs only inside the login callback; cancel does nothing, so a cancelled login
        // leaves the rows and viewType unchanged.
        page.login(new LoginCallback() {
            @Override
            public void callback() {
                page.getChatService().getMsgList(new ReqCallback<List<ChatMessage>>() {

                    @Override
                    public Type getGenericType() {
                        // Returns the first type argument of this anonymous callback's
                        // parameterized superclass, here List<ChatMessage>, for ReqCallback to
                        // use.
                        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
                        return type.getActualTypeArguments()[0];
                    }

                    @Override
                    public void onFailure(ServiceException error) {
                        error.printStackTrace();
                        setViewType(5);
                    }

                    private void addMessageList(List<ChatMessage> result) {
                        // The list is rebuilt in place rather than replaced, so a listening
                        // adapter sees the clear and the adds. New rows take the current edit mode
                        // but start unchecked, which is why onResume skips reloading while
                        // editing.
                        personItems.clear();
                        for (ChatMessage item : result) {
                            //只保留私信类型的会话
                            if (item != null && item.type == 4) {
                                PersonItem personItem = new PersonItem(item);
                                personItem.setEdit(isEditMode);
                                personItems.add(personItem);
                            }
                        }
                        // Null entries and other types are dropped, so a non-empty result can
                        // still yield no rows: three sessions of type 1 give an empty list and
                        // viewType 6.
                        if (personItems != null && personItems.size() > 0) {
                            setViewType(-1);
                        } else {
                            setViewType(6);
                        }
                        // Passes the same list instance back so its property change and
                        // updateEditEnable fire after the rebuild.
                        setPersonItems(personItems);
                    }

                    @Override
                    public void onResponse(List<ChatMessage> result) {
                        // A null or empty result never reaches addMessageList, so the previous
                        // rows stay in personItems while viewType becomes 6.
                        if (result != null && result.size() > 0) {
                            L.d(TAG, "chat onResponse result size=" + result.size());
                            if (result.size() > 0) {
                                addMessageList(result);
                            }
                        } else {
                            setViewType(6);
                            L.d(TAG, "chat onResponse result=" + result);
                        }
                    }
                });
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Bindable
    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        // Each setter in this class raises notifyPropertyChanged with its own binding id so bound
        // views re-read the matching getter.
        notifyPropertyChanged(623);
    }

    public void onResume() {
        // Returning while editing keeps live updates off, since any reload would replace the rows
        // and drop the user's checkbox selection.
        if (isEditMode) {
            return;
        }
        // Each incoming message triggers a full list reload rather than an update of a single row.
        page.getChatService().setMessageListener(new ServiceChatApi.ChatMessageListener() {
            @Override
            public void onMessageReceived(ChatMessage message) {
                updateMessage();
            }
        });
        updateMessage();
    }

    public void onPause() {
        // Clearing the listener stops message-driven reloads; editClick also calls this when
        // entering edit mode.
        page.getChatService().setMessageListener(null);
    }

    /**
     * 编辑按钮事件
     */
    public void editClick(String tag) {
        L.d(TAG, "editClick tag=" + tag + ",isEditMode=" + isEditMode);
        // The mode must flip before onResume runs, or onResume would still see edit mode and
        // return without registering the listener or reloading.
        setEditMode(!isEditMode);
        //如果是非编辑模式,则联网刷新,同时刷新Item的状态
        if (isEditMode) {
            // Entering edit mode clears the select-all flag so the first allClick checks every
            // row.
            setAll(false);
            onPause();
        } else {
            onResume();
        }
        //刷新Item的状态
        updateUI(isEditMode);
        setRightBtnText(isEditMode ? CANCEL_TEXT : EDIT_TEXT);
    }

    /**
     * 全选事件
     */
    public void allClick() {
        L.d(TAG, "allClick isAll=" + isAll);
        // isAll is toggled, not derived from the rows, so checking rows one by one leaves it
        // false; a later allClick then sets it true and checks every row.
        setAll(!isAll);
        for (PersonItem item : personItems) {
            item.setChecked(isAll);
        }
    }

    /**
     * 删除事件
     */
    public void delClick() {
        L.d(TAG, "delClick isAll=" + isAll + ",edit=" + isEditMode);
        if (personItems == null || personItems.size() == 0) {
            return;
        }
        // Walking from the end means removing index i never shifts rows not yet visited: with five
        // rows and rows 1 and 3 checked, removing 3 first leaves row 1 at its index.
        for (int i = personItems.size() - 1; i >= 0; i--) {
            PersonItem item = personItems.get(i);
            if (item.isChecked) {
                L.d(TAG, "delClick 01 userid=" + item.getUserId());
                // The row is removed locally before the server delete answers; the notification
                // cancel, counter reset and unread clear run once per deleted row.
                personItems.remove(item);
                //清除私信通知和未读数
                NotificationManager manager = (NotificationManager) page.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                manager.cancel(1004);
                GGuanJiaMessage.privateMessageCount = 0;
                page.getChatService().clearUnreadFlag(item.getUserId());
                //删除聊天记录
                page.getChatService().deleteTalk(item.getUserId(), new ReqCallback<String>() {

                    @Override
                    public Type getGenericType() {
                        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
                        return type.getActualTypeArguments()[0];
                    }

                    @Override
                    public void onFailure(ServiceException error) {
                        error.printStackTrace();
                        // A failed delete reloads the list, so the rows are rebuilt from what
                        // getMsgList returns.
                        updateMessage();
                    }

                    @Override
                    public void onResponse(String result) {
                        L.d(TAG, "delClick onResponse result=" + result);
                    }
                });
            }
        }
    }

    @Override
    protected void initData() {
        // Both the initial load and refresh go through updateMessage.
        updateMessage();
    }

    @Override
    public void refresh() {
        updateMessage();
    }

    /**
     * 更新UI(状态同步)
     */
    private void updateUI(boolean editMode) {
        // Entering edit mode unchecks every row first; leaving it keeps the checked flags but
        // hides the checkboxes.
        for (PersonItem item : personItems) {
            if (editMode) {
                item.setChecked(false);
            }
            item.setEdit(editMode);
        }
    }

    @Bindable
    public ObservableList<PersonItem> getPersonItems() {
        return personItems;
    }

    public void setPersonItems(ObservableList<PersonItem> personItems) {
        this.personItems = personItems;
        notifyPropertyChanged(374);
        updateEditEnable();
    }

    @Bindable
    public ChatMessage getCurItem() {
        return curItem;
    }

    public void setCurItem(ChatMessage curItem) {
        // Raises no property change, unlike the other setters here.
        this.curItem = curItem;
    }

    @Bindable
    public boolean isEditMode() {
        return isEditMode;
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
        notifyPropertyChanged(163);
        updateEditEnable();
    }

    @Bindable
    public boolean isAll() {
        return isAll;
    }

    public void setAll(boolean all) {
        isAll = all;
        notifyPropertyChanged(29);
    }

    @Bindable
    public boolean isEditEnable() {
        // The result reduces to isEditMode or a non-empty list: with no rows it is false while
        // browsing and true while editing, so the cancel button stays usable.
        boolean flag = !isEditMode && personItems != null && personItems.size() != 0;
        //如果编辑模式,则始终为true
        flag = flag | isEditMode;
        if (personItems == null) {
            L.d(TAG, "isEditEnable flag=" + flag + ", isEditMode=" + isEditMode + ",personItems =" + personItems);
        } else {
            L.d(TAG, "isEditEnable flag=" + flag + ", isEditMode=" + isEditMode + ",personItems =" + personItems.size());
        }
        return flag;
    }

    public void updateEditEnable() {
        notifyPropertyChanged(161);
    }

    @Bindable
    public String getRightBtnText() {
        return rightBtnText;
    }

    public void setRightBtnText(String rightBtnText) {
        this.rightBtnText = rightBtnText;
        notifyPropertyChanged(461);
    }

    @Bindable
    public ItemBinding<PersonItem> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(ItemBinding<PersonItem> itemBinding) {
        this.itemBinding = itemBinding;
        notifyPropertyChanged(297);
    }

    /**
     * ItemData类
     */
    public class PersonItem extends BaseObservable {
        /**
         * Display strings prepared by the constructor from a ChatMessage; unReadCount is already
         * formatted for display.
         */
        private String iconUrl;
        private String userName;
        private String lastMessage;
        private String timestamp;
        private String unReadCount;
        private String userId;
        //默认未选中
        private boolean isChecked = false;
        //编辑模式中触发此状态
        private boolean isEdit = false;

        public PersonItem(ChatMessage item) {
            // A null message leaves every field null.
            if (item == null) {
                return;
            }
            // Counts map as follows: 0 gives an empty string, 5 gives "5", and 99 or more gives
            // "99+". A missing lastMsg shows placeholder text.
            String unReadCountStr = item.unreadCount > 0 ? (item.unreadCount >= 99 ? "99+" : "" + item.unreadCount) : "";
            String lastMessageStr = StringUtil.isEmpty(item.lastMsg) ? "暂无消息记录" : item.lastMsg;
            String timestampStr = com.nornetia.gameplus.chat.ui.util.StringUtil.getMessageTimeString(item.lastMsgTime);
            setIconUrl(item.iconUrl);
            setUnReadCount(unReadCountStr);
            setLastMessage(lastMessageStr);
            setTimestamp(timestampStr);
            setUserName(item.subject);
            setUserId(item.userId);
        }

        /**
         * Overloads rather than overrides Object.equals. It rebuilds the display strings the
         * constructor would derive from item and compares all six fields, so a change in unread
         * count, last message, time, name or icon makes it false.
         */
        public boolean equals(ChatMessage item) {
            String unReadCountStr = item.unreadCount > 0 ? (item.unreadCount >= 99 ? "99+" : "" + item.unreadCount) : "";
            String lastMessageStr = StringUtil.isEmpty(item.lastMsg) ? "暂无消息记录" : item.lastMsg;
            String timestampStr = com.nornetia.gameplus.chat.ui.util.StringUtil.getMessageTimeString(item.lastMsgTime);
            return getUserId().equals(item.userId)
                    && getUserName().equals(item.subject)
                    && getTimestamp().equals(timestampStr)
                    && getLastMessage().equals(lastMessageStr)
                    && getUnReadCount().equals(unReadCountStr)
                    && getIconUrl().equals(item.iconUrl);
        }

        @Bindable
        public boolean isEdit() {
            return isEdit;
        }

        public void setEdit(boolean edit) {
            isEdit = edit;
            notifyPropertyChanged(160);
        }

        @Bindable
        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            notifyPropertyChanged(247);
        }

        @Bindable
        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
            notifyPropertyChanged(603);
        }

        @Bindable
        public String getLastMessage() {
            return lastMessage;
        }

        public void setLastMessage(String lastMessage) {
            this.lastMessage = lastMessage;
            notifyPropertyChanged(307);
        }

        @Bindable
        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
            notifyPropertyChanged(559);
        }

        @Bindable
        public String getUnReadCount() {
            return unReadCount;
        }

        public void setUnReadCount(String unReadCount) {
            this.unReadCount = unReadCount;
            notifyPropertyChanged(589);
        }

        @Bindable
        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean isChecked) {
            this.isChecked = isChecked;
            notifyPropertyChanged(67);
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            // userId raises no property change and has no @Bindable getter; it is used for service
            // calls and the "cs" check.
            this.userId = userId;
        }

        public void itemClick() {
            L.d(TAG, "itemClick userid=" + userName);
            // In edit mode a tap only toggles this row's checkbox and opens nothing.
            if (isEdit) {
                setChecked(!isChecked);
            } else if (userId.equals("cs")) {
                //客服会话跳转到客服页面
                AppConfigManager.getInstance().queryAppConfig("app_module_kefu", item -> {
                    if (item != null) {
                        page.goUrl(item.value);
                    }
                });
            } else {
                // Opening a chat clears the same notification, counter and unread flag as deletion
                // before contactUser is called.
                NotificationManager manager = (NotificationManager) page.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                manager.cancel(1004);
                GGuanJiaMessage.privateMessageCount = 0;
                page.getChatService().clearUnreadFlag(getUserId());
                page.getChatService().contactUser(getUserId());
            }
        }
    }
}
