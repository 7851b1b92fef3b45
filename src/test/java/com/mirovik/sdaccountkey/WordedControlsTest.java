package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.ui.home.TXZMainActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.Set;

import static com.mirovik.sdaccountkey.CircleTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** What the user taps or reads tells itself apart: the TXZ home's tabs and password, the log-in screen's fields. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class WordedControlsTest {
    @ClassRule
    public static final AppRule app = new AppRule();

    @After
    public void close() {
        AppRule.closeAll();
        Session.setUserInfo(null);
    }

    private static TXZMainActivity txzHome(String user) throws Exception {
        AppRule.signIn(app.server, user, "1391234" + user);
        return AppRule.launch(TXZMainActivity.class, null);
    }

    /** Each of the TXZ home's five tabs shows its word. */
    @Test
    public void theTxzTabsShowTheirWords() throws Exception {
        TXZMainActivity a = txzHome("8301");
        int[] tabs = {R.id.home_tab, R.id.crm_tab, R.id.coin_tab, R.id.game_tab, R.id.settings_tab};
        String[] words = {"首页", "会员服务", "点券宝", "游戏", "设置"};
        ViewGroup bar = (ViewGroup) a.findViewById(R.id.txz_main_tabs);
        for (int i = 0; i < tabs.length; i++) {
            assertTrue(bar.getChildAt(i).findViewById(tabs[i]) != null);
            assertEquals(words[i], texts(bar.getChildAt(i)).trim());
        }
    }

    /** The TXZ home's dynamic password: each character has its picture, so different characters differ in colour. */
    @Test
    public void differentPasswordCharactersShowInDifferentColours() throws Exception {
        TXZMainActivity a = txzHome("8302");
        int[] digits = {R.id.digit0, R.id.digit1, R.id.digit2, R.id.digit3, R.id.digit4, R.id.digit5};
        AppRule.await("the password", () -> ((ImageView) a.findViewById(R.id.digit5)).getDrawable() != null);
        Set<Integer> colours = new HashSet<>();
        for (int id : digits) {
            Drawable d = ((ImageView) a.findViewById(id)).getDrawable();
            colours.add(d instanceof ColorDrawable ? ((ColorDrawable) d).getColor()
                    : ((GradientDrawable) d).getColor().getDefaultColor());
        }
        // Six of 24 letters: all alike once in 24^5 passwords.
        assertTrue(colours.toString(), colours.size() > 1);
    }

    /** The log-in screen's phone and code fields say what they take; the agreement's box stands on its text's row. */
    @Test
    public void theLogInFieldsHaveHintsAndTheAgreementBoxItsText() throws Exception {
        Activity screen = LoginTest.phoneScreen();
        View root = screen.findViewById(android.R.id.content);
        assertEquals("请输入手机号", LoginTest.views(root, EditText.class).get(0).getHint().toString());
        assertEquals("请输入验证码", LoginTest.views(root, EditText.class).get(1).getHint().toString());
        TextView agreement = screen.findViewById(R.id.tv_procotol);
        AppRule.await("the agreement", () -> agreement.getText().length() > 0 && agreement.getHeight() > 0);
        CheckBox box = LoginTest.views(root, CheckBox.class).get(0);
        int[] at = new int[2];
        int[] boxAt = new int[2];
        agreement.getLocationOnScreen(at);
        box.getLocationOnScreen(boxAt);
        assertTrue(boxAt[1] < at[1] + agreement.getHeight() && at[1] < boxAt[1] + box.getHeight());
    }
}
