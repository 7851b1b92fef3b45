package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.mirovik.sdaccountkey.activity.DemoLBSLocationActivity;
import com.mirovik.sdaccountkey.activity.gask.GAskAnimationActivity_;
import com.mirovik.sdaccountkey.activity.qrCodeLogin.LoginCodeData;
import com.mirovik.sdaccountkey.activity.setting.TXZHelpActivity_;
import com.mirovik.sdaccountkey.activity.setting.TXZStartPwdInputActivity_;
import com.mirovik.sdaccountkey.core.SettingsStore;
import com.mirovik.sdaccountkey.gask.model.UserInfo;
import com.mirovik.sdaccountkey.gask.widget.ImageDialog;
import com.mirovik.sdaccountkey.keymanage.code2x.ResultActivty;
import com.mirovik.sdaccountkey.openapi.AkPluginLogin;
import com.amap.api.location.b;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import replacement.server.MediaRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The older versions' lesser screens that nothing in the app opens, started as the system would: help and the
 * start password, the G问 sending animation and picture, the scan result, the developer demos, the plug-in log-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OldExtrasTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    final Context context = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        AppRule.closeAll();
        System.clearProperty(b.LOCATION_PROPERTY);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The login help opens its page; the start password takes only six characters typed twice alike. */
    @Test
    public void helpAndStartPassword() throws Exception {
        TXZHelpActivity_ help = AppRule.launch(TXZHelpActivity_.class, new Intent(context, TXZHelpActivity_.class).putExtra("type", 6));
        WebView page = (WebView) help.findViewById(R.id.txz_help_webview);
        assertEquals("http://help.example/ff/static/v6_Help_pwd.html", Shadows.shadowOf(page).getLastLoadedUrl());
        assertEquals("登录帮助", text(help, R.id.tv_common_actionbar_title));
        Shadows.shadowOf(page).getWebViewClient().onPageFinished(page, Shadows.shadowOf(page).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.getVisibility());

        TXZStartPwdInputActivity_ pwd = AppRule.launch(TXZStartPwdInputActivity_.class, new Intent(context, TXZStartPwdInputActivity_.class));
        EditText first = (EditText) pwd.findViewById(R.id.newPwdInput), second = (EditText) pwd.findViewById(R.id.confirmPwdInput);
        first.setText("abc123");
        second.setText("abc124");
        pwd.findViewById(R.id.actionbar_text_confirm).performClick();
        assertEquals("", first.getText().toString());
        assertFalse(pwd.isFinishing());
        first.setText("abc123");
        second.setText("abc123");
        pwd.findViewById(R.id.actionbar_text_confirm).performClick();
        assertEquals("abc123", SettingsStore.getString("start_pwd", "", context));
        assertTrue(pwd.isFinishing());
    }

    /** The sent question's animation counts the answerers up and closes after 30 seconds; a G问 picture shows. */
    @Test
    public void gaskAnimationAndPicture() throws Exception {
        ArrayList<UserInfo> users = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            UserInfo u = new UserInfo();
            u.setPhotoHead("https://img.example/head" + i + ".png");
            users.add(u);
        }
        Intent sent = new Intent(context, GAskAnimationActivity_.class).putExtra("user_list", users)
                .putExtra("doctor_count", 3).putExtra("friend_count", 8);
        GAskAnimationActivity_ anim = AppRule.launch(GAskAnimationActivity_.class, sent);
        assertEquals("3", text(anim, R.id.gask_animation_doctor_count));
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        assertTrue(Integer.parseInt(text(anim, R.id.gask_animation_friend_count)) > 8);
        assertFalse(anim.isFinishing());
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(22));
        assertTrue(anim.isFinishing());

        BufferedImage png = new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(png, "png", bytes);
        String url = MediaRoutes.of(app.server).putPicture("q1.png", bytes.toByteArray());
        ImageDialog dialog = AppRule.launch(ImageDialog.class, new Intent(context, ImageDialog.class).putExtra("img_url", url));
        ViewSwitcher switcher = (ViewSwitcher) dialog.findViewById(R.id.captcha_container);
        AppRule.await("the picture", () -> switcher.getDisplayedChild() == 1);
        assertNotNull(((ImageView) dialog.findViewById(R.id.captcha_image)).getDrawable());
    }

    /** The scan result shows the code scanned. */
    @Test
    public void scanResult() throws Exception {
        LoginCodeData scan = new LoginCodeData();
        scan.setCode("https://qr.example/login?c=42");
        ResultActivty result = AppRule.launch(ResultActivty.class, new Intent(context, ResultActivty.class).putExtra("code2x_key", scan));
        assertEquals("https://qr.example/login?c=42", text(result, R.id.scanresult));
    }

    /** The location demo shows the fix the location setting gives. */
    @Test
    public void demoLocation() throws Exception {
        System.setProperty(b.LOCATION_PROPERTY, "121.47,31.23,021");
        DemoLBSLocationActivity lbs = AppRule.launch(DemoLBSLocationActivity.class, new Intent(context, DemoLBSLocationActivity.class));
        AppRule.await("the fix", () -> text(lbs, R.id.demo_baidu_location_factory_result).startsWith("定位成功:(121.47,31.23)"));
        assertTrue(text(lbs, R.id.demo_baidu_location_factory_result).contains("城市编码:021"));
    }

    /**
     * The plug-in log-in signs in with the phone the device keeps and opens the account page with that session; the
     * page's answer ends it with the plug-in's ticket.
     */
    @Test
    public void pluginLogin() throws Exception {
        String phone = "13912347788";
        app.server.woa.mobileTokens.put("plugin-login-token", phone);
        com.quararex.woa.PrefsStorage.saveMobile(context, phone);
        com.quararex.woa.PrefsStorage.saveMobileToken(context, phone, "plugin-login-token");
        AkPluginLogin login = AppRule.launch(AkPluginLogin.class, new Intent(context, AkPluginLogin.class).putExtra("pid", 293));
        WebView page = (WebView) login.findViewById(R.id.wv_plugin_login);
        AppRule.await("the account page", () -> Shadows.shadowOf(page).getLastLoadedUrl() != null);
        String url = Shadows.shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://login.example/login?type=1&phoneTicket=") && url.endsWith("&appId=293"));
        assertFalse(url.contains("phoneTicket=&") || url.contains("phoneTicket=null"));
        login.jsCallBack(1, 0, "ok", "st-293");
        assertTrue(login.isFinishing());
        Intent result = Shadows.shadowOf(login).getResultIntent();
        assertEquals("st-293", result.getStringExtra("st"));
        assertEquals(293, result.getIntExtra("pid", 0));
    }
}
