/*
 * Drives the screen that shows one circle post or news item, built on DetailBaseViewModel and its
 * inherited state such as page, resouceID, circleId and hasProcessed. initData fetches the detail
 * and the first comment page in parallel. On success, setData copies the response into bindable
 * fields that the layouts observe, from the title span and tags to the reward and like user
 * strips. rewardPost and likePost then change those fields locally after a dialog callback or
 * network success. Every bindable setter calls notifyPropertyChanged with its generated id, so the
 * UI refreshes without reloading the detail.
 */
package com.mirovik.sdaccountkey.business.circle.detail;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.common.refresh.RefreshManager;
import com.mirovik.sdaccountkey.model.CirclePostDetailResponse;
import com.mirovik.sdaccountkey.model.UserItem;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.mirovik.sdaccountkey.ui.common.util.CountHelper;
import com.quararex.mcommon.util.ScreenUtil;
import com.quararex.mcommon.util.TimeHelper;
import com.quararex.mcommon.xwidget.spannable.ImageSpanEx;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Post type 1 follows the news path, with a different request, an HTML title and no report/delete
 * or admin logic. Other types follow the circle post path.
 */
public class PostDetailViewModel extends DetailBaseViewModel {

    private static final String TAG = "PostDetailViewModel";
    /**
     * Built fresh by each setData call, then changed in place by rewardPost. It is null until the
     * first successful load.
     */
    private RewardUsers rewardUsers;
    /**
     * Uses the same RewardUsers holder as the reward strip, but for users who liked the post.
     * likePost adds to or removes from its list.
     */
    private RewardUsers likedUsers;
    /**
     * A single list instance that is cleared and refilled by setTagList, so bound views keep
     * observing the same object.
     */
    private ObservableList<TopicInfo> tagList = new ObservableArrayList<>();
    private int isLike;
    private int rewardCount;
    /**
     * Display string derived from rewardCount: empty when the count is zero, otherwise
     * CountHelper's formatted text.
     */
    private String rewardCountSee;

    private String publishTime;          //帖子发表时间
    private String contentHtml;     //发贴内容
    private int contentType;   //发贴类型

    /**
     * All three item bindings share one binding variable id and differ only in layout: content
     * blocks, ordinary comments and the top comment row.
     */
    ItemBinding<ContentViewModel> itemBinding = ItemBinding.of(295, R.layout.item_content);

    //评论列表
    ItemBinding<CommentViewModel> commentBinding = ItemBinding.of(295, R.layout.item_comment);
    ItemBinding<CommentViewModel> commentItembinding = ItemBinding.of(295, R.layout.item_comment_top);
    /**
     * Created in initData and fed into getCommentItems(). It stays null until initData has run.
     */
    PageManager<CommentViewModel> manager;

    @Bindable
    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
        notifyPropertyChanged(274);
    }

    @Bindable
    public String getRewardCountSee() {
        return rewardCountSee;
    }

    /**
     * Takes the numeric count, not the string. For example, 0 gives "" so no count label shows,
     * while any other value goes through CountHelper.count2See.
     */
    public void setRewardCountSee(int rewardCount) {
        if (rewardCount == 0)
            this.rewardCountSee = "";
        else
            this.rewardCountSee = CountHelper.count2See(rewardCount);

        notifyPropertyChanged(457);
    }

    @Bindable
    public int getRewardCount() {
        return rewardCount;
    }

    public void setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
        notifyPropertyChanged(456);
    }

    @Bindable
    public ObservableList<TopicInfo> getTagList() {
        return tagList;
    }

    /**
     * Pairs names and types by index. If either list is null or their sizes differ, tagList is
     * left empty but observers are still notified. For example, 3 names with 2 types yields no
     * tags at all.
     */
    public void setTagList(List<String> stringList, List<Integer> integerList) {
        tagList.clear();
        if (stringList != null && integerList != null && stringList.size() == integerList.size()) {
            for (int i = 0; i < stringList.size(); i++) {
                tagList.add(new TopicInfo(stringList.get(i), integerList.get(i)));
            }
        }
        notifyPropertyChanged(544);
    }

    @Bindable
    public RewardUsers getRewardUsers() {
        return rewardUsers;
    }

    public void setRewardUsers(RewardUsers rewardUsers) {
        this.rewardUsers = rewardUsers;
        notifyPropertyChanged(458);
    }

    @Bindable
    public RewardUsers getLikedUsers() {
        return likedUsers;
    }

    public void setLikedUsers(RewardUsers rewardUsers) {
        this.likedUsers = rewardUsers;
        notifyPropertyChanged(313);
    }

    @Bindable
    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publish_time) {
        this.publishTime = publish_time;
        notifyPropertyChanged(414);
    }


    /**
     * The type argument is stored through setReplyCommentId, and postType must be set before
     * initData because loadInfo branches on it.
     */
    public PostDetailViewModel(String resourceId, Drawable labelWorld, String circleId, int type, int postType) {
        this.resouceID = resourceId;
        this.circleId = circleId;
        this.drawableLabelWorld = labelWorld;
        setPostType(postType);
        setReplyCommentId(type);
    }

    @Override
    protected void initData() {
        setHolderImage("res://" + page.getApplicationContext().getPackageName() + "/2131231623");
        setLoadComplete(false);
        loadInfo();
        // The manager fills the list returned by getCommentItems(), using pageLoadListener from
        // the base class for the actual fetches. Refresh is enabled before the first page is
        // requested. It runs after loadInfo has been fired off, so comments and detail load
        // concurrently rather than one after the other.
        manager = new PageManager<CommentViewModel>(1,
                20, getCommentItems());
        manager.setPageLoadListener(pageLoadListener);
        manager.enableRefresh(true);
        manager.loadFirstPage();
        // The base class initialization runs only after the detail request and the first comment
        // page have been started.
        super.initData();


    }


    /**
     * 读取贴子信息
     */
    public void loadInfo() {
        Log.d(TAG, "loadInfo");
        // circleId must parse as an int, or Integer.parseInt throws before any request is sent.
        if (getPostType() == 1) {
            Log.d(TAG, "load data once");
            NetworkServiceApi.getNewsDetail(page, Integer.parseInt(circleId), resouceID, new AbstractReqCallback<CirclePostDetailResponse>() {
                @Override
                protected void onSuccess(CirclePostDetailResponse response) {
                    setLoadComplete(true);
                    setData(response);
                    // Runs only after setData, so the page reacts once all bound fields hold the
                    // new post.
                    page.go("CirCleCommentPosition");
                }

                @Override
                public void onFailure(ServiceException se) {
                    super.onFailure(se);
                    // These two return codes close the page. Any other failure sets view type 5
                    // and still marks loading complete, so the loading state ends.
                    if (se.getReturnCode() == -10315046L ||
                            se.getReturnCode() == -10315066L) {
                        page.finish();
                    } else {
                        setViewType(5);
                        setLoadComplete(true);
                    }
                }
            });
        } else {
            Log.d(TAG, "load data once");
            NetworkServiceApi.getPostDetail(page, Integer.parseInt(circleId), resouceID, new AbstractReqCallback<CirclePostDetailResponse>() {


                @Override
                protected void onSuccess(CirclePostDetailResponse response) {
                    setLoadComplete(true);
                    setData(response);
                    page.go("CirCleCommentPosition");
                }

                @Override
                public void onFailure(ServiceException se) {
                    super.onFailure(se);
                    // This code gets a dialog with the server message first. It is not one of the
                    // finish codes, so execution then also falls into the else branch and sets
                    // view type 5.
                    if (se.getReturnCode() == -10315085L) {
                        page.showDialog(1, se.getReturnMessage(), null);
                    }

                    if (se.getReturnCode() == -10315046L ||
                            se.getReturnCode() == -10315066L) {
                        page.finish();
                    } else {
                        setViewType(5);
                        setLoadComplete(true);
                    }
                }
            });
        }
    }

    /**
     * 设置帖子详情内容
     */
    private void setData(CirclePostDetailResponse response) {

        // The author id must be stored first, because the report/delete and admin checks below
        // read it through getPostUserId.
        setPostUserId(String.valueOf(response.resource_user.user_id));
        /*
          根据登录ID来判断是否是楼主本人，若是则显示删除,若不是则判断是否是吧主或管理员，若是则显示删除。
         */
        if (1 != getPostType()) {
            // The button defaults to the report text and is overwritten with the delete text only
            // when CommonMethod.checkIsPostMan matches the author.
            setRightButtonText("举报");
            if (CommonMethod.checkIsPostMan(getPostUserId())) {
                setRightButtonText("删除");
            }

            // Admin controls are shown only to a circle admin who is not the author, since the
            // author already gets the delete button.
            setPostAdmin(CommonMethod.checkPostAdmin(circleId) && !CommonMethod.checkIsPostMan(getPostUserId()));
        }


        setNickName(response.resource_user.nickname);
        if (response.resource_user.headpic != null) {
            setFrescoUrl(response.resource_user.headpic.small);
        }
        setIsCollect(response.is_collect);
        setIsGod(response.resource_user.is_god);
        setIsCirclemaster(response.resource_user.is_circlemaster);
        setIsOfficial(response.resource_user.is_official);
        setIsStarter(response.resource_user.is_starter);
        setIsLike(response.is_like);
        setContentSummary(response.content_summary);
        setPublishTime(TimeHelper.toMessageTimeString(response.publish_time));
        setTitle(response.title);
        String labelWorlds = response.title;
        // A null title becomes "" so the marker prefix and SpannableString below never receive
        // null.
        if (labelWorlds == null) {
            labelWorlds = "";
        }
        setIsBest(response.is_best);
        // For a best post, one marker character is prepended. The image span later covers exactly
        // that character, index 0 to 1. For example, "Hi" becomes a 3-character string whose first
        // character is drawn as drawableLabelWorld.
        if (getIsBest() == 1) {
            labelWorlds = "精" + labelWorlds;
        }

        SpannableString span = new SpannableString(labelWorlds);
        //资讯标题按Html解析
        if (getPostType() == 1) {
            // News titles are parsed as HTML, replacing the plain span built just above. The
            // marker character is part of the input string.
            span = new SpannableString(Html.fromHtml(labelWorlds));
        }

        if (getIsBest() == 1) {
            ImageSpanEx spanEx = new ImageSpanEx(drawableLabelWorld, 10,
                    0, 0, ScreenUtil.dip2px(page.getApplicationContext(), 10.0F), 0);

            // Bounds are set to the drawable's intrinsic size, so the span draws it at its natural
            // dimensions.
            drawableLabelWorld.setBounds(0, 0, drawableLabelWorld.getIntrinsicWidth(),
                    drawableLabelWorld.getIntrinsicHeight());
            span.setSpan(spanEx, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setSpanTitle(span);


        setContentList(response.content);
        setPromoteImage(response.promote_image);
        // amount is divided by 100 with integer division. For example, amount 1250 shows as the
        // reward text with 12, dropping the remainder.
        setShowAmount("赏" + response.amount / 100 + "￥");
        setIsCommentAllowed(response.is_can_comment);
        setInactive(response.inactive);
        setCountLike(response.count_like);
        setCountLikeSee(response.count_like);
        setTotalCommentCount(response.count_reply);
        setShowCommentCount(response.count_reply);
        setTagList(response.topic_list, response.topic_type);

        // A new holder replaces the previous one on every load. Null entries in reward_users are
        // skipped rather than shown.
        rewardUsers = new RewardUsers(resouceID);
        rewardUsers.setRewardUsersCount(response.count_reward_see);
        rewardUsers.rewardUsersList.clear();
        for (UserItem userItem : response.reward_users) {
            if (userItem != null)
                rewardUsers.rewardUsersList.add(new PostUserItem(userItem));
        }
        setRewardUsers(rewardUsers);
        setRewardCount(response.count_reward);
        setRewardCountSee(response.count_reward);

        // Filled the same way as the reward strip, from like_users and count_like_see.
        likedUsers = new RewardUsers(resouceID);

        likedUsers.setRewardUsersCount(response.count_like_see);
        likedUsers.rewardUsersList.clear();

        for (UserItem userItem : response.like_users) {
            if (userItem != null) {
                likedUsers.rewardUsersList.add(new PostUserItem(userItem));
            }
        }
        setLikedUsers(likedUsers);

        // Reply and like counts are mirrored into the shared update info, which likePost later
        // flags as changed.
        getDetailUpdateInfo().setReplyCount(response.count_reply);
        getDetailUpdateInfo().setLikeCount(response.count_like);
        setShareUrl(response.share_url);
        // View type -1 marks a successful load, in contrast to 5 on failure.
        setViewType(-1);

        // Only non-news posts whose author is a circle master or god trigger the PostLoadFinished
        // page route.
        if (getPostType() != 1) {
            if (getIsCirclemaster() == 1 || getIsGod() == 1) {
                page.go("PostLoadFinished", Integer.valueOf(1), null);
            }
        }

        setContentType(response.content_type);
        setContentHtml(response.content_html);
    }

    //打赏
    public void rewardPost() {
        // The dialog receives, in this order: resource id, author id, author nickname and author
        // avatar URL.
        List<String> list = new ArrayList<>();
        list.add(resouceID);
        list.add(getPostUserId());
        list.add(getNickName());
        list.add(getFrescoUrl());

        // Without a logged-in user nothing happens and no dialog opens.
        if (Session.getUserInfo() == null)
            return;
        final String userId = Session.getUserInfo().user_id;
        final String cellularPhoneNo = Session.getUserInfo().nickname;

        // The callback runs once the award dialog reports completion. It updates the strip locally
        // instead of refetching the detail.
        page.go("DialogPostAward", list, new ICallback() {
            @Override
            public void callback(Object value) {
                PostUserItem userInfo = new PostUserItem(userId);
                userInfo.setNickName(cellularPhoneNo);

                if (Session.getUserInfo().headpic != null)
                    userInfo.setHeadPic(Session.getUserInfo().headpic.small);

                // On a completed reward, the current user is put at the front unless already
                // listed, and the count rises by one.
                if (!checkUserInRewardList(userId))
                    rewardUsers.rewardUsersList.add(0, userInfo);
                // The count rises even when the user was already listed. The display string is
                // then recomputed from the new number.
                setRewardCount(getRewardCount() + 1);
                setRewardCountSee(getRewardCount());
                // The holder receives the formatted string, not the raw count, so it matches
                // rewardCountSee.
                rewardUsers.setRewardUsersCount(getRewardCountSee());
                setRewardUsers(rewardUsers);

                page.showMessage("已打赏");
            }

        });


    }

    //点赞
    public void likePost() {
        // Liking requires a session user, because the user id is matched against the liked list.
        if (Session.getUserInfo() == null)
            return;

        List<String> list = new ArrayList<>();
        list.add(resouceID);
        final String userId = Session.getUserInfo().user_id;
        final String cellularPhoneNo = Session.getUserInfo().nickname;

        // hasProcessed acts as a busy flag. It is cleared while a request is in flight and set
        // back on success, on failure, or when nothing is sent, so repeated taps are ignored
        // meanwhile.
        if (hasProcessed) {
            hasProcessed = false;
            PvLog.onEvent("Details_like_card");


            // The current isLike value decides the direction: 1 sends an unlike, any other value
            // sends a like.
            if (getIsLike() == 1) {
                NetworkServiceApi.unlikeResource(page, resouceID, new AbstractReqCallback<Void>() {
                    @Override
                    protected void onSuccess(Void data) {
                        setIsLike(0);
                        // The count is adjusted locally by one rather than refetched. For example,
                        // 10 likes become 9, and the visible string and holder count follow.
                        setCountLike(getCountLike() - 1);
                        setCountLikeSee(getCountLike());
                        likedUsers.setRewardUsersCount(getCountLikeSee());
                        // Only the first entry matching the user id is removed. The loop breaks
                        // immediately, so the list is not iterated again after the change.
                        for (PostUserItem postUserItem : likedUsers.rewardUsersList) {
                            if (userId.equals(postUserItem.getUserId())) {
                                likedUsers.rewardUsersList.remove(postUserItem);
                                break;
                            }
                        }


                        setLikedUsers(likedUsers);
                        page.showMessage("取消点赞成功");
                        getDetailUpdateInfo().setHasUpdate(true);
                        // The flag is reset before the refresh notice. The second argument passed
                        // to DetailLikeCallback is 0 here and 1 after a like.
                        hasProcessed = true;
                        RefreshManager.detaiLike(new DetailLikeCallback(1, 0));
                    }

                    @Override
                    public void onFailure(ServiceException se) {
                        super.onFailure(se);
                        hasProcessed = true;
                    }
                });
            } else
            {
                // If the liked-user holder was never built, no request is sent and the busy flag
                // is simply restored.
                if (null != likedUsers && null != likedUsers.rewardUsersList) {
                    NetworkServiceApi.likeResource(page, resouceID, new AbstractReqCallback<Void>() {
                        @Override
                        protected void onSuccess(Void data) {

                            PostUserItem userInfo = new PostUserItem(userId);
                            userInfo.setNickName(cellularPhoneNo);
                            // The new liker goes to the front with only an id and nickname, and no
                            // avatar is set.
                            likedUsers.rewardUsersList.add(0, userInfo);
                            page.showMessage("已点赞");

                            setIsLike(1);
                            setCountLike(getCountLike() + 1);
                            setCountLikeSee(getCountLike());
                            likedUsers.setRewardUsersCount(getCountLikeSee());
                            setLikedUsers(likedUsers);
                            getDetailUpdateInfo().setHasUpdate(true);
                            hasProcessed = true;
                            RefreshManager.detaiLike(new DetailLikeCallback(1, 1));
                        }

                        @Override
                        public void onFailure(ServiceException se) {
                            super.onFailure(se);
                            hasProcessed = true;
                        }
                    });
                } else {
                    hasProcessed = true;
                }
            }
        }


    }

    /**
     * Matches by user id with String.equals over the reward list. It requires rewardUsers to have
     * been built by setData.
     */
    private boolean checkUserInRewardList(String userId) {
        for (PostUserItem postUserItem : rewardUsers.rewardUsersList) {

            if (userId.equals(postUserItem.getUserId())) {


                return true;
            }
        }
        return false;
    }


    @Bindable
    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
        notifyPropertyChanged(105);
    }


    @Bindable
    public String getContentHtml() {
        return contentHtml;
    }

    public void setContentHtml(String contentHtml) {
        this.contentHtml = contentHtml;
        notifyPropertyChanged(100);
    }

    @Bindable
    public ItemBinding<ContentViewModel> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(ItemBinding<ContentViewModel> itemBinding) {
        this.itemBinding = itemBinding;
        notifyPropertyChanged(297);
    }

    @Bindable
    public ItemBinding<CommentViewModel> getCommentBinding() {
        return commentBinding;
    }

    public void setCommentBinding(ItemBinding<CommentViewModel> commentBinding) {
        this.commentBinding = commentBinding;
        notifyPropertyChanged(84);
    }

    @Bindable
    public ItemBinding<CommentViewModel> getCommentItembinding() {
        return commentItembinding;
    }

    public void setCommentItembinding(ItemBinding<CommentViewModel> commentItembinding) {
        this.commentItembinding = commentItembinding;
        notifyPropertyChanged(87);
    }

    @Bindable
    public PageManager<CommentViewModel> getManager() {
        return manager;
    }

    public void setManager(PageManager<CommentViewModel> manager) {
        this.manager = manager;
        notifyPropertyChanged(323);
    }

    /**
     * A row in the reward or like strip. Setters notify bindings, but the constructors assign
     * fields directly.
     */
    public class PostUserItem extends BaseObservable {
        private String userId;
        private String nickName;
        private String headPic;

        @Bindable
        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
            notifyPropertyChanged(350);
        }

        @Bindable
        public String getUserId() {
            return userId;
        }

        public void setUserId(String phoneNo) {
            this.userId = phoneNo;
            notifyPropertyChanged(601);
        }

        @Bindable
        public String getHeadPic() {
            return headPic;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
            notifyPropertyChanged(232);
        }

        public PostUserItem(String userId) {
            this.userId = userId;
        }

        /**
         * Copies the id and nickname. The avatar uses the small headpic only when headpic is
         * present; otherwise it stays null.
         */
        public PostUserItem(UserItem userInfo) {
            userId = userInfo.user_id;
            nickName = userInfo.nickname;
            if (userInfo.headpic != null) {
                headPic = userInfo.headpic.small;
            }
        }


    }


    /**
     * Shared holder for both strips: a user list plus the count label. The outer view model edits
     * rewardUsersList directly.
     */
    public class RewardUsers extends BaseObservable {
        private ObservableList<PostUserItem> rewardUsersList = new ObservableArrayList<>();
        /**
         * Holds display text, such as the formatted count, rather than a number.
         */
        private String rewardUsersCount;
        private String resouceID;


        @Bindable
        public ObservableList<PostUserItem> getRewardUsersList() {
            return rewardUsersList;
        }

        public void setRewardUsersList(ObservableList<PostUserItem> rewardUsersList) {
            this.rewardUsersList = rewardUsersList;
            notifyPropertyChanged(460);
        }

        @Bindable
        public String getRewardUsersCount() {
            return rewardUsersCount;
        }

        public void setRewardUsersCount(String rewardUsersCount) {
            this.rewardUsersCount = rewardUsersCount;
            notifyPropertyChanged(459);
        }

        @Bindable
        public String getResouceID() {
            return resouceID;
        }

        public void setResouceID(String resouceID) {
            this.resouceID = resouceID;
            notifyPropertyChanged(448);
        }

        public RewardUsers(String resourceID) {
            this.resouceID = resourceID;

        }


    }

    /**
     * A plain value pair built by setTagList. It has no change notification, so tag updates rely
     * on replacing list entries.
     */
    public class TopicInfo {
        private String topicName;
        private Integer topicType;

        public Integer getTopicType() {
            return topicType;
        }

        public void setTopicType(Integer topicType) {
            this.topicType = topicType;
        }

        public String getTopicName() {
            return topicName;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public TopicInfo(String topicName, Integer topicType) {
            this.topicName = topicName;
            this.topicType = topicType;
        }

    }
}
