/*
 * Drives the detail screen of a question post, where the first text block becomes the title. The
 * constructor stores ids and label drawables and sets reply defaults. initData then starts two
 * loads on the page: loadAskInfo for the post itself, and a PageManager that fills the shared
 * comment item list. The detail success handler copies the response into the inherited bindable
 * properties and builds the labelled title span. It also marks the adopted answer on comments
 * already in the list and then signals the page. Failures either close the page or switch to an
 * error view.
 */
package com.mirovik.sdaccountkey.business.circle.detail;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.model.CircleAskDetailResponse;
import com.mirovik.sdaccountkey.model.PostDetailContent;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.quararex.mcommon.util.ScreenUtil;
import com.quararex.mcommon.util.StringUtil;
import com.quararex.mcommon.util.TimeHelper;
import com.quararex.mcommon.xwidget.spannable.ImageSpanEx;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 提问详情
 */
public class AskDetailViewModel extends DetailBaseViewModel {
    private ItemBinding<CommentViewModel> itemBinding = ItemBinding.of(295, R.layout.item_comment);
    private ItemBinding<ContentViewModel> contentBinding = ItemBinding.of(295, R.layout.item_content);

    private PageManager<CommentViewModel> pageManager;
    private String askTime = "";
    private Drawable drawableLabelAsk;

    /**
     * isFromReplyId is handed to setReplyCommentId. circleId must hold an integer, because
     * loadAskInfo parses it with Integer.parseInt, which throws NumberFormatException otherwise.
     */
    public AskDetailViewModel(String resouceID, Drawable drawableLabelWorld, Drawable drawableLabelAsk, String circleId, int isFromReplyId) {
        this.resouceID = resouceID;
        this.circleId = circleId;
        this.drawableLabelWorld = drawableLabelWorld;
        this.drawableLabelAsk = drawableLabelAsk;
        setPostType(4);
        setReplyHint("我来回答");
        setReplyCommentId(isFromReplyId);
    }

    @Bindable
    public String getAskTime() {
        return askTime;
    }

    public void setAskTime(String askTime) {
        this.askTime = askTime;
        // Notifying the property lets the bound view re-read getAskTime after each change.
        notifyPropertyChanged(41);
    }

    @Override
    protected void initData() {
        setHolderImage("res://" + page.getApplicationContext().getPackageName() + "/2131231623");
        // Stays false until the detail request ends, in either its success or its failure handler.
        setLoadComplete(false);

        loadAskInfo();

        // Loads comments from page 1, 20 per page, into the same list that the detail success
        // handler walks to mark the adopted answer.
        pageManager = new PageManager<>(1, 20, getCommentItems());
        pageManager.setPageLoadListener(pageLoadListener);
        pageManager.enableRefresh(true);
        pageManager.loadFirstPage();
    }

    public void loadAskInfo() {
        NetworkServiceApi.getAskDetail(page, Integer.parseInt(circleId), resouceID, new AbstractReqCallback<CircleAskDetailResponse>() {
            @Override
            protected void onSuccess(CircleAskDetailResponse data) {
                setPostUserId(String.valueOf(data.resource_user.user_id));
                setNickName(data.resource_user.nickname);
                // The formatted text is only for display; the raw ask_time is parsed again below
                // to work out the two-day check.
                setAskTime(TimeHelper.toMessageTimeString(data.ask_time));
                // Both ask_time and local_time_server must be in this pattern. A ParseException is
                // only printed, so twoDaysLater keeps its old value while the rest of the handler
                // still runs.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date date = sdf.parse(data.ask_time);
                    Calendar calendar1 = new GregorianCalendar();
                    calendar1.setTime(date);
                    // Shifts the ask time forward two days. For a question asked at 10:00 on day
                    // D, the flag is set once the server time is later than 10:00 on day D+2.
                    calendar1.add(Calendar.DATE, 2);
                    date = calendar1.getTime();

                    Date localTimeServer;
                    // Uses the server's current time when it is sent and falls back to the device
                    // clock when it is empty.
                    if (!StringUtil.isEmpty(data.local_time_server)) {
                        localTimeServer= sdf.parse(data.local_time_server);
                    }
                    else {
                        localTimeServer = new Date();
                    }

                    //发表时间超过两天  则置为TRUE
                    if (date.before(localTimeServer))
                    {
                        setTwoDaysLater(true);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // With no head picture, the avatar URL keeps its previous value.
                if (data.resource_user.headpic != null) {
                    setFrescoUrl(data.resource_user.headpic.small);
                }
                setIsGod(data.resource_user.is_god);

                setContentSummary(data.content_summary);
                //是否是吧主
                setIsCirclemaster(data.resource_user.is_circlemaster);
                setIsOfficial(data.resource_user.is_official);
                setIsStarter(data.resource_user.is_starter);

                setIsCommentAllowed(data.is_can_comment);

                boolean isCanDelete = CommonMethod.checkPostAdmin(AskDetailViewModel.this.circleId);
                // Non-authors get the report text. The author gets the delete text only when
                // checkPostAdmin passes, and otherwise no text is set. The admin flag is true only
                // for an admin who is not the author.
                if (!CommonMethod.checkIsPostMan(getPostUserId())) {
                    setRightButtonText("举报");
                } else {
                    if (isCanDelete) {
                        setRightButtonText("删除");
                    }
                }

                setPostAdmin(isCanDelete && !CommonMethod.checkIsPostMan(getPostUserId()));

                // 第一段文字作为标题，其余内容作为正文
                List<PostDetailContent> newContents = new ArrayList<>();
                String title = "";
                // Only the first text entry becomes the title, with its HTML stripped; everything
                // else keeps its order as the body. For example, [text A, image, text B] gives
                // title A and body [image, text B]. If there is no text entry the title stays
                // empty, so no title or span is set.
                for (PostDetailContent content : data.content) {
                    if (content.type.equals("text") && title == "") {
                        title = Html.fromHtml(content.val).toString();
                    } else {
                        newContents.add(content);
                    }
                }
                setContentList(newContents);

                if (title != "") {
                    setTitle(title);
                    setIsBest(data.is_best);
                    // Each prefix character is a placeholder that an image span covers. For a best
                    // question the world label covers index 0 and the ask label covers index 1
                    // (ss=1, ee=2); otherwise the ask label covers index 0 to 1.
                    String askTile = "";
                    if (getIsBest() == 1) {
                        askTile = "精问" + title;
                    } else {
                        askTile = "问" + title;
                    }

                    SpannableString span = new SpannableString(Html.fromHtml(askTile));
                    int ss = 0;
                    int ee = 1;
                    if (getIsBest() == 1) {
                        ImageSpanEx img2 = new ImageSpanEx(drawableLabelWorld, 10, 0, 0, ScreenUtil.dip2px(page.getApplicationContext(), 10), 0);
                        // Bounds are set to the intrinsic size so the span draws the label at its
                        // natural size.
                        drawableLabelWorld.setBounds(0, 0, drawableLabelWorld.getIntrinsicWidth(), drawableLabelWorld.getIntrinsicHeight());
                        ss = 0;
                        ee = 1;
                        span.setSpan(img2, ss, ss + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ss = 1;
                        ee = 2;
                    }
                    drawableLabelAsk.setBounds(0, 0, drawableLabelAsk.getIntrinsicWidth(), drawableLabelAsk.getIntrinsicHeight());
                    ImageSpanEx img3 = new ImageSpanEx(drawableLabelAsk, 10, 0, 0, ScreenUtil.dip2px(page.getApplicationContext(), 10), 0);
                    span.setSpan(img3, ss, ee, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    setSpanTitle(span);
                }

                setPromoteImage(data.promote_image);

                if (data.amount > 0) {
                    // The amount is in hundredths and integer division drops the remainder, so
                    // 1050 shows 10. Nothing is set when the amount is zero or negative.
                    setShowAmount("赏" + (data.amount / 100) + "\uffe5");
                }
                setCountLike(data.count_like);
                setCountLikeSee(data.count_like);

                setShowCommentCount(data.count_reply);

                // The reply and like counts also go into the detail update info, next to the
                // displayed values.
                getDetailUpdateInfo().setReplyCount(data.count_reply);
                getDetailUpdateInfo().setLikeCount(data.count_like);

                // Only status 2 counts as adopted. The adopted id and object are filled only in
                // that case.
                setHasAdopted(data.status == 2);
                setIsAskPost(true);
                if (isHasAdopted()) {
                    if (data.adopted_comment_object != null) {
                        // The nickname is rewritten in the response object before it is wrapped,
                        // so the wrapped comment shows the "from … answer" wording.
                        data.adopted_comment_object.nickname = "来自" + data.adopted_comment_object.nickname + "的回答";
                        setAdoptUserId(data.adopted_comment_object.user_id);
                        setAdoptedCommentObject(new CommentViewModel(data.adopted_comment_object));

                        getAdoptedCommentObject().getSmallImagesViewModel().setMarginLeftHead(32);
                        getAdoptedCommentObject().getSmallImagesViewModel().setMarginRightHead(10);

                        // content3 holds the comment content with the world-answer label drawable
                        // added by PostDetailCommon.addDrawable.
                        PostDetailCommon postDetailCommon = new PostDetailCommon(page.getApplicationContext());
                        getAdoptedCommentObject().setContent3(
                                postDetailCommon.addDrawable(R.drawable.label_world_answer, getAdoptedCommentObject().getContent()));
                    }
                    setCommentAdoptedId(data.adopted_comment_id);
                }
                // Marks whichever comments are already in the list. If the post is not adopted,
                // getCommentAdoptedId keeps its previous value.
                if (getCommentItems().size() > 0) {
                    for (CommentViewModel model : getCommentItems()) {
                        model.setAskCommentAdoptedId(getCommentAdoptedId());
                        model.setShowAcceptIcon();
                    }
                }

                setShareUrl(data.share_url);
                setViewType(-1);
                // Sends PostLoadFinished only when the author is circle master or god.
                if (getIsCirclemaster() == 1 || getIsGod() == 1) {
                    page.go("PostLoadFinished", 1, null);
                }
                setLoadComplete(true);

                // Asks the page for CirCleCommentPosition after the load-complete flag is set.
                page.go("CirCleCommentPosition");
            }

            @Override
            public void onFailure(ServiceException e)
            {
                super.onFailure(e);
                // This code shows a dialog. Because it is not one of the two codes below, it also
                // falls into the else branch and gets the error view type 5.
                if (e.getReturnCode() == -10315085L) {
                    page.showDialog(1, e.getReturnMessage(), null);
                }
                // These two codes close the page without setting the error view or the
                // load-complete flag.
                if (e.getReturnCode() == -10315046L || e.getReturnCode() == -10315066L) {
                    page.finish();
                }
                else {
                    setViewType(5);
                    setLoadComplete(true);
                }
            }
        });
    }

    /**
     * adoptUserId is set only when an adopted comment object arrived, so before that it holds
     * whatever getAdoptUserId returns by default.
     */
    public void adoptedNameClick() {
        viewUserInfo(getAdoptUserId());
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
    public ItemBinding<ContentViewModel> getContentBinding() {
        return contentBinding;
    }

    public void setContentBinding(ItemBinding<ContentViewModel> contentBinding) {
        this.contentBinding = contentBinding;
        notifyPropertyChanged(97);
    }

    @Bindable
    public PageManager<CommentViewModel> getPageManager() {
        return pageManager;
    }

    public void setPageManager(PageManager<CommentViewModel> pageManager) {
        this.pageManager = pageManager;
        // Notifies binding so the view re-reads the pager, for example when a new one replaces the
        // one created in initData.
        notifyPropertyChanged(364);
    }
}
