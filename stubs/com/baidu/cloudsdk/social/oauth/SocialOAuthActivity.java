// Stand-in for the Baidu social SDK's authorization screen (not the real library): it cannot sign in to any
// social site, so it ends at once as a cancelled authorization and tells the listener set before it started.
package com.baidu.cloudsdk.social.oauth;

import android.app.Activity;
import android.os.Bundle;

public class SocialOAuthActivity extends Activity {

    /** Hears how an authorization ended. */
    public interface AuthListener {
        void onCancel();
    }

    private static AuthListener listener;

    public static void setListener(AuthListener l) {
        listener = l;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AuthListener l = listener;
        listener = null;
        if (l != null) {
            l.onCancel();
        }
        finish();
    }
}
