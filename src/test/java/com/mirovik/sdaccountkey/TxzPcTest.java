package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.ListView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.activity.pushMsgLogin.TXZKeyLoginActivity_;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.ui.TXZClipPictureActivity;
import com.mirovik.sdaccountkey.ui.personalCentor.TXZLoginRecordActivity;
import com.mirovik.sdaccountkey.ui.personalCentor.TXZPersonalCenterActivity;
import com.mirovik.sdaccountkey.util.GlobalSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import replacement.server.OldAcctRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/**
 * The TXZ personal centre: the profile and the balance of the bound accounts, its log-in record screen and the camera's
 * picture; and the key-login screen's network dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class TxzPcTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    static final String USER = "9301";

    @Before
    public void login() {
        UserLoginResponse user = new UserLoginResponse();
        user.user_id = USER;
        user.USERSESSID = app.server.openSession(USER, "13912340001");
        Session.setUserInfo(user);
        app.server.account.accounts.remove(USER);
        OldAcctRoutes.of(app.server).records.remove(USER);
    }

    @After
    public void close() {
        AppRule.closeAll();
        Session.setUserInfo(null);
    }

    private static String text(TXZPersonalCenterActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opened as the settings tab's row opens it: the stored name, the masked phone, the summed balance and count. */
    @Test
    public void showsProfileAndBalance() throws Exception {
        app.server.account.bind(USER, "s1", "alpha").balance = 30;
        app.server.account.bind(USER, "s2", "beta").balance = 12;
        GlobalSettings.putString("ak_main_phonenum", "13912340001");
        GlobalSettings.putString("txz_user_name", "小明");
        TXZPersonalCenterActivity a = AppRule.launch(TXZPersonalCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TXZPersonalCenterActivity.class));
        AppRule.await("the balance", () -> text(a, R.id.scoreView).equals("42"));
        assertEquals("绑定了2个通行证账号", text(a, R.id.infoView));
        assertEquals("139****0001", text(a, R.id.phoneView));
        assertEquals("小明", text(a, R.id.nameView));
    }

    /** The centre's "log-in records" row opens the screen, which lists the server's logins newest first. */
    @Test
    public void loginRecordRowListsTheLogins() throws Exception {
        app.server.account.bind(USER, "s1", "alpha");
        OldAcctRoutes log = OldAcctRoutes.of(app.server);
        log.record(USER, "s1", "冒险岛", "10.0.0.7", "110100", 1000000L);
        log.record(USER, "s1", "传奇", "1.2.3.4", "310100", 2000000L);
        TXZPersonalCenterActivity c = AppRule.launch(TXZPersonalCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TXZPersonalCenterActivity.class));
        c.findViewById(R.id.loginRecordLayout).performClick();
        Intent opened = AppRule.started(c);
        assertEquals(TXZLoginRecordActivity.class.getName(), opened.getComponent().getClassName());
        TXZLoginRecordActivity a = AppRule.launch(TXZLoginRecordActivity.class, opened);
        ListView list = (ListView) a.findViewById(R.id.txz_loginrecord_ListView);
        AppRule.await("the records", () -> list.getAdapter().getCount() == 2);
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals("账号alpha登录了传奇", ((TextView) row.findViewById(R.id.account_view)).getText().toString());
        assertEquals("IP:1.2.3.4", ((TextView) row.findViewById(R.id.ip_view)).getText().toString());
        assertEquals("参考:上海", ((TextView) row.findViewById(R.id.reference_view)).getText().toString());
    }

    /** The camera's answer (request 0) finds faceImage.jpg on the storage card, which goes on to the clip screen. */
    @Test
    public void cameraPictureGoesToTheClipScreen() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        TXZPersonalCenterActivity c = AppRule.launch(TXZPersonalCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TXZPersonalCenterActivity.class));
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        c.startActivityForResult(camera, 0);
        Shadows.shadowOf(c).getNextStartedActivity();
        Shadows.shadowOf(c).receiveResult(camera, Activity.RESULT_OK, null);
        AppRule.await("the clip screen", () -> AppRule.started(c) != null);
        Intent clip = AppRule.started(c);
        assertEquals(TXZClipPictureActivity.class.getName(), clip.getComponent().getClassName());
        assertEquals(Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/faceImage.jpg")),
                clip.getParcelableExtra("ClipPicture"));
    }

    /** Offline, the key-login screen offers the network settings: "设置网络" closes the offer and opens the settings, "取消" only closes it. */
    @Test
    public void keyLoginOfflineDialogButtons() throws Exception {
        Shadows.shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        TXZKeyLoginActivity_ a = AppRule.launch(TXZKeyLoginActivity_.class, new Intent());
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRule.await("the settings", () -> AppRule.started(a) != null);
        assertEquals(Settings.ACTION_SETTINGS, Shadows.shadowOf(a).getNextStartedActivity().getAction());
        assertFalse(offer.isShowing());
        a.findViewById(R.id.connect_btn).performClick();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        again.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppRule.await("the offer closing", () -> !again.isShowing());
        assertNull(AppRule.started(a));
    }
}
