/*
 * Wires MineProprietaryCoinActivity's views and intent extras through the AndroidAnnotations
 * view-change notifier. onCreate installs this instance's notifier, registers the activity as its
 * listener and reads accountName and sndaId from the extras, then runs the parent onCreate,
 * restores the previous notifier and sets the layout. Each setContentView overload then notifies
 * listeners, so onViewChanged looks up the views by numeric resource id, attaches the help click
 * listener and calls initViews. setIntent reads the extras again, so a new intent's values replace
 * the old ones.
 */
package com.mirovik.sdaccountkey.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MineProprietaryCoinActivity_ extends MineProprietaryCoinActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds the listeners registered while it is the installed notifier; here only this activity
     * registers into it.
     */
    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    private void bindInjections(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        refreshListAfterIntent();
    }

    /**
     * Copies each extra only when its key is present; a missing key, or no extras at all, leaves
     * the current field value, which starts as null.
     */
    private void refreshListAfterIntent()
    {
        Bundle extras = getIntent().getExtras();
        if(null != extras) {
           if (extras.containsKey("accountName")) {
        	  this.accountName = extras.getString("accountName");
        	}
        	if (extras.containsKey("sndaId")) {
               this.sndaId = extras.getString("sndaId");
        	} 
            }
        }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
    	        emptyText = (TextView)hasViews.findViewById(2131493416);
        emptyIcon = (ImageView)hasViews.findViewById(2131493437);
        headerTitle = (TextView)hasViews.findViewById(2131493333);
        headerLayout = (LinearLayout)hasViews.findViewById(2131493436);
        helpButton = (ImageView)hasViews.findViewById(2131493334);
        // The help view may be absent from the layout, in which case no click listener is
        // attached.
        if(helpButton != null)
            helpButton.setOnClickListener(new OnHelpClickListener(this));
        
        // Runs on every content-view change, so each setContentView call repeats initViews and the
        // coin list request.
        initViews();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Installing viewBinder first makes the registration in bindInjections land in this
        // activity's notifier; the previous one is put back after the parent onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewBinder);
        bindInjections(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout after the notifier is restored triggers onViewChanged through
        // viewBinder, which binds the views and starts initViews.
        setContentView(2130903124);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        // Before API level 5 the framework does not send the back key to onBackPressed.
        // Only the first press is handled here, not key repeats.
        if(SdkVersionHelper.getSdkInt() < 5)
        {
            if(i == KeyEvent.KEYCODE_BACK && keyevent.getRepeatCount() == 0)
                onBackPressed();
            return super.onKeyDown(i, keyevent);
        } else
        {
            return super.onKeyDown(i, keyevent);
        }
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        viewBinder.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        viewBinder.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        viewBinder.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent intent)
    {
        super.setIntent(intent);
        refreshListAfterIntent();
    }
}
