package com.mirovik.sdaccountkey;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.mirovik.download.Download;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.common.constant.ParamName;
import com.mirovik.sdaccountkey.common.util.DeepLinkUtils;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.ui.common.util.ProtocolHelper;
import com.mirovik.sdaccountkey.ui.MainActivity;
import com.mirovik.sdaccountkey.ui.WebViewActivity;
import com.mirovik.sdaccountkey.ui.circle.detail.PostDetailFragment;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.hotinfo.GameDownloadFragment;
import com.mirovik.sdaccountkey.ui.welcome.WelcomeActivity;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import replacement.server.CircleHomeRoutes;
import replacement.server.FileHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The links DeepLinkUtils opens: a VIEW intent to WelcomeActivity, handled once the home screen is up. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    @ClassRule
    public static final AppRule app = new AppRule();

    @After
    public void close() {
        AppRule.closeAll();
    }

    /** Opens the link as the system does (VIEW to WelcomeActivity), then the home screen it leads to. */
    static MainActivity link(String uri) throws Exception {
        WelcomeActivity welcome = AppRule.launch(WelcomeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        AppRule.await("the home screen", () -> AppRule.started(welcome) != null);
        return AppRule.launch(MainActivity.class, next(welcome));
    }

    static Intent next(android.app.Activity a) {
        return org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void eachKindOfLinkOpensItsScreen() throws Exception {
        SharedPreferencesUtil.getDefault().setValue("versionNameKey", "1.0");
        SharedPreferencesUtil.getDefault().setValue(ProtocolHelper.PROTOCOL_VERSION, app.server.agreementVersion);
        SharedPreferencesUtil.getDefault().setValue(DeepLinkUtils.SP_AD_URI, true);
        UserLoginResponse user = new UserLoginResponse();
        user.user_id = "1001";
        user.USERSESSID = app.server.openSession("1001", "13812345678");
        Session.setUserInfo(user);
        MainActivity mine = link("daoyu://main_mine");
        AppRule.await("the profile tab", () -> mine.getSupportFragmentManager().findFragmentByTag("meFragment") != null);
        assertTrue(mine.findViewById(R.id.me_tab).isSelected());

        Intent web = next(link("daoyu://web_page?url=https%3A%2F%2Fpage.example%2Fa&title=T"));
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://page.example/a", web.getStringExtra("Bundle_Url"));

        Intent post = next(link("daoyu://post_detail?resource_id=77&circle_id=12"));
        assertEquals(PostDetailFragment.class.getCanonicalName(), post.getStringExtra("KEY_FRAGMENT_CLASS"));
        assertEquals("77", post.getBundleExtra("KEY_FRAGMENT_ARGS").getString(ParamName.BundleResouceId));
    }

    @Test
    public void aPromotionLinkOpensThePageTheServerNamesForItsAdvertisingId() throws Exception {
        SharedPreferencesUtil.getDefault().setValue("versionNameKey", "1.0");
        SharedPreferencesUtil.getDefault().setValue(ProtocolHelper.PROTOCOL_VERSION, app.server.agreementVersion);
        SharedPreferencesUtil.getDefault().setValue(DeepLinkUtils.SP_AD_URI, true);
        UserLoginResponse user = new UserLoginResponse();
        user.user_id = "1002";
        user.USERSESSID = app.server.openSession("1002", "13812345678");
        Session.setUserInfo(user);
        app.server.home.adTargets.put("ad1", "https://page.example/promo");
        MainActivity main = link("https://www.promo-link.example/appgo?advertising_id=ad1&click_trace_id=ct9");
        AppRule.await("the promoted page", () -> AppRule.started(main) != null);
        Intent web = next(main);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://page.example/promo", web.getStringExtra("Bundle_Url"));
        assertTrue(app.server.home.clickTraces.contains("ct9"));
    }

    @Test
    public void theDownloadLinkShowsTheGamesDetail() throws Exception {
        SharedPreferencesUtil.getDefault().setValue("versionNameKey", "1.0");
        SharedPreferencesUtil.getDefault().setValue(ProtocolHelper.PROTOCOL_VERSION, app.server.agreementVersion);
        SharedPreferencesUtil.getDefault().setValue(DeepLinkUtils.SP_AD_URI, true);
        AppRule.signIn(app.server, "1003", "13812345678");
        CircleHomeRoutes.GameDetail game = new CircleHomeRoutes.GameDetail();
        game.summary = "Two players, one sword";
        game.developer = "Studio Two";
        game.downloadUrl = "https://download.example/games/two.apk";
        CircleHomeRoutes.of(app.server).gameDetails.put(2, game);
        FragmentActivity page = AppRule.launch(GenericFragmentActivity.class, next(link("daoyu://download?game_id=2")));
        AppRule.await("the game's detail", () -> {
            String texts = CircleTest.texts(page.getWindow().getDecorView());
            return texts.contains("Game Two") && texts.contains("Two players, one sword") && texts.contains("发行商：Studio Two");
        });
        // the game has no video: past the player's autoplay second the page is still open and shows the game
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertFalse(page.isFinishing());
        assertTrue(CircleTest.texts(page.getWindow().getDecorView()).contains("Game Two"));
    }


    /** A game's download that ends after the user has left its page offers no install there and the app goes on. */
    @Test
    public void aDownloadEndingAfterItsPageWasLeftOpensNothing() throws Exception {
        SharedPreferencesUtil.getDefault().setValue("versionNameKey", "1.0");
        SharedPreferencesUtil.getDefault().setValue(ProtocolHelper.PROTOCOL_VERSION, app.server.agreementVersion);
        SharedPreferencesUtil.getDefault().setValue(DeepLinkUtils.SP_AD_URI, true);
        AppRule.signIn(app.server, "1006", "13812345678");
        Context ctx = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(ctx, FileDownloadService.SeparateProcessService.class);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(bind.getComponent(),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind).create().get().onBind(bind));
        Download.init(ctx);
        FileHost files = new FileHost();
        files.start();
        try {
            CircleHomeRoutes.GameDetail game = new CircleHomeRoutes.GameDetail();
            game.downloadUrl = files.put("left" + System.nanoTime() + ".apk", new byte[30000]);
            CircleHomeRoutes.of(app.server).gameDetails.put(2, game);
            ActivityController<GenericFragmentActivity> opened =
                    Robolectric.buildActivity(GenericFragmentActivity.class, next(link("daoyu://download?game_id=2"))).setup();
            FragmentActivity page = opened.get();
            GameDownloadFragment f = (GameDownloadFragment) page.getSupportFragmentManager().getFragments().get(0);
            AppRule.await("the game's detail", () -> game.downloadUrl.equals(f.getInfo().getDownLoadUrl()));
            page.findViewById(R.id.tv_download).performClick();
            opened.pause().stop().destroy();
            AppRule.await("the finished download", () -> f.getInfo().getGameProgress() == 100);
            assertNull(next(page));
        } finally {
            files.stop();
        }
    }

    /** A page's app link to a news channel that names no channel closes the page and opens nothing. */
    @Test
    public void aPageLinkToANewsChannelWithoutItsIdOpensNothing() throws Exception {
        AppRule.signIn(app.server, "1005", "13812345678");
        WebViewActivity page = AppRule.launch(WebViewActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                WebViewActivity.class).putExtra("Bundle_Url", "daoyu://circle_news_channel"));
        assertTrue(page.isFinishing());
        assertNull(AppRule.started(page));
    }

    @Test
    public void theCircleTabOpensAfterAPlayedVideo() throws Exception {
        CircleTest.cachedSession(app.server, "1004", "me1004", "13812345678");
        SharedPreferencesUtil.getDefault().setValue(DeepLinkUtils.SP_AD_URI, true);
        CircleHomeRoutes.GameDetail game = new CircleHomeRoutes.GameDetail();
        game.video = "https://media.example/two.mp4";
        CircleHomeRoutes.of(app.server).gameDetails.put(2, game);
        MainActivity main = link("daoyu://download?game_id=2");
        FragmentActivity page = AppRule.launch(GenericFragmentActivity.class, next(main));
        AppRule.await("the game's detail", () -> CircleTest.texts(page.getWindow().getDecorView()).contains("Game Two"));
        // past the player's autoplay second the video has started, so the player is the current one
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(cn.jzvd.JZVideoPlayerManager.getCurrentJzvd() != null);
        page.finish();
        // the circle tab's posts release every player as the tab is left and opened again
        CircleTest.circle(main);
        main.findViewById(R.id.treasure_tab).performClick();
        CircleTest.circle(main);
        assertFalse(main.isFinishing());
    }
}
