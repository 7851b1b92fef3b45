package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.mirovik.sdaccountkey.activity.mine.MineProprietaryCoinActivity_;
import com.mirovik.sdaccountkey.app.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import replacement.server.CoinRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The older own-coin (专属币) screen over the user's bound accounts. */
@RunWith(RobolectricTestRunner.class)
public class OldWalletTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    static int users;
    String user;

    @Before
    public void login() {
        user = "5201" + (++users);
        AppRule.signIn(app.server, user, "13912345678");
    }

    @After
    public void close() {
        AppRule.closeAll();
        Session.setUserInfo(null);
    }

    /** The own-coin screen shows the coins of its account as cards; an account without any shows the empty state. */
    @Test
    public void theOwnCoinsOfTheAccountShowAsCards() throws Exception {
        app.server.account.bind(user, "s21", "alpha");
        app.server.account.bind(user, "s22", "beta");
        CoinRoutes.of(app.server).give("s21", "龙币", 300);
        CoinRoutes.of(app.server).give("s22", "星币", 7);
        Activity a = AppRule.launch(MineProprietaryCoinActivity_.class,
                new Intent().putExtra("sndaId", "s21").putExtra("accountName", "alpha"));
        ViewPager pager = a.findViewById(R.id.viewpager);
        AppRule.await("the coin cards", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 1);
        assertEquals("alpha", OldLoginTest.text(a, R.id.first_city_name));
        assertTrue(OldLoginTest.textShown(a, "龙币"));
        assertTrue(OldLoginTest.textShown(a, "300"));

        app.server.account.bind(user, "s23", "gamma");
        Activity empty = AppRule.launch(MineProprietaryCoinActivity_.class, new Intent().putExtra("sndaId", "s23"));
        AppRule.await("the empty state", () -> OldLoginTest.textShown(empty, "该账号暂无专属币"));
    }
}
