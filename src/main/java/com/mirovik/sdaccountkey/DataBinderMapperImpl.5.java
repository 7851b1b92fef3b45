package com.mirovik.sdaccountkey;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mirovik.sdaccountkey.databinding.FragmentHomeLeftItemBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentHotHomeBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentHotTopicBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentHotnewsChannelsBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentHotnewsListBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentIssueTypeBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentJijiehaohomepageBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentLoginAddUserInfoBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentLoginInputSmsCodeBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentLoginSelectGameBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentMeBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentMessageAcceptedBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentMessageAtBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentMessageAtPostBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentMessageDetailBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentMessagePraiseBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentMessagePrivateBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentMessageRemindSettingBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentMessageReplyBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentMessageSubscribeBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentMessageSysmessageBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentModificationPersoninfoBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentMyMessagesBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentPersonInfoBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentPersonpageBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentPersonpageCommentBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentPersonpageFansBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentPersonpageRecycleviewBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentPostDetailBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentPostUsersBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentPublishBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentRankExplainBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentRankExplainDetailBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentRankGameBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentRankHomeBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentRealNameVerifyBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentRealNameVerifyResultBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentRealinfoBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentRealinfoShowBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentReplyAtMeBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentReplyInfoBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentReplyMeBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentScanLoginConfirmBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentScanResultBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentSearchFocusedUserBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentSearchTagBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentSelectAccountBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentSelectCountryCodeBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentSelectGameBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentSelectRankGameBindingImpl;

// Maps a layout id to the matching generated binding class, validating the layout tag
// and returning null for unknown ids.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Resolves one layout id in the range 101 to 150 to its binding. The two failure outcomes
   * differ: an id outside that range returns null, while an id inside it with a non-matching tag
   * throws. A caller can therefore tell "not handled here" apart from "handled here, but the view
   * does not fit the layout".
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // The case labels are plain int literals, not generated resource ids. Each one stays paired
    // with one tag string and one binding class, for example 111 with "layout/fragment_me_0" and
    // FragmentMeBindingImpl. Changing one of the three without the other two builds a binding of
    // the wrong type or throws for a valid view.
    switch(layoutId) {
                // Ids are consecutive and follow the alphabetical order of layout names. They run
                // from 101 for fragment_home_left_item to 150 for fragment_select_rank_game.
                case 101: {
          // The literal is the receiver of equals, so a null tag counts as a mismatch. It reaches
          // the throw with "Received: null" instead of raising a NullPointerException. Each
          // accepted tag is "layout/" plus the layout name plus "_0". Any other suffix, such as
          // "_1", is rejected as well.
          if ("layout/fragment_home_left_item_0".equals(tag)) {
            return new FragmentHomeLeftItemBindingImpl(component, view);
          }
          // Every case ends in either a return or a throw, so none falls through into the next one
          // even without a break. The message names the expected layout and echoes the received
          // tag to show which view was mismatched.
          throw new IllegalArgumentException("The tag for fragment_home_left_item is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/fragment_hot_home_0".equals(tag)) {
            return new FragmentHotHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot_home is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/fragment_hot_topic_0".equals(tag)) {
            return new FragmentHotTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot_topic is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/fragment_hotnews_channels_0".equals(tag)) {
            return new FragmentHotnewsChannelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotnews_channels is invalid. Received: " + tag);
        }
        case  105: {
          if ("layout/fragment_hotnews_list_0".equals(tag)) {
            return new FragmentHotnewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotnews_list is invalid. Received: " + tag);
        }
        case  106: {
          if ("layout/fragment_issue_type_0".equals(tag)) {
            return new FragmentIssueTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_issue_type is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/fragment_jijiehaohomepage_0".equals(tag)) {
            return new FragmentJijiehaohomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jijiehaohomepage is invalid. Received: " + tag);
        }
        case  108: {
          if ("layout/fragment_login_add_user_info_0".equals(tag)) {
            return new FragmentLoginAddUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_add_user_info is invalid. Received: " + tag);
        }
        case  109: {
          if ("layout/fragment_login_input_sms_code_0".equals(tag)) {
            return new FragmentLoginInputSmsCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_input_sms_code is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/fragment_login_select_game_0".equals(tag)) {
            return new FragmentLoginSelectGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_select_game is invalid. Received: " + tag);
        }
        case  111: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  112: {
          if ("layout/fragment_message_accepted_0".equals(tag)) {
            return new FragmentMessageAcceptedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_accepted is invalid. Received: " + tag);
        }
        case  113: {
          if ("layout/fragment_message_at_0".equals(tag)) {
            return new FragmentMessageAtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_at is invalid. Received: " + tag);
        }
        case  114: {
          if ("layout/fragment_message_at_post_0".equals(tag)) {
            return new FragmentMessageAtPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_at_post is invalid. Received: " + tag);
        }
        case  115: {
          if ("layout/fragment_message_detail_0".equals(tag)) {
            return new FragmentMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_detail is invalid. Received: " + tag);
        }
        case  116: {
          if ("layout/fragment_message_praise_0".equals(tag)) {
            return new FragmentMessagePraiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_praise is invalid. Received: " + tag);
        }
        case  117: {
          if ("layout/fragment_message_private_0".equals(tag)) {
            return new FragmentMessagePrivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_private is invalid. Received: " + tag);
        }
        case  118: {
          if ("layout/fragment_message_remind_setting_0".equals(tag)) {
            return new FragmentMessageRemindSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_remind_setting is invalid. Received: " + tag);
        }
        case  119: {
          if ("layout/fragment_message_reply_0".equals(tag)) {
            return new FragmentMessageReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_reply is invalid. Received: " + tag);
        }
        case  120: {
          if ("layout/fragment_message_subscribe_0".equals(tag)) {
            return new FragmentMessageSubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_subscribe is invalid. Received: " + tag);
        }
        case  121: {
          if ("layout/fragment_message_sysmessage_0".equals(tag)) {
            return new FragmentMessageSysmessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_sysmessage is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/fragment_modification_personinfo_0".equals(tag)) {
            return new FragmentModificationPersoninfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modification_personinfo is invalid. Received: " + tag);
        }
        case  123: {
          if ("layout/fragment_my_messages_0".equals(tag)) {
            return new FragmentMyMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_messages is invalid. Received: " + tag);
        }
        case  124: {
          if ("layout/fragment_person_info_0".equals(tag)) {
            return new FragmentPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_person_info is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/fragment_personpage_0".equals(tag)) {
            return new FragmentPersonpageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personpage is invalid. Received: " + tag);
        }
        case  126: {
          if ("layout/fragment_personpage_comment_0".equals(tag)) {
            return new FragmentPersonpageCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personpage_comment is invalid. Received: " + tag);
        }
        case  127: {
          if ("layout/fragment_personpage_fans_0".equals(tag)) {
            return new FragmentPersonpageFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personpage_fans is invalid. Received: " + tag);
        }
        case  128: {
          if ("layout/fragment_personpage_recycleview_0".equals(tag)) {
            return new FragmentPersonpageRecycleviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personpage_recycleview is invalid. Received: " + tag);
        }
        case  129: {
          if ("layout/fragment_post_detail_0".equals(tag)) {
            return new FragmentPostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_detail is invalid. Received: " + tag);
        }
        case  130: {
          if ("layout/fragment_post_users_0".equals(tag)) {
            return new FragmentPostUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_users is invalid. Received: " + tag);
        }
        case  131: {
          if ("layout/fragment_publish_0".equals(tag)) {
            return new FragmentPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publish is invalid. Received: " + tag);
        }
        case  132: {
          if ("layout/fragment_rank_explain_0".equals(tag)) {
            return new FragmentRankExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_explain is invalid. Received: " + tag);
        }
        case  133: {
          if ("layout/fragment_rank_explain_detail_0".equals(tag)) {
            return new FragmentRankExplainDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_explain_detail is invalid. Received: " + tag);
        }
        case  134: {
          if ("layout/fragment_rank_game_0".equals(tag)) {
            return new FragmentRankGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_game is invalid. Received: " + tag);
        }
        case  135: {
          if ("layout/fragment_rank_home_0".equals(tag)) {
            return new FragmentRankHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_home is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/fragment_real_name_verify_0".equals(tag)) {
            return new FragmentRealNameVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_name_verify is invalid. Received: " + tag);
        }
        case  137: {
          if ("layout/fragment_real_name_verify_result_0".equals(tag)) {
            return new FragmentRealNameVerifyResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_name_verify_result is invalid. Received: " + tag);
        }
        case  138: {
          if ("layout/fragment_realinfo_0".equals(tag)) {
            return new FragmentRealinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_realinfo is invalid. Received: " + tag);
        }
        case  139: {
          if ("layout/fragment_realinfo_show_0".equals(tag)) {
            return new FragmentRealinfoShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_realinfo_show is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/fragment_reply_at_me_0".equals(tag)) {
            return new FragmentReplyAtMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reply_at_me is invalid. Received: " + tag);
        }
        case  141: {
          if ("layout/fragment_reply_info_0".equals(tag)) {
            return new FragmentReplyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reply_info is invalid. Received: " + tag);
        }
        case  142: {
          if ("layout/fragment_reply_me_0".equals(tag)) {
            return new FragmentReplyMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reply_me is invalid. Received: " + tag);
        }
        case  143: {
          if ("layout/fragment_scan_login_confirm_0".equals(tag)) {
            return new FragmentScanLoginConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_login_confirm is invalid. Received: " + tag);
        }
        case  144: {
          if ("layout/fragment_scan_result_0".equals(tag)) {
            return new FragmentScanResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_result is invalid. Received: " + tag);
        }
        case  145: {
          if ("layout/fragment_search_focused_user_0".equals(tag)) {
            return new FragmentSearchFocusedUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_focused_user is invalid. Received: " + tag);
        }
        case  146: {
          if ("layout/fragment_search_tag_0".equals(tag)) {
            return new FragmentSearchTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_tag is invalid. Received: " + tag);
        }
        case  147: {
          if ("layout/fragment_select_account_0".equals(tag)) {
            return new FragmentSelectAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_account is invalid. Received: " + tag);
        }
        case  148: {
          if ("layout/fragment_select_country_code_0".equals(tag)) {
            return new FragmentSelectCountryCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_country_code is invalid. Received: " + tag);
        }
        case  149: {
          if ("layout/fragment_select_game_0".equals(tag)) {
            return new FragmentSelectGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_game is invalid. Received: " + tag);
        }
        case  150: {
          if ("layout/fragment_select_rank_game_0".equals(tag)) {
            return new FragmentSelectRankGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_rank_game is invalid. Received: " + tag);
        }
    }
    // Reached only for ids that match no case. The tag is never examined for those ids, so even a
    // well-formed tag yields null here.
    return null;
  }

  }
