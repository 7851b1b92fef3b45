/*
 * Drives the reply composer on a post detail page: it picks the input hint, uploads each picture
 * as soon as the user adds it, and finally posts the text plus uploaded images as one JSON reply.
 * A finished upload attaches an Image holding the server URLs to the PhotoItem as its tag, and
 * done() later collects only items that carry such a tag. hasPic is recomputed from replyInfo's
 * image list whenever pictures are added, removed or fail. The optional ICallback receives the
 * PublishResponse after a successful post.
 */
package com.mirovik.sdaccountkey.business.circle.detail;

import android.graphics.Bitmap;
import android.view.View;

import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.json.JsonUtil;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.util.ImageUtil;
import com.mirovik.sdaccountkey.common.util.UrlUtil;
import com.mirovik.sdaccountkey.model.Image;
import com.mirovik.sdaccountkey.model.PublishResponse;
import com.mirovik.sdaccountkey.model.UploadResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.mirovik.sdaccountkey.ui.common.widget.img.AddImageCallback;
import com.mirovik.sdaccountkey.ui.common.widget.img.PhotoItem;
import com.quararex.mcommon.util.BitmapUtil;
import com.quararex.mcommon.util.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PostDetailReply extends PageWrapper {
    private ReplyInfo replyInfo;
    private ICallback callback;
    private String hint;
    private AddImageCallback imageListener;
    /**
     * True when the image list holds at least one real picture; exposed to the layout through data
     * binding.
     */
    private boolean hasPic = false;

    public PostDetailReply(ReplyInfo info, ICallback callback) {
        this.replyInfo = info;
        this.callback = callback;
    }

    @Override
    protected void initData() {
        updatePictureBarStatus();
        // A parent_id of 1 gets a hint addressed to the original poster, switched to an answer
        // prompt when the post type is 4; any other parent id names the user being replied to.
        if (replyInfo.getParent_id() == 1) {
            if(replyInfo.getPostType() == 4){
                setHint("我来回答");
            }else{
                setHint("回复 楼主");
            }

        } else {
            setHint("回复 " + replyInfo.getNickname());
        }

        // Listener handed to the image widget; the add path picks one upload route per file, and
        // each route ends by passing the item back through the widget's AfterCallback.
        imageListener = new AddImageCallback() {
            @Override
            public void addImgCallback(final PhotoItem item, final AddImageCallback.AfterCallback callback) {
                // Recomputed before the upload starts, so the picture bar reflects the newly added
                // item right away.
                updatePictureBarStatus();
                if (item.getPath().endsWith(".gif") || item.getPath().endsWith(".GIF")) {
                    uploadGif(item, callback);
                } else {
                    // If the image size cannot be read, the file is treated as an ordinary image.
                    BitmapUtil.Size size = BitmapUtil.getImageSize(item.getPath());
                    if (size != null && ImageUtil.isLongImage(size.getWidth(), size.getHeight())) {
                        uploadLongImage(item, callback);
                    } else {
                        uploadImage(item, callback);
                    }
                }
            }

            @Override
            public void deleteImgCallback(PhotoItem item, AddImageCallback.AfterCallback callback) {
                callback.callback(item);
                updatePictureBarStatus();
            }

            @Override
            public void onLongClick(View v) {

            }
        };
    }

    private void uploadGif(final PhotoItem item, final AddImageCallback.AfterCallback callback) {
        File file = new File(item.getPath());
        // The limit is 1024*1024*6 = 6,291,456 bytes; a missing file skips this check and goes on
        // to the upload call. An oversized file is handed straight back with no Image tag, so
        // done() will not include it.
        if (file.exists() && file.length() > 1024 * 1024 * 6) {
            page.showMessage("gif文件不能大于6M！");
            callback.callback(item);
            updatePictureBarStatus();
            return;
        }

        NetworkServiceApi.uploadPostGif(page, file, new AbstractReqCallback<UploadResponse>() {
            @Override
            protected void onSuccess(UploadResponse response) {
                Image image = new Image();
                if (response != null && response.img_urls != null) {
                    for (UploadResponse.Item picItem : response.img_urls) {
                        // The gif route maps the "frame" size to original and the server's
                        // "original" to src, unlike the JPEG routes, where "original" fills
                        // original.
                        if ("frame".equals(picItem.sizetype)) {
                            image.original = picItem.url;
                        } else if ("S".equals(picItem.sizetype)) {
                            image.small = picItem.url;
                        } else if ("M".equals(picItem.sizetype)) {
                            image.middle = picItem.url;
                        } else if ("L".equals(picItem.sizetype)) {
                            image.large = picItem.url;
                        } else if ("original".equals(picItem.sizetype)) {
                            image.src = picItem.url;
                        }
                    }
                    item.gif(image.src, image.small, image.original, UrlUtil.getSize(image.src));
                }
                // The tag is set even when the response carries no URLs, so such an item is still
                // collected by done() as a gif whose URL fields are unset.
                image.file_type = "gif";
                item.setTag(image);
                callback.callback(item);
            }

            @Override
            public void onFailure(ServiceException e) {
                // After the base handling, the item is returned through the AfterCallback untagged
                // and the bar state is refreshed.
                super.onFailure(e);
                callback.callback(item);
                updatePictureBarStatus();
            }
        });
    }

    private void uploadImage(final PhotoItem item, final AddImageCallback.AfterCallback callback) {
        // The photo is decoded into a Bitmap for upload; a null result means decoding failed, and
        // the item is returned without any request.
        Bitmap bmp = BitmapUtil.getSmallImage(item.getPath());
        if (bmp == null) {
            page.showMessage("图片解析出错，请重试！");
            callback.callback(item);
            updatePictureBarStatus();
            return;
        }
        NetworkServiceApi.uploadPostJpeg(page, bmp, new AbstractReqCallback<UploadResponse>() {
            @Override
            protected void onSuccess(UploadResponse response) {
                Image image = new Image();
                if (response != null && response.img_urls != null) {
                    for (UploadResponse.Item picItem : response.img_urls) {
                        if ("S".equals(picItem.sizetype)) {
                            image.small = picItem.url;
                        } else if ("M".equals(picItem.sizetype)) {
                            image.middle = picItem.url;
                        } else if ("L".equals(picItem.sizetype)) {
                            image.large = picItem.url;
                        } else if ("original".equals(picItem.sizetype)) {
                            image.original = picItem.url;
                        }
                    }
                    // Here the tag is set only when the response carries URLs; otherwise the item
                    // goes back untagged and done() skips it.
                    item.setTag(image);
                    item.setUrl(image.small, image.large);
                }
                callback.callback(item);
            }

            @Override
            public void onFailure(ServiceException e) {
                super.onFailure(e);
                callback.callback(item);
                updatePictureBarStatus();
            }
        });
    }

    private void uploadLongImage(final PhotoItem item, final AddImageCallback.AfterCallback callback) {
        // Long images are uploaded from the file itself rather than from a decoded Bitmap, under
        // the same 6 MB limit as gifs.
        File file = new File(item.getPath());
        if (file.exists() && file.length() > 1024 * 1024 * 6) {
            page.showMessage("长图文件不能大于6M！");
            callback.callback(item);
            updatePictureBarStatus();
            return;
        }

        NetworkServiceApi.uploadPostJpeg(page, file, new AbstractReqCallback<UploadResponse>() {
            @Override
            protected void onSuccess(UploadResponse response) {
                Image image = new Image();
                // file_type is set before the response check, but the Image only reaches the item,
                // and so the reply, when URLs came back.
                image.file_type = "img_long";
                if (response != null && response.img_urls != null) {
                    for (UploadResponse.Item picItem : response.img_urls) {
                        if ("S".equals(picItem.sizetype)) {
                            image.small = picItem.url;
                        } else if ("M".equals(picItem.sizetype)) {
                            image.middle = picItem.url;
                        } else if ("L".equals(picItem.sizetype)) {
                            image.large = picItem.url;
                        } else if ("original".equals(picItem.sizetype)) {
                            image.original = picItem.url;
                        }
                    }
                    item.setTag(image);
                    item.longImage(image.small, image.large);
                }
                callback.callback(item);
            }

            @Override
            public void onFailure(ServiceException e) {
                super.onFailure(e);
                callback.callback(item);
                updatePictureBarStatus();
            }
        });
    }

    /**
     * With empty text the list must hold more than one entry, because its last entry may be a
     * non-picture slot: text "" with [slot] is rejected, text "" with [photo, slot] passes. Text
     * made only of whitespace is rejected even when pictures are attached.
     */
    public void done() {
        PvLog.onEvent("Details_reply_user");

        if (StringUtil.isEmpty(replyInfo.getContent()) && replyInfo.getImageList().size() <= 1) {
            page.showMessage("回复内容不能为空！");
            return;
        }
        if(!StringUtil.isEmpty(replyInfo.getContent())&&StringUtil.isEmpty(replyInfo.getContent().trim())){
            page.showMessage("回复内容不能为空！");
            return;
        }

        // The payload holds at most two Items, text first and images second, serialized by
        // JsonUtil into the reply body; line breaks in the text are sent as <br>.
        List<Item> params = new ArrayList<Item>(2);

        if (!StringUtil.isEmpty(replyInfo.getContent())) {
            params.add(new Item(replyInfo.getContent().replace("\n", "<br>")));
        }

        if (replyInfo.getImageList().size() > 1) {
            // Only items whose tag is an Image, as set by a completed upload, are collected; items
            // still uploading or that failed add nothing, and if none qualify an empty img_array
            // is still sent.
            List<Image> images = new ArrayList<Image>(replyInfo.getImageList().size() - 1);
            for (PhotoItem item : replyInfo.getImageList()) {
                if (item.getTag() instanceof Image) {
                    images.add((Image) item.getTag());
                }
            }
            params.add(new Item(images));
        }

        String replyContents = JsonUtil.toJson(params);
        // On success the page shows the server's show_msg and is asked to finish before the
        // optional callback receives the response.
        NetworkServiceApi.replyResource(page, replyContents, replyInfo.getResource_id(),
                replyInfo.getParent_id(), new AbstractReqCallback<PublishResponse>(page) {
                    @Override
                    protected void onSuccess(PublishResponse publishResponse) {
                        PostDetailReply.this.page.showMessage(publishResponse.show_msg);
                        PostDetailReply.this.page.finish();
                        if (PostDetailReply.this.callback != null) {
                            PostDetailReply.this.callback.callback(publishResponse);
                        }

                    }

                    @Override
                    public void onFailure(ServiceException e) {
                        super.onFailure(e);
                    }
                });
    }

    public void atUser() {
        page.go("AtUser");
    }

    /**
     * hasPic is true when at least one entry remains after a trailing non-picture entry is
     * discounted: [pic, pic, slot] gives 2 and true, [slot] gives 0 and false, and an empty list
     * gives false.
     */
    private void updatePictureBarStatus() {
        int totalCount = replyInfo.getImageList().size();
        List<PhotoItem> mList = replyInfo.getImageList();
        if (mList.size() > 0) {
            // 最后一项不是图片时不计入
            PhotoItem item = mList.get(totalCount - 1);
            if (!item.isPic()) {
                totalCount -= 1;
            }
        }

        if (totalCount > 0) {
            setHasPic(true);
        } else {
            setHasPic(false);
        }
    }

    /**
     * One block of reply content: a text block has type "text" with val, an image block has type
     * "img_array" with img, and the unused field stays null.
     */
    public static class Item {
        private String type;
        private String val;
        private List<Image> img;

        public Item(String val) {
            this.type = "text";
            this.val = val;
        }

        public Item(List<Image> img) {
            this.type = "img_array";
            this.img = img;
        }
    }

    public AddImageCallback getImageListener() {
        return imageListener;
    }

    public ReplyInfo getReplyInfo() {
        return replyInfo;
    }

    @Bindable
    public boolean isHasPic() {
        return hasPic;
    }

    public void setHasPic(boolean hasPic) {
        this.hasPic = hasPic;
        notifyPropertyChanged(223);
    }

    @Bindable
    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
        notifyPropertyChanged(238);
    }

}
