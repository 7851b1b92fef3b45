/*
 * Lets the user rename one device: setupViews fills the action bar and the name field from device,
 * and a confirm click reaches submitName, which sends the edited name to deviceService with a
 * RenameCallback.
 */
package com.mirovik.sdaccountkey.activity.deviceProtect;

import android.widget.EditText;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.prefs.device.devicedata.devicecore.DeviceService;
import com.quararex.whq.android.util.StringUtil;

public class DeviceNameEditActivity extends BaseActivity {
    DeviceService deviceService;
    protected DeviceInfo device;
    protected EditText nameEdit;

    // Called by the confirm click listener.
    static void confirmClick(DeviceNameEditActivity activity) {
        activity.submitName();
    }

    protected void setupViews() {
        this.initTitleOfActionBar("修改设备名");
        this.initBackOfActionBar();
        this.initConfirmOfActionBar();
        // device must already be set before the views are set up; a null device makes this line
        // throw.
        nameEdit.setText(device.getDeviceName());
        ((TextView) (findViewById(R.id.actionbarConfirm))).setOnClickListener(new ConfirmClickListener(this));
    }

    private void submitName() {
        String newName = nameEdit.getText().toString();
        // An empty entry is still submitted, as an empty string.
        if (StringUtil.isEmpty(newName)) {
            newName = "";
        }
        deviceService.renameDevice(device.getDeviceId(), newName, new RenameCallback(this));
    }

}
