/*
 * Drives the login-device protection screen: getDevices fetches the account's devices and
 * protection switch, dealListData orders the devices into a trusted section followed by a
 * blacklisted section and publishes them to the bound list, and the switch value is mirrored into
 * protectStatus and the checkbox. Turning protection on or off first asks the server whether the
 * account may do so directly; if not, or if that check fails, the page is sent to the SMS action.
 * Each successful switch, delete or trust change re-runs getDevices, so the rows and the switch
 * are refreshed from the server after the change.
 */
package com.mirovik.sdaccountkey.business.account.logindeviceprotect;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.App;
import com.mirovik.sdaccountkey.business.model.logindeviceprotect.DeviceBean;
import com.mirovik.sdaccountkey.business.model.logindeviceprotect.LoginDeviceProtectList;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.model.HighSecurity;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;
import com.quararex.mcommon.util.SystemInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class LoginDeviceProtectVModel extends PageWrapper {

    public static final String ACTION_GO_SMS = "action_go_sms";
    public static final String ACTION_BOTTOM_DIALOG = "action_bottom_dialog";

    /**
     * Bound device rows; dealListData replaces them as a whole, including a placeholder row when
     * no device is blacklisted.
     */
    public ObservableArrayList<DeviceBean> data = new ObservableArrayList<>();

    /**
     * Every device row uses the same layout and receives this view model as an extra binding
     * variable.
     */
    private OnItemBindClass itemBindClass = new OnItemBindClass<DeviceBean>()
            .map(DeviceBean.class, (itemBinding, position, item) -> {
                itemBinding.clearExtras()
                        .set(295, R.layout.item_account_login_device_protect)
                        .bindExtra(622, LoginDeviceProtectVModel.this);
            });

    /**
     * resultRecordList is the working buffer of ordered devices; deviceList holds the rows
     * actually published, including any placeholder.
     */
    private List<DeviceBean> resultRecordList = new ArrayList<>(0);
    private List<DeviceBean> deviceList = new ArrayList<>(0);
    public boolean checkBoxValue = false;
    @Bindable
    public int protectStatus = 1;//0，关闭状态，1已开启
    @Bindable
    public int protectDeviceCount = 1;

    @Bindable
    public boolean getCheckBoxValue() {
        return checkBoxValue;
    }

    public void setCheckBoxValue(boolean checkBoxValue) {
        this.checkBoxValue = checkBoxValue;
        notifyPropertyChanged(66);
    }

    public void setProtectStatus(int protectStatus) {
        this.protectStatus = protectStatus;
        notifyPropertyChanged(412);
    }


    @Bindable
    public OnItemBindClass getItemBinding() {
        return itemBindClass;
    }

    public void setItemBinding(OnItemBindClass itemBinding) {
        this.itemBindClass = itemBinding;
        notifyPropertyChanged(297);
    }

    public void getDevices() {
        GGuanJiaServerApi.getAccountDeviceList(page.getTag(), new AbstractReqCallback<LoginDeviceProtectList>(this.page) {
            @Override
            protected void onSuccess(LoginDeviceProtectList data) {
                // An empty or missing device list keeps the previous rows; only the protection
                // status is updated.
                if (null != data && null != data.deviceList && data.deviceList.size() > 0) {
                    dealListData(data.deviceList);
                }
                if (null != data) {
                    setProtectStatus(data.protectDeviceStatus);
                    // The checkbox is checked exactly when the server reports status 1.
                    setCheckBoxValue(data.protectDeviceStatus == 1);
                }
            }
        });
    }

    public void clickItem(DeviceBean bean) {
        page.go(ACTION_BOTTOM_DIALOG, bean,null);
    }


    public void onLoginDeviceProtect() {
        // Re-assigns the current checkbox value only to fire its change notification.
        setCheckBoxValue(getCheckBoxValue());
        // Status 1 means protection is on, so turning it off goes straight to the security check;
        // turning it on first shows a confirmation dialog whose "继续开启" button runs the same check
        // and whose cancel button does nothing.
        if (protectStatus == 1) {
            checkSecurityOperate();
        } else {
            page.showDialog(
                    3, R.layout.dialog_device_login_protct, "null", "继续开启", this::checkSecurityOperate, "取消", () -> {
                    }, "开启设备保护之后只允许在指定设备登录。如需在新设备上登录,需要验证手机短信。", null);
        }
    }

    public void checkSecurityOperate() {
        GGuanJiaServerApi.getLoginType(page.getTag(), new AbstractReqCallback<HighSecurity>(this.page) {
            @Override
            protected void onSuccess(HighSecurity data) {
                // A null response is treated like a refusal and also leads to SMS verification.
                if (null != data && data.getIsAllow()) {
                    doSwitch();
                } else {
                    page.go(ACTION_GO_SMS);
                }
            }

            @Override
            public void onFailure(ServiceException e) {
                super.onFailure(e);
                // The base failure handling runs first, then the page still falls back to SMS
                // verification.
                page.go(ACTION_GO_SMS);
            }
        });
    }

    public void doSwitch() {
        // Sends the opposite of the local status (0 becomes 1, 1 becomes 0); protectStatus itself
        // is not changed here but read back from the server by getDevices.
        GGuanJiaServerApi.requestSwitchDeviceProtect(page.getTag(), protectStatus == 0 ? 1 : 0, new AbstractReqCallback<Void>() {
            @Override
            protected void onSuccess(Void data) {
                getDevices();
            }
        });
    }

    public String getGroupTitle(int groupPosition) {
        // Positions past the end, such as before any rows are loaded, fall back to the
        // trusted-section title.
        if ((groupPosition < data.size())) {
            return data.get(groupPosition).getSectionTitle();
        } else {
            return "常用设备";
        }
    }

    private String[] mSections;
    private Integer[] mPositions;

    /**
     * Orders devices as: the current device if trusted (marked display type 1), the other trusted
     * devices, then blacklisted ones; devices with any other trust status are dropped. Each row
     * gets its index, section (0 trusted, 1 blacklisted), section count and title. Example:
     * current device trusted, A trusted, B blacklisted, C with status 0 gives rows current, A, B
     * at positions 0, 1, 2, with "常用设备 2个" on the first two and "黑名单设备 1个" on B.
     */
    protected void dealListData(List<DeviceBean> list) {
        resultRecordList.clear();
        // Keyed by device ID so the current device can be found by lookup; if two devices share an
        // ID, the later one wins.
        Map<String, DeviceBean> tempMap = new HashMap<>(0);
        for (DeviceBean deviceBean : list) {
            tempMap.put(deviceBean.getDeviceId(), deviceBean);
        }
        SystemInfo systemInfo = new SystemInfo(App.getInstance());
        DeviceBean currentDevice = tempMap.get(systemInfo.getDeviceId());
        int secondSection1 = 0;
        if (currentDevice != null && currentDevice.getTrustStatus() == 1) {
            currentDevice.setDisplayType(1);
            resultRecordList.add(currentDevice);
            // Removing it from the input list, which is the server response list, keeps the next
            // loop from adding it a second time.
            list.remove(currentDevice);
            secondSection1++;
        }
        for (DeviceBean beanRecord : list) {
            if (beanRecord.getTrustStatus() == 1) {
                resultRecordList.add(beanRecord);
                secondSection1++;
            }
        }
        int secondSection2 = 0;
        for (DeviceBean beanRecord : list) {
            if (beanRecord.getTrustStatus() == 2) {
                resultRecordList.add(beanRecord);
                secondSection2++;
            }
        }
        deviceList.clear();
        int size = 0;
        for (DeviceBean beanRecord : resultRecordList) {
            beanRecord.setPosition(size);
            if (beanRecord.getTrustStatus() == 1) {
                // Only a trusted current device gets device type 1; a blacklisted current device
                // keeps its type.
                if (beanRecord.getDeviceId().equals(systemInfo.getDeviceId())) {
                    beanRecord.setDeviceType(1);
                }
                beanRecord.setSection(0);
                beanRecord.setCount(secondSection1);
                beanRecord.setSectionTitle("常用设备 " + secondSection1 + "个");
            } else {
                beanRecord.setSection(1);
                beanRecord.setCount(secondSection2);
                beanRecord.setSectionTitle("黑名单设备 " + secondSection2 + "个");
            }
            size++;
            deviceList.add(beanRecord);
        }
        // With no blacklisted devices, a blank placeholder row at the end still carries section 1
        // and the title "黑名单设备 0个", so the blacklisted section has a row for its heading.
        if (secondSection2 == 0) {
            DeviceBean deviceBean = new DeviceBean();
            deviceBean.setPosition(size);
            deviceBean.setCount(secondSection2);
            deviceBean.setSection(1);
            deviceBean.setSectionTitle("黑名单设备 " + secondSection2 + "个");
            deviceList.add(deviceBean);
        }
        mSections = new String[]{"常用设备 " + secondSection1 + "个", "黑名单设备 " + secondSection2 + "个"};
        // The second section starts right after the trusted rows, e.g. at index 2 when two devices
        // are trusted.
        mPositions = new Integer[]{0, secondSection1};
        // Clearing and refilling the observable list makes bound observers see the new rows.
        data.clear();
        data.addAll(deviceList);
    }

    public void deleteDevice(DeviceBean item) {
        SystemInfo systemInfo = new SystemInfo(App.getInstance());
        // The current device is recognised by matching the ID that SystemInfo reports for this
        // install; it can never be deleted.
        boolean equals = item.getDeviceId().equals(systemInfo.getDeviceId());
        if (equals) {
            page.showMessage("当前设备不能删除");
            return;
        }
        GGuanJiaServerApi.requestDelDeviceInfo(page.getTag(), item.getDeviceId(), new AbstractReqCallback<Void>() {
            @Override
            protected void onSuccess(Void data) {
                getDevices();
            }
        });
    }


    public void doUpdDeviceTrustStatus(DeviceBean deviceBean) {
        SystemInfo systemInfo = new SystemInfo(App.getInstance());
        // This only blocks moving the current device from trusted to blacklisted; a blacklisted
        // current device can still be restored to trusted.
        boolean equals = (deviceBean.getTrustStatus() == 1) && deviceBean.getDeviceId().equals(systemInfo.getDeviceId());
        if (equals) {
            page.showMessage("当前设备不能加入黑名单");
            return;
        }
        // 1 = trusted, 2 = blacklisted; toggles between the two
        GGuanJiaServerApi.requestUpdDeviceTrustStatus(page.getTag(), deviceBean.getDeviceId(), (deviceBean.getTrustStatus() == 1) ? 2 : 1, new AbstractReqCallback<Void>() {
            @Override
            protected void onSuccess(Void data) {
                getDevices();
            }
        });
    }

    @Override
    protected void initData() {
    }

}
