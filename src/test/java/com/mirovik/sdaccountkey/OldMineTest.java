package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.mirovik.sdaccountkey.activity.common.CommonHtmlContainerActivity_;
import com.mirovik.sdaccountkey.activity.home.TXZMainActivity_;
import com.mirovik.sdaccountkey.activity.messageCenter.MsgCenterActivity_;
import com.mirovik.sdaccountkey.activity.mine.MineBankCardActivity_;
import com.mirovik.sdaccountkey.activity.mine.MinePrivilegeActivity_;
import com.mirovik.sdaccountkey.activity.messageCenter.MsgDetailActivity_;
import com.mirovik.sdaccountkey.activity.personalCentor.TXZChooseDefaultPortraitActivity_;
import com.mirovik.sdaccountkey.activity.personalCentor.TXZModifyNameActivity_;
import com.mirovik.sdaccountkey.activity.personalCentor.TXZModifyRemarkActivity_;
import com.mirovik.sdaccountkey.activity.recommend.RecommendGameDetailActivity_;
import com.mirovik.sdaccountkey.activity.recommend.RecommendMobileGamesActivity_;
import com.mirovik.sdaccountkey.activity.gusturelock.LockForgetActivity_;
import com.mirovik.sdaccountkey.activity.setting.TXZAboutActivity_;
import com.mirovik.sdaccountkey.activity.setting.TXZFeedBack_;
import com.mirovik.sdaccountkey.activity.setting.TXZPrivaceActivity_;
import com.mirovik.sdaccountkey.activity.setting.TXZSettingSharePermissionActivity_;
import com.mirovik.sdaccountkey.activity.setting.TXZSettingsActivity_;
import com.mirovik.sdaccountkey.util.view.SlipButton;
import com.baidu.cloudsdk.social.oauth.SocialOAuthActivity;
import com.mirovik.sdaccountkey.activity.setting.TXZForgetGesturePwdActivity_;
import com.mirovik.sdaccountkey.activity.setting.TXZForgetGesturePwdNextActivity_;
import com.mirovik.sdaccountkey.activity.setting.TXZPrefixInputActivity_;
import com.mirovik.sdaccountkey.activity.setting.TXZSetPrefixActivity_;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.core.SettingsStore;
import com.mirovik.sdaccountkey.core.download.DownloadManager;
import com.mirovik.sdaccountkey.core.download.DownloadTask;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.service.GGuanJiaApi;
import com.qihoo360.replugin.RePlugin;
import com.quararex.whq.android.view.xlistview.XListView;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import replacement.server.OldLoginRoutes;
import replacement.server.OldMineRoutes;
import replacement.server.OldRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The older (plug-in) "我的" pages, personal centre, settings, security message centre and game recommendation,
 * opened as the app opens them (through GGuanJiaApi and the plug-in host, or another screen's button).
 */
@RunWith(RobolectricTestRunner.class)
public class OldMineTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    static int users;
    String user;
    OldMineRoutes server;

    @Before
    public void login() throws Exception {
        server = OldMineRoutes.of(app.server);
        user = String.valueOf(7001 + users++);
        UserLoginResponse info = new UserLoginResponse();
        info.user_id = user;
        info.USERSESSID = app.server.openSession(user, "1391234" + user);
        Session.setUserInfo(info);
    }

    @After
    public void close() {
        AppRule.closeAll();
        Session.setUserInfo(null);
    }

    /** Runs the app's way in (a GGuanJiaApi call) from a host page and opens the screen it started. */
    static <T extends Activity> T open(Consumer<Activity> how, Class<T> screen) throws Exception {
        FragmentActivity host = AppRule.launch(FragmentActivity.class, null);
        how.accept(host);
        return next(host, screen);
    }

    /** Opens a plug-in screen by its class name, as the host starts the box plug-in's screens. */
    static <T extends Activity> T plugin(Class<T> screen) throws Exception {
        return open(host -> RePlugin.startActivity(host,
                GGuanJiaApi.createIntent(screen.getName().replace("com.mirovik.sdaccountkey.", "com.mirovik.box."))), screen);
    }

    /** The screen the app started last (which must be of the class), opened as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> screen) throws Exception {
        AppRule.await(screen.getSimpleName(), () -> {
            Intent i = Shadows.shadowOf(from).peekNextStartedActivity();
            if (i != null && (i.getComponent() == null || !screen.getName().equals(i.getComponent().getClassName()))) {
                Shadows.shadowOf(from).getNextStartedActivity();
                return false;
            }
            return i != null;
        });
        return AppRule.launch(screen, Shadows.shadowOf(from).getNextStartedActivity());
    }

    static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = first(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static <T extends View> T first(Activity a, Class<T> type) {
        return first(a.getWindow().getDecorView(), type);
    }

    /** The view (v or one inside it) that shows the text, or null. */
    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void confirm(Activity a) {
        a.findViewById(R.id.actionbar_text_confirm).performClick();
    }

    /** Settles the app's pending work (and the replies that may still arrive) for a short while. */
    static void settle() throws Exception {
        long end = System.currentTimeMillis() + 500;
        AppRule.await("a while", () -> System.currentTimeMillis() > end);
    }

    static String repeat(char c, int n) {
        return new String(new char[n]).replace('\0', c);
    }

    /** The toolbox's "set prefix": the modify row opens the input, whose prefix the key service then uses. */
    @Test
    public void setThePrefixThroughTheToolbox() throws Exception {
        Activity menu = open(GGuanJiaApi::setDynamicPasswordPrefix, TXZSetPrefixActivity_.class);
        menu.findViewById(R.id.modify_layout).performClick();
        Activity input = next(menu, TXZPrefixInputActivity_.class);
        type(input, R.id.dynamicPrfix, "ab12");
        type(input, R.id.confirmPrefix, "ab12");
        confirm(input);
        AppRule.await("the prefix on the key service", () -> "ab12".equals(OldRoutes.of(app.server).prefixes.get(user)));
        AppRule.await("the input closing", input::isFinishing);
        assertTrue(SettingsStore.getBoolean("ak_dk_prefix_enable_pref", false, null));
    }

    /** A prefix needs 1 to 10 characters typed the same twice; a refused one is cleared and not sent. */
    @Test
    public void prefixRules() throws Exception {
        Activity input = plugin(TXZPrefixInputActivity_.class);
        String[][] refused = {{"", ""}, {"abc", "abd"}, {repeat('a', 11), repeat('a', 11)}};
        for (String[] pair : refused) {
            type(input, R.id.dynamicPrfix, pair[0]);
            type(input, R.id.confirmPrefix, pair[1]);
            confirm(input);
            assertEquals("", ((EditText) input.findViewById(R.id.dynamicPrfix)).getText().toString());
        }
        type(input, R.id.dynamicPrfix, repeat('z', 10));
        type(input, R.id.confirmPrefix, repeat('z', 10));
        confirm(input);
        AppRule.await("the 10-character prefix", () -> repeat('z', 10).equals(OldRoutes.of(app.server).prefixes.get(user)));
    }

    /** The settings page shows the push switches as the key service keeps them; its rows open about and help. */
    @Test
    public void settingsShowThePushSwitchesAndOpenAboutAndHelp() throws Exception {
        OldRoutes.of(app.server).push.put(user, new java.util.concurrent.ConcurrentHashMap<>(Map.of("msgPush", 0, "loginPush", 1)));
        Activity settings = plugin(TXZSettingsActivity_.class);
        SlipButton msg = first(settings.findViewById(R.id.security_item_title), SlipButton.class);
        SlipButton login = first(settings.findViewById(R.id.security_item_startactivity), SlipButton.class);
        AppRule.await("the push switches", login::isNowChoose);
        assertFalse(msg.isNowChoose());
        settings.findViewById(R.id.setting_about_us).performClick();
        Activity about = next(settings, TXZAboutActivity_.class);
        assertTrue(((TextView) about.findViewById(2131493961)).getText().toString().startsWith("极管家Android"));
        settings.findViewById(R.id.setting_help).performClick();
        Intent help = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(TXZPrivaceActivity_.class.getName(), help.getComponent().getClassName());
        assertEquals("http://help.example/help0615/v6_help_g.html", help.getStringExtra("url"));
    }

    /** Sliding the share switch on asks the social site (the stand-in declines), so it shows off again. */
    @Test
    public void sharePermissionFollowsTheSession() throws Exception {
        Activity settings = plugin(TXZSettingsActivity_.class);
        settings.findViewById(R.id.setting_share).performClick();
        Activity share = next(settings, TXZSettingSharePermissionActivity_.class);
        SlipButton slip = first(share, SlipButton.class);
        assertFalse(slip.isNowChoose());
        long t = android.os.SystemClock.uptimeMillis();
        slip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        slip.dispatchTouchEvent(MotionEvent.obtain(t, t + 1, MotionEvent.ACTION_MOVE, 1000, 1, 0));
        slip.draw(new Canvas(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)));
        slip.dispatchTouchEvent(MotionEvent.obtain(t, t + 2, MotionEvent.ACTION_UP, 1000, 1, 0));
        Activity oauth = next(share, SocialOAuthActivity.class);
        assertEquals("sinaweibo", oauth.getIntent().getStringExtra("media_type"));
        assertFalse(slip.isNowChoose());
    }

    /** Feedback of 1 to 140 characters reaches the server; empty or longer feedback is not sent. */
    @Test
    public void sendFeedback() throws Exception {
        Activity settings = plugin(TXZSettingsActivity_.class);
        settings.findViewById(R.id.setting_feedback).performClick();
        Activity a = next(settings, TXZFeedBack_.class);
        int sent = server.feedback.size();
        for (String refused : new String[]{"", repeat('长', 141)}) {
            type(a, R.id.feedback_input, refused);
            confirm(a);
        }
        type(a, R.id.feedback_input, repeat('好', 140));
        confirm(a);
        AppRule.await("the feedback", () -> server.feedback.size() > sent);
        settle();
        assertEquals(sent + 1, server.feedback.size());
        assertEquals(user + ": " + repeat('好', 140), server.feedback.get(sent));
        assertTrue(a.isFinishing());
    }

    /** A nickname of 2 to 16 characters, other than the stored one, becomes the user's name. */
    @Test
    public void changeTheNickname() throws Exception {
        SettingsStore.putString("txz_user_name", "旧名字", null);
        Activity a = plugin(TXZModifyNameActivity_.class);
        for (String refused : new String[]{"a", repeat('名', 17), "旧名字"}) {
            type(a, R.id.nameInput, refused);
            confirm(a);
        }
        settle();
        assertEquals("用户" + user, server.profile(user).get("nickname"));
        type(a, R.id.nameInput, "新的名字");
        assertEquals("4/16", ((TextView) a.findViewById(R.id.showCounter)).getText().toString());
        confirm(a);
        AppRule.await("the new nickname", () -> "新的名字".equals(server.profile(user).get("nickname")));
        AppRule.await("the screen closing", a::isFinishing);
        assertEquals("新的名字", SettingsStore.getString("txz_user_name", "", null));
    }

    /** A signature of up to 20 characters is kept, an empty one too; a longer one is refused. */
    @Test
    public void changeTheSignature() throws Exception {
        SettingsStore.putString("txz_user_remark", "", null);
        Activity a = plugin(TXZModifyRemarkActivity_.class);
        type(a, R.id.nameInput, repeat('签', 21));
        confirm(a);
        settle();
        assertEquals("", server.profile(user).get("remark"));
        type(a, R.id.nameInput, repeat('签', 20));
        confirm(a);
        AppRule.await("the signature", () -> repeat('签', 20).equals(server.profile(user).get("remark")));
        AppRule.await("the signature kept", () -> repeat('签', 20).equals(SettingsStore.getString("txz_user_remark", "", null)));
    }

    /** The system avatars load into pages of 12; the one tapped becomes the avatar. */
    @Test
    public void chooseADefaultPortrait() throws Exception {
        SettingsStore.putString("txz_avatar_url", "https://img.example/own.png", null);
        Activity a = plugin(TXZChooseDefaultPortraitActivity_.class);
        ViewPager pager = first(a, ViewPager.class);
        AppRule.await("the avatar pages", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        GridView grid = first(pager, GridView.class);
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        confirm(a);
        AppRule.await("the new avatar", () -> server.systemAvatars.get(2).equals(server.profile(user).get("headphoto")));
        AppRule.await("the avatar kept", () -> server.systemAvatars.get(2).equals(SettingsStore.getString("txz_avatar_url", "", null)));
    }

    /** An avatar tapped on the first of two pages is framed there. */
    @Test
    public void aPortraitTappedOnTheFirstPageIsFramed() throws Exception {
        Activity a = plugin(TXZChooseDefaultPortraitActivity_.class);
        ViewPager pager = first(a, ViewPager.class);
        AppRule.await("the avatar pages", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        GridView grid = first(pager, GridView.class);
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0xFF3F8CE6, ((ColorDrawable) grid.getChildAt(2).getBackground()).getColor());
    }

    /** The security messages come 10 a page; the rest load at the list's end; a tapped one opens and is read. */
    @Test
    public void readTheSecurityMessages() throws Exception {
        for (int i = 1; i <= 12; i++) {
            server.addMessage(user, i % 2 + 1, "消息" + i, "<p>正文" + i + "</p>");
        }
        Activity a = plugin(MsgCenterActivity_.class);
        XListView list = first(a, XListView.class);
        AppRule.await("the first page", () -> list.getAdapter() != null && list.getAdapter().getCount() == 10 + 2);
        find(list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list), "查看更多").performClick();
        AppRule.await("the second page", () -> list.getAdapter().getCount() == 12 + 2);
        list.performItemClick(null, 1, 1);
        Activity detail = next(a, MsgDetailActivity_.class);
        AppRule.await("the message read", () -> Integer.valueOf(1).equals(server.messages.get(user).get(0).get("status")));
        assertTrue(detail != null);
    }

    /** Deleting the selected messages removes them on the server and shows the rest. */
    @Test
    public void deleteSecurityMessages() throws Exception {
        for (int i = 1; i <= 3; i++) {
            server.addMessage(user, 1, "消息" + i, "正文" + i);
        }
        Activity a = plugin(MsgCenterActivity_.class);
        XListView list = first(a, XListView.class);
        AppRule.await("the messages", () -> list.getAdapter() != null && list.getAdapter().getCount() == 3 + 2);
        a.findViewById(R.id.editbtn).performClick();
        list.performItemClick(null, 1, 1);
        a.findViewById(R.id.delete).performClick();
        AppRule.await("the deletion", () -> server.messages.get(user).size() == 2);
        AppRule.await("the rest listed", () -> list.getAdapter().getCount() == 2 + 2);
        assertFalse("消息3".equals(server.messages.get(user).get(0).get("title")));
    }

    /** The pull header takes no room until pulled from the list's top; a pull past it reloads, then it folds; no pull opens a row. */
    @Test
    public void pullHeaderShowsOnlyWhenPulled() throws Exception {
        server.addMessage(user, 1, "消息1", "正文1");
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        Activity a = plugin(MsgCenterActivity_.class);
        a.getWindow().getDecorView().getViewRootImpl().windowFocusChanged(true); // a list takes a tap only in a focused window
        XListView list = first(a, XListView.class);
        AppRule.await("the message", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1 + 2);
        AppRule.await("the header folded", () -> list.isInTouchMode() && list.getChildAt(0).getHeight() == 0);
        server.addMessage(user, 1, "消息2", "正文2");
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1, MotionEvent.ACTION_MOVE, 10, 230, 0));
        AppRule.await("the pulled header", () -> find(list, "松开刷新") != null && list.getChildAt(0).getHeight() > 0);
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 2, MotionEvent.ACTION_UP, 10, 230, 0));
        AppRule.await("the reload", () -> list.getAdapter().getCount() == 2 + 2);
        AppRule.await("the header folded again", () -> list.getChildAt(0).getHeight() == 0);
        assertNull(Shadows.shadowOf(a).getNextStartedActivity());
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 3, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 4, MotionEvent.ACTION_MOVE, 10, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 5, MotionEvent.ACTION_UP, 10, 100, 0));
        AppRule.await("the short pull folded", () -> list.getChildAt(0).getHeight() == 0 && !list.isPressed());
        assertTrue(list.getFirstVisiblePosition() == 0 && Shadows.shadowOf(a).getNextStartedActivity() == null);
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 6, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 7, MotionEvent.ACTION_MOVE, 10, 14, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 8, MotionEvent.ACTION_UP, 10, 14, 0));
        next(a, MsgDetailActivity_.class);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
    }

    void games(int n) {
        for (int i = 1; i <= n; i++) {
            server.addGame("g" + user + "_" + i, "1", "手游" + i, "com.game" + user + ".n" + i, "1.0." + i);
        }
    }

    /** The toolbox's mobile games: 10 a page and the rest at the list's end; a tap opens the game's page. */
    @Test
    public void browseMobileGames() throws Exception {
        games(12);
        Activity a = open(GGuanJiaApi::recommendMobileGames, RecommendMobileGamesActivity_.class);
        XListView list = first(a, XListView.class);
        AppRule.await("the first page", () -> list.getAdapter() != null && list.getAdapter().getCount() >= 10 + 2);
        int first = list.getAdapter().getCount();
        find(list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list), "查看更多").performClick();
        AppRule.await("the second page", () -> list.getAdapter().getCount() > first);
        list.getAdapter().getView(1, null, list).performClick();
        Activity detail = next(a, RecommendGameDetailActivity_.class);
        assertEquals(server.games.get(0).get("gameId"), detail.getIntent().getStringExtra("gameid"));
    }

    /** A game's page shows it; "download" fetches the package, after which the page shows it as downloaded. */
    @Test
    public void downloadAGameFromItsPage() throws Exception {
        games(1);
        Map<String, Object> game = server.games.get(server.games.size() - 1);
        int id = server.games.size();
        Activity page = open(host -> {
            Intent i = GGuanJiaApi.createIntent("com.mirovik.box.activity.recommend.RecommendGameDetailActivity_");
            i.putExtra("gameid", (String) game.get("gameId"));
            host.startActivity(i);
        }, RecommendGameDetailActivity_.class);
        AppRule.await("the game's name", () -> find(page.getWindow().getDecorView(), (String) game.get("name")) != null);
        View download = find(page.getWindow().getDecorView(), "下载（12.5M）");
        assertTrue(download != null && download.isShown());
        download.performClick();
        DownloadTask task = DownloadManager.findTask((String) game.get("downloadUrl"));
        AppRule.await("the package", () -> task.getState() == DownloadTask.State.COMPLETED);
        assertTrue(new File(task.getFilePath()).exists());
        assertTrue(id > 0);
    }

    static Map<String, Object> privilege(int id, int type, String name, String url) {
        return new java.util.HashMap<>(Map.of("id", id, "type", type, "name", name, "description", name + "的说明",
                "imageUrl", "", "url", url, "appId", "293", "packageName", "", "action", ""));
    }

    /** The "我的" tab shows the user's name, the bank cards bound and the coupons' total. */
    @Test
    public void theMineTabShowsTheWallet() throws Exception {
        server.profile(user).put("nickname", "钱包主人");
        server.cards.put(user, new java.util.ArrayList<>(List.of(Map.of("bindId", "b1", "bankName", "招商银行", "tailNumber", "1234", "cardType", "储蓄卡"),
                Map.of("bindId", "b2", "bankName", "工商银行", "tailNumber", "5678", "cardType", "信用卡"))));
        server.points.put(user, List.of(1000.5, 234.25));
        Activity main = plugin(TXZMainActivity_.class);
        main.findViewById(2131493791).performClick();
        View root = main.getWindow().getDecorView();
        AppRule.await("the user's name", () -> find(root, "钱包主人") != null);
        AppRule.await("the cards bound", () -> find(root, "已绑定2张") != null);
        AppRule.await("the coupons", () -> find(root, "点券：1,234.75") != null);
    }

    /** The recommend tab lists the privileges; a tapped one (built-in page) opens its page. */
    @Test
    public void theRecommendTabOpensAPrivilege() throws Exception {
        server.privileges.put("", List.of(privilege(11, 4, "首充礼包", "https://gift.example/11")));
        Activity main = plugin(TXZMainActivity_.class);
        main.findViewById(2131493790).performClick();
        View root = main.getWindow().getDecorView();
        AppRule.await("the privilege", () -> find(root, "首充礼包") != null);
        ListView list = first(main.findViewById(2131493785), ListView.class);
        AppRule.await("the privilege row", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        list.getAdapter().getView(0, null, list).performClick();
        Intent page = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(CommonHtmlContainerActivity_.class.getName(), page.getComponent().getClassName());
        assertEquals("https://gift.example/11", page.getStringExtra("plugin_url"));
    }

    /** A game's privileges: the list shows them, and a tapped one opens its page and is reported. */
    @Test
    public void openAGamesPrivilege() throws Exception {
        server.privileges.put("g7", List.of(privilege(21, 4, "专属礼包", "https://gift.example/21")));
        Activity a = open(host -> {
            Intent i = GGuanJiaApi.createIntent("com.mirovik.box.activity.mine.MinePrivilegeActivity_");
            i.putExtra("gameid", "g7");
            host.startActivity(i);
        }, MinePrivilegeActivity_.class);
        ListView list = first(a, ListView.class);
        AppRule.await("the privilege", () -> find(list, "专属礼包") != null);
        list.performItemClick(null, 1, 1);
        Intent page = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals("https://gift.example/21", page.getStringExtra("plugin_url"));
        AppRule.await("the report", () -> OldRoutes.of(app.server).actions.contains(user + "/21/add"));
    }

    /** The bank cards are listed; a tapped card opens its limits page; with none the empty picture shows. */
    @Test
    public void bankCards() throws Exception {
        server.cards.put(user, List.of(Map.of("bindId", "b9", "bankName", "建设银行", "tailNumber", "4321", "cardType", "储蓄卡")));
        Activity a = plugin(MineBankCardActivity_.class);
        ListView list = first(a, ListView.class);
        AppRule.await("the card", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertTrue(find(list.getAdapter().getView(0, null, list), "建设银行 储蓄卡 尾号4321") != null);
        list.performItemClick(null, 0, 0);
        Intent page = Shadows.shadowOf(a).getNextStartedActivity();
        assertTrue(page.getStringExtra("plugin_url").endsWith("BindID=b9"));
        server.cards.put(user, List.of());
        Activity empty = plugin(MineBankCardActivity_.class);
        ListView none = first(empty, ListView.class);
        AppRule.await("no cards", () -> none.getAdapter() != null && none.getVisibility() == View.GONE);
    }

    /** Forgetting the gesture: the SMS code, then an account's static password, lead to drawing a new one. */
    @Test
    public void forgetTheGesturePassword() throws Exception {
        OldLoginRoutes login = OldLoginRoutes.of(app.server);
        app.server.account.bind(user, "sd1", "玩家一");
        login.staticPasswords.put(user, Map.of("sd1", "778899"));
        Activity a = plugin(TXZForgetGesturePwdActivity_.class);
        a.findViewById(2131493778).performClick();
        AppRule.await("the SMS code", () -> login.codes.containsKey(user));
        ((EditText) a.findViewById(2131493780)).setText(login.codes.get(user));
        confirm(a);
        Activity next = next(a, TXZForgetGesturePwdNextActivity_.class);
        settle();
        ((EditText) next.findViewById(2131493782)).setText("778899");
        confirm(next);
        next(next, LockForgetActivity_.class);
        assertEquals(2, (int) login.forgetSteps.get(user));
    }
}
