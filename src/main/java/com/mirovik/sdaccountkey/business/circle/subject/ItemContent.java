/*
 * Models one block of post content for data binding: text with an optional hint, a local image,
 * GIF or video path, or a list of tags. Each kind-specific builder method sets the type string and
 * its related fields and returns this, so calls chain. setFromTopicName and setOnDeleteTagCallback
 * must run before tag, which reads both while building the tag models. Click and delete callbacks
 * are wrapped in OnClickCallback objects that hand this item back to the caller. Setters whose
 * getters are bindable notify observers; the image, focus and size setters only store the value.
 */
package com.mirovik.sdaccountkey.business.circle.subject;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.business.circle.topic.TagCallBackModel;
import com.mirovik.sdaccountkey.common.callback.ICallback;
import com.mirovik.sdaccountkey.model.Image;
import com.quararex.mcommon.util.BitmapUtil;

import java.util.ArrayList;
import java.util.List;

public class ItemContent extends BaseObservable {

    /**
     * One of "text", "img", "gif", "video" or "Tag", set by whichever builder method ran last.
     */
    private String type;
    private String hint;
    private String val;
    private ArrayList<String> tagList;
    private String localMediaPath;
    private OnClickCallback onClickCallback;
    private OnClickCallback onDeleteClick;
    private boolean focus;

    private Image img;  // 请求到的图片
    private String src; // 图片的地址
    private boolean isResponseFailed;

    private BitmapUtil.Size imgSize;
    private String fromTopicName; // 用于判断标签是从哪个话题跳转过来的
    /**
     * Null until tag runs; after that it holds one model per entry of tagList, in the same order.
     */
    private ObservableArrayList<TagCallBackModel> tagCallBackModels;
    private ICallback<String> onDeleteTagCallback;

    public ItemContent text(String hint, String val) {
       this.type = "text";
       this.hint = hint;
       this.val = val;
       return this;
   }

    public ItemContent text(String val) {
       return text(null, val);
   }

    public ItemContent image(String localPath) {
       this.type = "img";
       this.localMediaPath = localPath;
       return this;
   }

    public ItemContent gif(String localPath) {
       this.type = "gif";
       this.localMediaPath = localPath;
       return this;
   }

    public ItemContent video(String localPath) {
       this.type = "video";
       this.localMediaPath = localPath;
       return this;
   }

    public ItemContent tag(List<String> tags) {
       this.type = "Tag";
       // Both lists are replaced, so calling tag again discards earlier tags rather than appending
       // to them.
       this.tagList = new ArrayList<>();
       this.tagCallBackModels = new ObservableArrayList<>();
       List<TagCallBackModel> tagCallBackModelList = new ArrayList<>();
       // A null tags list throws NullPointerException here. A null entry skips the topic match and
       // gets the plain model.
       for(String tag : tags){
          // The tag equal to fromTopicName gets the extra true flag. For example, with
          // fromTopicName cats and tags [cats, dogs], only cats is built with it.
          if(tag != null && tag.equals(fromTopicName)){
              tagCallBackModelList.add(new TagCallBackModel(tag, true, onDeleteTagCallback));
          } else {
              tagCallBackModelList.add(new TagCallBackModel(tag, onDeleteTagCallback));
          }
       }
       tagCallBackModels.addAll(tagCallBackModelList);
       // tagList receives the same strings in the same order, including any null entries.
       tagList.addAll(tags);
       return this;
   }

    public ItemContent setOnDeleteTagCallback(final ICallback<String> callback) {
       // Wraps the caller's callback. tag passes this wrapper to each TagCallBackModel when it
       // builds them, so this must be set before tag is called.
       this.onDeleteTagCallback = new ICallback<String>() {
          @Override
          public void callback(String tag) {
             callback.callback(tag);
          }
       };
       return this;
   }

    public ItemContent setOnDeleteCallback(final ICallback<ItemContent> callback) {
       this.onDeleteClick = new OnClickCallback() {
          @Override
          public void onClick() {
             // Passes the item itself, so one shared callback can tell which block was deleted.
             callback.callback(ItemContent.this);
          }
       };
       return this;
   }

    public ItemContent onClick(final ICallback<ItemContent> callback) {
       this.onClickCallback = new OnClickCallback() {
          @Override
          public void onClick() {
             callback.callback(ItemContent.this);
          }
       };
       return this;
   }

    public OnClickCallback getOnDeleteClick() {
       return onDeleteClick;
   }

    public boolean isFocus() {
       return focus;
   }

    public void setFocus(boolean focus) {
       this.focus = focus;
   }

    @Bindable
    public String getHint() {
       return hint;
   }

    public void setHint(String hint) {
       this.hint = hint;
       // Only setters like this one refresh bound views; values assigned through the builder
       // methods are not announced.
       notifyPropertyChanged(238);
   }

    @Bindable
    public String getVal() {
       return val;
   }

    public void setVal(String val) {
       this.val = val;
       notifyPropertyChanged(611);
   }

    @Bindable
    public String getLocalMediaPath() {
       return localMediaPath;
   }

    public void setLocalMediaPath(String localMediaPath) {
       this.localMediaPath = localMediaPath;
       notifyPropertyChanged(318);
   }

    public String getType() {
       return type;
   }

    public ArrayList<String> getTagList() {
       return tagList;
   }

    public Image getImg() {
       return img;
   }

    public String getSrc() {
       return src;
   }

    public OnClickCallback getOnClickCallback() {
       return onClickCallback;
   }

    public void setImg(Image img) {
       // Stores the value without notifying observers, as the other non-bindable setters do.
       this.img = img;
   }

    public void setSrc(String src) {
       this.src = src;
   }

    public boolean isResponseFailed() {
       return isResponseFailed;
   }

    public void setResponseFailed(boolean responseFailed) {
       isResponseFailed = responseFailed;
   }

    public BitmapUtil.Size getImgSize() {
       return imgSize;
   }

    public void setImgSize(BitmapUtil.Size imgSize) {
       this.imgSize = imgSize;
   }

    public String getFromTopicName() {
       return fromTopicName;
   }

    public ItemContent setFromTopicName(String fromTopicName) {
       this.fromTopicName = fromTopicName;
       return this;
   }

    @Bindable
    public ObservableArrayList<TagCallBackModel> getTagCallBackModels() {
       return tagCallBackModels;
   }

    public void setTagCallBackModels(ObservableArrayList<TagCallBackModel> tagCallBackModels) {
       // Replaces the list object outright and notifies, but unlike tag it leaves tagList
       // unchanged.
       this.tagCallBackModels = tagCallBackModels;
       notifyPropertyChanged(543);
   }
}
