package com.mirovik.sdaccountkey;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.crm.message.CrmMessageSender;
import com.mirovik.sdaccountkey.crm.ui.CRM_EventDetailactivity;
import com.mirovik.sdaccountkey.crm.ui.CRM_EventListactivity;
import com.mirovik.sdaccountkey.crm.ui.CRM_MyActiveList;
import com.mirovik.sdaccountkey.crm.ui.Crm_FillDataForActive;
import com.mirovik.sdaccountkey.crm.ui.CRM_MsgDetailActivity;
import com.mirovik.sdaccountkey.crm.ui.CRM_Tel_Calling;
import com.mirovik.sdaccountkey.crm.ui.CRM_VIP_GiftMessageList;
import com.mirovik.sdaccountkey.crm.ui.Crm_GMallOrderDetail;
import com.mirovik.sdaccountkey.crm.ui.Crm_GMallExchangeResult;
import com.mirovik.sdaccountkey.crm.ui.Crm_GMallGoodsDetail;
import com.mirovik.sdaccountkey.crm.ui.Crm_GoodsExchange;
import com.mirovik.sdaccountkey.crm.model.OrderInfo;
import com.mirovik.sdaccountkey.crm.service.CRM_OnLine_Service;
import com.mirovik.sdaccountkey.database.MessageDao;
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
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import replacement.server.CrmRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import android.app.Activity;
import android.widget.PopupWindow;
import com.mirovik.sdaccountkey.crm.ui.CRM_PreCalledBigClientList;
import com.mirovik.sdaccountkey.crm.ui.CRM_PrecalledBigClientManager;
import com.mirovik.sdaccountkey.gask.util.AccountHelper;
import com.mirovik.sdaccountkey.ui.home.TXZMainActivity;
import replacement.server.Crm2Routes;
import static org.robolectric.Shadows.shadowOf;

/** The customer-service (crm) jobs of the older version and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class CrmTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    static final String TOKEN = "os-token-1";
    Context context;
    CrmRoutes crm;
    final List<String> broadcasts = new ArrayList<>();
    ServiceController<CRM_OnLine_Service> service;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        crm = CrmRoutes.of(app.server);
        crm.events.clear();
        crm.said.clear();
        crm.goods.clear();
        MessageDao.clearMessages();
        CrmMessageSender.talkEnabled = false;
        GlobalSettings.putString("crm_os_service", "http://" + CrmRoutes.OS);
        GlobalSettings.putString("crm_token", TOKEN);
        GlobalSettings.putString("crm_current_appid", "791");
        // another app's screen is on top, so the service notifies
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName("other.app", "other.app.Main");
        Shadows.shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                broadcasts.add(intent.getStringExtra("rs") + ":" + intent.getStringExtra("msg"));
            }
        }, new IntentFilter("com.mirovik.sdaccountkey.crm.broadcast.action.OS_MSG"), Context.RECEIVER_NOT_EXPORTED);
    }

    @After
    public void tearDown() {
        if (service != null) {
            service.destroy();
        }
        AppRule.closeAll();
    }

    private List<OrderInfo> history() {
        List<OrderInfo> rows = new ArrayList<>();
        for (Object o : MessageDao.loadMessages("asc")) {
            rows.add((OrderInfo) o);
        }
        return rows;
    }

    /** The polling service picks up the agent's reply, keeps it in the chat history and tells the chat screen. */
    @Test
    public void onlineServicePollsAgentReplies() throws Exception {
        crm.agentSays(TOKEN, "您好，请问有什么可以帮您");
        service = Robolectric.buildService(CRM_OnLine_Service.class).create().startCommand(0, 1);
        AppRule.await("the agent's reply", () -> broadcasts.contains("1:您好，请问有什么可以帮您"));
        List<OrderInfo> rows = history();
        assertEquals(1, rows.size());
        assertEquals("您好，请问有什么可以帮您", rows.get(0).getOrderAmount());
        assertEquals("4", rows.get(0).getOrderId());
    }

    /** With the app out of sight the system lists no task of it: the agent's reply still comes as a notification. */
    @Test
    public void agentReplyNotifiedWhenNoTaskIsListed() throws Exception {
        Shadows.shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.emptyList());
        crm.agentSays(TOKEN, "请提供账号");
        service = Robolectric.buildService(CRM_OnLine_Service.class).create().startCommand(0, 1);
        android.app.NotificationManager notes = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        AppRule.await("the notification", () -> Shadows.shadowOf(notes).size() == 1);
    }

    /** Sending brings the user online first; the user's lines go to the agent and into the history, per game. */
    @Test
    public void sendingGoesOnlineAndKeepsHistory() throws Exception {
        CrmMessageSender sender = new CrmMessageSender(context);
        sender.sendMessage("791,2", "q", "账号被盗了", new com.a.b.c(), "http://" + CrmRoutes.OS, TOKEN);
        AppRule.await("the line at the agent", () -> crm.said.containsKey(TOKEN));
        assertEquals(List.of("账号被盗了"), crm.said.get(TOKEN));
        assertTrue(CrmMessageSender.talkEnabled);
        List<OrderInfo> rows = history();
        assertEquals(1, rows.size());
        assertEquals("3", rows.get(0).getOrderId());
        // another game's history does not show
        GlobalSettings.putString("crm_current_appid", "792");
        assertTrue(history().isEmpty());
    }

    /** When the agent ends the talk the service records it, reports it and stops polling. */
    @Test
    public void endedTalkStopsPolling() throws Exception {
        GlobalSettings.putBoolean("crm_online", true);
        crm.agentEnds(TOKEN);
        service = Robolectric.buildService(CRM_OnLine_Service.class).create().startCommand(0, 1);
        AppRule.await("the end of the talk", () -> broadcasts.contains("-1:"));
        assertTrue(Shadows.shadowOf(service.get()).isStoppedBySelf());
        assertFalse(GlobalSettings.getBoolean2("crm_online", true));
        assertEquals("本次客服对话已经结束，您可以继续您关注的问题", history().get(0).getOrderAmount());
        crm.agentSays(TOKEN, "late");
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(60));
        assertEquals(1, crm.events.get(TOKEN).size());
    }

    /** The VIP hotline: the IVR check of a VIP member passes and the call goes to the hotline. */
    @Test
    public void hotlineVerifiesVipAndCalls() throws Exception {
        crm.calls.clear();
        crm.member("13912340021", 3, "1000777");
        GlobalSettings.putString("ak_main_phonenum", "13912340021");
        GlobalSettings.putInt("crm_vip_level", 3);
        GlobalSettings.putString("crm_hightsndaid", "1000777");
        CRM_Tel_Calling calling = AppRule.launch(CRM_Tel_Calling.class,
                new Intent().putExtra("sndaid", "1000778").putExtra("name", "gamer"));
        TextView status = (TextView) calling.findViewById(R.id.crmPHMTxtStatus);
        AppRule.await("the IVR check", () -> "VIP身份验证成功,请点击拨号".equals(status.getText().toString()));
        assertEquals("1000778", crm.calls.get(0).serviceId);
        calling.findViewById(R.id.crmPHMVerify).performClick();
        Intent call = AppRule.started(calling);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:95000000", call.getDataString());
    }

    /** Someone the IVR service does not know as a VIP is told so and can only dial the hotline himself. */
    @Test
    public void hotlineRefusesNonVip() throws Exception {
        crm.calls.clear();
        GlobalSettings.putString("ak_main_phonenum", "13912340022");
        GlobalSettings.putInt("crm_vip_level", 1);
        GlobalSettings.putString("crm_hightsndaid", "1000780");
        CRM_Tel_Calling calling = AppRule.launch(CRM_Tel_Calling.class, new Intent().putExtra("sndaid", "1000780"));
        Button cancel = (Button) calling.findViewById(R.id.crmPHMCancel);
        AppRule.await("the refusal", () -> "直接拨号".equals(cancel.getText().toString()));
        assertTrue(crm.calls.isEmpty());
        cancel.performClick();
        assertEquals(Intent.ACTION_DIAL, AppRule.started(calling).getAction());
    }

    /** VIP gifts: the gift claims of the last month, newest first, and the code of one claim. */
    @Test
    public void giftRecordsAndDetail() throws Exception {
        String mobile = "13912340023";
        signInPhone(mobile, "crm-mobile-token");
        GlobalSettings.putString("crm_hightsndaid", "1000790");
        long now = System.currentTimeMillis() / 1000;
        crm.claim("1000790", "开服礼包", "传奇", "", now - 40L * 24 * 3600);
        crm.claim("1000790", "VIP月度礼包", "传奇", "", now - 7200);
        CrmRoutes.Prize last = crm.claim("1000790", "钻石专属礼包", "永恒之塔", "ZS-2024", now - 60);
        CRM_VIP_GiftMessageList list = AppRule.launch(CRM_VIP_GiftMessageList.class, new Intent());
        ListView rows = (ListView) list.findViewById(R.id.lvContent);
        AppRule.await("the gift records", () -> rows.getAdapter() != null);
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals(last.id, rows.getAdapter().getItemId(0));
        Shadows.shadowOf(rows).performItemClick(0);
        Intent open = AppRule.started(list);
        CRM_MsgDetailActivity detail = AppRule.launch(CRM_MsgDetailActivity.class, open);
        TextView code = (TextView) detail.findViewById(R.id.crm_infomsg_detail_content);
        AppRule.await("the claim", () -> "ZS-2024".equals(code.getText().toString()));
        assertEquals("领奖码：", ((TextView) detail.findViewById(R.id.crm_infomsg_detail_prize_stat)).getText().toString());
    }

    /** An event the service does not know: its detail page says so. */
    @Test
    public void unknownEventIsReported() throws Exception {
        CRM_EventDetailactivity detail = AppRule.launch(CRM_EventDetailactivity.class,
                new Intent().putExtra("eventId", "E0"));
        AppRule.await("the reply", () -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        assertEquals("事件不存在", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Event tracking: the accounts' support events, newest first, and the steps of one. */
    @Test
    public void eventTrackingListAndDetail() throws Exception {
        GlobalSettings.putString("ak_query_info", "1000801:甲,1000802:乙");
        CrmRoutes.Event first = crm.report("1000801", "传奇", "账号被盗", "安全");
        CrmRoutes.Event second = crm.report("1000802", "永恒之塔", "装备丢失", "道具");
        second.submitted = first.submitted + 1000;
        crm.log(second, "处理中", "2");
        crm.report("1000899", "传奇", "别人的事件", "安全");
        CRM_EventListactivity list = AppRule.launch(CRM_EventListactivity.class, new Intent());
        ListView rows = (ListView) list.findViewById(R.id.listview_newslist);
        android.widget.ListAdapter events = ((android.widget.HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter();
        AppRule.await("the events", () -> events.getCount() == 2);
        View row = events.getView(0, null, rows);
        assertEquals("永恒之塔", ((TextView) row.findViewById(R.id.event_title)).getText().toString());
        row.performClick();
        CRM_EventDetailactivity detail = AppRule.launch(CRM_EventDetailactivity.class, AppRule.started(list));
        ListView steps = (ListView) detail.findViewById(R.id.lv_content);
        AppRule.await("the steps", () -> steps.getAdapter() != null);
        assertEquals(2, steps.getAdapter().getCount());
        assertEquals("事件编号：" + second.eventId, ((TextView) detail.findViewById(R.id.text_reply_time)).getText().toString());
        assertEquals("您的问题还在处理中...", ((TextView) detail.findViewById(R.id.text_reply)).getText().toString());
    }

    /** My activities: those the accounts took part in, newest first; an unissued prize opens its claim form. */
    @Test
    public void myActivitiesOfferClaimForm() throws Exception {
        GlobalSettings.putString("ak_query_info", "1000811:丙");
        crm.join("1000811", "周年庆", true);
        crm.join("1000811", "签到抽奖", false);
        crm.join("1000899", "别人的活动", false);
        CRM_MyActiveList list = AppRule.launch(CRM_MyActiveList.class, new Intent());
        ListView rows = (ListView) list.findViewById(R.id.crm_form_list);
        android.widget.ListAdapter joined = ((android.widget.HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter();
        AppRule.await("the activities", () -> joined.getCount() == 2);
        View row = joined.getView(0, null, rows);
        assertEquals("签到抽奖", ((TextView) row.findViewById(R.integer.crm_active_title)).getText().toString());
        assertEquals("丙", ((TextView) row.findViewById(R.integer.crm_active_account)).getText().toString());
        assertEquals(View.GONE, joined.getView(1, null, rows).findViewById(R.integer.crm_active_my_list_item_btn_fill).getVisibility());
        row.findViewById(R.integer.crm_active_my_list_item_btn_fill).performClick();
        Intent fill = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(Crm_FillDataForActive.class.getName(), fill.getComponent().getClassName());
        assertEquals("1000811", fill.getStringExtra("snid"));
    }

    /** My mall: the exchanged privileges, newest first; one opens its detail: what was paid, how many, its status. */
    @Test
    public void myMallOrdersAndDetail() throws Exception {
        GlobalSettings.putString("ak_main_phonenum", "13912340031");
        crm.goods(7001, "黄金礼盒", 300, 5);
        crm.goods(7002, "坐骑体验卡", 100, 5);
        crm.points.put("1000831", 1000);
        crm.submit(new java.util.HashMap<>(java.util.Map.of("goods_idx", "7002", "amount", "1", "snda_id", "1000831",
                "mobile_phone", "13912340031")));
        crm.submit(new java.util.HashMap<>(java.util.Map.of("goods_idx", "7001", "amount", "2", "snda_id", "1000831",
                "mobile_phone", "13912340031", "game_id", "791", "role_name", "勇士")));
        crm.submit(new java.util.HashMap<>(java.util.Map.of("goods_idx", "7001", "amount", "9", "snda_id", "1000831",
                "mobile_phone", "13912340031")));
        com.mirovik.sdaccountkey.crm.ui.Crm_MyGMallGoodsList list =
                AppRule.launch(com.mirovik.sdaccountkey.crm.ui.Crm_MyGMallGoodsList.class, new Intent());
        ListView rows = (ListView) list.findViewById(R.id.favorite_list);
        android.widget.ListAdapter orders = ((android.widget.HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter();
        AppRule.await("the orders", () -> orders.getCount() == 2);
        View row = orders.getView(0, null, rows);
        assertEquals("黄金礼盒", ((TextView) row.findViewById(R.id.tv_icon_level_product_name)).getText().toString());
        assertEquals("2个", ((TextView) row.findViewById(R.id.tv_product_count)).getText().toString());
        row.findViewById(R.id.ll_order_detail).performClick();
        Crm_GMallOrderDetail detail = AppRule.launch(Crm_GMallOrderDetail.class, AppRule.started(list));
        TextView title = (TextView) detail.findViewById(R.id.tv_order_detail_title);
        AppRule.await("the order", () -> "黄金礼盒".equals(title.getText().toString()));
        assertEquals("600 G分", ((TextView) detail.findViewById(R.id.tv_order_detail_price)).getText().toString());
        assertEquals("已发货", ((TextView) detail.findViewById(R.id.tv_order_detail_status)).getText().toString());
        assertEquals("勇士", ((TextView) detail.findViewById(R.id.tv_order_detail_valid)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.llayout_order_detail_code).getVisibility());
        assertEquals(300, (int) crm.points.get("1000831"));
    }

    /** An order the mall does not know: its detail says so. */
    @Test
    public void unknownOrderIsReported() throws Exception {
        GlobalSettings.putString("ak_main_phonenum", "13912340032");
        AppRule.launch(Crm_GMallOrderDetail.class, new Intent().putExtra("orderId", 1L));
        AppRule.await("the reply", () -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        assertEquals("订单不存在", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** A mall goods delivered outside the game (goods_type 0: no game rows on the exchange screen). */
    private CrmRoutes.Goods outOfGame(int idx, String name, int price, int stock) {
        CrmRoutes.Goods g = crm.goods(idx, name, price, stock);
        g.goodsType = 0;
        return g;
    }

    private static android.widget.PopupWindow popup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The account bound to a signed-in user: the account picker lists it from the server. */
    private static void bindAccount(String sndaId) {
        AppRule.signIn(app.server, sndaId, sndaId);
        app.server.account.bind(sndaId, sndaId, "勇士" + sndaId);
    }

    /** Picks the account of the picker once it lists the server's answer for this user (not the last test's). */
    private static void pickAccount(String sndaId) throws Exception {
        AppRule.await("the accounts", () -> popup() != null && popup().isShowing() && accountList().getCount() == 1
                && CircleTest.texts(accountList().getAdapter().getView(0, null, accountList())).contains("勇士" + sndaId));
        Shadows.shadowOf(accountList()).performItemClick(0);
    }

    private static ListView accountList() {
        return (ListView) popup().getContentView().findViewById(R.integer.lv_account_list);
    }

    /** From the goods detail: two pieces, paid from the account picked in the account list; the screen it opens. */
    private Intent exchangeTwo(Intent openDetail, String sndaId) throws Exception {
        GlobalSettings.putString("crm_hightsndaid", sndaId);
        bindAccount(sndaId);
        Crm_GMallGoodsDetail detail = AppRule.launch(Crm_GMallGoodsDetail.class, openDetail);
        Button go = (Button) detail.findViewById(R.id.crmBtnExchange);
        AppRule.await("the detail", () -> "立即兑换".equals(go.getText().toString()));
        go.performClick();
        Crm_GoodsExchange exchange = AppRule.launch(Crm_GoodsExchange.class, Shadows.shadowOf(detail).getNextStartedActivity());
        TextView balance = (TextView) exchange.findViewById(R.id.exchange_goods_price);
        AppRule.await("the balance", () -> balance.getText().length() > 0);
        exchange.findViewById(R.id.exchange_goods_plus).performClick();
        exchange.findViewById(R.id.exchange_account_row).performClick();
        pickAccount(sndaId);
        assertEquals("勇士" + sndaId, ((TextView) exchange.findViewById(R.id.exchange_goods_price_count)).getText().toString());
        exchange.findViewById(R.id.exchange_submit).performClick();
        AppRule.await("the confirmation", () -> popup().getContentView().findViewById(R.id.common_dialog_btn_ok) != null);
        popup().getContentView().findViewById(R.id.common_dialog_btn_ok).performClick();
        AppRule.await("the result", () -> AppRule.started(exchange) != null);
        return AppRule.started(exchange);
    }

    /** The privilege mall: a goods of the list, its detail, and two pieces exchanged for the picked account's G points. */
    @Test
    public void mallExchangesGoods() throws Exception {
        GlobalSettings.putString("ak_main_phonenum", "13912340041");
        CrmRoutes.Goods g = outOfGame(7101, "黄金礼盒", 200, 3);
        crm.points.put("1000841", 1000);
        com.mirovik.sdaccountkey.crm.ui.Crm_GMallGoodsList list =
                AppRule.launch(com.mirovik.sdaccountkey.crm.ui.Crm_GMallGoodsList.class, new Intent());
        ListView rows = (ListView) list.findViewById(R.id.allguild_listview);
        android.widget.ListAdapter goods = ((android.widget.HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter();
        AppRule.await("the goods", () -> goods.getCount() == 1);
        goods.getView(0, null, rows).performClick();
        Intent result = exchangeTwo(Shadows.shadowOf(list).getNextStartedActivity(), "1000841");
        assertEquals("0", result.getStringExtra("status"));
        assertEquals(600, (int) crm.points.get("1000841"));
        assertEquals(1, g.stock);
        Crm_GMallExchangeResult done = AppRule.launch(Crm_GMallExchangeResult.class, result);
        assertEquals("兑换成功！", ((TextView) done.findViewById(R.id.tvResult)).getText().toString());
        assertEquals("黄金礼盒", ((TextView) done.findViewById(R.id.tvGoodsName)).getText().toString());
    }

    /** Too few G points: the mall refuses, the result says why, and the balance and stock stay as they were. */
    @Test
    public void exchangeWithTooFewPointsIsRefused() throws Exception {
        GlobalSettings.putString("ak_main_phonenum", "13912340042");
        CrmRoutes.Goods g = outOfGame(7102, "坐骑体验卡", 200, 3);
        crm.points.put("1000842", 300);
        Intent result = exchangeTwo(new Intent().putExtra("Id", 7102), "1000842");
        assertEquals("1", result.getStringExtra("status"));
        assertEquals(300, (int) crm.points.get("1000842"));
        assertEquals(3, g.stock);
        assertTrue(crm.orders.getOrDefault("13912340042", List.of()).isEmpty());
        Crm_GMallExchangeResult done = AppRule.launch(Crm_GMallExchangeResult.class, result);
        assertEquals("兑换失败！", ((TextView) done.findViewById(R.id.tvResult)).getText().toString());
        assertEquals("G分不足", ((TextView) done.findViewById(R.id.tvMessage)).getText().toString());
    }

    /** The game picker: the mall's game bar opens the mall's games; picking one lists its goods and those of any game. */
    @Test
    public void gamePickerFiltersMall() throws Exception {
        GlobalSettings.putString("ak_main_phonenum", "13912340043");
        crm.games.put(791, "传奇");
        crm.games.put(792, "永恒之塔");
        crm.goods(7201, "传奇礼包", 10, 5).gameId = 791;
        crm.goods(7202, "永恒礼包", 10, 5).gameId = 792;
        crm.goods(7203, "通用礼包", 10, 5);
        com.mirovik.sdaccountkey.crm.ui.Crm_GMallGoodsList list =
                AppRule.launch(com.mirovik.sdaccountkey.crm.ui.Crm_GMallGoodsList.class, new Intent());
        ListView rows = (ListView) list.findViewById(R.id.allguild_listview);
        android.widget.ListAdapter goods = ((android.widget.HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter();
        AppRule.await("the goods", () -> goods.getCount() == 3);
        list.findViewById(R.id.tv_game_name).performClick();
        Intent open = Shadows.shadowOf(list).getNextStartedActivity();
        com.mirovik.sdaccountkey.crm.ui.CRM_GameList picker =
                AppRule.launch(com.mirovik.sdaccountkey.crm.ui.CRM_GameList.class, open);
        ListView games = (ListView) picker.findViewById(R.id.me_listview);
        AppRule.await("the games", () -> games.getAdapter() != null && games.getAdapter().getCount() == 3);
        int at = 0;
        while (!"传奇".equals(((com.mirovik.sdaccountkey.data.contact.UserInfo) games.getAdapter().getItem(at)).getName())) {
            at++;
        }
        Shadows.shadowOf(games).performItemClick(at);
        assertEquals(993, Shadows.shadowOf(picker).getResultCode());
        Shadows.shadowOf(list).receiveResult(open, 993, Shadows.shadowOf(picker).getResultIntent());
        AppRule.await("the game's goods", () -> goods.getCount() == 2);
        assertEquals("传奇", ((TextView) list.findViewById(R.id.tv_game_name)).getText().toString());
        assertEquals("通用礼包", ((com.mirovik.sdaccountkey.crm.model.StatisticsInfo) goods.getItem(1)).getName());
    }

    /** VIP gifts: the game's gifts for the highest VIP account, one gift's detail, claimed for the picked claim account. */
    @Test
    public void vipGiftClaimedForAccount() throws Exception {
        String mobile = "13912340051";
        signInPhone(mobile, "crm-mobile-token-2");
        GlobalSettings.putString("ak_query_info", "1000851:甲,1000852:乙");
        GlobalSettings.putString("crm_gift_appid", "791");
        GlobalSettings.putString("crm_gift_appname", "传奇");
        crm.vipLevels.put("1000852", 3);
        crm.gift(601, "791", "VIP月度礼包", "YD-01");
        crm.gift(602, "791", "钻石礼包", "ZS-02");
        crm.gift(603, "792", "别的游戏的礼包", "X");
        crm.address("1000852", "1000851", "1", "11", "勇士");
        com.mirovik.sdaccountkey.crm.ui.CRM_VIP_Package gifts =
                AppRule.launch(com.mirovik.sdaccountkey.crm.ui.CRM_VIP_Package.class, new Intent());
        ListView rows = (ListView) gifts.findViewById(R.id.lvContent);
        AppRule.await("the gifts", () -> rows.getAdapter() != null);
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("1000852", GlobalSettings.getString2("crm_hightsndaid", ""));
        rows.getAdapter().getView(0, null, rows).performClick();
        com.mirovik.sdaccountkey.crm.ui.CRM_GiftDetail detail = AppRule.launch(
                com.mirovik.sdaccountkey.crm.ui.CRM_GiftDetail.class, Shadows.shadowOf(gifts).getNextStartedActivity());
        Button claim = (Button) detail.findViewById(R.id.btn_choose_account);
        AppRule.await("the gift", () -> "领取".equals(claim.getText().toString()));
        claim.performClick();
        com.mirovik.sdaccountkey.crm.ui.CRM_GiftAccountList accounts = AppRule.launch(
                com.mirovik.sdaccountkey.crm.ui.CRM_GiftAccountList.class, Shadows.shadowOf(detail).getNextStartedActivity());
        ListView claimers = (ListView) accounts.findViewById(R.id.account_list);
        AppRule.await("the claim accounts", () -> claimers.getAdapter() != null && claimers.getAdapter().getCount() == 1);
        accounts.findViewById(R.id.btn_manage).performClick();
        AppRule.await("the claim", () -> AppRule.started(accounts) != null);
        com.mirovik.sdaccountkey.crm.ui.CRM_Gift_Success done = AppRule.launch(
                com.mirovik.sdaccountkey.crm.ui.CRM_Gift_Success.class, Shadows.shadowOf(accounts).getNextStartedActivity());
        assertEquals("领取成功", ((TextView) done.findViewById(R.id.gift_success_desc)).getText().toString());
        assertEquals("领取成功，领奖码：YD-01", ((TextView) done.findViewById(R.id.gift_success_prop)).getText().toString());
        assertEquals("1000851", ((TextView) done.findViewById(R.id.gift_game_account)).getText().toString());
        assertEquals("YD-01", crm.prizes.get("1000852").get(0).codeNum);
    }

    /**
     * Adding a gift claim account (VIP gifts' menu, manage the claim accounts, add): the account comes from the account
     * manager (not in this build: its reply is given as it sends it), the area and server from the picker, then the
     * account's first role there is saved.
     */
    @Test
    public void giftAccountAdded() throws Exception {
        String mobile = "13912340061";
        signInPhone(mobile, "crm-mobile-token-3");
        GlobalSettings.putString("crm_hightsndaid", "1000861");
        GlobalSettings.putString("crm_gift_appid", "791");
        crm.areas.put("791", java.util.Map.of("1", List.of("11", "12")));
        crm.roles.put("791/1/12/1000861", List.of(new String[]{"r7", "勇士"}, new String[]{"r8", "法师"}));
        com.mirovik.sdaccountkey.crm.ui.CRM_VIP_Package gifts =
                AppRule.launch(com.mirovik.sdaccountkey.crm.ui.CRM_VIP_Package.class, new Intent());
        gifts.findViewById(R.id.ivBack).performClick();
        AppRule.await("the menu", () -> popup() != null && popup().isShowing());
        View manage = popup().getContentView().findViewById(gifts.getmDrawerMenu().getButtonId(4));
        assertEquals("管理领奖账号", ((TextView) manage).getText().toString());
        manage.performClick();
        com.mirovik.sdaccountkey.crm.ui.CRM_GiftAccountList list = AppRule.launch(
                com.mirovik.sdaccountkey.crm.ui.CRM_GiftAccountList.class, Shadows.shadowOf(gifts).getNextStartedActivity());
        list.findViewById(R.id.bottom_back).performClick();
        com.mirovik.sdaccountkey.crm.ui.CRM_Gift_AddAcount add = AppRule.launch(
                com.mirovik.sdaccountkey.crm.ui.CRM_Gift_AddAcount.class, Shadows.shadowOf(list).getNextStartedActivity());
        add.findViewById(R.id.btn_gift_game).performClick();
        Intent manager = Shadows.shadowOf(add).getNextStartedActivity();
        assertEquals("com.mirovik.sdaccountkey.activity.accountManage.TXZMultiAccountMgrActivity", manager.getComponent().getClassName());
        Shadows.shadowOf(add).receiveResult(manager, 990, new Intent().putExtra("id", "1000861").putExtra("name", "乙").putExtra("ptname", "乙"));
        String[] picked = {"大区", "服12"};
        for (int step = 0; step < 2; step++) {
            add.findViewById(step == 0 ? R.id.gift_game_area_row : R.id.gift_game_server_row).performClick();
            Intent open = Shadows.shadowOf(add).getNextStartedActivity();
            com.mirovik.sdaccountkey.crm.ui.CRM_GameList picker =
                    AppRule.launch(com.mirovik.sdaccountkey.crm.ui.CRM_GameList.class, open);
            ListView items = (ListView) picker.findViewById(R.id.me_listview);
            AppRule.await("the picker", () -> items.getAdapter() != null && items.getAdapter().getCount() > 0);
            int at = 0;
            while (!picked[step].equals(((com.mirovik.sdaccountkey.data.contact.UserInfo) items.getAdapter().getItem(at)).getName())) {
                at++;
            }
            Shadows.shadowOf(items).performItemClick(at);
            Shadows.shadowOf(add).receiveResult(open, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        }
        android.widget.Spinner role = (android.widget.Spinner) add.findViewById(R.id.gift_game_role_spinner);
        AppRule.await("the account's roles", () -> role.getVisibility() == View.VISIBLE);
        assertEquals(2, role.getAdapter().getCount());
        add.findViewById(R.id.actionbar_text_confirm).performClick();
        AppRule.await("the saved account", () -> add.isFinishing());
        java.util.Map<String, String> saved = crm.addresses.get("1000861").get(0);
        assertEquals(List.of("1", "12", "r7", "勇士"), List.of(saved.get("areaId"), saved.get("serverId"), saved.get("roleId"), saved.get("roleName")));
    }

    /** A role name typed in (the server lists no role) with an ampersand in it is saved whole, as role id and name. */
    @Test
    public void typedRoleNameWithAmpersandIsSavedWhole() throws Exception {
        signInPhone("13912340062", "crm-mobile-token-7");
        new com.mirovik.sdaccountkey.crm.service.OpenGameApi(context)
                .addPriAddress("1000862", "791", "1", "12", "风&云", "风&云", new com.a.b.c());
        AppRule.await("the saved account", () -> crm.addresses.containsKey("1000862"));
        java.util.Map<String, String> saved = crm.addresses.get("1000862").get(0);
        assertEquals(List.of("风&云", "风&云"), List.of(saved.get("roleId"), saved.get("roleName")));
    }

    /** My mall: the G-point balance, and a goods put in the favourites from its detail shows among my favourites. */
    @Test
    public void myMallBalanceAndFavourite() throws Exception {
        GlobalSettings.putString("ak_main_phonenum", "13912340071");
        GlobalSettings.putString("crm_hightsndaid", "1000871");
        crm.points.put("1000871", 450);
        crm.goods(7301, "双倍经验卡", 50, 9);
        Crm_GMallGoodsDetail detail = AppRule.launch(Crm_GMallGoodsDetail.class, new Intent().putExtra("Id", 7301));
        TextView like = (TextView) detail.findViewById(R.id.actionbar_text_confirm);
        AppRule.await("the favourite button", () -> like.getVisibility() == View.VISIBLE && "收藏".equals(like.getText().toString()));
        AppRule.await("the detail", () -> "立即兑换".equals(((Button) detail.findViewById(R.id.crmBtnExchange)).getText().toString()));
        like.performClick();
        AppRule.await("the favourite", () -> like.getVisibility() == View.GONE);
        com.mirovik.sdaccountkey.crm.ui.Crm_MyGMallMain mine =
                AppRule.launch(com.mirovik.sdaccountkey.crm.ui.Crm_MyGMallMain.class, new Intent());
        TextView balance = (TextView) mine.findViewById(R.id.mygmall_balance);
        AppRule.await("the balance", () -> "450".equals(balance.getText().toString()));
        mine.findViewById(R.id.mygmall_change_btn).performClick();
        com.mirovik.sdaccountkey.crm.ui.Crm_MyGMallLikesList likes = AppRule.launch(
                com.mirovik.sdaccountkey.crm.ui.Crm_MyGMallLikesList.class, Shadows.shadowOf(mine).getNextStartedActivity());
        ListView rows = (ListView) likes.findViewById(R.id.favorite_list);
        android.widget.ListAdapter liked = ((android.widget.HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter();
        AppRule.await("the favourites", () -> liked.getCount() == 1);
        assertEquals("双倍经验卡", ((com.mirovik.sdaccountkey.crm.model.StatisticsInfo) liked.getItem(0)).getName());
    }

    /** Saved VIP gifts: a gift put in the favourites on its detail shows in the gifts' menu's favourites. */
    @Test
    public void vipGiftSaved() throws Exception {
        String mobile = "13912340081";
        signInPhone(mobile, "crm-mobile-token-4");
        GlobalSettings.putString("ak_query_info", "1000881:丁");
        GlobalSettings.putString("crm_gift_appid", "795");
        crm.vipLevels.put("1000881", 2);
        crm.gift(611, "795", "周年礼包", "ZN-1");
        com.mirovik.sdaccountkey.crm.ui.CRM_VIP_Package gifts =
                AppRule.launch(com.mirovik.sdaccountkey.crm.ui.CRM_VIP_Package.class, new Intent());
        ListView rows = (ListView) gifts.findViewById(R.id.lvContent);
        AppRule.await("the gifts", () -> rows.getAdapter() != null);
        rows.getAdapter().getView(0, null, rows).performClick();
        com.mirovik.sdaccountkey.crm.ui.CRM_GiftDetail detail = AppRule.launch(
                com.mirovik.sdaccountkey.crm.ui.CRM_GiftDetail.class, Shadows.shadowOf(gifts).getNextStartedActivity());
        TextView save = (TextView) detail.findViewById(R.id.actionbar_text_confirm);
        AppRule.await("the gift", () -> "收藏".equals(save.getText().toString()));
        save.performClick();
        AppRule.await("the saving", () -> save.getVisibility() == View.GONE);
        gifts.findViewById(R.id.ivBack).performClick();
        AppRule.await("the menu", () -> popup() != null && popup().isShowing());
        popup().getContentView().findViewById(gifts.getmDrawerMenu().getButtonId(2)).performClick();
        com.mirovik.sdaccountkey.crm.ui.CRM_VIP_GiftSaveBox saved = AppRule.launch(
                com.mirovik.sdaccountkey.crm.ui.CRM_VIP_GiftSaveBox.class, Shadows.shadowOf(gifts).getNextStartedActivity());
        ListView kept = (ListView) saved.findViewById(R.id.lvContent);
        AppRule.await("the saved gifts", () -> kept.getAdapter() != null && kept.getAdapter().getCount() == 1);
        assertEquals("周年礼包", ((com.mirovik.sdaccountkey.crm.model.ItemInfo) kept.getAdapter().getItem(0)).getItemName());
    }

    /** A goods the mall no longer has: its detail shows the mall's reason. */
    @Test
    public void unknownGoodsIsReported() throws Exception {
        GlobalSettings.putString("ak_main_phonenum", "13912340091");
        AppRule.launch(Crm_GMallGoodsDetail.class, new Intent().putExtra("Id", 7999));
        AppRule.await("the reply", () -> "商品不存在".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /** A goods detail shows the goods' name (not its tags) and the pieces in stock (not the coupon price). */
    @Test
    public void goodsDetailShowsNameAndStock() throws Exception {
        GlobalSettings.putString("ak_main_phonenum", "13912340092");
        crm.goods(7401, "月卡礼包", 80, 9).tags = "人气商品";
        Crm_GMallGoodsDetail detail = AppRule.launch(Crm_GMallGoodsDetail.class, new Intent().putExtra("Id", 7401));
        TextView name = (TextView) detail.findViewById(R.id.crmTvGMallGoodsName);
        AppRule.await("the detail", () -> name.getText().length() > 0);
        assertEquals("月卡礼包", name.getText().toString());
        assertEquals("9个", ((TextView) detail.findViewById(R.id.crmTvGMallGoodsStock)).getText().toString());
    }

    /** Opens the TXZ home of a logged-in user with the phone and accounts given and shows its CRM tab. */
    private static View vipHome(String phone, String accounts) {
        AppRule.signIn(app.server, phone, phone);
        GlobalSettings.remove("crm_vip_level");
        GlobalSettings.putString("ak_main_phonenum", phone);
        GlobalSettings.putString("ak_query_info", accounts);
        TXZMainActivity a = AppRule.launch(TXZMainActivity.class, null);
        a.findViewById(R.id.crm_tab).performClick();
        return a.findViewById(R.id.crm_layout);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The screen the VIP home's booking row started (screens the home started before are skipped). */
    private static Intent bookingStarted(View home) throws Exception {
        Activity a = (Activity) home.getContext();
        AppRule.await("the booking screen", () -> {
            Intent i = shadowOf(a).peekNextStartedActivity();
            if (i != null && !i.getComponent().getClassName().contains("PreCalled")
                    && !i.getComponent().getClassName().contains("PrecalledBigClient")) {
                shadowOf(a).getNextStartedActivity();
                return false;
            }
            return i != null;
        });
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * The CRM tab shows the title of the member's VIP grade the server sends, keeps the grade, shows the G问 reviews
     * not yet read, and lets an account with a key-account manager book one.
     */
    @Test
    public void vipHomeShowsMemberLevel() throws Exception {
        crm.member("13912340061", 6, "1000661");
        crm.bigClients.put("1000661", "vip661");
        crm.newReviews.put(String.valueOf(AccountHelper.getGameNo()), 12);
        View home = vipHome("13912340061", "1000661:vip661,1000662:alt662");
        String[] titles = home.getResources().getStringArray(R.array.crm_vip_user_title);
        AppRule.await("the VIP grade", () -> titles[0].equals(text(home, R.id.crm_mainactivity_head0_text1)));
        AppRule.await("the G问 reviews", () -> "有新回复：12 条".equals(
                text(home.findViewById(R.id.crm_mainactivity_head3_layout), R.id.home_user_item_icon_hint)));
        assertEquals(home.getResources().getStringArray(R.array.crm_vip_user_subtitle)[0],
                text(home, R.id.crm_mainactivity_head0_text2));
        assertEquals(6, GlobalSettings.getInt2("crm_vip_level", -1));
        View booking = home.findViewById(R.id.crm_mainactivity_head7_layout);
        AppRule.await("the booking row", () -> booking.getVisibility() == View.VISIBLE);
        booking.performClick();
        Intent manager = bookingStarted(home);
        assertEquals(CRM_PrecalledBigClientManager.class.getName(), manager.getComponent().getClassName());
        assertEquals(1, manager.getIntExtra("status", -1));
        assertEquals("1000661", manager.getStringExtra("sndaIds"));
    }

    /** Grades 2-4 get the VIP title; an account whose booking is not yet handled opens its bookings instead of the form. */
    @Test
    public void vipHomeGradeBandAndPendingBooking() throws Exception {
        crm.member("13912340063", 3, "1000663");
        crm.bigClients.put("1000663", "vip663");
        Crm2Routes.of(app.server).book("1000663", "vip663", "张三", "13912340063", "充值问题", "角色", "1", "1", "1");
        View home = vipHome("13912340063", "1000663:vip663");
        String[] titles = home.getResources().getStringArray(R.array.crm_vip_user_title);
        AppRule.await("the VIP grade", () -> titles[1].equals(text(home, R.id.crm_mainactivity_head0_text1)));
        View booking = home.findViewById(R.id.crm_mainactivity_head7_layout);
        AppRule.await("the booking row", () -> booking.getVisibility() == View.VISIBLE);
        booking.performClick();
        assertEquals(CRM_PreCalledBigClientList.class.getName(), bookingStarted(home).getComponent().getClassName());
    }

    private static ListView pick() {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return w == null ? null : (ListView) w.getContentView().findViewById(R.id.listview);
    }

    /** Below grade 2 the hotline row asks the call filter, offers the VIP accounts to pick, and calls for the one picked. */
    @Test
    public void vipHomeHotlinePicksVipAccount() throws Exception {
        crm.member("13912340065", 1, "1000665");
        crm.vipLevels.put("1000665", 1);
        View home = vipHome("13912340065", "1000664:plain664,1000665:vip665");
        String[] titles = home.getResources().getStringArray(R.array.crm_vip_user_title);
        AppRule.await("the VIP grade", () -> titles[2].equals(text(home, R.id.crm_mainactivity_head0_text1)));
        home.findViewById(R.id.crm_mainactivity_head2_layout).performClick();
        AppRule.await("the account pick", () -> pick() != null);
        ListView accounts = pick();
        assertEquals(1, accounts.getAdapter().getCount());
        accounts.performItemClick(null, 0, 0);
        Intent calling = shadowOf((Activity) home.getContext()).getNextStartedActivity();
        assertEquals(CRM_Tel_Calling.class.getName(), calling.getComponent().getClassName());
        assertEquals("1000665", calling.getStringExtra("sndaid"));
        assertEquals("vip665", calling.getStringExtra("name"));
    }

    /** Picks the named item in the picker that the row opens and hands the pick back, as the picker does. */
    private static void pickIn(Activity screen, int row, String name) throws InterruptedException {
        screen.findViewById(row).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        com.mirovik.sdaccountkey.crm.ui.CRM_GameList picker = AppRule.launch(com.mirovik.sdaccountkey.crm.ui.CRM_GameList.class, open);
        ListView items = (ListView) picker.findViewById(R.id.me_listview);
        int[] at = {-1};
        AppRule.await(name, () -> {
            for (int i = 0; items.getAdapter() != null && i < items.getAdapter().getCount(); i++) {
                if (name.equals(((com.mirovik.sdaccountkey.data.contact.UserInfo) items.getAdapter().getItem(i)).getName())) {
                    at[0] = i;
                }
            }
            return at[0] >= 0;
        });
        shadowOf(items).performItemClick(at[0]);
        shadowOf(screen).receiveResult(open, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Goods delivered in a game: once the account, game, area and server are picked, the role row offers the roles there. */
    @Test
    public void inGameGoodsOffersTheRolesOfTheServer() throws Exception {
        signInPhone("13912340045", "crm-mobile-token-5");
        GlobalSettings.putString("ak_main_phonenum", "13912340045");
        GlobalSettings.putString("crm_hightsndaid", "1000845");
        bindAccount("1000845");
        crm.games.put(791, "传奇");
        crm.goods(7301, "传奇坐骑", 10, 5).gameId = 791;
        crm.areas.put("791", java.util.Map.of("1", List.of("11")));
        crm.roles.put("791/1/11/1000845", List.of(new String[]{"r1", "剑客"}, new String[]{"r2", " "}));
        Crm_GMallGoodsDetail detail = AppRule.launch(Crm_GMallGoodsDetail.class, new Intent().putExtra("Id", 7301));
        Button go = (Button) detail.findViewById(R.id.crmBtnExchange);
        AppRule.await("the detail", () -> "立即兑换".equals(go.getText().toString()));
        go.performClick();
        Crm_GoodsExchange exchange = AppRule.launch(Crm_GoodsExchange.class, shadowOf(detail).getNextStartedActivity());
        exchange.findViewById(R.id.exchange_account_row).performClick();
        pickAccount("1000845");
        pickIn(exchange, R.id.exchange_game_row, "传奇");
        pickIn(exchange, R.id.exchange_area_row, "大区");
        pickIn(exchange, R.id.exchange_game_server_row, "服11");
        AppRule.await("the roles", () -> "选择角色名称".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("请选择角色", ((TextView) exchange.findViewById(R.id.exchange_role_textview)).getText().toString());
        exchange.findViewById(R.id.exchange_role_row).performClick();
        AppRule.await("the role pick", () -> popup().getContentView().findViewById(R.id.dialog_radio_group) != null);
        android.widget.RadioGroup roles = (android.widget.RadioGroup) popup().getContentView().findViewById(R.id.dialog_radio_group);
        assertEquals(1, roles.getChildCount());
        assertEquals("剑客", ((TextView) roles.getChildAt(0)).getText().toString());
    }

    /** Two claim accounts: both rows show, the second on the list's plain row colour. */
    @Test
    public void secondClaimAccountIsListed() throws Exception {
        signInPhone("13912340066", "crm-mobile-token-6");
        GlobalSettings.putString("crm_hightsndaid", "1000866");
        crm.address("1000866", "1000866", "1", "11", "勇士");
        crm.address("1000866", "1000867", "2", "21", "法师");
        com.mirovik.sdaccountkey.crm.ui.CRM_GiftAccountList list =
                AppRule.launch(com.mirovik.sdaccountkey.crm.ui.CRM_GiftAccountList.class, new Intent());
        ListView rows = (ListView) list.findViewById(R.id.account_list);
        AppRule.await("the claim accounts", () -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        View second = rows.getAdapter().getView(1, null, rows);
        assertEquals("法师", ((TextView) second.findViewById(R.integer.tv_role)).getText().toString());
        assertEquals(0xFFFFFFFF, ((android.graphics.drawable.ColorDrawable) second.findViewById(R.integer.layoutbg).getBackground()).getColor());
    }

    /** The sign-in SDK with a phone log-in whose token the replacement server knows. */
    private void signInPhone(String mobile, String token) {
        com.quararex.woa.android.OpenAPI.init(context);
        app.server.woa.mobileTokens.put(token, mobile);
        com.quararex.woa.PrefsStorage.saveMobile(context, mobile);
        com.quararex.woa.PrefsStorage.saveMobileToken(context, mobile, token);
    }
}
