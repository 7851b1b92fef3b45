/*
 * Builds and submits a vote post: a title, a description with attached images, and a list of vote
 * options, each of which may carry its own uploaded image. Option rows call back through the three
 * ICallback fields to pick, clear or remove an image or the row itself. A chosen file path comes
 * back through onSelectImageCallback(String[]), which picks a GIF, long-image or ordinary upload
 * for curVoteOptionItem. Each upload stores the server URLs in an Image on the option and sets its
 * tag. done() validates the title, the options and that uploads have finished, then submitVote()
 * sends the description and options as JSON.
 */
package com.mirovik.sdaccountkey.business.circle.vote;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.ask.AskPost;
import com.mirovik.sdaccountkey.common.callback.ICallback;
import com.mirovik.sdaccountkey.common.json.JsonUtil;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.refresh.RefreshManager;
import com.mirovik.sdaccountkey.common.util.ImageUtil;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.mirovik.sdaccountkey.model.AddPostResponse;
import com.mirovik.sdaccountkey.model.Image;
import com.mirovik.sdaccountkey.model.SubjectPostContentItem;
import com.mirovik.sdaccountkey.model.UploadResponse;
import com.mirovik.sdaccountkey.model.UserResourceListResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.mirovik.sdaccountkey.ui.common.widget.img.AddImageCallback;
import com.mirovik.sdaccountkey.ui.common.widget.img.PhotoItem;
import com.quararex.mcommon.util.BitmapUtil;
import com.quararex.mcommon.util.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class VotePost extends AskPost {
    /**
     * Dialog ids passed to page.showDialog for the validity, type and frequency pickers and for
     * the first-use tips dialog.
     */
    public static final int VOTE_VALIDITY = 1;//投票时间
    public static final int VOTE_TYPE = 2;//投票类型
    public static final int VOTE_FREQUENCY = 3;//投票限制
    public static final int VOTE_TIPS = 4;//使用提示

    private String title;

    private String content;

    /**
     * Options shown in the RecyclerView; initDefaultOpition seeds two and addVoteOption caps the
     * list at ten.
     */
    private List<VoteOptionItem> voteoptions = new ArrayList<>();

    /**
     * Description images handled by imageListener; finish() treats a size of one or less as no
     * images added.
     */
    private List<PhotoItem> imageList = new ArrayList<>();

    /**
     * Cursor position pushed to the title field after setTitle strips or rejects input.
     */
    private int titleSelection;

    /**
     * Option whose image picker was last opened; onSelectImageCallback(String[]) writes into it,
     * so it stays null until some option's select callback has run.
     */
    private VoteOptionItem curVoteOptionItem;

    private int circleId;

    private PopupWindow tipPopupWindow;
    private String voteValidity;
    private String voteType;
    private String voteFrequency;
    /**
     * Must be set before addVoteOption or the delete-item callback runs, because both refresh the
     * list through recyclerView.getAdapter().
     */
    private RecyclerView recyclerView;

    /**
     * Numeric settings sent to the server; the matching String fields above are only the labels
     * the setters derive from them.
     */
    private int voteValidityValue;
    private int voteTypeValue;
    private int voteFrequencyValue;

    private ItemBinding<VoteOptionItem> itemBinding = ItemBinding.of(295, R.layout.view_item_vote_option);
    private AddImageCallback imageListener;

    /**
     * Remembers the option first. While the stored flag is still true (its default), it clears the
     * flag and shows the tips dialog instead of opening the picker, so the very first tap only
     * shows tips. Later taps go straight to "ViewImages".
     */
    private ICallback<VoteOptionItem> onSelectImageCallback = new ICallback<VoteOptionItem>() {
        @Override
        public void callback(VoteOptionItem ao) {
            setCurVoteOptionItem(ao);
            if (SharedPreferencesUtil.getDefault().getValue("Vote_tips_firstflag", true)) {
                SharedPreferencesUtil.getDefault().setValue("Vote_tips_firstflag", false);
                page.showDialog(VOTE_TIPS, null, null);
            } else {
                page.go("ViewImages", 1, null);
            }
        }
    };

    private ICallback<VoteOptionItem> onDeleteImageCallback = new ICallback<VoteOptionItem>() {
        @Override
        public void callback(VoteOptionItem o) {
            // Resets the option to the default resource image built from the package name and
            // marks it as having no image. This can change isImageVote() for the whole post.
            o.image("res://" + page.getApplicationContext().getPackageName() + "/2131231218");
            o.setHasImage(false);
            o.setImageSelected(0);
        }
    };

    private ICallback<VoteOptionItem> onDeleteItemCallback = new ICallback<VoteOptionItem>() {
        @Override
        public void callback(VoteOptionItem o) {
            // Removing through the iterator avoids a ConcurrentModificationException, and the loop
            // runs to the end, so every option equal to o is dropped, not only the first.
            Iterator<VoteOptionItem> it = voteoptions.iterator();
            while (it.hasNext()) {
                VoteOptionItem vo = it.next();
                if (vo.equals(o)) {
                    it.remove();
                }
            }
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    };

    /**
     * Kept locally as well because submitVote passes it to addVote.
     */
    public VotePost(int circleId) {
        super(circleId);
        this.circleId = circleId;
    }

    @Override
    protected void initData() {
        // The parent's setup runs first; the two default options and the description-image
        // listener are created only after it.
        super.initData();
        initDefaultOpition();
        // Handles description images, not vote options: long clicks do nothing, deletes are
        // confirmed at once through afterCallback, and adds pick one of the two-argument upload
        // methods not defined in this class.
        imageListener = new AddImageCallback() {
            @Override
            public void onLongClick(View view) {

            }

            @Override
            public void deleteImgCallback(PhotoItem photoItem, AfterCallback afterCallback) {
                afterCallback.callback(photoItem);
            }

            @Override
            public void addImgCallback(PhotoItem photoItem, AfterCallback afterCallback) {
                // Only the exact suffixes ".gif" and ".GIF" count as GIFs; a name ending in ".Gif"
                // takes the bitmap branch.
                if (photoItem.getPath().endsWith(".gif") || photoItem.getPath().endsWith(".GIF")) {
                    uploadGif(photoItem, afterCallback);
                } else {
                    BitmapUtil.Size size = BitmapUtil.getImageSize(photoItem.getPath());
                    // When the size cannot be read, size is null and the image goes through the
                    // ordinary upload.
                    if (size != null && ImageUtil.isLongImage(size.getWidth(), size.getHeight())) {
                        //长图
                        uploadLongImage(photoItem, afterCallback);
                    } else {
                        uploadImage(photoItem, afterCallback);
                    }
                }

            }
        };
    }

    private void initDefaultOpition() {
        // Only these two seed options are flagged firstTwo; options added later are not. The
        // settings below default to one day, single choice and one vote only.
        VoteOptionItem ao1 = new VoteOptionItem().onSelectImage(onSelectImageCallback).onDeleteImage(onDeleteImageCallback).onDeleteItem(onDeleteItemCallback)
                .image("res://" + page.getApplicationContext().getPackageName() + "/2131231218").firstTwo(true);

        VoteOptionItem ao2 = new VoteOptionItem().onSelectImage(onSelectImageCallback).onDeleteImage(onDeleteImageCallback).onDeleteItem(onDeleteItemCallback)
                .image("res://" + page.getApplicationContext().getPackageName() + "/2131231218").firstTwo(true);
        voteoptions.add(ao1);
        voteoptions.add(ao2);
        setVoteValidityValue(1);
        setVoteTypeValue(1);
        setVoteFrequencyValue(1);

    }

    public void addVoteOption() {
        // The check runs before adding, so with 9 options a tenth is added and with 10 the message
        // "vote options have reached the limit" is shown.
        if (voteoptions.size() > 9) {
            page.showMessage("投票项已达上限！");
            return;
        }
        VoteOptionItem ao = new VoteOptionItem().onSelectImage(onSelectImageCallback).onDeleteImage(onDeleteImageCallback).onDeleteItem(onDeleteItemCallback)
                .image("res://" + page.getApplicationContext().getPackageName() + "/2131231218");
        voteoptions.add(ao);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void finish() {
        // The page closes silently only when title and content are empty, at most one description
        // image is listed, and no option has an image or description. Otherwise a confirm/cancel
        // dialog asks whether to quit editing.
        if (StringUtil.isEmpty(title) && StringUtil.isEmpty(content) && imageList.size() <= 1 && isVoteOptionEmpty()) { // 无内容
            page.finish();
        } else {
            page.showDialog(1, null, "确定", new OnClickCallback() {
                @Override
                public void onClick() {
                    page.finish();
                }
            }, "取消", null, "你确定退出当前编辑？", null);
        }
    }

    @Override
    public void done(String item) {
        // isBlank rejects null and whitespace-only titles, so title is non-null from here on.
        if (StringUtil.isBlank(title)) {
            page.showMessage("标题不能为空");
            return;
        }
        title = title.trim();
        // The field now holds the trimmed title, and its length must be at least 3: "  ab " trims
        // to "ab" (length 2) and is rejected.
        if (title != null && title.trim().length() < 3) {
            page.showMessage("标题不能少于3个字");
            return;
        }
        // Once any option has an image, every option must have one; text and image options cannot
        // be mixed.
        if (isImageVote()) {
            boolean ready = checkImageVoteReady();
            if (!ready) {
                page.showMessage("请在投票项中上传图片");
                return;
            }
        }
        // Every option, image or not, needs a non-blank description.
        for (VoteOptionItem ao : voteoptions) {
            if (StringUtil.isBlank(ao.getDesc())) {
                page.showMessage("请填写投票项描述");
                return;
            }
        }
        // isUploadFinished is not defined in this class; the second check covers option images by
        // requiring each tag to be set.
        boolean uploadFinished = isUploadFinished();
        if (uploadFinished && isVoteImageUploadFinished()) {// 检查图片是否已上传
            submitVote();
        } else {
            page.showMessage("图片正在上传！");
        }
    }

    public void submitVote() {
        String descContent = convertDescContent();
        String voteContent = convertVoteContent();
        // Settings go as their numeric values, not the display labels.
        NetworkServiceApi.addVote(page, circleId, title, descContent, voteContent, voteFrequencyValue, voteValidityValue, voteTypeValue, new AbstractReqCallback<AddPostResponse>() {
            @Override
            public void onFailure(ServiceException ex) {
                super.onFailure(ex);
            }

            @Override
            protected void onSuccess(AddPostResponse response) {
                // On success the server message is shown, the page closes, and the response is
                // passed on as a Resource_list for the list refresh.
                if (response != null) {
                    page.showMessage(response.show_msg);
                }
                page.finish();
                if (response != null) {
                    notifyCirclePostListRefresh(response);
                }
            }
        });
    }

    /**
     * True as soon as one option has an image.
     */
    public boolean isImageVote() {
        for (VoteOptionItem ao : voteoptions) {
            if (ao.isHasImage()) {
                return true;
            }
        }
        return false;
    }

    /**
     * An option counts as empty only with no image and an empty description; one filled option
     * makes the list non-empty.
     */
    private boolean isVoteOptionEmpty() {
        for (VoteOptionItem ao : voteoptions) {
            if(!ao.isHasImage() && StringUtil.isEmpty(ao.getDesc())){
                continue;
            }else{
                return false;
            }
        }
        return true;
    }

    public boolean checkImageVoteReady() {
        for (VoteOptionItem ao : voteoptions) {
            if (ao.isHasImage()) {
                continue;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * The camera gives a single path, which is wrapped in an array to reuse the shared handler.
     */
    public void onSelectImageCallbackFromCamera(String path) {
        onSelectImageCallback(new String[]{path});
    }

    /**
     * A null or empty album result is ignored.
     */
    public void onSelectImageCallbackFromAlbum(String[] paths) {
        if (paths != null && paths.length >= 1) {
            onSelectImageCallback(paths);
        }
    }

    /**
     * Every path is written into the same curVoteOptionItem, so with several paths each one starts
     * an upload and the last accepted path is the one left on the option.
     */
    public void onSelectImageCallback(String[] paths) {
        if (paths != null) {
            for (String path : paths) {
                if (!StringUtil.isBlank(path)) {
                    if (path.endsWith(".gif") || path.endsWith(".GIF")) {
                        File file = new File(path);
                        // 6 * 1024 * 1024 = 6,291,456 bytes; a larger GIF is skipped with a
                        // message and the option is left unchanged.
                        if (file.exists() && (file.length() > 6 * 1024 * 1024)) {
                            page.showMessage("gif文件不能大于6M！");
                            continue;
                        }
                        curVoteOptionItem.gif(path);
                        uploadGif(curVoteOptionItem);
                    } else {
                        BitmapUtil.Size size = BitmapUtil.getImageSize(path);
                        boolean longImage = size != null && ImageUtil.isLongImage(size.getWidth(), size.getHeight());
                        // Only long images are size-checked, since ordinary images are compressed
                        // before upload; a long image over 6 MB is skipped.
                        if (longImage && new File(path).length() > 6 * 1024 * 1024) {
                            page.showMessage("长图文件不能大于6M！");
                            continue;
                        }
                        curVoteOptionItem.image(path);
                        curVoteOptionItem.setImgSize(size);
                        if (longImage) {
                            uploadLongImage(curVoteOptionItem);
                        } else {
                            uploadImage(curVoteOptionItem);
                        }
                    }
                    // Tag and img are reset after the upload call, so the option counts as not
                    // uploaded until the upload's onSuccess sets them.
                    curVoteOptionItem.setTag(null);
                    curVoteOptionItem.setImg(null);
                    curVoteOptionItem.setImageSelected(1);
                    curVoteOptionItem.setHasImage(true);
                }
            }
        }
    }

    /**
     * Compresses the option's local file with getSmallImage; if decoding gives null, a retry
     * message is shown, the option is marked failed and no request is sent.
     */
    private void uploadImage(final VoteOptionItem addPostSubjectImageItem) {
        // 压缩图片
        Bitmap bitmap = BitmapUtil.getSmallImage(addPostSubjectImageItem.getLocalMediaPath());
        if (bitmap == null) {
            page.showMessage("图片解析出错，请重试！");
            addPostSubjectImageItem.setResponseFailed(true);
            return;
        }

        addPostSubjectImageItem.setResponseFailed(false);
        NetworkServiceApi.uploadPostJpeg(page, bitmap, new AbstractReqCallback<UploadResponse>() {
            @Override
            protected void onSuccess(UploadResponse uploadResponse) {
                // Maps each returned sizetype S/M/L/original to its Image field, with original
                // also used as src. The tag marks completion, so if the response or img_urls is
                // null the tag stays null and done() keeps reporting an upload in progress.
                Image sdImage = new Image();
                if (uploadResponse != null && uploadResponse.img_urls != null) {
                    for (UploadResponse.Item item : uploadResponse.img_urls) {
                        if ("S".equals(item.sizetype)) {
                            sdImage.small = item.url;
                        } else if ("M".equals(item.sizetype)) {
                            sdImage.middle = item.url;
                        } else if ("L".equals(item.sizetype)) {
                            sdImage.large = item.url;
                        } else if ("original".equals(item.sizetype)) {
                            sdImage.original = item.url;
                            sdImage.src = item.url;
                        }
                    }
                    addPostSubjectImageItem.setImg(sdImage);
                    addPostSubjectImageItem.setTag(addPostSubjectImageItem.toString());
                }
            }

            @Override
            public void onFailure(ServiceException ex) {
                super.onFailure(ex);
                addPostSubjectImageItem.setResponseFailed(true);
            }
        });

    }

    /**
     * 上传长图
     *
     * @param addPostSubjectImageItem
     */
    private void uploadLongImage(final VoteOptionItem addPostSubjectImageItem) {
        // Long images are sent as the raw file, not compressed. The result is typed "img_long",
        // and unlike the ordinary upload no src is set.
        addPostSubjectImageItem.setResponseFailed(false);
        NetworkServiceApi.uploadPostJpeg(page, new File(addPostSubjectImageItem.getLocalMediaPath()), new AbstractReqCallback<UploadResponse>() {
            @Override
            protected void onSuccess(UploadResponse uploadResponse) {
                Image sdImage = new Image();
                sdImage.file_type = "img_long";
                if (uploadResponse != null && uploadResponse.img_urls != null) {
                    for (UploadResponse.Item item : uploadResponse.img_urls) {
                        if ("S".equals(item.sizetype)) {
                            sdImage.small = item.url;
                        } else if ("M".equals(item.sizetype)) {
                            sdImage.middle = item.url;
                        } else if ("L".equals(item.sizetype)) {
                            sdImage.large = item.url;
                        } else if ("original".equals(item.sizetype)) {
                            sdImage.original = item.url;
                        }
                    }
                    addPostSubjectImageItem.setImg(sdImage);
                    addPostSubjectImageItem.setTag(addPostSubjectImageItem.toString());
                }
            }

            @Override
            public void onFailure(ServiceException ex) {
                super.onFailure(ex);
                addPostSubjectImageItem.setResponseFailed(true);
            }
        });
    }

    private void uploadGif(final VoteOptionItem addPostSubjectImageItem) {
        addPostSubjectImageItem.setResponseFailed(false);
        // For GIFs the "frame" URL becomes original and the "original" URL becomes src. The local
        // media path is then replaced by the small remote URL.
        NetworkServiceApi.uploadPostGif(page, new File(addPostSubjectImageItem.getLocalMediaPath()), new AbstractReqCallback<UploadResponse>() {
            @Override
            protected void onSuccess(UploadResponse uploadResponse) {
                Image sdImage = new Image();
                String src = null;
                if (uploadResponse != null && uploadResponse.img_urls != null) {
                    for (UploadResponse.Item item : uploadResponse.img_urls) {
                        if ("frame".equals(item.sizetype)) {
                            sdImage.original = item.url;
                        } else if ("S".equals(item.sizetype)) {
                            sdImage.small = item.url;
                        } else if ("M".equals(item.sizetype)) {
                            sdImage.middle = item.url;
                        } else if ("L".equals(item.sizetype)) {
                            sdImage.large = item.url;
                        } else if ("original".equals(item.sizetype)) {
                            src = item.url;
                            sdImage.src = item.url;
                        }
                    }
                    sdImage.file_type = "gif";
                    addPostSubjectImageItem.setImg(sdImage);
                    addPostSubjectImageItem.setSrc(src);
                    addPostSubjectImageItem.setLocalMediaPath(sdImage.small);
                    addPostSubjectImageItem.setTag(addPostSubjectImageItem.toString());
                }
            }

            @Override
            public void onFailure(ServiceException ex) {
                super.onFailure(ex);
                addPostSubjectImageItem.setResponseFailed(true);
            }
        });
    }

    private String convertDescContent() {
        List<SubjectPostContentItem> contentItems = new ArrayList<>(imageList.size());
        // The first entry is always the text, with newlines turned into <br> and null treated as
        // "". Description images follow, but only those whose tag is already a
        // SubjectPostContentItem.
        contentItems.add(new SubjectPostContentItem().text(content == null ? "" : content.replace("\n", "<br>")));
        for (PhotoItem vo : imageList) {
            if (vo.getTag() instanceof SubjectPostContentItem) {
                contentItems.add((SubjectPostContentItem) vo.getTag());
            }
        }
        return JsonUtil.toJson(contentItems);
    }

    private String convertVoteContent() {
        List<Object> list = null;
        // Image votes send each description with its Image, while text votes send descriptions
        // only. With no options the list is empty and null is returned instead of JSON.
        if (isImageVote()) {
            list = new ArrayList<>(voteoptions.size());
            for (VoteOptionItem item : voteoptions) {
                list.add(new ImageVoteOption(item.getDesc(), item.getImg()));
            }
        } else {
            list = new ArrayList<>(voteoptions.size());
            for (VoteOptionItem item : voteoptions) {
                list.add(new TextVoteOption(item.getDesc()));
            }
        }
        if (list.size() == 0) {
            return null;
        }
        return JsonUtil.toJson(list);
    }

    /**
     * Marks the response as type 6 and copies the local title onto it before handing it to
     * RefreshManager.
     */
    private void notifyCirclePostListRefresh(UserResourceListResponse.Resource_list resource_list) {
        resource_list.resource_type = 6;
        resource_list.title = title;
        RefreshManager.onAddPostCallback(resource_list);
    }

    /**
     * Text votes always pass; for image votes, any option without a tag means its upload has not
     * yet succeeded.
     */
    private boolean isVoteImageUploadFinished() {
        if (isImageVote()) {
            for (VoteOptionItem item : voteoptions) {
                if (item.getTag() == null) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Logs the click event, then opens the validity picker; the next two methods do the same for
     * type and frequency.
     */
    public void showVoteVality() {
        PvLog.onFlowEvent("Post_vote_button_time_click");
        page.showDialog(VOTE_VALIDITY, null, null);
    }

    public void showVoteType() {
        PvLog.onFlowEvent("Post_vote_button_type_click");
        page.showDialog(VOTE_TYPE, null, null);
    }

    public void showVoteFrequency() {
        PvLog.onFlowEvent("Post_vote_button_limit_click");
        page.showDialog(VOTE_FREQUENCY, null, null);
    }

    /**
     * Dismisses the tips popup when one was set and stores the flag as false either way.
     */
    public void tipsClose() {
        if (tipPopupWindow != null) {
            tipPopupWindow.dismiss();
        }
        SharedPreferencesUtil.getDefault().setValue("Vote_tips_firsttime", false);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    /**
     * If the text has a newline and is at most 30 characters without newlines, the newlines are
     * stripped and the cursor moves to the first newline ("abc\n" gives "abc", cursor 3). If it is
     * longer than 30, the old title is kept, the view is refreshed with it, the cursor goes to its
     * end and a 30-character limit message is shown. Anything else, null included, is stored as
     * given.
     */
    public void setTitle(String title) {
        if (title != null) {
            int i = title.indexOf("\n");
            if (i != -1 && title.replace("\n", "").length() <= 30) {
                this.title = title.replace("\n", "");
                notifyPropertyChanged(560);
                setTitleSelection(i);
                return;
            } else if (title.length() > 30) {
                notifyPropertyChanged(560);
                if (this.title != null)
                    this.setTitleSelection(this.title.length());
                page.showMessage("最多输入30字");
                return;
            }
        }
        this.title = title;
        notifyPropertyChanged(560);
    }

    @Override
    @Bindable
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        // Content longer than 140 characters is cut to its first 140.
        this.content = (content != null && content.length() > 140) ? content.substring(0, 140) : content;
        notifyPropertyChanged(96);
    }

    @Bindable
    public List<VoteOptionItem> getVoteoptions() {
        return voteoptions;
    }

    public void setVoteoptions(List<VoteOptionItem> voteoptions) {
        this.voteoptions = voteoptions;
        notifyPropertyChanged(646);
    }

    @Bindable
    public int getTitleSelection() {
        return titleSelection;
    }

    public void setTitleSelection(int titleSelection) {
        this.titleSelection = titleSelection;
        notifyPropertyChanged(563);
    }

    public VoteOptionItem getCurVoteOptionItem() {
        return curVoteOptionItem;
    }

    public void setCurVoteOptionItem(VoteOptionItem voteOptionItem) {
        this.curVoteOptionItem = voteOptionItem;
    }

    public PopupWindow getTipPopupWindow() {
        return tipPopupWindow;
    }

    public void setTipPopupWindow(PopupWindow tipPopupWindow) {
        this.tipPopupWindow = tipPopupWindow;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Bindable
    public String getVoteValidity() {
        return voteValidity;
    }

    public void setVoteValidity(String voteValidity) {
        this.voteValidity = voteValidity;
        notifyPropertyChanged(644);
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
    public String getVoteFrequency() {
        return voteFrequency;
    }

    public void setVoteFrequency(String voteFrequency) {
        this.voteFrequency = voteFrequency;
        notifyPropertyChanged(631);

    }

    public int getVoteValidityValue() {
        return voteValidityValue;
    }

    /**
     * Labels read 1 → "1天" (1 day), 7 → "1周" (1 week), 30 → "1月" (1 month), and any other n → n +
     * "天", so 3 gives "3天".
     */
    public void setVoteValidityValue(int voteValidityValue) {
        this.voteValidityValue = voteValidityValue;
        switch (voteValidityValue) {
            case 1:
                setVoteValidity("1天");
                break;
            case 7:
                setVoteValidity("1周");
                break;
            case 30:
                setVoteValidity("1月");
                break;
            default:
                setVoteValidity(voteValidityValue + "天");
                break;
        }
    }

    /**
     * Only 1 (single choice) and 2 (multiple choice) update the label; any other value is stored
     * but the old label stays.
     */
    public void setVoteTypeValue(int voteTypeValue) {
        this.voteTypeValue = voteTypeValue;
        if (voteTypeValue == 1) {
            setVoteType("单选");
        } else if (voteTypeValue == 2) {
            setVoteType("多选");
        }
    }

    /**
     * Only 1 (once only) and 2 (once a day) update the label; other values are stored without
     * changing it.
     */
    public void setVoteFrequencyValue(int voteFrequencyValue) {
        this.voteFrequencyValue = voteFrequencyValue;
        if (voteFrequencyValue == 1) {
            setVoteFrequency("仅1次");
        } else if (voteFrequencyValue == 2) {
            setVoteFrequency("每天1次");
        }
    }

    @Override
    public AddImageCallback getImageListener() {
        return imageListener;
    }

    @Override
    public List<PhotoItem> getImageList() {
        return imageList;
    }

    @Bindable
    public ItemBinding<VoteOptionItem> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(ItemBinding<VoteOptionItem> itemBinding) {
        this.itemBinding = itemBinding;
        notifyPropertyChanged(297);
    }
}
