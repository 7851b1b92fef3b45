/*
 * Wires RecommendVideoViewActivity. onCreate installs this instance's notifier, registers the
 * activity and reads the "url" extra, then restores the previous notifier and sets the
 * activity_video_view layout. That layout call notifies onViewChanged, which binds videoView and
 * starts playback at once. intentBuilder returns a VideoIntentBuilder for callers that launch this
 * screen.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.mirovik.sdaccountkey.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RecommendVideoViewActivity_
    extends RecommendVideoViewActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Static entry point, so callers can build the launch intent without an instance.
     */
    public static VideoIntentBuilder intentBuilder(Context context) {
        return new VideoIntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapped so the static registration goes to onViewChangedNotifier_, then restored after
        // super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        injectDependencies();
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_video_view);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView call rebinds videoView and runs startPlayback again with a new
        // controller.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    private void injectDependencies() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The URL is read before the layout is set, so startPlayback already sees it when the view
        // is bound.
        readIntentExtras();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        videoView = ((VideoView) hasViews.findViewById(R.id.videoView));
        // Playback starts as soon as the view is bound, with no user action.
        startPlayback();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before API level 5 there is no onBackPressed dispatch, so a non-repeated back key calls
        // it here. super.onKeyDown runs in every case.
        if (SdkVersionHelper.getSdkInt() < 5) if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void readIntentExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            // A missing key keeps the empty default, and startPlayback then skips playback.
            if (extras_.containsKey("url")) {
                videoUrl = extras_.getString("url");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A new intent updates videoUrl but does not restart playback.
        readIntentExtras();
    }

}
