package com.mirovik.sdaccountkey;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovik.sdaccountkey.app.App;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.common.constant.ParamName;
import com.mirovik.sdaccountkey.databinding.FragmentHomeBinding;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.ui.circle.JijiehaoHomePageFragment;
import com.mirovik.sdaccountkey.ui.circle.WeMediaUserFragment;
import com.mirovik.sdaccountkey.ui.circle.hotnews.HotNewsJijiehaoFragment;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.home.BannerFragment;
import com.mirovik.sdaccountkey.ui.home.HomeFragment;
import com.mirovik.sdaccountkey.ui.home.HotTopicFragment;
import com.mirovik.sdaccountkey.ui.home.LeftFragment;
import com.mirovik.sdaccountkey.ui.home.UserHomeInfoFragment;
import com.mirovik.sdaccountkey.ui.hotinfo.HotInfoFragment;
import com.mirovik.sdaccountkey.ui.info.InfoFragment;
import com.mirovik.sdaccountkey.ui.login.SelectGameFragment;

import androidx.databinding.DataBindingUtil;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import replacement.server.CircleHomeRoutes;
import replacement.server.CircleRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The circle's home page and its topics, the hot-info and info pages, the jijiehao and we-media pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CircleHomeTest {
    @ClassRule
    public static final AppRule app = new AppRule();

    @After
    public void close() {
        AppRule.closeAll();
    }

    @Test
    public void theCircleHomeShowsItsFeedMenuAndTopicsSignsInOnceADayOpensTheHotTopicsSwitchesGameAndItsMenusShowTheUser() throws Exception {
        CircleRoutes c = app.server.circle;
        c.publish(12, "2001", "Home post", "in circle two", "raid");
        c.publish(11, "2001", "Other circle", "elsewhere");
        CircleHomeRoutes h = CircleHomeRoutes.of(app.server);
        h.menus.put(12, java.util.List.of("Guides"));
        app.server.home.nicknames.put("1101", "Homer");
        signIn("1101");
        FragmentActivity a = host(HomeFragment.class);
        FragmentHomeBinding b = DataBindingUtil.getBinding(CircleTest.content(a));
        AppRule.await("the feed", () -> CircleTest.texts(b.pullNewView).contains("Home post"));
        assertFalse(CircleTest.texts(b.pullNewView).contains("Other circle"));
        AppRule.await("the title, menu and topics", () -> "Game Two".equals(b.getHome().getGameName())
                && b.menuView.getAdapter().getItemCount() == 1 && CircleTest.texts(b.getRoot()).contains("raid"));

        b.userImg.performClick();
        AppRule.await("the sign-in", () -> b.getHome().isHasSigned());
        b.getHome().dailySign();
        AppRule.await("the app's refusal", () -> "你已签过到啦！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, h.signs.get("1101/12").size());

        b.hotTopic.performClick();
        FragmentActivity topics = CircleTest.open(a);
        assertTrue(((GenericFragmentActivity) topics).getCurrentFragment() instanceof HotTopicFragment);
        AppRule.await("the hot topics", () -> CircleTest.texts(CircleTest.content(topics)).contains("raid"));

        b.titleBarTwo.findViewById(R.id.title).performClick();
        AppRule.await("the game list", () -> CircleTest.top(a) != null && CircleTest.top(a).getView() != null
                && row(CircleTest.first(CircleTest.top(a).getView(), ListView.class), "Game One") >= 0);
        ListView games = (ListView) CircleTest.first(CircleTest.top(a).getView(), ListView.class);
        games.performItemClick(null, row(games, "Game One"), 0);
        AppRule.await("the chosen circle's feed", () -> CircleTest.texts(b.pullNewView).contains("Other circle"));
        assertEquals(java.util.Set.of(1), app.server.home.followedGames.get("1101"));

        LeftFragment left = new LeftFragment();
        left.show(a, null);
        AppRule.await("the followed games", () -> left.getView() != null
                && ((RecyclerView) left.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);

        Bundle me = new Bundle();
        me.putString("Bundle_UserId", "1101");
        View info = CircleTest.content(host(UserHomeInfoFragment.class, me));
        AppRule.await("the user's profile", () -> CircleTest.texts(info).contains("Homer"));
    }

    @Test
    public void theHotInfoPageListsTheHottestPostsFirstAndShowsTheCirclesNoticeAndTheInfoAndBannerPagesOpen() throws Exception {
        CircleRoutes c = app.server.circle;
        c.publish(11, "2001", "Quiet post", "nobody cares");
        c.publish(12, "2002", "Loved post", "everyone likes it").likes.addAll(java.util.Set.of("1", "2"));
        CircleHomeRoutes.of(app.server).notice(12, 1, "Maintenance", "Servers down at noon");
        signIn("1102");
        FragmentActivity a = host(HotInfoFragment.class);
        View page = CircleTest.content(a);
        AppRule.await("the hot list", () -> CircleTest.texts(page).contains("Quiet post"));
        String texts = CircleTest.texts(page);
        assertTrue(texts.indexOf("Loved post") < texts.indexOf("Quiet post"));
        AppRule.await("the notice", () -> ShadowDialog.getLatestDialog() != null
                && CircleTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Servers down at noon"));

        assertTrue(((GenericFragmentActivity) host(InfoFragment.class)).getCurrentFragment() instanceof InfoFragment);
        assertTrue(((GenericFragmentActivity) host(BannerFragment.class)).getCurrentFragment() instanceof BannerFragment);
    }

    @Test
    public void theJijiehaoPagesListTheChannelsNewsTheWeMediaUsersAndAUsersPosts() throws Exception {
        CircleRoutes c = app.server.circle;
        c.publish(12, "1001", "Jijiehao post", "by the account");
        CircleRoutes.Post news = c.publish(12, "2001", "Channel news", "news of channel five");
        news.type = 1;
        news.channel = 5;
        app.server.home.nicknames.put("1001", "Jijie");
        app.server.openSession("1001", "13800000001");
        CircleHomeRoutes.of(app.server).weMedia.add("1001");
        signIn("1103");
        FragmentActivity a = host(HotNewsJijiehaoFragment.class);
        View page = CircleTest.content(a);
        RecyclerView list = (RecyclerView) CircleTest.first(page, RecyclerView.class);
        AppRule.await("the channel's news", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        ((View) CircleTest.find(page, "更多自媒体").getParent()).performClick();
        FragmentActivity users = CircleTest.open(a);
        assertTrue(((GenericFragmentActivity) users).getCurrentFragment() instanceof WeMediaUserFragment);
        AppRule.await("the we-media users", () -> CircleTest.texts(CircleTest.content(users)).contains("Jijie"));

        FragmentActivity home = host(JijiehaoHomePageFragment.class);
        AppRule.await("the account's name and posts", () -> {
            String t = CircleTest.texts(home.getWindow().getDecorView());
            return t.contains("Jijie") && t.contains("Jijiehao post");
        });
    }

    /** A we-media user the viewer does not follow offers 关注, and that button follows the user. */
    @Test
    public void aWeMediaUserNotYetFollowedIsFollowedByItsButton() throws Exception {
        app.server.home.nicknames.put("1005", "Mediaman");
        app.server.openSession("1005", "13800000005");
        CircleHomeRoutes.of(app.server).weMedia.add("1005");
        signIn("1105");
        View page = CircleTest.content(host(WeMediaUserFragment.class));
        AppRule.await("the we-media user", () -> CircleTest.find(page, "Mediaman") != null);
        android.widget.Button follow = (android.widget.Button) CircleTest.first(CircleTest.row(page, "Mediaman"), android.widget.Button.class);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        AppRule.await("the follow", () -> app.server.circle.follows.getOrDefault("1105", java.util.Set.of()).contains("1005"));
    }

    @Test
    public void aTapOnAHotInfoPostOpensThePostOfItsCircle() throws Exception {
        app.server.circle.publish(11, "2001", "Tapped post", "the post's own text");
        signIn("1104");
        FragmentActivity a = host(HotInfoFragment.class);
        View page = CircleTest.content(a);
        AppRule.await("the hot list", () -> CircleTest.find(page, "Tapped post") != null);
        CircleTest.row(page, "Tapped post").performClick();
        FragmentActivity post = CircleTest.open(a);
        assertEquals("11", ((GenericFragmentActivity) post).getCurrentFragment().getArguments().getString(ParamName.BundleCircleId));
        AppRule.await("the post", () -> CircleTest.texts(CircleTest.content(post)).contains("the post's own text"));
    }

    /** A user who follows a game and taps 完成 on the game picker without changing it keeps the game and goes home. */
    @Test
    public void doneOnTheGamePickerKeepsTheFollowedGameAndGoesHome() throws Exception {
        app.server.home.followedGames.put("1105", java.util.Set.of(2));
        signIn("1105");
        FragmentActivity a = host(SelectGameFragment.class);
        View page = CircleTest.content(a);
        AppRule.await("the games", () -> row(CircleTest.first(page, ListView.class), "Game Two") >= 0);
        View done = CircleTest.find(page, "完成");
        assertTrue(done.isEnabled());
        done.performClick();
        AppRule.await("the home screen", a::isFinishing);
        assertEquals(java.util.Set.of(2), app.server.home.followedGames.get("1105"));
    }

    /** The banner page's pager is as tall as the home screen's banner, 9/16 of the screen's width. */
    @Test
    public void theBannerPageShowsItsPager() throws Exception {
        View pager = CircleTest.content(host(BannerFragment.class)).findViewById(R.id.viewPager);
        AppRule.await("the pager laid out", () -> pager.getHeight() > 0);
        assertEquals((int) (App.getScreenWidth() * 0.5625), pager.getHeight());
    }

    /** The position of the list's row that shows the text, or -1. */
    private static int row(View list, String text) {
        ListView l = (ListView) list;
        for (int i = 0; l.getAdapter() != null && i < l.getAdapter().getCount(); i++) {
            View v = l.getAdapter().getView(i, null, l);
            if (DataBindingUtil.getBinding(v) != null) {
                DataBindingUtil.getBinding(v).executePendingBindings(); // as the next frame would
            }
            if (CircleTest.texts(v).contains(text)) {
                return i;
            }
        }
        return -1;
    }

    private static void signIn(String user) {
        AppRule.signIn(app.server, user, "13900000000");
        UserLoginResponse info = Session.getUserInfo();
        info.default_game_id = 2;
        info.default_circle_id = 12;
        Session.setUserInfo(info);
    }

    /** Opens the page in the app's fragment host, as its go() does. */
    private static FragmentActivity host(Class<? extends Fragment> page) throws Exception {
        return host(page, new Bundle());
    }

    private static FragmentActivity host(Class<? extends Fragment> page, Bundle args) throws Exception {
        FragmentActivity a = AppRule.launch(GenericFragmentActivity.class,
                GenericFragmentActivity.buildIntent(RuntimeEnvironment.getApplication(), page, args));
        AppRule.await("the page", () -> ((GenericFragmentActivity) a).getCurrentFragment().isResumed());
        return a;
    }
}
