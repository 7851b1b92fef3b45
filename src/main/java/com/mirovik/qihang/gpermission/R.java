package com.mirovik.qihang.gpermission;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static final int permission_desc_bg = 2131231649;
        public static final int permission_description_popup_bg = 2131231650;
    }

    public static final class id {
        private id() {}

        public static final int tv_description = 2131297692;
        public static final int tv_permission_description_message = 2131297732;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_permisison_description = 2131492927;
        public static final int permission_description_popup = 2131493281;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 2131820575;
        public static final int common_permission_access_media_location = 2131820594;
        public static final int common_permission_activity_recognition_api29 = 2131820595;
        public static final int common_permission_activity_recognition_api30 = 2131820596;
        public static final int common_permission_alarms_reminders = 2131820597;
        public static final int common_permission_alert = 2131820598;
        public static final int common_permission_all_file_access = 2131820599;
        public static final int common_permission_allow_notifications = 2131820600;
        public static final int common_permission_allow_notifications_access = 2131820601;
        public static final int common_permission_apps_with_usage_access = 2131820602;
        public static final int common_permission_background_default_option_label = 2131820603;
        public static final int common_permission_background_location_fail_hint = 2131820604;
        public static final int common_permission_background_sensors_fail_hint = 2131820605;
        public static final int common_permission_body_sensors = 2131820606;
        public static final int common_permission_body_sensors_background = 2131820607;
        public static final int common_permission_calendar = 2131820608;
        public static final int common_permission_call_logs = 2131820609;
        public static final int common_permission_camera = 2131820610;
        public static final int common_permission_colon = 2131820611;
        public static final int common_permission_comma = 2131820612;
        public static final int common_permission_contacts = 2131820613;
        public static final int common_permission_denied = 2131820614;
        public static final int common_permission_description_title = 2131820615;
        public static final int common_permission_display_over_other_apps = 2131820616;
        public static final int common_permission_do_not_disturb_access = 2131820617;
        public static final int common_permission_fail_assign_hint = 2131820618;
        public static final int common_permission_fail_hint = 2131820619;
        public static final int common_permission_get_installed_apps = 2131820620;
        public static final int common_permission_goto_setting_page = 2131820621;
        public static final int common_permission_granted = 2131820622;
        public static final int common_permission_ignore_battery_optimize = 2131820623;
        public static final int common_permission_image_and_video = 2131820624;
        public static final int common_permission_install_unknown_apps = 2131820625;
        public static final int common_permission_location = 2131820626;
        public static final int common_permission_location_background = 2131820627;
        public static final int common_permission_manual_assign_fail_background_location_hint = 2131820628;
        public static final int common_permission_manual_assign_fail_background_sensors_hint = 2131820629;
        public static final int common_permission_manual_assign_fail_hint = 2131820630;
        public static final int common_permission_manual_fail_hint = 2131820631;
        public static final int common_permission_media_location_hint_fail = 2131820632;
        public static final int common_permission_microphone = 2131820633;
        public static final int common_permission_modify_system_settings = 2131820634;
        public static final int common_permission_music_and_audio = 2131820635;
        public static final int common_permission_nearby_devices = 2131820636;
        public static final int common_permission_phone = 2131820637;
        public static final int common_permission_picture_in_picture = 2131820638;
        public static final int common_permission_post_notifications = 2131820639;
        public static final int common_permission_sms = 2131820640;
        public static final int common_permission_storage = 2131820641;
        public static final int common_permission_unknown = 2131820642;
        public static final int common_permission_vpn = 2131820643;
    }
}
