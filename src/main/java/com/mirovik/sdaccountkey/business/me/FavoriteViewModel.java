/*
 * Backs a paged list of collected resources. The pager built in initData calls pageLoadListener,
 * which fetches queryCollectResource and wraps each resource in a PostItemFunc. The items go into
 * favList through the paging callback, and itemBinding chooses a row layout for every item from
 * its resource type and media type.
 */
package com.mirovik.sdaccountkey.business.me;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.func.PostItemFunc;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.common.recyclerview.PageManagerBase;
import com.mirovik.sdaccountkey.model.UserResourceListResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class FavoriteViewModel extends PageWrapper {

    private PageManager<PostItemFunc> pageManager;

    @Override
    protected void initData() {
        // The pager is bound to the current favList instance. Replacing it later through
        // setFavList does not redirect the pager.
        pageManager = new PageManager<>(1, 10, getFavList());
        pageManager.setPageLoadListener(pageLoadListener);
        pageManager.enableRefresh(true);
        pageManager.loadFirstPage();

    }

    private ObservableArrayList<PostItemFunc> favList = new ObservableArrayList<>();

    @Bindable
    public ObservableArrayList<PostItemFunc> getFavList() {
        return favList;
    }

    public void setFavList(ObservableArrayList<PostItemFunc> favList) {
        this.favList = favList;
        notifyPropertyChanged(180);
    }

    public void refreshData() {
        page.go("DataReloadAgain");
    }

    @Bindable
    public PageManager<PostItemFunc> getPageManager() {
        return pageManager;
    }

    public void setPageManager(PageManager<PostItemFunc> pageManager) {
        this.pageManager = pageManager;
        notifyPropertyChanged(364);
    }

    @Bindable
    public OnItemBind<PostItemFunc> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(OnItemBind<PostItemFunc> itemBinding) {
        this.itemBinding = itemBinding;
        notifyPropertyChanged(297);
    }

    /**
     * The layout is picked per item each time a row is bound, so one list can mix news rows and
     * different post rows.
     */
    private OnItemBind<PostItemFunc> itemBinding = new OnItemBind<PostItemFunc>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, PostItemFunc item) {
            //newslist类型资讯
            if (item.getResourceType() == 1) {
                itemBinding.set(295, R.layout.view_item_newslist);
            } else {
                // Every non-news item gets a layout: 401 and 405 share one, 402 has its own, and
                // the rest fall through below.
                if (item.getMediaType() == 401
                        || item.getMediaType() == 405) {
                    //图文方式的帖子
                    itemBinding.set(295, R.layout.view_item_post_person);
                } else if (item.getMediaType() == 402) {
                    //短视频帖子
                    itemBinding.set(295, R.layout.view_item_videopost_person);
                } else if (item.getMediaType() == 400) {
                    // Media type 400 and any type other than 400, 401, 402 and 405 all use the
                    // same word-post layout, so both branches lead to the same result.
                    itemBinding.set(295, R.layout.view_item_post_word_person);
                }
                else {
                    itemBinding.set(295, R.layout.view_item_post_word_person);
                }
            }
        }
    };

    public PageManager.PageLoadListener pageLoadListener = new PageManager.PageLoadListener<PostItemFunc>() {

        @Override
        public void pageLoad(boolean refresh, int pageNum, String lastKey, PageManagerBase.PageLoadCallback callback) {

            // Unlike the fans and blacklist loaders, this request sends both pageNum and lastKey.
            // refresh is still ignored.
            NetworkServiceApi.queryCollectResource(page, pageNum, lastKey, new
                    AbstractReqCallback<UserResourceListResponse>() {
                        @Override
                        protected void onSuccess(UserResourceListResponse response) {
                            ObservableArrayList<PostItemFunc> postItemFuncs = new ObservableArrayList<>();
                            if (response.resource_list != null && response.resource_list.size() > 0) {
                                for (UserResourceListResponse.Resource_list resource_list : response.resource_list) {
                                    // Each resource is wrapped together with the page it belongs
                                    // to.
                                    PostItemFunc postItem = new PostItemFunc(resource_list, page);
                                    postItemFuncs.add(postItem);
                                }
                            }

                            // A null or empty resource_list completes with an empty page and the
                            // server's return_page_lastid.
                            callback.onSuccess(postItemFuncs, response.return_page_lastid);
                        }

                        /**
                         * 异常回调处理
                         *
                         * @param e 异常内容封装的异常对象
                         */
                        @Override
                        public void onFailure(ServiceException e) {
                            // Base failure handling runs before the pager is told the load failed.
                            super.onFailure(e);
                            callback.onFailed(e);
                        }
                    });
        }
    };
}
