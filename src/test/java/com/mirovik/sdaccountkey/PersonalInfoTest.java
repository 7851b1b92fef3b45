package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.ui.TXZClipPictureActivity;
import com.mirovik.sdaccountkey.ui.personalCentor.TXZAchievePersonalInfoActivity;
import com.mirovik.sdaccountkey.ui.personalCentor.TXZPersonalCenterActivity;
import com.mirovik.sdaccountkey.util.GlobalSettings;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import replacement.server.LeftOutRoutes;
import replacement.server.OldMineRoutes;

import static org.junit.Assert.assertEquals;

/** Completing the personal info (nickname and a picture of one's own), and the personal centre's message badge. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest {
    @ClassRule
    public static final AppRule app = new AppRule();

    @After
    public void close() {
        AppRule.closeAll();
        Session.setUserInfo(null);
    }

    /** A picture from the album, clipped, and a nickname: the server keeps both and the screen closes. */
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
        ((EditText) a.findViewById(R.id.achieve_info_nick_font)).setText("小张");
        a.findViewById(R.id.left_activity_title_confirm).performClick();
        AppRule.await("the upload", a::isFinishing);
        java.util.Map<String, Object> profile = OldMineRoutes.of(app.server).profile("2201");
        assertEquals("小张", profile.get("nickname"));
        assertEquals(1, LeftOutRoutes.of(app.server).uploads.get("2201").size());
        assertEquals(profile.get("headphoto"), GlobalSettings.getString("txz_avatar_url", ""));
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
}
