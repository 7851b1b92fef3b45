package com.mirovik.sdaccountkey;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mirovik.sdaccountkey.databinding.ItemSelectGameBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemSelectHeadImgListBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemSelectSndaAccountBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemThirdAccountChannelBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemThirdAccountsBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemTypeViewBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemViewAskBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemViewRecentGamesBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemVoteOptionBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemVoteOptionImageBindingImpl;
import com.mirovik.sdaccountkey.databinding.PopupVoteTipsBindingImpl;
import com.mirovik.sdaccountkey.databinding.PopupWindowSelectSndaAccountBindingImpl;
import com.mirovik.sdaccountkey.databinding.ThirdAccountItemBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewAuthItemSelectAreaBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewAuthItemSelectgameBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemAcceptedBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemAdHotinfoBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemAdminBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemAdminavatarBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemBottomBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemChannelBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemDaoyuAccountBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemDividerBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemEditFuncBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemEdittextBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemFuncBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemGameDownloadImgBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemGifBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemHottopicBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemHottopicHomeBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemImageBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemJijiehaoBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemLivestreamingBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemLoginSelectGameBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemMessageSubscribeBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemMessagesysBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemNewslistBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemPostAskBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemPostAskHotinfoBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemPostAskPersonBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemPostAtMeBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemPostBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemPostHotinfoBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemPostPersonBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemPostVoteBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemPostVoteHotinfoBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemPostVotePersonBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemPostWordBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemPostWordHotinfoBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemPostWordPersonBindingImpl;

/*
 * Maps layout IDs in the 201-250 range to their generated binding implementations.
 * Each case checks the layout tag passed in and returns the matching binding,
 * or null when the ID is unknown.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Resolves the layout ids 201 through 250 to their bindings, with three outcomes. A known id
   * with a matching tag gives a new binding. A known id with any other tag throws
   * IllegalArgumentException. Only an id outside this range gives null. A caller that reads null
   * as "not handled here" will never get null for a bad tag; it gets the exception instead.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns or throws, so no case falls through into the next. Control reaches
    // the final return only for ids with no case here. Each id is tied to exactly one tag string
    // and one binding class, so changing an id means moving all three together.
    switch(internalId) {
      // The ids follow the alphabetical order of the layout names, from item_select_game at 201 to
      // view_item_post_word_person at 250.
      case  201: {
        // Calling equals on the literal means a null tag does not throw NullPointerException. Null
        // just fails the match and reaches the IllegalArgumentException below, whose message then
        // ends in "null". The match is exact, including the "layout/" prefix and the "_0" suffix,
        // so any other suffix for the same layout name is rejected.
        if ("layout/item_select_game_0".equals(tag)) {
          // A new binding object is built on every call; nothing is cached or shared between
          // views.
          return new ItemSelectGameBindingImpl(component, view);
        }
        // Throwing here, rather than returning null, makes a view whose tag disagrees with its id
        // fail at this point. It does not pass as an unknown layout.
        throw new IllegalArgumentException("The tag for item_select_game is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/item_select_head_img_list_0".equals(tag)) {
          return new ItemSelectHeadImgListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_head_img_list is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/item_select_snda_account_0".equals(tag)) {
          return new ItemSelectSndaAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_snda_account is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/item_third_account_channel_0".equals(tag)) {
          return new ItemThirdAccountChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_third_account_channel is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/item_third_accounts_0".equals(tag)) {
          return new ItemThirdAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_third_accounts is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/item_type_view_0".equals(tag)) {
          return new ItemTypeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type_view is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/item_view_ask_0".equals(tag)) {
          return new ItemViewAskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_ask is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/item_view_recent_games_0".equals(tag)) {
          return new ItemViewRecentGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_recent_games is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/item_vote_option_0".equals(tag)) {
          return new ItemVoteOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vote_option is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/item_vote_option_image_0".equals(tag)) {
          return new ItemVoteOptionImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vote_option_image is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/popup_vote_tips_0".equals(tag)) {
          return new PopupVoteTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_vote_tips is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/popup_window_select_snda_account_0".equals(tag)) {
          return new PopupWindowSelectSndaAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_select_snda_account is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/third_account_item_0".equals(tag)) {
          return new ThirdAccountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for third_account_item is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/view_auth_item_select_area_0".equals(tag)) {
          return new ViewAuthItemSelectAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_auth_item_select_area is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/view_auth_item_selectgame_0".equals(tag)) {
          return new ViewAuthItemSelectgameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_auth_item_selectgame is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/view_item_accepted_0".equals(tag)) {
          return new ViewItemAcceptedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_accepted is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/view_item_ad_hotinfo_0".equals(tag)) {
          return new ViewItemAdHotinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_ad_hotinfo is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/view_item_admin_0".equals(tag)) {
          return new ViewItemAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_admin is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/view_item_adminavatar_0".equals(tag)) {
          return new ViewItemAdminavatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_adminavatar is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/view_item_bottom_0".equals(tag)) {
          return new ViewItemBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_bottom is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/view_item_channel_0".equals(tag)) {
          return new ViewItemChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_channel is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/view_item_daoyu_account_0".equals(tag)) {
          return new ViewItemDaoyuAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_daoyu_account is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/view_item_divider_0".equals(tag)) {
          // item_select_snda_account here and popup_window_select_snda_account at 212 are separate
          // layouts with separate binding classes, despite the shared ending.
          return new ViewItemDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_divider is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/view_item_edit_func_0".equals(tag)) {
          return new ViewItemEditFuncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_edit_func is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/view_item_edittext_0".equals(tag)) {
          return new ViewItemEdittextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_edittext is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/view_item_func_0".equals(tag)) {
          return new ViewItemFuncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_func is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/view_item_game_download_img_0".equals(tag)) {
          return new ViewItemGameDownloadImgBindingImpl(component, view);
        }
        // Names that share a prefix, such as view_item_hottopic and view_item_hottopic_home, never
        // match each other because the comparison is on the whole string. Each has its own id and
        // its own binding class.
        throw new IllegalArgumentException("The tag for view_item_game_download_img is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/view_item_gif_0".equals(tag)) {
          return new ViewItemGifBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_gif is invalid. Received: " + tag);
      }
      case  229: {
        // view_item_post starts a family that runs to 250: ask, at_me, hotinfo, person, vote and
        // word, several with hotinfo and person variants, each a distinct class. Every constructor
        // takes the same component and view arguments. Swapping two ids in this run would
        // therefore build the wrong binding for a layout with nothing in the types to catch it;
        // only the tag check would reject it at run time.
        if ("layout/view_item_hottopic_0".equals(tag)) {
          return new ViewItemHottopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_hottopic is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/view_item_hottopic_home_0".equals(tag)) {
          return new ViewItemHottopicHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_hottopic_home is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/view_item_image_0".equals(tag)) {
          return new ViewItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_image is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/view_item_jijiehao_0".equals(tag)) {
          return new ViewItemJijiehaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_jijiehao is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/view_item_livestreaming_0".equals(tag)) {
          return new ViewItemLivestreamingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_livestreaming is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/view_item_login_select_game_0".equals(tag)) {
          return new ViewItemLoginSelectGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_login_select_game is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/view_item_message_subscribe_0".equals(tag)) {
          return new ViewItemMessageSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_message_subscribe is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/view_item_messagesys_0".equals(tag)) {
          return new ViewItemMessagesysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_messagesys is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/view_item_newslist_0".equals(tag)) {
          return new ViewItemNewslistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_newslist is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/view_item_post_0".equals(tag)) {
          return new ViewItemPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_post is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/view_item_post_ask_0".equals(tag)) {
          return new ViewItemPostAskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_post_ask is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/view_item_post_ask_hotinfo_0".equals(tag)) {
          return new ViewItemPostAskHotinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_post_ask_hotinfo is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/view_item_post_ask_person_0".equals(tag)) {
          return new ViewItemPostAskPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_post_ask_person is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/view_item_post_at_me_0".equals(tag)) {
          return new ViewItemPostAtMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_post_at_me is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/view_item_post_hotinfo_0".equals(tag)) {
          return new ViewItemPostHotinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_post_hotinfo is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/view_item_post_person_0".equals(tag)) {
          return new ViewItemPostPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_post_person is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/view_item_post_vote_0".equals(tag)) {
          return new ViewItemPostVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_post_vote is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/view_item_post_vote_hotinfo_0".equals(tag)) {
          return new ViewItemPostVoteHotinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_post_vote_hotinfo is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/view_item_post_vote_person_0".equals(tag)) {
          return new ViewItemPostVotePersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_post_vote_person is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/view_item_post_word_0".equals(tag)) {
          return new ViewItemPostWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_post_word is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/view_item_post_word_hotinfo_0".equals(tag)) {
          return new ViewItemPostWordHotinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_post_word_hotinfo is invalid. Received: " + tag);
      }
      // This is the top of the range handled here. An id of 251 or more gets null from the final
      // return, not an exception.
      case  250: {
        if ("layout/view_item_post_word_person_0".equals(tag)) {
          return new ViewItemPostWordPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_post_word_person is invalid. Received: " + tag);
      }
    }
    // Reached only for ids below 201 or above 250. The class comment's "null when the ID is
    // unknown" applies to this line alone, not to a tag mismatch.
    return null;
  }

}
