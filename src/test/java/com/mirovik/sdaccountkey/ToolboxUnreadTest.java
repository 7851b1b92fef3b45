package com.mirovik.sdaccountkey;

import android.os.Looper;
import android.view.View;

import com.mirovik.sdaccountkey.service.login.LoginManager;
import com.mirovik.sdaccountkey.ui.MainActivity;

import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import replacement.server.OldAcctRoutes;

import static org.junit.Assert.assertFalse;

/** The toolbox's unread log-in count at the start, which the key manager answers once the key log-in is done. */
@RunWith(RobolectricTestRunner.class)
public class ToolboxUnreadTest {
    @ClassRule
    public static final AppRule app = new AppRule();

    /** Holds the key log-in's executor until the toolbox has its menu. */
    final CountDownLatch busy = new CountDownLatch(1);

    @After
    public void close() throws Exception {
        busy.countDown();
        AppRule.settle();
        AppRule.closeAll();
    }

    /** Runs the main looper until no request is queued or in flight and no answer waits (the key log-in's executor aside). */
    static void answered() throws Exception {
        java.lang.reflect.Field field = com.quararex.mcommon.network.Http.class.getDeclaredField("client");
        field.setAccessible(true);
        AppRule.await("every answer", () -> {
            try {
                okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) field.get(null);
                return (client == null || client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() == 0)
                        && Shadows.shadowOf(Looper.getMainLooper()).isIdle();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** The key log-in ends after the menu has come (its executor busy, as on a loaded machine); the count follows it. */
    @Test
    public void theLogInLogCountIsAskedOnceTheKeyLogInIsDone() throws Exception {
        app.server.account.bind("1201", "s12", "十二");
        OldAcctRoutes.of(app.server).record("1201", "s12", "传奇", "1.2.3.4", "310100", 1000);
        OldAcctRoutes.of(app.server).record("1201", "s12", "冒险岛", "5.6.7.8", "JP", 2000);
        for (int i = 0; i < 3; i++) {
            LoginManager.geteService().execute(() -> {
                try {
                    busy.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            });
        }
        MainActivity main = CircleTest.home(app.server, "1201", "十二", "13812345678");
        AppRule.await("the toolbox menu", () -> HomeTest.texts(HomeTest.tab(main, "treasureFragment")).contains("登录日志"));
        answered();
        assertFalse(ShadowToast.showedToast("未知错误"));
        busy.countDown();
        AppRule.await("the count on the log-in log", () -> "登录日志\n2\n".equals(
                HomeTest.texts((View) AccountTest.find(HomeTest.tab(main, "treasureFragment"), "登录日志").getParent())));
        AppRule.settle();
        assertFalse(ShadowToast.showedToast("未知错误"));
    }
}
