/*
 * Backs a paged screen of blacklisted users. initData builds a PageManager over the blacklist
 * collection, and pageLoadListener turns each queryUserBlacklist reply into BlackItemViewModel
 * rows that it hands back through the paging callback. Every row holds removeBlacklistCallback, so
 * tapping remove sends remove4Blacklist and, on success, drops that row from the same list.
 * eventRemoveBlacklist drops a row by user id when a removal is reported from elsewhere. Both
 * removal paths reload the first page once the list is empty, so they need the pageManager that
 * initData creates.
 */
package com.mirovik.sdaccountkey.business.me;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.common.recyclerview.PageManagerBase;
import com.mirovik.sdaccountkey.model.UserBlacklist;
import com.mirovik.sdaccountkey.model.eventModel.EventRemoveBlacklist;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.mirovik.sdaccountkey.ui.common.util.CountHelper;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class BlacklistViewModel extends PageWrapper {

    /**
     * The pager receives this instance in initData and fills it, and both removal paths edit it.
     * Replacing the field through setBlacklist afterwards does not change the reference the pager
     * already holds.
     */
    public ObservableList<BlackItemViewModel> blacklist = new ObservableArrayList<BlackItemViewModel>();

    @Bindable
    public ObservableList<BlackItemViewModel> getBlacklist() {
        return blacklist;
    }

    public void setBlacklist(ObservableList<BlackItemViewModel> blacklist) {
        this.blacklist = blacklist;
        notifyPropertyChanged(54);
    }

    /**
     * Every row uses the item_blacklist layout; there is no per-item choice here.
     */
    private ItemBinding<BlackItemViewModel> itemBinding = ItemBinding.of(295, R.layout.item_blacklist);
    private PageManager<BlackItemViewModel> pageManager;

    @Override
    protected void initData() {
        pageManager = new PageManager<BlackItemViewModel>(1, 20, blacklist);
        pageManager.setPageLoadListener(pageLoadListener);
        pageManager.enableRefresh(true);
        // The listener is attached before the first load is triggered, so the very first request
        // already goes through pageLoadListener.
        pageManager.loadFirstPage();
    }

    /**
     * Nothing is reloaded in place; this only asks the page to go to its "DataReloadAgain" target.
     */
    public void refrehData() {
        page.go("DataReloadAgain");
    }

    /**
     * Scans the whole list without stopping, so if several rows share the event's user_id, only
     * the last one is removed. For example, ids [a, b, a] with event a removes index 2. With no
     * match the list is unchanged, but an empty list still triggers a first-page reload.
     */
    public void eventRemoveBlacklist(EventRemoveBlacklist eventRemoveBlacklist) {

        int removeIndex = -1;
        for (int i = 0; i < blacklist.size(); i++) {
            if (eventRemoveBlacklist.user_id.equals(blacklist.get(i).userId)) {
                removeIndex = i;
            }
        }

        if (removeIndex != -1) {
            blacklist.remove(removeIndex);
        }

        if (blacklist.size() <= 0) {
            pageManager.loadFirstPage();
        }
    }

    public PageManager.PageLoadListener pageLoadListener = new PageManager.PageLoadListener<BlackItemViewModel>() {
        @Override
        public void pageLoad(boolean refresh, int pageNum, String lastKey, PageManagerBase.PageLoadCallback<BlackItemViewModel, String> callback) {
            // A null lastKey short-circuits with an empty page and a null key, and no request is
            // sent.
            if(lastKey == null) {
                callback.onSuccess(new ObservableArrayList<BlackItemViewModel>(), null);
                return;
            }
            // Only lastKey selects the page; refresh and pageNum are not passed on.
            NetworkServiceApi.queryUserBlacklist(page, lastKey, new AbstractReqCallback<UserBlacklist>() {
                @Override
                protected void onSuccess(UserBlacklist response) {
                    ObservableArrayList<BlackItemViewModel> blacks = new ObservableArrayList<>();
                    // A null or empty user_list still completes with an empty page rather than a
                    // failure.
                    if (response.user_list != null && response.user_list.size() > 0) {
                        for (UserBlacklist.UserBlacklistInfo user : response.user_list) {
                            blacks.add(new BlackItemViewModel(user, removeBlacklistCallback));
                        }
                    }
                    // The server's return_page_lastid goes back with the rows as the String paging
                    // key, matching the type of lastKey.
                    callback.onSuccess(blacks, response.return_page_lastid);
                }

                /**
                 * 异常回调处理
                 *
                 * @param e 异常内容封装的异常对象
                 */
                @Override
                public void onFailure(ServiceException e) {
                    // The base handler runs first, then the pager is told that this load failed.
                    super.onFailure(e);
                    callback.onFailed(e);
                }
            });
        }
    };

    /**
     * Only success is handled. On a failed request the row stays in the list and no message is
     * shown.
     */
    public BlacklistViewModel.RemoveBlacklistCallback removeBlacklistCallback = model -> {

        // The position is looked up when the reply arrives, since the list may have changed by then.

        NetworkServiceApi.remove4Blacklist(page, model.userId, new AbstractReqCallback<Void>() {
            @Override
            protected void onSuccess(Void result) {
                page.showMessage("已解除黑名单");
                // BlackItemViewModel does not override equals, so indexOf finds this exact row
                // object. It gives -1 if the row is already gone, for instance after
                // eventRemoveBlacklist removed it.
                int index = blacklist.indexOf(model);
                if (index != -1) {
                    blacklist.remove(index);
                }
                // Same rule as eventRemoveBlacklist: once the last row is removed, the first page
                // is fetched again.
                if (blacklist.size() <= 0) {
                    pageManager.loadFirstPage();
                }
            }
        });

    };

    /**
     * Lets each row hand its removal to the outer view model, which owns the list and the network
     * call.
     */
    public interface RemoveBlacklistCallback {
        void remove(BlackItemViewModel blackItemViewModel);
    }

    @Bindable
    public ItemBinding<BlackItemViewModel> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(ItemBinding<BlackItemViewModel> itemBinding) {
        this.itemBinding = itemBinding;
        notifyPropertyChanged(297);

    }

    @Bindable
    public PageManager<BlackItemViewModel> getPageManager() {
        return pageManager;
    }

    public void setPageManager(PageManager<BlackItemViewModel> pageManager) {
        this.pageManager = pageManager;
        notifyPropertyChanged(364);
    }

    /**
     * A non-static inner class, so toUserInfo can use the outer page for navigation.
     */
    public class BlackItemViewModel extends BaseObservable {

        @Bindable
        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
            notifyPropertyChanged(350);
        }

        @Bindable
        public String getFollowNum() {
            return followNum;
        }

        public void setFollowNum(String followNum) {
            this.followNum = followNum;
            notifyPropertyChanged(193);
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String userId;

        private String nickName;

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

        public String frescoUrl;

        public String followNum;
        public String fansNum;

        /**
         * May be null; removeBlackList then does nothing.
         */
        private RemoveBlacklistCallback callback;

        public void removeBlackList() {
            if (callback != null) {
                callback.remove(this);
            }
        }

        /**
         * Counts are formatted through CountHelper.count2See. A missing headpic leaves the image
         * URL null.
         */
        public BlackItemViewModel(UserBlacklist.UserBlacklistInfo userBlacklistInfo, RemoveBlacklistCallback callback) {
            this.callback = callback;

            setNickName(userBlacklistInfo.user_nickname);

            setFollowNum(CountHelper.count2See(userBlacklistInfo.count_follow));

            setFansNum(CountHelper.count2See(userBlacklistInfo.count_fans));

            setFrescoUrl(userBlacklistInfo.headpic != null ? userBlacklistInfo.headpic.small : null);

            setUserId(userBlacklistInfo.user_id);

        }

        /**
         * Opens the user's home page with this row's userId and no extra argument.
         */
        public void toUserInfo() {
            page.go("UserHomeInfo", userId, null);
        }
    }
}
