/*
 * Holds mutable key-type codes; CUSTOM_KEY_ROCKET has no initializer, so it starts at 0.
 */
package cn.belbevo.cloudgamelauncher.utils;

public class CustomKeyboardUtil {

    public static int CUSTOM_KEY_ROCKER_MOVE = 1001;  // 摇杆移动
    public static int CUSTOM_KEY_ROCKET;   // 火箭开关
    public static int CUSTOM_KEY_ROCKER_AIM = 1002;  // 摇杆瞄准
    public static int CUSTOM_KEY_SPECIAL_DOU = 1003;  // 自定义


}
