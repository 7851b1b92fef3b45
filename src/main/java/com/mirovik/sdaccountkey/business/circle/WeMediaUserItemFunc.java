/*
 * Wraps one user entry from a user-list response as a data-binding observable for a list row. The
 * constructor copies the entry's fields and derives the follow state `selected` and its button
 * label `followText` from `is_follow`. `fansOnClick` sends a follow or unfollow request through
 * `page`, and only on success flips `selected` and the label. Every setter except those of the
 * nested avatar holder notifies bound views, so setters, not direct field writes, refresh the row.
 */
package com.mirovik.sdaccountkey.business.circle;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.common.binding.IPage;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.model.WeMediaUserResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.quararex.mcommon.xwidget.ToastUtil;

public class WeMediaUserItemFunc extends PageWrapper{


    /**
     * Passed as the first argument of the follow and unfollow requests, so it must be set before
     * `fansOnClick` runs; the constructor always sets it.
     */
    public IPage page;
    public String user_id ;
    public String name ;
    public String nickname ;
    public HeadpicItemFunc headpic ;
    public int sex ;
    public int count_follow ;
    public int count_fans ;
    public String count_follow_see;
    public String count_fans_see ;
    public int is_follow ;



    @Bindable
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
        notifyPropertyChanged(609);

    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(343);
    }

    @Bindable
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(351);
    }

    @Bindable
    public HeadpicItemFunc getHeadpic() {
        return headpic;
    }

    public void setHeadpic(HeadpicItemFunc headpic) {
        this.headpic = headpic;
        notifyPropertyChanged(235);
    }

    @Bindable
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
        notifyPropertyChanged(482);
    }

    @Bindable
    public int getCount_follow() {
        return count_follow;
    }

    public void setCount_follow(int count_follow) {
        this.count_follow = count_follow;
        notifyPropertyChanged(129);
    }

    @Bindable
    public int getCount_fans() {
        return count_fans;
    }

    public void setCount_fans(int count_fans) {
        this.count_fans = count_fans;
        notifyPropertyChanged(127) ;
    }

    @Bindable
    public String getCount_follow_see() {
        return count_follow_see;
    }

    public void setCount_follow_see(String count_follow_see) {
        this.count_follow_see = count_follow_see;
        notifyPropertyChanged(130);
    }

    @Bindable
    public String getCount_fans_see() {
        return count_fans_see;
    }

    public void setCount_fans_see(String count_fans_see) {
        this.count_fans_see = count_fans_see;
        notifyPropertyChanged(128);
    }

    @Bindable
    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
        notifyPropertyChanged(288);
    }

    /**
     * `item` and `item.headpic` must both be non-null: the fields are read directly, and the
     * avatar constructor dereferences `headpic`. Any nonzero `is_follow` counts as followed. For
     * example, `is_follow` 1 or 2 gives `selected` true and the label "已关注", while 0 gives false
     * and "关注".
     */
    public WeMediaUserItemFunc(WeMediaUserResponse.WeMediaUserItem item, IPage iPage){
        this.page = iPage;
        user_id = item.user_id;
        name = item.name;
        nickname = item.nickname;
        headpic = new HeadpicItemFunc(item.headpic);
        sex = item.sex;
        count_follow = item.count_follow;
        count_fans = item.count_fans;
        count_follow_see = item.count_follow_see;
        count_fans_see = item.count_fans_see;
        is_follow = item.is_follow;
        selected = item.is_follow != 0;
        if(selected){
            // `setFollowText` also fires a change notification, which happens before any view is
            // bound to this object.
            setFollowText("已关注");
        }else{
            setFollowText("关注");
        }
    }


    /**
     * The follow state that `fansOnClick` reads to choose between follow and unfollow. The
     * constructor seeds it once from `is_follow`, and after that only the success callbacks change
     * it.
     */
    public boolean selected;

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(478);
    }




    /**
     * Left empty because the constructor already holds all the data.
     */
    @Override
    protected void initData() {

    }

    public String followText ;
    @Bindable
    public String getFollowText() {
        return followText;
    }

    public void setFollowText(String followText) {
        this.followText = followText;
        notifyPropertyChanged(194);
    }

    /**
     * The branch is chosen from `selected` at tap time, and state changes only inside `onSuccess`.
     * A failed request leaves the label and state as they were. A second tap before the first
     * reply sends the same kind of request again, because `selected` has not changed yet.
     */
    public void fansOnClick(){
        if(selected){
            NetworkServiceApi.unFollowUser(page, user_id, new AbstractReqCallback<Void>() {
                @Override
                protected void onSuccess(Void aVoid) {
                    setSelected(false);
                    setFollowText("关注");
                    ToastUtil.showToast("已取消关注");
                }
            });
        }else{
            NetworkServiceApi.followUser(page, user_id, new AbstractReqCallback<Void>() {
                @Override
                protected void onSuccess(Void aVoid) {
                    setSelected(true);
                    setFollowText("已关注");
                    ToastUtil.showToast("关注成功");
                }
            });
        }
    }


    /**
     * Holds four avatar URLs in different sizes. Its setters do not notify, so bound views see
     * changes only when the whole holder is replaced through `setHeadpic`.
     */
    public class HeadpicItemFunc extends BaseObservable{
        public String original;	//头像图片原始尺寸
        public String large ;	//头像图片大尺寸
        public String middle ;	//头像图片中尺寸
        public String small ;	//头像图片小尺寸


        public String getOriginal() {
            return original;
        }

        public void setOriginal(String original) {
            this.original = original;
        }

        public String getLarge() {
            return large;
        }

        public void setLarge(String large) {
            this.large = large;
        }

        public String getMiddle() {
            return middle;
        }

        public void setMiddle(String middle) {
            this.middle = middle;
        }

        public String getSmall() {
            return small;
        }

        public void setSmall(String small) {
            this.small = small;
        }

        /**
         * Copies the four URLs as given; a null `headpic` throws a `NullPointerException` here.
         */
        public HeadpicItemFunc(WeMediaUserResponse.WeMediaUserItem.Headpic headpic){
            original = headpic.original;
            large = headpic.large;
            middle = headpic.middle;
            small = headpic.small;
        }
    }

}
