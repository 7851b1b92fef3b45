/*
 * Prepares DeviceNameEditActivity before its views exist. Before the base onCreate runs, it
 * obtains deviceService and reads device from the "deviceBean" intent extra. It then sets the
 * layout, and every setContentView variant notifies the OnViewChangedNotifier. That notifier calls
 * onViewChanged, which binds nameEdit and runs setupViews. createBuilder returns the builder other
 * screens use to open this one, as DeviceProtectActivity does.
 */
package com.mirovik.sdaccountkey.activity.deviceProtect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.prefs.device.devicedata.devicecore.DeviceServiceProvider;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DeviceNameEditActivity_ extends DeviceNameEditActivity implements HasViews, OnViewChangedListener {

    public static DeviceNameEditActivityBuilder createBuilder(Context context) {
        return new DeviceNameEditActivityBuilder(context);
    }

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    private void injectDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        deviceService = DeviceServiceProvider.getInstance(this);
        injectExtras();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The instance notifier is swapped in only around injectDependencies and the base
        // onCreate, so the listener registration lands on it; the previous notifier is restored
        // afterwards.
        OnViewChangedNotifier previousValue = OnViewChangedNotifier.replaceNotifier(injector);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousValue);
        // Setting the layout triggers onViewChanged, so setupViews runs after device has been read
        // from the extras.
        setContentView(R.layout.activity_device_name_edit);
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
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // This keeps device in step with a replacement intent; the text already in nameEdit is
        // left unchanged.
        injectExtras();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled by hand only below SDK level 5, and only on its first press, not
        // on key repeats.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        nameEdit = ((EditText) hasViews.findViewById(R.id.deviceNameEdit));
        setupViews();
    }

    private void injectExtras() {
        Bundle extras_ = getIntent().getExtras();
        // Without extras or without the key, device keeps its previous value, which is null on
        // first creation.
        if (extras_ != null) {
            if (extras_.containsKey("deviceBean")) {
                device = ((DeviceInfo) extras_.getSerializable("deviceBean"));
            }
        }
    }

}
