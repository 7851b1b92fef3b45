package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.model.ChatMessage;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.service.ServiceChatApi;
import com.nornetia.gameplus.chat.api.BaseChatSdk;
import com.nornetia.gameplus.chat.service.AppInfoUtil;
import com.nornetia.gameplus.chat.service.ChatRoomApiImpl;
import com.nornetia.gameplus.chat.service.db.Talk;
import com.nornetia.gameplus.chat.service.db.TalkDao;
import com.nornetia.gameplus.chat.service.remoteservice.network.TlvMessage;
import com.nornetia.gameplus.chat.ui.ChatActivity;
import com.nornetia.gameplus.chat.ui.entity.MessageInfo;
import com.nornetia.gameplus.chat.util.UserUtils;
import com.quararex.mcommon.support.image.selector.ImageSelectorFragment;

import org.json.JSONObject;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import replacement.server.ChatServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    private ChatServer chat;
    private org.robolectric.android.controller.ServiceController<?> main;

    @After
    public void tearDown() throws Exception {
        AppRule.closeAll();
        Thread.sleep(300); // the chat screen's closing requests finish before the SDK is torn down
        if (main != null) {
            main.destroy();
            com.mirovik.sdaccountkey.service.LoginServiceApi.logout(RuntimeEnvironment.application, null);
        }
        java.lang.reflect.Field impl = BaseChatSdk.class.getDeclaredField("impl");
        impl.setAccessible(true);
        ((ChatRoomApiImpl) impl.get(null)).destroy();
        if (chat != null) {
            chat.stop();
        }
    }

    /** The app's log-in, then the chat log-in it starts (ServiceChatApi.startService); returns the code. */
    private int login(String userId, String ticket) throws Exception {
        Context ctx = RuntimeEnvironment.application;
        chat = new ChatServer(app.server);
        AppInfoUtil.setString(ctx, "serverAddress", chat.start());
        UserLoginResponse user = new UserLoginResponse();
        user.user_id = userId;
        user.USERSESSID = ticket == null ? app.server.openSession(userId, "13812345678") : ticket;
        Session.setUserInfo(user);
        int[] code = {1};
        ServiceChatApi.autologin(ctx, user.USERSESSID, (c, m) -> code[0] = c);
        AppRule.await("the chat log-in", () -> code[0] != 1);
        return code[0];
    }

    private static String name(String userId) {
        return UserUtils.toUserName(BaseChatSdk.DEFAULT_APP_ID, BaseChatSdk.DEFAULT_AREA_ID, userId);
    }

    @Test
    public void sendText() throws Exception {
        assertEquals(0, login("u1", null));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceChatApi.contactUser(host, "friend1");
        AppRule.await("the chat screen", () -> AppRule.started(host) != null);
        ChatActivity a = AppRule.launch(ChatActivity.class, AppRule.started(host));
        android.widget.ListView list = a.findViewById(com.mirovik.sdaccountkey.R.id.lv_room_list);
        int rows = list.getCount();
        ((EditText) a.findViewById(com.mirovik.sdaccountkey.R.id.chatting_content_et)).setText("hello friend");
        a.findViewById(com.mirovik.sdaccountkey.R.id.chatting_send_btn).performClick();
        List<ChatServer.Talk> talks = chat.conversation(name("u1"), name("friend1"));
        AppRule.await("the talk on the server", () -> !talks.isEmpty());
        assertEquals("hello friend", talks.get(0).message);
        assertEquals(rows + 2, list.getCount()); // a time stamp row and the talk
        assertEquals("hello friend", ((com.nornetia.gameplus.chat.ui.entity.MessageInfo) list.getItemAtPosition(
                rows + 1)).getMessage());
        AppRule.await("the talk in the database",
                () -> TalkDao.getInstance().queryPrivateTalkCnt(RuntimeEnvironment.application, "friend1") == 1);
    }

    /** Customer service: an answer from one of its agents shows that agent's name as the chat title. */
    @Test
    public void customerServiceShowsTheAnsweringAgent() throws Exception {
        assertEquals(0, login("u10", null));
        chat.csAgents.put(name("agent7"), "Agent Seven");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceChatApi.contactUser(host, "cs100");
        AppRule.await("the chat screen", () -> AppRule.started(host) != null);
        ChatActivity a = AppRule.launch(ChatActivity.class, AppRule.started(host));
        android.view.ViewGroup bar = a.findViewById(com.mirovik.sdaccountkey.R.id.mc_titleBar);
        android.widget.TextView title = (android.widget.TextView) ((android.view.ViewGroup) bar.getChildAt(1)).getChildAt(1);
        assertEquals("cs100", title.getText().toString());
        chat.csReply(name("cs100"), name("agent7"), name("u10"), "how can I help?");
        AppRule.await("the agent's name", () -> "Agent Seven".equals(title.getText().toString()));
    }

    /** A picture picked in the chat screen is uploaded, then sent as a picture talk naming the upload. */
    @Test
    public void sendPicture() throws Exception {
        assertEquals(0, login("u7", null));
        Context ctx = RuntimeEnvironment.application;
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceChatApi.contactUser(host, "friend3");
        AppRule.await("the chat screen", () -> AppRule.started(host) != null);
        ChatActivity a = AppRule.launch(ChatActivity.class, AppRule.started(host));
        File jpeg = new File(ctx.getCacheDir(), "pick.jpg");
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        a.findViewById(com.mirovik.sdaccountkey.R.id.chatting_content_attach_pic).performClick();
        Intent pick = Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(
                ImageSelectorFragment.RETURN_IMAGE_ARRAY_KEY, new String[]{jpeg.getPath()}));
        List<ChatServer.Talk> talks = chat.conversation(name("u7"), name("friend3"));
        AppRule.await("the picture talk", () -> !talks.isEmpty());
        JSONObject image = new JSONObject(talks.get(0).message);
        assertEquals(7, talks.get(0).messageType);
        assertTrue(chat.media.get(image.getString("mediaId")).length > 0);
        assertEquals(200, image.getInt("width")); // fitted into 200x200
        AppRule.await("the talk in the database, the local draft gone", () -> {
            Talk t = TalkDao.getInstance().queryTalkByTalkId(ctx, talks.get(0).talkId);
            return t != null && t.messageType == 7 && TalkDao.getInstance().queryPrivateTalkCnt(ctx, "friend3") == 1;
        });
    }

    /** Held to record, released to send: the recording is uploaded and sent as a voice talk with its length. */
    @Test
    public void sendVoice() throws Exception {
        assertEquals(0, login("u9", null));
        Context ctx = RuntimeEnvironment.application;
        ChatActivity a = AppRule.launch(ChatActivity.class, new Intent(ctx, ChatActivity.class)
                .putExtra("userName", "friend5"));
        a.findViewById(com.mirovik.sdaccountkey.R.id.chatting_mode_btn).performClick();
        android.view.View record = a.findViewById(com.mirovik.sdaccountkey.R.id.voice_record_bt);
        long now = android.os.SystemClock.uptimeMillis();
        record.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        java.lang.reflect.Field file = com.nornetia.gameplus.chat.ui.MediaRecorderUtil.class.getDeclaredField("file");
        file.setAccessible(true);
        File recording = (File) file.get(a.getMediaRecorderOpt());
        java.nio.file.Files.write(recording.toPath(), new byte[]{35, 33, 65, 77, 82}); // what the recorder writes
        Thread.sleep(2100); // the recorder times with the wall clock
        now = android.os.SystemClock.uptimeMillis();
        record.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        List<ChatServer.Talk> talks = chat.conversation(name("u9"), name("friend5"));
        AppRule.await("the voice talk", () -> !talks.isEmpty());
        JSONObject voice = new JSONObject(talks.get(0).message);
        assertEquals(10, talks.get(0).messageType);
        assertEquals(2, voice.getInt("length"));
        assertEquals(5, chat.media.get(voice.getString("mediaId")).length);
    }

    /** A friend's picture is kept in the database and shown in the chat screen from its address. */
    @Test
    public void receivePicture() throws Exception {
        assertEquals(0, login("u8", null));
        Context ctx = RuntimeEnvironment.application;
        ChatServer.Talk sent = chat.sendPicture(name("friend4"), name("u8"), new byte[]{1, 2, 3}, 120, 90);
        AppRule.await("the pushed picture", () -> TalkDao.getInstance().queryTalkByTalkId(ctx, sent.talkId) != null);
        ChatActivity a = AppRule.launch(ChatActivity.class, new Intent(ctx, ChatActivity.class)
                .putExtra("userName", "friend4"));
        android.widget.ListView list = a.findViewById(com.mirovik.sdaccountkey.R.id.lv_room_list);
        AppRule.await("the picture row", () -> list.getCount() > 0
                && ((MessageInfo) list.getItemAtPosition(list.getCount() - 1)).getMsgType() == 7);
        MessageInfo row = (MessageInfo) list.getItemAtPosition(list.getCount() - 1);
        assertEquals(new JSONObject(sent.message).getString("small_url"), row.getSmallUrl());
        assertEquals(120, row.getSmallWidth());
    }

    /** A friend's talk that arrives while a channel chat is open leaves that screen running. */
    @Test
    public void talkDuringChannelChat() throws Exception {
        assertEquals(0, login("u11", null));
        Context ctx = RuntimeEnvironment.application;
        com.nornetia.gameplus.chat.ui.entity.ChatRoomInfo room = new com.nornetia.gameplus.chat.ui.entity.ChatRoomInfo();
        room.setChatId("room1");
        com.nornetia.gameplus.chat.ui.entity.DataCache.getInstance().putRooms(Arrays.asList(room));
        ChatActivity a = AppRule.launch(ChatActivity.class, new Intent(ctx, ChatActivity.class)
                .putExtra("chatId", "room1"));
        ChatServer.Talk sent = chat.send(name("friend6"), name("u11"), "hello there");
        AppRule.await("the pushed talk", () -> TalkDao.getInstance().queryTalkByTalkId(ctx, sent.talkId) != null);
        AppRule.await("the screen after the talk", () -> true);
        assertFalse(a.isFinishing());
    }

    @Test
    public void receiveText() throws Exception {
        assertEquals(0, login("u2", null));
        chat.send(name("cs7"), name("u2"), "how can we help?");
        Context ctx = RuntimeEnvironment.application;
        AppRule.await("the pushed talk", () -> TalkDao.getInstance().queryAllUnreadCnt(ctx) == 1);
        List<List<ChatMessage>> list = new ArrayList<>();
        ServiceChatApi.getMsgList(ctx, new com.nornetia.gameplus.chat.ui.api.network.ReqCallback<List<ChatMessage>>() {
            public void onResponse(List<ChatMessage> result) {
                list.add(result);
            }

            public void onFailure(com.nornetia.gameplus.chat.ui.api.network.ServiceException e) {
            }

            public java.lang.reflect.Type getGenericType() {
                return null;
            }
        });
        AppRule.await("the conversation list", () -> !list.isEmpty());
        assertEquals(1, list.get(0).size());
        assertTrue(com.mirovik.sdaccountkey.common.json.JsonUtil.toJson(list.get(0)).contains("how can we help?"));
    }

    @Test
    public void notificationOpensChat() throws Exception {
        assertEquals(0, login("u5", null));
        // MainService (started after log-in) hands each received ChatMessage to GGuanJiaMessage.
        main = Robolectric.buildService(com.mirovik.sdaccountkey.service.MainService.class).create();
        Shadows.shadowOf((android.app.KeyguardManager) RuntimeEnvironment.application
                .getSystemService(Context.KEYGUARD_SERVICE)).setinRestrictedInputMode(true); // the screen is locked
        chat.send(name("friend9"), name("u5"), "see you");
        android.app.NotificationManager nm = (android.app.NotificationManager) RuntimeEnvironment.application
                .getSystemService(Context.NOTIFICATION_SERVICE);
        AppRule.await("the notification", () -> Shadows.shadowOf(nm).size() == 1);
        android.content.Intent open = Shadows.shadowOf(Shadows.shadowOf(nm).getAllNotifications().get(0).contentIntent)
                .getSavedIntent();
        com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil.getDefault().setValue("versionNameKey", "1.0");
        com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil.getDefault().setValue(
                com.mirovik.sdaccountkey.ui.common.util.ProtocolHelper.PROTOCOL_VERSION, app.server.agreementVersion);
        Activity welcome = AppRule.launch((Class<Activity>) Class.forName(open.getComponent().getClassName()), open);
        AppRule.await("the chat screen", () -> AppRule.started(welcome) != null
                && AppRule.started(welcome).getComponent().getClassName().equals(ChatActivity.class.getName()));
        assertEquals("friend9", AppRule.started(welcome).getStringExtra("userName"));
    }

    /** A ticket that the account server never issued, or a request before log-in, gets an error reply. */
    @Test
    public void errorReplies() throws Exception {
        assertEquals(ChatServer.BAD_TICKET, login("u3", "forged"));
        assertFalse(ServiceChatApi.isLogin());
        String[] address = AppInfoUtil.getString(RuntimeEnvironment.application, "serverAddress").split(":");
        try (Socket s = new Socket(address[0], Integer.parseInt(address[1]))) {
            TlvMessage talk = new TlvMessage(55611, 8);
            talk.seq = 9;
            talk.putString("to", name("u1"));
            s.getOutputStream().write(talk.encode());
            ChatServer.Frame reply = ChatServer.Frame.read(new DataInputStream(s.getInputStream()));
            assertEquals(9, reply.seq);
            assertEquals(ChatServer.NOT_LOGGED_IN, reply.fields.get("resultCode"));
        }
    }

    /** A log-in of the same user elsewhere ends the app's chat session (push 202). */
    @Test
    public void kickedOutByLoginElsewhere() throws Exception {
        assertEquals(0, login("u6", null));
        String[] address = AppInfoUtil.getString(RuntimeEnvironment.application, "serverAddress").split(":");
        try (Socket s = new Socket(address[0], Integer.parseInt(address[1]))) {
            TlvMessage login = new TlvMessage(55605, 110);
            login.seq = 1;
            login.putString("userName", name("u6"));
            login.putString("ticket", Session.getUserInfo().USERSESSID);
            s.getOutputStream().write(login.encode());
            assertEquals(0, ChatServer.Frame.read(new DataInputStream(s.getInputStream())).fields.get("resultCode"));
            AppRule.await("the kick-out", () -> !ServiceChatApi.isLogin());
        }
    }

    /** The SDK's frames and the server's frames read each other field for field, every type. */
    @Test
    public void framingRoundTrip() throws Exception {
        TlvMessage m = new TlvMessage(55611, 201);
        m.seq = 3;
        m.putInt("n", -5);
        m.putString("s", "中文");
        m.putString("none", null);
        m.putBytes("b", new byte[]{1, 2});
        m.putStringList("l", new ArrayList<>(Arrays.asList("a", null)));
        ChatServer.Frame f = ChatServer.Frame.read(new DataInputStream(new ByteArrayInputStream(m.encode())));
        assertEquals(3, f.seq);
        assertEquals(-5, f.fields.get("n"));
        assertEquals("中文", f.fields.get("s"));
        assertEquals(null, f.fields.get("none"));
        assertEquals(Arrays.asList("a", null), f.fields.get("l"));
        byte[] back = f.encode();
        TlvMessage d = TlvMessage.decode(Arrays.copyOfRange(back, 4, back.length));
        assertEquals(55611 * 1000 + 201, d.serviceId * 1000 + d.msgId);
        assertEquals("中文", d.getString("s"));
        assertEquals(2, d.getBytes("b")[1]);
        assertEquals(Arrays.asList("a", null), d.getStringList("l"));
    }
}
