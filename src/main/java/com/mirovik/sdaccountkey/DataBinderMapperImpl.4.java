package com.mirovik.sdaccountkey;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mirovik.sdaccountkey.databinding.DialogTransferResultBindingImpl;
import com.mirovik.sdaccountkey.databinding.EditPersonDataBindingImpl;
import com.mirovik.sdaccountkey.databinding.FansItemViewBindingImpl;
import com.mirovik.sdaccountkey.databinding.FollowItemViewBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentAboutUsBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentAddAuthBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentAddTagBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentAdminBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentAskDetailBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentAskPostBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentAuthAccountManagementBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentAuthAccountRecordAccountBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentAuthAccountRecordBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentAuthDetailBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentAuthIndexBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentAuthSelectAreaBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentAuthSelectGameBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentBannerBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentBlacklistBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentCancelAccountBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentCancelAccountEndBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentCircleAskBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentCircleAskPostBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentCirclePostSearchBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentCircleTopicSearchBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentCircleUserSearchBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentCirclecardBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentCirclehomepageBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentCirclepostBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentCirclesearchBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentCloudGameBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentCloudGameCertficationBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentCloudGameChooseAccountBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentCloudGameChooseAreaBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentCloudGameChooseGameBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentCloudGameConfirmBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentColumnBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentCountryListBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentDatabankBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentDiscoverBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentDiscoverGameListBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentDiscoverTestBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentFaceVerifyBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentFansBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentFavoriteBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentFishPondBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentFocusBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentFocusItemBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentGameDownloadBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentGamenewsBindingImpl;

/**
 * Resolves a layout id and the tag found on a view to the binding class generated for that layout.
 * Ids 51 to 100 each map to exactly one binding class. An id with a known case but a wrong tag
 * throws, while an id without a case yields null, so callers must handle both results.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids in the range 51 to 100 to their generated binding implementations,
   * checking the layout tag of each and returning null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch is keyed only on internalId, and the tag is checked inside each case. Every case
    // block ends in a return or a throw, so control never falls through into the next case. Ids
    // and layout names here ascend together in alphabetical order, from 51 for
    // dialog_transfer_result to 100 for fragment_gamenews. Keeping that order makes a wrong number
    // easy to spot when editing.
    switch(internalId) {
      case  51: {
        // The check is an exact string equality with the literal on the left. A null tag therefore
        // fails the check without a NullPointerException and reaches the throw below. The literal
        // must match the tag on the inflated view character for character. Renaming the layout
        // means changing this literal, the class constructed, and the message together.
        if ("layout/dialog_transfer_result_0".equals(tag)) {
          return new DialogTransferResultBindingImpl(component, view);
        }
        // A matching id with a mismatched tag throws instead of returning null. A view inflated
        // from another layout, or with no tag at all, therefore fails loudly here rather than
        // being bound with the wrong class. The received tag is concatenated into the message, so
        // a null tag prints as "null".
        throw new IllegalArgumentException("The tag for dialog_transfer_result is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/edit_person_data_0".equals(tag)) {
          return new EditPersonDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_person_data is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/fans_item_view_0".equals(tag)) {
          return new FansItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fans_item_view is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/follow_item_view_0".equals(tag)) {
          return new FollowItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_item_view is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/fragment_about_us_0".equals(tag)) {
          return new FragmentAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/fragment_add_auth_0".equals(tag)) {
          return new FragmentAddAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_auth is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/fragment_add_tag_0".equals(tag)) {
          return new FragmentAddTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_tag is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/fragment_admin_0".equals(tag)) {
          return new FragmentAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_admin is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/fragment_ask_detail_0".equals(tag)) {
          return new FragmentAskDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ask_detail is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/fragment_ask_post_0".equals(tag)) {
          return new FragmentAskPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ask_post is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/fragment_auth_account_management_0".equals(tag)) {
          return new FragmentAuthAccountManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_account_management is invalid. Received: " + tag);
      }
      case  62: {
        // This differs from case 63 only by a suffix. Because equals matches whole strings,
        // "layout/fragment_auth_account_record_account_0" does not satisfy this check. Each of the
        // two ids accepts only its own tag.
        if ("layout/fragment_auth_account_record_0".equals(tag)) {
          return new FragmentAuthAccountRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_account_record is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/fragment_auth_account_record_account_0".equals(tag)) {
          return new FragmentAuthAccountRecordAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_account_record_account is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/fragment_auth_detail_0".equals(tag)) {
          return new FragmentAuthDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_detail is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/fragment_auth_index_0".equals(tag)) {
          return new FragmentAuthIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_index is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/fragment_auth_select_area_0".equals(tag)) {
          return new FragmentAuthSelectAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_select_area is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/fragment_auth_select_game_0".equals(tag)) {
          return new FragmentAuthSelectGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_select_game is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/fragment_banner_0".equals(tag)) {
          return new FragmentBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_banner is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/fragment_blacklist_0".equals(tag)) {
          return new FragmentBlacklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blacklist is invalid. Received: " + tag);
      }
      case  70: {
        // The tag for case 71 starts with the same text, fragment_cancel_account. Since matching
        // is exact rather than by prefix, the two ids stay distinct and cannot create the other's
        // binding.
        if ("layout/fragment_cancel_account_0".equals(tag)) {
          return new FragmentCancelAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_account is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/fragment_cancel_account_end_0".equals(tag)) {
          return new FragmentCancelAccountEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_account_end is invalid. Received: " + tag);
      }
      case  72: {
        // Cases 72 and 73 share the fragment_circle_ask prefix. Each accepts only its own full
        // tag, so case 72 rejects a view tagged for fragment_circle_ask_post.
        if ("layout/fragment_circle_ask_0".equals(tag)) {
          return new FragmentCircleAskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_ask is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/fragment_circle_ask_post_0".equals(tag)) {
          return new FragmentCircleAskPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_ask_post is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/fragment_circle_post_search_0".equals(tag)) {
          return new FragmentCirclePostSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_post_search is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/fragment_circle_topic_search_0".equals(tag)) {
          return new FragmentCircleTopicSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_topic_search is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/fragment_circle_user_search_0".equals(tag)) {
          return new FragmentCircleUserSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_user_search is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/fragment_circlecard_0".equals(tag)) {
          return new FragmentCirclecardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circlecard is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/fragment_circlehomepage_0".equals(tag)) {
          return new FragmentCirclehomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circlehomepage is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/fragment_circlepost_0".equals(tag)) {
          return new FragmentCirclepostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circlepost is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/fragment_circlesearch_0".equals(tag)) {
          return new FragmentCirclesearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circlesearch is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/fragment_cloud_game_0".equals(tag)) {
          return new FragmentCloudGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cloud_game is invalid. Received: " + tag);
      }
      case  82: {
        // The literal, the class name and the message all use the spelling "certfication", and
        // they must keep matching the tag the view actually carries. Correcting the spelling in
        // only one of them makes this case throw for every view.
        if ("layout/fragment_cloud_game_certfication_0".equals(tag)) {
          return new FragmentCloudGameCertficationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cloud_game_certfication is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/fragment_cloud_game_choose_account_0".equals(tag)) {
          return new FragmentCloudGameChooseAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cloud_game_choose_account is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/fragment_cloud_game_choose_area_0".equals(tag)) {
          return new FragmentCloudGameChooseAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cloud_game_choose_area is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/fragment_cloud_game_choose_game_0".equals(tag)) {
          return new FragmentCloudGameChooseGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cloud_game_choose_game is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/fragment_cloud_game_confirm_0".equals(tag)) {
          return new FragmentCloudGameConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cloud_game_confirm is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/fragment_column_0".equals(tag)) {
          return new FragmentColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_column is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/fragment_country_list_0".equals(tag)) {
          return new FragmentCountryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_country_list is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/fragment_databank_0".equals(tag)) {
          return new FragmentDatabankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_databank is invalid. Received: " + tag);
      }
      case  90: {
        // Cases 90, 91 and 92 all begin with fragment_discover. Exact equality keeps them
        // separate: here only "layout/fragment_discover_0" is accepted.
        if ("layout/fragment_discover_0".equals(tag)) {
          return new FragmentDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/fragment_discover_game_list_0".equals(tag)) {
          return new FragmentDiscoverGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover_game_list is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/fragment_discover_test_0".equals(tag)) {
          return new FragmentDiscoverTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover_test is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/fragment_face_verify_0".equals(tag)) {
          return new FragmentFaceVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_face_verify is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/fragment_fans_0".equals(tag)) {
          return new FragmentFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fans is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/fragment_favorite_0".equals(tag)) {
          return new FragmentFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/fragment_fish_pond_0".equals(tag)) {
          return new FragmentFishPondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fish_pond is invalid. Received: " + tag);
      }
      case  97: {
        // Case 98, fragment_focus_item, shares this prefix. A view tagged
        // "layout/fragment_focus_item_0" fails this check and throws if it arrives with id 97.
        if ("layout/fragment_focus_0".equals(tag)) {
          return new FragmentFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_focus is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/fragment_focus_item_0".equals(tag)) {
          return new FragmentFocusItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_focus_item is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/fragment_game_download_0".equals(tag)) {
          return new FragmentGameDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_download is invalid. Received: " + tag);
      }
      // This is the highest id handled in this method. Any larger id reaches the null return after
      // the switch rather than throwing.
      case  100: {
        if ("layout/fragment_gamenews_0".equals(tag)) {
          return new FragmentGamenewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gamenews is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId has no case in the switch, that is, anything outside 51
    // to 100. It never runs for a listed id with a bad tag, because those cases throw.
    return null;
  }

}
