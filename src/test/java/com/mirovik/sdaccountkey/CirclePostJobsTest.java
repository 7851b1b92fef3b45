package com.mirovik.sdaccountkey;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.databinding.FragmentPostDetailBinding;
import com.mirovik.sdaccountkey.ui.MainActivity;
import com.quararex.mcommon.support.image.ShowImageActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Set;

import replacement.server.CircleRoutes;

import static com.mirovik.sdaccountkey.CircleTest.content;
import static com.mirovik.sdaccountkey.CircleTest.find;
import static com.mirovik.sdaccountkey.CircleTest.row;
import static com.mirovik.sdaccountkey.CircleTest.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** What a user does on a circle post: questions and their adopted answers, voters, shares, ads, pictures, @. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CirclePostJobsTest {
    @ClassRule
    public static final AppRule app = CircleTest.app;

    @After
    public void close() {
        AppRule.closeAll();
    }

    @Test
    public void aQuestionFromTheCircleListOpensWithItsAnswersAndItsAskerAdoptsOne() throws Exception {
        CircleRoutes.Post ask = app.server.circle.publish(12, "1201", "Which class for raids?", "I am new here");
        ask.type = 4;
        CircleTest.comment(ask, "2002", "Take the mage");
        FragmentActivity detail = CircleTest.detail(CircleTest.home("1201"), "Which class for raids?");
        AppRule.await("the answer", () -> texts(content(detail)).contains("Take the mage"));
        View tick = ((ViewGroup) row(content(detail), "Take the mage")).getChildAt(15);
        AppRule.await("the adopt icon", () -> tick.getVisibility() == View.VISIBLE);
        tick.performClick();
        AppRule.await("the adoption", () -> !app.server.me.adoptions.isEmpty());
        assertArrayEquals(new String[]{ask.id, "100"}, app.server.me.adoptions.get(0));
        AppRule.await("the app's word", () -> "已采纳".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aQuestionGoneSinceTheListShowedItClosesItsPage() throws Exception {
        CircleRoutes.Post ask = app.server.circle.publish(12, "2001", "Soon deleted question", "gone soon");
        ask.type = 4;
        MainActivity main = CircleTest.home("1202");
        View tab = CircleTest.circle(main);
        AppRule.await("the post list", () -> find(tab, "Soon deleted question") != null);
        synchronized (app.server.circle) {
            app.server.circle.posts.remove(ask);
        }
        row(tab, "Soon deleted question").performClick();
        FragmentActivity detail = CircleTest.open(main);
        AppRule.await("the page closing", detail::isFinishing);
    }

    @Test
    public void aVotesVotersListShowsWhoVotedTheLatestFirst() throws Exception {
        CircleRoutes.Post v = CircleTest.vote("Best pet?", "Cat", "Dog");
        app.server.home.nicknames.put("2011", "Early");
        app.server.home.nicknames.put("2012", "Later");
        v.votes.put("2011", CircleTest.votes(0));
        v.votes.put("2012", CircleTest.votes(1));
        v.votes.get("2012").get(0)[0] = "20260102";
        FragmentActivity detail = CircleTest.detail(CircleTest.home("1203"), "Best pet?");
        View page = content(detail);
        AppRule.await("the options", () -> find(page, "Cat") != null);
        ((ViewGroup) ((ViewGroup) page).getChildAt(0)).getChildAt(8).performClick();
        FragmentActivity voters = CircleTest.open(detail);
        AppRule.await("the voters", () -> texts(content(voters)).contains("Early"));
        String t = texts(content(voters));
        assertTrue(t, t.indexOf("Later") >= 0 && t.indexOf("Later") < t.indexOf("Early"));
    }

    @Test
    public void aPostSharedFromTheCircleListGoesOutWithItsShortLinkAndIsCounted() throws Exception {
        CircleRoutes.Post p = app.server.circle.publish(12, "2001", "Shared post", "worth sharing");
        MainActivity main = CircleTest.home("1204");
        View tab = CircleTest.circle(main);
        AppRule.await("the post list", () -> find(tab, "Shared post") != null);
        ((ViewGroup) row(tab, "Shared post")).getChildAt(14).performClick();
        AppRule.await("the share sheet", () -> CircleTest.top(main) != null && CircleTest.top(main).getView() != null);
        CircleTest.top(main).getView().findViewById(R.id.view_share_wechat_friends).performClick();
        AppRule.await("the share report", () -> p.shares == 1);
        AppRule.await("the share counted on the list", () -> "1".equals(
                ((TextView) ((ViewGroup) row(tab, "Shared post")).getChildAt(15)).getText().toString()));
    }

    @Test
    public void anAdInTheCircleListCountsAViewWhenTapped() throws Exception {
        CircleRoutes.Post ad = app.server.circle.publish(12, "2001", "Summer sale", "half price");
        ad.type = 8;
        View tab = CircleTest.circle(CircleTest.home("1205"));
        AppRule.await("the post list", () -> find(tab, "Summer sale") != null);
        row(tab, "Summer sale").performClick();
        AppRule.await("the view counted", () -> ad.reads == 1);
    }

    @Test
    public void aThumbnailInTheCircleListOpensThePostsPicturesAtTheOneTapped() throws Exception {
        CircleRoutes.Post p = app.server.circle.publish(12, "2001", "Screenshots", "look at these");
        for (String name : new String[]{"a", "b"}) {
            p.content.add(Map.of("type", "img", "img", Map.of("small", "https://img.example/" + name + "_s.png",
                    "large", "https://img.example/" + name + ".png", "file_type", "img")));
        }
        MainActivity main = CircleTest.home("1206");
        View tab = CircleTest.circle(main);
        AppRule.await("the post list", () -> find(tab, "Screenshots") != null);
        ViewGroup thumbs = (ViewGroup) ((ViewGroup) row(tab, "Screenshots")).getChildAt(11);
        ViewGroup second = (ViewGroup) ((ViewGroup) thumbs.getChildAt(0)).getChildAt(1);
        CircleTest.first(second, SimpleDraweeView.class).performClick();
        Intent shown = CircleTest.started(main, ShowImageActivity.class);
        assertEquals(List.of("https://img.example/a.png", "https://img.example/b.png"), shown.getStringArrayListExtra("urls"));
        assertEquals(1, shown.getIntExtra("index", -1));
    }

    @Test
    public void anAtFromTheReplyBoxFindsAFollowedUserByNameAndPutsTheNameInTheReply() throws Exception {
        app.server.circle.publish(12, "2001", "Mention post", "who knows");
        app.server.home.nicknames.put("2021", "Lanfang");
        app.server.home.nicknames.put("2022", "Mei");
        app.server.circle.follows.put("1207", new java.util.concurrent.CopyOnWriteArraySet<>(Set.of("2021", "2022")));
        FragmentActivity detail = CircleTest.detail(CircleTest.certified("1207"), "Mention post");
        ((FragmentPostDetailBinding) DataBindingUtil.getBinding(content(detail))).etContent.performClick();
        ViewDataBinding reply = CircleTest.dialog(detail);
        ((ViewGroup) reply.getRoot()).getChildAt(2).performClick();
        FragmentActivity pick = CircleTest.open(detail);
        AppRule.await("the followed users", () -> texts(content(pick)).contains("Mei"));
        ((ViewGroup) content(pick)).getChildAt(2).performClick();
        View search = CircleTest.dialog(pick).getRoot();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); // the keyboard comes up after 300 ms
        EditText box = search.findViewById(R.id.seachEditText);
        box.setText("Lan");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRule.await("the found user", () -> find(search, "Lanfang") != null);
        assertFalse(texts(search).contains("Mei"));
        row(search, "Lanfang").performClick();
        AppRule.await("the name in the reply", () -> ((EditText) reply.getRoot().findViewById(R.id.editText)).getText().toString().contains("@Lanfang "));
    }
}
