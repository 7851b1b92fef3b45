package com.mirovik.sdaccountkey;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.databinding.FragmentPostDetailBinding;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.mirovik.sdaccountkey.CircleTest.content;
import static com.mirovik.sdaccountkey.CircleTest.texts;

/** Controls that code makes tappable show on the screen, with a word: the post detail's and the author page's. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class SeenControlsTest {
    @ClassRule
    public static final AppRule app = new AppRule();

    @After
    public void close() {
        AppRule.closeAll();
        Session.setUserInfo(null);
    }

    /** A post's reward and share, and its author's ⋯ (block, report), have a size and a word. */
    @Test
    public void thePostsRewardAndShareAndItsAuthorsMoreShowWithAWord() throws Exception {
        app.server.circle.publish(12, "2091", "Seen post", "look");
        app.server.users.put("2091", "13900002091");
        app.server.home.nicknames.put("2091", "Shown");
        FragmentActivity detail = CircleTest.detail(CircleTest.home(app.server, "1091", "user1091", "13812345678"), "Seen post");
        FragmentPostDetailBinding b = DataBindingUtil.getBinding(content(detail));
        AppRule.await("the reward and share", () -> shown(b.rewardImage) && shown(b.shareImage));
        b.usernameTv.performClick();
        FragmentActivity person = CircleTest.open(detail);
        AppRule.await("the user's page", () -> texts(content(person)).contains("Shown"));
        View more = ((ViewGroup) content(person).findViewById(R.id.upLayout)).getChildAt(16);
        AppRule.await("the ⋯", () -> shown(more));
    }

    /** Shown on the screen, laid out with a size, and a word inside. */
    static boolean shown(View v) {
        return v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && !texts(v).trim().isEmpty();
    }
}
