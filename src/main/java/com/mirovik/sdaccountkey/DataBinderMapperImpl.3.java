package com.mirovik.sdaccountkey;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.databinding.ActivityAccountBindNameBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityAccountChangeBindBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityAccountChangeBindSuccessBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityAccountChangeBindVerifyBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityAccountConsumeProtectBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityAccountConsumeProtectGameBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityAccountDetailBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityAccountGameLockBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityAccountInspectBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityAccountLockBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityAccountLockGamesBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityAccountLockedgameSwitchBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityAccountLoginDeviceProtectBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityAccountLoginPlaceProtectBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityAccountLoginProtectCityBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityAccountManageSelectGameBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityAccountOperateBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityAccountProtectGamesSettingBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityAdViewBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityAuthLoginBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityBindThirdAccountBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityChangePwdBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityCloudGameBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityDaoyuTicketBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityEditDeviceNameBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityKickoffGameBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityLoginCityCountryListBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityLoginInputPhoneBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityMainBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityScanBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityTransferBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityUnbindAccountVerifyBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityUpSmsBindingImpl;
import com.mirovik.sdaccountkey.databinding.BannerImagePageBindingImpl;
import com.mirovik.sdaccountkey.databinding.DialogAuthCheckConfirmBindingImpl;
import com.mirovik.sdaccountkey.databinding.DialogCaptchaBindingImpl;
import com.mirovik.sdaccountkey.databinding.DialogDeleteReasonBindingImpl;
import com.mirovik.sdaccountkey.databinding.DialogFullErrorBindingImpl;
import com.mirovik.sdaccountkey.databinding.DialogPostDetailReplyBindingImpl;
import com.mirovik.sdaccountkey.databinding.DialogPostRewardBindingImpl;
import com.mirovik.sdaccountkey.databinding.DialogPrivacyProtocolBindingImpl;
import com.mirovik.sdaccountkey.databinding.DialogSearchFocusedUserBindingImpl;
import com.mirovik.sdaccountkey.databinding.DialogSelectFontBindingImpl;
import com.mirovik.sdaccountkey.databinding.DialogSelectGameHomeBindingImpl;
import com.mirovik.sdaccountkey.databinding.DialogSelectHeadImgBindingImpl;
import com.mirovik.sdaccountkey.databinding.DialogSelectHeadImgEnsureBindingImpl;
import com.mirovik.sdaccountkey.databinding.DialogSelectPostBindingImpl;
import com.mirovik.sdaccountkey.databinding.DialogSetNicknameBindingImpl;
import com.mirovik.sdaccountkey.databinding.DialogSmscodeInputBindingImpl;
import com.mirovik.sdaccountkey.databinding.DialogTransferBindingImpl;

/**
 * Looks up the binding implementation for a layout by its internal id and builds it around an
 * already inflated root view. The class holds no fields. Every successful lookup creates a new
 * binding object, so two calls with the same view and id return two distinct instances. It is up
 * to the caller to keep only one of them attached to that view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps an internal layout id to its generated binding, after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids run from 1 to 50 with no gaps. Each case pairs one id with one tag string and one
    // binding class, and all three must stay in step. If a case number is changed without its tag
    // and constructor, a view is matched against the wrong layout name. The tag check then throws
    // instead of quietly building the wrong binding. Ids are matched exactly, so reordering the
    // cases has no effect on the result.
    switch(internalId) {
      case  1: {
        // The string constant is the receiver of equals, so a null tag does not throw a
        // NullPointerException here. It fails the match and reaches the throw below, with "null"
        // in the message. Only the exact form "layout/<name>_0" is accepted. A tag with another
        // folder prefix or another trailing suffix counts as invalid, even if it names the same
        // layout, so a view inflated from a differently prefixed variant would be rejected by this
        // check.
        if ("layout/activity_account_bind_name_0".equals(tag)) {
          return new ActivityAccountBindNameBindingImpl(component, view);
        }
        // A known id whose view carries a different tag is a hard failure, not a null result. This
        // keeps a caller from mistaking a mismatched view for an unknown layout. The message
        // quotes the received tag. For example, passing the root of a captcha dialog with id 1
        // gives "The tag for activity_account_bind_name is invalid. Received:
        // layout/dialog_captcha_0". That points straight at the id and view that were paired
        // wrongly.
        throw new IllegalArgumentException("The tag for activity_account_bind_name is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_account_change_bind_0".equals(tag)) {
          return new ActivityAccountChangeBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_change_bind is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_account_change_bind_success_0".equals(tag)) {
          return new ActivityAccountChangeBindSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_change_bind_success is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_account_change_bind_verify_0".equals(tag)) {
          return new ActivityAccountChangeBindVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_change_bind_verify is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_account_consume_protect_0".equals(tag)) {
          return new ActivityAccountConsumeProtectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_consume_protect is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_account_consume_protect_game_0".equals(tag)) {
          return new ActivityAccountConsumeProtectGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_consume_protect_game is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_account_detail_0".equals(tag)) {
          return new ActivityAccountDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_detail is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_account_game_lock_0".equals(tag)) {
          return new ActivityAccountGameLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_game_lock is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_account_inspect_0".equals(tag)) {
          return new ActivityAccountInspectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_inspect is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_account_lock_0".equals(tag)) {
          return new ActivityAccountLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_lock is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_account_lock_games_0".equals(tag)) {
          return new ActivityAccountLockGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_lock_games is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_account_lockedgame_switch_0".equals(tag)) {
          return new ActivityAccountLockedgameSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_lockedgame_switch is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_account_login_device_protect_0".equals(tag)) {
          return new ActivityAccountLoginDeviceProtectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_login_device_protect is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_account_login_place_protect_0".equals(tag)) {
          return new ActivityAccountLoginPlaceProtectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_login_place_protect is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_account_login_protect_city_0".equals(tag)) {
          return new ActivityAccountLoginProtectCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_login_protect_city is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_account_manage_select_game_0".equals(tag)) {
          return new ActivityAccountManageSelectGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_manage_select_game is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_account_operate_0".equals(tag)) {
          return new ActivityAccountOperateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_operate is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_account_protect_games_setting_0".equals(tag)) {
          return new ActivityAccountProtectGamesSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_protect_games_setting is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_ad_view_0".equals(tag)) {
          return new ActivityAdViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ad_view is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_auth_login_0".equals(tag)) {
          return new ActivityAuthLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_login is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_bind_third_account_0".equals(tag)) {
          return new ActivityBindThirdAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_third_account is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_change_pwd_0".equals(tag)) {
          return new ActivityChangePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_cloud_game_0".equals(tag)) {
          return new ActivityCloudGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cloud_game is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_daoyu_ticket_0".equals(tag)) {
          return new ActivityDaoyuTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daoyu_ticket is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_edit_device_name_0".equals(tag)) {
          return new ActivityEditDeviceNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_device_name is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_kickoff_game_0".equals(tag)) {
          return new ActivityKickoffGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kickoff_game is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_login_city_country_list_0".equals(tag)) {
          return new ActivityLoginCityCountryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_city_country_list is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_login_input_phone_0".equals(tag)) {
          return new ActivityLoginInputPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_input_phone is invalid. Received: " + tag);
      }
      case  29: {
        // The main activity layout gets no special handling. A wrong tag on its root view throws
        // here like any other, so a mismatch in the main screen fails at the first bind rather
        // than later.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new ActivityScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_transfer_0".equals(tag)) {
          return new ActivityTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_unbind_account_verify_0".equals(tag)) {
          return new ActivityUnbindAccountVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unbind_account_verify is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_up_sms_0".equals(tag)) {
          return new ActivityUpSmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_sms is invalid. Received: " + tag);
      }
      case  34: {
        // banner_image_page is neither an activity nor a dialog layout, but it goes through the
        // same tag check. The required tag form depends only on the layout name, not on where the
        // layout is used.
        if ("layout/banner_image_page_0".equals(tag)) {
          return new BannerImagePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_image_page is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/dialog_auth_check_confirm_0".equals(tag)) {
          return new DialogAuthCheckConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auth_check_confirm is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/dialog_captcha_0".equals(tag)) {
          return new DialogCaptchaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_captcha is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/dialog_delete_reason_0".equals(tag)) {
          return new DialogDeleteReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_reason is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/dialog_full_error_0".equals(tag)) {
          return new DialogFullErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_full_error is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/dialog_post_detail_reply_0".equals(tag)) {
          return new DialogPostDetailReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_post_detail_reply is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/dialog_post_reward_0".equals(tag)) {
          return new DialogPostRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_post_reward is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/dialog_privacy_protocol_0".equals(tag)) {
          return new DialogPrivacyProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_protocol is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/dialog_search_focused_user_0".equals(tag)) {
          return new DialogSearchFocusedUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_search_focused_user is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/dialog_select_font_0".equals(tag)) {
          return new DialogSelectFontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_font is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/dialog_select_game_home_0".equals(tag)) {
          return new DialogSelectGameHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_game_home is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/dialog_select_head_img_0".equals(tag)) {
          return new DialogSelectHeadImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_head_img is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/dialog_select_head_img_ensure_0".equals(tag)) {
          return new DialogSelectHeadImgEnsureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_head_img_ensure is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/dialog_select_post_0".equals(tag)) {
          return new DialogSelectPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_post is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/dialog_set_nickname_0".equals(tag)) {
          return new DialogSetNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_nickname is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/dialog_smscode_input_0".equals(tag)) {
          return new DialogSmscodeInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_smscode_input is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/dialog_transfer_0".equals(tag)) {
          return new DialogTransferBindingImpl(component, view);
        }
        // Case 50 is the highest id this method handles. An id added after it needs its own case
        // with a matching tag string and binding class. Otherwise this method falls through and
        // returns null for that id, with no error.
        throw new IllegalArgumentException("The tag for dialog_transfer is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 1..50, including 0 and negative values. An unknown id gives the
    // caller null rather than an exception, so the result must be checked before use. This differs
    // from a known id with a wrong tag, which always throws.
    return null;
  }
}
