package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.ui.guide.AkSplashActivity;
import com.mirovik.sdaccountkey.ui.MainActivity;
import com.mirovik.sdaccountkey.ui.home.TXZMainActivity;
import com.mirovik.sdaccountkey.util.GlobalSettings;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Entries of the TXZ home and the discover tab's game pictures, drawn as the start opens them: a size, and a word. */
@RunWith(RobolectricTestRunner.class)
public class SeenEntriesTest {
    @ClassRule
    public static final AppRule app = HomeTest.app;

    @After
    public void close() {
        AppRule.closeAll();
        Session.setUserInfo(null);
    }

    private static int dp(int dp) {
        return Math.round(dp * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density);
    }

    /** Whether a shown TextView next to the view (in its parent or the parent's parent) says the word. */
    private static boolean labelled(View v, String word) {
        ViewGroup parent = (ViewGroup) v.getParent();
        for (ViewGroup p : new ViewGroup[]{parent, (ViewGroup) parent.getParent()}) {
            for (int i = 0; i < p.getChildCount(); i++) {
                View c = p.getChildAt(i);
                if (c instanceof TextView && c.isShown() && c.getHeight() > 0 && word.equals(((TextView) c).getText().toString())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** From the TXZ splash of a returning user, each entry of the home shows with a size and its word beside it. */
    @Test
    public void theTxzHomeEntriesShowWithTheirWords() throws Exception {
        UserLoginResponse user = new UserLoginResponse();
        user.user_id = "3901";
        user.USERSESSID = app.server.openSession("3901", "13900003901");
        Session.setUserInfo(user);
        String[] kept = {"ak_main_phonenum", "ak_load_guide", "txz_last_author_time"};
        GlobalSettings.putString(kept[0], "13900003901");
        GlobalSettings.putBoolean(kept[1], true);
        GlobalSettings.putLong(kept[2], System.currentTimeMillis());
        try {
            Activity splash = AppRule.launch(AkSplashActivity.class, new Intent());
            TXZMainActivity home = OldMineTest.next(splash, TXZMainActivity.class);
            int[] ids = {R.id.msg_center_icon, R.id.account_mgr_icon, R.id.key_login_icon, R.id.code_login_icon,
                    R.id.home_gask_icon, R.id.city_service, R.id.crm_menu_item_icon, R.id.dynamickey};
            String[] words = {"消息", "账号管理", "一键验证", "二维码登录", "G问", "同城聊天", "VIP特权", "刷新"};
            for (int i = 0; i < ids.length; i++) {
                View entry = home.findViewById(ids[i]);
                assertTrue(words[i], entry.isShown() && entry.getWidth() > 0 && entry.getHeight() > 0);
                assertTrue(words[i], labelled(entry, words[i]));
            }
        } finally {
            for (String key : kept) {
                GlobalSettings.remove(key);
            }
        }
    }

    /** 发现's game list draws each game's banner across the row and its icon and flag at their fixed sizes. */
    @Test
    public void theDiscoverGamePicturesAreLaidOutAtTheirSize() throws Exception {
        MainActivity main = HomeTest.home("3902");
        main.findViewById(R.id.game_center_tab).performClick();
        AppRule.await("the discover categories", () -> HomeTest.texts(HomeTest.tab(main, "gameCenterFragment")).contains("卡牌"));
        AppRule.await("the first category's games", () -> HomeTest.texts(HomeTest.tab(main, "gameCenterFragment")).contains("角色扮演 1"));
        View row = HomeTest.tab(main, "gameCenterFragment").findViewById(R.id.tv_game_name);
        AppRule.await("the row laid out", () -> ((View) row.getParent()).getWidth() > 0);
        View banner = ((View) row.getParent()).findViewById(R.id.iv_game);
        View icon = ((View) row.getParent()).findViewById(R.id.iv_game_icon);
        View flag = ((View) row.getParent()).findViewById(R.id.iv_game_flag);
        assertEquals(((View) row.getParent()).getWidth(), banner.getWidth());
        assertEquals(dp(120), banner.getHeight());
        assertEquals(dp(40), icon.getWidth());
        assertEquals(dp(40), icon.getHeight());
        assertEquals(dp(24), flag.getWidth());
        assertEquals(dp(24), flag.getHeight());
    }
}
