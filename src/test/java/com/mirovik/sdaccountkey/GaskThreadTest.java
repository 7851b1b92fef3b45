package com.mirovik.sdaccountkey;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.activity.gask.GaskIntents;
import com.mirovik.sdaccountkey.activity.gask.GaskMainActivity_;
import com.mirovik.sdaccountkey.activity.gask.MessageDetail_;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.b.e.network.GaskGameManager;
import com.mirovik.sdaccountkey.common.PrefsStore;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.model2.Question;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import replacement.server.GaskRoutes;
import replacement.server.GaskThreadRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The older G问 answer thread (MessageDetail_): a question with its answers, and answering it. */
@RunWith(RobolectricTestRunner.class)
public class GaskThreadTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    static int users;
    String user;
    GaskRoutes gask;
    GaskThreadRoutes threads;

    @Before
    public void login() {
        UserLoginResponse u = new UserLoginResponse();
        user = "760" + (++users);
        u.user_id = user;
        u.nickname = "答主" + users;
        u.USERSESSID = app.server.openSession(user, "13912340000");
        Session.setUserInfo(u);
        gask = GaskRoutes.of(app.server);
        threads = GaskThreadRoutes.of(app.server);
        gask.questions.clear();
        gask.muted.clear();
        PrefsStore.putInt2("gask_seen_intro", 1);
    }

    @After
    public void close() {
        AppRule.closeAll();
        Session.setUserInfo(null);
    }

    /** The thread's entries as shown: the question first, then the answers. */
    static List<String> shown(MessageDetail_ a) {
        ListView list = (ListView) a.findViewById(R.color.id_list_view);
        ListAdapter adapter = list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = list.getHeaderViewsCount(); i < adapter.getCount() - list.getFooterViewsCount(); i++) {
            texts.add(((TextView) adapter.getView(i, null, list).findViewById(R.id.reply_content_txt)).getText().toString());
        }
        return texts;
    }

    /** Opens the thread of a question as a row of the G问 list opens it. */
    MessageDetail_ open(GaskRoutes.Question q) throws Exception {
        GaskGameManager.setGame(101, "游戏一");
        GaskMainActivity_ main = AppRule.launch(GaskMainActivity_.class, new Intent());
        GaskIntents.openMessageDetail(main, Question.fromJson(new JSONObject().put("Id", q.id).put("Content", q.content)), "");
        MessageDetail_ a = AppRule.launch(MessageDetail_.class, AppRule.started(main));
        AppRule.await("the thread", () -> threads.threads.get(q.id) != null && shown(a).size() == 1 + threads.threads.get(q.id).replies.size());
        return a;
    }

    static void send(MessageDetail_ a, String text) {
        ((EditText) a.findViewById(R.id.messageEdittext)).setText(text);
        a.findViewById(R.id.btnSend).performClick();
    }

    /** A question tapped in the G问 list opens its thread with the answers so far; an answer written there is sent and listed. */
    @Test
    public void aQuestionFromTheListShowsItsAnswersAndTakesOne() throws Exception {
        GaskRoutes.Question q = gask.ask("7999", 101, "这个副本怎么打");
        threads.reply(q, "8001", "先升到三十级");
        GaskGameManager.setGame(101, "游戏一");
        GaskMainActivity_ main = AppRule.launch(GaskMainActivity_.class, new Intent());
        ListView questions = (ListView) main.findViewById(R.id.list_gask_question);
        AppRule.await("the question listed", () -> questions.getAdapter().getCount() > 2);
        questions.performItemClick(questions.getAdapter().getView(2, null, questions), 2, 0);
        Intent started = AppRule.started(main);
        assertEquals(MessageDetail_.class.getName(), started.getComponent().getClassName());
        MessageDetail_ a = AppRule.launch(MessageDetail_.class, started);
        AppRule.await("the question and its answer", () -> shown(a).equals(List.of("这个副本怎么打", "先升到三十级")));
        assertEquals("这个副本怎么打", ((TextView) a.findViewById(R.id.tv_common_actionbar_title)).getText().toString());

        send(a, "带上治疗再去");
        AppRule.await("the answer taken", () -> threads.threads.get(q.id).replies.size() == 2);
        assertEquals("带上治疗再去", threads.threads.get(q.id).replies.get(1).get("Content"));
        assertEquals(Integer.parseInt(user), threads.threads.get(q.id).replies.get(1).get("UserId"));
        assertEquals(List.of("这个副本怎么打", "先升到三十级", "带上治疗再去"), shown(a));
        assertEquals(1, gask.questions.get(0).newReplyCount);
        assertEquals("", ((EditText) a.findViewById(R.id.messageEdittext)).getText().toString());
    }

    /** An empty answer and one over 200 characters are refused with a hint and not sent; 200 characters go. */
    @Test
    public void anAnswerHasOneToTwoHundredCharacters() throws Exception {
        GaskRoutes.Question q = gask.ask("7999", 101, "这个副本怎么打");
        MessageDetail_ a = open(q);
        send(a, "");
        assertEquals("请输入留言内容", ShadowToast.getTextOfLatestToast());
        String text = new String(new char[200]).replace('\0', '答');
        send(a, text + "多");
        assertEquals("请输入200字以内的留言", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("这个副本怎么打"), shown(a));
        send(a, text);
        AppRule.await("the 200 characters taken", () -> threads.threads.get(q.id).replies.size() == 1);
        assertEquals(text, threads.threads.get(q.id).replies.get(0).get("Content"));
    }

    /** An answer the server refuses (a muted user) shows the server's message and leaves the thread as it was. */
    @Test
    public void anAnswerTheServerRefusesIsTakenOffTheThread() throws Exception {
        GaskRoutes.Question q = gask.ask("7999", 101, "这个副本怎么打");
        gask.muted.add(user);
        MessageDetail_ a = open(q);
        send(a, "我来回答");
        AppRule.await("the refusal", () -> "你已被禁言，不能回答".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of("这个副本怎么打"), shown(a));
        assertTrue(threads.threads.get(q.id).replies.isEmpty());
    }

    /** The header counts down an open question's time left (in hours under a day); an adopted one says so instead. */
    @Test
    public void theHeaderCountsDownAnOpenQuestionAndMarksAnAdoptedOne() throws Exception {
        GaskRoutes.Question q = gask.ask("7999", 101, "这个副本怎么打");
        GaskThreadRoutes.QuestionThread t = new GaskThreadRoutes.QuestionThread();
        t.opened = System.currentTimeMillis() - 60 * 3600000L - 60000L;
        threads.threads.put(q.id, t);
        MessageDetail_ a = open(q);
        TextView count = (TextView) a.findViewById(R.id.countDown_number_txt);
        AppRule.await("the hours left", () -> "11".equals(count.getText().toString()));
        assertEquals("小时", ((TextView) a.findViewById(R.id.countDown_unil_txt)).getText().toString());
        assertEquals("距离关闭", ((TextView) a.findViewById(R.id.status_title_txt)).getText().toString());

        q.status = 1;
        MessageDetail_ adopted = open(q);
        assertEquals("已采纳", ((TextView) adopted.findViewById(R.id.status_title_txt)).getText().toString());
        assertEquals("11", ((TextView) adopted.findViewById(R.id.countDown_number_txt)).getText().toString());
        assertEquals("小时后关闭", ((TextView) adopted.findViewById(R.id.countDown_unil_txt)).getText().toString());
    }
}
