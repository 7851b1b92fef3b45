/*
 * Backs a post detail screen through data binding. It holds the post header fields, the post body
 * blocks, the paged comment list, a separate list of highlighted comments and the adopted answer
 * card, and it issues the network calls for likes, replies, deletes, moderation, sorting and font
 * size. Comment responses become CommentViewModel rows inside request callbacks; these rows are
 * merged into commentItems or commentItemsTop and announced through notifyPropertyChanged. The
 * inner CommentViewModel and ContentViewModel classes are non-static and read the outer page,
 * resouceID, circleId, postUserId and adoption state directly. circleId must be numeric and
 * detailUpdateInfo must be set before comment loads run, because load callbacks parse the one and
 * dereference the other. Posting a reply shares state with paging: replyInfo, canSendComment,
 * lastSendDate, listNewReplys and isScrollLastNew link a locally shown reply to the server copy
 * that later pages return.
 */
package com.mirovik.sdaccountkey.business.circle.detail;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.mirovik.bender.binding.IOnItemClick2;
import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.business.circle.SmallImagesViewModel;
import com.mirovik.sdaccountkey.business.circle.subject.ItemContent;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.common.recyclerview.PageManagerBase;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.mirovik.sdaccountkey.model.CommentList;
import com.mirovik.sdaccountkey.model.PostDetailContent;
import com.mirovik.sdaccountkey.model.PublishResponse;
import com.mirovik.sdaccountkey.model.ShareInfo;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.mirovik.sdaccountkey.ui.WebViewActivity;
import com.mirovik.sdaccountkey.ui.circle.detail.DeleteReasonDialog;
import com.mirovik.sdaccountkey.ui.common.util.CountHelper;
import com.mirovik.sdaccountkey.ui.common.util.DialogHelper;
import com.mirovik.sdaccountkey.ui.common.widget.img.PhotoItem;
import com.quararex.mcommon.support.image.Image;
import com.quararex.mcommon.support.image.ImageSize;
import com.quararex.mcommon.util.ContextUtil;
import com.quararex.mcommon.util.StringUtil;
import com.quararex.mcommon.util.TimeHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Navigation and dialogs go through the inherited page object. page.go takes a string route key
 * plus an optional argument and callback. page.showDialog and showOptionDialog present
 * confirmations and menus, and the chosen menu item is handed back to the listeners in this class.
 */
public class DetailBaseViewModel extends PageWrapper {

    // 删除
    protected static final String ITEM_DELETE = "删除";
    // 禁言
    protected static final String ITEM_GAG = "禁言";
    // 复制
    protected static final String ITEM_COPY = "复制";
    // 举报
    protected static final String ITEM_ISSUE = "举报";
    // 设为精华
    protected static final String ITEM_ESSENCE = "设为精华";
    // 调整字号
    protected static final String ITEM_AJUST = "调整字号";
    //回复
    protected static final String ITEM_REPLY = "回复";
    //收藏
    protected static final String ITEM_FAVORITE = "收藏";
    //取消收藏
    protected static final String ITEM_FAVORITE_UNDO = "取消收藏";
    //屏蔽
    protected static final String ITEM_SHIELD = "屏蔽";
    //隐藏
    protected static final String ITEM_HIDE = "隐藏";
    //显示
    protected static final String ITEM_SHOW = "显示";

    //设为精彩评论
    protected static final String ITEM_TOP_REPLY = "设为精彩评论";
    //取消精彩评论
    protected static final String ITEM_DELETE_BEST = "取消精彩评论";
    //开启评论
    protected static final String ITEM_ALLOW_COMMENT = "开启评论";
    //禁止评论
    protected static final String ITEM_DISABLE_COMMENT = "禁止评论";
    //无效的显示状态为隐藏
    public static final int INACTIVATE_STATE_HIDDEN = 5;

    protected boolean hasProcessed = true;

    protected Drawable drawableLabelWorld;

    /**
     * isCommentAllowed is checked against these two values in different ways. The reply methods
     * block only on 0, and initReplyHint treats only 0 as disabled. setCommentMenu adds neither
     * toggle item for any value other than 0 or 1.
     */
    private static final int COMMENT_ALLOWED = 1;
    private static final int COMMENT_NOT_ALLOWED = 0;
    private int isCommentAllowed = COMMENT_ALLOWED;

    /**
     * This public field has a bindable getter, so assigning it directly skips the change
     * notification that setLoadComplete sends.
     */
    public boolean loadComplete = false;

    @Bindable
    public String getHolderImage() {
        return holderImage;
    }

    public void setHolderImage(String holderImage) {
        this.holderImage = holderImage;
        // Each setter reports its change with a fixed integer property id. A bound view re-reads a
        // @Bindable getter only when that getter's own id is sent. Setters that send nothing, such
        // as setIsOfficial, setIsStarter and setTotalCommentCount, change the field without
        // refreshing the screen.
        notifyPropertyChanged(240);
    }

    public String holderImage;

    @Bindable
    public boolean isLoadComplete() {
        return loadComplete;
    }

    public void setLoadComplete(boolean loadComplete) {
        this.loadComplete = loadComplete;
        notifyPropertyChanged(316);
    }

    public String getContentSummary() {
        return contentSummary;
    }

    public void setContentSummary(String contentSummary) {
        this.contentSummary = contentSummary;
    }

    public String contentSummary;

    @Bindable
    public int getIsCommentAllowed() {
        return isCommentAllowed;
    }

    /**
     * The reply hint is recomputed before the notification, so the input box text changes together
     * with the flag. The allow-comment and disable-comment menu actions both take this path.
     */
    public void setIsCommentAllowed(int isCommentAllowed) {
        this.isCommentAllowed = isCommentAllowed;
        initReplyHint();
        notifyPropertyChanged(271);
    }

    //inactive=0正常、5是已隐藏
    protected int inactive = 0;

    public int getInactive() {
        return inactive;
    }

    /**
     * This is a plain field update with no notification. The menu reads inactive each time it is
     * built, and setInactive(List) checks it against the literal 5, which is the same value as
     * INACTIVATE_STATE_HIDDEN.
     */
    public void setInactive(int inactive) {
        this.inactive = inactive;
    }

    //是否精华
    private int isBest;

    @Bindable
    public int getIsBest() {
        return isBest;
    }

    /**
     * rightButtonClick offers the highlight item only while isBest differs from 1.
     * setResouceEssence sets it to 1 after the server accepts.
     */
    public void setIsBest(int isBest) {
        this.isBest = isBest;
        notifyPropertyChanged(268);
    }


    /**
     * Read when the right-hand menu is built for post types 1 and 3. A value of 0 adds the
     * favorite item, 1 adds the remove-favorite item, and any other value adds neither.
     */
    private int isCollect;

    public int getIsCollect() {
        return isCollect;
    }

    /**
     * Not announced to binding. The favorite handlers call it after a successful request, so the
     * next menu shows the opposite action.
     */
    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    //是否加载数据（加载完成此页面）
    private boolean dataLoaded = false;

    @Bindable
    public boolean isDataLoaded() {
        return dataLoaded;
    }

    public void setDataLoaded(boolean dataLoaded) {
        this.dataLoaded = dataLoaded;
        notifyPropertyChanged(147);
    }

    private int viewType = 0;

    @Bindable
    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        notifyPropertyChanged(623);
    }

    // 贴子类型，4 为问答帖
    private int postType;

    @Bindable
    public int getPostType() {
        return postType;
    }

    /**
     * Changing the type does not recompute replyHint or showCommentCount, although both branch on
     * type 4. Call initReplyHint and setShowCommentCount afterwards for those labels to follow the
     * new type.
     */
    public void setPostType(int postType) {
        this.postType = postType;
        notifyPropertyChanged(387);
    }

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    /**
     * Every comment list request passes this through Integer.parseInt, so it must stay a decimal
     * integer string. A non-numeric or null value throws when the list loads.
     */
    protected String circleId = "0";

    private int isGod;

    @Bindable
    public int getIsGod() {
        return isGod;
    }

    public void setIsGod(int isGod) {
        this.isGod = isGod;
        notifyPropertyChanged(273);
    }

    private boolean isPostAdmin;

    @Bindable
    public boolean getIsPostAdmin() {
        return isPostAdmin;
    }

    public void setPostAdmin(boolean postAdmin) {
        isPostAdmin = postAdmin;
        notifyPropertyChanged(278);
    }

    private int isCirclemaster;

    @Bindable
    public int getIsCirclemaster() {
        return isCirclemaster;
    }

    public void setIsCirclemaster(int isCirclemaster) {
        this.isCirclemaster = isCirclemaster;
        notifyPropertyChanged(270);
    }

    private int isOfficial;

    @Bindable
    public int getIsOfficial() {
        return isOfficial;
    }

    public void setIsOfficial(int isOfficial) {
        this.isOfficial = isOfficial;
    }

    private int isStarter;

    @Bindable
    public int getIsStarter() {
        return isStarter;
    }

    public void setIsStarter(int isStarter) {
        this.isStarter = isStarter;
    }

    /**
     * The post id, sent with every request this class makes, including comments, likes, delete,
     * hide, favorite, reporting and sharing. It starts empty and must be filled before data loads.
     */
    protected String resouceID = "";

    @Override
    public void finish() {
        page.finish();
    }

    private String postUserId;

    @Bindable
    public String getPostUserId() {
        return postUserId;
    }

    public void setPostUserId(String postUserId) {
        this.postUserId = postUserId;
        notifyPropertyChanged(388);
    }

    /**
     * Read only by CommentViewModel.isNotAdoptedShowIcon. On that path a viewer who passes
     * checkPostAdmin sees the accept icon only while this is true.
     */
    private boolean TwoDaysLater;

    public boolean isTwoDaysLater() {
        return TwoDaysLater;
    }

    public void setTwoDaysLater(boolean twoDaysLater) {
        TwoDaysLater = twoDaysLater;
    }

    //右侧按钮显示文字
    private String rightButtonText = "";

    @Bindable
    public String getRightButtonText() {
        return rightButtonText;
    }

    public void setRightButtonText(String rightButtonText) {
        this.rightButtonText = rightButtonText;
        notifyPropertyChanged(463);
    }

    //所采纳的评论
    private int commentAdoptedId = 0;

    @Bindable
    public int getCommentAdoptedId() {
        return commentAdoptedId;
    }

    /**
     * Each CommentViewModel built from a response copies this value into its askCommentAdoptedId
     * in its constructor. It must therefore be set before comment pages are converted, or the rows
     * will show the wrong accept state.
     */
    public void setCommentAdoptedId(int commentAdoptedId) {
        this.commentAdoptedId = commentAdoptedId;
        notifyPropertyChanged(83);
    }

    //是否含有最佳评论

    private boolean hasAdopted = false;

    @Bindable
    public boolean isHasAdopted() {
        return hasAdopted;
    }

    /**
     * The accept-icon rule of each row reads this flag, and acceptAsk does nothing once it is
     * true. Rows already built only reflect a change after setShowAcceptIcon is called on them.
     */
    public void setHasAdopted(boolean hasAdopted) {
        this.hasAdopted = hasAdopted;
        notifyPropertyChanged(217);
    }

    //最佳评论对象
    private CommentViewModel adoptedCommentObject = new CommentViewModel();

    @Bindable
    public CommentViewModel getAdoptedCommentObject() {
        return adoptedCommentObject;
    }

    /**
     * Replaces the card with the instance as given, unlike setAdoptedCommentObject2, which builds
     * a decorated copy.
     */
    public void setAdoptedCommentObject(CommentViewModel adoptedCommentObject) {
        this.adoptedCommentObject = adoptedCommentObject;
        notifyPropertyChanged(25);
    }

    /**
     * Builds the adopted answer card from the chosen row. The values are copied onto a new model,
     * so the card's text and title can differ from the row in the list. The card gets the answer
     * label drawable before its content, a title of 来自 plus the nickname plus 的回答 ("answer from"
     * that user), and an image strip margin of 32. The answer author's user id goes out through
     * setAdoptUserId before the card itself is announced.
     */
    public void setAdoptedCommentObject2(CommentViewModel adoptedCommentObject) {
        CommentViewModel commentViewModel = new CommentViewModel();
        commentViewModel.setCommentViewModel(adoptedCommentObject);
        commentViewModel.getSmallImagesViewModel().setMarginLeftHead(32);
        commentViewModel.setContent3(new PostDetailCommon(page.getApplicationContext()).addDrawable(R.drawable.label_world_answer, commentViewModel.getContent()));
        commentViewModel.setNickName("来自" + commentViewModel.getNickName() + "的回答");
        setAdoptUserId(commentViewModel.getUserId());
        this.adoptedCommentObject = commentViewModel;
        notifyPropertyChanged(25);
    }

    /**
     * Collects changes made on this screen: reply count, adoption, a deleted answer and a
     * has-update flag. It is dereferenced without a null check in reply, delete, accept and
     * list-load callbacks, so it must be set before any of them run.
     */
    private DetailUpdateInfo detailUpdateInfo;

    public DetailUpdateInfo getDetailUpdateInfo() {
        return detailUpdateInfo;
    }

    public void setDetailUpdateInfo(DetailUpdateInfo detailUpdateInfo) {
        this.detailUpdateInfo = detailUpdateInfo;
    }

    /**
     * Toggles the card first, then the first list row with the same comment id. Each toggle sends
     * its own like or unlike request, based on that model's own isLike value. The list row is
     * reached through likeComment directly, so its commentLikeing guard is not consulted.
     */
    public void likeAdoptedCommentClick() {
        likeAdoptedComment();
        for (CommentViewModel model : getCommentItems()) {
            if (model.getCommentId() == adoptedCommentObject.getCommentId()) {
                model.likeComment();
                break;
            }
        }
    }

    /**
     * The card's isLike chooses the request: 0 sends a like, and any other value sends an unlike.
     * State changes only after the server succeeds; on failure the default handler runs and the
     * card stays unchanged. For example, isLike 0 with countLike 5 becomes isLike 1 with countLike
     * 6, and the shown count is the CountHelper text for 6. An unlike at 0 stays at 0 because
     * setCountLike clamps negatives.
     */
    public void likeAdoptedComment() {
        if (adoptedCommentObject.getIsLike() == 0) {

            NetworkServiceApi.likeComment(page, adoptedCommentObject.getCommentId(), resouceID, adoptedCommentObject.getParentId(), new AbstractReqCallback<Void>() {
                @Override
                protected void onSuccess(Void result) {
                    adoptedCommentObject.setIsLike(1);
                    adoptedCommentObject.setCountLike(adoptedCommentObject.getCountLike() + 1);
                    adoptedCommentObject.setCountLikeSee(adoptedCommentObject.getCountLike());
                }

                @Override
                public void onFailure(ServiceException exception) {
                    super.onFailure(exception);
                }
            });

        } else {
            NetworkServiceApi.unlikeComment(page, adoptedCommentObject.getCommentId(), resouceID, adoptedCommentObject.getParentId(), new AbstractReqCallback<Void>() {
                @Override
                protected void onSuccess(Void result) {
                    adoptedCommentObject.setIsLike(0);
                    adoptedCommentObject.setCountLike(adoptedCommentObject.getCountLike() - 1);
                    adoptedCommentObject.setCountLikeSee(adoptedCommentObject.getCountLike());
                }

                @Override
                public void onFailure(ServiceException exception) {
                    super.onFailure(exception);
                }
            });
        }
    }

    //楼主昵称
    private String nickName = "";

    @Bindable
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        notifyPropertyChanged(350);
    }

    //楼主头像
    private String frescoUrl = "";

    @Bindable
    public String getFrescoUrl() {
        return frescoUrl;
    }

    public void setFrescoUrl(String frescoUrl) {
        this.frescoUrl = frescoUrl;
        notifyPropertyChanged(198);
    }

    private String title;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(560);
    }

    //标题(带图表）
    private SpannableString spanTitle = new SpannableString("");

    @Bindable
    public SpannableString getSpanTitle() {
        return spanTitle;
    }

    /**
     * setResouceEssence passes the current value back through PostDetailCommon.addDrawable. The
     * spanned title, not the plain title, is therefore the input when a label is added.
     */
    public void setSpanTitle(SpannableString spanTitle) {
        this.spanTitle = spanTitle;
        notifyPropertyChanged(526);
    }

    //帖子阅读
    private String countReadSee;

    @Bindable
    public String getCountReadSee() {
        return countReadSee;
    }

    public void setCountReadSee(String countReadSee) {
        this.countReadSee = countReadSee;
        notifyPropertyChanged(120);
    }

    //帖子回复
    private String countReplySee;

    private int countLike;

    public int getCountLike() {
        return countLike;
    }

    /**
     * Negative counts are stored as 0, so 3 stays 3 and -1 becomes 0.
     */
    public void setCountLike(int countLike) {
        this.countLike = countLike < 0 ? 0 : countLike;
    }

    //帖子点赞
    private String countLikeSee;

    @Bindable
    public String getCountLikeSee() {
        return countLikeSee;
    }

    /**
     * Takes the raw number and stores the CountHelper display string, so the bound text is the
     * formatted form.
     */
    public void setCountLikeSee(int countLikeSee) {
        this.countLikeSee = CountHelper.count2See(countLikeSee);
        notifyPropertyChanged(116);
    }

    @Bindable
    public String getCountReplySee() {
        return countReplySee;
    }

    public void setCountReplySee(String countReplySee) {
        this.countReplySee = countReplySee;
        notifyPropertyChanged(122);
    }

    private String showAmount;

    @Bindable
    public String getShowAmount() {
        return showAmount;
    }

    public void setShowAmount(String showAmount) {
        this.showAmount = showAmount;
        notifyPropertyChanged(487);
    }

    private String promoteImage;

    @Bindable
    public String getPromoteImage() {
        return promoteImage;
    }

    public void setPromoteImage(String promoteImage) {
        this.promoteImage = promoteImage;
        notifyPropertyChanged(397);
    }

    //正序倒序切换按钮
    private String sortName = "正序";

    @Bindable
    public String getSortName() {
        return sortName;
    }

    /**
     * sort() writes this label together with sortType, which keeps the label and the requested
     * order paired.
     */
    public void setSortName(String sortName) {
        this.sortName = sortName;
        notifyPropertyChanged(522);
    }

    // 排序类型：1-倒序 2-正序
    private int sortType = 2;

    @Bindable
    public int getSortType() {
        return sortType;
    }

    /**
     * Sent as the order parameter of both the paged comment request and the highlighted comment
     * request. Changing it alone does not reload anything; sort() follows it with a page-level
     * reload.
     */
    public void setSortType(int sortType) {
        this.sortType = sortType;
        notifyPropertyChanged(524);
    }

    //评论or 回答
    private String showCommentCount = "";

    @Bindable
    public String getShowCommentCount() {
        return showCommentCount;
    }

    /**
     * The label word is 回答 (answers) for type 4 posts and 评论 (comments) otherwise. A positive
     * count is appended in CountHelper form, so type 4 with 12 gives 回答 followed by the text for
     * 12. A count of 0 or below shows the word alone. postType is read at call time, so a later
     * type change needs another call.
     */
    public void setShowCommentCount(int count) {
        String commentText = getPostType() == 4 ? "回答" : "评论";
        showCommentCount = count > 0 ? commentText + CountHelper.count2See(count) : commentText;
        notifyPropertyChanged(494);
    }

    /**
     * Opens the profile screen through the UserHomeInfo route, with the given id as argument.
     */
    public void viewUserInfo(String userId) {
        page.go("UserHomeInfo", userId, null);
    }

    /**
     * Logs the analytics event before opening the post author's profile. userNameClick does the
     * same under its own event name.
     */
    public void userPhotoClick() {
        PvLog.onEvent("Details_userphoto");
        viewUserInfo(postUserId);
    }

    public void userNameClick() {
        PvLog.onEvent("Details_username");
        viewUserInfo(postUserId);
    }

    /**
     * Every load, reply and delete path updates this together with showCommentCount. Its setter
     * sends no notification, so the visible number comes from showCommentCount.
     */
    private int totalCommentCount = 0;

    private boolean refreshLoaded = false;

    @Bindable
    public int getTotalCommentCount() {
        return totalCommentCount;
    }

    public void setTotalCommentCount(int totalCommentCount) {
        this.totalCommentCount = totalCommentCount;
    }

    /**
     * The initial load fetches only the highlighted comments. The regular list is requested
     * through pageLoadListener.
     */
    @Override
    protected void initData() {
        loadCommentListTop();
    }

    /**
     * Reports that the post was read. The result is ignored, and failures fall to the default
     * handler.
     */
    private void readInfo() {
        NetworkServiceApi.readResource(page, resouceID, new AbstractReqCallback<Void>() {
            @Override
            protected void onSuccess(Void result) {

            }
        });
    }

    /**
     * Asks the hosting page to reload the whole detail through the PostDetailRefreshAll route.
     * pageLoadListener calls this on each refresh.
     */
    public void refrehData() {
        page.go("PostDetailRefreshAll");
    }

    //帖子类型
    @Bindable
    public boolean getIsAskPost() {
        return isAskPost;
    }

    public void setIsAskPost(boolean isAskPost) {
        this.isAskPost = isAskPost;
        notifyPropertyChanged(266);
    }

    /**
     * Controls whether rows can show the accept-answer icon at all. In the long-press menus it
     * also decides whether a comment accepted by checkIsPostMan gets a delete item without admin
     * rights.
     */
    private boolean isAskPost = false;

    @Bindable
    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
        notifyPropertyChanged(441);
    }

    public void setReplyHint(String replyHint) {
        this.replyHint = replyHint;
        notifyPropertyChanged(444);
    }

    private String replyContent = "";

    @Bindable
    public String getReplyHint() {
        return replyHint;
    }

    /**
     * Default hint text. initReplyHint recomputes it from isCommentAllowed and postType.
     */
    private String replyHint = "回复楼主";

    @Bindable
    public int getReplyCommentId() {
        return replyCommentId;
    }

    public void setReplyCommentId(int replyCommentId) {
        this.replyCommentId = replyCommentId;
        notifyPropertyChanged(439);
    }

    /**
     * A value of 0 means the next reply targets the post, and a positive value is the id of the
     * comment being answered. loadCommentList also uses it to find the row to scroll to, and
     * non-refresh loads may use it as the start floor.
     */
    private int replyCommentId = 0;

    /**
     * Nickname of the comment being answered. It is passed into a new ReplyInfo together with the
     * target id.
     */
    private String replyCommentNickName = "";

    //用于向上加载评论
    private int returnPageLastidForward;

    public int getReturnPageLastidForward() {
        return returnPageLastidForward;
    }

    /**
     * Cursor for loading comments above the first shown row. It is taken from
     * return_page_lastid_forward and sent as the cursor by loadUpCommentsAll, where a value of 0
     * switches on the floor cut-off.
     */
    public void setReturnPageLastidForward(int returnPageLastidForward) {
        this.returnPageLastidForward = returnPageLastidForward;
    }

    private int currentPageIndex;

    public int getCurrentPageIndex() {
        return currentPageIndex;
    }

    public void setCurrentPageIndex(int currentPageIndex) {
        this.currentPageIndex = currentPageIndex;
    }

    /**
     * Controls the load-earlier comments control. A jump-to-comment load turns it on when it
     * starts above floor 2. Refresh and sort turn it off, and so does an earlier-comments load
     * that reaches floor 2 or returns a short page.
     */
    private boolean viewUpLoadMore = false;

    @Bindable
    public boolean isViewUpLoadMore() {
        return viewUpLoadMore;
    }

    public void setViewUpLoadMore(boolean viewUpLoadMore) {
        this.viewUpLoadMore = viewUpLoadMore;
        notifyPropertyChanged(624);
    }

    /**
     * Aims the reply at the tapped comment. It stores the comment's id and nickname and sets the
     * hint to 回复 ("reply") plus the nickname, then runs the same checks as replying to the post.
     */
    public void onItemClickForReply(CommentViewModel model) {
        setReplyCommentId(model.getCommentId());
        setReplyHint("回复" + model.getNickName());
        replyCommentNickName = model.getNickName();
        showReply();
    }

    /**
     * 禁言
     */
    public void showGagDialog(final String gagUserId) {

        // Offers four mute durations, and their labels are parsed back into minutes by unit
        // suffix. 小时 (hours) multiplies by 60, and 天 (days) multiplies by 24 and then 60. So 6小时
        // gives 360, 1天 gives 1440, 3天 gives 4320 and 7天 gives 10080.
        List<Object> list = new ArrayList<Object>();
        list.add("6小时");
        list.add("1天");
        list.add("3天");
        list.add("7天");

        // The dialog title asks for a mute duration, and the cancel callback does nothing.
        page.showOptionDialog("选择禁言时间", list, new IOnItemClick2<Object>() {
            @Override
            public void click(int position, Object item) {
                int timeMinute = 0;
                if (item.toString().contains("小时")) {
                    timeMinute = Integer.parseInt(item.toString().replaceAll("小时", "")) * 60;
                } else if (item.toString().contains("天")) {
                    timeMinute = Integer.parseInt(item.toString().replaceAll("天", "")) * 24 * 60;
                } else if (item.toString().contains("分钟")) {
                    timeMinute = Integer.parseInt(item.toString().replaceAll("分钟", ""));
                }

                // Sends the chosen minutes for the given user along with the fixed argument 2.
                // Success shows a "muted" message, and failure uses the default handler.
                NetworkServiceApi.adminCloseUser(page, gagUserId, timeMinute, 2, new AbstractReqCallback<Void>() {
                    @Override
                    protected void onSuccess(Void result) {
                        page.showMessage("禁言成功！");
                    }

                    @Override
                    public void onFailure(ServiceException exception) {
                        super.onFailure(exception);
                    }
                });
            }
        }, new OnClickCallback() {
            @Override
            public void onClick() {

            }
        });

    }

    /**
     * 显示回复对话框
     */
    public void showReply() {
        //已实名验证
        if (Session.getRealInfo().status == 1) {
            // Users whose real-info status is 1 reach the reply dialog only while comments are
            // allowed; when comments are disabled the tap does nothing. Users with any other
            // status are sent to the RealInfoEdit screen instead.
            if (isCommentAllowed != COMMENT_NOT_ALLOWED) {
                showReplyReal();
            }
        } else {
            page.go("RealInfoEdit");
        }
    }

    /**
     * 显示回复对话框
     */
    public void showReplyReal() {
        // A new reply is refused while the previous one still has no comment id. canSendComment
        // turns false after a publish. It turns true again when polling sees the id, or when the
        // list is refreshed or re-sorted.
        PvLog.onEvent("Details_reply_landlord");
        if (!canSendComment) {
            page.showMessage("休息一会，评论发表中");
            return;
        }

        // 没有未发送的草稿时重新生成回复信息
        if (replyInfo == null || ((replyInfo.getContent() == null || replyInfo.getContent().length() == 0) && (replyInfo.getImageList().size() == 0 || replyInfo.getImageList().get(0).url == null))) {
            // A draft that has text, or a first image with a URL, is kept so reopening the dialog
            // restores it; otherwise a fresh ReplyInfo is made. A reply to a comment carries that
            // comment's id and nickname. A reply to the post passes 1 in place of a comment id.
            if (getReplyCommentId() > 0) {
                replyInfo = new ReplyInfo(resouceID, getReplyCommentId(), replyCommentNickName, getPostType());
            } else {
                replyInfo = new ReplyInfo(resouceID, 1, null, getPostType());
            }
        }

        // The dialog hands back a PublishResponse. A missing response or guid means nothing was
        // published: an empty draft resets the target and hint, and a non-empty draft stays for
        // next time. Audit status 2 or 9 clears the draft without showing a row. Any other status
        // shows the reply at once as a local row.
        page.go("DialogPostDetailReply", replyInfo, new ICallback() {
            @Override
            public void callback(Object result) {
                PublishResponse response = (PublishResponse) result;
                if (response == null || response.guid == null) {
                    if (replyInfo != null && (replyInfo.getContent() == null || replyInfo.getContent().length() == 0) && (replyInfo.getImageList().size() == 0 || replyInfo.getImageList().get(0).url == null)) {
                        setReplyCommentId(0);
                        initReplyHint();
                    }
                } else if (response.audit_status != 2 && response.audit_status != 9) {
                    // The count is raised locally instead of reloading, and the change is flagged
                    // in detailUpdateInfo. For example, 12 replies become 13, and the label is
                    // rebuilt from 13.
                    getDetailUpdateInfo().setReplyCount(getDetailUpdateInfo().getReplyCount() + 1);
                    getDetailUpdateInfo().setHasUpdate(true);
                    setTotalCommentCount(getDetailUpdateInfo().getReplyCount());
                    setShowCommentCount(getDetailUpdateInfo().getReplyCount());
                    // The server's publish time. While canSendComment is false, loadCommentList
                    // drops the last own comment in the page created at or after this time, so the
                    // local row is not shown twice.
                    lastSendDate = response.guid_time;
                    if (replyInfo != null) {
                        // The local row carries the guid for polling and comment id -1 until the
                        // server assigns one. After the row is appended, the draft and target are
                        // reset, sending is blocked and polling starts. isScrollLastNew makes the
                        // next page load return nothing, and the view then scrolls to the new last
                        // row, whose position is the list size.
                        CommentViewModel model = getLastNewReply(replyInfo);
                        model.guid = response.guid;
                        model.setCommentId(-1);
                        addCommentItem(model);
                        setReplyCommentId(0);
                        initReplyHint();
                        replyInfo = null;
                        canSendComment = false;
                        refreshFloor(response.guid);
                        isScrollLastNew = true;
                        page.go("ScrollToPositionForNew", getCommentItems().size(), null);
                    }
                } else {
                    setReplyCommentId(0);
                    initReplyHint();
                    replyInfo = null;
                }
            }
        });
    }

    public boolean isFinishLoop() {
        return finishLoop;
    }

    /**
     * Setting this to true stops refreshFloor at its next attempt, including retries already
     * queued on a handler.
     */
    public void setFinishLoop(boolean finishLoop) {
        this.finishLoop = finishLoop;
    }

    private boolean finishLoop = false;

    /**
     * Polls the publish status for the row holding this guid. When the server reports a positive
     * comment id, the row gets that id, a floor label of the id followed by 楼, a recomputed accept
     * icon and an entry in listNewReplys, and sending is allowed again. Otherwise the check
     * repeats after 3 seconds. When no row holds the guid, nothing is rescheduled.
     */
    private void refreshFloor(final String guid) {

        if (finishLoop) {
            return;
        }
        NetworkServiceApi.getCommentStatus(page.getTag(), guid, new AbstractReqCallback<PublishResponse>() {
            @Override
            protected void onSuccess(PublishResponse result) {
                for (CommentViewModel model : getCommentItems()) {
                    // Rows from the server have an empty guid, so only local placeholder rows can
                    // match here.
                    if (guid == null || !guid.equals(model.guid)) continue;

                    if (result.comment_id > 0) {
                        canSendComment = true;
                        model.setCommentId(result.comment_id);
                        model.setFloorName(result.comment_id + "楼");
                        model.setShowAcceptIcon();
                        listNewReplys.add(result.comment_id);
                    } else {
                        // A new Handler() with no argument binds to the calling thread's Looper,
                        // so this callback has to run on a thread that has one.
                        Handler handler = new Handler();
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                refreshFloor(guid);
                            }
                        };
                        // 还没有楼层号，延迟3秒后继续查询
                        handler.postDelayed(runnable, 3 * 1000);
                    }
                    break;
                }
            }

            // A failed status check is retried every 3 seconds, with no limit other than
            // finishLoop.
            @Override
            public void onFailure(ServiceException exception) {
                super.onFailure(exception);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshFloor(guid);
                    }
                }, 3 * 1000);
            }
        });
    }


    private void removeDuplicate(int commentId) {
        for (Integer newComment : listNewReplys) {
            if (newComment == commentId) {
                // 移除自定义的
                for (CommentViewModel model : getCommentItems()) {
                    if (commentId == model.getCommentId() && (model.guid == null || model.guid.length() == 0)) {
                        listNewReplys.remove(newComment);
                        getCommentItems().remove(model);
                        break;
                    }
                }
            }
        }
    }

    /**
     * A one-shot flag set after posting. loadCommentList consumes it by answering the next page
     * request with an empty list and the unchanged cursor, without making a network call.
     */
    private boolean isScrollLastNew = false;

    /**
     * Builds the local row for a just-published reply from the session user and the draft. The row
     * gets the floor label 发表中… ("publishing"), the current time, zero likes, role badges, the
     * draft's text and images, and a quoted parent when the replied comment is loaded. The caller
     * sets guid and id and appends the row.
     */
    private CommentViewModel getLastNewReply(ReplyInfo replyInfo) {
        CommentViewModel model = new CommentViewModel();

        // Without a session user, the row has no name, avatar or user id.
        if (Session.getUserInfo() != null) {
            if (Session.getUserInfo().headpic != null)
                model.setHeadPic(Session.getUserInfo().headpic.small);
            model.setNickName(Session.getUserInfo().nickname);
            model.setUserId(Session.getUserInfo().user_id);
            // Marks the row as coming from the post author when the session user id equals
            // postUserId.
            model.setIsStarter(Session.getUserInfo().user_id.equals(getPostUserId()) ? 1 : 0);
        }

        model.setFloorName("发表中…");
        Date currentTime = new Date();
        // Local time in yyyy-MM-dd HH:mm:ss form. It becomes lastSendDate only when the server
        // gave no time; otherwise it only feeds the displayed time.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = formatter.format(currentTime);

        if (StringUtil.isEmpty(lastSendDate))
            lastSendDate = dateString;

        model.setCreateTime(TimeHelper.toMessageTimeString(dateString));
        model.setCountLike(0);
        model.setCountLikeSee(0);

        // Role badges come from the current user's roles and are left at 0 for a super admin.
        if (!CommonMethod.isSuperAdmin()) {
            model.setIsOfficial(CommonMethod.isCircleAdmin());
            model.setIsMaster(CommonMethod.isMaster());
            model.setIsGod(CommonMethod.isGod());
        }
        // setContent2 cannot take null, so missing draft text becomes an empty string.
        if (replyInfo.getContent() != null) {
            model.setContent2(replyInfo.getContent());
        } else {
            model.setContent2("");
        }

        // Photos without a URL are skipped. Each photo's tag must hold the uploaded image model,
        // and its file type picks the URLs. img_long uses middle for the large view and original
        // as source, gif uses large and src, and any other type uses original for both. This
        // matches how the CommentViewModel constructor reads server images.
        if (replyInfo.getImageList().size() > 0) {
            for (PhotoItem item : replyInfo.getImageList()) {
                if (item == null || StringUtil.isEmpty(item.url)) {
                    continue;
                }
                model.getSmallImagesViewModel().setViewBigImage(true);
                model.getSmallImagesViewModel().setMarginLeftHead(50);
                model.setHasImage(true);
                model.getSmallImagesViewModel().addSmallImageUrls(item.smallUrl);

                com.mirovik.sdaccountkey.model.Image image = (com.mirovik.sdaccountkey.model.Image) item.getTag();
                model.getSmallImagesViewModel().addImageType(image.file_type);
                if ("img_long".equals(image.file_type)) {
                    model.getSmallImagesViewModel().addLargeImageUrls(image.middle);
                    model.getSmallImagesViewModel().addGifImageSrc(image.original);
                } else if ("gif".equals(image.file_type)) {
                    model.getSmallImagesViewModel().addLargeImageUrls(image.large);
                    model.getSmallImagesViewModel().addGifImageSrc(image.src);
                } else {
                    model.getSmallImagesViewModel().getLargeImageUrls().add(image.original);
                    model.getSmallImagesViewModel().addGifImageSrc(image.original);
                }
            }
        }

        // The quoted parent is searched for only among loaded rows. If the replied comment is not
        // in commentItems, the row shows no quote.
        if (replyInfo.getParent_id() > 0) {
            for (CommentViewModel commentViewModel : getCommentItems()) {
                if (commentViewModel.commentId == replyInfo.getParent_id()) {
                    model.setReplyCommentViewModel(new ReplyCommentViewModel(commentViewModel));
                    model.setHasReply(true);
                }
            }
        }

        return model;
    }

    /**
     * Publish time of the latest reply. loadCommentList compares it through
     * CommonMethod.compareDate against each own comment's raw create time.
     */
    private String lastSendDate;
    /**
     * False from a publish until polling gets an id, or until a refresh or re-sort resets it.
     * While false, it blocks both new replies and comment likes.
     */
    private boolean canSendComment = true;
    private ObservableList<ItemContent> replyContentList = new ObservableArrayList<>();
    public ObservableList<ItemContent> getReplyContentList() { return replyContentList; }

    // 回复信息保存
    private ReplyInfo replyInfo;
    /**
     * Ids of own replies whose local rows have already received real ids. Page loads skip one
     * server row per listed id and remove that id, so each local row suppresses one duplicate.
     * Refresh and sort clear the list.
     */
    private List<Integer> listNewReplys = new ArrayList<>();

    /**
     * On refresh or sort, the duplicate list and the send lock are reset before loading. A refresh
     * also reloads the highlighted comments and asks the page to reload the whole detail. The
     * pager supplies the cursor and the callback that loadCommentList must complete.
     */
    public PageManager.PageLoadListener pageLoadListener = new PageManager.PageLoadListener<CommentViewModel>() {
        @Override
        public void pageLoad(boolean isRefresh, int pageIndex, String lastId, PageManagerBase.PageLoadCallback pageLoadCallback) {
            if (isRefresh || isSortClick) {
                listNewReplys.clear();
                canSendComment = true;
            }
            loadCommentList(lastId, isRefresh, pageLoadCallback);
            if (isRefresh) {
                loadCommentListTop();
                refrehData();
            }
        }
    };


    /**
     * Floor to start loading from. It is 0 for normal paging and is reset to 0 on refresh, on sort
     * and after a jump-to-comment load.
     */
    private int startFloorId = 0;
    /**
     * Lowest floor currently shown, taken from the first row of the latest jump or
     * earlier-comments response. A value above 2 means earlier comments remain, so 15 keeps the
     * load-earlier control and 2 hides it.
     */
    private int minFloorId = 0;

    /**
     * Loads one page of comments into the pager callback. It skips rows already shown locally,
     * refills rows in place after a sort, and scrolls to a target comment on a jump.
     */
    private void loadCommentList(String lastId, final boolean isRefresh, final PageManagerBase.PageLoadCallback pageLoadCallback) {

        if (isScrollLastNew) {
            isScrollLastNew = false;
            pageLoadCallback.onSuccess(new ObservableArrayList<CommentViewModel>(), lastId);
            return;
        }


        // Refresh and sort start from the top, with no start floor, no reply target and no
        // load-earlier control.
        if (isRefresh || isSortClick) {
            startFloorId = 0;
            setReplyCommentId(0);
            setViewUpLoadMore(false);
        } else {
            if (lastId == "")
                startFloorId = replyCommentId;
        }

        NetworkServiceApi.getCommentList(page, Integer.parseInt(circleId), resouceID, sortType, lastId, startFloorId, new AbstractReqCallback<CommentList>(false) {
            @Override
            protected void onSuccess(CommentList result) {

                ObservableList<CommentViewModel> listItem = new ObservableArrayList<>();
                int i = 0;
                int locIndex = 0;
                // i counts every response row, including skipped ones, so row indices follow the
                // server order within this page. locIndex is the 1-based position of the reply
                // target, and it is found only while no duplicates are pending.
                outer:
                for (CommentList.CommentResponse model : result.comment_list) {
                    i++;

                    CommentViewModel commentViewModel = new CommentViewModel(model);
                    //用于判断是否自己的
                    commentViewModel.createTimeTemp = model.create_time;
                    commentViewModel.setCommentRowIndex(i);
                    if (listNewReplys.size() > 0) {
                        // 已作为新回复显示的评论不再重复添加
                        for (Integer newComment : listNewReplys) {
                            // Comparing an Integer with an int compares by value through unboxing.
                            // The matched id is removed once and its row skipped, and the inner
                            // loop is left straight after the removal.
                            if (newComment == model.comment_id) {
                                listNewReplys.remove(newComment);
                                continue outer;
                            }
                        }
                        listItem.add(commentViewModel);
                    } else {
                        if (model.comment_id == getReplyCommentId()) {
                            locIndex = i;
                        }
                        listItem.add(commentViewModel);
                    }
                }

                // While a reply is pending, the page is scanned from its end and at most one row
                // is dropped. That row is the first one found from the session user created at or
                // after lastSendDate. Session.getUserInfo() must be non-null here.
                if (!canSendComment) {
                    // 去掉最近一次发送后自己发表的评论
                    for (int j = listItem.size() - 1; j >= 0; j--) {
                        if (listItem.get(j).userId.equals(Session.getUserInfo().user_id)) {
                            if (CommonMethod.compareDate(listItem.get(j).createTimeTemp, lastSendDate) >= 0) {
                                listItem.remove(j);
                                break;
                            }
                        }
                    }
                }

                // The server total replaces all three counters on every page, overriding local
                // increments and decrements.
                setTotalCommentCount(result.count);
                setShowCommentCount(result.count);
                getDetailUpdateInfo().setReplyCount(result.count);
                int itemCount = listItem.size();
                if (itemCount > 0) {
                    // A sort reload refills the existing row objects in place instead of replacing
                    // the list. With 5 rows shown and 3 returned, rows 0 to 2 take the new data
                    // and rows 3 and 4 are removed. With 2 shown and 4 returned, rows 0 and 1 are
                    // refilled and two rows are appended.
                    if (isSortClick) {
                        ObservableList<CommentViewModel> newAddList = new ObservableArrayList<>();
                        ObservableList<CommentViewModel> needRemoveList = new ObservableArrayList<>();
                        // The message reads "switched to descending" for type 1 and "switched to
                        // ascending" for any other type.
                        if (getSortType() == 1) {
                            page.showMessage("切换至倒序");
                        } else {
                            page.showMessage("切换至正序");
                        }
                        int count = getCommentItems().size();
                        if (count > itemCount) {
                            for (int j = 0; j < itemCount; j++) {
                                getCommentItems().get(j).setCommentViewModel(listItem.get(j));
                            }

                            for (int j = itemCount; j < count; j++) {
                                needRemoveList.add(getCommentItems().get(j));
                            }
                        } else {
                            for (int j = 0; j < itemCount; j++) {
                                if (j >= count) {
                                    newAddList.add(listItem.get(j));
                                } else {
                                    getCommentItems().get(j).setCommentViewModel(listItem.get(j));
                                }
                            }
                        }
                        // The pager receives an empty page, so it only advances its cursor; rows
                        // are then added or removed directly on commentItems.
                        pageLoadCallback.onSuccess(new ObservableArrayList<CommentViewModel>(), result.return_page_lastid);
                        if (newAddList.size() > 0)
                            getCommentItems().addAll(newAddList);
                        if (needRemoveList.size() > 0)
                            getCommentItems().removeAll(needRemoveList);
                        // Clearing the flag here lets sort() accept the next tap. It is also
                        // cleared when the page is empty or the load fails.
                        isSortClick = false;
                        // After the in-place refill, the page is asked to refresh all its item
                        // views.
                        page.go("PostDetailRefreshAllItem");
                    } else {
                        // Normal paging hands the rows to the pager. A positive reply target means
                        // a jump to a comment: the start floor resets and the earlier-page cursor
                        // is saved. If the first returned floor is above 2, earlier rows are
                        // loaded and the view scrolls past them; otherwise it scrolls straight to
                        // locIndex.
                        pageLoadCallback.onSuccess(listItem, result.return_page_lastid);
                        if (getReplyCommentId() > 0) {
                            startFloorId = 0;
                            setReturnPageLastidForward(result.return_page_lastid_forward);
                            setCurrentPageIndex(result.current_page_index);
                            if (result.comment_list.size() > 0) {
                                minFloorId = result.comment_list.get(0).floor_id;
                            }
                            if (minFloorId > 2) {
                                setViewUpLoadMore(true);
                                loadUpCommentsAll(locIndex);
                            } else {
                                page.go("ScrollToPosition", locIndex, null);
                            }

                        }
                    }
                } else {
                    // An empty page still reports success with the new cursor, and it ends a
                    // pending sort.
                    pageLoadCallback.onSuccess(listItem, result.return_page_lastid);
                    isSortClick = false;
                }

            }

            // Two specific server return codes close the page. Any other failure ends a pending
            // sort and is reported to the pager.
            @Override
            public void onFailure(ServiceException exception) {
                super.onFailure(exception);
                //遇到这两个错误码直接关闭页面
                if (exception.getReturnCode() == -10315046 || exception.getReturnCode() == -10315066) {
                    page.finish();
                } else {
                    isSortClick = false;
                    pageLoadCallback.onFailed(exception);
                }
            }
        });
    }


    /**
     * Loads the highlighted comments with the current order, an empty cursor and start floor 0.
     * The result replaces commentItemsTop entirely, with rows numbered from 1. A failure leaves
     * the previous list in place.
     */
    private void loadCommentListTop() {
        //只看精彩评论
        NetworkServiceApi.getCommentListOnlyBest(page, Integer.parseInt(circleId), resouceID, sortType, "", 0, new AbstractReqCallback<CommentList>(false) {
            @Override
            protected void onSuccess(CommentList result) {
                ObservableList<CommentViewModel> listItem = new ObservableArrayList<>();
                int i = 0;
                for (CommentList.CommentResponse model : result.comment_list) {
                    i++;

                    CommentViewModel commentViewModel = new CommentViewModel(model);
                    commentViewModel.setCommentRowIndex(i);
                    listItem.add(commentViewModel);
                }

                setCommentItemsTop(listItem);
            }

            @Override
            public void onFailure(ServiceException exception) {
                super.onFailure(exception);
            }
        });
    }


    private ObservableList<CommentViewModel> commentItems = new ObservableArrayList<>();

    @Bindable
    public ObservableList<CommentViewModel> getCommentItems() {
        return commentItems;
    }

    /**
     * Replaces the list instance, so code holding the old list from getCommentItems stops seeing
     * later changes.
     */
    public void setCommentItems(ObservableList<CommentViewModel> commentItems) {
        this.commentItems = commentItems;
        notifyPropertyChanged(88);
    }

    public ObservableList<CommentViewModel> commentItemsTop = new ObservableArrayList<>();

    @Bindable
    public ObservableList<CommentViewModel> getCommentItemsTop() {
        return commentItemsTop;
    }

    public void setCommentItemsTop(ObservableList<CommentViewModel> commentItemsTop) {
        this.commentItemsTop = commentItemsTop;
        notifyPropertyChanged(89);
    }


    /**
     * Numbers the new row one past the current size, so with 7 rows the new one becomes row 8.
     */
    public void addCommentItem(CommentViewModel commentItem) {
        //递增序号
        commentItem.setCommentRowIndex(commentItems.size() + 1);
        commentItems.add(commentItem);
        notifyPropertyChanged(88);
    }

    /**
     * Adds a highlighted copy at the front. The copy is a shallow clone marked best; it replaces
     * any entry with the same id, and the list is capped at 10 by dropping the last entry first.
     * With 10 entries and a new id, entry 10 is dropped, the copy goes first and the previous
     * first entry is renumbered 2. The clone shares its content, images and quote objects with the
     * source row.
     */
    public void addCommentItemTop(CommentViewModel commentItem) {
        CommentViewModel model = (CommentViewModel) commentItem.clone();
        model.setIsBest(1);
        for (CommentViewModel m : commentItemsTop) {
            if (model.getCommentId() == m.getCommentId()) {
                commentItemsTop.remove(m);
                break;
            }
        }

        if (commentItemsTop.size() == 10) {
            commentItemsTop.remove(9);
        }

        commentItemsTop.add(0, model);
        if (commentItemsTop.size() > 1 && commentItemsTop.get(1) != null)
            commentItemsTop.get(1).setCommentRowIndex(2);

        notifyPropertyChanged(89);
    }

    /**
     * Removal uses Object equality, because CommentViewModel does not override equals. The exact
     * instance held in commentItemsTop must be passed, not the list row it was copied from.
     */
    public void removeCommentItemTop(CommentViewModel commentItem) {
        commentItemsTop.remove(commentItem);
        notifyPropertyChanged(89);
    }


    public void addCommentItemLast(ObservableList<CommentViewModel> last) {
        commentItems.addAll(last);
        notifyPropertyChanged(88);
    }

    public void addCommentItemFirst(ObservableList<CommentViewModel> list) {
        commentItems.addAll(0, list);
        notifyPropertyChanged(88);
    }

    /**
     * Matches by identity, in the same way.
     */
    public void removeCommentItemList(ObservableList<CommentViewModel> list) {
        commentItems.removeAll(list);
        notifyPropertyChanged(88);
    }

    /**
     * Loads earlier comments without a target, so no scroll follows.
     */
    public void loadUpComments() {
        loadUpCommentsAll(0);
    }

    /**
     * Prepends a page before the first shown row, using the saved forward cursor and no start
     * floor. With cursor 0, rows at or above minFloorId are cut off so floors already shown are
     * not repeated. New rows are numbered 1 to n and the old first row is renumbered n+1. When a
     * target index is given, the view scrolls to that index plus n, because n rows were inserted
     * above it.
     */
    public void loadUpCommentsAll(final int indexTemp) {
        NetworkServiceApi.getCommentList(page, Integer.parseInt(circleId), resouceID, sortType, String.valueOf(getReturnPageLastidForward()), 0, new AbstractReqCallback<CommentList>() {
            @Override
            protected void onSuccess(CommentList result) {

                ObservableList<CommentViewModel> listItem = new ObservableArrayList<>();
                int i = 0;
                for (CommentList.CommentResponse model : result.comment_list) {
                    i++;

                    // With minFloorId 8 and a response starting at floor 1, floors 1 to 7 are kept
                    // and the loop stops at floor 8.
                    if (getReturnPageLastidForward() == 0) {
                        if (model.floor_id >= minFloorId) {
                            break;
                        }
                    }

                    CommentViewModel commentViewModel = new CommentViewModel(model);
                    //用于判断是否自己的
                    commentViewModel.createTimeTemp = model.create_time;
                    commentViewModel.setCommentRowIndex(i);
                    listItem.add(commentViewModel);
                }

                setTotalCommentCount(result.count);
                setShowCommentCount(result.count);
                getDetailUpdateInfo().setReplyCount(result.count);
                int itemCount = listItem.size();
                if (itemCount > 0) {
                    // Assumes commentItems already holds at least one row. Only that first row is
                    // renumbered.
                    getCommentItems().get(0).setCommentRowIndex(itemCount + 1);
                    addCommentItemFirst(listItem);
                    setReturnPageLastidForward(result.return_page_lastid_forward);
                    setCurrentPageIndex(result.current_page_index);
                    if (result.comment_list.size() > 0) {
                        minFloorId = result.comment_list.get(0).floor_id;
                    }
                    // The control hides once floor 2 or lower is reached, or when the response had
                    // fewer than 20 rows. A full 20-row page starting at floor 21 keeps it
                    // visible.
                    if (minFloorId <= 2 || result.comment_list.size() < 20) {
                        setViewUpLoadMore(false);
                    }

                    if (indexTemp > 0) {
                        // For example, a target at position 5 with 20 rows prepended scrolls to
                        // position 25.
                        page.go("ScrollToPosition", indexTemp + itemCount, null);
                    }
                } else {
                    setViewUpLoadMore(false);
                }
            }

            @Override
            public void onFailure(ServiceException exception) {
                super.onFailure(exception);
            }
        });
    }


    private ObservableList<ContentViewModel> contentList = new ObservableArrayList<>();

    @Bindable
    public ObservableList<ContentViewModel> getContentList() {
        return contentList;
    }

    /**
     * Rebuilds the body blocks and the image lists used by the viewer. A null list is ignored and
     * the current content is kept. Only img, img_long and gif blocks without an external URL enter
     * the image lists, so those four lists index in-page images only, each image at the same
     * position in all of them.
     */
    public void setContentList(List<PostDetailContent> contentList) {
        if (contentList == null)
            return;
        // The cached viewer list is cleared as well, so viewMidea rebuilds it from the new URLs.
        if (!this.contentList.isEmpty()) {
            this.contentList.clear();
            contentlImageUrl.clear();
            contentImageType.clear();
            contentImageSrc.clear();
            contentImageSmall.clear();
            contentlImageList.clear();
        }
        for (PostDetailContent model : contentList) {
            this.contentList.add(new ContentViewModel(model));
            if (StringUtil.isEmpty(model.external_url) && ("img".equals(model.type) || "img_long".equals(model.type) || "gif".equals(model.type))) {
                // Image blocks must carry an img object, and its original URL is recorded as the
                // full-size image.
                contentlImageUrl.add(model.img.original);

                // A plain img block reports its finer file type when the server sent one;
                // otherwise the block type is recorded.
                if (model.type.equals("img") && !StringUtil.isEmpty(model.img.file_type))
                    contentImageType.add(model.img.file_type);
                else
                    contentImageType.add(model.type);
                contentImageSrc.add(model.src);
                contentImageSmall.add(model.img.small);
            }
        }
        notifyPropertyChanged(101);

    }

    /**
     * Original image URLs of in-page images. contentImageType, contentImageSrc and
     * contentImageSmall hold the matching type, source and thumbnail at the same index.
     */
    private ArrayList<String> contentlImageUrl = new ArrayList<>();

    @Bindable
    public ArrayList<String> getContentlImageUrl() {
        return contentlImageUrl;
    }

    public void setContentlImageUrl(ArrayList<String> contentlImageUrl) {
        this.contentlImageUrl = contentlImageUrl;
    }

    private ArrayList<String> contentImageType = new ArrayList<>();
    private ArrayList<String> contentImageSrc = new ArrayList<>();
    private ArrayList<String> contentImageSmall = new ArrayList<>();
    /**
     * Viewer entries. viewMidea builds them lazily, or setContentlImageList builds them from the
     * URLs.
     */
    private ArrayList<Image> contentlImageList = new ArrayList<>();

    public ArrayList<Image> getContentlImageList() {
        return contentlImageList;
    }

    /**
     * Appends one bare Image per original URL without clearing first; setContentList is what
     * empties the list.
     */
    public void setContentlImageList() {
        for (String url : contentlImageUrl) {
            Image i = new Image();
            i.url = url;
            contentlImageList.add(i);
        }
    }

    private ArrayList<Image> commentImageList = new ArrayList<>();

    private int viewImageCurrentCommentId = 0;

    public ArrayList<Image> getCommentImageList() {
        return commentImageList;
    }

    /**
     * Replaces the list with one bare Image per URL. A null argument throws.
     */
    public void setCommentImageList(List<String> commentImageList) {
        this.commentImageList.clear();
        for (String url : commentImageList) {
            Image i = new Image();
            i.url = url;
            this.commentImageList.add(i);
        }
    }

    /**
     * Handles only the report, delete and mute labels and ignores any others. Mute targets the
     * post author.
     */
    public void onDropDownMenu(String selected) {
        if (ITEM_ISSUE.equals(selected)) {
            goIssueType();
        } else if (ITEM_DELETE.equals(selected)) {
            deleteResource();
        } else if (ITEM_GAG.equals(selected)) {
            showGagDialog(getPostUserId());
        }
    }

    /**
     * After confirmation, if CommonMethod.checkIsPostMan accepts the post author id, the post is
     * closed directly and the page finishes on success. Otherwise the delete-reason screen opens,
     * and the page finishes only when that screen returns DeleteReasonDialog.DELETE_SUCCESS.
     */
    private void deleteResource() {
        page.showDialog(1, "", "确认", new OnClickCallback() {
            @Override
            public void onClick() {
                if (CommonMethod.checkIsPostMan(postUserId)) {
                    NetworkServiceApi.adminCloseResource(page, resouceID, 0, new AbstractReqCallback<Void>() {
                        @Override
                        protected void onSuccess(Void result) {
                            page.showMessage("删除成功");
                            page.finish();
                        }
                    });
                } else {
                    ICallback callback = new ICallback() {
                        @Override
                        public void callback(Object result) {
                            String s = (String) result;
                            if (DeleteReasonDialog.DELETE_SUCCESS.equals(s)) {
                                page.finish();
                            }
                        }
                    };
                    page.go("PostDeleteReason", resouceID, callback);
                }
            }
        }, "取消", new OnClickCallback() {
            @Override
            public void onClick() {
            }
        }, "确认删除帖子？", null);
    }

    /**
     * The admin check is repeated at confirmation time; if it fails, nothing is sent.
     */
    private void shieldResource() {
        page.showDialog(1, "", "确认", new OnClickCallback() {
            @Override
            public void onClick() {
                if (CommonMethod.checkPostAdmin(circleId)) {
                    NetworkServiceApi.setResourceDisabled(page, resouceID, new AbstractReqCallback<Void>() {
                        @Override
                        protected void onSuccess(Void result) {
                            page.showMessage("屏蔽成功");
                            page.finish();
                        }
                    });
                }
            }
        }, "取消", new OnClickCallback() {
            @Override
            public void onClick() {
            }
        }, "您确认屏蔽该帖子？", null);
    }

    /**
     * Builds the post's menu, in display order, from the post type and the viewer's roles. Types 1
     * and 3 get the favorite toggle. For types other than 1, the author gets delete and the
     * comment and visibility toggles; a circle admin gets shield, delete, mute and the same
     * toggles; anyone else gets report. Admins also get highlight while the post is not
     * highlighted. Every type except 4 gets font adjustment. For example, an ordinary reader of an
     * unsaved type 3 post sees favorite, report and font size.
     */
    public void rightButtonClick(final String str) {

        List<Object> list = new ArrayList<Object>();
        if (getPostType() == 1 || getPostType() == 3) {
            if (getIsCollect() == 0) {
                list.add(ITEM_FAVORITE);
            } else if (getIsCollect() == 1) {
                list.add(ITEM_FAVORITE_UNDO);
            }
        }

        if (getPostType() != 1) {
            if (CommonMethod.checkIsPostMan(getPostUserId())) {
                list.add(ITEM_DELETE);
                setCommentMenu(list);

                setInactive(list);
            } else {
                if (circleId != null && circleId.length() > 0 && CommonMethod.checkPostAdmin(circleId)) {
                    //版主可以屏蔽和禁言
                    list.add(ITEM_SHIELD);
                    list.add(ITEM_DELETE);
                    list.add(ITEM_GAG);
                    setCommentMenu(list);

                    setInactive(list);
                } else {
                    list.add(ITEM_ISSUE);
                }
            }

            if (getIsBest() != 1) {
                if (CommonMethod.checkPostAdmin(circleId)) {
                    list.add(ITEM_ESSENCE);
                }
            }
        }

        if (getPostType() != 4) {
            list.add(ITEM_AJUST);
        }

        // The chosen label string itself selects the action, so two actions must never share a
        // label constant.
        page.showOptionDialog("", list, new IOnItemClick2<Object>() {
            @Override
            public void click(int position, Object item) {
                if (item.equals(ITEM_ISSUE)) {
                    goIssueType();
                } else if (item.equals(ITEM_DELETE)) {
                    deleteResource();
                } else if (item.equals(ITEM_GAG)) {
                    showGagDialog(getPostUserId());
                } else if (item.equals(ITEM_ESSENCE)) {
                    // Setting a highlight needs confirmation, and only the 是的 ("yes") button runs
                    // setResouceEssence.
                    page.showDialog(1, null, "取消", null, "是的", new OnClickCallback() {
                        @Override
                        public void onClick() {
                            setResouceEssence();
                        }
                    }, "你想将此帖设为精彩帖？", null);
                } else if (item.equals(ITEM_AJUST)) {
                    showSelectFontDialog();
                } else if (item.equals(ITEM_FAVORITE)) {
                    //收藏
                    NetworkServiceApi.collectResource(page, resouceID, new AbstractReqCallback<Void>() {
                        @Override
                        protected void onSuccess(Void result) {
                            // On success the page shows its dialog for this result, and isCollect
                            // flips so the next menu offers the opposite item. A failure uses the
                            // default handler and keeps the state.
                            page.showDialog(3, null, null);
                            setIsCollect(1);
                        }
                    });
                } else if (item.equals(ITEM_FAVORITE_UNDO)) {
                    //取消收藏
                    NetworkServiceApi.unCollectResource(page, resouceID, new AbstractReqCallback<Void>() {
                        @Override
                        protected void onSuccess(Void result) {
                            page.showDialog(4, null, null);
                            setIsCollect(0);
                        }
                    });

                } else if (item.equals(ITEM_SHIELD)) {
                    //屏蔽
                    shieldResource();
                } else if (ITEM_HIDE.equals(item)) {
                    page.showDialog(1, null, "是的", new OnClickCallback() {
                        @Override
                        public void onClick() {
                            NetworkServiceApi.setResourceHide(page, resouceID, new AbstractReqCallback<Void>() {
                                @Override
                                protected void onSuccess(Void result) {
                                    page.showMessage("隐藏成功");
                                    // Sets the field directly to the hidden value so the next menu
                                    // offers Show. setInactive(int) is bypassed and nothing is
                                    // notified.
                                    inactive = INACTIVATE_STATE_HIDDEN;
                                }
                            });
                        }
                    }, "取消", null, "你确定要隐藏帖子吗？", null);
                } else if (ITEM_SHOW.equals(item)) {
                    page.showDialog(1, null, "是的", new OnClickCallback() {
                        @Override
                        public void onClick() {
                            NetworkServiceApi.setResourceShow(page, resouceID, new AbstractReqCallback<Void>() {
                                @Override
                                protected void onSuccess(Void result) {
                                    page.showMessage("显示成功");
                                    // Resets to 0, so the next menu offers Hide again.
                                    inactive = 0;
                                }
                            });
                        }
                    }, "取消", null, "你确定要显示帖子吗？", null);
                } else if (ITEM_ALLOW_COMMENT.equals(item)) {
                    page.showDialog(1, null, "是的", new OnClickCallback() {
                        @Override
                        public void onClick() {
                            NetworkServiceApi.allowComment(page, resouceID, new AbstractReqCallback<Void>() {
                                @Override
                                protected void onSuccess(Void result) {
                                    page.showMessage("开启评论成功");
                                    // Goes through setIsCommentAllowed so the reply hint changes
                                    // as well.
                                    setIsCommentAllowed(COMMENT_ALLOWED);
                                }
                            });
                        }
                    }, "取消", null, "你确定要开启评论吗？", null);
                } else if (ITEM_DISABLE_COMMENT.equals(item)) {
                    page.showDialog(1, null, "是的", new OnClickCallback() {
                        @Override
                        public void onClick() {
                            NetworkServiceApi.disableComment(page, resouceID, new AbstractReqCallback<Void>() {
                                @Override
                                protected void onSuccess(Void result) {
                                    page.showMessage("禁止评论成功");
                                    setIsCommentAllowed(COMMENT_NOT_ALLOWED);
                                }
                            });
                        }
                    }, "取消", null, "你确定要禁止评论吗？", null);
                }
            }
        }, new OnClickCallback() {
            @Override
            public void onClick() {
            }
        });
    }

    /**
     * Any value other than 5 counts as visible and offers Hide.
     */
    private void setInactive(List<Object> list) {
        if (inactive == 5) {
            list.add(ITEM_SHOW);
        } else {
            list.add(ITEM_HIDE);
        }
    }

    /**
     * Adds the item for the opposite of the current state. For a value other than 0 or 1, neither
     * item is added.
     */
    private void setCommentMenu(List<Object> list) {
        if (isCommentAllowed == COMMENT_ALLOWED)
            list.add(ITEM_DISABLE_COMMENT);
        else if (isCommentAllowed == COMMENT_NOT_ALLOWED)
            list.add(ITEM_ALLOW_COMMENT);
    }

    private int currentRate = -1;

    /**
     * Passes the checkIsPostMan result for the post author and postType to the font dialog, which
     * returns the chosen step as an Integer. The step is applied and stored only when it differs
     * from the current one, and a null result changes nothing.
     */
    public void showSelectFontDialog() {
        boolean isPostAdmin = CommonMethod.checkIsPostMan(postUserId);
        List list = new ArrayList<Object>();
        list.add(isPostAdmin);
        list.add(postType);
        page.go("DialogPostSelectFont", list, new ICallback() {
            @Override
            public void callback(Object result) {
                if (result != null) {
                    int rate = (int) result;
                    if (rate != getCurrentRate()) {
                        zoomToGear(rate);
                    }
                }
            }
        });
    }

    /**
     * The report screen receives the post id and an empty second entry. Comment reports send the
     * comment id in that slot instead.
     */
    public void goIssueType() {
        PvLog.onEvent("Details_report");
        List list = new ArrayList<String>();
        list.add(resouceID);
        list.add("");
        page.go("IssueType", list, null);
    }

    /**
     * On success this marks the post highlighted and rebuilds the title spans with the highlight
     * label. For type 4 posts the question label is passed as well. It then shows a "highlight
     * set" message.
     */
    public void setResouceEssence() {

        NetworkServiceApi.adminSetBest(page, resouceID, new AbstractReqCallback<Void>() {
            @Override
            protected void onSuccess(Void result) {
                setIsBest(1);
                PostDetailCommon common = new PostDetailCommon(page.getApplicationContext());
                List drawableList = new ArrayList<Integer>();
                if (getPostType() == 4) {
                    drawableList.add(R.drawable.label_world_question);
                }
                setSpanTitle(common.addDrawable(R.drawable.label_world_essence, drawableList, getSpanTitle()));
                page.showMessage("加精成功");
            }

            @Override
            public void onFailure(ServiceException exception) {
                super.onFailure(exception);
            }
        });

    }

    /**
     * True from a sort tap until the next comment load ends, whether with rows, with an empty
     * page, or with a failure other than the two page-closing codes. While it is true, sort()
     * ignores taps and pageLoadListener treats loads as a restart from the top.
     */
    public boolean isSortClick = false;

    /**
     * Flips between descending (1) and ascending (2); any value other than 2 becomes 2. The new
     * order is set before the page is asked to reload, so the reload request already carries it.
     */
    public void sort() {
        PvLog.onEvent("Details_positive_sequence");

        if (!isSortClick) {

            if (getSortType() == 2) {
                setSortType(1);
                setSortName("倒序");
            } else {
                setSortType(2);
                setSortName("正序");
            }

            isSortClick = true;

            page.go("CirclePostDetailSort");
        }
    }

    /**
     * Gives every other row the adopted id and recomputes its icon. The adopted row itself is
     * updated by acceptAsk.
     */
    public void AcceptClick(int commentId) {

        for (CommentViewModel model : commentItems) {
            if (model.commentId != commentId) {
                model.setAskCommentAdoptedId(commentId);
                model.setShowAcceptIcon();
            }
        }

    }

    private String shareUrl = "";

    @Bindable
    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
        notifyPropertyChanged(484);
    }

    private boolean hasSelectShare = false;

    /**
     * Keeps the last chosen image when the post has none.
     */
    String shareImageUrl = "";

    /**
     * Picks the share image in this order: the first in-page thumbnail, then the first original
     * URL, then the first block of any kind that has a small image. The share info then gathers
     * the URL, title, summary, image and post id for the page's share dialog.
     */
    public void sharePost() {
        PvLog.onEvent("Details_share");

        if (contentImageSmall.size() > 0) {
            shareImageUrl = contentImageSmall.get(0);
        } else if (contentlImageUrl.size() > 0) {
            shareImageUrl = contentlImageUrl.get(0);
        } else {
            for (ContentViewModel model : getContentList()) {
                if (!StringUtil.isEmpty(model.getSmallImage())) {
                    shareImageUrl = model.getSmallImage();
                    break;
                }
            }
        }

        ShareInfo info = new ShareInfo();
        info.page = page;
        info.shareUrl = shareUrl;
        info.title = getTitle();
        info.summary = getContentSummary();
        info.shareImageUrl = shareImageUrl;
        info.resouceID = resouceID;
        page.showDialog(2, info, null);
    }

    /**
     * Stores the step in preferences, then resizes every text block.
     */
    public void zoomToGear(int rate) {
        setCurrentRate(rate);
        refreshSize(rate);
    }

    /**
     * -1 means not yet read. The first read loads the stored font step, default 1. The value is
     * then cached in the field.
     */
    public int getCurrentRate() {
        if (currentRate == -1) {
            currentRate = SharedPreferencesUtil.getDefault().getValue("PersonFontSet", 1);
        }
        return currentRate;
    }

    /**
     * The preference is written before the field, so the step is still there the next time this
     * screen reads it.
     */
    public void setCurrentRate(int currentRate) {
        SharedPreferencesUtil.getDefault().setValue("PersonFontSet", currentRate);
        this.currentRate = currentRate;
    }

    /**
     * Steps run from 0 to getRateCount() - 1, which is 5. From step 3 it moves to 4, at 5 it
     * stays, and the blocks are refreshed either way. getCurrentRate() runs first, so a stored
     * value is loaded before the increment.
     */
    public void zoomIn() {
        if (getCurrentRate() < getRateCount() - 1) {
            currentRate++;
            setCurrentRate(currentRate);
        }
        refreshSize(currentRate);
    }

    /**
     * At 0 the step stays at 0, and the blocks are still refreshed.
     */
    public void zoomOut() {
        if (getCurrentRate() > 0) {
            currentRate--;
            setCurrentRate(currentRate);
        }
        refreshSize(currentRate);
    }

    public int getRateCount() {
        return 6;
    }

    /**
     * The step number is passed as a float to each text block. Blocks without text ignore it.
     */
    public void refreshSize(float percent) {
        if (contentList != null) {
            for (ContentViewModel model : contentList) {
                model.refreshContentTextModel(percent);
            }
        }
    }

    public void initReplyHint() {
        if (isCommentAllowed == 0) {
            setReplyHint("该帖禁止评论");
        } else {
            if (4 == getPostType()) {
                setReplyHint("我来回答");
            } else {
                setReplyHint("回复楼主");
            }
        }
    }

    private String adoptUserId;

    @Bindable
    public String getAdoptUserId() {
        return adoptUserId;
    }

    /**
     * Set from the answer author's user id in setAdoptedCommentObject2.
     */
    public void setAdoptUserId(String adoptUserId) {
        this.adoptUserId = adoptUserId;
        notifyPropertyChanged(21);
    }


    /**
     * One comment row, used in the main list, in the highlighted list and as the adopted answer
     * card. As an inner class it reads the outer page, resouceID, circleId, postUserId, post type,
     * adoption state and send lock, so a row is tied to the screen that created it.
     */
    public class CommentViewModel extends BaseObservable implements Cloneable {

        /**
         * Object.clone gives a shallow copy, so the clone shares content, images and quoted-reply
         * objects with the source. Because the class implements Cloneable, super.clone does not
         * refuse, so the null fallback is not reached.
         */
        public Object clone() {
            Object object = null;
            try {
                object = (CommentViewModel) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return object;
        }

        public CommentViewModel() {
        }

        @Bindable
        public int getIsGod() {
            return isGod;
        }

        public void setIsGod(int isGod) {
            this.isGod = isGod;
            notifyPropertyChanged(273);
        }

        private int isGod;

        @Bindable
        public int getIsOfficial() {
            return isOfficial;
        }

        public void setIsOfficial(int isOfficial) {
            this.isOfficial = isOfficial;
        }

        private int isOfficial;

        @Bindable
        public int getIsStarter() {
            return isStarter;
        }

        public void setIsStarter(int isStarter) {
            this.isStarter = isStarter;
        }

        private int isStarter;

        @Bindable
        public boolean getContentEmpty() {
            return contentEmpty;
        }

        public void setContentEmpty(boolean contentEmpty) {
            this.contentEmpty = contentEmpty;
            notifyPropertyChanged(99);
        }

        /**
         * setContent, setContent2 and setContent3 only ever set this to true; none of them sets it
         * back to false.
         */
        private boolean contentEmpty;

        @Bindable
        public int getInActive() {
            return inActive;
        }

        public void setInActive(int inActive) {
            this.inActive = inActive;
            notifyPropertyChanged(260);
        }

        /**
         * 0 marks a normal comment and 1 a deleted one. The delete handlers set 1, and likes show
         * 该评论已删除 ("comment deleted") for it. Any non-zero value blocks replies and most menu
         * items.
         */
        private int inActive = 0;

        /**
         * Builds a row from a server comment. The text part is parsed as HTML, with links made
         * clickable. An img_array part fills the thumbnail, large and source URL lists by file
         * type, and sets hasImage when its list is not empty. The floor label is floor_id followed
         * by 楼, the adopted id comes from the outer screen, and a parent id of 2 or more adds a
         * quoted-reply view.
         */
        public CommentViewModel(CommentList.CommentResponse model) {
            commentId = model.comment_id;
            userId = model.user_id;
            nickName = model.nickname;
            if (model.headpic != null)
                headPic = model.headpic.small;
            isGod = model.is_god;
            isMaster = model.is_circlemaster;
            isOfficial = model.is_official;
            isStarter = model.is_starter;
            title = model.title;
            inActive = model.inactive;
            isBest = model.is_best;

            setContent(CommonMethod.getModelByType("text", model.content));

            CommentList.CommentResponse.DetailCContent detailCContent = CommonMethod.getModelByType("img_array", model.content);
            if (detailCContent != null) {
                if (detailCContent.img != null) {
                    smallImagesViewModel.setViewBigImage(true);
                    smallImagesViewModel.setMarginLeftHead(50);
                    for (com.mirovik.sdaccountkey.model.Image image : detailCContent.img) {
                        if (image == null)
                            continue;
                        smallImagesViewModel.getSmallImageUrls().add(image.small);
                        smallImagesViewModel.getImageType().add(image.file_type);
                        if ("img_long".equals(image.file_type)) {
                            smallImagesViewModel.getLargeImageUrls().add(image.middle);
                            smallImagesViewModel.getGifImageSrc().add(image.original);
                        } else if ("gif".equals(image.file_type)) {
                            smallImagesViewModel.getLargeImageUrls().add(image.large);
                            smallImagesViewModel.getGifImageSrc().add(image.src);
                        } else {
                            smallImagesViewModel.getLargeImageUrls().add(image.original);
                            smallImagesViewModel.getGifImageSrc().add(image.original);
                        }
                    }
                    // The size counts null entries too, so a list holding only nulls still marks
                    // the row as having images.
                    if (detailCContent.img.size() >= 1) {
                        hasImage = true;
                    }
                }
            }
            parentId = model.parent_id;
            setFloorName(model.floor_id + "楼");
            countLike = model.count_like;
            // The server's display text for likes is used as given, without reformatting.
            countLikeSee = model.count_like_see;

            createTime = (TimeHelper.toMessageTimeString(model.create_time));

            isLike = model.is_like;

            // Must run after the id, user and inActive fields are set, because the icon rule reads
            // them.
            setAskCommentAdoptedId(getCommentAdoptedId());
            setShowAcceptIcon();

            if (parentId >= 2) {
                setHasReply(true);
                setReplyCommentViewModel(new ReplyCommentViewModel(model));
            }
        }

        @Bindable
        public boolean isHasDelete() {
            return hasDelete;
        }

        public void setHasDelete(boolean hasDelete) {
            this.hasDelete = hasDelete;
            notifyPropertyChanged(218);
        }

        private boolean hasDelete = false;
        /**
         * Empty for rows from the server. A local reply row gets the publish guid, so that polling
         * can find it.
         */
        public String guid = "";

        private int commentRowIndex;

        @Bindable
        public int getCommentRowIndex() {
            return commentRowIndex;
        }

        public void setCommentRowIndex(int commentRowIndex) {
            this.commentRowIndex = commentRowIndex;
            notifyPropertyChanged(91);
        }

        private String nickName;

        @Bindable
        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
            notifyPropertyChanged(350);
        }

        private String createTime;
        /**
         * Raw server time, compared with lastSendDate when dropping duplicates. createTime holds
         * the display form.
         */
        public String createTimeTemp;

        @Bindable
        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
            notifyPropertyChanged(138);
        }

        private int commentId;

        @Bindable
        public int getCommentId() {
            return commentId;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
            notifyPropertyChanged(86);
        }


        private String userId;

        @Bindable
        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
            notifyPropertyChanged(601);
        }

        private String headPic;

        @Bindable
        public String getHeadPic() {
            return headPic;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
            notifyPropertyChanged(232);
        }

        private int isMaster;

        @Bindable
        public int getIsMaster() {
            return isMaster;
        }

        public void setIsMaster(int isMaster) {
            this.isMaster = isMaster;
            notifyPropertyChanged(276);
        }

        private String title;

        @Bindable
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
            notifyPropertyChanged(560);
        }

        public boolean needAnimated = false;

        public SpannableString content;

        /**
         * Never returns null; unset content reads as an empty span.
         */
        @Bindable
        public SpannableString getContent() {
            if (content == null) {
                return new SpannableString("");
            }
            return content;
        }


        /**
         * Converts the HTML value into a span, then searches the rendered text for http, https,
         * ftp and file URLs and attaches a LinkClickable to each one. The final character class
         * excludes trailing punctuation such as a full stop or comma, so a sentence-ending period
         * is not part of the link. A null part or a null value gives empty content.
         */
        public void setContent(CommentList.CommentResponse.DetailCContent model) {
            if (model != null && model.val != null) {
                Spanned spanned = Html.fromHtml(model.val);
                content = new SpannableString(spanned);

                String regex = "(https?|ftp|file)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]";
                Pattern pattern = Pattern.compile(regex);
                Matcher matcher = pattern.matcher(spanned);
                while (matcher.find()) {
                    String url = matcher.group(0);
                    content.setSpan(new LinkClickable(url), matcher.start(0), matcher.end(0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                content = new SpannableString("");
            }

            if (content.toString().equals("")) {
                setContentEmpty(true);
            }

            notifyPropertyChanged(96);

        }

        /**
         * Used for plain text typed by the user. Newlines become <br> before HTML parsing so line
         * breaks survive, and links are then found as in setContent. The argument must not be
         * null.
         */
        public void setContent2(String model) {
            String s = model.replaceAll("\n", "<br>");
            Spanned spanned = Html.fromHtml(s);
            content = new SpannableString(spanned);

            String regex = "(https?|ftp|file)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(spanned);
            while (matcher.find()) {
                String url = matcher.group(0);
                content.setSpan(new LinkClickable(url), matcher.start(0), matcher.end(0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (content.toString().equals("")) {
                setContentEmpty(true);
            }

            notifyPropertyChanged(96);
        }

        /**
         * Takes an already built span as it is, keeping its existing spans; links are not searched
         * again.
         */
        public void setContent3(SpannableString model) {
            if (model != null) {
                content = model;
            } else {
                content = new SpannableString("");
            }

            if (content.toString().equals("")) {
                setContentEmpty(true);
            }

            notifyPropertyChanged(96);
        }

        private int parentId;

        @Bindable
        public int getParentId() {
            return parentId;
        }

        /**
         * Values of 2 or more make the row show a quoted reply.
         */
        public void setParentId(int parentId) {
            this.parentId = parentId;
            notifyPropertyChanged(368);
        }

        private String floorName;

        @Bindable
        public String getFloorName() {
            return floorName;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
            notifyPropertyChanged(187);
        }

        private int countLike;

        @Bindable
        public int getCountLike() {
            return countLike;
        }

        public void setCountLike(int countLike) {
            this.countLike = countLike < 0 ? 0 : countLike;

            notifyPropertyChanged(115);
        }

        private String countLikeSee;

        @Bindable
        public String getCountLikeSee() {
            return countLikeSee;
        }

        public void setCountLikeSee(int countLikeSee) {
            this.countLikeSee = CountHelper.count2See(countLikeSee);
            notifyPropertyChanged(116);
        }

        /**
         * Takes an already formatted count, used when copying another row's display text.
         */
        public void setCountLikeSee2(String countLikeSee) {
            this.countLikeSee = countLikeSee;
            notifyPropertyChanged(116);
        }

        /**
         * 0 means not liked, 1 means liked, and -1 means a like request from likeComment is in
         * flight. likeComment and likeAdoptedComment send an unlike for any non-zero value.
         */
        private int isLike;

        @Bindable
        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
            notifyPropertyChanged(274);
        }


        private int isBest;

        @Bindable
        public int getIsBest() {
            return isBest;
        }

        public void setIsBest(int isBest) {
            this.isBest = isBest;
            notifyPropertyChanged(268);
        }

        private SmallImagesViewModel smallImagesViewModel = new SmallImagesViewModel();

        @Bindable
        public SmallImagesViewModel getSmallImagesViewModel() {
            return smallImagesViewModel;
        }

        public void setSmallImagesViewModel(SmallImagesViewModel smallImagesViewModel) {
            this.smallImagesViewModel = smallImagesViewModel;
            notifyPropertyChanged(518);
        }

        private Boolean hasImage = false;

        @Bindable
        public Boolean getHasImage() {
            return hasImage;
        }

        public void setHasImage(Boolean hasImage) {
            this.hasImage = hasImage;
            notifyPropertyChanged(220);
        }

        private ReplyCommentViewModel replyCommentViewModel = new ReplyCommentViewModel();

        @Bindable
        public ReplyCommentViewModel getReplyCommentViewModel() {
            return replyCommentViewModel;
        }

        public void setReplyCommentViewModel(ReplyCommentViewModel replyCommentViewModel) {
            this.replyCommentViewModel = replyCommentViewModel;
            notifyPropertyChanged(440);
        }

        @Bindable
        public boolean isHasReply() {
            return hasReply;
        }

        public void setHasReply(boolean hasReply) {
            this.hasReply = hasReply;
            notifyPropertyChanged(226);
        }

        private boolean hasReply = false;


        /**
         * Overwrites this row with another row's values through the setters, so a view bound to
         * this object updates in place; the sort refill and the adopted card both rely on this.
         * isOfficial, isStarter, isBest, guid, createTimeTemp and the row index are not copied and
         * keep their old values. The images model and the quoted reply are taken by reference.
         */
        public void setCommentViewModel(CommentViewModel commentViewModel) {
            setCommentId(commentViewModel.getCommentId());
            setUserId(commentViewModel.getUserId());
            setNickName(commentViewModel.getNickName());
            setHeadPic(commentViewModel.getHeadPic());
            setIsGod(commentViewModel.getIsGod());
            setIsMaster(commentViewModel.getIsMaster());
            setTitle(commentViewModel.getTitle());
            setInActive(commentViewModel.inActive);
            setContent3(commentViewModel.getContent());
            setSmallImagesViewModel(commentViewModel.getSmallImagesViewModel());
            setHasImage(commentViewModel.getHasImage());
            setParentId(commentViewModel.getParentId());
            setFloorName(commentViewModel.getFloorName());
            setCountLike(commentViewModel.getCountLike());
            setCountLikeSee2(commentViewModel.getCountLikeSee());
            setCreateTime(commentViewModel.getCreateTime());
            setIsLike(commentViewModel.getIsLike());


            setAskCommentAdoptedId(commentViewModel.getAskCommentAdoptedId());
            setShowAcceptIcon();
            // Reads the parent id that was just copied. A value of 2 or more takes the source's
            // quote, and any lower value clears it with an empty quote.
            if (parentId >= 2) {
                setHasReply(true);
                setReplyCommentViewModel(commentViewModel.getReplyCommentViewModel());
            } else {
                setHasReply(false);
                setReplyCommentViewModel(new ReplyCommentViewModel());
            }
        }

        //"答案采纳"图标
        private int askCommentAdoptedId = -1;

        @Bindable
        public int getAskCommentAdoptedId() {
            return askCommentAdoptedId;
        }

        /**
         * -1 until set; after that it holds the adopted answer's comment id.
         */
        public void setAskCommentAdoptedId(int askCommentAdoptedId) {
            this.askCommentAdoptedId = askCommentAdoptedId;
            notifyPropertyChanged(39);
        }

        @Bindable
        public boolean isShowAcceptIcon() {
            return showAcceptIcon;
        }

        /**
         * Applies only on ask posts. The icon shows when the row is the adopted answer. It also
         * shows when nothing is adopted yet, the comment is not by the post author, and either
         * checkIsPostMan accepts the post author or checkPostAdmin passes for the circle while
         * TwoDaysLater is true. Deleted rows (inActive 1) keep it only as the adopted answer, and
         * other inActive values never show it.
         */
        public void setShowAcceptIcon() {

            showAcceptIcon = false;

            //问答帖
            if (getIsAskPost()) {
                if (isNotAdoptedShowIcon() || isAdoptedComment()) {
                    if (inActive == 0 || (inActive == 1 && isAdoptedComment())) {
                        showAcceptIcon = true;
                    }
                }
            }
            notifyPropertyChanged(486);
        }

        //是否为采纳的评论
        private boolean isAdoptedComment() {
            return isHasAdopted() && getAskCommentAdoptedId() == getCommentId();
        }

        private boolean isNotAdoptedShowIcon() {
            return !isHasAdopted() && !getUserId().equals(getPostUserId()) && (CommonMethod.checkIsPostMan(getPostUserId()) || (CommonMethod.checkPostAdmin(circleId) && isTwoDaysLater()));
        }

        private boolean showAcceptIcon = false;

        /**
         * Stops a second like tap while a request runs; both callbacks clear it.
         */
        private boolean commentLikeing = false;

        /**
         * Likes are blocked while the user's own reply is pending and on deleted rows. When this
         * row is the adopted answer, the card is toggled as well, with its own request.
         */
        public void likeCommentClick() {
            //发表中评论不能点赞
            if (!canSendComment) {
                page.showMessage("休息一会，评论发表中");
                return;
            }
            if (inActive == 1) {
                page.showMessage("该评论已删除");
            } else {
                if (!commentLikeing) {
                    commentLikeing = true;
                    likeComment();
                    PvLog.onEvent("Details_like_comment");
                    if (this.getCommentId() == adoptedCommentObject.getCommentId()) {
                        likeAdoptedComment();
                    }
                }
            }
        }

        /**
         * The like branch marks the row -1 before sending. Success sets 1 and adds one to the
         * count, so 9 likes become 10; failure restores 0. The unlike branch changes nothing until
         * success, when it sets 0 and subtracts one, clamped at 0.
         */
        public void likeComment() {
            if (this.getIsLike() == 0) {
                this.setIsLike(-1);
                NetworkServiceApi.likeComment(page, getCommentId(), resouceID, getParentId(), new AbstractReqCallback<Void>() {
                    @Override
                    protected void onSuccess(Void result) {
                        setIsLike(1);
                        setCountLike(getCountLike() + 1);
                        setCountLikeSee(getCountLike());
                        commentLikeing = false;
                    }

                    @Override
                    public void onFailure(ServiceException exception) {
                        super.onFailure(exception);
                        setIsLike(0);
                        commentLikeing = false;
                    }
                });

            } else {
                NetworkServiceApi.unlikeComment(page, getCommentId(), resouceID, getParentId(), new AbstractReqCallback<Void>() {
                    @Override
                    protected void onSuccess(Void result) {
                        setIsLike(0);
                        setCountLike(getCountLike() - 1);
                        setCountLikeSee(getCountLike());
                        commentLikeing = false;
                    }

                    @Override
                    public void onFailure(ServiceException exception) {
                        super.onFailure(exception);
                        commentLikeing = false;
                    }
                });
            }
        }

        /**
         * Inactive rows cannot be answered, and nothing happens while comments are disabled.
         */
        public void replyCommentTop() {
            if (inActive != 0) {
                return;
            }

            if (isCommentAllowed != COMMENT_NOT_ALLOWED)
                onItemClickForReply(this);

        }

        /**
         * Builds the long-press menu for a row in the highlighted list. An active row offers copy.
         * When checkIsPostMan accepts the comment's user id, remove-highlight is added for a
         * circle admin, or outside ask posts. Otherwise report is added, plus, for a circle admin,
         * mute (when isMaster and isGod are both 0) and remove-highlight. Role holders also get
         * set-as-highlight, except on type 4 posts. An inactive row offers only mute, to admins.
         * An empty menu shows "comment deleted"; the press is consumed either way.
         */
        public boolean replyTopLongClick() {
            String copy = "复制";
            List<Object> list = new ArrayList<Object>();
            if (inActive == 0) {
                list.add(copy);

                if (CommonMethod.checkIsPostMan(getUserId())) {
                    if (circleId != null && circleId.length() > 0 && CommonMethod.checkPostAdmin(circleId)) {
                        list.add(ITEM_DELETE_BEST);
                    } else if (!getIsAskPost()) {
                        list.add( ITEM_DELETE_BEST);
                    }
                } else {
                    list.add( ITEM_ISSUE);
                    if (circleId != null && circleId.length() > 0 && CommonMethod.checkPostAdmin(circleId)) {
                        //版主可禁言非圈主、非大神的用户
                        if (isMaster == 0 && isGod == 0)
                            list.add( ITEM_GAG);

                        list.add(ITEM_DELETE_BEST);
                    }
                }

                if ((CommonMethod.isCircleAdmin() == 1 || CommonMethod.isMaster() == 1 || CommonMethod.isGod() == 1 || CommonMethod.isSuperAdmin() || CommonMethod.checkPostAdmin(circleId)) && getPostType() != 4) {
                    list.add( ITEM_TOP_REPLY);
                }
            } else {
                if (!CommonMethod.checkIsPostMan(getUserId())) {
                    if (circleId != null && circleId.length() > 0 && CommonMethod.checkPostAdmin(circleId)) {
                        list.add(ITEM_GAG);
                    }
                }
            }

            if (list.size() == 0) {
                page.showMessage("该评论已删除");
                return true;
            }

            final CommentViewModel commentViewModel = this;
            page.showOptionDialog("", list, new IOnItemClick2<Object>() {
                @Override
                public void click(int position, Object item) {
                    if (item.equals(ITEM_ISSUE)) {
                        List list = new ArrayList<String>();
                        list.add(resouceID);
                        list.add(String.valueOf(getCommentId()));
                        page.go("IssueType", list, null);
                    } else if (item.equals(ITEM_DELETE_BEST)) {
                        // The remove-highlight item has two effects: on a highlighted row it
                        // removes the highlight, and on any other row it deletes the comment.
                        if (getIsBest() == 1) {
                            page.showDialog(1, "", "取消", new OnClickCallback() {
                                @Override
                                public void onClick() {

                                }
                            }, "确认", new OnClickCallback() {
                                @Override
                                public void onClick() {
                                    //调用取消精彩评论的接口
                                    NetworkServiceApi.adminUnSetBestComment(page, getCommentId(), resouceID, new AbstractReqCallback<Void>() {
                                        @Override
                                        protected void onSuccess(Void result) {
                                            page.showMessage("取消精彩评论成功");
                                            for (CommentViewModel model : getCommentItemsTop()) {
                                                if (model.getCommentId() == commentViewModel.getCommentId() && getCommentItemsTop() != null) {
                                                    getCommentItemsTop().remove(model);
                                                    break;
                                                }
                                            }

                                        }

                                        @Override
                                        public void onFailure(ServiceException exception) {
                                            super.onFailure(exception);
                                        }
                                    });

                                }
                            }, "确认取消该精彩评论？", null);

                        } else {
                            page.showDialog(1, "", "确认", new OnClickCallback() {
                                @Override
                                public void onClick() {
                                    // A confirmed delete lowers the reply count. If this row is
                                    // the adopted answer, the card switches to 答案已删除 ("answer
                                    // deleted") and the deletion is recorded in detailUpdateInfo.
                                    // The entry leaves the highlighted list. In the main list, the
                                    // row with the same id gets the deleted text, no images and
                                    // inActive 1, and rows quoting it get that text in their
                                    // quote. Accept icons are recomputed while an answer is
                                    // adopted.
                                    NetworkServiceApi.adminCloseComment(page, getCommentId(), resouceID, new AbstractReqCallback<Void>() {
                                        @Override
                                        protected void onSuccess(Void result) {
                                            getDetailUpdateInfo().setReplyCount(getDetailUpdateInfo().getReplyCount() - 1);
                                            getDetailUpdateInfo().setHasUpdate(true);
                                            setTotalCommentCount(getDetailUpdateInfo().getReplyCount());
                                            setShowCommentCount(getDetailUpdateInfo().getReplyCount());
                                            //最佳评论标志
                                            boolean hasAdopted = isHasAdopted();
                                            String content = "这条评论已删除";
                                            // The adopted check needs an adopted id above 1 that
                                            // equals this row's id.
                                            if (commentViewModel.getAskCommentAdoptedId() > 1 && commentViewModel.getAskCommentAdoptedId() == commentViewModel.getCommentId()) {
                                                adoptedCommentObject.setContent3(new PostDetailCommon(page.getApplicationContext()).addDrawable(R.drawable.label_world_answer, new SpannableString("答案已删除")));
                                                content = "答案已删除";
                                                getDetailUpdateInfo().setAdoptedCommentObject(commentViewModel);
                                                getDetailUpdateInfo().setHasAdoptedCommentDeleted(true);
                                            }
                                            for (CommentViewModel model : getCommentItemsTop()) {
                                                if (model.getCommentId() == commentViewModel.getCommentId() && getCommentItemsTop() != null) {
                                                    getCommentItemsTop().remove(model);
                                                    break;
                                                }
                                            }

                                            for (CommentViewModel model2 : getCommentItems()) {
                                                if (model2.getCommentId() == commentViewModel.getCommentId()) {
                                                    model2.setContent2(content);
                                                    model2.setSmallImagesViewModel(new SmallImagesViewModel());
                                                    model2.setHasImage(false);
                                                    model2.setInActive(1);
                                                    ArrayList<String> list = new ArrayList<String>();
                                                    model2.getSmallImagesViewModel().setSmallImageUrls(list);
                                                } else if (model2.getParentId() == commentViewModel.getCommentId()) {
                                                    model2.replyCommentViewModel.setContentText(content);
                                                    model2.replyCommentViewModel.setImageCount(0);
                                                    model2.replyCommentViewModel.setListImageUrl(new ArrayList<String>());
                                                }

                                                if (hasAdopted) {
                                                    model2.setShowAcceptIcon();
                                                }

                                            }

                                            page.showMessage("删除评论成功");
                                        }

                                        @Override
                                        public void onFailure(ServiceException exception) {
                                            super.onFailure(exception);
                                        }
                                    });
                                }
                            }, "取消", new OnClickCallback() {
                                @Override
                                public void onClick() {

                                }
                            }, "确认删除评论？", null);
                        }

                    } else if (item.equals(ITEM_GAG)) {
                        // Mutes the comment's author, not the post author.
                        showGagDialog(getUserId());
                    } else if (item.equals(ITEM_TOP_REPLY)) {
                        page.showDialog(1, "", "取消", new OnClickCallback() {
                            @Override
                            public void onClick() {

                            }
                        }, "确认", new OnClickCallback() {
                            @Override
                            public void onClick() {
                                NetworkServiceApi.adminSetBestComment(page, getCommentId(), resouceID, new AbstractReqCallback<Void>() {
                                    @Override
                                    protected void onSuccess(Void result) {
                                        page.showMessage("已设为精彩评论");

                                        // Puts a highlighted copy of this row at the front of the
                                        // top list.
                                        addCommentItemTop(commentViewModel);
                                    }

                                    @Override
                                    public void onFailure(ServiceException exception) {
                                        super.onFailure(exception);
                                    }
                                });
                            }
                        }, "你想将此评论设为精彩评论？", null);
                    } else if (item.equals(copy)) {
                        // Hands the span itself to the copy route, links included.
                        page.go("copy", commentViewModel.content, null);

                    }
                }
            }, new OnClickCallback() {
                @Override
                public void onClick() {

                }
            });

            return true;
        }

        public void replyComment() {
            if (inActive != 0) {
                return;
            }

            if (isCommentAllowed != COMMENT_NOT_ALLOWED) {
                onItemClickForReply(this);
            }

        }

        /**
         * Builds the long-press menu for a main-list row. It follows replyTopLongClick but offers
         * a plain delete item where that menu offers remove-highlight.
         */
        public boolean replyLongClick() {
            String copy = "复制";
            List<Object> list = new ArrayList<Object>();
            if (inActive == 0) {
                list.add(copy);

                if (CommonMethod.checkIsPostMan(getUserId())) {
                    if (circleId != null && circleId.length() > 0 && CommonMethod.checkPostAdmin(circleId)) {
                        list.add(ITEM_DELETE);
                    } else if (!getIsAskPost()) {
                        list.add( ITEM_DELETE);
                    }
                } else {
                    list.add( ITEM_ISSUE);
                    if (circleId != null && circleId.length() > 0 && CommonMethod.checkPostAdmin(circleId)) {
                        if (isMaster == 0 && isGod == 0)//版主可禁言非圈主、非大神的用户
                            list.add( ITEM_GAG);

                        list.add(ITEM_DELETE);
                    }
                }

                if ((CommonMethod.isCircleAdmin() == 1 || CommonMethod.isMaster() == 1 || CommonMethod.isGod() == 1 || CommonMethod.isSuperAdmin() || CommonMethod.checkPostAdmin(circleId)) && getPostType() != 4) {
                    list.add( ITEM_TOP_REPLY);
                }
            } else {
                if (!CommonMethod.checkIsPostMan(getUserId())) {
                    if (circleId != null && circleId.length() > 0 && CommonMethod.checkPostAdmin(circleId)) {
                        list.add(ITEM_GAG);
                    }
                }
            }

            if (list.size() == 0) {
                page.showMessage("该评论已删除");
                return true;
            }

            final CommentViewModel commentViewModel = this;
            page.showOptionDialog("", list, new IOnItemClick2<Object>() {
                @Override
                public void click(int position, Object item) {
                    if (item.equals(ITEM_ISSUE)) {
                        List list = new ArrayList<String>();
                        list.add(resouceID);
                        list.add(String.valueOf(getCommentId()));
                        page.go("IssueType", list, null);
                    } else if (item.equals(ITEM_DELETE)) {
                        page.showDialog(1, "", "确认", new OnClickCallback() {
                            @Override
                            public void onClick() {
                                NetworkServiceApi.adminCloseComment(page, getCommentId(), resouceID, new AbstractReqCallback<Void>() {
                                    @Override
                                    protected void onSuccess(Void result) {

                                        getDetailUpdateInfo().setReplyCount(getDetailUpdateInfo().getReplyCount() - 1);
                                        getDetailUpdateInfo().setHasUpdate(true);
                                        setTotalCommentCount(getDetailUpdateInfo().getReplyCount());
                                        setShowCommentCount(getDetailUpdateInfo().getReplyCount());

                                        //最佳评论标志
                                        boolean hasAdopted = isHasAdopted();
                                        String content = "这条评论已删除";

                                        if (commentViewModel.getAskCommentAdoptedId() > 1 && commentViewModel.getAskCommentAdoptedId() == commentViewModel.getCommentId()) {
                                            adoptedCommentObject.setContent3(new PostDetailCommon(page.getApplicationContext()).addDrawable(R.drawable.label_world_answer, new SpannableString("答案已删除")));
                                            content = "答案已删除";
                                            getDetailUpdateInfo().setAdoptedCommentObject(commentViewModel);
                                            getDetailUpdateInfo().setHasAdoptedCommentDeleted(true);
                                        }

                                        for (CommentViewModel model : getCommentItemsTop()) {
                                            if (model.getCommentId() == commentViewModel.getCommentId() && getCommentItemsTop() != null) {
                                                getCommentItemsTop().remove(model);
                                                break;
                                            }
                                        }

                                        for (CommentViewModel model2 : getCommentItems()) {
                                            // Matches by identity, so this row object is updated
                                            // only when it is itself in commentItems. The
                                            // highlighted-list delete matches by id instead.
                                            if (model2.equals(commentViewModel)) {
                                                commentViewModel.setContent2(content);
                                                commentViewModel.setSmallImagesViewModel(new SmallImagesViewModel());
                                                commentViewModel.setHasImage(false);
                                                commentViewModel.setInActive(1);
                                                ArrayList<String> list = new ArrayList<String>();
                                                commentViewModel.getSmallImagesViewModel().setSmallImageUrls(list);
                                            } else if (model2.getParentId() == commentViewModel.getCommentId()) {
                                                model2.replyCommentViewModel.setContentText(content);
                                                model2.replyCommentViewModel.setImageCount(0);
                                                model2.replyCommentViewModel.setListImageUrl(new ArrayList<String>());
                                            }

                                            if (hasAdopted) {
                                                model2.setShowAcceptIcon();
                                            }

                                        }

                                        page.showMessage("删除评论成功");
                                    }

                                    @Override
                                    public void onFailure(ServiceException exception) {
                                        super.onFailure(exception);
                                    }
                                });
                            }
                        }, "取消", new OnClickCallback() {
                            @Override
                            public void onClick() {

                            }
                        }, "确认删除评论？", null);

                    } else if (item.equals(ITEM_GAG)) {
                        showGagDialog(getUserId());
                    } else if (item.equals(ITEM_TOP_REPLY)) {
                        page.showDialog(1, "", "取消", new OnClickCallback() {
                            @Override
                            public void onClick() {

                            }
                        }, "确认", new OnClickCallback() {
                            @Override
                            public void onClick() {
                                NetworkServiceApi.adminSetBestComment(page, getCommentId(), resouceID, new AbstractReqCallback<Void>() {
                                    @Override
                                    protected void onSuccess(Void result) {
                                        page.showMessage("已设为精彩评论");

                                        addCommentItemTop(commentViewModel);
                                    }

                                    @Override
                                    public void onFailure(ServiceException exception) {
                                        super.onFailure(exception);
                                    }
                                });
                            }
                        }, "你想将此评论设为精彩评论？", null);
                    } else if (item.equals(copy)) {
                        page.go("copy", commentViewModel.content, null);

                    }
                }
            }, new OnClickCallback() {
                @Override
                public void onClick() {

                }
            });

            return true;
        }


        /**
         * Does nothing once an answer is adopted. On success the adoption flag is set first, so
         * that AcceptClick's icon recompute on the other rows sees it. After that, this row's
         * adopted id, the decorated card, the screen's adopted id and detailUpdateInfo are
         * updated.
         */
        public void acceptAsk() {
            if (!isHasAdopted()) {
                PvLog.onEvent("Details_adopt");
                final CommentViewModel commentViewModel = this;
                NetworkServiceApi.acceptAsk(page, resouceID, getCommentId(), new AbstractReqCallback<Void>() {
                    @Override
                    protected void onSuccess(Void result) {
                        setHasAdopted(true);
                        AcceptClick(getCommentId());
                        setAskCommentAdoptedId(getCommentId());
                        setAdoptedCommentObject2(commentViewModel);
                        setCommentAdoptedId(getCommentId());
                        getDetailUpdateInfo().setHasUpdate(true);
                        getDetailUpdateInfo().setHasAdopted(true);
                        getDetailUpdateInfo().setAdoptedCommentObject(commentViewModel);
                        page.showMessage("已采纳");
                    }

                    @Override
                    public void onFailure(ServiceException exception) {
                        super.onFailure(exception);
                    }
                });
            }

        }


        /**
         * Opens the commenter's profile. String.valueOf turns a null user id into the text "null".
         */
        public void commentUserPhotoClick() {
            PvLog.onEvent("Details_userphoto");
            viewUserInfo(String.valueOf(userId));
        }

        public void commentUserNameClick() {
            PvLog.onEvent("Details_username");
            viewUserInfo(String.valueOf(userId));
        }

    }


    /**
     * One body block of the post, such as text, an image, a gif, a long image or a video, with the
     * URLs needed to display and open it.
     */
    public class ContentViewModel extends BaseObservable {
        private String type = "";
        private ContentTextModel contentTextModel;

        @Bindable
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
            notifyPropertyChanged(586);
        }

        //視頻信息
        private String src;

        @Bindable
        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
            notifyPropertyChanged(528);
        }

        public String externalUrl;

        private String largeImage;

        @Bindable
        public String getLargeImage() {
            return largeImage;
        }

        public void setLargeImage(String image) {
            this.largeImage = image;
        }

        private String smallImage;

        @Bindable
        public String getSmallImage() {
            return smallImage;
        }

        public void setSmallImage(String image) {
            this.smallImage = image;
            notifyPropertyChanged(516);
        }

        public ContentViewModel() {

        }

        /**
         * A null block leaves every field at its default. A plain img block adopts its finer file
         * type when one is present. The large and small image URLs come from the img object, and
         * the control type is chosen last, from the final type and the external URL.
         */
        public ContentViewModel(PostDetailContent model) {
            if (model == null) {
                return;
            }

            setType(model.type);
            setContentTextModel(model);

            setSrc(model.src);

            if (model.img != null) {

                if (!StringUtil.isEmpty(model.img.file_type) && "img".equals(model.type)) {
                    setType(model.img.file_type);
                }

                if ("img_long".equals(getType())) {
                    setLargeImage(model.img.large);
                } else {
                    setLargeImage(model.img.large);
                }

                setSmallImage(model.img.small);
            }

            externalUrl = model.external_url;
            setControlType();
        }


        private int ControlType;

        /**
         * Text blocks get 1. A video_out block gets 3 and copies its src into externalUrl. Any
         * other block with an external URL also gets 3, and the rest get 2.
         */
        public void setControlType() {
            if ("text".equals(getType())) {
                ControlType = 1;
            } else if ("video_out".equals(getType())) {
                ControlType = 3;
                externalUrl = src;
            } else if (!StringUtil.isEmpty(externalUrl)) {
                ControlType = 3;
            } else {
                ControlType = 2;
            }
        }

        public int getControlType() {
            return ControlType;
        }

        @Bindable
        public ContentTextModel getContentTextModel() {
            return contentTextModel;
        }

        /**
         * Text blocks take their font step from the page's current step. Blocks with no text keep
         * no text model.
         */
        public void setContentTextModel(PostDetailContent model) {

            if (model != null) {
                if (model.val != null) {
                    contentTextModel = new ContentTextModel(model.val, model.size, model.color, model.align);
                    int percent = getCurrentRate();

                    contentTextModel.setFontRate(percent);
                    notifyPropertyChanged(104);
                }

            }
        }

        /**
         * Blocks created without text have no text model, so they ignore the call.
         */
        public void refreshContentTextModel(float percent) {
            if (contentTextModel != null) {
                contentTextModel.setFontRate(percent);
                notifyPropertyChanged(104);
            }
        }

        /**
         * Opens the block according to its type. Images with an external URL open that URL, and
         * other images open the viewer at this image's position among the in-page images. video
         * and video_hd go to the video route with false or true, video_out opens its source URL,
         * and other types do nothing.
         */
        public void viewMidea() {
            List list = new ArrayList<String>();
            int index = 0;
            Boolean isLocalSource = true;
            // A switch on a String throws on null, so the type must be non-null. It is "" by
            // default, but the constructor copies the server value.
            switch (getType()) {
                case "img_long":
                case "gif":
                case "img":
                    if (!StringUtil.isEmpty(externalUrl))
                        page.goUrl(externalUrl);
                    else {
                        // The viewer list is built once from the parallel lists. A gif without a
                        // source URL is shown as a long image, a gif with one as an animated image
                        // sized from that source, img_long as a long image, and everything else as
                        // a plain image.
                        if (contentlImageList == null || contentlImageList.size() == 0) {
                            for (int i = 0; i < contentlImageUrl.size(); i++) {
                                Image image = new Image(contentlImageUrl.get(i), contentImageSmall.get(i));
                                if ("gif".equals(contentImageType.get(i))) {
                                    if (contentImageSrc.get(i) == null) {
                                        image = image.longImage(contentImageSmall.get(i), contentlImageUrl.get(i));
                                    } else {
                                        image = image.gif(contentImageSrc.get(i), contentImageSmall.get(i), contentlImageUrl.get(i), new ImageSize().getImageSize(contentImageSrc.get(i)));
                                    }
                                } else if ("img_long".equals(contentImageType.get(i))) {
                                    image = image.longImage(contentImageSmall.get(i), contentlImageUrl.get(i));
                                }
                                contentlImageList.add(image);
                            }
                        }

                        // 计算当前图片在所有图片中的位置
                        for (ContentViewModel model : contentList) {
                            // Counts the in-page image blocks that come before the first block
                            // whose large URL equals this one. With blocks [text, image A, text,
                            // gif B], tapping B gives index 1. This block's large URL must be
                            // non-null.
                            if (getLargeImage().equals(model.getLargeImage()))
                                break;
                            if (StringUtil.isEmpty(model.externalUrl) && ("img_long".equals(model.getType()) || "gif".equals(model.getType())
                                    || "img".equals(model.getType()))) {
                                index++;
                            }
                        }
                        // The viewer route receives the start index, then the image list, then the
                        // flag held in isLocalSource.
                        list.add(index);
                        list.add(contentlImageList);
                        list.add(isLocalSource);
                        page.go("ViewImages", list, null);
                    }

                    break;
                case "video":
                    list.add(src);
                    list.add(false);
                    page.go("ViewVedio", list, null);
                    break;
                case "video_hd":
                    list.add(src);
                    list.add(true);
                    page.go("ViewVedio", list, null);
                    break;
                case "video_out":
                    page.goUrl(src);
                    break;
                default:
                    break;
            }

        }
    }


    /**
     * Clickable span over a URL found in comment text. URLs that pass the session's URL patterns
     * open in the in-app WebViewActivity. Others first show a confirmation that the link is
     * external and will open in the browser, then start an ACTION_VIEW intent. Any exception from
     * that, such as no app handling the link, is printed and swallowed.
     */
    private static class LinkClickable extends ClickableSpan {
        private String text;

        LinkClickable(String url) {
            this.text = url;
        }


        /**
         * A hit on the exact-URL cache returns at once. Otherwise each pattern is tried with find,
         * which matches anywhere in the URL, and the first hit is cached as true. Misses are not
         * cached, so the patterns run again on the next click.
         */
        private boolean isUrlWhiteListed(String url) {
            if (Session.getCacheWhiteUrl().get(url) != null) {
                return true;
            }
            for (Pattern m : Session.getUrlWhiteModel()) {
                if (m.matcher(url).find()) {
                    Session.getCacheWhiteUrl().put(url, true);
                    return true;
                }

            }
            return false;
        }


        @Override
        public void onClick(final View v) {
            if (isUrlWhiteListed(text)) {
                WebViewActivity.go(ContextUtil.scanForFragmentActivity(v.getContext()), true, text);
            } else {
                DialogHelper.confirm2(ContextUtil.scanForFragmentActivity(v.getContext()), "此链接是外部链接，可能含有风险，将在你的浏览器打开，是否继续打开？", "取消", null, "继续", new OnClickCallback() {
                    @Override
                    public void onClick() {
                        Uri uri = Uri.parse(text);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            ContextUtil.scanForFragmentActivity(v.getContext()).startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

        }


        /**
         * Only calls the superclass, so the default ClickableSpan look applies: underlined, in the
         * link colour.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
        }
    }
}
