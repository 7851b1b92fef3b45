package com.mirovik.sdaccountkey;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovik.sdaccountkey.app.App;
import com.mirovik.sdaccountkey.app.CachLoginUserInfo;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.mirovik.sdaccountkey.business.me.message.db.DBManager;
import com.mirovik.sdaccountkey.business.me.message.db.QuerySubscribeCallback;
import com.mirovik.sdaccountkey.databinding.FragmentMeBinding;
import com.mirovik.sdaccountkey.model.SubscribeGroupModel;
import com.mirovik.sdaccountkey.service.GGuanJiaMessage;
import com.mirovik.sdaccountkey.service.LoginServiceApi;
import com.mirovik.sdaccountkey.service.MainService;
import com.mirovik.sdaccountkey.service.ServiceChatApi;
import com.mirovik.sdaccountkey.ui.login.LoginHelperActivity;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.ui.MainActivity;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.common.util.ProtocolHelper;
import com.mirovik.sdaccountkey.ui.me.message.ReplyAtMeFragment;
import com.mirovik.sdaccountkey.ui.me.ReplyFragment;
import com.mirovik.sdaccountkey.ui.me.myedit.SelectHeadImgEnsureDialog;
import com.mirovik.sdaccountkey.ui.welcome.WelcomeActivity;
import com.nornetia.gameplus.chat.api.BaseChatSdk;
import com.nornetia.gameplus.chat.service.AppInfoUtil;
import com.nornetia.gameplus.chat.service.ChatRoomApiImpl;
import com.nornetia.gameplus.chat.service.db.TalkDao;
import com.nornetia.gameplus.chat.ui.ChatActivity;
import com.nornetia.gameplus.chat.util.UserUtils;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

import replacement.server.ChatServer;
import replacement.server.CircleRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * "Me", opened from the home screen's tab: editing the profile and the head image, the cancel-account steps, the
 * messages that mention the user and the adopted answers, the message settings and the update dot.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTest {
    @ClassRule
    public static final AppRule app = new AppRule();

    private ChatServer chat;
    private ServiceController<MainService> service;

    @After
    public void close() throws Exception {
        AppRule.closeAll();
        Field impl = BaseChatSdk.class.getDeclaredField("impl");
        impl.setAccessible(true);
        if (impl.get(null) != null) {
            ((ChatRoomApiImpl) impl.get(null)).destroy();
        }
        if (chat != null) {
            service.destroy();
            chat.stop();
        }
    }

    @Test
    public void theProfileEditSavesTheTypedNicknameAndSignature() throws Exception {
        FragmentActivity info = profile("3001");
        ViewGroup page = (ViewGroup) content(info);
        page.getChildAt(3).performClick();
        save(next(info), "Mei");
        AppRule.await("the new nickname", () -> texts(page).contains("Mei"));
        page.getChildAt(7).performClick();
        save(next(info), "  loves puzzles  ");
        AppRule.await("the new signature", () -> texts(page).contains("loves puzzles\n"));
        assertEquals("Mei", app.server.home.nicknames.get("3001"));
        assertEquals("loves puzzles", app.server.me.profiles.get("3001")[1]);
        assertEquals("Mei", Session.getUserInfo().nickname);
    }

    /** The nickname editor's title bar shows its back as 返回 (it closes the editor) and its save as 保存. */
    @Test
    public void theNicknameEditorsTitleBarShowsBackAndSave() throws Exception {
        FragmentActivity info = profile("3080");
        ((ViewGroup) content(info)).getChildAt(3).performClick();
        FragmentActivity form = next(info);
        View bar = CircleTest.first(content(form), com.mirovik.sdaccountkey.ui.common.widget.TitleBar.class);
        assertTrue(texts(bar).contains("保存\n"));
        CircleTest.find(bar, "返回").performClick();
        assertTrue(form.isFinishing());
    }

    @Test
    public void aNicknameMustNotStartWithADigitNorBeTooLongNorTaken() throws Exception {
        app.server.home.nicknames.put("3003", "Taken");
        FragmentActivity info = profile("3002");
        ((ViewGroup) content(info)).getChildAt(3).performClick();
        FragmentActivity form = next(info);
        save(form, "9lives");
        AppRule.await("the form's refusal", () -> ShadowToast.showedToast("首字符不能为数字哦"));
        save(form, "一二三四五六七八九");
        AppRule.await("the form's refusal", () -> ShadowToast.showedToast("昵称太长啦~"));
        save(form, "Taken");
        AppRule.await("the server's refusal", () -> ShadowToast.showedToast("昵称已被占用"));
        assertFalse(form.isFinishing());
        assertNull(app.server.home.nicknames.get("3002"));
    }

    @Test
    public void aHeadImageChosenFromTheLibraryBecomesTheUsersHeadPicture() throws Exception {
        FragmentActivity info = profile("3004");
        ((ViewGroup) content(info)).getChildAt(1).performClick();
        AppRule.await("the head image library", () -> StartTest.dialog(info) != null);
        RecyclerView list = views(StartTest.dialog(info).getView(), RecyclerView.class).get(0);
        AppRule.await("the first page of images", () -> list.getChildCount() > 0);
        AppRule.await("both pages of images", () -> list.getAdapter().getItemCount() == 25);
        list.getChildAt(1).findViewById(R.id.user_img).performClick();
        AppRule.await("the confirmation", () -> ensure(info) != null);
        views(ensure(info).getView(), Button.class).get(0).performClick();
        AppRule.await("the saved head picture", () -> ShadowToast.showedToast("修改成功"));
        assertEquals("head2", app.server.me.profiles.get("3004")[4]);
        assertEquals("https://img.example/head2_s.png", Session.getUserInfo().headpic.small);
        assertNull(StartTest.dialog(info));
    }

    @Test
    public void cancellingTheAccountTakesThreeNoticesAndTheRealNameWithAnSmsCode() throws Exception {
        app.server.home.realNames.put("3005", new String[]{"张三", "11010519491231002X"});
        ViewGroup page = cancelPage("3005");
        AppRule.await("the SMS step", () -> texts(page).contains("确认注销"));
        page.getChildAt(10).performClick();
        AppRule.await("the SMS code", () -> code("3005") != null);
        ((EditText) page.getChildAt(7)).setText("张三");
        ((EditText) page.getChildAt(8)).setText("11010519491231002X");
        ((EditText) page.getChildAt(9)).setText(code("3005").equals("000000") ? "000001" : "000000");
        page.getChildAt(12).performClick();
        AppRule.await("the server's refusal", () -> ShadowToast.showedToast("验证码错误"));
        ((EditText) page.getChildAt(9)).setText(code("3005"));
        page.getChildAt(12).performClick();
        AppRule.await("the acceptance", () -> ShadowToast.showedToast("您的叨鱼账号注销申请已受理"));
        assertTrue(app.server.me.cancelled.contains("3005"));
        assertFalse(app.server.sessions.containsValue("3005"));
    }

    @Test
    public void withoutARealNameTheCancellationIsRefusedToTheSelfService() throws Exception {
        ViewGroup page = cancelPage("3006");
        AppRule.await("the refusal", () -> texts(page).contains("无法使用自助注销服务"));
        assertTrue(app.server.me.cancelFlows.values().stream().noneMatch(flow -> flow[0].equals("3006")));
    }

    @Test
    public void aMessageSettingsSwitchTurnsOnlyItsOwnKindOff() throws Exception {
        FragmentActivity settings = settings("3007");
        ((ViewGroup) content(settings)).getChildAt(1).performClick();
        ViewGroup page = (ViewGroup) content(next(settings));
        ImageView sys = (ImageView) page.getChildAt(4);
        int on = Shadows.shadowOf(sys.getDrawable()).getCreatedFromResId();
        sys.performClick();
        AppRule.await("the switch off", () -> Shadows.shadowOf(sys.getDrawable()).getCreatedFromResId() != on);
        assertFalse(SharedPreferencesUtil.getDefault().getValue("isSysMessageOn", true));
        assertTrue(SharedPreferencesUtil.getDefault().getValue("isAtMessageOn", true));
    }

    @Test
    public void loggingOutFromTheSettingsEndsTheSessionAndOpensTheLogIn() throws Exception {
        FragmentActivity settings = settings("3009");
        ((ViewGroup) content(settings)).getChildAt(14).performClick();
        AppRule.await("the confirmation", () -> StartTest.dialog(settings) != null);
        StartTest.dialog(settings).getDialog().findViewById(R.id.btnRight).performClick();
        AppRule.await("the log-in page", () -> AppRule.started(settings) != null);
        assertEquals(LoginHelperActivity.class.getName(), AppRule.started(settings).getComponent().getClassName());
        assertTrue(settings.isFinishing());
        assertNull(Session.getUserInfo().USERSESSID);
        assertFalse(LoginServiceApi.isLogin());
        // logged in again, as the log-in page would leave it for the next test
        Field loggedIn = LoginServiceApi.class.getDeclaredField("isLogin");
        loggedIn.setAccessible(true);
        loggedIn.set(null, true);
        Session.setIsSessionValid(true);
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheUpdateDotOnMeAndInTheSettings() throws Exception {
        app.server.latestVersionCode = 100000;
        try {
            MainActivity main = home("3008");
            ViewGroup me = me(main, "user3008");
            AppRule.await("the update dot", () -> me.getChildAt(15).getVisibility() == View.VISIBLE);
            me.getChildAt(14).performClick();
            assertEquals(View.VISIBLE, ((ViewGroup) content(next(main))).getChildAt(11).getVisibility());
        } finally {
            app.server.latestVersionCode = 1;
        }
    }

    @Test
    public void aboutUsShowsTheAppsVersion() throws Exception {
        FragmentActivity settings = settings("3010");
        ((ViewGroup) content(settings)).getChildAt(7).performClick();
        FragmentActivity about = next(settings);
        AppRule.await("the version", () -> texts(content(about)).contains("Android 1.0.1"));
    }

    @Test
    public void unreadChatMessagesShowOnTheMeTabAsACountCappedAt99Plus() throws Exception {
        for (int i = 0; i < 120; i++) {
            // as the chat SDK stores a pushed message
            TalkDao.getInstance().saveTalk(RuntimeEnvironment.getApplication(), "t" + i, i, 0, 0, "sys", "3040", "0", 1,
                    "notice " + i, String.valueOf(1000 + i), "", 0, "", "", "", 0, 0);
        }
        ViewGroup me = me(home("3040"), "user3040");
        TextView badge = (TextView) me.getChildAt(13);
        AppRule.await("the badge", () -> "99+".contentEquals(badge.getText()) && badge.getVisibility() == View.VISIBLE);
    }

    @Test
    public void postsAndCommentsThatMentionMeAreListedUnderAtMe() throws Exception {
        CircleRoutes.Post post = app.server.circle.publish(12, "3020", "Raid tonight", "join us @user3011");
        CircleRoutes.Comment comment = new CircleRoutes.Comment();
        comment.id = 7001;
        comment.user = "3021";
        comment.text = "@user3011 bring potions";
        post.comments.add(comment);
        app.server.circle.publish(12, "3020", "Market day", "no mention of @user3012");
        MainActivity main = home("3011");
        me(main, "user3011").getChildAt(12).performClick();
        FragmentActivity messages = next(main);
        ((ViewGroup) content(messages)).getChildAt(7).performClick();
        ViewGroup page = (ViewGroup) content(next(messages));
        AppRule.await("the comment", () -> texts(page).contains("bring potions"));
        page.getChildAt(3).performClick();
        AppRule.await("the post", () -> texts(page).contains("Raid tonight"));
        assertFalse(texts(page).contains("Market day"));
    }

    @Test
    public void anAtMeAnswerWithANullCommentListEndsTheRepliesTabsLoading() throws Throwable {
        withANullList("app.example/api/userperson/queryUserNotifiedCommentList", "comment_list", () -> {
            FragmentActivity at = next(messages(home("3014"), "user3014", 7));
            AppRule.await("the replies tab's empty view", () -> at.getSupportFragmentManager().getFragments().stream()
                    .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                    .anyMatch(f -> f instanceof ReplyAtMeFragment && texts(f.getView()).contains("暂无数据")));
        });
    }

    /** "My replies" answered with a null comment list ends its load and shows the empty view. */
    @Test
    public void myRepliesAnsweredWithANullCommentListShowTheEmptyView() throws Throwable {
        withANullList("app.example/api/userperson/queryusercommentlist", "comment_list", () -> {
            MainActivity main = home("3100");
            ReplyFragment.go(main);
            View page = content(next(main));
            AppRule.await("the empty view", () -> texts(page).contains("暂无数据"));
        });
    }

    @Test
    public void aRepliesToMeAnswerWithANullListShowsTheEmptyView() throws Throwable {
        withANullList("app.example/api/userperson/queryReceiveComment", "data_list", () -> {
            View page = content(next(messages(home("3015"), "user3015", 9)));
            AppRule.await("the empty view", () -> texts(page).contains("暂无数据"));
        });
    }

    @Test
    public void commentsOthersWroteOnMyPostAreListedUnderRepliesToMe() throws Exception {
        CircleRoutes.Post post = app.server.circle.publish(12, "3060", "Dungeon guide", "floor by floor");
        for (String[] c : new String[][]{{"7003", "3061", "great guide"}, {"7004", "3060", "thanks all"}}) {
            CircleRoutes.Comment comment = new CircleRoutes.Comment();
            comment.id = Integer.parseInt(c[0]);
            comment.user = c[1];
            comment.text = c[2];
            post.comments.add(comment);
        }
        View page = content(next(messages(home("3060"), "user3060", 9)));
        AppRule.await("the reply", () -> texts(page).contains("great guide"));
        assertTrue(texts(page).contains("user3061"));
        assertFalse(texts(page).contains("thanks all"));
    }

    @Test
    public void aReplyToMyCommentOnAnotherUsersPostIsListedUnderRepliesToMeQuotingMyComment() throws Exception {
        CircleRoutes.Post post = app.server.circle.publish(12, "3091", "Forge tips", "heat first");
        for (String[] c : new String[][]{{"7005", "3090", "use coal", "0"}, {"7006", "3092", "charcoal is better", "7005"}}) {
            CircleRoutes.Comment comment = new CircleRoutes.Comment();
            comment.id = Integer.parseInt(c[0]);
            comment.user = c[1];
            comment.text = c[2];
            comment.parent = Integer.parseInt(c[3]);
            post.comments.add(comment);
        }
        View page = content(next(messages(home("3090"), "user3090", 9)));
        AppRule.await("the reply", () -> texts(page).contains("charcoal is better"));
        assertTrue(texts(row(page, "charcoal is better")).contains("user3090:use coal"));
    }

    @Test
    public void likesOthersGaveMyPostAreListedUnderPraise() throws Exception {
        CircleRoutes.Post post = app.server.circle.publish(12, "3070", "Boss route", "left then right");
        post.likes.add("3071");
        post.likes.add("3070");
        View page = content(next(messages(home("3070"), "user3070", 11)));
        AppRule.await("the like", () -> texts(page).contains("user3071"));
        assertTrue(texts(page).contains("Boss route"));
        assertFalse(texts(page).contains("user3070\n"));
    }

    @Test
    public void anAnswerTheAskerAdoptedIsListedUnderAdopted() throws Exception {
        CircleRoutes.Post ask = app.server.circle.publish(12, "3030", "Which staff for the boss?", "any tips");
        CircleRoutes.Comment answer = new CircleRoutes.Comment();
        answer.id = 7002;
        answer.user = "3031";
        answer.text = "the fire staff";
        ask.comments.add(answer);
        app.server.me.adoptions.add(new String[]{ask.id, "7002"});
        MainActivity main = home("3031");
        me(main, "user3031").getChildAt(12).performClick();
        FragmentActivity messages = next(main);
        ((ViewGroup) content(messages)).getChildAt(13).performClick();
        View page = content(next(messages));
        AppRule.await("the adopted answer", () -> texts(page).contains("user3031:the fire staff"));
        assertTrue(texts(page).contains("user3030"));
    }

    @Test
    public void aSystemMessageFromTheChatServerIsListedAndOpensItsDetail() throws Exception {
        MainActivity main = chatHome("3050");
        int before = GGuanJiaMessage.sysMessageCount;
        chat.send(name("sys"), name("3050"), "Maintenance tonight");
        chat.send(name("sys"), name("3050"), "Server upgrade");
        AppRule.await("the messages handed on", () -> GGuanJiaMessage.sysMessageCount == before + 2);
        me(main, "user3050").getChildAt(12).performClick();
        FragmentActivity hub = next(main);
        TextView sysCount = (TextView) ((ViewGroup) content(hub)).getChildAt(2);
        int sys = TalkDao.getInstance().queryPrivateTalkUnReadCnt(RuntimeEnvironment.getApplication(), "sys");
        String shown = sys >= 99 ? "99+" : String.valueOf(sys); // 1 unless an earlier test left system talks
        AppRule.await("the system count", () -> sysCount.getVisibility() == View.VISIBLE && shown.contentEquals(sysCount.getText()));
        ((ViewGroup) content(hub)).getChildAt(1).performClick();
        ViewGroup page = (ViewGroup) content(next(hub));
        AppRule.await("the messages", () -> texts(page).contains("Maintenance tonight") && texts(page).contains("Server upgrade"));
        Field db = ServiceChatApi.class.getDeclaredField("DB_EXECUTOR"); // the next page the list's end asked for
        db.setAccessible(true);
        ((ExecutorService) db.get(null)).submit(() -> { }).get();
        AppRule.await("its answer laid out", () -> true);
        assertEquals(texts(page), 1, texts(page).split("Maintenance tonight").length - 1);
        assertEquals(texts(page), 1, texts(page).split("Server upgrade").length - 1);
        int unread = TalkDao.getInstance().queryPrivateTalkUnReadCnt(RuntimeEnvironment.getApplication(), "sys");
        row(page, "Maintenance tonight").performClick();
        View detail = content(next((FragmentActivity) page.getContext()));
        AppRule.await("the detail", () -> texts(detail).contains("Maintenance tonight"));
        AppRule.await("read", () -> TalkDao.getInstance().queryPrivateTalkUnReadCnt(RuntimeEnvironment.getApplication(), "sys") == unread - 1);
    }

    /** A system message whose picture states no size is listed with it. */
    @Test
    public void aSystemMessageWithAPictureOfNoStatedSizeIsListed() throws Exception {
        MainActivity main = chatHome("3053");
        int before = GGuanJiaMessage.sysMessageCount;
        push(name("sys"), name("3053"), "Banner news", "{\"title\":\"Banner news\",\"picture\":\"https://img.example/banner.png\"}");
        AppRule.await("the message handed on", () -> GGuanJiaMessage.sysMessageCount == before + 1);
        View page = content(next(messages(main, "user3053", 1)));
        AppRule.await("the message", () -> texts(page).contains("Banner news"));
    }

    @Test
    public void subscriptionMessagesAreGroupedBySourceInTheLocalDatabase() throws Exception {
        MainActivity main = chatHome("3051");
        String news = "{\"from\":\"jjh7\",\"fromNickname\":\"Guild news\",\"content\":\"read on\"}";
        push(name("sub"), name("3051"), "New season starts", news);
        push(name("sub"), name("3051"), "Patch notes", news);
        push(name("sub"), name("3051"), "Raid report", "{\"from\":\"jjh8\",\"fromNickname\":\"Raiders\"}");
        List<SubscribeGroupModel> groups = new ArrayList<>();
        AppRule.await("three messages stored", () -> {
            groups.clear();
            new DBManager(RuntimeEnvironment.getApplication()).query(new QuerySubscribeCallback<SubscribeGroupModel>() {
                public void onSuccess(List<SubscribeGroupModel> list) {
                    groups.addAll(list);
                }

                public void onFailed() {
                }
            });
            return groups.stream().mapToInt(g -> g.listData.size()).sum() == 3;
        });
        ViewGroup page = (ViewGroup) content(next(messages(main, "user3051", 15)));
        AppRule.await("both sources", () -> texts(page).contains("Guild news") && texts(page).contains("Raiders"));
        assertTrue(texts(page), texts(page).contains("2\nGuild news\n") && texts(page).contains("Patch notes"));
        ((ViewGroup) views(page, RecyclerView.class).get(0).getChildAt(0)).getChildAt(0).performClick();
        View detail = content(next((FragmentActivity) page.getContext()));
        AppRule.await("the group's messages", () -> texts(detail).contains("New season starts"));
        assertTrue(texts(detail).contains("Patch notes"));
        assertFalse(texts(detail).contains("Raid report"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp") // the class's earlier talks list above this one
    public void aFriendsMessageIsListedUnderPrivateMessagesAndOpensTheChat() throws Exception {
        MainActivity main = chatHome("3052");
        chat.send(name("friend3"), name("3052"), "see you at eight");
        AppRule.await("the stored talk", () -> TalkDao.getInstance().queryPrivateTalkCnt(RuntimeEnvironment.getApplication(), "friend3") == 1);
        ViewGroup page = (ViewGroup) content(next(messages(main, "user3052", 5)));
        AppRule.await("the conversation", () -> texts(page).contains("friend3\n") && texts(page).contains("see you at eight"));
        row(page, "friend3\n").performClick();
        FragmentActivity list = (FragmentActivity) page.getContext();
        Intent[] chatScreen = {null};
        AppRule.await("the chat screen", () -> {
            for (Intent i = Shadows.shadowOf(list).getNextStartedActivity(); i != null && chatScreen[0] == null;
                 i = Shadows.shadowOf(list).getNextStartedActivity()) {
                chatScreen[0] = ChatActivity.class.getName().equals(i.getComponent().getClassName()) ? i : null;
            }
            return chatScreen[0] != null;
        });
        assertEquals("friend3", chatScreen[0].getStringExtra("userName"));
        AppRule.await("read", () -> TalkDao.getInstance().queryPrivateTalkUnReadCnt(RuntimeEnvironment.getApplication(), "friend3") == 0);
    }

    /** Logs in with the chat server up; MainService is created as ServiceChatApi.startService asks at log-in. */
    MainActivity chatHome(String user) throws Exception {
        // one process, one App: App.getInstance() (kept from the first test otherwise) is this test's application
        Field instance = App.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, RuntimeEnvironment.getApplication());
        chat = new ChatServer(app.server);
        AppInfoUtil.setString(RuntimeEnvironment.getApplication(), "serverAddress", chat.start());
        MainActivity main = home(user);
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MainService.class.getName(), started.getComponent().getClassName());
        service = Robolectric.buildService(MainService.class, started).create();
        AppRule.await("the chat log-in", () -> chat.isOnline(name(user)));
        return main;
    }

    /** Opens my messages from the "me" tab and there the entry at the given place (1 system, 15 subscriptions). */
    static FragmentActivity messages(MainActivity main, String nickname, int entry) throws Exception {
        me(main, nickname).getChildAt(12).performClick();
        FragmentActivity messages = next(main);
        ((ViewGroup) content(messages)).getChildAt(entry).performClick();
        return messages;
    }

    /** Runs the steps while the server answers the path with a page whose list is null, as a server may send no rows. */
    static void withANullList(String path, String list, ThrowingRunnable steps) throws Throwable {
        byte[] page = ("{\"return_code\":0,\"return_message\":\"success\",\"data\":{\"count\":0,\"" + list + "\":null}}")
                .getBytes(StandardCharsets.UTF_8);
        app.server.http().createContext("/" + path, ex -> {
            ex.sendResponseHeaders(200, page.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(page);
            }
        });
        try {
            steps.run();
        } finally {
            app.server.http().removeContext("/" + path);
        }
    }

    /** The row of the page's list that shows the text. */
    static View row(View page, String text) {
        RecyclerView rows = views(page, RecyclerView.class).get(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(text)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    static String name(String userId) {
        return UserUtils.toUserName(BaseChatSdk.DEFAULT_APP_ID, BaseChatSdk.DEFAULT_AREA_ID, userId);
    }

    /** A pushed talk with extra information, on the receiver's connection (ChatServer.send pushes none). */
    void push(String from, String to, String message, String extraInfo) throws Exception {
        Field online = ChatServer.class.getDeclaredField("online");
        online.setAccessible(true);
        Object connection = ((Map<?, ?>) online.get(chat)).get(to);
        Method send = connection.getClass().getDeclaredMethod("send", ChatServer.Frame.class);
        send.setAccessible(true);
        send.invoke(connection, new ChatServer.Frame(55611, 200, 0).put("talkId", UUID.randomUUID().toString())
                .put("seq", 1).put("from", from).put("to", to).put("messageType", 1).put("message", message)
                .put("createTime", "2026-12-15 08:00:00").put("extraInfo", extraInfo));
    }

    /** The "me" tab of a logged-in user, with its profile loaded; returns the tab's list of entries. */
    static ViewGroup me(MainActivity main, String nickname) throws Exception {
        main.findViewById(R.id.me_tab).performClick();
        AppRule.await("the profile", () -> texts(tab(main, "meFragment")).contains(nickname));
        FragmentMeBinding b = DataBindingUtil.getBinding(tab(main, "meFragment"));
        return (ViewGroup) b.tvUsername.getParent();
    }

    /** Opens the profile page from the "me" tab. */
    static FragmentActivity profile(String user) throws Exception {
        MainActivity main = home(user);
        me(main, "user" + user).getChildAt(2).performClick();
        FragmentActivity info = next(main);
        AppRule.await("the profile page", () -> texts(content(info)).contains("user" + user));
        return info;
    }

    /** Opens the settings from the "me" tab. */
    static FragmentActivity settings(String user) throws Exception {
        MainActivity main = home(user);
        ViewGroup me = me(main, "user" + user);
        me.getChildAt(14).performClick();
        return next(main);
    }

    /** Opens the cancel-account steps from the settings and reads the three notices. */
    static ViewGroup cancelPage(String user) throws Exception {
        FragmentActivity settings = settings(user);
        ((ViewGroup) content(settings)).getChildAt(8).performClick();
        ViewGroup page = (ViewGroup) content(next(settings));
        AppRule.await("the account name", () -> texts(page).contains("138****5678"));
        for (String notice : new String[]{"犹豫期", "再次确认", ""}) {
            page.getChildAt(12).performClick();
            AppRule.await("the notice", () -> texts(page).contains(notice));
        }
        return page;
    }

    static String code(String user) {
        for (String[] flow : app.server.me.cancelFlows.values()) {
            if (flow[0].equals(user)) {
                return flow[1];
            }
        }
        return null;
    }

    /** Types a value on the edit page and presses the title bar's right button. */
    static void save(FragmentActivity form, String value) throws Exception {
        ViewGroup page = (ViewGroup) content(form);
        views(page, EditText.class).get(0).setText(value);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        Thread.sleep(600);
        ViewGroup bar = (ViewGroup) ((ViewGroup) page.getChildAt(0)).getChildAt(1);
        ((ViewGroup) bar.getChildAt(1)).getChildAt(1).performClick();
    }

    static DialogFragment ensure(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof SelectHeadImgEnsureDialog && ((DialogFragment) f).getDialog() != null) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /** Opens the page the activity started last (and takes it off the list of started ones). */
    static FragmentActivity next(FragmentActivity from) throws Exception {
        AppRule.await("the next page", () -> AppRule.started(from) != null);
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(GenericFragmentActivity.class.getName(), intent.getComponent().getClassName());
        FragmentActivity a = AppRule.launch(GenericFragmentActivity.class, intent);
        AppRule.await("the page", () -> content(a) != null);
        return a;
    }

    /** Logs in from a cached session, as the start does, and opens the home screen. */
    static MainActivity home(String userId) throws Exception {
        SharedPreferencesUtil.getDefault().setValue("versionNameKey", "1.0");
        SharedPreferencesUtil.getDefault().setValue(ProtocolHelper.PROTOCOL_VERSION, app.server.agreementVersion);
        UserLoginResponse user = new UserLoginResponse();
        user.user_id = userId;
        user.nickname = "user" + userId;
        user.USERSESSID = app.server.openSession(userId, "13812345678");
        Session.setUserInfo(user);
        CachLoginUserInfo cached = new CachLoginUserInfo();
        cached.phone = "13812345678";
        Session.setCachLoginUserInfo(cached);
        WelcomeActivity welcome = AppRule.launch(WelcomeActivity.class, null);
        AppRule.await("the home screen", () -> AppRule.started(welcome) != null);
        return AppRule.launch(MainActivity.class, AppRule.started(welcome));
    }

    static View content(FragmentActivity a) {
        Fragment f = ((GenericFragmentActivity) a).getCurrentFragment();
        return f == null ? null : f.getView();
    }

    static View tab(FragmentActivity a, String tag) {
        Fragment f = a.getSupportFragmentManager().findFragmentByTag(tag);
        return f == null || f.isHidden() ? null : f.getView();
    }

    /** The texts of a view and its descendants, one per line. */
    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        for (TextView t : views(v, TextView.class)) {
            b.append(t.getText()).append("\n");
        }
        return b.toString();
    }

    static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }
}
