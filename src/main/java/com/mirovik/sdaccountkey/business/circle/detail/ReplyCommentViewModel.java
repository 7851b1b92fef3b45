/*
 * Holds the parent comment that a reply answers, in a serializable observable form for binding:
 * author id, avatar, nickname, text and attached media. Three constructors fill it from a
 * detail-page CommentViewModel, a CommentList.CommentResponse or a
 * UserCommentListResponse.Comment_list. The last two constructors read the parent_* fields, take
 * the "text" and "img_array" entries from parent_content through CommonMethod, and fill
 * listImageUrl, listImageType and listPlaySrc in step. ReplyInfoViewModel later reads these three
 * lists index by index to rebuild image rows.
 */
package com.mirovik.sdaccountkey.business.circle.detail;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.model.CommentList;
import com.mirovik.sdaccountkey.model.Image;
import com.mirovik.sdaccountkey.model.UserCommentListResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class ReplyCommentViewModel extends BaseObservable implements Serializable {

    private String userId;//用户ID
    private String headPic;//用户头像
    private String nickName;//用户昵称
    /**
     * No constructor assigns this, so it stays 0 unless setIsMaster is called.
     */
    private int isMaster;//楼主
    /**
     * In the two response constructors, index i of this list, listImageType and listPlaySrc always
     * describes the same image.
     */
    private ArrayList<String> listImageUrl = new ArrayList<>();
    private ArrayList<String> listImageType = new ArrayList<>();
    private ArrayList<String> listPlaySrc = new ArrayList<>();
    private String content;//返回内容
    /**
     * Set from the source's image count through setImageCount; it is not derived from the lists.
     */
    private int imageCount = 0;
    private int commentId;//评论ID
    /**
     * Every constructor sets this to the same value as nickName.
     */
    private String prarentNickName;
    /**
     * Stays 0 except in the user-comment-list constructor, which sets it to 70.
     */
    private int leftHeadMargin = 0;//头像处左边距

    @Bindable
    public ArrayList<String> getListImageUrl() {
        return listImageUrl;
    }

    public void setListImageUrl(ArrayList<String> listImageUrl) {
        this.listImageUrl = listImageUrl;
        notifyPropertyChanged(315);
    }

    @Bindable
    public String getPrarentNickName() {
        return prarentNickName;
    }

    public void setPrarentNickName(String prarentNickName) {
        this.prarentNickName = prarentNickName;
        notifyPropertyChanged(394);
    }

    public ReplyCommentViewModel() {
    }

    /**
     * Copies a detail-page comment. commentId is that comment's own id, and content is taken
     * through toString only when present. imageCount is the number of small images, while the
     * lists take large urls, types and gif sources.
     */
    public ReplyCommentViewModel(DetailBaseViewModel.CommentViewModel item) {
        this.commentId = item.getCommentId();
        this.prarentNickName = item.getNickName();
        this.userId = item.getUserId();
        this.headPic = item.getHeadPic();
        this.nickName = item.getNickName();
        if (item.getContent() != null) {
            this.content = item.getContent().toString();
        }
        setImageCount(item.getSmallImagesViewModel().getSmallImageUrls().size());
        listImageUrl.addAll(item.getSmallImagesViewModel().getLargeImageUrls());
        listImageType.addAll(item.getSmallImagesViewModel().getImageType());
        listPlaySrc.addAll(item.getSmallImagesViewModel().getGifImageSrc());
    }

    public ReplyCommentViewModel(CommentList.CommentResponse item) {
        // Every field comes from the parent_* side, so this object describes the comment being
        // replied to, not the reply itself.
        this.commentId = item.parent_id;
        this.prarentNickName = item.parent_user_nickname;
        this.userId = item.parent_user_id;
        if (item.parent_user_headpic != null) {
            this.headPic = item.parent_user_headpic.small;
        }
        this.nickName = item.parent_user_nickname;
        // A missing entry arrives as null, which both setContent1 and the obj check below
        // tolerate.
        CommentList.CommentResponse.DetailCContent text = CommonMethod.getModelByType("text", item.parent_content);
        setContent1(text);
        CommentList.CommentResponse.DetailCContent obj = CommonMethod.getModelByType("img_array", item.parent_content);
        if (obj != null && obj.img != null) {
            setImageCount(obj.img.size());
            for (Image img : obj.img) {
                // A missing or empty file_type is rewritten to "img" on the response's own Image
                // object before it is recorded.
                if (img.file_type == null || img.file_type.equals("")) {
                    img.file_type = "img";
                }
                listImageType.add(img.file_type);
                // Long images show the middle size and play the original; all others show the
                // original and play src. For example, an img_long with middle M and original O
                // adds M to listImageUrl and O to listPlaySrc.
                if ("img_long".equals(img.file_type)) {
                    listImageUrl.add(img.middle);
                    listPlaySrc.add(img.original);
                } else {
                    listImageUrl.add(img.original);
                    listPlaySrc.add(img.src);
                }
            }
        }

    }

    /**
     * Same steps as the CommentList constructor, but setContent2 also skips a null val, and the
     * head margin is set to 70.
     */
    public ReplyCommentViewModel(UserCommentListResponse.Comment_list item) {
        this.commentId = item.parent_id;
        this.prarentNickName = item.parent_user_nickname;
        this.userId = item.parent_user_id;
        if (item.parent_user_headpic != null) {
            this.headPic = item.parent_user_headpic.small;
        }
        this.nickName = item.parent_user_nickname;
        UserCommentListResponse.DetailCContent text = CommonMethod.getModelByType2("text", item.parent_content);
        setContent2(text);
        UserCommentListResponse.DetailCContent obj = CommonMethod.getModelByType2("img_array", item.parent_content);
        if (obj != null && obj.img != null) {
            setImageCount(obj.img.size());
            for (Image img : obj.img) {
                if (img.file_type == null || img.file_type.equals("")) {
                    img.file_type = "img";
                }
                listImageType.add(img.file_type);
                if ("img_long".equals(img.file_type)) {
                    listImageUrl.add(img.middle);
                    listPlaySrc.add(img.original);
                } else {
                    listImageUrl.add(img.original);
                    listPlaySrc.add(img.src);
                }
            }
        }
        leftHeadMargin = 70;
    }

    public ArrayList<String> getListPlaySrc() {
        return listPlaySrc;
    }

    public void setListPlaySrc(ArrayList<String> listPlaySrc) {
        this.listPlaySrc = listPlaySrc;
    }

    public ArrayList<String> getListImageType() {
        return listImageType;
    }

    public void setListImageType(ArrayList<String> listImageType) {
        this.listImageType = listImageType;
    }

    /**
     * An empty click handler left for the layout to bind.
     */
    public void userInfoClick() {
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
    public String getContent() {
        return content;
    }

    public void setContentText(String text) {
        this.content = text;
        notifyPropertyChanged(96);
    }

    /**
     * A null entry keeps the previous content, but a non-null entry with a null val clears it;
     * either way observers are notified.
     */
    public void setContent1(CommentList.CommentResponse.DetailCContent content) {
        if (content != null) {
            this.content = content.val;
        }
        notifyPropertyChanged(96);

    }

    /**
     * Unlike setContent1, a null val keeps the existing content rather than clearing it.
     */
    public void setContent2(UserCommentListResponse.DetailCContent content) {
        if (content != null) {
            if (content.val != null) {
                this.content = content.val;
            }
        }
        notifyPropertyChanged(96);

    }

    public int getLeftHeadMargin() {
        return leftHeadMargin;
    }

    public void setLeftHeadMargin(int leftHeadMargin) {
        this.leftHeadMargin = leftHeadMargin;
    }
}
