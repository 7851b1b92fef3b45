package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import com.mirovik.sdaccountkey.activity.recommend.GameScreenshotsActivity_;
import com.mirovik.sdaccountkey.activity.recommend.RecommendDetailActivity_;
import com.mirovik.sdaccountkey.activity.recommend.RecommendGameAssistantDetailActivity_;
import com.mirovik.sdaccountkey.activity.recommend.RecommendGameDetailActivity_;
import com.mirovik.sdaccountkey.activity.recommend.RecommendNewDetailActivity_;
import com.mirovik.sdaccountkey.activity.recommend.RecommendSeriesActivity_;
import com.mirovik.sdaccountkey.activity.recommend.RecommendVideoViewActivity_;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.service.GGuanJiaApi;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import replacement.server.MediaRoutes;
import replacement.server.OldMineRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The older versions' game pages of the recommendation (the detail pages, a series' games, the screenshots and the
 * video player), which nothing in the app opens: the box plug-in's host starts them by name.
 */
@RunWith(RobolectricTestRunner.class)
public class OldRecommendTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    static int users;
    String user;
    OldMineRoutes catalogue;
    MediaRoutes media;

    @Before
    public void login() throws Exception {
        catalogue = OldMineRoutes.of(app.server);
        media = MediaRoutes.of(app.server);
        user = String.valueOf(7601 + users++);
        AppRule.signIn(app.server, user, "1391234" + user);
    }

    @After
    public void close() {
        AppRule.closeAll();
        Session.setUserInfo(null);
    }

    /** Opens a box screen by its plug-in name with the game's id, as the host starts it. */
    static <T extends Activity> T openGame(Class<T> screen, String gameId) throws Exception {
        return OldMineTest.open(host -> {
            Intent i = GGuanJiaApi.createIntent(screen.getName().replace("com.mirovik.sdaccountkey.", "com.mirovik.box."));
            i.putExtra("gameid", gameId);
            host.startActivity(i);
        }, screen);
    }

    Map<String, Object> game(String name) {
        Map<String, Object> g = catalogue.addGame("r" + user + name.length(), "1", name, "com.rec" + user + ".g" + name.length(), "2.0");
        g.put("developer", "某工作室");
        g.put("downloadCount", "25999");
        media.medias.put((String) g.get("gameId"), List.of(Map.of("type", "1", "thumbnail", "", "url", ""),
                Map.of("type", "2", "thumbnail", "", "url", "https://video.example/" + name + ".mp4")));
        return g;
    }

    /**
     * The three older detail pages show the game the server keeps: the first with its pictures (a video's play icon
     * opens the player) and its follow button, which the server records; the tool page its pictures; the newer page
     * the users' comments.
     */
    @Test
    public void theOlderDetailPagesShowTheGame() throws Exception {
        Map<String, Object> g = game("星海");
        String id = (String) g.get("gameId");
        media.comments.put(id, List.of(Map.of("nickname", "玩家甲", "content", "很好玩", "time", "12-01")));

        RecommendDetailActivity_ page = openGame(RecommendDetailActivity_.class, id);
        View root = page.getWindow().getDecorView();
        AppRule.await("the developer", () -> OldMineTest.find(root, "版本：2.0") != null && OldMineTest.find(root, "1 / 2") != null);
        assertTrue(OldMineTest.find(root, "25999次下载") != null);
        page.findViewById(R.id.follow_icon).performClick();
        AppRule.await("the follow", () -> catalogue.favorites.getOrDefault(user, Set.of()).contains(id));
        ViewPager pager = (ViewPager) page.findViewById(R.id.detail_viewpager);
        pager.setCurrentItem(1);
        AppRule.await("the video page", () -> pager.getChildCount() == 2);
        View play = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View p = pager.getChildAt(i).findViewById(R.dimen.id_recommend_page_play);
            if (p.getVisibility() == View.VISIBLE) play = p;
        }
        play.performClick();
        Intent video = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(RecommendVideoViewActivity_.class.getName(), video.getComponent().getClassName());
        assertEquals("https://video.example/星海.mp4", video.getStringExtra("url"));

        RecommendGameAssistantDetailActivity_ tool = openGame(RecommendGameAssistantDetailActivity_.class, id);
        AppRule.await("the tool", () -> "星海".contentEquals(((TextView) tool.findViewById(R.id.nameView)).getText())
                && "1 / 2".contentEquals(((TextView) tool.findViewById(R.id.pageIndicator)).getText()));
        assertEquals("2万次下载", ((TextView) tool.findViewById(R.id.categoryView)).getText().toString());

        RecommendNewDetailActivity_ detail = openGame(RecommendNewDetailActivity_.class, id);
        ListView comments = (ListView) detail.findViewById(R.id.related_list);
        AppRule.await("the comments", () -> comments.getAdapter().getCount() == 1
                && "星海".contentEquals(((TextView) detail.findViewById(R.id.recommend_new_name)).getText()));
        assertTrue(OldMineTest.find(comments.getAdapter().getView(0, null, comments), "很好玩") != null);
    }

    /** The game page's back arrow leaves the page. */
    @Test
    public void gamePageBackArrowLeaves() throws Exception {
        RecommendGameDetailActivity_ page = openGame(RecommendGameDetailActivity_.class, (String) game("归途远").get("gameId"));
        page.findViewById(2131494081).performClick();
        assertTrue(page.isFinishing());
    }

    /** The game page's pictures row shows the game's pictures and videos, one thumbnail each. */
    @Test
    public void gamePageShowsThePictures() throws Exception {
        RecommendGameDetailActivity_ page = openGame(RecommendGameDetailActivity_.class, (String) game("归途远").get("gameId"));
        android.widget.LinearLayout pictures = (android.widget.LinearLayout) page.findViewById(R.id.gallery_container);
        AppRule.await("the pictures", () -> pictures.getChildCount() == 2);
    }

    /** The game page lists the users' comments on the game. */
    @Test
    public void gamePageListsTheComments() throws Exception {
        String id = (String) game("归途远").get("gameId");
        media.comments.put(id, List.of(Map.of("nickname", "玩家甲", "content", "很好玩", "time", "12-01")));
        RecommendGameDetailActivity_ page = openGame(RecommendGameDetailActivity_.class, id);
        ListView comments = (ListView) page.findViewById(R.id.comment_list);
        AppRule.await("the comment", () -> comments.getAdapter() != null && comments.getAdapter().getCount() == 1
                && OldMineTest.find(comments.getAdapter().getView(0, null, comments), "很好玩") != null);
    }

    /** A series lists the games the server files under it; a tapped one opens the game's page. */
    @Test
    public void aSeriesListsItsGames() throws Exception {
        game("天").put("series", "s" + user);
        game("天地人").put("series", "other");
        Activity series = OldMineTest.open(host -> {
            Intent i = GGuanJiaApi.createIntent("com.mirovik.box.activity.recommend.RecommendSeriesActivity_");
            i.putExtra("topic_id", "s" + user);
            i.putExtra("topic_name", "仙侠系列");
            host.startActivity(i);
        }, RecommendSeriesActivity_.class);
        ListView list = (ListView) series.findViewById(R.id.list_series);
        AppRule.await("the series' game", () -> list.getAdapter().getCount() == 1);
        assertTrue(OldMineTest.find(series.getWindow().getDecorView(), "仙侠系列") != null);
        list.getAdapter().getView(0, null, list).performClick();
        Intent page = Shadows.shadowOf(series).getNextStartedActivity();
        assertEquals(RecommendGameDetailActivity_.class.getName(), page.getComponent().getClassName());
        assertEquals("r" + user + "1", page.getStringExtra("gameid"));
    }

    /** The screenshots open at the picture chosen, one page each; the player plays the address it is given. */
    @Test
    public void screenshotsAndVideo() throws Exception {
        Intent shots = new Intent(RuntimeEnvironment.getApplication(), GameScreenshotsActivity_.class);
        shots.putExtra("screenshots", new ArrayList<>(List.of("https://img.example/1.png", "https://img.example/2.png")));
        shots.putExtra("position", 1);
        ViewPager pager = (ViewPager) AppRule.launch(GameScreenshotsActivity_.class, shots).findViewById(R.id.game_screenshot_vp);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        Intent play = new Intent(RuntimeEnvironment.getApplication(), RecommendVideoViewActivity_.class);
        play.putExtra("url", "https://video.example/a.mp4");
        VideoView video = (VideoView) AppRule.launch(RecommendVideoViewActivity_.class, play).findViewById(R.id.videoView);
        assertEquals("https://video.example/a.mp4", Shadows.shadowOf(video).getVideoURIString());
    }
}
