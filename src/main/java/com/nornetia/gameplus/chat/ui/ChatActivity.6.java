package com.nornetia.gameplus.chat.ui;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.nornetia.gameplus.chat.api.callback.QueryLastTalkSeqCallback;
import com.nornetia.gameplus.chat.api.receiver.TalkReceiver;
import com.nornetia.gameplus.chat.ui.adapter.MessageInfoAdapter;
import com.nornetia.gameplus.chat.ui.api.Chat;
import com.nornetia.gameplus.chat.ui.entity.MessageInfo;
import com.nornetia.gameplus.chat.ui.entity.MessageInfoViewHolder;
import com.nornetia.gameplus.chat.ui.media.VoicePlayMediaPlayer;
import com.nornetia.gameplus.chat.ui.util.ResourceHelper;
import com.nornetia.gameplus.chat.util.MediaUtils;
import com.shengqugames.permission.PermissionInfo;
import com.shengqugames.permission.PermissionUtil;
import com.shengqugames.permission.ResultCallBack;
import com.quararex.mcommon.notification.download.DownloadBean;
import com.quararex.mcommon.notification.download.DownloadFile;
import com.quararex.mcommon.xwidget.ToastUtil;
import com.quararex.mcommon.xwidget.emotionpanel.EmotionPanelView;
import com.quararex.mcommon.xwidget.spannable.SpannableEditText;
import com.quararex.mcommon.xwidget.spannable.SpannableTextView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ChatActivity extends BaseActivity implements View.OnClickListener, TalkReceiver {

    /**
     * Callbacks reach the current activity through this static field. The voice methods return
     * early when it is null.
     */
    public static ChatActivity sChatActivity;

    private boolean        _isAttachBtnPressed;      /* 是否显示了文件列表 */
    private boolean        _isEmotionBtnPressed;     /* 是否显示了表情列表 */
    private boolean        _isChattingModeBtn;       /* 是否显示聊天字符列表 */

    ArrayList<MessageInfo> messageList;             /* 消息列表 */
    MessageInfoAdapter     messageAdapter;          /* 消息列表适配器 */

    View                   attachPanel;             /* 图片视频列表 */
    EmotionPanelView       emotionPanel;            /* 表情面板 */
    SpannableEditText editMessage;           /* 输入消息 */
    Button                 voiceRecord;             /* 语音按钮 */
    ImageButton            chatting_mode_btn;       /* 改变输入模式（语音与字符）之间的按钮 */
    ImageButton            emotionBtn;              /* 表情 按钮 */
    View                   fn_panel;                /* 底部面板 */
    View                   text_panel_ll;

    int                    showPageSize;
    int             chatKind;
    String          userInfo;

    /* 语音下载列表 */
    private ArrayList<MessageInfo> _voiceDownloadList;

    /* 是否自动下载语音文件 */
    private int               _isVocieAutoDownload;
    private PopupWindow        itemOpt;

    /* 录音面板 */
    private MediaRecorderUtil mediaRecorderOpt;
    /**
     * Consumed once by doDownloadVoiceFile when the file already exists. While set, it also stops
     * playback completion from starting the next message.
     */
    public static boolean     isOnlyDownload;
    @Override
    public void setFinishOnTouchOutside(boolean finish) {
        super.setFinishOnTouchOutside(finish);
    }

    @Override
    public boolean onKeyDown (int keyCode, KeyEvent event) {
        
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // For kind 11, ask for the last talk sequence. When the result is code 0 with a
            // bundle, clear the private chat unread flag with that sequence.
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
            // The chat room is quit on every back press, even when the press only closes a panel
            // below.
            quitChatRoom();

            // Returning false without calling super keeps the activity open. Only the last branch
            // reaches super, which handles back as usual.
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
        try {
            // Fewer loaded messages than a page means there is nothing older. For example, 12
            // messages with showPageSize 20 gives false. A null list or an exception counts as
            // having more.
            if (messageList != null && messageList.size() < showPageSize) return false;
            
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        
        return true;
    }

    /* 显示/隐藏 工具面板列表（上面是图片视频 下面是表情） */
    void onAttachBtnClick() {
        if (!_isAttachBtnPressed) {
            KeyBoardCancle(); // 隐藏键盘
            fn_panel.setVisibility(View.VISIBLE);
            chatting_mode_btn.setImageResource(ResourceHelper.getId(this, "R.drawable.sdo_chatting_setmode_voice_btn"));
            emotionPanel.setVisibility(View.GONE);
            emotionBtn.setBackgroundResource(ResourceHelper.getId(this, "R.drawable.sdo_chatting_setmode_biaoqing_btn_normal"));
            voiceRecord.setVisibility(View.GONE);
            text_panel_ll.setVisibility(View.VISIBLE);
            attachPanel.setVisibility(View.VISIBLE);
            // True here means the text panel is shown instead of the record button. Opening one
            // panel clears the other panel's flag.
            _isChattingModeBtn = true;
            _isEmotionBtnPressed = false;          
        } else {
            fn_panel.setVisibility(View.VISIBLE);
            emotionPanel.setVisibility(View.GONE);
            attachPanel.setVisibility(View.GONE);
            KeyBoardShow();
            if (editMessage.getText().length() == 0) {
                switchMsgMode(false);
            } else {
                switchMsgMode(true);
            }            
        }
        // The flag is flipped after either branch, so every click toggles it.
        _isAttachBtnPressed = !_isAttachBtnPressed;

    }

    /* 显示/隐藏 表情面板 */
    void onEmotionBtnClick() {
        /* 显示表情面板 */
        if (!_isEmotionBtnPressed) {          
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
        // Flipped after either branch. Both branches then pick the send mode from whether the
        // input is empty.
        _isEmotionBtnPressed = !_isEmotionBtnPressed;
    }
    
    
    void onChangeModeClick() {
        /* 语音模式下单击切换为键盘模式 */
        if (!_isChattingModeBtn) {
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
            // Switching to voice needs RECORD_AUDIO. The mode flag flips only in onGrantedAll, so
            // a refusal leaves the mode unchanged, with the keyboard already hidden.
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
        // Views are looked up by resource name on each call.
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
        // Closes both panels, the send mode and the keyboard before showing the record button.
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

    public void ModifiedVoiceAnimStatus(final MessageInfo msg) {

        Log.w("ChatActivity", "ModifiedVoiceAnimStatus");
        // Views are reached through the static sChatActivity. With no activity, no visible row, no
        // holder tag or no voice view, the call does nothing.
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

        // Shows the duration text and hides the status marker.
        TextView textView = holder.getVoiceLong();
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
        }
        ImageView readImgView = holder.getStatusView();
        if (readImgView != null) {
            readImgView.setVisibility(View.GONE);
        }

    }
    
    public void ModifiedVoiceStatus (final MessageInfo msg, int status) {
        
        if (messageList == null || msg == null) {
            return;
        }
        
        Log.w("ChatActivity", "ModifiedVoiceStatus msg=" + msg.getItemGuid() + ", status=" + status);
        
        // Only the first equal entry is updated. The adapter then rebinds the visible rows.
        for (int i = 0; i < messageList.size(); i++) {
            if (messageList.get(i).equals(msg)) {
                
                messageList.get(i).setPlayStatus(status);
                break;
            }
        }
        messageAdapter.notifyDataSetChanged();
        
    }
    
    public void ModifiedClickFlag (final MessageInfo msg, String extraInfo, int clickFlag) {

        if (messageList == null || msg == null) {
            return;
        }
       
        Log.d("ChatActivity", "ModifiedVoiceStatus msg=" + msg.getTalkId()
                    + ",extraInfo=" + extraInfo
                    + ", clickFlag=" + clickFlag);
        
        
        // Unlike ModifiedVoiceStatus, every equal entry is updated, not just the first.
        for (int i = 0; i < messageList.size(); i++) {
            if (messageList.get(i).equals(msg)) {
                
                messageList.get(i).setClickFlag(clickFlag);
                messageList.get(i).setExternMsg(extraInfo);
                Log.d("ChatActivity", "ModifiedClickFlag msg=" + msg.getTalkId());
            }
        }
        // The visible row, if any, is also redrawn directly before the adapter is notified.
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

        SpannableTextView textMessage = (SpannableTextView) holder.getTxtMessage();
        if (textMessage == null)
            return;
        
        Log.d("ChatActivity", "ModifiedClickFlag 03 msg=" + msg.getTalkId());

        // clickFlag 1 passes false; any other value passes true.
        textMessage.setNoSpannalbel(clickFlag==1? false : true);
        textMessage.setText(Html.fromHtml(msg.getMessage()));
        

        messageAdapter.notifyDataSetChanged();
    }

    /*
     * 获取从指定消息起本地不存在的语音消息列表
     */
    private ArrayList<MessageInfo> getVoiceListFrom(MessageInfo msg) {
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
        // Returns null rather than an empty list when nothing is collected. Collection starts only
        // at msg itself, and only if msg's file is missing. From then on every later voice message
        // without a local file is added. If msg's file already exists, nothing is collected.
        return (voiceList.size() <= 0) ? null : voiceList;
    }

    private void DealVoiceList(MessageInfo msg) {
        ArrayList<MessageInfo> list = getVoiceListFrom(msg);
        // Moves the collected messages to the front of the queue without duplicates, so the tapped
        // message downloads first. For example, queue [C, D] with list [B, C] becomes [B, C, D].
        _voiceDownloadList.removeAll(list);
        _voiceDownloadList.addAll(0, list);
    }

    private void PlayAutoDownloadVoiceFile(MessageInfo msgInfo) {
        Log.w("ChatActivity", "PlayAutoDownloadVoiceFile, guid =" + msgInfo.getItemGuid());

        // Marks the message so downloadSuccess plays it once the file arrives.
        msgInfo.setNeedPlay(1);
        try {
            DealVoiceList(msgInfo);
            doDownloadVoiceFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void doPayVoiceMsg(MessageInfo msg) {

        VoicePlayMediaPlayer.CompletionCallback completionCallback = new VoicePlayMediaPlayer.CompletionCallback() {
            // Captures sChatActivity when the callback is built. If that activity has been
            // collected, the callbacks do nothing.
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
                    // With isOnlyDownload set, playback does not chain on to the next voice
                    // message.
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
            
            // If the stored path has no file, fall back to the media path keyed by media id, then
            // to the one keyed by item guid. The message keeps whichever path exists.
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
            
            // The returned state becomes the message's play status, which ModifiedVoiceAnimStatus
            // reads as 1 playing, 0 stopped.
            int state = VoicePlayMediaPlayer.startPlaying(msg, completionCallback);
            ModifiedVoiceStatus(msg, state);
          
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* 下载语音文件 */
    void doDownloadVoiceFile() {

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
                    
                    // Only messages marked through PlayAutoDownloadVoiceFile play after download.
                    // The queue then continues with the next entry.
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
                // On failure the queue is not continued.
                if (_activity.get() == null) {
                    Log.w("ChatActivity", "voice onSuccess weak");
                    return;
                }
                Log.w("ChatActivity", "doDownloadVoiceFile downloadFailure msginfo=" + msgInfo.getMediaFilePath());
               
            }
        };

        if (msgInfo.getMediaId() != null) {

            Log.d("ChatActivity", "doDownloadVoiceFile path=" + msgInfo.getMediaFilePath() + ", mediaId="+ msgInfo.getMediaId() + ", savepath=" + MediaUtils.getMediaPath(msgInfo.getMediaId()));
  
            // Only media missing from local storage whose path starts with "http" is fetched, on a
            // new thread. Every other case, including a non-http path, goes to the else branch.
            if (!MediaUtils.checkMediaExist(msgInfo.getMediaId(), msgInfo.getMsgType()) 
            		&& msgInfo.getMediaFilePath().startsWith("http")) {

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
                // A pending isOnlyDownload is consumed here: the flag is reset instead of playing.
                // Otherwise the message plays at once.
                if (isOnlyDownload) {
                    isOnlyDownload = false;
                } else {
                    doPayVoiceMsg(msgInfo);
                }
            }

        } else {
            Log.w("ChatActivity", "doDownloadVoiceFile error mid = null.");
        }
        // The head is removed as soon as its download has been started or handled, not when it
        // finishes; the thread and callbacks keep their own final reference to it. Only
        // downloadSuccess moves on to the next entry, so after a failure the rest of the queue
        // waits for the next call.
        _voiceDownloadList.remove(0);
    }
    
}
