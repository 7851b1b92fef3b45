/*
 * Backs the detail screen of a vote post. It fetches the post through NetworkServiceApi and copies
 * the response into bindable properties, and it builds one VoteOption per choice. It keeps the
 * selection and submit state, sends the vote, and recomputes counts and percentages locally so no
 * reload is needed. Comments are paged by a PageManager created in initData after the detail
 * request has started. Options hold references back to this view model: select and viewVoteImage
 * read its voted, finished, vote type and image list state.
 */
package com.mirovik.sdaccountkey.business.circle.detail;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.model.VoteDetailResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.mirovik.sdaccountkey.ui.common.util.CountHelper;
import com.quararex.mcommon.support.image.Image;
import com.quararex.mcommon.support.image.ImageSize;
import com.quararex.mcommon.util.ScreenUtil;
import com.quararex.mcommon.util.StringUtil;
import com.quararex.mcommon.util.TimeHelper;
import com.quararex.mcommon.xwidget.spannable.ImageSpanEx;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * View model for a vote post; it extends the shared detail view model, whose page, circle and
 * resource fields it fills in the constructor.
 */
public class VoteDetailViewModel extends DetailBaseViewModel {


    private String voteBeginTime;
    private String voteEndTime;
    private int voteType;
    private int voteLimit;
    private int votePersonTime;
    /**
     * Set to true only by setData when no whole or partial day is left before the vote ends; once
     * true, select ignores taps.
     */
    private boolean voteFinished = false;
    private String votePersonText;
    private int isLike;
    private int voteTotal;
    private String remainDaysText;
    private ObservableList<TopicInfo> tagList = new ObservableArrayList<>();

    private String publishTime;
    /**
     * Gates votePost; select sets it when an option is picked and setCanSumitVote2 recomputes it
     * after an option is deselected.
     */
    private boolean canSumitVote = false;
    private boolean imageVote = false;

    private int contentType;
    private String contentHtml;

    /**
     * Holds images only for options that have one, in option order, so a position here can differ
     * from the option's index; viewVoteImage finds its entry by small URL for that reason.
     */
    public ArrayList<Image> voteImageList = new ArrayList<>();

    /**
     * Becomes true when any loaded option already has isVote above zero or after a successful
     * submit; it switches options into result display and blocks further selection.
     */
    private boolean PostHasVoted = false;

    private PageManager<CommentViewModel> pageManager;
    private ObservableList<VoteOption> voteList = new ObservableArrayList<>();
    private ItemBinding<CommentViewModel> itemBinding = ItemBinding.of(295, R.layout.item_comment);
    private ItemBinding<CommentViewModel> commentBinding = ItemBinding.of(295, R.layout.item_comment_top);
    private ItemBinding<ContentViewModel> contentBinding = ItemBinding.of(295, R.layout.item_content);
    /**
     * Picks a layout per option: the plain option layout when the option has no large image,
     * otherwise the image layout.
     */
    private OnItemBind<VoteOption> onItemBind = new OnItemBind<VoteOption>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, VoteOption item) {
            if (StringUtil.isEmpty(item.getVoteImage())) {
                itemBinding.set(295, R.layout.item_vote_option);
            } else {
                itemBinding.set(295, R.layout.item_vote_option_image);
            }
        }
    };

    /**
     * Stores the identifiers used by loadInfo and the drawable used later to mark a best post's
     * title; post type is fixed to 6 here, which setData later compares against 1.
     */
    public VoteDetailViewModel(String resouceID, Drawable drawableLabelWorld, String circleid, int replyCommentId) {

        this.resouceID = resouceID;
        this.circleId = circleid;
        this.drawableLabelWorld = drawableLabelWorld;

        this.setPostType(6);
        this.setReplyCommentId(replyCommentId);
    }

    @Bindable
    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int mIslike) {
        this.isLike = mIslike;
        notifyPropertyChanged(274);
    }

    @Bindable
    public String getVotePersonText() {
        return votePersonText;
    }

    /**
     * Derives the text from votePersonTime, so it must be called after that count changes; the
     * count is shortened by CountHelper.count2See before the suffix is appended.
     */
    public void setVotePersonText() {
        this.votePersonText = CountHelper.count2See(getVotePersonTime()) + "人参与投票";
        notifyPropertyChanged(637);
    }

    @Bindable
    public int getVoteTotal() {
        return voteTotal;
    }

    /**
     * Raises no change notification; the stored total is the divisor setItemsVoted uses for every
     * option's progress and percent.
     */
    public void setVoteTotal(int voteTotal) {
        this.voteTotal = voteTotal;
    }

    public String getVoteBeginTime() {
        return voteBeginTime;
    }

    public void setVoteBeginTime(String voteBeginTime) {
        this.voteBeginTime = voteBeginTime;
    }

    public String getVoteEndTime() {
        return voteEndTime;
    }

    public void setVoteEndTime(String voteEndTime) {
        this.voteEndTime = voteEndTime;
    }

    public int getVoteType() {
        return voteType;
    }

    public void setVoteType(int voteType) {
        this.voteType = voteType;
    }

    public int getVoteLimit() {
        return voteLimit;
    }

    public void setVoteLimit(int voteLimit) {
        this.voteLimit = voteLimit;
    }

    public int getVotePersonTime() {
        return votePersonTime;
    }

    public void setVotePersonTime(int votePersonTime) {
        this.votePersonTime = votePersonTime;
    }

    @Bindable
    public boolean isVoteFinished() {
        return voteFinished;
    }

    public void setVoteFinished(boolean voteFinished) {
        this.voteFinished = voteFinished;
        notifyPropertyChanged(630);
    }

    @Bindable
    public String getRemainDaysText() {
        return remainDaysText;
    }

    public void setRemainDaysText(String remainDaysText) {
        this.remainDaysText = remainDaysText;
        notifyPropertyChanged(435);
    }

    @Bindable
    public ObservableList<TopicInfo> getTagList() {
        return tagList;
    }

    /**
     * Pairs names and labels by position. If either list is null or their sizes differ, the tag
     * list is left empty, for example two names with one label gives no tags. A change is still
     * announced in every case.
     */
    public void setTagList(List<String> typeNameList, List<Integer> typeLabels) {
        tagList.clear();
        if (typeNameList != null && typeLabels != null && typeNameList.size() == typeLabels.size()) {
            for (int i = 0; i < typeNameList.size(); i++) {
                TopicInfo topicInfo = new TopicInfo(typeNameList.get(i), typeLabels.get(i));
                tagList.add(topicInfo);
            }
        }
        notifyPropertyChanged(544);
    }

    /**
     * Inner tag holder pairing a display name with its numeric type.
     */
    public class TopicInfo {
        private String topicName;
        private Integer topicType;

        public TopicInfo(String topicName, Integer topicType) {
            this.topicName = topicName;
            this.topicType = topicType;
        }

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
    }

    @Bindable
    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
        notifyPropertyChanged(414);
    }

    @Override
    protected void initData() {
        // Builds a placeholder image URI from the app package name and a fixed resource number.
        this.setHolderImage("res://" + this.page.getApplicationContext().getPackageName() + "/2131231623");
        this.setLoadComplete(false);
        // loadInfo only starts an asynchronous request, so the base setup and comment paging below
        // run before the vote detail arrives.
        loadInfo();
        super.initData();
        // Comments are paged from page 1 in pages of 20 into the list returned by getCommentItems;
        // refresh is enabled before the first page is requested.
        pageManager = new PageManager<>(1, 20, getCommentItems());
        pageManager.setPageLoadListener(this.pageLoadListener);
        pageManager.enableRefresh(true);
        pageManager.loadFirstPage(); // 加载首页数据
    }

    public void loadInfo() {
        // circleId is held as a string and parsed here, so a non-numeric id throws
        // NumberFormatException before any request is made.
        NetworkServiceApi.getVoteDetail(page, Integer.parseInt(circleId), resouceID,
                new AbstractReqCallback<VoteDetailResponse>() {
                    @Override
                    protected void onSuccess(VoteDetailResponse data) {
                        VoteDetailViewModel.this.setData(data);
                        VoteDetailViewModel.this.setLoadComplete(true);
                        // The page is told to go to the comment position only after the data is
                        // applied and loading is marked complete.
                        page.go("CirCleCommentPosition");
                    }

                    @Override
                    public void onFailure(ServiceException exception) {
                        super.onFailure(exception);
                        // This return code only adds a dialog with the server message; it still
                        // falls through to the else branch below.
                        if (exception.getReturnCode() == -10315085L) {
                            page.showDialog(1, exception.getReturnMessage(), null);
                        }
                        // These two return codes close the page; every other failure switches to
                        // view type 5 and ends the loading state.
                        if (exception.getReturnCode() == -10315046L
                                || exception.getReturnCode() == -10315066L) {
                            page.finish();
                        } else {
                            setViewType(5);
                            VoteDetailViewModel.this.setLoadComplete(true);
                        }
                    }
                });
    }

    /**
     * 设置第一次加载的数据
     */
    private void setData(VoteDetailResponse info) {
        // The right button defaults to the report label and changes to the delete label when the
        // current user wrote the post.
        this.setPostUserId(String.valueOf(info.resource_user.user_id));
        this.setRightButtonText("举报");
        if (CommonMethod.checkIsPostMan(this.getPostUserId())) {
            this.setRightButtonText("删除");
        }
        // The admin flag is true only when the circle check passes and the current user is not the
        // poster, so a poster never gets both buttons.
        this.setPostAdmin(CommonMethod.checkPostAdmin(circleId) && !CommonMethod.checkIsPostMan(this.getPostUserId()));
        this.setNickName(info.resource_user.nickname);
        if (info.resource_user.headpic != null) {
            this.setFrescoUrl(info.resource_user.headpic.small);
        }
        this.setIsGod(info.resource_user.is_god);
        this.setIsCirclemaster(info.resource_user.is_circlemaster);
        this.setIsOfficial(info.resource_user.is_official);
        this.setIsStarter(info.resource_user.is_starter);
        this.setIsLike(info.is_like);
        this.setPublishTime(TimeHelper.toMessageTimeString(info.publish_time));
        this.setTitle(info.title);
        this.setContentSummary(info.content_summary);
        this.setIsCommentAllowed(info.is_can_comment);

        // A null title becomes an empty string so that the prefix and the span below still have a
        // string to work on.
        String title = info.title != null ? info.title : "";
        this.setIsBest(info.is_best);
        if (this.getIsBest() == 1) {
            // One character is prefixed for best posts; the span below covers exactly index 0 to
            // 1, replacing that character with the label drawable.
            title = "精" + title;
        }
        SpannableString ss = new SpannableString(title);
        //加精
        if (this.getIsBest() == 1) {
            ImageSpanEx complexImage = new ImageSpanEx(drawableLabelWorld, 10, 0, 0,
                    ScreenUtil.dip2px(page.getApplicationContext(), 10.0F), 0);
            // The drawable is given its intrinsic size as bounds; without bounds an image span has
            // nothing to draw.
            drawableLabelWorld.setBounds(0, 0, drawableLabelWorld.getIntrinsicWidth(),
                    drawableLabelWorld.getIntrinsicHeight());
            ss.setSpan(complexImage, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        this.setSpanTitle(ss);
        this.setContentList(info.content);
        this.setTotalCommentCount(info.count_reply);
        this.setShowCommentCount(info.count_reply);
        getDetailUpdateInfo().setReplyCount(info.count_reply);
        this.setShareUrl(info.share_url);
        this.setViewType(-1);
        // The constructor sets post type 6, so this check passes unless the type was changed, and
        // the page is only notified for posts by circle masters or gods.
        if (this.getPostType() != 1) {
            if (this.getIsCirclemaster() == 1 || this.getIsGod() == 1) {
                page.go("PostLoadFinished", Integer.valueOf(1), null);
            }
        }
        this.setContentType(info.content_type);
        this.setContentHtml(info.content_html);

        // The total must be stored before setVoteList, because setVoteList may call setItemsVoted,
        // which divides by this total.
        this.setVoteTotal(info.vote_total);
        this.setVoteList(info.vote_json);
        this.setVoteBeginTime(info.vote_begin_time);
        this.setVoteEndTime(info.vote_end_time);
        // Days left are rounded up from the end time minus the server's local time. For example,
        // 36 hours left gives 1 whole day plus a positive remainder, so 2 days. Exactly 48 hours
        // gives 2. Zero or any negative span gives 0 or less and marks the vote ended.
        long duration = TimeHelper.convertTimestamp(info.vote_end_time).getTime()
                - TimeHelper.convertTimestamp(info.local_time_server).getTime();
        int remainDays = (int) (duration / (24 * 60 * 60 * 1000));
        if (duration % (24 * 60 * 60 * 1000) > 0) {
            remainDays++;
        }
        if (remainDays > 0) {
            this.setRemainDaysText("距离投票截止还有" + remainDays + "天");
        } else {
            this.setRemainDaysText("投票已结束");
            this.setVoteFinished(true);
            // An ended vote shows its results at once, with no animation, whether or not this user
            // voted.
            this.setItemsVoted(false);
        }
        this.setVoteLimit(info.vote_limit);
        this.setVotePersonTime(info.vote_person_time);
        // Uses the person count stored on the line above.
        this.setVotePersonText();
        this.setVoteType(info.vote_type);
    }

    /**
     * 点击投票后，判断是否可以投票
     */
    @Bindable
    public boolean isCanSumitVote() {
        return canSumitVote;
    }

    public void setCanSumitVote(boolean canSumitVote) {
        this.canSumitVote = canSumitVote;
        notifyPropertyChanged(57);
    }

    //取消投票后可否投票
    public void setCanSumitVote2() {
        int selectedCount = 0;
        for (VoteOption option : this.voteList) {
            if (option.hasSelected) {
                selectedCount++;
            }
        }
        if (selectedCount > 0) {
            // The field is written directly and then announced once below.
            this.canSumitVote = true;
        } else {
            canSumitVote = false;
        }
        notifyPropertyChanged(57);
    }

    /**
     * 帖子是否是图片投票
     */
    @Bindable
    public boolean isImageVote() {
        return imageVote;
    }

    public void setImageVote(boolean imageVote) {
        this.imageVote = imageVote;
        notifyPropertyChanged(255);
    }

    /**
     * 将投票选项设为已投票状态，并计算各选项的进度和百分比
     */
    private void setItemsVoted(boolean beAnimator) {
        // Marks every option as voted and computes its share of the stored total. Progress uses
        // integer division and percent uses doubles. For example, 1 vote out of 3 gives progress
        // 33 and a percent of 33.33… formatted by CountHelper.formatDouble2. A total of 0 gives 0
        // for both.
        for (VoteOption option : this.getVoteList()) {
            option.setHasVoted(true);
            option.setShowAnimator(beAnimator);
            double d;
            option.setVoteProgress(this.getVoteTotal() > 0 ? option.getVoteCount() * 100 / this.getVoteTotal() : 0);
            d = getVoteTotal() > 0 ? option.getVoteCount() * 100.0 / getVoteTotal() : 0;
            option.setVotePercent(CountHelper.formatDouble2(d) + "%");
        }
    }

    //提交投票
    public void votePost() {

        // Nothing is sent unless select has enabled submitting and no later deselect has cleared
        // it.
        if (!this.canSumitVote) {
            return;
        }

        // Selected ids are joined with commas and the trailing comma is cut, for example ids 3 and
        // 7 give "3,7".
        String voteIdList = "";
        for (VoteOption vo : voteList) {
            if (vo.hasSelected) {
                voteIdList += vo.getVoteId() + ",";
            }
        }
        if (voteIdList.length() > 0) {
            voteIdList = voteIdList.substring(0, voteIdList.length() - 1);
        } else {
            page.showMessage("没有投票选项");
        }
        Log.d("voted", "voteIdList:" + voteIdList);
        NetworkServiceApi.doVote(page, resouceID, voteIdList, new AbstractReqCallback<Void>() {
            @Override
            protected void onSuccess(Void data) {
                // On success the state is updated locally instead of reloading: voted flag set,
                // submit disabled, and one participant added.
                VoteDetailViewModel.this.setPostHasVoted(true);
                VoteDetailViewModel.this.setCanSumitVote(false);
                VoteDetailViewModel.this.setVotePersonTime(VoteDetailViewModel.this.getVotePersonTime() + 1);
                VoteDetailViewModel.this.setVotePersonText();
                // Each selected option adds one to its own count and one to the total, so a
                // multi-choice vote with two picks raises the total by 2 while the participant
                // count rises by 1.
                for (VoteOption vo : VoteDetailViewModel.this.getVoteList()) {
                    if (vo.hasSelected) {
                        vo.setIsVote(1);
                        VoteDetailViewModel.this.setVoteTotal(VoteDetailViewModel.this.getVoteTotal() + 1);
                        vo.setVoteCount(vo.getVoteCount() + 1);
                    }
                }
                // Percentages are recomputed from the new counts with animation, and the update
                // info is flagged so the change can be passed on when the screen is left.
                VoteDetailViewModel.this.setItemsVoted(true);
                VoteDetailViewModel.this.getDetailUpdateInfo().setHasUpdate(true);
            }

            @Override
            public void onFailure(ServiceException exception) {
                super.onFailure(exception);
            }
        });
    }

    /**
     * Only asks the page to open the voters view; no data is passed from here.
     */
    public void viewVoteUsers() {
        page.go("VoteDetailVoteUsers");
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
    public ObservableList<VoteOption> getVoteList() {
        return voteList;
    }

    /**
     * Rebuilds both the option list and the image list from the response and numbers options from
     * 1 in response order. Images are added only for options that have one. A gif image keeps its
     * source and size, and a long image is built from its small and original URLs. If any option
     * was already voted, results are shown without animation once the loop ends.
     */
    public void setVoteList(List<VoteDetailResponse.VoteContent> votes) {
        this.voteList.clear();
        this.voteImageList.clear();
        int index = 1;
        for (VoteDetailResponse.VoteContent d : votes) {
            VoteOption op = new VoteOption(d);
            op.setOptionIndex(index);
            if (d.img != null) {
                Image img = new Image(d.img.original, d.img.small);
                if ("gif".equals(d.img.file_type)) {
                    img = img.gif(d.img.src, d.img.small, d.img.original, new ImageSize().getImageSize(d.img.original));
                } else if ("img_long".equals(d.img.file_type)) {
                    img = img.longImage(d.img.small, d.img.original);
                }
                this.voteImageList.add(img);
            }
            this.voteList.add(op);
            // The outer class can read the inner class's private isVote field directly; any option
            // with a positive value counts as the user having voted on the post.
            if (!this.isPostHasVoted() && op.isVote > 0) {
                this.setPostHasVoted(true);
            }
            // One option with an image is enough to mark the whole vote as an image vote.
            if (!this.imageVote && d.img != null) {
                this.setImageVote(true);
            }
            index++;
        }
        if (this.isPostHasVoted()) {
            setItemsVoted(false);
        }

    }

    @Bindable
    public boolean isPostHasVoted() {
        return PostHasVoted;
    }

    public void setPostHasVoted(boolean postHasVoted) {
        PostHasVoted = postHasVoted;
        notifyPropertyChanged(382);
    }

    @Bindable
    public ItemBinding<CommentViewModel> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(ItemBinding<CommentViewModel> itemBinding) {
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
    public ItemBinding<ContentViewModel> getContentBinding() {
        return contentBinding;
    }

    public void setContentBinding(ItemBinding<ContentViewModel> contentBinding) {
        this.contentBinding = contentBinding;
        notifyPropertyChanged(97);
    }

    @Bindable
    public OnItemBind<VoteOption> getOnItemBind() {
        return onItemBind;
    }

    public void setOnItemBind(OnItemBind<VoteOption> onItemBind) {
        this.onItemBind = onItemBind;
        notifyPropertyChanged(356);
    }

    @Bindable
    public PageManager<CommentViewModel> getPageManager() {
        return pageManager;
    }

    public void setPageManager(PageManager<CommentViewModel> pageManager) {
        this.pageManager = pageManager;
        notifyPropertyChanged(364);
    }

    /**
     * One vote choice as shown in the list, with its own bindable selection, vote and result
     * state; it uses the enclosing view model's state to decide what a tap may do.
     */
    public class VoteOption extends BaseObservable {

        private int voteId;
        private String smallVoteImage;

        private int optionIndex;
        private String content;
        private String voteImage;
        private int isVote;
        private int voteCount;
        private int voteProgress;
        private String votePercent;
        private boolean hasSelected = false;
        private boolean hasVoted = false;
        private boolean showAnimator = false;

        /**
         * When the option has an image, its text is replaced by the image description, its large
         * URL is used for display, and its small URL is kept for matching in viewVoteImage.
         */
        public VoteOption(VoteDetailResponse.VoteContent data) {
            this.setVoteId(data.vote_id);
            this.setContent(data.content);
            if (data.img != null) {
                this.setSmallVoteImage(data.img.small);
                this.setVoteImage(data.img.large);
                this.setContent(data.img.description);
            }
            this.setIsVote(data.is_vote);
            this.setVoteCount(data.vote_count);
        }

        public int getVoteId() {
            return voteId;
        }

        public void setVoteId(int voteId) {
            this.voteId = voteId;
        }

        public String getSmallVoteImage() {
            return smallVoteImage;
        }

        public void setSmallVoteImage(String smallVoteImage) {
            this.smallVoteImage = smallVoteImage;
        }

        @Bindable
        public int getOptionIndex() {
            return optionIndex;
        }

        public void setOptionIndex(int optionIndex) {
            this.optionIndex = optionIndex;
            notifyPropertyChanged(359);
        }

        @Bindable
        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
            notifyPropertyChanged(96);
        }

        @Bindable
        public String getVoteImage() {
            return voteImage;
        }

        public void setVoteImage(String voteImage) {
            this.voteImage = voteImage;
        }

        @Bindable
        public int getIsVote() {
            return isVote;
        }

        public void setIsVote(int isVote) {
            this.isVote = isVote;
            notifyPropertyChanged(287);
        }

        @Bindable
        public int getVoteCount() {
            return voteCount;
        }

        public void setVoteCount(int voteCount) {
            this.voteCount = voteCount;
            notifyPropertyChanged(628);
        }

        @Bindable
        public int getVoteProgress() {
            return voteProgress;
        }

        public void setVoteProgress(int voteProgress) {
            this.voteProgress = voteProgress;
            notifyPropertyChanged(640);
        }

        @Bindable
        public String getVotePercent() {
            return votePercent;
        }

        public void setVotePercent(String votePercent) {
            this.votePercent = votePercent;
            notifyPropertyChanged(636);
        }

        @Bindable
        public boolean isHasSelected() {
            return hasSelected;
        }

        public void setHasSelected(boolean hasSelected) {
            this.hasSelected = hasSelected;
            notifyPropertyChanged(227);
        }

        @Bindable
        public boolean isHasVoted() {
            return hasVoted;
        }

        public void setHasVoted(boolean hasVoted) {
            this.hasVoted = hasVoted;
            notifyPropertyChanged(228);
        }

        @Bindable
        public boolean isShowAnimator() {
            return showAnimator;
        }

        public void setShowAnimator(boolean showAnimator) {
            this.showAnimator = showAnimator;
            notifyPropertyChanged(488);
        }

        /**
         * Taps do nothing after the post is voted or the vote has ended. Tapping a selected option
         * deselects it and rechecks whether anything is still selected. For vote type 1, all
         * options are cleared first, so only one stays selected; other types keep adding
         * selections.
         */
        public void select() {

            if (VoteDetailViewModel.this.isPostHasVoted() || VoteDetailViewModel.this.isVoteFinished()) {
                return;
            }

            if (this.hasSelected) {
                this.setHasSelected(false);
                VoteDetailViewModel.this.setCanSumitVote2();
                return;
            }
            // 单选投票时先清除其它选项
            if (VoteDetailViewModel.this.getVoteType() == 1) {
                for (VoteOption op : VoteDetailViewModel.this.getVoteList()) {
                    op.setHasSelected(false);
                }
            }
            this.setHasSelected(true);
            VoteDetailViewModel.this.setCanSumitVote(true);
        }

        /**
         * Finds this option's position in voteImageList by comparing small URLs. If none matches,
         * the index ends equal to the list size.
         */
        public void viewVoteImage() {
            // 页面跳转所携带的参数
            int index = 0;
            for (Image img : VoteDetailViewModel.this.voteImageList) {
                if (this.getSmallVoteImage().equals(img.smallUrl)) {
                    break;
                }
                index++;
            }
            // The page receives a three-element list: the start position, the full image list and
            // a true flag, in that order.
            List data = new ArrayList();
            data.add(index);
            data.add(VoteDetailViewModel.this.voteImageList);
            data.add(true);
            page.go("ViewImages", data, null);
        }

    }


}
