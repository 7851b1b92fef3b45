/*
 * Binds the contact list views and hands over to the parent once the layout is set. onCreate makes
 * its own OnViewChangedNotifier current and registers itself as listener. It then runs the parent
 * onCreate, restores the previous notifier and sets the layout. Each setContentView overload
 * notifies the listener, which fills listContainer, listView, sideBar and overlayText and then
 * calls onAfterViews.
 */
package com.mirovik.sdaccountkey.activity.common.contacts;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.util.view.SideBarTow;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ContactSelectedActivity_
    extends ContactSelectedActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Current only while the parent onCreate runs; notified after every setContentView.
     */
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public ContactSelectedActivity_()
    {
    }

    private void registerViewListener(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * All four fields are assigned before onAfterViews, because initViews uses sideBar,
     * overlayText and listView directly and would hit null fields otherwise.
     */
    @Override
    public void onViewChanged(HasViews viewchangedlistener)
    {
        listContainer = viewchangedlistener.findViewById(0x7f0c004d);
        listView = (ListView)viewchangedlistener.findViewById(0x7f0c004e);
        sideBar = (SideBarTow)viewchangedlistener.findViewById(0x7f0c004f);
        overlayText = (TextView)viewchangedlistener.findViewById(0x7f0c0050);
        onAfterViews();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Keeps the notifier that was current before, so it can be restored once super.onCreate
        // returns.
        OnViewChangedNotifier viewchangednotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        registerViewListener(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(viewchangednotifier);
        // Triggers onViewChanged through the override below, so view setup ends onCreate; the
        // first contact query follows in onResume.
        setContentView(0x7f030005);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        // Below SDK 5 onBackPressed is called here, ignoring
        // repeats.
        if (SdkVersionHelper.getSdkInt() < 5 && i == KeyEvent.KEYCODE_BACK && keyevent.getRepeatCount() == 0)
        {
            onBackPressed();
        }
        return super.onKeyDown(i, keyevent);
    }

    @Override
    public void setContentView(int i)
    {
        // The layout is set before notifying, so the lookups in onViewChanged see the new views.
        super.setContentView(i);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        viewNotifier.notifyViewChanged(this);
    }
}
