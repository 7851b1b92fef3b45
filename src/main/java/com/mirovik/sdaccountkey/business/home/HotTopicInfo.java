/*
 * Bindable list item for one hot topic, filled from a topic-list response entry and tied to an
 * IPage that it uses for navigation. Each setter stores its value and raises a change notice so
 * bound views refresh. The notLastItem flag starts false and only becomes true through initData or
 * setNotLastItem. gotoTopicDetail uses that flag to choose between two routes, passing the topic
 * text as the argument.
 */
package com.mirovik.sdaccountkey.business.home;

import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.common.binding.IPage;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.model.HotTopicInfoResponse;

public class HotTopicInfo  extends PageWrapper {


    private int topicId;
    private String topic;
    private int topicType;
    private String topicLogo;
    private int countFollow;
    private int countPost;
    private String countFollowSee;
    private String countPostSee;
    /**
     * Both constructors leave this false, so by default a tap takes the "gotoTopicDetail" route.
     */
    private boolean notLastItem=false;
    public IPage page;
    private String topicBackground;

    /**
     * Builds an item with no topic data: ints stay 0 and strings stay null until the setters fill
     * them.
     */
    public HotTopicInfo( IPage page) {
        this.page=page;
    }

    /**
     * Copies each response field one to one. countFollowSee and countPostSee are display strings
     * taken straight from the response, not computed from the int counts.
     */
    public HotTopicInfo(HotTopicInfoResponse.Topic_list hotTopicInfo, IPage page) {
        this.page=page;
        topicId = hotTopicInfo.topic_id;
        topic = hotTopicInfo.topic;
        topicType = hotTopicInfo.topic_type;
        topicLogo = hotTopicInfo.topic_logo;
        countFollow = hotTopicInfo.count_follow;
        countPost = hotTopicInfo.count_post;
        countFollowSee = hotTopicInfo.count_follow_see;
        countPostSee = hotTopicInfo.count_post_see;
        topicBackground = hotTopicInfo.topic_background;
    }

    @Bindable
    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
        notifyPropertyChanged(576);
    }

    @Bindable
    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
        notifyPropertyChanged(570);

    }


    @Bindable
    public int getTopicType() {
        return topicType;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
        notifyPropertyChanged(582);
    }


    @Bindable
    public String getTopicLogo() {
        return topicLogo;
    }

    public void setTopicLogo(String topicLogo) {
        this.topicLogo = topicLogo;
        notifyPropertyChanged(579);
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
    public int getCountPost() {
        return countPost;
    }

    public void setCountPost(int countPost) {
        this.countPost = countPost;
        notifyPropertyChanged(133);

    }


    @Bindable
    public String getCountFollowSee() {
        return countFollowSee;
    }

    public void setCountFollowSee(String countFollowSee) {
        this.countFollowSee = countFollowSee;
        notifyPropertyChanged(130);

    }



    @Bindable
    public String getCountPostSee() {
        return countPostSee;
    }

    public void setCountPostSee(String countPostSee) {
        this.countPostSee = countPostSee;
        notifyPropertyChanged(134);

    }

    /**
     * Sets the flag directly without notifyPropertyChanged, unlike setNotLastItem.
     */
    @Override
    protected void initData() {
        notLastItem=true;
    }

    @Bindable
    public boolean getNotLastItem() {
        return notLastItem;
    }

    public void setNotLastItem(boolean notLastItem) {
        this.notLastItem = notLastItem;
        notifyPropertyChanged(352);
    }

    @Bindable
    public String getTopicBackground() {
        return topicBackground;
    }

    public void setTopicBackground(String topicBackground) {
        this.topicBackground = topicBackground;
        notifyPropertyChanged(571);
    }


    /**
     * When notLastItem is false, the default from both constructors, the tap goes to
     * "gotoTopicDetail". When it is true, the tap goes to "hotTopicFragment". Both routes get the
     * topic name and a null callback.
     */
    public void gotoTopicDetail(){
        if(!getNotLastItem()){
            page.go("gotoTopicDetail",topic,null);
        }else{
            page.go("hotTopicFragment",topic,null);
        }


    }
}
