package com.nornetia.gameplus.chat.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import com.nornetia.gameplus.chat.api.receiver.TalkReceiver;
import com.nornetia.gameplus.chat.ui.adapter.MessageInfoAdapter;
import com.nornetia.gameplus.chat.ui.api.Chat;
import com.nornetia.gameplus.chat.ui.controls.BitmapBoarderTransformation;
import com.nornetia.gameplus.chat.ui.controls.PullDownView;
import com.nornetia.gameplus.chat.ui.entity.CSInfo;
import com.nornetia.gameplus.chat.ui.entity.ChatRoomInfo;
import com.nornetia.gameplus.chat.ui.entity.MessageInfo;
import com.nornetia.gameplus.chat.ui.util.CallbackHelper;
import com.nornetia.gameplus.chat.ui.util.FileOperate;
import com.nornetia.gameplus.chat.ui.util.IChatRoomCallback;
import com.nornetia.gameplus.chat.ui.util.MessageInfoUtil;
import com.nornetia.gameplus.chat.ui.util.ResourceHelper;
import com.nornetia.gameplus.chat.ui.util.StringUtil;
import com.nornetia.gameplus.chat.ui.util.TimeStampUtil;
import com.nornetia.gameplus.chat.util.MediaUtils;
import com.quararex.mcommon.util.PicassoUtil;
import com.quararex.mcommon.util.SharedPreferencesUtil;
import com.quararex.mcommon.xwidget.McTitleBar;
import com.quararex.mcommon.xwidget.emotionpanel.EmotionPanelStateChangeListener;
import com.quararex.mcommon.xwidget.emotionpanel.EmotionPanelView;
import com.quararex.mcommon.xwidget.emotionpanel.container.EmotionInfo;
import com.quararex.mcommon.xwidget.spannable.SpannableEditText;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Screen for one chat, either a room (chatKind 10) or a one-to-one chat (chatKind 11).
 * sChatActivity holds the live instance for listeners and callbacks, and onCloseClick sets it back
 * to null.
 */
public class ChatActivity extends BaseActivity implements View.OnClickListener, TalkReceiver
{

    public static ChatActivity sChatActivity;
	private String _curCsUsername;

	private boolean _isChattingModeBtn, _isEmotionBtnPressed, _isAttachBtnPressed;

	private McTitleBar _titleBar;

	String _nickName;
    String userIconUrl;
    String userInfo;
    String userPhotoUrl;
    private static boolean ifShowSiliao = false;
    int userIconW,userIconH,old_userIconH;

    private int ifFirstShowChatList;

    public static boolean isOnlyDownload = false;

	private ArrayList<MessageInfo> _voiceDownloadList;

	private boolean _isCsUser;
	private HashMap<String, CSInfo> _csInfoMap;

	int chatKind;
	SpannableEditText editMessage;
	EmotionPanelView emotionPanel;
	View fn_panel;
	ListView listMessage;
	MessageInfoAdapter messageAdapter;
	ArrayList<MessageInfo> messageList;
	PullDownView pullDownView;
	ChatRoomInfo roomInfo;

	/**
	 * 区别表情和键盘的Button
	 */
	ImageButton emotionBtn;

	/**
	 * Needs editMessage, emotionBtn and fn_panel assigned before it runs, since the listeners use
	 * them.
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
				// Type 3 emotions are sent at once as their own message. Other types are inserted
				// into the edit box as text.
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
				emotionBtn.setBackgroundResource(ResourceHelper.getId(sChatActivity,
						"R.drawable.sdo_chatting_setmode_biaoqing_btn_normal"));
				fn_panel.setVisibility(View.VISIBLE);

				KeyBoardShow();
				setOnBottomMode(true);
				_isChattingModeBtn = true;
				_isEmotionBtnPressed = false;
				_isAttachBtnPressed = false;
				// Returns false so the edit box still handles the touch itself (cursor placement
				// and focus).
				return false;
			}
		});
		editMessage.addTextChangedListener(new TextWatcher()
		{
			public void afterTextChanged(Editable s)
			{
				Log.d("ChatActivity", "afterTextChanged s="+s.toString()+",userInfo="+userInfo+",activity="+sChatActivity);
				// The draft is stored in shared preferences under the userInfo key and removed
				// once the box is empty.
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

	View attachPanel;
	ImageButton btnAttach, btnAttachPic,btnAttachPhoto;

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
				        // With no configured size, the icon is loaded without resizing or border.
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
					        // Moves the smaller icon down by half the height difference to centre
					        // it, e.g. old 60 and new 40 gives 10. Integer division drops the half
					        // pixel on odd differences.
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
		// Looked up again after the load requests so escaping is enabled on the current edit box.
		editMessage = (SpannableEditText) findViewById(ResourceHelper.getId(this, "R.id.chatting_content_et"));
		if (editMessage != null)
		{
			editMessage.setEscapeEnable(true);
		}
		pullDownView.notifyDidDataLoad(false);
	}
	
	void getRoomMessageList(int old_size, int size)
	{
		IChatRoomCallback callback = new IChatRoomCallback()
		{
			// Weak reference so a pending search does not keep a closed activity alive. It
			// captures sChatActivity at creation time, so if that was null, onSuccess always
			// returns early.
			WeakReference<Activity> _activity = new WeakReference<Activity>(sChatActivity);

			@Override
			public void onSuccess(Bundle data)
			{
				// The activity is gone, so the result is dropped.
				if (_activity.get() == null)
				{
					Log.w("ChatActivity", "### getRoomMessageList 1 onSuccess sChatActivity is null weak");
					return;
				}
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
		// The application context is passed so the search does not hold this activity.
		Chat.searchLocalTalks(this.getApplicationContext(), new CallbackHelper(this.getApplicationContext(), callback).newSearchLocalTalksCallback(), roomInfo.getChatId(), old_size, size);
	}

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
	 * Applies only to customer-service users. _curCsUsername takes the id from the extern info
	 * even when the map has no nickname for it. The title changes only when a non-empty nickname
	 * is found.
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
		MessageInfo mi = new MessageInfo();
		mi.setMessage(message);
		mi.setUserId(userId);
		mi.setTalkId(talkId);
		mi.setReadFlag(readFlag);
		// Random 32-character hex id (a UUID without dashes). resetMessageList assigns a new one
		// to every item again.
		mi.setItemGuid(UUID.randomUUID().toString().replace("-", ""));
		mi.setExternMsg(externInfo);
		// Any nonzero failure code is stored as 1.
		mi.setStatus(status == 0 ? 0 : 1);

		String nickName = Chat.getNickName(this.getApplicationContext(), mi.getUserId());
		mi.setUser(StringUtil.isNullOrEmpty(nickName) ? mi.getUserId() : nickName);
		mi.setMsgType(msgType);

		// For voice messages, readFlag is replaced by audioReadFlag.
		if (mi.getMsgType() == 10)
		{
			mi.setReadFlag(audioReadFlag);
		}

        try
        {
        	// For messages from others, a non-empty userPhotoUrl field overrides the per-message
        	// icon URL. Own messages keep the URL passed in.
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
					// When mediaId is set but the file is not on disk, the media path is left
					// unset.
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
                
                // imageIndex counts only images that got a thumb path.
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

		// createTime must look like "yyyy-MM-dd HH:mm:ss". If it does not parse, the timestamp is
		// set to null.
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

		// Extra info for type 1 messages is read only when the message comes from another user.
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

	void AddMessageOnly(String talkId, String userId, String itemId, int msgType, String message, String createTime, Bundle data)
	{
		try
		{
			MessageInfo mi = null;
			Log.d("ChatActivity", "AddMessageOnly");
			mi = GerneratMessageInfo(talkId, userId, itemId, msgType, message, createTime, data.getInt("readFlag"),
			        data.getString("extraInfo"), data.getInt("failed"), data.getInt("audioReadFlag"), data.getString("fromIconUrl"), false);
			// mlt 1 replaces the message with its mlm text as type 5. mlt 2 shows the original
			// followed by a type 5 copy carrying mlm. mlt 3 does the same as 2, but only once.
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
				// Bit 0x01 is set by the first live mlt 3 message, so only that message gets the
				// extra type 5 copy. Later ones are still shown, but their message line is removed
				// by talkId. The 0x02 bit set during history load does not affect this test, and
				// neither bit is cleared here.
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
					File file = new File(mi.getMediaFilePath());
					if(!file.exists())
					{
						_voiceDownloadList.add(mi);
						try 
						{
							// isOnlyDownload is set only on this live-message path, never during
							// history load.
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
	 * Returns null for an empty or null string. On a JSON error it returns whatever entries were
	 * built before the failing item.
	 */
	ArrayList<MessageInfo> resetMessageListFromJson(String talkList)
	{
		Log.d("ChatActivity", "resetMessageListFromJson json=" + talkList);
		ArrayList<MessageInfo> listMessage = null;

		if (talkList != null && talkList.length() > 0)
		{
			// Restarts image numbering so each type 7 entry gets its index in list order, starting
			// at 0.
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
							// A voice entry with an empty path is never queued for download.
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


	void resetMessageList(List<MessageInfo> listMessage)
	{
		Log.d("ChatActivity", "resetMessageList messageList="+messageList);		
		// The list is rebuilt through addMessage so each item goes through TimeStampUtil again.
		messageList.clear();
		List<MessageInfo> listToRemove = new ArrayList<MessageInfo>();
		// Matching entries are collected first and removed after the loop, because removing during
		// the for-each would throw ConcurrentModificationException. The match is exact, so the
		// same JSON written with other spacing or extra keys is kept.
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
			mi.setItemGuid(UUID.randomUUID().toString().replace("-", ""));
			addMessage(mi);
		}
		Log.d("ChatActivity", "resetMessageList 01 messageList="+messageList);		
		messageAdapter.notifyDataSetChanged();
		// Goes 0, then 1, then 2 and stays there. Only the first reset scrolls to the bottom, so
		// later page loads keep the current scroll position. UpdateList scrolls only while the
		// value is 1.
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
	
	private int imageIndex;
	/**
	 * Bit flags: 0x01 is set by AddMessageOnly, 0x02 by resetMessageListFromJson.
	 */
	private int isFirstmltMssage;
    
	void addMessage(MessageInfo msgInfo)
	{
		TimeStampUtil.addMessageWithTimeStamp(messageList, msgInfo);
		checkHasMore();
	}


	void onCloseClick()
	{
		this.quitChatRoom();
		this.finish();
		// Cleared after finish so later callbacks see no live activity.
		ChatActivity.sChatActivity = null;
	}

}
