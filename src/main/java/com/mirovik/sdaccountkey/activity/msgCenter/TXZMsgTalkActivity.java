/*
 * Drives a one-to-one chat screen with the user passed in the intent extra. onCreate builds the
 * local user from GlobalSettings, registers the new-message receiver, and sets up the
 * pull-to-refresh list with a footer. It then starts the first load through loadMessages, whose
 * results reach MessageHandler. sendContent checks the input, escapes it, and appends a local
 * outgoing item to the list at once. Only after that is the text pushed to the server with a
 * SendMessageCallback. targetUser, myUser, dataLoaded and loadHandler are static, so they are
 * shared by every instance of this screen.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseInputRichTextActivity;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.data.contact.ConversationItem;
import com.mirovik.sdaccountkey.data.contact.PartyInfo;
import com.mirovik.sdaccountkey.database.TalkListDao;
import com.mirovik.sdaccountkey.api.account.MsgCenterApi;
import com.mirovik.sdaccountkey.push.handler.MsgCenterNotifyTask;
import com.quararex.whq.android.util.cache.MemoryCache;
import com.mirovik.sdaccountkey.gask.util.GaskNavigator;
import com.mirovik.sdaccountkey.gask.util.StringUtils;
import com.mirovik.sdaccountkey.util.view.PullToRefreshListView;
import com.quararex.whq.android.util.TextUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

public class TXZMsgTalkActivity extends BaseInputRichTextActivity {

protected static final String logTag = TXZMsgTalkActivity.class.getSimpleName();
	
	private String inputText;
	
	PullToRefreshListView listView;
	private ImageView backButton;

	View footerView;
	TextView footerText;
	ProgressBar footerProgress;
	LinearLayout footerLayout; 

	LinkMsgAdapter adapter ;
	
	ArrayList messages = new ArrayList();
	
	int currentPage2;
	int pageCount;
	
	private String tempMessageTag = "temp_message";
	
	/**
	 * Static, and reassigned in onCreate and onResume, so the most recently created or resumed
	 * screen decides both users for all instances.
	 */
	public static PartyInfo targetUser, myUser;

	String startMsgId = "-1", loadMode = "1";
	
	MsgCenterApi messageApi;
	
	ConversationItem lastMessage ;
	
	boolean historyLoaded = false;
	
	private static Date lastMessageDate = null; 
	
	/**
	 * Created in onCreate and passed to every load, so loads started by helpers reach the current
	 * screen's handler.
	 */
	static Handler loadHandler;
	
	private BroadcastReceiver newMsgReceiver = new NewMsgReceiver(this);
	
	private View.OnClickListener titleClickListener = new ScrollToTopClickListener(this);
	
    /**
     * Type 1 is first served from MemoryCache under talkListKey. A cached non-empty list is posted
     * to the handler at once, and the server is not queried. Other types, and a missing or empty
     * cache, go to queryMessagesFiltered with a HistoryCallback for the same handler and type.
     */
    final void loadMessages(String startMessageId, String pullMode,String startDate, String count, String userId, String limit, Handler handler, int type)
    {
    	// a refresh of the talk list is served from the cache when possible
    	if(type==1 &&MemoryCache.get(talkListKey) != null) {
			Message message = handler.obtainMessage();
			message.arg1 = type;
			if(type==1) {
				message.arg2 = 1;
			}
	    	ArrayList<ConversationItem> messages = (ArrayList<ConversationItem>)MemoryCache.get(talkListKey);
	    	int thisLecSize = messages.size(); 
	    	if(thisLecSize>0) {
	    		// what carries the item count. For example, 12 cached messages give what=12,
	    		// arg1=1, arg2=1 and obj=the cached list.
	    		message.what = thisLecSize;
	    		message.obj = messages;
	    		handler.sendMessage(message);
	    		return ;
	    	}
		}
    	messageApi.queryMessagesFiltered(startMessageId, pullMode, startDate, count, userId, limit, new HistoryCallback(this, handler, type));
    	return ;
    }

    static void deleteMessages(TXZMsgTalkActivity activity, ConversationItem item)
    {
    	// The server delete is sent with the item's timestamp as text. The local TalkListDao row
    	// is removed right away, without waiting for the callback.
    	activity.messageApi.deleteMessages(item.getSource(), "" + item.getTimestamp(), new DeleteMessagesCallback(activity));
    	TalkListDao.delete(item.getSource());
    }

    /**
     * Sets the static flag that sendContent waits for before it lets anything be sent.
     */
    static boolean setDataLoaded()
    {
    	dataLoaded = true;
    	return true;
    }

    static boolean setHistoryLoaded(TXZMsgTalkActivity activity)
    {
    	activity.historyLoaded = true;
    	return true;
    }

    static void openTargetProfile(TXZMsgTalkActivity activity)
    {
    	GaskNavigator.openPersonCardByPhone(activity, targetUser.getPicUri(), targetUser.getNameKey(), targetUser.getDispName());
    }

    static void openPersonalCenter(TXZMsgTalkActivity activity)
    {
    	Intent intent = new Intent();
    	intent.setClassName(activity, "com.mirovik.sdaccountkey.ui.personalCentor.TXZPersonalCenterActivity");
    	activity.startActivity(intent);
    }
    
    /**
     * Set in onCreate to "talklist_" plus the target's picUri, so each conversation has its own
     * cache entry.
     */
    String talkListKey;
    
    /* (non-Javadoc)
	 * @see com.mirovik.sdaccountkey.activity.BaseInputRichTextActivity#sendContent(java.lang.String, java.io.File)
	 */
	@Override
	protected final void sendContent(String content,File picfile) {
		// Each check below returns early without touching the list or the input.
		if(!chkNetworkValid())
			return ;
		
		if (!dataLoaded) {
			GaskNavigator.showToast(this, "载入中，请稍候...");
			return;
		}
		
		inputText = msgEditText.getText().toString();
		if (StringUtils.isEmpty(inputText)) {
			GaskNavigator.showToast(this, "请输入消息内容");
			return;
		}

		// Up to 1000 characters are accepted, and 1001 shows the too-long toast.
		if (inputText.length() > 1000) {
			GaskNavigator.showToast(this, "你的消息太长了，删减文字更容易交流哦！");
			return;
		}
		
		// The displayed child of viewSwitcher is reset to 0, and focus is requested and then
		// cleared so the field loses its focus.
		sendButton.setEnabled(false);
		viewSwitcher.setDisplayedChild(0);
		msgEditText.requestFocus();
		msgEditText.clearFocus();

		// replace angle brackets with full-width ones, backslashes with spaces and line breaks with <br/>
		String text = inputText;
		String escapedText = (text != null
				? text.replaceAll("\\>", "\uff1e").replaceAll("\\<", "\uff1c").replaceAll("\\\\", " ") : text)
				.replaceAll("\n", "<br/>");

		//store the temp message
		final ConversationItem localMsg = new ConversationItem();

		// The item is keyed by the target's picUri but carries my name and key and is marked
		// outgoing, so the adapter draws it as sent by me.
		localMsg.setSource(targetUser.getPicUri());
		localMsg.setContent(escapedText);
		localMsg.setTimestamp(new Date().getTime());
		localMsg.getParty().setDispName(myUser.getDispName());
		localMsg.markOutgoing();
		localMsg.getParty().setNameKey(myUser.getNameKey());
		sendButton.setEnabled(true);
		
		msgEditText.setText("");

		//add message to list
		if(messages.size()>0) {
			ConversationItem lastMsg = (ConversationItem)messages.get(messages.size()-1);
			// A message sent within 300000 ms (5 minutes) of the last one hides its timestamp. For
			// example, a gap of 240000 hides it, while 360000 shows it. The first message of an
			// empty list always shows it.
			if(localMsg.getTimestamp()-lastMsg.getTimestamp()<=300000L) {//5 * 60 * 1000, 大于五分钟才显示
				localMsg.setShowTimestamp(false);
			} else {
				localMsg.setShowTimestamp(true);
			}
		} else {
			localMsg.setShowTimestamp(true);
		}
		
		// The item appears before the server answers; SendMessageCallback receives this same item.
		messages.add(localMsg);
		
		adapter.notifyDataSetChanged();

		resetInput();

		Log.d("handlerFake mLvComment.getPositionForView", messages.size()+" ");
		// Selecting messages.size(), past the last message index, scrolls the list toward its
		// newest entries.
		listView.setSelection(messages.size());
		
        messageApi.pushMessage(targetUser.getPicUri(), targetUser.getDispName(), escapedText, 
        		myUser.getDispName(), myUser.getNameKey(), targetUser.getNameKey(),
        		new SendMessageCallback(this, localMsg));
	}
	
	  @Override
	  public void finish()
	  {
		  super.finish();
	  }

	  /**
	   * Static, so a new screen's onCreate resets it for every instance until setDataLoaded runs
	   * again.
	   */
	  static boolean dataLoaded = false;
	  
	  /* (non-Javadoc)
	 * @see com.mirovik.sdaccountkey.activity.BaseInputRichTextActivity#onCreate(android.os.Bundle)
	 */
	@Override
	  public void onCreate(Bundle savedInstanceState)
	  {
		super.onCreate(savedInstanceState);

		IntentFilter intf= new IntentFilter();
		intf.addAction("com.mirovik.sdaccountkey.receiver.newTalkMsg");  
		
		// A failed registration is only logged. The screen still opens, but without new-message
		// broadcasts.
		try{
			registerReceiver(newMsgReceiver, intf);
		}catch(Exception ex){
			Log.e(logTag, "register receiver mNewMsgReciever exception: ", ex);
		}
		dataLoaded = false;
		setContentView(R.layout.activity_talk);
		messageApi = new MsgCenterApi(this);
		targetUser = (PartyInfo)this.getIntent().getSerializableExtra("extra_source_user_info");
		// targetUser must be present in the intent, or getPicUri throws here.
		talkListKey = "talklist_" + targetUser.getPicUri();
		myUser = new PartyInfo();
		
		String nickname = GlobalSettings.getString2("txz_user_name","");
		String phoneNum = GlobalSettings.getString2("ak_main_phonenum","");
		String avatarUrl = GlobalSettings.getString2("txz_avatar_url","");
		// The fallback name keeps only the last four chars of the stored phone number. A shorter
		// phone number is kept whole.
		if(TextUtil.isEmpty(nickname)){
   		   nickname = "G友****"+phoneNum.substring(Math.max(0, phoneNum.length()-4));
   	   }
		myUser.setDispName(nickname);
		myUser.setNameKey(avatarUrl);
		myUser.setPicUri(phoneNum);
		
		lastMessage = new ConversationItem();
	    
	    //check title length for exceed issue
   	    String title = targetUser.getDispName() == null ? "" : targetUser.getDispName();
   	    // Titles over 9 characters are cut to 8 plus "...". For example, a 10-character name shows
   	    // 8 characters and the ellipsis, while a 9-character name is kept whole.
   	    if (title.length() > 9) {
   	        title = title.substring(0, 8) + "...";
   	    }
		 
   	    //set background image
   	    mShadeBgImageView = (ImageView) findViewById(R.id.sdo_msg_center_questionhead_bg);
   	    
		//set back button
	    initBackOfActionBar();
	    backButton = (ImageView) findViewById(R.id.dlgv2_title_bar_back);
	    if( null != backButton) {
	    	  backButton.setImageResource(R.drawable.icondata_icon_mycallendar_down);
	    	  backButton.setVisibility(View.VISIBLE);
	    	  backButton.setOnClickListener(new ReloadClickListener(this));
	    } 
    		
	    //set title
    	mTitleTextView = (TextView) findViewById(R.id.dlgv2_title_bar_title);
    	mTitleTextView.setText(title);
		
		 initViews();
		
		 mTitleTextView.setOnClickListener(titleClickListener);

		  footerView = this.getLayoutInflater().inflate(R.layout.activity_talk_footer, null);

		  footerText = (TextView) footerView.findViewById(R.id.sdo_listview_footer_text);
		  footerProgress = (ProgressBar) footerView.findViewById(R.id.sdo_listview_footer_indicator); 
		  footerLayout = (LinearLayout) footerView.findViewById(R.id.sdo_listview_footer_layout);

		  adapter = new LinkMsgAdapter(this, messages, myUser, targetUser); //instantiate the adapter
		  listView = (PullToRefreshListView) findViewById(R.id.talk_item_list);  
		  listView.setLineImage((ImageView) findViewById(R.id.dlgv2_sparator_line));

		  // The footer is added before setAdapter; the two calls keep this order.
		  listView.addFooterView(footerView);
		  listView.setAdapter(adapter);
		  
		  listView.setOnScrollListener(new TalkScrollListener(this));
		  listView.setOnItemClickListener(new ItemClickFocusListener(this));

		  listView.setOnRefreshListener(new LoadMoreListener(this)); //绑定个上拉的event
		  
		  listView.showRefresh();
		  Log.d("LoadQues", "================================");
		  loadHandler = new MessageHandler(this);
		  // Type 2 skips the cache branch of loadMessages, so the first load always queries the
		  // server.
		  loadMessages(startMsgId, loadMode, ""+lastMessage.getTimestamp(), "-1", targetUser.getPicUri(), "2", loadHandler, 2);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// If registration failed in onCreate, unregistering throws IllegalArgumentException, which
		// is caught and logged here.
		try{
			unregisterReceiver(newMsgReceiver);
		}catch(Exception ex) {
			Log.e(logTag, "unregister receiver mNewMsgReciever exception: ", ex);
		}
	}

	@Override
	public void onPause()
	{
		super.onPause();
		// Cleared when the screen leaves the foreground. onResume sets it to the open
		// conversation's picUri, so it names a conversation only while this screen is resumed.
		MsgCenterNotifyTask.lastSrc = "";
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// targetUser is reread from this screen's intent, since the static field may have been
		// overwritten by another instance.
		targetUser = (PartyInfo)this.getIntent().getSerializableExtra("extra_source_user_info");
		MsgCenterNotifyTask.lastSrc = targetUser.getPicUri();
	}
}
