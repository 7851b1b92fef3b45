package com.mirovik.sdaccountkey;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mirovik.sdaccountkey.activity.common.CommonNavigationActivity;
import com.mirovik.sdaccountkey.activity.gask.GaskInvitedListActivity;
import com.mirovik.sdaccountkey.activity.gask.GaskMainActivity_;
import com.mirovik.sdaccountkey.activity.gask.GaskBenefitsGuideActivity;
import com.mirovik.sdaccountkey.activity.gask.GaskGameList_;
import com.mirovik.sdaccountkey.activity.gask.QuestionPub_;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.activity.gask.GaskRankList_;
import com.mirovik.sdaccountkey.core.country.CountryItem;
import com.mirovik.sdaccountkey.gask.model.UserInfo;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.b.e.network.GaskGameManager;
import com.mirovik.sdaccountkey.common.PrefsStore;
import com.mirovik.sdaccountkey.core.model.NavigationModel;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.model2.Question;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import replacement.server.GaskRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The older G问 home screen: the question list of the chosen game, and the new-question badge. */
@RunWith(RobolectricTestRunner.class)
public class GaskTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    static int users;
    String user;
    GaskRoutes gask;

    @Before
    public void login() {
        UserLoginResponse u = new UserLoginResponse();
        user = "700" + (++users);
        u.user_id = user;
        u.USERSESSID = app.server.openSession(user, "13912340000");
        Session.setUserInfo(u);
        gask = GaskRoutes.of(app.server);
        gask.questions.clear();
        gask.adoptions.clear();
        gask.games.clear();
        gask.muted.clear();
        PrefsStore.putInt2("gask_seen_intro", 1);
    }

    @After
    public void close() {
        AppRule.closeAll();
        Session.setUserInfo(null);
    }

    static List<String> shown(android.app.Activity a) {
        ListAdapter adapter = ((ListView) a.findViewById(R.id.list_gask_question)).getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof Question) {
                Question question = (Question) adapter.getItem(i);
                texts.add(question.getContent() + (question.getAnswerCount() > 0 ? " " + question.getAnswerCount() : ""));
            }
        }
        return texts;
    }

    /** The saved game's questions, newest first; a question asked later shows as the new-question badge on return. */
    @Test
    public void theListShowsTheSavedGamesQuestionsAndBadgesNewOnes() throws Exception {
        gask.ask("7999", 101, "第一个问题是什么");
        gask.ask("7999", 202, "别的游戏的问题");
        gask.ask("7999", 101, "第二个问题是什么");
        GaskGameManager.setGame(101, "游戏一");
        ActivityController<GaskMainActivity_> c = Robolectric.buildActivity(GaskMainActivity_.class, new Intent()).setup();
        GaskMainActivity_ a = c.get();
        AppRule.await("the game's questions", () -> shown(a).equals(List.of("第二个问题是什么", "第一个问题是什么")));
        assertEquals("游戏一", ((TextView) a.findViewById(R.id.gask_head_text)).getText().toString());

        gask.ask("7999", 101, "又来一个问题吗");
        c.pause().resume();
        AppRule.await("the new-question badge", () -> a.findViewById(R.id.main_list_badge_view).getVisibility() == View.VISIBLE);
        assertEquals("1", ((TextView) a.findViewById(R.id.main_list_badge_text)).getText().toString());
        a.findViewById(R.id.main_list_badge_view).performClick();
        AppRule.await("the reloaded list", () -> shown(a).size() == 3);
        assertEquals(View.GONE, a.findViewById(R.id.main_list_badge_view).getVisibility());
        c.pause().stop().destroy();
    }

    /** G问's intro shows until its button is pressed: the button stores that and shows the game hint, which hides
     * itself after 6 s. */
    @Test
    public void theIntroShowsTheGameHintWhichHidesItself() throws Exception {
        PrefsStore.putInt2("gask_seen_intro", 0);
        GaskGameManager.setGame(101, "游戏一");
        GaskMainActivity_ a = AppRule.launch(GaskMainActivity_.class, new Intent());
        View button = null;
        for (View window : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            button = button != null ? button : window.findViewById(R.id.full_aslant_gift);
        }
        button.performClick();
        assertEquals(1, PrefsStore.getInt2("gask_seen_intro", 0));
        View hint = a.findViewById(R.id.gask_hint);
        assertEquals(View.VISIBLE, hint.getVisibility());
        AppRule.await("the hint hidden", () -> hint.getVisibility() == View.GONE);
    }

    /** The navigation page opens G问 on a game given as text: that game's questions are listed, not the saved game's. */
    @Test
    public void theNavigationPageOpensTheGameItNames() throws Exception {
        gask.ask("7999", 101, "第一个问题是什么");
        gask.ask("7999", 202, "别的游戏的问题");
        GaskGameManager.setGame(101, "游戏一");
        NavigationModel model = new NavigationModel("ghome_openPage_gAskHome?gameId=202");
        CommonNavigationActivity nav = AppRule.launch(CommonNavigationActivity.class,
                new Intent().putExtra("navigationModel", model));
        nav.onWindowFocusChanged(true);
        AppRule.await("G问 started", () -> AppRule.started(nav) != null);
        Intent started = AppRule.started(nav);
        assertEquals(GaskMainActivity_.class.getName(), started.getComponent().getClassName());
        GaskMainActivity_ a = AppRule.launch(GaskMainActivity_.class, started);
        AppRule.await("the named game's questions", () -> shown(a).equals(List.of("别的游戏的问题")));
    }

    /** The side menu's "invited to answer" row lists the questions others invited the user to; an answer given
     * meanwhile shows when the user returns from a question. */
    @Test
    public void theMenuOpensTheQuestionsTheUserIsInvitedTo() throws Exception {
        gask.invite(gask.ask("7999", 101, "请你来回答吧").id, user);
        gask.ask("7999", 101, "没有邀请你的问题");
        GaskRoutes.Question other = gask.ask("7999", 202, "别的游戏也邀请你");
        gask.invite(other.id, user);
        GaskGameManager.setGame(101, "游戏一");
        GaskMainActivity_ main = AppRule.launch(GaskMainActivity_.class, new Intent());
        main.findViewById(R.id.header_menu).performClick();
        View menu = ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(1);
        menu.findViewById(R.id.gask_menu_item6).performClick();
        Intent started = AppRule.started(main);
        assertEquals(GaskInvitedListActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<GaskInvitedListActivity> c = Robolectric.buildActivity(GaskInvitedListActivity.class, started).setup();
        GaskInvitedListActivity a = c.get();
        AppRule.await("the invited questions", () -> shown(a).equals(List.of("别的游戏也邀请你", "请你来回答吧")));

        ListView list = (ListView) a.findViewById(R.id.list_gask_question);
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 0);
        gask.answer(other.id, "我来回答");
        c.pause().resume();
        AppRule.await("the answer on return", () -> shown(a).equals(List.of("别的游戏也邀请你 1", "请你来回答吧")));
        c.pause().stop().destroy();
    }

    /** The side menu's ranking row lists the users by answers adopted, today's first; the week tab counts the week. */
    @Test
    public void theMenuOpensTheRankingOfThePeriodChosen() throws Exception {
        gask.adopt("8001", "甲", 0);
        gask.adopt("8002", "乙", 0);
        gask.adopt("8002", "乙", 0);
        gask.adopt("8001", "甲", 3);
        gask.adopt("8001", "甲", 5);
        GaskGameManager.setGame(101, "游戏一");
        GaskMainActivity_ main = AppRule.launch(GaskMainActivity_.class, new Intent());
        main.findViewById(R.id.header_menu).performClick();
        View menu = ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(1);
        menu.findViewById(R.id.gask_menu_item11).performClick();
        Intent started = AppRule.started(main);
        assertEquals(GaskRankList_.class.getName(), started.getComponent().getClassName());
        GaskRankList_ a = AppRule.launch(GaskRankList_.class, started);
        ListView list = (ListView) a.findViewById(R.id.gaskhome_list_view);
        AppRule.await("today's ranking", () -> ranked(list).equals(List.of("乙 2", "甲 1")));
        a.findViewById(R.id.akanswer_rankmain_second).performClick();
        AppRule.await("the week's ranking", () -> ranked(list).equals(List.of("甲 3", "乙 2")));
        assertEquals(true, a.findViewById(R.id.akanswer_rankmain_second).isSelected());
    }

    static List<String> ranked(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            UserInfo user = (UserInfo) list.getAdapter().getItem(i);
            rows.add(user.getNickName() + " " + user.getCountAccepted());
        }
        return rows;
    }

    /** The home list's title opens the game picker: the game picked becomes G问's game and its questions are listed. */
    @Test
    public void theTitleOpensTheGamePickerAndListsThePickedGamesQuestions() throws Exception {
        gask.games.put(101, "游戏一");
        gask.games.put(202, "游戏二");
        gask.ask("7999", 101, "第一个问题是什么");
        gask.ask("7999", 202, "别的游戏的问题");
        GaskGameManager.setGame(101, "游戏一");
        ActivityController<GaskMainActivity_> c = Robolectric.buildActivity(GaskMainActivity_.class, new Intent()).setup();
        GaskMainActivity_ main = c.get();
        AppRule.await("the game's questions", () -> shown(main).equals(List.of("第一个问题是什么")));
        main.findViewById(R.id.gask_title_bar).performClick();
        Intent started = AppRule.started(main);
        assertEquals(GaskGameList_.class.getName(), started.getComponent().getClassName());
        GaskGameList_ picker = AppRule.launch(GaskGameList_.class, started);
        ListView games = (ListView) picker.findViewById(R.id.txz_select_country_activity_list_view);
        AppRule.await("the games", () -> games.getAdapter() != null && games.getAdapter().getCount() == 2);
        int at = "游戏二".equals(((CountryItem) games.getAdapter().getItem(0)).getName()) ? 0 : 1;
        games.performItemClick(games.getAdapter().getView(at, null, games), at, at);
        assertTrue(picker.isFinishing());
        c.pause().resume();
        AppRule.await("the picked game's questions", () -> shown(main).equals(List.of("别的游戏的问题")));
        assertEquals("游戏二", ((TextView) main.findViewById(R.id.gask_head_text)).getText().toString());
        c.pause().stop().destroy();
    }

    /** Scrolling to the list's end loads the next 20 questions; a question the next page repeats (others asked
     * meanwhile, so the pages moved) is listed once; a short page ends the paging. */
    @Test
    public void theNextPageAddsOnlyQuestionsNotListedYet() throws Exception {
        for (int i = 1; i <= 25; i++) {
            gask.ask("7999", 101, "第" + i + "个问题是什么");
        }
        GaskGameManager.setGame(101, "游戏一");
        GaskMainActivity_ a = AppRule.launch(GaskMainActivity_.class, new Intent());
        AppRule.await("the first page", () -> shown(a).size() == 20);
        assertEquals("第6个问题是什么", shown(a).get(19));
        gask.ask("7999", 101, "新来的问题是什么");
        ListView list = (ListView) a.findViewById(R.id.list_gask_question);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 100000);
        Shadows.shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        AppRule.await("the next page", () -> shown(a).size() == 25);
        assertEquals("第1个问题是什么", shown(a).get(24));
        assertEquals(3, list.getTag());
    }

    /** The menu's "ask" row opens the question screen; a question sent without a benefit is asked in G问's game
     * (reward 10 G蛋 by default) and listed when the user is back on the question list. */
    @Test
    public void theMenuAsksAQuestionWhichTheListShows() throws Exception {
        GaskGameManager.setGame(101, "游戏一");
        ActivityController<GaskMainActivity_> c = Robolectric.buildActivity(GaskMainActivity_.class, new Intent()).setup();
        GaskMainActivity_ main = c.get();
        main.findViewById(R.id.header_menu).performClick();
        View menu = ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(1);
        menu.findViewById(R.id.gask_menu_item7).performClick();
        Intent started = AppRule.started(main);
        assertEquals(QuestionPub_.class.getName(), started.getComponent().getClassName());
        QuestionPub_ pub = AppRule.launch(QuestionPub_.class, started);
        ((EditText) pub.findViewById(R.id.contentEdit)).setText("这个副本怎么打");
        pub.findViewById(R.id.actionbar_text_confirm).performClick();
        ShadowActivity.IntentForResult guideIntent = Shadows.shadowOf(pub).getNextStartedActivityForResult();
        assertEquals(GaskBenefitsGuideActivity.class.getName(), guideIntent.intent.getComponent().getClassName());
        GaskBenefitsGuideActivity guide = AppRule.launch(GaskBenefitsGuideActivity.class, guideIntent.intent);
        guide.findViewById(R.id.gask_fuli_guide_notuse_btn).performClick();
        assertTrue(guide.isFinishing());
        Shadows.shadowOf(pub).receiveResult(guideIntent.intent, Shadows.shadowOf(guide).getResultCode(), null);
        AppRule.await("the question asked", pub::isFinishing);
        assertEquals("提问成功", ShadowToast.getTextOfLatestToast());
        assertEquals(user, gask.questions.get(0).asker);
        assertEquals(10, gask.questions.get(0).reward);
        c.pause().resume();
        AppRule.await("the new question listed", () -> shown(main).equals(List.of("这个副本怎么打")));
        c.pause().stop().destroy();
    }

    static int dot(LinearLayout dots, int i) {
        return Shadows.shadowOf(dots.getChildAt(i).getBackground()).getCreatedFromResId();
    }

    /** The emoji key opens the emoji pager; turning its page lights that page's dot alone; a touch on the question
     * closes the pager and the key shows the emoji again. */
    @Test
    public void theEmojiPagerTurnsAndATouchOnTheQuestionClosesIt() throws Exception {
        QuestionPub_ pub = AppRule.launch(QuestionPub_.class, new Intent());
        ImageView key = (ImageView) pub.findViewById(R.id.emojiBtn);
        key.performClick();
        assertEquals(View.VISIBLE, pub.findViewById(R.id.emojiPanel).getVisibility());
        ViewPager pager = (ViewPager) pub.findViewById(R.id.emojiPager);
        LinearLayout dots = (LinearLayout) pub.findViewById(R.id.pageIndicatorLayout);
        pager.setCurrentItem(1);
        assertEquals(R.drawable.white_dot_depressed, dot(dots, 0));
        assertEquals(R.drawable.white_dot_pressed, dot(dots, 1));
        pager.setCurrentItem(0);
        assertEquals(R.drawable.white_dot_pressed, dot(dots, 0));
        assertEquals(R.drawable.white_dot_depressed, dot(dots, 1));

        pub.findViewById(R.id.contentEdit).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(View.GONE, pub.findViewById(R.id.emojiPanel).getVisibility());
        assertEquals(R.drawable.button_gask_emoji, Shadows.shadowOf(key.getDrawable()).getCreatedFromResId());
    }

    /** A question has 5 to 25 characters: 4 and 26 are refused with a hint and nothing goes on; 5 and 25 go on. */
    @Test
    public void aQuestionHasFiveToTwentyFiveCharacters() throws Exception {
        QuestionPub_ pub = AppRule.launch(QuestionPub_.class, new Intent());
        EditText input = (EditText) pub.findViewById(R.id.contentEdit);
        for (String text : List.of("一二三四", "一二三四五六七八九十一二三四五六七八九十一二三四五六")) {
            input.setText(text);
            pub.findViewById(R.id.actionbar_text_confirm).performClick();
            assertEquals("提问内容为5到25字", ShadowToast.getTextOfLatestToast());
            assertNull(AppRule.started(pub));
        }
        for (String text : List.of("一二三四五", "一二三四五六七八九十一二三四五六七八九十一二三四五")) {
            input.setText(text);
            pub.findViewById(R.id.actionbar_text_confirm).performClick();
            Intent guide = Shadows.shadowOf(pub).getNextStartedActivity();
            assertEquals(GaskBenefitsGuideActivity.class.getName(), guide.getComponent().getClassName());
        }
    }

    /** A photo begun on the benefit guide but cancelled, then the guide closed, keeps the question screen. */
    @Test
    public void aCancelledBenefitPhotoKeepsTheQuestion() throws Exception {
        QuestionPub_ pub = AppRule.launch(QuestionPub_.class, new Intent());
        ((EditText) pub.findViewById(R.id.contentEdit)).setText("这个副本怎么打");
        pub.findViewById(R.id.actionbar_text_confirm).performClick();
        Intent guideIntent = Shadows.shadowOf(pub).getNextStartedActivity();
        GaskBenefitsGuideActivity guide = AppRule.launch(GaskBenefitsGuideActivity.class, guideIntent);
        guide.findViewById(R.id.gask_take_photo_btn).performClick();
        Intent camera = Shadows.shadowOf(guide).getNextStartedActivity();
        Shadows.shadowOf(guide).receiveResult(camera, android.app.Activity.RESULT_CANCELED, null);
        guide.findViewById(R.id.btn_close).performClick();
        Shadows.shadowOf(pub).receiveResult(guideIntent, Shadows.shadowOf(guide).getResultCode(), null);
        assertFalse(pub.isFinishing());
    }

    /** The server refusing a question (a muted user) keeps the screen and the draft, and says why. */
    @Test
    public void aRefusedQuestionKeepsTheScreenAndSaysWhy() throws Exception {
        gask.muted.add(user);
        QuestionPub_ pub = AppRule.launch(QuestionPub_.class, new Intent());
        ((EditText) pub.findViewById(R.id.contentEdit)).setText("为什么不能说话");
        pub.findViewById(R.id.actionbar_text_confirm).performClick();
        Intent guide = Shadows.shadowOf(pub).getNextStartedActivity();
        Shadows.shadowOf(pub).receiveResult(guide, 1001, null);
        AppRule.await("the refusal", () -> "哦呀，您被禁言了".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pub.isFinishing());
        assertTrue(gask.questions.isEmpty());
        assertEquals("为什么不能说话", GlobalSettings.getString2("temp_post_content", ""));
    }

    /** The question's photo: the camera is handed a URI of the app's file provider that stands for the picture the
     * question keeps in the app's cache. */
    @Test
    public void theQuestionsCameraWritesThroughTheFileProvider() throws Exception {
        QuestionPub_ pub = AppRule.launch(QuestionPub_.class, new Intent());
        pub.findViewById(R.id.photoButton).performClick();
        ViewGroup menu = (ViewGroup) Shadows.shadowOf(pub.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.container_common_nav_bottom_content);
        menu.getChildAt(0).findViewById(R.id.tv_common_nav_btn).performClick();
        android.net.Uri output = Shadows.shadowOf(pub).getNextStartedActivity().getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        assertEquals("com.mirovik.sdaccountkey.cameraprovider", output.getAuthority());
        try (android.database.Cursor c = pub.getContentResolver().query(output, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("gsk_question.jpg", c.getString(c.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME)));
        }
    }
}
