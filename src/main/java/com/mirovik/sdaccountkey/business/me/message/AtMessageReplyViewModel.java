/*
 * Loads comments from queryUserNotifiedCommentList page by page and exposes them as a list bound
 * with a single row layout. pageLoadListener wraps each returned item in CommentItemFunc and
 * reports the page to the calling PageManager, with return_page_lastid as the next cursor.
 * initData is empty, and pageManager starts null; nothing in this class creates one, so a manager
 * has to arrive through setPageManager.
 */
package com.mirovik.sdaccountkey.business.me.message;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.mirovik.sdaccountkey.R;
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

/**
 * 评论的 @我 的
 */
public class AtMessageReplyViewModel extends PageWrapper {

    private PageManager<CommentItemFunc> pageManager;
    private ObservableArrayList<CommentItemFunc> commentList = new ObservableArrayList<>();

    @Bindable
    public ObservableArrayList<CommentItemFunc> getCommentList() {
        return commentList;
    }

    public void setCommentList(ObservableArrayList<CommentItemFunc> commentList) {
        this.commentList = commentList;
        notifyPropertyChanged(90);
    }

    /**
     * All rows share view_item_reply_at_me; there is no choice of layout per item.
     */
    private ItemBinding<CommentItemFunc> itemBinding = ItemBinding.of(295, R.layout.view_item_reply_at_me);

    @Bindable
    public ItemBinding<CommentItemFunc> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(ItemBinding<CommentItemFunc> itemBinding) {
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

    public PageManager.PageLoadListener pageLoadListener = new PageManager.PageLoadListener<CommentItemFunc>() {
        @Override
        public void pageLoad(boolean firstPage, int pageNum, String lastID, final PageManagerBase.PageLoadCallback callback) {
            // No user id is sent, only the page and the cursor; firstPage and pageNum are not
            // used.
            NetworkServiceApi.queryUserNotifiedCommentList(page, lastID, new AbstractReqCallback<UserCommentListResponse>() {
                @Override
                protected void onSuccess(UserCommentListResponse result) {
                    List<CommentItemFunc> itemList = new ArrayList<>();
                    // A null comment_list reports success with an empty page.
                    if (result.comment_list != null) {
                        for (UserCommentListResponse.Comment_list commentItem : result.comment_list) {
                            itemList.add(new CommentItemFunc(commentItem, page));
                        }
                    }
                    callback.onSuccess(itemList, result.return_page_lastid);
                }

                @Override
                public void onFailure(ServiceException ex) {
                    // Base failure handling runs first, and then the manager is told that the load
                    // failed.
                    super.onFailure(ex);
                    callback.onFailed(ex);
                }
            });
        }
    };

    @Override
    protected void initData() {

    }

    /**
     * Reloading is left to the page through the "DataReloadAgain" route.
     */
    public void refreshData() {
        this.page.go("DataReloadAgain");
    }
}
