/*
 * Shows the post list of one menu inside a circle, identified by circleId and menuId, as a list
 * that can be refreshed and loaded page by page. initData creates a PageManager over contentList
 * and starts the first load. Each load goes through pageLoadListener, which queries the server and
 * wraps each returned resource in a PostItemFunc. itemBinding then picks a row layout for each
 * item from its resource type, show status and media type.
 */
package com.mirovik.sdaccountkey.business.contentcolumn;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.func.PostItemFunc;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.common.recyclerview.PageManagerBase;
import com.mirovik.sdaccountkey.model.UserResourceListResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.quararex.mcommon.util.StringUtil;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class Column extends PageWrapper {

    private static final String TAG = "Column";

    public PageManager<PostItemFunc> pageManager;
    public ObservableArrayList<PostItemFunc> contentList = new ObservableArrayList<>();
    public ObservableField<String> menuName = new ObservableField<>();
    @Bindable
    public PageManager<PostItemFunc> getPageManager(){
        return this.pageManager;
    }
    public void setPageManager(PageManager<PostItemFunc> newValue){
        this.pageManager=newValue;
        notifyPropertyChanged(364);
    }

    public int circleId;
    public int menuId;

    public Column(int circleId, int menuId, String menuName){
        this.circleId = circleId;
        this.menuId = menuId;
        this.menuName.set(menuName);
    }

    /**
     * Resource type is checked before media type, so a question or vote post gets its own layout
     * whatever its media type. Example: resource type 4 with show status 1 gets view_item_postaq,
     * and any other status gets view_item_post_ask.
     */
    private OnItemBind<PostItemFunc> itemBinding = new OnItemBind<PostItemFunc>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, PostItemFunc item) {
            if(item.getResourceType() == 4){        //  4=提问, 6=投票问卷
                if(item.getShowStatus() == 1 ){
                    itemBinding.set(295, R.layout.view_item_postaq);
                }else {
                    itemBinding.set(295, R.layout.view_item_post_ask);
                }
            }else if(item.getResourceType() == 6){
                itemBinding.set(295, R.layout.view_item_post_vote);
            }
            else if(item.getMediaType() == 401 || item.getMediaType() == 405){     //图文期刊布局
                itemBinding.set(295, R.layout.view_item_post);
            }else if (item.getMediaType() == 402){       //视频
                itemBinding.set(295, R.layout.view_item_videopost);
            }else if (item.getMediaType() == 400){
                itemBinding.set(295, R.layout.view_item_post_word);
            }else {
                itemBinding.set(295, R.layout.view_item_post_word);
            }
        }
    };


    @Bindable
    public OnItemBind<PostItemFunc> getItemBinding(){
        return this.itemBinding;
    }
    public void setItemBinding(OnItemBind<PostItemFunc> newValue){
        this.itemBinding=newValue;
        notifyPropertyChanged(297);
    }

    @Override
    protected void initData() {
        // The manager is given contentList, so loaded pages land in the list the view observes;
        // the listener is set before loadFirstPage so the first request goes through it.
        pageManager = new PageManager<PostItemFunc>(1,20,contentList);
        pageManager.setPageLoadListener(pageLoadListener);
        pageManager.enableRefresh(true);
        pageManager.enableLoadPage(true);
        pageManager.loadFirstPage();
    }

    public void refreshData(){
        // The reload is requested through the page by action name, not by calling the page
        // manager.
        page.go("DataReloadAgain");
    }


    public PageManager.PageLoadListener pageLoadListener = new PageManager.PageLoadListener<PostItemFunc>() {
        @Override
        public void pageLoad(boolean isNextPage, int itemPage, String pageId, final PageManagerBase.PageLoadCallback<PostItemFunc, String> callback) {
            String tempPageId;
            // An empty or null pageId, as on the first request, is sent as "0".
            if(StringUtil.isEmpty(pageId))  tempPageId = "0";
            else tempPageId = pageId;

           NetworkServiceApi.querySubColumnMix(page, circleId, menuId, itemPage, tempPageId, new AbstractReqCallback<UserResourceListResponse>() {
               @Override
               protected void onSuccess(UserResourceListResponse response) {
                   ObservableArrayList<PostItemFunc> funcList = new ObservableArrayList<>();
                   // A null response or an empty resource list still reports success, with an
                   // empty list.
                   if(response!=null && response.resource_list!=null && response.resource_list.size() >0){
                       for(UserResourceListResponse.Resource_list res : response.resource_list){
                           funcList.add(new PostItemFunc(res, page));
                       }
                   }
                   // The last id the server returns for this page goes back with the items; with a
                   // null response the id is null.
                   callback.onSuccess(funcList, response != null ? response.return_page_lastid : null);
               }

               @Override
               public void onFailure(ServiceException exception) {
                   // Only the base failure handling runs; callback is not notified here.
                   super.onFailure(exception);
               }
           });

        }

    };

}
