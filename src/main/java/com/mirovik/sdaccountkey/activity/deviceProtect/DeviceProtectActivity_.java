/*
 * Sets up DeviceProtectActivity before its views exist. It obtains deviceService before the base
 * onCreate and sets the layout. onViewChanged then binds the status text, list, both layouts and
 * toggle, attaches click listeners to the toggle and header, and calls initPage. It also moves
 * every list rebuild onto the main thread: the rebuildList override posts a RebuildListRunnable to
 * a main-looper Handler. runSuperRebuildList and superRebuildList then lead back into the base
 * implementation, so code on any thread can ask for a rebuild.
 */
package com.mirovik.sdaccountkey.activity.deviceProtect;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.prefs.device.devicedata.devicecore.DeviceServiceProvider;
import com.mirovik.sdaccountkey.ui.view.PinnedHeaderListView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DeviceProtectActivity_ extends DeviceProtectActivity implements HasViews, OnViewChangedListener {

    public static DeviceProtectActivityBuilder createBuilder(Fragment fragment) {
        return new DeviceProtectActivityBuilder(fragment);
    }

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so posted work runs on the UI thread no matter which thread posts
     * it.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    private void injectDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // No extras are read; this screen takes nothing from its intent.
        deviceService = DeviceServiceProvider.getInstance(this);
    }

    // Called by the posted runnable to rebuild the list on the main thread.
    static void runSuperRebuildList(DeviceProtectActivity_ activity) {
        activity.superRebuildList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousValue = OnViewChangedNotifier.replaceNotifier(injector);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousValue);
        // Setting the layout fires onViewChanged, which binds the views and runs initPage before
        // onResume uses them.
        setContentView(R.layout.activity_device_protect);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        statusText = ((TextView) hasViews.findViewById(R.id.deviceProtectStatus));
        deviceListView = ((PinnedHeaderListView) hasViews.findViewById(R.id.includeDeviceList));
        offLayout = ((LinearLayout) hasViews.findViewById(R.id.layOff));
        onLayout = ((LinearLayout) hasViews.findViewById(R.id.layOn));
        switchToggle = ((ToggleButton) hasViews.findViewById(R.id.deviceSwitch));
        // Missing views are skipped rather than failing; in that case the matching fields stay
        // null.
        if (switchToggle != null) {
            switchToggle.setOnClickListener(new SwitchClickListener(this));
        }
        {
            View view = hasViews.findViewById(R.id.deviceProtectHeader);
            if (view != null) {
                view.setOnClickListener(new HeaderClickListener(this));
            }
        }
        initPage();
    }

    @Override
    public void rebuildList() {
        // The rebuild is deferred even when called on the main thread, so it never runs inside the
        // caller's stack.
        uiHandler.post(new RebuildListRunnable(this));
    }

    /**
     * The base rebuildList can only be reached through super from inside this class, so this
     * wrapper gives the static helper a way in.
     */
    private void superRebuildList() {
        super.rebuildList();
    }

}
