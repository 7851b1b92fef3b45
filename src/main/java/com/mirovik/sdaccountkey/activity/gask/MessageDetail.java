/*
 * Shows one ask post with its reply thread, a status header and an input bar for sending text or
 * photo replies. afterViews reads the post from the intent into the static currentPost and into
 * draft, a ReplyInfo that stands for the question itself, then binds the adapter to replies and
 * starts a post-info request whose result arrives in a PostRefreshCallback. bindPost,
 * updateStatusView and their helpers choose views by three cases: status 1, a positive won count,
 * or neither. The last case starts a one-second Timer whose task is built with this screen.
 * sendContent adds the outgoing reply to replies before sending it when appendMode is set.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.a.a_2;
import com.a.b.f;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseInputRichTextActivity;
import com.mirovik.sdaccountkey.activity.gask.adapter.ReplyAdapter;
import com.mirovik.sdaccountkey.business.net.gask.ArticleSender;
import com.mirovik.sdaccountkey.core.ask.model.GaskArticle;
import com.mirovik.sdaccountkey.core.ask.model.ParentPostInfo;
import com.mirovik.sdaccountkey.core.ask.model.ReplyInfo;
import com.mirovik.sdaccountkey.core.common.AccountSession;
import com.mirovik.sdaccountkey.core.net.api.ArticleReplyLoader;
import com.mirovik.sdaccountkey.gask.util.TimeUtils;
import com.mirovik.sdaccountkey.util.view.LinkView;
import com.mirovik.sdaccountkey.util.view.TouchLinearLayout;
import com.quararex.whq.android.util.DensityUtil;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.whq.android.view.xlistview.XListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

/**
 * Screen for one ask post, its reply thread and an input bar. The static fields are shared by
 * every instance of this screen in the process, so opening a second one overwrites currentPost
 * for both.
 */
public class MessageDetail extends BaseInputRichTextActivity {
	/**
	 * Static, so every instance shares it; loadPage sets it true and afterViews clears it after
	 * starting the first refresh.
	 */
	static boolean isLoading = false; // 是否正在加载

	/**
	 * Copied from currentPost in initFromIntent, passed to both loaders, and compared with a sent
	 * reply's user id to set fromOwner.
	 */
	int ownerId = 0;
	private String questionText = "";
	static GaskArticle currentPost;
	/**
	 * Starts null and is handed as it is to loadPostDetail.
	 */
	static Date lastRequestTime = null; // 最后请求时间

	/**
	 * While false, sendContent only shows a loading toast; afterViews resets it to false on every
	 * creation.
	 */
	static boolean isReady = false;
	static boolean isRefreshing = false;

	/**
	 * Post ids, as Integer, already opened in this process; initFromIntent reads membership into
	 * isAlreadyViewed before adding the current id, so only the first opening sees false.
	 */
	private static ArrayList viewedPostIds = new ArrayList();
	private RelativeLayout headerLayout; // 标题头布局
	private RelativeLayout replyLayout;
	private RelativeLayout adoptedLayout;
	private RelativeLayout unadoptedLayout;

	private ImageView avatarView;
	private ImageView badgeView;
	ImageView statusIcon;
	private ImageView statusFlagView;

	private TextView statusTitle;
	private TextView countText;
	private TextView unitText;
	private TextView hintText;

	private LinearLayout countLayout;

	/**
	 * Created lazily by startCountdownTimer and reused; cancelled by updateCountdown once the post
	 * is adopted or won, and by onDestroy.
	 */
	private Timer countdownTimer;
	/**
	 * Must be set before bindReplyView, updateCountdown or the non-adopted branch of bindPost
	 * runs, since each of them dereferences it.
	 */
	GaskArticle livePost;

	protected XListView listView;

	/**
	 * Both loaders are assigned by the generated subclass before the views are injected;
	 * listLoader serves post info and reply pages, detailLoader the post detail, and onDestroy
	 * cancels both.
	 */
	protected ArticleReplyLoader listLoader;
	protected ArticleReplyLoader detailLoader;

	ReplyAdapter adapter;

	private String category;
	int replyCount;
	private int accountId;
	private int targetId;
	String content;

	/**
	 * The question shown as a reply: sendContent uses its user id and id for the asker flags, and
	 * its create time for the five-minute timestamp rule when replies is empty.
	 */
	ReplyInfo draft = new ReplyInfo();
	/**
	 * Backing list of adapter; changes made outside the adapter need notifyDataSetChanged, as
	 * sendContent does.
	 */
	List replies = new ArrayList();

	private String subject = "";
	a_2 viewFinder = null;

	boolean hasNextPage = false;
	/**
	 * sendContent adds the outgoing reply to replies only while this is true; otherwise it just
	 * sends.
	 */
	boolean appendMode = false;

	boolean isOnlyAdoption = false;
	/**
	 * One-shot flag from the intent: bindPost focuses the input once in its plain branch and then
	 * clears it.
	 */
	boolean isShowInputKey = false;
	boolean isAlreadyViewed = false;

	private android.view.View.OnClickListener clickListener = new PostClickListener(
			this);

	private android.view.View.OnClickListener titleClickListener = new TitleClickListener(
			this);

	private final int initialCount = 0;
	private boolean headerInitialized = false;

	TouchLinearLayout.SlideCallback slideCallback = new SlideCallbackImpl(this);
	/**
	 * Replaced on every startCountdownTimer call.
	 */
	private CountdownTask countdownTask = null;

	/**
	 * The request takes this screen's ownerId and the static lastRequestTime.
	 */
	final void loadPage(int postId, int loadType, int accountId, int sortType) {
		isLoading = true;
		PostLoadCallback callback = new PostLoadCallback(this);
		// A new callback object per request, so a late response holds its own callback rather than
		// shared state.
		detailLoader.loadPostDetail(callback, postId, loadType, ownerId, lastRequestTime);
	}

	/**
	 * Its pending messages are removed in onDestroy so none arrive after the screen is gone.
	 */
	Handler mainHandler = new MainHandlerCallback(this);

	final void refreshPost(int postId, int loadType, int accountId, int mode,
			boolean isInit) {
		// isInit travels with the callback; afterViews passes true for the first load.
		PostRefreshCallback callback = new PostRefreshCallback(this, isInit);
		listLoader.loadPostInfo(callback, mode, subject, postId);
	}

	final void loadReplies(int postId, int loadType, int accountId, int sortType,
			boolean isRefresh) {
		// -1 means no anchor, which is used for every loadType except 3 and 12.
		int id = -1;

		// Type 3 anchors at the last reply's id and type 12 at the first reply, so replies must
		// not be empty for these types or get throws IndexOutOfBoundsException.
		if (loadType == 3) {
			id = ((ReplyInfo) replies.get(replies.size() - 1)).getId();
		} else if (loadType == 12) {
			// When the first reply absorbed earlier messages, the anchor is the first id merged
			// into it rather than its own id, so the request starts before everything that reply
			// now shows.
			if (((ReplyInfo)replies.get(0)).getMergedIds().size() > 0) {
				id = (Integer) ((ReplyInfo)replies.get(0)).getMergedIds().get(0);
			} else {
				id = ((ReplyInfo)replies.get(0)).getId();
			}
		}

		ReplyLoadCallback callback = new ReplyLoadCallback(this, loadType,
				sortType, isRefresh);
		// Requests pages of 20 replies.
		listLoader.loadReplyList(callback, postId, id, 20, ownerId, subject, questionText, loadType,
				sortType, isRefresh);
	}

	void bindReplyView(ReplyInfo item) {
		// Content is HTML; sendContent stores line breaks as <br/>, which this turns back into
		// breaks before the link view parses links.
		Spanned spannedString = Html.fromHtml(item.getContent());
		SpannableString replyString = new SpannableString(spannedString);

		// Image options: both pixel sizes are 80 dp scaled by the display density, so they stay
		// the same physical size on every screen.
		f options = new f();
		options.a = true;
		options.b = true;
		float density = getResources().getDisplayMetrics().density;
		options.e = DensityUtil.dip2px(80F, density);
		options.j = 1.0F;
		options.h = 1.0F;
		options.i = DensityUtil.dip2px(80F, density);

		// 采纳
		RelativeLayout targetLayout = null;
		LinkView linkView = null;

		// Shows the adopted or unadopted panel from livePost's state and hides the other; the rest
		// of the method fills whichever panel was chosen.
		if (livePost.isAdopted()) {
			targetLayout = (RelativeLayout) findViewById(R.id.adopted_item_view);
			viewFinder.b(R.id.post_adopted_content_txt).a(
					getString(R.string.txt_adopted_content,
							item.getAuthor().getNickname()));
			linkView = (LinkView) viewFinder.b(R.id.post_adopted_content_link_view)
					.getView();
			viewFinder.b(R.id.unadopted_item_view).b();
			viewFinder.b(R.id.adopted_item_view).c();
		} else {
			targetLayout = (RelativeLayout) findViewById(R.id.unadopted_item_view);
			viewFinder.b(R.id.post_unadopted_content_txt).a(
					getString(R.string.txt_unadopted_content,
							item.getAuthor().getNickname()));
			linkView = (LinkView) viewFinder.b(R.id.post_unadopted_content_link_view)
					.getView();
			viewFinder.b(R.id.unadopted_item_view).c();
			viewFinder.b(R.id.adopted_item_view).b();
		}

		targetLayout.setOnClickListener(clickListener);
		linkView.setLinkText(replyString);
		linkView.parseLinkText();
		linkView.setOnClickListener(clickListener);

		// The avatar, badge, state and waterfall images are found under the chosen panel using the
		// post_adopted ids in both branches, so both panel layouts must contain these ids.
		ImageView avatar = (ImageView) targetLayout
				.findViewById(R.id.post_adopted_avatar_img);
		viewFinder.b(avatar)
				.a(item.getAuthor().getAvatarUrl(), options);

		ImageView badge = (ImageView) targetLayout
				.findViewById(R.id.post_adopted_master_img);
		viewFinder.b(badge).d(R.drawable.transparent);

		ImageView iconImageView = (ImageView) targetLayout
				.findViewById(R.id.post_adopted_state_img);
		// Flag order: an adopted reply gets the slave flag, one adopted by the master id gets the
		// master flag, and any other reply hides the flag.
		if (item.isAdopted()) {
			viewFinder.b(iconImageView).d(R.drawable.status_adopted_flag_slave);
			viewFinder.b(iconImageView).c();
		} else if (item.isAdoptedBy(AccountSession.getMasterId())) {
			viewFinder.b(iconImageView).d(R.drawable.status_adopted_flag_master);
			viewFinder.b(iconImageView).c();
		} else {
			viewFinder.b(iconImageView).b();
		}

		ImageView waterfallView = (ImageView) targetLayout
				.findViewById(R.id.post_adopted_waterfall_img);
		viewFinder.b(waterfallView).b();
	}

	/**
	 * Mutates each reply in place and returns a new list holding the same objects, so the caller's
	 * list sees the flags too.
	 */
	final List applyReplyFlagsToList(ReplyInfo item, List replies) {
		List set = new ArrayList();

		ReplyInfo reply;
		// The update clause runs after each body, so every reply also gets the question's id as
		// its post id.
		for (Iterator iterator = replies.iterator(); iterator.hasNext(); reply
				.setPostId(item.getId()))
		{
			reply = (ReplyInfo) iterator.next();
			if (reply.getUserId() == item.getUserId()) {
				reply.setFromAsker(true);
			} else {
				reply.setFromAsker(false);
			}

			reply.setAskerId(item.getUserId());
		}

		set.addAll(replies);
		return set;
	}

	/**
	 * Views are looked up again on every call.
	 */
	void bindPost(GaskArticle post) {
		headerLayout = (RelativeLayout) findViewById(R.id.post_panel_view);
		statusFlagView = (ImageView) headerLayout.findViewById(R.id.tri_flag_img);
		avatarView = (ImageView) findViewById(R.id.post_avatar_img);
		badgeView = (ImageView) findViewById(R.id.adopted_master_img);
		replyLayout = (RelativeLayout) findViewById(R.id.post_reply_item_view);
		adoptedLayout = (RelativeLayout) findViewById(R.id.adopted_item_view);
		unadoptedLayout = (RelativeLayout) findViewById(R.id.unadopted_item_view);

		statusIcon = (ImageView) headerLayout.findViewById(R.id.post_status_img);
		countLayout = (LinearLayout) headerLayout.findViewById(R.id.countdown_number_txt_layout);
		statusTitle = (TextView) countLayout.findViewById(R.id.status_title_txt);
		countText = (TextView) countLayout.findViewById(R.id.countDown_number_txt);
		unitText = (TextView) countLayout.findViewById(R.id.countDown_unil_txt);
		hintText = (TextView) headerLayout.findViewById(R.id.countdown_hint_txt);

		touchLayout = (TouchLinearLayout) findViewById(R.id.touch_countdown_txt_view);
		// Adopted with an adopter avatar: status 1 hides the reply row and shows the reward line
		// only when the reward is not blank; any other status shows the reply row and hides the
		// reward line.
		if (!StringUtils.isBlank(post.getAdopterAvatarUrl()) && post.isAdopted()) {
			statusIcon.setVisibility(View.VISIBLE);
			avatarView.setVisibility(View.VISIBLE);
			badgeView.setVisibility(View.VISIBLE);
			if (post.getStatus() == 1) {
				replyLayout.setVisibility(View.GONE);
				if (StringUtils.isBlank(post.getReward())) {
					viewFinder.b(R.id.linearlayout_adopted_not_reward).b();
				} else {
					viewFinder.b(R.id.linearlayout_adopted_not_reward).a(getString(R.string.txt_adopted_reward_content, post.getReward())).c();
				}
			} else {
				replyLayout.setVisibility(View.VISIBLE);
				viewFinder.b(R.id.linearlayout_adopted_not_reward).b();
			}

			// headerInitialized keeps the layout runnable to one posting per screen instance;
			// View.post runs it after the layout pass, once sizes are known.
			if (!headerInitialized) {
				RelativeLayout layout = (RelativeLayout) findViewById(R.id.post_info_view);
				layout.post(new LayoutPostRunnable(this, layout));
				headerInitialized = true;
			}

			bindAvatar(post);
			updateAdoptionView(post);
		} else {
			avatarView.setVisibility(View.GONE);
			badgeView.setVisibility(View.GONE);
			replyLayout.setVisibility(View.GONE);
			// Not adopted: status 1 with an adopted reply shows the unadopted panel, otherwise the
			// panel is hidden and a pending isShowInputKey request focuses the input.
			if (post.getStatus() == 1 && livePost.getAdoptedReply() != null) {
				unadoptedLayout.setVisibility(View.VISIBLE);
				statusIcon.setVisibility(View.VISIBLE);

				if (!headerInitialized) {
					((RelativeLayout) findViewById(R.id.post_info_view)).setVisibility(View.GONE);
					RelativeLayout layout = (RelativeLayout) findViewById(R.id.post_left_view);
					layout.setVisibility(View.VISIBLE);
					layout.post(new LayoutPostCallback(this, layout));
					headerInitialized = true;
				}
			} else {
				unadoptedLayout.setVisibility(View.GONE);
				statusIcon.setVisibility(View.GONE);
				if (isShowInputKey) {
					msgEditText.requestFocus();
					isShowInputKey = false;
				}
			}

			updateUnadoptionView(post);
			viewFinder.b(R.id.linearlayout_adopted_not_reward).b();
		}

		// Runs on both branches, so the header's colour, flag and countdown always follow the
		// newest post.
		updateStatusView(post);
	}

	/**
	 * Returns the question first, then the replies, with the same asker and post-id flags as
	 * applyReplyFlagsToList.
	 */
	List prependReplies(ReplyInfo header, List replies) {
		List reply;

		reply = new ArrayList();
		reply.add(header);
		if (replies.size() > 0) {
			ReplyInfo first = (ReplyInfo) replies.get(0);
			// Hides the first reply's time when it was posted at most 300000 ms (five minutes)
			// after the question: 10:00:00 then 10:04:59 gives 299000 and hides it, while 10:05:01
			// keeps it. A reply dated before the question also gives a difference that hides it.
			if (first.getCreateTime().getTime() - header.getCreateTime().getTime() <= 300000L) {
				first.setShowTime(false);
			}
		}

		ReplyInfo reply2;
		for (Iterator iterator = replies.iterator(); iterator.hasNext(); reply2
				.setPostId(header.getId()))
		{
			reply2 = (ReplyInfo) iterator.next();
			if (reply2.getUserId() == header.getUserId()) {
				reply2.setFromAsker(true);
			} else {
				reply2.setFromAsker(false);
			}
			reply2.setAskerId(header.getUserId());
		}

		reply.addAll(replies);
		return reply;
	}

	/**
	 * Single-item form of the same flag rules; replyInfo is the question and target is changed in
	 * place and returned.
	 */
	private ReplyInfo applyReplyFlags(ReplyInfo replyInfo,
			ReplyInfo target)
	{
		if (target.getUserId() == replyInfo.getUserId()) {
			target.setFromAsker(true);
		} else {
			target.setFromAsker(false);
		}
		target.setAskerId(replyInfo.getUserId());
		target.setPostId(replyInfo.getId());

		return target;
	}

	private void updateStatusView(GaskArticle post) {
		int second = 0;
		if (post.getStatus() == 1) {
			headerLayout.setBackgroundColor(getResources().getColor(
					R.color.status_adopted_green));
			statusFlagView.setImageResource(R.drawable.tri_status_adopted);
			statusTitle.setText(R.string.txt_status_adopted);

			// Seconds left before closing; the buckets below use integer division.
			second = post.getCloseSeconds();
			hintText.setVisibility(View.GONE);
			// Buckets: under 60 shows seconds, under 3600 whole minutes (3599 gives 59), and under
			// 86400 whole hours (7300 gives 2). Zero, negative or a day or more hides the count.
			if (second > 0 && second < 60) {
				countText.setText(second + "");
				unitText.setText(getString(R.string.txt_immediately) +
						getString(R.string.txt_close));
				countLayout.setVisibility(View.VISIBLE);
			} else if (second > 0 && second < 3600) {
				countText.setText(second / 60 + "");
				unitText.setText(getString(R.string.txt_minute) +
						getString(R.string.txt_close));
				countLayout.setVisibility(View.VISIBLE);
			} else if (second > 0 && second < 86400) {
				countText.setText(second / 60 / 60 + "");
				unitText.setText(getString(R.string.txt_hour) +
						getString(R.string.txt_close));
				countLayout.setVisibility(View.VISIBLE);
			} else {
				countLayout.setVisibility(View.GONE);
			}

		} else if (post.getWonCount() > 0) {
			headerLayout.setBackgroundColor(getResources().getColor(
					R.color.status_won_red));
			statusFlagView.setImageResource(R.drawable.tri_status_won);
			statusTitle.setText(R.string.txt_status_adopted);

			second = post.getCloseSeconds();

			hintText.setVisibility(View.GONE);
			// Same buckets as status 1; out of range, a post that is not yet adopted gets the
			// adoption hint instead.
			if (second > 0 && second < 60) {
				countText.setText(second + "");
				unitText.setText(getString(R.string.txt_immediately) +
						getString(R.string.txt_close));
				countLayout.setVisibility(View.VISIBLE);
			} else if (second > 0 && second < 3600) {
				countText.setText(second / 60 + "");
				unitText.setText(getString(R.string.txt_minute) +
						getString(R.string.txt_close));
				countLayout.setVisibility(View.VISIBLE);
			} else if (second > 0 && second < 86400) {
				countText.setText(second / 60 / 60 + "");
				unitText.setText(getString(R.string.txt_hour) +
						getString(R.string.txt_close));
				countLayout.setVisibility(View.VISIBLE);
			} else {
				countLayout.setVisibility(View.GONE);
				if (post.isAdopted()) {
					hintText.setVisibility(View.GONE);
				} else {
					hintText.setText(getString(R.string.txt_adoption));
					hintText.setVisibility(View.VISIBLE);
				}
			}

		} else {
			// Open posts: a red header and the one-second timer, which keeps the count current
			// from here on.
			headerLayout.setBackgroundColor(getResources().getColor(R.color.background_red));
			statusFlagView.setImageResource(R.drawable.tri_status_closed);
			startCountdownTimer(post);
			statusTitle.setText(R.string.txt_countdown);
		}

		headerLayout.setVisibility(View.VISIBLE);
	}

	// 每秒刷新一次倒计时
	private void startCountdownTimer(GaskArticle post) {
		if (countdownTimer == null) {
			countdownTimer = new Timer();
		}
		countdownTask = new CountdownTask(this);
		countdownTimer.schedule(countdownTask, 0L, 1000L);
	}

	/**
	 * Adopted-panel counterpart of updateUnadoptionView: status 1 shows the panel in place of the
	 * reply row, and the other cases show the reply row with a won or closed header text.
	 */
	private void updateAdoptionView(GaskArticle post) {
		if (post.getStatus() == 1) {
			replyLayout.setVisibility(View.GONE);
			adoptedLayout.setVisibility(View.VISIBLE);
		} else if (post.getWonCount() > 0) {
			viewFinder.b(R.id.header_post_adopted_status_txt).a(getString(
					R.string.txt_header_post_adopted_won));
			replyLayout.setVisibility(View.VISIBLE);
			adoptedLayout.setVisibility(View.GONE);
		} else {
			viewFinder.b(R.id.header_post_adopted_status_txt).a(getString(
					R.string.txt_header_post_adopted_close));
			replyLayout.setVisibility(View.VISIBLE);
			adoptedLayout.setVisibility(View.GONE);
		}
	}

	private void updateUnadoptionView(GaskArticle post) {
		if (post.getStatus() == 1) {
			replyLayout.setVisibility(View.GONE);
			unadoptedLayout.setVisibility(View.VISIBLE);
		} else if (post.getWonCount() > 0) {
			viewFinder.b(R.id.header_post_adopted_status_txt).a(getString(
					R.string.txt_header_post_adopted_won));
			replyLayout.setVisibility(View.VISIBLE);
			unadoptedLayout.setVisibility(View.GONE);
		} else {
			viewFinder.b(R.id.header_post_adopted_status_txt).a(getString(
					R.string.txt_header_post_adopted_close));
			replyLayout.setVisibility(View.VISIBLE);
			unadoptedLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Status 1 shows the adopter's avatar with AvatarClickListener; a positive won count and the
	 * remaining case both show the post's own avatar, with AdoptClickListener or
	 * UnadoptClickListener.
	 */
	private void bindAvatar(GaskArticle post) {
		String url = null;
		if (post.getStatus() == 1) {
			url = post.getAdopterAvatarUrl();
			viewFinder.b(R.id.post_avatar_img).a(new AvatarClickListener(this, post));
		} else if (post.getWonCount() > 0) {
			url = post.getAvatarUrl();
			viewFinder.b(R.id.post_avatar_img).a(new AdoptClickListener(this, post));
		} else {
			url = post.getAvatarUrl();
			viewFinder.b(R.id.post_avatar_img).a(new UnadoptClickListener(this, post));
		}
		// An empty URL or the literal text "null" falls back to the default avatar.
		if (StringUtils.isEmpty(url) || "null".equals(url)) {
			viewFinder.b(R.id.post_avatar_img).d(R.drawable.default_avatar);
		} else {
			viewFinder.b(R.id.post_avatar_img).a(url, false, true);
		}
	}

	// -------------------------------------------------------------------------
	// Create Cycle
	// -------------------------------------------------------------------------
	private void initFromIntent() {
		mShadeBgImageView = (ImageView) findViewById(R.id.shade_bg_img);
		// The intent must carry a GaskArticle under "post"; every line below dereferences it.
		currentPost = (GaskArticle) getIntent().getSerializableExtra(
				"post");
		isOnlyAdoption = getIntent().getBooleanExtra("isOnlyAdoption", false);
		isShowInputKey = getIntent().getBooleanExtra("isShowInputKey", false);

		String title = getIntent().getStringExtra("title");

		questionText = currentPost.getQuestionText();
		// layoutMode holds the post id from here on: it is the reply target in sendContent, and
		// finish resets it to 0.
		layoutMode = currentPost.getId();
		category = currentPost.getNickname();

		draft.setId(currentPost.getId());
		draft.setUserId(currentPost.getUserId());
		draft.setContent(currentPost.getContent());

		String questionContent = currentPost.getQuestionContent();

		isAlreadyViewed = viewedPostIds.contains(Integer.valueOf(layoutMode));
		if (!isAlreadyViewed) {
			viewedPostIds.add(Integer.valueOf(layoutMode));
		}
		draft.setNickname(category);

		// A post whose user id is 0 takes the nickname, user id and content from its parent post
		// for the draft and the title.
		if (currentPost.getUserId() == 0) {
			ParentPostInfo parentInfo = currentPost.getParentPost();
			category = parentInfo.getNickname();
			draft.setUserId(parentInfo.getUserId());

			questionContent = parentInfo.getContent();
			draft.setNickname(category);
			draft.setParentPost(parentInfo);
		}

		draft.setReplyType(0);

		Log.d("questionContent", questionContent);

		draft.setCreateTime(currentPost.getCreateTime());
		draft.setTimeText(TimeUtils.formatTime(currentPost.getCreateTime()));
		draft.setFromAsker(true);
		draft.setUserTag(currentPost.getUserTag());
		draft.setShowTime(true);
		ownerId = currentPost.getOwnerId();

		initBackOfActionBar();
		init();

		// The input bar is hidden for one fixed post id or when only adoption is requested.
		if (layoutMode == -95105222 || isOnlyAdoption) {
			bottomLayout.setVisibility(View.GONE);
		} else {
			bottomLayout.setVisibility(View.VISIBLE);
		}

		// For one fixed nickname the title is that nickname plus a fixed suffix; otherwise it is
		// the intent title, or the draft content when that title is blank.
		if (category.equals("彩虹帮助")) {
			initTitleOfActionBar((new StringBuilder()).append(category)
					.append("的回答").toString());
		} else {
			String titleStr = (StringUtils.isBlank(title)) ? draft.getContent() : title;
			initTitleOfActionBar(titleStr);
		}

		mTitleTextView.setOnClickListener(titleClickListener);
		adapter = new ReplyAdapter(this, replies, R.layout.message_detail_item);
		adapter.setCallback(new AdapterCallback(this));
		listView.setAdapter(adapter);
		// Pulling to load more and pulling to refresh both start disabled.
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(new ListLoadListener(this));
		listView.setOnItemClickListener(new ItemClickListener(this));
	}

	final void updateCountdown() {
		// Cancels the timer once the post is adopted or won; otherwise, unless the touch layout is
		// sliding, redraws the count in the same buckets as updateStatusView without the close
		// suffix.
		if (livePost.getStatus() == 1) {
			countdownTimer.cancel();
		} else if (livePost.getWonCount() > 0) {
			countdownTimer.cancel();
		} else if (!touchLayout.isMoving()) {
			int second = livePost
					.getRemainingSeconds();
			if (second > 0 && second < 60) {
				countText.setText(second + "");
				unitText.setText(getString(R.string.txt_immediately));
				countLayout.setVisibility(View.VISIBLE);
				hintText.setVisibility(View.GONE);
			} else if (second > 0 && second < 3600) {
				countText.setText(second / 60 + "");
				unitText.setText(getString(R.string.txt_minute));
				countLayout.setVisibility(View.VISIBLE);
				hintText.setVisibility(View.GONE);
			} else if (second > 0 && second < 86400) {
				countText.setText(second / 60 / 60 + "");
				unitText.setText(getString(R.string.txt_hour));
				countLayout.setVisibility(View.VISIBLE);
				hintText.setVisibility(View.GONE);
			} else {
				// Out of range: an adopted post hides the hint and any other post shows the hint
				// that asks for adoption.
				countLayout.setVisibility(View.GONE);

				if (livePost.getStatus() == 1) {
					hintText.setVisibility(View.GONE);
				} else if (livePost.getWonCount() > 0) {
					hintText.setText(getString(R.string.txt_adoption));
					hintText.setVisibility(View.VISIBLE);
				} else if (livePost.isAdopted()) {
					hintText.setVisibility(View.GONE);
				} else {
					hintText.setText(getString(R.string.txt_hint_adoption));
					hintText.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	private Handler delayHandler = new Handler();
	private Runnable refreshRunnable = new RefreshRunnable(this);
	private Date lastRefreshDate = null;

	/**
	 * Throttle: returns true at most once per 3000 ms and records the time only on true. Calls at
	 * 0 s, 2 s and 3.5 s give true, false and true.
	 */
	final boolean shouldRefresh() {
		boolean canRefresh;
		if (lastRefreshDate == null) {
			canRefresh = true;
		} else if (new Date().getTime() - lastRefreshDate.getTime() > 3000L) {
			canRefresh = true;
		} else {
			canRefresh = false;
		}

		if (canRefresh) {
			lastRefreshDate = new Date();
		}

		return canRefresh;
	}

	/**
	 * Runs refreshRunnable 500 ms later on the main looper; onDestroy removes it if it is still
	 * pending.
	 */
	final void scheduleRefresh() {
		delayHandler.postDelayed(refreshRunnable, 500L);
	}

	/**
	 * Only stores the value.
	 */
	public void updatePointIndicator(int layoutMode) {
		this.layoutMode = layoutMode;
	}

	@Override
	protected void onPhotoPicked(File file) {
		// A photo goes through the same send path with empty text, which passes the content check
		// because the file is present.
		sendContent("", file);
	}

	@Override
	protected void sendContent(String text, File file) {
		if (!isReady) {
			GaskIntents.showToast(this, "载入中，请稍候...");
		} else {

			// With no signed-in user or no post id, it returns silently with no toast.
			accountId = AccountSession.getUserId();
			targetId = layoutMode;
			if (accountId == 0 || targetId == 0) {
				return;
			}

			content = text;

			// 判断内容不能全空
			if (StringUtils.isEmpty(content) && file == null) {
				GaskIntents.showToast(this, "请输入留言内容");
				// 判断文本是否超过200字
			} else if (content.length() > 200) {
				GaskIntents.showToast(this, "请输入200字以内的留言");
			} else {
				// Disables send and switches the view while the request runs.
				sendButton.setEnabled(false);
				viewSwitcher.setDisplayedChild(0);

				ReplyInfo dRecord = new ReplyInfo();
				if (accountId == draft.getUserId()) {
					dRecord.setFromAsker(true);
				} else {
					dRecord.setFromAsker(false);
				}

				dRecord.setAskerId(draft.getUserId());
				dRecord.setPostId(draft.getId());

				String targetNickname = AccountSession.getUserInfo().getNickname();
				dRecord.setNickname(StringUtils.isEmpty(targetNickname) ? "没有昵称" : targetNickname);

				dRecord.setUserTag(AccountSession.getUserInfo().getUserTag());
				dRecord.setUserLevel(AccountSession.getUserInfo().getUserLevel());
				dRecord.setReplyType(0);
				dRecord.setUserId(accountId);
				// Only the local copy stores <br/>; the raw text in content is what goes to the
				// server.
				dRecord.setContent(content.replace("\n", "<br/>"));
				dRecord.setAvatarUrl(AccountSession.getUserInfo().getAvatarUrl());

				Date today = new Date();
				dRecord.setTimeText(TimeUtils.formatTime(today));
				dRecord.setCreateTime(today);

				if (appendMode) {
					if (replies.size() > 0) {
						ReplyInfo last = (ReplyInfo) replies.get(replies.size() - 1);
						// 合并到同一用户一分钟内的上一条留言
						if (StringUtils.isEmpty(last.getImageUrl()) && last.getUserId() == dRecord.getUserId()
								&& dRecord.getCreateTime().getTime() - last.getCreateTime().getTime() < 60000L) {
							last.getMergedIds().add(Integer.valueOf(last.getId()));
							dRecord.setMergedIds(last.getMergedIds());
							dRecord.setContent((new StringBuilder()).append(last.getContent()).append("<br/>").append(dRecord.getContent())
									.toString());
							dRecord.setUserLevel(last.getUserLevel());
							dRecord.setAuthor(last.getAuthor());
							replies.remove(last);
						}
						// A timestamp shows only after a gap of more than five minutes from the
						// last reply, or from the question when the list is empty.
						if (dRecord.getCreateTime().getTime() - last.getCreateTime().getTime() > 300000L) {
							dRecord.setShowTime(true);
						}
					} else if (dRecord.getCreateTime().getTime() - draft.getCreateTime().getTime() > 300000L) {
						dRecord.setShowTime(true);
					}

					if (dRecord.getUserId() == ownerId) {
						dRecord.setFromOwner(true);
					}

					replies.add(dRecord);
					adapter.notifyDataSetChanged();
				}

				// Scrolls past the last row so the new reply is visible.
				listView.setSelection(replies.size());
				// Clears the image when no text was sent, otherwise clears the text input.
				if (StringUtils.isBlank(text)) {
					resetImage();
				} else {
					resetInput();
				}

				ArticleSender articleSender = new ArticleSender(this);
				// The callback gets the file and the local record so it can update what was
				// already added to the list.
				SendReplyCallback sendCallback = new SendReplyCallback(this, file, dRecord);
				articleSender.sendReply(sendCallback, accountId, targetId, content, file);
			}
		}
	}

	void afterViews()
	{
		// viewFinder must exist before initFromIntent and the bind methods use it.
		viewFinder = new a_2(this);
		isReady = false;
		subject = (String) getIntent().getSerializableExtra("title");
		initFromIntent();

		// First load, with isInit true and the mode taken from the post.
		refreshPost(layoutMode, 6, AccountSession.getUserId(), currentPost.getMode(), true);

		isLoading = false;
	}

	@Override
	public void finish() {
		// Resets the stored post id to 0 after the finish request.
		super.finish();
		updatePointIndicator(0);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops both loaders, clears pending runnables and messages, and cancels the timer, so no
		// callback or tick touches the screen after destruction.
		detailLoader.cancel();
		listLoader.cancel();
		delayHandler.removeCallbacksAndMessages(null);
		mainHandler.removeCallbacksAndMessages(null);
		if (countdownTimer != null) {
			countdownTimer.cancel();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
