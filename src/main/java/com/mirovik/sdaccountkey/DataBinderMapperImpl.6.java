package com.mirovik.sdaccountkey;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mirovik.sdaccountkey.databinding.FragmentSettingsBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentSexEditBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentSubchannelNewsBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentSubjectPostBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentSubscribeDetailBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentSystemPermissionsBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentTabWebviewBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentThirdPasswordBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentTopicOfficialBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentTreasureBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentTreasureEditCommonFuncBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentUserCenterBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentUserHomeInfoBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentVoteBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentVoteDetailBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemAccountConsumeProtectBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemAccountConsumeProtectGameBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemAccountGameLockBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemAccountInspectBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemAccountLockBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemAccountLockGameInfoBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemAccountLockGameSwitchBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemAccountLoginCityProtectBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemAccountLoginDeviceProtectBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemAccountLoginProtectCityBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemAuthAuthlistBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemAuthBeauthlistBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemAuthLoginBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemAuthrecordAccountlistBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemAuthrecordAccountrecordlistBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemAuthrecordTimelistBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemBigImageBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemBlacklistBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemCityLoginProtectSettingBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemCloudGameAccountBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemCommentBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemCommentTopBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemConsumeGameProtectStatusBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemContentBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemDiscoverGameListBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemIssuetypeBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemMessagePersonBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemMessageViewBigPicBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemMessageViewOnepicBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemMessageViewThreePicBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemMessageViewVedioBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemMessageViewVoteBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemPostUserBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemRechargeSelectSndaAccountBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemSearchFocusedUserViewBindingImpl;

/**
 * Turns a layout id and the tag found on the inflated root view into the matching binding class.
 * This method handles one contiguous slice of ids. Each id is paired with exactly one tag string
 * and one binding class, and those three must be kept in step whenever a layout is added, renamed
 * or removed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the binding for layout ids 151 to 200 after checking the view's layout tag;
   * returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // In this block the ids rise in alphabetical order of layout name, from fragment_settings at
    // 151 to item_search_focused_user_view at 200. The number alone does not name a layout, so
    // always read the case together with its tag string. Every case ends in a return or a throw,
    // so no case falls through into the next one.
    switch(localizedLayoutId) {
      case  151: {
        // The literal is the receiver of equals, so a null tag does not throw
        // NullPointerException. It fails the match and reaches the IllegalArgumentException below,
        // whose message then reads "Received: null". Because tag is an Object, a non-String tag
        // never matches either.
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        // A known id with an unexpected tag fails loudly here instead of returning null. This
        // keeps "wrong view for this layout" separate from "id not handled here", which is the
        // null at the end. The received tag is put in the message so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  152: {
        // Matching is exact and case-sensitive. The view must carry precisely
        // "layout/fragment_sex_edit_0". A tag with another folder prefix or another numeric suffix
        // is rejected, even when the layout name itself is the same.
        if ("layout/fragment_sex_edit_0".equals(tag)) {
          return new FragmentSexEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sex_edit is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/fragment_subchannel_news_0".equals(tag)) {
          return new FragmentSubchannelNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subchannel_news is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_subject_post_0".equals(tag)) {
          return new FragmentSubjectPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subject_post is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_subscribe_detail_0".equals(tag)) {
          return new FragmentSubscribeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscribe_detail is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_system_permissions_0".equals(tag)) {
          return new FragmentSystemPermissionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_system_permissions is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/fragment_tab_webview_0".equals(tag)) {
          return new FragmentTabWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_webview is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/fragment_third_password_0".equals(tag)) {
          return new FragmentThirdPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_third_password is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/fragment_topic_official_0".equals(tag)) {
          return new FragmentTopicOfficialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_official is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/fragment_treasure_0".equals(tag)) {
          return new FragmentTreasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treasure is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/fragment_treasure_edit_common_func_0".equals(tag)) {
          return new FragmentTreasureEditCommonFuncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treasure_edit_common_func is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/fragment_user_center_0".equals(tag)) {
          return new FragmentUserCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_center is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/fragment_user_home_info_0".equals(tag)) {
          return new FragmentUserHomeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_home_info is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/fragment_vote_0".equals(tag)) {
          return new FragmentVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vote is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/fragment_vote_detail_0".equals(tag)) {
          return new FragmentVoteDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vote_detail is invalid. Received: " + tag);
      }
      // From 166 on, the layouts are item_ rows rather than fragment_ screens. The same rule
      // applies: the tag string is checked before the binding is created.
      case  166: {
        if ("layout/item_account_consume_protect_0".equals(tag)) {
          return new ItemAccountConsumeProtectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_consume_protect is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/item_account_consume_protect_game_0".equals(tag)) {
          return new ItemAccountConsumeProtectGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_consume_protect_game is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/item_account_game_lock_0".equals(tag)) {
          return new ItemAccountGameLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_game_lock is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/item_account_inspect_0".equals(tag)) {
          return new ItemAccountInspectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_inspect is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/item_account_lock_0".equals(tag)) {
          return new ItemAccountLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_lock is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/item_account_lock_game_info_0".equals(tag)) {
          return new ItemAccountLockGameInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_lock_game_info is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/item_account_lock_game_switch_0".equals(tag)) {
          return new ItemAccountLockGameSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_lock_game_switch is invalid. Received: " + tag);
      }
      // 173 and 175 have names that differ only in word order: item_account_login_city_protect and
      // item_account_login_protect_city. They are separate layouts with separate binding classes.
      // Exact matching is what keeps one from being bound as the other.
      case  173: {
        if ("layout/item_account_login_city_protect_0".equals(tag)) {
          return new ItemAccountLoginCityProtectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_login_city_protect is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/item_account_login_device_protect_0".equals(tag)) {
          return new ItemAccountLoginDeviceProtectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_login_device_protect is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/item_account_login_protect_city_0".equals(tag)) {
          return new ItemAccountLoginProtectCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_login_protect_city is invalid. Received: " + tag);
      }
      // 176 and 177 differ only by "auth" against "beauth". A typo in either literal would make
      // that layout throw on every bind instead of binding it as the other one.
      case  176: {
        if ("layout/item_auth_authlist_0".equals(tag)) {
          return new ItemAuthAuthlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auth_authlist is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/item_auth_beauthlist_0".equals(tag)) {
          return new ItemAuthBeauthlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auth_beauthlist is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/item_auth_login_0".equals(tag)) {
          return new ItemAuthLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auth_login is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/item_authrecord_accountlist_0".equals(tag)) {
          return new ItemAuthrecordAccountlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_authrecord_accountlist is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/item_authrecord_accountrecordlist_0".equals(tag)) {
          return new ItemAuthrecordAccountrecordlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_authrecord_accountrecordlist is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/item_authrecord_timelist_0".equals(tag)) {
          return new ItemAuthrecordTimelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_authrecord_timelist is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/item_big_image_0".equals(tag)) {
          return new ItemBigImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_big_image is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/item_blacklist_0".equals(tag)) {
          return new ItemBlacklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blacklist is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/item_city_login_protect_setting_0".equals(tag)) {
          return new ItemCityLoginProtectSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_login_protect_setting is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/item_cloud_game_account_0".equals(tag)) {
          return new ItemCloudGameAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_game_account is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/item_comment_top_0".equals(tag)) {
          return new ItemCommentTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_top is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/item_consume_game_protect_status_0".equals(tag)) {
          return new ItemConsumeGameProtectStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consume_game_protect_status is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/item_content_0".equals(tag)) {
          return new ItemContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/item_discover_game_list_0".equals(tag)) {
          return new ItemDiscoverGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_game_list is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/item_issuetype_0".equals(tag)) {
          return new ItemIssuetypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_issuetype is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/item_message_person_0".equals(tag)) {
          return new ItemMessagePersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_person is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/item_message_view_big_pic_0".equals(tag)) {
          return new ItemMessageViewBigPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_view_big_pic is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/item_message_view_onepic_0".equals(tag)) {
          return new ItemMessageViewOnepicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_view_onepic is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/item_message_view_three_pic_0".equals(tag)) {
          return new ItemMessageViewThreePicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_view_three_pic is invalid. Received: " + tag);
      }
      // The spelling "vedio" must match the layout name as it stands. Correcting it only here
      // would make every item_message_view_vedio view throw.
      case  196: {
        if ("layout/item_message_view_vedio_0".equals(tag)) {
          return new ItemMessageViewVedioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_view_vedio is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/item_message_view_vote_0".equals(tag)) {
          return new ItemMessageViewVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_view_vote is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/item_post_user_0".equals(tag)) {
          return new ItemPostUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_user is invalid. Received: " + tag);
      }
      // The name snda is used as it appears. The tag string, the error text and the class name
      // must all keep the same spelling.
      case  199: {
        if ("layout/item_recharge_select_snda_account_0".equals(tag)) {
          return new ItemRechargeSelectSndaAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_select_snda_account is invalid. Received: " + tag);
      }
      // 200 is the top of this method's range. An id above it, or below 151, gets no case and
      // falls to the null return.
      case  200: {
        if ("layout/item_search_focused_user_view_0".equals(tag)) {
          return new ItemSearchFocusedUserViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_focused_user_view is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151 to 200, because every listed case either returns a binding
    // or throws.
    return null;
  }

}
