package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.TextView;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;

import com.mirovik.sdaccountkey.activity.personalCentor.TXZModifyRemarkActivity_;
import com.mirovik.sdaccountkey.activity.personalCentor.TXZPersonalGamePermissionActivity_;
import com.mirovik.sdaccountkey.activity.personalCentor.TXZPersonalInfoEditActivity_;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.core.SettingsStore;
import com.mirovik.sdaccountkey.ui.TXZClipPictureActivity;
import com.mirovik.sdaccountkey.ui.personalCentor.TXZAchievePersonalInfoActivity;
import com.mirovik.sdaccountkey.ui.personalCentor.TXZPersonalCenterActivity;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.util.view.SlipButton;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import replacement.server.LeftOutRoutes;
import replacement.server.OldMineRoutes;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Completing the personal info (nickname and a picture of one's own), the personal centre's message badge, the
 * signature's counter and the switch and row that show the games logged into.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest {
    @ClassRule
    public static final AppRule app = new AppRule();

    @After
    public void close() {
        AppRule.closeAll();
        Session.setUserInfo(null);
    }

    /** A picture from the album, clipped, and a nickname: the server refuses one with a special character and the
     * screen stays; it keeps a plain one and the picture, and the screen closes. */
    @Test
    public void savesNicknameAndUploadsThePicture() throws Exception {
        AppRule.signIn(app.server, "2201", "13900002201");
        TXZAchievePersonalInfoActivity a = AppRule.launch(TXZAchievePersonalInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TXZAchievePersonalInfoActivity.class));
        a.findViewById(R.id.achievem_info_head_container).performClick();
        a.getmDrawerMenu().getContentView().findViewById(a.getmDrawerMenu().getButtonId(2)).performClick();
        ShadowActivity shadow = Shadows.shadowOf(a);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/7")));
        Intent clip = shadow.getNextStartedActivityForResult().intent;
        assertEquals(TXZClipPictureActivity.class.getName(), clip.getComponent().getClassName());
        shadow.receiveResult(clip, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
        java.util.Map<String, Object> profile = OldMineRoutes.of(app.server).profile("2201");
        ((EditText) a.findViewById(R.id.achieve_info_nick_font)).setText("小张!");
        a.findViewById(R.id.left_activity_title_confirm).performClick();
        AppRule.await("the refusal", () -> org.robolectric.shadows.ShadowToast.showedToast("修改昵称失败[不能含有特殊字符]"));
        assertEquals("用户2201", profile.get("nickname"));
        ((EditText) a.findViewById(R.id.achieve_info_nick_font)).setText("小张");
        a.findViewById(R.id.left_activity_title_confirm).performClick();
        AppRule.await("the upload", a::isFinishing);
        assertEquals("小张", profile.get("nickname"));
        assertEquals(1, LeftOutRoutes.of(app.server).uploads.get("2201").size());
        assertEquals(profile.get("headphoto"), GlobalSettings.getString("txz_avatar_url", ""));
    }

    /** Backing out of the camera without a picture leaves the screen as it was: no clip screen opens. */
    @Test
    public void cancelledCameraOpensNoClipScreen() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AppRule.signIn(app.server, "2205", "13900002205");
        TXZAchievePersonalInfoActivity a = AppRule.launch(TXZAchievePersonalInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TXZAchievePersonalInfoActivity.class));
        a.findViewById(R.id.achievem_info_head_container).performClick();
        a.getmDrawerMenu().getContentView().findViewById(a.getmDrawerMenu().getButtonId(1)).performClick();
        ShadowActivity shadow = Shadows.shadowOf(a);
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadow.getNextStartedActivity();
        shadow.receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedActivity());
    }

    /** The centre's receiver shows the badge once a new message is counted and broadcast. */
    @Test
    public void newMessageBroadcastShowsTheBadge() throws Exception {
        AppRule.signIn(app.server, "2202", "13900002202");
        TXZPersonalCenterActivity c = AppRule.launch(TXZPersonalCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TXZPersonalCenterActivity.class));
        android.view.View badge = c.findViewById(R.id.ivBaseActionBarMenuBadge);
        assertEquals(android.view.View.GONE, badge.getVisibility());
        GlobalSettings.putInt("msg_newmsg_count", 2);
        c.sendBroadcast(new Intent("com.mirovik.sdaccountkey.receiver.newMsg"));
        AppRule.await("the badge", () -> badge.getVisibility() == android.view.View.VISIBLE);
    }

    /** The signature's counter counts to 20 and shows red at the limit, grey below it. */
    @Test
    public void signatureCounterTurnsRedAtTheLimit() throws Exception {
        AppRule.signIn(app.server, "2203", "13900002203");
        Activity a = OldMineTest.plugin(TXZModifyRemarkActivity_.class);
        TextView counter = (TextView) a.findViewById(R.id.showCounter);
        OldMineTest.type(a, R.id.nameInput, OldMineTest.repeat('签', 20));
        assertEquals("20/20", counter.getText().toString());
        assertEquals(Color.parseColor("#FF0000"), counter.getCurrentTextColor());
        OldMineTest.type(a, R.id.nameInput, "签名");
        assertEquals("2/20", counter.getText().toString());
        assertEquals(Color.parseColor("#CCCCCC"), counter.getCurrentTextColor());
    }

    /**
     * The games page: sliding its switch off hides the games on the server; its row asks for the opposite of the
     * switch (not of the push-login setting, on here), so the games show again.
     */
    @Test
    public void switchAndRowShowTheLoggedInGames() throws Exception {
        AppRule.signIn(app.server, "2204", "13900002204");
        SettingsStore.putString("txz_user_mid", "m2204", null);
        Map<String, Object> profile = OldMineRoutes.of(app.server).profile("2204");
        Activity edit = OldMineTest.plugin(TXZPersonalInfoEditActivity_.class);
        android.view.View games = edit.findViewById(R.id.game_row);
        AppRule.await("the profile", () -> "展示".equals(CityTest.row(games)));
        games.performClick();
        Activity page = OldMineTest.next(edit, TXZPersonalGamePermissionActivity_.class);
        SlipButton slip = (SlipButton) page.findViewById(R.id.permission_switch);
        long t = android.os.SystemClock.uptimeMillis();
        slip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        slip.draw(new Canvas(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)));
        slip.dispatchTouchEvent(MotionEvent.obtain(t, t + 1, MotionEvent.ACTION_UP, 1, 1, 0));
        AppRule.await("the games hidden", () -> Boolean.FALSE.equals(profile.get("isshowlogingame")));
        AppRule.await("the stored flag", () -> !SettingsStore.getBoolean("txz_user_isshowlogingame", true, null));
        GlobalSettings.putBoolean("ak_pushlogin_switch_open_pref", true);
        page.findViewById(R.id.toggle_area).performClick();
        AppRule.await("the games shown", () -> Boolean.TRUE.equals(profile.get("isshowlogingame")));
        AppRule.await("the switch on", slip::isNowChoose);
    }
}
