/*
 * Chat screen for one same-city room. onCreate reads the room passed in by the room list, fills
 * the banner and title, wires the list, the friends button and the banner click, then calls
 * loadData. Pages of messages come back through GetChatsCallback. New ones come through
 * loadNewComments, which lets a single listen request run until resetLoading clears the flag.
 * messageLoader is created only in loadData, so loadNewComments, updateLocalUserCount and
 * onDestroy depend on loadData having run first. sendContent posts text, with an optional image,
 * through CommentSender, and on destroy the user is removed from the room and the message client
 * released.
 */
package com.mirovik.sdaccountkey.activity.sameCity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.query.ViewFinder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseInputRichTextActivity;
import com.mirovik.sdaccountkey.data.contact.NoticeInfo;
import com.mirovik.sdaccountkey.nearby.LocalUserClient;
import com.mirovik.sdaccountkey.util.http.api.CommentSender;
import com.mirovik.sdaccountkey.gask.util.AccountHelper;
import com.mirovik.sdaccountkey.util.view.PullToRefreshListView;
import com.mirovik.sdaccountkey.ui.personalCentor.TXZPersonalCenterActivity;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.whq.android.util.ToastHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CityChatActivity extends BaseInputRichTextActivity {
	protected static final String TAG = CityChatActivity.class.getSimpleName();

	protected CityChatAdapter chatAdapter;
	PullToRefreshListView listView;
	List messages;

	private ViewFinder viewFinder;
	private ImageLoader imageLoader = ImageLoader.getInstance();

	/**
	 * Boxed. onCreate sets it from AccountHelper, and it is passed to CommentSender and to the
	 * friends screen.
	 */
	Long currUserId = 0L;
	/**
	 * roomLoader is made once in onCreate and used only on destroy; messageLoader is replaced by
	 * every loadData call.
	 */
	LocalUserClient roomLoader;
	LocalUserClient messageLoader;

	int roomId; // 房间id
	int onlineCount; // 在线人数
	String roomName;// 房间名称
	Double longitude; // from last activity
	Double latitude;// from last activity
	/**
	 * Both start at 0, so the first loadData sends lastId 0 whichever direction is asked.
	 */
	int maxId = 0;
	int minId = 0;
	int pageSize = 20;
	boolean loadingNewComments = false;
	private NoticeInfo room = null;
	boolean hasMore = true;

	/**
	 * prepend picks the anchor: false sends minId, true sends maxId. For example, with minId 40
	 * and maxId 95, loadData(20, false) sends lastId 40 with 20 as lastMessageId. Each call builds
	 * a new LocalUserClient for messageLoader.
	 */
	void loadData(int lastMessageId, Boolean prepend) {
		int lastId;
		if (!prepend) {
			lastId = minId;
		} else {
			lastId = maxId;
		}
		Log.d(TAG, "loadData direction:" + prepend + ",lastId:" + lastId + ",mMinId:" + minId + ",mMaxId:" + maxId);
		messageLoader = new LocalUserClient(this);
		messageLoader.getReviews(roomId, latitude, longitude, lastId, lastMessageId, prepend, new GetChatsCallback(
				CityChatActivity.this, prepend));
	}

	// Only one request for new comments runs at a time.
	void loadNewComments(int roomId, int maxReviewId, Long userId) {
		// A call made while a request is pending is dropped, not queued.
		if (!loadingNewComments) {
			Log.d(TAG, "loadNewCommentData maxReviewId:" + maxReviewId + ",userId:" + userId + ",roomId:" + roomId);
			loadingNewComments = true;
			messageLoader.listenNewReviews(new LoadCommentCallback(this, roomId, userId), roomId, maxReviewId, userId);
		}
	}

	/** The comet request has answered: the next loadNewComments may send again. */
	static void resetLoading(CityChatActivity a) {
		a.loadingNewComments = false;
	}

	@Override
	protected void initTitleOfActionBar(String title) {
		super.initTitleOfActionBar(title);
	}

	void updateLocalUserCount(int roomId) {
		Log.d(TAG, "updateCountLocalUser roomId:" + roomId);
		messageLoader.countLocalUsers(new OnlineCountCallback(this, roomId));
	}

	void openPersonalCenter() {
		Intent intent = new Intent();
		intent.setClass(this, TXZPersonalCenterActivity.class);
		startActivity(intent);
	}

	@Override
	protected final void sendContent(String content, File img) {
		// Empty text only shows a toast and leaves the input as it is. An image with no text is
		// not sent either, because only content is checked.
		if (StringUtils.isEmpty(content)) {
			ToastHelper.showToast(this, "请输入内容。");
		}else{
		// The input is cleared before the request is sent, so it is gone even if the send fails.
		resetInput();
			new CommentSender(CityChatActivity.this)
					.send(new SendMessageCallback(this), currUserId, roomId, content, img);
		}
	}

	@Override
	protected void getParameters() {
		Bundle extras;
		try {
			// Any exception here, such as a failed cast of roomModel, is logged and swallowed, and
			// the fields keep their defaults. Without roomModel, longitude and latitude stay null.
			extras = getIntent().getExtras();
			if (extras != null && extras.containsKey("roomModel")) {
				room = (NoticeInfo) extras.get("roomModel");
				roomName = room.getTitle();
				onlineCount = room.getCount();
				roomId = room.getType(); // 房间id
				longitude = extras.getDouble("longitude");
				latitude = extras.getDouble("latitude");
			}
		} catch (Exception e) {
			Log.e(TAG, "try get param[roomModel] exception: ", e);
		}
		Log.d(TAG, "getParameters longitude:" + longitude + ",latitude:" + latitude);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);

		switch (v.getId()) {
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sdo_same_city_chat);
		messages = new ArrayList(0);
		viewFinder = new ViewFinder(this);

		roomLoader = new LocalUserClient(this);
		// getParameters has to run before room is read below.
		getParameters();
		String adurl = room.getSubtitle();
		TextView adText = (TextView) findViewById(R.id.last_text);
		adText.setText(room.getLabel());
		Log.d(TAG, "adurl:" + room.getSubtitle() + ",getAdText:" + room.getLabel());
		// The banner opens a page only when the room has a non-empty subtitle; the label is shown
		// either way.
		if (StringUtils.isNotEmpty(room.getSubtitle())) {
			Log.d(TAG, "adurl:" + room.getSubtitle());
			adText.setOnClickListener(new ProtocolClickListener(CityChatActivity.this, adurl));
		}

		initBackOfActionBar();

		currUserId = (long) AccountHelper.getCurrentUserId();
		Log.d(TAG, "mRoomName:" + roomName + ",mRoomCount:" + onlineCount + ",mCurrUserId:" + currUserId);
		// The title has a line break before the online count, so the title view is made multi-line
		// just below.
		initTitleOfActionBar("同城-" + roomName + "\n在线人数:" + onlineCount);
		if (getTvTitlename() != null) {
			getTvTitlename().setSingleLine(false);
		}
		initViews();

		ImageView btnUserlist = (ImageView) findViewById(R.id.btn_operate_with_icon);
		btnUserlist.setImageResource(R.drawable.btn_group_friend);
		btnUserlist.setVisibility(View.VISIBLE);
		btnUserlist.setOnClickListener(new FriendsClickListener(CityChatActivity.this));

		showDialogLoading("Loading");

		chatAdapter = new CityChatAdapter(this, messages);
		listView = (PullToRefreshListView) findViewById(R.id.chat_list);
		listView.setOnRefreshListener(new ChatRefreshListener(
				CityChatActivity.this));
		listView.setAdapter(chatAdapter);

		showDialogLoading("加载中...");
		// This is the same request the pull-to-refresh listener makes.
		loadData(pageSize, false);

	}

	@Override
	protected void onDestroy() {
		Log.d(TAG, "onDestroy");
		// Removes this user from the room, using the id from AccountHelper's user info, then
		// releases the message client before the base class tears down.
		roomLoader.deleteLocalUser(roomId, Long.valueOf(AccountHelper.getUserInfo().getUserId()));
		messageLoader.release();
		super.onDestroy();
	}
}
