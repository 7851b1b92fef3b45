/*
 * Backs the screen for writing a question post in a circle. It tracks the text, a
 * remaining-character counter and the picked images. The image callback sends each picked file to
 * a GIF, long-image or normal upload. The result is stored as the `PhotoItem`'s tag: a
 * `SubjectPostContentItem` on success, or the shared `uploadFailedTag` on failure. `done` checks
 * the text and waits until every picture has a tag. `submit` then turns the text and the uploaded
 * items into JSON, posts it, closes the page and hands the result to `RefreshManager`.
 */
package com.mirovik.sdaccountkey.business.circle.ask;

import android.graphics.Bitmap;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.json.JsonUtil;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.refresh.RefreshManager;
import com.mirovik.sdaccountkey.common.util.ImageUtil;
import com.mirovik.sdaccountkey.common.util.UrlUtil;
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
import java.util.List;

public class AskPost extends PageWrapper {
    public ObservableField<String> circleName = new ObservableField<>();
    /**
     * The counter is this limit minus the text length and may go negative: 35 characters show
     * "-5".
     */
    private static final int ContentCharacterCount = 30;
    private int circleId;
    private String content;

    private String remainderInputCount;
    private String rewardAmount;

    private AddImageCallback imageListener;

    /**
     * The list the image picker works on, exposed by `getImageList`. `finish` treats a size of one
     * or less as "no images added".
     */
    private List<PhotoItem> imageList = new ArrayList<>();

    /**
     * A shared marker tag for failed uploads. Because it is non-null, `isUploadFinished` treats
     * the item as done. Because it is not a `SubjectPostContentItem`, `convertContent` leaves it
     * out, so a failed image is silently dropped from the post.
     */
    private Object uploadFailedTag = new Object();

    /**
     * 传入圈子id和圈子名称
     * @param circle_id
     * @param circle_name
     */
    public AskPost(int circle_id, String circle_name){
        this.circleId = circle_id;
        circleName.set(circle_name);
    }

    /**
     * This constructor leaves `circleName` unset, so any view bound to it shows nothing.
     */
    public AskPost(int circleId) {
        this.circleId = circleId;
    }

    @Override
    protected void initData() {
        // Shows the full allowance of 30 before any text is typed.
        setRemainderInputCount(ContentCharacterCount);
        rewardAmount = "6.66";
        imageListener = new AddImageCallback() {
            @Override
            public void onLongClick(View view) {

            }

            @Override
            public void addImgCallback(PhotoItem data, AddImageCallback.AfterCallback afterCallback) {
                // Only an all-lowercase or all-uppercase extension counts as GIF; a path ending in
                // ".Gif" takes the still-image branches.
                if (data.getPath().endsWith(".gif") || data.getPath().endsWith(".GIF")) {
                    uploadGif(data, afterCallback);
                } else {
                    // `size` is null when the dimensions cannot be read, and such files go to the
                    // normal upload.
                    BitmapUtil.Size size = BitmapUtil.getImageSize(data.getPath());
                    if(size != null && ImageUtil.isLongImage(size.getWidth(), size.getHeight())){
                        uploadLongImage(data,afterCallback);
                    }else {
                        uploadImage(data, afterCallback);
                    }
                }
            }

            @Override
            public void deleteImgCallback(PhotoItem data, AddImageCallback.AfterCallback afterCallback) {
                // Deletion makes no server call; the item is handed straight back.
                afterCallback.callback(data);
            }
        };
    }

    protected void uploadGif(PhotoItem data, AddImageCallback.AfterCallback afterCallback) {
        File file = new File(data.getPath());
        // 3*1024*1024*2 is 6,291,456 bytes (6 MiB), so a file of exactly that size passes. A path
        // that does not exist skips the check and still goes to the upload call.
        if(file.exists() && file.length() > 3*1024*1024*2){
            page.showMessage("gif文件不能大于6M！");
            data.setTag(uploadFailedTag);
            afterCallback.callback(data);
            return;
        }
        NetworkServiceApi.uploadPostGif(page, file, new AbstractReqCallback<UploadResponse>() {
            @Override
            protected void onSuccess(UploadResponse uploadResponse) {
                Image image = new Image();
                String original = null;
                if (uploadResponse != null && uploadResponse.img_urls != null) {
                    for (UploadResponse.Item item : uploadResponse.img_urls) {
                        // For GIFs, the "frame" entry becomes `image.original` and the "original"
                        // entry, the animated file, is kept in the local `original`. If the
                        // response has no "original" entry, that value stays null when passed on.
                        if (ImgType.Original_Frame.equals(item.sizetype)) {
                            image.original = item.url;
                        }else if(ImgType.S.equals(item.sizetype)){
                            image.small = item.url;
                        } else if (ImgType.M.equals(item.sizetype)) {
                            image.middle = item.url;
                        } else if (ImgType.L.equals(item.sizetype)) {
                            image.large = item.url;
                        }else if(ImgType.Original.equals(item.sizetype)){
                            original = item.url;
                        }
                    }
                    data.gif(original,image.small,image.original,UrlUtil.getSize(original));
                }
                // This runs even when the response or its URL list is null, so the item still gets
                // a content tag and counts as uploaded.
                image.file_type = "gif";
                data.setTag(new SubjectPostContentItem().gif(image,original));
                afterCallback.callback(data);
            }

            @Override
            public void onFailure(ServiceException e) {
                super.onFailure(e);
                // Any upload failure tags the item with `uploadFailedTag` and still calls
                // `afterCallback`, so the picker is always told the outcome.
                data.setTag(uploadFailedTag);
                afterCallback.callback(data);
            }
        });
    }

    protected void uploadImage(PhotoItem data, AddImageCallback.AfterCallback afterCallback) {
        // A null bitmap means the image could not be decoded. The item is then marked failed
        // without any request.
        Bitmap bitmap = BitmapUtil.getSmallImage(data.getPath());
        if(bitmap == null){
            page.showMessage("图片解析出错，请重试！");
            data.setTag(uploadFailedTag);
            afterCallback.callback(data);
            return;
        }
        // A normal image is sent as the decoded bitmap, while a long image is sent as the original
        // file.
        NetworkServiceApi.uploadPostJpeg(page, bitmap, new AbstractReqCallback<UploadResponse>() {
            @Override
            protected void onSuccess(UploadResponse uploadResponse) {
                Image image = new Image();
                if (uploadResponse != null && uploadResponse.img_urls != null) {
                    for (UploadResponse.Item item : uploadResponse.img_urls) {
                        if (ImgType.S.equals(item.sizetype)) {
                            image.small = item.url;
                        } else if (ImgType.M.equals(item.sizetype)) {
                            image.middle = item.url;
                        } else if (ImgType.L.equals(item.sizetype)) {
                            image.large = item.url;
                        }else if(ImgType.Original.equals(item.sizetype)){
                            image.original = item.url;
                        }
                    }
                    data.setUrl(image.small,image.large);
                }
                data.setTag(new SubjectPostContentItem().image(image));
                afterCallback.callback(data);
            }

            @Override
            public void onFailure(ServiceException e) {
                super.onFailure(e);
                data.setTag(uploadFailedTag);
                afterCallback.callback(data);
            }
        });
    }


    protected void uploadLongImage(PhotoItem data, AddImageCallback.AfterCallback afterCallback) {
        File file = new File(data.getPath());
        // The same 6 MiB limit as for GIFs, with the same pass-through for a missing file.
        if(file.exists() && file.length() > 3*1024*1024*2){
            page.showMessage("长图文件不能大于6M！");
            data.setTag(uploadFailedTag);
            afterCallback.callback(data);
            return;
        }
        NetworkServiceApi.uploadPostJpeg(page, file, new AbstractReqCallback<UploadResponse>() {
            @Override
            protected void onSuccess(UploadResponse uploadResponse) {
                Image image = new Image();
                image.file_type = "img_long";
                if (uploadResponse != null && uploadResponse.img_urls != null) {
                    for (UploadResponse.Item item : uploadResponse.img_urls) {
                        if (ImgType.S.equals(item.sizetype)) {
                            image.small = item.url;
                        } else if (ImgType.M.equals(item.sizetype)) {
                            image.middle = item.url;
                        } else if (ImgType.L.equals(item.sizetype)) {
                            image.large = item.url;
                        }else if(ImgType.Original.equals(item.sizetype)){
                            image.original = item.url;
                        }
                    }

                    data.longImage(image.small,image.large);
                }
                data.setTag(new SubjectPostContentItem().image(image));
                afterCallback.callback(data);
            }

            @Override
            public void onFailure(ServiceException e) {
                super.onFailure(e);
                data.setTag(uploadFailedTag);
                afterCallback.callback(data);
            }
        });
    }


    @Override
    public void finish() {
        // The page closes without asking only when the text is empty and the image list holds at
        // most one entry. Otherwise the user must confirm leaving.
        if(StringUtil.isEmpty(content) && imageList.size() <= 1){
            page.finish();
            return;
        }

        page.showDialog(1,null,"退出",new OnClickCallback() {
            @Override
            public void onClick() {
                page.finish();
            }
        },"取消",null,"是否退出当前编辑",null);
    }

    public void done(String postTemp) {
        // Logged before any check, so every tap counts, including rejected ones.
        PvLog.onFlowEvent("Question_post");

        if (StringUtil.isBlank(content)) {
            page.showMessage("请输入内容");
            return;
        }
        // The trimmed text is written back to the field without a notification. For example, "  ab
        // " becomes "ab" (length 2) and is rejected as shorter than 3.
        content = content.trim();
        if (content != null && content.length() < 3) {
            page.showMessage("内容不能少于3个字");
            return;
        }

        // Any picture still without a tag blocks the submit; the user must tap again once uploads
        // finish.
        if(isUploadFinished()) {
            submit();
        }else{
            page.showMessage("图片正在上传！");
        }
    }

    private void submit() {
        PvLog.onEventStart("Question_consume");

        String post = convertContent();

        NetworkServiceApi.addAskPost(page, circleId, post, new AbstractReqCallback<AddPostResponse>(page) {
            @Override
            protected void onSuccess(AddPostResponse ret) {

                PvLog.onEventEnd("Question_consume");
                PvLog.onFlowEvent("Question_post_successtime");
                // A null response skips the message and the refresh, but the page is still closed.
                if(ret != null){
                    page.showMessage(ret.show_msg);
                }
                page.finish();
                if(ret != null){
                    notifyOutsideListRefresh(ret);
                }
            }



            @Override
            public void onFailure(ServiceException e) {
                super.onFailure(e);
                PvLog.onEventEnd("Question_consume");
                PvLog.onFlowEvent("Question_post_failtime");
            }
        });
    }

    /**
     * The add-post response is passed in here, so it must be usable as a `Resource_list`. It is
     * filled with a fixed type and the posted text before being broadcast.
     */
    private void notifyOutsideListRefresh(UserResourceListResponse.Resource_list resource){
        resource.resource_type = 4;
        resource.title = content;
        RefreshManager.onAddPostCallback(resource);
    }

    private String convertContent() {
        List<SubjectPostContentItem> contentItemList = new ArrayList<>(imageList.size());
        // The text item always comes first, with newlines turned into spaces: "a\nb" becomes "a
        // b". Uploaded images follow in list order.
        contentItemList.add(new SubjectPostContentItem().text(content.replace("\n"," ")));
        for (PhotoItem item : imageList) {
            // Pending (null) tags and the failure marker are both skipped; only successful uploads
            // are included.
            if (item.getTag() instanceof SubjectPostContentItem) {
                contentItemList.add((SubjectPostContentItem) item.getTag());
            }
        }

        String data = JsonUtil.toJson(contentItemList);
        return data;
    }

    /**
     * Only items whose `isPic()` returns true are checked, and a failure tag counts as finished.
     * An empty list gives true.
     */
    public boolean isUploadFinished() {
        boolean finished = true;
        for (PhotoItem item : imageList) {
            if (item.isPic() && item.getTag() == null) {
                finished = false;
                break;
            }
        }
        return finished;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        // `content` must be non-null here, because its length is read to update the counter.
        setRemainderInputCount(ContentCharacterCount - content.length());
        notifyPropertyChanged(96);
    }

    /**
     * Converts the number to text for the bound string property.
     */
    public void setRemainderInputCount(int remainderInputCount) {
        setRemainderInputCount(String.valueOf(remainderInputCount));
    }

    @Bindable
    public String getRemainderInputCount() {
        return remainderInputCount;
    }

    public void setRemainderInputCount(String remainderInputCount) {
        this.remainderInputCount = remainderInputCount;
        notifyPropertyChanged(436);
    }

    @Bindable
    public String getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(String rewardAmount) {
        this.rewardAmount = rewardAmount;
        notifyPropertyChanged(455);
    }

    public AddImageCallback getImageListener() {
        return imageListener;
    }

    public List<PhotoItem> getImageList() {
        return imageList;
    }
}
