package com.mirovik.sdaccountkey;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.ui.home.TXZMainActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import replacement.server.CoinTabRoutes;

import static org.junit.Assert.assertEquals;

/** The TXZ home's 点券宝 tab: the bound accounts' balance, today's tasks, the side menu and the unread badge. */
@RunWith(RobolectricTestRunner.class)
public class CoinTabTest {
    @ClassRule
    public static final AppRule app = new AppRule();

    @After
    public void close() {
        AppRule.closeAll();
        Session.setUserInfo(null);
    }

    /** A Wi-Fi network is on (the tab asks for the balance only with a named network). */
    static void wifi() {
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        Shadows.shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(wifi);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * The tab sums the accounts' balances and lists them, lists today's tasks under their count, fills the side menu
     * and shows the unread badge; an account whose coupon lock is on may not transfer.
     */
    @Test
    public void coinTabShowsBalanceTasksMenuAndBadge() throws Exception {
        String user = "8701";
        app.server.account.bind(user, "c1", "甲号").balance = 30;
        app.server.account.bind(user, "c2", "乙号").balance = 12;
        app.server.account.account(user, "c2").locks[2] = 1;
        CoinTabRoutes coins = CoinTabRoutes.of(app.server);
        for (String name : new String[]{"每日登录", "充值一次"}) {
            CoinTabRoutes.Task task = new CoinTabRoutes.Task();
            task.taskId = coins.tasks.size() + 1;
            task.taskName = name;
            coins.tasks.add(task);
        }
        coins.menu.add(Map.of("ImgUrl", "", "Title", "待收款项", "Count", 2, "LinkUrl", "http://wallet.example/giftbox", "ChildMenus", ""));
        coins.unread.put(user, 3);
        AppRule.signIn(app.server, user, "13912348701");
        wifi();
        TXZMainActivity a = AppRule.launch(TXZMainActivity.class, null);
        a.findViewById(R.id.coin_tab).performClick();
        View tab = a.findViewById(R.id.coin_layout);

        AppRule.await("the balance", () -> "42".equals(text(tab, R.id.tv_gcoins)));
        ListView accounts = (ListView) tab.findViewById(R.id.gcoin_account_item_list);
        assertEquals(2, accounts.getAdapter().getCount());
        View second = accounts.getAdapter().getView(1, null, accounts);
        assertEquals("乙号", text(second, R.id.account_name));
        assertEquals("12", text(second, R.id.account_password));
        second.findViewById(R.id.account_transfer_btn).performClick();
        AppRule.await("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("您关闭了点券消费功能"));

        AppRule.await("the tasks", () -> "今日任务(2)".equals(text(tab, R.id.gcoin_task_item_info)));
        ListView tasks = (ListView) tab.findViewById(R.id.gcoin_task_item_list);
        assertEquals("充值一次", text(tasks.getAdapter().getView(1, null, tasks), R.id.task_name));

        ListView menu = (ListView) a.getSlidingMenu().findViewById(R.id.sliding_listview);
        AppRule.await("the menu", () -> menu.getAdapter().getCount() == 1);
        View entry = menu.getAdapter().getView(0, null, menu);
        assertEquals("待收款项", text(entry, R.id.txt_title));
        assertEquals("2", text(entry, R.id.txt_count));

        AppRule.await("the unread dot", () -> tab.findViewById(R.id.iv_new_msg).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, ((View) ReflectionHelpers.getField(a, "coinBadge")).getVisibility());
    }
}
