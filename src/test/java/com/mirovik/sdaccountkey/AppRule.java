package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

import java.util.function.BooleanSupplier;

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

    /** Runs the main looper until the condition holds (background replies arrive meanwhile). */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** The activity that the app started last, or null. */
    public static Intent started(Activity from) {
        return Shadows.shadowOf(from).peekNextStartedActivity();
    }
}
