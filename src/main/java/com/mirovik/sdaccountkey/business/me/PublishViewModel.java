/*
 * Loads, page by page, the posts that one user has published, and picks a row layout for each post
 * by its type. initData builds a PageManager over postList, starting at index 0 with 10 items per
 * page and refresh on, and then loads the first page. Each load calls getUserResourceList with the
 * previous page's key and wraps each resource in a PostItemFunc. updatePostStatus applies changes
 * reported from a post's detail view to the matching row. It removes the row when the post was
 * deleted, or refreshes its counts and adopted-answer data.
 */
package com.mirovik.sdaccountkey.business.me;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel;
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

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class PublishViewModel extends PageWrapper {
    private ObservableList<PostItemFunc> postList = new ObservableArrayList<>();
    String userId ;
    /**
     * userId is the author whose posts are listed; the constructor dereferences
     * Session.getUserInfo(), so a session user must exist.
     */
    public PublishViewModel(String userId) {
        String currentUserId = Session.getUserInfo().user_id;
        this.userId = userId;
    }

    @Bindable
    public ObservableList<PostItemFunc> getPostList() {
        return postList;
    }

    public void setPostList(ObservableList<PostItemFunc> postList) {
        this.postList = postList;
        notifyPropertyChanged(383);
    }

    @Override
    protected void initData() {
        //定义PageManager，指定加载的数据类型
        pageManager = new PageManager<>(0, 10, getPostList());
        //自定义数据获取实现
        pageManager.setPageLoadListener(pageLoadListener);
        // Unlike the follow list, this list starts at index 0 and allows refresh.
        pageManager.enableRefresh(true);
        pageManager.loadFirstPage();
    }

    public void refrehData() {
        page.go("DataReloadAgain");
    }
    /**
     * Only the first row whose resource id matches is touched. The detail update's resource id
     * must be non-null, because equals is called on it.
     */
    public void updatePostStatus(DetailUpdateInfo detailUpdateInfo) {
        String detailUpdateId = detailUpdateInfo.getResouceId();
        for (PostItemFunc postItemViewModel : postList) {
            if (!detailUpdateId.equals(postItemViewModel.getResourceId())){
                continue;
            }
            // Deletion takes priority: a deleted post is removed even if update flags are also
            // set.
            if (detailUpdateInfo.isHasDeleted()) {
                postList.remove(postItemViewModel);
            }
            else if(detailUpdateInfo.isHasUpdate()){
                postItemViewModel.setCountReplySee(CountHelper.count2See(detailUpdateInfo.getReplyCount()));
                postItemViewModel.setCountLikeSee(CountHelper.count2See(detailUpdateInfo.getLikeCount()));
                // Adopted-answer handling applies only to resource type 4. A new adoption sets
                // status 2 and fills in the adopted text, images, nickname and comment id. A
                // deleted adopted comment only replaces the second content text.
                if (postItemViewModel.getResourceType() == 4&&detailUpdateInfo.isHasAdopted()) {
                    postItemViewModel.setStatus(2);//采纳状态
                    creatAdoptedContent(detailUpdateInfo.getAdoptedCommentObject(), postItemViewModel);
                    postItemViewModel.setAdoptedCommentNickname(detailUpdateInfo.getAdoptedCommentObject().getNickName());
                    postItemViewModel.setAdoptedCommentId(detailUpdateInfo.getAdoptedCommentObject().getCommentId());
                }
                else if(postItemViewModel.getResourceType() == 4&&detailUpdateInfo.isHasAdoptedCommentDeleted()){
                    postItemViewModel.setAdoptedCommentContentText2(detailUpdateInfo.getAdoptedCommentObject().getContent());
                }
            }
            // Ends the loop right after the match; after a removal this also stops the for-each,
            // which would otherwise risk a ConcurrentModificationException from the ArrayList
            // iterator.
            break;
        }
    }
    /**
     * Builds a small red text item from the comment. Concatenating with "" turns a null content
     * into the text "null". Images are attached only when the comment has an image view model with
     * at least one URL.
     */
    private void creatAdoptedContent(DetailBaseViewModel.CommentViewModel comment, PostItemFunc theReplyList){
        UserResourceListResponse.DetailCContent detailCContent = new UserResourceListResponse.DetailCContent();
        detailCContent.type = "text";
        detailCContent.val = "" +comment.getContent();
        detailCContent.size = "small";
        detailCContent.color = "#FF0000";
        theReplyList.setAdoptedCommentContentText(detailCContent);
        if(comment.getSmallImagesViewModel() != null){
            if(comment.getSmallImagesViewModel().getSmallImageUrls().size() > 0){
                theReplyList.setReplySmallImagesViewModel(comment.getSmallImagesViewModel());
                theReplyList.setReplyHasImage(true);
            }
        }
    }
    /**
     * Resource type is checked before media type, so a type 6 post with media type 402 still gets
     * the vote layout. Type 4 picks one of two ask layouts: showStatus 1 selects
     * view_item_postaq_person. Media types 400 and 401 share a layout, 402 has its own, and
     * anything else gets the word layout.
     */
    private OnItemBind<PostItemFunc> itemBinding = (itemBinding, position, item) -> {
        if(item.getResourceType() == 4){
            if(item.getShowStatus()==1){
                itemBinding.set(295, R.layout.view_item_postaq_person);
            }else{
                itemBinding.set(295, R.layout.view_item_post_ask_person)
                ;}
        }else if(item.getResourceType()==6) {
            itemBinding.set(295, R.layout.view_item_post_vote_person);
        }
        else if(item.getMediaType()==401||item.getMediaType()==400){
          itemBinding.set(295, R.layout.view_item_post_person)
        ;}else if(item.getMediaType()==402){
            itemBinding.set(295, R.layout.view_item_videopost_person);
        }else{
            itemBinding.set(295, R.layout.view_item_post_word_person);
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

    public PageManager.PageLoadListener pageLoadListener=new PageManager.PageLoadListener<PostItemFunc>() {
        @Override
        public void pageLoad(boolean first, int prestIndex, String nextKey, final PageManagerBase.PageLoadCallback callback) {
            // Sends the listed userId together with the logged-in user's nickname, which is not
            // necessarily this user's.
            NetworkServiceApi.getUserResourceList(page, userId, Session.getUserInfo().nickname
                    ,nextKey, new AbstractReqCallback<UserResourceListResponse>() {
                        @Override
                        protected void onSuccess(UserResourceListResponse response) {
                            ObservableArrayList<PostItemFunc> list = new ObservableArrayList<>();
                            // A null or empty resource_list still completes the load with an empty
                            // list.
                            if( response.resource_list !=null && response.resource_list.size() > 0){
                                for(UserResourceListResponse.Resource_list resource_list : response.resource_list){
                                    PostItemFunc item = new PostItemFunc(resource_list,page);
                                    list.add(item);
                                }
                            }
                            // return_page_lastid becomes nextKey for the following page load.
                            callback.onSuccess(list,response.return_page_lastid);
                        }
                        // Runs the base failure handling, then reports the failure to the page
                        // manager so the load does not stay pending.
                        public void onFailure(ServiceException exception) {
                            super.onFailure(exception);
                            callback.onFailed(exception);
                        }
                    });
        }
    };
    @Bindable
    public PageManager<PostItemFunc> getPageManager() {
        return pageManager;
    }

    public void setPageManager(PageManager<PostItemFunc> pageManager) {
        this.pageManager = pageManager;
        notifyPropertyChanged(364);
    }
}
