package com.mirovik.sdaccountkey;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.activity.gask.GaskExpList_;
import com.mirovik.sdaccountkey.activity.gask.GaskMainActivity_;
import com.mirovik.sdaccountkey.activity.gask.GaskQuestionList_;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.b.e.network.GaskGameManager;
import com.mirovik.sdaccountkey.common.PrefsStore;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.model2.Question;
import com.mirovik.sdaccountkey.util.view.PullToRefreshListView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import replacement.server.GaskMineRoutes;
import replacement.server.GaskRoutes;

import static org.junit.Assert.assertEquals;

/** The older G问's own lists, opened from its side menu: the user's questions, and the user's experience. */
@RunWith(RobolectricTestRunner.class)
public class GaskMineTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    static int users;
    String user;
    GaskRoutes gask;
    GaskMineRoutes mine;

    @Before
    public void login() {
        UserLoginResponse u = new UserLoginResponse();
        user = "760" + (++users);
        u.user_id = user;
        u.USERSESSID = app.server.openSession(user, "13912340000");
        Session.setUserInfo(u);
        gask = GaskRoutes.of(app.server);
        mine = GaskMineRoutes.of(app.server);
        gask.questions.clear();
        PrefsStore.putInt2("gask_seen_intro", 1);
        GaskGameManager.setGame(101, "游戏一");
    }

    @After
    public void close() {
        AppRule.closeAll();
        Session.setUserInfo(null);
    }

    /** Opens a row of the G问 side menu and the screen it starts. */
    static <T extends android.app.Activity> T fromMenu(int row, Class<T> screen) {
        GaskMainActivity_ main = AppRule.launch(GaskMainActivity_.class, new Intent());
        main.findViewById(R.id.header_menu).performClick();
        View menu = ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(1);
        menu.findViewById(row).performClick();
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return AppRule.launch(screen, started);
    }

    static List<String> questions(ListView list) {
        ListAdapter adapter = list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof Question) {
                texts.add(((Question) adapter.getItem(i)).getContent());
            }
        }
        return texts;
    }

    /** "My questions" lists the user's own questions, newest first, 20 a page; scrolling to the end adds the
     * rest, and a short page ends the paging. */
    @Test
    public void theMenuListsMyQuestionsPageByPage() throws Exception {
        for (int i = 1; i <= 25; i++) {
            gask.ask(user, 101, "我的第" + i + "个问题");
        }
        gask.ask("7999", 101, "别人的问题是什么");
        GaskQuestionList_ a = fromMenu(R.id.gask_menu_item8, GaskQuestionList_.class);
        ListView list = (ListView) a.findViewById(R.id.listview);
        AppRule.await("the first page", () -> questions(list).size() == 20);
        // The list asks for its first page twice on opening; the second answer would replace a next page loaded before it.
        Thread.sleep(500);
        AppRule.await("the first loads", () -> questions(list).size() == 20);
        assertEquals("我的第25个问题", questions(list).get(0));
        assertEquals("我的问题", ((TextView) a.findViewById(R.id.tv_common_actionbar_title)).getText().toString());
        assertEquals(1, list.getTag());
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 100000);
        Shadows.shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        AppRule.await("the next page", () -> questions(list).size() == 25);
        assertEquals("我的第1个问题", questions(list).get(24));
        assertEquals(3, list.getTag());
    }

    /** A user who asked nothing sees the empty-list hint instead of rows. */
    @Test
    public void noQuestionsShowTheEmptyHint() throws Exception {
        gask.ask("7999", 101, "别人的问题是什么");
        GaskQuestionList_ a = fromMenu(R.id.gask_menu_item8, GaskQuestionList_.class);
        AppRule.await("the empty hint", () -> a.findViewById(R.id.is_empty_layout).getVisibility() == View.VISIBLE);
        assertEquals("还没有提过问题", ((TextView) a.findViewById(R.id.is_empty_text)).getText().toString());
        assertEquals(0, questions((ListView) a.findViewById(R.id.listview)).size());
        assertEquals(4, a.findViewById(R.id.listview).getTag());
    }

    /** A reload the server refuses (the session is gone) keeps the rows listed and lets the user try again. */
    @Test
    public void aRefusedReloadKeepsTheList() throws Exception {
        gask.ask(user, 101, "我的问题是什么呢");
        GaskQuestionList_ a = fromMenu(R.id.gask_menu_item8, GaskQuestionList_.class);
        PullToRefreshListView list = (PullToRefreshListView) a.findViewById(R.id.listview);
        AppRule.await("the question", () -> questions(list).size() == 1);
        // The list asks for its first page twice on opening (the first load and the scroll end); both answers come first.
        Thread.sleep(500);
        AppRule.await("the first loads", () -> Integer.valueOf(3).equals(list.getTag()));
        gask.ask(user, 101, "又一个问题是什么");
        app.server.sessions.values().removeIf(user::equals);
        list.refreshListener.onRefresh();
        AppRule.await("the refusal", () -> Integer.valueOf(1).equals(list.getTag()));
        assertEquals(List.of("我的问题是什么呢"), questions(list));
    }

    /** A keyword searched in the G问 home's box opens the search list with the questions naming it; a keyword
     * searched in that list's box (at least 2 characters) replaces them; the clear button empties the box and
     * hides; the share button opens the list of the keyword searched last. */
    @Test
    public void theSearchBoxListsTheQuestionsNamingTheKeyword() throws Exception {
        gask.ask("7999", 101, "这个副本怎么打");
        gask.ask("7999", 101, "装备去哪里买呢");
        GaskMainActivity_ main = AppRule.launch(GaskMainActivity_.class, new Intent());
        View home = main.findViewById(R.id.list_gask_question);
        home.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        home.layout(0, 0, 480, 2000);
        EditText box = (EditText) main.findViewById(R.id.gask_home_search_input);
        box.setText("副本");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        GaskQuestionList_ a = AppRule.launch(GaskQuestionList_.class, AppRule.started(main));
        ListView list = (ListView) a.findViewById(R.id.listview);
        AppRule.await("the questions found", () -> questions(list).equals(List.of("这个副本怎么打")));

        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        EditText search = (EditText) a.findViewById(R.id.search_question_edit_text);
        search.setText("装");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请至少输入2个字", ShadowToast.getTextOfLatestToast());
        search.setText("装备");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRule.await("the questions found again", () -> questions(list).equals(List.of("装备去哪里买呢")));
        View clear = a.findViewById(R.id.search_question_clear_button);
        clear.performClick();
        assertEquals("", search.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());

        a.findViewById(R.id.home_title_user_button).performClick();
        Intent shared = AppRule.started(a);
        assertEquals("装备", shared.getStringExtra("keyword"));
        GaskQuestionList_ again = AppRule.launch(GaskQuestionList_.class, shared);
        ListView found = (ListView) again.findViewById(R.id.listview);
        AppRule.await("the keyword's questions", () -> questions(found).equals(List.of("装备去哪里买呢")));
    }

    static List<String> gains(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof JSONObject) {
                JSONObject row = (JSONObject) list.getAdapter().getItem(i);
                rows.add(row.optString("Reason") + " " + row.optInt("Exp"));
            }
        }
        return rows;
    }

    /** The menu's experience row shows the user's level card over the experience gained, newest first, 20 a
     * page; the list's end loads the rest. */
    @Test
    public void theMenuShowsMyLevelAndExperiencePageByPage() throws Exception {
        GaskMineRoutes.Card card = new GaskMineRoutes.Card();
        card.nickname = "小明";
        card.level = 3;
        card.eggs = 25;
        card.expert = true;
        mine.cards.put(user, card);
        for (int i = 1; i <= 22; i++) {
            mine.gain(user, "回答被采纳" + i, 5);
        }
        GaskExpList_ a = fromMenu(R.id.gask_menu_item9, GaskExpList_.class);
        ListView list = (ListView) a.findViewById(R.id.gask_exp_list_view);
        AppRule.await("the level card", () -> a.findViewById(R.id.gask_exp_header).getVisibility() == View.VISIBLE);
        assertEquals("小明(3/10) | 25G蛋", ((TextView) a.findViewById(R.id.gask_exp_user_text)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.gask_exp_badge).getVisibility());
        AppRule.await("the first page", () -> gains(list).size() == 20);
        assertEquals("回答被采纳22 5", gains(list).get(0));
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 100000);
        Shadows.shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        AppRule.await("the next page", () -> gains(list).size() == 22);
        assertEquals("回答被采纳1 5", gains(list).get(21));
        assertEquals(3, list.getTag());
    }
}
