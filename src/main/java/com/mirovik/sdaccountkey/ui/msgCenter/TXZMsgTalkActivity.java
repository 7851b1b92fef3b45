/*
 * Runs a one-to-one chat screen with a single talk user. onCreate registers a receiver for
 * new-message broadcasts, reads the target user from the intent, builds the self user from stored
 * preferences, wires the views and starts the first load. loadMessages either replays a cached
 * list from GaskCache to the static handler or asks AccountLoginManager to fetch, passing that
 * handler along. The input area switches between the soft keyboard and a two-page grid panel whose
 * page dots follow the pager. talkUser, selfUser, handler, loaded and gaskLayout are static, so
 * helper listener classes reach them and a later instance can overwrite them.
 */
package com.mirovik.sdaccountkey.ui.msgCenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.mirovik.sdaccountkey.common.Preferences;
import com.mirovik.sdaccountkey.common.account.AccountLoginManager;
import com.mirovik.sdaccountkey.common.data.TalkMessageStore;
import com.mirovik.sdaccountkey.common.notice.state.NoticeState;
import com.mirovik.sdaccountkey.crm.adapter.EmojiPagerAdapter;
import com.mirovik.sdaccountkey.crm.widget.MsgEditText;
import com.mirovik.sdaccountkey.gask.GaskCache;
import com.mirovik.sdaccountkey.gask.action.UserActions;
import com.mirovik.sdaccountkey.gask.widget.GaskLinearLayout;
import com.mirovik.sdaccountkey.gask.widget.PullToRefreshListView;
import com.mirovik.sdaccountkey.ui.BaseActivity;
import com.mirovik.sdaccountkey.ui.personalCentor.TXZPersonalCenterActivity;
import com.mirovik.sdaccountkey.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

public class TXZMsgTalkActivity extends BaseActivity {

	protected static final String TAG = TXZMsgTalkActivity.class
			.getSimpleName();

	/** 存放目标用户的User */
	public static TalkUser talkUser;
	/** 存放自己的User */
	public static TalkUser selfUser;
	/** 会话对象用户名 */
	String userName;

	/**
	 * Opens the add panel through addClickListener, wired in initViews.
	 */
	ImageView addButton;

	/** 会话列表 */
	PullToRefreshListView messageList;
	/** gask缓存的key */
	String listCacheKey;
	/** messageList的适配器 */
	TalkMessageAdapter messageAdapter;
	/** 存放获取到的消息数据 */
	ArrayList messages = new ArrayList();

	ViewPager panelPager;
	/** 小圆点的Layout */
	private LinearLayout dotsLayout;
	/** 小圆点View的list */
	ArrayList dotViews;
	/** 增加屏面板的整体View */
	RelativeLayout panelLayout;
	/** 增加屏面板的具体页View的list */
	private ArrayList panelViews;
	/** 当前页 */
	int currentPage;
	ImageView pictureButton;

	/** 加载更多footer */
	View footerView;
	TextView footerText;
	ProgressBar footerProgress;
	LinearLayout footerLayout;
	private TextView footerHolder;
	TextView footerMore;

	private ImageView backButton;

	ImageView toggleButton;
	private ImageView plusButton;
	private ImageView voiceButton;
	InputMethodManager inputMethodManager;

	/** 起始消息ID */
	String startMessageId = "-1";
	/** 一页加载的消息数 */
	String pageNumber = "1";
	boolean messageSent = false;
	/** 输入框切换 */
	ViewSwitcher inputSwitcher;
	/** 输入框 */
	MsgEditText inputEditText;
	/** 发送按钮 */
	Button sendButton;
	int loadState;

	int retryCount;

	File tempImageFile;
	String tempImageName = "temp_tweet_image";

	/** 临时消息文件 */
	String tempMessageName = "temp_message";
	/**
	 * Created in onCreate before initViews; its local id is sent as nearMsgId on the first load.
	 */
	TalkMessage draftMessage;

	String pendingText;
	String pendingImage;

	/** 新消息的广播接收、处理 */
	private BroadcastReceiver newMessageReceiver = new NewTalkMessageReceiver(this);

	/**
	 * 加载会话聊天内容；state为1时优先使用gask缓存
	 */
	final void loadMessages(final Context ctx, final String startId,
			final String pageNum, final String nearMsgId, final String msgId,
			final String userId, final String flag, final Handler handler,
			final int state) {
		// With state 1, a cached list under listCacheKey is served without a network call. In the
		// Message, what carries the list size, obj carries the list, arg1 echoes the state and
		// arg2 is 1. For example, 12 cached messages give what=12, and the method returns after
		// sending.
		if (state == 1
				&& (ArrayList) GaskCache.get(listCacheKey) != null) {
			Message msg = handler.obtainMessage();

			msg.arg1 = state;
			msg.arg2 = 1;
			ArrayList talkMessages = (ArrayList) GaskCache
					.get(listCacheKey);

			// An empty cached list is not sent and falls through to the server load, so an empty
			// cache never hides server messages.
			if (talkMessages.size() > 0) {
				msg.what = talkMessages.size();
				msg.obj = talkMessages;
				handler.sendMessage(msg);
				return;
			}
		}

		// Any state other than 1, a missing cache or an empty cache ends here; the callback gets
		// the same handler and state.
		AccountLoginManager.getInstance().loadTalkMessages(ctx,
				startId, pageNum, nearMsgId, msgId, userId, flag,
				new LoadMessagesCallback(this, handler, state));
	}

	private android.view.View.OnClickListener titleClickListener = new TitleClickListener(this);

	/** 发送聊天信息 */
	private android.view.View.OnClickListener sendClickListener = new SendClickListener(this);

	private android.view.View.OnClickListener pictureClickListener = new PictureClickListener(this);

	private android.view.View.OnClickListener actionSheetListener = new ActionSheetClickListener(this);

	private android.view.View.OnClickListener addClickListener = new AddClickListener(this);

	private android.view.View.OnClickListener voiceClickListener = new VoiceClickListener(this);

	/** 输入框左下角的选项 */
	private android.view.View.OnClickListener toggleClickListener = new ToggleClickListener(this);

	/** 刷新数据的handler */
	static Handler handler;

	/** 是否已经加载了聊天记录 */
	static boolean loaded = false;

	/** 最后一条消息的日期 */
	private static Date lastDate = null;

	/** 加载更多时隐藏抬起刷新的顶部布局 */
	private static GaskLinearLayout gaskLayout;

	/** 打开会话对象的用户操作 */
	void openUserActions() {
		// Needs talkUser, which onCreate sets from the intent before any click can reach this.
		UserActions.open(this, talkUser.getUserId(), talkUser.getAvatarUrl(),
				talkUser.getName());
	}

	/** 以自己的身份创建一条发给会话对象的文本消息 */
	static TalkMessage createTextMessage(String text) {
		// Reads the static talkUser and selfUser, so it works only after onCreate has set both.
		// msgTime is the current time in epoch milliseconds.
		TalkMessage message = new TalkMessage();
		message.setTalkUserId(talkUser.getUserId());
		message.setMessage(text);
		message.setMsgTime(Long.valueOf(new Date().getTime()));
		message.getFromUser().setName(selfUser.getName());
		message.prepare();
		message.getFromUser().setAvatarUrl(selfUser.getAvatarUrl());
		return message;
	}

	/** 在软键盘和增加屏面板之间切换 */
	void togglePanel(View view) {
		// Opening the panel hides the keyboard using the clicked view's window token and scrolls
		// the list to its end so the latest messages stay in view.
		if (panelLayout.getVisibility() == View.GONE) {
			toggleButton.setImageResource(2130837560);
			inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
			panelLayout.setVisibility(View.VISIBLE);
			messageList.setSelection(messages.size());
		} else {
			// Closing the panel does the reverse: it shows the keyboard, focuses the input and
			// hides the panel.
			toggleButton.setImageResource(2130837660);
			inputMethodManager.showSoftInput(inputEditText, 0);
			inputEditText.requestFocus();
			panelLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * The server request carries both the server message id and the local id as a string.
	 */
	void deleteMessage(TalkMessage message) {
		AccountLoginManager.getInstance().deleteTalkMessage(this,
				message.getMessageId(), "" + message.getLocalId(),
				new DeleteMessageCallback(this));
		// Removal from TalkMessageStore happens right after the request is issued, not inside
		// DeleteMessageCallback.
		TalkMessageStore.remove(message.getMessageId());
	}

	/**
	 * 初始化ui
	 */
	private void initViews() {
		mShadeBgImageView = (ImageView) findViewById(2131165667);
		//actionBar 定制
		initBackOfActionBar();

		backButton = (ImageView) findViewById(2131165318);
		// The layout may lack a back button, so it is wired only when found.
		if (null != backButton) {
			backButton.setImageResource(2130838173);
			backButton.setVisibility(View.VISIBLE);
			backButton.setOnClickListener(new BackClickListener(this));
		}

		// 标题显示会话对象用户名，过长时截断
		String showName = talkUser.getName() != null ? talkUser.getName() : "";
		// Names longer than 9 characters become their first 8 plus "...". A 12-character name
		// shows as 11 characters, a 9-character name stays whole, and a null name shows empty.
		if(showName.length() > 9){
			showName = showName.substring(0, 8) + "...";
		}
		mTitleTextView = (TextView) findViewById(2131165290);
		mTitleTextView.setText(showName);

		inputMethodManager = (InputMethodManager) getSystemService(TXZMsgTalkActivity.INPUT_METHOD_SERVICE);

		// 加载更多时隐藏抬起刷新的顶部布局
		gaskLayout = (GaskLinearLayout) findViewById(2131165668);
		gaskLayout.setVisibility(View.VISIBLE);

		inputSwitcher = (ViewSwitcher) findViewById(2131165669);
		sendButton = (Button) findViewById(2131165674);
		sendButton.setOnClickListener(sendClickListener);
		inputEditText = (MsgEditText) findViewById(2131165673);
		inputEditText.setOnFocusChangeListener(new InputFocusChangeListener(this));
		inputEditText.setOnKeyListener(new InputKeyListener(this));
		inputEditText.setOnEditorActionListener(new InputEditorActionListener(this));

		mTitleTextView.setOnClickListener(titleClickListener);

		// Inflated with no parent, then added as the list footer before setAdapter is called.
		footerView = getLayoutInflater().inflate(2130903114, null);

		footerText = (TextView) footerView.findViewById(2131165621);
		footerProgress = (ProgressBar) footerView.findViewById(2131165620);
		footerLayout = (LinearLayout) footerView.findViewById(2131165619);
		footerHolder = (TextView) footerView.findViewById(2131165622);
		gaskLayout.setHolder(footerHolder);
		footerHolder.setVisibility(View.VISIBLE);

		footerMore = (TextView) footerView.findViewById(2131165623);
		footerMore.setVisibility(View.GONE);

		// picture button
		pictureButton = (ImageView) findViewById(2131165672);
		pictureButton.setOnClickListener(pictureClickListener);

		toggleButton = (ImageView) findViewById(2131165671);
		toggleButton.setOnClickListener(toggleClickListener);
		plusButton = (ImageView) findViewById(2131165676);
		// Shares pictureClickListener with pictureButton, so both buttons run the same click
		// handling.
		plusButton.setOnClickListener(pictureClickListener);
		//增加屏
		addButton = (ImageView) findViewById(2131165666);
		addButton.setOnClickListener(addClickListener);
		//语音
		voiceButton = (ImageView) findViewById(2131165675);
		voiceButton.setOnClickListener(voiceClickListener);

		// The adapter is built over the same messages list this activity fills, so the two share
		// one data set.
		messageAdapter = new TalkMessageAdapter(this, messages,
				selfUser, talkUser);

		messageList = (PullToRefreshListView) findViewById(2131165665);
		messageList.setLineImage((ImageView) findViewById(2131165607));

		messageList.addFooterView(footerView);
		messageList.setFootCover();
		messageList.setAdapter(messageAdapter);

		messageList.setOnScrollListener(new MessageScrollListener(this));

		messageList.setOnItemClickListener(new MessageItemClickListener(this));

		messageList.setOnRefreshListener(new MessageRefreshListener(this));
		messageList.showRefresh();

		gaskLayout.setListView(messageList);

		// 增加屏
		panelLayout = (RelativeLayout) findViewById(2131165459);
		panelPager = (ViewPager) findViewById(2131165460);
		panelViews = new ArrayList();
		// Builds two grid pages, giving each PanelGridAdapter its page number (1 or 2). The page
		// count must match the two dots made in initDots, because selectDot indexes dotViews by
		// pager position.
		for (int i = 0; i < 2; i++) {
			final GridView gridView = new GridView(this);
			final PanelGridAdapter adapter = new PanelGridAdapter(this,
					TXZMsgTalkActivity.this, i + 1);
			gridView.setAdapter(adapter);
			gridView.setNumColumns(5);
			gridView.setBackgroundColor(Color.TRANSPARENT);
			gridView.setHorizontalSpacing(1);
			gridView.setVerticalSpacing(1);
			gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
			gridView.setCacheColorHint(0);
			gridView.setPadding(5, 0, 5, 0);
			gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
			gridView.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			gridView.setGravity(Gravity.CENTER);
			gridView.setOnItemClickListener(new PanelItemClickListener(this, adapter));
			panelViews.add(gridView);
		}
		// 加载点
		initDots();
		panelPager.setAdapter(new EmojiPagerAdapter(
				panelViews));
		panelPager.setCurrentItem(0);
		// Kept at 0 to match the pager's starting page and the first dot, which initDots marks
		// selected.
		currentPage = 0;

		panelPager.setOnPageChangeListener(new PanelPageChangeListener(this));

		Log.d("LoadQues", "================================");

	}
	/**
	 *  默认选中第一个
	 * */
	private void initDots() {
			// Adds one 8x8 dot with 10-pixel side margins per panel page; only the first dot
			// starts with the selected drawable.
			dotsLayout = (LinearLayout) findViewById(2131165461);
			dotViews = new ArrayList();
			View divider = new View(this);
			divider.setBackgroundColor(Color.TRANSPARENT);
			for (int i = 0; i < 2; i++) {
				ImageView dotView = new ImageView(this);
				dotView.setBackgroundResource(2130837534);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
								ViewGroup.LayoutParams.WRAP_CONTENT));
				params.leftMargin = 10;
				params.rightMargin = 10;
				params.width = 8;
				params.height = 8;
				dotsLayout.addView(dotView, params);
				if (i == 0) {
					dotView.setBackgroundResource(2130837535);
				}
				dotViews.add(dotView);
			}
			View divider1 = new View(this);
			divider1.setBackgroundColor(Color.TRANSPARENT);
		}

	void openPersonalCenter() {
		Intent intent = new Intent();
		intent.setClass(this, TXZPersonalCenterActivity.class);
		startActivity(intent);
	}

	public final void showActionSheet() {
		openActionSheet(2, actionSheetListener);
	}
	/**
	 * Gives the dot at position the selected drawable and every other dot the plain one. With
	 * position 1, dot 0 turns plain and dot 1 turns selected; a position outside the list leaves
	 * every dot plain.
	 */
	public final void selectDot(int position) {
		Log.i("index", ""+position);
		for (int i = 0; i < dotViews.size(); i++) {
			if(position == i){
				Log.i("point", ""+i);
				((ImageView) dotViews.get(i))
				.setBackgroundResource(2130837535);

			}else{
				Log.i("pointsb", ""+i);
				((ImageView) dotViews.get(i))
				.setBackgroundResource(2130837534);
			}

		}
	}

	@Override
	public void finish() {
		super.finish();
	}

	/**
	 * 拍照、相册选择的回调，在后台线程中处理结果
	 * */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled pick does nothing. The result is processed on a
		// worker thread. It reports back through a Handler created here on the main thread.
		if(resultCode == RESULT_OK){
			// The picture button icon changes on the main thread before the worker starts.
			pictureButton.setImageResource(2130837755);
			final Handler handler = new Handler(new ActivityResultCallback(this));
			new ActivityResultThread(this, requestCode, data, handler).start();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 动态注册聊天界面在单个聊天过程中消息的接收广播
		IntentFilter newMsgIntentFilter = new IntentFilter();
		// Registration errors are only logged, and the screen still opens; onDestroy unregisters
		// inside a matching try.
		newMsgIntentFilter.addAction("com.mirovik.sdaccountkey.receiver.newTalkMsg");
		try {
			registerReceiver(newMessageReceiver, newMsgIntentFilter);
		} catch (Exception e) {
			Log.e(TAG, "register receiver mNewMsgReciever exception: ", e);
		}
		// The flag is static and may still be true from an earlier chat screen, so each new screen
		// resets it.
		loaded = false;
		setContentView(2130903218);

		// The extra must be present, because talkUser is dereferenced on the next line.
		talkUser = (TalkUser) getIntent().getSerializableExtra(
				"extra_source_user_info");
		// For a user id of 1001 the cache key is "talklist_1001".
		listCacheKey = "talklist_" + talkUser.getUserId();

		selfUser = new TalkUser();

		String user_name = Preferences.getString(
				"txz_user_name", "");
		String phone = Preferences.getString("ak_main_phonenum", "");
		String avatar_url = Preferences.getString("txz_avatar_url", "");

		// With no stored name, the fallback is "G友****" plus the phone's last four digits:
		// "12345678" gives "G友****5678". A phone shorter than four digits is used whole, and an
		// empty one gives "G友****".
		if (StringUtils.isEmpty(user_name))
			user_name = "G友" + "****" + phone.substring(Math.max(0, phone.length() - 4));

		selfUser.setName(user_name);
		selfUser.setAvatarUrl(avatar_url);
		// The phone number doubles as the self user's id.
		selfUser.setUserId(phone);

		draftMessage = new TalkMessage();
		initViews();

		// 开始加载聊天消息列表
		handler = new TalkMessageHandler(this);

		// A missing unread-count extra defaults to 1 and forces a server load (state 2). Only an
		// explicit count of 0 or less lets loadMessages try the cache (state 1).
		if (getIntent().getIntExtra("extra_unread_count", 1) > 0) {
			loadMessages(this, startMessageId, pageNumber, ""
					+ draftMessage.getLocalId(), "-1", talkUser.getUserId(), "2",
					handler, 2);
		} else {
			loadMessages(this, startMessageId, pageNumber, ""
					+ draftMessage.getLocalId(), "-1", talkUser.getUserId(), "2",
					handler, 1);
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		try {
			unregisterReceiver(newMessageReceiver);
		} catch (Exception e) {
			Log.e(TAG, "unregister receiver mNewMsgReciever exception: ", e);
		}
		// 仅释放本界面持有的静态handler和布局
		if (gaskLayout != null && gaskLayout.getContext() == this) {
			gaskLayout = null;
			handler = null;
		}
	}

	/**
	 * 离开界面时清除当前会话用户
	 */
	@Override
	public void onPause() {
		super.onPause();
		// Clearing the id marks that no chat is in the foreground; onResume sets it again.
		NoticeState.currentTalkUserId = "";
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-read from this activity's own intent, because another instance may have overwritten
		// the static field.
		talkUser = (TalkUser) getIntent().getSerializableExtra(
				"extra_source_user_info");
		NoticeState.currentTalkUserId = talkUser.getUserId();
	}
	@Override
	protected void setMenuNameOfActionSheet() {
		Log.d(TAG, "setMenuNameOfActionSheet start ...");
		super.setMenuNameOfActionSheet();
		if (null != mDrawerMenu) {
			// 加载菜单items
			mDrawerMenu.addItem(1, "拍照");
			mDrawerMenu.addItem(2, "相册选择");
		}
	}
}
