/*
 * Binds GAskAnimationActivity to its views and launch extras. onCreate swaps in this instance's
 * notifier, registers this activity as listener and reads the extras. It then runs the base
 * onCreate, restores the previous notifier and sets the layout. Setting the layout notifies the
 * listener, which looks up the three text views and calls initViews. Because the extras are read
 * first, doctorCount, friendCount and userList are in place when initViews uses them. builder
 * returns an intent builder for starting this screen.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GAskAnimationActivity_
    extends GAskAnimationActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public static GAskAnimationIntentBuilder builder(Context context) {
        return new GAskAnimationIntentBuilder(context);
    }

    private void restoreState(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        initAvatars();
    }

    /**
     * Missing keys leave the field defaults, which are zero counts and the empty list. setIntent
     * calls this again but does not rerun initViews, so later extras do not refresh the shown
     * counts.
     */
    private void initAvatars() {
        Bundle args = getIntent().getExtras();
        if (args!= null) {
            if (args.containsKey("doctor_count")) {
                doctorCount = args.getInt("doctor_count");
            }
            if (args.containsKey("friend_count")) {
                friendCount = args.getInt("friend_count");
            }
            if (args.containsKey("user_list")) {
                userList = ((List) args.getSerializable("user_list"));
            }
        }
    }

    @Override
    public void onViewChanged(HasViews host) {
        friendCountText = ((TextView) host.findViewById(2131493091));
        doctorCountText = ((TextView) host.findViewById(2131493090));
        titleText = ((TextView) host.findViewById(2131493088));
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in restoreState must happen while this notifier is current, so the swap
        // comes first and is undone right after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(2130903086);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5 the back key is mapped to onBackPressed by hand; the event is still
        // passed on to the base class.
        if ((SdkVersionHelper.getSdkInt()< 5) && (keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each content change rebinds the views and runs initViews again, which adds another set
        // of avatars and posts the runnables again.
        notifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        notifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        notifier.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        initAvatars();
    }

}
