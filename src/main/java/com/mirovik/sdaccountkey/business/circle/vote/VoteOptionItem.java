/*
 * Models one editable vote option for a data-bound view: its description, media path and kind,
 * image data and click handlers. Builder-style methods return the same item so calls can be
 * chained. The bindable setters also call notifyPropertyChanged so bound views refresh. Each click
 * handler forwards this item to a caller-supplied ICallback, so one callback shared by many items
 * can tell which option was clicked.
 */
package com.mirovik.sdaccountkey.business.circle.vote;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.common.binding.IPage;
import com.mirovik.sdaccountkey.common.callback.ICallback;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.model.Image;
import com.quararex.mcommon.util.BitmapUtil;

public class VoteOptionItem extends BaseObservable {

    /**
     * Set to "img" by image() or "gif" by gif(); stays null until one of those or setType runs.
     */
    private String type;
    private String desc;
    private String localMediaPath;
    private boolean firstTwo = false;

    private Image img;
    private boolean hasImage;

    private IPage page;


    /**
     * Stores the description without notifying observers, so it suits setup before binding;
     * setDesc notifies.
     */
    public VoteOptionItem desc(String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * Goes through setLocalMediaPath, so bound views hear of the new path, unlike gif().
     */
    public VoteOptionItem image(String src) {
        this.type = "img";
        this.setLocalMediaPath(src);
        return this;
    }

    public VoteOptionItem gif(String src) {
        this.type = "gif";
        // Direct assignment, so no change notification is sent here.
        this.localMediaPath = src;
        return this;
    }

    public VoteOptionItem firstTwo(boolean firstTwo) {
        // Like desc(), this skips the notification that setFirstTwo sends.
        this.firstTwo = firstTwo;
        return this;
    }

    private OnClickCallback onDeleteImage;

    public OnClickCallback getOnDeleteImage() {
        return this.onDeleteImage;
    }

    public VoteOptionItem onDeleteImage(final ICallback<VoteOptionItem> callback) {
        // The anonymous handler captures callback and hands it this item on each click; calling
        // this again replaces the earlier handler.
        this.onDeleteImage = new OnClickCallback() {
            @Override
            public void onClick() {
                callback.callback(VoteOptionItem.this);
            }
        };
        return this;
    }

    private OnClickCallback onSelectImage;

    public OnClickCallback getOnSelectImage() {
        return onSelectImage;
    }

    public VoteOptionItem onSelectImage(final ICallback<VoteOptionItem> callback) {

        // Logged each time a handler is registered, not on each click.
        PvLog.onFlowEvent("Post_vote_button_add_image_click");

        this.onSelectImage = new OnClickCallback() {
            @Override
            public void onClick() {
                callback.callback(VoteOptionItem.this);
            }
        };
        return this;
    }

    private OnClickCallback onDeleteItem;

    public VoteOptionItem onDeleteItem(final ICallback<VoteOptionItem> callback) {
        // Same forwarding pattern as the image handlers.
        this.onDeleteItem = new OnClickCallback() {
            @Override
            public void onClick() {
                callback.callback(VoteOptionItem.this);
            }
        };
        return this;
    }


    public OnClickCallback getOnDeleteItem() {
        return onDeleteItem;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Bindable
    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        // Tells data-binding observers that a bound property changed, so bound views refresh.
        notifyPropertyChanged(148);
    }

    @Bindable
    public String getLocalMediaPath() {
        return localMediaPath;
    }

    public void setLocalMediaPath(String localMediaPath) {
        this.localMediaPath = localMediaPath;
        // This notification is what makes image() update bound views.
        notifyPropertyChanged(318);
    }

    @Bindable
    public boolean isFirstTwo() {
        return firstTwo;
    }

    public void setFirstTwo(boolean val) {
        this.firstTwo = val;
        // Notifies observers, unlike the firstTwo() builder.
        notifyPropertyChanged(184);
    }

    public BitmapUtil.Size getImgSize() {
        return imgSize;
    }

    /**
     * Plain setter that sends no change notification.
     */
    public void setImgSize(BitmapUtil.Size imgSize) {
        this.imgSize = imgSize;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    private BitmapUtil.Size imgSize;
    private Object tag;


    public Image getImg() {
        return img;
    }

    public void setImg(Image img) {
        this.img = img;
    }


    public boolean isResponseFailed() {
        return isResponseFailed;
    }

    public void setResponseFailed(boolean responseFailed) {
        isResponseFailed = responseFailed;
    }

    private boolean isResponseFailed;

    private String src;

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    private int imageSelected;

    @Bindable
    public int getImageSelected() {
        return imageSelected;
    }

    public void setImageSelected(int imageSelected) {
        this.imageSelected = imageSelected;
        // Notifies observers of the new selection value.
        notifyPropertyChanged(251);
    }

    public boolean isHasImage() {
        return hasImage;
    }

    public void setHasImage(boolean hasImage) {
        // Only changes this flag; it is not derived from localMediaPath or img, and it sends no
        // notification.
        this.hasImage = hasImage;
    }
}
