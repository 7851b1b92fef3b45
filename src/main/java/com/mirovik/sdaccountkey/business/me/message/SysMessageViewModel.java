/*
 * Backs a list of system notification messages. The page-load listener fetches "sys" messages from
 * the hosting page's chat service, reverses their order and wraps each one in a MessageViewItem,
 * which the item binding renders with the system-message row layout. Each item works out its
 * display fields once, in its constructor, from the message and its optional extra info. On click,
 * an item marks itself read, tells the chat service, and then opens a page chosen by clickType
 * and, for clickType 1, by the extra info's layout.
 */
package com.mirovik.sdaccountkey.business.me.message;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.recyclerview.PageManagerBase;
import com.mirovik.sdaccountkey.common.recyclerview.PageManagerBundle;
import com.mirovik.sdaccountkey.model.ChatMessageUser;
import com.nornetia.gameplus.chat.ui.api.network.ServiceException;
import com.nornetia.gameplus.chat.ui.api.network.UserMsgsReqCallback;
import com.quararex.mcommon.util.TimeHelper;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 系统通知消息ViewModel
 */
public class SysMessageViewModel extends PageWrapper {
    /**
     * Keys and page names used to build the bundles and navigation targets in
     * MessageViewItem.itemClick.
     */
    public static final String RESOURCE_ID = "resource_id";
    public static final String CIRCLE_ID = "circle_id";
    public static final String PAGE_POSTDETAIL = "postDetail";
    public static final String PAGE_MESSAGE_DETAIL = "messageDetail";
    public static final String PAGE_GAME_HOME = "page_game_home";
    public static final String PAGE_BROWSER = "page_browser";
    public static final String PAGE_TOPIC = "page_topic";
    public static final String TOPIC = "topic";
    public static final String GAME_ID = "game_id";

    @Override
    protected void initData() {

    }

    @Override
    public void refresh() {

    }

    private ItemBinding<MessageViewItem> itemBinding = ItemBinding.of(295, R.layout.view_item_messagesys);
    private PageManagerBundle<MessageViewItem> pageManager;
    private ObservableArrayList<MessageViewItem> messageItems;
    /**
     * Called by the page manager for each load. It asks the chat service for "sys" messages,
     * passing along the bundle it was given, and hands a list of wrapped items back through the
     * callback.
     */
    public PageManagerBundle.PageLoadListener pageLoadListener = new PageManagerBundle.PageLoadListener<MessageViewItem>() {

        @Override
        public void pageLoad(boolean isRefresh, int page, Bundle bundle, PageManagerBase.PageLoadCallback<MessageViewItem, Bundle> callback) {
            SysMessageViewModel.this.page.getChatService().getMsgListByUserId("sys", 10, bundle, new UserMsgsReqCallback<List<ChatMessageUser>>() {

                @Override
                public void onFailure(ServiceException e) {
                    // Turns the chat library's exception into the app's own ServiceException,
                    // keeping its return code and message, so the page manager only sees one
                    // exception type.
                    e.printStackTrace();
                    callback.onFailed(new com.mirovik.sdaccountkey.common.network.ServiceException(e.getReturnCode(), e.getReturnMessage()));
                }

                @Override
                public void onResponse(List<ChatMessageUser> chatMessageUsers, Bundle bundle) {
                    ObservableArrayList<MessageViewItem> result = new ObservableArrayList<>();
                    // A null list still counts as success: the callback gets an empty result and a
                    // null bundle rather than the bundle from the response.
                    if (chatMessageUsers == null) {
                        callback.onSuccess(result, null);
                    } else if (chatMessageUsers.size() > 0) {
                        // Walks the list backwards so the items come out in reverse order. For
                        // example, messages [a, b, c] become items c, b, a.
                        for (int i = chatMessageUsers.size() - 1; i >= 0; i--) {
                            ChatMessageUser chatMessageUser = chatMessageUsers.get(i);
                            result.add(new MessageViewItem(chatMessageUser));
                        }
                        callback.onSuccess(result, bundle);
                    } else {
                        // An empty list also succeeds, with an empty result, but the response
                        // bundle is still passed on.
                        callback.onSuccess(result, bundle);
                    }
                }

            });
        }
    };

    /**
     * Row model for one system message. It keeps the source message and the extra info so
     * itemClick can route without another lookup.
     */
    public class MessageViewItem extends BaseObservable {
        private int messageType;
        private String iconUrl;
        private String createTime;
        private boolean showImg = false;
        private boolean showContent = false;
        private String title;
        private CharSequence subject = "";
        private int readFlag = 0;
        private ChatMessageUser message;
        private int layout;
        private int clickType;
        private ChatMessageUser.ExtraInfo extraInfo;
        private String clickUrl;
        private String talkId;


        /**
         * All derived fields are set here once. Later changes to the message do not show up unless
         * a setter is called.
         */
        public MessageViewItem(ChatMessageUser bean) {
            message = bean;
            messageType = message.messageType;
            createTime = TimeHelper.toSysMessageTimeString(message.createTime);
            readFlag = message.readFlag;
            extraInfo = message.getExtraInfo();
            // Title rule: a non-empty message text always wins. Otherwise the title comes from
            // extraInfo.title, or falls back to the original message text (null or "") when there
            // is no extra info. For example, message "" with extra title "Update" gives "Update".
            title = extraInfo == null ? message.message : extraInfo.title;
            title = message.message == null || message.message.equals("") ? title :
                    message.message;
            // The image is shown only when extra info supplies a picture that is neither null nor
            // "". Without extra info, iconUrl is "" and showImg stays false.
            iconUrl = extraInfo != null ? extraInfo.picture : "";
            if (iconUrl != null && !iconUrl.equals("")) {
                showImg = true;
            }
            // Keeps the "" default when there is no extra info. showContent becomes true only for
            // a summary that is non-null and not "".
            subject = extraInfo != null ? extraInfo.contentSummary : subject;
            if (subject != null && !subject.equals("")) {
                showContent = true;
            }
            // With no extra info, layout and clickType default to 1 and clickUrl to "". So
            // itemClick takes its else branch and opens the message detail page.
            layout = extraInfo != null ? extraInfo.layout : 1;
            clickType = extraInfo != null ? extraInfo.clickType : 1;
            clickUrl = extraInfo != null ? extraInfo.clickUrl : "";
            talkId = message.talkId;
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

        public void setShowImg(boolean showImg) {
            this.showImg = showImg;
            notifyPropertyChanged(500);
        }

        @Bindable
        public boolean getShowImg() {
            return showImg;
        }

        public void setShowContent(boolean showContent) {
            this.showContent = showContent;
            notifyPropertyChanged(495);
        }

        @Bindable
        public boolean getShowContent() {
            return showContent;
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
        public CharSequence getSubject() {
            return subject;
        }

        public void setReadFlag(int readFlag) {
            this.readFlag = readFlag;
            notifyPropertyChanged(420);
        }

        @Bindable
        public int getReadFlag() {
            return readFlag;
        }

        public void setExtraInfo(ChatMessageUser.ExtraInfo extraInfo) {
            this.extraInfo = extraInfo;
            notifyPropertyChanged(173);
        }

        @Bindable
        public ChatMessageUser.ExtraInfo getExtraInfo() {
            return extraInfo;
        }

        @Bindable
        public int getLayout() {
            return layout;
        }

        public void setLayout(int layout) {
            this.layout = layout;
            notifyPropertyChanged(310);
        }

        /**
         * Updates the read state on screen first, then tells the chat service to clear the unread
         * flag and record the click for this talkId. Only after that does it navigate.
         */
        public void itemClick() {
            setReadFlag(1);
            SysMessageViewModel.this.page.getChatService().clearUnreadFlag("sys", talkId, 0);
            SysMessageViewModel.this.page.getChatService().doSysMessageClick("sys", talkId);
            // Routing uses extraInfo.layout, not the cached layout field, so setLayout has no
            // effect on where a click goes.
            if (extraInfo != null && clickType == 1) {
                //按消息布局跳转
                switch (extraInfo.layout) {
                    case 1:
                        SysMessageViewModel.this.page.go(PAGE_MESSAGE_DETAIL, message, null);
                        break;
                    // When extraInfo.data is null, the bundle is built but no page is opened.
                    case 2:
                        //按帖子类型跳转：4-问答，1-资讯，5-话题，其他-帖子详情
                        Bundle bundle = new Bundle();
                        bundle.putString(RESOURCE_ID, extraInfo.data == null ? "" : extraInfo
                                .data.postId);
                        bundle.putInt(CIRCLE_ID, extraInfo.data == null ? -1 : extraInfo.data
                                .circleId);
                        if (extraInfo.data != null) {
                            if (extraInfo.data.postType == 4) {
                                SysMessageViewModel.this.page.go("AskDetail", bundle, null);
                            } else if (extraInfo.data.postType == 1) {
                                SysMessageViewModel.this.page.go("NewsDetail", bundle, null);
                            } else if (extraInfo.data.postType == 5) {
                                // A topic post gets its own bundle with the topic and circle, not
                                // the resource bundle built above.
                                Bundle topicBundle = new Bundle();
                                topicBundle.putString(TOPIC, extraInfo.data != null ? extraInfo.data.topic : "");
                                topicBundle.putInt(CIRCLE_ID, extraInfo.data != null ? extraInfo.data
                                        .circleId : -1);
                                SysMessageViewModel.this.page.go(PAGE_TOPIC, topicBundle, null);
                            } else {
                                SysMessageViewModel.this.page.go(PAGE_POSTDETAIL, bundle, null);
                            }
                        }
                        break;
                    // Always opens the news detail page, using "" and -1 when there is no data.
                    case 3:
                        bundle = new Bundle();
                        bundle.putString(RESOURCE_ID, extraInfo.data != null ? extraInfo.data
                                .postId : "");
                        bundle.putInt(CIRCLE_ID, extraInfo.data != null ? extraInfo.data.circleId
                                : -1);
                        SysMessageViewModel.this.page.go("NewsDetail", bundle, null);
                        break;
                    // Layouts 8 and 4 share this branch. When data is missing, the game and circle
                    // ids come from the signed-in user's default game and circle in Session.
                    case 8:
                    case 4:
                        bundle = new Bundle();
                        bundle.putInt(GAME_ID, extraInfo.data == null ? Session.getUserInfo()
                                .default_game_id : extraInfo.data.gameId);
                        bundle.putInt(CIRCLE_ID, extraInfo.data == null ? Session.getUserInfo()
                                .default_circle_id : extraInfo.data.circleId);
                        SysMessageViewModel.this.page.go(PAGE_GAME_HOME, bundle, null);
                        break;
                    // Layout 5 opens nothing, though the read flag and the chat service calls
                    // above still happen.
                    case 5:
                        break;
                    case 6:
                        bundle = new Bundle();
                        bundle.putString(RESOURCE_ID, extraInfo.data != null ? extraInfo.data
                                .postId : "");
                        bundle.putInt(CIRCLE_ID, extraInfo.data != null ? extraInfo.data.circleId
                                : -1);
                        SysMessageViewModel.this.page.go(PAGE_POSTDETAIL, bundle, null);
                        break;
                    case 7:
                        bundle = new Bundle();
                        bundle.putString(TOPIC, extraInfo.data != null ? extraInfo.data.topic : "");
                        bundle.putInt(CIRCLE_ID, extraInfo.data != null ? extraInfo.data.circleId
                                : -1);
                        SysMessageViewModel.this.page.go(PAGE_TOPIC, bundle, null);
                        break;
                    // Layout 9 and any unlisted layout open the message detail page with the whole
                    // message object.
                    case 9:
                        SysMessageViewModel.this.page.go(PAGE_MESSAGE_DETAIL, message, null);
                        break;
                    default:
                        SysMessageViewModel.this.page.go(PAGE_MESSAGE_DETAIL, message, null);
                        break;
                }
            } else {
                //clickType: 2-goUrl打开链接，3-通过VIEW Intent打开链接，其他-消息详情
                if (clickType == 2) {
                    SysMessageViewModel.this.page.goUrl(clickUrl);
                } else if (clickType == 3) {
                    Uri uri = Uri.parse(clickUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    SysMessageViewModel.this.page.go(PAGE_BROWSER, intent, null);
                } else {
                    SysMessageViewModel.this.page.go(PAGE_MESSAGE_DETAIL, message, null);
                }
            }
        }
    }

    /**
     * Starts with an empty list, so getMessageItems never returns null before a setter replaces
     * it.
     */
    public SysMessageViewModel() {
        messageItems = new ObservableArrayList<>();
    }

    /**
     * These setters raise a property change so the bound view picks up a replaced binding, page
     * manager or list.
     */
    @Bindable
    public ItemBinding<MessageViewItem> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(ItemBinding<MessageViewItem> itemBinding) {
        this.itemBinding = itemBinding;
        notifyPropertyChanged(297);
    }

    @Bindable
    public PageManagerBundle<MessageViewItem> getPageManager() {
        return pageManager;
    }

    public void setPageManager(PageManagerBundle<MessageViewItem> pageManager) {
        this.pageManager = pageManager;
        notifyPropertyChanged(364);
    }

    /**
     * Asks the hosting page to handle the "DataReloadAgain" action and does not touch messageItems
     * or pageManager directly.
     */
    public void refreshData() {
        page.go("DataReloadAgain");
    }

    @Bindable
    public ObservableArrayList<MessageViewItem> getMessageItems() {
        return messageItems;
    }

    /**
     * Replaces the whole list reference rather than editing the current list, so views bound to
     * the old list get a property change notification.
     */
    public void setMessageItems(ObservableArrayList<MessageViewItem> messageItems) {
        this.messageItems = messageItems;
        notifyPropertyChanged(336);
    }
}
