package com.mirovik.sdaccountkey;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mirovik.sdaccountkey.activity.accountManage.TXZMultiAccountMgrActivity;
import com.mirovik.sdaccountkey.activity.guide.AkSplashActivity_;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.crm.ui.CRM_GameList;
import com.mirovik.sdaccountkey.crm.ui.CRM_HotGameList;
import com.mirovik.sdaccountkey.ui.home.TXZMainActivity;
import com.mirovik.sdaccountkey.ui.personalCentor.TXZLoginRecordActivity;
import com.mirovik.sdaccountkey.ui.personalCentor.TXZPersonalCenterActivity;
import com.mirovik.sdaccountkey.util.GlobalSettings;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import replacement.server.CrmRoutes;
import replacement.server.FileHost;
import replacement.server.GaskRoutes;
import replacement.server.OldAcctRoutes;
import replacement.server.OldMineRoutes;
import replacement.server.OldScreenRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older screens' requests the server answers from its start: the TXZ home's header, the crm game picker, the
 * log-in records' kick-offline offer, the splash's picture and the account manager's VIP grade.
 */
@RunWith(RobolectricTestRunner.class)
public class OldScreensTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    FileHost files;

    @After
    public void close() {
        AppRule.closeAll();
        Session.setUserInfo(null);
        if (files != null) {
            files.stop();
        }
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String dialogText() {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return w == null || !w.isShowing() ? "" : text(w.getContentView(), R.id.common_dialog_text);
    }

    /** The header shows the user's nickname, the new G问 questions, the popup banner and the member's VIP grade. */
    @Test
    public void txzHomeHeaderShowsProfileNewsAndVipGrade() throws Exception {
        String user = "8711";
        OldMineRoutes.of(app.server).profile(user).put("nickname", "小林");
        GaskRoutes.of(app.server).ask("8799", 791, "怎么升级最快？");
        GaskRoutes.of(app.server).ask("8799", 792, "哪个职业好玩？");
        OldScreenRoutes.of(app.server).popup.putAll(Map.of("id", "p1", "title", "新版本上线", "targetProtocolStr", "ghome_openPage_news"));
        CrmRoutes.of(app.server).member("13912348711", 4, "1008711");
        GlobalSettings.putString("ak_main_phonenum", "13912348711");
        AppRule.signIn(app.server, user, "13912348711");
        View home = AppRule.launch(TXZMainActivity.class, null).findViewById(R.id.home_layout);
        AppRule.await("the nickname", () -> "小林".equals(text(home, R.id.txt_user_name)));
        assertEquals("2", text(home, R.id.home_gask_count_badge_text_view));
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_gask_count_badge_text_view).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.popup_layout).getVisibility());
        assertEquals("新版本上线", text(home, R.id.popup_content_title));
        AppRule.await("the VIP grade", () -> "VIP4".equals(text(home, R.id.txt_header_desc)));
    }

    /** The whole game list (from the hot games' row) lists the crm games; the picked one becomes the current game. */
    @Test
    public void gamePickerListsTheCrmGames() throws Exception {
        CrmRoutes.of(app.server).games.put(791, "传奇");
        CrmRoutes.of(app.server).games.put(792, "永恒之塔");
        AppRule.signIn(app.server, "8721", "13912348721");
        CRM_HotGameList hot = AppRule.launch(CRM_HotGameList.class, new Intent());
        hot.findViewById(R.id.game_confirm_row).performClick();
        CRM_GameList picker = AppRule.launch(CRM_GameList.class, shadowOf(hot).getNextStartedActivity());
        ListView games = (ListView) picker.findViewById(R.id.me_listview);
        int[] at = {-1};
        AppRule.await("永恒之塔", () -> {
            for (int i = 0; games.getAdapter() != null && i < games.getAdapter().getCount(); i++) {
                if ("永恒之塔".equals(((com.mirovik.sdaccountkey.data.contact.UserInfo) games.getAdapter().getItem(i)).getName())) {
                    at[0] = i;
                }
            }
            return at[0] >= 0;
        });
        shadowOf(games).performItemClick(at[0]);
        assertEquals("792", GlobalSettings.getString2("crm_current_appid", null));
        assertTrue(picker.isFinishing());
    }

    /** A login in a game the key service can kick from offers kicking the account offline; another names those games. */
    @Test
    public void loginRecordsOfferKickingOfflineInTheKickGames() throws Exception {
        String user = "8731";
        AppRule.signIn(app.server, user, "13912348731");
        app.server.account.bind(user, "s1", "alpha");
        OldAcctRoutes.of(app.server).record(user, "s1", "冒险岛", "10.0.0.7", "110100", 1000000L);
        OldAcctRoutes.of(app.server).record(user, "s1", "传奇", "1.2.3.4", "310100", 2000000L);
        OldScreenRoutes.of(app.server).kickGames.add("1");
        TXZLoginRecordActivity a = AppRule.launch(TXZLoginRecordActivity.class, loginRecords());
        ListView list = (ListView) a.findViewById(R.id.txz_loginrecord_ListView);
        AppRule.await("the records", () -> list.getAdapter().getCount() == 2);
        list.getAdapter().getView(0, null, list).findViewById(R.id.delete_button).performClick();
        AppRule.await("the offer", () -> "下线功能试用中，欢迎优先体验。\n您确定将账号alpha从传奇中踢下线吗？".equals(dialogText()));
        list.getAdapter().getView(1, null, list).findViewById(R.id.delete_button).performClick();
        AppRule.await("the games", () -> dialogText().endsWith("\r\n\r\n注：踢人操作暂时仅对部分应用(传奇等)有效"));
    }

    /** A row reused for another login, as when the list scrolls, offers kicking that login's account offline. */
    @Test
    public void reusedLoginRecordRowOffersItsOwnLogin() throws Exception {
        String user = "8732";
        AppRule.signIn(app.server, user, "13912348732");
        app.server.account.bind(user, "s1", "alpha");
        app.server.account.bind(user, "s2", "beta");
        OldAcctRoutes.of(app.server).record(user, "s1", "传奇", "10.0.0.7", "110100", 1000000L);
        OldAcctRoutes.of(app.server).record(user, "s2", "传奇", "1.2.3.4", "310100", 2000000L);
        OldScreenRoutes.of(app.server).kickGames.add("1");
        TXZLoginRecordActivity a = AppRule.launch(TXZLoginRecordActivity.class, loginRecords());
        ListView list = (ListView) a.findViewById(R.id.txz_loginrecord_ListView);
        AppRule.await("the records", () -> list.getAdapter().getCount() == 2);
        View row = list.getAdapter().getView(0, null, list);
        assertSame(row, list.getAdapter().getView(1, row, list));
        row.findViewById(R.id.delete_button).performClick();
        AppRule.await("the offer", () -> "下线功能试用中，欢迎优先体验。\n您确定将账号alpha从传奇中踢下线吗？".equals(dialogText()));
    }

    /** Coming back to the log-in records when the server refuses them empties the list instead of keeping old rows. */
    @Test
    public void refusedRefreshEmptiesTheLoginRecords() throws Exception {
        String user = "8733";
        AppRule.signIn(app.server, user, "13912348733");
        app.server.account.bind(user, "s1", "alpha");
        OldAcctRoutes.of(app.server).record(user, "s1", "传奇", "1.2.3.4", "310100", 2000000L);
        ActivityController<TXZLoginRecordActivity> records = Robolectric.buildActivity(TXZLoginRecordActivity.class, loginRecords());
        TXZLoginRecordActivity a = AppRule.launch(records);
        ListView list = (ListView) a.findViewById(R.id.txz_loginrecord_ListView);
        AppRule.await("the record", () -> list.getCount() == 1);
        app.server.sessions.remove(Session.getUserInfo().USERSESSID);
        records.pause().resume();
        AppRule.await("the emptied list", () -> list.getCount() == 0);
    }

    /** What the personal centre's log-in records row opens. */
    static Intent loginRecords() {
        TXZPersonalCenterActivity c = AppRule.launch(TXZPersonalCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TXZPersonalCenterActivity.class));
        c.findViewById(R.id.loginRecordLayout).performClick();
        return AppRule.started(c);
    }

    /** The splash shows the picture the server names. */
    @Test
    public void splashShowsTheWelcomePicture() throws Exception {
        files = new FileHost();
        files.start();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(24, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        OldScreenRoutes.of(app.server).welcomePicture = files.put("welcome.png", png.toByteArray());
        ImageView picture = (ImageView) AppRule.launch(AkSplashActivity_.class, new Intent()).findViewById(R.id.splash_img);
        AppRule.await("the picture", () -> picture.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth() == 24);
    }

    /** The account manager keeps the member grade of the user's phone, which the crm tab and hotline go by. */
    @Test
    public void accountManagerKeepsTheMembersVipGrade() throws Exception {
        AppRule.signIn(app.server, "8751", "13912348751");
        GlobalSettings.putString("ak_main_phonenum", "13912348751");
        CrmRoutes.of(app.server).member("13912348751", 3, "1008751");
        AppRule.launch(TXZMultiAccountMgrActivity.class, new Intent());
        AppRule.await("the VIP grade", () -> GlobalSettings.getInt2("crm_vip_level", -1) == 3);
    }
}
