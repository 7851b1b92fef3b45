/*
 * Binds the layout views of the guide screen to the fields of TXZFreshManGuideActivity and starts
 * its setup. onCreate installs its own OnViewChangedNotifier while it registers this activity as a
 * listener, then restores the previous notifier and sets act_freshman_guide. Each setContentView
 * overload notifies the helper, which calls onViewChanged; that looks up the dots, hints and dot
 * container and then runs initViews.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mirovik.sdaccountkey.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TXZFreshManGuideActivity_
        extends TXZFreshManGuideActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier helper = new OnViewChangedNotifier();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes registerOnViewChangedListener in init_ attach this activity to this
        // helper rather than to whichever notifier was current. Restoring it afterwards leaves the
        // global notifier as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.helper);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after registration, so the notification that follows, and with it
        // initViews, reaches this listener.
        setContentView(R.layout.act_freshman_guide);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.helper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.helper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.helper.notifyViewChanged(this);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * The fields are assigned before initViews, because initViews and updateIndicator use the
     * hints and dots directly. This runs again after every later setContentView call.
     */
    @Override
    public void onViewChanged(HasViews callback) {
        this.dot1 = ((ImageView) callback.findViewById(R.id.dot1));
        this.dot3 = ((ImageView) callback.findViewById(R.id.dot3));
        this.hintRight = ((ImageView) callback.findViewById(R.id.hint_right));
        this.hintLeft = ((ImageView) callback.findViewById(R.id.hint_left));
        this.dotContainer = ((LinearLayout) callback.findViewById(R.id.dot_container));
        this.dot0 = ((ImageView) callback.findViewById(R.id.dot0));
        this.dot2 = ((ImageView) callback.findViewById(R.id.dot2));
        initViews();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5 the platform does not call onBackPressed, so it is
        // called here on the first press only.
        if ((SdkVersionHelper.getSdkInt() < 5) && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
            onBackPressed();
        return super.onKeyDown(keyCode, event);
    }

}
