package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.mirovik.sdaccountkey.app.CachLoginUserInfo;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.databinding.FragmentPostDetailBinding;
import com.mirovik.sdaccountkey.model.GetRealNameResponse;
import com.mirovik.sdaccountkey.ui.MainActivity;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.login.LoginInputSmsCodeFragment;
import com.mirovik.sdaccountkey.ui.me.FocusFragment;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The 我 entries, the reward and post-type dialogs and the SMS-code page show each control with a size and a word. */
@RunWith(RobolectricTestRunner.class)
public class MeDialogsShowTest {
    @ClassRule
    public static final AppRule app = new AppRule();

    @After
    public void close() {
        AppRule.closeAll();
    }

    @Test
    public void meEntriesAndTheRewardAndPostTypeDialogsShowWithAWord() throws Exception {
        app.server.circle.publish(12, "2391", "Tipped post", "thanks");
        app.server.home.realNames.put("1391", new String[]{"张三", "11010519491231002X"});
        MainActivity main = CircleTest.home(app.server, "1391", "user1391", "13812345678");
        GetRealNameResponse real = new GetRealNameResponse();
        real.status = 1;
        Session.setRealInfo(real);

        ViewGroup me = MeTest.me(main, "user1391");
        int[][] entries = {{4}, {5, 6}, {7, 8}, {9}, {10}, {11}, {12}, {14}, {16}}; // a row, and the count it labels
        for (int[] e : entries) {
            shows(me.getChildAt(e[0]), 40);
            for (int count = 1; count < e.length; count++) {
                shows(me.getChildAt(e[count]), 1);
            }
        }
        assertTrue(MeTest.texts(me.getChildAt(4)).startsWith("关注\n"));
        assertFalse("the follow row holds no other entry", MeTest.texts(me.getChildAt(4)).contains("user1391"));
        assertEquals("粉丝\n", MeTest.texts(me.getChildAt(5)));
        shows(((ViewGroup) me.getChildAt(1)).getChildAt(0), 40);
        shows(((ViewGroup) me.getChildAt(1)).getChildAt(1), 1);
        assertEquals(40, dp(me.getChildAt(0).getHeight()));
        me.getChildAt(4).performClick();
        assertEquals(FocusFragment.class.getCanonicalName(), AppRule.started(main).getStringExtra("KEY_FRAGMENT_CLASS"));

        View tab = CircleTest.circle(main);
        AppRule.await("the post list", () -> CircleTest.find(tab, "Tipped post") != null);
        tab.findViewById(R.id.postBtn).performClick();
        AppRule.await("the kinds of post", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.id_ll_close) != null);
        View types = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppRule.await("the dialog laid out", () -> types.findViewById(R.id.id_ll_close).getHeight() > 0);
        for (int id : new int[]{R.id.normaltPost, R.id.videoPost, R.id.topicPost, R.id.askPost, R.id.votePost, R.id.id_ll_close}) {
            shows(types.findViewById(id), 40);
        }
        assertEquals("帖子\n", MeTest.texts(types.findViewById(R.id.normaltPost)));
        ShadowDialog.getLatestDialog().dismiss();

        FragmentActivity detail = CircleTest.detail(main, "Tipped post");
        ((FragmentPostDetailBinding) androidx.databinding.DataBindingUtil.getBinding(CircleTest.content(detail))).rewardImage.performClick();
        ViewGroup award = (ViewGroup) CircleTest.dialog(detail).getRoot();
        AppRule.await("the dialog laid out", () -> award.getChildAt(2).getHeight() > 0);
        shows(award.getChildAt(2), 40);
        assertEquals("随机金额", ((TextView) ((ViewGroup) award.getChildAt(1)).getChildAt(1)).getText().toString());
        shows(award.getChildAt(3), 1);
        shows(award.getChildAt(4), 1);
        assertEquals("打赏", ((TextView) award.getChildAt(3)).getText().toString());
        assertEquals(40, dp(award.getChildAt(5).getWidth()));
    }

    @Test
    public void theSmsCodePageShowsItsButtonsWithAWord() throws Exception {
        CachLoginUserInfo cached = new CachLoginUserInfo();
        cached.phone = "13900002391";
        cached.countryCode = "86";
        Session.setCachLoginUserInfo(cached);
        Activity phoneScreen = LoginTest.phoneScreen();
        AppRule.await("the code screen", () -> LoginTest.isStarted(phoneScreen, GenericFragmentActivity.class));
        GenericFragmentActivity host = AppRule.launch(GenericFragmentActivity.class, AppRule.started(phoneScreen));
        assertTrue(host.getCurrentFragment() instanceof LoginInputSmsCodeFragment);
        View screen = host.getCurrentFragment().getView();
        AppRule.await("the page laid out", () -> screen.findViewById(R.id.nextButton).getHeight() > 0);
        for (int id : new int[]{R.id.tvReceiveSms, R.id.tvVoiceSms, R.id.nextButton}) {
            shows(screen.findViewById(id), 1);
        }
        assertEquals("登录", ((TextView) screen.findViewById(R.id.nextButton)).getText().toString());
    }

    /** The view is laid out at least the given dp high, with a width, and a view with text shows a word. */
    static void shows(View v, int minDp) {
        assertTrue(v + " " + v.getWidth() + "x" + v.getHeight(), v.getWidth() > 0 && dp(v.getHeight()) >= minDp);
        if (v instanceof ViewGroup || v instanceof TextView) {
            assertFalse(v + " has no word", MeTest.texts(v).trim().isEmpty());
        }
    }

    static int dp(int px) {
        return Math.round(px / RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density);
    }
}
