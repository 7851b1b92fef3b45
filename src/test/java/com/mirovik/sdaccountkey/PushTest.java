package com.mirovik.sdaccountkey;

import android.app.NotificationManager;
import android.content.Context;

import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.data.model.MessageDetail2;
import com.mirovik.sdaccountkey.database.TalkListDao;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.push.KeyStateUtil;
import com.mirovik.sdaccountkey.push.LoginNotifier;
import com.mirovik.sdaccountkey.push.Packet;
import com.mirovik.sdaccountkey.push.TcpClient;
import com.mirovik.sdaccountkey.util.GlobalSettings;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import replacement.server.InfraRoutes;
import replacement.server.PushRoutes;
import replacement.server.PushServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The own push link (push/TcpClient) against the replacement push server, found through ak_main_push_ip. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    private final PushServer server = new PushServer();
    private final BlockingQueue<Packet> packets = new LinkedBlockingQueue<>();
    private TcpClient client;
    private org.robolectric.android.controller.ServiceController<com.mirovik.sdaccountkey.service.AkConnectService> service;

    @Before
    public void start() throws Exception {
        GlobalSettings.putString("ak_main_push_ip", server.start());
    }

    @After
    public void stop() throws Exception {
        if (client != null) {
            client.stop();
        }
        if (service != null) {
            service.destroy();
        }
        server.stop();
        Session.setUserInfo(null);
        AppRule.closeAll();
    }

    /** Opens the link to the servers listed ("ip:port,...") as its owner does, packets going to the listener. */
    private void connect(String servers) {
        String[] list = servers.split(",");
        String[] hosts = new String[list.length];
        int[] ports = new int[list.length];
        for (int i = 0; i < list.length; i++) {
            hosts[i] = list[i].split(":")[0];
            ports[i] = Integer.parseInt(list[i].split(":")[1]);
        }
        client = new TcpClient(hosts, ports);
        client.startListening(packets::add);
    }

    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    private String nextMsg() throws Exception {
        Packet p = packets.poll(5, TimeUnit.SECONDS);
        return p == null ? null : p.getBody().getString("msg");
    }

    @Test
    public void aPushedLogInConfirmationReachesTheAppAndIsAcked() throws Exception {
        connect(GlobalSettings.getString2("ak_main_push_ip", null));
        await("the connection", () -> server.accepted.get() == 1);
        int seq = server.push("{\"appid\":\"10001\",\"msgid\":\"7\",\"ack_type\":\"1\",\"msg\":\"1|0|Log-in on PC\"}");

        Packet p = packets.poll(5, TimeUnit.SECONDS);
        assertEquals("10001", p.getBody().getString("appid"));
        assertEquals("1|0|Log-in on PC", p.getBody().getString("msg"));
        assertTrue(KeyStateUtil.isKeyConnected());

        assertTrue(client.send(p.reply("{\"appid\":\"10001\",\"msgid\":\"7\",\"ret\":\"1\"}")));
        PushServer.Frame ack = server.next(5000);
        assertEquals(seq, ack.seq);
        assertEquals("1", new JSONObject(ack.body).getString("ret"));
    }

    private static byte[] part(byte[] b, int from, int to) {
        return Arrays.copyOfRange(b, from, to);
    }

    private static byte[] join(byte[]... parts) {
        byte[] all = new byte[0];
        for (byte[] p : parts) {
            int n = all.length;
            all = Arrays.copyOf(all, n + p.length);
            System.arraycopy(p, 0, all, n, p.length);
        }
        return all;
    }

    @Test
    public void framesSplitAcrossReadsOrSharingOneReadAreEachDeliveredWhole() throws Exception {
        connect(server.address());
        await("the connection", () -> server.accepted.get() == 1);
        byte[] a = PushServer.frame(1, "{\"appid\":\"10000\",\"msg\":\"first\"}");
        byte[] b = PushServer.frame(2, "{\"appid\":\"10000\",\"msg\":\"second\"}");
        byte[] c = PushServer.frame(3, "{\"appid\":\"10000\",\"msg\":\"third\"}");
        byte[] d = PushServer.frame(4, "{\"appid\":\"10000\",\"msg\":\"fourth\"}");

        // the header cut before its length field, then the body cut
        server.send(part(a, 0, 5), part(a, 5, 40), part(a, 40, a.length));
        assertEquals("first", nextMsg());
        // two whole frames and the start of a third in one write
        server.send(join(b, c, part(d, 0, 20)), part(d, 20, d.length));
        assertEquals("second", nextMsg());
        assertEquals("third", nextMsg());
        assertEquals("fourth", nextMsg());
        assertEquals(1, server.accepted.get());
    }

    @Test
    public void aDroppedConnectionOrABadFrameLengthMakesTheLinkReconnect() throws Exception {
        connect(server.address());
        await("the connection", () -> server.accepted.get() == 1);

        server.drop();
        await("a second connection", () -> server.accepted.get() == 2);
        server.push("{\"appid\":\"10000\",\"msg\":\"after the drop\"}");
        assertEquals("after the drop", nextMsg());

        // a length over 4096 bytes is no frame of this link: it gives up the connection
        byte[] bad = PushServer.frame(9, "{\"msg\":\"bad\"}");
        bad[8] = 0;
        bad[9] = 0;
        bad[10] = 0x13;
        bad[11] = (byte) 0x88;
        server.send(bad);
        await("a third connection", () -> server.accepted.get() == 3);
        server.push("{\"appid\":\"10000\",\"msg\":\"after the bad frame\"}");
        assertEquals("after the bad frame", nextMsg());
        assertNull(packets.poll(300, TimeUnit.MILLISECONDS));
    }

    @Test
    public void afterThreeFailedTriesTheLinkReadsTheServerSettingAgainAndClearsTheNotice() throws Exception {
        GlobalSettings.putBoolean("msg_setting_isnetdown", true);
        ServerSocket gone = new ServerSocket(0);
        gone.close();
        connect("127.0.0.1:" + gone.getLocalPort());

        // each failed try waits for a wake-up (its owner's reconnect call): wake it until the condition holds
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        nudgeUntil("the no-network notice after the second failure", () -> Shadows.shadowOf(nm).getNotification(888888) != null);
        nudgeUntil("a connection to the server of the setting", () -> server.accepted.get() == 1);
        server.push("{\"appid\":\"10003\",\"msg\":\"k|Log-in\"}");
        assertEquals("k|Log-in", nextMsg());
        assertTrue(KeyStateUtil.isKeyConnected());
        assertNull(Shadows.shadowOf(nm).getNotification(888888));
    }

    private void nudgeUntil(String what, BooleanSupplier condition) throws InterruptedException {
        await(what, () -> {
            boolean done = condition.getAsBoolean();
            synchronized (client) {
                client.notifyAll();
            }
            return done;
        });
    }

    @Test
    public void theLogInNoticeIsTurnedOnOnlyWhenTheKeyServiceTakesTheSetting() throws Exception {
        PushRoutes routes = PushRoutes.of(app.server);
        UserLoginResponse user = new UserLoginResponse();
        user.user_id = "7001";
        user.USERSESSID = app.server.openSession("7001", "13912347001");
        Session.setUserInfo(user);
        LoginNotifier.getInstance(RuntimeEnvironment.getApplication()).requestLoginNotify();
        AppRule.await("the notice turned on", () -> GlobalSettings.getBoolean2("ak_login_notify_open", false));
        assertEquals("7", routes.settings.get("7001").get("loginnotify"));

        // signed out, the service refuses it and the notice stays off
        Session.setUserInfo(null);
        GlobalSettings.putBoolean("ak_login_notify_open", false);
        LoginNotifier.getInstance(RuntimeEnvironment.getApplication()).requestLoginNotify();
        AppRule.await("the refused request", () -> routes.requests.get() == 2);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertFalse(GlobalSettings.getBoolean2("ak_login_notify_open", false));
    }

    /** The next screen the app started from its application context. */
    private static android.content.Intent nextScreen() throws InterruptedException {
        android.content.Intent[] found = new android.content.Intent[1];
        AppRule.await("a screen", () -> (found[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return found[0];
    }

    private JSONObject ackOf(int seq) throws Exception {
        PushServer.Frame ack = server.next(5000);
        assertEquals(seq, ack.seq);
        return new JSONObject(ack.body);
    }

    /** Signs user in and starts the key service, which opens the push link and routes its packets. */
    private void routeAs(String user) throws Exception {
        // one process, one App: App.getInstance() (kept from the first test otherwise) is this test's application
        java.lang.reflect.Field instance = com.mirovik.sdaccountkey.app.App.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, RuntimeEnvironment.getApplication());
        UserLoginResponse u = new UserLoginResponse();
        u.user_id = user;
        u.USERSESSID = app.server.openSession(user, "139123" + user);
        Session.setUserInfo(u);
        GlobalSettings.putString("ak_main_push_ip", server.address());
        service = org.robolectric.Robolectric.buildService(com.mirovik.sdaccountkey.service.AkConnectService.class).create();
        await("the connection", () -> server.accepted.get() == 1);
    }

    @Test
    public void eachPushedAppidReachesItsScreenOrTheMessageCentreAndIsAcked() throws Exception {
        routeAs("7101");
        int seq = server.push("{\"appid\":\"10001\",\"msgid\":\"7\",\"ack_type\":\"1\",\"msg\":\"1|0|Log-in on PC\"}");
        android.content.Intent confirm = nextScreen();
        assertEquals("com.mirovik.sdaccountkey.ui.pushMsgLogin.AkConfirmLogin", confirm.getComponent().getClassName());
        assertEquals("Log-in on PC", confirm.getStringExtra("m"));
        assertEquals("0", confirm.getStringExtra("s"));
        assertEquals("1", ackOf(seq).getString("ret"));

        seq = server.push("{\"appid\":\"10003\",\"msgid\":\"8\",\"ack_type\":\"1\",\"msg\":\"k8|New log-in\"}");
        android.content.Intent newConfirm = nextScreen();
        assertEquals("com.mirovik.sdaccountkey.ui.pushMsgLogin.AkNewConfirmLogin", newConfirm.getComponent().getClassName());
        assertEquals("k8", newConfirm.getStringExtra("t"));
        assertEquals("10003", ackOf(seq).getString("appid"));

        // the modal confirm's detail comes from the server for the signed-in user
        InfraRoutes infra = InfraRoutes.of(app.server);
        java.util.Map<String, Object> modal = new java.util.HashMap<>();
        for (String k : new String[]{"Callback", "ConfirmBtnText", "ContentList", "DelyBtnText", "ImageUrl",
                "SessionKey", "ConfirmKey", "Abstract", "Remark"}) {
            modal.put(k, "");
        }
        modal.put("ConfirmBtnStyle", 1);
        modal.put("VoiceType", 0);
        modal.put("UIType", 5);
        modal.put("Title", "Confirm the payment");
        modal.put("Content", "https://pay.example/confirm?id=9");
        infra.modals.put("7101", modal);
        seq = server.push("{\"appid\":\"10002\",\"msgid\":\"9\",\"ack_type\":\"1\",\"msg\":\"\"}");
        assertEquals("10002", ackOf(seq).getString("appid"));
        android.content.Intent web = nextScreen();
        assertEquals("com.mirovik.sdaccountkey.ui.pushMsgLogin.TxzConfirmWebviewActivity", web.getComponent().getClassName());
        MessageDetail2 md = (MessageDetail2) web.getSerializableExtra("md");
        assertEquals("https://pay.example/confirm?id=9", md.getContent());
        assertEquals("Confirm the payment", md.getTitle());

        // a private message (msgid 1): the message centre syncs from the server, counts and tells the chat list
        infra.messagesOf("7101").add(new InfraRoutes.Msg("m1", "13900000001", 1000L));
        infra.messagesOf("7101").add(new InfraRoutes.Msg("m2", "13900000002", 2000L));
        seq = server.push("{\"appid\":\"10000\",\"msgid\":\"1\",\"ack_type\":\"1\",\"msg\":\"Hello\","
                + "\"attr\":\"{\\\"nt\\\":1,\\\"src\\\":\\\"13900000002\\\"}\"}");
        assertEquals("10000", ackOf(seq).getString("appid"));
        AppRule.await("the new private message broadcast", () -> Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .getBroadcastIntents().stream().anyMatch(i -> "com.mirovik.sdaccountkey.receiver.newTalkMsg".equals(i.getAction())
                        && "13900000002".equals(i.getStringExtra("phone"))));
        assertEquals(2, GlobalSettings.getInt2("msg_newtalkmsg_count", 0));
        assertEquals(2000L, (long) TalkListDao.loadLatest().getTimestamp());
        assertEquals(2, TalkListDao.loadAll().size());
    }

    /** Drags the slider's handle from its start to its end, as a finger does. */
    private static void slide(android.app.Activity a) {
        android.view.View v = a.findViewById(R.id.sc_unlock_bar);
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 5, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, v.getWidth(), 5, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, v.getWidth(), 5, 0));
    }

    @Test
    public void aPushedLogInConfirmedOnItsScreenAnswersTheRequest() throws Exception {
        PushRoutes routes = PushRoutes.of(app.server);
        routes.pendingLogins.put("k21", "7201");
        routeAs("7201");
        server.push("{\"appid\":\"10001\",\"msgid\":\"21\",\"msg\":\"k21|7201|您正在登录PC, 请确认是否本人操作。登录账号：7201登录确认码：4711\"}");
        com.mirovik.sdaccountkey.ui.pushMsgLogin.AkConfirmLogin screen = AppRule.launch(
                com.mirovik.sdaccountkey.ui.pushMsgLogin.AkConfirmLogin.class, nextScreen());
        assertEquals("4711", ((android.widget.TextView) screen.findViewById(R.id.txt_third)).getText().toString());

        slide(screen);
        AppRule.await("the confirmed log-in", () -> screen.isFinishing());
        assertEquals(Integer.valueOf(1), routes.answers.get("k21"));
        assertEquals("已确认,正在登录...", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusingAnswersTwoAndAnAnsweredRequestIsNoLongerValid() throws Exception {
        PushRoutes routes = PushRoutes.of(app.server);
        routes.pendingLogins.put("k22", "7202");
        android.content.Intent push = new android.content.Intent().putExtra("t", "k22").putExtra("m", "PC").putExtra("s", "7202");
        com.mirovik.sdaccountkey.ui.pushMsgLogin.AkConfirmLogin screen = AppRule.launch(
                com.mirovik.sdaccountkey.ui.pushMsgLogin.AkConfirmLogin.class, push);
        screen.findViewById(R.id.btn_cancel).performClick();
        AppRule.await("the refusal", () -> screen.isFinishing());
        assertEquals(Integer.valueOf(2), routes.answers.get("k22"));
        assertEquals("已拒绝登录请求", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // the same request pushed again: the server no longer holds it
        com.mirovik.sdaccountkey.ui.pushMsgLogin.AkConfirmLogin again = AppRule.launch(
                com.mirovik.sdaccountkey.ui.pushMsgLogin.AkConfirmLogin.class, push);
        slide(again);
        AppRule.await("the expired request", () -> again.isFinishing());
        assertEquals("本次登录已失效,请重试", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(Integer.valueOf(2), routes.answers.get("k22"));
    }

    @Test
    public void aPushedPhoneLogInConfirmedOnItsScreenAnswersThePhoneRequest() throws Exception {
        PushRoutes routes = PushRoutes.of(app.server);
        routes.pendingLogins.put("k23", "");
        routeAs("7203");
        server.push("{\"appid\":\"10003\",\"msgid\":\"23\",\"msg\":\"k23|New phone log-in\"}");
        com.mirovik.sdaccountkey.ui.pushMsgLogin.AkNewConfirmLogin screen = AppRule.launch(
                com.mirovik.sdaccountkey.ui.pushMsgLogin.AkNewConfirmLogin.class, nextScreen());
        slide(screen);
        AppRule.await("the confirmed phone log-in", () -> screen.isFinishing());
        assertEquals(Integer.valueOf(1), routes.answers.get("k23"));
    }

    /** A private message pushed with notice type 2: the message centre's notice shows in the tray with the message. */
    @Test
    public void aPushedMessageWithANoticeShowsInTheTray() throws Exception {
        routeAs("7204");
        InfraRoutes.of(app.server).messagesOf("7204").add(new InfraRoutes.Msg("m4", "13900000004", 1000L));
        server.push("{\"appid\":\"10000\",\"msgid\":\"1\",\"ack_type\":\"1\",\"msg\":\"Hello from 4\","
                + "\"attr\":\"{\\\"nt\\\":2,\\\"src\\\":\\\"13900000004\\\"}\"}");
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        AppRule.await("the notice", () -> Shadows.shadowOf(nm).getNotification(888888) != null);
        android.os.Bundle notice = Shadows.shadowOf(nm).getNotification(888888).extras;
        assertEquals("消息提醒", notice.getCharSequence(android.app.Notification.EXTRA_TITLE).toString());
        assertEquals("Hello from 4", notice.getCharSequence(android.app.Notification.EXTRA_TEXT).toString());
    }
}
