/*
 * Lists connected external input devices by asking InputManager for every device id and keeping
 * those whose description marks them as external. Each kept device is sorted into gamepad (1),
 * mouse (2) or keyboard (3) by its source bit flags. The has* helpers then scan such a list for
 * one type code, and hasExternalDevice combines both steps.
 */
package cn.belbevo.cloudgamelauncher.utils;

import android.content.Context;
import android.hardware.input.InputManager;
import android.os.Build;
import androidx.annotation.RequiresApi;
import android.view.InputDevice;

import cn.belbevo.cloudgamelauncher.bean.ExternalDevice;

import java.util.ArrayList;
import java.util.List;

public class DeviceUtil {

    /**
     * 获取所有已连接的外接设备
     * 设备类型：1 手柄，2 鼠标，3 键盘
     */
    public static List<ExternalDevice> getALLConnectedExternalDevices(Context context) {
        List<ExternalDevice> externalDeviceList = new ArrayList<>();
        InputManager inputManager = (InputManager) context.getSystemService(Context.INPUT_SERVICE);
        int[] ids = inputManager.getInputDeviceIds();
        // Returns null rather than an empty list when the system gives no id array, so callers of
        // the list must handle both cases.
        if (ids == null) return null;

        for (int id : ids) {
            InputDevice device = inputManager.getInputDevice(id);

            // Checks run in order and the first match wins. A gamepad needs the joystick, gamepad
            // and keyboard bits all set. A mouse either reports exactly SOURCE_MOUSE or has the
            // mouse, dpad, joystick and keyboard bits together. A keyboard must report exactly
            // SOURCE_KEYBOARD with an alphabetic layout. A device that has all of the joystick,
            // gamepad, keyboard, mouse and dpad bits is therefore counted as a gamepad, and
            // external devices that match none of the checks are skipped.
            if (device != null && isExternal(device)) {
                // 外设
                // 判断是否为 手柄 或者 游戏杆
                if ((device.getSources() & InputDevice.SOURCE_JOYSTICK)
                        == InputDevice.SOURCE_JOYSTICK && (device.getSources() & InputDevice.SOURCE_GAMEPAD)
                        == InputDevice.SOURCE_GAMEPAD && (device.getSources() & InputDevice.SOURCE_KEYBOARD)
                        == InputDevice.SOURCE_KEYBOARD) {

                    // 手柄设备
                    externalDeviceList.add(buildExternalDevice(device, 1));
                } else if (device.getSources() == InputDevice.SOURCE_MOUSE ||
                        ((device.getSources() & InputDevice.SOURCE_MOUSE) == InputDevice.SOURCE_MOUSE &&
                                (device.getSources() & InputDevice.SOURCE_DPAD) == InputDevice.SOURCE_DPAD &&
                                (device.getSources() & InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK &&
                                (device.getSources() & InputDevice.SOURCE_KEYBOARD) == InputDevice.SOURCE_KEYBOARD)) {
                    // 鼠标
                    externalDeviceList.add(buildExternalDevice(device, 2));
                } else if (device.getSources() == InputDevice.SOURCE_KEYBOARD &&
                        device.getKeyboardType() == InputDevice.KEYBOARD_TYPE_ALPHABETIC) {
                    // 键盘
                    externalDeviceList.add(buildExternalDevice(device, 3));
                }
            }
        }

        return externalDeviceList;
    }

    /**
     *  判断是否为外设
     */
    public static boolean isExternal(InputDevice device) {
        // Relies on the text form of InputDevice containing a Location label; the text after it,
        // with the label and colon removed and trimmed, must begin with external.
        String otherString = device.toString();
        String sub = otherString.substring(otherString.indexOf("Location"));
        String location = sub.replace("Location", "").replace(":", "").trim();
        return location.startsWith("external");
    }


    /**
     *  是否存在外接设备
     */
    public static boolean hasExternalDevice(Context context) {
        List<ExternalDevice> externalDeviceList = getALLConnectedExternalDevices(context);
        // True only when the list exists and holds at least one device.
        return externalDeviceList != null && externalDeviceList.size() != 0;
    }


    /**
     *  获取设备列表中是否有手柄类设备
     */
    public static boolean hasJoystick(List<ExternalDevice> deviceList) {
        // An empty list gives false; the list itself must not be null.
        for(ExternalDevice externalDevice : deviceList) {
            if (externalDevice.getDeviceType() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     *  获取设备列表中是否有鼠标
     */
    public static boolean hasMouse(List<ExternalDevice> deviceList) {
        for(ExternalDevice externalDevice : deviceList) {
            if (externalDevice.getDeviceType() == 2) {
                return true;
            }
        }
        return false;
    }

    /**
     *  获取设备列表中是否有键盘
     */
    public static boolean hasKeyboard(List<ExternalDevice> deviceList) {
        for(ExternalDevice externalDevice : deviceList) {
            if (externalDevice.getDeviceType() == 3) {
                return true;
            }
        }
        return false;
    }

    //产品商家名称 用于展示以及识别
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static ExternalDevice buildExternalDevice(InputDevice mInputDevice, int type) {
        ExternalDevice externalDevice = new ExternalDevice();
        externalDevice.setProductName(mInputDevice.getName());
        // Both the product and manufacturer fields receive the device name, and the device id
        // field receives the product id, not the input device id.
        externalDevice.setManufacturerName(mInputDevice.getName());
        externalDevice.setDeviceId(mInputDevice.getProductId());
        externalDevice.setDeviceType(type);
        return externalDevice;
    }

}
