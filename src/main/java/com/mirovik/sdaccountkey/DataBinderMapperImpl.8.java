package com.mirovik.sdaccountkey;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mirovik.sdaccountkey.databinding.ViewItemPostaqBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemPostaqHotinfoBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemPostaqPersonBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemPraiseBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemRankBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemRankSelectGameBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemReasondeleteBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemReply2BindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemReplyAtMeBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemReplyCommentBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemReplyMeBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemSearchPostBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemSearchPostreplyBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemSearchTopicBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemSearchUserBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemSelectgameBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemSrearchhistoryBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemSubjectPostTagBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemSubscribeDetailBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemTextBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemVideoBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemVideoadHotinfoBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemVideopostBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemVideopostHotinfoBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemVideopostPersonBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemVoteOptionBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemWemediauserBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewMainTabBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewSearchTitleBarBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewTreasurePromotiongoldBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to generated binding classes. Each known layout gets an internal id
 * from 1 to 280, and lookups are split into helpers of 50 ids each to keep every switch small.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a key it does not hold, so internal ids start at 1 and 0
   * means the layout is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(280);

  /**
   * Handles internal ids 251 to 280, the last block. Each id accepts exactly one tag string of the
   * form "layout/<name>_0"; the view's tag must equal it.
   */
  @SuppressWarnings("unchecked")
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch (internalId) {
      case  251: {
        if ("layout/view_item_postaq_0".equals(tag)) {
          return new ViewItemPostaqBindingImpl(component, view);
        }
        // A known id paired with any other tag throws rather than building a binding class for the
        // wrong layout.
        throw new IllegalArgumentException("The tag for view_item_postaq is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/view_item_postaq_hotinfo_0".equals(tag)) {
          return new ViewItemPostaqHotinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_postaq_hotinfo is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/view_item_postaq_person_0".equals(tag)) {
          return new ViewItemPostaqPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_postaq_person is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/view_item_praise_0".equals(tag)) {
          return new ViewItemPraiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_praise is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/view_item_rank_0".equals(tag)) {
          return new ViewItemRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_rank is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/view_item_rank_select_game_0".equals(tag)) {
          return new ViewItemRankSelectGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_rank_select_game is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/view_item_reasondelete_0".equals(tag)) {
          return new ViewItemReasondeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_reasondelete is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/view_item_reply2_0".equals(tag)) {
          return new ViewItemReply2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_reply2 is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/view_item_reply_at_me_0".equals(tag)) {
          return new ViewItemReplyAtMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_reply_at_me is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/view_item_reply_comment_0".equals(tag)) {
          return new ViewItemReplyCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_reply_comment is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/view_item_reply_me_0".equals(tag)) {
          return new ViewItemReplyMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_reply_me is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/view_item_search_post_0".equals(tag)) {
          return new ViewItemSearchPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_search_post is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/view_item_search_postreply_0".equals(tag)) {
          return new ViewItemSearchPostreplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_search_postreply is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/view_item_search_topic_0".equals(tag)) {
          return new ViewItemSearchTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_search_topic is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/view_item_search_user_0".equals(tag)) {
          return new ViewItemSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_search_user is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/view_item_selectgame_0".equals(tag)) {
          return new ViewItemSelectgameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_selectgame is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/view_item_srearchhistory_0".equals(tag)) {
          return new ViewItemSrearchhistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_srearchhistory is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/view_item_subject_post_tag_0".equals(tag)) {
          return new ViewItemSubjectPostTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_subject_post_tag is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/view_item_subscribe_detail_0".equals(tag)) {
          return new ViewItemSubscribeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_subscribe_detail is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/view_item_text_0".equals(tag)) {
          return new ViewItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_text is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/view_item_video_0".equals(tag)) {
          return new ViewItemVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_video is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/view_item_videoad_hotinfo_0".equals(tag)) {
          return new ViewItemVideoadHotinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_videoad_hotinfo is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/view_item_videopost_0".equals(tag)) {
          return new ViewItemVideopostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_videopost is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/view_item_videopost_hotinfo_0".equals(tag)) {
          return new ViewItemVideopostHotinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_videopost_hotinfo is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/view_item_videopost_person_0".equals(tag)) {
          return new ViewItemVideopostPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_videopost_person is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/view_item_vote_option_0".equals(tag)) {
          return new ViewItemVoteOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_vote_option is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/view_item_wemediauser_0".equals(tag)) {
          return new ViewItemWemediauserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_wemediauser is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/view_main_tab_0".equals(tag)) {
          return new ViewMainTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_main_tab is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/view_search_title_bar_0".equals(tag)) {
          return new ViewSearchTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_title_bar is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/view_treasure_promotiongold_0".equals(tag)) {
          return new ViewTreasurePromotiongoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_treasure_promotiongold is invalid. Received: " + tag);
      }
    }
    // An id outside 251 to 280 matches no case and yields null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive internal id is dispatched; an unregistered layout id skips straight to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before dispatch because every helper compares it against the expected
      // layout tag string.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 internal layout ids
      switch((localizedLayoutId - 1) / 50) {
        // The helper index is (id - 1) / 50. For example, id 250 gives 249 / 50 = 4 and goes to
        // helper 4, while id 251 gives 250 / 50 = 5 and goes to helper 5. An id above 300 would
        // give 6 and match no case.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // This is reached for an unknown layout id or an index with no matching helper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A known layout whose first view has no tag throws;
      // every other path returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0, the same "not handled" value used for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The null check on tmpVal avoids unboxing a missing entry, which would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * As a nested static class, this is initialized only when getLayoutId first reads sKeys, not
   * when the mapper itself is loaded. The capacity of 280 matches the number of internal layout
   * ids.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(280);

  }
  @Override
  public String convertBrIdToString(int localId) {
    // The lookup result is returned unchanged, so an unknown id gives whatever the lookup yields
    // for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }


  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten library mappers added below. A module whose layouts use
    // data binding needs its mapper listed here, or bindings for its layouts cannot be found
    // through this mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tellanix.DataBinderMapperImpl());
    result.add(new com.mirovik.bender.binding.DataBinderMapperImpl());
    result.add(new com.mirovik.bender.ipc.DataBinderMapperImpl());
    result.add(new com.nornetia.gameplus.chat.DataBinderMapperImpl());
    result.add(new com.nornetia.gameplus.chat.ui.DataBinderMapperImpl());
    result.add(new com.quararex.mcommon.DataBinderMapperImpl());
    result.add(new com.brarizo.weex.log.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }
}
