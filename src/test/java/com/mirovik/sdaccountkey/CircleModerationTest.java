package com.mirovik.sdaccountkey;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.databinding.FragmentPostDetailBinding;
import com.mirovik.sdaccountkey.ui.MainActivity;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import replacement.server.CircleAdminRoutes;
import replacement.server.CircleRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** What happens to posts and comments beyond reading them: reports, the author's own management, a circle admin's moderation, the circle card. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CircleModerationTest {
    @ClassRule
    public static final AppRule app = new AppRule();

    @After
    public void close() {
        AppRule.closeAll();
    }

    @Test
    public void aReportIsSentOnlyWithAReasonChosenForAPostAndForAComment() throws Exception {
        CircleRoutes.Post p = app.server.circle.publish(12, "2001", "Reported post", "buy gold here");
        CircleTest.comment(p, "2002", "Rude words");
        CircleAdminRoutes a = CircleAdminRoutes.of(app.server);
        FragmentActivity detail = post(home("1201"), "Reported post");
        menu(detail, "举报");
        FragmentActivity issue = opened(detail);
        ViewGroup page = (ViewGroup) CircleTest.content(issue);
        AppRule.await("the reasons", () -> CircleTest.find(page, "垃圾广告") != null);
        page.getChildAt(2).performClick(); // 提交 with no reason chosen
        AppRule.settle();
        assertTrue(a.reports.isEmpty());
        assertFalse(issue.isFinishing());
        ((ViewGroup) CircleTest.row(page, "垃圾广告")).getChildAt(0).performClick();
        page.getChildAt(2).performClick();
        AppRule.await("the page closing", issue::isFinishing);
        assertEquals("[1201, " + p.id + ", 0, 1]", Arrays.toString(a.reports.get(0)));

        CircleTest.row(CircleTest.content(detail), "Rude words").performLongClick();
        choose(detail, "举报");
        ViewGroup other = (ViewGroup) CircleTest.content(opened(detail));
        AppRule.await("the reasons", () -> CircleTest.find(other, "人身攻击") != null);
        ((ViewGroup) CircleTest.row(other, "人身攻击")).getChildAt(0).performClick();
        other.getChildAt(2).performClick();
        AppRule.await("the comment's report", () -> a.reports.size() == 2);
        assertEquals("[1201, " + p.id + ", " + p.comments.get(0).id + ", 3]", Arrays.toString(a.reports.get(1)));
    }

    @Test
    public void theAuthorClosesOwnPostToCommentsHidesItAndDeletesIt() throws Exception {
        CircleRoutes.Post p = app.server.circle.publish(12, "1202", "My own post", "mine alone");
        MainActivity main = home("1202");
        FragmentActivity detail = post(main, "My own post");
        menu(detail, "禁止评论");
        press(detail, "是的");
        AppRule.await("the comments closed", () -> p.noComment);
        menu(detail, "隐藏");
        press(detail, "是的");
        AppRule.await("the post hidden", () -> p.inactive == 5);

        FragmentActivity again = post(main, "My own post"); // as the server now tells it
        menu(again, "开启评论");
        press(again, "是的");
        AppRule.await("the comments open", () -> !p.noComment);
        menu(again, "删除");
        press(again, "确认");
        AppRule.await("the page closing", again::isFinishing);
        assertTrue(p.removed);
        assertEquals(Integer.valueOf(0), CircleAdminRoutes.of(app.server).deletions.get(p.id));
    }

    @Test
    public void aCircleAdminMarksAPostBestMutesItsAuthorShieldsItAndDeletesAnotherWithAReason() throws Exception {
        CircleAdminRoutes a = CircleAdminRoutes.of(app.server);
        a.setRole("1203", 12, CircleAdminRoutes.ADMIN);
        app.server.users.put("2001", "13900000001");
        CircleRoutes.Post p = app.server.circle.publish(12, "2001", "Moderated post", "off topic");
        CircleRoutes.Post q = app.server.circle.publish(12, "2001", "Second offence", "more spam");
        MainActivity main = home("1203");
        FragmentActivity detail = post(main, "Moderated post");
        menu(detail, "设为精华");
        press(detail, "是的");
        AppRule.await("the best post", () -> p.best);
        menu(detail, "禁言");
        choose(detail, "1天");
        AppRule.await("the mute", () -> a.muted.containsKey("2001"));
        assertEquals(86400000L, a.muted.get("2001") - System.currentTimeMillis(), 60000L);
        menu(detail, "屏蔽");
        press(detail, "确认");
        AppRule.await("the page closing", detail::isFinishing);
        assertTrue(p.removed);
        assertFalse(a.deletions.containsKey(p.id));

        FragmentActivity second = post(main, "Second offence");
        menu(second, "删除");
        press(second, "确认");
        AppRule.await("the reasons", () -> dialogWith(second, "灌水") != null);
        View reasons = dialogWith(second, "灌水");
        ((ViewGroup) CircleTest.row(reasons, "灌水")).getChildAt(0).performClick();
        reasons.findViewById(R.id.btn_cancel).performClick();
        AppRule.await("the page closing", second::isFinishing);
        assertTrue(q.removed);
        assertEquals(Integer.valueOf(2), a.deletions.get(q.id));
    }

    @Test
    public void aCircleAdminDeletesACommentMutesItsWriterAndMarksAnotherBestThenTakesItBack() throws Exception {
        CircleAdminRoutes a = CircleAdminRoutes.of(app.server);
        a.setRole("1204", 12, CircleAdminRoutes.ADMIN);
        app.server.users.put("2003", "13900000003");
        CircleRoutes.Post p = app.server.circle.publish(12, "2001", "Busy thread", "talk here");
        CircleTest.comment(p, "2002", "Great point");
        CircleTest.comment(p, "2003", "Off topic rant");
        FragmentActivity detail = post(home("1204"), "Busy thread");
        FragmentPostDetailBinding b = DataBindingUtil.getBinding(CircleTest.content(detail));
        AppRule.await("the comments", () -> CircleTest.find(b.commentListView, "Off topic rant") != null);
        CircleTest.row(b.commentListView, "Off topic rant").performLongClick();
        choose(detail, "禁言");
        choose(detail, "6小时");
        AppRule.await("the mute", () -> a.muted.containsKey("2003"));
        CircleTest.row(b.commentListView, "Off topic rant").performLongClick();
        choose(detail, "删除");
        press(detail, "确认");
        AppRule.await("the comment deleted", () -> p.comments.get(1).removed);
        AppRule.await("the deleted comment", () -> CircleTest.texts(b.commentListView).contains("这条评论已删除"));

        CircleTest.row(b.commentListView, "Great point").performLongClick();
        choose(detail, "设为精彩评论");
        press(detail, "确认");
        AppRule.await("the best comment", () -> p.comments.get(0).best);
        AppRule.await("the best comments' list", () -> CircleTest.find(b.rvTop, "Great point") != null);
        CircleTest.row(b.rvTop, "Great point").performLongClick();
        choose(detail, "取消精彩评论");
        press(detail, "确认");
        AppRule.await("the best mark taken back", () -> !p.comments.get(0).best);
    }

    @Test
    public void theCircleCardListsTheCirclesMastersAndGodsAndKeepsTheBestPostNoticeSwitch() throws Exception {
        CircleAdminRoutes a = CircleAdminRoutes.of(app.server);
        a.setRole("2001", 12, CircleAdminRoutes.MASTER);
        a.setRole("2002", 12, CircleAdminRoutes.GOD);
        a.setRole("2003", 11, CircleAdminRoutes.MASTER);
        app.server.home.nicknames.putAll(java.util.Map.of("2001", "Mei", "2002", "Lan", "2003", "Far"));
        MainActivity main = home("1205");
        CircleTest.circle(main).findViewById(R.id.tv_circle_name).performClick();
        FragmentActivity card = opened(main);
        ViewGroup page = (ViewGroup) ((ViewGroup) CircleTest.content(card)).getChildAt(0);
        AppRule.await("the counts", () -> CircleTest.texts(page.getChildAt(7)).equals("1\n") && CircleTest.texts(page.getChildAt(10)).equals("1\n"));
        ((ViewGroup) page.getChildAt(0)).getChildAt(3).performClick(); // 接收
        AppRule.await("the switch", () -> Boolean.TRUE.equals(a.bestNotices.get("1205")));

        page.getChildAt(6).performClick(); // the masters' 查看更多
        View masters = CircleTest.content(opened(card));
        AppRule.await("the masters", () -> CircleTest.texts(masters).contains("Mei"));
        assertFalse(CircleTest.texts(masters).contains("Lan"));
        assertFalse(CircleTest.texts(masters).contains("Far"));
    }

    // ---- helpers ----

    /** Logs in from a cached session, as the start does, and opens the home screen. */
    static MainActivity home(String userId) throws Exception {
        return CircleTest.home(app.server, userId, null, "13812345678");
    }

    /** Opens a post of the circle tab's list, once the profile has told the user's roles. */
    static FragmentActivity post(MainActivity main, String title) throws Exception {
        View tab = CircleTest.circle(main);
        AppRule.await("the post list and the roles", () -> CircleTest.find(tab, title) != null && Session.getUserInfo().hasLoadCircleAdmin);
        CircleTest.row(tab, title).performClick();
        FragmentActivity detail = opened(main);
        AppRule.await("the post", () -> CircleTest.texts(CircleTest.content(detail)).contains(title));
        return detail;
    }

    /** Opens the page the activity started last. */
    static FragmentActivity opened(FragmentActivity from) throws Exception {
        Intent[] next = new Intent[1];
        AppRule.await("the next page", () -> (next[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null);
        FragmentActivity a = AppRule.launch(GenericFragmentActivity.class, next[0]);
        AppRule.await("the page", () -> CircleTest.content(a) != null);
        return a;
    }

    /** Picks the item of the post detail's ⋯ menu. */
    static void menu(FragmentActivity detail, String item) throws Exception {
        menu(detail);
        choose(detail, item);
    }

    /** Opens the post detail's ⋯ menu. */
    static void menu(FragmentActivity detail) throws Exception {
        Thread.sleep(600); // the button ignores a second tap within half a second
        View share = CircleTest.find(((FragmentPostDetailBinding) DataBindingUtil.getBinding(CircleTest.content(detail))).titleBarAdmin, "分享");
        ((ViewGroup) share.getParent()).getChildAt(1).performClick();
    }

    /** Picks the item of the option list the page shows. */
    static void choose(FragmentActivity a, String item) throws Exception {
        ListView[] list = new ListView[1];
        int[] at = {-1};
        AppRule.await(item, () -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                ListView l = f instanceof DialogFragment && f.getView() != null ? (ListView) CircleTest.first(f.getView(), ListView.class) : null;
                for (int i = 0; l != null && i < l.getAdapter().getCount(); i++) {
                    if (item.equals(String.valueOf(l.getAdapter().getItem(i)))) {
                        list[0] = l;
                        at[0] = i;
                        return true;
                    }
                }
            }
            return false;
        });
        list[0].performItemClick(null, at[0], 0);
    }

    /** Presses the button of the confirming dialog the page shows. */
    static void press(FragmentActivity a, String text) throws Exception {
        AppRule.await(text, () -> button(dialogWith(a, text), text) != null);
        button(dialogWith(a, text), text).performClick();
    }

    static View dialogWith(FragmentActivity a, String text) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null && CircleTest.find(f.getView(), text) != null) {
                return f.getView();
            }
        }
        return null;
    }

    static View button(View v, String text) {
        if (v instanceof Button && text.equals(((Button) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = button(((ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }
}
