package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mirovik.sdaccountkey.app.CachLoginUserInfo;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.business.circle.CircleHomePageViewModel;
import com.mirovik.sdaccountkey.business.circle.search.CircleSearchPostViewModel;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.mirovik.sdaccountkey.databinding.FragmentCirclePostSearchBinding;
import com.mirovik.sdaccountkey.databinding.FragmentPostDetailBinding;
import com.mirovik.sdaccountkey.model.GetRealNameResponse;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.ui.MainActivity;
import com.mirovik.sdaccountkey.ui.circle.homepage.CircleHomePageFragment;
import com.mirovik.sdaccountkey.ui.circle.hotnews.GameHotNewsFragment;
import com.mirovik.sdaccountkey.ui.circle.subject.SubjectPostActivity;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.common.util.ProtocolHelper;
import com.mirovik.sdaccountkey.ui.me.myedit.RealInfoFragment;
import com.mirovik.sdaccountkey.ui.welcome.WelcomeActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import replacement.server.CircleHomeRoutes;
import replacement.server.CircleRoutes;
import replacement.server.ReplacementServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The circle: its post list, a post with its comments, writing posts and votes, search, tags, follows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CircleTest {
    @ClassRule
    public static final AppRule app = new AppRule();

    @After
    public void close() {
        AppRule.closeAll();
    }

    /** A post's video in a player opened after the screen turned: a vertical drag on its left half sets the
     * brightness, not the volume. */
    @Test
    public void aTurnedVideoPlayersLeftHalfSetsTheBrightness() throws Exception {
        java.util.List<String> shown = new java.util.ArrayList<>();
        View player = null;
        for (String screen : new String[]{"w360dp-h1600dp", "w1600dp-h360dp"}) {
            org.robolectric.RuntimeEnvironment.setQualifiers(screen);
            com.quararex.mcommon.video.VideoViewEx video = new com.quararex.mcommon.video.VideoViewEx(
                    AppRule.launch(Robolectric.buildActivity(Activity.class)));
            new com.quararex.mcommon.video.VideoViewTouchControl(video).setControlListener(
                    new com.quararex.mcommon.video.VideoViewTouchControl.VideoControlListener() {
                        public void onShowControlPanel() {
                        }

                        public void onHideControlPanel() {
                        }

                        public void onShowInfo(String info) {
                            shown.add(info);
                        }
                    });
            player = video;
        }
        player.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 500, 200, 0));
        player.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 20, android.view.MotionEvent.ACTION_MOVE, 500, 300, 0));
        player.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 40, android.view.MotionEvent.ACTION_UP, 500, 300, 0));
        assertTrue(shown.toString(), !shown.isEmpty() && shown.get(0).startsWith("亮度"));
    }

    @Test
    public void theCircleTabListsTheCirclesPostsAndOneOpensWithItsComments() throws Exception {
        CircleRoutes c = app.server.circle;
        CircleRoutes.Post p = c.publish(12, "2001", "First post", "Hello circle");
        c.publish(11, "2001", "Elsewhere", "not in this circle");
        comment(p, "2002", "Nice one");
        app.server.home.nicknames.put("2001", "Mei");
        MainActivity main = home("1001");
        View tab = circle(main);
        AppRule.await("the post list", () -> texts(tab).contains("First post"));
        assertFalse(texts(tab).contains("Elsewhere"));
        row(tab, "First post").performClick();
        View detail = content(open(main));
        AppRule.await("the post and its comment", () -> texts(detail).contains("Hello circle") && texts(detail).contains("Nice one"));
        assertTrue(texts(detail).contains("Mei"));
    }

    /** A post's summary shows in the circle's list, under its title. */
    @Test
    public void aListedPostShowsItsSummary() throws Exception {
        app.server.circle.publish(12, "2001", "Summary post", "Read the summary");
        View tab = circle(home("1031"));
        AppRule.await("the post list", () -> find(tab, "Read the summary") != null);
        assertTrue(find(tab, "Read the summary").isShown());
    }

    @Test
    public void aLikedPostOpensWithItsLikers() throws Exception {
        CircleRoutes.Post p = app.server.circle.publish(12, "2001", "Liked post", "Worth a like");
        for (String user : new String[]{"2021", "2022", "2023"}) {
            p.likes.add(user);
            app.server.home.nicknames.put(user, "Fan" + user);
        }
        View detail = content(detail(home("1015"), "Liked post"));
        AppRule.await("the likers", () -> texts(detail).contains("Fan2021") && texts(detail).contains("Fan2022")
                && texts(detail).contains("Fan2023"));
    }

    @Test
    public void aCommentWrittenOnAPostReachesTheServerAndShowsUnderThePostAndALikeCanBeTakenBack() throws Exception {
        CircleRoutes.Post p = app.server.circle.publish(12, "2001", "Talk post", "Say something");
        FragmentActivity detail = detail(certified("1003"), "Talk post");
        FragmentPostDetailBinding b = DataBindingUtil.getBinding(content(detail));
        b.etContent.performClick();
        ViewDataBinding reply = dialog(detail);
        ((EditText) reply.getRoot().findViewById(R.id.editText)).setText("My first comment");
        ((ViewGroup) reply.getRoot()).getChildAt(4).performClick();
        AppRule.await("the server's comment", () -> !p.comments.isEmpty());
        assertEquals("My first comment", p.comments.get(0).text);
        AppRule.await("the new comment", () -> texts(content(detail)).contains("My first comment"));
        assertEquals("1003", p.comments.get(0).user);

        b.likeImage.performClick();
        AppRule.await("the like", () -> p.likes.contains("1003"));
        AppRule.await("the shown state", () -> b.getPostdetail().getIsLike() == 1);
        b.likeImage.performClick();
        AppRule.await("the like taken back", () -> p.likes.isEmpty());
        AppRule.await("the shown state taken back", () -> b.getPostdetail().getIsLike() == 0);
    }

    /** The reply dialog open when the post's page is recreated (a rotation, say) closes rather than crashing. */
    @Test
    public void aReplyDialogOpenWhenThePostsPageIsRecreatedCloses() throws Exception {
        app.server.circle.publish(12, "2001", "Turned post", "Turn the phone");
        MainActivity main = certified("1032");
        View tab = circle(main);
        AppRule.await("the post list", () -> find(tab, "Turned post") != null);
        row(tab, "Turned post").performClick();
        ActivityController<GenericFragmentActivity> page = Robolectric.buildActivity(GenericFragmentActivity.class, AppRule.started(main));
        AppRule.launch(page);
        AppRule.await("the post", () -> texts(content(page.get())).contains("Turn the phone"));
        ((FragmentPostDetailBinding) DataBindingUtil.getBinding(content(page.get()))).etContent.performClick();
        dialog(page.get());
        page.recreate();
        AppRule.await("the dialog closed", () -> top(page.get()) == null);
    }

    @Test
    public void aBlankCommentIsRefusedByTheAppAndAnUncertifiedUserIsSentToTheRealNameForm() throws Exception {
        CircleRoutes.Post p = app.server.circle.publish(12, "2001", "Quiet post", "Nothing yet");
        FragmentActivity detail = detail(certified("1004"), "Quiet post");
        FragmentPostDetailBinding b = DataBindingUtil.getBinding(content(detail));
        b.etContent.performClick();
        ViewDataBinding reply = dialog(detail);
        ((EditText) reply.getRoot().findViewById(R.id.editText)).setText("   ");
        ((ViewGroup) reply.getRoot()).getChildAt(4).performClick();
        AppRule.await("the refusal", () -> "回复内容不能为空！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(p.comments.isEmpty());

        MainActivity main = home("1005");
        Session.setRealInfo(new GetRealNameResponse());
        FragmentActivity other = detail(main, "Quiet post");
        ((FragmentPostDetailBinding) DataBindingUtil.getBinding(content(other))).etContent.performClick();
        assertTrue(((GenericFragmentActivity) open(other)).getCurrentFragment() instanceof RealInfoFragment);
    }

    @Test
    public void aPostWrittenFromTheCircleTabIsPublishedAndListedFirst() throws Exception {
        app.server.circle.publish(12, "2001", "Older post", "from before");
        MainActivity main = certified("1006");
        View tab = circle(main);
        AppRule.await("the post list", () -> texts(tab).contains("Older post"));
        tab.findViewById(R.id.postBtn).performClick();
        View normal = ShadowDialog.getLatestDialog().findViewById(R.id.normaltPost);
        AppRule.await("the kinds of post", normal::hasOnClickListeners);
        normal.performClick();
        Intent next = started(main, SubjectPostActivity.class);
        SubjectPostActivity write = AppRule.launch(SubjectPostActivity.class, next);
        ((EditText) write.findViewById(R.id.etTitle)).setText("Hi");
        RecyclerView body = write.findViewById(R.id.recyclerViewContent);
        AppRule.await("the text box", () -> body.getChildCount() > 0);
        ((EditText) first(body, EditText.class)).setText("The body of my post");
        View publish = find(write.getWindow().getDecorView(), "发表");
        publish.performClick();
        AppRule.await("the app's refusal", () -> "标题不能少于3个字！".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) write.findViewById(R.id.etTitle)).setText("My new post");
        Thread.sleep(1000); // the button ignores a second tap within a second
        publish.performClick();
        AppRule.await("the page closing", write::isFinishing);
        CircleRoutes.Post p = app.server.circle.posts.get(app.server.circle.posts.size() - 1);
        assertEquals("My new post", p.title);
        assertEquals("1006", p.user);
        assertTrue(p.text(), p.text().contains("The body of my post"));
        AppRule.await("the post listed first", () -> texts(tab).indexOf("My new post") >= 0
                && texts(tab).indexOf("My new post") < texts(tab).indexOf("Older post"));
    }

    @Test
    public void aVoteCastOnAListedVoteCountsOnceAndShowsEachOptionsShare() throws Exception {
        CircleRoutes.Post v = vote("Best class?", "Mage", "Knight");
        v.votes.put("2009", votes(1));
        View page = content(detail(certified("1007"), "Best class?"));
        AppRule.await("the options", () -> find(page, "Mage") != null);
        ((ViewGroup) row(page, "Mage")).getChildAt(0).performClick();
        ((ViewGroup) ((ViewGroup) page).getChildAt(0)).getChildAt(9).performClick();
        AppRule.await("the vote", () -> v.votes.containsKey("1007"));
        assertEquals("[1, 1]", java.util.Arrays.toString(app.server.circle.counts(v)));
        AppRule.await("the shares", () -> texts(page).contains("50.00%"));
    }

    @Test
    public void aSearchFromTheCircleTabFindsPostsAndKeepsItsHistoryNewestFirstWithoutRepeats() throws Exception {
        app.server.circle.publish(12, "2001", "Dragon hunt tonight", "bring potions");
        MainActivity main = home("1010");
        circle(main).findViewById(R.id.search).performClick();
        FragmentActivity search = open(main);
        for (String word : new String[]{"dragon", "potions", "Dragon"}) {
            search(search, word);
        }
        AppRule.await("the found post", () -> texts(search.getWindow().getDecorView()).contains("Dragon hunt tonight"));
        AppRule.await("the next page asked for", () -> true);
        assertEquals("listed once", 2, texts(search.getWindow().getDecorView()).split("Dragon hunt tonight").length);
        search.finish();
        circle(main).findViewById(R.id.search).performClick();
        FragmentActivity again = open(main);
        RecyclerView history = content(again).findViewById(R.id.recyclerView);
        AppRule.await("the history", () -> history.getChildCount() == 3);
        assertEquals("Dragon\n删除\npotions\n删除\ndragon\n删除\n", texts(history));
        search(again, "potions");
        assertEquals("potions\n删除\nDragon\n删除\ndragon\n删除\n", texts(history));
    }

    @Test
    public void followingAPostsAuthorFromTheirPageIsKeptByTheServer() throws Exception {
        app.server.circle.publish(12, "2003", "Author post", "by 2003");
        app.server.users.put("2003", "13900000003");
        app.server.home.nicknames.put("2003", "Lan");
        MainActivity main = home("1011");
        FragmentActivity detail = detail(main, "Author post");
        View name = ((FragmentPostDetailBinding) DataBindingUtil.getBinding(content(detail))).usernameTv;
        name.performClick();
        FragmentActivity person = open(detail);
        AppRule.await("the user's page", () -> texts(content(person)).contains("Lan"));
        content(person).findViewById(R.id.follow).performClick();
        AppRule.await("the follow", () -> app.server.circle.fans("2003").contains("1011"));
        person.finish();
        name.performClick();
        FragmentActivity again = open(detail);
        AppRule.await("the followed state", () -> texts(content(again)).contains("已关注"));
    }

    /** Found posts sorted by views (the sort's label says so): the pages loaded next ask the server for that sort. */
    @Test
    public void postsFoundAndSortedByViewsAreAskedForSortedByViews() throws Exception {
        app.server.circle.publish(12, "2001", "Sorted hunt", "by views");
        String path = "app.example/api/userCircle/searchPost";
        java.lang.reflect.Field f = ReplacementServer.class.getDeclaredField("routes");
        f.setAccessible(true);
        ReplacementServer.Handler found = ((java.util.Map<String, ReplacementServer.Handler>) f.get(app.server)).get("/" + path);
        java.util.List<String> sorts = new java.util.concurrent.CopyOnWriteArrayList<>();
        app.server.route(path, q -> {
            sorts.add(q.get("sort_type"));
            return found.apply(q);
        });
        try {
            MainActivity main = home("1040");
            circle(main).findViewById(R.id.search).performClick();
            FragmentActivity search = open(main);
            search(search, "hunt");
            AppRule.await("the found post", () -> texts(search.getWindow().getDecorView()).contains("Sorted hunt"));
            CircleSearchPostViewModel posts = ((FragmentCirclePostSearchBinding) DataBindingUtil.getBinding(
                    search.getSupportFragmentManager().findFragmentById(R.id.searchContainer).getView())).getItem();
            AppRule.settle();
            int before = sorts.size();
            posts.changeSortType();
            assertEquals("浏览量在前", posts.getSortText());
            posts.getPageManager().loadFirstPage();
            AppRule.await("the sorted page", () -> sorts.size() > before);
            assertEquals("2", sorts.get(before));
        } finally {
            app.server.route(path, found);
        }
    }

    @Test
    public void aTagFoundBySearchOpensItsTopicWithItsPostsAndCanBeFollowed() throws Exception {
        app.server.circle.publish(12, "2001", "Raid night", "meet at nine", "raid");
        app.server.circle.publish(12, "2001", "Market day", "sell things", "trade");
        MainActivity main = home("1012");
        circle(main).findViewById(R.id.search).performClick();
        FragmentActivity search = open(main);
        content(search).findViewById(R.id.search_topic_ly).performClick();
        search(search, "rai");
        View results = search.findViewById(R.id.searchContainer);
        AppRule.await("the found tag", () -> find(results, "raid") != null);
        assertFalse(texts(results).contains("trade"));
        row(results, "raid").performClick();
        FragmentActivity topic = open(search);
        AppRule.await("the topic's posts", () -> texts(content(topic)).contains("Raid night"));
        assertFalse(texts(content(topic)).contains("Market day"));
        ((ViewGroup) ((ViewGroup) content(topic)).getChildAt(0)).getChildAt(5).performClick();
        AppRule.await("the follow", () -> app.server.circle.followedTopics.getOrDefault("1012", java.util.Set.of()).contains("raid"));
    }

    @Test
    public void aVoteAlreadyCastOrEndedShowsItsSharesAndTakesNoFurtherChoice() throws Exception {
        CircleRoutes.Post v = vote("Mount?", "Horse", "Wolf");
        v.votes.put("2009", votes(0));
        v.votes.put("1013", votes(1));
        v.votes.put("2010", votes(1));
        CircleRoutes.Post ended = vote("Old poll", "Yes", "No");
        ended.published = new java.util.Date(System.currentTimeMillis() - 3 * 86400000L);
        MainActivity main = certified("1013");
        View page = content(detail(main, "Mount?"));
        AppRule.await("the shares", () -> texts(page).contains("33.33%") && texts(page).contains("66.67%"));
        ((ViewGroup) row(page, "Horse")).getChildAt(0).performClick();
        ((ViewGroup) ((ViewGroup) page).getChildAt(0)).getChildAt(9).performClick();
        AppRule.await("a moment", () -> true);
        assertEquals(1, v.votes.get("1013").size());
        assertEquals("[1, 2]", java.util.Arrays.toString(app.server.circle.counts(v)));

        View old = content(detail(main, "Old poll"));
        AppRule.await("the end", () -> texts(old).contains("投票已结束"));
        ((ViewGroup) row(old, "Yes")).getChildAt(0).performClick();
        ((ViewGroup) ((ViewGroup) old).getChildAt(0)).getChildAt(9).performClick();
        AppRule.await("a moment", () -> true);
        assertTrue(ended.votes.isEmpty());
    }

    @Test
    public void theCirclesNewsShowATabForEachOfItsChannelsWithTheirNews() throws Exception {
        CircleRoutes c = app.server.circle;
        c.channels.put(7, new Object[]{12, "攻略"});
        c.channels.put(8, new Object[]{11, "Other circle's"});
        CircleRoutes.Post news = c.publish(12, "2001", "Patch notes", "what changed");
        news.type = 1;
        news.channel = 7;
        MainActivity main = home("1014");
        GameHotNewsFragment.go(main, 0); // as DeepLinkUtils opens it for a circle_news link
        View page = content(open(main));
        AppRule.await("the news", () -> texts(page).contains("攻略") && texts(page).contains("Patch notes"));
        assertFalse(texts(page).contains("Other circle's"));
    }

    /** A tap on the news page's title (which scrolls the shown list up) while the page opens does nothing. */
    @Test
    public void aTapOnTheNewsTitleWhileThePageOpensDoesNothing() throws Exception {
        MainActivity main = home("1033");
        GameHotNewsFragment.go(main, 0);
        FragmentActivity news = AppRule.launch(GenericFragmentActivity.class, AppRule.started(main));
        ViewGroup title = (ViewGroup) ((ViewGroup) ((ViewGroup) content(news)).getChildAt(0)).getChildAt(1);
        ((ViewGroup) title.getChildAt(2)).getChildAt(0).performClick();
        AppRule.await("the channels", () -> first(content(news), ViewPager.class) != null
                && ((ViewPager) first(content(news), ViewPager.class)).getAdapter() != null);
    }

    @Test
    public void theCircleTabsHeaderShowsTheCircleOfTheUsersGameWithItsCountsLevelSignInMenusAndBannersAboveThePostRows() throws Exception {
        CircleHomeRoutes h = CircleHomeRoutes.of(app.server);
        h.menus.put(12, java.util.List.of("Guides", "News"));
        h.ads.put(12, java.util.List.of(java.util.Map.of("ad_id", 1, "ad_name", "Sale", "ad_image", "")));
        java.util.Set<String> days = h.signs.computeIfAbsent("1020/12", k -> new java.util.HashSet<>());
        for (int i = 0; i < 8; i++) { // eight days signed in, today the last: level 2
            days.add(java.time.LocalDate.now().minusDays(i).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE));
        }
        app.server.home.followedGames.put("1020", java.util.Set.of(2));
        app.server.circle.publish(12, "2001", "Counted post", "one of the circle's");
        MainActivity main = home("1020");
        View tab = circle(main);
        AppRule.await("the header", () -> texts(tab).contains("Circle Two") && texts(tab).contains("LV2") && texts(tab).contains("已签到"));
        CircleHomePageViewModel m = ((CircleHomePageFragment) main.getSupportFragmentManager().findFragmentByTag("homeFragment")).getViewModel();
        assertEquals(app.server.circle.posts.stream().filter(p -> p.circle == 12).count(), m.circleInfoViewModel.getCount_post());
        assertEquals(1, m.circleInfoViewModel.getCount_follow());
        AppRule.await("the menus and banners", () -> m.getTypeInfo().getTypeList().size() == 2 && m.getBannerList().size() == 1);
        AppRule.await("the post rows under the header", () -> texts(tab).contains("Counted post"));
    }

    // ---- helpers ----

    static CircleRoutes.Post vote(String title, String... options) {
        CircleRoutes.Post v = app.server.circle.publish(12, "2001", title, "choose");
        v.type = 6;
        v.options.addAll(java.util.Arrays.asList(options));
        return v;
    }

    static java.util.List<Object[]> votes(int option) {
        return new java.util.ArrayList<>(java.util.Collections.singletonList(new Object[]{"20260101", new int[]{option}}));
    }

    /** Opens the home screen for a real-name certified user (as the last login left the session). */
    static MainActivity certified(String userId) throws Exception {
        app.server.home.realNames.put(userId, new String[]{"张三", "11010519491231002X"});
        MainActivity main = home(userId);
        GetRealNameResponse real = new GetRealNameResponse();
        real.status = 1;
        Session.setRealInfo(real);
        return main;
    }

    static void comment(CircleRoutes.Post p, String user, String text) {
        CircleRoutes.Comment m = new CircleRoutes.Comment();
        m.id = 100 + p.comments.size();
        m.user = user;
        m.text = text;
        p.comments.add(m);
    }

    /** Types a word into the search page's box and presses the keyboard's search key. */
    static void search(FragmentActivity search, String word) throws Exception {
        EditText box = content(search).findViewById(R.id.circleSearchEt);
        box.setText(word);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRule.await("the search", () -> true);
    }

    /** Opens a post of the circle tab's list. */
    static FragmentActivity detail(MainActivity main, String title) throws Exception {
        View tab = circle(main);
        AppRule.await("the post list", () -> find(tab, title) != null);
        row(tab, title).performClick();
        FragmentActivity detail = open(main);
        AppRule.await("the post", () -> texts(content(detail)).contains(title));
        return detail;
    }

    /** The binding of the dialog the page shows on top. */
    static ViewDataBinding dialog(FragmentActivity a) throws Exception {
        AppRule.await("the dialog", () -> top(a) != null && top(a).getView() != null);
        return DataBindingUtil.getBinding(top(a).getView());
    }

    static Fragment top(FragmentActivity a) {
        Fragment last = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            last = f instanceof DialogFragment ? f : last;
        }
        return last;
    }

    /** Logs in from a cached session, as the start does, and opens the home screen. */
    static MainActivity home(String userId) throws Exception {
        return home(app.server, userId, "me" + userId, "13812345678");
    }

    /** The same for the server of another test class, with the user's nickname and phone. */
    static MainActivity home(ReplacementServer server, String userId, String nickname, String phone) throws Exception {
        cachedSession(server, userId, nickname, phone);
        return start();
    }

    /** Keeps a session of the user as an earlier run of the app would have. */
    static void cachedSession(ReplacementServer server, String userId, String nickname, String phone) {
        SharedPreferencesUtil.getDefault().setValue("versionNameKey", "1.0");
        SharedPreferencesUtil.getDefault().setValue(ProtocolHelper.PROTOCOL_VERSION, server.agreementVersion);
        UserLoginResponse user = new UserLoginResponse();
        user.user_id = userId;
        user.nickname = nickname;
        user.default_game_id = 2;
        user.default_circle_id = 12;
        user.USERSESSID = server.openSession(userId, phone);
        Session.setUserInfo(user);
        Session.setCachLoginUserInfo(new CachLoginUserInfo());
    }

    /** Starts the app, which opens the home screen for the kept session. */
    static MainActivity start() throws Exception {
        WelcomeActivity welcome = AppRule.launch(WelcomeActivity.class, null);
        AppRule.await("the home screen", () -> AppRule.started(welcome) != null);
        return AppRule.launch(MainActivity.class, AppRule.started(welcome));
    }

    /** Opens the circle tab of the home screen. */
    static View circle(MainActivity main) throws Exception {
        main.findViewById(R.id.circle_tab).performClick();
        AppRule.await("the circle tab", () -> main.getSupportFragmentManager().findFragmentByTag("homeFragment") != null);
        return main.getSupportFragmentManager().findFragmentByTag("homeFragment").getView();
    }

    static FragmentActivity open(FragmentActivity from) throws Exception {
        Intent next = AppRule.started(from);
        assertEquals(GenericFragmentActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity a = AppRule.launch(GenericFragmentActivity.class, next);
        AppRule.await("the page", () -> content(a) != null);
        return a;
    }

    /** The intent a starts for an activity of the type. */
    static Intent started(Activity a, Class<?> type) throws Exception {
        Intent[] found = new Intent[1];
        AppRule.await(type.getSimpleName(), () -> {
            Intent i;
            while (found[0] == null && (i = Shadows.shadowOf(a).getNextStartedActivity()) != null) {
                found[0] = i.getComponent().getClassName().equals(type.getName()) ? i : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    static View content(FragmentActivity a) {
        Fragment f = ((GenericFragmentActivity) a).getCurrentFragment();
        return f == null ? null : f.getView();
    }

    /** The row of a list that shows the text. */
    static View row(View root, String text) {
        View v = find(root, text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    static View first(View v, Class<?> type) {
        if (type.isInstance(v)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = first(((ViewGroup) v).getChildAt(i), type);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "\n";
        }
        StringBuilder b = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }
}
