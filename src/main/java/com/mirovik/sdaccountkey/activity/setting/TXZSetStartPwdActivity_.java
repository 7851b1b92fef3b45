/*
 * Binds the modify and delete rows of TXZSetStartPwdActivity through the AndroidAnnotations view
 * notifier, then calls setupRows. onCreate registers this activity on its own notifier, runs the
 * parent's onCreate, and sets the profile settings layout. That setContentView call fires the
 * notifier and so runs onViewChanged.
 */
package com.mirovik.sdaccountkey.activity.setting;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TXZSetStartPwdActivity_
    extends TXZSetStartPwdActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        deleteLayout = ((RelativeLayout) hasViews.findViewById(R.id.delete_layout));
        modifyLayout = ((RelativeLayout) hasViews.findViewById(R.id.modify_layout));
        // setupRows attaches listeners and text to both rows, so it must come after both lookups.
        setupRows();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Listener registration goes to the current notifier, so this instance's notifier is
        // swapped in around init_ and the parent's onCreate, and the previous one is restored
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_setting_profile);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5 the back key is not routed to onBackPressed, so the first press
        // (repeat count 0) calls it here; repeats are skipped.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
                this.onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each layout change re-runs onViewChanged, which rebinds the rows and calls setupRows
        // again.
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

}
