/*
 * Turns one record from the user-comment list response into a data-binding item for a list row.
 * The constructor copies the record's fields, builds label-prefixed SpannableString texts through
 * addDrawable, fills the small-image model, and derives the role flags and the item tag. Bindable
 * getters expose these values, and most setters store a value and then call notifyPropertyChanged
 * with a fixed id so bound views refresh. The click handlers pick a navigation target from
 * resourceType and hand it to page.go. addDrawable reads the page's application context, so page
 * must be set before any of the text setters run.
 */
package com.mirovik.sdaccountkey.business.circle.func;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.SmallImagesViewModel;
import com.mirovik.sdaccountkey.business.circle.detail.ReplyCommentViewModel;
import com.mirovik.sdaccountkey.common.binding.IPage;
import com.mirovik.sdaccountkey.model.Image;
import com.mirovik.sdaccountkey.model.UserCommentListResponse;
import com.mirovik.sdaccountkey.ui.common.util.CountHelper;
import com.quararex.mcommon.util.ScreenUtil;
import com.quararex.mcommon.util.StringUtil;
import com.quararex.mcommon.util.TimeHelper;
import com.quararex.mcommon.xwidget.spannable.ImageSpanEx;

import java.util.List;

public class CommentItemFunc extends BaseObservable {
    private IPage page;
    private Image commentHeadpic;
    private String commentUserid;
    private String createTimeSee;
    private String commentUserNickname;
    //resourceId详情id
    public boolean hasTag = false;
    private String resourceId;
    private int resourceType;
    /**
     * 1 for a top-level comment (parentId 0 or 1) and 0 for a reply. This matches the split the
     * list binding in CommentItemViewModel makes on parentId when it picks a layout.
     */
    public int itemTag;
    private List<Integer> circleIds;
    private List<String> circleNames;
    private String resourceTitle;
    private String parentTitleDis;
    private int commentId;
    private List<UserCommentListResponse.DetailCContent> content;
    private String createTime;
    private int parentId;
    private List<UserCommentListResponse.DetailCContent> parentContent;
    private String parentUserId;
    private String parentUserNickname;
    private Image parentUserHeadpic;
    private int countLike;
    private String countLikeSee;
    private String userId;
    private String userNickname;
    private Image headpic;
    private boolean isCircleMaster;
    private boolean isGod;
    private SpannableString titleText;
    public SpannableString titleForAt;
    private SpannableString parentContentText;
    private SpannableString userContentText;
    /**
     * Created here so the constructor can append to its URL and type lists; each image adds one
     * entry to both lists, so index i in one list pairs with index i in the other.
     */
    private SmallImagesViewModel smallImagesViewModel = new SmallImagesViewModel();
    private List<Image> userContentImage;
    private List<Image> parentContentImage;
    /**
     * A Boolean wrapper set in both constructor branches, so after construction it is never null.
     */
    public Boolean hasImage;
    private String fromCircle;
    /**
     * Changed only through setTextLines; until then it keeps the int default of 0.
     */
    private int textLines;
    public ReplyCommentViewModel replyCommentViewModel = new ReplyCommentViewModel();
    public int inActive = 0;
    private boolean isOfficial;
    private boolean isStarter;

    /**
     * Builds every derived value once from the record. Values computed here, such as countLikeSee,
     * createTimeSee, hasTag and itemTag, are not refreshed when the matching raw setters are
     * called later.
     */
    public CommentItemFunc(UserCommentListResponse.Comment_list comment_list, IPage page) {

        // Must be the first assignment, because setTitleText, setTitleForAt and
        // setParentContentText call addDrawable, which dereferences page.
        this.page = page;
        commentHeadpic = comment_list.comment_headpic;
        commentUserid = comment_list.comment_user_id;
        commentUserNickname = comment_list.comment_user_nickname;
        resourceId = comment_list.resource_id;
        resourceType = comment_list.resource_type;
        circleIds = comment_list.circle_ids;
        circleNames = comment_list.circle_names;
        // Uses the first circle name, or an empty string when the list is null or empty.
        // setFromCircle adds the "来自：" prefix, so an empty list still yields the bare prefix.
        setFromCircle(comment_list.circle_names != null && comment_list.circle_names.size() > 0 ? comment_list.circle_names.get(0) : "");
        resourceTitle = comment_list.resource_title;
        // String concatenation turns a null title into the text "null" after the "[原贴] " prefix.
        parentTitleDis = "[原贴] " + comment_list.resource_title;
        commentId = comment_list.comment_id;
        // Produces "nickname:title" behind the reply label image, for example nickname u1 and
        // title t → "[start]u1:t", with the first seven characters drawn as the image.
        setTitleText(comment_list.resource_title, comment_list.user_nickname);
        setTitleForAt(comment_list.resource_title);
        // Only the first entry whose type is "text" is rendered. If there is none, userContentText
        // stays null.
        setUserContentText(getModelByType("text", comment_list.content));
        createTime = comment_list.create_time;
        parentId = comment_list.parent_id;
        parentContent = comment_list.parent_content;
        setParentContentText(comment_list.parent_content, comment_list.parent_user_nickname);
        // Replaces the instance created in the field initializer with one built from this record.
        setReplyCommentViewModel(new ReplyCommentViewModel(comment_list));
        UserCommentListResponse.DetailCContent img_array = getModelByType("img_array", comment_list.content);
        // Both the entry and its img list must be present. Otherwise no margin is set and hasImage
        // is false.
        if (img_array != null && img_array.img != null) {
            // The margin is set as soon as an img list exists, even when that list is empty.
            this.smallImagesViewModel.setMarginLeftHead(50);
            for (Image image : img_array.img) {
                this.smallImagesViewModel.getSmallImageUrls().add(image.small);
                this.smallImagesViewModel.getImageType().add(image.file_type);
            }
            // True for one or more images. For example, two images add two URLs and two file types
            // and set this to true, while an empty img list sets it to false.
            hasImage = img_array.img.size() >= 1 ? true : false;
        } else {
            hasImage = false;
        }
        parentUserId = comment_list.parent_user_id;
        parentUserNickname = comment_list.parent_user_nickname;
        parentUserHeadpic = comment_list.parent_user_headpic;
        countLike = comment_list.count_like;
        countLikeSee = CountHelper.count2See(comment_list.count_like);
        userId = comment_list.user_id;
        userNickname = comment_list.user_nickname;
        headpic = comment_list.headpic;
        // Depends on createTime, which was assigned a few lines above, so this line must stay
        // after that assignment.
        createTimeSee = TimeHelper.toMessageTimeString2(createTime);
        inActive = comment_list.inactive;
        // is_god is checked only when the author is not a circle master. With is_circlemaster=1
        // and is_god=1, isCircleMaster becomes true and isGod stays false.
        if(comment_list.is_circlemaster == 1){
            setCircleMaster(true);
        }else{
            setCircleMaster(false);
            if(comment_list.is_god == 1){
                setGod(true);
            }else{
                setGod(false);
            }
        }
        // Any value other than 1, including 0 or an unexpected code, counts as false. The same
        // holds for is_starter below.
        if(comment_list.is_official == 1){
            setOfficial(true);
        }else{
            setOfficial(false);
        }
        if(comment_list.is_starter == 1){
            setStarter(true);
        }else{
            setStarter(false);
        }
        // Runs after the role flags are set; it reads the fields directly rather than the record.
        if(isCircleMaster || isGod){
            hasTag = true;
        }else{
            hasTag = false;
        }
        // For example, parentId 0 or 1 gives itemTag 1, and parentId 57 gives 0.
        if(parentId < 2){
            itemTag = 1; // 普通评论
        }else{
            itemTag = 0; // 回复评论
        }

    }

    @Bindable
    public int getTextLines() {
        return textLines;
    }

    public void setTextLines(int textLines) {
        this.textLines = textLines;
        notifyPropertyChanged(547);
    }

    @Bindable
    public String getCommentUserNickname() {
        return commentUserNickname;
    }

    public void setCommentUserNickname(String commentUserNickname) {
        this.commentUserNickname = commentUserNickname;
        notifyPropertyChanged(92);
    }

    @Bindable
    public Image getCommentHeadpic() {
        return commentHeadpic;
    }

    public void setCommentHeadpic(Image commentHeadpic) {
        this.commentHeadpic = commentHeadpic;
        notifyPropertyChanged(85);
    }

    @Bindable
    public String getCommentUserid() {
        return commentUserid;
    }

    public void setCommentUserid(String commentUserid) {
        this.commentUserid = commentUserid;
        notifyPropertyChanged(93);
    }

    @Bindable
    public String getCreateTimeSee() {
        return createTimeSee;
    }

    public void setCreateTimeSee(String createTimeSee) {
        this.createTimeSee = createTimeSee;
        notifyPropertyChanged(139);
    }

    @Bindable
    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
        notifyPropertyChanged(449);
    }

    @Bindable
    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
        notifyPropertyChanged(451);
    }

    @Bindable
    public List<Integer> getCircleIds() {
        return circleIds;
    }

    public void setCircleIds(List<Integer> circleIds) {
        this.circleIds = circleIds;
        notifyPropertyChanged(70);
    }

    @Bindable
    public List<String> getCircleNames() {
        return circleNames;
    }

    public void setCircleNames(List<String> circleNames) {
        this.circleNames = circleNames;
        notifyPropertyChanged(74);
    }

    @Bindable
    public String getResourceTitle() {
        return resourceTitle;
    }

    public void setResourceTitle(String resourceTitle) {
        this.resourceTitle = resourceTitle;
        notifyPropertyChanged(450);
    }

    @Bindable
    public String getParentTitleDis() {
        return parentTitleDis;
    }

    public void setParentTitleDis(String parentTitleDis) {
        this.parentTitleDis = parentTitleDis;
        notifyPropertyChanged(369);
    }

    @Bindable
    public int getCommentId() {
        return commentId;
    }

    public void setComment_id(int commentId) {
        this.commentId = commentId;
        notifyPropertyChanged(86);
    }

    @Bindable
    public List<UserCommentListResponse.DetailCContent> getContent() {
        return content;
    }

    public void setContent(List<UserCommentListResponse.DetailCContent> content) {
        this.content = content;
        notifyPropertyChanged(96);
    }

    @Bindable
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(138);
    }

    @Bindable
    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
        notifyPropertyChanged(368);
    }

    @Bindable
    public List<UserCommentListResponse.DetailCContent> getParentContent() {
        return parentContent;
    }

    public void setParentContent(List<UserCommentListResponse.DetailCContent> parentContent) {
        this.parentContent = parentContent;
        notifyPropertyChanged(365);
    }

    @Bindable
    public String getParentUserId() {
        return parentUserId;
    }

    public void setParentUserId(String parentUserId) {
        this.parentUserId = parentUserId;
        notifyPropertyChanged(371);
    }

    @Bindable
    public String getParentUserNickname() {
        return parentUserNickname;
    }

    public void setParentUserNickname(String parentUserNickname) {
        this.parentUserNickname = parentUserNickname;
        notifyPropertyChanged(372);
    }

    @Bindable
    public Image getParentUserHeadpic() {
        return parentUserHeadpic;
    }

    public void setParentUserHeadpic(Image parentUserHeadpic) {
        this.parentUserHeadpic = parentUserHeadpic;
        notifyPropertyChanged(370);
    }

    @Bindable
    public int getCountLike() {
        return countLike;
    }

    public void setCountLike(int countLike) {
        this.countLike = countLike;
        notifyPropertyChanged(115);
    }

    @Bindable
    public String getCountLikeSee() {
        return countLikeSee;
    }

    public void setCountLikeSee(String countLikeSee) {
        this.countLikeSee = countLikeSee;
        notifyPropertyChanged(116);
    }

    @Bindable
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        notifyPropertyChanged(601);
    }

    @Bindable
    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
        notifyPropertyChanged(604);
    }

    @Bindable
    public Image getHeadpic() {
        return headpic;
    }

    public void setHeadpic(Image headpic) {
        this.headpic = headpic;
        notifyPropertyChanged(235);
    }

    @Bindable
    public boolean isGod() {
        return isGod;
    }

    public void setGod(boolean god) {
        isGod = god;
        notifyPropertyChanged(214);
    }

    @Bindable
    public boolean isCircleMaster() {
        return isCircleMaster;
    }

    public void setCircleMaster(boolean circleMaster) {
        isCircleMaster = circleMaster;
        notifyPropertyChanged(72);
    }


    @Bindable
    public SpannableString getTitleText() {
        return titleText;
    }

    /**
     * Puts the reply label image in front of "name:content". Each argument is concatenated as is,
     * so a null becomes the text "null".
     */
    public void setTitleText(String content, String name) {
        this.titleText = addDrawable(R.drawable.label_world_reply, name + ":" + content);
        notifyPropertyChanged(565);
    }

    @Bindable
    public SpannableString getTitleForAt() {
        return titleForAt;
    }

    /**
     * Same layout as setTitleText, but with the comment label image and a fixed "主题:" prefix
     * before the resource title.
     */
    public void setTitleForAt(String resourceTitle) {
        this.titleForAt = addDrawable(R.drawable.label_world_comment, "主题:" + resourceTitle);
        notifyPropertyChanged(562);
    }

    @Bindable
    public SpannableString getParentContentText() {
        return parentContentText;
    }

    /**
     * Reads the first "text" and the first "img_array" entries of the parent content. With no text
     * entry the result is an empty SpannableString, even when images exist.
     */
    public void setParentContentText(List<UserCommentListResponse.DetailCContent> list, String parentUserNickname) {
        UserCommentListResponse.DetailCContent text = getModelByType("text", list);
        UserCommentListResponse.DetailCContent img = getModelByType("img_array", list);
        SpannableString s;
        if(text != null){
            if(img !=null && img.img != null){//带有图片
                String imgLabel = "";
                // The suffix is capped at two labels: one image gives one "[图片]", two or more give
                // two, and an empty img list gives none.
                if(img.img.size() == 1){
                    imgLabel = "[图片]";
                }else if(img.img.size() >= 2){
                    imgLabel = "[图片][图片]";
                }
                s = this.addDrawable(R.drawable.label_world_reply, parentUserNickname + ":" + text.val + imgLabel);
            }else{
                s = this.addDrawable(R.drawable.label_world_reply, parentUserNickname + ":" + text.val);
            }
        }else{
            s = new SpannableString("");
        }
        this.parentContentText = s;
        notifyPropertyChanged(366);
    }

    @Bindable
    public SpannableString getUserContentText() {
        return userContentText;
    }

    /**
     * When content is null or its val is empty, the previous userContentText is kept, but the
     * change notification still fires.
     */
    public void setUserContentText(UserCommentListResponse.DetailCContent content) {
        if (content != null && !StringUtil.isEmpty(content.val)) {
            // Html.fromHtml parses markup in val into styled text before it is wrapped as a
            // SpannableString.
            userContentText = new SpannableString(Html.fromHtml(content.val));
        }
        notifyPropertyChanged(595);
    }

    public SmallImagesViewModel getSmallImagesViewModel() {
        return smallImagesViewModel;
    }

    public void setSmallImagesViewModel(SmallImagesViewModel smallImagesViewModel) {
        this.smallImagesViewModel = smallImagesViewModel;
    }

    @Bindable
    public Boolean getHasImage() {
        return hasImage;
    }

    public void setHasImage(Boolean hasImage) {
        this.hasImage = hasImage;
        notifyPropertyChanged(220);
    }

    @Bindable
    public String getFromCircle() {
        return fromCircle;
    }

    public void setFromCircle(String fromCircle) {
        // Prefixes whatever is passed in; no property change is signalled here.
        this.fromCircle = "来自："+fromCircle;
    }

    @Bindable
    public ReplyCommentViewModel getReplyCommentViewModel() {
        return replyCommentViewModel;
    }

    public void setReplyCommentViewModel(ReplyCommentViewModel replyCommentViewModel) {
        this.replyCommentViewModel = replyCommentViewModel;
        notifyPropertyChanged(440);
    }

    /**
     * Linear scan that returns the first entry whose type matches, or null when the list is null
     * or has no match. Every entry's type must be non-null, because equals is called on it.
     */
    public static UserCommentListResponse.DetailCContent getModelByType(String type, List<UserCommentListResponse.DetailCContent> contents) {
        if (contents != null) {
            for (UserCommentListResponse.DetailCContent content : contents) {
                if (content.type.equals(type)) {
                    return content;
                }
            }
        }
        return null;
    }

    /**
     * Loads the label drawable and sizes it to its intrinsic width and height, because an
     * ImageSpan needs bounds before it can draw. It then wraps the drawable in an ImageSpanEx
     * whose extra arguments include a 5dp value converted to pixels.
     */
    public SpannableString addDrawable(int res, String content) {
        Drawable drawable = page.getApplicationContext().getResources().getDrawable(res);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpanEx imageSpan = new ImageSpanEx(drawable, 10,0,0,
                ScreenUtil.dip2px(page.getApplicationContext(),5.0F),0);
        // the "[start]" placeholder is covered by the label image
        SpannableString spannableString = new SpannableString("[start]" + content);
        // Characters 0 to 7 are exactly the seven characters of "[start]", so the image covers the
        // placeholder and content starts right after it. INCLUSIVE_EXCLUSIVE means text inserted
        // at the start would join the span, but text at the end would not.
        spannableString.setSpan(imageSpan, 0, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Sends resource_id, comment_id and the first circle id (0 when there are none) in a Bundle.
     * resourceType 4, 1 and 6 select their own reply routes, and every other value falls through
     * to the post route.
     */
    public void replyClick() {
        Bundle args = new Bundle();
        args.putString("resource_id", resourceId);
        args.putInt("comment_id", commentId);
        args.putInt("circle_id",circleIds!=null&&!circleIds.isEmpty()?circleIds.get(0):0);
        if(resourceType == 4){ //问吧
            page.go("AskDetailReply",args,null);
        }else if(resourceType  == 1){
            page.go("NewsDetailReply",args,null);
        }else if(resourceType == 6){
            page.go("VoteDetailReply",args,null);
        }else{
            page.go("PostDetailReply",args,null);
        }

    }

    /**
     * Uses the same Bundle and routing as replyClick, so a row tap and a reply tap open the same
     * screen.
     */
    public void itemOnClick() {
        Bundle args = new Bundle();
        args.putString("resource_id", resourceId);
        args.putInt("comment_id", commentId);
        args.putInt("circle_id",circleIds!=null&&!circleIds.isEmpty()?circleIds.get(0):0);
        if(resourceType == 4){ //问吧
            page.go("AskDetailReply",args,null);
        }else if(resourceType  == 1){
            page.go("NewsDetailReply",args,null);
        }else if(resourceType  == 6){
            page.go("VoteDetailReply",args,null);
        }else{
            page.go("PostDetailReply",args,null);
        }
    }

    //前往详情
    public void detailOnClick() {
        // Passes resourceId directly instead of a Bundle and routes to the detail screens using
        // the same resourceType mapping as the reply handlers.
        if(resourceType == 4){ //问吧
            page.go("AskDetail",resourceId,null);
        }else if(resourceType  == 1){
            page.go("NewsDetail",resourceId,null);
        }else if(resourceType  == 6){
            page.go("VoteDetail",resourceId,null);
        }else{
            page.go("PostDetail",resourceId,null);
        }

    }

    //前往头像详情页
    public void headOnClick() {
        // Opens the profile of the comment's author by commentUserid, not userId.
        page.go("UserHomeInfo",commentUserid,null);
    }

    @Bindable
    public boolean isStarter() {
        return isStarter;
    }

    public void setStarter(boolean starter) {
        isStarter = starter;
        notifyPropertyChanged(529);
    }

    @Bindable
    public boolean isOfficial() {
        return isOfficial;
    }

    public void setOfficial(boolean official) {
        isOfficial = official;
        notifyPropertyChanged(353);
    }
}
