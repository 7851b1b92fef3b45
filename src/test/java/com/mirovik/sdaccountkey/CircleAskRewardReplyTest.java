package com.mirovik.sdaccountkey;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.databinding.FragmentPostDetailBinding;
import com.mirovik.sdaccountkey.ui.MainActivity;
import com.mirovik.sdaccountkey.ui.circle.detail.PostUsersFragment;
import com.mirovik.sdaccountkey.ui.circle.subject.SearchTagFragment;
import com.mirovik.sdaccountkey.ui.circle.subject.SubjectPostActivity;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.common.fragment.ShootVideoFragment;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import replacement.server.CirclePostRoutes;
import replacement.server.CircleRoutes;

import static com.mirovik.sdaccountkey.CircleTest.content;
import static com.mirovik.sdaccountkey.CircleTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The post button's question, video and topic posts; a rewarded post's rewarders; 我 -> 回复. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CircleAskRewardReplyTest {
    @ClassRule
    public static final AppRule app = CircleTest.app;

    @After
    public void close() {
        AppRule.closeAll();
    }

    @Test
    public void aQuestionAskedFromThePostButtonIsPostedAndListedAmongTheCirclesQuestions() throws Exception {
        app.server.circle.publish(12, "2001", "Plain talk", "not a question");
        MainActivity main = CircleTest.certified("1301");
        View tab = CircleTest.circle(main);
        AppRule.await("the circle", () -> texts(tab).contains("Plain talk") && texts(tab).contains("Circle Two"));
        postType(tab, R.id.askPost);
        FragmentActivity ask = page(main);
        assertTrue(texts(content(ask)).contains("Circle Two"));
        ((EditText) content(ask).findViewById(R.id.editText)).setText("Which server is best?");
        ViewGroup bar = (ViewGroup) ((ViewGroup) ((ViewGroup) content(ask)).getChildAt(0)).getChildAt(1);
        ((ViewGroup) bar.getChildAt(1)).getChildAt(1).performClick();
        AppRule.await("the page closing", ask::isFinishing);
        CircleRoutes.Post p = app.server.circle.posts.get(app.server.circle.posts.size() - 1);
        assertEquals(4, p.type);
        assertEquals("Which server is best?", p.title);
        assertEquals("1301", p.user);

        ((ViewGroup) tab.findViewById(R.id.tv_circle_name).getParent()).getChildAt(16).performClick();
        View asks = content(page(main));
        AppRule.await("the question listed", () -> texts(asks).contains("Which server is best?"));
        assertFalse(texts(asks).contains("Plain talk"));
    }

    @Test
    public void theVideoAndTopicPostsOpenTheEditorShootingAVideoAndChoosingTagsAtOnce() throws Exception {
        MainActivity main = CircleTest.certified("1302");
        View tab = CircleTest.circle(main);
        for (int[] kind : new int[][]{{R.id.videoPost, 1}, {R.id.topicPost, 2}}) {
            postType(tab, kind[0]);
            Intent next = CircleTest.started(main, SubjectPostActivity.class);
            assertEquals(kind[1], next.getIntExtra("Bundle_Page", 0));
            SubjectPostActivity write = AppRule.launch(SubjectPostActivity.class, next);
            Intent opened = CircleTest.started(write, GenericFragmentActivity.class);
            assertEquals((kind[1] == 1 ? ShootVideoFragment.class : SearchTagFragment.class).getCanonicalName(),
                    opened.getStringExtra("KEY_FRAGMENT_CLASS"));
        }
    }

    @Test
    public void aRewardedPostsDetailShowsItsRewardersAvatarsAndALinkToAllOfThem() throws Exception {
        CircleRoutes.Post p = app.server.circle.publish(12, "2001", "Rewarded guide", "tips");
        Map<String, Date> rewards = new LinkedHashMap<>();
        for (int i = 0; i < 19; i++) {
            rewards.put(String.valueOf(2400 + i), new Date());
        }
        CirclePostRoutes.of(app.server).rewards.put(p.id, rewards);
        FragmentActivity detail = CircleTest.detail(CircleTest.home("1303"), "Rewarded guide");
        View avatars = ((FragmentPostDetailBinding) DataBindingUtil.getBinding(content(detail))).headPicView;
        AppRule.await("the link", () -> CircleTest.find(avatars, "已有19人打赏") != null);
        assertTrue(MeTest.views(avatars, SimpleDraweeView.class).size() > 9);
        CircleTest.find(avatars, "已有19人打赏").performClick();
        FragmentActivity list = page(detail);
        assertEquals(PostUsersFragment.class, ((GenericFragmentActivity) list).getCurrentFragment().getClass());
        AppRule.await("the rewarders", () -> texts(content(list)).contains("user2400"));
    }

    @Test
    public void theRepliesUnderMeShowTheRepliedPostsTitleAndTheRepliersName() throws Exception {
        CircleRoutes.Post p = app.server.circle.publish(12, "2001", "Replied post", "talk");
        CircleTest.comment(p, "1304", "My answer");
        CircleTest.comment(p, "2002", "Their point");
        CircleTest.comment(p, "1304", "Agreed");
        p.comments.get(2).parent = p.comments.get(1).id; // a reply to 2002's comment
        MainActivity main = CircleTest.home(app.server, "1304", "user1304", "13812345678");
        MeTest.me(main, "user1304").getChildAt(10).performClick();
        View replies = content(page(main));
        AppRule.await("the reply", () -> texts(replies).contains("My answer") && texts(replies).contains("Agreed"));
        assertTrue(texts(replies), texts(replies).contains("user1304:Replied post"));
        assertTrue(texts(replies), texts(replies).contains("[原贴] Replied post"));
        assertFalse(texts(replies), texts(replies).contains("null"));
        View reply = MeTest.row(replies, "Agreed");
        assertEquals("user1304", ((TextView) reply.findViewById(R.id.username_tv)).getText().toString());
        assertTrue(texts(reply), texts(reply).contains("user2002：Their point"));
    }

    // ---- helpers ----

    /** Taps the circle tab's post button and there the kind of post. */
    static void postType(View tab, int kind) throws Exception {
        tab.findViewById(R.id.postBtn).performClick();
        View button = ShadowDialog.getLatestDialog().findViewById(kind);
        AppRule.await("the kinds of post", button::hasOnClickListeners);
        button.performClick();
    }

    /** Opens the next page the activity started (taking it off the list of started ones). */
    static FragmentActivity page(FragmentActivity from) throws Exception {
        FragmentActivity a = AppRule.launch(GenericFragmentActivity.class, CircleTest.started(from, GenericFragmentActivity.class));
        AppRule.await("the page", () -> content(a) != null);
        return a;
    }
}
