/*
 * Backs a circle's post list screen with data-binding properties: an optional top list whose first
 * three titles fill fixed header slots, and a paged main list fetched by query flag, sort type and
 * adoption filter. initData starts both loads, the page manager pulls pages through
 * pageLoadListener, and updatePostMixHot reloads after a filter change. Events from elsewhere flow
 * back in: a newly published post is prepended, and detail-screen updates patch reply, like and
 * adoption fields or remove a deleted post. Navigation and screen signals go out through page.go
 * with string routes.
 */
package com.mirovik.sdaccountkey.business.circle;

import android.text.SpannableString;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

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
import com.mirovik.sdaccountkey.common.refresh.RefreshManager;
import com.mirovik.sdaccountkey.model.PostMixHotResponse;
import com.mirovik.sdaccountkey.model.PostTopListResponse;
import com.mirovik.sdaccountkey.model.UserResourceListResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.mirovik.sdaccountkey.ui.common.util.CountHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class CirclePostViewModel extends PageWrapper
{
    public int postTopCount;

    public boolean isAskPage = false;
    public boolean isAskAll = true;
    public boolean postListComplete = false;

    /**
     * Whether the top-list header shows; it is set on each top-list response and read by the page
     * loader to decide whether to hide the header.
     */
    private boolean viewVisible = false;

    @Bindable
    public boolean getViewVisible()
    {
        return viewVisible;
    }

    public void setViewVisible(boolean viewVisible)
    {
        this.viewVisible = viewVisible;
        notifyPropertyChanged(625);
    }

    private SpannableString top1;
    private SpannableString top2;
    private SpannableString top3;

    @Bindable
    public SpannableString getTop1()
    {
        return top1;
    }

    public void setTop1(SpannableString top1)
    {
        this.top1 = top1;
        notifyPropertyChanged(566);
    }

    @Bindable
    public SpannableString getTop2()
    {
        return top2;
    }

    public void setTop2(SpannableString top2)
    {
        this.top2 = top2;
        notifyPropertyChanged(567);
    }

    @Bindable
    public SpannableString getTop3()
    {
        return top3;
    }

    public void setTop3(SpannableString top3)
    {
        this.top3 = top3;
        notifyPropertyChanged(568);
    }

    public void goTop1()
    {
        // Each goTopN opens the Nth top item, so index N-1 must exist in postTopList; resource
        // type 4 routes to the ask detail screen and any other type to the post detail screen.
        String resourceId = postTopList.get(0).getResourceId();
        if (postTopList.get(0).getResourceType() == 4)
            page.go("AskDetail", resourceId, null);
        else
            page.go("PostDetail", resourceId, null);
    }

    public void goTop2()
    {
        String resourceId = postTopList.get(1).getResourceId();
        if (postTopList.get(1).getResourceType() == 4)
            page.go("AskDetail", resourceId, null);
        else
            page.go("PostDetail", resourceId, null);
    }

    public void goTop3()
    {
        String resourceId = postTopList.get(2).getResourceId();
        if (postTopList.get(2).getResourceType() == 4)
            page.go("AskDetail", resourceId, null);
        else
            page.go("PostDetail", resourceId, null);
    }

    private void getPostTop3()
    {
        // Assigns the field directly rather than through setPostTopCount, so this overwrite with
        // the real list size sends no change notification. A title slot is filled only when the
        // list reaches that index and the entry is non-null; slots past the list keep their
        // earlier text.
        postTopCount = postTopList.size();

        if (postTopCount > 0 && postTopList.get(0) != null)
        {
            setTop1(postTopList.get(0).getTitle());
        }
        if (postTopCount > 1 && postTopList.get(1) != null)
        {
            setTop2(postTopList.get(1).getTitle());
        }
        if (postTopCount > 2 && postTopList.get(2) != null)
        {
            setTop3(postTopList.get(2).getTitle());
        }
    }

    public int queryFlag;

    @Bindable
    public int getQueryFlag()
    {
        return queryFlag;
    }

    public void setQueryFlag(int queryFlag)
    {
        this.queryFlag = queryFlag;
        notifyPropertyChanged(417);
    }

    public int sortType;

    @Bindable
    public int getSortType()
    {
        return sortType;
    }

    public void setSortType(int sortType)
    {
        this.sortType = sortType;
        notifyPropertyChanged(524);
    }

    @Bindable
    public boolean isPostListComplete()
    {
        return postListComplete;
    }

    public void setPostListComplete(boolean postListComplete)
    {
        this.postListComplete = postListComplete;
        notifyPropertyChanged(384);
    }

    public int isAdopted;

    @Bindable
    public int getIsAdopted()
    {
        return isAdopted;
    }

    public void setIsAdopted(int isAdopted)
    {
        this.isAdopted = isAdopted;
        notifyPropertyChanged(265);
    }

    @Bindable
    public boolean isAskPage()
    {
        return isAskPage;
    }

    public void setAskPage(boolean askPage)
    {
        isAskPage = askPage;
        notifyPropertyChanged(40);
    }

    @Bindable
    public boolean isAskAll()
    {
        return isAskAll;
    }

    public void setAskAll(boolean askAll)
    {
        isAskAll = askAll;
        notifyPropertyChanged(38);
    }

    /**
     * Always requests the top list on init; the three filter values feed every page request.
     */
    public CirclePostViewModel(int circleId, int queryFlag, int sortType, int isAdopted)
    {
        this.queryFlag = queryFlag;
        this.sortType = sortType;
        this.isAdopted = isAdopted;
        this.circleId = circleId;
        loadTopList = true;
    }

    public CirclePostViewModel(int circleId, int queryFlag, int sortType, int isAdopted, boolean loadTopList)
    {
        this.queryFlag = queryFlag;
        this.sortType = sortType;
        this.isAdopted = isAdopted;
        this.circleId = circleId;
        this.loadTopList = loadTopList;
    }

    /**
     * Leaves queryFlag, sortType and isAdopted at 0; with queryFlag 0 neither the page loader nor
     * updatePostMixHot sends a request, so the list stays empty until queryFlag changes.
     */
    public CirclePostViewModel(int circleId, boolean loadTopList)
    {
        this.circleId = circleId;
        this.loadTopList = loadTopList;
    }

    @Bindable
    public ObservableArrayList<PostItemFunc> getPostList()
    {
        return postList;
    }

    public void setPostList(ObservableArrayList<PostItemFunc> postList)
    {
        this.postList = postList;
        notifyPropertyChanged(383);
    }

    @Override
    protected void initData()
    {
        // The top list is fetched separately from the paged list, so their responses may arrive in
        // either order.
        if (loadTopList)
            updateTopAndGodlist();

        // The manager gets the same postList the view binds to, and the listener is attached
        // before loadFirstPage so that first load goes through pageLoadListener.
        manager = new PageManager<>(0, 20, getPostList());
        manager.setPageLoadListener(pageLoadListener);
        manager.enableRefresh(true);
        manager.enableLoadPage(true);
        manager.loadFirstPage();
    }

    /**
     * The four-argument constructor sets this true; the other two take it as a parameter.
     */
    private boolean loadTopList = true;

    @Bindable
    public ArrayList<PostItemFunc> getPostTopList()
    {
        return postTopList;
    }

    public void setPostTopList(ArrayList<PostItemFunc> postTopList)
    {
        this.postTopList = postTopList;
        notifyPropertyChanged(386);
    }

    @Bindable
    public int getPostTopCount()
    {
        return postTopCount;
    }

    public void setPostTopCount(int postTopCount)
    {
        this.postTopCount = postTopCount;
        notifyPropertyChanged(385);
    }

    public void updateTopAndGodlist()
    {
        AbstractReqCallback<PostTopListResponse> requestHotCallback = new AbstractReqCallback<PostTopListResponse>()
        {

            @Override
            protected void onSuccess(PostTopListResponse result)
            {
                setPostTopCount(result.count);
                // Example: count 3 on a non-ask page with queryFlag 1 shows the header; the same
                // count with queryFlag 2, or a count of 0, hides it. The count here comes from
                // result.count, while getPostTop3 later replaces it with the list size.
                if (postTopCount > 0 && !isAskPage && queryFlag != 2)
                {
                    setViewVisible(true);
                }
                else
                {
                    setViewVisible(false);
                }
                // The whole list is published before the title slots are filled, because
                // getPostTop3 reads postTopList.
                ArrayList<PostItemFunc> tempList = new ArrayList<>();
                for (UserResourceListResponse.Resource_list item : result.resource_list)
                {
                    tempList.add(new PostItemFunc(item, page));
                }
                setPostTopList(tempList);
                getPostTop3();
            }

            @Override
            public void onFailure(ServiceException e)
            {
                // Only the base failure handling runs; header visibility and titles keep their
                // previous values.
                super.onFailure(e);
            }
        };
        NetworkServiceApi.getPostTopList(page, circleId, requestHotCallback);
    }

    public void refrehData()
    {
        page.go("DataReloadAgain");
    }

    // Prepends a locally published post, filled with the current user's info, to the list
    public void updateLocalPostList(UserResourceListResponse.Resource_list resourceList)
    {

        ObservableArrayList<PostItemFunc> tempArr = new ObservableArrayList<>();
        // Mutates the passed object: author fields come from the current session user and both
        // counters start at zero so the item shows as new.
        resourceList.user_nickname = Session.getUserInfo().nickname;
        resourceList.user_headpic = Session.getUserInfo().headpic;
        resourceList.user_id = Session.getUserInfo().user_id;
        resourceList.count_like = 0;
        resourceList.count_reply = 0;
        // Publish and last-update times get the same device-local timestamp in year-month-day
        // hour:minute:second form.
        resourceList.publish_time = resourceList.last_update_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        tempArr.add(new PostItemFunc(resourceList, page));
        for (PostItemFunc item : postList)
        {
            tempArr.add(item);
        }
        // Clearing and refilling the bound list notifies observers in two steps; afterwards the
        // new item sits at index 0 and the older items are shifted by one.
        postList.clear();
        postList.addAll(tempArr);
        notifyPropertyChanged(383);
    }

    public void updatePostStatus(DetailUpdateInfo mUpdateInfo)
    {
        // Only the item whose id matches is patched; the reply count updates both the raw and
        // display values, the like count only the display value.
        String resourceId = mUpdateInfo.getResouceId();
        for (PostItemFunc item : postList)
        {
            // This check runs inside the loop, so a deletion is handled on the first pass and the
            // method returns without patching anything.
            if (mUpdateInfo.isHasDeleted())
            {
                deletePost(mUpdateInfo.getResouceId());
                return;
            }
            if (mUpdateInfo.isHasUpdate() && resourceId.equals(item.getResourceId()))
            {
                item.setCountReply(mUpdateInfo.getReplyCount());
                item.setCountReplySee(CountHelper.count2See(mUpdateInfo.getReplyCount()));
                item.setCountLikeSee(CountHelper.count2See(mUpdateInfo.getLikeCount()));
                // For ask items (type 4) an adoption sets status 2 and copies the adopted
                // comment's text, author and id; otherwise, if the adopted comment was deleted,
                // only the second content text is replaced.
                if (item.getResourceType() == 4 && mUpdateInfo.isHasAdopted())
                {
                    item.setStatus(2);
                    creatAdoptedContent(mUpdateInfo.getAdoptedCommentObject(), item);
                    item.setAdoptedCommentNickname(mUpdateInfo.getAdoptedCommentObject().getNickName());
                    item.setAdoptedCommentId(mUpdateInfo.getAdoptedCommentObject().getCommentId());
                }
                else if (item.getResourceType() == 4 && mUpdateInfo.isHasAdoptedCommentDeleted())
                {
                    item.setAdoptedCommentContentText2(mUpdateInfo.getAdoptedCommentObject().getContent());
                }
            }
        }
    }

    private void deletePost(String resourceId)
    {
        if (resourceId != null)
        {
            // Stepping i back after a removal keeps the element that shifted into slot i from
            // being skipped, so every item with this id goes, duplicates included.
            for (int i = 0; i < postList.size(); i++)
            {
                if (resourceId.equals(postList.get(i).getResourceId()))
                {
                    postList.remove(i);
                    i--;
                }
            }
        }
    }

    private void creatAdoptedContent(DetailBaseViewModel.CommentViewModel mAdoptedCommentViewModel, PostItemFunc item)
    {
        // The adopted answer is shown as small red text built from the comment's content.
        UserResourceListResponse.DetailCContent conetent = new UserResourceListResponse.DetailCContent();
        conetent.type = "text";
        conetent.val = mAdoptedCommentViewModel.getContent() + "";
        conetent.size = "small";
        conetent.color = "#FF0000";
        item.setAdoptedCommentContentText(conetent);
        // Images are attached only when the comment has an image model with at least one URL;
        // otherwise the item's earlier reply-image state stays as it was.
        if (mAdoptedCommentViewModel.getSmallImagesViewModel() != null && mAdoptedCommentViewModel.getSmallImagesViewModel().getSmallImageUrls().size() > 0)
        {
            item.setReplySmallImagesViewModel(mAdoptedCommentViewModel.getSmallImagesViewModel());
            item.setReplyHasImage(true);
        }
    }

    public void updatePostMixHot(int sortType, int isAdopted)
    {
        // The setters run first so the fields read by the requests below already hold the new
        // filter.
        setSortType(sortType);
        setIsAdopted(isAdopted);
        // With a manager the reload goes through its first-page load; without one, a direct fetch
        // with an empty next id fills the list. With queryFlag 0 neither path runs.
        if (queryFlag != 0 && manager != null)
        {
            manager.loadFirstPage();
        }
        else if (queryFlag != 0)
        {
            AbstractReqCallback<PostMixHotResponse> requestHotCallback = new AbstractReqCallback<PostMixHotResponse>()
            {

                @Override
                protected void onSuccess(PostMixHotResponse result)
                {
                    ObservableArrayList<PostItemFunc> tempArr = new ObservableArrayList<>();
                    for (UserResourceListResponse.Resource_list resourceList : result.resource_list)
                    {
                        tempArr.add(new PostItemFunc(resourceList, page));
                    }
                    // Replaces the whole list rather than appending; with no manager yet there
                    // is no paging position to keep in step.
                    postList.clear();
                    postList.addAll(tempArr);
                    // Completion is flagged and RefreshManager notified on success and failure
                    // alike, so a pending refresh always ends.
                    setPostListComplete(true);
                    RefreshManager.notifyLoadComplete();
                }

                @Override
                public void onFailure(ServiceException e)
                {
                    super.onFailure(e);
                    setPostListComplete(true);
                    RefreshManager.notifyLoadComplete();
                }
            };
            NetworkServiceApi.getPostMixHot(page, circleId, "", queryFlag, sortType, isAdopted, requestHotCallback);
        }
    }

    private int circleId;


    private ArrayList<PostItemFunc> postTopList = new ArrayList<>();
    private ObservableArrayList<PostItemFunc> postList = new ObservableArrayList<>();
    // Picks the item layout from the resource type and media type
    private OnItemBind<PostItemFunc> itemBinding = new OnItemBind<PostItemFunc>()
    {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, PostItemFunc item)
        {
            // Resource type wins over media type: type 4 uses the Q&A layout when show status is 1
            // and the ask layout otherwise, type 6 the vote layout; then media 401 or 405 get the
            // post layout, 402 the video layout, and 400 or any other value the word layout. Every
            // branch binds to the same variable id.
            if (item.getResourceType() == 4)
            {
                if (item.getShowStatus() == 1)
                    itemBinding.set(295, R.layout.view_item_postaq);
                else
                    itemBinding.set(295, R.layout.view_item_post_ask);
            }
            else if (item.getResourceType() == 6)
            {
                itemBinding.set(295, R.layout.view_item_post_vote);
            }
            else if (item.getMediaType() == 401 || item.getMediaType() == 405)
            {
                itemBinding.set(295, R.layout.view_item_post);
            }
            else if (item.getMediaType() == 402)
            {
                itemBinding.set(295, R.layout.view_item_videopost);
            }
            else if (item.getMediaType() == 400)
            {
                itemBinding.set(295, R.layout.view_item_post_word);
            }
            else
            {
                itemBinding.set(295, R.layout.view_item_post_word);
            }
        }
    };

    /**
     * Registered with the manager in initData; each request pages by the nextId cursor the manager
     * passes in.
     */
    public PageManager.PageLoadListener pageLoadListener = new PageManager.PageLoadListener<PostMixHotResponse>()
    {
        @Override
        public void pageLoad(boolean pullDown, int pageNo, String nextId, PageManagerBase.PageLoadCallback callback)
        {
            // With queryFlag 0 nothing is requested and the callback is never called.
            if (queryFlag != 0)
            {
                AbstractReqCallback<PostMixHotResponse> requestCallback = new AbstractReqCallback<PostMixHotResponse>()
                {

                    @Override
                    protected void onSuccess(PostMixHotResponse result)
                    {
                        // Completion is flagged before the page goes to callback.onSuccess, which
                        // receives return_page_lastid as the cursor for the next pageLoad call's
                        // nextId.
                        ObservableArrayList<PostItemFunc> tempArr = new ObservableArrayList<>();
                        for (UserResourceListResponse.Resource_list resourceList : result.resource_list)
                        {
                            PostItemFunc postItem = new PostItemFunc(resourceList, page);
                            tempArr.add(postItem);
                        }
                        setPostListComplete(true);
                        RefreshManager.notifyLoadComplete();
                        callback.onSuccess(tempArr, result.return_page_lastid);
                        // If the top-list header is hidden when a page arrives, the page is told
                        // to hide it; a later top-list response can still change viewVisible.
                        if (!getViewVisible())
                        {
                            page.go("hideHeader");
                        }
                    }

                    @Override
                    public void onFailure(ServiceException e)
                    {
                        super.onFailure(e);
                        setPostListComplete(true);
                        RefreshManager.notifyLoadComplete();
                        callback.onFailed(e);
                    }
                };
                NetworkServiceApi.getPostMixHot(page, circleId, nextId, queryFlag, sortType, isAdopted, requestCallback);
            }
        }
    };

    @Bindable
    public OnItemBind<PostItemFunc> getItemBinding()
    {
        return itemBinding;
    }

    public void setItemBinding(OnItemBind<PostItemFunc> itemBinding)
    {
        this.itemBinding = itemBinding;
        notifyPropertyChanged(297);
    }

    private PageManager<PostItemFunc> manager;

    @Bindable
    public PageManager<PostItemFunc> getManager()
    {
        return manager;
    }

    public void setManager(PageManager<PostItemFunc> manager)
    {
        this.manager = manager;
        notifyPropertyChanged(364);
    }

}
