/*
 * Opens a fullscreen screenshot viewer. onCreate first reads the start position and the screenshot
 * list from the launching intent, then sets the layout. Setting the layout notifies onViewChanged,
 * which binds the ViewPager and builds the pager. The org.androidannotations notifier is what
 * links each setContentView call to onViewChanged. Extras must be read before the layout is set,
 * because initScreenshotPager uses both fields.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.mirovik.sdaccountkey.R;

import java.util.List;

import org.androidannotations.api.SdkVersionHelper;

public final class GameScreenshotsActivity_
    extends GameScreenshotsActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * This notifier holds this activity as its listener. Every setContentView override calls it,
     * so views are rebound and the pager rebuilt after any content change.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier viewInjector = new org.androidannotations.api.view.OnViewChangedNotifier();

    public static GameScreenshotsIntentBuilder createIntentBuilder(Context context) {
        return new GameScreenshotsIntentBuilder(context);
    }

    private void initWindowFlags(Bundle savedInstanceState) {
        // Runs inside onCreate while viewInjector is the installed notifier, so the registration
        // attaches this activity to viewInjector.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        readIntentExtras();
    }

    /**
     * Only keys that are present get copied. A missing key leaves its field unchanged, so on a
     * fresh activity position stays 0 and screenshots stays null.
     */
    private void readIntentExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("position")) {
                    position = extras_.getInt("position");
            }
            if (extras_.containsKey("screenshots")) {
                    // The list arrives as a Serializable extra, so the launcher must put a
                    // serializable List under "screenshots".
                    screenshots = (List) extras_.getSerializable("screenshots");
            }
        }
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews views) {
        viewPager = ((ViewPager) views.findViewById(R.id.game_screenshot_vp));
        // Runs on every content change, so each change creates a new adapter and resets the
        // current page to position.
        initScreenshotPager();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in viewInjector so that listeners registered during initWindowFlags attach to it.
        // The previous notifier is restored once super.onCreate returns.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier_ = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewInjector);
        initWindowFlags(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        // Goes through the override below, which calls onViewChanged, and this happens after the
        // extras have already been read.
        setContentView(R.layout.homepage_screenshot_layout);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press (repeat count 0) goes to onBackPressed,
        // and only while getSdkInt() is below 5. super.onKeyDown still runs in every case.
        if (SdkVersionHelper.getSdkInt()< 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Refreshes position and screenshots from the new intent, but does not rebuild a pager
        // that is already showing.
        readIntentExtras();
    }

}
