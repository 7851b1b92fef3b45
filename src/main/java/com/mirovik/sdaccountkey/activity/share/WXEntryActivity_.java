/*
 * Extends WXEntryActivity with AndroidAnnotations view-change notification. During onCreate, this
 * activity's own OnViewChangedNotifier is installed as the current notifier, so view registrations
 * made while the parent is created go to it. The previous notifier is restored afterwards. Each
 * setContentView variant then tells the notifier that the views changed, so anything registered
 * can look them up through findViewById.
 */
package com.mirovik.sdaccountkey.activity.share;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WXEntryActivity_
    extends WXEntryActivity
    implements HasViews
{

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    private void restoreState(Bundle savedInstanceState) {
    }

    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(injector);
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Putting the earlier notifier back keeps this activity's notifier from receiving
        // registrations made after its own creation has finished.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public View findViewById(int id) {
        return super.findViewById(id);
    }

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injector.notifyViewChanged(this);
    }

    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged(this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyViewChanged(this);
    }

}
