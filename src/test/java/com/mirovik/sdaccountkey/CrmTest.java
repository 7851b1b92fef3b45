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
        crm.open();
        crm.events.clear();
        crm.said.clear();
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
        com.quararex.woa.android.OpenAPI.init(context);
        app.server.woa.mobileTokens.put("crm-mobile-token", mobile);
        com.quararex.woa.PrefsStorage.saveMobile(context, mobile);
        com.quararex.woa.PrefsStorage.saveMobileToken(context, mobile, "crm-mobile-token");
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
}
