/*
 * Shows paged post search results for the keywords within the user's default circle. initData sets
 * the sort to 1, builds a PageManager around postList and loads the first page, which runs
 * pageLoadListener. Each reply is wrapped as PostItemFunc items and handed back together with the
 * server's last-id cursor. changeSortType flips between sort 1 and 2 along with the label for
 * each, and itemBinding picks a layout for each item by how the keyword matched.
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
import com.mirovik.sdaccountkey.model.Post;
import com.mirovik.sdaccountkey.model.SearchPostResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/*
 * 帖子搜索结果
 * */
public class CircleSearchPostViewModel extends PageWrapper {
    //按时间、或者浏览量排序
    private int sortType;
    /**
     * Label bound to the view; changeSortType keeps it in step with sortType.
     */
    private String sortText;
    private ObservableArrayList<PostItemFunc> postList = new ObservableArrayList<>();
    private String keyWords;
    private int circleId;

    public CircleSearchPostViewModel(String keyWords) {
        this.keyWords = keyWords;
        // Read once here, so a later change to the default circle does not affect this search.
        circleId = Session.getUserInfo().default_circle_id;
    }

    @Override
    protected void initData() {
        sortType = 1;
        setSortText("新帖在前");
        // The manager fills getPostList() with loaded pages; the listener has to be set before
        // loadFirstPage, which triggers the first request.
        pageManager = new PageManager<>(0, 10, getPostList());
        pageManager.setPageLoadListener(pageLoadListener);
        pageManager.enableRefresh(false);
        pageManager.loadFirstPage();
    }


    @Bindable
    public String getSortText() {
        return sortText;
    }

    public void setSortText(String sortText) {
        this.sortText = sortText;
        notifyPropertyChanged(523);
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public ObservableArrayList<PostItemFunc> getPostList() {
        return postList;
    }

    public void setPostList(ObservableArrayList<PostItemFunc> postList) {
        this.postList = postList;
    }

    /**
     * Any value other than 1 becomes 1, so only 1 and 2 are produced. The new value reaches the
     * server with the next page request.
     */
    public void changeSortType() {
        if (sortType == 1) {
            setSortType(2);
            setSortText("浏览量在前");
        } else {
            setSortType(1);
            setSortText("新帖在前");
        }
    }

    private OnItemBind<PostItemFunc> itemBinding = new OnItemBind<PostItemFunc>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, final int position, PostItemFunc item) {
            // Hit type 3 gets the reply layout; every other hit type uses the plain post layout.
            if (item.getSearchKeyHitType() == 3) {
                itemBinding.set(295, R.layout.view_item_search_postreply);
            } else {
                itemBinding.set(295, R.layout.view_item_search_post);
            }
        }
    };

    @Bindable
    public OnItemBind<PostItemFunc> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(OnItemBind<PostItemFunc> itemBinding) {
        this.itemBinding = itemBinding;
        notifyPropertyChanged(297);
    }

    private PageManager<PostItemFunc> pageManager;

    @Bindable
    public PageManager<PostItemFunc> getPageManager() {
        return pageManager;
    }

    public void setPageManager(PageManager<PostItemFunc> pageManager) {
        this.pageManager = pageManager;
        notifyPropertyChanged(364);
    }

    public PageManager.PageLoadListener pageLoadListener = new PageManager.PageLoadListener<PostItemFunc>() {
        @Override
        public void pageLoad(boolean firstPage, int pageSize, String lastId, final PageManagerBase.PageLoadCallback callback) {
            // lastId is the cursor the manager passes in, and sortType is read when the request is
            // made, so a sort change takes effect from the next request.
            NetworkServiceApi.searchPost(page, circleId, keyWords, 1, lastId, sortType, new AbstractReqCallback<SearchPostResponse>() {

                // A new callback, and with it a new list, is made for each page request, so pages
                // never share items.
                ObservableArrayList<PostItemFunc> items = new ObservableArrayList<>();

                @Override
                protected void onSuccess(SearchPostResponse response) {
                    if (response != null && response.resource_list != null) {
                        for (Post topic : response.resource_list) {
                            PostItemFunc newPostItemFunc = new PostItemFunc(topic, page, keyWords);
                            items.add(newPostItemFunc);
                        }
                    }

                    // A null response still reports success, with an empty page and a null cursor.
                    callback.onSuccess(items, response != null ? response.return_page_lastid : null);
                }
                @Override
                public void onFailure(ServiceException exp) {
                    super.onFailure(exp);
                    // Passes the failure on to the manager after the base callback's own handling.
                    callback.onFailed(exp);
                }
            });
        }
    };
}
