package com.mirovik.sdaccountkey;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.crm.model.OrderInfo;
import com.mirovik.sdaccountkey.crm.service.CRM_OnLine_Service;
import com.mirovik.sdaccountkey.crm.ui.CRM_ActiveDetail;
import com.mirovik.sdaccountkey.crm.ui.CRM_AllActiveList;
import com.mirovik.sdaccountkey.crm.ui.CRM_GameList;
import com.mirovik.sdaccountkey.crm.ui.CRM_HotGameList;
import com.mirovik.sdaccountkey.crm.ui.CRM_OnLineService;
import com.mirovik.sdaccountkey.crm.message.CrmMessageSender;
import com.mirovik.sdaccountkey.crm.ui.CRM_PreCalledBigClientDetail;
import com.mirovik.sdaccountkey.crm.ui.CRM_PreCalledBigClientList;
import com.mirovik.sdaccountkey.database.MessageDao;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.util.GlobalSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import replacement.server.Crm2Routes;
import replacement.server.CrmRoutes;
import replacement.server.GaskRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import com.mirovik.sdaccountkey.crm.ui.CRM_PrecalledBigClientManager;
import com.mirovik.sdaccountkey.crm.ui.CRM_PreCalledSuccess;
import com.mirovik.sdaccountkey.crm.ui.CRM_PreCalledFail;

/** The customer-service (crm) jobs of the older version's second half: manager bookings, activity lists and pages, hot games, the online-service chat and its polling. */
@RunWith(RobolectricTestRunner.class)
public class CrmChatTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    Crm2Routes crm;

    @Before
    public void setUp() throws Exception {
        crm = Crm2Routes.of(app.server);
        crm.bookings.clear();
    }

    @After
    public void tearDown() {
        AppRule.closeAll();
    }

    /** The text of the list's load-more footer. */
    private static String footer(ListView rows) {
        android.widget.HeaderViewListAdapter all = (android.widget.HeaderViewListAdapter) rows.getAdapter();
        for (int i = all.getHeadersCount() + all.getWrappedAdapter().getCount(); i < all.getCount(); i++) {
            View v = all.getView(i, null, rows).findViewById(R.id.pulltorefresh_foot_text);
            if (v != null) {
                return ((TextView) v).getText().toString();
            }
        }
        return null;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** My bookings: those of the user's accounts, newest first; a row opens the booking with its handling log. */
    @Test
    public void bookingsListAndDetail() throws Exception {
        GlobalSettings.putString("ak_query_info", "1000821:丁,1000822:戊");
        Crm2Routes.Booking first = crm.book("1000821", "丁", "张三", "13900001111", "装备找回", "战士", "传奇", "一区", "电信");
        crm.book("1000822", "戊", "李四", "13900002222", "充值未到账", "法师", "传奇", "二区", "网通");
        crm.book("1000899", "别人", "王五", "13900003333", "别人的", "牧师", "传奇", "三区", "联通");
        crm.handle(first, "客户经理已回电");
        CRM_PreCalledBigClientList list = AppRule.launch(CRM_PreCalledBigClientList.class, new Intent());
        ListView rows = (ListView) list.findViewById(R.id.crm_form_list);
        ListAdapter mine = ((android.widget.HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter();
        AppRule.await("the bookings", () -> mine.getCount() == 2);
        View row = mine.getView(1, null, rows);
        assertEquals(first.id, text(row, R.id.title));
        assertEquals("丁", text(row, R.id.account));
        assertEquals("客户经理已回电", text(row, R.id.status));
        row.performClick();
        Intent open = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(CRM_PreCalledBigClientDetail.class.getName(), open.getComponent().getClassName());
        CRM_PreCalledBigClientDetail detail = AppRule.launch(CRM_PreCalledBigClientDetail.class, open);
        AppRule.await("the booking's detail", () -> text(detail.getWindow().getDecorView(), R.id.precallanc_detail_phone).equals("传奇"));
        assertEquals("一区", text(detail.getWindow().getDecorView(), R.id.precallanc_detail_statue_text));
        assertEquals("战士", text(detail.getWindow().getDecorView(), R.id.precallneed_detail_role));
        ListView log = (ListView) detail.findViewById(R.id.precallneed_detail_companion_list);
        assertEquals(2, log.getAdapter().getCount());
    }

    /** Bookings come 8 a page: a full page offers more, scrolling to its end loads the next one and then there is no more. */
    @Test
    public void bookingsPageByEight() throws Exception {
        GlobalSettings.putString("ak_query_info", "1000841:己");
        Crm2Routes.Booking oldest = crm.book("1000841", "己", "赵六", "13900004444", "问题", "战士", "传奇", "一区", "电信");
        for (int i = 2; i <= 10; i++) {
            crm.book("1000841", "己", "赵六", "13900004444", "问题" + i, "战士", "传奇", "一区", "电信");
        }
        CRM_PreCalledBigClientList list = AppRule.launch(CRM_PreCalledBigClientList.class, new Intent());
        ListView rows = (ListView) list.findViewById(R.id.crm_form_list);
        ListAdapter mine = ((android.widget.HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter();
        AppRule.await("the first page", () -> mine.getCount() == 8);
        assertEquals(list.getString(R.string.list_footer_more), footer(rows));
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 4000); // the footer on screen
        Shadows.shadowOf(rows).getOnScrollListener().onScrollStateChanged(rows, android.widget.AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        AppRule.await("the second page", () -> mine.getCount() == 10);
        assertEquals(oldest.id, text(mine.getView(9, null, rows), R.id.title));
        assertEquals(list.getString(R.string.list_footer_nodata), footer(rows));
    }

    /** An error reply: with no account to ask for, the list reports the server's error code and offers no more. */
    @Test
    public void bookingsErrorReplyIsShown() throws Exception {
        GlobalSettings.putString("ak_query_info", "");
        CRM_PreCalledBigClientList list = AppRule.launch(CRM_PreCalledBigClientList.class, new Intent());
        AppRule.await("the error", () -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        assertEquals("获取预约失败,请稍后再试,错误码:" + Crm2Routes.NO_ACCOUNT, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(list.getString(R.string.list_footer_unavailable), footer((ListView) list.findViewById(R.id.crm_form_list)));
    }

    /** Polling: the place in the agents' queue and an agent's picture reach the chat; the picture is kept in the history. */
    @Test
    public void pollingReportsQueueAndPictures() throws Exception {
        CrmRoutes os = CrmRoutes.of(app.server);
        MessageDao.clearMessages();
        GlobalSettings.putString("crm_os_service", "http://" + CrmRoutes.OS);
        GlobalSettings.putString("crm_token", "os-token-9");
        GlobalSettings.putString("crm_current_appid", "791");
        ConcurrentLinkedQueue<Map<String, String>> events = new ConcurrentLinkedQueue<>();
        events.add(event("4353", "48", "3"));
        events.add(event("8194", "7", "http://img.example/a_thumb.jpg"));
        os.events.put("os-token-9", events);
        List<String> seen = new ArrayList<>();
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                seen.add(intent.getStringExtra("rs") + ":" + intent.getStringExtra("msg"));
            }
        }, new IntentFilter("com.mirovik.sdaccountkey.crm.broadcast.action.OS_MSG"), Context.RECEIVER_NOT_EXPORTED);
        org.robolectric.android.controller.ServiceController<CRM_OnLine_Service> service =
                Robolectric.buildService(CRM_OnLine_Service.class).create().startCommand(0, 1);
        try {
            AppRule.await("the queue place", () -> seen.contains("2:3"));
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
            AppRule.await("the picture", () -> seen.contains("98:&#&IMG&#&http://img.example/a_thumb.jpg"));
            List<Object> rows = new ArrayList<>(MessageDao.loadMessages("asc"));
            assertEquals(1, rows.size());
            assertEquals("&#&IMG&#&http://img.example/a_thumb.jpg", ((OrderInfo) rows.get(0)).getOrderAmount());
        } finally {
            service.destroy();
        }
    }

    private static Map<String, String> event(String cmd, String status, String content) {
        Map<String, String> e = new LinkedHashMap<>();
        e.put("cmd", cmd);
        e.put("status", status);
        e.put("content", content);
        return e;
    }

    /** An activity's page opens signed in: the link carries the channel and the auto-login ticket of the account. */
    @Test
    public void activityPageOpensWithTicket() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String mobile = "13912340031";
        com.quararex.woa.android.OpenAPI.init(context);
        app.server.woa.mobileTokens.put("crm2-mobile-token", mobile);
        com.quararex.woa.PrefsStorage.saveMobile(context, mobile);
        com.quararex.woa.PrefsStorage.saveMobileToken(context, mobile, "crm2-mobile-token");
        CRM_ActiveDetail page = AppRule.launch(CRM_ActiveDetail.class,
                new Intent().putExtra("link", "http://vip.example/act/5?id=5&g=791&a=1000831"));
        android.webkit.WebView web = (android.webkit.WebView) page.findViewById(R.id.web_content);
        AppRule.await("the page", () -> Shadows.shadowOf(web).getLastLoadedUrl() != null);
        String url = Shadows.shadowOf(web).getLastLoadedUrl();
        String prefix = "http://vip.example/act/5?id=5&g=791&a=1000831&c=4&t=";
        assertTrue(url, url.startsWith(prefix));
        assertTrue(app.server.sessions.containsKey(url.substring(prefix.length())));
    }

    /** Hot games: the games the user logged in to lately, each once; the row below opens the whole game list. */
    @Test
    public void hotGamesAreTheGamesPlayedLately() throws Exception {
        UserLoginResponse u = new UserLoginResponse();
        u.user_id = "7301";
        u.USERSESSID = app.server.openSession("7301", "13912340071");
        Session.setUserInfo(u);
        GaskRoutes.of(app.server).loginHistory.put("7301",
                List.of(new String[]{"791", "传奇"}, new String[]{"89", "龙之谷"}, new String[]{"791", "传奇"}));
        try {
            CRM_HotGameList hot = AppRule.launch(CRM_HotGameList.class, new Intent());
            ListView rows = (ListView) hot.findViewById(R.id.crm_hot_game_list);
            AppRule.await("the games", () -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
            assertEquals("传奇", text(rows.getAdapter().getView(0, null, rows), R.id.textview));
            assertEquals("龙之谷", text(rows.getAdapter().getView(1, null, rows), R.id.textview));
            hot.findViewById(R.id.game_confirm_row).performClick();
            Intent all = Shadows.shadowOf(hot).getNextStartedActivity();
            assertEquals(CRM_GameList.class.getName(), all.getComponent().getClassName());
        } finally {
            Session.setUserInfo(null);
        }
    }

    /** All activities: those of the chosen game open to the member's level; a row opens the activity's page. */
    @Test
    public void allActivitiesOfTheGameAndLevel() throws Exception {
        GlobalSettings.putString("ak_query_info", "1000861:庚");
        GlobalSettings.putInt("crm_vip_level", 2);
        GlobalSettings.putString("crm_active_game_id", "791");
        GlobalSettings.putString("crm_active_game_name", "传奇");
        crm.activities.clear();
        Crm2Routes.Activity back = crm.activity("791", 1, "老玩家回归礼");
        crm.activity("791", 3, "钻石会员专享");
        crm.activity("89", 1, "龙之谷周年庆");
        CRM_AllActiveList list = AppRule.launch(CRM_AllActiveList.class, new Intent());
        ListView rows = (ListView) list.findViewById(R.id.listview_newslist);
        ListAdapter shown = ((android.widget.HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter();
        AppRule.await("the activities", () -> shown.getCount() == 1);
        View row = shown.getView(0, null, rows);
        assertEquals("老玩家回归礼", text(row, R.integer.crm_active_list_item_tv_title));
        row.performClick();
        Intent page = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(CRM_ActiveDetail.class.getName(), page.getComponent().getClassName());
        assertEquals(back.link + "?id=" + back.id + "&g=791&a=1000861", page.getStringExtra("link"));
    }

    /** Opens the online service chat, with an empty history, for this phone number and agent token. */
    private static CRM_OnLineService openOnlineChat(String phone, String token) throws Exception {
        MessageDao.clearMessages();
        CrmMessageSender.talkEnabled = false;
        GlobalSettings.putString("crm_current_appid", "791");
        GlobalSettings.putString("ak_main_phonenum", phone);
        GlobalSettings.putString("crm_os_service", "http://" + CrmRoutes.OS);
        GlobalSettings.putString("crm_token", token);
        GlobalSettings.putBoolean("crm_online", true);
        GlobalSettings.putBoolean("crm_os_istalk", true);
        return AppRule.launch(CRM_OnLineService.class, new Intent());
    }

    /** Online service: a line sent reaches the agent, the polled reply shows, and both are shown again on reopening. */
    @Test
    public void onlineChatKeepsHistory() throws Exception {
        CrmRoutes os = CrmRoutes.of(app.server);
        CRM_OnLineService chat = openOnlineChat("13912340091", "os-token-7");
        android.app.ActivityManager.RunningTaskInfo top = new android.app.ActivityManager.RunningTaskInfo();
        top.topActivity = new android.content.ComponentName(chat, CRM_OnLineService.class);
        Shadows.shadowOf((android.app.ActivityManager) chat.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(top));
        ((android.widget.EditText) chat.findViewById(R.id.input_edit)).setText("账号被盗了");
        chat.findViewById(R.id.send_button).performClick();
        AppRule.await("the line at the agent", () -> os.said.containsKey("os-token-7"));
        assertEquals(java.util.List.of("账号被盗了"), os.said.get("os-token-7"));
        os.agentSays("os-token-7", "请提供账号");
        org.robolectric.android.controller.ServiceController<CRM_OnLine_Service> service =
                Robolectric.buildService(CRM_OnLine_Service.class).create().startCommand(0, 1);
        ListView rows = (ListView) chat.findViewById(R.id.message_list);
        AppRule.await("the reply", () -> rows.getAdapter().getItem(rows.getAdapter().getCount() - 1).toString().contains("请提供账号"));
        service.destroy();
        AppRule.closeAll();
        CRM_OnLineService again = AppRule.launch(CRM_OnLineService.class, new Intent());
        ListView shown = (ListView) again.findViewById(R.id.message_list);
        assertEquals(2, shown.getAdapter().getCount());
        assertTrue(shown.getAdapter().getItem(1).toString().contains("请提供账号"));
    }


    /** Back on the chat from another screen (the camera, say): its history shows once. */
    @Test
    public void chatHistoryShownOnceAfterResume() throws Exception {
        MessageDao.clearMessages();
        GlobalSettings.putString("crm_current_appid", "791");
        GlobalSettings.putBoolean("crm_online", true);
        MessageDao.saveMessage("791", "账号被盗了", "3", "", "", "2024-05-01 10:00:00");
        org.robolectric.android.controller.ActivityController<CRM_OnLineService> built =
                Robolectric.buildActivity(CRM_OnLineService.class, new Intent());
        CRM_OnLineService chat = AppRule.launch(built);
        ListView rows = (ListView) chat.findViewById(R.id.message_list);
        assertEquals(1, rows.getAdapter().getCount());
        built.pause().resume();
        assertEquals(1, rows.getAdapter().getCount());
    }

    /** A line with quotation marks shows as typed, in the chat and in its history when the chat opens again. */
    @Test
    public void chatLineWithQuotesShowsAsTyped() throws Exception {
        CrmRoutes os = CrmRoutes.of(app.server);
        String line = "提示\"密码错误\"";
        CRM_OnLineService chat = openOnlineChat("13912340092", "os-token-8");
        ((android.widget.EditText) chat.findViewById(R.id.input_edit)).setText(line);
        chat.findViewById(R.id.send_button).performClick();
        ListView rows = (ListView) chat.findViewById(R.id.message_list);
        assertEquals(line, text(rows.getAdapter().getView(0, null, rows), R.id.msg_context));
        AppRule.await("the line at the agent", () -> os.said.containsKey("os-token-8"));
        AppRule.closeAll();
        CRM_OnLineService again = AppRule.launch(CRM_OnLineService.class, new Intent());
        ListView shown = (ListView) again.findViewById(R.id.message_list);
        assertEquals(line, text(shown.getAdapter().getView(0, null, shown), R.id.msg_context));
    }

    /** The booking form as last filled under this phone, with a day and a question picked from the server's lists. */
    private CRM_PrecalledBigClientManager bookingForm(String phone, String account) throws Exception {
        GlobalSettings.putString("ak_main_phonenum", phone);
        GlobalSettings.putString("ak_query_info", account + ":辛");
        GlobalSettings.putString("crm_pre_called_mobile", phone);
        GlobalSettings.putString("crm_pre_called_name", "周八");
        GlobalSettings.putString("crm_pre_called_account", account);
        GlobalSettings.putString("crm_pre_called_accountname", "辛");
        GlobalSettings.putString("crm_pre_called_gameid", "791");
        GlobalSettings.putString("crm_pre_called_gamename", "传奇");
        GlobalSettings.putString("crm_pre_called_areaid", "1");
        GlobalSettings.putString("crm_pre_called_areaname", "一区");
        GlobalSettings.putString("crm_pre_called_serviceid", "11");
        GlobalSettings.putString("crm_pre_called_servicename", "电信一服");
        GlobalSettings.putInt("crm_pre_called_role_edit_type", 2);
        GlobalSettings.putString("crm_pre_called_role", "战士甲");
        CRM_PrecalledBigClientManager form = AppRule.launch(CRM_PrecalledBigClientManager.class,
                new Intent().putExtra("status", 1).putExtra("sndaIds", "[\"" + account + "\"]"));
        AppRule.await("the open days", () -> form.findViewById(R.id.pre_called_submit).isEnabled());
        pick(form, R.id.pre_called_date, 0);
        pick(form, R.id.pre_called_account_type, 1);
        return form;
    }

    /** Opens the row's option dialog and confirms its n-th option. */
    private static void pick(android.app.Activity form, int row, int n) throws Exception {
        android.widget.PopupWindow before = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        form.findViewById(row).performClick();
        AppRule.await("the options", () -> {
            android.widget.PopupWindow w = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return w != null && w.isShowing() && w.getContentView().findViewById(R.id.crm_pre_called_dialog_option_group) != null;
        });
        View dialog = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        android.widget.RadioGroup options = (android.widget.RadioGroup) dialog.findViewById(R.id.crm_pre_called_dialog_option_group);
        ((android.widget.RadioButton) options.getChildAt(n)).setChecked(true);
        dialog.findViewById(R.id.dialog_button_ok).performClick();
    }

    /** Booking a manager: the filled form books the day for the account, and the success page shows phone and day. */
    @Test
    public void bookingAManagerCall() throws Exception {
        CRM_PrecalledBigClientManager form = bookingForm("13900005555", "1000871");
        String day = text(form.getWindow().getDecorView(), R.id.pre_called_date_text);
        assertEquals("充值问题", text(form.getWindow().getDecorView(), R.id.pre_called_account_type_text));
        form.findViewById(R.id.pre_called_submit).performClick();
        AppRule.await("the booking", () -> !crm.bookings.isEmpty());
        Crm2Routes.Booking b = crm.bookings.get(0);
        assertEquals(List.of("1000871", "周八", "战士甲", day, "充值问题"), List.of(b.account, b.userName, b.role, b.date, b.question));
        AppRule.await("the success page", () -> AppRule.started(form) != null);
        Intent done = Shadows.shadowOf(form).getNextStartedActivity();
        assertEquals(CRM_PreCalledSuccess.class.getName(), done.getComponent().getClassName());
        CRM_PreCalledSuccess success = AppRule.launch(CRM_PreCalledSuccess.class, done);
        assertEquals("13900005555", text(success.getWindow().getDecorView(), R.id.crm_pre_called_success_phone));
        assertEquals(day, text(success.getWindow().getDecorView(), R.id.crm_pre_called_success_date));
    }

    /**
     * Error replies: offline the booking goes to the fail page; resubmitted when the day has filled up meanwhile the
     * server's reason shows and the form opens again; an account with a booking not yet handled gets no days.
     */
    @Test
    public void bookingErrorReplies() throws Exception {
        CRM_PrecalledBigClientManager form = bookingForm("13900006666", "1000881");
        String day = text(form.getWindow().getDecorView(), R.id.pre_called_date_text);
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        form.findViewById(R.id.pre_called_submit).performClick();
        Shadows.shadowOf(cm).setActiveNetworkInfo(online);
        Intent failed = Shadows.shadowOf(form).getNextStartedActivity();
        assertEquals(CRM_PreCalledFail.class.getName(), failed.getComponent().getClassName());
        CRM_PreCalledFail fail = AppRule.launch(CRM_PreCalledFail.class, failed);
        for (int i = 0; i < Crm2Routes.PER_DAY; i++) {
            crm.handle(crm.book("1000899", "别人", "王五", "13900003333", "别的", "牧师", "传奇", "三区", "联通"), "已回电");
            crm.bookings.get(0).date = day;
        }
        fail.findViewById(R.id.precallneed_save_fail_btn).performClick();
        AppRule.await("the reason", () -> "该日期已约满".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(CRM_PrecalledBigClientManager.class.getName(),
                Shadows.shadowOf(fail).getNextStartedActivity().getComponent().getClassName());

        crm.book("1000881", "辛", "周八", "13900006666", "充值问题", "战士甲", "传奇", "一区", "电信");
        CRM_PrecalledBigClientManager again = AppRule.launch(CRM_PrecalledBigClientManager.class, new Intent().putExtra("status", 1));
        AppRule.await("the pending notice", () -> {
            View shown = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            return shown.findViewById(R.id.common_dialog_text) != null
                    && text(shown, R.id.common_dialog_text).contains("您有未处理的预约");
        });
        assertTrue(!again.findViewById(R.id.pre_called_submit).isEnabled());
    }
}
