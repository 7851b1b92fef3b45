/*
 * Builds list rows from the records returned by queryUserAdopted, fetched page by page through
 * pageLoadListener. Each AcceptModelData becomes an AcceptItemViewModel. Its init copies author,
 * time, tag, amount and circle fields, and builds a comment text that ends with clickable image
 * placeholders. Row actions route through the enclosing page: the author's home, the post detail
 * reply screen, an image viewer, or a reply detail screen that receives a ReplyCommentViewModel.
 * initData is empty, so this class never starts a load by itself.
 */
package com.mirovik.sdaccountkey.business.me.message;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.business.circle.detail.ReplyCommentViewModel;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.common.recyclerview.PageManagerBase;
import com.mirovik.sdaccountkey.model.AcceptModel;
import com.mirovik.sdaccountkey.model.Image;
import com.mirovik.sdaccountkey.model.PraiseContentItem;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.quararex.mcommon.util.TimeHelper;

import java.util.ArrayList;
import java.util.List;

public class AcceptedViewModel extends PageWrapper {
    /**
     * Replaced as a whole by setAcceptions, which notifies the binding. pageLoadListener builds
     * its own lists and does not write into this one.
     */
    private ObservableList<AcceptItemViewModel> acceptions = new ObservableArrayList<>();

    public void refrehData(){
        this.page.go("DataReloadAgain");
    }
    @Bindable
    public ObservableList<AcceptItemViewModel> getAcceptions() {
        return acceptions;
    }

    public void setAcceptions(ObservableList<AcceptItemViewModel> acceptions) {
        this.acceptions = acceptions;
        notifyPropertyChanged(4);
    }

    public AcceptedViewModel() {
    }

    @Override
    protected void initData() {

    }

    /**
     * Declared as an inner, non-static class so that each row can reach the enclosing view model's
     * page, both for navigation and for colour resources.
     */
    public class AcceptItemViewModel extends BaseObservable {
        public String frescoUrl;
        public String nickName;
        public String resource_id;
        public String userId;
        public String type;
        public String acceptTime;
        public String createTime;
        public String amount;
        public SpannableString comment;
        /**
         * Only the first circle id is kept. It stays 0 when circle_ids is null or empty, and 0 is
         * then sent in the reply bundles.
         */
        private int circle_id;
        public int comment_id;
        public List<Image> images;
        private int textLines;
        public String tag = "";
        public boolean hasTag = false;
        public boolean isShowAmount = false;
        public boolean hasImg = false;
        private boolean isCircleMaster;
        private boolean isGod;

        /**
         * The raw first content value, kept without the nickname prefix or HTML parsing for the
         * reply detail screen. It can be null even when the displayed comment falls back to an
         * empty string.
         */
        public String parentContentT;

        @Bindable
        public boolean isOfficial() {
            return isOfficial;
        }

        public void setOfficial(boolean official) {
            isOfficial = official;
        }

        private boolean isOfficial;

        @Bindable
        public boolean isStarter() {
            return isStarter;
        }

        public void setStarter(boolean starter) {
            isStarter = starter;
        }

        private boolean isStarter;

        public AcceptItemViewModel() {

        }

        public AcceptItemViewModel(AcceptModel.AcceptModelData data) {
            init(data);
        }
        /**
         * The order matters: hasImg and parentImgCount are set before the second setComment call,
         * because setComment adds clickable spans only when hasImg is already true. The first call
         * therefore always produces plain text.
         */
        private void init(AcceptModel.AcceptModelData data){
            if (data.circle_ids != null && data.circle_ids.size()>0){
                circle_id = data.circle_ids.get(0);
            }
            comment_id = data.comment_id;
            // A missing head picture gives an empty URL rather than null.
            frescoUrl = data.headpic != null ? data.headpic.small : "";
            userId = data.user_id;
            nickName = data.user_nickname;
            acceptTime = TimeHelper.toMessageTimeString(data.publish_time);
            if (data.comment_content != null && data.comment_content.size() > 0) {
                String s = "";
                if (data.comment_content.get(0).val != null) s = data.comment_content.get(0).val;
                parentContentT = data.comment_content.get(0).val;
                // The prefix is the signed-in user's nickname from Session, not
                // data.user_nickname, so every row reads as the user's own nickname followed by
                // ":" and the text.
                setComment(Session.getUserInfo().nickname + ":" + s);
                for (PraiseContentItem item : data.comment_content) {
                    // Only the first img_array entry with at least one image is used, and break
                    // ends the scan. item.type is dereferenced, so each content item must carry a
                    // type.
                    if (item.type.equals("img_array")
                            && item.img != null && item.img.size() > 0) {
                        hasImg = true;
                        parentImgCount = item.img.size();
                        images = item.img;
                        // one "[图片]" placeholder per attached image
                        for (Image i : item.img) {
                            s += "[图片]";
                        }
                        // Example: with text "hi" and two images, s becomes "hi[图片][图片]", and the
                        // text is rebuilt, this time with spans.
                        setComment(Session.getUserInfo().nickname + ":" + s);
                        break;
                    }
                }
            }
            setCircleMaster(data.is_circlemaster == 1 ? true : false);
            setGod(data.is_god == 1 ? true : false);
            setOfficial(data.is_official == 1 ? true : false);
            setStarter(data.is_starter == 1 ? true : false);
            // When both flags are 1, the later check wins and the tag reads 大神. When neither flag
            // is 1, tag stays empty and hasTag stays false.
            if (data.is_circlemaster == 1){
                tag = "圈主";
                hasTag = true;
            }
            if (data.is_god == 1){
                tag = "大神";
                hasTag = true;
            }
            if (tag.equals("")){
                hasTag = false;
            }
            createTime = TimeHelper.toMessageTimeString(data.create_time);
            // amount is always converted to text, so 0 becomes "0", but isShowAmount turns on only
            // for values above 0.
            amount = data.amount+"";
            if (data.amount>0){
                isShowAmount = true;
            }
           // type stays null when there are no circle names.
           if (data.circle_names != null && data.circle_names.size() > 0)type = "来自:" + data.circle_names.get(0);
            resource_id = data.resource_id;
        }

        @Bindable
        public boolean isCircleMaster() {
            return isCircleMaster;
        }

        public void setCircleMaster(boolean circleMaster) {
            isCircleMaster = circleMaster;
        }

        @Bindable
        public boolean isGod() {
            return isGod;
        }

        public void setGod(boolean god) {
            isGod = god;
        }



        @Bindable
        public String getFrescoUrl() {
            return frescoUrl;
        }

        public void setFrescoUrl(String frescoUrl) {
            this.frescoUrl = frescoUrl;
            notifyPropertyChanged(198);
        }

        /**
         * "<>" is removed before HTML parsing. When hasImg is set, the trailing "[图片]" placeholders
         * become clickable and open the reply detail. The property change fires even for null input,
         * which leaves comment unchanged.
         */
        @Bindable
        public void setComment(String comment1) {
            if (comment1 != null) {
                if (comment1.contains("<>")) {
                    comment1 = comment1.replace("<>", "");
                }
                // The same HTML is parsed twice. spanned supplies the plain text to search for
                // placeholders, and comment receives the spans. Both hold the same characters, so
                // an index found in one is valid in the other.
                Spanned spanned = Html.fromHtml(comment1);
                comment = new SpannableString(Html.fromHtml(comment1));
                if (hasImg) {
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(page.getApplicationContext().getResources().getColor(R.color.font_blue));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                            GotoReplyFragment();
                        }
                    };
                    String substring = spanned.toString();
                    int onceLength = 0;
                    int rl = 0;
                    // The search starts at the text length so that the first pass covers the whole
                    // string.
                    int from = substring.length();
                    // make each trailing "[图片]" image placeholder clickable, searching from the end
                    for (int i = 0; i < parentImgCount; i++) {
                        // Placeholders are matched from the end, one per image. Example: the text
                        // "A:x[图片][图片]" has length 11, each placeholder is 4 characters, and there
                        // are two images. The first pass finds 7, spans 7..11 and sets from to 6.
                        // The second pass finds 3 and spans 3..7.
                        rl = substring.lastIndexOf("[图片]", from);
                        onceLength = rl + "[图片]".length() - 1;
                        from = rl - 1;
                        // If the text holds fewer placeholders than parentImgCount, lastIndexOf
                        // returns -1 and that pass adds no span; every later pass then returns -1
                        // as well.
                        if (rl >= 0) {
                            comment.setSpan(new ClickableSpan() {
                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    super.updateDrawState(ds);
                                    // The placeholder is drawn in font_blue with no underline; the
                                    // colour is read through the enclosing page's application
                                    // context.
                                    ds.setColor(page.getApplicationContext().getResources().getColor(R.color.font_blue));
                                    ds.setUnderlineText(false);
                                }

                                @Override
                                public void onClick(View widget) {
                                    GotoReplyFragment();
                                }
                            }, rl >= 0 ? rl : 0, onceLength >= 0 ? (onceLength + 1) : 0
                                    , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }

            }
            notifyPropertyChanged(82);
        }

        public SpannableString getComment() {
            return comment;
        }

        public void userInfoClick() {
            // Sends the row author's user id, not the session user's, to the UserHomeInfo route.
            page.go("UserHomeInfo", userId, null);
        }

        /**
         * Opens the post detail reply screen with the post resource id, the target comment id and
         * the first circle id (0 if there is none). itemClick sends the same bundle.
         */
        public void replyClick() {
            Bundle bundle = new Bundle();
            bundle.putString("resource_id", resource_id);       //post_id
            bundle.putInt("comment_id", comment_id);            //评论目标id
            bundle.putInt("circle_id", circle_id);
            page.go("postDetailReply", bundle, null);
        }

        @Bindable
        public int getTextLines() {
            return textLines;
        }

        public void setTextLines(int textLines) {
            this.textLines = textLines;
            notifyPropertyChanged(547);
        }

        public void itemClick() {
            Bundle bundle = new Bundle();
            bundle.putString("resource_id", resource_id);       //post_id
            bundle.putInt("comment_id", comment_id);            //评论目标id
            bundle.putInt("circle_id", circle_id);
            page.go("postDetailReply", bundle, null);
        }

        /**
         * Number of images in the first img_array entry; setComment uses it to cap how many
         * placeholders get spans. It is declared after its use, but it is initialised to 0 before
         * the constructor calls init.
         */
        private int parentImgCount = 0;

        public void viewImage() {
            ArrayList<com.quararex.mcommon.support.image.Image> imageList = new ArrayList<>();
            // Builds viewer entries from each image's large URL. With no images, the tap does
            // nothing.
            if (images != null && images.size() > 0) {
                for (int i = 0; i < images.size(); i++) {
                    com.quararex.mcommon.support.image.Image image = new com.quararex.mcommon.support.image.Image();
                    image.url = images.get(i).large;
                    imageList.add(image);
                }
                page.go("ViewImages", imageList, null);
            }
        }

        /**
         * Builds three lists, each with one entry per non-null image: type, display URL and play
         * source. Null images are skipped in all three, so the lists stay index-aligned. The lists
         * go to the replyDetail route together with the author data, inside a
         * ReplyCommentViewModel.
         */
        public void GotoReplyFragment() {

            ArrayList<String> images = new ArrayList<>();
            ArrayList<String> listImageType = new ArrayList<String>();
            ArrayList<String> listPlaySrc = new ArrayList<String>();
            if (AcceptItemViewModel.this.images != null && AcceptItemViewModel.this.images.size() > 0) {
                for (int i = 0; i < AcceptItemViewModel.this.images.size(); i++) {
                    if (AcceptItemViewModel.this.images.get(i) == null) {
                        continue;
                    }
                    // A missing or empty file_type is written back as "img" on the shared Image
                    // object, so the change stays in images for later calls.
                    if (AcceptItemViewModel.this.images.get(i).file_type == null || AcceptItemViewModel.this.images.get(i).file_type.equals("")) {
                        AcceptItemViewModel.this.images.get(i).file_type = "img";
                    }
                    listImageType.add(AcceptItemViewModel.this.images.get(i).file_type);
                    // For img_long the display URL is middle and the play source is original. For
                    // any other type they are original and src.
                    if ("img_long".equals(AcceptItemViewModel.this.images.get(i).file_type)) {
                        images.add(AcceptItemViewModel.this.images.get(i).middle);
                        listPlaySrc.add(AcceptItemViewModel.this.images.get(i).original);
                    } else {
                        images.add(AcceptItemViewModel.this.images.get(i).original);
                        listPlaySrc.add(AcceptItemViewModel.this.images.get(i).src);
                    }
                }
            }

            ReplyCommentViewModel replyCommentViewModel = new ReplyCommentViewModel();
            replyCommentViewModel.setUserId(userId);
            replyCommentViewModel.setHeadPic(frescoUrl);
            replyCommentViewModel.setNickName(nickName);
            replyCommentViewModel.setContentText(parentContentT);
            replyCommentViewModel.setListImageType(listImageType);
            replyCommentViewModel.setListImageUrl(images);
            replyCommentViewModel.setListPlaySrc(listPlaySrc);
            page.go("replyDetail", replyCommentViewModel, null);
        }


    }

    /**
     * Cursor paging: firstPage and pageNum are ignored, and only lastID is sent.
     */
    public PageManager.PageLoadListener pageLoadListener = new PageManager.PageLoadListener<AcceptItemViewModel>() {
        @Override
        public void pageLoad(boolean firstPage, int pageNum, String lastID, final PageManagerBase.PageLoadCallback callback) {
            NetworkServiceApi.queryUserAdopted(page, lastID, new AbstractReqCallback<AcceptModel>() {
                @Override
                protected void onSuccess(AcceptModel data) {
                    ObservableArrayList<AcceptedViewModel.AcceptItemViewModel> itemList = new ObservableArrayList<>();
                    // A null body still reports success, with an empty page and the cursor
                    // "error_return" in place of a server cursor.
                    if (data == null) {
                        callback.onSuccess(itemList, "error_return");
                        return;
                    }
                    // A null data_list gives an empty page but keeps the server's cursor.
                    if (data.data_list == null) {
                        callback.onSuccess(itemList, data.return_page_lastid);
                        return;
                    }
                    for (AcceptModel.AcceptModelData acceptModelData : data.data_list) {
                        AcceptItemViewModel messageItem = new AcceptItemViewModel(acceptModelData);
                        itemList.add(messageItem);
                    }
                    callback.onSuccess(itemList, data.return_page_lastid);
                }

                @Override
                public void onFailure(ServiceException ex) {
                    // Only the manager's callback is notified here; the base callback's onFailure
                    // is not invoked.
                    callback.onFailed(ex);
                }
            });
        }
    };
}
