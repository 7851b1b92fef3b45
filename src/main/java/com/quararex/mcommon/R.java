package com.quararex.mcommon;

public final class R {
    private R() {}

    public static final class anim {

        public static final int mc__fade_in = 2130772009;

        public static final int mc__fade_out = 2130772010;

        public static final int mc_preview_slide_in = 2130772011;

        public static final int mc_preview_slide_out = 2130772012;

        public static final int mc_slide_in = 2130772013;

        public static final int mc_slide_out = 2130772014;

        public static final int ptr_slide_in_from_bottom = 2130772026;

        public static final int ptr_slide_in_from_top = 2130772027;

        public static final int ptr_slide_out_to_bottom = 2130772028;

        public static final int ptr_slide_out_to_top = 2130772029;
        private anim() {}
    }

    public static final class array {

        public static final int emotion_container_array_default = 2130903041;

        public static final int title_bar_right_view_array_default = 2130903072;
        private array() {}
    }

    public static final class attr {
        public static final int centered = 2130968706;

        public static final int clipPadding = 2130968736;

        public static final int defaultExceptionView = 2130968786;

        public static final int exptxtContent = 2130968832;

        public static final int exptxtStyle = 2130968833;

        public static final int fadeDelay = 2130968840;

        public static final int fadeLength = 2130968842;

        public static final int fades = 2130968843;

        public static final int fillColor = 2130968851;

        public static final int footerColor = 2130968868;

        public static final int footerIndicatorHeight = 2130968869;

        public static final int footerIndicatorStyle = 2130968870;

        public static final int footerIndicatorUnderlinePadding = 2130968871;

        public static final int footerLineHeight = 2130968872;

        public static final int footerPadding = 2130968873;

        public static final int gapWidth = 2130968876;

        public static final int linePosition = 2130969007;

        public static final int lineWidth = 2130969009;

        public static final int loadingView = 2130969025;

        public static final int localEmotionContainer = 2130969026;

        public static final int mcLayoutResourceId = 2130969036;

        public static final int mcLeftButtonImage = 2130969037;

        public static final int mcLeftButtonText = 2130969038;

        public static final int mcLoadingLayoutStyle = 2130969039;

        public static final int mcRightButtonText = 2130969040;

        public static final int mcRightViewBackground = 2130969041;

        public static final int mcTitleBarStyle = 2130969042;

        public static final int mcTitleText = 2130969043;

        public static final int mcTitleTextColor = 2130969044;

        public static final int mc_left_layout = 2130969045;

        public static final int mc_title_action_menu_item_icon_large = 2130969046;

        public static final int mc_title_action_menu_resourceId = 2130969047;

        public static final int mc_title_action_menu_text_style = 2130969048;

        public static final int mc_title_action_menu_width = 2130969049;

        public static final int mc_title_gravity_center = 2130969050;

        public static final int mc_title_left_drawable = 2130969051;

        public static final int mc_title_more_drawable = 2130969052;

        public static final int mc_title_sub_text = 2130969053;

        public static final int mc_title_text = 2130969054;

        public static final int mc_title_textStyle = 2130969055;

        public static final int mc_title_title_menu_resourceId = 2130969056;

        public static final int networkExceptionView = 2130969068;

        public static final int noDataView = 2130969069;

        public static final int noNetworkView = 2130969070;

        public static final int pageColor = 2130969079;

        public static final int ptrAdapterViewBackground = 2130969131;

        public static final int ptrAnimationStyle = 2130969132;

        public static final int ptrDrawable = 2130969133;

        public static final int ptrDrawableBottom = 2130969134;

        public static final int ptrDrawableEnd = 2130969135;

        public static final int ptrDrawableStart = 2130969136;

        public static final int ptrDrawableTop = 2130969137;

        public static final int ptrHeaderBackground = 2130969138;

        public static final int ptrHeaderPullImg = 2130969139;

        public static final int ptrHeaderPullText = 2130969140;

        public static final int ptrHeaderRefreshingText = 2130969141;

        public static final int ptrHeaderReleaseText = 2130969142;

        public static final int ptrHeaderSubTextColor = 2130969143;

        public static final int ptrHeaderTextAppearance = 2130969144;

        public static final int ptrHeaderTextColor = 2130969145;

        public static final int ptrListViewExtrasEnabled = 2130969146;

        public static final int ptrMode = 2130969147;

        public static final int ptrOverScroll = 2130969148;

        public static final int ptrRefreshableViewBackground = 2130969149;

        public static final int ptrRotateDrawableWhilePulling = 2130969150;

        public static final int ptrScrollingWhileRefreshingEnabled = 2130969151;

        public static final int ptrShowIndicator = 2130969152;

        public static final int ptrSubHeaderTextAppearance = 2130969153;

        public static final int radius = 2130969168;

        public static final int riv_border_color = 2130969180;

        public static final int riv_border_width = 2130969181;

        public static final int riv_corner_radius = 2130969182;

        public static final int riv_mutate_background = 2130969183;

        public static final int riv_oval = 2130969184;

        public static final int riv_tile_mode = 2130969185;

        public static final int riv_tile_mode_x = 2130969186;

        public static final int riv_tile_mode_y = 2130969187;

        public static final int selectedBold = 2130969230;

        public static final int selectedColor = 2130969231;

        public static final int serverExceptionView = 2130969232;

        public static final int snap = 2130969254;

        public static final int strokeColor = 2130969345;

        public static final int strokeWidth = 2130969346;

        public static final int timeoutView = 2130969423;

        public static final int titlePadding = 2130969435;

        public static final int topPadding = 2130969446;

        public static final int unselectedColor = 2130969467;

        public static final int vpiCirclePageIndicatorStyle = 2130969472;

        public static final int vpiIconPageIndicatorStyle = 2130969473;

        public static final int vpiLinePageIndicatorStyle = 2130969474;

        public static final int vpiTabPageIndicatorStyle = 2130969475;

        public static final int vpiTitlePageIndicatorStyle = 2130969476;

        public static final int vpiUnderlinePageIndicatorStyle = 2130969477;
        private attr() {}
    }

    public static final class bool {
        public static final int default_circle_indicator_centered = 2131034114;

        public static final int default_circle_indicator_snap = 2131034115;

        public static final int default_line_indicator_centered = 2131034116;

        public static final int default_title_indicator_selected_bold = 2131034117;

        public static final int default_underline_indicator_fades = 2131034118;
        private bool() {}
    }

    public static final class color {
        public static final int colorPrimary = 2131099721;

        public static final int default_circle_indicator_fill_color = 2131099764;

        public static final int default_circle_indicator_page_color = 2131099765;

        public static final int default_circle_indicator_stroke_color = 2131099766;

        public static final int default_line_indicator_selected_color = 2131099767;

        public static final int default_line_indicator_unselected_color = 2131099768;

        public static final int default_title_indicator_footer_color = 2131099769;

        public static final int default_title_indicator_selected_color = 2131099770;

        public static final int default_title_indicator_text_color = 2131099771;

        public static final int default_underline_indicator_selected_color = 2131099772;

        public static final int dialog_background = 2131099786;

        public static final int dialog_dark = 2131099788;

        public static final int emotion_panel_bg = 2131099803;

        public static final int emotion_panel_divider = 2131099804;

        public static final int emotion_panel_tab_bg_color_check = 2131099805;

        public static final int emotion_panel_tab_txt_color_black = 2131099806;

        public static final int emotion_panel_tab_txt_color_blue = 2131099807;

        public static final int emotion_panel_tab_txt_color_grey = 2131099808;

        public static final int emotion_tab_check_bg = 2131099809;

        public static final int loading_btn_disable = 2131099885;

        public static final int loading_btn_normal = 2131099886;

        public static final int loading_btn_pressed = 2131099887;

        public static final int mc_black = 2131099901;

        public static final int mc_black_transparent_50 = 2131099903;

        public static final int mc_divider = 2131099904;

        public static final int mc_divider_line = 2131099905;

        public static final int mc_font_grey_dark = 2131099906;

        public static final int mc_grey = 2131099907;

        public static final int mc_image_viewer_bg = 2131099908;

        public static final int mc_list_item_pressed = 2131099909;

        public static final int mc_option_bg_50 = 2131099910;

        public static final int mc_option_bg_line = 2131099911;

        public static final int mc_option_item_bg = 2131099912;

        public static final int mc_page_viewer_bg = 2131099913;

        public static final int mc_radio_text_bg = 2131099914;

        public static final int mc_red = 2131099915;

        public static final int mc_relpy_info_bg = 2131099916;

        public static final int mc_tile_bg = 2131099917;

        public static final int mc_tile_line_bg = 2131099918;

        public static final int mc_title_bar_background = 2131099919;

        public static final int mc_title_bar_ext_right_text_color = 2131099920;

        public static final int mc_title_default_color = 2131099921;

        public static final int mc_txt10_color_white28 = 2131099922;

        public static final int mc_txt11_color_white = 2131099923;

        public static final int mc_txt12_black30_2 = 2131099924;

        public static final int mc_txt12_grey30_2 = 2131099925;

        public static final int mc_txt13_white34 = 2131099926;

        public static final int mc_txt14_white24 = 2131099927;

        public static final int mc_txt1_color_black = 2131099928;

        public static final int mc_txt2_color_black = 2131099929;

        public static final int mc_txt3_color_black32 = 2131099930;

        public static final int mc_txt4_color_grey22 = 2131099931;

        public static final int mc_txt6_color_grey28 = 2131099932;

        public static final int mc_txt8_color_grey32 = 2131099933;

        public static final int mc_txt9_color_white22 = 2131099934;

        public static final int mc_warning = 2131099935;

        public static final int mc_white = 2131099936;

        public static final int vpi__background_holo_dark = 2131100192;

        public static final int vpi__background_holo_light = 2131100193;

        public static final int vpi__bright_foreground_disabled_holo_dark = 2131100194;

        public static final int vpi__bright_foreground_disabled_holo_light = 2131100195;

        public static final int vpi__bright_foreground_holo_dark = 2131100196;

        public static final int vpi__bright_foreground_holo_light = 2131100197;

        public static final int vpi__bright_foreground_inverse_holo_dark = 2131100198;

        public static final int vpi__bright_foreground_inverse_holo_light = 2131100199;

        public static final int vpi__dark_theme = 2131100200;

        public static final int vpi__light_theme = 2131100201;

        public static final int xlv_hint_text_color = 2131100258;
        private color() {}
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165265;

        public static final int activity_vertical_margin = 2131165266;

        public static final int default_circle_indicator_radius = 2131165318;

        public static final int default_circle_indicator_stroke_width = 2131165319;

        public static final int default_line_indicator_gap_width = 2131165321;

        public static final int default_line_indicator_line_width = 2131165322;

        public static final int default_line_indicator_stroke_width = 2131165323;

        public static final int default_title_indicator_clip_padding = 2131165324;

        public static final int default_title_indicator_footer_indicator_height = 2131165325;

        public static final int default_title_indicator_footer_indicator_underline_padding = 2131165326;

        public static final int default_title_indicator_footer_line_height = 2131165327;

        public static final int default_title_indicator_footer_padding = 2131165328;

        public static final int default_title_indicator_text_size = 2131165329;

        public static final int default_title_indicator_title_padding = 2131165330;

        public static final int default_title_indicator_top_padding = 2131165331;

        public static final int emotion_panel_tab_txt = 2131165389;

        public static final int header_footer_left_right_padding = 2131165416;

        public static final int header_footer_top_bottom_padding = 2131165417;

        public static final int indicator_corner_radius = 2131165435;

        public static final int indicator_internal_padding = 2131165436;

        public static final int indicator_right_padding = 2131165437;

        public static final int mc_titlebar_height = 2131165504;

        public static final int mc_txt10TextSize = 2131165505;

        public static final int mc_txt11TextSize = 2131165506;

        public static final int mc_txt12TextSize = 2131165507;

        public static final int mc_txt13TextSize = 2131165508;

        public static final int mc_txt14TextSize = 2131165509;

        public static final int mc_txt17TextSize = 2131165510;

        public static final int mc_txt18TextSize = 2131165511;

        public static final int mc_txt1TextSize = 2131165512;

        public static final int mc_txt2TextSize = 2131165513;

        public static final int mc_txt3TextSize = 2131165514;

        public static final int mc_txt4TextSize = 2131165515;

        public static final int mc_txt6TextSize = 2131165516;

        public static final int mc_txt8TextSize = 2131165517;

        public static final int mc_txt9TextSize = 2131165518;

        public static final int radiobutton_height = 2131165600;

        public static final int radiobutton_margin = 2131165601;

        public static final int radiobutton_width = 2131165602;
        private dimen() {}
    }

    public static final class drawable {
        public static final int arrow_icon = 2131230809;

        public static final int bg_operate_window = 2131230825;

        public static final int bg_relation_btn = 2131230826;

        public static final int btn_allpic = 2131230833;

        public static final int btn_back_bg = 2131230834;

        public static final int btn_choosepic = 2131230839;

        public static final int btn_choosepic_sel = 2131230840;

        public static final int btn_solid_red_coner_white = 2131230852;

        public static final int checkbox_num_selector = 2131230856;

        public static final int checkbox_style = 2131230857;

        public static final int em_001 = 2131230894;

        public static final int em_002 = 2131230895;

        public static final int em_003 = 2131230896;

        public static final int em_004 = 2131230897;

        public static final int em_005 = 2131230898;

        public static final int em_006 = 2131230899;

        public static final int em_007 = 2131230900;

        public static final int em_008 = 2131230901;

        public static final int em_009 = 2131230902;

        public static final int em_010 = 2131230903;

        public static final int em_011 = 2131230904;

        public static final int em_012 = 2131230905;

        public static final int em_013 = 2131230906;

        public static final int em_014 = 2131230907;

        public static final int em_015 = 2131230908;

        public static final int em_016 = 2131230909;

        public static final int em_017 = 2131230910;

        public static final int em_018 = 2131230911;

        public static final int em_019 = 2131230912;

        public static final int em_020 = 2131230913;

        public static final int em_021 = 2131230914;

        public static final int em_022 = 2131230915;

        public static final int em_023 = 2131230916;

        public static final int em_024 = 2131230917;

        public static final int em_025 = 2131230918;

        public static final int em_026 = 2131230919;

        public static final int em_027 = 2131230920;

        public static final int em_028 = 2131230921;

        public static final int em_029 = 2131230922;

        public static final int em_030 = 2131230923;

        public static final int em_031 = 2131230924;

        public static final int em_032 = 2131230925;

        public static final int em_033 = 2131230926;

        public static final int em_034 = 2131230927;

        public static final int em_035 = 2131230928;

        public static final int em_036 = 2131230929;

        public static final int em_037 = 2131230930;

        public static final int em_038 = 2131230931;

        public static final int em_039 = 2131230932;

        public static final int em_040 = 2131230933;

        public static final int em_041 = 2131230934;

        public static final int em_042 = 2131230935;

        public static final int em_043 = 2131230936;

        public static final int em_044 = 2131230937;

        public static final int em_045 = 2131230938;

        public static final int em_046 = 2131230939;

        public static final int em_047 = 2131230940;

        public static final int em_048 = 2131230941;

        public static final int em_049 = 2131230942;

        public static final int em_050 = 2131230943;

        public static final int em_051 = 2131230944;

        public static final int em_052 = 2131230945;

        public static final int em_053 = 2131230946;

        public static final int em_054 = 2131230947;

        public static final int em_055 = 2131230948;

        public static final int em_056 = 2131230949;

        public static final int em_057 = 2131230950;

        public static final int em_058 = 2131230951;

        public static final int em_059 = 2131230952;

        public static final int em_060 = 2131230953;

        public static final int em_061 = 2131230954;

        public static final int em_062 = 2131230955;

        public static final int em_063 = 2131230956;

        public static final int em_064 = 2131230957;

        public static final int em_065 = 2131230958;

        public static final int em_066 = 2131230959;

        public static final int em_067 = 2131230960;

        public static final int em_068 = 2131230961;

        public static final int em_069 = 2131230962;

        public static final int em_070 = 2131230963;

        public static final int em_071 = 2131230964;

        public static final int em_072 = 2131230965;

        public static final int em_073 = 2131230966;

        public static final int em_074 = 2131230967;

        public static final int em_075 = 2131230968;

        public static final int em_076 = 2131230969;

        public static final int em_077 = 2131230970;

        public static final int em_078 = 2131230971;

        public static final int em_079 = 2131230972;

        public static final int em_080 = 2131230973;

        public static final int em_xfr_l_001 = 2131230974;

        public static final int em_xfr_l_002 = 2131230975;

        public static final int em_xfr_l_003 = 2131230976;

        public static final int em_xfr_l_004 = 2131230977;

        public static final int em_xfr_l_005 = 2131230978;

        public static final int em_xfr_l_006 = 2131230979;

        public static final int em_xfr_l_007 = 2131230980;

        public static final int em_xfr_l_008 = 2131230981;

        public static final int em_xfr_l_009 = 2131230982;

        public static final int em_xfr_l_010 = 2131230983;

        public static final int em_xfr_l_015 = 2131230984;

        public static final int em_xfr_l_016 = 2131230985;

        public static final int em_xfr_l_017 = 2131230986;

        public static final int em_xfr_l_018 = 2131230987;

        public static final int em_xfr_l_019 = 2131230988;

        public static final int em_xfr_l_020 = 2131230989;

        public static final int em_xfr_l_021 = 2131230990;

        public static final int em_xfr_l_022 = 2131230991;

        public static final int em_xfr_l_023 = 2131230992;

        public static final int em_xfr_l_024 = 2131230993;

        public static final int em_xfr_l_029 = 2131230994;

        public static final int em_xfr_l_030 = 2131230995;

        public static final int em_xfr_l_031 = 2131230996;

        public static final int em_xfr_l_032 = 2131230997;

        public static final int em_xfr_l_033 = 2131230998;

        public static final int em_xfr_l_034 = 2131230999;

        public static final int em_xfr_l_035 = 2131231000;

        public static final int em_xfr_l_036 = 2131231001;

        public static final int em_xfr_l_037 = 2131231002;

        public static final int em_xfr_l_038 = 2131231003;

        public static final int em_xfr_l_041 = 2131231004;

        public static final int em_xfr_l_042 = 2131231005;

        public static final int em_xfr_l_043 = 2131231006;

        public static final int icon_back = 2131231070;

        public static final int icon_back_click = 2131231071;

        public static final int icon_bigface = 2131231072;

        public static final int icon_bigface_on = 2131231073;

        public static final int icon_discuss = 2131231141;

        public static final int icon_download = 2131231142;

        public static final int icon_face = 2131231143;

        public static final int icon_face_on = 2131231144;

        public static final int icon_fail = 2131231147;

        public static final int icon_good = 2131231150;

        public static final int icon_good_normal = 2131231151;

        public static final int icon_good_pressed = 2131231152;

        public static final int icon_head = 2131231153;

        public static final int icon_me_topbar_drop = 2131231250;

        public static final int icon_me_topbar_up = 2131231253;

        public static final int icon_world_topbar_back = 2131231338;

        public static final int icon_world_topbar_back2 = 2131231339;

        public static final int ixon_fanhui = 2131231426;

        public static final int mc__dialog_bg = 2131231539;

        public static final int mc__dialog_btn_selector = 2131231540;

        public static final int mc__image_placeholder = 2131231541;

        public static final int mc__loading_btn_selector = 2131231542;

        public static final int mc__no_network = 2131231543;

        public static final int mc__xlv_arrow = 2131231544;

        public static final int mc_ani_1 = 2131231545;

        public static final int mc_ani_2 = 2131231546;

        public static final int mc_ani_3 = 2131231547;

        public static final int mc_ani_4 = 2131231548;

        public static final int mc_ani_5 = 2131231549;

        public static final int mc_ani_6 = 2131231550;

        public static final int mc_ani_7 = 2131231551;

        public static final int mc_ani_8 = 2131231552;

        public static final int mc_bk_allpic = 2131231553;

        public static final int mc_btn_back_bg = 2131231554;

        public static final int mc_btn_choosepic = 2131231555;

        public static final int mc_btn_choosepic_sel = 2131231556;

        public static final int mc_btn_normal_solid_white_stroke = 2131231557;

        public static final int mc_btn_pause = 2131231558;

        public static final int mc_btn_pause_hover = 2131231559;

        public static final int mc_btn_pause_selector = 2131231560;

        public static final int mc_btn_play = 2131231561;

        public static final int mc_btn_play_hover = 2131231562;

        public static final int mc_btn_play_selector = 2131231563;

        public static final int mc_btn_red_solid_white_stroke = 2131231564;

        public static final int mc_btn_stop = 2131231565;

        public static final int mc_btn_stop_hover = 2131231566;

        public static final int mc_btn_stop_selector = 2131231567;

        public static final int mc_del_btn = 2131231568;

        public static final int mc_del_btn_focus = 2131231569;

        public static final int mc_del_btn_nor = 2131231570;

        public static final int mc_del_btn_press = 2131231571;

        public static final int mc_download_logo = 2131231572;

        public static final int mc_emotion_jingdian_btn = 2131231573;

        public static final int mc_emotion_xiaofangren_btn = 2131231574;

        public static final int mc_feature_point = 2131231575;

        public static final int mc_feature_point_cur = 2131231576;

        public static final int mc_icon60_top_back = 2131231577;

        public static final int mc_icon60_top_more = 2131231578;

        public static final int mc_icon60_top_news = 2131231579;

        public static final int mc_icon_about = 2131231580;

        public static final int mc_icon_allpic = 2131231581;

        public static final int mc_icon_back = 2131231582;

        public static final int mc_icon_back_click = 2131231583;

        public static final int mc_icon_grid_camera = 2131231584;

        public static final int mc_icon_hint = 2131231585;

        public static final int mc_icon_pic = 2131231586;

        public static final int mc_icon_sel = 2131231587;

        public static final int mc_icon_top_add = 2131231588;

        public static final int mc_icon_top_back = 2131231589;

        public static final int mc_icon_top_back_white = 2131231590;

        public static final int mc_icon_top_more = 2131231591;

        public static final int mc_icon_top_news = 2131231592;

        public static final int mc_icon_top_search = 2131231593;

        public static final int mc_image_grid_selected = 2131231594;

        public static final int mc_image_grid_selector = 2131231595;

        public static final int mc_image_grid_unselect = 2131231596;

        public static final int mc_list_item_selector = 2131231597;

        public static final int mc_loading = 2131231598;

        public static final int mc_mm_trans = 2131231599;

        public static final int mc_no_picture = 2131231600;

        public static final int mc_os_item_bg = 2131231601;

        public static final int mc_picture_close = 2131231602;

        public static final int mc_red_point = 2131231603;

        public static final int mc_solid_red_coner_white = 2131231604;

        public static final int mc_tab_big_emotion = 2131231605;

        public static final int mc_tab_big_emotion_checked = 2131231606;

        public static final int mc_tab_big_emotion_nor = 2131231607;

        public static final int mc_tab_emotion_bg_color = 2131231608;

        public static final int mc_tab_emotion_txt_color = 2131231609;

        public static final int mc_tab_small_emotion = 2131231610;

        public static final int mc_tab_small_emotion_checked = 2131231611;

        public static final int mc_tab_small_emotion_nor = 2131231612;

        public static final int num_oval_def = 2131231642;

        public static final int ptr_default_ptr_flip = 2131231668;

        public static final int ptr_default_ptr_rotate = 2131231669;

        public static final int ptr_indicator_arrow = 2131231670;

        public static final int ptr_indicator_bg_bottom = 2131231671;

        public static final int ptr_indicator_bg_top = 2131231672;

        public static final int top_icon_black = 2131232336;

        public static final int vpi__tab_indicator = 2131232368;

        public static final int vpi__tab_selected_focused_holo = 2131232369;

        public static final int vpi__tab_selected_holo = 2131232370;

        public static final int vpi__tab_selected_pressed_holo = 2131232371;

        public static final int vpi__tab_unselected_focused_holo = 2131232372;

        public static final int vpi__tab_unselected_holo = 2131232373;

        public static final int vpi__tab_unselected_pressed_holo = 2131232374;
        private drawable() {}
    }

    public static final class id {
        public static final int add = 2131296356;

        public static final int all_pics_layout = 2131296361;

        public static final int all_pics_list = 2131296362;

        public static final int android_system = 2131296365;

        public static final int black_ui_layout = 2131296402;

        public static final int bottom = 2131296405;

        public static final int bottomBar = 2131296406;

        public static final int btnBack = 2131296421;

        public static final int btnSearch = 2131296435;

        public static final int btn_discuss = 2131296454;

        public static final int btn_download = 2131296455;

        public static final int btn_good = 2131296460;

        public static final int chatting_emotion_panel = 2131296509;

        public static final int circlePageIndicator = 2131296529;

        public static final int ckbSelect = 2131296537;

        public static final int clamp = 2131296538;

        public static final int content = 2131296563;

        public static final int content_text = 2131296572;

        public static final int date_text = 2131296594;

        public static final int datetime_bar_txt = 2131296595;

        public static final int desc = 2131296603;

        public static final int dialog_title = 2131296619;

        public static final int divider = 2131296626;

        public static final int emoticon_grid = 2131296645;

        public static final int emotion_tab_group = 2131296648;

        public static final int etSearch = 2131296661;

        public static final int failView = 2131296675;

        public static final int figure_pager = 2131296681;

        public static final int fl_inner = 2131296696;

        public static final int fragment_content = 2131296718;

        public static final int gallery_point_linear = 2131296725;

        public static final int gridview = 2131296737;

        public static final int image_back = 2131296838;

        public static final int image_head = 2131296840;

        public static final int image_iv = 2131296842;

        public static final int imageView = 2131296835;

        public static final int item_text = 2131296870;

        public static final int layout = 2131296936;

        public static final int lef_btn = 2131296962;

        public static final int ll_refresh_txt = 2131297003;

        public static final int mcLargeImageView = 2131297046;

        public static final int mcProgressBar = 2131297047;

        public static final int mc_bottomBar = 2131297048;

        public static final int mc_btnLeft = 2131297049;

        public static final int mc_btnRight = 2131297050;

        public static final int mc_choose_dir = 2131297051;

        public static final int mc_choose_preview = 2131297052;

        public static final int mc_dir_item_count = 2131297053;

        public static final int mc_dir_item_name = 2131297054;

        public static final int mc_dir_sel = 2131297055;

        public static final int mc_gridView = 2131297056;

        public static final int mc_image = 2131297057;

        public static final int mc_image_dir_item = 2131297058;

        public static final int mc_image_item = 2131297059;

        public static final int mc_image_item_select = 2131297060;

        public static final int mc_iv_cancel = 2131297061;

        public static final int mc_iv_continue = 2131297062;

        public static final int mc_iv_delete = 2131297063;

        public static final int mc_iv_pause = 2131297064;

        public static final int mc_left_layout = 2131297065;

        public static final int mc_list = 2131297066;

        public static final int mc_loading = 2131297067;

        public static final int mc_msg_save_cancel = 2131297068;

        public static final int mc_msg_save_local = 2131297069;

        public static final int mc_progressbar = 2131297070;

        public static final int mc_save_item = 2131297071;

        public static final int mc_take_photo = 2131297072;

        public static final int mc_take_pic_from_local = 2131297073;

        public static final int mc_title = 2131297074;

        public static final int mc_titleBar = 2131297075;

        public static final int mc_title_btnLeft = 2131297076;

        public static final int mc_title_icon = 2131297077;

        public static final int mc_title_layout = 2131297078;

        public static final int mc_title_right_layout = 2131297079;

        public static final int mc_title_subtitle = 2131297080;

        public static final int mc_title_subtitle_icon_more = 2131297081;

        public static final int mc_title_txt_layout = 2131297082;

        public static final int mc_tv_hint = 2131297083;

        public static final int mc_tv_name = 2131297084;

        public static final int mc_tv_progress = 2131297085;

        public static final int mc_view_pager = 2131297086;

        public static final int mc_vline = 2131297087;

        public static final int mc_vlineright = 2131297088;

        public static final int message = 2131297094;

        public static final int messagge = 2131297096;

        public static final int mirror = 2131297101;

        public static final int none = 2131297143;

        public static final int notify_unread = 2131297149;

        public static final int osGroup = 2131297159;

        public static final int page_all_pic_btn = 2131297164;

        public static final int page_text = 2131297165;

        public static final int photoView = 2131297180;

        public static final int pics_grid_view = 2131297181;

        public static final int picture_view = 2131297192;

        public static final int progressBar = 2131297210;

        public static final int pull_to_refresh_image = 2131297227;

        public static final int pull_to_refresh_progress = 2131297229;

        public static final int pull_to_refresh_sub_text = 2131297230;

        public static final int pull_to_refresh_text = 2131297231;

        public static final int repeat = 2131297266;

        public static final int right_btn = 2131297280;

        public static final int rootView = 2131297321;

        public static final int scrollview = 2131297359;

        public static final int search = 2131297371;

        public static final int send = 2131297410;

        public static final int single_btn = 2131297433;

        public static final int smallImage = 2131297437;

        public static final int tab = 2131297510;

        public static final int tab_icon = 2131297521;

        public static final int tab_name = 2131297522;

        public static final int textView = 2131297551;

        public static final int title = 2131297573;

        public static final int top = 2131297596;

        public static final int triangle = 2131297612;

        public static final int tv_care = 2131297680;

        public static final int tv_content = 2131297685;

        public static final int tv_copy = 2131297688;

        public static final int tv_discuss_num = 2131297695;

        public static final int tv_divider = 2131297698;

        public static final int tv_left = 2131297715;

        public static final int tv_relation = 2131297741;

        public static final int tv_select_all = 2131297746;

        public static final int tv_user_name = 2131297769;

        public static final int underline = 2131297792;

        public static final int viewLoading = 2131297832;

        public static final int view_pager = 2131297844;

        public static final int webview = 2131297944;

        public static final int xlistview_header_text = 2131297960;
        private id() {}
    }

    public static final class integer {

        public static final int default_circle_indicator_orientation = 2131361799;

        public static final int default_title_indicator_footer_indicator_style = 2131361800;

        public static final int default_title_indicator_line_position = 2131361801;

        public static final int default_underline_indicator_fade_delay = 2131361802;

        public static final int default_underline_indicator_fade_length = 2131361803;
        private integer() {}
    }

    public static final class layout {

        public static final int bridge = 2131492941;

        public static final int expandable_textview = 2131493006;

        public static final int layout_operate_windows = 2131493202;

        public static final int mc__activity_show_image = 2131493207;

        public static final int mc__activity_show_photo = 2131493208;

        public static final int mc__dialog_one_btn = 2131493209;

        public static final int mc__dialog_two_btn = 2131493210;

        public static final int mc__loading = 2131493211;

        public static final int mc__loading_default_exception = 2131493212;

        public static final int mc__loading_default_network_exception = 2131493213;

        public static final int mc__loading_no_data = 2131493214;

        public static final int mc__loading_no_network = 2131493215;

        public static final int mc__loading_server_exception = 2131493216;

        public static final int mc__loading_timeout = 2131493217;

        public static final int mc__preview_image = 2131493218;

        public static final int mc__preview_image_topandbottom = 2131493219;

        public static final int mc__show_itme = 2131493220;

        public static final int mc__view_show_image = 2131493221;

        public static final int mc__xlv_footer = 2131493222;

        public static final int mc__xlv_header = 2131493223;

        public static final int mc_activity_show_all_pictures = 2131493224;

        public static final int mc_add_pic_dialog = 2131493225;

        public static final int mc_dialog_select_list = 2131493226;

        public static final int mc_dialog_select_list_full = 2131493227;

        public static final int mc_download_notification = 2131493228;

        public static final int mc_emoticon_gif_item = 2131493229;

        public static final int mc_emoticon_group_big_item = 2131493230;

        public static final int mc_emoticon_group_small_item = 2131493231;

        public static final int mc_emotion_group_big_gridview = 2131493232;

        public static final int mc_emotion_group_small_gridview = 2131493233;

        public static final int mc_emotion_panel = 2131493234;

        public static final int mc_emotion_tab = 2131493235;

        public static final int mc_fragment_add_image = 2131493236;

        public static final int mc_fragment_add_image_item = 2131493237;

        public static final int mc_fragment_big_image = 2131493238;

        public static final int mc_image_frame_container = 2131493239;

        public static final int mc_image_grid_item = 2131493240;

        public static final int mc_image_grid_item_camera = 2131493241;

        public static final int mc_image_selector = 2131493242;

        public static final int mc_item_textview = 2131493243;

        public static final int mc_list_image_dir = 2131493245;

        public static final int mc_list_image_dir_item = 2131493246;

        public static final int mc_picture_date_txt_item = 2131493247;

        public static final int mc_picture_item = 2131493248;

        public static final int mc_pictures_item = 2131493249;

        public static final int mc_template_image_view = 2131493250;

        public static final int mc_template_radiogroup_view = 2131493251;

        public static final int mc_title_bar = 2131493252;

        public static final int mc_title_bar_default = 2131493253;

        public static final int mc_title_bar_ext = 2131493254;

        public static final int mc_title_bar_ext_menu_item = 2131493255;

        public static final int mc_title_bar_search = 2131493256;

        public static final int mc_title_bar_white_default = 2131493257;

        public static final int mc_view_show_image_gif = 2131493258;

        public static final int mc_view_show_long_image = 2131493259;

        public static final int mc_window_msg_option_onlysave = 2131493260;

        public static final int ptr_pull_to_refresh_header_horizontal = 2131493305;

        public static final int ptr_pull_to_refresh_header_vertical = 2131493306;
        private layout() {}
    }

    public static final class menu {
        public static final int mc_titlebarext_action_menu_top = 2131558400;

        public static final int mc_titlebarext_action_menu_top_black = 2131558401;

        public static final int mc_titlebarext_action_menu_top_btn = 2131558402;

        public static final int mc_titlebarext_action_menu_top_title1 = 2131558403;

        public static final int mc_titlebarext_action_menu_top_title2 = 2131558404;
        private menu() {}
    }

    public static final class raw {
        public static final int mc_big_emotion_info = 2131755009;

        public static final int mc_small_emotion_info = 2131755010;

        public static final int mc_titlebar_config = 2131755011;
        private raw() {}
    }

    public static final class string {
        public static final int action_settings = 2131820572;

        public static final int hello_world = 2131820686;

        public static final int mc_cancel = 2131820721;

        public static final int mc_i_see = 2131820722;

        public static final int mc_menu_save = 2131820723;

        public static final int mc_menu_save_cancel = 2131820724;

        public static final int mc_menu_save_local = 2131820725;

        public static final int mc_ok = 2131820726;

        public static final int picture_time_txt_month = 2131820794;

        public static final int picture_time_txt_week = 2131820795;

        public static final int pull_to_refresh_from_bottom_pull_label = 2131820799;

        public static final int pull_to_refresh_from_bottom_refreshing_label = 2131820800;

        public static final int pull_to_refresh_from_bottom_release_label = 2131820801;

        public static final int pull_to_refresh_pull_label = 2131820802;

        public static final int pull_to_refresh_refreshing_label = 2131820803;

        public static final int pull_to_refresh_release_label = 2131820804;

        public static final int title_activity_image_preview = 2131821139;

        public static final int xlistview_footer_hint_nomore = 2131821155;

        public static final int xlistview_footer_hint_normal = 2131821156;

        public static final int xlistview_footer_hint_ready = 2131821157;

        public static final int xlistview_header_hint_loading = 2131821158;

        public static final int xlistview_header_hint_normal = 2131821159;

        public static final int xlistview_header_hint_ready = 2131821160;

        public static final int xlistview_header_last_time = 2131821161;
        private string() {}
    }

    public static final class style {
        public static final int CustomCheckboxTheme = 2131886300;

        public static final int OperateTextView = 2131886343;

        public static final int TextAppearance_TabPageIndicator = 2131886462;

        public static final int ThemeDialog = 2131886518;

        public static final int Theme_PageIndicatorDefaults = 2131886516;

        public static final int Widget = 2131886547;

        public static final int Widget_IconPageIndicator = 2131886633;

        public static final int Widget_TabPageIndicator = 2131886671;

        public static final int Window_DialogAnimation = 2131886672;

        public static final int defaultMcTitleBarStyle = 2131886693;

        public static final int mcTitleBarExtStyleDark = 2131886710;

        public static final int mcTitleBarExtStyleDark_TopBlack = 2131886711;

        public static final int mcTitleBarExtStyleLight = 2131886712;

        public static final int mcTitleBarExtStyleLight_Top = 2131886713;

        public static final int mcTitleBarExtStyleLight_TopBtn = 2131886714;

        public static final int mcTitleBarExtStyleLight_TopTitle1 = 2131886715;

        public static final int mcTitleBarExtStyleLight_TopTitle2 = 2131886716;

        public static final int mc_anim_popup_dir = 2131886717;

        public static final int mc_anim_preview_bottom = 2131886718;

        public static final int mc_anim_preview_top = 2131886719;

        public static final int picture_style = 2131886727;

        public static final int title_selector_list = 2131886733;
        private style() {}
    }

    public static final class styleable {
        public static final int[] CirclePageIndicator = new int[]{16842948, 16842964,
                R.attr.centered, R.attr.fillColor, R.attr.pageColor, R.attr.radius, R.attr.snap, R.attr.strokeColor,
                R.attr.strokeWidth};

        public static final int CirclePageIndicator_android_background = 1;

        public static final int CirclePageIndicator_android_orientation = 0;

        public static final int CirclePageIndicator_centered = 2;

        public static final int CirclePageIndicator_fillColor = 3;

        public static final int CirclePageIndicator_pageColor = 4;

        public static final int CirclePageIndicator_radius = 5;

        public static final int CirclePageIndicator_snap = 6;

        public static final int CirclePageIndicator_strokeColor = 7;

        public static final int CirclePageIndicator_strokeWidth = 8;

        public static final int[] EmotionPanelView = new int[]{R.attr.localEmotionContainer};

        public static final int EmotionPanelView_localEmotionContainer = 0;

        public static final int[] ExpandableTextView = new int[]{R.attr.exptxtContent, R.attr.exptxtStyle};

        public static final int ExpandableTextView_exptxtContent = 0;

        public static final int ExpandableTextView_exptxtStyle = 1;

        public static final int[] LinePageIndicator = new int[]{16842964, R.attr.centered, R.attr.gapWidth,
                R.attr.lineWidth, R.attr.selectedColor, R.attr.strokeWidth, R.attr.unselectedColor};

        public static final int LinePageIndicator_android_background = 0;

        public static final int LinePageIndicator_centered = 1;

        public static final int LinePageIndicator_gapWidth = 2;

        public static final int LinePageIndicator_lineWidth = 3;

        public static final int LinePageIndicator_selectedColor = 4;

        public static final int LinePageIndicator_strokeWidth = 5;

        public static final int LinePageIndicator_unselectedColor = 6;

        public static final int[] LoadingLayout = new int[]{R.attr.defaultExceptionView, R.attr.loadingView,
                R.attr.networkExceptionView, R.attr.noDataView, R.attr.noNetworkView, R.attr.serverExceptionView,
                R.attr.timeoutView};

        public static final int LoadingLayout_defaultExceptionView = 0;

        public static final int LoadingLayout_loadingView = 1;

        public static final int LoadingLayout_networkExceptionView = 2;

        public static final int LoadingLayout_noDataView = 3;

        public static final int LoadingLayout_noNetworkView = 4;

        public static final int LoadingLayout_serverExceptionView = 5;

        public static final int LoadingLayout_timeoutView = 6;

        public static final int[] McTheme = new int[]{R.attr.mcLoadingLayoutStyle, R.attr.mcTitleBarStyle};

        public static final int McTheme_mcLoadingLayoutStyle = 0;

        public static final int McTheme_mcTitleBarStyle = 1;

        public static final int[] McTitleBar = new int[]{16842904, 16842964, R.attr.mcLayoutResourceId,
                R.attr.mcLeftButtonImage, R.attr.mcLeftButtonText, R.attr.mcRightButtonText, R.attr.mcRightViewBackground,
                R.attr.mcTitleText, R.attr.mcTitleTextColor};

        public static final int McTitleBar_android_background = 1;

        public static final int McTitleBar_android_textColor = 0;

        public static final int McTitleBar_mcLayoutResourceId = 2;

        public static final int McTitleBar_mcLeftButtonImage = 3;

        public static final int McTitleBar_mcLeftButtonText = 4;

        public static final int McTitleBar_mcRightButtonText = 5;

        public static final int McTitleBar_mcRightViewBackground = 6;

        public static final int McTitleBar_mcTitleText = 7;

        public static final int McTitleBar_mcTitleTextColor = 8;

        public static final int[] McTitleBarExt = new int[]{16842754, 16842755, 16842960,
                16842964, 16843233, R.attr.mc_left_layout, R.attr.mc_title_action_menu_item_icon_large,
                R.attr.mc_title_action_menu_resourceId, R.attr.mc_title_action_menu_text_style, R.attr.mc_title_action_menu_width,
                R.attr.mc_title_gravity_center, R.attr.mc_title_left_drawable, R.attr.mc_title_more_drawable, R.attr.mc_title_sub_text,
                R.attr.mc_title_text, R.attr.mc_title_textStyle, R.attr.mc_title_title_menu_resourceId};

        public static final int McTitleBarExt_android_background = 3;

        public static final int McTitleBarExt_android_icon = 0;

        public static final int McTitleBarExt_android_id = 2;

        public static final int McTitleBarExt_android_name = 1;

        public static final int McTitleBarExt_android_title = 4;

        public static final int McTitleBarExt_mc_left_layout = 5;

        public static final int McTitleBarExt_mc_title_action_menu_item_icon_large = 6;

        public static final int McTitleBarExt_mc_title_action_menu_resourceId = 7;

        public static final int McTitleBarExt_mc_title_action_menu_text_style = 8;

        public static final int McTitleBarExt_mc_title_action_menu_width = 9;

        public static final int McTitleBarExt_mc_title_gravity_center = 10;

        public static final int McTitleBarExt_mc_title_left_drawable = 11;

        public static final int McTitleBarExt_mc_title_more_drawable = 12;

        public static final int McTitleBarExt_mc_title_sub_text = 13;

        public static final int McTitleBarExt_mc_title_text = 14;

        public static final int McTitleBarExt_mc_title_textStyle = 15;

        public static final int McTitleBarExt_mc_title_title_menu_resourceId = 16;

        public static final int[] PullToRefresh = new int[]{R.attr.ptrAdapterViewBackground, R.attr.ptrAnimationStyle,
                R.attr.ptrDrawable, R.attr.ptrDrawableBottom, R.attr.ptrDrawableEnd, R.attr.ptrDrawableStart, R.attr.ptrDrawableTop,
                R.attr.ptrHeaderBackground, R.attr.ptrHeaderPullImg, R.attr.ptrHeaderPullText, R.attr.ptrHeaderRefreshingText, R.attr.ptrHeaderReleaseText,
                R.attr.ptrHeaderSubTextColor, R.attr.ptrHeaderTextAppearance, R.attr.ptrHeaderTextColor, R.attr.ptrListViewExtrasEnabled, R.attr.ptrMode,
                R.attr.ptrOverScroll, R.attr.ptrRefreshableViewBackground, R.attr.ptrRotateDrawableWhilePulling, R.attr.ptrScrollingWhileRefreshingEnabled, R.attr.ptrShowIndicator,
                R.attr.ptrSubHeaderTextAppearance};

        public static final int PullToRefresh_ptrAdapterViewBackground = 0;

        public static final int PullToRefresh_ptrAnimationStyle = 1;

        public static final int PullToRefresh_ptrDrawable = 2;

        public static final int PullToRefresh_ptrDrawableBottom = 3;

        public static final int PullToRefresh_ptrDrawableEnd = 4;

        public static final int PullToRefresh_ptrDrawableStart = 5;

        public static final int PullToRefresh_ptrDrawableTop = 6;

        public static final int PullToRefresh_ptrHeaderBackground = 7;

        public static final int PullToRefresh_ptrHeaderPullImg = 8;

        public static final int PullToRefresh_ptrHeaderPullText = 9;

        public static final int PullToRefresh_ptrHeaderRefreshingText = 10;

        public static final int PullToRefresh_ptrHeaderReleaseText = 11;

        public static final int PullToRefresh_ptrHeaderSubTextColor = 12;

        public static final int PullToRefresh_ptrHeaderTextAppearance = 13;

        public static final int PullToRefresh_ptrHeaderTextColor = 14;

        public static final int PullToRefresh_ptrListViewExtrasEnabled = 15;

        public static final int PullToRefresh_ptrMode = 16;

        public static final int PullToRefresh_ptrOverScroll = 17;

        public static final int PullToRefresh_ptrRefreshableViewBackground = 18;

        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 19;

        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 20;

        public static final int PullToRefresh_ptrShowIndicator = 21;

        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 22;

        public static final int[] RoundedImageView = new int[]{16843037, R.attr.riv_border_color,
                R.attr.riv_border_width, R.attr.riv_corner_radius, R.attr.riv_mutate_background, R.attr.riv_oval, R.attr.riv_tile_mode,
                R.attr.riv_tile_mode_x, R.attr.riv_tile_mode_y};

        public static final int RoundedImageView_android_scaleType = 0;

        public static final int RoundedImageView_riv_border_color = 1;

        public static final int RoundedImageView_riv_border_width = 2;

        public static final int RoundedImageView_riv_corner_radius = 3;

        public static final int RoundedImageView_riv_mutate_background = 4;

        public static final int RoundedImageView_riv_oval = 5;

        public static final int RoundedImageView_riv_tile_mode = 6;

        public static final int RoundedImageView_riv_tile_mode_x = 7;

        public static final int RoundedImageView_riv_tile_mode_y = 8;

        public static final int[] TitlePageIndicator = new int[]{16842901, 16842904,
                16842964, R.attr.clipPadding, R.attr.footerColor, R.attr.footerIndicatorHeight, R.attr.footerIndicatorStyle,
                R.attr.footerIndicatorUnderlinePadding, R.attr.footerLineHeight, R.attr.footerPadding, R.attr.linePosition,
                R.attr.selectedBold, R.attr.selectedColor, R.attr.titlePadding, R.attr.topPadding};

        public static final int TitlePageIndicator_android_background = 2;

        public static final int TitlePageIndicator_android_textColor = 1;

        public static final int TitlePageIndicator_android_textSize = 0;

        public static final int TitlePageIndicator_clipPadding = 3;

        public static final int TitlePageIndicator_footerColor = 4;

        public static final int TitlePageIndicator_footerIndicatorHeight = 5;

        public static final int TitlePageIndicator_footerIndicatorStyle = 6;

        public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 7;

        public static final int TitlePageIndicator_footerLineHeight = 8;

        public static final int TitlePageIndicator_footerPadding = 9;

        public static final int TitlePageIndicator_linePosition = 10;

        public static final int TitlePageIndicator_selectedBold = 11;

        public static final int TitlePageIndicator_selectedColor = 12;

        public static final int TitlePageIndicator_titlePadding = 13;

        public static final int TitlePageIndicator_topPadding = 14;

        public static final int[] UnderlinePageIndicator = new int[]{16842964, R.attr.fadeDelay, R.attr.fadeLength, R.attr.fades, R.attr.selectedColor};

        public static final int UnderlinePageIndicator_android_background = 0;

        public static final int UnderlinePageIndicator_fadeDelay = 1;

        public static final int UnderlinePageIndicator_fadeLength = 2;

        public static final int UnderlinePageIndicator_fades = 3;

        public static final int UnderlinePageIndicator_selectedColor = 4;

        public static final int[] ViewPagerIndicator = new int[]{R.attr.vpiCirclePageIndicatorStyle,
                R.attr.vpiIconPageIndicatorStyle, R.attr.vpiLinePageIndicatorStyle, R.attr.vpiTabPageIndicatorStyle,
                R.attr.vpiTitlePageIndicatorStyle, R.attr.vpiUnderlinePageIndicatorStyle};

        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;

        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;

        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;

        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 3;

        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 4;

        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
        private styleable() {}
    }

    public static final class xml {
        public static final int common_file_paths = 2132017153;

        public static final int download_file_paths = 2132017154;
        private xml() {}
    }
}
