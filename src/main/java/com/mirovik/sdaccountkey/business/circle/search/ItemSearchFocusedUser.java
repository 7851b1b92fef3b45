/*
 * A bindable row for a followed user in search results, built from a UserFollowInfo and an
 * optional click callback.
 */
package com.mirovik.sdaccountkey.business.circle.search;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.common.callback.ICallback;
import com.mirovik.sdaccountkey.model.UserFollow;

public class ItemSearchFocusedUser extends BaseObservable {

    /**
     * headUrl stays null when the user has no headpic. The follow and fan counts become ready-made
     * labels: a fixed prefix, a space, then the number, so count_fans 12 ends in " 12".
     */
    public ItemSearchFocusedUser(UserFollow.UserFollowInfo user, ICallback<String> itemClick) {
        if (user.headpic != null) {
            headUrl = user.headpic.small;
        }
        nickname = user.user_nickname;
        focusedCount = "关注 " + user.count_follow;
        fansCount = "粉丝 " + user.count_fans;
        this.callback = itemClick;
    }

    private String headUrl;
    private String nickname;
    private String focusedCount;
    private String fansCount;
    private ICallback<String> callback;

    /**
     * Hands the nickname to the callback. With no callback, the click is ignored.
     */
    public void onItemClick() {
        if (callback != null) {
            callback.callback(nickname);
        }
    }


    @Bindable
    public String getFansCount() {
        return fansCount;
    }

    /**
     * Replaces the label text as given, without the prefix the constructor adds.
     */
    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
        notifyPropertyChanged(175);
    }

    @Bindable
    public String getFocusedCount() {
        return focusedCount;
    }

    public void setFocusedCount(String focusedCount) {
        this.focusedCount = focusedCount;
        notifyPropertyChanged(191);
    }


    @Bindable
    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
        notifyPropertyChanged(233);
    }

    @Bindable
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(351);
    }
}
