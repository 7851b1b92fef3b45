// Stand-in for the Baidu social share SDK's session store, not the real library: the authorised sessions of the
// share targets (by media type name), kept in the app's preferences with their expiry time.
package com.baidu.cloudsdk.social.core;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {
    private static SessionManager instance;
    private final SharedPreferences prefs;

    /** An authorised session of one share target. */
    public static class Session {
        private final long expiresAt;

        Session(long expiresAt) {
            this.expiresAt = expiresAt;
        }

        public boolean isExpired() {
            return System.currentTimeMillis() >= expiresAt;
        }
    }

    private SessionManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("social_sessions", Context.MODE_PRIVATE);
    }

    public static synchronized SessionManager getInstance(Context context) {
        if (instance == null) {
            instance = new SessionManager(context);
        }
        return instance;
    }

    /** The session of the media type, null when none is kept. */
    public Session get(String mediaType) {
        return prefs.contains(mediaType) ? new Session(prefs.getLong(mediaType, 0)) : null;
    }

    /** Drops the session of the media type; false when none was kept. */
    public boolean remove(String mediaType) {
        boolean had = prefs.contains(mediaType);
        prefs.edit().remove(mediaType).apply();
        return had;
    }
}
