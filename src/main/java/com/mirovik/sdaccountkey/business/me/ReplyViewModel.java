/*
 * Loads the current user's comments page by page into an observable list and picks a row layout
 * for each item. initData builds a PageManager over commentList and attaches pageLoadListener.
 * Each page request then goes to queryUserCommentList with the cursor the manager supplies, and
 * the results come back as CommentItemFunc items through the manager's callback. The user id is
 * read from the session once, when the view model is created, and reused for every page.
 */
package com.mirovik.sdaccountkey.business.me;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.business.circle.func.CommentItemFunc;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.common.recyclerview.PageManagerBase;
import com.mirovik.sdaccountkey.model.UserCommentListResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 回复列表
 */

public class ReplyViewModel extends PageWrapper {
    /**
     * Captured once at construction, so every request made by this instance uses the user that was
     * signed in at that moment.
     */
    String userId = Session.getUserInfo().user_id;

    public ObservableArrayList<CommentItemFunc> getCommentList() {
        return commentList;
    }


    public void setCommentList(ObservableArrayList<CommentItemFunc> commentList) {
        this.commentList = commentList;
    }

    private ObservableArrayList<CommentItemFunc> commentList = new ObservableArrayList<>();

    @Override
    protected void initData() {
        // The manager gets the same list that getCommentList exposes, so loaded items land in the
        // bound list. The listener is attached before loadFirstPage so that the first load already
        // goes through pageLoadListener.
        pageManager = new PageManager<>(1, 10, getCommentList());
        pageManager.setPageLoadListener(pageLoadListener);
        pageManager.enableRefresh(true);
        pageManager.loadFirstPage();
    }

    /**
     * The view model does not reload the list itself; it hands the "DataReloadAgain" route to the
     * page.
     */
    public void refrehData() {
        this.page.go("DataReloadAgain");
    }

    private OnItemBind<CommentItemFunc> itemBinding = new OnItemBind<CommentItemFunc>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, CommentItemFunc item) {
            // A parentId below 2, for example 0 or 1, selects view_item_reply2; a parentId of 2 or
            // more, for example 5, selects view_item_reply_comment. Both branches pass the same id
            // and differ only in layout.
            if (item.getParentId() < 2){
                itemBinding.set(295, R.layout.view_item_reply2);
            }else {
                itemBinding.set(295, R.layout.view_item_reply_comment);
            }

        }
    };

    @Bindable
    public OnItemBind<CommentItemFunc> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(OnItemBind<CommentItemFunc> itemBinding) {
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

    private PageManager<CommentItemFunc> pageManager;

    public PageManager.PageLoadListener pageLoadListener = new PageManager.PageLoadListener<CommentItemFunc>() {
        @Override
        public void pageLoad(boolean firstPage, int pageNum, String lastID, final PageManagerBase.PageLoadCallback callback) {
            // Paging is by cursor: firstPage and pageNum are ignored, and only lastID and the
            // captured user id are sent.
            NetworkServiceApi.queryUserCommentList(page, lastID, userId, new AbstractReqCallback<UserCommentListResponse>() {
                @Override
                protected void onSuccess(UserCommentListResponse result) {
                    List<CommentItemFunc> itemList = new ArrayList<>();
                    // A null comment_list still reports success, with an empty page.
                    if (result.comment_list != null) {
                        for (UserCommentListResponse.Comment_list commentItem : result.comment_list) {
                            itemList.add(new CommentItemFunc(commentItem, page));
                        }
                    }
                    // return_page_lastid goes back to the manager as the cursor for the next
                    // request.
                    callback.onSuccess(itemList, result.return_page_lastid);
                }

                @Override
                public void onFailure(ServiceException ex) {
                    // The base callback's own failure handling runs first, and only then is the
                    // manager told that the load failed.
                    super.onFailure(ex);
                    callback.onFailed(ex);
                }
            });
        }
    };


}
