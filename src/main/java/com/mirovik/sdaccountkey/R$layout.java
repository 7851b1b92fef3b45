/*
 * Maps each layout name to a fixed int identifier in the 0x7f03xxxx range. The class has no
 * methods and no state. The names are listed in strictly ascending character-code order. The
 * values rise by exactly one along that order, from 0x7f030000 for the first name to 0x7f030107
 * for the last, so the 264 constants fill the range with no gaps or repeats. Every field is a
 * compile-time constant, so Java copies its number into each class that reads it instead of
 * looking it up at run time; a changed value only reaches classes that are recompiled.
 */
package com.mirovik.sdaccountkey;

/**
 * All members are static, so reading any identifier never needs an instance, even though the
 * implicit public constructor still allows one to be made.
 */
public final class R$layout {
    /**
     * First entry and base of the range: each constant equals 0x7f030000 plus its zero-based
     * position in the list. For example, the sixth name, activity_city_main_list_item, is at
     * position 5 and so holds 0x7f030005.
     */
    public static final int activity_city_chat_list_item = 0x7f030000;
    public static final int activity_city_chat_room = 0x7f030001;
    public static final int activity_city_friends = 0x7f030002;
    public static final int activity_city_friends_list_item = 0x7f030003;
    /**
     * activity_city_main is a prefix of the next name, and a prefix always sorts first. It
     * therefore takes 0x7f030004, and activity_city_main_list_item takes 0x7f030005.
     */
    public static final int activity_city_main = 0x7f030004;
    public static final int activity_city_main_list_item = 0x7f030005;
    public static final int activity_demo = 0x7f030006;
    public static final int activity_phonegame_detail = 0x7f030007;
    public static final int activity_select_contact = 0x7f030008;
    public static final int activity_txzmsg_center_find_user = 0x7f030009;
    public static final int activity_txzmsg_center_find_user_list_item = 0x7f03000a;
    public static final int activity_txzmsg_center_private_contacts = 0x7f03000b;
    public static final int activity_txzmsg_center_private_contacts_list_item = 0x7f03000c;
    /**
     * ak_nickname_set_layout comes before akback_titlebar because the names first differ at the
     * third character, and underscore (code 0x5F) is below lowercase b (0x62). That gives
     * 0x7f03000d to this name and 0x7f03000e to the next.
     */
    public static final int ak_nickname_set_layout = 0x7f03000d;
    public static final int akback_titlebar = 0x7f03000e;
    public static final int bottom_popup_window = 0x7f03000f;
    /**
     * code2xscan sits between bottom_popup_window and collapsible_textview because it first
     * differs from the following name at the third character, where d (0x64) is below l (0x6C).
     */
    public static final int code2xscan = 0x7f030010;
    public static final int collapsible_textview = 0x7f030011;
    public static final int common_dialog = 0x7f030012;
    public static final int common_dialog_content_img_txt = 0x7f030013;
    public static final int common_dialog_one_btn = 0x7f030014;
    public static final int common_dialog_simple_content = 0x7f030015;
    /**
     * common_dialog_simple_content and common_dialog_simple_custom_content match up to "simple_c".
     * Then o (0x6F) is below u (0x75), which puts this name at 0x7f030016, one above its
     * neighbour.
     */
    public static final int common_dialog_simple_custom_content = 0x7f030016;
    public static final int common_html_container = 0x7f030017;
    public static final int common_html_container_blank = 0x7f030018;
    public static final int common_include_topbar = 0x7f030019;
    public static final int common_list_item_with_icon = 0x7f03001a;
    public static final int common_list_item_without_icon = 0x7f03001b;
    public static final int common_navigation = 0x7f03001c;
    public static final int common_popmenu = 0x7f03001d;
    public static final int common_simple_loading = 0x7f03001e;
    public static final int common_slide_unlock = 0x7f03001f;
    public static final int common_slide_unlock_invalid = 0x7f030020;
    /**
     * The crm_ names run from 0x7f030021 here to 0x7f030056 at crm_vippackage. That is 0x56 - 0x21
     * + 1 = 54 consecutive values, because no name with another prefix falls between them in sort
     * order.
     */
    public static final int crm_active_all_list_header = 0x7f030021;
    public static final int crm_active_detail = 0x7f030022;
    public static final int crm_active_fill_data = 0x7f030023;
    public static final int crm_active_list = 0x7f030024;
    public static final int crm_active_list_item_all = 0x7f030025;
    public static final int crm_active_list_item_my = 0x7f030026;
    public static final int crm_event = 0x7f030027;
    public static final int crm_event_item = 0x7f030028;
    public static final int crm_eventdetail = 0x7f030029;
    public static final int crm_eventdetail_item = 0x7f03002a;
    public static final int crm_frame_action = 0x7f03002b;
    public static final int crm_frame_gmall = 0x7f03002c;
    public static final int crm_gift_accountlist = 0x7f03002d;
    public static final int crm_gift_addacc = 0x7f03002e;
    public static final int crm_gift_success = 0x7f03002f;
    public static final int crm_giftacc_item = 0x7f030030;
    public static final int crm_giftdetail = 0x7f030031;
    public static final int crm_giftlist_item = 0x7f030032;
    public static final int crm_giftmsglist_item = 0x7f030033;
    public static final int crm_gmall_goods_detail = 0x7f030034;
    public static final int crm_gmall_goods_exchange = 0x7f030035;
    public static final int crm_gmall_goods_exchange_result = 0x7f030036;
    public static final int crm_gmall_goodslist = 0x7f030037;
    public static final int crm_gmall_goodslist_item = 0x7f030038;
    public static final int crm_gmall_goodslist_pop_selector = 0x7f030039;
    public static final int crm_gmall_list_header = 0x7f03003a;
    public static final int crm_gmall_order_detail = 0x7f03003b;
    public static final int crm_help_img = 0x7f03003c;
    public static final int crm_main = 0x7f03003d;
    public static final int crm_my_gmall_goodslist_item = 0x7f03003e;
    public static final int crm_my_gmall_main = 0x7f03003f;
    public static final int crm_onlineservice = 0x7f030040;
    public static final int crm_os_helpasw = 0x7f030041;
    public static final int crm_os_helptop = 0x7f030042;
    public static final int crm_os_img_item = 0x7f030043;
    public static final int crm_os_kf = 0x7f030044;
    public static final int crm_os_messageview = 0x7f030045;
    public static final int crm_os_msg_item = 0x7f030046;
    public static final int crm_os_showimg = 0x7f030047;
    public static final int crm_os_top = 0x7f030048;
    public static final int crm_os_user = 0x7f030049;
    public static final int crm_precalled_big_client_detail = 0x7f03004a;
    public static final int crm_precalled_big_client_detail_item = 0x7f03004b;
    public static final int crm_precalled_big_client_fail = 0x7f03004c;
    public static final int crm_precalled_big_client_list = 0x7f03004d;
    public static final int crm_precalled_big_client_listitem = 0x7f03004e;
    public static final int crm_precalled_big_client_manager = 0x7f03004f;
    public static final int crm_precalled_big_client_success = 0x7f030050;
    public static final int crm_selectgame = 0x7f030051;
    public static final int crm_simple_spinner_list_item = 0x7f030052;
    /**
     * crm_simple_spinner_list_item and crm_simple_sprinner_list first differ at the letter after
     * "spr" versus "spi": i (0x69) is below r (0x72). So the sprinner name follows at 0x7f030053
     * even though it is shorter.
     */
    public static final int crm_simple_sprinner_list = 0x7f030053;
    public static final int crm_tel_conn = 0x7f030054;
    public static final int crm_vip_msgdetail = 0x7f030055;
    public static final int crm_vippackage = 0x7f030056;
    public static final int custom_btn = 0x7f030057;
    public static final int dkwigetlayout = 0x7f030058;
    public static final int emotionitem = 0x7f030059;
    public static final int fragment_contact_list = 0x7f03005a;
    public static final int gamelist = 0x7f03005b;
    /**
     * The gask_ names fill 0x7f03005c through 0x7f030087 at gask_user_head_img, which is 0x87 -
     * 0x5c + 1 = 44 entries in a row.
     */
    public static final int gask_animation_activity = 0x7f03005c;
    public static final int gask_article_listitem = 0x7f03005d;
    public static final int gask_benefits_guide = 0x7f03005e;
    public static final int gask_benefits_select = 0x7f03005f;
    public static final int gask_common_dialog_intro_content = 0x7f030060;
    public static final int gask_common_include_topbar = 0x7f030061;
    public static final int gask_exp_listitem = 0x7f030062;
    public static final int gask_frame_question = 0x7f030063;
    public static final int gask_frame_question_noscroll = 0x7f030064;
    public static final int gask_give_benefits = 0x7f030065;
    public static final int gask_give_benefits_card_item = 0x7f030066;
    public static final int gask_give_benefits_user_item = 0x7f030067;
    public static final int gask_home_news_textview = 0x7f030068;
    public static final int gask_image_dialog = 0x7f030069;
    public static final int gask_image_zoom_dialog = 0x7f03006a;
    public static final int gask_invite_guide = 0x7f03006b;
    public static final int gask_invited_list = 0x7f03006c;
    public static final int gask_listview_footer = 0x7f03006d;
    public static final int gask_main = 0x7f03006e;
    public static final int gask_main_act = 0x7f03006f;
    public static final int gask_main_header = 0x7f030070;
    public static final int gask_main_list = 0x7f030071;
    public static final int gask_main_list_noscroll = 0x7f030072;
    public static final int gask_main_menu = 0x7f030073;
    public static final int gask_message_detail = 0x7f030074;
    public static final int gask_message_detail_footer = 0x7f030075;
    public static final int gask_message_detail_header = 0x7f030076;
    public static final int gask_message_detail_listitem = 0x7f030077;
    public static final int gask_new_data_toast = 0x7f030078;
    public static final int gask_pull_to_refresh_foot_space = 0x7f030079;
    /**
     * gask_pull_to_refresh_head_2 takes 0x7f03007a, ahead of gask_pull_to_refresh_head_space at
     * 0x7f03007b, because the digit 2 (0x32) is below every lowercase letter.
     */
    public static final int gask_pull_to_refresh_head_2 = 0x7f03007a;
    public static final int gask_pull_to_refresh_head_space = 0x7f03007b;
    public static final int gask_question_listitem = 0x7f03007c;
    public static final int gask_question_pub = 0x7f03007d;
    public static final int gask_question_pub_header = 0x7f03007e;
    public static final int gask_rank_listitem = 0x7f03007f;
    public static final int gask_search_input = 0x7f030080;
    public static final int gask_search_simple = 0x7f030081;
    public static final int gask_select_users_from_contacts = 0x7f030082;
    public static final int gask_select_users_from_contacts_list_item = 0x7f030083;
    public static final int gask_tweet_pub_footer = 0x7f030084;
    public static final int gask_user_face = 0x7f030085;
    public static final int gask_user_face_r = 0x7f030086;
    public static final int gask_user_head_img = 0x7f030087;
    public static final int gift_small_item = 0x7f030088;
    public static final int gusturelock = 0x7f030089;
    public static final int gusturelock_intro = 0x7f03008a;
    public static final int gusturelock_setup = 0x7f03008b;
    public static final int header_search_contact = 0x7f03008c;
    public static final int item_choose_contact = 0x7f03008d;
    public static final int item_html_plugin_menu = 0x7f03008e;
    public static final int layout_html_plugin_menu = 0x7f03008f;
    public static final int layout_phone_game = 0x7f030090;
    public static final int layout_systemmsg_loading = 0x7f030091;
    public static final int layout_txz_game = 0x7f030092;
    public static final int lib_hline = 0x7f030093;
    public static final int lib_list_header = 0x7f030094;
    public static final int listview_footer = 0x7f030095;
    public static final int locationnetwork_activity = 0x7f030096;
    public static final int merge_verify_code_layout = 0x7f030097;
    public static final int modal = 0x7f030098;
    public static final int msg_set_time = 0x7f030099;
    public static final int msg_setting_categ_bg = 0x7f03009a;
    public static final int msg_setting_txtitem = 0x7f03009b;
    public static final int msglist_appinfo_item = 0x7f03009c;
    public static final int phone_game_item = 0x7f03009d;
    public static final int select_account = 0x7f03009e;
    public static final int select_country_list_item = 0x7f03009f;
    public static final int select_country_list_item_pinnedheader = 0x7f0300a0;
    public static final int selectemotion = 0x7f0300a1;
    public static final int splash = 0x7f0300a2;
    public static final int start_pwd_check = 0x7f0300a3;
    public static final int static_key_change = 0x7f0300a4;
    public static final int test = 0x7f0300a5;
    /**
     * The txz_ names run from 0x7f0300a6 here to 0x7f030101 at txz_woa_phone_register, which is
     * 0x101 - 0xa6 + 1 = 92 consecutive values.
     */
    public static final int txz_account_info = 0x7f0300a6;
    public static final int txz_account_mgr = 0x7f0300a7;
    public static final int txz_achieve_personal_info = 0x7f0300a8;
    public static final int txz_actionsheet = 0x7f0300a9;
    public static final int txz_block_account_dlg = 0x7f0300aa;
    public static final int txz_child_account_item = 0x7f0300ab;
    public static final int txz_choose_defaultportrait_activity = 0x7f0300ac;
    public static final int txz_choose_portrait_item = 0x7f0300ad;
    public static final int txz_clippicture_activity = 0x7f0300ae;
    public static final int txz_code_login = 0x7f0300af;
    public static final int txz_default_portrait_item = 0x7f0300b0;
    public static final int txz_dialog_bind_account_hint = 0x7f0300b1;
    public static final int txz_ecardlogin_layout = 0x7f0300b2;
    /**
     * txz_ekeya8login_layout precedes txz_ekeylogin_layout because after "ekey" the letter a
     * (0x61) is below l (0x6C). The two take 0x7f0300b3 and 0x7f0300b4.
     */
    public static final int txz_ekeya8login_layout = 0x7f0300b3;
    public static final int txz_ekeylogin_layout = 0x7f0300b4;
    public static final int txz_feedback = 0x7f0300b5;
    public static final int txz_first = 0x7f0300b6;
    public static final int txz_frameset = 0x7f0300b7;
    public static final int txz_fresh_man_guide = 0x7f0300b8;
    public static final int txz_fresh_man_page = 0x7f0300b9;
    public static final int txz_gcoin = 0x7f0300ba;
    public static final int txz_gcoin_account_item = 0x7f0300bb;
    public static final int txz_gcoin_menu = 0x7f0300bc;
    public static final int txz_gcoin_menu_item = 0x7f0300bd;
    public static final int txz_gcoin_task_item = 0x7f0300be;
    public static final int txz_help = 0x7f0300bf;
    public static final int txz_home = 0x7f0300c0;
    public static final int txz_input_start_pwd = 0x7f0300c1;
    public static final int txz_key_login = 0x7f0300c2;
    public static final int txz_load_guid_exist_account_layout = 0x7f0300c3;
    public static final int txz_load_guid_item = 0x7f0300c4;
    public static final int txz_load_guid_last_item = 0x7f0300c5;
    public static final int txz_load_guid_new_finish = 0x7f0300c6;
    public static final int txz_load_guid_no_account = 0x7f0300c7;
    /**
     * txz_load_guide_exist_finish follows all five txz_load_guid_ names because, after "guid", e
     * (0x65) is above underscore (0x5F). It takes 0x7f0300c8, right after txz_load_guid_no_account
     * at 0x7f0300c7.
     */
    public static final int txz_load_guide_exist_finish = 0x7f0300c8;
    public static final int txz_lock_layout = 0x7f0300c9;
    public static final int txz_login_promotion = 0x7f0300ca;
    public static final int txz_login_promotion_dialog = 0x7f0300cb;
    public static final int txz_login_record = 0x7f0300cc;
    public static final int txz_login_woa_verify_code = 0x7f0300cd;
    /**
     * txz_loginrecord_item comes after txz_login_woa_verify_code because underscore sorts below r.
     * Its value, 0x7f0300ce, is one past the last "login_" name.
     */
    public static final int txz_loginrecord_item = 0x7f0300ce;
    public static final int txz_loginrecord_kick_item = 0x7f0300cf;
    public static final int txz_modify_name = 0x7f0300d0;
    public static final int txz_modify_remark = 0x7f0300d1;
    public static final int txz_msg_center = 0x7f0300d2;
    public static final int txz_msg_detail = 0x7f0300d3;
    public static final int txz_msg_list_item = 0x7f0300d4;
    public static final int txz_msg_set_app = 0x7f0300d5;
    public static final int txz_msg_set_apptype = 0x7f0300d6;
    public static final int txz_msg_setting = 0x7f0300d7;
    public static final int txz_msg_sheild_item = 0x7f0300d8;
    public static final int txz_msg_talk = 0x7f0300d9;
    public static final int txz_msg_talk_footer = 0x7f0300da;
    /**
     * txz_msgblock_layout follows txz_msg_talk_footer for the same reason: underscore (0x5F) is
     * below b (0x62). So every "msg_" name gets a lower value than the "msgb" one.
     */
    public static final int txz_msgblock_layout = 0x7f0300db;
    public static final int txz_msgtype_filte_wnd = 0x7f0300dc;
    public static final int txz_msgtype_item = 0x7f0300dd;
    public static final int txz_personal_card = 0x7f0300de;
    public static final int txz_personal_center = 0x7f0300df;
    public static final int txz_personal_game_list_item = 0x7f0300e0;
    public static final int txz_personal_game_permission = 0x7f0300e1;
    public static final int txz_personal_gask_permission = 0x7f0300e2;
    public static final int txz_personal_info_edit = 0x7f0300e3;
    public static final int txz_personal_info_list_item = 0x7f0300e4;
    public static final int txz_personal_vip_permission = 0x7f0300e5;
    public static final int txz_phonegame_icon = 0x7f0300e6;
    public static final int txz_plugin_detail = 0x7f0300e7;
    public static final int txz_plugin_game_icon = 0x7f0300e8;
    public static final int txz_plugin_get_ticket = 0x7f0300e9;
    public static final int txz_plugin_html_container = 0x7f0300ea;
    public static final int txz_plugin_icon = 0x7f0300eb;
    public static final int txz_plugin_installed_item = 0x7f0300ec;
    public static final int txz_plugin_list = 0x7f0300ed;
    public static final int txz_plugin_list_new = 0x7f0300ee;
    public static final int txz_plugin_not_install_item = 0x7f0300ef;
    public static final int txz_plugin_select_snda_account = 0x7f0300f0;
    public static final int txz_plugin_select_snda_account_item = 0x7f0300f1;
    public static final int txz_privace_policy = 0x7f0300f2;
    public static final int txz_push_confirm_webview = 0x7f0300f3;
    public static final int txz_pwd_set_layout = 0x7f0300f4;
    public static final int txz_pwdlogin_layout = 0x7f0300f5;
    public static final int txz_security_select_imsi = 0x7f0300f6;
    public static final int txz_security_select_imsi_item = 0x7f0300f7;
    public static final int txz_select_country = 0x7f0300f8;
    public static final int txz_set_startpwd_layout = 0x7f0300f9;
    public static final int txz_setpwd_layout = 0x7f0300fa;
    public static final int txz_setting = 0x7f0300fb;
    public static final int txz_setting_about = 0x7f0300fc;
    public static final int txz_share_permission = 0x7f0300fd;
    public static final int txz_talk_black_list = 0x7f0300fe;
    public static final int txz_talk_black_list_item = 0x7f0300ff;
    /**
     * txz_vcodelogin_layout holds 0x7f030100. That is 0x100, or 256, past the base, which makes it
     * position 256 counted from zero, the 257th name.
     */
    public static final int txz_vcodelogin_layout = 0x7f030100;
    public static final int txz_woa_phone_register = 0x7f030101;
    public static final int xcode_origin_content = 0x7f030102;
    public static final int xcode_processing = 0x7f030103;
    public static final int xcode_result_netaddress = 0x7f030104;
    public static final int xcode_result_text = 0x7f030105;
    public static final int xlistview_footer = 0x7f030106;
    /**
     * Last and highest value, 0x7f030107. 0x107 is 263, so positions 0 through 263 give exactly
     * the 264 constants listed here.
     */
    public static final int xlistview_header = 0x7f030107;
}
