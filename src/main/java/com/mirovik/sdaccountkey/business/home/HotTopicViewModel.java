/*
 * Paged list of hot topics for the user's default circle, driven by a PageManager. initData
 * creates the observable list, gives it to a PageManager with refresh enabled and starts the first
 * load. The manager then calls pageLoadListener, which queries the server and returns HotTopicInfo
 * items and the next last id through the load callback. itemBinding links each item to the
 * hot-topic row layout for the list adapter.
 */
package com.mirovik.sdaccountkey.business.home;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.common.recyclerview.PageManagerBase;
import com.mirovik.sdaccountkey.model.HotTopicInfoResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.quararex.mcommon.util.StringUtil;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HotTopicViewModel extends PageWrapper {
    /**
     * Created in initData as an ObservableArrayList and passed to the PageManager as its item
     * list.
     */
    public ArrayList<HotTopicInfo> hotTopicInfos;
    /**
     * Sent as the page index on every request and never changed here, so successive requests
     * differ only in the last id they send.
     */
    private int page_index = 1;
    private int page_size = 20;
    private String page_lastid;
    private int circle_id;
    private PageManager<HotTopicInfo> pageManager;
    private ItemBinding<HotTopicInfo> itemBinding = ItemBinding.of(295, R.layout.view_item_hottopic);

    @Bindable
    public ArrayList<HotTopicInfo> getHotTopicInfos() {
        return hotTopicInfos;
    }

    public void setHotTopicInfos(ArrayList<HotTopicInfo> hotTopicInfos) {
        this.hotTopicInfos = hotTopicInfos;
        notifyPropertyChanged(243);
    }



    @Bindable
    public PageManager<HotTopicInfo> getPageManager() {
        return pageManager;
    }

    public void setPageManager(PageManager<HotTopicInfo> pageManager) {
        this.pageManager = pageManager;
        notifyPropertyChanged(364);
    }

    @Bindable
    public ItemBinding<HotTopicInfo> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(ItemBinding<HotTopicInfo> itemBinding) {
        this.itemBinding = itemBinding;
        notifyPropertyChanged(297);
    }

    @Override
    protected void initData() {
        hotTopicInfos = new ObservableArrayList<>();
        // circle_id is read once here, but each request reads the default circle from Session
        // again, so a circle switch after init is used on the next load.
        circle_id = Session.getUserInfo().default_circle_id;
        pageManager = new PageManager<>(0, 10, hotTopicInfos);
        // The listener is attached before loadFirstPage so that the first load already reaches
        // pageLoadListener.
        pageManager.setPageLoadListener(pageLoadListener);
        pageManager.enableRefresh(true);
        pageManager.loadFirstPage();

    }

    public void refreshData() {

    }

    public PageManager.PageLoadListener pageLoadListener= new PageManager.PageLoadListener<HotTopicInfo>() {
        @Override
        public void pageLoad(final boolean isPullToRefresh, int totalItemsCount, final String pageLastId, final PageManagerBase.PageLoadCallback<HotTopicInfo, String> loadCallback) {

            // an empty last id means the first page
            String lastId = pageLastId;
            // An empty id is replaced by "0" before sending. Later loads send the
            // return_page_lastid that the previous response passed to loadCallback.
            if (StringUtil.isEmpty(lastId)) {
                lastId = "0";
            }
            NetworkServiceApi.queryTopicNameListByHot(this, Session.getUserInfo().default_circle_id, page_index, lastId, page_size, new AbstractReqCallback<HotTopicInfoResponse>() {
                @Override
                protected void onSuccess(HotTopicInfoResponse hotTopicInfoResponse) {
                    ObservableArrayList<HotTopicInfo> list = new ObservableArrayList<>();
                    // A null topic_list gives an empty list that is still reported as success,
                    // with the returned last id. Each item gets this view model's page for
                    // navigation.
                    if (hotTopicInfoResponse.topic_list != null) {
                        for (HotTopicInfoResponse.Topic_list topic_list : hotTopicInfoResponse.topic_list) {
                            list.add(new HotTopicInfo(topic_list, page));
                        }
                    }
                    loadCallback.onSuccess(list, hotTopicInfoResponse.return_page_lastid);

                }

                @Override
                public void onFailure(ServiceException e) {
                    // Runs the base failure handling first, then reports the error to the
                    // PageManager's load callback.
                    super.onFailure(e);
                    loadCallback.onFailed(e);
                }
            });

        }
    };
}
