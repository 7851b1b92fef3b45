package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.model.UserLoginResponse;

import replacement.server.ReplacementServer;

import static org.junit.Assert.assertTrue;

/** Starts the replacement server and points the app at it; helps a test wait for the app's async work. */
public class AppRule extends ExternalResource {
    public final ReplacementServer server = new ReplacementServer();

    @Override
    protected void before() throws Throwable {
        System.setProperty(com.quararex.mcommon.network.Http.SERVER_PROPERTY, server.start());
    }

    @Override
    protected void after() {
        server.stop();
    }

    private static final List<ActivityController<?>> launched = new ArrayList<>();

    /** Opens an activity as the system would; {@link #closeAll()} destroys it after the test. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return launch(Robolectric.buildActivity(type, intent));
    }

    /** Opens an activity the test has built (given a parent, say) as the system would. */
    public static <T extends Activity> T launch(ActivityController<T> built) {
        launched.add(built.setup());
        return built.get();
    }

    /**
     * Destroys what the test opened and clears the default preferences, which the app holds statically (one
     * process serves every test), so that the next test starts as a fresh install.
     */
    public static void closeAll() {
        for (ActivityController<?> c : launched) {
            c.pause().stop().destroy();
        }
        launched.clear();
        com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil.getDefault().clear();
    }

    /** Runs the main looper until the condition holds (background replies arrive meanwhile). */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        await(what, condition, 10000);
    }

    private static void await(String what, BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /**
     * Runs the main looper until no request is queued or in flight, nothing waits on the key log-in's executor and
     * no answer waits on the main looper: every answer the app asked for so far has been handled. With no chat server
     * up, the chat log-in on that executor is tried five times two seconds apart, so this waits up to 30 seconds.
     */
    public static void settle() throws Exception {
        java.lang.reflect.Field field = com.quararex.mcommon.network.Http.class.getDeclaredField("client");
        field.setAccessible(true);
        java.util.concurrent.ScheduledThreadPoolExecutor keyLogIns = (java.util.concurrent.ScheduledThreadPoolExecutor)
                com.mirovik.sdaccountkey.service.login.LoginManager.geteService();
        await("every answer", () -> {
            okhttp3.OkHttpClient client;
            try {
                client = (okhttp3.OkHttpClient) field.get(null);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            return keyLogIns.getQueue().isEmpty() && keyLogIns.getActiveCount() == 0
                    && (client == null || client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() == 0)
                    && Shadows.shadowOf(Looper.getMainLooper()).isIdle();
        }, 30000);
    }

    /** Signs the user in with a session the replacement server opened for the phone, as the log-in leaves the app. */
    public static void signIn(ReplacementServer server, String user, String phone) {
        UserLoginResponse info = new UserLoginResponse();
        info.user_id = user;
        info.USERSESSID = server.openSession(user, phone);
        Session.setUserInfo(info);
    }

    /** The activity that the app started last, or null. */
    public static Intent started(Activity from) {
        return Shadows.shadowOf(from).peekNextStartedActivity();
    }
}
