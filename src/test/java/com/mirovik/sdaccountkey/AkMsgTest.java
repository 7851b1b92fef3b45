package com.mirovik.sdaccountkey;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.base.PreferenceUtil;
import com.mirovik.sdaccountkey.data.AccountKeyHelper;
import com.mirovik.sdaccountkey.data.Message2;
import com.mirovik.sdaccountkey.data.MessageDao;
import com.mirovik.sdaccountkey.ui.AkMainTabActivity;
import com.mirovik.sdaccountkey.ui.AkMsgCenter;
import com.mirovik.sdaccountkey.ui.AkMsgDetail;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import replacement.server.InfraRoutes;
import replacement.server.MsgRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Ak main tabs' message centre: the server's messages by page and type, a message's detail, marking read. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AkTest.RealTabActivity.class, AkTest.RealTabHost.class, AkTest.RealTabSpec.class, AkTest.TabPages.class})
public class AkMsgTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    static int users;
    String user;
    Context context;

    @Before
    public void login() {
        context = RuntimeEnvironment.getApplication();
        user = "810" + (++users);
        AppRule.signIn(app.server, user, "13912340000");
        MsgRoutes.of(app.server).settingsOf(user).put("TypeWhite", "5|活动,6|安全");
    }

    @After
    public void close() {
        AppRule.closeAll();
        Session.setUserInfo(null);
    }

    /** A message of app 10000 to the user: id user*100+n (numeric, as the Ak screens read ids), n seconds in. */
    InfraRoutes.Msg post(int n, String type) {
        InfraRoutes.Msg m = new InfraRoutes.Msg(user + (100 + n), "10000", 1700000000000L + n * 1000L);
        m.type = type;
        m.title = "消息" + n;
        m.content = "<p>正文" + n + "</p>";
        InfraRoutes.of(app.server).messagesOf(user).add(m);
        return m;
    }

    /** Opens the main tabs through the splash and picks the message tab, as the user does. */
    AkMsgCenter openMsgTab() throws InterruptedException {
        AkMainTabActivity tabs = AkTest.MainTabs.open();
        tabs.findViewById(R.id.tab_mine).performClick();
        AkMsgCenter page = (AkMsgCenter) tabs.getLocalActivityManager().getActivity("msg_center");
        return page;
    }

    static ListView list(AkMsgCenter page) {
        return (ListView) page.findViewById(R.id.ak_msg_center_listview);
    }

    /** The ids of the listed messages (the list's header row left out). */
    static Set<String> ids(AkMsgCenter page) {
        ListAdapter adapter = list(page).getAdapter();
        Set<String> ids = new HashSet<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof Message2) {
                ids.add(((Message2) adapter.getItem(i)).getId());
            }
        }
        return ids;
    }

    static int rows(AkMsgCenter page) {
        ListView list = list(page);
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Taps the row of message id and opens the detail it starts. */
    static AkMsgDetail open(AkMsgCenter page, String id) {
        ListView list = list(page);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof Message2 && ((Message2) item).getId().equals(id)) {
                list.performItemClick(null, i, 0);
            }
        }
        Intent next;
        while ((next = Shadows.shadowOf(page).getNextStartedActivity()) != null
                && !AkMsgDetail.class.getName().equals(next.getComponent().getClassName())) {
        }
        assertTrue(next != null);
        return AppRule.launch(AkMsgDetail.class, next);
    }

    /** The tab lists the newest page, the list's end loads the next one, a type shows only its messages; a row opens. */
    @Test
    public void theMessageTabPagesFiltersAndOpensAMessage() throws Exception {
        PreferenceUtil.putString("ak_main_phonenum", "13912340000");
        for (int n = 1; n <= 12; n++) {
            post(n, n % 2 == 0 ? "5" : "6");
        }
        AkMsgCenter page = openMsgTab();
        AppRule.await("the first page", () -> rows(page) == 10);
        assertEquals("消息12", ((Message2) list(page).getAdapter().getItem(1)).getTitle());
        AppRule.settle();
        // the end of the list, reached once the screen has loaded, asks for the next page: the two older messages
        ((com.mirovik.sdaccountkey.ui.DragRefreshListView) list(page)).loadMore();
        AppRule.await("the second page", () -> rows(page) == 12);
        assertEquals(12, ids(page).size());

        page.findViewById(R.id.ak_msg_menu_typeanchor).performClick();
        ListView types = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(2131165746);
        for (int i = 0; i < types.getAdapter().getCount(); i++) {
            if ("活动".equals(((Map<?, ?>) types.getAdapter().getItem(i)).get("typename"))) {
                types.performItemClick(null, i, 0);
            }
        }
        AppRule.await("the type's messages", () -> rows(page) == 6);
        assertEquals("活动", ((TextView) page.findViewById(R.id.ak_msg_menu_typelabel)).getText().toString());

        AkMsgDetail detail = open(page, user + "112");
        assertEquals("<p>正文12</p>", Shadows.shadowOf((android.webkit.WebView) detail.findViewById(R.id.webView))
                .getLastLoadDataWithBaseURL().data);
        AppRule.await("read on the server", () -> InfraRoutes.of(app.server).messagesOf(user).get(11).read);
        AppRule.await("read on the device", () -> new MessageDao(context).isRead(user + "112"));
        View row = list(page).getAdapter().getView(1, null, list(page));
        assertEquals(View.INVISIBLE, row.findViewById(R.id.ak_msg_item_unread).getVisibility());
    }

    /** An older page the server refuses once is asked again at the list's next end, which then lists the rest. */
    @Test
    public void aRefusedOlderPageIsAskedAgainAtTheListsNextEnd() throws Exception {
        PreferenceUtil.putString("ak_main_phonenum", "13912340000");
        for (int n = 1; n <= 13; n++) {
            post(n, "5");
        }
        AkMsgCenter page = openMsgTab();
        AppRule.await("the first page", () -> rows(page) == 10);
        AppRule.settle();
        MsgRoutes.of(app.server).olderPagesRefused.set(1);
        ((com.mirovik.sdaccountkey.ui.DragRefreshListView) list(page)).loadMore();
        AppRule.await("the refusal shown", () -> {
            android.widget.PopupWindow w = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return w != null && w.isShowing() && ((TextView) w.getContentView().findViewById(R.id.common_dialog_text))
                    .getText().toString().contains("服务繁忙");
        });
        android.widget.PopupWindow w = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertFalse(w.getContentView().findViewById(R.id.btn_confirm).isShown());
        w.getContentView().findViewById(R.id.common_dialog_btn_ok).performClick();
        AppRule.await("the refusal closed", () -> !w.isShowing());
        ((com.mirovik.sdaccountkey.ui.DragRefreshListView) list(page)).loadMore();
        AppRule.await("the older page", () -> rows(page) == 13);
    }

    /** The detail's delete row deletes the message on the server and closes the detail. */
    @Test
    public void theDetailDeletesItsMessage() throws Exception {
        PreferenceUtil.putString("ak_main_phonenum", "13912340000");
        InfraRoutes.Msg msg = post(1, "5");
        AkMsgCenter page = openMsgTab();
        AppRule.await("the list", () -> rows(page) == 1);
        AkMsgDetail detail = open(page, user + "101");
        detail.findViewById(R.id.deleteCurrentMsg).performClick();
        AppRule.await("the detail closed", detail::isFinishing);
        assertFalse(InfraRoutes.of(app.server).messagesOf(user).contains(msg));
    }

    /** A page that repeats listed rows (a refresh's first page arriving after paging went on) adds only its new rows. */
    @Test
    public void aPageRepeatingListedRowsAddsOnlyTheNewOnes() throws Exception {
        PreferenceUtil.putString("ak_main_phonenum", "13912340000");
        for (int n = 1; n <= 3; n++) {
            post(n, "5");
        }
        AkMsgCenter page = openMsgTab();
        AppRule.await("the list", () -> rows(page) == 3);
        post(4, "5");
        List<?>[] first = new List<?>[1];
        AccountKeyHelper.getInstance().getMessages(1, (code, message, list) -> first[0] = list);
        AppRule.await("the first page again", () -> first[0] != null);
        page.refresh(3, first[0]);
        assertEquals(4, rows(page));
        assertEquals(4, ids(page).size());
    }

    /** Opening a message the server no longer knows leaves it unread; one it marks read shows read. */
    @Test
    public void aMessageIsMarkedReadOnlyWhenTheServerDid() throws Exception {
        PreferenceUtil.putString("ak_main_phonenum", "13912340000");
        InfraRoutes.Msg gone = post(1, "5");
        post(2, "5");
        AkMsgCenter page = openMsgTab();
        AppRule.await("the list", () -> rows(page) == 2);
        InfraRoutes.of(app.server).messagesOf(user).remove(gone);
        open(page, user + "101");
        open(page, user + "102");
        AppRule.await("the second read", () -> new MessageDao(context).isRead(user + "102"));
        assertFalse(new MessageDao(context).isRead(user + "101"));
    }
}
