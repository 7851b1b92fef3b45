package com.mirovik.sdaccountkey;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.mirovik.sdaccountkey.activity.home.TXZMainActivity_;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.databinding.FragmentPostDetailBinding;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.util.view.HomeAccountSlipButton;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.mirovik.sdaccountkey.CircleTest.content;
import static com.mirovik.sdaccountkey.CircleTest.texts;

/** Controls that code makes tappable show on the screen, with a word: the post detail's, the author page's, the safe-mode cards. */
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

    /** Sliding safe mode on, the cards that pass over the accounts show their picture and the account's name. */
    @Test
    public void theSafeModeCardsShowTheirPictureAndTheAccountsName() throws Exception {
        UserLoginResponse user = new UserLoginResponse();
        user.user_id = "6091";
        user.USERSESSID = app.server.openSession("6091", "13912340000");
        Session.setUserInfo(user);
        app.server.account.bind("6091", "s1", "alpha");
        app.server.account.bind("6091", "s2", "beta");
        OldHomeTest old = new OldHomeTest();
        old.context = RuntimeEnvironment.getApplication();
        TXZMainActivity_ home = old.accountsTab();
        AppRule.await("the lock state", () -> home.findViewById(R.id.layout_risk).getVisibility() == View.VISIBLE
                && home.findViewById(R.id.slip_button).isEnabled());
        HomeAccountSlipButton slip = (HomeAccountSlipButton) home.findViewById(R.id.slip_button);
        long t = SystemClock.uptimeMillis();
        slip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        slip.dispatchTouchEvent(MotionEvent.obtain(t, t + 1, MotionEvent.ACTION_MOVE, 1000, 1, 0));
        slip.draw(new Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)));
        slip.dispatchTouchEvent(MotionEvent.obtain(t, t + 2, MotionEvent.ACTION_UP, 1000, 1, 0));
        Set<String> names = new HashSet<>();
        AppRule.await("the cards with their pictures and the accounts' names", () -> {
            for (int id : new int[]{R.id.layout_card1, R.id.layout_card2, R.id.layout_card3, R.id.layout_card4}) {
                View card = home.findViewById(id);
                ImageView picture = card.findViewById(R.id.card_image);
                if (card.getVisibility() != View.VISIBLE)
                    continue;
                if (!shown(card) || picture.getDrawable() == null || picture.getWidth() == 0 || picture.getHeight() == 0)
                    return false;
                names.add(((TextView) card.findViewById(R.id.name)).getText().toString());
            }
            return names.containsAll(List.of("alpha", "beta"));
        });
    }

    /** Shown on the screen, laid out with a size, and a word inside. */
    static boolean shown(View v) {
        return v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && !texts(v).trim().isEmpty();
    }
}
