/*
 * Turns one Post search result into a bindable list item. The constructor copies the post fields,
 * classifies the hit by its comment ids, and builds title and content spans with the keyword
 * colored red. Questions (resource type 4) get an icon in front of the title. gotoPostDetail then
 * uses the hit type, resource type and media type to choose which page IPage opens.
 */
package com.mirovik.sdaccountkey.business.circle.search;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.binding.IPage;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.model.Post;
import com.quararex.mcommon.util.ScreenUtil;
import com.quararex.mcommon.util.StringUtil;
import com.quararex.mcommon.util.TimeHelper;
import com.quararex.mcommon.xwidget.spannable.ImageSpanEx;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PostItemFunc extends BaseObservable {
    /**
     * 1 when the post has no comment ids, 2 when it has a comment_id but no parent, and 3
     * otherwise. Set in the constructor and read by gotoPostDetail.
     */
    private int searchKeyHitType;
    public IPage page;
    public int commentId;
    public String countLikeSee;
    public String countReplySee;
    public int adoptedCommentId;
    public int commentParentId;
    public String[] circleIds;
    public int countLike;
    public int countReply;
    public String resourceTitle;
    public String resourceContentSummary;
    public String lastUpdateTime;
    public String resourceId;
    private int resourceType;
    /**
     * 2 when the post has an adopted comment, otherwise 1.
     */
    private int status;
    private int mediaType;
    private String outUrl;
    private SpannableString titleSpan;
    private SpannableString contentSpan;
    /**
     * Set true when the constructor builds no content span; contentSpan then stays null.
     */
    private boolean contentBlank;
    private String keyWord;

    @Bindable
    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
        notifyPropertyChanged(451);
    }

    @Bindable
    public boolean isContentBlank() {
        return contentBlank;
    }

    public void setContentBlank(boolean contentBlank) {
        this.contentBlank = contentBlank;
        notifyPropertyChanged(98);
    }

    @Bindable
    public int getSearchKeyHitType() {
        return searchKeyHitType;
    }

    public void setSearchKeyHitType(int searchKeyHitType) {
        this.searchKeyHitType = searchKeyHitType;
        notifyPropertyChanged(469);
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(531);
    }

    @Bindable
    public SpannableString getTitleSpan() {
        return titleSpan;
    }

    public void setTitleSpan(SpannableString titleSpan) {
        this.titleSpan = titleSpan;
        notifyPropertyChanged(564);
    }

    @Bindable
    public SpannableString getContentSpan() {
        return contentSpan;
    }

    public void setContentSpan(SpannableString contentSpan) {
        this.contentSpan = contentSpan;
        notifyPropertyChanged(102);
    }

    @Bindable
    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceTitle() {
        return resourceTitle;
    }

    public void setResourceTitle(String resourceTitle) {
        this.resourceTitle = resourceTitle;
    }

    public String getResourceContentSummary() {
        return resourceContentSummary;
    }

    public void setResourceContentSummary(String resourceContentSummary) {
        this.resourceContentSummary = resourceContentSummary;
    }

    public String getCountLikeSee() {
        return countLikeSee;
    }

    public void setCountLikeSee(String countLikeSee) {
        this.countLikeSee = countLikeSee;
    }

    public String getCountReplySee() {
        return countReplySee;
    }

    public void setCountReplySee(String countReplySee) {
        this.countReplySee = countReplySee;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    /**
     * Stores the converted display string, so the getter returns the formatted value rather than
     * the raw input.
     */
    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = TimeHelper.toMessageTimeString2(lastUpdateTime);
    }

    /**
     * keyWord is compiled as a literal pattern, so characters such as '.' or '*' match only
     * themselves.
     */
    public PostItemFunc(Post post, IPage page, String keyWord) {
        this.page = page;
        this.searchKeyHitType = post.search_key_hit_type;
        this.keyWord = keyWord;
        adoptedCommentId = post.adopted_comment_id;
        circleIds = post.circle_ids;
        commentId = post.comment_id;
        adoptedCommentId = post.adopted_comment_id;
        countLike = post.count_like;
        countLikeSee = post.count_like_see;
        countReply = post.count_reply;
        countReplySee = post.count_reply_see;
        commentParentId = post.comment_parent_id;
        resourceTitle = post.resource_title;
        resourceContentSummary = post.resource_content_summary;
        resourceId = post.resource_id;
        resourceType = post.resource_type;
        mediaType = post.media_type;
        outUrl = post.out_url;
        lastUpdateTime = TimeHelper.toMessageTimeString2(post.last_update_time);

        // Replaces the value copied from post.search_key_hit_type. Example: comment_id 0 with
        // parent 0 gives 1, comment_id 15 with parent 0 gives 2, and parent 8 gives 3 whatever
        // comment_id is.
        if (post.comment_parent_id == 0 && post.comment_id == 0) {
            searchKeyHitType = 1;
        } else if (post.comment_id != 0 && post.comment_parent_id == 0) {
            searchKeyHitType = 2;
        } else {
            searchKeyHitType = 3;
        }
        // Set before the switch, because the question branch reads status to decide whether to
        // show the adopted comment.
        if(post.adopted_comment_id>0){
            setStatus(2);
        }else{
            setStatus(1);
        }
        switch (this.searchKeyHitType) {
            //帖子类型/问题类型需要单独指定
            case 1:
            case 2:
                //如果是问题 设置icon 且取摘要
                if(post.resource_type == 4) {
                    setTitleSpan(addDrawableIntoString(resourceTitle,keyWord));
                    if (this.searchKeyHitType == 2) {
                        setContentSpan(hightlightText("回复:" + post.comment_content, keyWord));
                    } else {
                        //如果已采纳，显示采纳内容
                        if (status == 2) {
                            setContentSpan(hightlightText("已采纳:" + post.adopted_comment_content, keyWord));
                        } else {
                            setContentBlank(true);
                        }
                    }
                }
                else{
                    // Other resource types use the summary as content when it has text; a comment
                    // hit shows the comment instead.
                    setTitleSpan(hightlightText(resourceTitle, keyWord));
                    if (this.searchKeyHitType == 2) {
                        setContentSpan(hightlightText("回复:" + post.comment_content, keyWord));
                    } else {
                        if (StringUtil.isEmpty(resourceContentSummary)) {
                            setContentBlank(true);
                        } else {
                            setContentSpan(hightlightText(resourceContentSummary, keyWord));
                        }
                    }
                }
                break;
            // Shows the matching comment as the title and its parent comment as the content, both
            // highlighted.
            case 3:
                setTitleSpan(hightlightText("回复:" + post.comment_content, keyWord));
                setContentSpan(hightlightText("回复:" + post.comment_parent_content, keyWord));
                break;
        }
    }

    //字符串红色高亮显示
    private SpannableString hightlightText(String str, String keyWord) {
        SpannableString spannableString = new SpannableString(str);
        Pattern pattern = Pattern.compile(Pattern.quote(keyWord));
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(new ForegroundColorSpan(Color.RED), start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        return spannableString;
    }
    //增加表情【问题】
    public SpannableString addDrawableIntoString(String str, String keyWord) {
        int emojBegin = 0, emojEnd = 0;
        SpannableString spannableString = new SpannableString(str);
        Pattern pattern = Pattern.compile(Pattern.quote(keyWord));
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            emojBegin = matcher.start() + 7;
            emojEnd = matcher.end() + 7;
        }
        Drawable askDrawable = page.getApplicationContext().getResources().getDrawable(R.drawable.label_world_question);
        // ImageSpan draws the drawable within its bounds, so they are set to the intrinsic size
        // first.
        askDrawable.setBounds(0, 0, askDrawable.getIntrinsicWidth(), askDrawable.getIntrinsicHeight());
        ImageSpanEx imageSpan = new ImageSpanEx(askDrawable, 10, 0, 0, ScreenUtil.dip2px(page.getApplicationContext(), 5.0F), 0);
        String emojName = "[start]";
        SpannableString sp = new SpannableString(emojName + spannableString);
        sp.setSpan(new ForegroundColorSpan(Color.RED), emojBegin, emojEnd, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Covers the whole "[start]" prefix, so that text is drawn as the icon.
        sp.setSpan(imageSpan, 0, emojName.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }


    //跳转至帖子详情
    public void gotoPostDetail() {
        PvLog.onFlowEvent("Search_button_post_click");
        if (searchKeyHitType == 1) {
            if(resourceType == 4) {
                page.go("AskDetail", resourceId, null);
            }
            else if (resourceType == 1) {
                page.go("NewsDetail", resourceId, null);
            }
            else if (resourceType == 6) {
                page.go("VoteDetail", resourceId, null);
            }
            else if (mediaType == 404) {
                // A media type 404 item without outUrl opens nothing.
                if (outUrl != null) {
                    page.go("AdViewByBrowser", outUrl, null);
                }
            } else {
                page.go("PostDetail", resourceId, null);
            }
        } else if (searchKeyHitType == 3 || searchKeyHitType == 2) {
            if(resourceType == 4) {
                Bundle bundle = new Bundle();
                bundle.putString("resource_id",resourceId);
                bundle.putInt("comment_id",commentId);
                page.go("AskDetailReply", bundle, null);
            }
            else {
                Bundle bundle = new Bundle();
                bundle.putString("resource_id",resourceId);
                bundle.putInt("comment_id",commentId);
                page.go("PostDetailReply", bundle, null);
            }
        }
    }

}
