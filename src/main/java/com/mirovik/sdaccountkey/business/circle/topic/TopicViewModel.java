/*
 * Coordinates a topic page: initData creates the info and hot-list view models on the same page,
 * requests the topic's share short link, and builds a PageManager over the hot list that uses the
 * hot-list view model's loader. The user actions then read state from those child models:
 * following toggles on the info model's followed flag, posting navigates with the topic name, and
 * sharing packs the stored short link and info fields into a dialog. itemBinding picks a row
 * layout for each post by its resource and media type.
 */
package com.mirovik.sdaccountkey.business.circle.topic;

import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.func.PostItemFunc;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.model.ShareInfo;
import com.mirovik.sdaccountkey.model.TopicShortUrlResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class TopicViewModel extends PageWrapper {
  private int circleId;
  private String topic;

  public TopicViewModel(int circleId, String topic) {
    this.circleId = circleId;
    this.topic = topic;
  }

  public TopicViewModel() {

  }

  public static final String SUBJECT_POST = "subject_post";//发布帖子
  public TopicInfoViewModel topicInfoViewModel;
  public TopicMixHotViewModel topicMixHotViewModel;
  private String topicURL;
  private boolean isTopicFollowed = false;
  private String followText = "关注";

  private PageManager<PostItemFunc> pageManager;

  @Bindable
  public boolean isTopicFollowed() {
    return isTopicFollowed;
  }

  public void setTopicFollowed(boolean topicFollowed) {
    isTopicFollowed = topicFollowed;
    notifyPropertyChanged(574);
  }

  @Bindable
  public String getFollowText() {
    return followText;
  }

  public void setFollowText(String followText) {
    this.followText = followText;
    notifyPropertyChanged(194);
  }

  @Override
  protected void initData() {
    topicInfoViewModel = new TopicInfoViewModel(circleId, topic);
    topicInfoViewModel.init(page);
    topicMixHotViewModel = new TopicMixHotViewModel(circleId, topic);
    topicMixHotViewModel.init(page);
    //获取话题分享的短链接
    NetworkServiceApi.getShortUrlTopic(page, topic, new AbstractReqCallback<TopicShortUrlResponse>() {
      @Override
      protected void onSuccess(TopicShortUrlResponse response) {
        topicURL = response.short_url;
      }
    });

    pageManager = new PageManager<>(0, 20, topicMixHotViewModel.getResource_list());
    pageManager.setPageLoadListener(topicMixHotViewModel.pageLoadListener);
    // Reads the official flag as it is at this moment, which is false until the info request's
    // success callback has set it; both branches disable refresh and differ only in whether
    // further pages load.
    if (topicInfoViewModel.isOfficialTopic()) {
      pageManager.enableRefresh(false);
      pageManager.enableLoadPage(false);
    } else {
      pageManager.enableRefresh(false);
      pageManager.enableLoadPage(true);
    }
    pageManager.loadFirstPage();
  }

  //关注点击
  public void followTopic() {

    // The choice uses the info model's followed flag, not this class's own isTopicFollowed field,
    // and the UI changes only after the server call succeeds.
    if (topicInfoViewModel.isTopicFollowed()) {//已经是关注状态
      NetworkServiceApi.unFollowTopic(page, circleId, topic, new AbstractReqCallback<Void>() {
        @Override
        protected void onSuccess(Void data) {
          page.showMessage("已取消关注");     //已取消关注
          topicInfoViewModel.setFollowText("关注");
          // Unfollowing shows the stored count as plain text, e.g. countFollow 10 reads "10",
          // undoing the plus-one shown by a follow made on this page.
          topicInfoViewModel.setCountFollowSee("" + (topicInfoViewModel.getCountFollow()));
          topicInfoViewModel.setTopicFollowed(false);
        }
      });
    } else {//非关注状态
      NetworkServiceApi.followTopic(page, circleId, topic, new AbstractReqCallback<Void>() {
        @Override
        protected void onSuccess(Void data) {
          page.showMessage("已关注");   //已关注
          topicInfoViewModel.setFollowText("已关注");//按钮文字更改
          // Following shows the stored count plus one, e.g. 10 becomes "11"; countFollow itself is
          // not changed.
          topicInfoViewModel.setCountFollowSee("" + (topicInfoViewModel.getCountFollow() + 1));//数量增加1
          topicInfoViewModel.setTopicFollowed(true);
        }
      });
    }
  }

  //在话题下发帖
  public void addTopicPost() {
    //话题发帖的时候展示当前的话题
    PvLog.onEvent("Talk_homepage_Post");
    // The name is null until topic info has loaded, and it is passed as the argument of the
    // SUBJECT_POST navigation.
    String topicInfoName = topicInfoViewModel.getTopicName();
    page.go(SUBJECT_POST, topicInfoName, null);
  }

  //分享这个话题
  public void sharedPost() {
    PvLog.onEvent("Share_topic");
    ShareInfo shareInfo = new ShareInfo();
    shareInfo.page = page;
    shareInfo.shareUrl = topicURL;
    // The title uses the constructor's topic, while the summary, name and image come from the
    // loaded info model.
    shareInfo.title = topic;
    shareInfo.summary = topicInfoViewModel.getTopicDesc();
    shareInfo.topicName = topicInfoViewModel.getTopicName();
    shareInfo.shareImageUrl = topicInfoViewModel.getTopicImghead();
    shareInfo.circle_id = circleId;
    page.showDialog(2, shareInfo, null);
  }

  private OnItemBind<PostItemFunc> itemBinding = new OnItemBind<PostItemFunc>() {
    @Override
    public void onItemBind(ItemBinding itemBinding, int position, PostItemFunc resource_list) {
      // Type 4 splits on showStatus 1 versus any other value, type 6 has its own layout, and every
      // other type goes by media type, where 401 and 405 share one layout and any unlisted media
      // type falls back to the same word layout as 400.
      if (resource_list.getResourceType() == 4) {//问答帖
        if (resource_list.getShowStatus() == 1) {
          itemBinding.set(295, R.layout.view_item_postaq);
        } else {
          itemBinding.set(295, R.layout.view_item_post_ask);
        }
      } else if (resource_list.getResourceType() == 6) {  // 文章投票
        itemBinding.set(295, R.layout.view_item_post_vote);
      } else {
        if (resource_list.getMediaType() == 401 || resource_list.getMediaType() == 405) { //带图文章
          itemBinding.set(295, R.layout.view_item_post);
        } else if (resource_list.getMediaType() == 402) {//视频
          itemBinding.set(295, R.layout.view_item_videopost);
        } else if (resource_list.getMediaType() == 400) {//文字帖
          itemBinding.set(295, R.layout.view_item_post_word);
        } else {
          itemBinding.set(295, R.layout.view_item_post_word);
        }
      }
    }
  };

  @Bindable
  public OnItemBind<PostItemFunc> getItemBinding() {
    return itemBinding;
  }

  public void setItemBinding(OnItemBind<PostItemFunc> itemBinding) {
    this.itemBinding = itemBinding;
    notifyPropertyChanged(297);
  }

  @Bindable
  public PageManager<PostItemFunc> getPageManager() {
    return pageManager;
  }

  public void setPageManager(PageManager<PostItemFunc> pageManager) {
    this.pageManager = pageManager;
    notifyPropertyChanged(364);
  }
}
