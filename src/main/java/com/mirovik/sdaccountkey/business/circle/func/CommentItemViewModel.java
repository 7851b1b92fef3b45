/*
 * Loads a user's comments page by page into an observable list and tells the list which row layout
 * each item uses. initData creates a PageManager over commentList, attaches pageLoadListener and
 * asks for the first page. For each page request the listener queries the network with the last id
 * it is given, wraps each record in CommentItemFunc and returns the list and the response's last
 * id through the callback. itemBinding then chooses one of two layouts per item from its parentId.
 */
package com.mirovik.sdaccountkey.business.circle.func;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.common.recyclerview.PageManagerBase;
import com.mirovik.sdaccountkey.model.UserCommentListResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class CommentItemViewModel extends PageWrapper {
    private String userId;
    /**
     * The list PageManager writes loaded items into; replacing it after initData would leave the
     * pager filling the old instance.
     */
    private ObservableArrayList<CommentItemFunc> commentList = new ObservableArrayList<>();
    private PageManager<CommentItemFunc> pageManager;

    public CommentItemViewModel(String userId) {
        this.userId = userId;
    }

    public ObservableArrayList<CommentItemFunc> getCommentList() {
        return commentList;
    }

    public void setCommentList(ObservableArrayList<CommentItemFunc> commentList) {
        this.commentList = commentList;
    }

    @Override
    protected void initData() {
        // The listener must be attached before loadFirstPage, so that the first load already
        // reaches the network query below; pull-to-refresh is turned off.
        pageManager = new PageManager<>(1, 10, getCommentList());
        pageManager.setPageLoadListener(pageLoadListener);
        pageManager.enableRefresh(false);
        pageManager.loadFirstPage();
    }

    public void refrehData(){
        // Does not reload the list here; it only asks the page to handle the "DataReloadAgain"
        // route.
        page.go("DataReloadAgain");
    }

    /**
     * parentId above 1 selects the reply layout, and 0 or 1 selects view_item_reply2, the same
     * split that gives CommentItemFunc an itemTag of 0 or 1.
     */
    private OnItemBind<CommentItemFunc> itemBinding = (itemBinding, position, item) -> {

        if(item.getParentId() > 1){
            itemBinding.set(295, R.layout.view_item_reply_comment);

        }else{
            itemBinding.set(295, R.layout.view_item_reply2);
        }
    };
    public PageManager.PageLoadListener pageLoadListener = new PageManager.PageLoadListener<CommentItemFunc>() {
        @Override
        public void pageLoad(boolean refresh, int page, String lastId, PageManagerBase.PageLoadCallback<CommentItemFunc, String> callback) {

            // lastId is the cursor from the previous page's return_page_lastid, which lets the
            // server continue after the last comment already shown.
            NetworkServiceApi.queryUserCommentList(CommentItemViewModel.this.page, lastId, userId, new AbstractReqCallback<UserCommentListResponse>() {
                @Override
                protected void onSuccess(UserCommentListResponse response) {
                    ObservableArrayList<CommentItemFunc> list = new ObservableArrayList<>();
                    // A null or empty comment_list still reaches the callback, as an empty list
                    // together with the returned last id.
                    if (response.comment_list != null && response.comment_list.size() > 0) {
                        for (UserCommentListResponse.Comment_list ncl : response.comment_list) {
                            CommentItemFunc nf = new CommentItemFunc(ncl, CommentItemViewModel.this.page);
                            list.add(nf);
                        }
                    }

                    callback.onSuccess(list, response.return_page_lastid);
                }

                @Override
                public void onFailure(ServiceException e) {
                    // Base failure handling runs first, then the pager is told through onFailed.
                    super.onFailure(e);
                    callback.onFailed(e);
                }
            });
        }
    };

    @Bindable
    public OnItemBind<CommentItemFunc> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(OnItemBind<CommentItemFunc> itemBinding) {
        // Only replaces the field and signals the change; views that are already bound pick up the
        // new binder through that notification.
        this.itemBinding = itemBinding;
        notifyPropertyChanged(297);
    }

    @Bindable
    public PageManager<CommentItemFunc> getPageManager() {
        return pageManager;
    }

    public void setPageManager(PageManager<CommentItemFunc> pageManager) {
        this.pageManager = pageManager;
        notifyPropertyChanged(364);
    }
}
