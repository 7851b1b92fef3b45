/*
 * Builds the display state for one feed entry from a MessageExt and exposes it to data binding.
 * The constructor stores the circle name and the IPage, then init copies ids, counts, images and
 * topic data, picks the tag label, renders the title span, restores the read flag from a shared
 * preferences map and, for vote entries, fills the options and an open-or-closed status. The IPage
 * is needed both when the title span is built and when itemOnClick marks the entry read in the
 * same preferences map and routes to a detail page chosen by resourceType. Each setter stores its
 * value and raises a change notification for its bindable property.
 */
package com.mirovik.sdaccountkey.business.home;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.SmallImagesViewModel;
import com.mirovik.sdaccountkey.common.binding.IPage;
import com.mirovik.sdaccountkey.common.sharedpreference.SharedPreferencesCache;
import com.mirovik.sdaccountkey.model.Image;
import com.mirovik.sdaccountkey.model.MessageExt;
import com.mirovik.sdaccountkey.model.VoteDetailResponse;
import com.mirovik.sdaccountkey.ui.common.util.CountHelper;
import com.quararex.mcommon.util.ScreenUtil;
import com.quararex.mcommon.util.TimeHelper;
import com.quararex.mcommon.xwidget.spannable.ImageSpanEx;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class MessageItemViewModel extends BaseObservable {

    /**
     * True when the incoming summary is exactly empty; set once in init.
     */
    private boolean isContentBlank;
    /*文章id*/
    public String resourceId;
    /*频道名称*/
    public String channelName;
    /*文章标题头*/
    public String title;
    /*0:帖子 1 新闻 */
    public int resourceType;
    /*文章内容*/
    public SpannableString contentSummary;
    /*圈子id*/
    public int[] circleIds;
    /*喜欢数量*/
    public String countLikeSee;
    /*回复数量*/
    public String countReplySee;
    /*阅读数量*/
    public String countReadSee;
    /*上传文件张数 大于0表示上传图片*/
    public int imageCount;
    /**
     * Copied from media_type; nothing in this class branches on it.
     */
    public int mediaType;

    /**
     * ImageThird wrappers, one per image, appended by setThreeList; the list is never cleared
     * here.
     */
    public ObservableList<ImageThird> threeList = new ObservableArrayList<>();

    /**
     * These vote fields are filled only for resource type 6 in init.
     */
    private String votePersonTime;
    private int voteStatus;
    private String voteType;
    private String voteTotal;
    /**
     * Starts empty, so isVotePost is false and the count text reads zero items until init swaps in
     * the options of a vote entry.
     */
    private ObservableArrayList<VoteDetailResponse.VoteContent> voteJson = new ObservableArrayList<>();

    /**
     * Copied from amount in init; no logic here reads it.
     */
    public int amoutNum;


    public ObservableList<ImageThird> getThreeList() {
        return threeList;
    }

    /**
     * Appends rather than replaces, so each call adds every image again; null or empty input
     * leaves all lists unchanged.
     */
    public void setThreeList(List<Image> imageList1) {
        if(imageList1!=null&&imageList1.size()>0){
            for (Image image1 : imageList1) {
                // Each image feeds three lists in the same order (wrappers, small URLs, file
                // types), so index i refers to the same image in all of them.
                threeList.add(new ImageThird(image1));
                smallImagesViewModel.getSmallImageUrls().add(image1.small);
                smallImagesViewModel.getImageType().add(image1.file_type);
            }
        }
    }


    /**
     * Route keys handed to IPage.go by itemOnClick; OTHERDETAIL has the same value as the literal
     * used there for the fallback route.
     */
    public static final String OTHERDETAIL="otherdetail";
    public static final String ASKDETAIL="askdetail";
    public static final String TOPICCONTENT="topiccontent";
    public static final String VoteDetail="VoteDetail";

    /**
     * Created with the instance, so init can fill it through setThreeList before any caller could
     * swap it through the setter.
     */
    private SmallImagesViewModel smallImagesViewModel = new SmallImagesViewModel();

    @Bindable
    public String getTopicCountFollowSee() {
        return topicCountFollowSee;
    }

    public void setTopicCountFollowSee(String topicCountFollowSee) {
        this.topicCountFollowSee = topicCountFollowSee;
        notifyPropertyChanged(572);
    }

    @Bindable
    public boolean isHasRead() {
        return hasRead;
    }

    public void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
        notifyPropertyChanged(225);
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
    public int getTopicType() {
        return topicType;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
        notifyPropertyChanged(582);
    }

    @Bindable
    public String getVotePersonTime() {
        return votePersonTime;
    }

    public void setVotePersonTime(String votePersonTime) {
        this.votePersonTime = votePersonTime;
        notifyPropertyChanged(638);
    }

    /**
     * Public, and also reachable through the bindable accessors above; init writes topicName and
     * topicType directly, without a notification.
     */
    public String topicCountFollowSee;
    public int topicType;
    public String topicName;
    public SpannableString span;
    private boolean hasRead;
    /*标签*/
    private String tagName;

    @Bindable
    public SmallImagesViewModel getSmallImagesViewModel() {
        return smallImagesViewModel;
    }

    public void setSmallImagesViewModel(SmallImagesViewModel smallImagesViewModel) {
        this.smallImagesViewModel = smallImagesViewModel;
    }

    public MessageItemViewModel(MessageExt messageExt, IPage page, String mTitle) {
        // circleName and page are set before init because init builds the title span through page.
        this.circleName=mTitle;
        this.page=page;
        init(messageExt,mTitle);

    }
    /**
     * Order matters: resourceType and imageCount are assigned before setSpan because
     * addDrawableIntoString branches on them, and resourceId is set before the read-status lookup
     * keyed by it.
     */
    private void init(MessageExt messageExt,String mCircleName){
        setResourceId(messageExt.resource_id);
        setChannelName(messageExt.channel_name);
        this.resourceType=messageExt.resource_type;
        this.title=messageExt.title;
        // Only an exactly empty summary counts as blank; whitespace or markup that renders to
        // nothing still counts as content.
        if(messageExt.content_summary.equals("")){
            setContentBlank(true);
        }else {
            setContentBlank(false);
        }
        // Only the first topic name and the first topic type are kept; when either array is
        // missing or empty the field keeps its prior value, null for the name and 0 for the type.
        if(messageExt.topic_list!=null&&messageExt.topic_list.length>0){
            this.topicName=messageExt.topic_list[0];
        }
        if(messageExt.topic_type!=null&&messageExt.topic_type.length>0){
            this.topicType=messageExt.topic_type[0];
        }

        setContentSummary(messageExt.content_summary);
        this.circleIds = messageExt.circle_ids;
        // Raw counts are turned into display strings by CountHelper.count2See before they are
        // stored.
        this.countLikeSee =CountHelper.count2See(messageExt.count_like);
        this.countReadSee =CountHelper.count2See(messageExt.count_read);
        this.countReplySee =CountHelper.count2See(messageExt.count_reply);
        this.imageCount=messageExt.image_count;
        this.mediaType=messageExt.media_type;
        this.amoutNum=messageExt.amount;
        this.threeImage=messageExt.three_image;


        // Tag label: type 5 gets a fixed label, type 1 shows the channel name, and every other
        // type shows the circle name passed to the constructor.
        if(resourceType==5){
            setTagName("话题");
        } else if(resourceType==1){
            setTagName(getChannelName());//新闻状态
        }else{
            setTagName(mCircleName);
        }


       setTopicCountFollowSee(CountHelper.count2See(messageExt.topic_count_follow));
        // The total is handed over as text; setThreeList then adds each image's small URL and file
        // type to the same view model.
        smallImagesViewModel.setImageTotalCount(String.valueOf(messageExt.image_count));
        setThreeList(messageExt.three_image);
        // Without a first image the middle, large and small image fields stay null; with one, a
        // null small URL becomes an empty string while middle and large are copied as they are.
        if(messageExt.first_image!=null){
            setMiddleImage(messageExt.first_image.middle);
            setLagerImage(messageExt.first_image.large);
            if (messageExt.first_image.small!=null)
                setSmallImage(messageExt.first_image.small);
            else
                setSmallImage("");
        }
        setSpan(messageExt.title);
       // The persisted map is keyed by resourceId as text; an entry holding 1 marks the item read,
       // any other value marks it unread, and a missing entry or missing map leaves hasRead at its
       // default false.
       readStatusMap = SharedPreferencesCache.getDefault().get("POST_READ_STARUS", HashMap.class);
        if(readStatusMap!=null&&readStatusMap.containsKey(""+resourceId)){
          // The stored Double is unboxed and compared numerically, so a stored 1.0 matches.
          if(  readStatusMap.get(""+resourceId)==1)
              setHasRead(true);
          else
              setHasRead(false);
        }
        if(resourceType==6){
            // Total and type are kept as text by concatenating with an empty string.
            setVoteTotal(""+messageExt.vote_total);
                setVoteType(""+messageExt.vote_type);
                setVotePersonTime(CountHelper.count2See(messageExt.vote_person_time));
                // Options are copied into a new observable list and swapped in whole, so
                // setVoteJson fires once; with null or no options the empty default list stays.
                if(messageExt.vote_json!=null&&messageExt.vote_json.size()>0){
                    ObservableArrayList<VoteDetailResponse.VoteContent> data1 = new ObservableArrayList<>();
                    for (VoteDetailResponse.VoteContent content : messageExt.vote_json) {
                        data1.add(content);
                    }
                    setVoteJson(data1);
                }

            // Status is computed only when both timestamps are present and non-empty; otherwise
            // voteStatus stays 0.
            if(messageExt.vote_end_time!=null&&messageExt.vote_end_time.length()>0&&messageExt.local_time_server!=null&&messageExt.local_time_server.length()>0){

                Date mVoteEndDate = TimeHelper.convertTimestamp(messageExt.vote_end_time);
                Date mLocalDate = TimeHelper.convertTimestamp(messageExt.local_time_server);
                // Remaining time is rounded up to whole days: a gap of 1.5 days (129,600,000 ms)
                // gives 1 day plus a positive remainder, so 2 and status 1; a gap of minus two
                // hours truncates to 0 days with a negative remainder, so status 0, as does an end
                // time equal to the server time.
                int voteDay = (int) ((mVoteEndDate.getTime() - mLocalDate.getTime())/(24*1000*60*60));
                int mTimeHour=(int) ((mVoteEndDate.getTime() - mLocalDate.getTime())%(24*1000*60*60));
                if(mTimeHour>0){
                    voteDay+=1;
                }
                if(voteDay>0){
                    setVoteStatus(1);
                }else {
                    setVoteStatus(0);
                }
            }

        }

    }

    @Bindable
    public boolean isContentBlank() {
        return isContentBlank;
    }

    public void setContentBlank(boolean contentBlank) {
        isContentBlank = contentBlank;
        notifyPropertyChanged(98);
    }

    @Bindable
    public String getCountReplySee() {
        return countReplySee;
    }

    public void setCountReplySee(String countReplySee) {
        this.countReplySee = countReplySee;
        notifyPropertyChanged(122);
    }

    @Bindable
    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
        notifyPropertyChanged(64);
    }
    @Bindable
    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
        notifyPropertyChanged(545);
    }

    /*中图*/
    private String middleImage;
    /*小图*/
    private String smallImage;
    /*大图*/
    private String lagerImage;
    /*包含文章三张图*/
    private List<Image> threeImage;



    @Bindable
    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
        notifyPropertyChanged(449);
    }


    @Bindable

    public String getMiddleImage() {
        return middleImage;
    }

    public void setMiddleImage(String middleImage) {
        this.middleImage = middleImage;
        notifyPropertyChanged(339);
    }
    @Bindable

    public String getSmallImage() {
        return smallImage;
    }

    public void setSmallImage(String smallImage) {
        this.smallImage = smallImage;
        notifyPropertyChanged(516);
    }

    @Bindable
    public String getLagerImage() {
        return lagerImage;
    }

    public void setLagerImage(String lagerImage) {
        this.lagerImage = lagerImage;
        notifyPropertyChanged(303);
    }

    @Bindable
    public List<Image> getThreeImage() {
        return threeImage;
    }

    public void setThreeImage(List<Image> threeImage) {
        this.threeImage = threeImage;
        notifyPropertyChanged(556);
    }

    @Bindable
    public int getImageCount() {
        return imageCount;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
        notifyPropertyChanged(250);
    }

    @Bindable
    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
        notifyPropertyChanged(330);
    }

    @Bindable
    public String getCountReadSee() {
        return countReadSee;
    }

    public void setCountReadSee(String countReadSee) {
        this.countReadSee = countReadSee;
        notifyPropertyChanged(120);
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
    public int[] getCircleIds() {
        return circleIds;
    }

    public void setCircleIds(int[] circleIds) {
        this.circleIds = circleIds;
        notifyPropertyChanged(70);
    }

    @Bindable
    public SpannableString getContentSummary() {
        return contentSummary;
    }

    /**
     * The argument is the summary text, parsed as HTML into styled text; a null argument keeps the
     * previous summary and raises no change.
     */
    public void setContentSummary(String messageExt) {
        if(messageExt!=null){
            this.contentSummary = new SpannableString(Html.fromHtml(messageExt));
            notifyPropertyChanged(103);
        }
    }

    @Bindable
    public SpannableString getSpan() {
        return span;
    }

    /**
     * Depends on page, resourceType and imageCount already being set.
     */
    public void setSpan(String title) {
        this.span = addDrawableIntoString(title);
        notifyPropertyChanged(525);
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
    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
        notifyPropertyChanged(73);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(560);
    }

    /**
     * In-memory copy of the preferences entry POST_READ_STARUS, reloaded in init and on every
     * click; values are doubles, with 1 meaning read.
     */
    private HashMap<String, Double> readStatusMap;

    /*点击item*/
    public void itemOnClick(){
        // Marks this entry read by adding its id with value 1 to the stored map, or to a new map
        // when none is stored, then writes the whole map back so marks of other entries are kept.
        readStatusMap = SharedPreferencesCache.getDefault().get("POST_READ_STARUS", HashMap.class);
        if(readStatusMap!=null){
            readStatusMap = SharedPreferencesCache.getDefault().get("POST_READ_STARUS", HashMap.class);
            readStatusMap.put(""+resourceId,1d);
        }else {
            readStatusMap=new HashMap<>();
            readStatusMap.put(""+resourceId,1d);
        }
        // The flag is set before routing, so the row shows as read even when no page opens.
        setHasRead(true);
        SharedPreferencesCache.getDefault().save("POST_READ_STARUS",readStatusMap);
        // Routing by resourceType: 5 opens topic content by topic name unless topicType is -1, 4
        // opens the question detail, 6 the vote detail, 1 the news detail, and any other type the
        // generic detail, each passing the resource id.
        if(resourceType==5){
            if(topicType!=-1){
                //话题
                if(topicName!=null)
                    page.go(MessageItemViewModel.TOPICCONTENT,topicName,null);
                else
                    page.showMessage("话题名不能为空");
            }else {
                page.showMessage("话题正在审核中...");
            }
        }else if(resourceType==4){
            //问答
            page.go(MessageItemViewModel.ASKDETAIL,getResourceId(),null);
        }else if(resourceType==6){
            page.go(MessageItemViewModel.VoteDetail,getResourceId(),null);
        }else if(resourceType==1){
            page.go("NewsDetail",getResourceId(),null);
        }else {
            page.go("otherdetail",getResourceId(),null);
        }


    }

    /**
     * Wraps the title in icon spans: the 7-character marker [start] at the front is drawn as one
     * icon, and for entries with images the 5-character marker [end] at the back is drawn as
     * another; for title Hi with images the text is [start]Hi[end], 14 characters, with spans over
     * 0 to 7 and 9 to 14. Vote entries get the plain title.
     */
    public SpannableString addDrawableIntoString(String title) {
        SpannableString span1;

        Drawable titleDrawable=page.getApplicationContext().getResources().getDrawable(R.drawable.label_world_question);
        // Bounds are set before the drawables go into spans, since a Drawable starts with empty
        // bounds and would draw at zero size.
        titleDrawable.setBounds(0,0,titleDrawable.getIntrinsicWidth(),titleDrawable.getIntrinsicHeight());
        ImageSpanEx titleImageImageSpan = new ImageSpanEx(titleDrawable, 10,0, 0, ScreenUtil.dip2px( page.getApplicationContext(), 15), 0);
        Drawable imgDrawable=page.getApplicationContext().getResources().getDrawable(R.drawable.label_world_img);
        imgDrawable.setBounds(0,0,imgDrawable.getIntrinsicWidth(),imgDrawable.getIntrinsicHeight());
        ImageSpanEx imgImageSpan = new ImageSpanEx(imgDrawable, 10, ScreenUtil.dip2px( page.getApplicationContext(), 10), 0, 0, 0);
        SpannableString span;
        if(getResourceType()==6){
            span1=new SpannableString(title);
        }else {
            if(getImageCount()>0){
                    span = new SpannableString("["+"start"+"]" + title+"[end]");
                    span.setSpan(titleImageImageSpan, 0, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    span.setSpan(imgImageSpan, span.length()-5, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    span1=span;
            }else {
                    span = new SpannableString("["+"start"+"]" + title);
                    span.setSpan(titleImageImageSpan, 0, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    span1=span;

            }
        }

        return span1;
    }

    @Bindable
    public boolean isVotePost() {
        // True only when the option list is non-null and holds at least one entry.
        return null != voteJson && voteJson.size() > 0;
    }

    @Bindable
    public int getVoteStatus() {
        return voteStatus;
    }

    public void setVoteStatus(int voteStatus) {
        this.voteStatus = voteStatus;
        notifyPropertyChanged(641);
    }

    @Bindable
    public String getVoteCountTxt() {
        // Builds the option-count label from the list size, treating a null list as zero.
        if (null == voteJson) {
            return "共0项";
        } else {
            return "共" + voteJson.size() + "项";
        }
    }

    @Bindable
    public String getVoteTotal() {
        return voteTotal;
    }

    public void setVoteTotal(String voteTotal) {
        this.voteTotal = voteTotal;
        notifyPropertyChanged(642);
    }
    @Bindable
    public String getVoteType() {
        return voteType;
    }

    public void setVoteType(String voteType) {
        this.voteType = voteType;
        notifyPropertyChanged(643);
    }

    @Bindable
    public ObservableArrayList<VoteDetailResponse.VoteContent> getVoteJson() {
        return voteJson;
    }

    /**
     * Stores the given list reference as it is, so the caller and this model share one list.
     */
    public void setVoteJson(ObservableArrayList<VoteDetailResponse.VoteContent> voteJson) {
        this.voteJson = voteJson;
        notifyPropertyChanged(634);
    }

    private String circleName;

    private IPage page;
}
