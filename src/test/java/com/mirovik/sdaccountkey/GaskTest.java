package com.mirovik.sdaccountkey;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.activity.common.CommonNavigationActivity;
import com.mirovik.sdaccountkey.activity.gask.GaskInvitedListActivity;
import com.mirovik.sdaccountkey.activity.gask.GaskMainActivity_;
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
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import replacement.server.GaskRoutes;

import static org.junit.Assert.assertEquals;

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
}
