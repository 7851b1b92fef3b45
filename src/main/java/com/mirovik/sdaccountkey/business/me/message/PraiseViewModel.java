/*
 * Turns the server's list of likes on the current user's content into bindable rows for a paged
 * list, and routes taps on those rows to detail pages. pageLoadListener asks NetworkServiceApi for
 * the page after lastId, builds one PraiseItemViewModel per returned record and hands the list
 * plus the next lastId to the paging callback. Each row fills its display fields, role flags and a
 * post-or-comment marker in init. setComment turns the text into a spannable whose trailing image
 * markers are clickable. The click handlers send a route key with a Bundle, a
 * ReplyCommentViewModel or a user id to page.go.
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

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.business.circle.detail.ReplyCommentViewModel;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.common.recyclerview.PageManagerBase;
import com.mirovik.sdaccountkey.model.Image;
import com.mirovik.sdaccountkey.model.PraiseContentItem;
import com.mirovik.sdaccountkey.model.PraiseModel;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.quararex.mcommon.util.TimeHelper;

import java.util.ArrayList;
import java.util.List;

public class PraiseViewModel extends PageWrapper {

    /**
     * Route keys for page.go. The reply keys go with a bundle holding comment_id, KEY_POST_DETAIL
     * goes without one, and KEY_REPLY_DETAIL carries a ReplyCommentViewModel instead of a Bundle.
     */
    public static final String KEY_POST_DETAIL = "postDetail";
    public static final String KEY_POST_DETAIL_REPLY = "postDetailReply";
    public static final String KEY_ASK_DETAIL_REPLY = "askDetailReply";
    public static final String KEY_NEWS_DETAIL_REPLY = "newsDetailReply";
    public static final String KEY_REPLY_DETAIL = "replyDetail";


    /**
     * Inner, non-static class, so every row reaches the outer page for resource colors and
     * navigation.
     */
    public class PraiseItemViewModel extends BaseObservable{
        public static final int TYPE_POST = 3;



        public String frescoUrl;
        public String nickName;
        public String praiseTime;
        public String modelType;
        public String createTime;
        public String resource_id;
        public int resource_type;
        public SpannableString comment;
        public String tag = "";

        /**
         * True only when init assigned a role label to tag; see the tag rules in init.
         */
        public boolean hasTag = false;

        /**
         * Set in init before the last setComment call, so that call knows whether it must make
         * image markers clickable and how many.
         */
        public boolean hasImg = false;
        private int parentImgCount = 0;

        public String circle_name;
        /**
         * 1 marks a like on the post itself and 0 a like on a comment. itemClick picks between the
         * main detail route and the reply route on this value.
         */
        public int itemTag;
        public int comment_id;
        public String userId;
        public List<PraiseContentItem> parent_content;
        public List<Image> images;
        public String parentContentT;

        public PraiseItemViewModel() {

        }

        public PraiseItemViewModel(PraiseModel.PraiseModelData data) {
            init(data);
        }

        /**
         * First entry of circle_ids, or 0 when the list is null or empty. It goes into every
         * bundle built by itemClick and replyClick.
         */
        private int circle_id;

        private boolean isGod;

        @Bindable
        public boolean isGod() {
            return isGod;
        }

        public void setGod(boolean god) {
            isGod = god;
        }

        private boolean isCircleMaster;

        @Bindable
        public boolean isCircleMaster() {
            return isCircleMaster;
        }

        public void setCircleMaster(boolean circleMaster) {
            isCircleMaster = circleMaster;
        }

        private boolean isOfficial;

        @Bindable
        public boolean isOfficial() {
            return isOfficial;
        }

        public void setOfficial(boolean official) {
            isOfficial = official;
        }

        private boolean isStarter;

        @Bindable
        public boolean isStarter() {
            return isStarter;
        }

        public void setStarter(boolean starter) {
            isStarter = starter;
        }

        /**
         * Copies one server record into the row. praiseTime and createTime are both formatted from
         * create_time. The row is classed as a post like or a comment like, and the comment text
         * is built from that.
         */
        private void init(PraiseModel.PraiseModelData data) {

            //圈子id
            if(data.circle_ids != null && data.circle_ids.size() > 0){
                circle_id = data.circle_ids.get(0);
            }

            //用户id
            userId = data.user_id;

            // 用户图像;
            this.frescoUrl = data.headpic != null ? data.headpic.small : "";

            //用户名
            this.nickName = data.user_nickname;

            //赞的时间
            this.praiseTime = TimeHelper.toMessageTimeString(data.create_time) ;

            //评论id
            this.comment_id = data.comment_id;

            setCircleMaster(data.is_circlemaster == 1);

            setGod(data.is_god == 1);

            setOfficial(data.is_official == 1);

            setStarter(data.is_starter == 1);

            // The expert check runs after the circle-owner check, so a user with both flags ends
            // up with the label "大神" (expert).
            if(data.is_circlemaster == 1) {
                this.tag = "圈主";
                this.hasTag = true;
            }
            if(data.is_god == 1) {
                this.tag = "大神";
                this.hasTag = true;
            }
            // tag starts as "" and only these two branches change it, so hasTag stays true only
            // when one of the two flags was 1.
            if(tag.equals("")){
                hasTag = false;
            }

            //圈子名
            String circle_name = "";
            if(data.circle_names != null && data.circle_names.size() > 0){
                circle_name = data.circle_names.get(0);
            }
            // The "来自:" ("from:") prefix is added even when there is no circle name, which leaves
            // just "来自:".
            this.circle_name = "来自:" + circle_name;

            //创建时间
            this.createTime = TimeHelper.toMessageTimeString(data.create_time);

            //资源id
            this.resource_id = data.resource_id;

            //类型
            this.resource_type = data.resource_type;

            //我的回复
            this.parent_content = data.comment_parent_content;

            // A like with comment_id 0 and no parent content is treated as a like on the post, and
            // shows "主题:" ("topic:") plus the post title. Any other like counts as a comment like.
            if(comment_id == 0 && (data.comment_parent_content == null || (data.comment_parent_content != null && data.comment_parent_content.size() <= 0))){
                itemTag = 1;
                modelType = "赞了这篇帖子";

                this.setComment("主题:"+data.resource_title);
            }else{
                itemTag = 0;
                modelType = "赞了这条评论";
                String parentContent = "";
                // With no comment_content the comment stays null, and GotoReplyFragment later gets
                // a null parentContentT.
                if(data.comment_content != null && data.comment_content.size() > 0){
                    if(data.comment_content.get(0).val != null) {
                        parentContent = data.comment_content.get(0).val;
                    }
                    // Keeps the raw first value, even when null, for GotoReplyFragment. The
                    // displayed text uses the null-safe copy above.
                    this.parentContentT = data.comment_content.get(0).val;

                    // This first call sets text without spans, because hasImg is still false here
                    // unless an image item is found below.
                    this.setComment(Session.getUserInfo().nickname + ":" + parentContent);
                    // Only the first "img_array" item with images counts; the break ignores any
                    // later ones.
                    for (PraiseContentItem contentItem : data.comment_content) {
                        if (contentItem.type.equals("img_array") && contentItem.img != null && contentItem.img.size() > 0) {
                            hasImg = true;
                            parentImgCount = contentItem.img.size();
                            images = contentItem.img;
                            for (Image image : contentItem.img) {
                                // Appends one "[图片]" ("[image]") marker per image, so three images
                                // give three markers at the tail of the text.
                                parentContent += "[图片]";
                            }
                            // Re-sets the comment now that hasImg and parentImgCount are set, so
                            // the markers get their click spans.
                            this.setComment(Session.getUserInfo().nickname + ":" + parentContent);
                            break;
                        }
                    }
                }
            }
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
         * A null argument leaves the current spannable as it is but still sends the change
         * notification. "<>" is stripped before the HTML is parsed, and spans are indexed against
         * the parsed text, which matches this.comment.
         */
        @Bindable
        public void setComment(String comment) {
            if(comment != null) {
                if (comment.contains("<>")) {
                    comment = comment.replace("<>", "");
                }
                CharSequence sequence = Html.fromHtml(comment);
                this.comment = new SpannableString(Html.fromHtml(comment));

                if (hasImg) {
                    ClickableSpan click = new ClickableSpan() {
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

                    // make each "[...]" image marker clickable
                    // the markers are appended at the tail, so start the scan at the first of them
                    int end = sequence.toString().length();
                    // Walks backwards over '[' once per image to find the first marker. For
                    // "Ann:hi[图片][图片]" (length 14, two images), the first step finds 10 and the
                    // second finds 6.
                    for (int i = 0; i < this.parentImgCount; i++) {
                        end = sequence.toString().lastIndexOf("[", end - 1);
                    }
                    // Clamps to 0 if the text holds fewer '[' than images, since lastIndexOf then
                    // returns -1.
                    end = Math.max(end, 0);
                    CharSequence rest = sequence.toString().substring(end);
                    // Walks forwards, span by span. In the example, begin = 6 + 0 = 6 and end = 6
                    // + 3 = 9, giving span 6..10. Then rest is "][图片]", so begin = 9 + 1 = 10 and
                    // end = 13, giving span 10..14.
                    for(int i = 0; i< this.parentImgCount; i++) {
                        int begin = end + rest.toString().indexOf("[");
                        end = begin + sequence.toString().substring(begin).toString().indexOf("]");
                        rest = sequence.toString().substring(end);
                        // Skips a span when the search could not place a ']' after its '['. The
                        // bounds are also clamped so that setSpan never gets a negative index.
                        if(begin<end) {
                            this.comment.setSpan(new ClickableSpan() {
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
                            }, begin < 0 ? 0 : begin, end >= 0 ? end + 1 : 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            }
            notifyPropertyChanged(82);
        }

        public SpannableString getComment() {
            return comment;
        }

        /**
         * Chooses the detail page from resource_type: 4 is Q&A, 1 is news, 6 is a vote, and any
         * other value is a post. Within each type, a comment like (itemTag 0) adds comment_id and
         * opens the reply view.
         */
        public void itemClick(){
            Bundle bundle = new Bundle();
            bundle.putString("resource_id",resource_id);
            bundle.putInt("circle_id", circle_id);
            if(resource_type == 4){
                //问答
                if(itemTag == 0){//回复条目

                    bundle.putInt("comment_id",comment_id);
                    page.go(KEY_ASK_DETAIL_REPLY,bundle, null);
                }else{
                    page.go("AskDetail", bundle, null);

                }
            }else if(resource_type == 1){
                //动态
                if(itemTag == 0){//回复条目
                    bundle.putInt("comment_id",comment_id);
                    page.go(KEY_NEWS_DETAIL_REPLY, bundle, null);
                }else{
                    page.go("NewsDetail", bundle, null);

                }
            }else if(resource_type == 6){
                //投票
                if(itemTag == 0){//从投票里进入评论
                    bundle.putInt("comment_id",comment_id);

                    page.go("VoteDetailGoComment",bundle, null);
                }else{
                    page.go("VoteDetail",bundle, null);
                }
            } else{
                //帖子
                if(itemTag == 0){//帖子回复
                    bundle.putInt("comment_id",comment_id);
                    page.go(KEY_POST_DETAIL_REPLY, bundle, null);
                }else{
                    page.go(KEY_POST_DETAIL, bundle, null);

                }

            }


        }

        private int textLines;

        @Bindable
        public int getTextLines() {
            return textLines;
        }

        public void setTextLines(int textLines) {
            this.textLines = textLines;
            notifyPropertyChanged(547);
        }



        /**
         * Opens the reply detail page for the liked comment. It builds three lists in step, one
         * entry per non-null image, so index i of each list describes the same image.
         */
        public void GotoReplyFragment(){
            ArrayList<String> list_img = new ArrayList<>();
            ArrayList<String> list_img_type = new ArrayList<>();
            ArrayList<String> list_media = new ArrayList<>();
            if(images!=null && images.size()>0) {
                for (int i = 0; i < images.size(); i++) {
                    if (images.get(i) != null) {
                        // A missing or empty file_type is written back into the Image as "img",
                        // which changes the shared images list.
                        if (images.get(i).file_type == null || images.get(i).file_type.equals("")) {
                            images.get(i).file_type = "img";
                        }
                        list_img_type.add(images.get(i).file_type);
                        // Long images show their middle size and play the original. All other
                        // types show the original and play src.
                        if ("img_long".equals(images.get(i).file_type)) {
                            list_img.add(images.get(i).middle);
                            list_media.add(images.get(i).original);
                        } else {
                            list_img.add(images.get(i).original);
                            list_media.add(images.get(i).src);
                        }
                    }
                }
            }
            // Shows the poster's head picture, name and id with the comment text, not the session
            // user's.
            ReplyCommentViewModel item = new ReplyCommentViewModel();
            item.setUserId(this.userId);
            item.setHeadPic(this.frescoUrl);
            item.setNickName(this.nickName);
            item.setContentText(this.parentContentT);
            item.setListImageType(list_img_type);
            item.setListImageUrl(list_img);
            item.setListPlaySrc(list_media);
            page.go(KEY_REPLY_DETAIL,item, null);
        }

        /**
         * Always sends comment_id. Only resource_type 4 uses the Q&A reply route; every other
         * type, news and votes included, goes to the post reply route.
         */
        public void replyClick(){
            Bundle bundle = new Bundle();
            bundle.putString("resource_id",resource_id);
            bundle.putInt("comment_id", comment_id);
            bundle.putInt("circle_id", circle_id);
            if(resource_type == 4){
                //问答
                page.go(KEY_ASK_DETAIL_REPLY,bundle, null);
            }else{
                page.go(KEY_POST_DETAIL_REPLY,bundle, null);
            }
        }

        public void userInfoClick(){
            page.go("UserHomeInfo",userId, null);
        }
    }

    private ObservableArrayList<PraiseItemViewModel> praises = new ObservableArrayList<>();

    @Bindable
    public ObservableArrayList<PraiseItemViewModel> getPraises() {
        return praises;
    }

    public void setPraises(ObservableArrayList<PraiseItemViewModel> praises) {
        this.praises = praises;
        notifyPropertyChanged(393);
    }

    public void refrehData(){
        page.go("DataReloadAgain");
    }

    @Override
    protected void initData() {

    }

    /**
     * Loads one page of likes after lastId; pageSize and refresh are not used in this request.
     */
    public PageManager.PageLoadListener pageLoadListener = new PageManager.PageLoadListener<PraiseItemViewModel>() {
        @Override
        public void pageLoad(boolean refresh, int pageSize, String lastId, PageManagerBase.PageLoadCallback callback) {
            NetworkServiceApi.queryUserPraiseList(page,lastId,new AbstractReqCallback<PraiseModel>() {
                @Override
                protected void onSuccess(PraiseModel result) {

                    ObservableArrayList<PraiseItemViewModel> models = new ObservableArrayList<>();
                    // A null result still reports success, with an empty list and "error_return"
                    // in place of the next lastId. A null data_list passes the server's lastId
                    // along with an empty list.
                    if (result == null) {
                        callback.onSuccess(models,"error_return");
                    } else if(result.data_list == null){
                        callback.onSuccess(models, result.return_page_lastid);
                    }else {
                        for(PraiseModel.PraiseModelData data : result.data_list){
                            PraiseItemViewModel viewModel = new PraiseItemViewModel(data);
                            models.add(viewModel);
                        }

                        callback.onSuccess(models, result.return_page_lastid);
                    }
                }

                @Override
                public void onFailure(ServiceException se) {
                    // Failures go straight to the paging callback with the service exception.
                    callback.onFailed(se);
                }
            });

        }
    };

}
