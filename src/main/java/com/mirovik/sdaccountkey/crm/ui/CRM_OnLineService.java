/*
 * Runs the customer-support chat screen: a message list, a text box with two emoji pages, a
 * question panel, and camera or album image sending. Before a human session is online, typed text
 * is saved locally and sent as a search question, and onResume loads top questions for the current
 * category. Once online, text and clipped images go through CrmMessageSender while a background
 * CRM_OnLine_Service runs, and the nested receiver turns that service's broadcasts into system
 * messages. Every shown message is a JSON string in messages; the list is rebuilt from MessageDao
 * on each onResume and redrawn by refreshMessages. The online and queued flags are shared with the
 * receiver and mirrored in the GlobalSettings keys crm_online and crm_os_istalk.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.a.a_2;
import com.a.b.c;
import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.util.log.AppLogger;
import com.mirovik.sdaccountkey.database.MessageDao;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.crm.adapter.CrmMessageAdapter;
import com.mirovik.sdaccountkey.crm.adapter.ViewPagerAdapter;
import com.mirovik.sdaccountkey.crm.callback.MessageCallbackBase;
import com.mirovik.sdaccountkey.crm.message.CrmMessageSender;
import com.mirovik.sdaccountkey.crm.model.OrderInfo;
import com.mirovik.sdaccountkey.crm.service.CRM_OnLine_Service;
import com.mirovik.sdaccountkey.crm.widget.MessageListView;
import com.mirovik.sdaccountkey.crm.widget.MsgEditText;
import com.mirovik.sdaccountkey.ui.ApiRequester;
import com.mirovik.sdaccountkey.ui.TXZClipPictureActivity;
import com.quararex.whq.android.util.StringUtil;
import com.quararex.whq.android.util.cache.MemoryCache;
import com.quararex.woa.android.OpenAPI;

import java.io.File;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

public class CRM_OnLineService extends BaseActivity {
	MessageListView messageList;
	MsgEditText inputEdit;
	Button endButton;
	ImageView onlineIcon;
	ViewPager viewPager;
	LinearLayout questionLayout;
	Button toggleButton;
	RelativeLayout emojiLayout;
	int pageIndex;
	private ArrayList pageViews;
	private LinearLayout indicatorLayout;
	/**
	 * One indicator ImageView per emoji page, in page order; selectIndicator recolors them by
	 * index.
	 */
	ArrayList dots;
	/**
	 * An empty value means no chat server is known yet, so send and end request one with a fresh
	 * userToken instead of talking to it.
	 */
	String serviceUrl = GlobalSettings.getString2("crm_os_service", "");
	String userToken = GlobalSettings.getString2("crm_token", "");
	CrmMessageSender chatManager;
	/**
	 * Display strings shared by reference with messageAdapter and the receiver; adding here and
	 * then calling refreshMessages is how any message reaches the screen.
	 */
	ArrayList<String> messages = new ArrayList<String>();
	CrmMessageAdapter messageAdapter;
	/**
	 * Refreshed from crm_current_appid on each click and resume; it may be a comma-separated list,
	 * and requests that take a game id use only the part before the first comma.
	 */
	String appId = "0";
	String phoneNum = GlobalSettings.getString2("ak_main_phonenum", null);
	private Button sendButton,cameraButton,albumButton;
	boolean online = false;
	/**
	 * Set once the queue-position notice has been shown, so the receiver posts it only once per
	 * wait.
	 */
	boolean queued = false;
	IntentFilter filter = new IntentFilter();
	/**
	 * Registered in onResume and after each online send, and unregistered on pause, on end, or by
	 * the receiver itself.
	 */
	CRM_OnLineService$ReceiverMsg receiver = new CRM_OnLineService$ReceiverMsg(this);
	/**
	 * Reference time used by isTimeout. An empty value makes the next call count as a new time gap
	 * and record its time.
	 */
	private String lastMsgTime;
	MessageCallbackBase listener = new OnlineStartTask(this);
	String lastAppId = "-1";
	a_2 requester = new a_2(this);
	boolean firstLoad = true;
	boolean enabled;
	/**
	 * Passed with the question-search request in askQuestion.
	 */
	c searchCallback = new SearchResultCallback(this);
	/**
	 * Passed with the top-ten request that onResume sends while not online.
	 */
	c rankCallback = new TopQuestionsCallback(this);
	/**
	 * Passed to chatManager for text and image sends.
	 */
	c sendCallback = new ReplyCallback(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crm_os);
		
		// Every view lookup here assumes the crm_os layout; a missing id would make the listener
		// calls below throw.
		this.emojiLayout = (RelativeLayout)this.findViewById(R.id.emoji_container);
		this.questionLayout = (LinearLayout)this.findViewById(R.id.question_container);
		this.questionLayout.setVisibility(View.GONE);
		this.messageList = (MessageListView)this.findViewById(R.id.message_list);
		
		this.viewPager = (ViewPager)findViewById(R.id.viewpage);	
		this.sendButton = (Button)findViewById(R.id.send_button);
		this.toggleButton = (Button)findViewById(R.id.toggle_button);
		this.endButton = (Button)findViewById(R.id.but_end);
		this.onlineIcon = (ImageView)this.findViewById(R.id.article_share_unlike);
		
		// 拍照
		cameraButton = (Button)findViewById(R.id.feedback_but_pic);
		// 相册
		albumButton = (Button)findViewById(R.id.feedback_but_album);
		
		cameraButton.setOnClickListener(this);
		albumButton.setOnClickListener(this);
		this.sendButton.setOnClickListener(this);
		this.endButton.setOnClickListener(this);
		this.toggleButton.setOnClickListener(this);
		this.onlineIcon.setOnClickListener(this);
		this.messageList.setOnItemClickListener(new ServiceItemClickListener(this));
		
		this.inputEdit = (MsgEditText)this.findViewById(R.id.input_edit);
		
		// On any focus change the question panel is hidden first, otherwise the emoji panel, so
		// the keyboard and a panel are not both open.
		this.inputEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (questionLayout.getVisibility() == View.VISIBLE) {
					toggleButton.setBackgroundResource(R.drawable.ic_chat_type);
					questionLayout.setVisibility(View.GONE);
				} else if (emojiLayout.getVisibility() == View.VISIBLE) {
					emojiLayout.setVisibility(View.GONE);
					toggleButton.setBackgroundResource(R.drawable.ic_chat_type);
				}
			}
		});
		
		this.inputEdit.setOnTouchListener(new View.OnTouchListener() {
			// Returns false so the text box still handles the touch and shows the keyboard.
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (emojiLayout.getVisibility() == View.VISIBLE) {
					emojiLayout.setVisibility(View.GONE);
				}
				return false;
			}
		});

		this.sendButton.setVisibility(View.VISIBLE);
		this.initTitleOfActionBar("在线客服");
		this.initBackOfActionBar();
		
		this.mBackImageView = (ImageView)findViewById(R.id.back_icon);
		// The emoji pages, indicators and pager are built only when the back icon exists in the
		// layout.
		if (this.mBackImageView != null) {
			this.mBackImageView.setImageResource(R.drawable.ic_action_navigation_arrow_back);
			this.mBackImageView.setVisibility(View.VISIBLE);
			this.mBackImageView.setOnClickListener(new SwitchCategoryListener(this));
			
			this.pageViews = new ArrayList();
			// Two emoji pages of five columns each; the adapter gets page number i+1, so 1 and 2.
			for (int i = 0; i < 2; ++i) {
				GridView view = new GridView(this);	
				
				PagedImageAdapter adapter = new PagedImageAdapter(this, this, i + 1);
				view.setAdapter(adapter);
				view.setNumColumns(5);
				view.setBackgroundColor(Color.TRANSPARENT);
				view.setHorizontalSpacing(1);
				view.setVerticalSpacing(1);
				view.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
				view.setCacheColorHint(Color.TRANSPARENT);
				view.setPadding(5, 0, 5, 0);
				view.setSelector(new ColorDrawable(Color.TRANSPARENT));
				view.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
				view.setGravity(Gravity.CENTER);
				
				view.setOnItemClickListener(new EmojiKeyClickListener(this, adapter));
				
				this.pageViews.add(view);
			}
			
			// Must run before the pager is set up, since the page-change listener recolors dots by
			// page index.
			initIndicators();
			
			viewPager.setAdapter(new ViewPagerAdapter(pageViews));
			viewPager.setCurrentItem(0);
			pageIndex = 0;
			
			viewPager.setOnPageChangeListener(new PageChangeListener(this));
			
		}		
		
		OpenAPI.init(this);
	}
	
	/**
	 * Adds one 8 by 8 dot with 10 left and right margin per emoji page and colors the first one
	 * red to match page 0.
	 */
	private void initIndicators(){
		indicatorLayout = (LinearLayout)findViewById(R.id.page_indicators);
		dots = new ArrayList();
		View layout = new View(this);
		layout.setBackgroundColor(Color.TRANSPARENT);
		for (int i = 0; i < 2; i++) {
			ImageView view = null;
			ImageView imgIn = new ImageView(this);
			imgIn.setBackgroundResource(R.drawable.ic_indicator_white);
            LayoutParams localLayoutParams = new LayoutParams(new ViewGroup.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT));
            
            localLayoutParams.leftMargin = 10;
            localLayoutParams.rightMargin = 10;
            localLayoutParams.width = 8;
            localLayoutParams.height = 8;
            view = imgIn;
            indicatorLayout.addView(view, localLayoutParams);
            if (i == 0) {
            	view.setBackgroundResource(R.drawable.ic_indicator_red);
            }
            dots.add(view);				
		}
		View layout2 = new View(this);
		layout2.setBackgroundColor(Color.TRANSPARENT);
	}	
	
	/**
	 * Reports a satisfaction value of "-1" with a yyyyMMddHHmmss timestamp for the session guid
	 * kept in MemoryCache. Any exception, including one while building the URL, is swallowed and
	 * nothing is sent.
	 */
	final void submitSatisfaction() {
		try {
			SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyyMMddHHmmss");
			
			String url = String.format("http://www115.help.example/userlog/modsatis/?guid=%s&satisfacion=%s&reason=&adjudgetime=%s", MemoryCache.get("UserLogGuid").toString(), "-1", dateFormat2.format(new Date())).trim();
			ApiRequester requester = new ApiRequester(CRM_OnLineService.this);
			requester.requestJson(url, new JudgeAnswerCallback(this));
		} catch (Exception ex) {
			
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult requestCode["+requestCode+"] resultCode["+resultCode+"]");
		
		if (resultCode != BaseActivity.RESULT_OK)
			return;
		
		PhotoHandler photoHandler;
		
		switch (requestCode) {
		
		// Camera result (request 0 from the photo button); the photo is handled on a
		// StorageCheckThread instead of the UI thread.
		case 0:
			Log.d(TAG, "CAMERA_REQUEST_CODE , hasSDcard = " + AppHelper.hasSdCard());
			photoHandler = new PhotoHandler(this);
			Thread t = new StorageCheckThread(this, photoHandler);
			t.start();
			
			break;

		// Album result (request 1): the picked image goes to the clip screen, whose result returns
		// as 998.
		case 1:
			if (data != null) {
				this.startClipPicture(data.getData());
				break;
			}
			return;
		// Clipped image: shown at once as a type "3" user message, then sent with the "&#&IMG&#&"
		// marker removed; a failed send is only printed.
		case 998:{		
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			
			String buffer = String.format("{\"type\":\"3\",\"title\":\"%s\",\"isshow\":\"" + (isTimeout(dateFormat.format(new Date()))?"0":"1") +"\",\"date\":\"" + dateFormat.format(new Date()) +"\"}", data.getStringExtra("msg"));
			messages.add(buffer);
			refreshMessages();
					
			try {
				chatManager.sendImageMessage(this.appId, this.phoneNum,data.getStringExtra("msg").replace("&#&IMG&#&", ""), this.sendCallback, this.serviceUrl, this.userToken);					
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		default:
			break;
			
		}

		super.onActivityResult(requestCode, resultCode, data);
	}	
	
	@Override
	public void onClick(View v) {
		// appId and phoneNum are re-read on every click, so a category change made elsewhere
		// applies to the next request.
		appId = GlobalSettings.getString2("crm_current_appid", appId);
		phoneNum = GlobalSettings.getString2("ak_main_phonenum", null);
		
		if (chatManager == null) {
			chatManager = new CrmMessageSender(this);
		}
		
		switch (v.getId()) {
		case R.id.send_button:
			if (!chkNetworkValid()) {		    	
			    return;
		    }
			
			// Texts of 200 or more characters are rejected, so at most 199 go through.
			if(this.inputEdit.getText().length()>= 200){
				Toast.makeText(this, "限制输入内容在200字以内", Toast.LENGTH_LONG).show();
				break;
			}

			if (!this.inputEdit.getText().toString().trim().equals("")) {
				if (online) {			
					// Online but no agent connected yet: the text is refused and the user is told
					// to wait in the queue.
					if (GlobalSettings.getBoolean2("crm_os_istalk",  false) == false) {						
						queued = false;
						Toast.makeText(this, "小秘书正在为您排队，请在接通人工客服后发言。", Toast.LENGTH_LONG).show();
						break;
					}
					
					this.emojiLayout.setVisibility(View.GONE);
					this.questionLayout.setVisibility(View.GONE);
					this.toggleButton.setBackgroundResource(R.drawable.ic_chat_type);
					
					queued = false;
					try {
						// Without a server URL, the talk flag is dropped and a new token is used
						// to ask for one. For appId "12,34" the game is "12"; since indexOf must
						// be above 0, a leading comma keeps the whole string.
						if (!"".equals(serviceUrl)) {
							chatManager.sendMessage(this.appId, this.phoneNum, this.inputEdit.getText().toString().trim(), this.sendCallback, this.serviceUrl, this.userToken);
						} else {
							CrmMessageSender.talkEnabled = false;
							GlobalSettings.putBoolean("crm_os_istalk", false);
							Log.d("OS对话关闭", "OS对话关闭1");
							userToken = UUID.randomUUID().toString();
							String gm = appId;
							if(gm.indexOf(",") > 0){
								gm = gm.substring(0, gm.indexOf(","));
							}
							String url = "http://os.example/sendapi.ashx?cmd=36864&usertoken=" + this.userToken + "&game=" + gm + "&msgtype=1";
							ApiRequester requester = new ApiRequester(CRM_OnLineService.this);
							requester.requestJson(url, new ServiceConfigCallback(CRM_OnLineService.this));
						}
						// The background service gets the current url and token and is started on
						// every online send, then the receiver is registered for its broadcasts.
						Intent intent = new Intent();
						intent.setClass(AkApplication.getInstance(), CRM_OnLine_Service.class);
						intent.putExtra("url", serviceUrl);
						intent.putExtra("Token", userToken);
						startService(intent);					


						filter.addAction("com.mirovik.sdaccountkey.crm.broadcast.action.OS_MSG");					
						registerReceiver(receiver , filter);  
						
						
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					
					SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					
					// JSONObject.quote escapes the user's text and supplies its own quotes, which
					// is why %s has no quotes around it here.
					String buffer = String.format("{\"type\":\"3\",\"title\":%s,\"isshow\":\"" + (isTimeout(dateFormat.format(new Date()))?"0":"1") +"\",\"date\":\"" + dateFormat.format(new Date()) +"\"}", JSONObject.quote(this.inputEdit.getText().toString()));
					messages.add(buffer);
					refreshMessages();
					
					this.inputEdit.setText("");
				} else {
					// Not online: the text is shown, saved locally as type "3" and sent as a
					// search question for the current category.
					AppLogger.logEvent("彩虹帮助用户主动输入搜索量");
					
					SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					
					String buffer = String.format("{\"type\":\"3\",\"title\":%s,\"isshow\":\"" + (isTimeout(dateFormat.format(new Date()))?"0":"1") +"\",\"date\":\"" + dateFormat.format(new Date()) +"\"}", JSONObject.quote(this.inputEdit.getText().toString()));
					messages.add(buffer);
					refreshMessages();
					
					MessageDao.saveMessage(GlobalSettings.getString2("crm_current_appid", "0"), this.inputEdit.getText().toString().trim(), "3", "", "", dateFormat.format(new Date()));					
					
					this.askQuestion(this.appId,  this.inputEdit.getText().toString().trim());
					
					this.inputEdit.setText("");
					
				}	
			      
				this.messageList.setSelection(this.messageAdapter.getCount());
			} else {
				Toast.makeText(this, "请输入问题内容。", Toast.LENGTH_LONG).show();
			}
			
			break;
			
		// Ends the session on the client first (flags, end notice, saved copy, hidden controls),
		// then tells the server or, without a URL, requests a fresh one.
		case R.id.but_end:
			this.emojiLayout.setVisibility(View.GONE);
			this.questionLayout.setVisibility(View.GONE);
			this.toggleButton.setBackgroundResource(R.drawable.ic_chat_type);
			AppLogger.logEvent("OS结束按钮");
			
			CrmMessageSender.talkEnabled = false;
			
			online = false;
			queued = false;
			
			GlobalSettings.putBoolean("crm_online", false);
			
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			
			String buffer = String.format("{\"type\":\"4\",\"title\":\"%s\",\"isshow\":\"" + (isTimeout(dateFormat.format(new Date()))?"0":"1") +"\",\"date\":\"" + dateFormat.format(new Date()) +"\"}", "本次客服对话已经结束，您可以继续搜索您关注的问题");
			MessageDao.saveMessage(GlobalSettings.getString2("crm_current_appid", "0"), "本次客服对话已经结束，您可以继续您关注的问题", "4", "", "", dateFormat.format(new Date()));
			CrmMessageSender.talkEnabled = false;
			GlobalSettings.putBoolean("crm_os_istalk", false);
			Log.d("OS对话关闭", "OS对话关闭2");
			messages.add(buffer);
			refreshMessages();
			
			this.endButton.setVisibility(View.GONE);
			this.toggleButton.setVisibility(View.GONE);
			this.onlineIcon.setVisibility(View.GONE);
			this.mBackImageView.setVisibility(View.VISIBLE);
			
			if (!"".equals(serviceUrl)) {
				chatManager.sendSessionEndNotice(this.appId, this.serviceUrl, this.userToken);
			} else {
				CrmMessageSender.talkEnabled = false;
				GlobalSettings.putBoolean("crm_os_istalk", false);
				Log.d("OS对话关闭", "OS对话关闭3");
				userToken = UUID.randomUUID().toString();
				String gm = appId;
				if(gm.indexOf(",") > 0){
					gm = gm.substring(0, gm.indexOf(","));
				}
				String url = "http://os.example/sendapi.ashx?cmd=36864&usertoken=" + this.userToken + "&game=" + gm + "&msgtype=1";
				ApiRequester requester = new ApiRequester(CRM_OnLineService.this);
				requester.requestJson(url, new ServiceUrlCallback2(CRM_OnLineService.this));
			}

			this.messageList.setSelection(this.messageAdapter.getCount());
			
			Intent intentT = new Intent();
			intentT.setClass(AkApplication.getInstance(), CRM_OnLine_Service.class);
			this.stopService(intentT);
            // unregisterReceiver throws if the receiver is not registered, for example after a
            // pause or after the receiver's own teardown; that case is ignored.
            try{
			    this.unregisterReceiver(this.receiver);
            } catch (Exception ex) {
                //避免未发现异常信息
            }
			
			break;
		// The online icon toggles the question panel, but only while an agent is connected.
		case R.id.article_share_unlike:
			if (!chkNetworkValid()) {		    	
			    return;
		    }
			
			if (GlobalSettings.getBoolean2("crm_os_istalk",  false) == false) {						
				queued = false;
				Toast.makeText(this, "小秘书正在为您排队，请在接通人工客服后发言。", Toast.LENGTH_SHORT).show();
				break;
			}
			
			if (this.questionLayout.getVisibility() == View.GONE) {				
				this.toggleButton.setBackgroundResource(R.drawable.ic_chat_type);
				InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				if (this.getCurrentFocus() != null) imm.hideSoftInputFromWindow(this.getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				
				this.emojiLayout.setVisibility(View.GONE);
				this.questionLayout.setVisibility(View.VISIBLE);
			} else {
				this.toggleButton.setBackgroundResource(R.drawable.ic_chat_type);
				this.questionLayout.setVisibility(View.GONE);
			}
			
			break;
		// Toggles between the emoji panel and the keyboard; the button shows the keyboard icon
		// while the emoji panel is open.
		case R.id.toggle_button:
			this.questionLayout.setVisibility(View.GONE);
			if (this.emojiLayout.getVisibility() == View.GONE) {
				this.toggleButton.setBackgroundResource(R.drawable.ic_chat_keyboard);
				
				InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				if (this.getCurrentFocus() != null) imm.hideSoftInputFromWindow(this.getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				
				this.emojiLayout.setVisibility(View.VISIBLE);
			} else {
				this.toggleButton.setBackgroundResource(R.drawable.ic_chat_type);
				InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				if (this.getCurrentFocus() != null) imm.showSoftInputFromInputMethod(this.getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				
				imm.toggleSoftInput(InputMethodManager.RESULT_UNCHANGED_SHOWN, InputMethodManager.HIDE_NOT_ALWAYS);
				
				this.emojiLayout.setVisibility(View.GONE);
			}
			
			break;
		case R.id.feedback_but_pic:			
			Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
			// The camera writes to faceImage.jpg on external storage only when an SD card is
			// present; otherwise no output file is given.
			if (AppHelper.hasSdCard()) {
				File file = new File(android.os.Environment.getExternalStorageDirectory(), "/faceImage.jpg");
				Uri uri = Uri.fromFile(file);
				intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
			}
			
			this.startActivityForResult(intent, 0);
			break;
		case R.id.feedback_but_album:
			Intent pickIntent = new Intent();
			pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,"image/*");
			pickIntent.setAction(Intent.ACTION_PICK);
			this.startActivityForResult(pickIntent,1); 
			break;
		}
	}
	
	/**
	 * Opens the clip screen marked with source "OS"; onActivityResult handles its 998 result.
	 */
	public final void startClipPicture(Uri sourceUri) { 
		Intent intent = new Intent(this, TXZClipPictureActivity.class);
		intent.putExtra("ClipPicture", sourceUri);
        intent.putExtra("src", "OS");  
        startActivityForResult(intent, 998);
    }  


	/**
	 * The question and the log JSON are URL-encoded, but gm is inserted as given; userid falls
	 * back to "--" when no phone number is stored.
	 */
	public final void askQuestion(String gm, String question){	    	
		
		final String query = "{\"userip\":\"\",\"gamesrc\":\"Ghome\",\"userid\":\"" + GlobalSettings.getString2("ak_main_phonenum", "--") + "\"}";
		
		Log.i("ok", String.format("http://brand-new-search.example/ask?question=%s&gm=%s&log=%s", URLEncoder.encode(question), gm, URLEncoder.encode(query)).trim());
		this.requester.a(String.format("http://brand-new-search.example/ask?question=%s&gm=%s&log=%s", URLEncoder.encode(question), gm, URLEncoder.encode(query)).trim(),JSONObject.class, this.searchCallback);
	
	}

	@Override
	protected void onPause() {
		super.onPause();
		
		// Records the category in use at the time of the pause.
		lastAppId = GlobalSettings.getString2("crm_current_appid", "0");
		
		// Unregisters only when online, because the receiver is registered only in that state; a
		// failure is ignored.
		if (online) {
			try {
			    this.unregisterReceiver(this.receiver);
			} catch (Exception ex) {
			    
			}
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		try {
			// The receiver is registered before online is read back from the same setting below.
			if(GlobalSettings.getBoolean2("crm_online", false)){
				filter.addAction("com.mirovik.sdaccountkey.crm.broadcast.action.OS_MSG");						
				this.registerReceiver(this.receiver , filter);
			}

			CRM_OnLine_Service.resetMessageCount();
			CRM_OnLine_Service.notificationManager.cancelAll();
		} catch (Exception ex) {
			
		}
		
		online = GlobalSettings.getBoolean2("crm_online", false);
		
		// The default "-1" marks a category that was never chosen: appId falls back to "0" and the
		// user is asked whether to switch.
		appId = GlobalSettings.getString2("crm_current_appid", "-1");
		if (appId.equals("-1")) {
			appId = "0";
			
			this.showSimpleContentDialog("分类选择提示", "您当前所在的分类是【示例安全、注册、充值】，请问是否需要切换游戏分类？", "切换分类", "继续使用", new OsSwitchListener(this), new OsContinueListener(this));
			
		} else {
			appId = GlobalSettings.getString2("crm_current_appid", appId);
		}
		
		// Offline: the session controls are hidden and the top ten questions for the game id (the
		// part before any comma) are requested.
		if (!online) {
			
			this.endButton.setVisibility(View.GONE);
			this.toggleButton.setVisibility(View.GONE);
			this.onlineIcon.setVisibility(View.GONE);
			this.questionLayout.setVisibility(View.GONE);
			this.mBackImageView.setVisibility(View.VISIBLE);		
			
			if(appId.indexOf(",") > 0){
				requester.a(String.format("http://api.help.example/Search/SearchHelper.ashx?method=rainbow.searchtop10&gm=%s&ck=%s", appId.split(",")[0], "").trim(),JSONObject.class, this.rankCallback);
			} else {
				requester.a(String.format("http://api.help.example/Search/SearchHelper.ashx?method=rainbow.searchtop10&gm=%s&ck=%s", appId, "").trim(),JSONObject.class, this.rankCallback);
			}
					
		} else {
			this.endButton.setVisibility(View.VISIBLE);
			this.toggleButton.setVisibility(View.VISIBLE);
			this.onlineIcon.setVisibility(View.VISIBLE);
			this.mBackImageView.setVisibility(View.GONE);
		}

		// Rebuilds the list from stored rows: orderId is the type, orderAmount the quoted title,
		// and orderRemark the date and the source of isshow. orderStatus and orderDesc are
		// inserted raw inside the about and img arrays, so they must already be JSON array
		// contents.
		List<OrderInfo> orders = (List<OrderInfo>) MessageDao.loadMessages("asc");
		messages.clear();
		
		Iterator<OrderInfo> iterator = orders.iterator();
		
		String msg = "";
		OrderInfo info = null;
		
		while (iterator.hasNext()) {
			info = iterator.next();
			msg = "{\"type\":\"" + info.getOrderId() + "\",\"title\":" + JSONObject.quote(info.getOrderAmount()) + ",\"isshow\":\"" + (isTimeout(info.getOrderRemark())?"0":"1") +"\",\"date\":\"" + info.getOrderRemark() +"\",\"about\":[" + info.getOrderStatus() + "],\"img\":[" + info.getOrderDesc() +"]}";
			messages.add(msg);
		}
		
		// A new adapter is made on each resume; refreshMessages and the receiver rely on it
		// existing.
		this.messageAdapter = new CrmMessageAdapter(this, messages, this.listener);
		this.messageList.setAdapter(this.messageAdapter);
		this.messageList.setSelection(this.messageAdapter.getCount());
		// Posted so the final scroll runs after the list has been laid out.
		this.messageList.post(new ScrollToBottomTask(this));		
		
		// Cleared after the rebuild so the first new message is treated as starting a new time
		// gap.
		lastMsgTime = "";
	}
	
	/**
	 * Needs the adapter from onResume; resetting it and selecting the last index keeps the newest
	 * message in view.
	 */
	final void refreshMessages(){
		
		this.messageAdapter.notifyDataSetChanged();
		
		this.messageList.setAdapter(this.messageAdapter);
		this.messageList.setSelection(this.messageAdapter.getCount());
			
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		Log.i("list", "11111");
		InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		
		// Returns true only when a view had focus and the keyboard was actually hidden.
		boolean hidden = this.getCurrentFocus() != null && imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
	    return hidden;
	}
	
	/**
	 * Colors the dot at index red and all others white; an index outside 0 to 1 leaves every dot
	 * white.
	 */
	public final void selectIndicator(int index){
		Log.i("index", index + "");
		for(int i = 0; i < this.dots.size(); i ++){
			if (index == i) {				
				((ImageView)this.dots.get(i)).setBackgroundResource(R.drawable.ic_indicator_red);
				Log.i("point", i + "");
			} else {
				((ImageView)this.dots.get(i)).setBackgroundResource(R.drawable.ic_indicator_white);
				Log.i("pointsb", i + "");
			}
		}
	}
	
	/**
	 *  距上一条显示时间的消息超过5分钟时返回 true，并记下该时间
	 */
	final boolean isTimeout(String nowTime){

		// Worked example: with lastMsgTime "10:00:00", a call at "10:05:59" gives 359000 ms, and
		// 359000/60000 = 5 is not above 5, so false. At "10:06:00" the result is 6, so true, and
		// "10:06:00" becomes the new reference.
		boolean re = true;
		
		if(StringUtil.isEmpty(lastMsgTime)){
			lastMsgTime = nowTime;
			re = true;
		} else {
			
			long nd = 1000 * 24 * 60 * 60;// 一天的毫秒数
			long nh = 1000 * 60 * 60;// 一小时的毫秒数
			long nm = 1000 * 60;// 一分钟的毫秒数
			
			Date d1 = null;
			Date d2 = null;
			
			SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			try {
				d1 = sd.parse(lastMsgTime);
				d2 = sd.parse(nowTime);		
			} catch (ParseException e) {
				e.printStackTrace();
			}
			
			// 获得两个时间的毫秒时间差异
			long diff = d2.getTime() - d1.getTime();	
			
			long day = diff / nd;// 计算差多少天
			long hour = diff / nh - day * 24;// 计算差多少小时
			long min = diff / nm - day * 24 * 60 - hour * 60;// 计算差多少分钟			
			if (diff / nm > 5) {
				lastMsgTime = nowTime;
				re = true;
			} else {
				re = false;
			}
		}
		
		return re;
	}
	
	/**
	 *  隐藏键盘
	 */
	public final void hideKeyboard(){
		InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		// Does nothing when no view has focus.
		if (this.getCurrentFocus() != null) imm.hideSoftInputFromWindow(this.getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

	}
}
