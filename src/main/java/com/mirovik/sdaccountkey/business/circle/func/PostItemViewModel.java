/*
 * Backs a paged list of one user's posts for data binding. initData builds a PageManager over
 * postList and starts the first load. pageLoadListener answers each page request by calling
 * getUserResourceList with the manager's last-id cursor and wrapping each resource in a
 * PostItemFunc. itemBinding picks a row layout for each item from its resource type and media
 * type. updateUserResourceList reloads from cursor "0" and swaps the contents of postList in
 * place, and updatePostStatus patches counts and answer state on matching rows after a detail
 * screen reports changes.
 */
package com.mirovik.sdaccountkey.business.circle.func;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel;
import com.mirovik.sdaccountkey.business.circle.detail.DetailUpdateInfo;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.common.recyclerview.PageManagerBase;
import com.mirovik.sdaccountkey.model.UserResourceListResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.mirovik.sdaccountkey.ui.common.util.CountHelper;
import com.quararex.mcommon.util.L;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class PostItemViewModel extends PageWrapper {
    private static final String TAG = PostItemViewModel.class.getSimpleName();
    public PageManager<PostItemFunc> pageManager;
    private String userId;
    private String userName;
    private int circleId;


    /**
     * Leaves circleId at its default 0; only the three-argument constructor sets it.
     */
    public PostItemViewModel(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public PostItemViewModel(String userId, String userName,int circleId) {
        this.userId = userId;
        this.userName = userName;
        this.circleId = circleId;
    }

    @Bindable
    public ObservableArrayList<PostItemFunc> getPostList() {
        return postList;
    }

    /**
     * Replaces the contents of the bound list in place, then notifies the binding.
     */
    public void setPostList(ObservableArrayList<PostItemFunc> postList) {
        // The copy is skipped when handed the same instance, because clear() would empty the
        // source before addAll read it. The instance is never replaced here, so anything holding
        // postList, including the page manager, keeps seeing the current rows.
        if (this.postList != postList) {
            this.postList.clear();
            this.postList.addAll(postList);
        }

        // Notifies even when the same instance was passed, so bound views re-read the list either
        // way.
        notifyPropertyChanged(383);
    }

    /**
     * Created with the object and never reassigned by this class; every update mutates this one
     * instance.
     */
    public ObservableArrayList<PostItemFunc> postList = new ObservableArrayList<>();

    @Override
    protected void initData() {
        // Hands the manager postList itself, the same instance that setPostList refills and
        // updatePostStatus walks.
        pageManager = new PageManager<>(0, 10, postList);
        // The listener and the refresh setting are applied before loadFirstPage starts the first
        // request.
        pageManager.setPageLoadListener(pageLoadListener);
        pageManager.enableRefresh(false);
        pageManager.loadFirstPage();
    }


    public PageManager.PageLoadListener<PostItemFunc> pageLoadListener = new PageManager.PageLoadListener<PostItemFunc>() {
        @Override
        public void pageLoad(boolean isRefresh, int pageid, String pageLastId,
                             final PageManagerBase.PageLoadCallback<PostItemFunc, String> callback) {
            // Only pageLastId goes to the server as the cursor; isRefresh and pageid are not
            // passed on.
            NetworkServiceApi.getUserResourceList(page, userId, userName, pageLastId,
                    new AbstractReqCallback<UserResourceListResponse>() {

                        @Override
                        protected void onSuccess(UserResourceListResponse response) {
                            ObservableArrayList<PostItemFunc> items = new ObservableArrayList<>();
                            // A null or empty resource_list still reaches callback.onSuccess with
                            // an empty list, so the manager gets return_page_lastid on every
                            // successful response.
                            if (response.resource_list != null && response.resource_list.size() > 0) {
                                for (UserResourceListResponse.Resource_list f : response.resource_list) {
                                    // Each row is given the same page this view model holds.
                                    PostItemFunc item = new PostItemFunc(f, page);
                                    items.add(item);
                                }
                            }
                            callback.onSuccess(items, response.return_page_lastid);
                        }

                        @Override
                        public void onFailure(ServiceException e) {
                            // Base error handling runs first, then the manager is told the load
                            // failed.
                            super.onFailure(e);
                            callback.onFailed(e);
                        }
                    });

        }

    };

    private OnItemBind<PostItemFunc> itemBinding = new OnItemBind<PostItemFunc>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, PostItemFunc item) {
            L.d(TAG, "itemFuncViewSelector select itemView=" + itemBinding + ",position=" + position);
            // Resource type is checked before media type, so question and vote posts get their own
            // layouts whatever their media type. For example, resourceType 4 with showStatus 0
            // picks view_item_post_ask_person, and resourceType 1 with mediaType 405 picks
            // view_item_post_person. An item that matches no branch gets no layout set here. 295
            // is the binding variable through which the row layout receives the item.
            if(item.getResourceType()==4){//提问
                if(item.getShowStatus()==1){//精选
                    itemBinding.set(295, R.layout.view_item_postaq_person);
                }else {//普通
                    itemBinding.set(295, R.layout.view_item_post_ask_person);
                }

            }else if(item.getResourceType()==6){
                itemBinding.set(295, R.layout.view_item_post_vote_person);

            }else if (item.getMediaType() == 401 || item.getMediaType() == 405) {
                itemBinding.set(295, R.layout.view_item_post_person);
            } else if (item.getMediaType() == 402) {
                itemBinding.set(295, R.layout.view_item_videopost_person);
            } else if (item.getMediaType() == 400) {
                itemBinding.set(295, R.layout.view_item_post_word_person);
            }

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

    @Bindable
    public OnItemBind<PostItemFunc> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(OnItemBind<PostItemFunc> itemBinding) {
        this.itemBinding = itemBinding;

        notifyPropertyChanged(297);
    }

    public void refrehData() {
        // Only forwards the action name DataReloadAgain to page; no list is touched here.
        page.go("DataReloadAgain");
    }

    public void updateUserResourceList() {
        // Starts over from cursor "0". A non-null resource_list replaces every row, even when it
        // is empty, while a null one leaves postList as it was. Failures get only
        // AbstractReqCallback's default handling.
        NetworkServiceApi.getUserResourceList(page, userId, userName, "0",
                new AbstractReqCallback<UserResourceListResponse>() {
                    @Override
                    protected void onSuccess(UserResourceListResponse response) {
                        ObservableArrayList<PostItemFunc> items = new ObservableArrayList<>();
                        if (response.resource_list != null) {
                            for (UserResourceListResponse.Resource_list f : response.resource_list) {
                                PostItemFunc item = new PostItemFunc(f, page);
                                items.add(item);
                            }
                            setPostList(items);
                        }
                    }
                });
    }

    /**
     * detail界面更新帖子信息
     */
    public void updatePostStatus(DetailUpdateInfo info) {
        String resouceId = info.getResouceId();
        // Every row whose resource id matches is patched, not just the first. hasUpdate is checked
        // before equals, so resouceId is dereferenced only when an update is flagged, and it must
        // then be non-null.
        for (PostItemFunc func : postList) {
            if (info.isHasUpdate() && resouceId.equals(func.getResourceId())) {
                // Raw counts are formatted through CountHelper.count2See before they are stored.
                func.setCountReplySee(CountHelper.count2See(info.getReplyCount()));
                func.setCountLikeSee(CountHelper.count2See(info.getLikeCount()));
                // Only question posts (resource type 4) take answer changes. An adopted answer
                // sets status 2 and copies its text, nickname and id. A deleted adopted answer
                // only refreshes the second text field. Both paths need getAdoptedCommentObject to
                // be non-null.
                if (func.getResourceType() == 4 && info.isHasAdopted()) {
                    func.setStatus(2);
                    creatAdoptedContent(info.getAdoptedCommentObject(), func);
                    func.setAdoptedCommentNickname(info.getAdoptedCommentObject().getNickName());
                    func.setAdoptedCommentId(info.getAdoptedCommentObject().getCommentId());
                } else if (func.getResourceType() == 4 &&
                        info.isHasAdoptedCommentDeleted()) {
                    func.setAdoptedCommentContentText2(info.getAdoptedCommentObject().getContent());
                }

            }
        }
    }

    /**
     * Builds a small red text segment from the adopted comment and stores it on the row. Appending
     * "" turns the content into a String, so a null content becomes the text null.
     */
    private void creatAdoptedContent(DetailBaseViewModel.CommentViewModel adotedComment, PostItemFunc postItemFunc) {
        UserResourceListResponse.DetailCContent adotedSuffix = new UserResourceListResponse.DetailCContent();
        adotedSuffix.type = "text";
        adotedSuffix.val = adotedComment.getContent()+ "";
        adotedSuffix.size = "small";
        adotedSuffix.color = "#FF0000";
        postItemFunc.setAdoptedCommentContentText(adotedSuffix);

        // Images are copied only when the comment has an image view model with at least one URL;
        // otherwise the row's reply image fields stay unchanged.
        if(adotedComment.getSmallImagesViewModel()!=null&&adotedComment.getSmallImagesViewModel().getSmallImageUrls().size()!=0){
            postItemFunc.setReplySmallImagesViewModel(adotedComment.getSmallImagesViewModel());
            postItemFunc.setReplyHasImage(true);
        }
    }
}
