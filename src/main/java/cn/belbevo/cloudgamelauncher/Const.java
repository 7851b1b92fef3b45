/*
 * Holds the app's shared constants: websocket type values and message field texts,
 * SharedPreferences keys, on-screen control type tags, input event and scene codes, log levels,
 * feedback API paths, the notification channel id and name, and input device codes. Util reads
 * several of them when it builds websocket URLs and messages. It also reads the mutable static
 * preferences handle, which must be assigned before any preference is written through it.
 */
package cn.belbevo.cloudgamelauncher;

import android.content.SharedPreferences;

public class Const {

    public static final String BASE_DOMAIN = "https://apis.cloudgame.example";
    //tcg版本|版本号
    public static final String SDK_VERSION = "版本：v1.0.09221123";
    /**
     *  更新地址
     */
    public static final String URL_DOWNLOAD = "https://apks.cloudgame.example/network_check_V1.0.22021401.apk";
    /**
     * 键位文件名
     */
    public static final String KEYBOARD_KEY_FILE_NAME = "ReXueChuanQi_903(T).json";
    /**
     * 排队时game_id、support_game_area和一个时间戳，保存在SharePreference中，格式为{"game_id":"xxxxx","support_game_area":"000","timeStamp":"xxxxx"}
     */
    public static final String SP_QUEUE_TRANSFER_PARAMETER = "sp_queue_transfer_parameter";

    public static final String MESSAGE_M = "M";
    /**
     * joinGame操作
     */
    public static final String TYPE_JOIN_GAME = "joinGame";
    /**
     * launchGame操作
     */
    public static final String TYPE_GAME_QUEUE = "launchGame";

    /**
     * The TYPE_ROCKER_, TYPE_IMAGE_, TYPE_MOUSE_ and TYPE_BUTTON_ strings below are plain tags;
     * each must stay distinct from the others so that they can be told apart.
     */
    public static final String TYPE_ROCKER_MOUSE_CLICK = "rocker_mouse_click";//鼠标输入方式

    public static final String TYPE_ROCKER_MOUSE_NO_CLICK = "rocker_mouse_no_click";//鼠标点击位置移动方式

    public static final String TYPE_ROCKER_KEYBOARD = "rocker_keyboard";//键位

    public static final String TYPE_IMAGE_HIDE_KEYS_CLICK = "image_click_hide_keys";//收起和展开摇杆键位

    public static final String TYPE_MOUSE_LEFT = "image_mouse_left";//鼠标左击

    public static final String TYPE_MOUSE_RIGHT = "image_mouse_right";//鼠标右击

    public static final String TYPE_BUTTON_CLICK = "button_click";

    public static final String TYPE_BUTTON_PER = "button_per";//跳过观察

    public static final String TYPE_BUTTON_RECHARGE = "button_recharge";

    public static final String TYPE_BUTTON_MOUSE_MIDDLE_DOWN = "button_mouse_middle_down";

    public static final String TYPE_BUTTON_MOUSE_MIDDLE_UP = "button_mouse_middle_up";

    public static final String TYPE_BUTTON_DISPLAY_INPUT_KEYBOARD = "button_display_input_keyboard";//触发聊天输入

    /**
     * TCG_MQTT_LOG_DEVICE_TV：设备类型 电视机
     */
    public final static String DEVICE_TV = "TV";
    /**
     * TCG_MQTT_LOG_DEVICE_PHONE：设备类型 手机
     */
    public final static String DEVICE_PHONE = "phone";

    public static final String REPORT_LOG_TYPE_DEBUG = "Debug";
    public static final String REPORT_LOG_TYPE_INFO = "Info";
    public static final String REPORT_LOG_TYPE_ERROR = "Error";


    /**
     * Input event codes start at zero; the two scene codes below reuse the same values, so the two
     * groups can't be mixed in one field.
     */
    public static final int TYPE_INPUT_EVENT_TOUCH = 0x000;
    public static final int TYPE_INPUT_EVENT_CLICK = 0x001;
    public static final int TYPE_INPUT_EVENT_CHANGE = 0x002;

    public static final int TYPE_INPUT_SCENE_NOR = 0x000;//键盘正常输入场景
    public static final int TYPE_INPUT_SCENE_CHAT = 0x001;//键盘聊天输入场景

    public static final String SP_CANCEL_NOTIFICATION_COUNT = "sp_cancel_notification_count";

    /**
     * Relative paths, each beginning with "/", so they are joined to a base address that has no
     * trailing slash.
     */
    public static final String FEEDBACK_URL = "/api/v2/feedback";
    public static final String FEEDBACK_CLASSIFY = "/api/v2/feedback/classes";
    public static final String PUBLISH_FEEDBACK = "/api/v2/feedback/publish";

    /**
     * 操作类型
     */
    public static final String GAME_QUEUE_EVENT = "queue";
    public static final String GAME_CONTROL_FLOW_EVENT = "gamingControlFlow";
    public static final String GAME_REPORT_EVENT = "report";

    public static final String CHANNEL_ID_NOTIFICATION = "channel_id_notification"; //正在玩时发送的通知渠道id
    public static final String CHANNEL_ID_NAME = "通知"; //正在玩时发送的通知渠道名称

    /**
     * Shared preferences handle, null until assigned elsewhere; Util.saveQueuingGameInfo writes
     * through it and silently skips the write while it is null.
     */
    public static SharedPreferences SP = null;

    /**
     * Device type codes start at 1, so 0 is not a valid device type.
     */
    public static final int TYPE_DEVICE_JOYSTICK = 1;//手柄
    public static final int TYPE_DEVICE_MOUSE = 2;//鼠标
    public static final int TYPE_DEVICE_KEYBOARD = 3;// 键盘
}
