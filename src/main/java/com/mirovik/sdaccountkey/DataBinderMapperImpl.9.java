package com.mirovik.sdaccountkey;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Data binding mapper for this package's layouts. The key table lives in a nested holder class, so
 * the 280 puts run only when the table is first read, not when this class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout tag keys to their layout resource ids, filled in by a static initializer.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 280 equals the number of puts below. HashMap rounds it up to a 512-slot
     * table with a resize threshold of 0.75 × 512 = 384. All 280 entries therefore fit without a
     * rehash during startup. Adding entries past 384 only costs one resize while the block runs;
     * lookups still work.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(280);

    static {
      // Every key is "layout/" plus the layout's resource name plus "_0", and its value is the
      // R.layout constant of that same name. get() on a key that is not listed returns null, not
      // 0. A caller must check for null before unboxing to int. A second put with an existing key
      // would silently replace the first value, so each key must appear only once. The entries are
      // sorted by key, and HashMap ignores insertion order, so sorting only keeps the list easy to
      // check against the count of 280.
      sKeys.put("layout/activity_account_bind_name_0", com.mirovik.sdaccountkey.R.layout.activity_account_bind_name);
      sKeys.put("layout/activity_account_change_bind_0", com.mirovik.sdaccountkey.R.layout.activity_account_change_bind);
      sKeys.put("layout/activity_account_change_bind_success_0", com.mirovik.sdaccountkey.R.layout.activity_account_change_bind_success);
      sKeys.put("layout/activity_account_change_bind_verify_0", com.mirovik.sdaccountkey.R.layout.activity_account_change_bind_verify);
      sKeys.put("layout/activity_account_consume_protect_0", com.mirovik.sdaccountkey.R.layout.activity_account_consume_protect);
      sKeys.put("layout/activity_account_consume_protect_game_0", com.mirovik.sdaccountkey.R.layout.activity_account_consume_protect_game);
      sKeys.put("layout/activity_account_detail_0", com.mirovik.sdaccountkey.R.layout.activity_account_detail);
      sKeys.put("layout/activity_account_game_lock_0", com.mirovik.sdaccountkey.R.layout.activity_account_game_lock);
      sKeys.put("layout/activity_account_inspect_0", com.mirovik.sdaccountkey.R.layout.activity_account_inspect);
      sKeys.put("layout/activity_account_lock_0", com.mirovik.sdaccountkey.R.layout.activity_account_lock);
      sKeys.put("layout/activity_account_lock_games_0", com.mirovik.sdaccountkey.R.layout.activity_account_lock_games);
      sKeys.put("layout/activity_account_lockedgame_switch_0", com.mirovik.sdaccountkey.R.layout.activity_account_lockedgame_switch);
      sKeys.put("layout/activity_account_login_device_protect_0", com.mirovik.sdaccountkey.R.layout.activity_account_login_device_protect);
      sKeys.put("layout/activity_account_login_place_protect_0", com.mirovik.sdaccountkey.R.layout.activity_account_login_place_protect);
      sKeys.put("layout/activity_account_login_protect_city_0", com.mirovik.sdaccountkey.R.layout.activity_account_login_protect_city);
      sKeys.put("layout/activity_account_manage_select_game_0", com.mirovik.sdaccountkey.R.layout.activity_account_manage_select_game);
      sKeys.put("layout/activity_account_operate_0", com.mirovik.sdaccountkey.R.layout.activity_account_operate);
      sKeys.put("layout/activity_account_protect_games_setting_0", com.mirovik.sdaccountkey.R.layout.activity_account_protect_games_setting);
      sKeys.put("layout/activity_ad_view_0", com.mirovik.sdaccountkey.R.layout.activity_ad_view);
      sKeys.put("layout/activity_auth_login_0", com.mirovik.sdaccountkey.R.layout.activity_auth_login);
      sKeys.put("layout/activity_bind_third_account_0", com.mirovik.sdaccountkey.R.layout.activity_bind_third_account);
      sKeys.put("layout/activity_change_pwd_0", com.mirovik.sdaccountkey.R.layout.activity_change_pwd);
      sKeys.put("layout/activity_cloud_game_0", com.mirovik.sdaccountkey.R.layout.activity_cloud_game);
      sKeys.put("layout/activity_daoyu_ticket_0", com.mirovik.sdaccountkey.R.layout.activity_daoyu_ticket);
      sKeys.put("layout/activity_edit_device_name_0", com.mirovik.sdaccountkey.R.layout.activity_edit_device_name);
      sKeys.put("layout/activity_kickoff_game_0", com.mirovik.sdaccountkey.R.layout.activity_kickoff_game);
      sKeys.put("layout/activity_login_city_country_list_0", com.mirovik.sdaccountkey.R.layout.activity_login_city_country_list);
      sKeys.put("layout/activity_login_input_phone_0", com.mirovik.sdaccountkey.R.layout.activity_login_input_phone);
      sKeys.put("layout/activity_main_0", com.mirovik.sdaccountkey.R.layout.activity_main);
      sKeys.put("layout/activity_scan_0", com.mirovik.sdaccountkey.R.layout.activity_scan);
      sKeys.put("layout/activity_transfer_0", com.mirovik.sdaccountkey.R.layout.activity_transfer);
      sKeys.put("layout/activity_unbind_account_verify_0", com.mirovik.sdaccountkey.R.layout.activity_unbind_account_verify);
      sKeys.put("layout/activity_up_sms_0", com.mirovik.sdaccountkey.R.layout.activity_up_sms);
      sKeys.put("layout/banner_image_page_0", com.mirovik.sdaccountkey.R.layout.banner_image_page);
      sKeys.put("layout/dialog_auth_check_confirm_0", com.mirovik.sdaccountkey.R.layout.dialog_auth_check_confirm);
      sKeys.put("layout/dialog_captcha_0", com.mirovik.sdaccountkey.R.layout.dialog_captcha);
      sKeys.put("layout/dialog_delete_reason_0", com.mirovik.sdaccountkey.R.layout.dialog_delete_reason);
      sKeys.put("layout/dialog_full_error_0", com.mirovik.sdaccountkey.R.layout.dialog_full_error);
      sKeys.put("layout/dialog_post_detail_reply_0", com.mirovik.sdaccountkey.R.layout.dialog_post_detail_reply);
      sKeys.put("layout/dialog_post_reward_0", com.mirovik.sdaccountkey.R.layout.dialog_post_reward);
      sKeys.put("layout/dialog_privacy_protocol_0", com.mirovik.sdaccountkey.R.layout.dialog_privacy_protocol);
      sKeys.put("layout/dialog_search_focused_user_0", com.mirovik.sdaccountkey.R.layout.dialog_search_focused_user);
      sKeys.put("layout/dialog_select_font_0", com.mirovik.sdaccountkey.R.layout.dialog_select_font);
      sKeys.put("layout/dialog_select_game_home_0", com.mirovik.sdaccountkey.R.layout.dialog_select_game_home);
      sKeys.put("layout/dialog_select_head_img_0", com.mirovik.sdaccountkey.R.layout.dialog_select_head_img);
      sKeys.put("layout/dialog_select_head_img_ensure_0", com.mirovik.sdaccountkey.R.layout.dialog_select_head_img_ensure);
      sKeys.put("layout/dialog_select_post_0", com.mirovik.sdaccountkey.R.layout.dialog_select_post);
      sKeys.put("layout/dialog_set_nickname_0", com.mirovik.sdaccountkey.R.layout.dialog_set_nickname);
      sKeys.put("layout/dialog_smscode_input_0", com.mirovik.sdaccountkey.R.layout.dialog_smscode_input);
      sKeys.put("layout/dialog_transfer_0", com.mirovik.sdaccountkey.R.layout.dialog_transfer);
      sKeys.put("layout/dialog_transfer_result_0", com.mirovik.sdaccountkey.R.layout.dialog_transfer_result);
      sKeys.put("layout/edit_person_data_0", com.mirovik.sdaccountkey.R.layout.edit_person_data);
      sKeys.put("layout/fans_item_view_0", com.mirovik.sdaccountkey.R.layout.fans_item_view);
      sKeys.put("layout/follow_item_view_0", com.mirovik.sdaccountkey.R.layout.follow_item_view);
      sKeys.put("layout/fragment_about_us_0", com.mirovik.sdaccountkey.R.layout.fragment_about_us);
      sKeys.put("layout/fragment_add_auth_0", com.mirovik.sdaccountkey.R.layout.fragment_add_auth);
      sKeys.put("layout/fragment_add_tag_0", com.mirovik.sdaccountkey.R.layout.fragment_add_tag);
      sKeys.put("layout/fragment_admin_0", com.mirovik.sdaccountkey.R.layout.fragment_admin);
      sKeys.put("layout/fragment_ask_detail_0", com.mirovik.sdaccountkey.R.layout.fragment_ask_detail);
      sKeys.put("layout/fragment_ask_post_0", com.mirovik.sdaccountkey.R.layout.fragment_ask_post);
      sKeys.put("layout/fragment_auth_account_management_0", com.mirovik.sdaccountkey.R.layout.fragment_auth_account_management);
      sKeys.put("layout/fragment_auth_account_record_0", com.mirovik.sdaccountkey.R.layout.fragment_auth_account_record);
      sKeys.put("layout/fragment_auth_account_record_account_0", com.mirovik.sdaccountkey.R.layout.fragment_auth_account_record_account);
      sKeys.put("layout/fragment_auth_detail_0", com.mirovik.sdaccountkey.R.layout.fragment_auth_detail);
      sKeys.put("layout/fragment_auth_index_0", com.mirovik.sdaccountkey.R.layout.fragment_auth_index);
      sKeys.put("layout/fragment_auth_select_area_0", com.mirovik.sdaccountkey.R.layout.fragment_auth_select_area);
      sKeys.put("layout/fragment_auth_select_game_0", com.mirovik.sdaccountkey.R.layout.fragment_auth_select_game);
      sKeys.put("layout/fragment_banner_0", com.mirovik.sdaccountkey.R.layout.fragment_banner);
      sKeys.put("layout/fragment_blacklist_0", com.mirovik.sdaccountkey.R.layout.fragment_blacklist);
      sKeys.put("layout/fragment_cancel_account_0", com.mirovik.sdaccountkey.R.layout.fragment_cancel_account);
      sKeys.put("layout/fragment_cancel_account_end_0", com.mirovik.sdaccountkey.R.layout.fragment_cancel_account_end);
      sKeys.put("layout/fragment_circle_ask_0", com.mirovik.sdaccountkey.R.layout.fragment_circle_ask);
      sKeys.put("layout/fragment_circle_ask_post_0", com.mirovik.sdaccountkey.R.layout.fragment_circle_ask_post);
      sKeys.put("layout/fragment_circle_post_search_0", com.mirovik.sdaccountkey.R.layout.fragment_circle_post_search);
      sKeys.put("layout/fragment_circle_topic_search_0", com.mirovik.sdaccountkey.R.layout.fragment_circle_topic_search);
      sKeys.put("layout/fragment_circle_user_search_0", com.mirovik.sdaccountkey.R.layout.fragment_circle_user_search);
      sKeys.put("layout/fragment_circlecard_0", com.mirovik.sdaccountkey.R.layout.fragment_circlecard);
      sKeys.put("layout/fragment_circlehomepage_0", com.mirovik.sdaccountkey.R.layout.fragment_circlehomepage);
      sKeys.put("layout/fragment_circlepost_0", com.mirovik.sdaccountkey.R.layout.fragment_circlepost);
      sKeys.put("layout/fragment_circlesearch_0", com.mirovik.sdaccountkey.R.layout.fragment_circlesearch);
      sKeys.put("layout/fragment_cloud_game_0", com.mirovik.sdaccountkey.R.layout.fragment_cloud_game);
      // Key text and R field must match the resource name character for character, including names
      // spelled as here. If a layout is renamed and only the R reference changes, the build still
      // compiles but this key no longer finds the renamed layout. If the layout file is removed,
      // the R reference stops compiling, so stale entries fail the build rather than the lookup.
      sKeys.put("layout/fragment_cloud_game_certfication_0", com.mirovik.sdaccountkey.R.layout.fragment_cloud_game_certfication);
      sKeys.put("layout/fragment_cloud_game_choose_account_0", com.mirovik.sdaccountkey.R.layout.fragment_cloud_game_choose_account);
      sKeys.put("layout/fragment_cloud_game_choose_area_0", com.mirovik.sdaccountkey.R.layout.fragment_cloud_game_choose_area);
      sKeys.put("layout/fragment_cloud_game_choose_game_0", com.mirovik.sdaccountkey.R.layout.fragment_cloud_game_choose_game);
      sKeys.put("layout/fragment_cloud_game_confirm_0", com.mirovik.sdaccountkey.R.layout.fragment_cloud_game_confirm);
      sKeys.put("layout/fragment_column_0", com.mirovik.sdaccountkey.R.layout.fragment_column);
      sKeys.put("layout/fragment_country_list_0", com.mirovik.sdaccountkey.R.layout.fragment_country_list);
      sKeys.put("layout/fragment_databank_0", com.mirovik.sdaccountkey.R.layout.fragment_databank);
      sKeys.put("layout/fragment_discover_0", com.mirovik.sdaccountkey.R.layout.fragment_discover);
      sKeys.put("layout/fragment_discover_game_list_0", com.mirovik.sdaccountkey.R.layout.fragment_discover_game_list);
      sKeys.put("layout/fragment_discover_test_0", com.mirovik.sdaccountkey.R.layout.fragment_discover_test);
      sKeys.put("layout/fragment_face_verify_0", com.mirovik.sdaccountkey.R.layout.fragment_face_verify);
      sKeys.put("layout/fragment_fans_0", com.mirovik.sdaccountkey.R.layout.fragment_fans);
      sKeys.put("layout/fragment_favorite_0", com.mirovik.sdaccountkey.R.layout.fragment_favorite);
      sKeys.put("layout/fragment_fish_pond_0", com.mirovik.sdaccountkey.R.layout.fragment_fish_pond);
      sKeys.put("layout/fragment_focus_0", com.mirovik.sdaccountkey.R.layout.fragment_focus);
      sKeys.put("layout/fragment_focus_item_0", com.mirovik.sdaccountkey.R.layout.fragment_focus_item);
      sKeys.put("layout/fragment_game_download_0", com.mirovik.sdaccountkey.R.layout.fragment_game_download);
      sKeys.put("layout/fragment_gamenews_0", com.mirovik.sdaccountkey.R.layout.fragment_gamenews);
      sKeys.put("layout/fragment_home_left_item_0", com.mirovik.sdaccountkey.R.layout.fragment_home_left_item);
      sKeys.put("layout/fragment_hot_home_0", com.mirovik.sdaccountkey.R.layout.fragment_hot_home);
      sKeys.put("layout/fragment_hot_topic_0", com.mirovik.sdaccountkey.R.layout.fragment_hot_topic);
      sKeys.put("layout/fragment_hotnews_channels_0", com.mirovik.sdaccountkey.R.layout.fragment_hotnews_channels);
      sKeys.put("layout/fragment_hotnews_list_0", com.mirovik.sdaccountkey.R.layout.fragment_hotnews_list);
      sKeys.put("layout/fragment_issue_type_0", com.mirovik.sdaccountkey.R.layout.fragment_issue_type);
      sKeys.put("layout/fragment_jijiehaohomepage_0", com.mirovik.sdaccountkey.R.layout.fragment_jijiehaohomepage);
      sKeys.put("layout/fragment_login_add_user_info_0", com.mirovik.sdaccountkey.R.layout.fragment_login_add_user_info);
      sKeys.put("layout/fragment_login_input_sms_code_0", com.mirovik.sdaccountkey.R.layout.fragment_login_input_sms_code);
      sKeys.put("layout/fragment_login_select_game_0", com.mirovik.sdaccountkey.R.layout.fragment_login_select_game);
      sKeys.put("layout/fragment_me_0", com.mirovik.sdaccountkey.R.layout.fragment_me);
      sKeys.put("layout/fragment_message_accepted_0", com.mirovik.sdaccountkey.R.layout.fragment_message_accepted);
      sKeys.put("layout/fragment_message_at_0", com.mirovik.sdaccountkey.R.layout.fragment_message_at);
      sKeys.put("layout/fragment_message_at_post_0", com.mirovik.sdaccountkey.R.layout.fragment_message_at_post);
      sKeys.put("layout/fragment_message_detail_0", com.mirovik.sdaccountkey.R.layout.fragment_message_detail);
      sKeys.put("layout/fragment_message_praise_0", com.mirovik.sdaccountkey.R.layout.fragment_message_praise);
      sKeys.put("layout/fragment_message_private_0", com.mirovik.sdaccountkey.R.layout.fragment_message_private);
      sKeys.put("layout/fragment_message_remind_setting_0", com.mirovik.sdaccountkey.R.layout.fragment_message_remind_setting);
      sKeys.put("layout/fragment_message_reply_0", com.mirovik.sdaccountkey.R.layout.fragment_message_reply);
      sKeys.put("layout/fragment_message_subscribe_0", com.mirovik.sdaccountkey.R.layout.fragment_message_subscribe);
      sKeys.put("layout/fragment_message_sysmessage_0", com.mirovik.sdaccountkey.R.layout.fragment_message_sysmessage);
      sKeys.put("layout/fragment_modification_personinfo_0", com.mirovik.sdaccountkey.R.layout.fragment_modification_personinfo);
      sKeys.put("layout/fragment_my_messages_0", com.mirovik.sdaccountkey.R.layout.fragment_my_messages);
      sKeys.put("layout/fragment_person_info_0", com.mirovik.sdaccountkey.R.layout.fragment_person_info);
      sKeys.put("layout/fragment_personpage_0", com.mirovik.sdaccountkey.R.layout.fragment_personpage);
      sKeys.put("layout/fragment_personpage_comment_0", com.mirovik.sdaccountkey.R.layout.fragment_personpage_comment);
      sKeys.put("layout/fragment_personpage_fans_0", com.mirovik.sdaccountkey.R.layout.fragment_personpage_fans);
      sKeys.put("layout/fragment_personpage_recycleview_0", com.mirovik.sdaccountkey.R.layout.fragment_personpage_recycleview);
      sKeys.put("layout/fragment_post_detail_0", com.mirovik.sdaccountkey.R.layout.fragment_post_detail);
      sKeys.put("layout/fragment_post_users_0", com.mirovik.sdaccountkey.R.layout.fragment_post_users);
      sKeys.put("layout/fragment_publish_0", com.mirovik.sdaccountkey.R.layout.fragment_publish);
      sKeys.put("layout/fragment_rank_explain_0", com.mirovik.sdaccountkey.R.layout.fragment_rank_explain);
      sKeys.put("layout/fragment_rank_explain_detail_0", com.mirovik.sdaccountkey.R.layout.fragment_rank_explain_detail);
      sKeys.put("layout/fragment_rank_game_0", com.mirovik.sdaccountkey.R.layout.fragment_rank_game);
      sKeys.put("layout/fragment_rank_home_0", com.mirovik.sdaccountkey.R.layout.fragment_rank_home);
      sKeys.put("layout/fragment_real_name_verify_0", com.mirovik.sdaccountkey.R.layout.fragment_real_name_verify);
      sKeys.put("layout/fragment_real_name_verify_result_0", com.mirovik.sdaccountkey.R.layout.fragment_real_name_verify_result);
      sKeys.put("layout/fragment_realinfo_0", com.mirovik.sdaccountkey.R.layout.fragment_realinfo);
      sKeys.put("layout/fragment_realinfo_show_0", com.mirovik.sdaccountkey.R.layout.fragment_realinfo_show);
      sKeys.put("layout/fragment_reply_at_me_0", com.mirovik.sdaccountkey.R.layout.fragment_reply_at_me);
      sKeys.put("layout/fragment_reply_info_0", com.mirovik.sdaccountkey.R.layout.fragment_reply_info);
      sKeys.put("layout/fragment_reply_me_0", com.mirovik.sdaccountkey.R.layout.fragment_reply_me);
      sKeys.put("layout/fragment_scan_login_confirm_0", com.mirovik.sdaccountkey.R.layout.fragment_scan_login_confirm);
      sKeys.put("layout/fragment_scan_result_0", com.mirovik.sdaccountkey.R.layout.fragment_scan_result);
      sKeys.put("layout/fragment_search_focused_user_0", com.mirovik.sdaccountkey.R.layout.fragment_search_focused_user);
      sKeys.put("layout/fragment_search_tag_0", com.mirovik.sdaccountkey.R.layout.fragment_search_tag);
      sKeys.put("layout/fragment_select_account_0", com.mirovik.sdaccountkey.R.layout.fragment_select_account);
      sKeys.put("layout/fragment_select_country_code_0", com.mirovik.sdaccountkey.R.layout.fragment_select_country_code);
      sKeys.put("layout/fragment_select_game_0", com.mirovik.sdaccountkey.R.layout.fragment_select_game);
      sKeys.put("layout/fragment_select_rank_game_0", com.mirovik.sdaccountkey.R.layout.fragment_select_rank_game);
      sKeys.put("layout/fragment_settings_0", com.mirovik.sdaccountkey.R.layout.fragment_settings);
      sKeys.put("layout/fragment_sex_edit_0", com.mirovik.sdaccountkey.R.layout.fragment_sex_edit);
      sKeys.put("layout/fragment_subchannel_news_0", com.mirovik.sdaccountkey.R.layout.fragment_subchannel_news);
      sKeys.put("layout/fragment_subject_post_0", com.mirovik.sdaccountkey.R.layout.fragment_subject_post);
      sKeys.put("layout/fragment_subscribe_detail_0", com.mirovik.sdaccountkey.R.layout.fragment_subscribe_detail);
      sKeys.put("layout/fragment_system_permissions_0", com.mirovik.sdaccountkey.R.layout.fragment_system_permissions);
      sKeys.put("layout/fragment_tab_webview_0", com.mirovik.sdaccountkey.R.layout.fragment_tab_webview);
      sKeys.put("layout/fragment_third_password_0", com.mirovik.sdaccountkey.R.layout.fragment_third_password);
      sKeys.put("layout/fragment_topic_official_0", com.mirovik.sdaccountkey.R.layout.fragment_topic_official);
      sKeys.put("layout/fragment_treasure_0", com.mirovik.sdaccountkey.R.layout.fragment_treasure);
      sKeys.put("layout/fragment_treasure_edit_common_func_0", com.mirovik.sdaccountkey.R.layout.fragment_treasure_edit_common_func);
      sKeys.put("layout/fragment_user_center_0", com.mirovik.sdaccountkey.R.layout.fragment_user_center);
      sKeys.put("layout/fragment_user_home_info_0", com.mirovik.sdaccountkey.R.layout.fragment_user_home_info);
      sKeys.put("layout/fragment_vote_0", com.mirovik.sdaccountkey.R.layout.fragment_vote);
      sKeys.put("layout/fragment_vote_detail_0", com.mirovik.sdaccountkey.R.layout.fragment_vote_detail);
      sKeys.put("layout/item_account_consume_protect_0", com.mirovik.sdaccountkey.R.layout.item_account_consume_protect);
      sKeys.put("layout/item_account_consume_protect_game_0", com.mirovik.sdaccountkey.R.layout.item_account_consume_protect_game);
      sKeys.put("layout/item_account_game_lock_0", com.mirovik.sdaccountkey.R.layout.item_account_game_lock);
      sKeys.put("layout/item_account_inspect_0", com.mirovik.sdaccountkey.R.layout.item_account_inspect);
      sKeys.put("layout/item_account_lock_0", com.mirovik.sdaccountkey.R.layout.item_account_lock);
      sKeys.put("layout/item_account_lock_game_info_0", com.mirovik.sdaccountkey.R.layout.item_account_lock_game_info);
      sKeys.put("layout/item_account_lock_game_switch_0", com.mirovik.sdaccountkey.R.layout.item_account_lock_game_switch);
      sKeys.put("layout/item_account_login_city_protect_0", com.mirovik.sdaccountkey.R.layout.item_account_login_city_protect);
      sKeys.put("layout/item_account_login_device_protect_0", com.mirovik.sdaccountkey.R.layout.item_account_login_device_protect);
      sKeys.put("layout/item_account_login_protect_city_0", com.mirovik.sdaccountkey.R.layout.item_account_login_protect_city);
      sKeys.put("layout/item_auth_authlist_0", com.mirovik.sdaccountkey.R.layout.item_auth_authlist);
      sKeys.put("layout/item_auth_beauthlist_0", com.mirovik.sdaccountkey.R.layout.item_auth_beauthlist);
      sKeys.put("layout/item_auth_login_0", com.mirovik.sdaccountkey.R.layout.item_auth_login);
      sKeys.put("layout/item_authrecord_accountlist_0", com.mirovik.sdaccountkey.R.layout.item_authrecord_accountlist);
      sKeys.put("layout/item_authrecord_accountrecordlist_0", com.mirovik.sdaccountkey.R.layout.item_authrecord_accountrecordlist);
      sKeys.put("layout/item_authrecord_timelist_0", com.mirovik.sdaccountkey.R.layout.item_authrecord_timelist);
      sKeys.put("layout/item_big_image_0", com.mirovik.sdaccountkey.R.layout.item_big_image);
      sKeys.put("layout/item_blacklist_0", com.mirovik.sdaccountkey.R.layout.item_blacklist);
      sKeys.put("layout/item_city_login_protect_setting_0", com.mirovik.sdaccountkey.R.layout.item_city_login_protect_setting);
      sKeys.put("layout/item_cloud_game_account_0", com.mirovik.sdaccountkey.R.layout.item_cloud_game_account);
      sKeys.put("layout/item_comment_0", com.mirovik.sdaccountkey.R.layout.item_comment);
      sKeys.put("layout/item_comment_top_0", com.mirovik.sdaccountkey.R.layout.item_comment_top);
      sKeys.put("layout/item_consume_game_protect_status_0", com.mirovik.sdaccountkey.R.layout.item_consume_game_protect_status);
      sKeys.put("layout/item_content_0", com.mirovik.sdaccountkey.R.layout.item_content);
      sKeys.put("layout/item_discover_game_list_0", com.mirovik.sdaccountkey.R.layout.item_discover_game_list);
      sKeys.put("layout/item_issuetype_0", com.mirovik.sdaccountkey.R.layout.item_issuetype);
      sKeys.put("layout/item_message_person_0", com.mirovik.sdaccountkey.R.layout.item_message_person);
      sKeys.put("layout/item_message_view_big_pic_0", com.mirovik.sdaccountkey.R.layout.item_message_view_big_pic);
      sKeys.put("layout/item_message_view_onepic_0", com.mirovik.sdaccountkey.R.layout.item_message_view_onepic);
      sKeys.put("layout/item_message_view_three_pic_0", com.mirovik.sdaccountkey.R.layout.item_message_view_three_pic);
      sKeys.put("layout/item_message_view_vedio_0", com.mirovik.sdaccountkey.R.layout.item_message_view_vedio);
      sKeys.put("layout/item_message_view_vote_0", com.mirovik.sdaccountkey.R.layout.item_message_view_vote);
      sKeys.put("layout/item_post_user_0", com.mirovik.sdaccountkey.R.layout.item_post_user);
      // The account-selection entries here and below keep the "snda" part of their resource names
      // unchanged. The key and the R constant must carry the same fragment.
      sKeys.put("layout/item_recharge_select_snda_account_0", com.mirovik.sdaccountkey.R.layout.item_recharge_select_snda_account);
      sKeys.put("layout/item_search_focused_user_view_0", com.mirovik.sdaccountkey.R.layout.item_search_focused_user_view);
      sKeys.put("layout/item_select_game_0", com.mirovik.sdaccountkey.R.layout.item_select_game);
      sKeys.put("layout/item_select_head_img_list_0", com.mirovik.sdaccountkey.R.layout.item_select_head_img_list);
      sKeys.put("layout/item_select_snda_account_0", com.mirovik.sdaccountkey.R.layout.item_select_snda_account);
      sKeys.put("layout/item_third_account_channel_0", com.mirovik.sdaccountkey.R.layout.item_third_account_channel);
      sKeys.put("layout/item_third_accounts_0", com.mirovik.sdaccountkey.R.layout.item_third_accounts);
      sKeys.put("layout/item_type_view_0", com.mirovik.sdaccountkey.R.layout.item_type_view);
      sKeys.put("layout/item_view_ask_0", com.mirovik.sdaccountkey.R.layout.item_view_ask);
      sKeys.put("layout/item_view_recent_games_0", com.mirovik.sdaccountkey.R.layout.item_view_recent_games);
      sKeys.put("layout/item_vote_option_0", com.mirovik.sdaccountkey.R.layout.item_vote_option);
      sKeys.put("layout/item_vote_option_image_0", com.mirovik.sdaccountkey.R.layout.item_vote_option_image);
      sKeys.put("layout/popup_vote_tips_0", com.mirovik.sdaccountkey.R.layout.popup_vote_tips);
      sKeys.put("layout/popup_window_select_snda_account_0", com.mirovik.sdaccountkey.R.layout.popup_window_select_snda_account);
      sKeys.put("layout/third_account_item_0", com.mirovik.sdaccountkey.R.layout.third_account_item);
      sKeys.put("layout/view_auth_item_select_area_0", com.mirovik.sdaccountkey.R.layout.view_auth_item_select_area);
      sKeys.put("layout/view_auth_item_selectgame_0", com.mirovik.sdaccountkey.R.layout.view_auth_item_selectgame);
      sKeys.put("layout/view_item_accepted_0", com.mirovik.sdaccountkey.R.layout.view_item_accepted);
      sKeys.put("layout/view_item_ad_hotinfo_0", com.mirovik.sdaccountkey.R.layout.view_item_ad_hotinfo);
      sKeys.put("layout/view_item_admin_0", com.mirovik.sdaccountkey.R.layout.view_item_admin);
      sKeys.put("layout/view_item_adminavatar_0", com.mirovik.sdaccountkey.R.layout.view_item_adminavatar);
      sKeys.put("layout/view_item_bottom_0", com.mirovik.sdaccountkey.R.layout.view_item_bottom);
      sKeys.put("layout/view_item_channel_0", com.mirovik.sdaccountkey.R.layout.view_item_channel);
      sKeys.put("layout/view_item_daoyu_account_0", com.mirovik.sdaccountkey.R.layout.view_item_daoyu_account);
      sKeys.put("layout/view_item_divider_0", com.mirovik.sdaccountkey.R.layout.view_item_divider);
      sKeys.put("layout/view_item_edit_func_0", com.mirovik.sdaccountkey.R.layout.view_item_edit_func);
      sKeys.put("layout/view_item_edittext_0", com.mirovik.sdaccountkey.R.layout.view_item_edittext);
      sKeys.put("layout/view_item_func_0", com.mirovik.sdaccountkey.R.layout.view_item_func);
      sKeys.put("layout/view_item_game_download_img_0", com.mirovik.sdaccountkey.R.layout.view_item_game_download_img);
      sKeys.put("layout/view_item_gif_0", com.mirovik.sdaccountkey.R.layout.view_item_gif);
      sKeys.put("layout/view_item_hottopic_0", com.mirovik.sdaccountkey.R.layout.view_item_hottopic);
      sKeys.put("layout/view_item_hottopic_home_0", com.mirovik.sdaccountkey.R.layout.view_item_hottopic_home);
      sKeys.put("layout/view_item_image_0", com.mirovik.sdaccountkey.R.layout.view_item_image);
      sKeys.put("layout/view_item_jijiehao_0", com.mirovik.sdaccountkey.R.layout.view_item_jijiehao);
      sKeys.put("layout/view_item_livestreaming_0", com.mirovik.sdaccountkey.R.layout.view_item_livestreaming);
      sKeys.put("layout/view_item_login_select_game_0", com.mirovik.sdaccountkey.R.layout.view_item_login_select_game);
      sKeys.put("layout/view_item_message_subscribe_0", com.mirovik.sdaccountkey.R.layout.view_item_message_subscribe);
      sKeys.put("layout/view_item_messagesys_0", com.mirovik.sdaccountkey.R.layout.view_item_messagesys);
      sKeys.put("layout/view_item_newslist_0", com.mirovik.sdaccountkey.R.layout.view_item_newslist);
      sKeys.put("layout/view_item_post_0", com.mirovik.sdaccountkey.R.layout.view_item_post);
      sKeys.put("layout/view_item_post_ask_0", com.mirovik.sdaccountkey.R.layout.view_item_post_ask);
      sKeys.put("layout/view_item_post_ask_hotinfo_0", com.mirovik.sdaccountkey.R.layout.view_item_post_ask_hotinfo);
      sKeys.put("layout/view_item_post_ask_person_0", com.mirovik.sdaccountkey.R.layout.view_item_post_ask_person);
      sKeys.put("layout/view_item_post_at_me_0", com.mirovik.sdaccountkey.R.layout.view_item_post_at_me);
      sKeys.put("layout/view_item_post_hotinfo_0", com.mirovik.sdaccountkey.R.layout.view_item_post_hotinfo);
      sKeys.put("layout/view_item_post_person_0", com.mirovik.sdaccountkey.R.layout.view_item_post_person);
      sKeys.put("layout/view_item_post_vote_0", com.mirovik.sdaccountkey.R.layout.view_item_post_vote);
      sKeys.put("layout/view_item_post_vote_hotinfo_0", com.mirovik.sdaccountkey.R.layout.view_item_post_vote_hotinfo);
      sKeys.put("layout/view_item_post_vote_person_0", com.mirovik.sdaccountkey.R.layout.view_item_post_vote_person);
      sKeys.put("layout/view_item_post_word_0", com.mirovik.sdaccountkey.R.layout.view_item_post_word);
      sKeys.put("layout/view_item_post_word_hotinfo_0", com.mirovik.sdaccountkey.R.layout.view_item_post_word_hotinfo);
      sKeys.put("layout/view_item_post_word_person_0", com.mirovik.sdaccountkey.R.layout.view_item_post_word_person);
      sKeys.put("layout/view_item_postaq_0", com.mirovik.sdaccountkey.R.layout.view_item_postaq);
      sKeys.put("layout/view_item_postaq_hotinfo_0", com.mirovik.sdaccountkey.R.layout.view_item_postaq_hotinfo);
      sKeys.put("layout/view_item_postaq_person_0", com.mirovik.sdaccountkey.R.layout.view_item_postaq_person);
      sKeys.put("layout/view_item_praise_0", com.mirovik.sdaccountkey.R.layout.view_item_praise);
      sKeys.put("layout/view_item_rank_0", com.mirovik.sdaccountkey.R.layout.view_item_rank);
      sKeys.put("layout/view_item_rank_select_game_0", com.mirovik.sdaccountkey.R.layout.view_item_rank_select_game);
      sKeys.put("layout/view_item_reasondelete_0", com.mirovik.sdaccountkey.R.layout.view_item_reasondelete);
      // Names with digits, such as view_item_reply2, keep the digit inside the key before the "_0"
      // suffix, giving "layout/view_item_reply2_0". The two numbers stay separate parts of the
      // key.
      sKeys.put("layout/view_item_reply2_0", com.mirovik.sdaccountkey.R.layout.view_item_reply2);
      sKeys.put("layout/view_item_reply_at_me_0", com.mirovik.sdaccountkey.R.layout.view_item_reply_at_me);
      sKeys.put("layout/view_item_reply_comment_0", com.mirovik.sdaccountkey.R.layout.view_item_reply_comment);
      sKeys.put("layout/view_item_reply_me_0", com.mirovik.sdaccountkey.R.layout.view_item_reply_me);
      sKeys.put("layout/view_item_search_post_0", com.mirovik.sdaccountkey.R.layout.view_item_search_post);
      sKeys.put("layout/view_item_search_postreply_0", com.mirovik.sdaccountkey.R.layout.view_item_search_postreply);
      sKeys.put("layout/view_item_search_topic_0", com.mirovik.sdaccountkey.R.layout.view_item_search_topic);
      sKeys.put("layout/view_item_search_user_0", com.mirovik.sdaccountkey.R.layout.view_item_search_user);
      sKeys.put("layout/view_item_selectgame_0", com.mirovik.sdaccountkey.R.layout.view_item_selectgame);
      sKeys.put("layout/view_item_srearchhistory_0", com.mirovik.sdaccountkey.R.layout.view_item_srearchhistory);
      sKeys.put("layout/view_item_subject_post_tag_0", com.mirovik.sdaccountkey.R.layout.view_item_subject_post_tag);
      sKeys.put("layout/view_item_subscribe_detail_0", com.mirovik.sdaccountkey.R.layout.view_item_subscribe_detail);
      sKeys.put("layout/view_item_text_0", com.mirovik.sdaccountkey.R.layout.view_item_text);
      sKeys.put("layout/view_item_video_0", com.mirovik.sdaccountkey.R.layout.view_item_video);
      sKeys.put("layout/view_item_videoad_hotinfo_0", com.mirovik.sdaccountkey.R.layout.view_item_videoad_hotinfo);
      sKeys.put("layout/view_item_videopost_0", com.mirovik.sdaccountkey.R.layout.view_item_videopost);
      sKeys.put("layout/view_item_videopost_hotinfo_0", com.mirovik.sdaccountkey.R.layout.view_item_videopost_hotinfo);
      sKeys.put("layout/view_item_videopost_person_0", com.mirovik.sdaccountkey.R.layout.view_item_videopost_person);
      sKeys.put("layout/view_item_vote_option_0", com.mirovik.sdaccountkey.R.layout.view_item_vote_option);
      sKeys.put("layout/view_item_wemediauser_0", com.mirovik.sdaccountkey.R.layout.view_item_wemediauser);
      sKeys.put("layout/view_main_tab_0", com.mirovik.sdaccountkey.R.layout.view_main_tab);
      sKeys.put("layout/view_search_title_bar_0", com.mirovik.sdaccountkey.R.layout.view_search_title_bar);
      // Last of the 280 entries, which is the count the capacity on the map was sized for. A
      // layout added to or dropped from this list should change that capacity to match, or the
      // sizing example above no longer holds.
      sKeys.put("layout/view_treasure_promotiongold_0", com.mirovik.sdaccountkey.R.layout.view_treasure_promotiongold);
    }
  }
}
