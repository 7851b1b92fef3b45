/*
 * Fills the container's fields from intent extras and starts it once the layout exists. Extras are
 * copied before super.onCreate and again whenever setIntent supplies a new intent, so the fields
 * track the latest values. Around super.onCreate its own notifier is installed so that this
 * activity becomes the view listener. Setting the layout then calls onViewChanged, which runs
 * init. intentFor returns a builder tied to a context or to a support fragment.
 */
package com.mirovik.sdaccountkey.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CommonHtmlContainerActivity_
    extends CommonHtmlContainerActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes the registration in injectDependencies land on this activity's notifier;
        // the previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewInjector);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after super.onCreate, so init runs with the extras already copied.
        setContentView(2130903256);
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

    private void injectDependencies(Bundle savedInstanceState) {
        // Extras are copied before super.onCreate runs, so the fields are already set during the
        // superclass's creation.
        injectExtras();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setIntent(Intent intent) {
        // After the intent is replaced, the extras are read again. Keys missing from the new
        // intent keep their earlier values rather than being reset.
        super.setIntent(intent);
        injectExtras();
    }

    private void injectExtras() {
        Bundle extras_ = getIntent().getExtras();
        // With no extras at all, every field keeps its declared default, for example appId 293 and
        // accountType 0.
        if (extras_ != null) {
            if (extras_.containsKey("flag_need_dlg")) {
                this.flagNeedDlg = extras_.getInt("flag_need_dlg");
            }
            if (extras_.containsKey("flag_button_type")) {
                this.buttonType = extras_.getInt("flag_button_type");
            }
            if (extras_.containsKey("plugin_name")) {
                this.name = extras_.getString("plugin_name");
            }
            if (extras_.containsKey("plugin_url")) {
                this.url = extras_.getString("plugin_url");
            }
            if (extras_.containsKey("appId")) {
                this.appId = extras_.getInt("appId");
            }
            if (extras_.containsKey("accountType")) {
                this.accountType = extras_.getInt("accountType");
            }
            if (extras_.containsKey("close_dlg_title")) {
                this.closeDlgTitle = extras_.getString("close_dlg_title");
            }
            if (extras_.containsKey("close_dlg_content")) {
                this.closeDlgContent = extras_.getString("close_dlg_content");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below platform version 5, a first, non-repeated back press is routed to onBackPressed;
        // the superclass still receives the key, where the WebView history and the close dialog
        // are handled.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // init needs the layout's views, which exist only once this is called after
        // setContentView.
        init();
    }

    public static IntentBuilder intentFor(Context context) {
        return new IntentBuilder(context);
    }

    public static IntentBuilder intentFor(Fragment supportFragment) {
        return new IntentBuilder(supportFragment);
    }

}
