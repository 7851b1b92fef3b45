/*
 * Device-protection screen that lists the account's devices in two pinned-header sections: trusted
 * devices first, with this device on top, then blacklisted ones. It also shows the protection
 * switch stored under "device_switch_status". On each resume it asks deviceService for the devices
 * through RefreshDevicesCallback and redraws the switch from the preference. rebuildList sorts
 * allDevices into displayItems and creates a fresh adapter. The bottom-menu actions work on
 * currentDevice, which must be set before they run: they rename it through
 * DeviceNameEditActivity_, delete it, or change its type. Deletion and type changes are refused
 * for this device. loadSwitchState turns protection off at once, or asks through a dialog before
 * turning it on.
 */
package com.mirovik.sdaccountkey.activity.deviceProtect;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.common.ActivityHelper;
import com.mirovik.sdaccountkey.activity.common.menu.BottomMenuItem;
import com.mirovik.sdaccountkey.prefs.PrefsHelper;
import com.mirovik.sdaccountkey.prefs.device.devicedata.devicecore.DeviceService;
import com.mirovik.sdaccountkey.ui.view.PinnedHeaderListView;
import com.quararex.whq.android.util.DeviceUtil;
import com.quararex.whq.android.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceProtectActivity extends BaseActivity {
    protected DeviceService deviceService;
    TextView statusText;
    LinearLayout offLayout;
    LinearLayout onLayout;
    PinnedHeaderListView deviceListView;
    ToggleButton switchToggle;
    private Button confirmButton;
    boolean switchEnabled;
    private View pinnedHeader;
    /**
     * Static, so it is shared by every instance. loadSwitchState sets it to 0 when turning
     * protection off and to 1 before showing the enabling dialog.
     */
    static int switchState = 0;
    private DeviceListAdapter deviceAdapter = null;
    /**
     * Raw list from the service. rebuildList removes a trusted current device from it, so
     * afterwards it no longer holds every device.
     */
    List allDevices = new ArrayList(0);
    private List sortedDevices = new ArrayList(0);
    private ArrayList displayItems = new ArrayList(0);
    DeviceInfo currentDevice;
    private String[] groupTitles;
    /**
     * rebuildList sets this to {0, trustedCount}, which are the indexes at which the trusted and
     * blacklist sections start in displayItems.
     */
    private Integer[] groupCounts;
    List trustedMenu = new ArrayList(0);
    private BottomMenuItem trustedMenuItem;
    List blackMenu = new ArrayList(0);
    private BottomMenuItem blackMenuItem;

    /**
     * Each menu is a type-3 item followed by three entries with their own action classes; every
     * call appends four more items to each list.
     */
    private void buildMenus() {

        trustedMenuItem = new BottomMenuItem();
        trustedMenuItem.setType(3);
        trustedMenu.add(trustedMenuItem);
        trustedMenuItem = new BottomMenuItem();
        trustedMenuItem.setText("编辑设备名");
        trustedMenuItem.setOnClickListener(new EditNameMenuAction(this));
        trustedMenu.add(trustedMenuItem);
        trustedMenuItem = new BottomMenuItem();
        trustedMenuItem.setText("加入常用设备");
        trustedMenuItem.setOnClickListener(new AddTrustedMenuAction(this));
        trustedMenu.add(trustedMenuItem);
        trustedMenuItem = new BottomMenuItem();
        trustedMenuItem.setText("删除设备");
        trustedMenuItem.setOnClickListener(new DeleteTrustedMenuAction(this));
        trustedMenu.add(trustedMenuItem);

        blackMenuItem = new BottomMenuItem();
        blackMenuItem = new BottomMenuItem();
        blackMenuItem.setType(3);
        blackMenu.add(blackMenuItem);
        blackMenuItem = new BottomMenuItem();
        blackMenuItem.setText("编辑设备名");
        blackMenuItem.setOnClickListener(new EditNameBlackMenuAction(this));
        blackMenu.add(blackMenuItem);
        blackMenuItem = new BottomMenuItem();
        blackMenuItem.setText("加入黑名单");
        blackMenuItem.setOnClickListener(new AddBlacklistMenuAction(this));
        blackMenu.add(blackMenuItem);
        blackMenuItem = new BottomMenuItem();
        blackMenuItem.setText("删除设备");
        blackMenuItem.setOnClickListener(new DeleteBlackMenuAction(this));
        blackMenu.add(blackMenuItem);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshDevices();
        // Read on every resume so the switch matches the stored preference, which defaults to
        // false.
        switchEnabled = PrefsHelper.getBoolean("device_switch_status", false, null);
        updateSwitchUi(switchEnabled);
    }

    final void refreshDevices() {
        showDialogLoading("正在加载....");
        deviceService.queryDevices(new RefreshDevicesCallback(this));
    }

    final void deleteDevice() {
        hideBottomButtonPopupMenu();
        // Compares against this phone's id from DeviceUtil; for the running device only a toast is
        // shown and no request is sent.
        if (currentDevice.getDeviceId().equals(DeviceUtil.getDeviceId(this))) {
            Toast.makeText(this, "当前设备不能删除", Toast.LENGTH_SHORT).show();
        } else {
            showDialogLoading("正在加载");
            deviceService.deleteDevice(currentDevice.getDeviceId(), new DeleteDeviceCallback(this));
        }
    }

    final void editDeviceName() {
        // When the rename screen closes, onResume queries the devices again, so the list shows the
        // new name.
        DeviceNameEditActivity_.createBuilder(this).device(currentDevice).start();
        hideBottomButtonPopupMenu();
    }

    private void changeDeviceType(int type) {
        hideBottomButtonPopupMenu();
        // Any type change of this device is refused, whatever the requested type.
        if (currentDevice.getDeviceId().equals(DeviceUtil.getDeviceId(this))) {
            Toast.makeText(this, "当前设备不能加入黑名单", Toast.LENGTH_SHORT).show();
        } else {
            showDialogLoading("正在加载");
            deviceService.setDeviceType(currentDevice.getDeviceId(), type, new ChangeTypeCallback(this));
        }
    }

    // Called by the menu actions that move a device between lists.
    static void requestTypeChange(DeviceProtectActivity activity, int type) {
        activity.changeDeviceType(type);
    }

    // Called by the callbacks that change the protection switch.
    static void showSwitchState(DeviceProtectActivity activity, boolean enabled) {
        activity.updateSwitchUi(enabled);
    }

    final void applySwitchState(boolean switchState, int trustedIfNeed) {
        // SwitchStateRunnable receives the requested state and trustedIfNeed;
        // ActivityHelper.execute is given this activity for both of its activity arguments.
        ActivityHelper.execute(new SwitchStateRunnable(this,  trustedIfNeed, switchState), DeviceProtectActivity.this, DeviceProtectActivity.this);
    }

    protected void initPage() {
        initBackOfActionBar();
        initTitleOfActionBar("设备保护");
        buildMenus();
    }

    /**
     * Called on every rebuild, so a new adapter is built from the current displayItems,
     * groupTitles and groupCounts. The adapter also serves as the scroll listener, and the
     * inflated list_header view becomes the pinned header.
     */
    private void setupList() {
        deviceAdapter = new DeviceListAdapter(this, displayItems, groupTitles, groupCounts,
                new ListItemClickListener(DeviceProtectActivity.this));
        deviceListView.setAdapter(deviceAdapter);
        deviceListView.setOnScrollListener(deviceAdapter);
        pinnedHeader = LayoutInflater.from(this).inflate(R.layout.list_header, deviceListView, false);
        deviceListView.setPinnedHeader(pinnedHeader);
    }

    protected void loadSwitchState() {
        showDialogLoading("正在加载....");
        switchEnabled = PrefsHelper.getBoolean("device_switch_status", false, null);
        // The stored value is inverted: if protection is on, it is switched off directly with
        // switchState 0; otherwise a dialog asks before enabling.
        if (switchEnabled) {
            switchEnabled = false;
            switchState = 0;
            offLayout.setVisibility(View.VISIBLE);
            applySwitchState(switchEnabled, switchState);
            hideProgressDialog();
        } else {
            switchEnabled = true;
            switchState = 1;
            RelativeLayout dialogLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.opendevprotect_dialog, null);
            // The content is set on the window after show(). The confirm, cancel and close
            // controls each get a listener that holds this dialog.
            Dialog dialog = new AlertDialog.Builder(this).create();
            dialog.show();
            Window window = dialog.getWindow();
            window.setContentView(dialogLayout);
            confirmButton = (Button) dialogLayout.findViewById(R.id.connfirmButton);
            confirmButton.setOnClickListener(new ConfirmDialogClickListener(DeviceProtectActivity.this, dialog));
            TextView hint = (TextView) dialogLayout.findViewById(R.id.connfirmTextView);
            String hintValue = PrefsHelper.getString("txz_hint_deviceprotect_android", "", this);
            // The hint comes from the preference key when one is stored there, and falls back to
            // the built-in sentence when it is empty.
            if (StringUtil.isEmpty(hintValue)) {
                hintValue = "开启设备保护之后只允许在指定设备登录。如需在新设备上登录，需要验证手机短信。";
            }
            hint.setText(hintValue);
            ((Button) dialogLayout.findViewById(R.id.btnDownload)).setOnClickListener(new CancelDialogClickListener(DeviceProtectActivity.this, dialog));
            ((ImageView) dialogLayout.findViewById(R.id.ibtnDownLoad)).setOnClickListener(new CloseDialogClickListener(DeviceProtectActivity.this, dialog));
        }
    }

    protected void rebuildList() {
        sortedDevices.clear();
        // Keying by device id finds the current device in a single lookup; when ids repeat, the
        // later entry wins.
        Map deviceMap = new HashMap(0);
        for (Object item : allDevices) {
            DeviceInfo device_ = (DeviceInfo) item;
            deviceMap.put(device_.getDeviceId(), device_);
        }
        int trustedCount = 0;
        DeviceInfo current = (DeviceInfo) deviceMap.get(DeviceUtil.getDeviceId(this));  //put current device to top
        // Only a trusted (type 1) current device is pulled to the top. It is also removed from
        // allDevices so the next loop does not add it twice. A blacklisted current device keeps
        // its ordinary place.
        if (current != null && current.getType() == 1) {
            current.setOnTop(1);
            sortedDevices.add(current);
            allDevices.remove(current);
            trustedCount++;
        }
        for (Object item : allDevices) { //trusted devices
            DeviceInfo device_ = (DeviceInfo) item;
            if (device_.getType() == 1) {
                sortedDevices.add(device_);
                trustedCount++;
            }
        }
        int blackCount = 0;
        // Devices whose type is neither 1 nor 2 are left out of the list entirely.
        for (Object item : allDevices) {  //black devices
            DeviceInfo device_ = (DeviceInfo) item;
            if (device_.getType() == 2) {
                sortedDevices.add(device_);
                blackCount++;
            }
        }
        displayItems.clear();
        int index = 0;
        for (Object item : sortedDevices) {
            DeviceInfo device_ = (DeviceInfo) item;
            // Example: a trusted current device, two other trusted devices and one blacklisted
            // device give positions 0-2 in section 0 with count 3, and position 3 in section 1
            // with count 1.
            device_.setPosition(index);
            if (device_.getType() == 1) {
                // Only a trusted device can be flagged as current.
                if (device_.getDeviceId().equals(DeviceUtil.getDeviceId(this))) {
                    device_.setCurrent(1);
                }
                device_.setSection(0);
                device_.setSectionCount(trustedCount);
                device_.setSectionTitle("常用设备 " + trustedCount + "个");
            } else {
                device_.setSection(1);
                device_.setSectionCount(blackCount);
                device_.setSectionTitle("黑名单设备 " + blackCount + "个");
            }
            index++;
            displayItems.add(device_);
        }
        // With no blacklisted device, a blank DeviceInfo is appended so section 1 still has a row
        // and a title with count 0. An empty trusted section gets no such row.
        if (blackCount == 0) {
            DeviceInfo emptyDevice = new DeviceInfo();
            emptyDevice.setPosition(index);
            emptyDevice.setSectionCount(blackCount);
            emptyDevice.setSection(1);
            emptyDevice.setSectionTitle("黑名单设备 " + blackCount + "个");
            displayItems.add(emptyDevice);
        }
        groupTitles = new String[] {"常用设备 " + trustedCount + "个", "黑名单设备 " + blackCount + "个"};
        groupCounts = new Integer[]{0, trustedCount};
        // setupList replaces deviceAdapter, so this notification goes to the new adapter.
        setupList();
        deviceAdapter.notifyDataSetChanged();
    }

    /**
     * Only the views change here: the toggle is checked or unchecked, and the on or off layout is
     * shown with its status text. The preference is left untouched.
     */
    private void updateSwitchUi(boolean switchState) {
        if (switchState) {
            switchToggle.setChecked(switchState);
            offLayout.setVisibility(View.GONE);
            onLayout.setVisibility(View.VISIBLE);
            statusText.setText("已开启，只允许在以下常用设备登录");
        } else {
            switchToggle.setChecked(switchState);
            offLayout.setVisibility(View.VISIBLE);
            onLayout.setVisibility(View.GONE);
            statusText.setText("立即开启，设置只允许登录的设备");
        }
    }

}
