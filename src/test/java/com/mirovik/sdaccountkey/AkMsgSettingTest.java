package com.mirovik.sdaccountkey;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.ui.AkMsgAppInfo;
import com.mirovik.sdaccountkey.ui.AkMsgSetting;
import com.mirovik.sdaccountkey.ui.AkMsgSettingBlockActivity;
import com.mirovik.sdaccountkey.ui.AkMsgSetting_AppSet;
import com.mirovik.sdaccountkey.util.config.AppConfigManager;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import replacement.server.MsgRoutes;
import replacement.server.PushRoutes;

import static org.junit.Assert.assertEquals;

/** The Ak message settings (receive switch, log-in notice, blocking a sender) and a sender's message list. */
@RunWith(RobolectricTestRunner.class)
public class AkMsgSettingTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    static int users;
    String user;
    Context context;
    MsgRoutes server;

    @Before
    public void login() {
        context = RuntimeEnvironment.getApplication();
        server = MsgRoutes.of(app.server);
        user = "820" + (++users);
        AppRule.signIn(app.server, user, "13912340000");
        AppConfigManager.clearUserBlackWhite(context);
    }

    @After
    public void close() {
        AppRule.closeAll();
        Session.setUserInfo(null);
    }

    /** Opened as the host opens it, the screen loads the settings; its rows switch receiving and the log-in notice. */
    @Test
    public void theSwitchesAreKeptByTheServer() throws Exception {
        AkMsgSetting s = AppRule.launch(AkMsgSetting.class, new Intent(context, AkMsgSetting.class));
        AppRule.await("the loaded settings", () -> AppConfigManager.getUserBlackWhite(context) != null);
        s.findViewById(R.id.relalayer_rem_sound).performClick();
        AppRule.await("receiving off", () -> Integer.valueOf(1).equals(server.settingsOf(user).get("Shield")));
        AppRule.await("the reminder rows off", () -> !s.findViewById(R.id.relalayer_rem_vibrate).isEnabled());
        s.findViewById(R.id.relalayer_rem_push_login).performClick();
        AppRule.await("the notice off", () -> PushRoutes.of(app.server).settings.containsKey(user)
                && "0".equals(PushRoutes.of(app.server).settings.get(user).get("pushloginswitch")));
    }

    /** A sender the server lists without a name does not keep the screen from loading the other senders. */
    @Test
    public void aSenderWithoutANameStillLoadsTheSettings() throws Exception {
        server.settingsOf(user).put("AppWhite", "12|Mail,13");
        AppRule.launch(AkMsgSetting.class, new Intent(context, AkMsgSetting.class));
        try {
            AppRule.await("the loaded settings", () -> AppConfigManager.getUserBlackWhite(context) != null);
            assertEquals("Mail", AppConfigManager.getUserBlackWhite(context).getExtras().get(12));
        } finally {
            // the loaded lists are kept in the files of the context the app was given first
            AppConfigManager.clearUserBlackWhite(AkApplication.instance.getApplicationContext());
        }
    }

    /** Blocking a sender through settings, block, by sender: the server sends that sender's messages no more. */
    @Test
    public void aBlockedSendersMessagesAreNotSent() throws Exception {
        server.sources.put("12", "Mail");
        server.sources.put("13", "Chat");
        server.settingsOf(user).put("AppWhite", "12|Mail,13|Chat");
        server.post(user, "12", "5", "m12", "c", 1700000000000L);
        server.post(user, "13", "5", "m13", "c", 1700000001000L);
        AkMsgAppInfo before = AppRule.launch(AkMsgAppInfo.class, new Intent(context, AkMsgAppInfo.class).putExtra("appid", "12"));
        ListView rows = (ListView) before.findViewById(R.id.ak_appinfo_listview);
        AppRule.await("the sender's message", () -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);

        AkMsgSetting s = AppRule.launch(AkMsgSetting.class, new Intent(context, AkMsgSetting.class));
        AppRule.await("the loaded settings", () -> AppConfigManager.getUserBlackWhite(context) != null);
        s.findViewById(R.id.relalayer_setting_block).performClick();
        AkMsgSettingBlockActivity block = AppRule.launch(AkMsgSettingBlockActivity.class, AppRule.started(s));
        block.findViewById(R.id.appkind_setting).performClick();
        AkMsgSetting_AppSet senders = AppRule.launch(AkMsgSetting_AppSet.class, AppRule.started(block));
        ListView list = (ListView) senders.findViewById(R.id.listView);
        int row = 0;
        while (list.getAdapter().getItemId(row) != 12) {
            row++;
        }
        list.performItemClick(null, row, 12);
        AppRule.await("the stored block", () -> "12|Mail".equals(server.settingsOf(user).get("AppBlack")));
        assertEquals("13|Chat", server.settingsOf(user).get("AppWhite"));

        AkMsgAppInfo after = AppRule.launch(AkMsgAppInfo.class, new Intent(context, AkMsgAppInfo.class).putExtra("appid", "12"));
        ListView none = (ListView) after.findViewById(R.id.ak_appinfo_listview);
        AppRule.await("the empty list", () -> none.getAdapter() != null);
        assertEquals(0, none.getAdapter().getCount());
        AkMsgAppInfo other = AppRule.launch(AkMsgAppInfo.class, new Intent(context, AkMsgAppInfo.class).putExtra("appid", "13"));
        ListView chat = (ListView) other.findViewById(R.id.ak_appinfo_listview);
        AppRule.await("the other sender's message", () -> chat.getAdapter() != null && chat.getAdapter().getCount() == 1);
    }

    /** A sender tapped while the settings are not loaded (the senders named earlier still listed): it asks for them. */
    @Test
    public void aSenderTappedBeforeTheSettingsAreLoadedAsksForThem() throws Exception {
        server.settingsOf(user).put("AppWhite", "12|Mail");
        AppRule.launch(AkMsgSetting.class, new Intent(context, AkMsgSetting.class));
        AppRule.await("the loaded settings", () -> AppConfigManager.getUserBlackWhite(context) != null);
        AppConfigManager.clearUserBlackWhite(AkApplication.instance.getApplicationContext());
        AkMsgSetting_AppSet senders = AppRule.launch(AkMsgSetting_AppSet.class, new Intent(context, AkMsgSetting_AppSet.class));
        ListView list = (ListView) senders.findViewById(R.id.listView);
        list.performItemClick(null, 0, list.getAdapter().getItemId(0));
        AppRule.await("the request for the settings", () -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && "请先获取消息设置".equals(((TextView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.common_dialog_text)).getText().toString()));
        assertEquals("12|Mail", server.settingsOf(user).get("AppWhite"));
    }
}
