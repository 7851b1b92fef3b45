package com.mirovik.sdaccountkey;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Data binding mapper for this module's layouts. Its state is a table from Android layout resource
 * ids (R.layout values) to small consecutive integers, 1 through 280, one per layout listed. The
 * build assigns the resource ids, and they can change when layouts are added or removed. The small
 * indices are fixed by the lines below, so they are the side of the mapping that stays the same
 * across rebuilds.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Named indices for the last twelve entries of the table. They continue the literal sequence in
   * the static block, which ends at 268, so the first of them must be 269 and each next one one
   * higher. A gap or a repeat here would give two layouts the same index or leave an index with no
   * layout. Each name is the layout file name in upper case with the underscores dropped, e.g.
   * view_item_videoad_hotinfo becomes LAYOUT_VIEWITEMVIDEOADHOTINFO.
   */
  private static final int LAYOUT_VIEWITEMSUBSCRIBEDETAIL = 269;

  private static final int LAYOUT_VIEWITEMTEXT = 270;

  private static final int LAYOUT_VIEWITEMVIDEO = 271;

  private static final int LAYOUT_VIEWITEMVIDEOADHOTINFO = 272;

  private static final int LAYOUT_VIEWITEMVIDEOPOST = 273;

  private static final int LAYOUT_VIEWITEMVIDEOPOSTHOTINFO = 274;

  private static final int LAYOUT_VIEWITEMVIDEOPOSTPERSON = 275;

  private static final int LAYOUT_VIEWITEMVOTEOPTION = 276;

  private static final int LAYOUT_VIEWITEMWEMEDIAUSER = 277;

  private static final int LAYOUT_VIEWMAINTAB = 278;

  private static final int LAYOUT_VIEWSEARCHTITLEBAR = 279;

  /**
   * The highest index, 280, equals both the number of entries in the table and the capacity passed
   * to the SparseIntArray below. All three move together when a layout is added.
   */
  private static final int LAYOUT_VIEWTREASUREPROMOTIONGOLD = 280;

  /**
   * Keyed by layout resource id. SparseIntArray.get returns 0 for a key that was never put, and no
   * entry here uses 0, so a 0 result means the layout is not in this table. The initial capacity
   * of 280 matches the entry count exactly, so filling the table never has to grow the backing
   * arrays. The field is final but the array it holds is mutable. All writes shown happen during
   * class initialization, which the JVM runs once and completes before other threads can use the
   * class.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(280);

  // Maps each layout resource id to its internal binding index.
  static {
    // Indices start at 1, not 0, because 0 is what a missed lookup returns. The lines follow the
    // layout names in alphabetical order across all prefixes (activity_, dialog_, fragment_,
    // item_, view_ and the few others), and each index is one more than the line before. The call
    // order does not affect lookups: SparseIntArray keeps its keys sorted by resource id and finds
    // them by binary search, whatever order the puts arrive in. Putting the same layout twice
    // would not add a second entry. The later put would overwrite the earlier index and leave that
    // index with no layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_bind_name, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_change_bind, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_change_bind_success, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_change_bind_verify, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_consume_protect, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_consume_protect_game, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_detail, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_game_lock, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_inspect, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_lock, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_lock_games, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_lockedgame_switch, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_login_device_protect, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_login_place_protect, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_login_protect_city, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_manage_select_game, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_operate, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_protect_games_setting, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad_view, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_login, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_third_account, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pwd, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_game, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daoyu_ticket, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_device_name, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kickoff_game, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_city_country_list, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_input_phone, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unbind_account_verify, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_sms, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_image_page, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auth_check_confirm, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_captcha, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_reason, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_full_error, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_post_detail_reply, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_post_reward, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_protocol, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search_focused_user, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_font, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_game_home, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_head_img, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_head_img_ensure, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_post, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_nickname, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_smscode_input, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_transfer, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_transfer_result, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_person_data, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fans_item_view, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_item_view, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_auth, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_tag, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admin, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ask_detail, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ask_post, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_account_management, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_account_record, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_account_record_account, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_detail, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_index, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_select_area, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_select_game, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_banner, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blacklist, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_account, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_account_end, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_ask, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_ask_post, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_post_search, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_topic_search, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_user_search, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circlecard, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circlehomepage, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circlepost, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circlesearch, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud_game, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud_game_certfication, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud_game_choose_account, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud_game_choose_area, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud_game_choose_game, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud_game_confirm, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_column, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country_list, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_databank, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover_game_list, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover_test, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_face_verify, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fans, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fish_pond, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_focus, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_focus_item, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_download, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gamenews, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_left_item, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_home, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_topic, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotnews_channels, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotnews_list, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_issue_type, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jijiehaohomepage, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_add_user_info, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_input_sms_code, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_select_game, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_accepted, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_at, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_at_post, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_detail, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_praise, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_private, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_remind_setting, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_reply, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_subscribe, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_sysmessage, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modification_personinfo, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_messages, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_info, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personpage, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personpage_comment, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personpage_fans, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personpage_recycleview, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_detail, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_users, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publish, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_explain, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_explain_detail, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_game, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_home, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_name_verify, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_name_verify_result, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_realinfo, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_realinfo_show, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reply_at_me, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reply_info, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reply_me, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_login_confirm, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_result, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_focused_user, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_tag, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_account, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_country_code, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_game, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_rank_game, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sex_edit, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subchannel_news, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subject_post, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscribe_detail, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_permissions, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_webview, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_third_password, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_official, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_treasure, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_treasure_edit_common_func, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_center, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_home_info, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vote, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vote_detail, 165);
    // The item_ layouts are separate files from the activity_ layouts with similar names, so they
    // have their own resource ids and indices. For example, item_account_consume_protect is 166
    // while activity_account_consume_protect is 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_consume_protect, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_consume_protect_game, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_game_lock, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_inspect, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_lock, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_lock_game_info, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_lock_game_switch, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_login_city_protect, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_login_device_protect, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_login_protect_city, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auth_authlist, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auth_beauthlist, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auth_login, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_authrecord_accountlist, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_authrecord_accountrecordlist, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_authrecord_timelist, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_big_image, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blacklist, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_login_protect_setting, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_game_account, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_top, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consume_game_protect_status, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_game_list, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_issuetype, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_person, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_view_big_pic, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_view_onepic, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_view_three_pic, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_view_vedio, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_view_vote, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_user, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_select_snda_account, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_focused_user_view, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_game, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_head_img_list, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_snda_account, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_third_account_channel, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_third_accounts, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_view, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_ask, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_recent_games, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vote_option, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vote_option_image, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_vote_tips, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_select_snda_account, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.third_account_item, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_auth_item_select_area, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_auth_item_selectgame, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_accepted, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_ad_hotinfo, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_admin, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_adminavatar, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_bottom, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_channel, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_daoyu_account, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_divider, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_edit_func, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_edittext, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_func, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_game_download_img, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_gif, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_hottopic, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_hottopic_home, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_image, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_jijiehao, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_livestreaming, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_login_select_game, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_message_subscribe, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_messagesys, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_newslist, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_post, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_post_ask, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_post_ask_hotinfo, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_post_ask_person, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_post_at_me, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_post_hotinfo, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_post_person, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_post_vote, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_post_vote_hotinfo, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_post_vote_person, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_post_word, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_post_word_hotinfo, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_post_word_person, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_postaq, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_postaq_hotinfo, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_postaq_person, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_praise, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_rank, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_rank_select_game, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_reasondelete, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_reply2, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_reply_at_me, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_reply_comment, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_reply_me, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_search_post, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_search_postreply, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_search_topic, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_search_user, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_selectgame, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_srearchhistory, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_subject_post_tag, 268);
    // From here the index comes from the named constants instead of literals. The sequence does
    // not restart: view_item_subject_post_tag above holds 268 and this line takes 269. This keeps
    // every index from 1 to 280 used exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_subscribe_detail, LAYOUT_VIEWITEMSUBSCRIBEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_text, LAYOUT_VIEWITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_video, LAYOUT_VIEWITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_videoad_hotinfo, LAYOUT_VIEWITEMVIDEOADHOTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_videopost, LAYOUT_VIEWITEMVIDEOPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_videopost_hotinfo, LAYOUT_VIEWITEMVIDEOPOSTHOTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_videopost_person, LAYOUT_VIEWITEMVIDEOPOSTPERSON);
    // This is a different layout from item_vote_option at 209. The names are similar, but they are
    // separate files with separate resource ids, so each needs its own line and index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_vote_option, LAYOUT_VIEWITEMVOTEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_wemediauser, LAYOUT_VIEWITEMWEMEDIAUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_tab, LAYOUT_VIEWMAINTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_title_bar, LAYOUT_VIEWSEARCHTITLEBAR);
    // Last entry, index 280. The table now holds exactly 280 entries with no gaps. A new layout
    // given index 281 leaves every existing index unchanged. Inserting it in name order instead
    // shifts every later index by one, including the named constants above. With more than 280
    // entries, the capacity passed above no longer covers them all, and the arrays grow during
    // initialization.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_treasure_promotiongold, LAYOUT_VIEWTREASUREPROMOTIONGOLD);
  }

}
