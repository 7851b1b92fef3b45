/*
 * Shows paged topic search results for the keywords within the user's default circle, binding
 * every item with one fixed layout. initData builds a PageManager around topicList, sets
 * pageLoadListener and loads the first page. Each request wraps the returned topics as
 * TopicItemFunc items and hands them back with the server's last-id cursor.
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
import com.mirovik.sdaccountkey.model.SearchTopicResponse;
import com.mirovik.sdaccountkey.model.Topic;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/* 话题搜索结果
 * */
public class CircleSearchTopicViewModel extends PageWrapper{

    private ObservableArrayList<TopicItemFunc> topicList = new ObservableArrayList<>();
    private String keyWords;
    private int circleId;

    public CircleSearchTopicViewModel(String keyWords){
        this.keyWords = keyWords;
        // Read once at construction, so a later change to the default circle does not affect this
        // search.
        circleId = Session.getUserInfo().default_circle_id;
    }

    @Override
    protected void initData() {
        // The manager fills topicList; the listener has to be set before loadFirstPage starts the
        // first request.
        pageManager = new PageManager<>(0,10,getTopicList());
        pageManager.setPageLoadListener(pageLoadListener);
        pageManager.enableRefresh(false);
        pageManager.loadFirstPage();
    }

    public ObservableArrayList<TopicItemFunc> getTopicList() {
        return topicList;
    }

    public void setTopicList(ObservableArrayList<TopicItemFunc> topicList) {
        this.topicList = topicList;
    }

    /**
     * Every topic uses the same layout, unlike the post search, which chooses a layout for each
     * item.
     */
    private ItemBinding<TopicItemFunc> itemBinding =  ItemBinding.of(295,R.layout.view_item_search_topic);

    @Bindable
    public ItemBinding<TopicItemFunc> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(ItemBinding<TopicItemFunc> itemBinding) {
        this.itemBinding = itemBinding;
        notifyPropertyChanged(297);
    }

    private PageManager<TopicItemFunc> pageManager;

    public PageManager<TopicItemFunc> getPageManager() {
        return pageManager;
    }

    public void setPageManager(PageManager<TopicItemFunc> pageManager) {
        this.pageManager = pageManager;
        notifyPropertyChanged(364);
    }

    public PageManager.PageLoadListener pageLoadListener = new PageManager.PageLoadListener<TopicItemFunc>() {
        @Override
        public void pageLoad(boolean firstPage, int pageSize, String lastId, final PageManagerBase.PageLoadCallback callback) {
                // lastId is passed straight through from the manager so that the server continues
                // after the previous page.
                NetworkServiceApi.searchTopic(page, circleId, keyWords, 1, lastId, new AbstractReqCallback<SearchTopicResponse>() {

                    // Created once per request, so each page gets its own fresh list.
                    ObservableArrayList<TopicItemFunc> items = new ObservableArrayList<>();

                    @Override
                    protected void onSuccess(SearchTopicResponse response) {
                        if(response != null && response.topic_list != null){
                            for(Topic topic :response.topic_list){
                                TopicItemFunc newTopicItemFunc = new TopicItemFunc(topic,page,keyWords);
                                items.add(newTopicItemFunc);
                            }
                        }

                        // A null response or a null topic_list still reports success with an empty
                        // page; only a null response also gives a null cursor.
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
