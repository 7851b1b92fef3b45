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

public class ChatActivity extends BaseActivity implements View.OnClickListener, TalkReceiver {

	static final String TAG = "ChatActivity";
	private static final String LOG_TAG = "AudioPlayTest";

	public static final int CHAT_IN_ROOM = 10;
	public static final int CHAT_IN_USER = 11;
	public static final int MSG_ON_DESDROY = 20;

	public static ChatActivity sChatActivity = null;
	public static ChatActivity sLobbyChatActivity = null;
	public static ChatActivity sPrivateChatActivity = null;
	private static boolean ifShowSiliao;
	public static boolean isOnlyDownload = false;
	private static Handler messageHandler;

	private static Handler gsonMsgHanler;

	
	ListView listMessage;
	Button sendMsgBtn;
	SpannableEditText editMessage;
	ArrayList<MessageInfo> messageList;
	MessageInfoAdapter messageAdapter;
	ImageButton btnAttach;
	ImageView imgClear;
	GifView playingGif;

	final int ROOM_SETTING_REQUEST_CODE = 10;

	int userIconW = 0;
	int userIconH = 0;
	int old_userIconH = 50;
	
	boolean needRefresh = false;

	int chatKind;
	ChatRoomInfo roomInfo;
	private HashMap<String, CSInfo> _csInfoMap;
	private MediaRecorderUtil mediaRecorderOpt;
	
	Button voiceRecord;
	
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
	float yRecorder;


	static Bundle headViewClickBundle;
	static Handler headViewClickHandler;
	static boolean ifHeadViewClickClose;

	private ImageUploadUtil imageUploadOpt;
	String userPhotoUrl;
	String userIconUrl;
	String userInfo;
	String _nickName;

	private McTitleBar _titleBar;
	
	private Timer _timer = null;

	private TopicInfo _topicInfo;

	private int imageIndex = 0;
	private int isFirstmltMssage = 0;
	private int ifFirstShowChatList = 0;
	
	private int _isVocieAutoDownload = 1;
	
	boolean ifClosed = false;
	private MessageInfo selectedMessage;

	private boolean _isChattingModeBtn = true;
	
 	
	private ArrayList<MessageInfo> _voiceDownloadList;

	private boolean _isEmotionBtnPressed = false;
	private boolean _isAttachBtnPressed = false;

	private final int TEST_TIMER_CHECK = 100;

	private boolean _isCsUser = false;
	private String _curCsUsername = "";

	private boolean isVoiceSending = false;
	
	// Periodic check: hides the function panel once the layout has settled
	private Handler _handler = new Handler() {
	    @Override
	    public void handleMessage(Message msg) {
			if(msg.what==TEST_TIMER_CHECK )
			{
				// Every global layout pass resets check_count to 0, so the panel is only hidden
				// after max_check_val (3) timer ticks, about 900 ms, with no layout change in
				// between.
				check_count++;
				if(check_count<max_check_val){
					return;
				}
				if (ChatActivity.sChatActivity != null) {
					if(oldRootViewVisibleHeight <=0 ){
						return ;
					}
					// The panel is hidden only when the visible height has shrunk by 0 to 199 px
					// from the stored old height, the function panel is showing, and both the
					// emotion and attach panels are gone.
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
						
						// The current height becomes the new baseline, so the same layout state
						// does not hide the panel again on later ticks.
						oldRootViewVisibleHeight = rootViewVisibleHeight;
					}
				}
	    	}
 	    }
	};
	
	private PopupWindow itemOpt;
 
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
						
						 
						// The first layout pass only seeds the baseline height, so there is
						// nothing to compare against yet.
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
						// A shrink of more than 200 px is taken as the keyboard opening. Smaller
						// changes in either direction leave rootViewVisibleHeight untouched.
						if (heightDiff > 200) {
							// A measured keyboard below MinKeyBoardHeight is raised to it. For
							// example, a visible height dropping from 1800 to 1550 gives 250,
							// which becomes 290.
							if (heightDiff > 0 && heightDiff < MinKeyBoardHeight) {
								heightDiff = MinKeyBoardHeight;
							}
							if (heightDiff != keyBoardHeight) {
								keyBoardHeight = heightDiff;
								// KEYBOARD SHOWED, CHANGE panel height:
								ViewGroup.LayoutParams lp = fn_panel.getLayoutParams();
								// The panel's own layout height is kept only once, so later
								// keyboard resizes do not overwrite it.
								if (defaultPanelHeight == 0)
									defaultPanelHeight = lp.height;
								// The function panel takes the keyboard's height so switching
								// between keyboard and panel does not move the message list.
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
				
		// TimerTask runs on the timer's background thread, so it only posts a message and the view
		// work happens in _handler.
		TimerTask task = new TimerTask() 
		{
			@Override
			public void run() {
				Message message = new Message();
				message.what = TEST_TIMER_CHECK;
				_handler.sendMessage(message);	
			}
		};
		
		// Any earlier timer is cancelled first so that only one task posts check messages.
		// Timer(true) makes the thread a daemon.
		Timer timer = _timer;
		if(timer!=null){
			timer.cancel();
		}
		_timer=new Timer(true);
		_timer.schedule(task, 300L, 300L);
	}
	
	/**
	 * Lower bound in pixels for a detected keyboard height.
	 */
	private int MinKeyBoardHeight = 290;
	
	private int defaultPanelHeight;
	private int keyBoardHeight;
	private int rootViewVisibleHeight;
	private int oldRootViewVisibleHeight;
	View _rootView = null;
	
	private int max_check_val = 3;
	private int check_count = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MediaUtils.initDir(getApplicationContext());

		String userName = getIntent().getStringExtra("userName");
		// The session is prepared with the userName extra before any UI is built.
		Chat.preTalk(getApplicationContext(), null, userName, "", "");

		L.setLevel(3);

		// Android requires window features to be requested before setContentView, or it throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		isFirstmltMssage = 0;
		_topicInfo = new TopicInfo();

		TopicInfo.isSend = false;

		// getMemoryClass reports the app's heap limit in megabytes, which is passed in to size the
		// image download task.
		ImageDownloadTask.init(((ActivityManager) getSystemService(ACTIVITY_SERVICE))
				.getMemoryClass(), this);
		setContentView(ResourceHelper
				.getId(this, "R.layout.sdo_activity_chat"));

		// Hardware volume keys adjust the music stream while this activity is in front.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

		initialUI();

		// Keyboard tracking starts last, after the content view and the UI are in place, because
		// its listeners read fn_panel and the other panels.
		initKeyboard();
	}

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
	 * These values are static, so they are shared by every ChatActivity instance and the last
	 * caller wins.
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
	 * Only one GIF animates at a time. The previous one goes back to its cover image. The view
	 * must not be null.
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
		super.onCreate(savedInstanceState, persistentState);
		isFirstmltMssage = 0;
	}

	public CharSequence getEidtMessageTxt() {
		// This returns an empty string until the edit box exists.
		if (editMessage != null) {
			return editMessage.getTextEx();
		}
		return "";
	}

}
