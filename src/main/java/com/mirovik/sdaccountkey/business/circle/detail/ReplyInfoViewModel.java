/*
 * Prepares a ReplyCommentViewModel for display. The constructor copies user id, avatar and
 * nickname, turns the content into a SpannableString, and makes one
 * DetailBaseViewModel.ContentViewModel row per image, shown through item_big_image. All the work
 * happens in the constructor, and initData does nothing.
 */
package com.mirovik.sdaccountkey.business.circle.detail;

import android.text.Html;
import android.text.SpannableString;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Description: 信息展示viewmodel
 */
public class ReplyInfoViewModel extends PageWrapper {

    private String userId;//当前用户ID
    private String headPic;//当前用户头像
    private String nickName;//当前用户昵称
    /**
     * isMaster, commentId, imageCount and prarentNickName are not filled by the constructor and
     * keep their defaults until their setters are called.
     */
    private int isMaster;//是否楼主
    private SpannableString content;
    private int commentId;//评论ID
    private int imageCount = 0;
    private String prarentNickName;
    private ObservableList<DetailBaseViewModel.ContentViewModel> listImage = new ObservableArrayList<>();
    private ItemBinding<DetailBaseViewModel.ContentViewModel> itemBinding = ItemBinding.of(295, R.layout.item_big_image);

    @Bindable
    public String getPrarentNickName() {
        return prarentNickName;
    }

    public void setPrarentNickName(String prarentNickName) {
        this.prarentNickName = prarentNickName;
        notifyPropertyChanged(394);
    }

    @Bindable
    public ObservableList<DetailBaseViewModel.ContentViewModel> getListImage() {
        return listImage;
    }

    public void setListImage(ObservableList<DetailBaseViewModel.ContentViewModel> listImage) {
        this.listImage = listImage;
    }

    public ReplyInfoViewModel(ReplyCommentViewModel baseData) {
        userId = baseData.getUserId();//用户ID
        headPic = baseData.getHeadPic();//用户头像
        nickName = baseData.getNickName();//用户昵称

        if (baseData.getContent() != null) {
            // Text without a line break is parsed as HTML, so "a<b>b</b>" shows a bold b. Text
            // containing "\n" is kept literal, because HTML parsing would fold the break into a
            // space.
            if (baseData.getContent().indexOf("\n") < 0) {
                content = new SpannableString(Html.fromHtml(baseData.getContent()));
            } else {
                content = new SpannableString(baseData.getContent());
            }
        }

        // Reads the same index from all three source lists, so listPlaySrc and listImageType must
        // be at least as long as listImageUrl, or get throws IndexOutOfBoundsException.
        for (int i = 0; i < baseData.getListImageUrl().size(); i++) {
            // ContentViewModel is an inner class, so each row needs an enclosing
            // DetailBaseViewModel instance; a new one is made per image.
            DetailBaseViewModel model = new DetailBaseViewModel();
            DetailBaseViewModel.ContentViewModel vm = model.new ContentViewModel();
            vm.setLargeImage(baseData.getListImageUrl().get(i));
            vm.setSrc(baseData.getListPlaySrc().get(i));
            vm.setType(baseData.getListImageType().get(i));
            listImage.add(vm);
        }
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
    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
        notifyPropertyChanged(232);
    }

    @Bindable
    public int getIsMaster() {
        return isMaster;
    }

    public void setIsMaster(int isMaster) {
        this.isMaster = isMaster;
        notifyPropertyChanged(276);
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
    public SpannableString getContent() {
        return content;
    }

    public void setContent(SpannableString content) {
        this.content = content;
        notifyPropertyChanged(96);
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
    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
        notifyPropertyChanged(86);
    }

    @Bindable
    public ItemBinding<DetailBaseViewModel.ContentViewModel> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(ItemBinding<DetailBaseViewModel.ContentViewModel> itemBinding) {
        this.itemBinding = itemBinding;
        notifyPropertyChanged(297);
    }

    /**
     * An empty click handler left for the layout to bind.
     */
    public void userInfoClick() {
    }


    @Override
    protected void initData() {

    }
}
