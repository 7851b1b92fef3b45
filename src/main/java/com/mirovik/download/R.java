package com.mirovik.download;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static final int download_btn_pause = 2131230880;
        public static final int download_btn_pause_hover = 2131230881;
        public static final int download_btn_pause_selector = 2131230882;
        public static final int download_btn_play = 2131230883;
        public static final int download_btn_play_hover = 2131230884;
        public static final int download_btn_play_selector = 2131230885;
        public static final int download_btn_stop = 2131230886;
        public static final int download_btn_stop_hover = 2131230887;
        public static final int download_btn_stop_selector = 2131230888;
        public static final int progress_style = 2131231661;
    }

    public static final class id {
        private id() {}

        public static final int layout_btn = 2131296945;
        public static final int mc_image = 2131297057;
        public static final int mc_iv_cancel = 2131297061;
        public static final int mc_iv_continue = 2131297062;
        public static final int mc_iv_pause = 2131297064;
        public static final int mc_progressbar = 2131297070;
        public static final int mc_tv_name = 2131297084;
        public static final int mc_tv_progress = 2131297085;
        public static final int progress = 2131297209;
        public static final int progress_bg = 2131297212;
    }

    public static final class layout {
        private layout() {}

        public static final int layout_daoyu_download_notification = 2131493200;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_download_notification_default_icon = 2131623939;
        public static final int ic_launcher = 2131623940;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 2131820575;
    }

    public static final class xml {
        private xml() {}

        public static final int download_file_paths = 2132017154;
    }
}
