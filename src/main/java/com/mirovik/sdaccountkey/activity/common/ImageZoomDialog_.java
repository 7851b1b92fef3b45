/*
 * Fills the zoom dialog's image fields and views before the parent's initialize() runs. onCreate
 * makes this instance's OnViewChangedNotifier current, registers itself and copies the intent
 * extras into imagePath and imageUrl. It then runs the parent onCreate, puts the previous notifier
 * back and sets the layout. Each setContentView overload notifies the listener, which looks up
 * imageView and imageSwitcher and then calls initialize(). setIntent reads the extras again, so a
 * new intent can replace either path.
 */
package com.mirovik.sdaccountkey.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ImageZoomDialog_
    extends ImageZoomDialog
    implements HasViews, OnViewChangedListener
{

    /**
     * Owned by this instance and current only during onCreate, so the registration in
     * registerViewListener reaches it; it fires after every setContentView.
     */
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public ImageZoomDialog_()
    {
    }

    /**
     * Must run while viewNotifier is the current notifier, which onCreate arranges just before
     * calling it.
     */
    private void registerViewListener(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        setupViews();
    }

    public static ImageZoomDialogBuilder intentBuilder(Context context)
    {
        return new ImageZoomDialogBuilder(context);
    }

    /**
     * Copies only keys that are present. A null extras bundle, or a missing "local_path" or
     * "img_url" key, leaves that field at its earlier value.
     */
    private void setupViews()
    {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            if (bundle.containsKey("local_path"))
            {
                imagePath = bundle.getString("local_path");
            }
            if (bundle.containsKey("img_url"))
            {
                imageUrl = bundle.getString("img_url");
            }
        }
    }

    /**
     * Runs after every setContentView call. It binds the views and then calls initialize(), so
     * initialize() can rely on imageView and imageSwitcher being set.
     */
    @Override
    public void onViewChanged(HasViews viewchangedlistener)
    {
        this.imageView = (ImageView)viewchangedlistener.findViewById(0x7f0c0115);
        this.imageSwitcher = (ViewSwitcher)viewchangedlistener.findViewById(0x7f0c0113);
        initialize();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // replaceNotifier returns the notifier that was current before, kept here so it can be
        // restored once super.onCreate has finished.
        OnViewChangedNotifier viewchangednotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        registerViewListener(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(viewchangednotifier);
        // Runs through the override below, so view lookup and initialize() happen at the very end
        // of onCreate.
        setContentView(0x7f030038);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        // Below SDK 5 the framework does not route Back to
        // onBackPressed, so it is done here on the first press only, ignoring repeats.
        if (SdkVersionHelper.getSdkInt() < 5 && i == KeyEvent.KEYCODE_BACK && keyevent.getRepeatCount() == 0)
        {
            onBackPressed();
        }
        return super.onKeyDown(i, keyevent);
    }

    @Override
    public void setContentView(int i)
    {
        // The parent must set the layout before the listener is notified, or the findViewById
        // calls in onViewChanged would not find the new views.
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

    @Override
    public void setIntent(Intent intent)
    {
        // The stored intent is updated first, so getIntent() inside setupViews returns the new
        // extras.
        super.setIntent(intent);
        setupViews();
    }
}
