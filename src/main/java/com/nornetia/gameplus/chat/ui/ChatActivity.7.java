package com.nornetia.gameplus.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.nornetia.gameplus.chat.api.callback.QueryLastTalkSeqCallback;
import com.nornetia.gameplus.chat.api.receiver.TalkReceiver;
import com.nornetia.gameplus.chat.service.db.TopicInfo;
import com.nornetia.gameplus.chat.ui.adapter.MessageInfoAdapter;
import com.nornetia.gameplus.chat.ui.api.Chat;
import com.nornetia.gameplus.chat.ui.controls.MessageBox;
import com.nornetia.gameplus.chat.ui.entity.MessageInfo;
import com.nornetia.gameplus.chat.ui.entity.MessageInfoViewHolder;
import com.nornetia.gameplus.chat.ui.media.VoicePlayMediaPlayer;
import com.nornetia.gameplus.chat.ui.task.CompressImageTask;
import com.nornetia.gameplus.chat.ui.util.CallbackHelper;
import com.nornetia.gameplus.chat.ui.util.FileOperate;
import com.nornetia.gameplus.chat.ui.util.IChatRoomCallback;
import com.nornetia.gameplus.chat.ui.util.MessageInfoUtil;
import com.nornetia.gameplus.chat.ui.util.ResourceHelper;
import com.nornetia.gameplus.chat.ui.util.StringUtil;
import com.nornetia.gameplus.chat.util.MediaUtils;
import com.nornetia.gameplus.chat.util.UserUtils;
import com.quararex.mcommon.notification.download.DownloadBean;
import com.quararex.mcommon.notification.download.DownloadFile;
import com.quararex.mcommon.util.BitmapUtil;
import com.quararex.mcommon.util.ImageSelecter;
import com.quararex.mcommon.xwidget.ToastUtil;
import com.quararex.mcommon.xwidget.emotionpanel.EmotionPanelView;
import com.quararex.mcommon.xwidget.spannable.SpannableEditText;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Chat screen for both chat rooms (chatKind 10) and private chats (chatKind 11). Static fields
 * track one live instance of each kind, and sChatActivity points at whichever is current.
 */
public class ChatActivity extends BaseActivity implements View.OnClickListener, TalkReceiver
{
	private static Handler messageHandler = null;
	
	/**聊天类型,聊天室或私信*/
	int chatKind;
	
	MessageInfoAdapter messageAdapter;
	
	ArrayList<MessageInfo> messageList;
	/** 单聊或者聊天室的用户信息 **/
	String userInfo;
	
	EmotionPanelView emotionPanel;
	SpannableEditText editMessage;
	ImageButton emotionBtn;
	ImageButton attachBtn;
	Button sendMsgBtn;
	ListView listMessage;
	View attachPanel;
	/**
	 * Voice callbacks and popups go through this reference, so onDestroy repoints it at the other
	 * open instance, or at null.
	 */
	public static ChatActivity sChatActivity = null;
	public static ChatActivity sLobbyChatActivity = null;
	public static ChatActivity sPrivateChatActivity = null;
	
	View headView;
	
	private TopicInfo _topicInfo;
	
	View fn_panel;
	
	private MessageInfo selectedMessage;
	
	private PopupWindow itemOpt;
	
    private int _isVocieAutoDownload; // 是否自动下载语音文件
    
    private MediaRecorderUtil  mediaRecorderOpt;
    
    /**
     * Shared by all instances; startPlayingNext resets it to false so chained voice messages are
     * played rather than only downloaded.
     */
    public static boolean isOnlyDownload = false; // 是否只是下载，不进行播放.
	
    /**
     * Opening and releasing the camera is used as a permission probe. Camera.open() throws when
     * access is denied and returns null when there is no back-facing camera, and both cases show
     * the same prompt.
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
        // The reference is still non-null after release in finally, so this only catches the null
        // return from open().
        if (camera == null) {
            ToastUtil.showCenterToast("在设置-应用-叨鱼-权限中开启相机权限，以正常使用拍照、视频、扫一扫等功能");
            return false;
        }
        return true;
    }

	/**
	 * Plays a voice message, downloading it first only when it is missing locally and its path is
	 * an http URL. With auto-download set to 1, the other path is used instead.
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
		
		// A null media id has no local save path, so nothing is played and the call only logs.
		if (msgInfo.getMediaId() != null) {
		    
		      Log.d("ChatActivity", "PlayNetworkVoiceFile path="+msgInfo.getMediaFilePath()+
		              ", mediaId="+msgInfo.getMediaId()+", savepath="+MediaUtils.getMediaPath(msgInfo.getMediaId()));
		      
		      if(!MediaUtils.checkMediaExist(msgInfo.getMediaId(), msgInfo.getMsgType())
		              && msgInfo.getMediaFilePath().startsWith("http")) {
		          // The download runs off the calling thread, and playback starts from
		          // downloadSuccess.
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
	 * Continues auto-play after msgInfo. It plays only the next incoming unread voice message and
	 * stops at the first incoming voice message already read.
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
        // Not found, or msgInfo is last. For example, with 5 messages and msgInfo at index 4, idx
        // is 5, so nothing follows.
        if(idx < 0 || idx >= messageList.size()) {
            return;
        }
        
        for(int i = idx; i < messageList.size(); i++) {
            MessageInfo info = messageList.get(i);
            // 10: 语音消息
            if (info.getMsgType() == 10 && !info.isMine() && !info.isUnread()) {
                return;
            }
            
            // Type 10 is a voice message. Each completion calls back into this method, so unread
            // messages play one after another while an instance exists.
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
        			
                // Marked read locally before the server call, so a failed server update does not
                // replay the message; onFail only logs.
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
                // Only one message is started per call; the chain continues from onCompletion.
                break;
            }
        }        
    }
	
	/**
	 * Reports a click on an HTML message. On success the message's extra info gets click flag 1,
	 * the row is refreshed and the new value is stored.
	 */
	public void htmlClickReport(final String talkId, final String uuid, final String value) {
		IChatRoomCallback callback = new IChatRoomCallback() {
		    @Override
		    public void onSuccess(Bundle bundle) {
		    	Log.d("ChatActivity", "htmlClickReport onSuccess");
		    	
		    	// Any error while updating the local copy is caught so it stays inside the
		    	// callback.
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
	 * Only rows currently attached to the ListView are scanned, so a message scrolled off screen
	 * yields null.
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
	 * The keyboard is hidden before the panel is shown so the two do not occupy the bottom area
	 * together.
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
	 * The attach button and the send button share one slot, and exactly one is visible; nothing
	 * changes when the requested mode is already shown.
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
        super.onResume();
        Log.d("ChatActivity", "onResume");
        Log.d("ChatActivity", "text_panel_ll="+attachPanel.getVisibility()+", emotionPanel="+emotionPanel.getVisibility());
        // A panel left open is hidden first, then its button handler runs from the hidden state.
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
	
	public void KeyBoardCancle() {
		// The window token is needed to hide the keyboard, so nothing is done before the decor
		// view exists.
		if (this.getWindow().peekDecorView() != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(editMessage.getWindowToken(), 0);
			editMessage.setBackgroundResource(ResourceHelper.getId(this, "R.drawable.sdo_input_line_normal"));
		}
	}
	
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
	 * Returns false when the input method service is unavailable.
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
			// Overrides the focusable true passed to the constructor.
			itemOpt.setFocusable(false);			
			itemOpt.setContentView(contentView);
			itemOpt.setOutsideTouchable(true);		
		}
	}
	
	@Override
	public void onClick(View v) 
	{
		// Ids are resolved by resource name on every click, and each check below is independent.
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
			// An empty default camera path means no storage location for the photo, so the camera
			// is not opened.
			if(StringUtil.isNullOrEmpty(FileOperate.getDefaultCamaraPhotoFile())) {
				MessageBox.show(this, "", "读取存储卡错误");
				return;
			}
			ImageSelecter.imageFromPhoto(this);
			hideAttach();			
		}
		if(v.getId() == idAttachContentPic) {
			// At most 9 local images can be picked at once.
			ImageSelecter.multiImageFromLocal(this, 9);
			hideAttach();			
		}
		if(v.getId() == idBtnWebClear) {
			headView.setVisibility(View.GONE);
			String user = UserUtils.parseUserId(userInfo);
			// Hides the topic header and clears the stored topic with an empty text and 0.
			Chat.setTopicInfo(getApplicationContext(), null, user, "", 0);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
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
		            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
		            int len = selectList.size();
		            String[] picString = new String[len];
		            for(int i= 0;i <selectList.size();i++){
		            	picString[i] = selectList.get(i).getPath();
					}

		            Log.d("ChatActivity", "onActivityResult MULTI_PIC_FROM_LOCAL image Len="+len);
		            
		            Log.d("ChatActivity", "onActivityResult 01");
	                for (int i = 0; i < len; i++) {
	                    Log.d("ChatActivity", "onActivityResult MULTI_PIC_FROM_LOCAL file path="+picString[i]);
	                    // Empty paths are skipped. Each image is compressed in its own task on the
	                    // shared thread pool, so completion order is not fixed.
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
		Log.d("ChatActivity", "onDestroy");
		// Playback is stopped and the message's voice status updated before the references are
		// cleared.
		ModifiedVoiceStatus(VoicePlayMediaPlayer.getMessageInfo(), VoicePlayMediaPlayer.stopPlaying());
		if(messageHandler != null) {
			Message message = new Message();
			// The handler is told with arg1 20 and a copy of userInfo.
			message.arg1 = 20;
			message.obj = new String(userInfo);
			messageHandler.sendMessage(message);
		}		
		switch(chatKind) {
		// 私信
		case 11: {
				sPrivateChatActivity = null;
				// A lobby screen still open becomes the current instance again.
				if(sLobbyChatActivity != null) {
					Log.d("ChatActivity", "sChatActivity = sLobbyChatActivity pos=1");
					sChatActivity = sLobbyChatActivity;
				}else {				
					Log.d("ChatActivity", "sChatActivity = null pos=2");
					sChatActivity = null;
				}
				messageAdapter = null;
				messageList = null;
				// Posts the topic URL on close, then clears the unread flag up to the latest
				// sequence number returned.
				Chat.postTalk(getApplicationContext(), null, userInfo, _topicInfo.topicurl, null);
				Log.d("ChatActivity", "onDestroy clearprivatechatunread userinfo="+userInfo);
				Chat.queryLastTalkSeq(getApplicationContext(), userInfo, new QueryLastTalkSeqCallback() {
					@Override
					public void queryLastTalkSeqCallback(int resultCode, String message, Bundle bundle) {						
						Log.d("ChatActivity", "initialUI queryLastTalkSeq userinfo="+userInfo+", bundle="+bundle);
						// Only a successful query carrying a bundle clears the unread flag.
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
		// Unregistered before super.onDestroy so no talk events reach this instance after it
		// closes.
		Chat.removeInnerTalkReceiver(this);
		super.onDestroy();
	}
}
