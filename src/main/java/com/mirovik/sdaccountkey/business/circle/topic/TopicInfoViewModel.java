/*
 * Loads one topic's header data for a circle and exposes it as bindable properties. When the page
 * initialises, initData calls updateTopicInfo, which requests the topic info and, in its success
 * callback, passes each response field through a setter so that each change notifies data binding.
 * Display values are derived in that callback: post and follow counts go through
 * CountHelper.count2See, the name comes from the constructor's topic rather than the response, and
 * the official flag, followed flag and button text are chosen from coded response values.
 * TopicViewModel reads and updates the follow state kept here.
 */
package com.mirovik.sdaccountkey.business.circle.topic;

import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.model.TopicInfoResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.mirovik.sdaccountkey.ui.common.util.CountHelper;

public class TopicInfoViewModel extends PageWrapper {
  private int circleId;
  private String topic;

  /**
   * circleId and topic are fixed for the view model's life and are sent with every info request.
   */
  public TopicInfoViewModel(int circleId, String topic) {
    this.circleId = circleId;
    this.topic = topic;
  }

  private int countPost;
  private int countFollow;
  private String topicImgback;
  private String topicFontcolor;
  private String topicType;
  private String topicName;
  private String topicNameWell;
  private String topicImghead;
  private String topicDesc;
  private String topicUserName;
  private int isFollow;

  private String extendReturn;
  private String countPostSee;
  private String countFollowSee;
  private boolean isOfficialTopic = false;   //是否是官方话题
  /**
   * Defaults shown before the info response arrives: not followed, with the plain follow label.
   */
  private boolean isTopicFollowed = false;
  private String followText = "关注";

  @Bindable
  public boolean isOfficialTopic() {
    return isOfficialTopic;
  }

  /**
   * Each setter stores the value and then notifies data binding so bound views refresh; the
   * getters have no side effects.
   */
  public void setOfficialTopic(boolean officialTopic) {
    isOfficialTopic = officialTopic;
    notifyPropertyChanged(354);
  }

  @Bindable
  public String getFollowText() {
    return followText;
  }

  public void setFollowText(String followText) {
    this.followText = followText;
    notifyPropertyChanged(194);
  }

  @Bindable
  public int getCountPost() {
    return countPost;
  }

  public void setCountPost(int countPost) {
    this.countPost = countPost;
    notifyPropertyChanged(117);
  }

  @Bindable
  public String getTopicName() {
    return topicName;
  }

  public void setTopicName(String topicName) {
    this.topicName = topicName;
    notifyPropertyChanged(580);
  }

  @Bindable
  public String getTopicNameWell() {
    return topicNameWell;
  }

  public void setTopicNameWell(String topicNameWell) {
    this.topicNameWell = topicNameWell;
    notifyPropertyChanged(581);
  }

  @Bindable
  public String getExtendReturn() {
    return extendReturn;
  }

  public void setExtend_return(String extendReturn) {
    this.extendReturn = extendReturn;
    notifyPropertyChanged(171);
  }

  @Bindable
  public int getCountFollow() {
    return countFollow;
  }

  public void setCountFollow(int countFollow) {
    this.countFollow = countFollow;
    notifyPropertyChanged(113);
  }

  @Bindable
  public String getTopicImgback() {
    return topicImgback;
  }

  public void setTopicImgback(String topicImgback) {
    this.topicImgback = topicImgback;
    notifyPropertyChanged(577);
  }

  @Bindable
  public String getCountPostSee() {
    return countPostSee;
  }

  public void setCountPostSee(String countPostSee) {
    this.countPostSee = countPostSee;
    notifyPropertyChanged(118);
  }

  @Bindable
  public String getTopicFontcolor() {
    return topicFontcolor;
  }

  public void setTopicFontcolor(String topicFontcolor) {
    this.topicFontcolor = topicFontcolor;
    notifyPropertyChanged(575);
  }

  @Bindable
  public String getCountFollowSee() {
    return countFollowSee;
  }

  public void setCountFollowSee(String countFollowSee) {
    this.countFollowSee = countFollowSee;
    notifyPropertyChanged(114);
  }

  @Bindable
  public String getTopicType() {
    return topicType;
  }

  public void setTopicType(String topicType) {
    this.topicType = topicType;
    notifyPropertyChanged(582);
  }

  @Bindable
  public String getTopicImghead() {
    return topicImghead;
  }

  public void setTopicImghead(String topicImghead) {
    this.topicImghead = topicImghead;
    notifyPropertyChanged(578);
  }

  @Bindable
  public String getTopicDesc() {
    return topicDesc;
  }

  public void setTopicDesc(String topicDesc) {
    this.topicDesc = topicDesc;
    notifyPropertyChanged(573);
  }

  @Bindable
  public String getTopicUserName() {
    return topicUserName;
  }

  public void setTopicUserName(String topicUserName) {
    this.topicUserName = topicUserName;
    notifyPropertyChanged(583);
  }

  @Bindable
  public int getIsFollow() {
    return isFollow;
  }

  public void setIsFollow(int isFollow) {
    this.isFollow = isFollow;
    notifyPropertyChanged(272);
  }

  @Bindable
  public boolean isTopicFollowed() {
    return isTopicFollowed;
  }

  public void setTopicFollowed(boolean topicFollowed) {
    isTopicFollowed = topicFollowed;
    notifyPropertyChanged(574);
  }

  /**
   * Runs when the page initialises this view model; the info request is the only load it starts.
   */
  @Override
  protected void initData() {
    updateTopicInfo();
  }

  /**
   * Can also be called again to refresh; each success overwrites the fields from the new response.
   */
  public void updateTopicInfo() {
    NetworkServiceApi.getTopicInfo(page, circleId, topic, new AbstractReqCallback<TopicInfoResponse>() {
      @Override
      protected void onSuccess(TopicInfoResponse response) {
        setCountPost(response.count_post);
        setTopicName(topic);
        setCountFollow(response.count_follow);
        setTopicImgback(response.topic_imgback);
        // Both forms are kept: the raw count for arithmetic (TopicViewModel adds one to it on
        // follow) and count2See's display string.
        setCountPostSee(CountHelper.count2See(response.count_post));
        setTopicFontcolor(response.topic_fontcolor);
        setCountFollowSee(CountHelper.count2See(response.count_follow));
        setTopicType(response.topic_type);
        setTopicImghead(response.topic_imghead);
        setTopicDesc(response.topic_desc);
        setTopicUserName(response.topic_user_name);
        setIsFollow(response.is_follow);
        // Wraps the topic in hash marks for the hashtag-style title, e.g. topic "travel" becomes
        // "#travel#".
        setTopicNameWell("#" + topic + "#");

        // topic_type "1" sets the official flag and "2" clears it; any other value leaves the
        // previous flag, which is false on the first load.
        if (response.topic_type.equals("1")) {
          setOfficialTopic(true);
        } else if (response.topic_type.equals("2")) {
          setOfficialTopic(false);
        }

        //1代表已经关注过此话题, 0代表未关注过此话题
        if (response.is_follow == 1) {
          // Only an is_follow of 1 or 0 changes anything; another value leaves the followed flag
          // and label as they were.
          setTopicFollowed(true);   //刚进来的时候已经是关注
          // The label and the flag are set together here so the button text matches the followed
          // state.
          setFollowText("已关注");
        } else if (response.is_follow == 0) {
          setTopicFollowed(false);  //刚进来的时候还没有关注
          setFollowText("关注");
        }
      }
    });
  }
}
