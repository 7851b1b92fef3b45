/*
 * Activity that shows one post with its comment thread and sends new comments. onCreate reads the
 * post from the intent and builds a question Comment from it. It then wires the list to a
 * CommentAdapter over the comments list and starts the first detail request. Most helpers are
 * static and take the activity as an argument, working on its package-visible fields. Several
 * values live in static fields (sharedPost, ownerId, postCode, lastDate, the loading and ready
 * flags), so each newly created instance overwrites what an earlier one left. A java.util.Timer
 * drives the countdown in the status bar, and onDestroy cancels it together with the loaders and
 * both handlers.
 */
package com.mirovik.sdaccountkey.gask.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.viewquery.ImageLoader2;
import com.viewquery.image.ImageOptions;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseInputRichTextActivity;
import com.mirovik.sdaccountkey.gask.adapter.CommentAdapter;
import com.mirovik.sdaccountkey.gask.model.Comment;
import com.mirovik.sdaccountkey.gask.model.GaskArticle;
import com.mirovik.sdaccountkey.gask.model.UserInfo;
import com.mirovik.sdaccountkey.gask.util.AccountHelper;
import com.mirovik.sdaccountkey.gask.util.GaskNavigator;
import com.mirovik.sdaccountkey.gask.util.StringUtils;
import com.mirovik.sdaccountkey.gask.widget.LinkView;
import com.mirovik.sdaccountkey.gask.widget.PullToRefreshListView;
import com.mirovik.sdaccountkey.http.gask.api.CommentSender;
import com.mirovik.sdaccountkey.http.gask.api.GaskApiClient;
import com.mirovik.sdaccountkey.ui.personalCentor.TXZPersonalCenterActivity;
import com.mirovik.sdaccountkey.ui.view.TitleSlideCallback;
import com.mirovik.sdaccountkey.ui.view.TouchLinearLayout;
import com.quararex.whq.android.util.TextUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;

/**
 * Shows a question together with its message thread and lets the user reply.
 */
public class MessageDetail extends BaseInputRichTextActivity
{
    private static final String TAG = MessageDetail.class.getSimpleName();
    
    
    /**
     * Pull-to-refresh list holding the comments; onCreate adds the footer before setting the
     * adapter, and sendContent moves it to the end after a send.
     */
    PullToRefreshListView listView;
    
    /**
     * Ids of posts opened by any instance during the process; onCreate adds the current post id,
     * so alreadyOpened is true only on a repeat visit, and no code in this class removes entries.
     */
    private static ArrayList openedPostIds = new ArrayList();
    
    /**
     * Static and overwritten by each onCreate. The countdown code reads its reward and ownership
     * from post.
     */
    static GaskArticle sharedPost;

    /**
     * Static flag set by loadNewComments before its request and cleared by clearLoading; onCreate
     * also resets it to false after starting the first load.
     */
    static boolean loading = false;
    
    /**
     * Static and public. It is reset from every opened post.
     */
    public static int ownerId = 0;

    /**
     * Static copy of the current post's code, written in onCreate; postCodeValue holds the same
     * value per instance and is what loadCommentPage sends.
     */
    static String postCode = "";

    /**
     * Per-instance copy of ownerId taken in onCreate; loadCommentPage sends it, and sendContent
     * marks a local comment as from the owner when the sender's id matches it.
     */
    private int postOwnerId = 0;

    private String postCodeValue = "";

    /**
     * Static date handed to requestNewComments by loadNewComments; it is only read in this class.
     */
    static Date lastDate = null;
    private String categoryName;
    /**
     * ready is reset to false on each onCreate and set by setReady; sendContent shows a wait toast
     * and returns while it is false.
     */
    static boolean ready = false;
    static boolean loaded = false;
    RelativeLayout statusLayout;

    RelativeLayout closedLayout;

    RelativeLayout headerLayout;
    
    ImageView statusIcon;

    ImageView avatarImage;

    ImageView avatarMask;

    ImageView statusArrow;

    TextView statusText;
    
    LinearLayout timerLayout;

    RelativeLayout openLayout;

    TextView timeValue;

    TextView timeUnit;

    TextView hintText;

    /**
     * Created lazily by showPostStatus when the post has neither status 1 nor a positive reward;
     * updateCountdown and onDestroy cancel it, and cancel stops every task scheduled on it.
     */
    Timer countdownTimer;

    GaskArticle post;
    
    CommentAdapter adapter;

    /**
     * Comment built from the post in onCreate that stands for the question itself; sendContent
     * uses its user id and id when marking new comments, and its date when deciding whether the
     * first reply shows a time.
     */
    Comment questionItem = new Comment();
    
    /**
     * Backing list shared with the adapter, so changes show only after notifyDataSetChanged;
     * loadCommentPage reads its first and last entries as paging anchors.
     */
    List comments = new ArrayList();
    
    View footerView;

    TextView footerText;

    ProgressBar footerProgress;

    LinearLayout footerContainer;

    int pageNumber;

    GaskApiClient commentLoader;

    GaskApiClient detailLoader;

    String title = "";

    private int userId;

    private int tokenId;

    private String commentText;

    ImageLoader2 viewHelper = null;
    boolean refreshed = false;

    /**
     * Set through enableInlineComments; while false, sendContent sends the text without adding the
     * local comment to the list.
     */
    boolean showCommentsInline = false;

    boolean onlyAdoption = false;

    /**
     * Taken from the isShowInputKey extra; showPostStatus focuses the input once and clears the
     * flag, so focus is requested at most once per opening.
     */
    boolean showInputKey = false;
    
    boolean alreadyOpened = false;
    
    View.OnClickListener clickListener = new ShareAnswerClickListener(this);

    private View.OnClickListener titleClickListener = new ScrollToTopClickListener(this);
    
    /**
     * Guards the one-time posting of the header or answer layout runnable in showPostStatus.
     */
    boolean layoutInitialized = false;

    TitleSlideCallback scrollStateListener = new ScrollStateListener(this);

    RefreshTimerTask countdownTask = null;

    private final int baseValue = -0x00000000;
    
    /**
     * Both handlers use the creating thread's looper: uiHandler delivers to UiHandler, handler
     * runs refreshRunnable; onDestroy clears both.
     */
    Handler uiHandler = new UiHandler(this);
    
    
    /**
     * Time of the last accepted click, kept by checkClickInterval; null until the first check.
     */
    Date lastClickTime = null;
    
    Handler handler = new Handler();

    Runnable refreshRunnable = new DataRefreshRunnable(this);

    /**
     * Starts the personal center screen with an explicit intent and no extras.
     */
    static void openPersonalCenter(MessageDetail detail)
    {
        Intent intent = new Intent();
        intent.setClass(detail, TXZPersonalCenterActivity.class);
        detail.startActivity(intent);
    }

    /**
     * Marks one item against the question: fromAsker is true only when the user ids match, and the
     * item gets the question's user id and id. The item is changed in place and the same object is
     * returned.
     */
    static Comment applyQuestionInfo(Comment question, Comment item)
    {
        if (item.getUserId() == question.getUserId())
        {
            item.setFromAsker(true);
        }
        else
        {
            item.setFromAsker(false);
        }
        item.setAskerId(question.getUserId());
        item.setQuestionId(question.getId());
        return item;
    }

    /**
     * Applies the same marking as applyQuestionInfo to every item in place, then copies them into
     * a new list; the returned list is separate but holds the same Comment objects, and empty
     * input gives an empty list.
     */
    static List markComments(Comment question, List items)
    {
        List result = new ArrayList();
        for (Comment item : (List<Comment>) items)
        {
            if (item.getUserId() == question.getUserId())
            {
                item.setFromAsker(true);
            }
            else
            {
                item.setFromAsker(false);
            }
            item.setAskerId(question.getUserId());
            item.setQuestionId(question.getId());
        }
        result.addAll(items);
        return result;
    }
    
    /**
     * Requests the post detail through commentLoader; the refresh flag is passed on inside
     * DetailLoadCallback rather than to the request.
     */
    final void loadComments(int postId, int sourceType, boolean refresh)
    {       
        commentLoader.requestDetail(new DetailLoadCallback(this, refresh), sourceType, title, postId);
    }

    /**
     * Runs refreshRunnable after 500 ms on handler; posting twice queues it twice, and onDestroy
     * removes anything still pending.
     */
    static void scheduleRefresh(MessageDetail detail)
    {
        detail.handler.postDelayed(detail.refreshRunnable, 500L);
    }

    /**
     * Sets the static loading flag before the request, so it stays true until clearLoading runs;
     * the request gets postId, commentId and the static lastDate.
     */
    static void loadNewComments(MessageDetail detail, int postId, int commentId)
    {
        loading = true;
        GaskApiClient client = detail.detailLoader;
        NewCommentsCallback callback = new NewCommentsCallback(detail);
        int currentOwnerId = MessageDetail.ownerId;
        client.requestNewComments(callback, postId, commentId, lastDate);
    }

    /**
     * Picks the anchor comment id for a page request from the current list, then asks
     * commentLoader for a page. Mode 3 uses the last comment's id; mode 12 uses the first comment,
     * preferring the first of its merged ids, so a first comment with id 57 and merged ids [51,
     * 54] gives 51; any other mode sends -1. Modes 3 and 12 need a non-empty list, since they
     * index it directly.
     */
    static void loadCommentPage(MessageDetail detail, int postId, int mode, int pageSize, boolean refresh)
    {
        int anchorId = -1;
        switch (mode)
        {
            case 3:
                anchorId = ((Comment) detail.comments.get(detail.comments.size() - 1)).getId();
                break;
            case 12:
                anchorId = ((Comment) detail.comments.get(0)).getMergedIds().size() > 0
                        ? ((Integer) ((Comment) detail.comments.get(0)).getMergedIds().get(0)).intValue()
                        : ((Comment) detail.comments.get(0)).getId();
                break;
            default:
                break;
        }
        // Owner id, title and post code come from this instance's fields; mode, pageSize and
        // refresh also go to CommentPageCallback for handling the response.
        detail.commentLoader.requestComments(new CommentPageCallback(detail, mode, pageSize, refresh), postId, anchorId,
                detail.postOwnerId, detail.title, detail.postCodeValue, pageSize, refresh);
    }

    /**
     * Fills the adopted-answer panel. The post's owner and everyone else see different layouts;
     * the other one is hidden, and the text, link view and avatar views are taken from the layout
     * that was chosen.
     */
    static void showAdoptedAnswer(MessageDetail detail, Comment answer)
    {
        // Content is HTML; it is parsed to spans and wrapped so LinkView can find links in it.
        Spanned spanned = Html.fromHtml(answer.getContent());
        SpannableString text = new SpannableString(spanned);
        ImageOptions options = new ImageOptions();
        options.memoryCache = true;
        options.fileCache = true;
        float density = detail.getResources().getDisplayMetrics().density;
        // Width and corner radius are both 80 * density / 1.5 pixels, so a density of 3.0 gives
        // 160 px and 1.5 gives 80 px.
        options.targetWidth = (int) (80.0F * density / 1.5F);
        options.anchor = 1.0F;
        options.ratio = 1.0F;
        options.cornerRadius = (int) (density * 80.0F / 1.5F);
        LinkView linkView;
        RelativeLayout layout;
        if (detail.post.isMine())
        {
            layout = (RelativeLayout) detail.findViewById(2131296992);
            detail.viewHelper.byId(2131296994).setText(detail.getString(2131165957, answer.getUser().getNickName()));
            linkView = (LinkView) detail.viewHelper.byId(2131296995).getView();
            detail.viewHelper.byId(2131296997).gone();
            detail.viewHelper.byId(2131296992).visible();
        }
        else
        {
            layout = (RelativeLayout) detail.findViewById(2131296997);
            detail.viewHelper.byId(2131296998).setText(detail.getString(2131165958, answer.getUser().getNickName()));
            linkView = (LinkView) detail.viewHelper.byId(2131296999).getView();
            detail.viewHelper.byId(2131296997).visible();
            detail.viewHelper.byId(2131296992).gone();
        }
        // The same clickListener handles taps on the panel and on the link text.
        layout.setOnClickListener(detail.clickListener);
        linkView.setLinkText(text);
        linkView.parseLinkText();
        linkView.setOnClickListener(detail.clickListener);
        ImageView avatarView = (ImageView) layout.findViewById(2131297084);
        detail.viewHelper.byView(avatarView).loadImage(answer.getUser().getAvatarUrl(), options);
        ImageView frameView = (ImageView) layout.findViewById(2131297086);
        detail.viewHelper.byView(frameView).setImageRes(2130837638);
        ImageView badgeView = (ImageView) layout.findViewById(2131297087);
        // Badge order: an answer from the asker gets one background; otherwise one sent by the
        // logged-in account gets another; any other answer hides the badge.
        if (answer.isFromAsker())
        {
            detail.viewHelper.byView(badgeView).setBackgroundRes(2130837686);
            detail.viewHelper.byView(badgeView).visible();
        }
        else if (answer.isSentBy(AccountHelper.getLoginName()))
        {
            detail.viewHelper.byView(badgeView).setBackgroundRes(2130837703);
            detail.viewHelper.byView(badgeView).visible();
        }
        else
        {
            detail.viewHelper.byView(badgeView).gone();
        }
        ImageView extraView = (ImageView) layout.findViewById(2131297088);
        detail.viewHelper.byView(extraView).gone();
    }

    /**
     * Builds the displayed list with the question first. The first reply's time is hidden when it
     * comes at most 300000 ms after the question: 10:00:00 and 10:04:00 differ by 240000 ms, so it
     * is hidden, and a reply dated before the question is also under the limit. Every item is then
     * marked as in markComments, changing the caller's objects.
     */
    static List prependQuestion(Comment question, List items)
    {
        List result = new ArrayList();
        result.add(question);
        if (items.size() > 0)
        {
            Comment first = (Comment) items.get(0);
            if (first.getDate().getTime() - question.getDate().getTime() <= 300000L)
            {
                first.setShowTime(false);
            }
        }
        for (Comment item : (List<Comment>) items)
        {
            if (item.getUserId() == question.getUserId())
            {
                item.setFromAsker(true);
            }
            else
            {
                item.setFromAsker(false);
            }
            item.setAskerId(question.getUserId());
            item.setQuestionId(question.getId());
        }
        result.addAll(items);
        return result;
    }

    /**
     * Same as loadComments with refresh false.
     */
    static void loadCommentsQuietly(MessageDetail detail, int postId, int sourceType)
    {
        detail.loadComments(postId, sourceType, false);
    }

    /**
     * Looks up all status views and stores them in fields, so it must run before updateCountdown,
     * which uses timeValue, timeUnit, hintText and touchLayout. The first part sets the header:
     * the user's own post with an adopted avatar URL shows the avatar header, anything else hides
     * it and may show the answer panel. The second part colours the status bar by status 1,
     * positive reward or neither, and only the last case starts the countdown.
     */
    static void showPostStatus(MessageDetail detail, GaskArticle article)
    {
        detail.statusLayout = (RelativeLayout) detail.findViewById(2131297001);
        detail.statusIcon = (ImageView) detail.statusLayout.findViewById(2131297008);
        detail.avatarImage = (ImageView) detail.findViewById(2131296987);
        detail.avatarMask = (ImageView) detail.findViewById(2131296988);
        detail.headerLayout = (RelativeLayout) detail.findViewById(2131296989);
        detail.openLayout = (RelativeLayout) detail.findViewById(2131296992);
        detail.closedLayout = (RelativeLayout) detail.findViewById(2131296997);
        detail.statusArrow = (ImageView) detail.statusLayout.findViewById(2131297007);
        detail.timerLayout = (LinearLayout) detail.statusLayout.findViewById(2131297003);
        detail.statusText = (TextView) detail.timerLayout.findViewById(2131297004);
        detail.timeValue = (TextView) detail.timerLayout.findViewById(2131297005);
        detail.timeUnit = (TextView) detail.timerLayout.findViewById(2131297006);
        detail.hintText = (TextView) detail.statusLayout.findViewById(2131297002);
        detail.touchLayout = (TouchLinearLayout) detail.findViewById(2131297000);
        // Both conditions are needed: an adopted avatar URL on someone else's post falls to the
        // else branch.
        if (!TextUtil.isBlank(article.getAdoptedAvatarUrl()) && article.isMine())
        {
            detail.statusArrow.setVisibility(View.VISIBLE);
            detail.avatarImage.setVisibility(View.VISIBLE);
            detail.avatarMask.setVisibility(View.VISIBLE);
            if (article.getStatus() == 1)
            {
                detail.headerLayout.setVisibility(View.GONE);
                if (TextUtil.isBlank(article.getStatusNote()))
                {
                    detail.viewHelper.byId(2131296991).gone();
                }
                else
                {
                    detail.viewHelper.byId(2131296991).setText(detail.getString(2131165959, article.getStatusNote())).visible();
                }
            }
            else
            {
                detail.headerLayout.setVisibility(View.VISIBLE);
                detail.viewHelper.byId(2131296991).gone();
            }
            // The header runnable is posted once per activity; later calls only change visibility
            // and images.
            if (!detail.layoutInitialized)
            {
                RelativeLayout layout = (RelativeLayout) detail.findViewById(2131296986);
                layout.post(new HeaderLayoutRunnable(detail, layout));
                detail.layoutInitialized = true;
            }
            String avatarUrl;
            // Status 1 shows the adopted avatar; otherwise the post's own avatar is shown, and the
            // click listener differs by whether there is a positive reward.
            if (article.getStatus() == 1)
            {
                avatarUrl = article.getAdoptedAvatarUrl();
                detail.viewHelper.byId(2131296987).setClickListener(new AdoptedAvatarClickListener(detail, article));
            }
            else if (article.getReward() > 0)
            {
                avatarUrl = article.getAvatarUrl();
                detail.viewHelper.byId(2131296987).setClickListener(new RewardAvatarClickListener(detail, article));
            }
            else
            {
                avatarUrl = article.getAvatarUrl();
                detail.viewHelper.byId(2131296987).setClickListener(new AvatarClickListener(detail, article));
            }
            // The literal string "null" is treated like an empty URL and replaced by the default
            // image.
            if (!TextUtil.isEmpty(avatarUrl) && !"null".equals(avatarUrl))
            {
                detail.viewHelper.byId(2131296987).loadImageUrl(avatarUrl, false);
            }
            else
            {
                detail.viewHelper.byId(2131296987).setImageRes(2130837860);
            }
            if (article.getStatus() == 1)
            {
                detail.headerLayout.setVisibility(View.GONE);
                detail.openLayout.setVisibility(View.VISIBLE);
            }
            else if (article.getReward() > 0)
            {
                detail.viewHelper.byId(2131296990).setTextRes(2131165947);
                detail.headerLayout.setVisibility(View.VISIBLE);
                detail.openLayout.setVisibility(View.GONE);
            }
            else
            {
                detail.viewHelper.byId(2131296990).setTextRes(2131165948);
                detail.headerLayout.setVisibility(View.VISIBLE);
                detail.openLayout.setVisibility(View.GONE);
            }
        }
        else
        {
            detail.avatarImage.setVisibility(View.GONE);
            detail.avatarMask.setVisibility(View.GONE);
            detail.headerLayout.setVisibility(View.GONE);
            // The answer panel needs status 1 and a non-null adopted answer on this instance's
            // post field.
            if (article.getStatus() == 1 && detail.post.getAdoptedAnswer() != null)
            {
                detail.closedLayout.setVisibility(View.VISIBLE);
                detail.statusArrow.setVisibility(View.VISIBLE);
                if (!detail.layoutInitialized)
                {
                    ((RelativeLayout) detail.findViewById(2131296986)).setVisibility(View.GONE);
                    RelativeLayout layout = (RelativeLayout) detail.findViewById(2131296996);
                    layout.setVisibility(View.VISIBLE);
                    layout.post(new AnswerLayoutRunnable(detail, layout));
                    detail.layoutInitialized = true;
                }
            }
            else
            {
                detail.closedLayout.setVisibility(View.GONE);
                detail.statusArrow.setVisibility(View.GONE);
                // Focus is requested only when the answer panel is not shown, and the flag is
                // cleared so this happens once.
                if (detail.showInputKey)
                {
                    detail.msgEditText.requestFocus();
                    detail.showInputKey = false;
                }
            }
            // Visibility set above is overridden here by status and reward, so with status 1 the
            // closed layout is shown even when the adopted answer is null.
            if (article.getStatus() == 1)
            {
                detail.headerLayout.setVisibility(View.GONE);
                detail.closedLayout.setVisibility(View.VISIBLE);
            }
            else if (article.getReward() > 0)
            {
                detail.viewHelper.byId(2131296990).setTextRes(2131165947);
                detail.headerLayout.setVisibility(View.VISIBLE);
                detail.closedLayout.setVisibility(View.GONE);
            }
            else
            {
                detail.viewHelper.byId(2131296990).setTextRes(2131165948);
                detail.headerLayout.setVisibility(View.VISIBLE);
                detail.closedLayout.setVisibility(View.GONE);
            }
            detail.viewHelper.byId(2131296991).gone();
        }
        // Status 1 and reward posts show a fixed elapsed time; any other post gets a live
        // countdown.
        if (article.getStatus() == 1)
        {
            detail.statusLayout.setBackgroundColor(detail.getResources().getColor(2131361879));
            detail.statusIcon.setImageResource(2130837974);
            detail.statusText.setText(2131165955);
            // Elapsed seconds pick one unit: 1 to 59 shows seconds, up to 3599 whole minutes by
            // integer division (150 gives 2), up to 86399 whole hours (7200 gives 2); zero,
            // negative or a day or more hide the timer. The unit text is the unit string followed
            // by a second fixed string.
            int seconds = article.getElapsedSeconds();
            detail.hintText.setVisibility(View.GONE);
            if (seconds > 0 && seconds < 60)
            {
                detail.timeValue.setText("" + seconds);
                detail.timeUnit.setText(detail.getString(2131165952) + detail.getString(2131165956));
                detail.timerLayout.setVisibility(View.VISIBLE);
            }
            else if (seconds > 0 && seconds < 3600)
            {
                detail.timeValue.setText("" + seconds / 60);
                detail.timeUnit.setText(detail.getString(2131165953) + detail.getString(2131165956));
                detail.timerLayout.setVisibility(View.VISIBLE);
            }
            else if (seconds > 0 && seconds < 86400)
            {
                detail.timeValue.setText("" + seconds / 60 / 60);
                detail.timeUnit.setText(detail.getString(2131165954) + detail.getString(2131165956));
                detail.timerLayout.setVisibility(View.VISIBLE);
            }
            else
            {
                detail.timerLayout.setVisibility(View.GONE);
            }
        }
        else if (article.getReward() > 0)
        {
            detail.statusLayout.setBackgroundColor(detail.getResources().getColor(2131361880));
            detail.statusIcon.setImageResource(2130837973);
            detail.statusText.setText(2131165955);
            int seconds = article.getElapsedSeconds();
            detail.hintText.setVisibility(View.GONE);
            if (seconds > 0 && seconds < 60)
            {
                detail.timeValue.setText("" + seconds);
                detail.timeUnit.setText(detail.getString(2131165952) + detail.getString(2131165956));
                detail.timerLayout.setVisibility(View.VISIBLE);
            }
            else if (seconds > 0 && seconds < 3600)
            {
                detail.timeValue.setText("" + seconds / 60);
                detail.timeUnit.setText(detail.getString(2131165953) + detail.getString(2131165956));
                detail.timerLayout.setVisibility(View.VISIBLE);
            }
            else if (seconds > 0 && seconds < 86400)
            {
                detail.timeValue.setText("" + seconds / 60 / 60);
                detail.timeUnit.setText(detail.getString(2131165954) + detail.getString(2131165956));
                detail.timerLayout.setVisibility(View.VISIBLE);
            }
            else
            {
                // Past a day, or with no positive elapsed time, a reward post shows a hint only to
                // users who do not own it.
                detail.timerLayout.setVisibility(View.GONE);
                if (article.isMine())
                {
                    detail.hintText.setVisibility(View.GONE);
                }
                else
                {
                    detail.hintText.setText(detail.getString(2131165950));
                    detail.hintText.setVisibility(View.VISIBLE);
                }
            }
        }
        else
        {
            detail.statusLayout.setBackgroundColor(detail.getResources().getColor(2131361881));
            detail.statusIcon.setImageResource(2130837975);
            // The Timer is created only if absent, while a new task is scheduled each time this
            // branch runs, first at once and then every 1000 ms.
            if (detail.countdownTimer == null)
            {
                detail.countdownTimer = new Timer();
            }
            detail.countdownTask = new RefreshTimerTask(detail, (byte) 0);
            detail.countdownTimer.schedule(detail.countdownTask, 0L, 1000L);
            detail.statusText.setText(2131165951);
        }
        detail.statusLayout.setVisibility(View.VISIBLE);
    }

    /**
     * These small helpers each set one flag and return the value they just stored.
     */
    static boolean setReady()
    {
        ready = true;
        return true;
    }

    static boolean clearLoading()
    {
        loading = false;
        return false;
    }

    static boolean setRefreshed(MessageDetail detail)
    {
        detail.refreshed = true;
        return true;
    }

    static boolean enableInlineComments(MessageDetail detail)
    {
        detail.showCommentsInline = true;
        return true;
    }

    static boolean clearShowInputKey(MessageDetail detail)
    {
        detail.showInputKey = false;
        return false;
    }

    /**
     * One countdown tick. Posts with status 1 or a positive reward cancel the whole Timer.
     * Otherwise the display is left unchanged while touchLayout reports movement and is redrawn on
     * a later tick.
     */
    static void updateCountdown(MessageDetail detail)
    {
        if (detail.post.getStatus() == 1)
        {
            detail.countdownTimer.cancel();
        }
        else if (detail.post.getReward() > 0)
        {
            detail.countdownTimer.cancel();
        }
        else if (!detail.touchLayout.isMoving())
        {
            // Remaining seconds use the same ladder as showPostStatus: 45 shows 45 seconds, 600
            // shows 10 minutes, 7200 shows 2 hours; here the unit string stands alone and the hint
            // is hidden.
            int seconds = detail.post.getRemainingSeconds();
            if (seconds > 0 && seconds < 60)
            {
                detail.timeValue.setText("" + seconds);
                detail.timeUnit.setText(detail.getString(2131165952));
                detail.timerLayout.setVisibility(View.VISIBLE);
                detail.hintText.setVisibility(View.GONE);
            }
            else if (seconds > 0 && seconds < 3600)
            {
                detail.timeValue.setText("" + seconds / 60);
                detail.timeUnit.setText(detail.getString(2131165953));
                detail.timerLayout.setVisibility(View.VISIBLE);
                detail.hintText.setVisibility(View.GONE);
            }
            else if (seconds > 0 && seconds < 86400)
            {
                detail.timeValue.setText("" + seconds / 60 / 60);
                detail.timeUnit.setText(detail.getString(2131165954));
                detail.timerLayout.setVisibility(View.VISIBLE);
                detail.hintText.setVisibility(View.GONE);
            }
            else
            {
                // With no time left to show, a reward post gets one hint text, someone else's post
                // another, and the user's own post none.
                detail.timerLayout.setVisibility(View.GONE);
                if (detail.post.getStatus() == 1)
                {
                    detail.hintText.setVisibility(View.GONE);
                }
                else if (detail.post.getReward() > 0)
                {
                    detail.hintText.setText(detail.getString(2131165950));
                    detail.hintText.setVisibility(View.VISIBLE);
                }
                else if (detail.post.isMine())
                {
                    detail.hintText.setVisibility(View.GONE);
                }
                else
                {
                    detail.hintText.setText(detail.getString(2131165949));
                    detail.hintText.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    // Returns true at most once every three seconds.
    static boolean checkClickInterval(MessageDetail detail)
    {
        // Worked case: the first call stores the time and returns true; a call 2 s later returns
        // false without moving the stored time; a call 3.5 s after the first returns true and
        // restarts the window. A gap of exactly 3000 ms is still refused.
        boolean allowed = true;
        if (detail.lastClickTime == null)
        {
            detail.lastClickTime = new Date();
        }
        else if (new Date().getTime() - detail.lastClickTime.getTime() > 3000L)
        {
            detail.lastClickTime = new Date();
        }
        else
        {
            allowed = false;
        }
        return allowed;
    }
    
    /**
     * Validates the input, builds an optimistic local Comment, optionally shows it at once, clears
     * the input and sends the text and image through CommentSender, whose SendResultCallback
     * receives the local comment.
     */
    @SuppressWarnings({
            "unchecked", "null", "unused"
    })
    @Override
    protected final void sendContent(String content, File imageFile)
    {
        if (!ready)
        {
            GaskNavigator.showToast(this, "载入中，请稍候...");
            return;
        }
        // tokenId is read from state, which onCreate sets to the post id and finish resets to 0; a
        // zero user id or zero state returns without any message.
        userId = AccountHelper.getUserId();
        tokenId = state;
        
        if (userId == 0 || tokenId == 0)
        {
            return;
        }
        this.commentText = content;
        if (StringUtils.isEmpty(commentText))
        {
            GaskNavigator.showToast(this, "请输入留言内容");
            return;
        }
        // length counts UTF-16 chars, so the 200 limit applies to chars, not code points.
        if (commentText.length() > 200)
        {
            GaskNavigator.showToast(this, "请输入200字以内的留言");
            return;
        }
        // The send button is disabled before the request; this method does not enable it again.
        sendButton.setEnabled(false);
        
        viewSwitcher.setDisplayedChild(0);
        Comment comment = new Comment();
        if (userId == questionItem.getUserId())
        {
            comment.setFromAsker(true);
        }
        else
        {
            comment.setFromAsker(false);
        }
        comment.setAskerId(questionItem.getUserId());
        comment.setQuestionId(questionItem.getId());
        String nickName = AccountHelper.getUserInfo().getNickName();
        comment.setNickName(StringUtils.isEmpty(nickName) ? "没有昵称" : nickName);
        comment.setType(0);
        comment.setUserId(userId);
        // Only the displayed copy gets <br/> in place of newlines; the text sent later is
        // commentText unchanged.
        comment.setContent(commentText.replace("\n", "<br/>"));
        comment.setAvatarUrl(AccountHelper.getUserInfo().getAvatarUrl());
        Date now = new Date();
        comment.setTimeText(StringUtils.formatDate(now));
        comment.setDate(now);

        msgEditText.setText("");

        // Inline merge: a text-only last comment from the same user less than 60 s older is
        // absorbed into the new one. Last id 40 at 10:00:00 and a new message at 10:00:30 give
        // merged ids [40] and content joined by <br/>, and the old entry is removed so the new one
        // takes its place.
        if (showCommentsInline)
        {
            if (comments.size() > 0)
            {
                Comment last = (Comment) comments.get(comments.size() - 1);

                boolean sameUser = false;

                boolean inOneMinute = false;

                boolean add5MinuteTag = false;

                // only plain text messages from the same user are merged
                sameUser = StringUtils.isEmpty(last.getImageUrl()) && last.getUserId() == comment.getUserId();

                inOneMinute = comment.getDate().getTime() - last.getDate().getTime() < 60 * 1000;

                if (sameUser && inOneMinute)
                {
                    last.getMergedIds().add(Integer.valueOf(last.getId()));
                    comment.setMergedIds(last.getMergedIds());
                    comment.setContent(last.getContent() + "<br/>" + comment.getContent());
                    comment.setSource(last.getSource());
                    comment.setUser(last.getUser());
                    comments.remove(last);
                }

                // The five-minute check compares with the old last entry even after it was merged
                // and removed; a gap over 300000 ms shows the time.
                add5MinuteTag = comment.getDate().getTime() - last.getDate().getTime() > 300000;

                if (add5MinuteTag)
                {
                    comment.setShowTime(true);
                }

            }
            else
            {
                // With no comments yet, the gap is measured from the question's date instead.
                if (comment.getDate().getTime() - questionItem.getDate().getTime() > 300000)
                {
                    comment.setShowTime(true);
                }
            }

            if (comment.getUserId() == postOwnerId)
            {
                comment.setFromOwner(true);
            }
            comments.add(comment);
            
            adapter.notifyDataSetChanged();
        }

        Log.d("handlerFake mLvComment.getPositionForView", comments.size() + " ");
        // Selecting the position equal to the comment count moves the list to its end.
        listView.setSelection(comments.size());

        resetInput();
        
        // The local comment goes to the callback so the send result can be matched to it.
        CommentSender p = new CommentSender(this);
        p.send(new SendResultCallback(this, comment), userId, tokenId, commentText, imageFile);
    }

    @Override
    public void finish()
    {
        // state is cleared after super.finish, so a later sendContent on this instance stops at
        // the zero check.
        super.finish();
        state = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Order matters: viewHelper and both loaders exist before any request, the layout is set
        // before any findViewById, and the post extra is read before anything uses sharedPost;
        // without a post extra the getCode call throws a NullPointerException.
        super.onCreate(savedInstanceState);
        viewHelper = new ImageLoader2(this);
        commentLoader = new GaskApiClient(this);
        detailLoader = new GaskApiClient(this);
        
        ready = false;
        setContentView(R.layout.message_detail);

        title = (String) getIntent().getSerializableExtra("title");
        
        mShadeBgImageView = (ImageView) findViewById(R.id.shade_bg_and_view_image_now);

        // The post comes from the serialized post extra and is stored statically, replacing any
        // previous instance's post.
        sharedPost = (GaskArticle) getIntent().getSerializableExtra("post");

        onlyAdoption = getIntent().getBooleanExtra("isOnlyAdoption", false);

        showInputKey = getIntent().getBooleanExtra("isShowInputKey", false);

        String questionTitle = getIntent().getStringExtra("title");
        
        postCode = sharedPost.getCode();
        postCodeValue = postCode;
        
        // state holds the post id; sendContent reads it as tokenId and finish resets it.
        state = sharedPost.getId();

        categoryName = sharedPost.getNickName();
        
        questionItem.setId(sharedPost.getId());
        questionItem.setUserId(sharedPost.getUserId());
        questionItem.setType(sharedPost.getType());

        String questionContent = sharedPost.getContent();
        
        // contains and add box state to Integer, so ids are compared by value.
        alreadyOpened = openedPostIds.contains(state);
        if (!alreadyOpened)
        {
            openedPostIds.add(state);
        }
        
        questionItem.setNickName(categoryName);

        // A user id of 0 on the post means the user data is taken from the embedded UserInfo, and
        // the question content becomes that user's avatar URL.
        if (sharedPost.getUserId() == 0)
        {
            UserInfo userInfo = sharedPost.getUser();
            categoryName = userInfo.getNickName();
            questionItem.setUserId(userInfo.getUserId());
            questionContent = userInfo.getAvatarUrl();
            questionItem.setNickName(categoryName);

            questionItem.setUser(userInfo);
        }

        // The type copied from the post above is overwritten with 0 here.
        questionItem.setType(0);
        questionItem.setContent(questionContent);
        
        Log.d("questionContent", questionContent);
        
        questionItem.setDate(sharedPost.getDate());
        questionItem.setTimeText(StringUtils.formatDate(sharedPost.getDate()));
        questionItem.setFromAsker(true);
        questionItem.setSource(sharedPost.getSource());
        questionItem.setShowTime(true);
        
        ownerId = sharedPost.getOwnerId();
        postOwnerId = ownerId;
        
        initBackOfActionBar();
        
        initViews();

        // A fixed category name gets its name plus a suffix as title; otherwise the title extra is
        // used, or, when blank, the question content cut to 8 characters plus "..." if longer than
        // 9: a 12-character text shows its first 8 and "...", a 9-character one is kept whole.
        if (categoryName.equals("彩虹帮助"))
        {
            initTitleOfActionBar(categoryName + "的回答");
        }
        else
        {
            String title = null;
            if (TextUtil.isBlank(questionTitle))
            {
                title = questionItem.getContent();
                if (title.length() > 9)
                {
                    title = title.substring(0, 8) + "...";
                }
            }
            else
            {
                title = questionTitle;
            }
            initTitleOfActionBar(title);
        }

        mTitleTextView.setOnClickListener(titleClickListener);

        // The footer is inflated without a parent and added to the list before setAdapter.
        footerView = this.getLayoutInflater().inflate(R.layout.list_footer, null);
        footerText = (TextView) footerView.findViewById(R.id.list_footer_info);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.list_loading_progress);
        footerContainer = (LinearLayout) footerView.findViewById(R.id.list_footer_layout);

        // The adapter wraps the same comments list the activity edits.
        adapter = new CommentAdapter(this, comments);
        adapter.setCallback(new AdapterCallback(this));

        listView = (PullToRefreshListView) findViewById(R.id.msg_detail_list);
        listView.setLineImage((ImageView) findViewById(R.id.detail_line));
        
        listView.addFooterView(footerView);

        listView.setAdapter(adapter);

        listView.setOnScrollListener(new MessageDetailScrollListener(this));
        listView.setOnItemClickListener(new AdoptedButtonItemClickListener(this));
        listView.setOnRefreshListener(new MessageDetailRefreshListener(this));
        // The refresh indicator is shown before the first detail request, which passes refresh
        // true.
        listView.showRefresh();

        Log.d("LoadQues", "================================");
        int postId = state;
        AccountHelper.getUserId();
        loadComments(postId, sharedPost.getSourceType(), true);
        
        // loading is reset here right after the request is started, not when it completes.
        loading = false;
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Both loaders, the countdown timer and pending handler work are cancelled here.
        detailLoader.cancel();
        commentLoader.cancel();
        if (countdownTimer != null)
        {
            countdownTimer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

}
