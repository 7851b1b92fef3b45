package com.mirovik.sdaccountkey.business.me.message;

import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.ReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.model.ChatMessage;
import com.mirovik.sdaccountkey.service.ServiceChatApi;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 我的消息: one row per message kind with its unread badge. The counts are summed from the chat
 * talks by ChatMessage type and reloaded on resume and on every received message.
 */
public class MyMessagesViewModel extends PageWrapper {
    private String privateCount;
    private boolean privateVisible;
    private String atCount;
    private boolean atVisible;
    private String replyCount;
    private boolean replyVisible;
    private String praiseCount;
    private boolean praiseVisible;
    private String acceptedCount;
    private boolean acceptedVisible;
    private String sysMessageCount;
    private boolean sysMessageVisible;
    private String securityCount;
    private boolean securityVisible;
    private boolean subscriptionVisible;

    @Override
    protected void initData() {
    }

    public void onResume() {
        page.getChatService().setMessageListener(new ServiceChatApi.ChatMessageListener() {
            @Override
            public void onMessageReceived(ChatMessage message) {
                updateCounts();
            }
        });
        updateCounts();
    }

    public void onPause() {
        page.getChatService().setMessageListener(null);
    }

    private void updateCounts() {
        page.getChatService().getMsgList(new ReqCallback<List<ChatMessage>>() {
            @Override
            public Type getGenericType() {
                ParameterizedType type = (ParameterizedType) getClass().getGenericInterfaces()[0];
                return type.getActualTypeArguments()[0];
            }

            @Override
            public void onFailure(ServiceException error) {
                error.printStackTrace();
            }

            @Override
            public void onResponse(List<ChatMessage> result) {
                int privateNum = 0, atNum = 0, replyNum = 0, praiseNum = 0, acceptedNum = 0, sysNum = 0, securityNum = 0, subscribeNum = 0;
                if (result != null) {
                    for (ChatMessage item : result) {
                        if (item == null) {
                            continue;
                        }
                        switch (item.type) {
                            case ChatMessage.TYPE_USER: privateNum += item.unreadCount; break;
                            case ChatMessage.TYPE_AT_POST:
                            case ChatMessage.TYPE_AT_REMARK: atNum += item.unreadCount; break;
                            case ChatMessage.TYPE_REMARK: replyNum += item.unreadCount; break;
                            case ChatMessage.TYPE_PRAISE: praiseNum += item.unreadCount; break;
                            case ChatMessage.TYPE_ACCEPT: acceptedNum += item.unreadCount; break;
                            case ChatMessage.TYPE_SYSTEM: sysNum += item.unreadCount; break;
                            case ChatMessage.TYPE_JGJ: securityNum += item.unreadCount; break;
                            case ChatMessage.TYPE_SUBSCRIBE: subscribeNum += item.unreadCount; break;
                        }
                    }
                }
                setPrivateCount(countText(privateNum));
                setPrivateVisible(privateNum > 0);
                setAtCount(countText(atNum));
                setAtVisible(atNum > 0);
                setReplyCount(countText(replyNum));
                setReplyVisible(replyNum > 0);
                setPraiseCount(countText(praiseNum));
                setPraiseVisible(praiseNum > 0);
                setAcceptedCount(countText(acceptedNum));
                setAcceptedVisible(acceptedNum > 0);
                setSysMessageCount(countText(sysNum));
                setSysMessageVisible(sysNum > 0);
                setSecurityCount(countText(securityNum));
                setSecurityVisible(securityNum > 0);
                setSubscriptionVisible(subscribeNum > 0);
            }
        });
    }

    /**
     * Same badge rule as the profile page: 99 or more shows "99+".
     */
    private static String countText(int count) {
        return count >= 99 ? "99+" : String.valueOf(count);
    }

    public void privateClick() {
        page.go("MESSAGE_PRIVATE");
    }

    public void atClick() {
        page.go("MESSAGE_AT");
    }

    public void replyClick() {
        page.go("MESSAGE_REMARK");
    }

    public void praiseClick() {
        page.go("MESSAGE_PRAISE");
    }

    public void acceptedClick() {
        page.go("MESSAGE_ACCEPTED");
    }

    public void sysMessageClick() {
        page.go("MESSAGE_SYSMESSAGE");
    }

    public void subscriptionClick() {
        page.go("MESSAGE_SUBSCRIPTION");
    }

    public void securityClick() {
        page.go("MESSAGE_SECURITY");
    }

    @Bindable
    public String getPrivateCount() {
        return privateCount;
    }

    public void setPrivateCount(String privateCount) {
        this.privateCount = privateCount;
        notifyPropertyChanged(395);
    }

    @Bindable
    public boolean isPrivateVisible() {
        return privateVisible;
    }

    public void setPrivateVisible(boolean privateVisible) {
        this.privateVisible = privateVisible;
        notifyPropertyChanged(396);
    }

    @Bindable
    public String getAtCount() {
        return atCount;
    }

    public void setAtCount(String atCount) {
        this.atCount = atCount;
        notifyPropertyChanged(43);
    }

    @Bindable
    public boolean isAtVisible() {
        return atVisible;
    }

    public void setAtVisible(boolean atVisible) {
        this.atVisible = atVisible;
        notifyPropertyChanged(45);
    }

    @Bindable
    public String getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(String replyCount) {
        this.replyCount = replyCount;
        notifyPropertyChanged(442);
    }

    @Bindable
    public boolean isReplyVisible() {
        return replyVisible;
    }

    public void setReplyVisible(boolean replyVisible) {
        this.replyVisible = replyVisible;
        notifyPropertyChanged(446);
    }

    @Bindable
    public String getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
        notifyPropertyChanged(391);
    }

    @Bindable
    public boolean isPraiseVisible() {
        return praiseVisible;
    }

    public void setPraiseVisible(boolean praiseVisible) {
        this.praiseVisible = praiseVisible;
        notifyPropertyChanged(392);
    }

    @Bindable
    public String getAcceptedCount() {
        return acceptedCount;
    }

    public void setAcceptedCount(String acceptedCount) {
        this.acceptedCount = acceptedCount;
        notifyPropertyChanged(2);
    }

    @Bindable
    public boolean isAcceptedVisible() {
        return acceptedVisible;
    }

    public void setAcceptedVisible(boolean acceptedVisible) {
        this.acceptedVisible = acceptedVisible;
        notifyPropertyChanged(3);
    }

    @Bindable
    public String getSysMessageCount() {
        return sysMessageCount;
    }

    public void setSysMessageCount(String sysMessageCount) {
        this.sysMessageCount = sysMessageCount;
        notifyPropertyChanged(538);
    }

    @Bindable
    public boolean isSysMessageVisible() {
        return sysMessageVisible;
    }

    public void setSysMessageVisible(boolean sysMessageVisible) {
        this.sysMessageVisible = sysMessageVisible;
        notifyPropertyChanged(539);
    }

    @Bindable
    public String getSecurityCount() {
        return securityCount;
    }

    public void setSecurityCount(String securityCount) {
        this.securityCount = securityCount;
        notifyPropertyChanged(472);
    }

    @Bindable
    public boolean isSecurityVisible() {
        return securityVisible;
    }

    public void setSecurityVisible(boolean securityVisible) {
        this.securityVisible = securityVisible;
        notifyPropertyChanged(473);
    }

    @Bindable
    public boolean isSubscriptionVisible() {
        return subscriptionVisible;
    }

    public void setSubscriptionVisible(boolean subscriptionVisible) {
        this.subscriptionVisible = subscriptionVisible;
        notifyPropertyChanged(537);
    }
}
