/*
 * Central string and integer constants for log records. table names record kinds, field names keys
 * used in record data maps, and eventType gives numeric type codes. RealAgent passes a table name
 * and an eventType code to RecordSaver.save and writes field names as map keys. Changing a value
 * therefore changes what is stored, not just a Java identifier.
 */
package com.tellanix.glog;

public final class Key {
    /* %tableName */
    public static final class table {
        /**
         * Device, app, misc and ANR names share this class with the lifecycle names below.
         */
        public static final String device_info = "DeviceInfo";
        public static final String app_info = "AppInfo";
        public static final String misc_info = "MiscInfo";
        public static final String anr_info = "AnrInfo";

        //接口存储
        public static final String onCreate = "onCreate";
        public static final String onResume = "onResume";
        public static final String onPause = "onPause";
        public static final String onDestroy = "onDestroy";
        public static final String error = "Error";
    }

    /* %fieldName */
    public static final class field {
        // Device
        public static final String app_version = "app_version";
        /**
         * Device group keys; each value equals its identifier, so a key is read the same in code
         * and in stored data.
         */
        public static final String device_id_server = "device_id_server";
        public static final String device_id = "device_id";
        public static final String android_id = "android_id";
        public static final String android_oaid = "android_oaid";
        public static final String device_imei = "device_imei";
        public static final String platform = "platform";
        public static final String device_brand = "device_brand";
        public static final String device_model = "device_model";
        public static final String device_manufacturer = "device_manufacturer";
        public static final String device_manuid = "device_manuid";
        public static final String device_manutime = "device_manutime";
        public static final String device_cpu = "device_cpu";
        public static final String os_version = "os_version";
        public static final String os_country = "os_country";
        public static final String os_name = "os_name";
        public static final String mid_md5 = "mid_md5";

        // Time Zone
        public static final String os_timezone = "os_timezone";

        // Others
        public static final String timestamp = "timestamp";

        public static final String app_appid = "app_appid";
        public static final String channel_id = "channel_id";
        public static final String group_id = "group_id";
        /**
         * User id key; RealAgent.setUserId itself hands the value to RecordSaver.saveUserId and
         * does not use this constant.
         */
        public static final String user_id = "user_id";
        public static final String crashinfo = "crashinfo";
        public static final String crashmd5 = "crashmd5";
        public static final String game_id = "game_id";

        /** 回报数据编号 */
        public static final String flow_id = "flow_id";

        public static final String app_run_start_id = "app_run_start_id";
        /** app_run_start_id的设置时间 */
        public static final String app_run_start_id_set_time = "app_run_start_id_set_time";
        public static final String app_trace_id = "app_trace_id";
        /** app_trace_id的设置时间 */
        public static final String app_trace_id_set_time = "app_trace_id_set_time";

        public static final String sub_channel_id = "sub_channel_id";

        public static final String sdk_appid = "sdk_appid";
        public static final String product_id = "product_id";
        public static final String sndaid_md5 = "sndaid_md5";
        public static final String phone_md5 = "phone_md5";

        /**
         * Every lifecycle method of RealAgent sets this to the simple class name of the Activity
         * or Fragment, and the page methods set it to the page name, overwriting any caller value
         * under this key.
         */
        public static final String page_name = "page_name";

        /** 激活ID */
        public static final String active_id = "active_id";
        /**
         * onPageStart and onPageEnd put the same page name here as in page_name.
         */
        public static final String page_id = "page_id";

        /**
         * onPageEnd stores a Long under this key, the only non-String value put into a data map in
         * RealAgent.
         */
        public static final String duration = "duration";

        public static final String device_board = "device_board";
        public static final String device_name = "device_name";

        //onButtonClick
        public static final String event_name = "event_name";
        public static final String button_id = "button_id";
        public static final String button_name = "button_name";
        public static final String area_id = "area_id";

        public static final String sdk_version = "sdk_version";

        //API
        public static final String api_url = "api_url";
        public static final String api_return_code = "api_return_code";
        public static final String api_return_msg = "api_return_msg";
        public static final String api_consuming = "api_consuming";
        public static final String api_point = "api_point";
        public static final String api_params = "api_params";
        public static final String api_return = "api_return";

        /**
         * Four-argument onEvent fills this from TimeHelper.longToTimeString, next to the ISO 8601
         * string under timestamp.
         */
        public static final String event_time = "event_time";

        /** 业务统计类型 */
        public static final String biz_type = "biz_type";
        /**
         * onPageStart puts this key into every page start record.
         */
        public static final String request_id = "request_id";
    }

    public final static class eventType {
        /**
         * Type codes passed as the first argument of RecordSaver.save; each RealAgent record
         * method picks one.
         */
        public final static int deviceInfo = 1;
        public final static int appInfo = 2;
        public final static int miscInfo = 3;
        public final static int error = 4;

        /**
         * onPause saves code 6 while its duration comes from the timer started under the onResume
         * table name.
         */
        public final static int onResume = 5;
        public final static int onPause = 6;

        public final static int onPageStart = 7;
        public final static int onPageEnd = 8;

        /**
         * onKVEventStart reuses code 9 and onKVEventEnd reuses 10, so a K-V event differs from a
         * plain timed event only by its saved data map.
         */
        public final static int onEventStart = 9;
        public final static int onEventEnd = 10;
        public final static int onEvent = 11;

        public final static int onDestroy = 12;
        public final static int onCreate = 13;

        public final static int anrInfo = 14;
    }

    /** 日志源来自glog库 */
    public static final int UPLOAD_RECORD_GLOG = 666;

    /** 错误上报的标记 */
    public static final int UPLOAD_ERROR_RECORD = 1;

    /** anr上报的标记 */
    public static final int UPLOAD_ANR_RECORD = 2;
}
