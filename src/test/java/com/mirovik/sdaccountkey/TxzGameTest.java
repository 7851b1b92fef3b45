package com.mirovik.sdaccountkey;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.ui.plugin.TXZGameFragment;
import com.mirovik.sdaccountkey.ui.plugin.TXZPhoneGameDetailActivity;
import com.quararex.whq.android.util.cache.MemoryCache;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import replacement.server.GameRoutes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The TXZ home's game tab: the server's phone games in the pager, and a game's detail page. */
@RunWith(RobolectricTestRunner.class)
public class TxzGameTest {
    @ClassRule
    public static final AppRule app = new AppRule();

    @Before
    public void login() {
        UserLoginResponse user = new UserLoginResponse();
        user.user_id = "9401";
        user.USERSESSID = app.server.openSession("9401", "13912340002");
        Session.setUserInfo(user);
        MemoryCache.remove("txz_phone_game_list");
    }

    @After
    public void close() {
        AppRule.closeAll();
        Session.setUserInfo(null);
        GameRoutes.of(app.server).games.clear();
    }

    private static GameRoutes.Game game(int id, String name, String size, int downloads) {
        GameRoutes.Game g = new GameRoutes.Game();
        g.id = id;
        g.name = name;
        g.size = size;
        g.downloads = downloads;
        g.packageName = "com.example.game" + id;
        g.version = "1.0";
        g.downloadUrl = "http://files.example/game" + id + ".apk";
        return g;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Hosted as the home hosts it: the games listed, a tap on the shown one opens its detail with the server's data. */
    @Test
    public void listsGamesAndOpensDetail() throws Exception {
        GameRoutes.of(app.server).games.add(game(501, "星际远征", "35.2M", 1200));
        GameRoutes.of(app.server).games.add(game(502, "三国策", "20M", 80));
        FragmentActivity host = hostGames();
        AppRule.await("the games", () -> ((ViewPager) host.findViewById(R.id.view_pager)).getAdapter().getCount() == 2);
        assertEquals("星际远征", text(host, R.id.title_view));

        ViewPager pager = (ViewPager) host.findViewById(R.id.view_pager);
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(TXZPhoneGameDetailActivity.class.getName(), detail.getComponent().getClassName());

        TXZPhoneGameDetailActivity d = AppRule.launch(TXZPhoneGameDetailActivity.class, detail);
        AppRule.await("the detail", () -> text(d, R.id.tv_phonegame_detail_installptr).equals("35.2M"));
        assertEquals("星际远征", text(d, R.id.tv_phonegame_detail_phonegamename));
        assertEquals("1200", text(d, R.id.tv_phonegame__detail_installposition));

        // the plug-in tab: its radio pages the tab's pager over
        host.findViewById(8002).performClick();
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) host.findViewById(R.id.vpPager)).getCurrentItem());
    }

    private static FragmentActivity hostGames() throws Exception {
        FragmentActivity host = AppRule.launch(FragmentActivity.class, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TXZGameFragment()).commitNow();
        return host;
    }

    /** Within a minute a second visit lists the games kept in memory, without asking the server again. */
    @Test
    public void secondVisitListsCachedGames() throws Exception {
        GameRoutes.of(app.server).games.add(game(601, "江湖录", "8M", 5));
        FragmentActivity first = hostGames();
        AppRule.await("the games", () -> ((ViewPager) first.findViewById(R.id.view_pager)).getAdapter().getCount() == 1);
        GameRoutes.of(app.server).games.get(0).name = "江湖录新版";
        FragmentActivity second = hostGames();
        AppRule.await("the kept games", () -> "江湖录".equals(text(second, R.id.title_view)));
        long end = System.currentTimeMillis() + 1500;
        AppRule.await("a while", () -> System.currentTimeMillis() > end);
        assertEquals("江湖录", text(second, R.id.title_view));
    }

    /** A catalogue answer with a game lacking its picture is not kept: the next visit asks again and lists every game. */
    @Test
    public void gameWithoutPictureIsListedOnTheNextVisit() throws Exception {
        GameRoutes.of(app.server).games.add(game(801, "山海经", "10M", 1));
        GameRoutes.Game noPicture = game(802, "仙剑", "12M", 2);
        noPicture.image = null;
        GameRoutes.of(app.server).games.add(noPicture);
        hostGames();
        long end = System.currentTimeMillis() + 1500;
        AppRule.await("the answer", () -> System.currentTimeMillis() > end);
        noPicture.image = "";
        FragmentActivity second = hostGames();
        AppRule.await("the games", () -> ((ViewPager) second.findViewById(R.id.view_pager)).getAdapter().getCount() == 2);
        assertEquals("山海经", text(second, R.id.title_view));
    }

    /** A game to book (type 11 with a booking text): the booking button, under its loading text, books the game. */
    @Test
    public void bookingButtonBooksTheGame() throws Exception {
        GameRoutes.Game g = game(701, "新游预约", "1M", 0);
        g.type = 11;
        g.attention = "预约";
        GameRoutes.of(app.server).games.add(g);
        FragmentActivity host = hostGames();
        AppRule.await("the games", () -> ((ViewPager) host.findViewById(R.id.view_pager)).getAdapter().getCount() == 1);
        ViewPager pager = (ViewPager) host.findViewById(R.id.view_pager);
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        TXZPhoneGameDetailActivity d = AppRule.launch(TXZPhoneGameDetailActivity.class, shadowOf(host).getNextStartedActivity());
        AppRule.await("the booking button", () -> "预约".equals(text(d, R.id.btn_phonegame_detail_subgame)));

        d.findViewById(R.id.btn_phonegame_detail_subgame).performClick();
        AppRule.await("the booking", () -> "已预约".equals(text(d, R.id.btn_phonegame_detail_subgame)));
        assertEquals(java.util.Set.of("9401/701"), GameRoutes.of(app.server).booked);
    }
}
