package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.activity.gask.GaskBenefitsGuideActivity;
import com.mirovik.sdaccountkey.activity.gask.GaskGiveBenefitsActivity;
import com.mirovik.sdaccountkey.activity.gask.QuestionPub_;
import com.mirovik.sdaccountkey.activity.home.TXZMainActivity_;
import com.mirovik.sdaccountkey.activity.personalCentor.TXZModifyNameActivity_;
import com.mirovik.sdaccountkey.activity.personalCentor.TXZPersonalGamePermissionActivity_;
import com.mirovik.sdaccountkey.activity.personalCentor.TXZPersonalGaskPermissionActivity_;
import com.mirovik.sdaccountkey.activity.personalCentor.TXZPersonalInfoCardActivity_;
import com.mirovik.sdaccountkey.activity.personalCentor.TXZPersonalInfoEditActivity_;
import com.mirovik.sdaccountkey.activity.personalCentor.TXZPersonalVipPermissionActivity_;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.core.SettingsStore;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.service.GGuanJiaApi;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.FileOutputStream;

import java.util.List;
import java.util.Map;
import java.util.Set;

import replacement.server.OldMineRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The older (plug-in) personal centre's profile card (with a photo from the camera), its edit page and what the user
 * shows others, a card's blacklist button, a photo taken and cropped for a G问 benefit, and the "点券宝" wallet page of the accounts tab; opened as the host opens plug-in screens.
 */
@RunWith(RobolectricTestRunner.class)
public class CityTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    static int users;
    String user;
    OldMineRoutes server;

    @Before
    public void login() throws Exception {
        server = OldMineRoutes.of(app.server);
        user = String.valueOf(8001 + users++);
        AppRule.signIn(app.server, user, "1381234" + user);
        SettingsStore.putString("txz_user_mid", "m" + user, null);
    }

    @After
    public void close() {
        AppRule.closeAll();
        Session.setUserInfo(null);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The own card shows the name and the G问 card's level, score and counts; its edit button opens the edit page, its back closes it. */
    @Test
    public void theProfileCardShowsTheGaskCard() throws Exception {
        SettingsStore.putString("txz_user_name", "名片主人", null);
        server.profile(user).putAll(Map.of("callname", "达人", "signature", "乐于助人", "levelname", "三级",
                "score", 120, "askcount", 3, "answercount", 5, "adoptcount", 1, "adoptedcount", 2));
        Activity card = OldMineTest.plugin(TXZPersonalInfoCardActivity_.class);
        AppRule.await("the counts", () -> "3提问".equals(text(card, R.id.tv_ask_count)));
        assertEquals("名片主人", text(card, R.id.txz_personal_info_card_activity_tv_name));
        assertEquals("5回答", text(card, R.id.tv_answer_count));
        assertEquals("2被采纳", text(card, R.id.tv_adopted_count));
        assertEquals("120", text(card, R.id.tv_score));
        assertEquals("乐于助人", text(card, R.id.tv_slogan));
        assertEquals("三级", text(card, R.id.tv_level));
        card.findViewById(R.id.iv_hint).performClick();
        OldMineTest.next(card, TXZPersonalInfoEditActivity_.class);
        card.findViewById(R.id.iv_back).performClick();
        assertTrue(card.isFinishing());
    }

    /** Tapping the own card's head offers the camera; the photo taken shows as the card's picture. */
    @Test
    public void takeAPhotoForTheCard() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity card = OldMineTest.plugin(TXZPersonalInfoCardActivity_.class);
        card.findViewById(R.id.iv_head).performClick();
        View menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        OldMineTest.find(menu, "拍照").performClick();
        Intent camera = Shadows.shadowOf(card).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        picture(camera, 48, 36);
        Shadows.shadowOf(card).receiveResult(camera, Activity.RESULT_OK, null);
        ImageView picture = (ImageView) card.findViewById(R.id.iv_avatar);
        AppRule.await("the photo", () -> picture.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth() == 48);
    }

    /** The benefits guide (after a question is typed) takes a photo: it goes to the crop screen, and the cropped,
     * compressed picture is handed to the give-benefits screen. */
    @Test
    public void takeAndCropAPhotoForABenefit() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        QuestionPub_ ask = AppRule.launch(QuestionPub_.class, new Intent());
        ((TextView) ask.findViewById(R.id.contentEdit)).setText("这张截图里是哪");
        ask.findViewById(R.id.actionbar_text_confirm).performClick();
        GaskBenefitsGuideActivity guide = OldMineTest.next(ask, GaskBenefitsGuideActivity.class);
        guide.findViewById(R.id.gask_take_photo_btn).performClick();
        Intent camera = Shadows.shadowOf(guide).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        picture(camera, 64, 48);
        Shadows.shadowOf(guide).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = Shadows.shadowOf(guide).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)), crop.getData());
        String cropped = picture(crop, 32, 32);
        Shadows.shadowOf(guide).receiveResult(crop, Activity.RESULT_OK, null);
        AppRule.await("the give-benefits screen", guide::isFinishing);
        Intent give = Shadows.shadowOf(guide).getNextStartedActivity();
        assertEquals(GaskGiveBenefitsActivity.class.getName(), give.getComponent().getClassName());
        assertEquals(cropped, give.getStringExtra("benefits_img_path"));
        assertEquals(32, BitmapFactory.decodeFile(cropped).getWidth());
    }

    /** Writes a w x h picture where the intent's output points, as the camera or crop screen would; its path. */
    static String picture(Intent to, int w, int h) throws Exception {
        String path = ((Uri) to.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath();
        try (FileOutputStream out = new FileOutputStream(path)) {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return path;
    }

    /** The edit page shows the name and signature (shortened past 6 and 16 characters) and what others see. */
    @Test
    public void theEditPageShowsTheProfile() throws Exception {
        SettingsStore.putString("txz_user_name", "一二三四五六七", null);
        SettingsStore.putString("txz_user_remark", OldMineTest.repeat('签', 20), null);
        server.profile(user).putAll(Map.of("isshowlogingame", false, "isshowviplevel", true, "ispublic", 1));
        Activity edit = OldMineTest.plugin(TXZPersonalInfoEditActivity_.class);
        View nickname = edit.findViewById(R.id.nickname_row);
        assertEquals("一二三四五六...", row(nickname));
        assertEquals(OldMineTest.repeat('签', 16) + "...", row(edit.findViewById(R.id.signature_row)));
        AppRule.await("the G问 row", () -> "关闭".equals(row(edit.findViewById(R.id.gask_row))));
        AppRule.await("the games row", () -> "不展示".equals(row(edit.findViewById(R.id.game_row))));
        assertEquals("展示", row(edit.findViewById(R.id.vip_row)));
        assertFalse(SettingsStore.getBoolean("txz_user_isshowlogingame", true, null));
        nickname.performClick();
        OldMineTest.next(edit, TXZModifyNameActivity_.class);
    }

    static String row(View row) {
        return ((TextView) row.findViewById(R.id.personal_row_content)).getText().toString();
    }

    /** The G问 row opens its switch; tapping it makes the G问 information private on the server and here. */
    @Test
    public void makeTheGaskInformationPrivate() throws Exception {
        SettingsStore.putBoolean("txz_user_gask_ispublic", true, null);
        GlobalSettings.putBoolean("ak_pushlogin_switch_open_pref", false); // the row sends the inverse of the switch, not of this setting
        Activity edit = OldMineTest.plugin(TXZPersonalInfoEditActivity_.class);
        edit.findViewById(R.id.gask_row).performClick();
        Activity gask = OldMineTest.next(edit, TXZPersonalGaskPermissionActivity_.class);
        gask.findViewById(2131493995).performClick();
        AppRule.await("the server", () -> Integer.valueOf(1).equals(server.profile(user).get("ispublic")));
        AppRule.await("the stored flag", () -> !SettingsStore.getBoolean("txz_user_gask_ispublic", true, null));
    }

    /** The VIP row opens its switch; tapping the switch's row hides the VIP level on the server and here. */
    @Test
    public void hideTheVipLevel() throws Exception {
        SettingsStore.putBoolean("txz_user_isshowviplevel", true, null);
        Activity edit = OldMineTest.plugin(TXZPersonalInfoEditActivity_.class);
        edit.findViewById(R.id.vip_row).performClick();
        Activity vip = OldMineTest.next(edit, TXZPersonalVipPermissionActivity_.class);
        vip.findViewById(R.id.layou_toggle_visibility).performClick();
        AppRule.await("the server", () -> Boolean.FALSE.equals(server.profile(user).get("isshowviplevel")));
        AppRule.await("the stored flag", () -> !SettingsStore.getBoolean("txz_user_isshowviplevel", true, null));
    }

    /** The games row lists the games logged into (the hidden ones unchecked); tapping one hides it on the server. */
    @Test
    public void hideALoggedInGame() throws Exception {
        server.profile(user).putAll(Map.of("logingamelist", List.of("7"),
                "alllogingamelist", "[{\"id\":3,\"name\":\"剑侠\"},{\"id\":7,\"name\":\"传奇\"}]"));
        Activity edit = OldMineTest.plugin(TXZPersonalInfoEditActivity_.class);
        View games = edit.findViewById(R.id.game_row);
        AppRule.await("the profile", () -> "展示".equals(row(games)));
        games.performClick();
        Activity page = OldMineTest.next(edit, TXZPersonalGamePermissionActivity_.class);
        ListView list = (ListView) page.findViewById(R.id.game_list);
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(((CheckedTextView) list.getAdapter().getView(0, null, list)).isChecked());
        assertFalse(((CheckedTextView) list.getAdapter().getView(1, null, list)).isChecked());
        list.performItemClick(null, 0, 0);
        AppRule.await("the hidden games", () -> List.of("3", "7").equals(server.profile(user).get("logingamelist")));
    }

    /** Opens another user's card (a server user with the nickname given) as the app does, once its blacklist button shows. */
    Activity otherCard(String other, String phone, String nickname) throws Exception {
        app.server.openSession(other, phone);
        server.profile(other).put("nickname", nickname);
        Activity card = OldMineTest.open(host -> {
            Intent i = GGuanJiaApi.createIntent("com.mirovik.box.activity.personalCentor.TXZPersonalInfoCardActivity_");
            host.startActivity(i.putExtra("card_type", 1).putExtra("usermid", "m" + other));
        }, TXZPersonalInfoCardActivity_.class);
        View hint = card.findViewById(R.id.iv_hint);
        AppRule.await("the blacklist button", hint::isShown);
        return card;
    }

    /** The card's blacklist button, then "加入黑名单" in its menu. */
    static void addToBlacklist(Activity card) {
        card.findViewById(R.id.iv_hint).performClick();
        View menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        OldMineTest.find(menu, "加入黑名单").performClick();
    }

    /** Another user's card offers the blacklist; adding them puts their mobile (as their profile gives it) on the
     * server's list and shows the badge. */
    @Test
    public void blacklistAnotherUserFromTheCard() throws Exception {
        Activity card = otherCard(String.valueOf(8500 + users), "13700000000", "路人甲");
        View badge = card.findViewById(R.id.iv_badge);
        assertEquals(View.GONE, badge.getVisibility());
        addToBlacklist(card);
        AppRule.await("the blacklist", () -> server.blacklists.getOrDefault(user, Set.of()).contains("137****0000"));
        assertFalse(server.blacklists.get(user).contains("路人甲"));
        AppRule.await("the badge", () -> badge.getVisibility() == View.VISIBLE);
    }

    /** A blacklist change the server refuses (a user without a mobile) leaves the list and the badge as they were. */
    @Test
    public void aRefusedBlacklistChangeShowsNoBadge() throws Exception {
        Activity card = otherCard(String.valueOf(8700 + users), "", "路人乙");
        addToBlacklist(card);
        OldMineTest.settle();
        assertTrue(server.blacklists.getOrDefault(user, Set.of()).isEmpty());
        assertEquals(View.GONE, card.findViewById(R.id.iv_badge).getVisibility());
    }

    /** The accounts tab's "点券宝" page lists each bound account with its coupons. */
    @Test
    public void theWalletPageListsTheCoupons() throws Exception {
        app.server.account.bind(user, "w" + user, "钱包一").balance = 1500;
        app.server.account.bind(user, "x" + user, "钱包二").balance = 20;
        Activity main = OldMineTest.plugin(TXZMainActivity_.class);
        main.findViewById(2131493789).performClick();
        main.findViewById(2131493870).performClick();
        AppRule.await("the accounts", () -> {
            ListView l = (ListView) main.findViewById(2131493419);
            return l != null && l.getAdapter() != null && l.getAdapter().getCount() == 2;
        });
        ListView list = (ListView) main.findViewById(2131493419);
        ListAdapter rows = list.getAdapter();
        assertTrue(OldMineTest.find(rows.getView(0, null, list), "w" + user + "    点券：1500") != null);
        assertTrue(OldMineTest.find(rows.getView(1, null, list), "x" + user + "    点券：20") != null);
    }
}
