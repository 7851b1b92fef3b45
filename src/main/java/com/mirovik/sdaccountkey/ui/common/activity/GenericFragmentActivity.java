package com.mirovik.sdaccountkey.ui.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mirovik.sdaccountkey.base.BaseActivity;

/**
 * Host activity that shows one fragment, named by its class in the launch intent. The class name
 * travels under KEY_FRAGMENT_CLASS and the fragment arguments under KEY_FRAGMENT_ARGS.
 */
public class GenericFragmentActivity extends BaseActivity {
    private static final String KEY_FRAGMENT_ARGS = "KEY_FRAGMENT_ARGS";
    private static final String KEY_FRAGMENT_CLASS = "KEY_FRAGMENT_CLASS";
    /** Bundle extra an activity started by start/5 reads its arguments from. */
    private static final String KEY_ACTIVITY_ARGS = "datadata";

    private Fragment currentFragment;

    public static void start(Context from, Class<? extends Fragment> fragmentClass, Bundle args) {
        Intent intent = buildIntent(from, fragmentClass, args);
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }

    public static void start(Fragment from, Class<? extends Fragment> fragmentClass, Bundle args) {
        from.startActivity(buildIntent(from.getActivity(), fragmentClass, args));
    }

    /**
     * Opens cls, which is either a fragment (shown in this host) or an activity (given args under
     * "datadata"); with forResult the caller gets the result under requestCode.
     */
    public static void start(Activity from, Class<?> cls, Bundle args, int requestCode, boolean forResult) {
        Intent intent;
        if (Activity.class.isAssignableFrom(cls)) {
            intent = new Intent(from, cls);
            intent.putExtra(KEY_ACTIVITY_ARGS, args);
        } else {
            intent = buildIntent(from, cls, args);
        }
        if (forResult) {
            from.startActivityForResult(intent, requestCode);
        } else {
            from.startActivity(intent);
        }
    }

    /**
     * Opens the fragment in a new task, so any context will do.
     */
    public static void startNewActivity(Context from, Class<? extends Fragment> fragmentClass, Bundle args) {
        Intent intent = buildIntent(from, fragmentClass, args);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        from.startActivity(intent);
    }

    /**
     * The intent that opens the fragment class in this host, for a caller that starts it itself.
     */
    public static Intent buildIntent(Context from, Class<?> fragmentClass, Bundle args) {
        Intent intent = new Intent(from, GenericFragmentActivity.class);
        intent.putExtra(KEY_FRAGMENT_CLASS, fragmentClass.getName());
        intent.putExtra(KEY_FRAGMENT_ARGS, args == null ? new Bundle() : args);
        return intent;
    }

    /**
     * A result of a request the hosted fragment made through this activity (not through itself)
     * is passed on to the fragment too.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode >> 16) == 0 && currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            currentFragment = getSupportFragmentManager().findFragmentByTag(KEY_FRAGMENT_CLASS);
            if (currentFragment != null) {
                return;
            }
        }
        String className = getIntent().getStringExtra(KEY_FRAGMENT_CLASS);
        if (className == null) {
            finish();
            return;
        }
        currentFragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), className);
        currentFragment.setArguments(getIntent().getBundleExtra(KEY_FRAGMENT_ARGS));
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, currentFragment, KEY_FRAGMENT_CLASS)
                .commit();
    }
}
