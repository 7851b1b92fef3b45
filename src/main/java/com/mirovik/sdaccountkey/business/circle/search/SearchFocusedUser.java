/*
 * A screen model that lists the users the signed-in user follows and returns a chosen nickname to
 * whoever is listening. A PageManager that draws into focusedUserList calls pageLoadListener for
 * each page. The listener asks NetworkServiceApi.queryUserFollowList for that page and wraps each
 * entry in an ItemSearchFocusedUser. Every item shares one onItemClick. Picking a user, either
 * from the list or from dialog 1, goes through sendCallback, which posts the nickname through
 * RefreshManager and then closes the page.
 */
package com.mirovik.sdaccountkey.business.circle.search;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.callback.ICallback;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.common.recyclerview.PageManagerBase;
import com.mirovik.sdaccountkey.common.refresh.RefreshManager;
import com.mirovik.sdaccountkey.model.UserFollow;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SearchFocusedUser extends PageWrapper {
    /**
     * Bound list that the PageManager is given at construction, so loaded pages appear here.
     */
    private ObservableList<ItemSearchFocusedUser> focusedUserList = new ObservableArrayList<>();
    private ItemBinding<ItemSearchFocusedUser> itemBinding = ItemBinding.of(295, R.layout.item_search_focused_user_view);

    private ICallback<String> onItemClick;
    private String userId;

    private PageManager<ItemSearchFocusedUser> pageManager;

    @Override
    protected void initData() {

        // userId is read before the first page load below, so the first request already carries
        // it. Without session user info it stays null and is sent as null.
        UserLoginResponse userInfo = Session.getUserInfo();
        if (userInfo != null) {
            userId = userInfo.user_id;
        }

        // One callback instance is handed to every list item, so every tap on a row ends in
        // sendCallback.
        onItemClick = new ICallback<String>() {
            @Override
            public void callback(String userNickName) {
                sendCallback(userNickName);
            }
        };

        pageManager = new PageManager<>(1, 10, getFocusedUserList());
        // The listener is attached before loadFirstPage; the first load needs it to reach the
        // network.
        pageManager.setPageLoadListener(pageLoadListener);
        pageManager.enableRefresh(false);
        pageManager.loadFirstPage();

    }

    public void onSearchClick() {
        // Dialog 1 must return the nickname as a String. A null result means nothing was picked
        // and the page stays open.
        page.showDialog(1, null, new com.mirovik.sdaccountkey.common.binding.ICallback() {
            @Override
            public void callback(Object result) {
                if (result != null) {
                    String userNickname = (String) result;
                    SearchFocusedUser.this.sendCallback(userNickname);
                }
            }
        });
    }

    public PageManager.PageLoadListener pageLoadListener = new PageManager.PageLoadListener<ItemSearchFocusedUser>() {
        @Override
        public void pageLoad(boolean reload, int pageSize, String paraPage, final PageManagerBase.PageLoadCallback<ItemSearchFocusedUser, String> callback) {
            // paraPage is the paging value the PageManager supplies; the reply's
            // return_page_lastid is handed back with the items for it to use.
            NetworkServiceApi.queryUserFollowList(page, userId, paraPage, new AbstractReqCallback<UserFollow>() {
                @Override
                protected void onSuccess(UserFollow follow) {
                    ObservableArrayList<ItemSearchFocusedUser> data = new ObservableArrayList<ItemSearchFocusedUser>();
                    // A null or empty follow_list still reports success, with an empty page.
                    if (follow.follow_list != null && follow.follow_list.size() > 0) {
                        for (UserFollow.UserFollowInfo info : follow.follow_list) {
                            data.add(new ItemSearchFocusedUser(info, onItemClick));
                        }
                    }
                    callback.onSuccess(data, follow.return_page_lastid);
                }

                @Override
                public void onFailure(ServiceException e) {
                    // The base failure handling runs first. The PageManager is then told, so its
                    // pending load does not stay open.
                    super.onFailure(e);
                    callback.onFailed(e);
                }
            });

        }
    };

    private void refreshDataList() {
        page.go("DataReloadAgain");
    }

    public void button1Click() {
        refreshDataList();
    }

    /**
     * The nickname is posted before finish(), so listeners get it while this page is still alive.
     */
    private void sendCallback(String userNickName) {
        RefreshManager.onSearchAtUserCallback(new SearchAtUserCallbackData(userNickName));
        page.finish();
    }

    public ObservableList<ItemSearchFocusedUser> getFocusedUserList() {
        return focusedUserList;
    }

    @Bindable
    public ItemBinding<ItemSearchFocusedUser> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(ItemBinding<ItemSearchFocusedUser> itemBinding) {
        this.itemBinding = itemBinding;
        notifyPropertyChanged(297);
    }

    @Bindable
    public PageManager<ItemSearchFocusedUser> getPageManager() {
        return pageManager;
    }
}
