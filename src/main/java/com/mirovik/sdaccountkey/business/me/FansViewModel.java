/*
 * Backs a paged list of one user's fans. The pager built in initData calls pageLoadListener, which
 * runs queryUserFansList for the userId given at construction and wraps each fan in a
 * FansItemViewModel. Each row works out from Session whether it is the signed-in user and reads
 * whether that user is already followed. Its follow button switches between followUser and
 * unFollowUser, and it updates its own flag and label only after the server reports success. With
 * the no-argument constructor, userId stays null and is sent to the request as null.
 */
package com.mirovik.sdaccountkey.business.me;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.common.recyclerview.PageManagerBase;
import com.mirovik.sdaccountkey.model.UserFans;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.mirovik.sdaccountkey.ui.common.util.CountHelper;
import com.quararex.mcommon.xwidget.ToastUtil;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FansViewModel extends PageWrapper {
    private PageManager<FansItemViewModel> pageManager;
    /**
     * Identifies whose fans are requested. It is set only by the one-argument constructor.
     */
    private String userId;

    public FansViewModel() {

    }

    public FansViewModel(String userId) {
        this.userId = userId;
    }

    private ItemBinding<FansItemViewModel> itemBinding = ItemBinding.of(295, R.layout.fans_item_view);
    private ObservableArrayList<FansItemViewModel> fans = new ObservableArrayList<>();

    @Bindable
    public ObservableArrayList<FansItemViewModel> getFans() {
        return fans;
    }

    public void setFans(ObservableArrayList<FansItemViewModel> fans) {
        this.fans = fans;
        notifyPropertyChanged(174);
    }

    @Override
    protected void initData() {
        // The pager gets the list returned by getFans() at this moment. A later setFans replaces
        // the field but not the pager's reference.
        pageManager = new PageManager<>(1, 10, getFans());
        pageManager.setPageLoadListener(pageLoadListener);
        pageManager.enableRefresh(true);
        pageManager.loadFirstPage();
    }

    public void refrehData() {
        page.go("DataReloadAgain");
    }

    public PageManager.PageLoadListener pageLoadListener = new PageManager.PageLoadListener<FansItemViewModel>() {
        @Override
        public void pageLoad(boolean refresh, int pageNum, String lastKey, PageManagerBase.PageLoadCallback callback) {
            // Unlike the blacklist loader, a null lastKey still sends a request. refresh and
            // pageNum are ignored.
            NetworkServiceApi.queryUserFansList(page, userId, lastKey, new AbstractReqCallback<UserFans>() {
                @Override
                protected void onSuccess(UserFans response) {
                    // This local list shadows the field. Rows reach the screen only through
                    // callback.onSuccess, not by being added to the field here.
                    ObservableArrayList<FansItemViewModel> fans = new ObservableArrayList<>();

                    if (response.fans_list != null && response.fans_list.size() > 0) {
                        for (UserFans.UserFansInfo fan : response.fans_list) {
                            fans.add(new FansItemViewModel(fan));
                        }
                    }

                    // An empty or missing fans_list completes with an empty page plus the server's
                    // return_page_lastid as the next key.
                    callback.onSuccess(fans, response.return_page_lastid);
                }

                /**
                 * 异常回调处理
                 *
                 * @param e 异常内容封装的异常对象
                 */
                @Override
                public void onFailure(ServiceException e) {
                    // Base failure handling first, then the pager is told this load failed.
                    super.onFailure(e);
                    callback.onFailed(e);
                }
            });
        }
    };


    @Bindable
    public ItemBinding<FansItemViewModel> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(ItemBinding<FansItemViewModel> itemBinding) {
        this.itemBinding = itemBinding;
        notifyPropertyChanged(297);
    }

    @Bindable
    public PageManager<FansItemViewModel> getPageManager() {
        return pageManager;
    }

    public void setPageManager(PageManager<FansItemViewModel> pageManager) {
        this.pageManager = pageManager;
        notifyPropertyChanged(364);
    }


    public class FansItemViewModel extends BaseObservable {
        public String nickName;
        public String fansNumb;
        public String frescoUrl;
        public String focusNumb;
        public String text;

        //这个字段是从后台拿过来的，是否已关注该用户
        public boolean selected;
        //这个字段是本地添加，此用户是否是当前用户
        public boolean isCurrentUser;
        //用户id
        public String userId;
        /**
         * Set in init by the same comparison as isCurrentUser (Session user id equal to this fan's
         * user_id). Checked case by case, including null session, null session id and null fan id,
         * both flags always come out equal.
         */
        public boolean isMyUser;

        /**
         * Leaves every field at its default: null strings and false flags.
         */
        public FansItemViewModel() {}

        public FansItemViewModel(UserFans.UserFansInfo userFansInfo) {

            init(userFansInfo);

        }

        private void init(UserFans.UserFansInfo userFansInfo) {
            // A null info leaves the row at defaults, the same as the no-argument constructor.
            if (userFansInfo == null)
                return;
            this.nickName = userFansInfo.user_nickname;
            if(userFansInfo.headpic != null) {
                this.frescoUrl = userFansInfo.headpic.small;
            }
            this.focusNumb = CountHelper.count2See(userFansInfo.count_follow);
            this.fansNumb = CountHelper.count2See(userFansInfo.count_fans);
            // Only is_follow == 1 counts as followed; any other value is treated as not followed.
            this.selected = userFansInfo.is_follow == 1;
            this.userId = userFansInfo.user_id;
            if (Session.getUserInfo() != null && Session.getUserInfo().user_id != null && Session.getUserInfo().user_id.equals(userFansInfo.user_id)) {
                setCurrentUser(true);
            } else {
                setCurrentUser(false);
            }

            // These label strings must match the ones fansOnClick writes back after a successful
            // follow or unfollow.
            if (selected) {
                setText("已关注");
            } else {
                setText("关注");
            }

            if (Session.getUserInfo() != null) {
                if (userId != null && userId.equals(Session.getUserInfo().user_id)) {
                    setMyUser(true);
                } else {
                    setMyUser(false);
                }
            } else {
                setMyUser(false);
            }
        }

        @Bindable
        public boolean isMyUser() {
            return isMyUser;
        }

        public void setMyUser(boolean myUser) {
            isMyUser = myUser;
            notifyPropertyChanged(342);
        }

        @Bindable
        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
            notifyPropertyChanged(478);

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
        public String getFocusNumb() {
            return focusNumb;
        }

        public void setFocusNumb(String focusNumb) {
            this.focusNumb = focusNumb;
            notifyPropertyChanged(190);
        }

        @Bindable
        public String getFansfNumb() {
            return fansNumb;
        }

        public void setFansfNumb(String fansNumb) {
            this.fansNumb = fansNumb;
            notifyPropertyChanged(179);
        }

        @Bindable
        public String getFrescoUrl() {
            return frescoUrl;
        }

        public void setFrescoUrl(String frescoUrl) {
            this.frescoUrl = frescoUrl;
            notifyPropertyChanged(198);
        }

        @Bindable
        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
            notifyPropertyChanged(350);
        }

        @Bindable
        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
            notifyPropertyChanged(546);
        }

        /**
         * The request is chosen from the current selected flag. The flag and label flip only in
         * onSuccess, so a failed call leaves the button unchanged, and a second tap before the
         * reply sends the same request again. The event log entry is sent before the network call,
         * whether or not the call succeeds.
         */
        public void fansOnClick() {

            PvLog.onEvent("Personal_follow_other");

            if (selected) {
                NetworkServiceApi.unFollowUser(page, userId, new AbstractReqCallback<Void>() {
                    @Override
                    protected void onSuccess(Void result) {
                        setSelected(false);
                        setText("关注");
                        ToastUtil.showToast("已取消关注");
                    }
                });
            } else {
                NetworkServiceApi.followUser(page, userId, new AbstractReqCallback<Void>() {
                    @Override
                    protected void onSuccess(Void result) {
                        setSelected(true);
                        setText("已关注");
                        ToastUtil.showToast("关注成功");
                    }
                });
            }
        }

        public void itemOnClick() {
            // Navigates to this fan's home page, the same target the blacklist rows use.
            page.go("UserHomeInfo", userId, null);
        }
    }
}
