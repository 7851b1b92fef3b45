/*
 * A dialog model that searches users by keyword and remembers the one tapped. SearchTitle drives
 * it: its back action closes the page. Its search action keeps a non-blank keyword in key, shows
 * the loading layout and asks the page to reload through "DataReloadAgain". The PageManager then
 * calls pageLoadListener, which sends key and the paging value to NetworkServiceApi.searchAtUser
 * and wraps each result in an ItemSearchFocusedUser. Unlike the list screen, initData starts no
 * load, so key is null until the first non-blank search. A tap stores the nickname in
 * selectedUserNickname and closes the page, where getSelectedUserNickname can read it.
 */
package com.mirovik.sdaccountkey.business.circle.search;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.mirovik.bender.binding.IOnClickWithString;
import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.common.SearchTitle;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.callback.ICallback;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.common.recyclerview.PageManagerBase;
import com.mirovik.sdaccountkey.model.UserFollow;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.quararex.mcommon.util.StringUtil;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SearchFocusedUserDialogModel extends PageWrapper {

    private ObservableList<ItemSearchFocusedUser> focusedUserList = new ObservableArrayList<>();
    private ItemBinding<ItemSearchFocusedUser> itemBinding = ItemBinding.of(295, R.layout.item_search_focused_user_view);

    private SearchTitle searchTitle;
    /**
     * The last non-blank keyword searched. A blank search leaves it unchanged.
     */
    private String key;
    private boolean loadingLayoutVisible;
    private ICallback<String> onItemClick;
    /**
     * Stays null if the dialog is closed without tapping a user, for example through the back
     * action.
     */
    private String selectedUserNickname;
    PageManager<ItemSearchFocusedUser> pageManager;
    @Override
    protected void initData() {

        // The PageManager is given the same bound list the view shows. Refresh is turned off, and
        // no first page is requested here.
        pageManager = new PageManager<>(1, 10, getFocusedUserList());
        pageManager.setPageLoadListener(pageLoadListener);
        pageManager.enableRefresh(false);
        searchTitle = new SearchTitle("请输入关键字搜索", "", new OnClickCallback() {
            @Override
            public void onClick() {
                page.finish();
            }
        }, new IOnClickWithString() {
            @Override
            public void click(String keyWord) {
                // Blank input only hides the loading layout. Key keeps its old value and no reload
                // is asked for.
                if (!StringUtil.isBlank(keyWord)) {
                    key = keyWord;
                    // The loading layout is shown before the reload is requested, so it is visible
                    // while the search runs.
                    setLoadingLayoutVisible(true);
                    //搜索
                    SearchFocusedUserDialogModel.this.refreshDataList();
                } else {
                    //没有搜索
                    setLoadingLayoutVisible(false);
                }
            }
        });
        // Uses the largest int as the limit, so this model sets no smaller cap on keyword length.
        searchTitle.setMaxLength(Integer.MAX_VALUE);

        onItemClick = new ICallback<String>() {
            @Override
            public void callback(String userNickName) {
                // The nickname is stored before finish(), so it is already set when the page
                // closes.
                SearchFocusedUserDialogModel.this.selectedUserNickname = userNickName;
                page.finish();
            }
        };
    }

    public PageManager.PageLoadListener pageLoadListener = new PageManager.PageLoadListener<ItemSearchFocusedUser>() {
        @Override
        public void pageLoad(boolean reload, int pageSize, String lastid, final PageManagerBase.PageLoadCallback<ItemSearchFocusedUser, String> callback) {
            // Each page request uses the current key. A new search made while pages are loaded
            // sends the new keyword on the next request.
            NetworkServiceApi.searchAtUser(page, key, lastid, new AbstractReqCallback<UserFollow>() {
                @Override
                protected void onSuccess(UserFollow follow) {
                    ObservableArrayList<ItemSearchFocusedUser> data = new ObservableArrayList<ItemSearchFocusedUser>();
                    // No matches, a null list or an empty list all yield an empty page that is
                    // still reported as success.
                    if (follow.follow_list != null && follow.follow_list.size() > 0) {
                        for (UserFollow.UserFollowInfo info : follow.follow_list) {
                            data.add(new ItemSearchFocusedUser(info, onItemClick));
                        }
                    }
                    callback.onSuccess(data, follow.return_page_lastid);
                }

                @Override
                public void onFailure(ServiceException e) {
                    // The base failure handling runs first, and then the PageManager learns that
                    // the request failed.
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

    public ObservableList<ItemSearchFocusedUser> getFocusedUserList() {
        return focusedUserList;
    }

    public SearchTitle getSearchTitle() {
        return searchTitle;
    }

    public String getSelectedUserNickname() {
        return selectedUserNickname;
    }

    @Bindable
    public boolean isLoadingLayoutVisible() {
        return loadingLayoutVisible;
    }

    /**
     * Setting the flag alone does not update the view. notifyPropertyChanged tells the bound
     * layout to re-read it.
     */
    public void setLoadingLayoutVisible(boolean loadingLayoutVisible) {
        this.loadingLayoutVisible = loadingLayoutVisible;
        notifyPropertyChanged(317);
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

    /**
     * This setter does not attach pageLoadListener. A manager passed in must already have its own
     * listener to load anything.
     */
    public void setPageManager(PageManager<ItemSearchFocusedUser> pageManager) {
        this.pageManager = pageManager;
        notifyPropertyChanged(364);
    }

}
