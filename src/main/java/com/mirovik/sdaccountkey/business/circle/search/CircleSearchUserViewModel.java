/*
 * Shows paged user search results for the keywords within the user's default circle, binding every
 * item with one fixed layout. initData builds a PageManager around userList, sets pageLoadListener
 * and loads the first page. Each request wraps the users from follow_list as UserItemFunc items
 * and hands them back with the server's last-id cursor.
 */
package com.mirovik.sdaccountkey.business.circle.search;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.common.recyclerview.PageManagerBase;
import com.mirovik.sdaccountkey.model.SearchUserResponse;
import com.mirovik.sdaccountkey.model.User;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/* 用户搜索结果
 * */
public class CircleSearchUserViewModel extends PageWrapper{

    private ObservableArrayList<UserItemFunc> userList = new ObservableArrayList<>();
    private String keyWords;
    private int circleId;

    public CircleSearchUserViewModel(String keyWords){
        this.keyWords = keyWords;
        // Read once at construction, so a later change to the default circle does not affect this
        // search.
        circleId = Session.getUserInfo().default_circle_id;
    }

    @Override
    protected void initData() {
        // The manager fills userList; the listener has to be set before loadFirstPage starts the
        // first request.
        pageManager = new PageManager<>(0,10,getUserList());
        pageManager.setPageLoadListener(pageLoadListener);
        pageManager.enableRefresh(false);
        pageManager.loadFirstPage();
    }

    public ObservableArrayList<UserItemFunc> getUserList() {
        return userList;
    }

    public void setUserList(ObservableArrayList<UserItemFunc> userList) {
        this.userList = userList;
    }

    /**
     * Every user row uses the same layout.
     */
    private ItemBinding<UserItemFunc> itemBinding =  ItemBinding.of(295,R.layout.view_item_search_user);

    @Bindable
    public ItemBinding<UserItemFunc> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(ItemBinding<UserItemFunc> itemBinding) {
        this.itemBinding = itemBinding;
        notifyPropertyChanged(297);
    }

    private PageManager<UserItemFunc> pageManager;

    @Bindable
    public PageManager<UserItemFunc> getPageManager() {
        return pageManager;
    }

    public void setPageManager(PageManager<UserItemFunc> pageManager) {
        this.pageManager = pageManager;
        notifyPropertyChanged(364);
    }

    public PageManager.PageLoadListener pageLoadListener = new PageManager.PageLoadListener<UserItemFunc>() {
        @Override
        public void pageLoad(boolean firstPage, int pageSize, String lastId, final PageManagerBase.PageLoadCallback callback) {
                // Unlike searchTopic and searchPost, this call takes keyWords before circleId;
                // keep that order when changing the arguments.
                NetworkServiceApi.searchUser(page, keyWords,circleId, 1, lastId, new AbstractReqCallback<SearchUserResponse>() {

                    // Created once per request, so each page gets its own fresh list.
                    ObservableArrayList<UserItemFunc> items = new ObservableArrayList<>();

                    @Override
                    protected void onSuccess(SearchUserResponse response) {
                        if(response != null && response.follow_list != null){
                            for(User user :response.follow_list){
                                UserItemFunc newUserItemFunc = new UserItemFunc(user,page,keyWords);
                                items.add(newUserItemFunc);
                            }
                        }

                        // A null response or a null follow_list still reports success with an
                        // empty page; only a null response also gives a null cursor.
                        callback.onSuccess(items,response != null ? response.return_page_lastid : null);
                    }
                    @Override
                    public void onFailure(ServiceException exp) {
                        super.onFailure(exp);
                        // Passes the failure on to the manager after the base callback's own
                        // handling.
                        callback.onFailed(exp);
                    }
                });

        }
    };

}
