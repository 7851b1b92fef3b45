/*
 * Backs a paged news list: a PageManager fills messageList page by page, and each page request
 * goes through pageLoadListener, which picks the server endpoint from newsType. newsType comes
 * from the constructor's show_icon argument: 1 selects the channel news endpoint, 0 the mixed
 * endpoint, and any other value sends no request. Each response row becomes a PostItemFunc, and
 * the last-id the server returns goes back to the PageManager for the next page. updatePostStatus
 * later patches reply and like counts on rows already in the list.
 */
package com.mirovik.sdaccountkey.business.circle.hotnews;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.business.circle.detail.DetailUpdateInfo;
import com.mirovik.sdaccountkey.business.circle.func.PostItemFunc;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.common.recyclerview.PageManagerBase;
import com.mirovik.sdaccountkey.model.UserResourceListResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.mirovik.sdaccountkey.ui.common.util.CountHelper;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 最新资讯通用
 */
public class HotNewsListViewModel extends PageWrapper {

    /**
     * Navigation key passed to page.go by moreWeMedia.
     */
    public static final String WE_MEDIA = "we_mediauser_fragment";
    /**
     * 1: 热门资讯接口, 0: 混合资讯接口
     */
    private int newsType = 0;
    private int count;
    /**
     * 板块id
     */
    private int channel_id;
    /**
     * Read again from the session user's default circle at the start of every page load, so a
     * change of default circle takes effect on the next load.
     */
    private int circleId;
    /**
     * Passed to the PageManager in initData as the list that loaded rows go into, and scanned by
     * updatePostStatus.
     */
    public ObservableArrayList<PostItemFunc> messageList = new ObservableArrayList<>();

    /**
     * Only sets fields, and loading starts in initData. show_icon is stored as newsType and picks
     * the endpoint for every later page load.
     */
    public HotNewsListViewModel(int channel_id, int show_icon) {
        this.channel_id = channel_id;
        setNewsType(show_icon);

    }
    @Bindable
    public int getNewsType() {
        return newsType;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
        notifyPropertyChanged(349);
    }

    @Bindable
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        notifyPropertyChanged(108);
    }

    @Bindable
    public int getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
        notifyPropertyChanged(65);
    }

    @Bindable
    public ObservableArrayList<PostItemFunc> getMessageList() {
        return messageList;
    }

    public void setMessageList(ObservableArrayList<PostItemFunc> messageList) {
        this.messageList = messageList;
        notifyPropertyChanged(337);
    }

    /**
     * Created in initData and null until then.
     */
    private PageManager<PostItemFunc> pageManager;
    private ItemBinding<PostItemFunc> itemBinding = ItemBinding.of(295, R.layout.view_item_newslist);

    /**
     * Called by the PageManager for the first page and for each later page or refresh. The int
     * parameter page shadows the inherited page field, so the outer object is reached as
     * HotNewsListViewModel.this.page. lastId is the value returned by the previous successful
     * load.
     */
    public PageManager.PageLoadListener pageLoadListener = new PageManager.PageLoadListener<PostItemFunc>() {
        @Override
        public void pageLoad(boolean isRefresh, int page, String lastId, PageManagerBase.PageLoadCallback<PostItemFunc, String> callback) {


            circleId = Session.getUserInfo().default_circle_id;

            if (newsType == 1) {//热门资讯接口
                // The channel endpoint gets channel_id and lastId but not the page number, so its
                // paging depends on lastId alone.
                NetworkServiceApi.getNewsList(HotNewsListViewModel.this.page, circleId, channel_id, lastId, new AbstractReqCallback<UserResourceListResponse>() {

                    @Override
                    protected void onSuccess(UserResourceListResponse response) {
                        ObservableArrayList<PostItemFunc> items = new ObservableArrayList<>();
                        // A null resource_list still reports success, with an empty page and the
                        // server's return_page_lastid.
                        if (response.resource_list != null) {
                            for (UserResourceListResponse.Resource_list info : response.resource_list) {
                                PostItemFunc item = new PostItemFunc(info, HotNewsListViewModel.this.page);
                                items.add(item);
                            }
                        }
                        callback.onSuccess(items,response.return_page_lastid);

                    }

                    @Override
                    public void onFailure(ServiceException ex) {
                        // The base callback handles the error first, and then the PageManager is
                        // told the load failed.
                        super.onFailure(ex);
                        callback.onFailed(ex);
                    }
                });
            } else if (newsType == 0) {
                // The mixed endpoint takes no channel_id, but it receives the page number along
                // with lastId.
                NetworkServiceApi.getNewsMixHot(HotNewsListViewModel.this.page,circleId, lastId, page, new AbstractReqCallback<UserResourceListResponse>() {

                    @Override
                    protected void onSuccess(UserResourceListResponse response) {
                        ObservableArrayList<PostItemFunc> items = new ObservableArrayList<>();
                        if (response.resource_list != null) {
                            for (UserResourceListResponse.Resource_list info : response.resource_list) {
                                PostItemFunc item = new PostItemFunc(info, HotNewsListViewModel.this.page);
                                items.add(item);
                            }
                        }
                        callback.onSuccess(items,response.return_page_lastid);

                    }

                    @Override
                    public void onFailure(ServiceException ex) {
                        super.onFailure(ex);
                        callback.onFailed(ex);
                    }
                });
            }
        }
    };

    @Override
    protected void initData() {
        // Starts with 0 and 10 as the first two arguments and messageList as the target list. The
        // listener is set before loadFirstPage because the first load is served through it.
        pageManager = new PageManager<PostItemFunc>(0, 10, messageList);
        pageManager.setPageLoadListener(pageLoadListener);
        pageManager.enableRefresh(true);
        pageManager.loadFirstPage();

    }

    //刷新
    public void refrehData() {
        // Asks the page to reload with the "DataReloadAgain" action instead of reloading through
        // the PageManager here.
        page.go("DataReloadAgain");
    }

    /**
     * Every row whose resource id matches gets the new reply and like counts, formatted for
     * display by CountHelper.count2See. Nothing changes when isHasUpdate is false, and a duplicate
     * id updates each copy.
     */
    public void updatePostStatus(DetailUpdateInfo updateInfo) {
        String resouceId = updateInfo.getResouceId();
        for (PostItemFunc item : messageList) {
            if (updateInfo.isHasUpdate() && resouceId.equals(item.getResourceId())) {
                item.setCountReplySee(CountHelper.count2See(updateInfo.getReplyCount()));
                item.setCountLikeSee(CountHelper.count2See(updateInfo.getLikeCount()));
            }
        }
    }

    //跳转 关注页面
    public void moreWeMedia() {
        // Opens the WE_MEDIA target with an empty argument and no result callback.
        page.go(WE_MEDIA, "", null);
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
    public ItemBinding<PostItemFunc> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(ItemBinding<PostItemFunc> itemBinding) {
        this.itemBinding = itemBinding;
        notifyPropertyChanged(297);
    }


}
