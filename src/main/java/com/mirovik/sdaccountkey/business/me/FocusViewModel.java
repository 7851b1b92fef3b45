/*
 * Loads, page by page, the list of users that one user follows, and exposes it to data binding as
 * rows that can follow or unfollow. initData builds a PageManager over the focus list, starting at
 * page index 1 with 10 items per page, and then asks for the first page. Each load calls
 * queryUserFollowList with the key from the previous page and wraps each returned entry in a
 * FocusItemViewModel. The key for the next page is passed back through the callback. Each row is
 * an inner (non-static) object, so its follow and navigation requests go through the outer view
 * model's page.
 */
package com.mirovik.sdaccountkey.business.me;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.common.recyclerview.PageManagerBase;
import com.mirovik.sdaccountkey.model.UserFollow;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.mirovik.sdaccountkey.ui.common.util.CountHelper;
import com.quararex.mcommon.xwidget.ToastUtil;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FocusViewModel  extends PageWrapper {

    /**
     * initData hands the list held here to the PageManager, so a list swapped in later through
     * setFocus is not the one the manager was built with.
     */
    public ObservableList<FocusItemViewModel> focus = new ObservableArrayList<>();

    /**
     * Whose follow list is queried; it stays null when the no-argument constructor is used.
     */
    private String userId;

    public FocusViewModel() {
    }

    public FocusViewModel(String userId) {
        this.userId=userId;
    }

    @Bindable
    public ObservableList<FocusItemViewModel> getFocus() {
        return focus;
    }

    public void setFocus(ObservableList<FocusItemViewModel> focus) {
        this.focus = focus;
        notifyPropertyChanged(188);
    }

    @Override
    public void initData() {

        // The first page index is 1 and the page size is 10; refresh is turned off before the
        // first load starts.
        pageManager = new PageManager<>(1, 10, getFocus());
        pageManager.setPageLoadListener(pageLoadListener);
        pageManager.enableRefresh(false);
        pageManager.loadFirstPage();
    }

    /**
     * Leaves the reload to the hosting page by sending it the "DataReloadAgain" route, rather than
     * reloading here.
     */
    public void refrehData() {
        page.go("DataReloadAgain");
    }

    /**
     * Every row uses the same binding variable and the follow_item_view layout; there is no
     * per-item choice.
     */
    private ItemBinding<FocusItemViewModel> itemBinding = ItemBinding.of(295, R.layout.follow_item_view);

    @Bindable
    public ItemBinding<FocusItemViewModel> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(ItemBinding<FocusItemViewModel> itemBinding) {
        this.itemBinding = itemBinding;
        notifyPropertyChanged(297);
    }

    public PageManager<FocusItemViewModel> pageManager;

    /**
     * The first and prestIndex arguments are ignored; only nextKey steers which page the server
     * returns.
     */
    public PageManager.PageLoadListener pageLoadListener = new PageManager.PageLoadListener<FocusItemViewModel>() {
        @Override
        public void pageLoad(boolean first, int prestIndex, String nextKey, final PageManagerBase.PageLoadCallback<FocusItemViewModel, String> callback) {

            NetworkServiceApi.queryUserFollowList(page, userId,nextKey, new AbstractReqCallback<UserFollow>() {
                @Override
                protected void onSuccess(UserFollow response) {
                    ObservableArrayList<FocusItemViewModel> list = new ObservableArrayList<>();
                    // A null or empty follow_list still produces an empty list that is passed on,
                    // so the page load always completes through the callback.
                    if (response.follow_list != null && response.follow_list.size() > 0) {
                        for (UserFollow.UserFollowInfo followInfo : response.follow_list) {
                            FocusItemViewModel vm = new FocusItemViewModel(followInfo);
                            list.add(vm);
                        }
                    }
                    // return_page_lastid is handed back as the key that the next pageLoad call
                    // receives as nextKey.
                    callback.onSuccess(list, response.return_page_lastid);
                }

                // This overrides the base failure handler; the base handling runs first, then the
                // failure is reported to the page manager.
                public void onFailure(ServiceException exception) {
                    super.onFailure(exception);
                    callback.onFailed(exception);
                }
            });
        }
    };


    @Bindable
    public PageManager<FocusItemViewModel> getPageManager() {
        return pageManager;
    }

    public void setPageManager(PageManager<FocusItemViewModel> pageManager) {
        this.pageManager = pageManager;
        notifyPropertyChanged(364);
    }

    /**
     * A non-static inner class, so each row can reach the outer page for its network calls and
     * navigation.
     */
    public class FocusItemViewModel extends BaseObservable {

        public String userId;
        public String text;
        @Bindable
        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
            notifyPropertyChanged(546);
        }

        /**
         * True when this row is the logged-in user; set only in the constructor.
         */
        private boolean isCurrentUser;
        public String frescoUrl;
        public String fansNum;
        public String followNum;
        /**
         * Follow state that drives the button; fansOnClick flips it only after a request succeeds.
         */
        public boolean selected;
        public String nickName;
        /**
         * The raw is_follow value from the server; fansOnClick does not update it, so it can drift
         * from selected.
         */
        public int isFollow;
        @Bindable
        public int getIsFollow() { return isFollow; }

        public void setIsFollow(int isFollow) {
            this.isFollow=isFollow;
            notifyPropertyChanged(289);
        }

        @Bindable
        public boolean isSelected() { return selected; }

        public void setSelected(boolean selected) {
            this.selected=selected;
            notifyPropertyChanged(478);
        }

        @Bindable
        public String getFollowNum() {
            return followNum;
        }

        public void setFollowNum(String followNum) {
            this.followNum = followNum;
            notifyPropertyChanged(193);
        }

        @Bindable
        public String getFansNum() {
            return fansNum;
        }

        public void setFansNum(String fansNum) {
            this.fansNum = fansNum;
            notifyPropertyChanged(177);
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
        public boolean isCurrentUser() {
            return isCurrentUser;
        }

        public void setCurrentUser(boolean currentUser) {
            isCurrentUser = currentUser;
            notifyPropertyChanged(144);
        }

        @Bindable
        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
            notifyPropertyChanged(350);
        }

        /**
         * A null followInfo returns early and leaves every field at its default: null strings,
         * false flags, 0 for isFollow.
         */
        public FocusItemViewModel(UserFollow.UserFollowInfo followInfo) {
            if (followInfo == null) {
                return;
            }
            this.nickName = followInfo.user_nickname;

            if (followInfo.headpic != null) {
                this.frescoUrl = followInfo.headpic.small;
            }
            // Counts are shown in their count2See display form, not as raw numbers.
            this.fansNum = CountHelper.count2See(followInfo.count_fans);
            this.followNum = CountHelper.count2See(followInfo.count_follow);
            // Only an is_follow value of exactly 1 counts as followed; any other value shows the
            // follow button.
            this.selected= (followInfo.is_follow==1);
            this.isFollow =followInfo.is_follow;

            // userId is used by fansOnClick and itemOnClick and compared with the session user
            // just below; a null session, a null session user id or a mismatch makes isCurrentUser
            // false.
            this.userId = followInfo.user_id;

            // The button text is "followed" for an entry already followed and "follow" otherwise,
            // matching the texts set by fansOnClick.
            if(selected){
                setText("已关注");
            }else{
                setText("关注");
            }

            //判断当前登录用户与关注的人的id是否一样
            if ((Session.getUserInfo()!=null)&&(Session.getUserInfo().user_id!=null)&&Session.getUserInfo().user_id.equals(followInfo.user_id)) {
                this.isCurrentUser = true;
            }else {
                this.isCurrentUser = false;
            }

        }

        /**
         * Logs the event, then chooses unfollow or follow from the current selected state. The
         * flag, the text and the toast change only in onSuccess, so a failed request leaves the
         * row as it was.
         */
        public void fansOnClick() {
            PvLog.onEvent("Personal_follow_other");
            if (selected) {
                NetworkServiceApi.unFollowUser(page, userId,new AbstractReqCallback<Void>() {
                    @Override
                    protected void onSuccess(Void response) {
                        setSelected(false);
                        setText("关注");
                        ToastUtil.showToast("已取消关注");
                    }
                });
            } else {
                NetworkServiceApi.followUser(page, userId,new AbstractReqCallback<Void>() {
                    @Override
                    protected void onSuccess(Void response) {
                        setSelected(true);
                        setText("已关注");
                        ToastUtil.showToast("关注成功");
                    }
                });
            }
        }
        /**
         * Opens the home page of this row's user; the third argument is null.
         */
        public void itemOnClick() {
            page.go("UserHomeInfo", userId,null);
        }
    }
}
