/*
 * Backs one feed entry (post, question, news, vote or ad) for data-binding layouts. The
 * constructor copies a UserResourceListResponse.Resource_list record into fields, builds
 * icon-labelled titles, fills two SmallImagesViewModel image lists and derives vote and read
 * state. Most setters then call notifyPropertyChanged with a fixed integer id so bound views
 * refresh. The detail and comment handlers record the item as read in a shared-preferences map
 * under POST_READ_STARUS, stop on a blocked audit status, and route through IPage.go by
 * resourceType. Like and share run through NetworkServiceApi callbacks that update the bindable
 * fields. The page must be set before labels, the wifi check or navigation, since they use it.
 */
package com.mirovik.sdaccountkey.business.circle.func;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.SmallImagesViewModel;
import com.mirovik.sdaccountkey.common.binding.IPage;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.sharedpreference.SharedPreferencesCache;
import com.mirovik.sdaccountkey.model.AdCover;
import com.mirovik.sdaccountkey.model.GetNoticeResponse;
import com.mirovik.sdaccountkey.model.Image;
import com.mirovik.sdaccountkey.model.ShareInfo;
import com.mirovik.sdaccountkey.model.ShortUrlResourceResponse;
import com.mirovik.sdaccountkey.model.UserResourceListResponse;
import com.mirovik.sdaccountkey.model.VoteDetailResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.mirovik.sdaccountkey.ui.common.util.CountHelper;
import com.quararex.mcommon.network.NetworkChecker;
import com.quararex.mcommon.support.image.ImageSize;
import com.quararex.mcommon.util.L;
import com.quararex.mcommon.util.ScreenUtil;
import com.quararex.mcommon.util.StringUtil;
import com.quararex.mcommon.util.TimeHelper;
import com.quararex.mcommon.xwidget.spannable.ImageSpanEx;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class PostItemFunc extends BaseObservable {
	private final String TAG = "PostItemFunc";
	private List<String> topic_list;
	private List<Image> threeImage;
	private boolean hasOneImage;	
	private String videoSrc;
	private String videoImg;
	private String outUrl;
	/**
	 * Becomes true in the constructor when three_image is non-empty or a cover_url is present.
	 * setSpan reads it to choose between labels with and without the trailing image icon, so it
	 * must be settled before setSpan runs.
	 */
	private boolean hasImage;
	private boolean hasRead;// 是否阅读过
	private List<Image> adoptedThreeImage;

	private int voteStatus; // 投票状态，1投票中，0投票结束
	
	private boolean postHasCover;
	private boolean isStarter;
	// 主贴类型
	private int resourceType;
	// 主贴id
	private String resourceId;
	// 圈id
	private List<Integer> circleIds;
	// 用户id
	private String userId;
	// 昵称
	private String nickName;
	// 用户头像
	private Image headpic;
	// 发表时间
	private String publishTime;
	// 标题
	private SpannableString title;
	// 内容摘要
	private SpannableString contentSummary;

	// 阅读量
	private int countRead;
	// 点赞数
	private int countLike;
	// 阅读数
	private String countReadSee;
	// 点赞数
	private String countLikeSee;

	// 回复数
	private int countReply;
	// 回复数
	private String countReplySee;
	// 分享数
	private int countShare;
	// 分享数
	private String countShareSee;
	// 带标签图标的标题
	private SpannableString span;
	// 详情的时间戳
	private String publishTimeSee;
	// 采纳回复ID
	private int adoptedCommentId;
	// 采纳时间
	private String adoptedTime;
	// 咨询时间
	private String askTime;
	// 服务器当前时间
	private String localTimeServer;
	// 最后更新时间
	private String lastUpdateTime;
	private int adType;
	private List<AdCover> adCover;
	private String adCoverUrl;
	private String adVedioUrl;
	private boolean isOfficial = false; // 是否士官方帖子
                                        private boolean isCircleMaster = false; // 是否士圈主
                                        private boolean isGod = false;// 是否是大神
                                    private int itemTypeDivider;
                                    /**
                                     * Supplies the application context for label drawables and the
                                     * wifi check, and carries out all navigation, dialogs and
                                     * messages. With a null page those calls throw a
                                     * NullPointerException.
                                     */
                                    public IPage page;

    // 圈名
    public String channel_name;
	private SmallImagesViewModel smallImagesViewModel = new SmallImagesViewModel();// 小图动态显示
	private SmallImagesViewModel replySmallImagesViewModel = new SmallImagesViewModel();// 小图动态显示
	// 金额
	private int amount;
	// 金额状态
	private int amountStatus;
	// 金额类型
	private int amountType;

	private int mediaType;

	// 已采纳回复的图片个数
	private int adoptedImageCount;
	// 采纳评论的富文本内容
	private SpannableString adoptedCommentContentText;
	// 采纳评论的用户name
	private String adoptedCommentNickname;
	// 采纳评论的用户ID
	private String adoptedCommentUserId;
	private int isAdmin;
	// 广告是否有图片
	private boolean adHasImage;
	// 广告是否有视频
	private boolean adHasVideo;
	// 内容摘要是否为空
	private boolean isContentBlank;
	private boolean wifiEvi;
	private List<Integer> isImageGIF;
	//采纳是否有图片标识
	private boolean replyHasImage;
	// ObservableField,Long图标
	public ObservableField<Boolean> isLongImage = new ObservableField<Boolean>(false);
	/**
	 * Keys are resourceId strings, and a value of 1.0 marks that post as read. The detail and
	 * comment handlers reload the map from shared preferences before each update, so this copy is
	 * refreshed on every click.
	 */
	private HashMap<String, Double> readStatusMap;

    /**
     * clickLike treats 1 as liked and any other value as not liked.
     */
    private int isLike = 0;
    private String headimg;
    private int status;
    private String voteTotal;
    private String voteType;
	/**
	 * Set before a like or unlike request is sent and cleared in both its success and failure
	 * callbacks, so only one request runs at a time.
	 */
	private boolean likeProcessed = false;
	private Image firstImage;
    private int imageCount;

    /**
     * True only when first_video has type video_out. This is a public field, so changing it raises
     * no change event.
     */
    public boolean hasVideoOut = false;

    /**
     * Starts as an empty list rather than null, so isVotePost is false and the vote counters read
     * 0 until a vote resource fills it.
     */
    private ObservableArrayList<VoteDetailResponse.VoteContent> voteJson = new ObservableArrayList<>();
    private List<Integer> topic_type;
    private int isBest;
    // 当前帖子的审核状态
    private int auditStatus;
    private String seeAccount;

    private String votePersonTime;
    /**
     * Dialog id passed to page.showDialog when a post's audit status is neither 0 nor 1.
     */
    public static final int POST_AUDIT = 1;
    /**
     * Stays -1 until the constructor copies url_open_type. gotoAdDetail navigates only for 0 to 3,
     * so -1 or any other value leaves an ad click with just the view count.
     */
    private int urlOpenType = -1;
    private boolean videoPlaying;
    /**
     * Secondary line under the item: the channel name when one is present, otherwise the formatted
     * publish time.
     */
    public ObservableField<String> tagName = new ObservableField<>();

    private GetNoticeResponse.RedirectUrl urlOpen;

    // 可以区分申请不同的页面
    public static final String JIJIEHAO_HOMEPAGE = "fragment_jijiehao";
    public static final String POST_DETAIL = "fragment_post_detail";

	@Bindable
	public int getIsLike() {
		return isLike;
	}

	/**
	 * Each notifying setter passes a fixed integer property id to
	 * BaseObservable.notifyPropertyChanged. Listeners for that id then re-read the matching
	 * getter, so each literal must stay paired with its own property.
	 */
	public void setIsLike(int isLike) {
		this.isLike = isLike;
		notifyPropertyChanged(274);
	}

	@Bindable
	public String getSeeAccount() {
        return seeAccount;
    }

	/**
	 * Like setAuditStatus, this setter raises no change event, so bound views keep the old value
	 * until something else makes them re-read it.
	 */
	public void setSeeAccount(String seeAccount) {
        this.seeAccount = seeAccount;
    }

	/**
	 * The click handlers treat 0 and 1 as viewable. Any other value shows the POST_AUDIT dialog
	 * instead of navigating.
	 */
	public int getAuditStatus() {
        return auditStatus;
    }

	public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

	/**
	 * Derived from voteJson on each read: true only when at least one vote option is present.
	 */
	@Bindable
    public boolean isVotePost() {
        return voteJson != null && voteJson.size() > 0;
    }

	@Bindable
	public String getHeadimg() {
        return headimg;
    }

	public void setHeadimg(String headimg) {
        this.headimg = headimg;
		notifyPropertyChanged(234);
    }

	@Bindable
	public int getCountShare() {
        return countShare;
    }

	public void setCountShare(int countShare) {
        this.countShare = countShare;
		notifyPropertyChanged(125);
    }

	@Bindable
	public String getCountShareSee() {
        return countShareSee;
    }

	/**
	 * Takes the raw count and stores the display text produced by CountHelper.count2See. The
	 * constructor formats count_share the same way.
	 */
	public void setCountShareSee(int countShare) {
        this.countShareSee = CountHelper.count2See(countShare);
		notifyPropertyChanged(126);
    }

    @Bindable
    public List<AdCover> getAdCover() {
        return adCover;
    }

	public void setAdCover(List<AdCover> adCover) {
        this.adCover = adCover;
		notifyPropertyChanged(7);
    }

	@Bindable
	public String getAdCoverUrl() {
        return adCoverUrl;
    }

	public void setAdCoverUrl(String adCoverUrl) {
        this.adCoverUrl = adCoverUrl;
		notifyPropertyChanged(8);
    }

	@Bindable
	public String getAdVedioUrl() {
        return adVedioUrl;
    }

	public void setAdVedioUrl(String adVedioUrl) {
        this.adVedioUrl = adVedioUrl;
		notifyPropertyChanged(17);
    }

	@Bindable
	public GetNoticeResponse.RedirectUrl getUrlOpen() {
        return urlOpen;
    }

	public void setUrlOpen(GetNoticeResponse.RedirectUrl urlOpen) {
        this.urlOpen = urlOpen;
		notifyPropertyChanged(592);
    }

	@Bindable
	public int getUrlOpenType() {
        return urlOpenType;
    }

	public void setUrlOpenType(int urlOpenType) {
        this.urlOpenType = urlOpenType;
		notifyPropertyChanged(593);
    }

	@Bindable
	public String getVotePersonTime() {
        return votePersonTime;
    }

	public void setVotePersonTime(String votePersonTime) {
        this.votePersonTime = votePersonTime;
		notifyPropertyChanged(638);
    }

	@Bindable
	public String getOutUrl() {
        return outUrl;
    }

	public void setOutUrl(String outUrl) {
        this.outUrl = outUrl;
		notifyPropertyChanged(361);
    }

	@Bindable
	public String getVideoImg() {
        return videoImg;
    }

	public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
		notifyPropertyChanged(617);
    }

	@Bindable
	public boolean isHasOneImage() {
        return hasOneImage;
    }

	public void setHasOneImage(boolean hasOneImage) {
        this.hasOneImage = hasOneImage;
		notifyPropertyChanged(222);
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
	public String getLocalTimeServer() {
        return localTimeServer;
    }

	public void setLocalTimeServer(String localTimeServer) {
        this.localTimeServer = localTimeServer;
		notifyPropertyChanged(319);
    }

	@Bindable
	public String getLastUpdateTime() {
        return lastUpdateTime;
    }

	public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
		notifyPropertyChanged(308);
    }

	@Bindable
	public SpannableString getSpan() {
        return span;
    }

	/**
	 * Builds the title shown with label icons. Null or empty input becomes two spaces, so the
	 * icons still have text to follow. The input is parsed as HTML, but the label helpers join it
	 * as plain text, so in labelled branches only its characters survive. isBest, resourceType and
	 * hasImage must already be set, because they choose the branch.
	 */
	public void setSpan(String span) {
        if (span == null || span.equals("")) {
            span = "  ";
        }
        SpannableString spannableString = new SpannableString(Html.fromHtml(span));

        // Best questions get the essence and question labels, plus the trailing image icon when
        // hasImage is true. Other best items get the essence label. Non-best questions get the
        // question label, with the image icon when hasImage is true.
        if (isBest == 1) {
            if (getResourceType() == 4) {
                if (hasImage) {
                    // 精华帖问答帖
                    spannableString = addDrawableAskBest(spannableString);
                } else {
                    // 精华帖问答帖没图
                    spannableString = addDrawableAskBestNoImg(spannableString);
                }

            } else {
                // 精华帖
                spannableString = addDrawable(R.drawable.label_world_essence, spannableString);
            }
        } else if (getResourceType() == 4) {

            if (hasImage) {
                // 非精华帖问答帖有图
                spannableString = addDrawableIntoString(spannableString);
            } else {
                // 非精华帖问答帖没图
                spannableString = addDrawable(R.drawable.label_world_question, spannableString);
            }
        } else {
            // Unlabelled items keep the HTML-parsed text with its spans, copied into a new
            // SpannableString.
            spannableString = new SpannableString(spannableString);
        }
        this.span = spannableString;
		notifyPropertyChanged(525);
    }

	@Bindable
	public String getPublishTimeSee() {
        return publishTimeSee;
    }

	public void setPublishTimeSee(String publishTimeSee) {
        this.publishTimeSee = publishTimeSee;
		notifyPropertyChanged(415);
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
	public int getResourceType() {
        return resourceType;
    }

	public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
		notifyPropertyChanged(451);
    }

	@Bindable
	public int getItemTypeDivider() {
        return itemTypeDivider;
    }

	public void setItemTypeDivider(int itemTypeDivider) {
        this.itemTypeDivider = itemTypeDivider;
		notifyPropertyChanged(299);
    }

	@Bindable
	public int getIsBest() {
        return isBest;
    }

	public void setIsBest(int isBest) {
        this.isBest = isBest;
		notifyPropertyChanged(268);
    }


    public IPage getPage() {
		return page;
	}

	public void setPage(IPage page) {
		this.page = page;
	}

	@Bindable
	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
		notifyPropertyChanged(350);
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
	public String getPublishTime() {
		return publishTime;
	}

	public void setPublishTime(String publishTime) {
		this.publishTime = publishTime;
		notifyPropertyChanged(414);
	}

    @Bindable
	public SpannableString getTitle() {
		return title;
	}

	/**
	 * Unlike setSpan, the text is taken literally, without HTML parsing or labels. Null becomes an
	 * empty string, so title is non-null after this call, which clickShare relies on when it calls
	 * title.toString().
	 */
	public void setTitle(String title) {

		if(title == null) {
			title = "";
		}

		SpannableString spannableString;

		spannableString = new SpannableString(title);

        this.title = spannableString;
		notifyPropertyChanged(560);
	}

    @Bindable
	public SpannableString getContentSummary() {
		return contentSummary;
	}

	/**
	 * A null summary is ignored: the previous value stays and no change event fires. Non-null text
	 * is parsed as HTML.
	 */
	public void setContentSummary(String contentSummary) {
		if (contentSummary != null) {
			Spanned spanned = Html.fromHtml(contentSummary);
			this.contentSummary = new SpannableString(spanned);
            notifyPropertyChanged(103);
        }
    }

	@Bindable
	public int getCountRead() {
		return countRead;
	}

	public void setCountRead(int countRead) {
		this.countRead = countRead;
		notifyPropertyChanged(119);
	}

	@Bindable
	public int getCountLike() {
		return countLike;
	}

	public void setCountLike(int countLike) {
		this.countLike = countLike;
		notifyPropertyChanged(115);
	}

    /**
     * Derived on each read from the reply count and adopted comment id. Example: countReply 4 with
     * adoptedCommentId 17 gives 1. countReply 0 gives 2 whatever the adopted id. countReply 4 with
     * adoptedCommentId 0 gives 3, and so does a negative reply count.
     */
    @Bindable
	public int getShowStatus() {

        if (countReply > 0 && adoptedCommentId > 0) {
            return 1;
        }
        if (countReply == 0) {
            return 2;
        }
		return 3;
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
	public List<Integer> getCircleId() {
		return circleIds;
	}

    public void setCircleId(List<Integer> circleIds) {
		this.circleIds = circleIds;
		notifyPropertyChanged(69);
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
	public int getAdoptedCommentId() {
		return adoptedCommentId;
	}

	public void setAdoptedCommentId(int adoptedCommentId) {
		this.adoptedCommentId = adoptedCommentId;
		notifyPropertyChanged(23);
	}

	@Bindable
	public String getAskTime() {
		return askTime;
	}

	public void setAskTime(String askTime) {
		this.askTime = askTime;
		notifyPropertyChanged(41);
	}

	@Bindable
	public String getAdoptedTime() {
		return adoptedTime;
	}

	public void setAdoptedTime(String adoptedTime) {
		this.adoptedTime = adoptedTime;
		notifyPropertyChanged(26);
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

	/**
	 * Formats the raw count with CountHelper.count2See. The String overload below stores its text
	 * unchanged.
	 */
	public void setCountLikeSee(int countLike) {
		this.countLikeSee = CountHelper.count2See(countLike);
		notifyPropertyChanged(116);
	}

	public void setCountLikeSee(String countLike) {
		this.countLikeSee = countLike;
		notifyPropertyChanged(116);
	}

	@Bindable
	public int getCountReply() {
		return countReply;
	}

	public void setCountReply(int countReply) {
		this.countReply = countReply;
		notifyPropertyChanged(121);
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
	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
		notifyPropertyChanged(32);
	}

	@Bindable
	public int getAmountType() {
		return amountType;
	}

	public void setAmountType(int amountType) {
		this.amountType = amountType;
		notifyPropertyChanged(34);
	}

	@Bindable
	public int getAmountStatus() {
		return amountStatus;
	}

	public void setAmountStatus(int amountStatus) {
		this.amountStatus = amountStatus;
		notifyPropertyChanged(33);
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
	public int getAdType() {
		return adType;
	}

	public void setAdType(int adType) {
		this.adType = adType;
		notifyPropertyChanged(14);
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
	public int getIsAdmin() {
		return isAdmin;
	}

	public void setIsAdmin(int isAdmin) {
		this.isAdmin = isAdmin;
		notifyPropertyChanged(264);
	}

	@Bindable
	public Image getFirstImage() {
		return firstImage;
	}

	public void setFirstImage(Image firstImage) {
		this.firstImage = firstImage;
		notifyPropertyChanged(182);
	}

	@Bindable
	public SpannableString getAdoptedCommentContentText() {
		return adoptedCommentContentText;
	}

	/**
	 * Uses the text entry chosen by getModelByType. When none exists the result is empty text, so
	 * the answer label is still prefixed. Both branches need page to be set, because addDrawable
	 * loads the label through its context.
	 */
	public void setAdoptedCommentContentText(UserResourceListResponse.DetailCContent adoptedContent) {

		if (adoptedContent != null) {
            SpannableString spannableString = new SpannableString(Html.fromHtml(adoptedContent.val));
            adoptedCommentContentText = addDrawable(R.drawable.label_world_answer, spannableString);
        } else {
            SpannableString spannableString = new SpannableString(Html.fromHtml(""));
            adoptedCommentContentText = addDrawable(R.drawable.label_world_answer, spannableString);
        }
		notifyPropertyChanged(22);
	}

    /**
     * Adds the answer label to an already built span. The label helper joins the argument as plain
     * text, so styling in the argument is not kept.
     */
    public void setAdoptedCommentContentText2(SpannableString spannableString) {
        adoptedCommentContentText = addDrawable(R.drawable.label_world_answer, new SpannableString(spannableString));
        notifyPropertyChanged(22);
    }

	@Bindable
	public String getAdoptedCommentNickname() {
		return adoptedCommentNickname;
	}

	/**
	 * Wraps the name in a fixed phrase. A null name is inserted as the text null by string
	 * concatenation.
	 */
	public void setAdoptedCommentNickname(String adoptedCommentNickname) {
		this.adoptedCommentNickname = "来自" + adoptedCommentNickname + "的回答";
		notifyPropertyChanged(24);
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
	public boolean isGod() {
		return isGod;
	}

	public void setGod(boolean isGod) {
		this.isGod = isGod;
		notifyPropertyChanged(214);
	}

	@Bindable
	public boolean isCircleMaster() {
		return isCircleMaster;
	}

	public void setCircleMaster(boolean isCircleMaster) {
		this.isCircleMaster = isCircleMaster;
		notifyPropertyChanged(72);
	}

	@Bindable
	public boolean isHasImage() {
		return hasImage;
	}

	public void setHasImage(boolean hasImage) {
		this.hasImage = hasImage;
		notifyPropertyChanged(220);
	}

	@Bindable
	public boolean isAdHasImage() {
		return adHasImage;
	}

	public void setAdHasImage(boolean adHasImage) {
		this.adHasImage = adHasImage;
		notifyPropertyChanged(9);

	}

	@Bindable
	public boolean isAdHasVideo() {
		return adHasVideo;
	}

	public void setAdHasVideo(boolean adHasVideo) {
		this.adHasVideo = adHasVideo;
		notifyPropertyChanged(10);

	}

    @Bindable
    public boolean isReplyHasImage() {
        return replyHasImage;
    }

	public void setReplyHasImage(boolean replyHasImage) {
        this.replyHasImage = replyHasImage;
		notifyPropertyChanged(443);
    }

	@Bindable
	public SmallImagesViewModel getSmallImagesViewModel() {
		return smallImagesViewModel;
	}

	public void setSmallImagesViewModel(SmallImagesViewModel smallImagesViewModel) {
		this.smallImagesViewModel = smallImagesViewModel;
		notifyPropertyChanged(518);
	}

    @Bindable
	public SmallImagesViewModel getReplySmallImagesViewModel() {
		return replySmallImagesViewModel;
	}

    public void setReplySmallImagesViewModel(SmallImagesViewModel replySmallImagesViewModel) {
		this.replySmallImagesViewModel = replySmallImagesViewModel;
		notifyPropertyChanged(445);
    }

	public String getChannel_name() {
		return channel_name;
	}

    public void setChannel_name(String channel_name) {
		this.channel_name = channel_name;
	}

	@Bindable
	public boolean isHasRead() {
		return hasRead;
	}

	public void setHasRead(boolean hasRead) {
		this.hasRead = hasRead;
		notifyPropertyChanged(225);
	}

	public HashMap<String, Double> getReadStatusMap() {
		return readStatusMap;
	}

	public void setReadStatusMap(HashMap<String, Double> readStatusMap) {
		this.readStatusMap = readStatusMap;
	}

	/**
	 * Copies the record field by field, then derives the display state. Order matters: page is set
	 * first because setAdoptedCommentContentText and setSpan load drawables through it. hasImage,
	 * resourceType and isBest are settled before setSpan reads them. Setters called here fire
	 * change events, but no callback can be registered on the object before the constructor
	 * returns.
	 */
	public PostItemFunc(UserResourceListResponse.Resource_list resource_list, IPage page) {

		this.itemTypeDivider = resource_list.dividerType;
		this.page = page;
		this.resourceType = resource_list.resource_type;

		this.resourceId = resource_list.resource_id;
		this.circleIds = resource_list.circle_ids;
		this.status = resource_list.status;
		this.userId = resource_list.user_id;
		this.nickName = resource_list.user_nickname;
		this.headpic = resource_list.user_headpic;
		this.outUrl = resource_list.out_url;
		this.channel_name = resource_list.channel_name;
		// 摘要为空时标记内容为空
		if (resource_list.content_summary == null || "".equals(resource_list.content_summary)) {
			setContentBlank(true);
		} else {
			setContentBlank(false);
		}
		// headimg gets the small avatar URL, or an empty string when the record has no avatar.
		if (resource_list.user_headpic != null) {
			this.headimg = resource_list.user_headpic.small;
			this.headpic.small = resource_list.user_headpic.small;
			this.headpic.original = resource_list.user_headpic.original;
			this.headpic.middle = resource_list.user_headpic.middle;
			this.headpic.large = resource_list.user_headpic.large;
		} else {
			this.headimg = "";
		}
		this.publishTime = resource_list.publish_time;
		setTitle(resource_list.title);
		setContentSummary(resource_list.content_summary);
		this.publishTimeSee = TimeHelper.toMessageTimeString2(resource_list.publish_time);
		this.lastUpdateTime = TimeHelper.toMessageTimeString2(resource_list.last_update_time);
		this.localTimeServer = TimeHelper.toMessageTimeString2(resource_list.local_time_server);// 服务器当前时间
		// 采纳评论的id
		this.adoptedCommentId = resource_list.adopted_comment_id;
		// 采纳评论的用户id
		this.adoptedCommentUserId = resource_list.adopted_comment_user_id;
		// 采纳评论的用户name
		this.setAdoptedCommentNickname(resource_list.adopted_comment_nickname);
		// 采纳评论的富文本内容

		this.setAdoptedCommentContentText(getModelByType("text", resource_list.adopted_comment_content));

		// 采纳评论的图片集合
		UserResourceListResponse.DetailCContent this_adopted_content = getModelByType("img_array", resource_list.adopted_comment_content);

		// Only the first img_array entry is used. Each non-null image adds one entry to each of
		// the small-URL, type, large-URL and gif-source lists, so those four stay index-aligned.
		// The large and source URLs depend on file_type: img_long uses middle and original, gif
		// uses large and src, and any other type uses original for both.
		if (this_adopted_content != null && this_adopted_content.img != null) {
            replySmallImagesViewModel.setViewBigImage(true);
            replySmallImagesViewModel.setMarginLeftHead(50);
            List<Image> images = this_adopted_content.img;
            for (Image image : images) {
                if (image != null) {
                    replySmallImagesViewModel.getSmallImageUrls().add(image.small);
					replySmallImagesViewModel.getImageType().add(image.file_type);
					if ("img_long".equals(image.file_type)) {
						replySmallImagesViewModel.getLargeImageUrls().add(image.middle);
						replySmallImagesViewModel.getGifImageSrc().add(image.original);
					} else if ("gif".equals(image.file_type)) {
						replySmallImagesViewModel.getLargeImageUrls().add(image.large);
						replySmallImagesViewModel.getGifImageSrc().add(image.src);
					} else {
						replySmallImagesViewModel.getLargeImageUrls().add(image.original);
						replySmallImagesViewModel.getGifImageSrc().add(image.original);
					}
                }
            }

            // The size counts every list slot, including null images, so a list holding only nulls
            // still sets replyHasImage.
            if (this_adopted_content.img.size() >= 1) {
                replyHasImage = true;
            }

        }

		// 提问时间
		this.askTime = resource_list.ask_time;
		// 采纳时间
		this.adoptedTime = resource_list.adopted_time;

        this.countRead = resource_list.count_read;
        this.countLike = resource_list.count_like;
        this.countShare = resource_list.count_share;
        this.countReply = resource_list.count_reply;

        // The read count is taken as the server's display text. The like, reply and share texts
        // are formatted locally from the raw counts.
        this.countReadSee = resource_list.count_read_see;
        this.countLikeSee = CountHelper.count2See(resource_list.count_like);
        this.countReplySee = CountHelper.count2See(resource_list.count_reply);
        this.countShareSee = CountHelper.count2See(resource_list.count_share);
		
		this.urlOpen = resource_list.url_open;
		this.urlOpenType = resource_list.url_open_type;

		// 金额
		this.amount = resource_list.amount;
		// 金额类型
		this.amountType = resource_list.amount_type;
		// 金额状态
		this.amountStatus = resource_list.amount_status;
		// 媒体类型
        this.mediaType = resource_list.media_type;
        this.imageCount = resource_list.image_count;
        this.firstImage = resource_list.first_image;

		// isLongImage starts false and is set true only here, from first_image. A later cover or
		// ad image does not change it.
		if (resource_list.first_image != null && "img_long".equals(resource_list.first_image.file_type)) {
			isLongImage.set(true);
		}

		setIsLike(resource_list.is_like);
        this.threeImage = resource_list.three_image;

		// videoSrc is an empty string when first_video or its src is missing, so the video actions
		// receive empty text rather than null.
		this.videoSrc = (resource_list.first_video != null && resource_list.first_video.src != null) ? resource_list.first_video.src : "";

		if (resource_list.first_video != null && resource_list.first_video.type != null && resource_list.first_video.type.equals("video_out")) {

			hasVideoOut = true;
		} else {

			hasVideoOut = false;
		}

        this.auditStatus = resource_list.audit_status;

		// The total count is passed as text, independently of how many three_image entries are
		// added below.
		smallImagesViewModel.setImageTotalCount(String.valueOf(resource_list.image_count));
		smallImagesViewModel.setResourceId(this.resourceId);


		// Small, middle and large URLs and the type are added for every image, but src and square
		// only when non-empty. The gif-source and square lists can therefore be shorter than the
		// others and out of index alignment with them. Example: three images where only the second
		// has a src give three small URLs but one gif source.
		if (resource_list.three_image != null && resource_list.three_image.size() > 0) {
            for (Image image : resource_list.three_image) {
                smallImagesViewModel.getSmallImageUrls().add(image.small);
                smallImagesViewModel.getMiddleImageUrls().add(image.middle);
                smallImagesViewModel.getLargeImageUrls().add(image.large);
                if (image.src != null && !image.src.equals("")) {
                    smallImagesViewModel.getGifImageSrc().add(image.src);
                }
                if (image.square != null && !image.square.equals("")) {
                    smallImagesViewModel.getSquareImageUrls().add(image.square);
                }
                smallImagesViewModel.getImageType().add(image.file_type);
            }

            smallImagesViewModel.setViewBigImage(true);
            // Set here, before setSpan runs at the end of the constructor, because setSpan picks
            // the image-icon labels from hasImage.
            this.hasImage = true;
        }

		// firstImage is overwritten in order: first_image, then cover_url here, then an ad cover
		// URL below. When several are present, the ad image wins. A cover also sets hasImage and
		// postHasCover.
		if (resource_list.cover_url != null && !"".equals(resource_list.cover_url)) {
			this.firstImage = new com.mirovik.sdaccountkey.model.Image();
			this.firstImage.original = resource_list.cover_url.original;
			this.firstImage.small = resource_list.cover_url.small;
			this.firstImage.middle = resource_list.cover_url.middle;
			this.firstImage.large = resource_list.cover_url.large;
			this.firstImage.file_type = resource_list.cover_url.file_type;
			this.firstImage.src = resource_list.cover_url.src;

            setHasImage(true);
            this.setPostHasCover(true);
        } else {

			this.setPostHasCover(false);

		}

        this.adCover = resource_list.ad_cover;

		// Only the first ad cover is read. adType keeps its default 0 when that cover's type is 0.
		// A non-empty cover URL replaces firstImage with an image holding just the small URL, and
		// a non-empty video URL sets adVedioUrl.
		if (adCover != null && adCover.size() > 0) {

			if (adCover.get(0).ad_cover_type != 0) {

				this.setAdType(adCover.get(0).ad_cover_type);
			}

			if (adCover.get(0).ad_cover_url != null && !adCover.get(0).ad_cover_url.equals("")) {

				this.setAdHasImage(true);
				adCoverUrl = this.adCover.get(0).ad_cover_url;
                this.firstImage = new Image();
                this.firstImage.small = this.adCover.get(0).ad_cover_url;
            }
			if (adCover.get(0).ad_vedio_url != null && !adCover.get(0).ad_vedio_url.equals("")) {

				this.setAdHasVideo(true);

				adVedioUrl = this.adCover.get(0).ad_vedio_url;
			}
		}

		// The three badges exclude each other: official wins, then circle master, then god.
		// Example: is_official 0, is_circlemaster 1 and is_god 1 give circle master true and god
		// false.
		if (resource_list.is_official == 1) {

			setOfficial(true);

		} else {

			setOfficial(false);
			if (resource_list.is_circlemaster == 1) {

				setCircleMaster(true);
			} else {

				setCircleMaster(false);

				if (resource_list.is_god == 1) {
					setGod(true);
				} else {
					setGod(false);
				}

			}

		}

		if (resource_list.is_starter == 1) {
			setStarter(true);
		} else {
			setStarter(false);
		}

		// Vote fields are filled only for resourceType 6. Other items keep the empty voteJson and
		// voteStatus 0.
		if (resourceType == 6) {
			L.d(TAG, "PostItemFunc vote_total=" + resource_list.vote_total + ", vote_type=" + resource_list.vote_type);
			setVoteTotal("" + resource_list.vote_total);
			setVoteType("" + resource_list.vote_type);

			if (resource_list.vote_json != null && resource_list.vote_json.size() > 0) {
				// Options are copied into a new ObservableArrayList, not bound to the record's own
				// list.
				ObservableArrayList<VoteDetailResponse.VoteContent> voteJsonTmp = new ObservableArrayList<>();
				for (VoteDetailResponse.VoteContent voteContent : resource_list.vote_json) {
					voteJsonTmp.add(voteContent);
				}
				setVoteJson(voteJsonTmp);
			}

			// The remaining days round up any partial day. Example: an end 1.5 days after server
			// time gives 129,600,000 ms, one whole day plus a remainder, so 2 days and status 1.
			// An end 12 hours in the past gives -43,200,000 ms; integer division truncates to 0
			// and the negative remainder adds nothing, so status 0. Without both timestamps
			// voteStatus keeps its prior value.
			if (resource_list.vote_end_time != null && resource_list.vote_end_time.length() > 0 && resource_list.local_time_server != null
					&& resource_list.local_time_server.length() > 0) {
				Date voteEndDate = TimeHelper.convertTimestamp(resource_list.vote_end_time);
				Date serverDate = TimeHelper.convertTimestamp(resource_list.local_time_server);
				long leftTime = voteEndDate.getTime() - serverDate.getTime();
				int leftDay = (int) (leftTime / (1000 * 60 * 60 * 24));
				if (leftTime % (1000 * 60 * 60 * 24) > 0) {
					leftDay += 1;
				}

				setVoteStatus(leftDay > 0 ? 1 : 0);
			}
			votePersonTime = CountHelper.count2See(resource_list.vote_person_time);
		}
		// isBest must be set before setSpan, which reads it to choose the essence label.
		this.isBest = resource_list.is_best;

            setSpan(resource_list.title);

            // The item counts as read only when its id maps to 1. An id absent from the map, or a
            // missing map, leaves hasRead at its default false.
            readStatusMap = SharedPreferencesCache.getDefault().get("POST_READ_STARUS", HashMap.class);

            if (readStatusMap != null) {
                if (readStatusMap.containsKey(resourceId + "")) {
                    if (readStatusMap.get(resourceId + "") == 1) {
                        setHasRead(true);
                    } else {
                        setHasRead(false);
                    }

                }
            }

            if (StringUtil.isNotEmpty(resource_list.channel_name)) {
                tagName.set(resource_list.channel_name);
            } else {
                tagName.set(publishTimeSee);
            }
        }

	/**
	 * Returns the first entry whose type matches, or null for a null list or no match. Each
	 * entry's type must be non-null, since equals is called on it.
	 */
	public UserResourceListResponse.DetailCContent getModelByType(String type, List<UserResourceListResponse.DetailCContent> content) {
        if (content != null) {
            for (UserResourceListResponse.DetailCContent this_content : content) {
                if (this_content.type.equals(type)) {
                    return this_content;
                }
            }
        }
        return null;
    }

	/**
	 * Prefixes the text with the seven-character marker [start] and covers those characters with
	 * an ImageSpanEx that draws the drawable at its intrinsic size. The argument is joined as
	 * plain text, so its own spans are dropped. Example: Hi becomes [start]Hi, length 9, with the
	 * icon over 0 to 7.
	 */
	public SpannableString addDrawable(int drawableID, SpannableString spannableString) {
        Drawable drawable = page.getApplicationContext().getResources().getDrawable(drawableID);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpanEx imageSpan = new ImageSpanEx(drawable, 10, 0, 0, ScreenUtil.dip2px(page.getApplicationContext(), 5), 0);
        SpannableString spannableString2 = new SpannableString("[start]" + spannableString);
        spannableString2.setSpan(imageSpan, 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString2;

    }

	/**
	 * Builds [pre][start]text[end]. [pre] is 5 characters and [start] 7, so the essence icon
	 * covers 0 to 5, the question icon 5 to 12, and the image icon the last 5 characters. Example:
	 * Hi gives length 19, with the image icon over 14 to 19.
	 */
	public SpannableString addDrawableAskBest(SpannableString spannableString) {

        Drawable drawable_ask = page.getApplicationContext().getResources().getDrawable(R.drawable.label_world_essence);
        drawable_ask.setBounds(0, 0, drawable_ask.getIntrinsicWidth(), drawable_ask.getIntrinsicHeight());
        ImageSpanEx imageSpan_ask = new ImageSpanEx(drawable_ask, 10, 0, 0, ScreenUtil.dip2px(page.getApplicationContext(), 5), 0);

        Drawable drawable_question = page.getApplicationContext().getResources().getDrawable(R.drawable.label_world_question);
        drawable_question.setBounds(0, 0, drawable_question.getIntrinsicWidth(), drawable_question.getIntrinsicHeight());
        ImageSpanEx imageSpan_question = new ImageSpanEx(drawable_question, 10, 0, 0, ScreenUtil.dip2px(page.getApplicationContext(), 5), 0);

        Drawable drawable_img = page.getApplicationContext().getResources().getDrawable(R.drawable.label_world_img);
        drawable_img.setBounds(0, 0, drawable_img.getIntrinsicWidth(), drawable_img.getIntrinsicHeight());
        ImageSpanEx imageSpan_img = new ImageSpanEx(drawable_img, 10, ScreenUtil.dip2px(page.getApplicationContext(), 5), 0, 0, 0);

        SpannableString spannableString2 = new SpannableString("[pre][start]" + spannableString + "[end]");

        spannableString2.setSpan(imageSpan_ask, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(imageSpan_question, 5, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(imageSpan_img, spannableString2.length() - 5, spannableString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString2;

    }

	/**
	 * Same layout without the trailing marker: essence over 0 to 5, question over 5 to 12, and the
	 * text from 12 on.
	 */
	public SpannableString addDrawableAskBestNoImg(SpannableString spannableString) {

        Drawable drawable_ask = page.getApplicationContext().getResources().getDrawable(R.drawable.label_world_essence);
        drawable_ask.setBounds(0, 0, drawable_ask.getIntrinsicWidth(), drawable_ask.getIntrinsicHeight());
        ImageSpanEx imageSpan_ask = new ImageSpanEx(drawable_ask, 10, 0, 0, ScreenUtil.dip2px(page.getApplicationContext(), 5), 0);

        Drawable drawable_question = page.getApplicationContext().getResources().getDrawable(R.drawable.label_world_question);
        drawable_question.setBounds(0, 0, drawable_question.getIntrinsicWidth(), drawable_question.getIntrinsicHeight());
        ImageSpanEx imageSpan_question = new ImageSpanEx(drawable_question, 10, 0, 0, ScreenUtil.dip2px(page.getApplicationContext(), 5), 0);

        SpannableString spannableString2 = new SpannableString("[pre][start]" + spannableString);

        spannableString2.setSpan(imageSpan_ask, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(imageSpan_question, 5, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString2;

    }

	/**
	 * Puts the question icon over the 7-character [start] prefix and the image icon over the
	 * 5-character [end] suffix. Example: Hi gives [start]Hi[end], length 14, with spans 0 to 7 and
	 * 9 to 14.
	 */
	public SpannableString addDrawableIntoString(SpannableString spannableString) {

        Drawable drawable_question = page.getApplicationContext().getResources().getDrawable(R.drawable.label_world_question);
        drawable_question.setBounds(0, 0, drawable_question.getIntrinsicWidth(), drawable_question.getIntrinsicHeight());
        ImageSpanEx imageSpan_question = new ImageSpanEx(drawable_question, 10, 0, 0, ScreenUtil.dip2px(page.getApplicationContext(), 5), 0);

        Drawable drawable_img = page.getApplicationContext().getResources().getDrawable(R.drawable.label_world_img);
        drawable_img.setBounds(0, 0, drawable_img.getIntrinsicWidth(), drawable_img.getIntrinsicHeight());
        ImageSpanEx imageSpan_img = new ImageSpanEx(drawable_img, 10, ScreenUtil.dip2px(page.getApplicationContext(), 5), 0, 0, 0);

        SpannableString spannableString2 = new SpannableString("[start]" + spannableString + "[end]");

        spannableString2.setSpan(imageSpan_question, 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(imageSpan_img, spannableString2.length() - 5, spannableString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString2;

    }

	// 进入帖子详情
	public void gotoPostDetail() {
		// The item is marked read before the audit check, so even a post blocked by its audit
		// status is recorded as read. The map is fetched from the cache, given id to 1.0 and saved
		// back whole.
		Log.d(TAG, "gotoPostDetail");
		
		//1.在这里做已读未读的处理
        if (SharedPreferencesCache.getDefault().get("POST_READ_STARUS", HashMap.class) != null) {

            readStatusMap = SharedPreferencesCache.getDefault().get("POST_READ_STARUS", HashMap.class);

            readStatusMap.put(resourceId + "", 1d);
        } else {
            readStatusMap = new HashMap<String, Double>();
            readStatusMap.put(resourceId + "", 1d);

        }

        setHasRead(true);

        SharedPreferencesCache.getDefault().save("POST_READ_STARUS", readStatusMap);

        // An audit status other than 0 or 1 shows the POST_AUDIT dialog and stops navigation.
        if (getAuditStatus() != 0 && getAuditStatus() != 1) {
            page.showDialog(POST_AUDIT, null, null);
            return;
        }

        // Routes by resourceType. 8 runs the ad flow, 4 opens the question detail, and 1 opens
        // either the external URL (media type 404) or the news detail. 6 opens the vote detail,
        // and every other type opens the post detail. A news item with media type 404 and a null
        // outUrl does nothing.
        if (this.resourceType == 8) {

            gotoAdDetail();
        } else if (this.resourceType == 4) {
            // 问答帖
            page.go("AskDetail", this.resourceId, null);
        } else if (this.resourceType == 1) {
            if (this.mediaType == 404) {
                // 外联资讯
                if (outUrl != null) {
                    page.go("AdViewByBrowser", outUrl, null);
                }
            } else {// 普通资讯
                page.go("NewsDetail", this.resourceId, null);
            }
        } else if (this.resourceType == 6) {
            page.go("VoteDetail", this.resourceId, null);
        } else {
            // 其他都是帖子
            page.go("PostDetail", this.resourceId, null);
        }
    }


    // 带圈子id进入帖子详情
	public void gotoPostDetail2() {
		// Same read marking, audit check and routing as gotoPostDetail, except that news and plain
		// posts pass a two-element list of resourceId and the first circle id as text when
		// circleIds is non-empty. Example: resourceId abc with circleIds [12, 30] sends [abc, 12]
		// to NewsDetail2 or PostDetail2. Later circles are ignored.
		Log.d(TAG, "gotoPostDetail2");
		//1.在这里做已读未读的处理
        if (SharedPreferencesCache.getDefault().get("POST_READ_STARUS", HashMap.class) != null) {

            readStatusMap = SharedPreferencesCache.getDefault().get("POST_READ_STARUS", HashMap.class);

            readStatusMap.put(resourceId + "", 1d);
        } else {

            readStatusMap = new HashMap<String, Double>();

            readStatusMap.put(resourceId + "", 1d);

        }

        setHasRead(true);

        SharedPreferencesCache.getDefault().save("POST_READ_STARUS", readStatusMap);

        if (getAuditStatus() != 0 && getAuditStatus() != 1) {
            page.showDialog(POST_AUDIT, null, null);
            return;
        }

        if (this.resourceType == 8) {

            gotoAdDetail();

        } else if (this.resourceType == 4) {
            // 问答帖
            page.go("AskDetail", this.resourceId, null);

        } else if (this.resourceType == 1) {
            if (this.mediaType == 404) {
                // 外联资讯
                if (outUrl != null) {
                    page.go("AdViewByBrowser", outUrl, null);
                }
            } else {
                // 普通资讯

                if (this.circleIds != null && this.circleIds.size() > 0) {
                    List<Object> params = new ArrayList<Object>();
                    int circleId = this.circleIds.get(0);
                    params.add(this.resourceId);
                    params.add(String.valueOf(circleId));
                    page.go("NewsDetail2", params, null);
                } else {
                    page.go("NewsDetail", this.resourceId, null);
                }
            }

        } else if (this.resourceType == 6) {
            page.go("VoteDetail", this.resourceId, null);
        } else {
            // 其他都是帖子
            if (this.circleIds != null && this.circleIds.size() > 0) {
                List<Object> params = new ArrayList<Object>();
                int circleId = this.circleIds.get(0);
                params.add(this.resourceId);
                params.add(String.valueOf(circleId));
                page.go("PostDetail2", params, null);
            } else {
                page.go("PostDetail", this.resourceId, null);
            }

        }

    }

    // 进入集结
    public void gotoAssemble() {
        page.go(JIJIEHAO_HOMEPAGE, userId, null);

    }

	// 进入个人信息界面
	public void gotoPersonInfo() {
        page.go("CirclePerson", userId, null);
    }

    // 进入个人信息界面
    public void gotoPersonInfoHead() {
		// Same destination as gotoPersonInfo, with a flow event logged first so avatar taps are
		// counted separately from name taps.
		PvLog.onFlowEvent("Circle_userphoto");
		page.go("CirclePerson", userId, null);
	}

    // 进入个人信息界面
    public void gotoPersonInfoName() {
		PvLog.onFlowEvent("Circle_username");
		page.go("CirclePerson", userId, null);
	}

	// 跳转到播放视频界面
	public void gotoVideoActivity() {
		// The route receives a two-element list: the video source, which may be empty, and the
		// literal false.
		List<Object> params = new ArrayList<Object>();
		params.add(videoSrc);
		params.add(false);

        page.go("ViewVedio", params, null);
    }

    // 用网页打开视频
    public void go2Webview() {

        // Hands videoSrc to the page as a URL. It is empty text when the record had no video
        // source.
        page.goUrl(videoSrc);
    }

	/**
	 * adVedioUrl is null unless the first ad cover had a non-empty video URL.
	 */
	public void gotoAdVideoActivity() {
		List<Object> params = new ArrayList<Object>();
		params.add(adVedioUrl);
		params.add(false);

		page.go("ViewVedio", params, null);
	}

	//处理广告点击事件
	public void  gotoAdDetail(){
		
		//浏览量处理函数
	    viewNumAdd();
		
		// The view counter is requested before this check, so every ad click is counted even when
		// no route follows. Types 0 to 3 pick the in-app, browser, app and external-app routes,
		// and each needs a non-empty urlOpen.android. -1 and any other type navigate nowhere.
		if(urlOpenType != -1) {
			if(urlOpenType == 0) {
				if(urlOpen != null && urlOpen.android != null && !urlOpen.android.equals("")) {
					
					page.go("AdGoUrl", urlOpen.android, null);
				}
				
			}else if(urlOpenType == 1) {
				if(urlOpen != null && urlOpen.android != null && !urlOpen.android.equals("")) {
					
					page.go("AdViewByBrowser", urlOpen.android, null);
				}
				
			}else if(urlOpenType == 2) {
				if(urlOpen != null && urlOpen.android != null && !urlOpen.android.equals("")) {
					
					page.go("AdViewByApp", urlOpen.android, null);
				}
				
			}else if(urlOpenType == 3) {
				if(urlOpen != null && urlOpen.android != null && !urlOpen.android.equals("")) {
					
					page.go("AdViewByExternalApp", urlOpen.android, null);
				}
				
			}
			
		}
		
	}
	
	// 查看内容计数器
	private void viewNumAdd() {

        // Fire-and-forget request: success does nothing, and failure falls back to
        // AbstractReqCallback's default handling. This item, not the page, is passed as the first
        // argument.
        NetworkServiceApi.viewGameDetail(this, this.resourceId, new AbstractReqCallback<Void>() {

            @Override
            protected void onSuccess(Void resp) {

            }
        });

    }

	@Bindable
	public boolean isOfficial() {
		return isOfficial;
	}

	public void setOfficial(boolean isOfficial) {
		this.isOfficial = isOfficial;
		notifyPropertyChanged(353);
	}

	@Bindable
	public boolean isStarter() {
		return isStarter;
	}

	public void setStarter(boolean isStarter) {
		this.isStarter = isStarter;
		notifyPropertyChanged(529);
	}

	@Bindable
	public ObservableArrayList<VoteDetailResponse.VoteContent> getVoteJson() {
		return voteJson;
	}

	public void setVoteJson(ObservableArrayList<VoteDetailResponse.VoteContent> voteJson) {
		this.voteJson = voteJson;
		notifyPropertyChanged(634);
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
	public String getVoteTotal() {
		return voteTotal;
	}

	public void setVoteTotal(String voteTotal) {
		this.voteTotal = voteTotal;
		notifyPropertyChanged(642);
	}

	@Bindable
	public String getVoteItemCount() {
		// Returns the option count as text. The null branch applies only after setVoteJson(null),
		// since voteJson starts as an empty list.
		if (voteJson == null) {
			return "0";
		} else {
			return "" + voteJson.size();
		}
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
		// Same count wrapped in a fixed label; for example, 3 options give 共3项.
		if (voteJson == null) {
			return "共0项";
		} else {
			return "共" + voteJson.size() + "项";
		}
	}

	@Bindable
	public boolean getVideoPlaying() {
		return videoPlaying;
	}

	public void setVideoPlaying(boolean videoPlaying) {
		this.videoPlaying = videoPlaying;
		notifyPropertyChanged(618);
	}

	@Bindable
	public String getVideoSrc() {
		return videoSrc;
	}

	public void setVideoSrc(String videoSrc) {
		this.videoSrc = videoSrc;
		notifyPropertyChanged(620);
	}

	@Bindable
	public boolean getWifiEvi() {
		// Ignores the stored wifiEvi and queries wifi availability on each read. setWifiEvi
		// matters only for the change event that makes bindings call this getter again.
		return NetworkChecker.isWifiAvailable(page.getApplicationContext());
	}

	public void setWifiEvi(boolean wifiEvi) {
		this.wifiEvi = wifiEvi;
		notifyPropertyChanged(649);
	}

	public void clickShare() {
		// Asks the server for a short URL. The success callback fills ShareInfo with that URL, the
		// item title, the server's summary and the first small thumbnail if one exists, then opens
		// dialog 2 with it. On failure only the callback's default handling runs.
		NetworkServiceApi.getShortUrlResource(page, resourceId, new AbstractReqCallback<ShortUrlResourceResponse>() {
			@Override
			protected void onSuccess(ShortUrlResourceResponse resp) {
				// 分享内容的填充
				// 弹出分享对话框
				ShareInfo shareInfo = new ShareInfo();
				shareInfo.page = page;
				shareInfo.shareUrl = resp.short_url;
				shareInfo.title = title.toString();
				shareInfo.summary = resp.content_summary;
				if (getSmallImagesViewModel().getSmallImageUrls() != null && getSmallImagesViewModel().getSmallImageUrls().size() > 0) {
					shareInfo.shareImageUrl = getSmallImagesViewModel().getSmallImageUrls().get(0);
				}
				shareInfo.resouceID = resourceId;
				Log.d(TAG, "share: url=" + shareInfo.shareUrl + ",summary=" + shareInfo.summary + ",title=" + shareInfo.title + ",resourceId=" + resourceId + ",shareImageUrl=" + shareInfo.shareImageUrl);

                page.showDialog(2, shareInfo, null);
			}

			@Override
			public void onFailure(ServiceException error) {
				super.onFailure(error);
			}
		});
	}

	/**
	 * Toggles the like state: a liked item sends unlike, anything else sends like. Counters change
	 * only in the success callbacks, never before the server answers. Example: countLike 9 with
	 * isLike 0 becomes 10, and the display text is reformatted from 10.
	 */
	public void clickLike() {
		if (likeProcessed) {
			// 防止用户快速点击导致的请求数太多
			return;
		}
		// Set before the request is sent and cleared in both callbacks, so a second tap while a
		// request is pending is ignored.
		likeProcessed = true;

		// Like，则是取消Like--
		// 没有Like则是加Like++
		if (isLike == 1) {
			NetworkServiceApi.unlikeResource(page, resourceId, new AbstractReqCallback<Void>() {
				@Override
				protected void onSuccess(Void resp) {
					// The raw count changes first, so the display text is formatted from the
					// updated value.
					setCountLike(getCountLike() - 1);
					setCountLikeSee(getCountLike());
					page.showMessage("取消点赞成功");
					setIsLike(0);
					likeProcessed = false;

				}

				@Override
				public void onFailure(ServiceException e) {
					super.onFailure(e);
					likeProcessed = false;
				}
			});
		} else {
			NetworkServiceApi.likeResource(page, resourceId, new AbstractReqCallback<Void>() {
				@Override
				protected void onSuccess(Void resp) {

					page.showMessage("已点赞");
					setIsLike(1);
					setCountLike(getCountLike() + 1);
					setCountLikeSee(getCountLike());
					likeProcessed = false;
				}

				@Override
				public void onFailure(ServiceException error) {
					super.onFailure(error);
					likeProcessed = false;
				}
			});
		}
	}

	/**
	 * Same read marking and audit check as gotoPostDetail, but each type opens its comment-focused
	 * route. Ads still run gotoAdDetail, and external news still opens the browser.
	 */
	public void clickComment() {
		Log.d(TAG, "clickComment");
		//1.在这里做已读未读的处理
        if (SharedPreferencesCache.getDefault().get("POST_READ_STARUS", HashMap.class) != null) {
            readStatusMap = SharedPreferencesCache.getDefault().get("POST_READ_STARUS", HashMap.class);
            readStatusMap.put(resourceId + "", 1d);
        } else {
            readStatusMap = new HashMap<String, Double>();
            readStatusMap.put(resourceId + "", 1d);
        }

        setHasRead(true);

        SharedPreferencesCache.getDefault().save("POST_READ_STARUS", readStatusMap);

        if (getAuditStatus() != 0 && getAuditStatus() != 1) {
            page.showDialog(POST_AUDIT, null, null);
            return;
        }

        if (this.resourceType == 4) {
            page.go("AskDetailGoComment", this.resourceId, null);
        } else if (this.resourceType == 1) {
            if (this.mediaType == 404) {
                // 外联资讯
                if (outUrl != null) {
                    page.go("AdViewByBrowser", outUrl, null);
                }
            } else {
                // 普通资讯
                page.go("NewsDetailGoComment", this.resourceId, null);
            }
        } else if (this.resourceType == 6) {
            page.go("VoteDetailGoComment", this.resourceId, null);
        } else if (this.resourceType == 8) {
            gotoAdDetail();
        } else {
            page.go("PostDetailGoComment", this.resourceId, null);

		}

    }

    // 带圈子id进入评论
    public void clickComment2() {
		// Adds the circle parameters the way gotoPostDetail2 does: news and plain posts pass
		// resourceId and the first circle id as text when circleIds is non-empty.
		Log.d(TAG, "clickComment2");
		//1.在这里做已读未读的处理
        if (SharedPreferencesCache.getDefault().get("POST_READ_STARUS", HashMap.class) != null) {
            readStatusMap = SharedPreferencesCache.getDefault().get("POST_READ_STARUS", HashMap.class);
            readStatusMap.put(resourceId + "", 1d);
        } else {
            readStatusMap = new HashMap<String, Double>();
            readStatusMap.put(resourceId + "", 1d);
        }

        setHasRead(true);

        SharedPreferencesCache.getDefault().save("POST_READ_STARUS", readStatusMap);

        if (getAuditStatus() != 0 && getAuditStatus() != 1) {
            page.showDialog(POST_AUDIT, null, null);
            return;
        }

        if (this.resourceType == 4) {
            page.go("AskDetailGoComment", this.resourceId, null);
        } else if (this.resourceType == 1) {
            if (this.mediaType == 404) {
                // 外联资讯
                if (outUrl != null) {
                    page.go("AdViewByBrowser", outUrl, null);
                }
            } else {
                // 普通资讯
                if (this.circleIds != null && this.circleIds.size() > 0) {
                    List<Object> params = new ArrayList<Object>();
                    int circleId = this.circleIds.get(0);
                    params.add(this.resourceId);
                    params.add(String.valueOf(circleId));
                    page.go("NewsDetailGoComment2", params, null);
                } else {
                    page.go("NewsDetailGoComment", this.resourceId, null);
                }
            }

        } else if (this.resourceType == 6) {
            page.go("VoteDetailGoComment", this.resourceId, null);
        } else if (this.resourceType == 8) {
            gotoAdDetail();
        } else {
            if (this.circleIds != null && this.circleIds.size() > 0) {
                List<Object> params = new ArrayList<Object>();
                int circleId = this.circleIds.get(0);
                params.add(this.resourceId);
                params.add(String.valueOf(circleId));
                page.go("PostDetailGoComment2", params, null);
            } else {
                page.go("PostDetailGoComment", this.resourceId, null);
            }

        }

    }

	/**
	 * An ad opens its cover URL as both the large and the small image, and only when that URL is
	 * non-empty. Other items require firstImage to be non-null. A gif with a src opens as an
	 * animated image sized from that src. A gif without a src and an img_long both open as long
	 * images, and any other type opens the plain large and small pair.
	 */
	public void showImage() {
		if (this.resourceType == 8) {

			if (adCoverUrl != null && !adCoverUrl.equals("")) {

				com.quararex.mcommon.support.image.Image image = new com.quararex.mcommon.support.image.Image(adCoverUrl, adCoverUrl);

				page.go("ShowImage", image, null);
			}

		} else {

			com.quararex.mcommon.support.image.Image image = new com.quararex.mcommon.support.image.Image(firstImage.large, firstImage.small);

            // 支持长图和gif
            if ("gif".equals(firstImage.file_type)) {
                if (firstImage.src != null && !firstImage.src.equals("")) {
                    image = image.gif(firstImage.src, firstImage.small, firstImage.src, new ImageSize().getImageSize(firstImage.src));
                } else {
                    image = image.longImage(firstImage.small, firstImage.large);
                }
            } else if ("img_long".equals(firstImage.file_type)) {
                image = image.longImage(firstImage.small, firstImage.large);
            }

            page.go("ShowImage", image, null);

        }
    }

    public void clickRefreshDivider() {
		// Asks the page to reload its data; this route takes no argument.
		page.go("DataReloadAgain");
	}

	/**
	 * True when the record had a cover_url. The constructor sets it on every run.
	 */
	@Bindable
	public boolean getPostHasCover() {
		return postHasCover;
	}

	public void setPostHasCover(boolean postHasCover) {
		this.postHasCover = postHasCover;
		notifyPropertyChanged(381);
	}

}
