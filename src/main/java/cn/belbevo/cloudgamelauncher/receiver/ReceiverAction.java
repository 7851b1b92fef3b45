/*
 * Holds the shared constants for the app's broadcasts: action names, the Bundle keys under
 * ReceiverValueName, and the status codes with their matching message strings under ReceiverValue.
 * Sender and receiver must use the same constant for a value to round-trip, because Bundle lookups
 * match keys exactly.
 */
package cn.belbevo.cloudgamelauncher.receiver;

public class ReceiverAction {

    /**
     * Action strings are compared with exact equality, as FloatViewStatusReceiver does, so their
     * text must stay identical on the sending and receiving side.
     */
    public static final String RECEIVER_LAUNCHER_INTERACTION_INFO = "cn.belbevo.cloudgamelauncher.launcher.info";   // 桌面交互识别码

    public static final String RECEIVER_FLOAT_STATUS_INFO = "cn.belbevo.cloudgamelauncher.float.status.info";

    public static final String RECEIVER_GAME_STATUS_INFO = "cn.belbevo.cloudgamelauncher.game.status.info";

    public static class ReceiverValueName {
        /**
         * This is the key under which the whole value Bundle is nested inside the Intent, not a
         * key for any single value.
         */
        public static final String NAME_BUNDLE = "name_bundle";

        public static final String LAUNCHER_INTERACTION_CODE = "launcher_interaction_code"; // 启动器交互 code

        public static final String FLOAT_CODE = "float_code";           // float Receiver 值
        public static final String QUEUE_RANK = "queue_rank";           // 游戏排队位置
        public static final String FLOAT_LOGO_URL = "float_logo_url";   // game 头像
        public static final String FLOAT_GAME_ID = "float_game_id";     // game 游戏id

        /**
         * Game status uses its own id key, distinct from FLOAT_GAME_ID, so each broadcast must be
         * read with its matching key.
         */
        public static final String GAME_ID="game_id";
        public static final String GAME_CODE = "game_code";             // game Receiver 值
        public static final String GAME_MSG = "game_msg";               // 游戏状态信息
    }

    public static class ReceiverValue {
        // 启动器交互 Code
        public static final int CODE_LAUNCHER_INFO_ACCOUNT_SWITCH = 202;  // 账号切换
        public static final int CODE_LAUNCHER_INFO_BACK_HOME = 203;  // 返回主页
        public static final int CODE_LAUNCHER_INFO_QUEUING_NUM = 501;  // 排队人数

        public static final String MSG_LAUNCHER_INFO_ACCOUNT_SWITCH = "account switches";
        public static final String MSG_LAUNCHER_INFO_BACK_HOME  = "back home";
        public static final String MSG_LAUNCHER_INFO_QUEUING_NUM  = "queuing num";

        /**
         * Float codes occupy 101 to 106, apart from launcher codes 202, 203 and 501 and from all
         * game codes, so a single int field can tell them apart.
         */
        public static final int CODE_FLOAT_STATUS_GONE = 102;
        public static final int CODE_FLOAT_STATUS_VISIBLE = 101;

        public static final int CODE_FLOAT_QUEUE_UPDATE = 103;

        public static final int CODE_FLOAT_STATUS_UNBIND = 104;

        public static final int CODE_POPUP_STATUS_SHOWING=105;  //气泡浮窗显示
        public static final int CODE_POPUP_STATUS_DISMISS=106;  //气泡浮窗关闭


        // dv -> game
        public static final int CODE_GAME_STATUS_FREE = 0;                  // >>> free
        /**
         * Game codes 0 to 9 pair by name with the MSG_GAME_STATUS strings below; no code 2 is
         * defined.
         */
        public static final int CODE_GAME_STATUS_ERROR = 1;                 // 游戏状态错误
        public static final int CODE_GAME_STATUS_AREA = 3;                  // >>> web_socket_connecting

        // game -> game
        public static final int CODE_GAME_STATUS_WEB_SOCKET_CONNECTING = 4; // >>> waiting
        public static final int CODE_GAME_STATUS_WAITING = 5;               // >>> ready
        public static final int CODE_GAME_STATUS_READY = 6;                 // >>> playing
        public static final int CODE_GAME_STATUS_PLAYING = 7;               // >>> finish
        public static final int CODE_GAME_STATUS_FINISH = 8;                // 游戏结束

        // other status
        public static final int CODE_GAME_STATUS_CONFIRM = 5002;             // 游戏等待确认
        /**
         * The confirm code above is 5002, not 5, so it does not clash with
         * CODE_GAME_STATUS_WAITING, which is 5.
         */
        public static final int CODE_GAME_STATUS_WAITING_GAME_VERIFYING = 9; // 游戏开始前的资源加载阶段


        public static final String MSG_GAME_STATUS_FREE = "no-gaming";
        public static final String MSG_GAME_STATUS_ERROR = "game-error";
        public static final String MSG_GAME_STATUS_AREA = "waiting-select-area";

        public static final String MSG_GAME_STATUS_WEB_SOCKET_CONNECTING = "websocket-connecting";
        public static final String MSG_GAME_STATUS_WAITING = "waiting";
        public static final String MSG_GAME_STATUS_READY = "ready";
        public static final String MSG_GAME_STATUS_PLAYING = "playing";
        public static final String MSG_GAME_STATUS_FINISH = "game finish";

        public static final String MSG_GAME_STATUS_WAITING_GAME_VERIFYING = "waiting-game_verifying";
        // 异常出错的Code
        public static final int CODE_GAME_STATUS_CONFLICT = 7009;           // 游戏冲突
        /**
         * Both error codes, 7009 above and 7001 here, lie outside the regular status codes.
         */
        public static final int CODE_GAME_STATUS_FORCED_OUT = 7001;         // 强制退出

        public static final String MSG_GAME_STATUS_CONFIRM = "need-to-confirm";
        public static final String MSG_GAME_STATUS_CONFLICT = "play-conflict";
        public static final String MSG_GAME_STATUS_FORCED_OUT = "forced out of";

    }

}
