/*
 * Runs one conversation screen, either a chat room (chatKind 10, chosen when the intent has no
 * "userName" extra) or a private chat with that user (chatKind 11). History comes from the Chat
 * search calls as a JSON "talkList", is turned into MessageInfo objects and is shown by
 * MessageInfoAdapter inside a PullDownView. Live talks arrive through talkReceived and are
 * appended on the UI thread. Outgoing text, voice and images are first added locally with status 2
 * and a random item GUID, then sent; each callback gets that GUID back as "itemindex" to attach a
 * talkId and set status 0 (sent) or 1 (failed). The static sChatActivity fields point to live
 * instances, which callbacks and onDestroy rely on, while a global-layout listener plus a 300 ms
 * timer keep the bottom input panel in step with the soft keyboard.
 */
package com.nornetia.gameplus.chat.ui;

import android.app.ActivityManager;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import com.nornetia.gameplus.chat.api.receiver.TalkReceiver;
import com.nornetia.gameplus.chat.service.db.TopicInfo;
import com.nornetia.gameplus.chat.ui.adapter.MessageInfoAdapter;
import com.nornetia.gameplus.chat.ui.api.Chat;
import com.nornetia.gameplus.chat.ui.controls.PullDownView;
import com.nornetia.gameplus.chat.ui.entity.CSInfo;
import com.nornetia.gameplus.chat.ui.entity.ChatRoomInfo;
import com.nornetia.gameplus.chat.ui.entity.MessageInfo;
import com.nornetia.gameplus.chat.ui.task.ImageDownloadTask;
import com.nornetia.gameplus.chat.ui.util.ResourceHelper;
import com.nornetia.gameplus.chat.util.MediaUtils;
import com.quararex.mcommon.util.L;
import com.quararex.mcommon.xwidget.McTitleBar;
import com.quararex.mcommon.xwidget.emotionpanel.EmotionPanelView;
import com.quararex.mcommon.xwidget.gif.GifView;
import com.quararex.mcommon.xwidget.spannable.SpannableEditText;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Build;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.nornetia.gameplus.chat.api.callback.DeleteTalkCallback;
import com.nornetia.gameplus.chat.api.callback.QueryLastTalkSeqCallback;
import com.nornetia.gameplus.chat.api.receiver.JsMsgReceiver;
import com.nornetia.gameplus.chat.ui.api.ChatHttp;
import com.nornetia.gameplus.chat.ui.controls.BitmapBoarderTransformation;
import com.nornetia.gameplus.chat.ui.controls.MessageBox;
import com.nornetia.gameplus.chat.ui.entity.DataCache;
import com.nornetia.gameplus.chat.ui.entity.MessageInfoViewHolder;
import com.nornetia.gameplus.chat.ui.media.VoicePlayMediaPlayer;
import com.nornetia.gameplus.chat.ui.task.CheckWebInvalidTask;
import com.nornetia.gameplus.chat.ui.task.CompressImageTask;
import com.nornetia.gameplus.chat.ui.util.CallbackHelper;
import com.nornetia.gameplus.chat.ui.util.File2Byte;
import com.nornetia.gameplus.chat.ui.util.FileOperate;
import com.nornetia.gameplus.chat.ui.util.IChatImageCallback;
import com.nornetia.gameplus.chat.ui.util.IChatRoomCallback;
import com.nornetia.gameplus.chat.ui.util.MessageInfoUtil;
import com.nornetia.gameplus.chat.ui.util.StringUtil;
import com.nornetia.gameplus.chat.ui.util.TalkCallbackHelper;
import com.nornetia.gameplus.chat.ui.util.TimeStampUtil;
import com.nornetia.gameplus.chat.util.UserUtils;
import com.quararex.mcommon.notification.download.DownloadBean;
import com.quararex.mcommon.notification.download.DownloadFile;
import com.quararex.mcommon.support.image.Image;
import com.quararex.mcommon.support.image.ShowImageActivity;
import com.quararex.mcommon.util.BitmapUtil;
import com.quararex.mcommon.util.ImageSelecter;
import com.quararex.mcommon.support.image.selector.ImageSelectorFragment;
import com.quararex.mcommon.util.PicassoUtil;
import com.quararex.mcommon.util.ScreenUtil;
import com.quararex.mcommon.util.SharedPreferencesUtil;
import com.quararex.mcommon.util.ThreadUtil;
import com.quararex.mcommon.xwidget.OptionDialog;
import com.quararex.mcommon.xwidget.ToastUtil;
import com.quararex.mcommon.xwidget.emotionpanel.EmotionPanelStateChangeListener;
import com.quararex.mcommon.xwidget.emotionpanel.container.EmotionInfo;
import com.quararex.mcommon.xwidget.emotionpanel.container.EmotionInfoContainer;
import com.quararex.mcommon.xwidget.spannable.SpannableTextView;
import com.shengqugames.permission.PermissionInfo;
import com.shengqugames.permission.PermissionUtil;
import com.shengqugames.permission.ResultCallBack;
import com.squareup.picasso.Picasso;
import java.io.File;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ChatActivity extends BaseActivity implements View.OnClickListener, TalkReceiver {

	static final String TAG = "ChatActivity";
	private static final String LOG_TAG = "AudioPlayTest";

	/**
	 * Values stored in chatKind. Most of the class compares chatKind against the literals 10 and
	 * 11 rather than these names.
	 */
	public static final int CHAT_IN_ROOM = 10;
	public static final int CHAT_IN_USER = 11;
	/**
	 * onDestroy sends messageHandler a message whose arg1 is 20, the same value as this constant.
	 */
	public static final int MSG_ON_DESDROY = 20;

	/**
	 * The instance that callbacks and static helpers reach. initialUI points it at whichever chat
	 * was opened last, and onDestroy falls back to the other kind's instance or null.
	 */
	public static ChatActivity sChatActivity = null;
	public static ChatActivity sLobbyChatActivity = null;
	public static ChatActivity sPrivateChatActivity = null;
	/**
	 * When true, refreshUI puts the "私聊:" prefix before the nickname in a private chat title.
	 */
	private static boolean ifShowSiliao;
	/**
	 * Set to true when an incoming voice file must only be fetched, not played.
	 * doDownloadVoiceFile clears it when the file is already local, startPlayingNext clears it,
	 * and while it is true a finished playback does not move on to the next message.
	 */
	public static boolean isOnlyDownload = false;
	/**
	 * Receives one message from onDestroy with arg1 20 and a copy of the peer user id, or null in
	 * a room chat.
	 */
	private static Handler messageHandler;

	/**
	 * Only stored and returned by the static setter and getter; nothing in this class posts to it.
	 */
	private static Handler gsonMsgHanler;

	
	ListView listMessage;
	Button sendMsgBtn;
	SpannableEditText editMessage;
	ArrayList<MessageInfo> messageList;
	MessageInfoAdapter messageAdapter;
	ImageButton btnAttach;
	ImageView imgClear;
	GifView playingGif;

	/**
	 * onActivityResult routes request code 10 to onRoomSettingResult.
	 */
	final int ROOM_SETTING_REQUEST_CODE = 10;

	/**
	 * Pixel size of the peer's title icon, parsed from a "W*H" string in the profile data. Zero
	 * means no size is known, so the icon loads at its default size.
	 */
	int userIconW = 0;
	int userIconH = 0;
	/**
	 * 50 marks that the icon's layout height has not been captured yet. Once captured, it is used
	 * to centre the resized icon with setY((old_userIconH - userIconH) / 2); for example 120 and
	 * 80 give an offset of 20.
	 */
	int old_userIconH = 50;
	
	boolean needRefresh = false;

	int chatKind;
	ChatRoomInfo roomInfo;
	/**
	 * CS info keyed by CS user name, filled by the queryAllCs4App callback and read by
	 * updateTitleText to put a nickname in the title.
	 */
	private HashMap<String, CSInfo> _csInfoMap;
	private MediaRecorderUtil mediaRecorderOpt;
	
	Button voiceRecord;
	
	/**
	 * totalPageSize caps how many room messages a pull-down may request. showPageSize is how many
	 * of the newest messages are loaded, and each refresh adds 10 to it: 20, 30, and so on up to
	 * 100 for rooms, with no cap for private chats.
	 */
	int totalPageSize = 100;
	int showPageSize = 20;
	public int curPage = 0;

	ImageButton btnAttachPhoto, btnAttachPic;
	View headView;

	View fn_panel;

	View text_panel_ll;
	
	PullDownView pullDownView;

 	ImageButton chatting_mode_btn;
	ImageButton emotionBtn;
	ImageButton attachBtn;
	View attachPanel;
	EmotionPanelView emotionPanel;
	boolean ifNotInitAttachUI = true;
	
	float xRecorder;
	/**
	 * Y of the finger at ACTION_DOWN on the record button. At ACTION_UP, a finger more than 60 px
	 * higher cancels the voice message.
	 */
	float yRecorder;


	/**
	 * Set together through setHeadViewClickHandler and read when the topic header is tapped. The
	 * bundle must be non-null whenever the handler is set, because the click writes "topicurl"
	 * into it.
	 */
	static Bundle headViewClickBundle;
	static Handler headViewClickHandler;
	static boolean ifHeadViewClickClose;

	private ImageUploadUtil imageUploadOpt;
	String userPhotoUrl;
	String userIconUrl;
	String userInfo;
	String _nickName;

	private McTitleBar _titleBar;
	
	/**
	 * Daemon timer that posts TEST_TIMER_CHECK to _handler every 300 ms. initKeyboard cancels any
	 * earlier timer before making a new one, and onDestroy cancels it.
	 */
	private Timer _timer = null;

	private TopicInfo _topicInfo;

	/**
	 * Running position given to each image message (type 7) in list order, used by the image
	 * viewer. It is reset to 0 when a history batch is parsed and when a message is deleted, so
	 * the numbers keep following the list.
	 */
	private int imageIndex = 0;
	/**
	 * Bit flags. Bit 0x01 is set after the first live message with mlt 3 has had its type-5
	 * companion line added; bit 0x02 is set when such a message is loaded from history.
	 * AddMessageOnly tests only 0x01.
	 */
	private int isFirstmltMssage = 0;
	/**
	 * 0 before any history load, 1 after the first, 2 after a later load or once the user touches
	 * the list. resetMessageList scrolls to the bottom only while it is 1 or less, and UpdateList
	 * only while it is exactly 1.
	 */
	private int ifFirstShowChatList = 0;
	
	/**
	 * Comes from the "isVocieAutoDownload" extra and defaults to 1. When it is 1,
	 * PlayNetworkVoiceFile goes through the shared download queue instead of a one-off download.
	 */
	private int _isVocieAutoDownload = 1;
	
	/**
	 * From the "chatHasClose" extra; initTitleBar hides the nav footer when it is true.
	 */
	boolean ifClosed = false;
	private MessageInfo selectedMessage;

	/**
	 * True while the text input is shown and false in voice-record mode; onChangeModeClick flips
	 * it.
	 */
	private boolean _isChattingModeBtn = true;
	
 	
	/**
	 * FIFO queue of voice messages whose file is not on disk. doDownloadVoiceFile works on the
	 * head, removes it, and handles the next one after a successful download.
	 */
	private ArrayList<MessageInfo> _voiceDownloadList;

	/**
	 * Toggle states of the emotion and attach buttons. Each click handler reads its own flag to
	 * decide between opening and closing, then inverts it.
	 */
	private boolean _isEmotionBtnPressed = false;
	private boolean _isAttachBtnPressed = false;

	private final int TEST_TIMER_CHECK = 100;

	/**
	 * _isCsUser is set when the parsed peer id contains "cs" in any case. _curCsUsername holds the
	 * CS id last found in a message's extra info, so the title can be filled once the CS map
	 * arrives.
	 */
	private boolean _isCsUser = false;
	private String _curCsUsername = "";

	/**
	 * While true, finish() holds off and retries; both callbacks of the media upload clear it.
	 */
	private boolean isVoiceSending = false;
	
	// Periodic check: hides the function panel once the layout has settled
	private Handler _handler = new Handler() {
	    @Override
	    public void handleMessage(Message msg) {
			// The Handler was created with no Looper argument while the activity was being built,
			// so this runs on the main thread and may touch views. Every layout pass resets
			// check_count, so action is taken only after max_check_val (3) timer ticks with no
			// layout, about 900 ms.
			if(msg.what==TEST_TIMER_CHECK )
			{
				check_count++;
				if(check_count<max_check_val){
					return;
				}
				if (ChatActivity.sChatActivity != null) {
					if(oldRootViewVisibleHeight <=0 ){
						return ;
					}
					// A visible height at most 200 px below the recorded old height means no
					// keyboard takes up the window. If fn_panel is then showing with neither the
					// emotion nor the attach panel in it, it is an empty gap, so it is hidden and
					// the toggle states are reset. Example: old 1800 and root 1800 give a
					// difference of 0, so the panel hides.
					if(oldRootViewVisibleHeight-rootViewVisibleHeight>=0&&oldRootViewVisibleHeight-rootViewVisibleHeight<200
							&&fn_panel.getVisibility()==View.VISIBLE 
							&&emotionPanel.getVisibility()==View.GONE 
							&&attachPanel.getVisibility()==View.GONE){
							Log.d(TAG, "onGlobalLayout ##### 07"
									+ " root=" + rootViewVisibleHeight
									+ ", keyboard=" + keyBoardHeight
									+ ",panel=" + fn_panel.getHeight()
									+ ",defaultheight=" + defaultPanelHeight
									+ ", old=" + oldRootViewVisibleHeight);

						emotionBtn.setBackgroundResource(ResourceHelper
								.getId(ChatActivity.sChatActivity,
										"R.drawable.sdo_chatting_setmode_biaoqing_btn_normal"));
						fn_panel.setVisibility(View.GONE);
						setOnBottomMode(false);
						
						_isEmotionBtnPressed=false;
						_isAttachBtnPressed = false;
						
						// Records the current height, so the next check measures from the state
						// after hiding.
						oldRootViewVisibleHeight = rootViewVisibleHeight;
					}
				}
	    	}
 	    }
	};
	
	/**
	 * Popup with copy and private-message actions for the selected message, built once in
	 * initPopWindow and dismissed by most touches.
	 */
	private PopupWindow itemOpt;
 
	/**
	 * Records the window's visible height, installs a layout listener that tracks the keyboard
	 * height, and starts the settle timer. It reads fn_panel, emotionPanel and attachPanel, so it
	 * must run after initialUI has bound them.
	 */
	private void initKeyboard() {
		// need a view which is shown now

		_rootView = this.getWindow().getDecorView();

		// get the root, to get the real show area
		Rect r = new Rect();
		_rootView.getWindowVisibleDisplayFrame(r);
		oldRootViewVisibleHeight = (r.height());

		_rootView.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						
						// Any layout change restarts the quiet-period count used by _handler.
						check_count=0;
						
						
						Rect r = new Rect();
						_rootView.getWindowVisibleDisplayFrame(r);
						int visibleHeight = r.height();
						
						Log.d(TAG, "onGlobalLayout begin 01"
								+ " root=" + rootViewVisibleHeight
								+ ", keyboard=" + keyBoardHeight
								+ ",panel=" + fn_panel.getHeight()
								+ ",defaultheight=" + defaultPanelHeight
								+ ",visibleHeight="
								+ visibleHeight);
						
						 
						// The first layout pass only records the baseline height; there is nothing
						// yet to compare against.
						if (rootViewVisibleHeight == 0) {
							rootViewVisibleHeight = visibleHeight;
							Log.d(TAG, "onGlobalLayout end 02"
									+ " root=" + rootViewVisibleHeight
									+ ", keyboard=" + keyBoardHeight
									+ ",panel=" + fn_panel.getHeight()
									+ ",defaultheight=" + defaultPanelHeight);
							return;
						}

						// if root layout height not changed, only log the state
						if (rootViewVisibleHeight == visibleHeight) {
							if (sChatActivity != null && oldRootViewVisibleHeight > 0) {
								if(oldRootViewVisibleHeight-rootViewVisibleHeight>=0&&oldRootViewVisibleHeight-rootViewVisibleHeight<200
										&&fn_panel.getVisibility()==View.VISIBLE 
										&&emotionPanel.getVisibility()==View.GONE 
										&&attachPanel.getVisibility()==View.GONE){
									Log.d(TAG, "onGlobalLayout ddddddd##### 03");
								}
							}						
							Log.d(TAG, "onGlobalLayout ddddddd##### 08");

							return;
						}
						// here root layout height changed, calculate
						// the
						// state
						int heightDiff = rootViewVisibleHeight - visibleHeight;
						if (heightDiff > 200) {
							// Differences between 201 and 289 are raised to MinKeyBoardHeight, so
							// 250 becomes 290.
							if (heightDiff > 0 && heightDiff < MinKeyBoardHeight) {
								heightDiff = MinKeyBoardHeight;
							}
							if (heightDiff != keyBoardHeight) {
								keyBoardHeight = heightDiff;
								// KEYBOARD SHOWED, CHANGE panel height:
								ViewGroup.LayoutParams lp = fn_panel.getLayoutParams();
								// fn_panel takes the keyboard's height, so panels shown in it fill
								// the area the keyboard used. defaultPanelHeight keeps the first
								// layout height and is only used in logs.
								if (defaultPanelHeight == 0)
									defaultPanelHeight = lp.height;
								lp.height = keyBoardHeight;
								fn_panel.setLayoutParams(lp);
								fn_panel.setMinimumHeight(keyBoardHeight);
							}
							rootViewVisibleHeight = visibleHeight;
							Log.d(TAG, "onGlobalLayout ddddddd##### 09" );
						}
						// KEYBOARD HIDED
						if (visibleHeight - rootViewVisibleHeight > 200) {
							Log.d(TAG, "onGlobalLayout end 04"
									+ " root=" + rootViewVisibleHeight
									+ ", keyboard=" + keyBoardHeight
									+ ",panel=" + fn_panel.getHeight()
									+ ",visibleHeight=" + visibleHeight);
							// A growth of more than 200 px is taken as the keyboard closing, and
							// the baseline moves up. Changes of 200 px or less in either direction
							// leave the baseline alone, so they are measured against the old value
							// next time.
							rootViewVisibleHeight = visibleHeight;
						}
						if (sChatActivity != null && oldRootViewVisibleHeight > 0) {
							if(oldRootViewVisibleHeight-rootViewVisibleHeight>=0&&oldRootViewVisibleHeight-rootViewVisibleHeight<200
									&&fn_panel.getVisibility()==View.VISIBLE 
									&&emotionPanel.getVisibility()==View.GONE 
									&&attachPanel.getVisibility()==View.GONE){
								Log.d(TAG, "onGlobalLayout ddddddd##### 05");
							}
						}
						Log.d(TAG, "onGlobalLayout end 06"
								+ " root=" + rootViewVisibleHeight
								+ ", keyboard=" + keyBoardHeight
								+ ",panel=" + fn_panel.getHeight()
								+ ",defaultheight=" + defaultPanelHeight
								+ ", old=" + oldRootViewVisibleHeight);
					}
				});
				
		TimerTask task = new TimerTask() 
		{
			@Override
			public void run() {
				// TimerTask runs on the timer's own thread, so it only posts a message and leaves
				// the view work to _handler on the main thread.
				Message message = new Message();
				message.what = TEST_TIMER_CHECK;
				_handler.sendMessage(message);	
			}
		};
		
		// Cancels any earlier timer, so only one timer drives the handler even if initKeyboard
		// runs again.
		Timer timer = _timer;
		if(timer!=null){
			timer.cancel();
		}
		// Daemon timer whose first tick comes after 300 ms, then every 300 ms.
		_timer=new Timer(true);
		_timer.schedule(task, 300L, 300L);
	}
	
	/**
	 * Lower bound in pixels for a measured keyboard height.
	 */
	private int MinKeyBoardHeight = 290;
	
	private int defaultPanelHeight;
	private int keyBoardHeight;
	/**
	 * Baseline visible height, 0 until the first layout pass. Updated only when the keyboard is
	 * judged to have opened or closed.
	 */
	private int rootViewVisibleHeight;
	/**
	 * Visible height when initKeyboard ran, moved forward whenever _handler hides the empty panel.
	 */
	private int oldRootViewVisibleHeight;
	View _rootView = null;
	
	/**
	 * Number of quiet 300 ms ticks _handler must count before it checks the panel.
	 */
	private int max_check_val = 3;
	private int check_count = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The order matters here. The media directory and image cache are set up before the layout
		// is inflated, and initialUI binds the views that initKeyboard's listener and timer read.
		// The "userName" extra passed to Chat.preTalk is null for a room chat.
		super.onCreate(savedInstanceState);
		MediaUtils.initDir(getApplicationContext());

		String userName = getIntent().getStringExtra("userName");
		Chat.preTalk(getApplicationContext(), null, userName, "", "");

		L.setLevel(3);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		isFirstmltMssage = 0;
		_topicInfo = new TopicInfo();

		// Static flag shared by all instances; the send paths set it to true after a private
		// message goes out.
		TopicInfo.isSend = false;

		ImageDownloadTask.init(((ActivityManager) getSystemService(ACTIVITY_SERVICE))
				.getMemoryClass(), this);
		setContentView(ResourceHelper
				.getId(this, "R.layout.sdo_activity_chat"));

		// Makes the volume keys adjust the music stream, which voice playback presumably uses.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

		initialUI();

		initKeyboard();
	}

	/**
	 * Read by refreshUI when a private chat's title is built.
	 */
	public static void setIfShowSiliao(boolean isShowSiliao) {
		ifShowSiliao = isShowSiliao;
	}

	public static void setMessageHandler(Handler hander) {
		messageHandler = hander;

	}

	public static void setGsonMessageHandler(Handler hander) {
		gsonMsgHanler = hander;
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

	}

	public static Handler getGsonMessageHandler() {
		return gsonMsgHanler;
	}

	/**
	 * Stores, for all instances, whether a tap on the topic header closes this screen and where
	 * that tap is reported.
	 */
	public static void setHeadViewClickHandler(boolean isClose,
			Bundle extraBundle, Handler hander) {
		ifHeadViewClickClose = isClose;
		headViewClickBundle = extraBundle;
		headViewClickHandler = hander;

	}

	public ListView getListMessage() {
		return listMessage;
	}

	public PopupWindow getItemOpt() {
		return itemOpt;
	}

	public MediaRecorderUtil getMediaRecorderOpt() {
		return mediaRecorderOpt;
	}

	public int getChatKind() {
		return chatKind;
	}

	/**
	 * Only one GIF animates at a time: the earlier one goes back to its cover frame before the new
	 * one starts. view must not be null.
	 */
	public void setPlayingGif(GifView view) {
		if (playingGif != null) {
			playingGif.showCover();
		}
		playingGif = view;
		view.showAnimation();
	}


	@Override
	public void onCreate(Bundle savedInstanceState,
			PersistableBundle persistentState) {
		// This overload is called by the framework only for activities set up to persist across
		// reboots; it resets the same flag as the main onCreate.
		super.onCreate(savedInstanceState, persistentState);
		isFirstmltMssage = 0;
	}

	/**
	 * Returns an empty string until refreshUI has bound editMessage.
	 */
	public CharSequence getEidtMessageTxt() {
		if (editMessage != null) {
			return editMessage.getTextEx();
		}
		return "";
	}


    /**
     * Builds the screen and starts the asynchronous lookups it needs. It chooses room or private
     * mode from the "userName" extra, requests the current user's profile, the peer's profile and
     * icon, and the CS list, sets up the topic header, list, listeners and panels, and then
     * restores any saved draft. A room id missing from DataCache ends the activity early, before
     * any view is bound.
     */
    void initialUI() {
        userIconW = 0;
        userIconH = 0;
        // A null value means a room chat whose id comes from "chatId"; otherwise it is the private
        // chat peer.
        String userid = getIntent().getStringExtra("userName");
        String suserid = UserUtils.parseUserId(userid);
        if (suserid != null && suserid.length() > 0) {
            // Marks a customer-service chat whenever the parsed id contains "cs" in any case, e.g.
            // "CS01".
            if (suserid.toLowerCase().contains("cs")) {
                _isCsUser = true;
            }
        }

        _topicInfo.topicurl = getIntent().getStringExtra("topicUrl");
        // Defaults to 1, auto-download, when the extra is absent.
        _isVocieAutoDownload = getIntent().getIntExtra("isVocieAutoDownload", 1);
        _voiceDownloadList = new ArrayList<MessageInfo>();

        _titleBar = (McTitleBar) findViewById(ResourceHelper.getId(this, "R.id.mc_titleBar"));
        if (_titleBar != null) {
            _titleBar.setRightButtonVisibility(View.GONE);
        }
        // 获取当前房间信息，或者聊天用户信息
        if (userid == null) {
            sLobbyChatActivity = this;
            sChatActivity = this;
            // 频道聊天
            chatKind = 10;
        } else {
            sPrivateChatActivity = this;
            sChatActivity = this;
            // 会话聊天
            chatKind = 11;

        }

        IChatRoomCallback icallback = new IChatRoomCallback() {
            @Override
            public void onSuccess(Bundle params) {
                // Profile of the signed-in user; on success its bundle is handed to
                // Chat.updateUserInfo.
                Log.d("ChatActivity", "initialui 03");
                Log.d("ChatActivity", "initialui onSuccess url=" + params.getString("iconUrl") + ",userid=" + Chat.getCurrentUser().userId);

                Chat.updateUserInfo(getApplicationContext(), null, params);

            }

            @Override
            public void onFail(int resultCode, String extra, Bundle params) {
            }
        };
        Log.d("ChatActivity", "initialui 01 username=" + userid + ",iscs=" + _isCsUser);
        Chat.getUserInfo(getApplicationContext(),
                new CallbackHelper(getApplicationContext(), icallback).newGetUserInfoCallback(), Chat.getCurrentUser().userId);

        // 获取用户信息
        IChatRoomCallback roomCallback = new IChatRoomCallback() {

            // Holds sChatActivity as it was when the callback was made, not necessarily this
            // instance. A result that arrives after that activity has been collected is dropped.
            WeakReference<Activity> _activity = new WeakReference<Activity>(sChatActivity);

            @Override
            public void onSuccess(Bundle params) {
                // Fills userPhotoUrl, which GerneratMessageInfo uses for the peer's messages, and
                // sets up the title icon from the "idImg" fields of the userData JSON.
                if (_activity.get() == null) {
                    Log.w("ChatActivity", "initialui 1 weak");
                    return;
                }
                Log.d("ChatActivity", "initialui 02");
                try {
                    String userData = params.getString("userData");
                    userPhotoUrl = params.getString("iconUrl");
                    if (userData != null && userData.length() != 0) {
                        userIconUrl = MessageInfoUtil.getJsonValue(userData, "idImg");
                        String ctrlSize = MessageInfoUtil.getJsonValue(userData, "idImgDem");
                        // 有V2头像及尺寸时优先使用
                        String curIconUrlV2 = MessageInfoUtil.getJsonValue(userData, "idImgV2");
                        // The V2 icon and its size replace the plain ones only when both are
                        // non-empty, so the URL and the size always come from the same version.
                        String curSizeV2 = MessageInfoUtil.getJsonValue(userData, "idImgDemV2");
                        if (curIconUrlV2 != null && curIconUrlV2.length() > 0 && curSizeV2 != null && curSizeV2.length() > 0) {
                            userIconUrl = curIconUrlV2;
                            ctrlSize = curSizeV2;
                        }

                        // The size string has the form "W*H" and each part is halved before
                        // dip-to-px, so "120*80" becomes 60 x 40 dp. Anything that does not split
                        // into two parts leaves both sizes at 0.
                        String[] whStr = ctrlSize.split("\\*");
                        if (whStr != null && whStr.length == 2) {
                            try {
                                userIconW = ScreenUtil.dip2px(ChatActivity.this,
                                        Integer.parseInt(whStr[0]) / 2);
                                userIconH = ScreenUtil.dip2px(ChatActivity.this,
                                        Integer.parseInt(whStr[1]) / 2);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        Log.d("chat", "userData=" + userData + ",userIconUrl=" + userIconUrl + ", iconUrl="
                                + Chat.getCurrentUser().iconUrl + ", photo=" + userPhotoUrl + ",w=" + userIconW + ",h=" + userIconH
                                + ",ctrlSize=" + ctrlSize);
                        ImageView imgIcon = _titleBar.getTitleIcon();
                        Log.d("ChatActivity", "onSuccess userIconUrl=" + userIconUrl);
                        if (imgIcon != null && userIconUrl.length() > 0) {
                            imgIcon.setVisibility(View.VISIBLE);
                            if (userIconW != 0 && userIconH != 0) {
                                ViewGroup.LayoutParams click_Params = imgIcon.getLayoutParams();
                                // Captures the icon's layout height from the XML once, before it
                                // is resized, so later centring works from the original height.
                                if (old_userIconH == 50 && click_Params.height != userIconH) {
                                    old_userIconH = click_Params.height;
                                    Log.d("ChatActivity", "onSuccess 00 old_userIconH=" + old_userIconH);
                                }
                                imgIcon.setMinimumHeight(userIconH);
                                imgIcon.setMaxHeight(userIconH);
                                imgIcon.setMinimumWidth(userIconW);
                                imgIcon.setMaxWidth(userIconW);
                                ViewGroup.LayoutParams layoutParams = imgIcon.getLayoutParams();
                                // 给图片添加布局参数
                                layoutParams.height = userIconH;
                                layoutParams.width = userIconW;
                                imgIcon.setLayoutParams(layoutParams);
                                imgIcon.setY((old_userIconH - userIconH) / 2);
                                // The icon is resized to the parsed size with a white-border
                                // transformation before it is loaded into the title view.
                                BitmapBoarderTransformation bbt = new BitmapBoarderTransformation(0, 10, Color.WHITE);

                                Picasso.with(ChatActivity.this).load(userIconUrl).resize(userIconW, userIconH).transform(bbt)
                                        .into(imgIcon);
                            } else {
                                // With no size known, the shared helper loads the icon without
                                // resizing.
                                PicassoUtil.show(imgIcon, ChatActivity.this, userIconUrl);
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFail(int resultCode, String extra, Bundle params) {

            }
        };
        Log.d("ChatActivity", "initialui 01 username=" + userid);
        Chat.getUserInfo(getApplicationContext(), new CallbackHelper(getApplicationContext(), roomCallback).newGetUserInfoCallback(),
                userid);

        IChatRoomCallback csCallback = new IChatRoomCallback() {
            @Override
            public void onSuccess(Bundle params) {
                Log.d("ChatActivity", "initialui queryAllCs4App onSuccess bundle" + params);
                // The CS list may arrive before or after the first message that names a CS agent.
                // This branch covers a name that is already known; updateTitleText covers the
                // other order.
                _csInfoMap = MessageInfoUtil.ParseCsInfo(params);
                if (_isCsUser && _curCsUsername != null && _csInfoMap != null && _curCsUsername.length() > 0) {
                    CSInfo csInfo = _csInfoMap.get(_curCsUsername);
                    if (csInfo != null && csInfo.nickName != null && csInfo.nickName.length() > 0) {
                        _nickName = csInfo.nickName;
                        _titleBar.setTitle(_nickName);
                    }
                }
            }

            @Override
            public void onFail(int resultCode, String extra, Bundle params) {
                Log.d("ChatActivity", "initialui queryAllCs4App onFail resultCode=" + resultCode);
            }
        };
        Log.d("ChatActivity", "initialui queryAllCs4App");
        Chat.queryAllCs4App(getApplicationContext(), new CallbackHelper(getApplicationContext(), csCallback).newQueryAllCs4AppCallback());

        // In room mode the room must already be in DataCache; if it is not, a message box is shown
        // and the activity finishes before any other view is set up.
        if (userid == null) {
            String roomId = getIntent().getStringExtra("chatId");
            ifClosed = getIntent().getBooleanExtra("chatHasClose", false);
            roomInfo = DataCache.getInstance().getRoom(roomId);
            if (roomInfo == null) {
                MessageBox.show(this, "", "获取数据失败");
                finish();
                return;
            }
            // 频道聊天
            chatKind = 10;

        } else {
            userInfo = userid;
            // Falls back to the raw user id when no nickname is stored.
            _nickName = Chat.getNickName(getApplicationContext(), userInfo);

            if (StringUtil.isNullOrEmpty(_nickName)) {
                _nickName = userid;
            }
            // 最多显示8个字
            Log.d("ChatActivity", "initialUI nickName length=" + _nickName.length() + "nickName=" + _nickName);
            // Titles keep at most 8 characters; a 10-character name becomes its first 8 characters
            // followed by "...".
            if (_nickName.length() > 8) {
                _nickName = _nickName.substring(0, 8);
                _nickName = _nickName + "...";
            }
            Log.d("ChatActivity", "initialUI nickName 1 length=" + _nickName.length() + "nickName=" + _nickName);
            // 会话聊天
            chatKind = 11;

        }

        headView = findViewById(ResourceHelper.getId(ChatActivity.this, "R.id.webview_title"));
        headView.setVisibility(View.GONE);
        imgClear = (ImageView) findViewById(ResourceHelper.getId(ChatActivity.this, "R.id.btn_web_clear"));
        // -1 means the intent gave no height. With both a URL and a height the header is shown at
        // once and saved with setTopicInfo; otherwise the stored topic is queried.
        _topicInfo.webheight = getIntent().getIntExtra("webHeight", -1);
        if (_topicInfo.topicurl != null && _topicInfo.topicurl.length() > 0 && _topicInfo.webheight != -1) {
            ShowTopicInfo(_topicInfo);
            if (_topicInfo.topicurl != null && _topicInfo.topicurl.length() > 0) {
                suserid = UserUtils.parseUserId(userInfo);
                Log.d("ChatActivity", "003 suserid=" + suserid);
                Chat.setTopicInfo(ChatActivity.this.getApplicationContext(), null, suserid, _topicInfo.topicurl, _topicInfo.webheight);
            }
        } else {
            QueryAndShowTopicInfo();
            TopicInfo.isSend = true;
        }

        Log.d("ChatActivity", "initialUI wh=" + _topicInfo.webheight + " url=" + _topicInfo.topicurl + ", ti.url=" + _topicInfo.topicurl
                + ",send=" + TopicInfo.isSend);
        // The list view comes from the PullDownView and must be fetched after setListId names it.
        pullDownView = (PullDownView) findViewById(ResourceHelper.getId(this, "R.id.chatting_pull_down_view"));
        // 设置或获取listView_id
        pullDownView.setListId("R.id.lv_room_list");
        // 自动加载更多
        pullDownView.enableAutoFetchMore(true, 0);

        messageList = new ArrayList<MessageInfo>();
        messageAdapter = new MessageInfoAdapter(this, messageList);

        listMessage = pullDownView.getListView();

        pullDownView.setOnPullDownListener(new PullDownView.OnPullDownListener() {

            @Override
            public void onRefresh() {

                // getNewString waits about one second on a worker thread and then posts to this
                // handler, which was created on the main thread, so the paging below runs on the
                // UI thread.
                getNewString(new Handler() {

                    @Override
                    public void handleMessage(Message msg) {

                        // More history is requested only while the list holds at least
                        // showPageSize rows. Example: a room showing 20 of 20 rows asks for 30;
                        // rooms stop once showPageSize reaches 100, private chats do not.
                        if (checkHasMore()) {
                            if (chatKind == 10) {
                                if (showPageSize < totalPageSize) {
                                    showPageSize += 10;
                                    getRoomMessageList(0, showPageSize);
                                    pullDownView.notifyDidRefresh(true);
                                } else {
                                    pullDownView.notifyDidRefresh(false);
                                }
                            } else if (chatKind == 11) {
                                showPageSize += 10;
                                getUserMessageList(0, showPageSize);
                                pullDownView.notifyDidRefresh(true);
                            }
                        } else {
                            pullDownView.notifyDidRefresh(false);
                        }

                    }
                });
            }

            @Override
            public void onLoadMore() {
            }
        });

        // 初始化

        initMediaRecorderOpt();

        // The popup must exist before rows can be long-pressed, since showItemOpt and
        // doPayVoiceMsg read it.
        initPopWindow();
        listMessage.setAdapter(messageAdapter);
        listMessage.setOnTouchListener(new View.OnTouchListener() {

            // Touching the list closes the popup, the panels and the keyboard. It also sets
            // ifFirstShowChatList to 2, so later history loads no longer jump to the bottom, and
            // it returns the list's own result so scrolling still works.
            public boolean onTouch(View v, MotionEvent event) {
                if (itemOpt != null && itemOpt.isShowing()) {
                    itemOpt.dismiss();
                }
                ChatActivity.this.ifFirstShowChatList = 2;
                emotionBtn.setBackgroundResource(
                        ResourceHelper.getId(ChatActivity.sChatActivity, "R.drawable.sdo_chatting_setmode_biaoqing_btn_normal"));

                // 设置“表情”面板隐藏
                fn_panel.setVisibility(View.GONE);

                setOnBottomMode(false);
                KeyBoardCancle();

                _isEmotionBtnPressed = false;
                _isAttachBtnPressed = false;

                return v.onTouchEvent(event);
            }
        });
        if (_titleBar != null) {
            _titleBar.setLeftButtonClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Only private chats act here: the unread flag is cleared up to the latest
                    // sequence, then the screen finishes in the callback whatever the result code.
                    // In a room chat the tap does nothing.
                    if (chatKind == 11) {
                        Log.d("ChatActivity", "LeftButton onClick clearprivatechatunread userinfo=" + userInfo);
                        Chat.queryLastTalkSeq(getApplicationContext(), userInfo, new QueryLastTalkSeqCallback() {

                            @Override
                            public void queryLastTalkSeqCallback(int resultCode, String description, Bundle bundle) {
                                Log.d("ChatActivity", "initialUI queryLastTalkSeq userinfo=" + userInfo + ", bundle=" + bundle);
                                if (resultCode == 0 && bundle != null) {
                                    int seq = bundle.getInt("seq");
                                    Chat.clearPrivateChatUnreadFlag(getApplicationContext(), null, userInfo, seq);
                                }
                                finish();
                            }
                        });
                    }
                }
            });
        }
        fn_panel = findViewById(ResourceHelper.getId(this, "R.id.fn_panel"));

        // Bottom Text and Send
        chatting_mode_btn = (ImageButton) findViewById(ResourceHelper.getId(this, "R.id.chatting_mode_btn"));
        // This activity's onClick dispatches by resource id, so every bottom-bar button shares the
        // same listener.
        chatting_mode_btn.setOnClickListener(this);

        View btn_web = findViewById(ResourceHelper.getId(this, "R.id.btn_web_clear"));
        btn_web.setOnClickListener(this);

        emotionBtn = (ImageButton) findViewById(ResourceHelper.getId(this, "R.id.chatting_smiley_btn"));
        emotionBtn.setOnClickListener(this);

        attachBtn = (ImageButton) findViewById(ResourceHelper.getId(this, "R.id.chatting_attach_btn"));
        attachBtn.setOnClickListener(this);

        sendMsgBtn = (Button) findViewById(ResourceHelper.getId(this, "R.id.chatting_send_btn"));
        sendMsgBtn.setOnClickListener(this);

        voiceRecord = (Button) findViewById(ResourceHelper.getId(this, "R.id.voice_record_bt"));
        voiceRecord.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Push-to-talk. DOWN stops any playback, opens the recorder popup and starts
                // recording; UP sends the clip, or cancels it if the finger moved up more than 60
                // px; CANCEL always cancels. The listener always returns false, so the button
                // keeps its normal press handling.
                Log.d("ChatActivity", "onTouch start action=" + event.getAction());
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // 中断语音播放
                    ModifiedVoiceStatus(VoicePlayMediaPlayer.getMessageInfo(), VoicePlayMediaPlayer.stopPlaying());

                    // The DOWN branch runs only while the recorder popup is closed, so a repeated
                    // DOWN cannot start a second recording.
                    if (!mediaRecorderOpt.isShowing()) {
                        mediaRecorderOpt.showAtLocation(ChatActivity.sChatActivity.getListMessage(), Gravity.CENTER, 0, 0);
                        if (!mediaRecorderOpt.startRecording()) {
                            MessageBox.show(ChatActivity.this, "", "打开录音设备失败");
                            mediaRecorderOpt.finish(false);
                            return false;
                        }
                        yRecorder = event.getY();
                        onStartRecordVoiceMessage();
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {

                    if (mediaRecorderOpt.isShowing()) {
                        float yUP = event.getY();
                        // 上滑超过60像素则取消发送
                        if ((yRecorder - yUP) > 60) {
                            MessageBox.show(ChatActivity.this, "", "语音发送已经取消");
                            mediaRecorderOpt.finish(false);
                        } else {
                            mediaRecorderOpt.finish(true);
                        }
                    }
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {

                    if (mediaRecorderOpt.isShowing()) {
                        MessageBox.show(ChatActivity.this, "", "语音发送已经取消");
                        mediaRecorderOpt.finish(false);
                    }
                }

                Log.d("ChatActivity", "onTouch end action=" + event.getAction());
                return false;
            }
        });

        if (chatKind == 10) {
            // 频道聊天
            ChatActivity.sLobbyChatActivity = this;
            ChatActivity.sChatActivity = this;
        } else if (chatKind == 11) {
            // 会话聊天
            ChatActivity.sPrivateChatActivity = this;
            ChatActivity.sChatActivity = this;
        }
        // 底部发送栏（语音、表情、文本输入）
        text_panel_ll = findViewById(ResourceHelper.getId(this, "R.id.text_panel_ll"));

        // refreshUI also binds editMessage, so it must run before initEmotionUI, which attaches
        // listeners to that field.
        refreshUI(0, showPageSize);
        // 表情界面
        initEmotionUI();
        // 图片、群名片等功能区域
        initAttachUI();

        // Registers this instance so talkReceived gets incoming talks; onDestroy unregisters it.
        Chat.addInnerTalkReceiver(this);
        initTitleBar();

        Log.d("ChatActivity", "onCreate chatKind=" + chatKind + ", chat=" + ChatActivity.sChatActivity.toString());
        // 恢复草稿
        String draftStr = SharedPreferencesUtil.getSharedPreferencesValue(this, userInfo, "");
        if (draftStr.length() > 0) {
            editMessage.setText(draftStr);
        }
        Log.d("ChatActivity", "initialUI, draft=" + draftStr + ", username=" + userInfo);
    }

    /**
     * Hides the bottom nav footer for a room that was flagged as closed.
     */
    public void initTitleBar() {
        View navFooter = findViewById(ResourceHelper.getId(this, "R.id.nav_footer"));
        if (ifClosed) {
            navFooter.setVisibility(View.GONE);
        }
    }

	/**
	 * Binds the emotion panel and the input field. Emotions of type 3 are sent at once as their
	 * own text message without clearing the input; any other type is appended to the input.
	 */
	public void initEmotionUI()
	{
		emotionPanel = (EmotionPanelView) findViewById(ResourceHelper.getId(this, "R.id.chatting_emotion_panel"));

		emotionPanel.setEmotionPanelStateChangeListener(new EmotionPanelStateChangeListener()
		{

			@Override
			public void onPageChange(int index, int resId)
			{

			}

			@Override
			public void onEmotionItemSelected(EmotionInfo emo)
			{
				if (emo.getType() != 3)
				{
					appendEditInfo(emo.getName());
				}
				else
				{
					sendTextMessage(false, emo.getName());
				}
			}
		});

		editMessage.setOnTouchListener(new View.OnTouchListener()
		{
			@Override
			public boolean onTouch(View view, MotionEvent event)
			{
				// Touching the input opens fn_panel under it and the keyboard, and returns to
				// plain text mode. Returning false lets the field still handle the touch itself.
				emotionBtn.setBackgroundResource(ResourceHelper.getId(sChatActivity,
						"R.drawable.sdo_chatting_setmode_biaoqing_btn_normal"));
				fn_panel.setVisibility(View.VISIBLE);

				KeyBoardShow();
				setOnBottomMode(true);
				_isChattingModeBtn = true;
				_isEmotionBtnPressed = false;
				_isAttachBtnPressed = false;
				return false;
			}
		});
		editMessage.addTextChangedListener(new TextWatcher()
		{
			public void afterTextChanged(Editable s)
			{
				Log.d("ChatActivity", "afterTextChanged s="+s.toString()+",userInfo="+userInfo+",activity="+sChatActivity);
				// An empty input shows the attach button and deletes the saved draft. Any text
				// shows the send button and saves the whole current text as the draft for this
				// peer.
				if(s.length()==0)
				{
					switchMsgMode(false);
					SharedPreferencesUtil.removeSharedPreferences(sChatActivity, userInfo);
				}
				else
				{
					switchMsgMode(true);
					SharedPreferencesUtil.setSharedPreferences(sChatActivity, userInfo, getEidtMessageTxt().toString());
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after)
			{
			}

			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
			}
		});
	}

	/**
	 * btnAttach is bound to the same view as attachBtn, so it gets the same click listener again.
	 */
	public void initAttachUI()
	{
		attachPanel = findViewById(ResourceHelper.getId(this, "R.id.chatting_attach_panel"));

		btnAttach = (ImageButton) findViewById(ResourceHelper.getId(this, "R.id.chatting_attach_btn"));

		btnAttachPic = (ImageButton) findViewById(ResourceHelper
				.getId(this, "R.id.chatting_content_attach_pic"));

		btnAttachPhoto = (ImageButton) findViewById(ResourceHelper
						.getId(this, "R.id.chatting_content_attach_photo"));

		btnAttach.setOnClickListener(this);
		btnAttachPic.setOnClickListener(this);
		btnAttachPhoto.setOnClickListener(this);
	}

	/**
	 * Sets the title for the current mode and loads message positions old_size to size from local
	 * storage. Every call also binds editMessage again and tells the pull-down view that loading
	 * is done.
	 */
	void refreshUI(int old_size, int size)
	{
		if (chatKind == 10)
		{
			if (_titleBar != null)
			{
				_titleBar.setTitle(roomInfo.getSubject());
			}
			getRoomMessageList(old_size, size);
		}
		else if (chatKind == 11)
		{
			if (ifShowSiliao)
			{
				if (_titleBar != null)
				{
					// Only with ifShowSiliao set does the title carry the prefix; otherwise the
					// nickname appears with the peer's icon.
					_titleBar.setTitle("私聊:" + _nickName);
				}
			}
			else
			{
				if (_titleBar != null)
				{
					_titleBar.setTitle(_nickName);
			        ImageView titleIcon = _titleBar.getTitleIcon();
				    Log.d("ChatActivity", "refreshui userIconUrl="+userIconUrl);
			        if(titleIcon != null && userIconUrl != null && userIconUrl.length()>0)
			        {
				        titleIcon.setVisibility(View.VISIBLE);
				        // Same sizing and centring as in the profile callback; it uses values
				        // already captured there, or falls back to the plain loader when no size
				        // is known.
				        if(userIconW!=0 && userIconH!=0)
				        {
				        	titleIcon.setMinimumHeight( userIconH);
				        	titleIcon.setMaxHeight( userIconH);
				        	titleIcon.setMinimumWidth( userIconW);
				        	titleIcon.setMaxWidth( userIconW);
				
					        ViewGroup.LayoutParams lp = titleIcon.getLayoutParams();
					        lp.height = userIconH;
					        lp.width = userIconW;
					        titleIcon.setLayoutParams(lp);
					        titleIcon.setY((old_userIconH-userIconH)/2);
					
					        BitmapBoarderTransformation transformations = new BitmapBoarderTransformation(0, 10, Color.WHITE);
					        Picasso.with(this).load(userIconUrl)
					        .resize(userIconW, userIconH)
					        .transform(transformations)
					        .into(titleIcon);
				        }
				        else
				        {
				        	PicassoUtil.show(titleIcon, this, userIconUrl);
                        }
			        }
				}
			}

			getUserMessageList(old_size, size);
		}
		editMessage = (SpannableEditText) findViewById(ResourceHelper.getId(this, "R.id.chatting_content_et"));
		if (editMessage != null)
		{
			editMessage.setEscapeEnable(true);
		}
		pullDownView.notifyDidDataLoad(false);
	}
	
	/**
	 * Loads stored room messages for the given range. On success the "talkList" JSON replaces the
	 * shown list; failures are ignored.
	 */
	void getRoomMessageList(int old_size, int size)
	{
		IChatRoomCallback callback = new IChatRoomCallback()
		{
			WeakReference<Activity> _activity = new WeakReference<Activity>(sChatActivity);

			@Override
			public void onSuccess(Bundle data)
			{
				if (_activity.get() == null)
				{
					Log.w("ChatActivity", "### getRoomMessageList 1 onSuccess sChatActivity is null weak");
					return;
				}
				// A missing or empty "talkList" makes the parser return null, and the shown list
				// is then left as it is.
				String talkList = (String) data.get("talkList");
				try
				{
					ArrayList<MessageInfo> listMessage = resetMessageListFromJson(talkList);
					if(listMessage!=null)
					{
						resetMessageList(listMessage);
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}

			@Override
			public void onFail(int resultCode, String errorMsg, Bundle errorBundle)
			{
			}
		};
		Chat.searchLocalTalks(this.getApplicationContext(), new CallbackHelper(this.getApplicationContext(), callback).newSearchLocalTalksCallback(), roomInfo.getChatId(), old_size, size);
	}

	/**
	 * Private chat version of getRoomMessageList, with the same replace-on-success behaviour.
	 */
	void getUserMessageList(int old_size, int size)
	{
		IChatRoomCallback callback = new IChatRoomCallback()
		{
			WeakReference<Activity> _activity = new WeakReference<Activity>(sChatActivity);

			@Override
			public void onSuccess(Bundle data)
			{
				String talkList = (String) data.get("talkList");
				if(_activity.get() == null)
				{
					Log.w("ChatActivity", "### getUserMessageList 01 onSuccess sChatActivity is null.weak");
					return;
				}
				try
				{
					ArrayList<MessageInfo> listMessage = resetMessageListFromJson(talkList);
					if(listMessage!=null)
					{
						resetMessageList(listMessage);
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}

			@Override
			public void onFail(int resultCode, String errorMsg, Bundle errorBundle)
			{
			}
		};
		Chat.searchPrivateChatDetail(this.getApplicationContext(), new CallbackHelper(this.getApplicationContext(), callback).newSearchPrivateChatDetailCallback(), userInfo, old_size, size);
	}

	/**
	 * Called after a live message is appended. It refreshes the list and keeps it at the bottom
	 * only until a second history load or a list touch moves ifFirstShowChatList on.
	 */
	private void UpdateList()
	{
		messageAdapter.notifyDataSetChanged();
		if(ifFirstShowChatList == 1)
		{
			if(listMessage != null)
				listMessage.setSelection(listMessage.getBottom());
		}
		checkHasMore();
	}
	
	/**
	 * Only in a CS chat: reads the agent id from the message's extra info and remembers it even
	 * before the CS map has loaded, so the csCallback in initialUI can apply it later. When the
	 * map has a non-empty nickname for the id, the title shows it.
	 */
	private void updateTitleText(String externMsg)
	{
		String csUserId;
		
		if (externMsg == null || externMsg.length() == 0)
			return;
		
		if (_isCsUser == false)
			return;

		csUserId = MessageInfoUtil.getCsUserIdFromExternInfo(externMsg);
		if (csUserId == null || csUserId.length() == 0)
			return;

		_curCsUsername = csUserId;
				
		if (_csInfoMap == null)
			return;

		CSInfo csInfo;
		csInfo = _csInfoMap.get(csUserId);
		if (csInfo == null || csInfo.nickName == null || csInfo.nickName.length() <= 0)
			;
		else
		{
			_curCsUsername = csUserId;
			_nickName = csInfo.nickName;
			_titleBar.setTitle(_nickName);
		}
		
		Log.d("ChatActivity", "GerneratMessageInfo csusername=" + _curCsUsername + ",nickName" + _nickName); 
		
		return;		
	}

	MessageInfo GerneratMessageInfo(String talkId, String userId, String itemId, int msgType, String message, String createTime,
	        int readFlag, String externInfo, int status, int audioReadFlag, String userPhotoUrl, boolean selfMessage)
	{
		// Builds one MessageInfo from stored or received fields. Status 0 stays 0 and any other
		// value becomes 1, so a stored send is shown either as sent or as failed.
		MessageInfo mi = new MessageInfo();
		mi.setMessage(message);
		mi.setUserId(userId);
		mi.setTalkId(talkId);
		mi.setReadFlag(readFlag);
		// A fresh 32-character GUID on every build, so the same talk gets a different item GUID on
		// each reload.
		mi.setItemGuid(UUID.randomUUID().toString().replace("-", ""));
		mi.setExternMsg(externInfo);
		mi.setStatus(status == 0 ? 0 : 1);

		String nickName = Chat.getNickName(this.getApplicationContext(), mi.getUserId());
		mi.setUser(StringUtil.isNullOrEmpty(nickName) ? mi.getUserId() : nickName);
		mi.setMsgType(msgType);

		// For voice messages (type 10) the read flag shown is the audio-played flag, not the plain
		// read flag.
		if (mi.getMsgType() == 10)
		{
			mi.setReadFlag(audioReadFlag);
		}

        try
        {
        	// For messages from others, the peer photo from the profile lookup, when known,
        	// replaces the fromIconUrl in the talk.
        	if(!selfMessage)
        	{
                if(this.userPhotoUrl != null && this.userPhotoUrl.length()>0)
                {
                	userPhotoUrl = this.userPhotoUrl;
                }
        	}
    		updateTitleText(externInfo);
			mi.setIconUrl(userPhotoUrl);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		// Voice path: with a mediaId, the path is set to the default dir plus mediaId plus ".3gp"
		// only if the media already exists; otherwise it stays as setVoiceInfo left it. Without a
		// mediaId the message text names the file, and an empty default dir gives a null path.
		if (mi.getMsgType() == 10)
		{

			String defaultDir = FileOperate.getDefaultDir(ChatActivity.this);
			if (StringUtil.isNullOrEmpty(defaultDir))
			{
				mi.setMediaFilePath(null);
			}
			else
			{
				MessageInfoUtil.setVoiceInfo(mi, mi.getMessage());
				if (mi.getMediaId() != null)
				{
					if (MediaUtils.checkMediaExist(mi.getMediaId(), msgType))
						mi.setMediaFilePath(defaultDir + mi.getMediaId() + ".3gp");
				}
				else
				{
					mi.setMediaFilePath(defaultDir + mi.getMessage() + ".3gp");
				}
			}
		}
		else if(mi.getMsgType() == 7)
		{
            // Image thumbnails live under the thumb dir as mediaId plus ".jpg", or the message
            // text plus ".jpg". Each image also takes the next imageIndex.
            String thumbPath = FileOperate.getThumbDir(this.getApplicationContext());

            if (StringUtil.isNullOrEmpty(thumbPath))
            {
            	mi.setMediaFilePath(null);
            }
            else
            {
                MessageInfoUtil.setImageInfo(mi, mi.getMessage());
                
                if (mi.getMediaId() != null)
                {
                    mi.setMediaFilePath(thumbPath + mi.getMediaId() + ".jpg");
                }
                else
                {
                    mi.setMediaFilePath(thumbPath + mi.getMessage() + ".jpg");
                }
                
                mi.setImgIndex(imageIndex);
                imageIndex++;
            }
        }
		else if (mi.getMsgType() == 7)
		{
            MessageInfoUtil.setImageInfo(mi, mi.getMessage());
            MessageInfoUtil.setImagePath(this.getApplicationContext(), mi);
            mi.setImgIndex(imageIndex);
            imageIndex++;
        }
		else if (mi.getMsgType() == 9)
		{
			Log.d("ChatActivity", "extraInfo = " + externInfo);
			if (externInfo != null && externInfo.length() > 0)
			{
				MessageInfoUtil.setExtraInfo(mi);
			}
		}

		// createTime must be in "yyyy-MM-dd HH:mm:ss" form; a parse failure is logged and the
		// timestamp is left null.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date dt = null;

		try
		{
			dt = formatter.parse(createTime);
		}
		catch (ParseException e)
		{
			Log.e("", e.toString(), e);
		}
		mi.setTimestamp(dt);

		// A message is the user's own when its sender equals the current user id. Extra info on
		// other people's text messages is parsed here, which fills the mlt and mlm fields the
		// callers test.
		if (mi.getUserId().equals(Chat.getCurrentUser().userId))
		{
			mi.setMine(true);
		}
		else
		{
			if (mi.getMsgType() == 1)
			{
				Log.d("ChatActivity", "extraInfo = " + externInfo);
				if (externInfo != null && externInfo.length() > 0)
				{
					MessageInfoUtil.setExtraInfo(mi);
					Log.d("ChatActivity", "setExtraInfo mi ## tlf="+mi.gettlf() + ", mlt="+mi.getmlt() + ",mlm="+mi.getmlm());
					
				}
			}
		}
		return mi;
	}

	/**
	 * Adds one live talk. mlt 1 shows only a type-5 line carrying mlm; mlt 2 shows the message and
	 * a type-5 clone; mlt 3 adds the clone only the first time in this activity, and for later
	 * ones calls Chat.removeMessageLine on the talkId. A voice message whose file is missing is
	 * queued for download without playback.
	 */
	void AddMessageOnly(String talkId, String userId, String itemId, int msgType, String message, String createTime, Bundle data)
	{
		try
		{
			MessageInfo mi = null;
			Log.d("ChatActivity", "AddMessageOnly");
			mi = GerneratMessageInfo(talkId, userId, itemId, msgType, message, createTime, data.getInt("readFlag"),
			        data.getString("extraInfo"), data.getInt("failed"), data.getInt("audioReadFlag"), data.getString("fromIconUrl"), false);
			if(mi.getmlt() == 1)
			{
				mi.setMsgType(5);
				mi.setMessage(mi.getmlm());
				addMessage(mi);
			}
			else if(mi.getmlt() == 2)
			{
				addMessage(mi);
				
				MessageInfo newMi;
				newMi = mi.clone();
				newMi.setMsgType(5);
				newMi.setMessage(newMi.getmlm());
				addMessage(newMi);
			}
			else if(mi.getmlt() == 3)
			{
				addMessage(mi);
				if((isFirstmltMssage&0x01) == 0)
				{
					MessageInfo newMi;
					newMi = mi.clone();
					newMi.setMsgType(5);
					newMi.setMessage(newMi.getmlm());
					addMessage(newMi);
					isFirstmltMssage |= 0x01;
				}
				else
				{
					Log.d("ChatActivity", "AddMessageOnly msg="+mi.getMessage()+",mlm="+mi.getmlm());
					//不处理，但是要删除message
					Chat.removeMessageLine(this.getApplicationContext(), null, talkId);
				}
			}
			else
			{
				if(mi.getMsgType() == 10 )	//收到语音消息
				{					
					// A null media path makes new File throw; the outer catch then drops this
					// message.
					File file = new File(mi.getMediaFilePath());
					if(!file.exists())
					{
						_voiceDownloadList.add(mi);
						try 
						{
							isOnlyDownload = true;
							doDownloadVoiceFile();
						}
						catch (Exception e) 
						{
							e.printStackTrace();
						}
					}

				}
				addMessage(mi);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Parses a JSON array of talks into MessageInfo rows, applying the same mlt expansion as
	 * AddMessageOnly except that mlt 3 always gets its clone. Returns null for null or empty
	 * input. On a JSONException the rows built so far are returned.
	 */
	ArrayList<MessageInfo> resetMessageListFromJson(String talkList)
	{
		Log.d("ChatActivity", "resetMessageListFromJson json=" + talkList);
		ArrayList<MessageInfo> listMessage = null;

		if (talkList != null && talkList.length() > 0)
		{
			// Image positions restart at 0 for each parsed batch; a side effect shared with
			// ShowImagePreview, which also calls this.
			imageIndex = 0;
			try
			{
				JSONArray jsonArray =  (JSONArray) (new JSONTokener(talkList)).nextValue();
				listMessage = new ArrayList<MessageInfo>(jsonArray.length());
				for (int i = 0; i < jsonArray.length(); i++)
				{
					JSONObject jo = jsonArray.getJSONObject(i);
					String fromId = jo.getString("from");
					MessageInfo mi = GerneratMessageInfo(jo.getString("talkId"), jo.getString("from"), "", jo
					        .getInt("messageType"), jo.getString("message"), jo.getString("createTime"), jo
					        .getInt("readFlag"), jo.optString("extraInfo"), jo.getInt("failed"), jo
					        .getInt("audioReadFlag"), jo.optString("fromIconUrl"), fromId.equals(Chat.getCurrentUser().userId));
					if(mi.getmlt() == 1)
					{
						mi.setMsgType(5);
						mi.setMessage(mi.getmlm());
						listMessage.add(mi);
					}
					else if(mi.getmlt() == 2)
					{
						listMessage.add(mi);
						
						MessageInfo newMi;
						newMi = mi.clone();
						newMi.setMsgType(5);
						newMi.setMessage(newMi.getmlm());
						listMessage.add(newMi);
					}
					else if(mi.getmlt() == 3)
					{
						listMessage.add(mi);
						MessageInfo newMi;
						newMi = mi.clone();
						newMi.setMsgType(5);
						newMi.setMessage(newMi.getmlm());
						listMessage.add(newMi);
						isFirstmltMssage |= 0x02;
					}
					else
					{
						if(mi.getMsgType() == 10 )	//收到语音消息
						{					
							File file = new File(mi.getMediaFilePath());
							// An empty path is skipped; otherwise a missing voice file is queued
							// and downloading begins, with isOnlyDownload unchanged.
							if(mi.getMediaFilePath().length()>0 && !file.exists())
							{
								_voiceDownloadList.add(mi);
								try 
								{
									doDownloadVoiceFile();
								}
								catch (Exception e) 
								{
									e.printStackTrace();
								}
							}

						}
						listMessage.add(mi);
					}
					
				}
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		else
		{
			listMessage = null;
		}
		return listMessage;
	}


	/**
	 * Replaces messageList with the given rows. It first deletes, from storage and from the input,
	 * rows whose extra info is exactly {"msgStatus":2}, the status this class writes while a send
	 * is in progress. Any other spacing or extra key does not match.
	 */
	void resetMessageList(List<MessageInfo> listMessage)
	{
		Log.d("ChatActivity", "resetMessageList messageList="+messageList);		
		messageList.clear();
		List<MessageInfo> listToRemove = new ArrayList<MessageInfo>();
		for (MessageInfo mi : listMessage)
		{
			if (mi.getExternMsg() != null && mi.getExternMsg().equals("{\"msgStatus\":2}"))
			{
				Log.e("ChatActivity", "getExternMsg =" + mi.getExternMsg());
				Chat.deleteTalk(this.getApplicationContext(), null, mi.getTalkId());
				listToRemove.add(mi);
				
			}
		}
		if(listToRemove.size()>0)
			listMessage.removeAll(listToRemove);

		for (MessageInfo mi : listMessage)
		{
			// Each row gets a new item GUID as it is added back.
			mi.setItemGuid(UUID.randomUUID().toString().replace("-", ""));
			addMessage(mi);
		}
		Log.d("ChatActivity", "resetMessageList 01 messageList="+messageList);		
		messageAdapter.notifyDataSetChanged();
		// Moves the first-load counter forward: the first load scrolls to the bottom, later loads
		// keep the current position.
		if(ifFirstShowChatList == 0 ){
			ifFirstShowChatList = 1;
		}else if(ifFirstShowChatList == 1){
			ifFirstShowChatList = 2;
		}
		if(ifFirstShowChatList <= 1){
			if(this.listMessage != null)
				this.listMessage.setSelection(this.listMessage.getBottom());
		}
		checkHasMore();
	}
    
	/**
	 * Insertion, including any timestamp handling, is left to
	 * TimeStampUtil.addMessageWithTimeStamp, which receives the whole list.
	 */
	void addMessage(MessageInfo msgInfo)
	{
		TimeStampUtil.addMessageWithTimeStamp(messageList, msgInfo);
		checkHasMore();
	}


	/**
	 * Leaves the room before finishing, then clears the shared pointer.
	 */
	void onCloseClick()
	{
		this.quitChatRoom();
		this.finish();
		ChatActivity.sChatActivity = null;
	}

	/**
	 * Only rooms whose creator is the system are left; private chats have no roomInfo and return
	 * at once.
	 */
	void quitChatRoom() {
		if (null == roomInfo)
			return;
		if (roomInfo.getCreateBy() == ChatRoomInfo.CREATE_BY_SYSTEM) {
			com.nornetia.gameplus.chat.ui.api.Chat.exitChatRoom(getApplicationContext(), new CallbackHelper(
					getApplicationContext(), null).newExitChatRoomCallback(), roomInfo.getChatId());
		}
	}

	// 在edit中增加信息(插入显示)
	public void appendEditInfo(String info) {
		// Switches back to the text panel first, so the appended emotion is visible.
		setShowEdit();
		editMessage.appendText(info);
	}

	void onSendClick() {
		// true clears the input once the message row has been added.
		sendTextMessage(true, editMessage.getTextEx().toString());
	}

	/**
	 * Fills in the upload results for the image row with the given GUID. It searches from the end,
	 * where new sends sit, stops at the first match and refreshes the adapter.
	 */
	void modifyImageMediaId(ArrayList<MessageInfo> mList, String guid, String mediaId, String smallUrl, String largeUrl,
			int width, int height) {
		if (null == guid || guid.length() <= 0 || null == mList)
			return;
		Log.d("ChatActivity", "## modifyImageMediaId 01, largUrl=" + largeUrl + ",samllUrl="
				+ smallUrl + ", w=" + width + ",h=" + height + ",guid=" + guid + ", mediaId=" + mediaId);
		for (int i = mList.size() - 1; i >= 0; i--) {
			if (null != mList.get(i) && guid.equals(mList.get(i).getItemGuid())) {
				Log.d("ChatActivity", "## modifyImageMediaId 02, largUrl=" + largeUrl + ",samllUrl="
						+ smallUrl + ", w=" + width + ",h=" + height + ",guid=" + guid + ", mediaId=" + mediaId);
				mList.get(i).setMediaId(mediaId);
				mList.get(i).setMessage(MessageInfoUtil.getImageInfo(mediaId, smallUrl, largeUrl, width, height));
				mList.get(i).setLargeUrl(largeUrl);
				mList.get(i).setSmallUrl(smallUrl);
				MessageInfoUtil.setImagePath(getApplicationContext(), mList.get(i));
				getHolderByMessageInfo(mList.get(i));
				Log.d("ChatActivity", "## 03 modifyImageMediaId itemGuid=" + guid);
				
				// After onDestroy has cleared this instance's adapter, the current shared
				// instance's adapter is refreshed instead.
				if(messageAdapter == null){
					messageAdapter = sChatActivity.messageAdapter;
				}
				messageAdapter.notifyDataSetChanged();// 更新MessageInfoAdapter即可
				break;
			}
		}
	}

	// 修改指定消息的状态
	void setMessageStatus(ArrayList<MessageInfo> mList, String guid, int status) {
		// Sets status on every row whose item GUID matches, then redraws only visible rows showing
		// the last match through UpdateSendStatus instead of a full refresh. Off-screen rows pick
		// up the status when the adapter next binds them.
		Log.d("ChatActivity", "## setMessageStatus. itemGuid=" + guid + ",status=" + status);
		if (listMessage == null){
			listMessage = sChatActivity.listMessage;
		}
		
		MessageInfo mi = null;
		if (guid == null || guid.length() <= 0 || mList == null) {
			Log.e("ChatActivity", "params is invalidate.");
			return;
		}
		for (int i = 0; i < mList.size(); i++) {
			MessageInfo tmpMi = mList.get(i);
			if (tmpMi != null && tmpMi.getItemGuid() != null) {
				if (tmpMi.getItemGuid().equals(guid)) {
					mList.get(i).setStatus(status);
					mi = mList.get(i);
				}
			} else {
				Log.d("ChatActivity", "tmpMi is null or item guid is null. index=" + i);
			}
		}
		if (mi == null || listMessage == null) {
			Log.e("ChatActivity", "mi or listMessage is not exist.");
			return;
		}
		for (int i = 0; i < listMessage.getChildCount(); i++) {
			View v = listMessage.getChildAt(i);
			if (v != null) {
				MessageInfoViewHolder holder = (MessageInfoViewHolder) v.getTag();
				if (holder != null && holder.getData().equals(mi)) {
					Log.d("ChatActivity", "## itemIndex=" + guid + ", " + status);
					if(messageAdapter == null){
						messageAdapter = sChatActivity.messageAdapter;
					}
					messageAdapter.UpdateSendStatus(mi, holder);
				}
			}
		}
	}

	// 设置图片下载进度
	void setImageDownloadProgress(String guid, int dlProgress) {
		// Caps the displayed progress at 95. Example: a 200 px image at 40 gives an 80 px overlay
		// and "40%".
		if (dlProgress > 95) {
			dlProgress = 95;
		}
		MessageInfo mi = null;
		if (guid == null || guid.length() <= 0 || messageList == null) {
			Log.e("ChatActivity", "params is invalidate.");
			return;
		}
		for (int i = 0; i < messageList.size(); i++) {
			MessageInfo tmpMi = messageList.get(i);
			if (tmpMi != null && tmpMi.getItemGuid() != null) {
				if (tmpMi.getItemGuid().equals(guid)) {
					mi = messageList.get(i);
				}
			}
		}
		if (mi == null) {
			Log.e("ChatActivity", "item is not exist.");
			return;
		}
		for (int i = 0; i < listMessage.getChildCount(); i++) {
			View v = listMessage.getChildAt(i);
			if (v != null) {
				MessageInfoViewHolder holder = (MessageInfoViewHolder) v.getTag();
				if (holder != null && holder.getData().equals(mi)) {
					int barHeight = holder.getImageView().getHeight() * dlProgress / 100;
					holder.getSendingBarBg().setMinimumHeight(barHeight);
					holder.getSendingBarTxt().setText(dlProgress + "%");
				}
			}
		}
	}

	private MessageInfoViewHolder getHolderByMessageInfo(MessageInfo mi) {
		// Searches only rows currently attached to the list, so an off-screen message returns
		// null.
		if (mi == null) {
			Log.e("ChatActivity", "## getHolderByMessageInfo params is invalidate.");
			return null;
		}
		for (int i = 0; i < listMessage.getChildCount(); i++) {
			View v = listMessage.getChildAt(i);
			MessageInfoViewHolder holder = (MessageInfoViewHolder) v.getTag();
			if (holder != null && holder.getData().equals(mi)) {
				return holder;
			}
		}
		return null;
	}

	// 发送文本消息
	public void sendTextMessage(boolean isClear, String text) {
		// Empty text is ignored. In a room the text goes straight to talkInChatRoom and no row is
		// added here. In a private chat a pending row is added first, and its GUID travels through
		// TalkCallbackHelper so the callback can find the row again.
		Log.d("ChatActivity", "sendTextMessage");
		if (StringUtil.isNullOrEmpty(text))
			return;
		IChatRoomCallback callback = new IChatRoomCallback() {

			// Status changes go to the instance that was current when the send began.
			WeakReference<ChatActivity> _activity = new WeakReference<ChatActivity>(sChatActivity);

			@Override
			public void onSuccess(Bundle bundle) {
				if (_activity.get() == null) {
					Log.d("ChatActivity", "### sendTextMessage onSuccess sChatActivity is null. weak");
					return;
				}
				try {
					String mId = bundle.getString("itemindex");
					String msgId = bundle.getString("talkId");// 消息id
					Log.d("ChatActivity", "### 3, talkId="
							+ msgId + ", itemGuid=" + mId);
					MessageInfoUtil.SetTalkId(messageList, mId, msgId);
					_activity.get().setMessageStatus(messageList, mId, 0);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFail(int errorcode, String error, Bundle info) {
				if (_activity.get() == null) {
					Log.d("ChatActivity", "### sendTextMessage onFail sChatActivity is null. weak");
					return;
				}
				try {
					// One specific server error string is replaced by a longer explanation; any
					// other error text is shown as it is.
					if (error.equals("你已被禁言")) {
						ToastUtil.showCenterToast("你已被禁言，无法发送私信，待禁言解除后再操作。");
					} else {
						ToastUtil.showCenterToast(error);
					}
					
					String guid = info.getString("itemindex");
					String msgId = info.getString("talkId");// 消息id
					MessageInfoUtil.SetTalkId(messageList, guid, msgId);
					
					Log.d("ChatActivity", "### 3, talkId="+ msgId + ", itemGuid=" + guid);
					// A failed send still gets its talkId and is marked failed (1).
					_activity.get().setMessageStatus(messageList, guid, 1);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		};
		if (chatKind == 10) {
			com.nornetia.gameplus.chat.ui.api.Chat.talkInChatRoom(getApplicationContext(), //
					new CallbackHelper(getApplicationContext(), callback).newTalkInChatRoomCallback(), //
					roomInfo.getChatId(), 1, text);
		} else if (chatKind == 11) {
			String itemGuid = addMessageToList(isClear, text);
			
			Log.d("ChatActivity", "## CHAT_IN_USER="+itemGuid+","+text);
			if (itemGuid != null && itemGuid.length() > 0) {
				com.nornetia.gameplus.chat.ui.api.Chat.talk(getApplicationContext(),//
						new TalkCallbackHelper(getApplicationContext(), callback, itemGuid).newTalkCallback(), //
						userInfo, 1, text, null, MessageInfoUtil.insertTopicInfo(null, _topicInfo));
				// Marks that a message has gone out, for the topic logic shared through TopicInfo.
				TopicInfo.isSend = true;
			}
		}
	}

	/**
	 * Adds a pending (status 2) text row from the current user and scrolls to it. The returned
	 * GUID is what the send callback uses to find the row.
	 */
	public String addMessageToList(boolean isClear, String message) {
		Log.d("ChatActivity", "## addMessageToList message=" + message);
		if (isClear)
			editMessage.setText("");
		setOnBottomMode(true);
		MessageInfo mi = new MessageInfo();
		mi.setMessage(message);
		String user = com.nornetia.gameplus.chat.ui.api.Chat.getCurrentUser().nickName;
		mi.setUser(StringUtil.isNullOrEmpty(user) ? com.nornetia.gameplus.chat.ui.api.Chat.getCurrentUser().userId
				: user);
		mi.setUserId(com.nornetia.gameplus.chat.ui.api.Chat.getCurrentUser().userId);
		mi.setTimestamp(new Date());
		mi.setMine(true);
		mi.setMsgType(1);
		mi.setIconUrl(com.nornetia.gameplus.chat.ui.api.Chat.getCurrentUser().iconUrl);
		String itemGuid = UUID.randomUUID().toString().replace("-", "");
		mi.setItemGuid(itemGuid);
		mi.setStatus(2);
		addMessage(mi);
		messageAdapter.notifyDataSetChanged();
		listMessage.setSelection(listMessage.getBottom());
		return itemGuid;
	}

	public void setOnBottomMode(boolean isOnBottom) {
		// ALWAYS_SCROLL keeps the list at the newest row while the user is typing or sending;
		// NORMAL lets it stay where the user scrolled.
		if (isOnBottom)
			listMessage.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
		else
			listMessage.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
	}

	// 添加语音消息
	public void sendVoiceMessage(int length, String filePath) {
		// Copies the recording to a random cache file, shows it as a pending voice row, deletes
		// both temporary files and starts the three-step send. The row's own copy, at
		// msg.getMediaFilePath(), is what is uploaded later.
		byte[] voice = File2Byte.getBytesFromFile(new File(filePath));
		if (voice == null) {
			Log.e("ChatActivity", "sendVoiceMessage file read error.");
			MessageBox.show(ChatActivity.this, "", -1, "读取音频文件失败");
			return;
		}
		Log.d("ChatActivity", "sendVoiceMessage length=" + length + ", filepath=" + filePath);
		// 使用临时文件
		Log.d("ChatActivity", "## sendVoiceMessage saveMedia");
		// The same String object is passed to addVoiceToList as both item GUID and file id, which
		// is what makes that method copy the audio into place.
		final String guid = UUID.randomUUID().toString().replace("-", "");
		String path = "";
		try {
			path = getCacheDir().getCanonicalPath();
		} catch (Exception e) {
			Log.e("ChatActivity", "sendVoiceMessage path error");
			MessageBox.show(ChatActivity.this, "", -1, "读取音频文件失败");
			return;
		}
		String tempFile = path + "/snda/chatroom/"
				+ UUID.randomUUID().toString().replace("-", "")
				+ ".3gp";
		try {
			File2Byte.getFileFromBytes(voice, tempFile);
		} catch (Exception e) {
			Log.e("ChatActivity", "sendVoiceMessage ex=" + e.toString());
			MessageBox.show(ChatActivity.this, "", -1, "写入音频文件失败");
			return;
		}
		// The row is added before the temporary files are deleted, because addVoiceToList copies
		// from tempFile.
		final MessageInfo msg = addVoiceToList(guid, guid, length, tempFile);// 先显示
		try {
			FileOperate.deleteDir(tempFile);
			FileOperate.deleteDir(filePath);
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("ChatActivity", "sendVoiceMessage ex=" + e.toString()
					+ ", file=" + tempFile + ", filepath=" + filePath);
		}
		// 先缓存一个未成功发送的消息在本地
		this.saveVoiceTempTalk(guid, msg, length, filePath);
	}


	/**
	 * 改变一个tempId message的状态
	 * 
	 * @param msg
	 * @param status
	 */
	public void SetStatusAndSaveToDB(MessageInfo msg, int status) {
		// Writes a new msgStatus into the message's extra info, copies that extra info onto every
		// row with the same talkId, and stores it through Chat.updateExtraInfo. This class uses 2
		// while sending, 0 when sent and 1 when failed.
		Log.d("ChatActivity", "SetStatusAndSaveToDB status=" + status + ",msgInfo=" + msg);
		if (null == msg)
			return;
		// After onDestroy this instance's list is null, so the current shared instance's list is
		// used.
		if(messageList == null){
			messageList = sChatActivity.messageList;
		}
		
		msg.setExternMsg(MessageInfoUtil.modifiedMsgStatusInExtraInfo(msg.getExternMsg(), status));
		MessageInfo tmpMi = null;
		for (int i = 0; i < messageList.size(); i++) {
			tmpMi = messageList.get(i);
			if (tmpMi != null && tmpMi.getTalkId() != null) {
				Log.d("ChatActivity", "SetStatusAndSaveToDB tmp talkId="
						+ tmpMi.getTalkId() + ", msg talkId=" + msg.getTalkId());
				if (tmpMi.getTalkId().equals(msg.getTalkId())) {
					messageList.get(i).setExternMsg(msg.getExternMsg());
				}
			} else {
				Log.d("ChatActivity", "tmpMi is null or item talkid is null. index=" + i);
			}
		}
		Log.d("ChatActivity", "SetStatusAndSaveToDB status=" + status
				+ ",talkId=" + msg.getTalkId() + ", extraInfo=" + msg.getExternMsg());
		Chat.updateExtraInfo(getApplicationContext(), null, msg.getTalkId(), msg.getExternMsg());
	}

	/**
	 * Three-step voice send. callback1 stores a first talk and uploads the file with
	 * ChatHttp.saveMedia; callback3 takes the upload result and, in a private chat, replaces the
	 * first talk with one carrying the mediaId; callback2 marks that final talk sent or failed.
	 * Every step finds the row by item GUID.
	 */
	private void saveVoiceTempTalk(final String itemGuid, final MessageInfo msgInfo, final int length,
			final String filePath) {

		IChatRoomCallback callback3 = new IChatRoomCallback() {

			@Override
			public void onSuccess(Bundle bundle) {
				isVoiceSending = false;
				// mediaId from the upload is captured for callback2's row update.
				String mediaId = (String) bundle.get("mediaId");
				IChatRoomCallback callback2 = new IChatRoomCallback() {

					@Override
					public void onSuccess(Bundle bundle) {
						
						try {
							if(messageList == null){
								messageList = sChatActivity.messageList;
							}
							
							String itemGuid = bundle.getString("itemindex");
							if (bundle != null){
								MessageInfoUtil.SetTalkId(messageList, itemGuid, bundle.getString("talkId"));
							}	
							// Writes the uploaded mediaId and length into the row, then marks it
							// sent both on screen and in storage.
							MessageInfoUtil.modifyVoiceMediaId(messageList, itemGuid, length, mediaId, filePath);
							setMessageStatus(messageList, itemGuid, 0);// 假定talk接口和下载接口的itemguid是一样的
							
							MessageInfo tmpMsg = MessageInfoUtil.FindMessageInfo(messageList, itemGuid);
							if (null != tmpMsg) {
								SetStatusAndSaveToDB(tmpMsg, 0);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						
					}

					@Override
					public void onFail(int errorcode, String error, Bundle info) {
						Log.d("ChatActivity", "### sendVoiceMessage 04");
						try {
							if(messageList == null){
								messageList = sChatActivity.messageList;
							}
							String itemGuid = info.getString("itemindex");
							if (info != null){
								MessageInfoUtil.SetTalkId(messageList, itemGuid, info.getString("talkId"));
							}	
							MessageInfo tmpMsg = MessageInfoUtil.FindMessageInfo(messageList, itemGuid);
							if (null != tmpMsg) {
								SetStatusAndSaveToDB(tmpMsg, 1);
							}
							
							MessageInfoUtil.modifyVoiceMediaId(messageList, itemGuid, length, mediaId, filePath);
							setMessageStatus(messageList, itemGuid, 1);// 假定talk接口和下载接口的itemguid是一样的
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

				};
				// Only private chats send the second talk; in a room a successful upload stops
				// here.
				if (chatKind == 11) {
					String itemGuid = bundle.getString("itemindex");
					String qUrl = bundle.getString("url");
					Log.d("ChatActivity", "## sendVoiceMessage CHAT_IN_USER" + itemGuid + "," + filePath);
					com.nornetia.gameplus.chat.ui.api.Chat.deleteTalk(getApplicationContext(), //
							null, MessageInfoUtil.getTalkId(messageList, itemGuid));// 先删掉本地的
					com.nornetia.gameplus.chat.ui.api.Chat.talk(getApplicationContext(),//
							new TalkCallbackHelper(getApplicationContext(), callback2, itemGuid).newTalkCallback(),//
							userInfo, 10, //
							MessageInfoUtil.getVoiceInfo(length, mediaId, qUrl), null,
							MessageInfoUtil.insertTopicInfo(null, _topicInfo));
					TopicInfo.isSend = true;
				}
			}

			@Override
			public void onFail(int errorcode, String error, Bundle info) {
				// A failed upload marks the row failed on screen and in storage.
				isVoiceSending = false;
				Log.d("ChatActivity", "### sendVoiceMessage 07");
				final String itemGuid = info.getString("itemindex");
				
				Log.d("ChatActivity", "### sendVoiceMessage 08");
				
				try {
					if(messageList == null){
						messageList = sChatActivity.messageList;
					}
					MessageInfo tmpMsg = MessageInfoUtil.FindMessageInfo(messageList, itemGuid);
					if (null != tmpMsg) {
						SetStatusAndSaveToDB(tmpMsg, 1);
					}
					setMessageStatus(messageList, itemGuid, 1);// 假定talk接口和下载接口的itemguid是一样的
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		};
		IChatRoomCallback callback1 = new IChatRoomCallback() {

			@Override
			public void onSuccess(Bundle bundle) {
				if (bundle == null)
					return;
				// Success of the first talk gives the row its talkId and stores status 2 before
				// the upload starts.
				final String guid = bundle.getString("itemindex");
				Log.d("ChatActivity", "sendVoiceMessage onFail onSuccess guid=" + guid);
				// 在消息列表中找到这条消息
				try {
					if(messageList == null){
						messageList = sChatActivity.messageList;
					}
					MessageInfo tmpMsg = MessageInfoUtil.FindMessageInfo(messageList, guid);
					if (null != tmpMsg) {
						tmpMsg.setTalkId(bundle.getString("talkId"));
						SetStatusAndSaveToDB(tmpMsg, 2);
					}
					MessageInfoUtil.SetTalkId(messageList, guid, bundle.getString("talkId"));
				} catch (Exception e) {
					e.printStackTrace();
				}
				// 上传媒体资源
				try {
					Log.d("ChatActivity", "## sendVoiceMessage FindItemGuidByTalkId itemGuid="
							+ guid);
					ChatHttp.saveMedia(
							new TalkCallbackHelper(getApplicationContext(), callback3, guid)
									.newSaveMediaCallbackEx(), msgInfo.getMediaFilePath(),
							UserUtils.toUserName(com.nornetia.gameplus.chat.ui.api.Chat.getCurrentUser().appId,
									com.nornetia.gameplus.chat.ui.api.Chat.getCurrentUser().areaId,
									com.nornetia.gameplus.chat.ui.api.Chat.getCurrentUser().userId));

				} catch (Exception ex) {
					Log.e("ChatActivity", " ex=" + ex.toString());
				}
			}

			@Override
			public void onFail(int errorcode, String error, Bundle info) {
				Log.d("ChatActivity", "sendVoiceMessage onFail onFail ");
				try {
					// If the first talk fails, the upload is still tried, using the item GUID
					// passed in.
					Log.d("ChatActivity", "## sendVoiceMessage FindItemGuidByTalkId itemGuid="+ itemGuid);
					ChatHttp.saveMedia(
							new TalkCallbackHelper(getApplicationContext(), callback3, itemGuid)
									.newSaveMediaCallbackEx(), msgInfo.getMediaFilePath(),
							UserUtils.toUserName(com.nornetia.gameplus.chat.ui.api.Chat.getCurrentUser().appId, 
									com.nornetia.gameplus.chat.ui.api.Chat.getCurrentUser().areaId, 
									com.nornetia.gameplus.chat.ui.api.Chat.getCurrentUser().userId));
				} catch (Exception ex) {
					Log.e("ChatActivity", " ex=" + ex.toString());
				}
			}
		};

		// The first talk carries the local file path as its voice info and {"is_failed":1} as
		// extra info.
		com.nornetia.gameplus.chat.ui.api.Chat.talk(getApplicationContext(), //
				new TalkCallbackHelper(getApplicationContext(), callback1, itemGuid).newTalkCallback(),//
				userInfo, 10, MessageInfoUtil.getVoiceInfo(msgInfo.getVoiceLong(),
						msgInfo.getMediaId(), msgInfo.getMediaFilePath()), "",
				"{\"is_failed\":1}");
	}
	/**
	 * 发送语音信息，仅仅把要发语音的信息添加到界面上
	 * @param voiceFilePath
	 * @param longTime
	 */
	private MessageInfo addVoiceToList(String itemGuid, String voiceFilePath, int longTime, String copyFrom) {
		// Adds a pending voice row from the current user, named voiceFilePath plus ".3gp" in the
		// cache chat folder. If the cache path cannot be read, a message box is shown and the row
		// is returned without being added.
		setOnBottomMode(true);

		MessageInfo messageInfo = new MessageInfo();
		messageInfo.setMediaId(voiceFilePath);
		messageInfo.setUserId(Chat.getCurrentUser().userId);
		String nickname = Chat.getCurrentUser().nickName;
		messageInfo
				.setUser(StringUtil.isNullOrEmpty(nickname) ? Chat.getCurrentUser().userId : nickname);
		messageInfo.setIconUrl(Chat.getCurrentUser().iconUrl);
		messageInfo.setTimestamp(new Date());
		messageInfo.setMine(true);
		messageInfo.setMsgType(10);
		String voiceFile = "";
		try {
			String path = this.getCacheDir().getCanonicalPath();
			voiceFile = path + "/snda/chatroom/" + voiceFilePath + ".3gp";
		} catch (Exception e) {
			MessageBox.show(this, "", -1005, "\u83b7\u53d6\u5b58\u50a8\u5361\u5931\u8d25");
			return messageInfo;
		}
		messageInfo.setStatus(2);
		messageInfo.setMediaFilePath(voiceFile);
		messageInfo.setMessage(MessageInfoUtil.getVoiceInfo(longTime, voiceFilePath, voiceFile));
		// == compares references, so the audio is copied only when the caller passes the same
		// String object for both arguments, as sendVoiceMessage does. A failed copy is only
		// logged.
		if (itemGuid.length() > 0 && itemGuid == voiceFilePath) {
			Log.d("ChatActivity", "#### 02");
			File srcFile = new File(copyFrom);
			File dstFile = new File(messageInfo.getMediaFilePath());
			int ret = File2Byte.copyFile(srcFile, dstFile, true);
			if (ret != 0) {
				Log.d("ChatActivity", "copy media file failed." + ret
						+ " src=" + copyFrom + ", dst=" + messageInfo.getMediaFilePath());
			}
		}
		
		messageInfo.setVoiceLong(longTime);
		messageInfo.setItemGuid(itemGuid);
		addMessage(messageInfo);

		messageAdapter.notifyDataSetChanged();

		listMessage.setSelection(listMessage.getBottom());

		return messageInfo;
	}
	
	public void DelMessageInfo(final String talkid)
	{
		// Deletes the stored talk, then removes the first row whose talkId is the same String
		// object (==) together with its local image and voice files. imageIndex is renumbered over
		// the remaining image rows.
		Log.d("ChatActivity", "DelMessageInfo talkid="+talkid);
		
		DeleteTalkCallback callback=new DeleteTalkCallback(){
			public void deleteTalkCallback(int retCode, String resultMsg,
					Bundle bundle) {
				Log.d("ChatActivity", "DelMessageInfo deleteTalkCallback retCode="+retCode);
			}
		};
		Chat.deleteTalk(getApplicationContext(), callback, talkid);
		
		Boolean bDeloprate=false;
		imageIndex=0;
		for (int i = 0; i < messageList.size(); i++) {
			
			MessageInfo mesDelete = messageList.get(i);
			// Only the first match is removed. Example: three image rows where the middle one is
			// deleted end with positions 0 and 1.
			if(mesDelete!=null && mesDelete.getTalkId()==talkid && bDeloprate==false)
			{
				try{
					if(mesDelete.getMediaFilePath()!=null)
					{
						File file = new File(mesDelete.getMediaFilePath());
						if(file.exists())
							file.delete();//图片删除
					}
					if(mesDelete.getMediaFileThumbPath()!=null)
					{
						File file = new File(mesDelete.getMediaFileThumbPath());
						if(file.exists())
							file.delete();//图片删除
					}
					if(mesDelete.getSmallUrl()!=null)
					{
						File file = new File(mesDelete.getSmallUrl());
						if(file.exists())
							file.delete();//图片删除
					}
				}catch(Exception e){
					e.printStackTrace();
				}
				messageList.remove(i);
				bDeloprate=true;
				// the next item moved into slot i, so visit it again
				i--;
			}
			else if(mesDelete.getMsgType()==7){
				mesDelete.setImgIndex(imageIndex);
				imageIndex++;
			}
		}
		messageAdapter.setMessageList(messageList);
		messageAdapter.notifyDataSetChanged();
	}

	/**
	 * 发送一条图片消息
	 * 
	 * @param path
	 */
	public void sendImageMessage(String path) {
		// Makes a reduced copy of the picked image in the cache, shows it as a pending image row
		// sized to fit 200 x 200, deletes the copy and starts the send. Each failure while reading
		// the image shows a message box and sends nothing; Throwable is caught as well, so
		// out-of-memory errors are handled too.
		Log.d("ChatActivity", "sendImageMessage path="+path);

		String smallpath = "";
		try {
			String parent = this.getCacheDir().getCanonicalPath() + "/snda/chatroom/";
			String tempguid = java.util.UUID.randomUUID().toString().replace("-", "");
			smallpath = parent + tempguid
					+ ".jpg";
			boolean ret = BitmapUtil.getSmallImage(path, smallpath);
			if (!ret) {
				Log.d("ChatActivity","sendImageMessage save2file sava 2 file error");
				MessageBox.show(ChatActivity.this, "",
						-1, "\u8bfb\u53d6\u56fe\u7247\u6587\u4ef6\u5931\u8d25");
				return;
			} else {
				Log.d("ChatActivity", "sendImageMessage 1 path="+path);
			}
		} catch (Exception e1) {
			e1.printStackTrace();
			MessageBox.show(ChatActivity.this, "",
					-1, "\u8bfb\u53d6\u56fe\u7247\u6587\u4ef6\u5931\u8d25");
			return;
		}  catch (Throwable e) {
			e.printStackTrace();
			Log.e("ChatActivity", "Throwable ex=" + e);
			MessageBox.show(ChatActivity.this, "",
					-1, "\u8bfb\u53d6\u56fe\u7247\u6587\u4ef6\u5931\u8d25.");
			return;
		}
		String itemGuid = java.util.UUID.randomUUID().toString().replace("-", "");
		Point widthHeight;
		try {
			widthHeight = BitmapUtil.calcScaledSize(smallpath,
					200,
					200);
		}  catch (Throwable e) {
			e.printStackTrace();
			Log.e("ChatActivity", "Throwable ex=" + e);
			MessageBox.show(ChatActivity.this, "",
					-1, "\u8bfb\u53d6\u56fe\u7247\u6587\u4ef6\u5931\u8d25.");
			return;
		}
		Log.d("ChatActivity", "sendImageMessage 2 path="+path);
		
		int width = 0;
		int height = 0;
		// A null size from calcScaledSize leaves width and height at 0.
		if(widthHeight != null)
		{
			width = widthHeight.x;
			height = widthHeight.y;
		}
		// 显示在列表中
		MessageInfo messageInfo = AddImageMsgToList(itemGuid, itemGuid, "", "",
				smallpath, width, height);

		Log.d("ChatActivity", "## sendImageMessage saveImage"+ itemGuid+", width="+width+", heght="+height);
		try {
			FileOperate.deleteDir(smallpath);
		} catch (Exception e) {
			Log.e("ChatActivity", "ex=" + e.toString() + ", file=" + smallpath);
			e.printStackTrace();
		}
		Log.d("ChatActivity", "sendImageMessage 3 path="+path);

		AddToDBAndSendToSever(itemGuid, messageInfo);
		Log.d("ChatActivity", "sendImageMessage 4 path="+path);
	}

	//保存和发送对方的指令
	private void AddToDBAndSendToSever(final String itemGuid,final MessageInfo messageInfo)
	{
		// First step of an image send: stores a talk holding the local image info and
		// {"is_failed":1}. Its success gives the row a talkId, stores status 2 and starts the
		// upload; its failure is only logged.
		Log.d("ChatActivity", "AddToDBAndSendToSever itemGuid="+itemGuid);
		
		IChatRoomCallback callback =new IChatRoomCallback(){

			public void onSuccess(Bundle resultData) {
				Log.d("ChatActivity", "## AddToDBAndSendToSever onSuccess");
				
				if(messageList == null)
				{
					messageList = sChatActivity.messageList;
				}
				String guid = resultData.getString("itemindex");
				
				try{
					String talkId = resultData.getString("talkId");
					
					Log.d("ChatActivity", "saveImageTempMsg onSuccess" + " guid="+guid +", talkId="+talkId);
					
					if(resultData!=null)
					{
						//设置talkId
						MessageInfoUtil.SetTalkId(messageList, guid, talkId);
						messageInfo.setTalkId(talkId);
						SetStatusAndSaveToDB(messageInfo, 2);
						//开始传值
						uploadImageToServer(talkId, messageInfo);
					}
				}catch(Exception e){
					e.printStackTrace();
				}
			}

			public void onFail(int retCode, String msg, Bundle localBundle) 
			{
				Log.d("ChatActivity", "## AddToDBAndSendToSever onFail");
			}
			
		};
		if(messageInfo!=null)
		{
			Log.d("ChatActivity", "## mediaid="+messageInfo.getMediaId()+", small="+messageInfo.getSmallUrl()
					+", larg="+messageInfo.getLargeUrl()+",width="+messageInfo.getSmallWidth()+", height="+messageInfo.getSmallHeight());
			Chat.talk(getApplicationContext(),
					new TalkCallbackHelper(getApplicationContext(), callback, itemGuid).newTalkCallback(),
					userInfo, 7, MessageInfoUtil.getImageInfo(messageInfo.getMediaId(), 
					messageInfo.getSmallUrl(), 
					messageInfo.getLargeUrl(),
					messageInfo.getSmallWidth(), messageInfo.getSmallHeight()), "",
					"{\"is_failed\":1}");
		}
	}
	
	//上传图片到服务器
	private void uploadImageToServer(final String talkId, final MessageInfo messageInfo)
	{
		// Uploads the row's image file with ChatHttp.saveImage. Progress goes to the row's
		// overlay, failure marks the row failed, and success sends the final message through
		// SendImageStringMsgToServer. The row is found through the talkId stored in the first
		// step.
		Log.d("ChatActivity", "uploadImageToServer talkId="+talkId);
		
		IChatImageCallback callBack=new IChatImageCallback(){

			public void onSuccess(Bundle resultData) {
				Log.d("ChatActivity", "uploadImageToServer onSuccess talkId="+talkId+",guid="+messageInfo.getItemGuid());
				SendImageStringMsgToServer(talkId,resultData,messageInfo);
			}

			public void onFail(int retCode, String msg, Bundle localBundle) {
				Log.d("ChatActivity", "## uploadImageToServer onFail CHAT_IN_USER");
				String itemguid =MessageInfoUtil.FindItemGuidByTalkId(messageList, talkId);
				Log.d("ChatActivity", "## uploadImageToServer 02 onFail itemGuid="+ itemguid);
				try {

					// Results that arrive after the chat screen has gone or is finishing are
					// dropped.
					if (null == sChatActivity || sChatActivity.isFinishing()) {
						Log.d("ChatActivity","uploadImageToServer onFail chat activity is not exist.");
						return;
					}

					messageInfo.setTalkId(talkId);
					SetStatusAndSaveToDB(messageInfo, 1);
					if(messageList == null)
					{
						messageList = sChatActivity.messageList;
						Log.d("ChatActivity", "## uploadImageToServer 022 messageList="+messageList);
					}
					setMessageStatus(messageList, itemguid, 1);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			public void onProgressUpdate(Integer percent, Bundle resultData) {
				if (resultData == null)
					return;

				String itemguid = MessageInfoUtil.FindItemGuidByTalkId(messageList, talkId);
				try {

					if (null == sChatActivity || sChatActivity.isFinishing()) {
						Log.w("ChatActivity","uploadImageToServer onProgressUpdate chat activity is not exist.");
						return;
					}

					setImageDownloadProgress(itemguid, percent);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
		};

		try{
			String itemguid =MessageInfoUtil.FindItemGuidByTalkId(messageList, talkId);
			Log.d("ChatActivity", "## uploadImageToServer FindItemGuidByTalkId itemGuid="+ itemguid);
			ChatHttp.saveImage(
					new TalkCallbackHelper(getApplicationContext(), callBack, itemguid).newSaveImageCallbackEx(),
					messageInfo.getMediaFilePath(), UserUtils.toUserName(Chat.getCurrentUser().appId,Chat.getCurrentUser().areaId , Chat.getCurrentUser().userId));
		}catch (Exception e){
			e.printStackTrace(); 
		}
	}
 
	/**
	 * Deletes one stored talk; the result is only logged.
	 */
	private void deleteItemByTalkId(final String talkId)
	{
		DeleteTalkCallback callback=new DeleteTalkCallback(){
			public void deleteTalkCallback(int retCode, String resultMsg,Bundle bundle) {
				Log.d("ChatActivity", "DelMessageInfo deleteTalkCallback  33 retCode="+retCode +",resultMsg="+ resultMsg );
			}
		};
		Chat.deleteTalk(getApplicationContext(), callback, talkId);
	}
	
	//发送已上传图片的消息到服务器
	private void SendImageStringMsgToServer(final String talkId,Bundle data,final MessageInfo messageInfo) 
	{
		// Sends the message that points at the uploaded image, using the mediaId and URLs from the
		// upload result and the size saved on the row. Rooms send it with talkInChatRoom; private
		// chats send it with Chat.talk and the GUID found from the first talk's id.
		Log.d("ChatActivity", "SendImageStringMsgToServer talkId="+talkId);
		final String mediaId=(String) data.get("mediaId");
		final String smallurl=(String) data.get("small_url");
		final String largeurl=(String) data.get("large_url");
		final int width = messageInfo.getSmallWidth();
		final int height = messageInfo.getSmallHeight();

		Log.d("ChatActivity", "## callback onSuccess media="+mediaId +", small="+smallurl
				+", larg="+largeurl+",width="+width+", height="+height);
		IChatRoomCallback CHAT_IN_USER_CALLBACK=new IChatRoomCallback(){
			public void onSuccess(Bundle resultData) {
				try {

					if (null == sChatActivity || sChatActivity.isFinishing()) {
						Log.w("ChatActivity","SendImageStringMsgToServer onSuccess onSuccess chat activity is not exist. activity="+ sChatActivity);
						return;
					}
					if(resultData == null)
					{
						Log.w("ChatActivity","SendImageStringMsgToServer onSuccess onSuccess bundle is null");
						return;
					}
					
					if(messageList == null)
					{
						messageList = sChatActivity.messageList;
						Log.d("ChatActivity", "## SendImageStringMsgToServer 021 messageList="+messageList);
					}
					
					// On success the first talk is deleted and the new talk's stored body is set
					// from the row's fields. The row is then found by the old talkId, or by the
					// new one if that fails, and gets the new id and status 0.
					deleteItemByTalkId(talkId);
					String talkId1 =resultData.getString("talkId"); 
					//把talkid更新了
					Chat.updateMessage(ChatActivity.this.getApplicationContext(), null, //notification
							talkId1, MessageInfoUtil.getImageInfo(//info
									messageInfo.getMediaId(), messageInfo.getSmallUrl(), messageInfo.getLargeUrl(),
									messageInfo.getSmallWidth(), messageInfo.getSmallHeight()));
					String guid = MessageInfoUtil.FindItemGuidByTalkId(messageList, talkId);
					if(guid == null || guid.length() == 0)
					{
						guid = MessageInfoUtil.FindItemGuidByTalkId(messageList, talkId1);
					}
					Log.d("ChatActivity","SendImageStringMsgToServer onSuccess onSuccess itemGuid="+ guid +",talkId1="+talkId1+",talkId="+talkId);
					MessageInfoUtil.SetTalkId(messageList, guid, talkId1);
					setMessageStatus(messageList, guid, 0);
					MessageInfo message = MessageInfoUtil.FindMessageInfo(messageList, guid);
					if(message != null)
					{
						SetStatusAndSaveToDB(message, 0);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			public void onFail(int retCode, String msg, Bundle localBundle) {
				Log.e("ChatActivity","### SendImageStringMsgToServer onSuccess onFail resultCode="+retCode);
				if (null == sChatActivity) {
					Log.e("ChatActivity","### SendImageStringMsgToServer onSuccess onFail sChatActivity is null");
					return;
				}
				try {

					if (null == sChatActivity || sChatActivity.isFinishing()) {
						Log.d("ChatActivity","SendImageStringMsgToServer onSuccess onFail chat activity is not exist.");
						return;
					}
					
					if(messageList == null)
					{
						messageList = sChatActivity.messageList;
						Log.d("ChatActivity", "## SendImageStringMsgToServer 022 messageList="+messageList);
					}

					// On failure the talk named in the failure bundle is deleted from storage and
					// from the list, and the row found through the original talkId is marked
					// failed.
					String talkId1 =localBundle.getString("talkId"); 
					deleteItemByTalkId(talkId1);
					MessageInfoUtil.DeleteByTalkId(messageList, talkId1);
					//把talkid更新了
					Chat.updateMessage(ChatActivity.this.getApplicationContext(), null, //notification
							talkId1, MessageInfoUtil.getImageInfo(//info
									messageInfo.getMediaId(), messageInfo.getSmallUrl(), messageInfo.getLargeUrl(),
									messageInfo.getSmallWidth(), messageInfo.getSmallHeight()));
					String guid = MessageInfoUtil.FindItemGuidByTalkId(messageList, talkId);
					MessageInfo message = MessageInfoUtil.FindMessageInfo(messageList, guid);
					if(message != null)
					{
						SetStatusAndSaveToDB(message, 1);
					}
					setMessageStatus(messageList, guid, 1);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		
		};
		if(chatKind==10){
			Chat.talkInChatRoom(getApplicationContext(), 
					new CallbackHelper(getApplicationContext(), CHAT_IN_USER_CALLBACK).newTalkInChatRoomCallback(), roomInfo.getChatId(), 7, 
					MessageInfoUtil.getImageInfo(mediaId, smallurl, largeurl, width, height));
		}else if(chatKind==11){
			String guid="";
			try{
				if(messageList == null)
				{
					messageList = sChatActivity.messageList;
					Log.d("ChatActivity", "## SendImageStringMsgToServer 021 messageList="+messageList);
				}
				guid = MessageInfoUtil.FindItemGuidByTalkId(messageList, talkId);
			}catch(Exception e)
			{
				e.printStackTrace();
				guid = "";
			}
			Log.d("ChatActivity", "## SendImageStringMsgToServer 02 media="+mediaId +", small="+smallurl
					+", larg="+largeurl+", itemGuid="+guid +",talkId="+talkId + ",guid="+guid+",getSmallUrl="+messageInfo.getSmallUrl());
			Chat.talk(getApplicationContext(), new TalkCallbackHelper(getApplicationContext(), CHAT_IN_USER_CALLBACK, guid).newTalkCallback(), userInfo, 7, 
					MessageInfoUtil.getImageInfo(mediaId, smallurl, largeurl, width, height),null,
					MessageInfoUtil.insertTopicInfo(null,_topicInfo));
			TopicInfo.isSend=true;
			
			try {

				// After a private send, if the screen has gone meanwhile the method simply stops.
				if (null == sChatActivity || sChatActivity.isFinishing()) {
					Log.d("ChatActivity","SendImageStringMsgToServer onSuccess chat activity is not exist.");
					return;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			Log.d("ChatActivity", "## SendImageStringMsgToServer CHAT_IN_USER"+guid);
		}
	}
	
	
	/**
	 * Adds a pending image row from the current user and scrolls to it. An empty small or large
	 * URL is replaced by the local media path, so the image can be shown and previewed before the
	 * upload ends.
	 */
	private MessageInfo  AddImageMsgToList(String itemGuid, String mediaId, String smallurl,
			String largeurl, String copyFrom, int width, int height) {

		setOnBottomMode(true);
		MessageInfo messageInfo = new MessageInfo();
		messageInfo.setUserId(Chat.getCurrentUser().userId);
		final String nickname = Chat.getCurrentUser().nickName;
		messageInfo.setUser(StringUtil.isNullOrEmpty(nickname) ? Chat.getCurrentUser().userId : nickname);
		messageInfo.setIconUrl(Chat.getCurrentUser().iconUrl);
		messageInfo.setTimestamp(new Date());
		messageInfo.setMine(true);
		messageInfo.setMsgType(7);

        messageInfo.setMessage(MessageInfoUtil.getImageInfo(mediaId, smallurl, largeurl,width,height));
        messageInfo.setMediaId(mediaId);
        messageInfo.setSmallUrl(smallurl);
        messageInfo.setLargeUrl(largeurl);
        messageInfo.setStatus(2);

		messageInfo.setSmallWidth(width);
		messageInfo.setSmallHeight(height);
		// Takes the next image position before the paths are set, so this image follows the images
		// already listed.
		messageInfo.setImgIndex(imageIndex);
		imageIndex++;
		MessageInfoUtil.setImagePath(getApplicationContext(),messageInfo);

		if (smallurl.length() <= 0)
			messageInfo.setSmallUrl( messageInfo.getMediaFilePath() );
		if (largeurl.length() <= 0)
			messageInfo.setLargeUrl( messageInfo.getMediaFilePath() );

		// == compares references. When the caller passes the same String for GUID and mediaId, the
		// source is copied to both the media path and the thumb path; copy failures are only
		// logged.
		if (itemGuid.length() > 0 && itemGuid == mediaId) {
			File srcFile = new File(copyFrom);
			File dstFile = new File(messageInfo.getMediaFilePath());
			int ret = File2Byte.copyFile(srcFile, dstFile, true);
			if (ret != 0) {
				Log.d("ChatActivity", "copy media file failed." + ret
						+ " src=" + copyFrom + ", dst=" + messageInfo.getMediaFilePath());
			}
			ret = File2Byte.copyFile(srcFile, new File(
					messageInfo.getMediaFileThumbPath()), true);
			if (ret != 0) {
				Log.d("ChatActivity", "copy thumb file failed." + ret
						+ " src=" + copyFrom + ", dst=" + messageInfo.getMediaFileThumbPath());
			}
		}
		messageInfo.setItemGuid(itemGuid);
		addMessage(messageInfo);

		messageAdapter.notifyDataSetChanged();

		listMessage.setSelection(listMessage.getBottom());
		
		return messageInfo;
	}
    @Override
    public void setFinishOnTouchOutside(boolean finish) {
        super.setFinishOnTouchOutside(finish);
    }

    @Override
    public boolean onKeyDown (int keyCode, KeyEvent event) {
        
        // Back closes one layer at a time: the option popup, then the recorder, then the emotion
        // panel, then the attach panel. Each of these returns without calling super, so the screen
        // stays open. Only with nothing open does the call reach super and close the screen. The
        // room is left and, in a private chat, the unread flag cleared, on every back press, even
        // when back only closes a panel.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if(chatKind == 11 ) {
                Log.d("ChatActivity", "onKeyDown KEYCODE_BACK userinfo=" + userInfo);
                Chat.queryLastTalkSeq(getApplicationContext(), userInfo, new QueryLastTalkSeqCallback() {
                    @Override
                    public void queryLastTalkSeqCallback (int code, String msg, Bundle bundle) {

                        Log.d("ChatActivity", "initialUI queryLastTalkSeq userinfo=" + userInfo + ", bundle=" + bundle);
                        if (code==0 && bundle!=null) {
                            int talkSeq = bundle.getInt("seq");
                            Chat.clearPrivateChatUnreadFlag(getApplicationContext(), null, userInfo, talkSeq);
                        }
                    }
                });
            }
            quitChatRoom();

            if (itemOpt.isShowing()) {
                itemOpt.dismiss();
                return false;
            }
            // 如果音频面板的是弹出状态, 则关闭
            else if (mediaRecorderOpt.isShowing()) {
                mediaRecorderOpt.finish(true);
                return false;
            }
            // 如果表情面板的是弹出状态, 则关闭表情面板
            else if (emotionPanel != null && emotionPanel.getVisibility() == View.VISIBLE) {
                hideEmotion();
                return false;
            } else if (attachPanel != null && attachPanel.getVisibility() == View.VISIBLE) {
                // 如果附件面板的是弹出状态, 则关闭附件面板
                hideAttach();
                return false;
            } else {
                // 关闭（键盘）语音按钮
                switchMsgMode(false);
            }           
         
        }

        return super.onKeyDown(keyCode, event);
    }
    
    /**
     * 检查是否还有多余的数据
     */
    public boolean checkHasMore() {
        // Reports no more history only when the list has fewer rows than were asked for. Example:
        // 15 rows against a showPageSize of 20 gives false. A null list counts as having more.
        try {
            if (messageList != null && messageList.size() < showPageSize) return false;
            
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        
        return true;
    }

    /* 显示/隐藏 工具面板列表（上面是图片视频 下面是表情） */
    void onAttachBtnClick() {
        // Opening hides the keyboard and shows the attach panel inside fn_panel, with the text
        // panel visible and the emotion panel reset. Closing keeps fn_panel visible as the
        // keyboard's space, hides both panels and brings up the keyboard. The flag flips at the
        // end either way.
        if (!_isAttachBtnPressed) {
            KeyBoardCancle(); // 隐藏键盘
            fn_panel.setVisibility(View.VISIBLE);
            chatting_mode_btn.setImageResource(ResourceHelper.getId(this, "R.drawable.sdo_chatting_setmode_voice_btn"));
            emotionPanel.setVisibility(View.GONE);
            emotionBtn.setBackgroundResource(ResourceHelper.getId(this, "R.drawable.sdo_chatting_setmode_biaoqing_btn_normal"));
            voiceRecord.setVisibility(View.GONE);
            text_panel_ll.setVisibility(View.VISIBLE);
            attachPanel.setVisibility(View.VISIBLE);
            _isChattingModeBtn = true;
            _isEmotionBtnPressed = false;          
        } else {
            fn_panel.setVisibility(View.VISIBLE);
            emotionPanel.setVisibility(View.GONE);
            attachPanel.setVisibility(View.GONE);
            KeyBoardShow();
            // The send button replaces the attach button only when there is text to send.
            if (editMessage.getText().length() == 0) {
                switchMsgMode(false);
            } else {
                switchMsgMode(true);
            }            
        }
        _isAttachBtnPressed = !_isAttachBtnPressed;

    }

    /* 显示/隐藏 表情面板 */
    void onEmotionBtnClick() {
        /* 显示表情面板 */
        if (!_isEmotionBtnPressed) {          
            // Opening shows the emotion panel in fn_panel with the keyboard hidden. Closing hides
            // it and brings the keyboard back into the same space. In both cases the send or
            // attach button is then chosen by whether the input has text.
            chatting_mode_btn.setImageResource(ResourceHelper.getId(this, "R.drawable.sdo_chatting_setmode_voice_btn"));
            KeyBoardCancle(); // 隐藏键盘
            fn_panel.setVisibility(View.VISIBLE);
            attachPanel.setVisibility(View.GONE);
            voiceRecord.setVisibility(View.GONE);
            text_panel_ll.setVisibility(View.VISIBLE);
            emotionPanel.setVisibility(View.VISIBLE);            
            emotionBtn.setBackgroundResource(ResourceHelper.getId(this, "R.drawable.sdo_chatting_setmode_biaoqing_btn_pressed"));
            _isChattingModeBtn = true;
            _isAttachBtnPressed = false;            
        } else {
            emotionBtn.setBackgroundResource(ResourceHelper.getId(this, "R.drawable.sdo_chatting_setmode_biaoqing_btn_normal"));          
            KeyBoardShow();
            emotionPanel.setVisibility(View.GONE);
            attachPanel.setVisibility(View.GONE);    
        }

        if (editMessage.getText().length() == 0) {
            switchMsgMode(false);
        } else {
            switchMsgMode(true);
        }
        _isEmotionBtnPressed = !_isEmotionBtnPressed;
    }
    
    
    /**
     * Switches between typing and push-to-talk. Going to voice needs RECORD_AUDIO, and the mode
     * flag flips only in the grant callback, so a refusal leaves the screen in text mode with a
     * toast.
     */
    void onChangeModeClick() {
        /* 语音模式下单击切换为键盘模式 */
        if (!_isChattingModeBtn) {
            // Back to text mode: the keyboard opens into fn_panel and both panels are hidden.
            setOnBottomMode(true);
            fn_panel.setVisibility(View.VISIBLE);
            KeyBoardShow();
            text_panel_ll.setVisibility(View.VISIBLE);
            voiceRecord.setVisibility(View.GONE);
            chatting_mode_btn.setImageResource(ResourceHelper.getId(this, "R.drawable.sdo_chatting_setmode_voice_btn"));
            if (editMessage.getText().length() != 0) {
                switchMsgMode(true);
            }
            emotionPanel.setVisibility(View.GONE);
            attachPanel.setVisibility(View.GONE);
            _isChattingModeBtn = ! _isChattingModeBtn;
        } else {
            /* 键盘模式下单击切换为语音模式（需要录音权限） */
        	KeyBoardCancle(); 
            PermissionUtil.with(this)
                .add("android.permission.RECORD_AUDIO")
                .setPermissionDescription("用于发送语音")
                .request(new ResultCallBack() {
                @Override
                public void onGrantedAll() {
                    fn_panel.setVisibility(View.GONE);
                    emotionBtn.setBackgroundResource(ResourceHelper.getId(ChatActivity.this, "R.drawable.sdo_chatting_setmode_biaoqing_btn_normal"));
                    switchMsgMode(false);
                    text_panel_ll.setVisibility(View.GONE);
                    voiceRecord.setVisibility(View.VISIBLE);                 
                    chatting_mode_btn.setImageResource(ResourceHelper.getId(ChatActivity.this, "R.drawable.sdo_chatting_setmode_keyboard_btn"));
                    _isEmotionBtnPressed = false;
                    _isAttachBtnPressed = false;
                    _isChattingModeBtn = ! _isChattingModeBtn;
                }
                @Override
                public void onNotAgree(List<PermissionInfo> notAgreePermission) {
                    ToastUtil.showCenterToast("请在设置-应用-叨鱼-权限中开启存储、录音权限");
                }
            });
        }

    }

    // ~ 自己定义的一些方法 =====================================================================================
    /* 显示输入文字面板（点击语音图标时显示） */
    public void setShowEdit() {
        // Shows the text panel instead of the record button, and the send button if there is
        // already text.
        ImageButton imgChatMode = (ImageButton) this.findViewById(ResourceHelper.getId(this, "R.id.chatting_mode_btn"));
        Button btnRecord = (Button) this.findViewById(ResourceHelper.getId(this, "R.id.voice_record_bt"));
        View textPanel = this.findViewById(ResourceHelper.getId(this, "R.id.text_panel_ll"));
        textPanel.setVisibility(View.VISIBLE);
        btnRecord.setVisibility(View.GONE);
        imgChatMode.setImageResource(ResourceHelper.getId(this, "R.drawable.sdo_chatting_setmode_voice_btn"));
        if (editMessage.getText().length() != 0) {
            switchMsgMode(true);
        }

    }

    /* 显示录音按钮面板（点击键盘图标时显示） */
    public void setShowVoice() {
        // Closes both panels and the keyboard, shows the record button and puts the attach button
        // back.
        hideEmotion();
        hideAttach();
        switchMsgMode(false);
        ImageButton imgChatMode = (ImageButton) this.findViewById(ResourceHelper.getId(this, "R.id.chatting_mode_btn"));
        Button btnRecord = (Button) this.findViewById(ResourceHelper.getId(this, "R.id.voice_record_bt"));
        View textPanel = this.findViewById(ResourceHelper.getId(this, "R.id.text_panel_ll"));
        KeyBoardCancle();
        textPanel.setVisibility(View.GONE);
        btnRecord.setVisibility(View.VISIBLE);
        imgChatMode.setImageResource(ResourceHelper.getId(this, "R.drawable.sdo_chatting_setmode_keyboard_btn"));
    }

    /**
     * Updates the playback icon of a message row if it is on screen. Play status 1 starts the
     * incoming or outgoing animation; 0 shows the still icon. Off-screen rows are redrawn by the
     * adapter instead.
     */
    public void ModifiedVoiceAnimStatus(final MessageInfo msg) {

        Log.w("ChatActivity", "ModifiedVoiceAnimStatus");
        if (sChatActivity == null) {
            return;
        }
        View v = sChatActivity.findViewByMessage(msg);
        if (v == null) {
            Log.w("ChatActivity", "ModifiedVoiceAnimStatus v = null");
            return;
        }

        MessageInfoViewHolder holder = (MessageInfoViewHolder) v.getTag();
        if (holder == null) {
            Log.w("ChatActivity", "ModifiedVoiceAnimStatus holder = null");
            return;
        }

        ImageView animView = holder.getVoiceAnimView();
        if (animView == null) {
            Log.w("ChatActivity", "ModifiedVoiceAnimStatus animView = null");
            return;
        }

        // 1: 播放中, 0: 已停止
        if (msg.getPlayStatus() == 1) {
            animView.setVisibility(View.VISIBLE);
            AnimationDrawable bAnimation = null;
            //判断是对方说话还是自己说
            if (!holder.getData().isMine()) {
                bAnimation = (AnimationDrawable) getResources().getDrawable(ResourceHelper.getId(this, "R.anim.sdo_voice_from_icon_anim"));
            } else {
                bAnimation = (AnimationDrawable) getResources().getDrawable(ResourceHelper.getId(this, "R.anim.sdo_voice_to_icon_anim"));
            }
            animView.setImageDrawable(bAnimation);
            bAnimation.start();
        } else if (msg.getPlayStatus() == 0) {
            //判断是对方说话还是自己说
            if (!holder.getData().isMine()) {
                animView.setImageDrawable(sChatActivity.getResources().getDrawable(
                        ResourceHelper.getId(this, "R.drawable.sdo_chatfrom_voice_playing")));
            } else {
                animView.setImageDrawable(sChatActivity.getResources().getDrawable(ResourceHelper.getId(this, "R.drawable.sdo_chatto_voice_playing")));
            }
        }
    }

    /**
     * 语音信息位置点亮替换掉未读图标
     */
    public void ModifiedVoiceReadFlag(final MessageInfo msg) {

        // Shows the duration and hides the unread marker on a visible voice row once it has been
        // played.
        Log.d("ChatActivity", "ModifiedVoiceReadFlag");
        if (sChatActivity == null) {
            return;
        }
        View view = sChatActivity.findViewByMessage(msg);
        if (view == null) {
            return;
        }
        MessageInfoViewHolder holder = (MessageInfoViewHolder) view.getTag();
        if (holder == null) {
            return;
        }

        ImageView animView = holder.getVoiceAnimView();
        if (animView == null) {
            return;
        }

        TextView textView = holder.getVoiceLong();
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
        }
        ImageView readImgView = holder.getStatusView();
        if (readImgView != null) {
            readImgView.setVisibility(View.GONE);
        }

    }
    
    /**
     * Stores the play status on the first equal row and redraws the whole list. Callers pass the
     * return value of VoicePlayMediaPlayer's start or stop call as the status.
     */
    public void ModifiedVoiceStatus (final MessageInfo msg, int status) {
        
        if (messageList == null || msg == null) {
            return;
        }
        
        Log.w("ChatActivity", "ModifiedVoiceStatus msg=" + msg.getItemGuid() + ", status=" + status);
        
        for (int i = 0; i < messageList.size(); i++) {
            if (messageList.get(i).equals(msg)) {
                
                messageList.get(i).setPlayStatus(status);
                break;
            }
        }
        messageAdapter.notifyDataSetChanged();
        
    }
    
    /**
     * Stores the click flag and extra info on every equal row, then re-renders the visible row's
     * HTML text. setNoSpannalbel gets false when clickFlag is 1 and true otherwise.
     */
    public void ModifiedClickFlag (final MessageInfo msg, String extraInfo, int clickFlag) {

        if (messageList == null || msg == null) {
            return;
        }
       
        Log.d("ChatActivity", "ModifiedVoiceStatus msg=" + msg.getTalkId()
                    + ",extraInfo=" + extraInfo
                    + ", clickFlag=" + clickFlag);
        
        
        for (int i = 0; i < messageList.size(); i++) {
            if (messageList.get(i).equals(msg)) {
                
                messageList.get(i).setClickFlag(clickFlag);
                messageList.get(i).setExternMsg(extraInfo);
                Log.d("ChatActivity", "ModifiedClickFlag msg=" + msg.getTalkId());
            }
        }
        View view = findViewByMessage(msg);

        if (view == null) {
            return;
        }
        Log.d("ChatActivity", "ModifiedClickFlag 01 msg=" + msg.getTalkId());

        MessageInfoViewHolder holder = (MessageInfoViewHolder) view.getTag();
        if (holder == null) {
            return;
        }
        Log.d("ChatActivity", "ModifiedClickFlag 02 msg=" + msg.getTalkId());

        SpannableTextView textMessage = holder.getTxtMessage();
        if (textMessage == null)
            return;
        
        Log.d("ChatActivity", "ModifiedClickFlag 03 msg=" + msg.getTalkId());

        textMessage.setNoSpannalbel(clickFlag==1? false : true);
        textMessage.setText(Html.fromHtml(msg.getMessage()));
        

        messageAdapter.notifyDataSetChanged();
    }

    /*
     * 获取从指定消息起本地不存在的语音消息列表
     */
    private ArrayList<MessageInfo> getVoiceListFrom(MessageInfo msg) {
        // Walks the voice rows in list order. Collection starts at msg only if msg's own file is
        // missing; from then on every later voice row with a missing file is added. If msg's file
        // exists nothing is collected and null is returned, as it is for an empty result.
        ArrayList<MessageInfo> voiceList = new ArrayList<MessageInfo>();

        boolean hasExist = false;

        for (MessageInfo item : messageList) {

            // 10: 语音消息
            if (item.getMsgType() != 10)
                continue;

            boolean fileExists = new File(item.getMediaFilePath()).exists();

            //从指定消息开始收集本地文件不存在的语音消息
            if (item.equals(msg) || hasExist) {
                if (!fileExists) {
                    voiceList.add(item);
                    hasExist = true;
                }
            }
        }
        return (voiceList.size() <= 0) ? null : voiceList;
    }

    /**
     * With nothing to download the message plays at once; otherwise the missing files are moved,
     * in order, to the front of the download queue.
     */
    private void DealVoiceList(MessageInfo msg) {
        ArrayList<MessageInfo> list = getVoiceListFrom(msg);
        if (list == null) {
            doPayVoiceMsg(msg);
            return;
        }
        _voiceDownloadList.removeAll(list);
        _voiceDownloadList.addAll(0, list);
    }

    /**
     * Only msgInfo is flagged to play when its download ends; the other queued files are only
     * fetched.
     */
    private void PlayAutoDownloadVoiceFile(MessageInfo msgInfo) {
        Log.w("ChatActivity", "PlayAutoDownloadVoiceFile, guid =" + msgInfo.getItemGuid());

        msgInfo.setNeedPlay(1);
        try {
            DealVoiceList(msgInfo);
            doDownloadVoiceFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays one voice message when its file can be found. The media path is tried first, then the
     * media path for the mediaId, then the one for the item GUID. Playback is skipped while the
     * option popup is showing. When a message finishes, the next unread incoming voice plays
     * unless isOnlyDownload is set.
     */
    private void doPayVoiceMsg(MessageInfo msg) {

        VoicePlayMediaPlayer.CompletionCallback completionCallback = new VoicePlayMediaPlayer.CompletionCallback() {
            WeakReference<Activity> _activity = new WeakReference<Activity>(sChatActivity);

            @Override
            public void onCompletion(MessageInfo msgInfo) {

                if (_activity.get() == null) {
                    Log.w("ChatActivity", "voice onCompletion weak");
                    return;
                }
                
                Log.d("ChatActivity", "doPayVoiceMsg onCompletion ");
                try {
                    ModifiedVoiceStatus(msgInfo, 0);
                    if (!isOnlyDownload) {
                    startPlayingNext(msgInfo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStop(MessageInfo msgInfo) {
                if (_activity.get() == null) {
                    Log.w("ChatActivity", "voice onStop weak");
                    return;
                }
               	Log.d("ChatActivity", "doPayVoiceMsg onStop ");
                try {
                    sChatActivity.ModifiedVoiceStatus(msgInfo, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        try {

            //如果BubbleMenu已经显示不播放语音
            if (getItemOpt().isShowing()) {
            	return;
            }
            
            Log.d("ChatActivity", "doPayVoiceMsg mediapath=" + msg.getMediaFilePath() + ", fileexist=" + MediaUtils.fileExist(msg.getMediaFilePath()));
            
            if (!MediaUtils.fileExist(msg.getMediaFilePath())) {
                if (MediaUtils.fileExist(MediaUtils.getMediaPath(msg.getMediaId()))) {
                    msg.setMediaFilePath(MediaUtils.getMediaPath(msg.getMediaId()));
                } else if (MediaUtils.fileExist(MediaUtils.getMediaPath(msg.getItemGuid()))) {
                    msg.setMediaFilePath(MediaUtils.getMediaPath(msg.getItemGuid()));
                }

            }

            if (!MediaUtils.fileExist(msg.getMediaFilePath())) {
            	return;
            }
            
            // The status returned by the player is stored on the row, so the adapter shows the
            // matching icon.
            int state = VoicePlayMediaPlayer.startPlaying(msg, completionCallback);
            ModifiedVoiceStatus(msg, state);
          
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* 下载语音文件 */
    void doDownloadVoiceFile() {

        // Handles the head of the queue. A missing remote file (path starting with "http") is
        // downloaded on a new thread; on success it plays if flagged and the next entry is
        // handled. A file already present either plays or, in download-only mode, just clears that
        // mode. A failed download ends the chain.
        if (_voiceDownloadList.size() == 0) {
            Log.w("ChatActivity", "doDownloadVoiceFile _voiceDownloadList.size() = 0");
            return;
        }
        Log.w("ChatActivity", "doDownloadVoiceFile auto=" + _isVocieAutoDownload);
          
      /* 下载成功后直接播放语音 */
        final MessageInfo msgInfo = _voiceDownloadList.get(0);
        
        DownloadFile.IDownloadProgress downloadProgress = new DownloadFile.IDownloadProgress() {
            WeakReference<Activity> _activity = new WeakReference<Activity>(sChatActivity);

            @Override
            public void downloadProgress(int progress) {
            	Log.d("ChatActivity", "doDownloadVoiceFile downloadProgress mediaId=" + msgInfo.getMediaId() + ",progress=" + progress);
            }

            @Override
            public void downloadSuccess() {
               
                try {
                    if (_activity.get() == null) {
                        Log.w("ChatActivity", "voice onSuccess weak");
                        return;
                    }

                    Log.w("ChatActivity", "doDownloadVoiceFile downloadSuccess msginfo=" + msgInfo.getMediaFilePath());
                    
                    if (msgInfo.getNeedPlay() == 1) {
                        doPayVoiceMsg(msgInfo);
                    }
                    doDownloadVoiceFile();
                 	               
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void downloadFailure() {
                if (_activity.get() == null) {
                    Log.w("ChatActivity", "voice onSuccess weak");
                    return;
                }
                Log.w("ChatActivity", "doDownloadVoiceFile downloadFailure msginfo=" + msgInfo.getMediaFilePath());
               
            }
        };

        if (msgInfo.getMediaId() != null) {

            Log.d("ChatActivity", "doDownloadVoiceFile path=" + msgInfo.getMediaFilePath() + ", mediaId="+ msgInfo.getMediaId() + ", savepath=" + MediaUtils.getMediaPath(msgInfo.getMediaId()));
  
            if (!MediaUtils.checkMediaExist(msgInfo.getMediaId(), msgInfo.getMsgType()) 
            		&& msgInfo.getMediaFilePath().startsWith("http")) {

                // Each download gets its own thread, which writes to the media path for the
                // mediaId.
                new Thread(new Runnable() {

                    @Override
                    public void run() { 
                    	Log.d("ChatActivity", "doDownloadVoiceFile start");
                        DownloadBean downloadBean = new DownloadBean(msgInfo.getMediaId(), msgInfo.getMediaFilePath(), MediaUtils.getMediaPath(msgInfo.getMediaId()));
                        DownloadFile downloadFile = new DownloadFile(downloadBean);
                        downloadFile.setProgressOutput(downloadProgress);
                        downloadFile.start();
                    }
                }).start();
            } else {
                Log.w("ChatActivity", "xxxxx doDownloadVoiceFile checkMediaExist TRUE" + isOnlyDownload);
                if (isOnlyDownload) {
                    isOnlyDownload = false;
                } else {
                    doPayVoiceMsg(msgInfo);
                }
            }

        } else {
            Log.w("ChatActivity", "doDownloadVoiceFile error mid = null.");
        }
        // The head is removed right after the download thread starts, so the recursive call in
        // downloadSuccess works on the next entry. A head without a mediaId is removed as well.
        _voiceDownloadList.remove(0);
    } // 是否只是下载，不进行播放.
	
    /**
     * Checks camera access by opening the camera and releasing it at once. An exception, or a null
     * result (Camera.open() returns null on devices without a back-facing camera), shows a toast
     * and returns false.
     */
    public static boolean checkCameraPermisson(FragmentActivity c) {
        Camera camera = null;
        try {
            camera = Camera.open();
        } catch (Exception e) {
            ToastUtil.showCenterToast("在设置-应用-叨鱼-权限中开启相机权限，以正常使用拍照、视频、扫一扫等功能");
            return false;
        } finally {
            if (camera != null) camera.release();
        }
        if (camera == null) {
            ToastUtil.showCenterToast("在设置-应用-叨鱼-权限中开启相机权限，以正常使用拍照、视频、扫一扫等功能");
            return false;
        }
        return true;
    }

	/**
	 * Plays a voice message that may not be on disk yet. In auto-download mode the queue is used.
	 * Otherwise a missing remote file is downloaded once and then played, with a message box if
	 * the download fails, and a local file plays at once.
	 */
	public void PlayNetworkVoiceFile(final MessageInfo msgInfo) {
	    Log.w("ChatActivity", "PlayNetworkVoiceFile, guid =" + msgInfo.getItemGuid() + " auto=" + _isVocieAutoDownload);
	    
    	if(_isVocieAutoDownload == 1) {
    		PlayAutoDownloadVoiceFile(msgInfo);
    		return;
    	}
    	
		DownloadFile.IDownloadProgress progressCallback = new DownloadFile.IDownloadProgress() { 
			private WeakReference<Activity> _activity = new WeakReference<Activity>(sChatActivity); 

			@Override
			public void downloadSuccess() {
				doPayVoiceMsg(msgInfo);
			}
			
			@Override
			public void downloadProgress(int progress) {
			}
			
			@Override
			public void downloadFailure() {

			    Log.d("ChatActivity", "PlayNetworkVoiceFile downloadFailure mediaId="+msgInfo.getMediaId());
				MessageBox.show(sChatActivity, "",
					-1,
					"下载语音文件失败.");
			}
			
			
		};
		
		if (msgInfo.getMediaId() != null) {
		    
		      Log.d("ChatActivity", "PlayNetworkVoiceFile path="+msgInfo.getMediaFilePath()+
		              ", mediaId="+msgInfo.getMediaId()+", savepath="+MediaUtils.getMediaPath(msgInfo.getMediaId()));
		      
		      if(!MediaUtils.checkMediaExist(msgInfo.getMediaId(), msgInfo.getMsgType())
		              && msgInfo.getMediaFilePath().startsWith("http")) {
		          final Thread t = new Thread(new Runnable() {
		            @Override
		            public void run() {
		              Log.d("ChatActivity", "PlayNetworkVoiceFile start");
		              DownloadBean bean = new DownloadBean(msgInfo.getMediaId(), msgInfo.getMediaFilePath(), MediaUtils.getMediaPath(msgInfo.getMediaId()));
		              DownloadFile file = new DownloadFile(bean);
		              file.setProgressOutput(progressCallback);
		              file.start();
		              
		            }

		          });
		          t.start();
		      } else {
		        doPayVoiceMsg(msgInfo);
		      }    
		} else {
		  Log.w("ChatActivity", "PlayNetworkVoiceFile error mid = null.");
		}
	}
	
	/**
	 * Auto-advance after a voice message ends. It scans forward from the message just played,
	 * skipping text, outgoing voice and other rows. It stops at the first incoming voice that is
	 * already read, and plays the first unread one, locally or through PlayNetworkVoiceFile,
	 * marking it read locally and with Chat.setAudioReadFlag. At most one message is started per
	 * call.
	 */
	public void startPlayingNext(MessageInfo msgInfo) {
		isOnlyDownload = false;
        int idx = -1;
        
        Log.w("ChatActivity", "startPlayingNext_newxxx");
        for(int i = 0; i < messageList.size(); i++) {
            if(messageList.get(i).equals(msgInfo)) {
                idx = i + 1;
                break;
            }
        }
        // A message not found in the list, or the last row, ends the chain.
        if(idx < 0 || idx >= messageList.size()) {
            return;
        }
        
        for(int i = idx; i < messageList.size(); i++) {
            MessageInfo info = messageList.get(i);
            // 10: 语音消息
            if (info.getMsgType() == 10 && !info.isMine() && !info.isUnread()) {
                return;
            }
            
            if (info.getMsgType() == 10 && !info.isMine() && info.isUnread()) {
            	File file = new File(info.getMediaFilePath());
        		if(file.exists()) {
        			ModifiedVoiceStatus(info, VoicePlayMediaPlayer.startPlaying(info, new VoicePlayMediaPlayer.CompletionCallback(){

						@Override
						public void onCompletion(MessageInfo msg) {
							ModifiedVoiceStatus(msg, 0);
							if(null != sChatActivity) {
								startPlayingNext(msg);
							}						
						}

						@Override
						public void onStop(MessageInfo msg) {
							sChatActivity.ModifiedVoiceStatus(msg, 0);
						}
            			
            		}));
        		}else {
        			PlayNetworkVoiceFile(info);
        		}
        			
                info.setReadFlag(1);
                //更新语音已读标志
                IChatRoomCallback callback = new IChatRoomCallback() {
                    @Override
                    public void onFail(int errorCode, String errorMessage, Bundle bundle) {  
                       Log.d("ChatActivity", "onFail code="+errorCode+",msg="+errorMessage);
                    }
                    
                    @Override
                    public void onSuccess(Bundle bundle) {
                    }
                };
                Chat.setAudioReadFlag(getApplicationContext(), 
                    new CallbackHelper(getApplicationContext(), callback, false).newAudioReadFlagCallback(),
                    info.getUserId(), 
                    info.getTalkId());
                break;
            }
        }        
    }
	
	/**
	 * Reports a click on an HTML message through uuid and value. On success the message's extra
	 * info gets the click flag, the row is redrawn and the new extra info is stored under talkId.
	 */
	public void htmlClickReport(final String talkId, final String uuid, final String value) {
		IChatRoomCallback callback = new IChatRoomCallback() {
		    @Override
		    public void onSuccess(Bundle bundle) {
		    	Log.d("ChatActivity", "htmlClickReport onSuccess");
		    	
		    	try {
			    	MessageInfo msg = MessageInfoUtil.FindMessageInfoByTalkId(messageList, talkId);
			    	if(msg != null) {
			    		Log.d("ChatActivity", "htmlClickReport onSuccess extraInfo="+msg.getExternMsg());
			    		msg.setExternMsg(MessageInfoUtil.updateExtraInfo(msg.getExternMsg(), 1));
			    		ModifiedClickFlag(msg, msg.getExternMsg(), 1);
			    		Log.d("ChatActivity", "htmlClickReport onSuccess 01 extraInfo="+msg.getExternMsg());
			    		Chat.updateExtraInfo(getApplicationContext(), null, talkId, msg.getExternMsg());			    		
			    	}
		    	}catch(Exception e) {
		    		e.printStackTrace();
		    	}

		    }

		    @Override
		    public void onFail(int errorCode, String errorMessage, Bundle bundle) {
		    	Log.d("ChatActivity", "htmlClickReport onFail");
		    }
		};			
		Chat.htmlClickReport(getApplicationContext(), 
							new CallbackHelper(getApplicationContext(), callback).newHtmlClickReportCallback(),
							uuid,
							value);
	}

	/**
	 * Searches only the rows currently on screen; an off-screen message gives null.
	 */
	public View findViewByMessage(MessageInfo msgInfo) {
	    if(this.listMessage == null) {
	        Log.d("ChatActivity", "findViewByMessage listMessage is null");
	    }
	    for(int i = 0; i < this.listMessage.getChildCount(); i++) {
	        View v = this.listMessage.getChildAt(i);
	        MessageInfoViewHolder holder = (MessageInfoViewHolder)v.getTag();
	        if(null != holder && holder.getData().equals(msgInfo)) {
	            return v;
	        }
	    }
	    return null;
	}
	
	/**
	 * Opens the emotion panel with the text panel showing and keeps the list scrolled to the
	 * newest row.
	 */
	public void showEmotion() {
		KeyBoardCancle();
		setShowEdit();

		if (emotionPanel.getVisibility() == View.GONE) {
			emotionPanel.setVisibility(View.VISIBLE);
		}
		emotionBtn.setBackgroundResource(ResourceHelper.getId(this, "R.drawable.sdo_chatting_setmode_biaoqing_btn_pressed"));
		setOnBottomMode(true);
	}
	
	public void hideEmotion() {
		if (emotionPanel.getVisibility() == View.VISIBLE) {
			emotionPanel.setVisibility(View.GONE);
		}
		emotionBtn.setBackgroundResource(ResourceHelper.getId(this, "R.drawable.sdo_chatting_setmode_biaoqing_btn_normal"));
		setOnBottomMode(false);
	}
	
	/**
	 * Also hides fn_panel, so no empty space is left where the panel was.
	 */
	public void hideAttach() {
		if (attachPanel.getVisibility() == View.VISIBLE) {
			attachPanel.setVisibility(View.GONE);
		}
		setOnBottomMode(false);
		fn_panel.setVisibility(View.GONE);
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}
	
	/**
	 * The attach and send buttons take turns in the same place; each branch acts only when the
	 * current state differs from the one asked for.
	 */
	public void switchMsgMode(boolean isTxtMsg) {
		if(isTxtMsg && (sendMsgBtn.getVisibility() == View.GONE)) {
			attachBtn.setVisibility(View.GONE);
			sendMsgBtn.setVisibility(View.VISIBLE);
		}else if(!isTxtMsg && (attachBtn.getVisibility() == View.GONE)) {
			attachBtn.setVisibility(View.VISIBLE);
			sendMsgBtn.setVisibility(View.GONE);			
		}
	}
	
    @Override
    protected void onResume() {
        // A panel left open when the screen went to the background is hidden, and its toggle
        // handler is called. Because the flag is still set from opening it, the handler takes its
        // closing branch, which brings up the keyboard and clears the flag.
        super.onResume();
        Log.d("ChatActivity", "onResume");
        Log.d("ChatActivity", "text_panel_ll="+attachPanel.getVisibility()+", emotionPanel="+emotionPanel.getVisibility());
        if(attachPanel != null && attachPanel.getVisibility() == View.VISIBLE) {
            Log.d("ChatActivity", "onResume kill focuse 03");
            attachPanel.setVisibility(View.GONE);
            onAttachBtnClick();
        }else if(emotionPanel != null && emotionPanel.getVisibility() == View.VISIBLE) {
            Log.d("ChatActivity", "onResume kill focuse 02");
            emotionPanel.setVisibility(View.GONE);
            onEmotionBtnClick();
        }
    }
	
	/**
	 * Hides the keyboard through the input field's window token and sets the field's underline to
	 * its idle look. Nothing happens before the window's decor view exists.
	 */
	public void KeyBoardCancle() {
		if (this.getWindow().peekDecorView() != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(editMessage.getWindowToken(), 0);
			editMessage.setBackgroundResource(ResourceHelper.getId(this, "R.drawable.sdo_input_line_normal"));
		}
	}
	
	/**
	 * Gives the input field focus and asks for the keyboard, then sets the active underline.
	 */
	public void KeyBoardShow() {
		Log.d("ChatActivity", "KeyBoardShow");
		if(editMessage != null) {
			editMessage.setFocusable(true);
			editMessage.setFocusableInTouchMode(true);
			editMessage.requestFocus();	
			if (this.getWindow().peekDecorView() != null) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput(editMessage, 0); 
				editMessage.setBackgroundResource(ResourceHelper.getId(this, "R.drawable.sdo_input_line_on"));
			}
		}
	}

	/**
	 * Uses InputMethodManager.isActive(), which reports whether any view is currently active in
	 * the input method.
	 */
	public boolean isShow() {
	    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	    if (imm != null) {
	        return imm.isActive();
	    }
	    return false;
	}
	
	public void initMediaRecorderOpt() {
		mediaRecorderOpt = new MediaRecorderUtil(this);
	}
	
	/**
	 * Builds the long-press popup. Copy puts the text on the clipboard only for text messages
	 * (type 1). The private-message action opens a new chat with the sender only for someone
	 * else's message inside a room. The popup does not take focus, and touches outside it are
	 * delivered.
	 */
	public void initPopWindow() {
		View contentView = LayoutInflater.from(this).inflate(ResourceHelper.getId(this, "R.layout.sdo_popu_menu"), null);
		if(null != contentView) {
			TextView copyTxtBtn = (TextView)contentView.findViewById(ResourceHelper.getId(this, "R.id.copy_text"));
			copyTxtBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {					
					if(null == selectedMessage) {
						return;
					}
					// 1: 文本消息
					if(selectedMessage.getMsgType() == 1) {
						ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
						cmb.setText(selectedMessage.getMessage());
					}
					itemOpt.dismiss();
				}
				
			});		
			TextView siliaoButton = (TextView)contentView.findViewById(ResourceHelper.getId(this, "R.id.siliao_text"));
			siliaoButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(null == selectedMessage) {
						return;
					}
					// 10: 聊天室
					if(!selectedMessage.isMine() && (sChatActivity.getChatKind() == 10)) {
						Intent intent = new Intent(sChatActivity, ChatActivity.class);
						intent.putExtra("userName", selectedMessage.getUserId());
						sChatActivity.startActivity(intent);
					}
					
					itemOpt.dismiss();
					
				}
				
			});
			itemOpt = new PopupWindow(contentView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);		
			itemOpt.setFocusable(false);			
			itemOpt.setContentView(contentView);
			itemOpt.setOutsideTouchable(true);		
		}
	}
	
	@Override
	public void onClick(View v) 
	{
		// Ids are looked up by resource name on every click. The checks are separate ifs rather
		// than else-ifs, but each view id matches at most one of them.
		int idSendBtn = ResourceHelper.getId(this, "R.id.chatting_send_btn");
		int idModeBtn = ResourceHelper.getId(this, "R.id.chatting_mode_btn");
		int idEmotionBtn = ResourceHelper.getId(this, "R.id.chatting_smiley_btn");
		int idAttachBtn = ResourceHelper.getId(this, "R.id.chatting_attach_btn");
		
		int idAttachContentPhoto = ResourceHelper.getId(this, "R.id.chatting_content_attach_photo");
		int idAttachContentPic = ResourceHelper.getId(this, "R.id.chatting_content_attach_pic");
		
		int idBtnWebClear =  ResourceHelper.getId(this, "R.id.btn_web_clear");
		
		if(v.getId() == idSendBtn) {
			onSendClick();
		}
		if(v.getId() == idModeBtn) {
			onChangeModeClick();
		}
		if(v.getId() == idEmotionBtn) {
			onEmotionBtnClick();
		}
		if(v.getId() == idAttachBtn) {
			onAttachBtnClick();
		}
		if(v.getId() == idAttachContentPhoto) {
			// Taking a photo needs a camera photo file path to be available; otherwise a storage
			// error is shown.
			if(StringUtil.isNullOrEmpty(FileOperate.getDefaultCamaraPhotoFile())) {
				MessageBox.show(this, "", "读取存储卡错误");
				return;
			}
			ImageSelecter.imageFromPhoto(this);
			hideAttach();			
		}
		if(v.getId() == idAttachContentPic) {
			// Gallery selection allows up to 9 images.
			ImageSelecter.multiImageFromLocal(this, 9);
			hideAttach();			
		}
		if(v.getId() == idBtnWebClear) {
			// Hides the topic header and stores an empty topic URL with height 0 for this peer.
			headView.setVisibility(View.GONE);
			String user = UserUtils.parseUserId(userInfo);
			Chat.setTopicInfo(getApplicationContext(), null, user, "", 0);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Code 2 is handled as a camera photo: it is resized and rotated in place, then sent. Code
		// 4 is handled as a gallery selection: each non-empty path goes to its own
		// CompressImageTask on the thread pool. Code 10 goes to onRoomSettingResult.
		if(sChatActivity == null) {
			Log.e("ChatActivity", "onActivityResult sChatActivity is null. 1");
		}
		Log.d("ChatActivity", "onActivityResult sChatActivity is requestCode="+requestCode+",resultCode="+resultCode);

		switch(requestCode) {
			case 2:
			{
				// 拍照结果
				if(resultCode == Activity.RESULT_OK) {
					String filePath = "";
					try {
						filePath = ImageSelecter.getPhotoImagePath();
						if(new File(filePath).exists()) {
							BitmapUtil.resizeAndSolveRotate(filePath);
						}
					}catch(Exception e) {
						e.printStackTrace();
						Log.e("ChatActivity", "onActivityResult ROOM_CAMR_PIC_CODE e file path="+filePath);
						return;
					}
					Log.d("ChatActivity", "onActivityResult ROOM_CAMR_PIC_CODE file path="+filePath);
					sendImageMessage(filePath);
				}
				break;
			}
			case 4:
			{
				// 图片选择结果回调
				if(resultCode == Activity.RESULT_OK) {
					if(data == null) {
						Log.e("ChatActivity", "onActivityResult data == null");
						break;
					}
		            // ImageSelecter's picker returns the chosen paths as a String[].
		            String[] picString = data.getStringArrayExtra(ImageSelectorFragment.RETURN_IMAGE_ARRAY_KEY);
		            int len = picString == null ? 0 : picString.length;

		            Log.d("ChatActivity", "onActivityResult MULTI_PIC_FROM_LOCAL image Len="+len);
		            
		            Log.d("ChatActivity", "onActivityResult 01");
	                for (int i = 0; i < len; i++) {
	                    Log.d("ChatActivity", "onActivityResult MULTI_PIC_FROM_LOCAL file path="+picString[i]);
	                    if (picString[i].length() > 0) {
	                    	new CompressImageTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, picString[i]);
	                    } 
	                }
	                Log.d("ChatActivity", "onActivityResult 02");
				}
				break;
			}
			case 10:
			{
				onRoomSettingResult(resultCode, data);
				break;
			}
			default:
				break;
		}
	}

	@Override
	public void onDestroy() {
		// Stops voice playback and tells messageHandler which chat closed, then repoints the
		// shared instance fields. Private chats also null their adapter and list, so late
		// callbacks use the current shared instance's list, post the topic and clear unread.
		// Finally the timer stops and the talk receiver is removed.
		Log.d("ChatActivity", "onDestroy");
		ModifiedVoiceStatus(VoicePlayMediaPlayer.getMessageInfo(), VoicePlayMediaPlayer.stopPlaying());
		if(messageHandler != null) {
			Message message = new Message();
			message.arg1 = 20;
			// A new String copy of the peer id is sent, or null in a room chat.
			message.obj = userInfo == null ? null : new String(userInfo);
			messageHandler.sendMessage(message);
		}		
		switch(chatKind) {
		// 私信
		case 11: {
				sPrivateChatActivity = null;
				if(sLobbyChatActivity != null) {
					Log.d("ChatActivity", "sChatActivity = sLobbyChatActivity pos=1");
					// Closing a private chat hands the shared pointer back to an open room chat if
					// there is one.
					sChatActivity = sLobbyChatActivity;
				}else {				
					Log.d("ChatActivity", "sChatActivity = null pos=2");
					sChatActivity = null;
				}
				messageAdapter = null;
				messageList = null;
				Chat.postTalk(getApplicationContext(), null, userInfo, _topicInfo.topicurl, null);
				Log.d("ChatActivity", "onDestroy clearprivatechatunread userinfo="+userInfo);
				Chat.queryLastTalkSeq(getApplicationContext(), userInfo, new QueryLastTalkSeqCallback() {
					@Override
					public void queryLastTalkSeqCallback(int resultCode, String message, Bundle bundle) {						
						Log.d("ChatActivity", "initialUI queryLastTalkSeq userinfo="+userInfo+", bundle="+bundle);
						if(resultCode == 0 && bundle != null) {
							int seq = bundle.getInt("seq");
							Chat.clearPrivateChatUnreadFlag(getApplicationContext(), null, userInfo, seq);
						}
					}					
				});
			}
			break;

		// 聊天室
		case 10: {
				sLobbyChatActivity = null;
				if(sPrivateChatActivity != null) {
					sChatActivity = sPrivateChatActivity;
				}else {
				    Log.d("ChatActivity", "sChatActivity = null pos=1");
					sChatActivity = null;
				}			
			}
			break;
		default:
			break;
		}
		if(_timer != null) {
			_timer.cancel();
			_timer = null;
		}
		Chat.removeInnerTalkReceiver(this);
		super.onDestroy();
	}

    @Override
    public void talkReceived(final String talkIdTmp, final String fromTmp, final String chatIdTmp,
                             final int messageTypeTmp, final String messageTmp, final String createTimeTmp, final Bundle bundleTmp) {
        // Talks are accepted only from the current peer, and userInfo is null in room chats, so
        // those return at this check. Each accepted talk also refreshes the topic header.
        Log.d(TAG, "talkReceived talkid=" + talkIdTmp + ",from=" + fromTmp + ", chatid" + chatIdTmp + ", type=" + messageTypeTmp + ", message=" + messageTmp + ",createTime" + createTimeTmp + ", userinfo=" + userInfo);

        if (ChatActivity.sChatActivity == null) {
            Log.e(TAG, "talkReceived ");
            return;
        }
        if (StringUtil.isNullOrEmpty(userInfo) || !userInfo.equals(fromTmp)) {
            Log.e(TAG, "talkReceived 01");
            return;
        }

        QueryAndShowTopicInfo();

        if (roomInfo != null) {
            if (chatIdTmp != null && chatIdTmp.equals(roomInfo.getChatId())) {
                // runOnUiThread runs the append and the list refresh on the main thread, where the
                // adapter and views may be changed.
                runOnUiThread(new Runnable() {
                    public void run() {
                        AddMessageOnly(talkIdTmp, fromTmp, chatIdTmp,
                                messageTypeTmp, messageTmp, createTimeTmp, bundleTmp);
                        UpdateList();
                    }
                });
            }
        } else {
            if (!StringUtil.isNullOrEmpty(userInfo)) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        AddMessageOnly(talkIdTmp, fromTmp, chatIdTmp, messageTypeTmp, messageTmp, createTimeTmp, bundleTmp);
                        UpdateList();
                    }
                });
            }
        }
    }

    /**
     * Reads the stored topic for the parsed peer id; on success saves the URL and height and shows
     * the header.
     */
    private void QueryAndShowTopicInfo() {
        IChatRoomCallback callback = new IChatRoomCallback() {
            WeakReference<Activity> _activity = new WeakReference<Activity>(ChatActivity.sChatActivity);

            @Override
            public void onSuccess(Bundle data) {
                if (_activity.get() != null && data != null) {
                    Log.d(TAG, "QueryAndShowTopicInfo onSuccess");
                    try {
                        _topicInfo.topicurl = data.getString("topicurl");
                        _topicInfo.webheight = data.getInt("webheight");
                        ShowTopicInfo(_topicInfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }


            @Override
            public void onFail(int errorCode, String errMsg, Bundle data) {
                Log.d(TAG, "QueryAndShowTopicInfo onFail");
            }
        };
        String userId = UserUtils.parseUserId(userInfo);

        Chat.queryTopicInfo(getApplicationContext(),
                new CallbackHelper(getApplicationContext(), callback, false).newQueryTopicInfoCallback(), userId);
    }

    private void ShowTopicInfo(TopicInfo topicInfo) {
        // A height of 0 means there is no topic to show. -1 leaves the XML heights alone; any
        // other value sets both the WebView and the click overlay to that height.
        if (topicInfo == null || topicInfo.webheight == 0) {
            return;
        }

        final View intento = findViewById(ResourceHelper.getId(this, "R.id.head_url_click"));
        final WebView webView = (WebView) findViewById(ResourceHelper
                .getId(this, "R.id.head_url"));
        Log.d(TAG, "ShowTopicInfo h=" + topicInfo.webheight + ", url=" + topicInfo.topicurl);
        if (topicInfo.webheight != -1) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) webView.getLayoutParams();
            layoutParams.height = topicInfo.webheight;
            webView.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams tmp = intento.getLayoutParams();
            tmp.height = topicInfo.webheight;
            intento.setLayoutParams(tmp);
        }

        if (!StringUtil.isNullOrEmpty(topicInfo.topicurl)) {
            headView.setVisibility(View.VISIBLE);
            webView.requestFocus(View.FOCUS_DOWN);
            WebSettings webSettings = webView.getSettings();
            webSettings.setSavePassword(false);
            webSettings.setSaveFormData(false);
            webSettings.setSupportZoom(false);
            webSettings.setUseWideViewPort(true);
            webView.requestFocus(View.FOCUS_DOWN);
            webView.loadUrl(topicInfo.topicurl);
            final String tu = topicInfo.topicurl;
            // The overlay over the WebView takes taps. It may finish this screen, and it forwards
            // the topic URL as a message with what -1 in the configured bundle.
            intento.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    if (ifHeadViewClickClose) {
                        ChatActivity.this.finish();
                    }

                    if (headViewClickHandler != null) {
                        Message message = new Message();
                        message.what = -1;
                        headViewClickBundle.putString("topicurl", tu);
                        message.setData(headViewClickBundle);
                        headViewClickHandler.sendMessage(message);
                    }
                }
            });

            CheckWebInvalidTask task = new CheckWebInvalidTask(webView);
            // Build.VERSION.SDK is the API level as a string. Below 11 the task uses execute; from
            // 11 on it is put on the thread pool explicitly.
            int currentapiVersion = Integer.valueOf(Build.VERSION.SDK);

            if (currentapiVersion < 11) {
                task.execute(topicInfo.topicurl);
            } else {
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                        topicInfo.topicurl);
            }
        } else {
            headView.setVisibility(View.GONE);
        }
    }

    /**
     * Loads every stored image talk (type 7) with the peer, merges them with the images already on
     * screen, finds the tapped one and opens the image viewer at that position.
     */
    public void ShowImagePreview(final MessageInfo msgInfo) {
        IChatRoomCallback callback = new IChatRoomCallback() {
            @Override
            public void onSuccess(Bundle data) {
                Log.d(TAG, "ShowImagePreview onSuccess");
                String json = (String) data.get("talkList");
                if (json != null && json.length() > 0) {
                    try {
                        ArrayList<MessageInfo> msgList = resetMessageListFromJson(json);
                        ArrayList<Image> imgList = getImageList(msgList);
                        int index = FindImageIndex(msgInfo, imgList);
                        Log.d(TAG, "ShowImagePreview onSuccess index=" + index + ", small=" + msgInfo.getSmallUrl() + ",json = " + json);
                        ShowImageActivity.go(ChatActivity.sChatActivity, index, imgList, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String errMsg, Bundle data) {
                Log.d(TAG, "ShowImagePreview onFail");
            }
        };
        Chat.searchPrivateChatByType(getApplicationContext(),
                new CallbackHelper(getApplicationContext(), callback).newSearchPrivateChatByTypeCallback(), userInfo,
                new int[]{7});
    }

    /**
     * Confirms every JavaScript alert at once with no dialog and passes its text to the registered
     * JsMsgReceiver, if any. Returning true tells the WebView the alert has been handled.
     */
    final class MyWebChromeClient extends WebChromeClient {
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            result.confirm();
            JsMsgReceiver receiver = Chat.getJsMsgReceiver();
            if (receiver != null) {
                receiver.jsMsgReceiver(message, new Bundle());
            }
            return true;
        }
    }


    private ArrayList<Image> getImageList(ArrayList<MessageInfo> msgList) {
        if (msgList == null || msgList.size() <= 0) {
            return null;
        }
        ArrayList<Image> imgList = new ArrayList<Image>();

        if (sChatActivity != null && sChatActivity.messageList != null && sChatActivity.messageList.size() > 0) {
            for (MessageInfo msg : sChatActivity.messageList) {
                if (msg.getMsgType() == 7) {
                    Image img = new Image();
                    new File(msg.getLargeUrl());
                    // images already on disk are addressed with a file:// prefix
                    if (FileOperate.FileExist(msg.getLargeUrl())) {
                        img.url = "file://" + msg.getLargeUrl();
                        img.smallUrl = "file://" + msg.getSmallUrl();
                        img.smallHeight = msg.getSmallHeight();
                        img.smallWidth = msg.getSmallWidth();
                        img.timestamp = msg.getTimestamp();
                    } else {
                        img.url = msg.getLargeUrl();
                        img.smallUrl = msg.getSmallUrl();
                        img.smallHeight = msg.getSmallHeight();
                        img.smallWidth = msg.getSmallWidth();
                        img.timestamp = msg.getTimestamp();
                    }
                    Log.d(TAG, "## getImageList path=" + img.url + ",timestamp=" + img.timestamp);
                    imgList.add(img);

                }
            }
        }

        for (MessageInfo msg : msgList) {
            if (msg.getMsgType() == 7) {
                try {
                    // The duplicate and empty-URL checks run only when the list already has
                    // entries; with none, every image from msgList is added.
                    if (imgList.size() > 0) {
                        if (msg.getLargeUrl() == null || msg.getLargeUrl().length() == 0) {
                            continue;
                        }
                        if (MessageInfoUtil.FindMessageInfoByUrl(imgList, msg.getLargeUrl()) != null) {
                            continue;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Image img = new Image();
                new File(msg.getLargeUrl());
                if (FileOperate.FileExist(msg.getLargeUrl())) {
                    img.url = "file://" + msg.getLargeUrl();
                    img.smallUrl = "file://" + msg.getSmallUrl();
                    img.smallHeight = msg.getSmallHeight();
                    img.smallWidth = msg.getSmallWidth();
                    img.timestamp = msg.getTimestamp();
                } else {
                    img.url = msg.getLargeUrl();
                    img.smallUrl = msg.getSmallUrl();
                    img.smallHeight = msg.getSmallHeight();
                    img.smallWidth = msg.getSmallWidth();
                    img.timestamp = msg.getTimestamp();
                }
                Log.d(TAG, "## getImageList 02 path=" + img.url + ",timestamp=" + img.timestamp);
                imgList.add(img);
            }
        }

        try {
            Log.d(TAG, "getImageList 01");
            MessageInfoUtil.PrintfMsgList(sChatActivity.messageList);
            MessageInfoUtil.PrintfImgList(imgList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imgList;
    }

    private int FindImageIndex(MessageInfo msgInfo, ArrayList<Image> imgList) {
        int index = -1;
        if (msgInfo != null && imgList != null && imgList.size() > 0) {
            for (int i = 0; i < imgList.size(); i++) {
                if (imgList.get(i) == null || imgList.get(i).smallUrl == null || imgList.get(i).smallUrl.length() == 0) {
                    continue;
                }
                index = index + 1;

                if (imgList.get(i).smallUrl.equals(msgInfo.getSmallUrl()) || imgList.get(i).smallUrl.equals("file://" + msgInfo.getSmallUrl())) {
                    Log.d(TAG, "FindImageIndex s=" + msgInfo.getSmallUrl() + ", l=" + imgList.get(i).url + ",index=" + index);
                    return index;
                }
            }
        }

        return index;
    }


    public void setSelectMessage(MessageInfo message) {
        selectedMessage = message;
    }

    /**
     * Shows the option dialog for selectedMessage. Plain text that is not a big emotion gets copy
     * and delete; everything else gets delete only. Delete removes the stored talk and the first
     * row whose talkId is the same String object (==).
     */
    public void showItemOpt(View v, final int x, final int y, final int gravity) {
        if (itemOpt.isShowing()) {
            itemOpt.dismiss();
        }
        if (selectedMessage == null) {
            return;
        }

        String resName = "R.layout.sdo_window_msg_option";
        if (selectedMessage.getMsgType() != 1 || EmotionInfoContainer.IsBigEmotion(selectedMessage.getMessage())) {
            resName = "R.layout.sdo_window_msg_option_onlydelete";
        }
        Log.d(TAG, "3 id=" + ResourceHelper.getId(this, resName) + ", type=" + selectedMessage.getMsgType());
        OptionDialog.build(this, ResourceHelper.getId(this, resName))
                .onClickListener(ResourceHelper.getId(this, "R.id.sdo_msg_copy"),
                        new OnClickListener() {
                            public void onClick(View btn) {
                                L.d(TAG, "onClick msg copy begin");
                                if (selectedMessage == null) {
                                    return;
                                }
                                L.d(TAG, "msg copy msg=" + selectedMessage.getMessage() + ", msgtype=" + selectedMessage.getMsgType());
                                if (selectedMessage.getMsgType() == 1) {
                                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                    // The message text goes through the input field's encodeString
                                    // before it reaches the clipboard.
                                    String copyStr = editMessage.encodeString(selectedMessage.getMessage());
                                    Log.d(TAG, "showItemOpt copyStr=" + copyStr);
                                    clipboard.setText(copyStr);
                                }
                            }
                        }
                )
                .onClickListener(ResourceHelper.getId(this, "R.id.sdo_msg_delete"),
                        new OnClickListener() {
                            public void onClick(View btn) {
                                L.d(TAG, "onClick msg delete begin");
                                if (selectedMessage == null) {
                                    return;
                                }
                                L.d(TAG, "msg delete msg=" + selectedMessage.getMessage() + ", msgtype=" + selectedMessage.getMsgType());
                                Chat.deleteTalk(ChatActivity.sChatActivity, null, selectedMessage.getTalkId());
                                for (int i = 0; i <messageList.size(); i++) {
                                    if (selectedMessage.getTalkId() == messageList.get(i).getTalkId()) {
                                        L.d(TAG, "find msg delete msg=" + selectedMessage.getMessage());
                                        messageList.remove(i);
                                        messageAdapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        }
                ).show();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that reaches the activity closes the option popup.
        if (itemOpt != null && itemOpt.isShowing()) {
            itemOpt.dismiss();
        }
        return super.onTouchEvent(event);
    }

    /**
     * Puts the record button back to its idle label, colour and background;
     * onStartRecordVoiceMessage sets the pressed look.
     */
    public void onFinishSendVoiceMessage() {
        voiceRecord.setText(ResourceHelper.getId(this, "R.string.sdo_chatfooter_presstorcd"));
        ColorStateList colorState = this.getResources().getColorStateList(ResourceHelper.getId(this, "R.color.sdo_txt12_black30_2"));
        voiceRecord.setTextColor(colorState);
        voiceRecord.setBackgroundResource(ResourceHelper.getId(this, "R.drawable.sdo_footer_chat_voice_btn_nor"));
    }

    void onSettingsClick() {
    }

    void onRoomSettingResult(int type, Intent data) {
    }

    public void onStartRecordVoiceMessage() {
        voiceRecord.setText(ResourceHelper.getId(this, "R.string.sdo_chatfooter_releasetorcd"));
        ColorStateList colorState = this.getResources().getColorStateList(ResourceHelper.getId(this, "R.color.sdo_txt13_white34"));
        voiceRecord.setTextColor(colorState);
        voiceRecord.setBackgroundResource(ResourceHelper.getId(this, "R.drawable.sdo_footer_chat_voice_btn_pressed"));
    }

    /**
     * Gives about one second of delay before the pull-down handler runs. The posted string is
     * never read by the handler.
     */
    private void getNewString(final Handler handler) {
        Thread th = new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (Exception e) {
                    Thread.interrupted();
                    e.printStackTrace();
                }
                String s = "New Text " + System.currentTimeMillis();
                handler.obtainMessage(0, s).sendToTarget();
            }
        });
        th.start();
    }

    @Override
    public void finish() {
        // While a voice send is marked in progress, closing waits: a retry is handed to
        // ThreadUtil.runOnUiThread with 1000 as its second argument. The retry clears the flag, so
        // its own finish() reaches super.finish().
        if (isVoiceSending) {
            ThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isVoiceSending = false;
                    ChatActivity.this.finish();
                }
            }, 1000);
        } else {
            super.finish();
        }
    }

    /**
     * Returns true for every position.
     */
    boolean needShowTimestamp(List<MessageInfo> messageList, int position) {
        return true;
    }

    /**
     * Counts the parts the input splits into on '#'; more than 12 parts returns false. Example:
     * "#a#b" splits into "", "a" and "b", which is 3 parts. Java's split drops trailing empty
     * parts, so "a#" counts as 1.
     */
    public boolean checkEmotionMax() {
        String text = editMessage.getText().toString();
        String[] array = text.split("#");
        if (array.length > 12) {
            return false;
        } else {
            return true;
        }
    }
}
