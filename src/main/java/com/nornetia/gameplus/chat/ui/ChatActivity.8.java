package com.nornetia.gameplus.chat.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import com.nornetia.gameplus.chat.api.receiver.JsMsgReceiver;
import com.nornetia.gameplus.chat.api.receiver.TalkReceiver;
import com.nornetia.gameplus.chat.service.db.TopicInfo;
import com.nornetia.gameplus.chat.ui.adapter.MessageInfoAdapter;
import com.nornetia.gameplus.chat.ui.api.Chat;
import com.nornetia.gameplus.chat.ui.entity.ChatRoomInfo;
import com.nornetia.gameplus.chat.ui.entity.MessageInfo;
import com.nornetia.gameplus.chat.ui.task.CheckWebInvalidTask;
import com.nornetia.gameplus.chat.ui.util.CallbackHelper;
import com.nornetia.gameplus.chat.ui.util.FileOperate;
import com.nornetia.gameplus.chat.ui.util.IChatRoomCallback;
import com.nornetia.gameplus.chat.ui.util.MessageInfoUtil;
import com.nornetia.gameplus.chat.ui.util.ResourceHelper;
import com.nornetia.gameplus.chat.ui.util.StringUtil;
import com.nornetia.gameplus.chat.util.UserUtils;
import com.quararex.mcommon.support.image.Image;
import com.quararex.mcommon.support.image.ShowImageActivity;
import com.quararex.mcommon.util.L;
import com.quararex.mcommon.util.ThreadUtil;
import com.quararex.mcommon.xwidget.OptionDialog;
import com.quararex.mcommon.xwidget.emotionpanel.container.EmotionInfoContainer;
import com.quararex.mcommon.xwidget.spannable.SpannableEditText;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

//聊天室
public class ChatActivity extends BaseActivity implements OnClickListener, TalkReceiver {
    private static final String TAG = "ChatActivity";

    public static ChatActivity sChatActivity;
    static boolean ifHeadViewClickClose;
    static Handler headViewClickHandler = null;
    static Bundle headViewClickBundle = null;


    String userInfo;
    ChatRoomInfo roomInfo;

    MessageInfoAdapter messageAdapter;
    ArrayList<MessageInfo> messageList;
    Button voiceRecord;

    SpannableEditText editMessage;
    View headView;

    @Override
    public void talkReceived(final String talkIdTmp, final String fromTmp, final String chatIdTmp,
                             final int messageTypeTmp, final String messageTmp, final String createTimeTmp, final Bundle bundleTmp) {
        Log.d(TAG, "talkReceived talkid=" + talkIdTmp + ",from=" + fromTmp + ", chatid" + chatIdTmp + ", type=" + messageTypeTmp + ", message=" + messageTmp + ",createTime" + createTimeTmp + ", userinfo=" + userInfo);

        if (ChatActivity.sChatActivity == null) {
            Log.e(TAG, "talkReceived ");
            return;
        }
        // Only talks from the user this screen was opened for are shown. An empty userInfo drops
        // every talk.
        if (userInfo.length() == 0 || !userInfo.equals(fromTmp)) {
            Log.e(TAG, "talkReceived 01");
            return;
        }

        QueryAndShowTopicInfo();

        if (roomInfo != null) {
            // With a room loaded, a talk is shown only if its chatId matches that room. Without a
            // room, any talk from the user is shown. List changes are posted through runOnUiThread
            // because the adapter must be touched on the UI thread.
            if (chatIdTmp != null && chatIdTmp.equals(roomInfo.getChatId())) {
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

    private void QueryAndShowTopicInfo() {
        IChatRoomCallback callback = new IChatRoomCallback() {
            // The weak reference keeps this pending query from holding the activity in memory
            // after it closes. A cleared reference skips the update.
            WeakReference<Activity> _activity = new WeakReference<Activity>(ChatActivity.sChatActivity);

            @Override
            public void onSuccess(Bundle data) {
                if (_activity.get() != null && data != null) {
                    Log.d(TAG, "QueryAndShowTopicInfo onSuccess");
                    // Any exception while filling or showing the topic is caught and printed, and
                    // the header stays as it was.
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

    private TopicInfo _topicInfo;

    private void ShowTopicInfo(TopicInfo topicInfo) {
        // A height of 0 means there is no topic, so the header is left untouched.
        if (topicInfo == null || topicInfo.webheight == 0) {
            return;
        }

        final View intento = findViewById(ResourceHelper.getId(this, "R.id.head_url_click"));
        final WebView webView = (WebView) findViewById(ResourceHelper
                .getId(this, "R.id.head_url"));
        Log.d(TAG, "ShowTopicInfo h=" + topicInfo.webheight + ", url=" + topicInfo.topicurl);
        // A height of -1 keeps the layout heights. Any other value is given to both the web view
        // and the click overlay, so the overlay covers exactly the web content.
        if (topicInfo.webheight != -1) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) webView.getLayoutParams();
            layoutParams.height = topicInfo.webheight;
            webView.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams tmp = intento.getLayoutParams();
            tmp.height = topicInfo.webheight;
            intento.setLayoutParams(tmp);
        }

        // An empty topic URL hides the whole header.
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
            intento.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    // When ifHeadViewClickClose is set, the screen closes and the click is still
                    // forwarded to the handler. headViewClickBundle must be non-null whenever
                    // headViewClickHandler is set.
                    if (ifHeadViewClickClose) {
                        ChatActivity.this.finish();
                    }

                    if (headViewClickHandler != null) {
                        Message message = new Message();
                        // what = -1 marks a header click. The shared bundle carries the topic URL.
                        message.what = -1;
                        headViewClickBundle.putString("topicurl", tu);
                        message.setData(headViewClickBundle);
                        headViewClickHandler.sendMessage(message);
                    }
                }
            });

            CheckWebInvalidTask task = new CheckWebInvalidTask(webView);
            // Build.VERSION.SDK is a string, so it is parsed here. From API 11 the task runs on
            // the thread pool, so it does not queue behind other AsyncTasks on the default serial
            // executor. executeOnExecutor does not exist below 11.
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
        // Type 7 is the image message type, as in getImageList. The whole image history with this
        // user is fetched so the previewer can page through it.
        Chat.searchPrivateChatByType(getApplicationContext(),
                new CallbackHelper(getApplicationContext(), callback).newSearchPrivateChatByTypeCallback(), userInfo,
                new int[]{7});
    }

    final class MyWebChromeClient extends WebChromeClient {
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // The alert is confirmed at once so the page is not blocked. Returning true suppresses
            // the default dialog. The alert text goes to the registered receiver, if any.
            result.confirm();
            JsMsgReceiver receiver = Chat.getJsMsgReceiver();
            if (receiver != null) {
                receiver.jsMsgReceiver(message, new Bundle());
            }
            return true;
        }
    }


    private ArrayList<Image> getImageList(ArrayList<MessageInfo> msgList) {
        // A null or empty fetched list returns null rather than an empty list. FindImageIndex then
        // yields -1.
        if (msgList == null || msgList.size() <= 0) {
            return null;
        }
        ArrayList<Image> imgList = new ArrayList<Image>();

        // Images already in the open conversation go first, so their positions line up with what
        // the user sees. Fetched images are appended after them.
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
                    // The empty-URL skip and the duplicate check by large URL apply only once
                    // imgList holds something. Until then, every type 7 message is added.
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


    private MessageInfo selectedMessage;


    public void setSelectMessage(MessageInfo message) {
        selectedMessage = message;
    }

    private PopupWindow itemOpt;

    public void showItemOpt(View v, final int x, final int y, final int gravity) {
        // itemOpt is dereferenced without a check, so it must already be set when this is called.
        if (itemOpt.isShowing()) {
            itemOpt.dismiss();
        }
        if (selectedMessage == null) {
            return;
        }

        String resName = "R.layout.sdo_window_msg_option";
        // Only plain text (type 1) that is not a big emotion gets the layout with copy. Every
        // other message gets delete only.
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
                                    // The message goes through the edit box's encoder so emotion
                                    // spans are copied as text.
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
                                // The server-side delete is requested first. Then only the first
                                // local entry with the same talk id is removed and the list is
                                // refreshed.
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
        // Touches not consumed by a child view close any open item menu.
        if (itemOpt != null && itemOpt.isShowing()) {
            itemOpt.dismiss();
        }
        return super.onTouchEvent(event);
    }


    private boolean isVoiceSending;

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
                // After about one second, the handler gets what = 0 carrying a timestamped text.
                handler.obtainMessage(0, s).sendToTarget();
            }
        });
        th.start();
    }

    @Override
    public void finish() {
        // While a voice message is still sending, closing waits 1000 ms. The flag is cleared
        // first, so the re-entered finish() reaches super.finish(). Each call made while the flag
        // is set schedules its own delayed retry.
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

    boolean needShowTimestamp(List<MessageInfo> messageList, int position) {
        // Every message is shown with its timestamp, whatever its position.
        return true;
    }

    public boolean checkEmotionMax() {
        String text = editMessage.getText().toString();
        String[] array = text.split("#");
        // Emotions are delimited by '#', so the piece count limits how many can be typed. "a#b#c"
        // splits into 3 pieces. Anything over 12 pieces is rejected. String.split drops trailing
        // empty pieces, so "#x#" counts as 2.
        if (array.length > 12) {
            return false;
        } else {
            return true;
        }
    }
}
