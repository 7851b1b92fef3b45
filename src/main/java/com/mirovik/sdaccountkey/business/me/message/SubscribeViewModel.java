/*
 * Builds a paged list of subscription groups read from the local database, one entry for each
 * SubscribeGroupModel. initData creates a PageManager over subscribeItems and registers
 * pageLoadListener, which sends the page number to loadData. loadData calls DBManager.query and
 * wraps each group in a SubscribeItem. Each SubscribeItem summarises its group from the first and
 * last messages in the group's list, and on click opens the subscribe detail page with the group's
 * from value.
 */
package com.mirovik.sdaccountkey.business.me.message;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.me.message.db.DBManager;
import com.mirovik.sdaccountkey.business.me.message.db.QuerySubscribeCallback;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.common.recyclerview.PageManagerBase;
import com.mirovik.sdaccountkey.model.SubscribeGroupModel;
import com.quararex.mcommon.util.TimeHelper;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SubscribeViewModel extends PageWrapper {
    public static final String PAGE_SUBSCRIBEDETAIL = "subscribeDetail";
    private DBManager dbManager;

    public void setSubscribeItems(ObservableArrayList<SubscribeItem> subscribeItems) {
        this.subscribeItems = subscribeItems;
        notifyPropertyChanged(535);
    }

    @Bindable
    public ObservableArrayList<SubscribeItem> getSubscribeItems() {
        return subscribeItems;
    }

    private ObservableArrayList<SubscribeItem> subscribeItems = new ObservableArrayList<>();

    /**
     * Requires the inherited page to be set, for the application context. A null result becomes a
     * successful empty page, the cursor is always reported as "0", and any failure turns into a
     * ServiceException with a fixed code.
     */
    private void loadData(int page, final PageManagerBase.PageLoadCallback<SubscribeItem, String> callback) {
        dbManager = DBManager.getInstance(this.page.getApplicationContext());

        dbManager.query(10, page, new QuerySubscribeCallback<SubscribeGroupModel>() {
            @Override
            public void onSuccess(List<SubscribeGroupModel> data) {
                ObservableArrayList<SubscribeItem> subscribeItems = new ObservableArrayList<>();
                if (data != null) {
                    for (SubscribeGroupModel model : data) {
                        subscribeItems.add(new SubscribeItem(model));
                    }
                    callback.onSuccess(subscribeItems, "0");
                } else {
                    callback.onSuccess(subscribeItems, "0");
                }
            }

            @Override
            public void onFailed() {
                callback.onFailed(new ServiceException(-10869703));
            }
        });
    }

    /**
     * next and cursor are ignored; loading depends only on the page number.
     */
    public PageManager.PageLoadListener pageLoadListener = new PageManager.PageLoadListener<SubscribeItem>() {
        @Override
        public void pageLoad(boolean next, int page, String cursor, PageManagerBase.PageLoadCallback<SubscribeItem, String> callback) {
            loadData(page, callback);
        }
    };

    @Override
    protected void initData() {
        // The page manager fills the same list instance that getSubscribeItems exposes. The
        // listener is registered before the first page is requested.
        pageManager = new PageManager<>(0, 10, getSubscribeItems());
        pageManager.setPageLoadListener(pageLoadListener);
        pageManager.enableRefresh(true);
        pageManager.loadFirstPage();
    }

    @Bindable
    public PageManager<SubscribeItem> getPageManager() {
        return pageManager;
    }

    public void setPageManager(PageManager<SubscribeItem> pageManager) {
        this.pageManager = pageManager;
        notifyPropertyChanged(364);
    }

    PageManager<SubscribeItem> pageManager;

    @Bindable
    public ItemBinding<SubscribeItem> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(ItemBinding<SubscribeItem> itemBinding) {
        this.itemBinding = itemBinding;
        notifyPropertyChanged(297);
    }

    ItemBinding<SubscribeItem> itemBinding = ItemBinding.of(295, R.layout.view_item_message_subscribe);

    /**
     * Unlike the getters, none of these setters calls notifyPropertyChanged, so changing a value
     * after construction does not by itself update bound views.
     */
    public class SubscribeItem extends BaseObservable {
        private SubscribeGroupModel data;
        private String iconUrl;
        private String userName;
        private String lastMessage;
        private String timestamp;
        private int unReadCount;
        private boolean isChecked = false;
        private boolean isEdit = false;
        private String subscribeId;

        @Bindable
        public boolean isEdit() {
            return isEdit;
        }

        public void setEdit(boolean edit) {
            isEdit = edit;
        }

        @Bindable
        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        @Bindable
        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        @Bindable
        public String getLastMessage() {
            return lastMessage;
        }

        public void setLastMessage(String lastMessage) {
            this.lastMessage = lastMessage;
        }

        @Bindable
        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        @Bindable
        public int getUnReadCount() {
            return unReadCount;
        }

        public void setUnReadCount(int unReadCount) {
            this.unReadCount = unReadCount;
        }

        @Bindable
        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        /**
         * The argument sent with the detail page is the group's from value, stored in the
         * constructor.
         */
        public void itemClick() {
            page.go(PAGE_SUBSCRIBEDETAIL,subscribeId,null);
        }

        /**
         * data must be non-null. The icon, name and timestamp are filled only when the first
         * message has extra info: the icon and name come from that first message, and the
         * timestamp from the last message's createTime. For example, with three messages and no
         * extra info on the first, iconUrl, userName and timestamp stay null, while lastMessage
         * still becomes the third message's text.
         */
        public SubscribeItem(SubscribeGroupModel data) {
            this.subscribeId = data.from;
            if (data.listData != null && data.listData.size() > 0 && data.listData.get(0).getExtraInfo() != null) {
                this.iconUrl = data.listData.get(0).getExtraInfo().fromIconUrl;
                this.userName = data.listData.get(0).getExtraInfo().fromNickname;
                this.timestamp = TimeHelper.toMessageTimeString(data.listData.get(data.listData.size() - 1).createTime);
            }
            if (data.listData != null && data.listData.size() > 0) {
                this.lastMessage = data.listData.get(data.listData.size() - 1).message;
            }
            // The unread count is copied from the model, not counted from listData.
            this.unReadCount = data.unreadCount;
            this.data = data;
        }
    }


}
