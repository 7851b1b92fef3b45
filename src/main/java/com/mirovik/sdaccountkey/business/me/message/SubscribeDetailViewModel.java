/*
 * Builds a paged list of the messages stored in the local database for one subscribe id, and
 * routes a click on a message to the page it points to. initData creates a PageManager over
 * messageItems and registers pageLoadListener. Each page load sends its page number to
 * loadMessageData, which calls DBManager.queryWithId and wraps every ChatMessage returned in a
 * MessageViewItem. Each MessageViewItem copies its display fields once, when it is built, and on
 * itemClick goes through the inherited page to a message detail, post detail, URL or default
 * browser page. Database failures reach the page manager as a ServiceException.
 */
package com.mirovik.sdaccountkey.business.me.message;

import android.os.Bundle;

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
import com.mirovik.sdaccountkey.model.ChatMessage;
import com.quararex.mcommon.util.TimeHelper;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SubscribeDetailViewModel extends PageWrapper {
    public static final String PAGE_DEFAULTBROWSER = "defaultBrowser";
    public static final String PAGE_MESSAGEDETAIL = "messageDetail";
    public static final String PAGE_POSTDETAIL = "postDetail";
    public static final String ID_RESOURCE = "resource_id";
    public static final String ID_CIRCLE = "circle_id";
    public static final String ID_SUBSCRIBE = "subscribeId";
    private String subscribeId;

    /**
     * The stored subscribeId is the key passed to every database query made by loadMessageData.
     */
    public SubscribeDetailViewModel(String subscribeId) {
        this.subscribeId = subscribeId;

    }
    /**
     * Fetched again on every page load, from the application context of the inherited page.
     */
    private DBManager dbManager;

    /**
     * Requires the inherited page to be set, because the database manager is taken from its
     * application context. The page number is passed through with a size argument of 10, and every
     * success reports the cursor as "0", so the callback never receives a new cursor. For example,
     * three rows returned become three MessageViewItems in the same order.
     */
    private void loadMessageData(int page, final PageManagerBase.PageLoadCallback<MessageViewItem, String> callback) {
        dbManager = DBManager.getInstance(this.page.getApplicationContext());

        dbManager.queryWithId(subscribeId, 10, page, new QuerySubscribeCallback<ChatMessage>() {
            @Override
            public void onSuccess(List<ChatMessage> data) {
                ObservableArrayList<MessageViewItem> messageViewItems = new ObservableArrayList<>();
                // A null result is reported as a successful empty page, not as a failure.
                if (data != null) {
                    for (ChatMessage message : data) {
                        messageViewItems.add(new MessageViewItem(message));
                    }
                    callback.onSuccess(messageViewItems, "0");
                } else {
                    callback.onSuccess(messageViewItems, "0");
                }
            }

            @Override
            public void onFailed() {
                // The failure carries a fixed code and no detail from the database layer.
                callback.onFailed(new ServiceException(-10869703));
            }
        });
    }

    @Override
    protected void initData() {
        // The page manager is given the same list instance that getMessageItems exposes to
        // binding. The listener is set before loadFirstPage so that the first load has a listener
        // to call.
        pageManager = new PageManager<>(1, 5, getMessageItems());
        pageManager.setPageLoadListener(pageLoadListener);
        pageManager.enableRefresh(true);
        pageManager.loadFirstPage();
    }

    @Override
    public void refresh() {

    }

    /**
     * An inner class rather than a static one, so itemClick can reach the outer view model's page
     * for navigation. Each setter notifies binding of its own property, but none of them writes
     * back to the wrapped ChatMessage.
     */
    public class MessageViewItem extends BaseObservable {
        private ChatMessage message;
        private int messageType;
        private String iconUrl;
        private String title;
        private String createTime;
        private String subject;
        private int readFlag = 0;
        private int layout;
        private ChatMessage.ExtraInfoBean extraInfoObj;
        private int clickType;
        private String clickUrl;

        /**
         * message must be non-null, since its fields are read directly. When getExtraInfo returns
         * null, iconUrl and subject become the literal "extraInfoNull", layout and clickType
         * default to 1, and clickUrl is empty. Such an item does nothing on click, because
         * clickType 1 without extra info matches none of the branches in itemClick.
         */
        public MessageViewItem(ChatMessage message) {
            this.message = message;
            this.messageType = message.messageType;
            this.createTime = TimeHelper.toMessageTimeString(message.createTime);
            this.title = message.message;
            this.readFlag = message.readFlag;
            this.extraInfoObj = message.getExtraInfo();
            this.iconUrl = extraInfoObj != null ? (extraInfoObj.picture) : "extraInfoNull";
            this.subject = extraInfoObj != null ? (extraInfoObj.content) : "extraInfoNull";
            this.layout = extraInfoObj != null ? extraInfoObj.layout : 1;
            this.clickType = extraInfoObj != null ? extraInfoObj.clickType : 1;
            this.clickUrl = extraInfoObj != null ? extraInfoObj.clickUrl : "";
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
            notifyPropertyChanged(338);
        }

        @Bindable
        public int getMessageType() {
            return messageType;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            notifyPropertyChanged(247);
        }

        @Bindable
        public String getIconUrl() {
            return iconUrl;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
            notifyPropertyChanged(138);
        }

        @Bindable
        public String getCreateTime() {
            return createTime;
        }

        public void setTitle(String title) {
            this.title = title;
            notifyPropertyChanged(560);
        }

        @Bindable
        public String getTitle() {
            return title;
        }

        public void setSubject(String subject) {
            this.subject = subject;
            notifyPropertyChanged(533);
        }

        @Bindable
        public String getSubject() {
            return subject;
        }


        public void setReadFlag(int flag) {
            this.readFlag = flag;
            notifyPropertyChanged(420);
        }

        @Bindable
        public int getReadFlag() {
            return readFlag;
        }

        /**
         * Only extraInfoObj changes here, and itemClick reads it. iconUrl, subject, layout,
         * clickType and clickUrl keep the values copied in the constructor.
         */
        public void setExtraInfo(ChatMessage.ExtraInfoBean info) {
            this.extraInfoObj = info;
            notifyPropertyChanged(173);
        }

        @Bindable
        public ChatMessage.ExtraInfoBean getExtraInfo() {
            return extraInfoObj;
        }

        @Bindable
        public int getLayout() {
            return layout;
        }

        /**
         * itemClick switches on extraInfoObj.layout, not on this field, so this setter changes
         * only what is displayed.
         */
        public void setLayout(int layout) {
            this.layout = layout;
            notifyPropertyChanged(310);
        }

        public void itemClick() {
            // clickType 1 opens by layout; otherwise 2 opens the url, 3 the default browser page
            if (extraInfoObj != null && clickType == 1) {
                // Layout values other than 1 and 2 fall through the switch without navigating.
                switch (extraInfoObj.layout) {
                    case 1:// go to messageDetail
                        // The whole ChatMessage is passed as the argument for the detail page.
                        page.go(PAGE_MESSAGEDETAIL, message, null);
                        break;
                    case 2:
                        Bundle bundle = new Bundle();
                        // When the extra info has no data, the post detail page gets an empty post
                        // id and a circle id of -1.
                        bundle.putString(ID_RESOURCE, extraInfoObj.data == null ? "" : extraInfoObj.data.postId);
                        bundle.putInt(ID_CIRCLE, extraInfoObj.data == null ? -1 : extraInfoObj.data.circleId);
                        page.go(PAGE_POSTDETAIL, bundle, null);
                        break;

                }
            } else {
                // This branch also runs when extraInfoObj is null, so clickType is checked here
                // even though it may hold only the constructor's default.
                if (clickType == 2) {
                    page.goUrl(clickUrl);
                } else if (clickType == 3) {
                    page.go(PAGE_DEFAULTBROWSER, clickUrl,null);
                }
            }

        }

    }


    @Bindable
    public ObservableArrayList<MessageViewItem> getMessageItems() {
        return messageItems;
    }

    public void setMessageItems(ObservableArrayList<MessageViewItem> messageItems) {
        this.messageItems = messageItems;
        notifyPropertyChanged(336);
    }

    private ObservableArrayList<MessageViewItem> messageItems = new ObservableArrayList<>();

    @Bindable
    public ItemBinding<MessageViewItem> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(ItemBinding<MessageViewItem> itemBinding) {
        this.itemBinding = itemBinding;
        notifyPropertyChanged(297);
    }

    private ItemBinding<MessageViewItem> itemBinding = ItemBinding.of(295, R.layout.view_item_subscribe_detail);

    @Bindable
    public PageManager<MessageViewItem> getPageManager() {
        return pageManager;
    }

    public void setPageManager(PageManager<MessageViewItem> pageManager) {
        this.pageManager = pageManager;
        notifyPropertyChanged(364);
    }

    private PageManager<MessageViewItem> pageManager;

    /**
     * next and cursor are ignored; only the page number decides which rows are read.
     */
    public PageManager.PageLoadListener pageLoadListener = new PageManager.PageLoadListener<MessageViewItem>() {
        @Override
        public void pageLoad(boolean next, int page, String cursor, PageManagerBase.PageLoadCallback callback) {
            loadMessageData(page, callback);
        }
    };

}
