package com.nornetia.gameplus.chat.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import com.nornetia.gameplus.chat.api.callback.QueryLastTalkSeqCallback;
import com.nornetia.gameplus.chat.api.receiver.TalkReceiver;
import com.nornetia.gameplus.chat.service.db.TopicInfo;
import com.nornetia.gameplus.chat.ui.adapter.MessageInfoAdapter;
import com.nornetia.gameplus.chat.ui.api.Chat;
import com.nornetia.gameplus.chat.ui.controls.BitmapBoarderTransformation;
import com.nornetia.gameplus.chat.ui.controls.MessageBox;
import com.nornetia.gameplus.chat.ui.controls.PullDownView;
import com.nornetia.gameplus.chat.ui.entity.CSInfo;
import com.nornetia.gameplus.chat.ui.entity.ChatRoomInfo;
import com.nornetia.gameplus.chat.ui.entity.DataCache;
import com.nornetia.gameplus.chat.ui.entity.MessageInfo;
import com.nornetia.gameplus.chat.ui.media.VoicePlayMediaPlayer;
import com.nornetia.gameplus.chat.ui.util.CallbackHelper;
import com.nornetia.gameplus.chat.ui.util.IChatRoomCallback;
import com.nornetia.gameplus.chat.ui.util.MessageInfoUtil;
import com.nornetia.gameplus.chat.ui.util.ResourceHelper;
import com.nornetia.gameplus.chat.ui.util.StringUtil;
import com.nornetia.gameplus.chat.util.UserUtils;
import com.quararex.mcommon.util.PicassoUtil;
import com.quararex.mcommon.util.ScreenUtil;
import com.quararex.mcommon.util.SharedPreferencesUtil;
import com.quararex.mcommon.xwidget.McTitleBar;
import com.quararex.mcommon.xwidget.spannable.SpannableEditText;
import com.squareup.picasso.Picasso;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Chat screen for either a channel (lobby) or a one-to-one conversation, chosen by whether the
 * "userName" extra is present. It registers itself as a talk receiver once its UI is built.
 */
public class ChatActivity extends BaseActivity implements View.OnClickListener, TalkReceiver {

    /**
     * 当前聊天者
     */
    String userInfo;
    /**
     * 当前聊天者昵称
     */
    String _nickName;

    /**
     * 当前聊天者头像URL
     */
    String userIconUrl;

    /**
     * 当前聊天者照片
     */
    String userPhotoUrl;

    /**
     * Set from the user id alone: true when the parsed id contains "cs" in any letter case.
     */
    private boolean _isCsUser;

    /**
     * 当前频道
     */
    ChatRoomInfo roomInfo;

    /**
     * 语音消息自动下载开关
     */
    private int _isVocieAutoDownload;

    /**
     * Set to 2 whenever the message list is touched.
     */
    private int ifFirstShowChatList;

    ArrayList<MessageInfo> messageList;
    MessageInfoAdapter messageAdapter;

    private ArrayList<MessageInfo> _voiceDownloadList;

    /**
     * Y coordinate of the finger when voice recording started, used to detect a swipe-up cancel on
     * release.
     */
    float yRecorder;

    /**
     * 在消息列表项上演示菜单项的窗口
     */
    private PopupWindow itemOpt;

    /**
     * 频道消息列表控件
     */
    ListView listMessage;

    ImageButton attachBtn;
    ImageButton emotionBtn;
    ImageButton chatting_mode_btn;
    Button voiceRecord;
    Button sendMsgBtn;

    /**
     * 消息输入框
     */
    SpannableEditText editMessage;

    /**
     * 消息下拉刷新控件
     */
    PullDownView pullDownView;

    /**
     * 发送操作栏(发送框、发送按钮、小喇叭、+号按钮等)
     */
    View text_panel_ll;

    /**
     * 功能区（输入表情、图片、语音、群名片、名片面板等容器）
     */
    View fn_panel;

    /**
     * 标题栏
     */
    private McTitleBar _titleBar;
    int userIconW;
    int userIconH, old_userIconH;
    View headView;

    private MediaRecorderUtil mediaRecorderOpt;

    ImageView imgClear;

    /**
     * 10 means channel chat and 11 means private conversation. Every branch in this class checks
     * against these two values.
     */
    int chatKind;

    /**
     * 按聊天页面单例
     */
    public static ChatActivity sChatActivity;
    /**
     * 当前频道聊天页面单例
     */
    public static ChatActivity sLobbyChatActivity;
    /**
     * 当前会话聊天页面单例
     */
    public static ChatActivity sPrivateChatActivity;

    /**
     * 聊天是否已关闭
     */
    boolean ifClosed;

    /**
     * 聊天消息列表总条数
     */
    int totalPageSize;
    /**
     * 显示消息列表条数
     */
    int showPageSize;

    private HashMap<String, CSInfo> _csInfoMap;

    private String _curCsUsername;

    /**
     * 表情按钮是否按下
     */
    private boolean _isEmotionBtnPressed;

    /**
     * 按加号图标按钮是否按下
     */
    private boolean _isAttachBtnPressed;

    private TopicInfo _topicInfo;

    /**
     * Builds the whole screen from the intent. "userName" absent gives a channel chat (needs
     * "chatId"); present gives a private chat. Missing "isVocieAutoDownload" defaults to 1 and
     * missing "webHeight" to -1. In channel chat it finishes early, before any view is wired, when
     * the room is not in DataCache.
     */
    void initialUI() {
        userIconW = 0;
        userIconH = 0;
        String userid = getIntent().getStringExtra("userName");
        String suserid = UserUtils.parseUserId(userid);
        if (suserid != null && suserid.length() > 0) {
            if (suserid.toLowerCase().contains("cs")) {
                _isCsUser = true;
            }
        }

        _topicInfo.topicurl = getIntent().getStringExtra("topicUrl");
        // Defaults to 1 when the caller passes no value.
        _isVocieAutoDownload = getIntent().getIntExtra("isVocieAutoDownload", 1);
        _voiceDownloadList = new ArrayList<MessageInfo>();

        _titleBar = (McTitleBar) findViewById(ResourceHelper.getId(this, "R.id.mc_titleBar"));
        if (_titleBar != null) {
            _titleBar.setRightButtonVisibility(View.GONE);
        }
        // 获取当前房间信息，或者聊天用户信息
        if (userid == null) {
            // The statics must point at this activity before the callbacks below are created,
            // because the room callback captures sChatActivity weakly at construction.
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
                Log.d("ChatActivity", "initialui 03");
                Log.d("ChatActivity", "initialui onSuccess url=" + params.getString("iconUrl") + ",userid=" + Chat.getCurrentUser().userId);

                // This callback belongs to the request for the current user's own info, so the
                // result refreshes the current user, not the peer.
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

            // Captured once, when this callback is created, which is just after sChatActivity was
            // set to this. If the activity has been collected by the time the reply arrives, the
            // update is skipped.
            WeakReference<Activity> _activity = new WeakReference<Activity>(sChatActivity);

            @Override
            public void onSuccess(Bundle params) {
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
                        String curSizeV2 = MessageInfoUtil.getJsonValue(userData, "idImgDemV2");
                        if (curIconUrlV2 != null && curIconUrlV2.length() > 0 && curSizeV2 != null && curSizeV2.length() > 0) {
                            userIconUrl = curIconUrlV2;
                            ctrlSize = curSizeV2;
                        }

                        // The size string has the form "W*H". The star is escaped because split
                        // takes a regex. Each side is halved and then converted from dp to pixels;
                        // "100*80" gives 50 dp by 40 dp. A number that fails to parse leaves the
                        // width or height at 0, which sends the load down the unsized path below.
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
                        // The icon is shown only when the title bar has an icon view and the URL
                        // is non-empty.
                        if (imgIcon != null && userIconUrl.length() > 0) {
                            imgIcon.setVisibility(View.VISIBLE);
                            // Explicit sizing needs both dimensions. If either is 0 the image is
                            // loaded at its default size.
                            if (userIconW != 0 && userIconH != 0) {
                                ViewGroup.LayoutParams click_Params = imgIcon.getLayoutParams();
                                // Records the layout height that was in place before resizing, but
                                // only while old_userIconH still holds 50.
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
                                // Centres the resized icon against the previous height using
                                // integer division. An old height of 100 and a new height of 60
                                // move it down 20 px.
                                imgIcon.setY((old_userIconH - userIconH) / 2);
                                BitmapBoarderTransformation bbt = new BitmapBoarderTransformation(0, 10, Color.WHITE);

                                // Picasso resizes to the computed pixel size before the border
                                // transformation runs, so the border is drawn at display size.
                                Picasso.with(ChatActivity.this).load(userIconUrl).resize(userIconW, userIconH).transform(bbt)
                                        .into(imgIcon);
                            } else {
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
                _csInfoMap = MessageInfoUtil.ParseCsInfo(params);
                // A customer-service nickname replaces the title only for a CS peer whose username
                // is known and present in the fetched map.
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

        // Second pass over the chat kind, now loading data. In channel chat, a missing cached room
        // shows an error and ends the activity.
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
            _nickName = Chat.getNickName(getApplicationContext(), userInfo);

            // Falls back to the raw user id when no nickname is known.
            if (StringUtil.isNullOrEmpty(_nickName)) {
                _nickName = userid;
            }
            // 最多显示8个字
            Log.d("ChatActivity", "initialUI nickName length=" + _nickName.length() + "nickName=" + _nickName);
            // Names longer than 8 characters are cut to 8 and get "..." appended, so at most 11
            // characters are shown. "abcdefghij" becomes "abcdefgh...".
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
        _topicInfo.webheight = getIntent().getIntExtra("webHeight", -1);
        // The topic from the intent is used and stored only when both a non-empty URL and a real
        // height (not -1) were passed. Otherwise the topic is queried instead.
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

                // Each pull grows the window by 10 and reloads from offset 0, so 10 rows become
                // 20. Channel chat grows only while fewer rows are shown than the total. Private
                // chat always grows.
                getNewString(new Handler() {

                    @Override
                    public void handleMessage(Message msg) {

                        if (checkHasMore()) {
                            if (chatKind == 10) {
                                if (showPageSize < totalPageSize) {
                                    showPageSize += 10;
                                    getRoomMessageList(0, showPageSize);
                                    pullDownView.notifyDidRefresh(true);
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

        initPopWindow();
        listMessage.setAdapter(messageAdapter);
        // This listener uses emotionBtn and fn_panel, which are assigned further down. That works
        // only because touches arrive after initialUI has finished.
        listMessage.setOnTouchListener(new View.OnTouchListener() {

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

                // Hands the event back to the list itself so scrolling and item clicks keep
                // working after the panels are closed.
                return v.onTouchEvent(event);
            }
        });
        if (_titleBar != null) {
            // Only private chat reacts here. It clears unread marks up to the last talk sequence
            // and then closes. The screen closes even when the query fails, in which case the
            // marks are left as they were.
            _titleBar.setLeftButtonClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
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
        // Hold to record, release to send. Any ongoing playback is stopped first so it does not
        // overlap the recording.
        voiceRecord.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.d("ChatActivity", "onTouch start action=" + event.getAction());
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // 中断语音播放
                    ModifiedVoiceStatus(VoicePlayMediaPlayer.getMessageInfo(), VoicePlayMediaPlayer.stopPlaying());

                    if (!mediaRecorderOpt.isShowing()) {
                        mediaRecorderOpt.showAtLocation(ChatActivity.sChatActivity.getListMessage(), Gravity.CENTER, 0, 0);
                        // If the recorder cannot start, the popup is closed without sending and
                        // the gesture is abandoned.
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
                // Returning false lets the button's own touch handling run. Because the button
                // consumes the down event, the up and cancel events still reach this listener.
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

        refreshUI(0, showPageSize);
        // 表情界面
        initEmotionUI();
        // 图片、群名片等功能区域
        initAttachUI();

        // From here on this activity receives talk events. The screen must be fully built by this
        // point.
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
     * A channel flagged closed through "chatHasClose" hides its bottom navigation footer. The flag
     * is read only for channel chat.
     */
    public void initTitleBar() {
        View navFooter = findViewById(ResourceHelper.getId(this, "R.id.nav_footer"));
        if (ifClosed) {
            navFooter.setVisibility(View.GONE);
        }
    }

}
