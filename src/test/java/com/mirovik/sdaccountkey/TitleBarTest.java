package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.content.Intent;

import com.mirovik.sdaccountkey.ui.home.TXZMainActivity;
import com.mirovik.sdaccountkey.ui.view.AkBackTitleBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The back title bar (ui.view.AkBackTitleBar) as a screen sets it up; no built screen hosts it, so a plain screen
 * does here.
 */
@RunWith(RobolectricTestRunner.class)
public class TitleBarTest {
    @After
    public void close() {
        AppRule.closeAll();
    }

    private static AkBackTitleBar bar(Activity host, boolean second) {
        AkBackTitleBar bar = new AkBackTitleBar(host);
        if (second) {
            bar.initviewWithActivityandTitle2("标题", host);
        } else {
            bar.initviewWithActivityandTitle("标题", host);
        }
        host.setContentView(bar);
        return bar;
    }

    private static void assertWentHome(Activity host) {
        assertTrue(host.isFinishing());
        Intent home = AppRule.started(host);
        assertEquals(TXZMainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(2, home.getIntExtra("tab", -1));
    }

    /** Set up the first way: the back area only closes the screen; the home button closes it and goes home. */
    @Test
    public void backClosesAndHomeGoesHome() throws Exception {
        Activity back = AppRule.launch(Robolectric.buildActivity(Activity.class));
        bar(back, false).findViewById(R.id.layout_backtitleBar).performClick();
        assertTrue(back.isFinishing());
        assertNull(AppRule.started(back));
        Activity home = AppRule.launch(Robolectric.buildActivity(Activity.class));
        bar(home, false).findViewById(R.id.btn_back_home).performClick();
        assertWentHome(home);
    }

    /** Set up the second way: the back button and the home button both close the screen and go home. */
    @Test
    public void secondWayBothGoHome() throws Exception {
        Activity back = AppRule.launch(Robolectric.buildActivity(Activity.class));
        bar(back, true).findViewById(R.id.btn_back_title_bar).performClick();
        assertWentHome(back);
        Activity home = AppRule.launch(Robolectric.buildActivity(Activity.class));
        bar(home, true).findViewById(R.id.btn_back_home).performClick();
        assertWentHome(home);
    }
}
