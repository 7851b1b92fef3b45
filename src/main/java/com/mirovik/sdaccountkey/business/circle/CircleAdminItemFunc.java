/*
 * Holds one circle admin for a data-bound list row. The constructor copies fields from a
 * CircleMasterListResponse.Admin and derives the display counts, the follow label and whether the
 * row is the signed-in user. fansOnClick sends a follow or unfollow request and, only on success,
 * flips the follow state and label and moves the shown fan count by one. Each setter notifies data
 * binding, so the bound row redraws when a callback changes a value.
 */
package com.mirovik.sdaccountkey.business.circle;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.common.binding.IPage;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.model.CircleMasterListResponse;
import com.mirovik.sdaccountkey.model.Image;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.mirovik.sdaccountkey.ui.common.util.CountHelper;
import com.quararex.mcommon.xwidget.ToastUtil;

public class CircleAdminItemFunc extends BaseObservable {
    private Image headpic;
    private int is_follow;
    private String user_id;
    private String user_nickname;
    /**
     * The raw counts are set once in the constructor; after a follow toggle only count_fans_see
     * changes, so count_fans keeps the loaded value.
     */
    private int count_follow;
    private int count_fans;
    private String count_fans_see;
    private String count_follow_see;
    /**
     * Used for the follow requests and for navigation; it stays null when the constructor gets a
     * null admin.
     */
    private IPage page;
    /**
     * The follow button label, kept in step with selected.
     */
    public String text;
    private String headimg;
    public boolean selected; //关注状态
    private boolean isCurrentUser; //是否是当前用户

    @Bindable
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
        notifyPropertyChanged(609);
    }

    @Bindable
    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
        notifyPropertyChanged(610);
    }

    @Bindable
    public boolean isCurrentUser() {
        return isCurrentUser;
    }

    public void setCurrentUser(boolean currentUser) {
        isCurrentUser = currentUser;
        notifyPropertyChanged(144);
    }

    @Bindable
    public Image getHeadpic() {
        return headpic;
    }

    public void setHeadpic(Image headpic) {
        this.headpic = headpic;
        notifyPropertyChanged(235);
    }

    @Bindable
    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
        notifyPropertyChanged(288);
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
        notifyPropertyChanged(127);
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
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(546);
    }

    @Bindable
    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
        notifyPropertyChanged(234);
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(478);
    }


    /**
     * Fields are assigned directly rather than through setters, because the object is not yet
     * bound; setText is the one setter called here.
     */
    public CircleAdminItemFunc(CircleMasterListResponse.Admin admin, IPage page) {
        // With a null admin every field keeps its default: page and text are null and the counts
        // are 0.
        if (admin == null) return;
        this.page = page;

        this.user_id = admin.user_id;
        this.user_nickname = admin.user_nickname;
        this.is_follow = admin.is_follow;

        // headpic refers to the same Image object as the response, not a copy; headimg keeps only
        // its small image URL.
        this.headpic = admin.headpic;
        if(admin.headpic != null){
            this.headpic.small = admin.headpic.small;
            this.headpic.original = admin.headpic.original;
            this.headpic.middle = admin.headpic.middle;
            this.headpic.large = admin.headpic.large;
            this.headimg = admin.headpic.small;
        }

        this.count_follow = admin.count_follow;
        this.count_fans = admin.count_fans;
        this.count_follow_see = CountHelper.count2See(admin.count_follow);
        this.count_fans_see = CountHelper.count2See(admin.count_fans);
        // Only is_follow == 1 counts as followed; 0 or any other value gives false and the "关注"
        // label.
        this.selected = (admin.is_follow == 1) ? true : false;

        if(this.selected){
            this.setText("已关注");
        }else {
            this.setText("关注");
        }

        // True only when session user info exists, has a non-null user_id and that id equals the
        // admin's id; with no user info the row is never marked as the current user.
        if(Session.getUserInfo() != null && null != Session.getUserInfo().user_id && Session.getUserInfo().user_id.equals(admin.user_id)){
            this.isCurrentUser = true;
        }else {
            this.isCurrentUser = false;
        }
    }

    // 根据当前关注状态切换关注/取消关注
    public void fansOnClick(){
        // Nothing changes locally until the server confirms; on failure the callback's default
        // handling runs and selected, text and counts stay as they were.
        if(selected) {
            NetworkServiceApi.unFollowUser(page, user_id, new AbstractReqCallback<Void>() {
                @Override
                protected void onSuccess(Void o) {
                    setSelected(false);
                    setText("关注");
                    if(count_fans_see != null) {
                        // This relies on count_fans_see holding plain integer digits; for example
                        // "12" becomes "11".
                        setCount_fans_see("" + (Integer.parseInt(count_fans_see) - 1));
                    }
                    Integer.parseInt(count_follow_see);
                    ToastUtil.showToast("已取消关注");
                }
            });
        }else {
            NetworkServiceApi.followUser(page, user_id, new AbstractReqCallback<Void>() {
                @Override
                protected void onSuccess(Void o) {
                    setSelected(true);
                    setText("已关注");
                    if(count_fans_see != null) {
                        // For example "12" becomes "13"; a null display count is left null.
                        setCount_fans_see("" + (Integer.parseInt(count_fans_see) + 1));
                    }
                    ToastUtil.showToast("关注成功");
                }
            });
        }
    }

    public void gotoPersonInfo(){
        // Opens the "CirclePerson" page with this row's user_id as the argument.
        page.go("CirclePerson", user_id, null);
    }


}
