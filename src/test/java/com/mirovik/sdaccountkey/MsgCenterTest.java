package com.mirovik.sdaccountkey;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.mirovik.sdaccountkey.activity.msgCenter.TXZMsgCenterActivity;
import com.mirovik.sdaccountkey.activity.msgCenter.TXZMsgCenterFindUser;
import com.mirovik.sdaccountkey.activity.msgCenter.TXZMsgCenterPrivateContacts;
import com.mirovik.sdaccountkey.activity.msgCenter.TXZMsgDetailActivity;
import com.mirovik.sdaccountkey.activity.msgCenter.TXZMsgSettingBlockActivity;
import com.mirovik.sdaccountkey.activity.msgCenter.TXZMsgSetting_AppSet;
import com.mirovik.sdaccountkey.activity.msgCenter.TXZMsgTalkActivity;
import com.mirovik.sdaccountkey.activity.msgCenter.TXZMsgTalkBlacklistActivity;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.data.contact.PartyInfo;
import com.mirovik.sdaccountkey.data.model.Message2;
import com.mirovik.sdaccountkey.data.model.MessageBundle;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.ui.view.SlipButton;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.util.config.AppConfigManager;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import replacement.server.GaskRoutes;
import replacement.server.InfraRoutes;
import replacement.server.MsgRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import android.view.View;
import com.mirovik.sdaccountkey.activity.msgCenter.TXZMsgSetting;

/** The TXZ message centre (activity/msgCenter): its list, talk, detail and private-message settings. */
@RunWith(RobolectricTestRunner.class)
public class MsgCenterTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    static int users;
    String user;
    String phone;
    MsgRoutes server;

    @Before
    public void login() {
        server = MsgRoutes.of(app.server);
        user = String.valueOf(7401 + users++);
        UserLoginResponse info = new UserLoginResponse();
        info.user_id = user;
        phone = "1391234" + user;
        info.USERSESSID = app.server.openSession(user, phone);
        Session.setUserInfo(info);
        GlobalSettings.putString("ak_main_phonenum", phone);
        GlobalSettings.putString("txz_user_name", "me" + user);
    }

    static ListAdapter rows(ListView list) {
        ListAdapter a = list.getAdapter();
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    /** The message centre as the push notification opens it (by class name, with its extras). */
    static TXZMsgCenterActivity openCentre() {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.mirovik.sdaccountkey.activity.msgCenter.TXZMsgCenterActivity");
        intent.putExtra("notify", true).putExtra("tab", 3).putExtra("notify_type", 2);
        return AppRule.launch(TXZMsgCenterActivity.class, intent);
    }

    /**
     * The message list shows the newest page first; scrolling to its footer loads the next, older page, and the
     * footer then tells there is no more.
     */
    @Test
    public void listPagesOlderMessagesInAtTheFooter() throws Exception {
        for (int i = 1; i <= 15; i++) {
            server.post(user, "77", "3", "title " + i, "<p>body " + i + "</p>", 1600000000000L + i * 1000);
        }
        TXZMsgCenterActivity a = openCentre();
        ListView list = (ListView) a.findViewById(2131296901);
        AppRule.await("the first page", () -> rows(list) != null && rows(list).getCount() == 10);
        assertEquals("title 15", ((Message2) rows(list).getItem(0)).getAbstract());
        assertEquals(Integer.valueOf(1), list.getTag());

        list.setSelection(list.getCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000); // the footer on screen
        AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(list, "mOnScrollListener");
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        AppRule.await("the second page", () -> rows(list).getCount() == 15);
        assertEquals("title 1", ((Message2) rows(list).getItem(14)).getAbstract());
        assertEquals(Integer.valueOf(3), list.getTag());
    }

    /** Tapping a message opens its detail, which shows its HTML and marks it read on the server. */
    @Test
    public void detailShowsTheMessageAndMarksItRead() throws Exception {
        InfraRoutes.Msg m = server.post(user, "77", "3", "hello", "<p>hello body</p>", 1600000000000L);
        TXZMsgCenterActivity a = openCentre();
        ListView list = (ListView) a.findViewById(2131296901);
        AppRule.await("the list", () -> rows(list) != null && rows(list).getCount() == 1);
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent detail = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(TXZMsgDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("<p>hello body</p>", ((Message2) detail.getSerializableExtra("data")).getImageUri());

        AppRule.launch(TXZMsgDetailActivity.class, detail);
        AppRule.await("marked read", () -> m.read);
    }

    static PartyInfo party(String phone, String name) {
        PartyInfo p = new PartyInfo();
        p.setPicUri(phone);
        p.setDispName(name);
        p.setNameKey("");
        return p;
    }

    /**
     * The talk with one user loads its history, then deletes it on the server up to its last message; a sent message
     * shows at once and reaches the server; a message over 1000 characters is refused.
     */
    @Test
    public void talkSendsAMessageAndShowsIt() throws Exception {
        String peer = "13700007777";
        server.talk(peer, phone, "hi there", 1600000000000L);
        Intent intent = new Intent().putExtra("extra_source_user_info", party(peer, "peer"));
        TXZMsgTalkActivity a = AppRule.launch(TXZMsgTalkActivity.class, intent);
        ListView list = (ListView) a.findViewById(R.id.talk_item_list);
        AppRule.await("the history", () -> rows(list) != null && rows(list).getCount() == 1);
        AppRule.await("the server's delete", () -> server.talks.isEmpty());

        EditText input = (EditText) a.findViewById(R.id.messageEdittext);
        input.setText(new String(new char[1001]).replace('\0', 'x'));
        a.findViewById(R.id.btnSend).performClick();
        assertEquals("你的消息太长了，删减文字更容易交流哦！", ShadowToast.getTextOfLatestToast());

        input.setText("hello <peer>");
        a.findViewById(R.id.btnSend).performClick();
        assertEquals(2, rows(list).getCount());
        AppRule.await("the server", () -> server.talks.size() == 1);
        MsgRoutes.Talk sent = server.talks.get(0);
        assertEquals(phone, sent.from);
        assertEquals(peer, sent.to);
        assertEquals("hello \uff1cpeer\uff1e", sent.content);
    }

    /** A user with neither a nickname nor a stored phone number still gets the talk screen. */
    @Test
    public void talkOpensWithoutNicknameOrPhone() throws Exception {
        GlobalSettings.putString("txz_user_name", "");
        GlobalSettings.putString("ak_main_phonenum", "");
        AppRule.launch(TXZMsgTalkActivity.class, new Intent().putExtra("extra_source_user_info", party("13700006666", "peer")));
        assertEquals("G友****", TXZMsgTalkActivity.myUser.getDispName());
    }

    /** Blocking the sender of a message from the centre, a sender in neither list, blocks it on the server. */
    @Test
    public void blockingAnUnlistedSenderFromTheCentreBlocksIt() throws Exception {
        server.sources.put("13", "News");
        AppConfigManager.clearUserBlackWhite(RuntimeEnvironment.getApplication());
        TXZMsgCenterActivity a = openCentre();
        AppRule.await("the cached settings", () -> AppConfigManager.getUserBlackWhite(RuntimeEnvironment.getApplication()) != null);
        a.toggleBlockByAppId(a, 13);
        AppRule.await("the stored block", () -> "13|News".equals(server.settingsOf(user).get("AppBlack")));
        assertEquals("", server.settingsOf(user).get("AppWhite"));
    }

    /** A private message waiting opens the centre on its private tab, whose row shows the server's conversation. */
    @Test
    public void privateTabShowsTheServersConversation() throws Exception {
        server.talk("13700008888", phone, "see you at noon", 1600000000000L);
        GlobalSettings.putInt("msg_newtalkmsg_count", 1);
        TXZMsgCenterActivity a = openCentre();
        ListView list = (ListView) a.findViewById(2131297475);
        AppRule.await("the conversation's row", () -> list.getAdapter().getCount() == 1
                && CircleTest.texts(list.getAdapter().getView(0, null, list)).contains("see you at noon"));
    }

    /** The contact button of the message centre opens the friend list, filled from the server. */
    @Test
    public void friendListShowsTheServersFriends() throws Exception {
        GaskRoutes.of(app.server).friends.put(user, List.of(new String[]{"501", "Alice"}, new String[]{"502", "Bob"}));
        TXZMsgCenterActivity a = openCentre();
        a.findViewById(2131296434).performClick();
        Intent contacts = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(TXZMsgCenterPrivateContacts.class.getName(), contacts.getComponent().getClassName());
        TXZMsgCenterPrivateContacts c = AppRule.launch(TXZMsgCenterPrivateContacts.class, contacts);
        ListView list = (ListView) c.findViewById(R.id.privateContactsList);
        AppRule.await("the friends", () -> list.getAdapter() != null && rows(list).getCount() == 2);
    }

    @After
    public void close() {
        AppRule.closeAll();
        Session.setUserInfo(null);
    }

    /**
     * The private-message blacklist (opened from the settings' blacklist row) loads page by page; a number leaves the
     * list only when the server removed it.
     */
    @Test
    public void blacklistChangesOnlyOnTheServersSuccess() throws Exception {
        for (int i = 1; i <= 12; i++) {
            server.block(user, "1380000" + (1000 + i), "user" + i);
        }
        TXZMsgTalkBlacklistActivity a = AppRule.launch(TXZMsgTalkBlacklistActivity.class, null);
        ListView list = (ListView) a.findViewById(R.id.txz_msg_center_blacklist);
        AppRule.await("both pages", () -> list.getAdapter().getCount() == 12);

        // removed on the server meanwhile (from the card): the server refuses, the row stays
        server.blacklistOf(user).remove("13800001001");
        list.getAdapter().getView(0, null, list).findViewById(R.id.blacklist_action).performClick();
        AppRule.await("the refusal", () -> "移出黑名单失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, list.getAdapter().getCount());

        list.getAdapter().getView(1, null, list).findViewById(R.id.blacklist_action).performClick();
        AppRule.await("the removal", () -> list.getAdapter().getCount() == 11);
        assertEquals("移出黑名单成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(10, server.blacklistOf(user).size());
        assertFalse(server.blacklistOf(user).contains("13800001002"));
    }

    /** The friend list's "找G友" button opens the search, which finds users by a part of their nickname. */
    @Test
    public void findUserSearchesByNickname() throws Exception {
        app.server.openSession("9901", "13600009901");
        server.nicks.put("13600009901", "Alice");
        TXZMsgCenterPrivateContacts c = AppRule.launch(TXZMsgCenterPrivateContacts.class, null);
        c.findViewById(R.id.actionbar_text_confirm).performClick();
        Intent find = Shadows.shadowOf(c).getNextStartedActivity();
        assertEquals(TXZMsgCenterFindUser.class.getName(), find.getComponent().getClassName());
        TXZMsgCenterFindUser f = AppRule.launch(TXZMsgCenterFindUser.class, find);
        EditText input = (EditText) f.findViewById(R.id.msg_center_find_user_callback_phone_txt);
        input.setText("lic");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView list = (ListView) f.findViewById(R.id.list);
        AppRule.await("the found user", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
    }

    /**
     * Blocking a sender (settings, block, by sender) on the settings the message centre cached: tapping a received
     * sender sends the lists, and the server keeps that sender blocked.
     */
    @Test
    public void blockingASenderIsKeptByTheServer() throws Exception {
        server.sources.put("12", "Mail");
        server.settingsOf(user).put("AppWhite", "12|Mail");
        openCentre();
        AppRule.await("the cached settings", () -> {
            MessageBundle b = AppConfigManager.getUserBlackWhite(RuntimeEnvironment.getApplication());
            return b != null && b.getExtras().containsKey(12);
        });
        TXZMsgSettingBlockActivity block = AppRule.launch(TXZMsgSettingBlockActivity.class, null);
        block.findViewById(R.id.sender_setting).performClick();
        TXZMsgSetting_AppSet a = AppRule.launch(TXZMsgSetting_AppSet.class,
                Shadows.shadowOf(block).getNextStartedActivity());
        ListView list = (ListView) a.findViewById(R.id.msg_setting_list);
        int row = 0;
        while (list.getAdapter().getItemId(row) != 12) {
            row++;
        }
        list.performItemClick(list.getAdapter().getView(row, null, list), row, 12);
        AppRule.await("the stored block", () -> "12|Mail".equals(server.settingsOf(user).get("AppBlack")));
        assertEquals("", server.settingsOf(user).get("AppWhite"));
        AppRule.await("the success", () -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
    }


    /** A settings row's switch dragged to its right end and let go turns on, and its thumb stays at that end. */
    @Test
    public void aSwitchDraggedOnKeepsItsThumbAtTheRightEnd() {
        SlipButton slip = new SlipButton(RuntimeEnvironment.getApplication());
        boolean[] on = {false};
        slip.setOnSlipListener(checked -> on[0] = checked);
        Canvas canvas = new Canvas(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888));
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            slip.dispatchTouchEvent(MotionEvent.obtain(0, i, actions[i], i == 0 ? 5 : 39, 10, 0));
            slip.draw(canvas);
        }
        assertTrue(on[0]);
        assertTrue((float) ReflectionHelpers.getField(slip, "thumbLeft") > 0);
    }

    /**
     * Message settings, opened as the settings tab's row opens it (a plain intent): with receiving off on the server,
     * tapping the receive row turns it on there and the screen shows the reminder rows again.
     */
    @Test
    public void receiveRowTurnsReceivingOnOnTheServer() throws Exception {
        server.settingsOf(user).put("Shield", 1);
        AppConfigManager.clearUserBlackWhite(RuntimeEnvironment.getApplication());
        TXZMsgSetting s = AppRule.launch(TXZMsgSetting.class,
                new Intent(RuntimeEnvironment.getApplication(), TXZMsgSetting.class));
        AppRule.await("the loaded settings", () -> {
            MessageBundle b = AppConfigManager.getUserBlackWhite(RuntimeEnvironment.getApplication());
            return b != null && "1".equals(b.getTitle());
        });
        s.findViewById(R.id.title_receive).performClick();
        AppRule.await("the stored setting", () -> Integer.valueOf(0).equals(server.settingsOf(user).get("Shield")));
        AppRule.await("the reminder rows", () -> s.findViewById(R.id.title_vibrate).getVisibility() == View.VISIBLE);
    }
}
