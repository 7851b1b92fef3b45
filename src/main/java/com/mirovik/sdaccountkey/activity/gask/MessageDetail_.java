package com.mirovik.sdaccountkey.activity.gask;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.mirovik.sdaccountkey.core.net.api.ApiClientFactory;
import com.quararex.whq.android.view.xlistview.XListView;

import org.a.a.b.a;

/**
 * Subclass that supplies the loaders, the layout and listView for MessageDetail.
 */
public final class MessageDetail_ extends MessageDetail implements a, org.a.a.b.b
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        org.a.a.b.c viewchangednotifier = org.a.a.b.c.a(viewInjector);
        // The loaders are assigned before super.onCreate, so they are non-null for everything
        // after it.
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.a.a.b.c.a(viewchangednotifier);
        setContentView(0x7f030040);
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        viewInjector.a((a) this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        viewInjector.a((a) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        viewInjector.a((a) this);
    }

    private void initInjection(Bundle bundle)
    {
        org.a.a.b.c.a((org.a.a.b.b) this);
        listLoader = ApiClientFactory.getInstance(this);
        detailLoader = ApiClientFactory.getInstance(this);
    }

    @Override
    public void a(a hasViews)
    {
        // listView must be set before afterViews, which binds the adapter to it.
        listView = (XListView)hasViews.findViewById(0x7f0b0167);
        afterViews();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        // Key code 4 is KeyEvent.KEYCODE_BACK. The first press only, with repeat count 0, calls
        // onBackPressed when org.a.a.a_2.a() is below 5. super still receives the event.
        if(org.a.a.a_2.a() < 5 && i == 4 && keyevent.getRepeatCount() == 0)
            onBackPressed();
        return super.onKeyDown(i, keyevent);
    }

    /**
     * This instance-field initialiser runs at construction, before onCreate uses viewInjector.
     */
    private final org.a.a.b.c viewInjector = new org.a.a.b.c();
}
