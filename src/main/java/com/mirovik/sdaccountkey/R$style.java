/*
 * Maps each style or theme name to an int identifier in the 0x7f08xxxx range. As in the other
 * tables, there are no methods or state, and every field is a compile-time constant that Java
 * inlines into the classes reading it. Unlike the layout, menu and raw tables, the values do not
 * follow the listed name order. The 75 fields span 0x7f080000 to 0x7f08004a, but neighbouring
 * names can be dozens apart, so a value cannot be worked out from a name's position.
 */
package com.mirovik.sdaccountkey;

public final class R$style {
    /**
     * AnimBottom holds the lowest value, 0x7f080000, yet the very next name, Animation, is
     * 0x7f08002c, which is 44 further on.
     */
    public static final int AnimBottom = 0x7f080000;
    public static final int Animation = 0x7f08002c;
    /**
     * Animation_SlideTop is 0x7f08002e but is listed before Animation_Translucent at 0x7f08002d.
     * Sorting these fields by name and sorting them by value therefore give different orders.
     */
    public static final int Animation_SlideTop = 0x7f08002e;
    public static final int Animation_Translucent = 0x7f08002d;
    public static final int Animation_ZoomLight = 0x7f08002f;
    public static final int AppBaseTheme = 0x7f080001;
    public static final int AppTheme = 0x7f080002;
    public static final int CRMTransparent = 0x7f080027;
    public static final int CustomCheckboxTheme = 0x7f080026;
    public static final int PopupAnimation = 0x7f080023;
    public static final int PopupReversalAnimation = 0x7f080024;
    public static final int ShadowText = 0x7f080025;
    public static final int TextAppearance_TabPageIndicator = 0x7f080006;
    public static final int Theme_GHome_AppStartLoadTranslucent = 0x7f08002b;
    public static final int Theme_GHome_NoBackgroundTheme = 0x7f080029;
    public static final int Theme_GHome_NoTitleBar_Fullscreen = 0x7f08002a;
    public static final int Theme_HalfTranslucent = 0x7f080032;
    public static final int Theme_PageIndicatorDefaults = 0x7f080003;
    public static final int Theme_SlideTop = 0x7f080030;
    public static final int Theme_TXZ = 0x7f080028;
    public static final int Theme_ZoomLight = 0x7f080031;
    public static final int Theme_ZoomLight_Fullscreen = 0x7f080033;
    public static final int Theme_mytrans = 0x7f080021;
    public static final int Widget = 0x7f080004;
    public static final int Widget_IconPageIndicator = 0x7f080007;
    public static final int Widget_TabPageIndicator = 0x7f080005;
    /**
     * Every name starting with a capital is listed above the lowercase ones because capitals have
     * lower character codes. The values ignore this split too: common_btn_cancel here is
     * 0x7f080012, while the capitalised AppTheme is only 0x7f080002.
     */
    public static final int common_btn_cancel = 0x7f080012;
    /**
     * common_btn_confirm is one below common_btn_cancel, at 0x7f080011, even though it is listed
     * after it.
     */
    public static final int common_btn_confirm = 0x7f080011;
    public static final int common_btn_disable = 0x7f080015;
    public static final int common_btn_long_cancel = 0x7f080017;
    public static final int common_btn_long_confirm = 0x7f080016;
    public static final int common_btn_long_disable = 0x7f080019;
    public static final int common_btn_long_normal = 0x7f080018;
    public static final int common_btn_normal = 0x7f080014;
    public static final int common_btn_request = 0x7f08001c;
    public static final int common_btn_sms = 0x7f08001d;
    public static final int common_btn_verify_code = 0x7f080013;
    public static final int common_button = 0x7f08000a;
    public static final int common_description_content = 0x7f08001b;
    public static final int common_dialog_title = 0x7f080009;
    public static final int common_dialog_txt_content = 0x7f08001a;
    public static final int common_edit_text = 0x7f08000c;
    public static final int common_homepage_pop = 0x7f08001f;
    public static final int common_include_topbar = 0x7f08000f;
    public static final int common_list_item_category = 0x7f080010;
    public static final int common_list_item_content = 0x7f08000e;
    public static final int common_list_item_title = 0x7f08000d;
    public static final int common_page_hint_1 = 0x7f08000b;
    public static final int common_page_title = 0x7f080008;
    public static final int gask_common_list_item_content_no = 0x7f080046;
    public static final int gask_detail_head_title2 = 0x7f08003d;
    public static final int gask_head_user_face_image = 0x7f08003c;
    public static final int gask_home_news_title = 0x7f080043;
    public static final int gask_list_loading = 0x7f080048;
    public static final int gask_menu_title = 0x7f080045;
    public static final int gask_message_adopte_btn = 0x7f080044;
    public static final int gask_post_btn_1 = 0x7f08003e;
    public static final int gask_post_btn_1_txt = 0x7f08003f;
    public static final int gask_post_btn_2_txt = 0x7f080040;
    public static final int gask_ratingbar = 0x7f080041;
    public static final int gask_send_btn = 0x7f080042;
    public static final int gask_user_face_image = 0x7f080034;
    public static final int gask_user_face_image_m = 0x7f080035;
    public static final int gask_user_face_image_star = 0x7f080036;
    public static final int gask_user_uploaded_image = 0x7f080037;
    public static final int gask_widget_listview = 0x7f080038;
    public static final int gask_widget_listview_2 = 0x7f080039;
    public static final int gcoin_btn = 0x7f08001e;
    public static final int main_footbar_image = 0x7f08003a;
    public static final int main_head_title = 0x7f08003b;
    public static final int page = 0x7f080047;
    public static final int translucent = 0x7f080022;
    public static final int txz_list_loading_grey = 0x7f080020;
    public static final int txz_plugin_download_percent = 0x7f08004a;
    /**
     * The last field listed holds 0x7f080049. That is one below txz_plugin_download_percent just
     * above it, which has the highest value in the class, 0x7f08004a.
     */
    public static final int txz_plugin_installed_list_plugin_name = 0x7f080049;
}
