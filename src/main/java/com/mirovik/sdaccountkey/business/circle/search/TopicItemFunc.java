/*
 * A list item for a topic search result, with the topic name shown and the keyword highlighted.
 * The constructor copies the Topic fields and then builds span, where every literal,
 * case-sensitive occurrence of the keyword is coloured red. gotoTopic logs the click and opens the
 * topic page unless the topic's type is -1.
 */
package com.mirovik.sdaccountkey.business.circle.search;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.common.binding.IPage;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.model.Topic;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TopicItemFunc extends BaseObservable {
    private int countFollow;
    private String countFollowSee;
    private int countPost;
    private String countPostSee;
    private String topic;
    private int topicId;
    private String topicLogo;
    private int topicType;
    public IPage page;
    private SpannableString span;
    private String keyWord;

    @Bindable
    public String getCountFollowSee() {
        return countFollowSee;
    }

    public void setCountFollowSee(String countFollowSee) {
        this.countFollowSee = countFollowSee;
        notifyPropertyChanged(114);
    }

    @Bindable
    public SpannableString getSpan() {
        return span;
    }

    /**
     * This is the only place span is rebuilt. setTopic changes just the plain text, so the
     * highlight keeps the old name until this is called again.
     */
    public void setSpan(String topic, String keyword) {
        this.span = hightlightText(topic, keyword);
        notifyPropertyChanged(525);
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

    public TopicItemFunc(Topic topic, IPage page, String keyWord) {
        this.page = page;
        this.keyWord = keyWord;

        countFollow = topic.count_follow;
        countFollowSee = topic.count_follow_see;
        countPost = topic.count_post;
        countPostSee = topic.count_post_see;
        this.topic = topic.topic;
        topicId = topic.topic_id;
        topicLogo = topic.topic_logo;
        topicType = topic.topic_type;

        // span is built last, from the raw topic name and keyword passed in. The topic name must
        // not be null, since a SpannableString is made from it.
        setSpan(topic.topic, keyWord);
    }

    /**
     * Every non-overlapping match gets its own red span. For example, topic "abcab" with keyword
     * "ab" gets spans 0–2 and 3–5. Keyword "AB" gets none, because the pattern has no
     * case-insensitive flag.
     */
    private SpannableString hightlightText(String topic, String keyWord) {
        SpannableString spName = new SpannableString(topic);
        // the keyword is matched literally, not as a regular expression
        Pattern pattern = Pattern.compile(Pattern.quote(keyWord));
        Matcher matcher = pattern.matcher(spName);
        // After a match, find() continues from that match's end. So "aaa" with keyword "aa"
        // highlights only 0–2.
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // new ForegroundColorSpan(Color.RED)是用来指定以后文字的颜色
            spName.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spName;
    }

    public void gotoTopic() {
        PvLog.onEvent("Search_button_topic_click");
        //type为-1的兴趣无法进入详情
        if(topicType != -1){
            // The topic's name string is the argument for "TopicFragment", not topicId.
            page.go("TopicFragment", topic, null);
        }
    }
}
