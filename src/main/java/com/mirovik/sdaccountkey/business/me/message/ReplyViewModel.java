/*
 * Backs a paged list of the comments and replies the signed-in user has received, and turns each
 * server record into a bindable row. The page manager calls pageLoadListener with a last-id
 * cursor. The listener queries NetworkServiceApi, wraps each returned Comment_list in a
 * ReplyItemViewModel and hands the batch and the server's next cursor to the callback. Each row
 * builds its display text while it is constructed: a label icon plus either the resource title or
 * the quoted parent comment, whose image markers become clickable, and the first text block of the
 * comment itself. Row click handlers navigate through the inherited page object, using string keys
 * and Bundles chosen by resource_type and itemTag.
 */
package com.mirovik.sdaccountkey.business.me.message;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.business.circle.SmallImagesViewModel;
import com.mirovik.sdaccountkey.business.circle.detail.ReplyCommentViewModel;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.common.recyclerview.PageManagerBase;
import com.mirovik.sdaccountkey.model.Image;
import com.mirovik.sdaccountkey.model.UserReceiveCommentListResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.quararex.mcommon.util.ScreenUtil;
import com.quararex.mcommon.util.TimeHelper;
import com.quararex.mcommon.xwidget.spannable.ImageSpanEx;

import java.util.ArrayList;
import java.util.List;

/**
 * The inherited page object serves both as the request context passed to NetworkServiceApi and as
 * the navigator; the inner rows are non-static so they reach the same page.
 */
public class ReplyViewModel extends PageWrapper {

    /**
     * Nothing is loaded here; page data arrives through pageLoadListener when the page manager
     * asks for it.
     */
    @Override
    protected void initData() {

    }

    /**
     * Bound list of rows; setReplies swaps the whole instance rather than changing its contents.
     */
    private ObservableArrayList<ReplyItemViewModel> replies=new ObservableArrayList<>();


    @Bindable
    public ObservableArrayList<ReplyItemViewModel> getReplies(){
        return replies;
    }

    /**
     * Replacing the reference does not reach the view through the old list's observers, so the
     * property notification makes bound views read getReplies again.
     */
    public void setReplies(ObservableArrayList<ReplyItemViewModel> replies){
        this.replies=replies;
        notifyPropertyChanged(437);

    }
    /**
     * Hands the DataReloadAgain key to the page; the reload itself is left to whatever handles
     * that key.
     */
    public void refrehData(){
        page.go("DataReloadAgain");
    }
    /**
     * Fetches one page with lastId as the paging cursor. Every outcome ends in the callback:
     * onSuccess with a possibly empty list and a cursor, or onFailed with the service error.
     */
    public PageManager.PageLoadListener pageLoadListener = new PageManager.PageLoadListener<ReplyItemViewModel>() {
        @Override
        public void pageLoad(boolean b, int i, String lastId, final PageManagerBase.PageLoadCallback callback) {
            NetworkServiceApi.queryUserReceiveCommentList(page, lastId, new AbstractReqCallback<UserReceiveCommentListResponse>() {
                        @Override
                        protected void onSuccess(UserReceiveCommentListResponse s) {
                            // A new list is built for each page, so the batch handed to the
                            // callback holds only this response's rows.
                            ObservableArrayList<ReplyItemViewModel> replies = new ObservableArrayList<>();
                            // A null body still reports success, with an empty list and the cursor
                            // value error_return in place of a server id.
                            if(s==null){
                                callback.onSuccess(replies,"error_return");
                                return;
                            }
                            // An empty or missing page is passed on as success with the server's
                            // last id, so paging can settle without an error.
                            if(s.data_list==null||s.data_list.size()<=0){
                                callback.onSuccess(replies,s.return_page_lastid);
                                return;
                            }
                            // One row per record, in server order; each row parses its text and
                            // images in its own constructor.
                            for (UserReceiveCommentListResponse.Comment_list comment : s.data_list) {
                                replies.add(new ReplyItemViewModel(comment));
                            }
                            callback.onSuccess(replies, s.return_page_lastid);

                        }
                        @Override
                        public void onFailure(ServiceException e) {
                            // Passes the ServiceException unchanged to the page manager's
                            // callback.
                            callback.onFailed(e);
                        }
                    }
            );

        }
    };



    public class ReplyItemViewModel extends BaseObservable {
        public int resource_type;
        public int count_like;
        public int comment_inactive;
        public int comment_id;
        /**
         * First id of circle_ids, or 0 when that list is null or empty; sent as circle_id in every
         * navigation Bundle.
         */
        private int circle_id;
        /**
         * Label icon plus either the resource title or the quoted parent; each
         * setParentDisplayContent call rebuilds it.
         */
        public SpannableString parentDisplayContent;
        private  SpannableString    content_display;
        private boolean isGod;
        private boolean isCircleMaster;
        private boolean isOfficial;
        private boolean isStarter;

        /**
         * 1 when the row comments on the resource itself, 0 when it replies to another comment; it
         * picks the label icon and the navigation target.
         */
        private int itemTag;
        public  List<UserReceiveCommentListResponse.Comment_list.DetailCContent>  parent_content;
        public  List<UserReceiveCommentListResponse.Comment_list.DetailCContent> content;
        public String resource_id;
        public String user_id;
        public String user_nickname;
        public String count_like_see;
        public String user_headpic;
        public String create_time;
        public String circle_name;
        private SmallImagesViewModel smallImagesViewModel=new SmallImagesViewModel();
        private int textLines;
        /**
         * Raw text of the parent's first content block, possibly null; it is passed to the reply
         * detail screen.
         */
        public String parentContentT;
        public boolean hasTag;
        public String tag="";
        public boolean hasImage;
        public boolean hasParentImg;
        /**
         * Image count of the parent's first img_array block with images. It equals the number of
         * [图片] markers appended, and so the number of clickable spans addDrawable searches for.
         */
        public int parentImgCount=0;
        /**
         * Images of the parent comment, used by GotoReplyFragment; null when the parent has none.
         */
        public  List<Image> images;
        public int comment_parent_id;
        public ReplyItemViewModel(UserReceiveCommentListResponse.Comment_list data) {
            if(data.circle_ids!=null&&data.circle_ids.size()>0){
                circle_id=data.circle_ids.get(0);
            }
            comment_inactive=data.comment_inactive;
            resource_id = data.resource_id;
            // Server time converted to message display text by TimeHelper.
            create_time = TimeHelper.toMessageTimeString(data.create_time);
            comment_id = data.comment_id;
            comment_parent_id=data.comment_parent_id;
            content=data.comment_content;

            user_id = data.user_id;
            user_nickname = data.user_nickname;
            // Only the small variant of the head picture is kept; user_headpic stays null when the
            // record has none.
            if(data.headpic!=null){
                user_headpic = data.headpic.small;
            }
            resource_type = data.resource_type;

            // Prefixes 来自: to the first circle name, or uses the prefix alone when there is no
            // name.
            circle_name= "来自:"+(data.circle_names!=null&&data.circle_names.size()>0?data.circle_names.get(0):"");

            setCircleMaster(data.is_circlemaster==1);
            setGod(data.is_god==1);
            setOfficial(data.is_official==1);
            setStarter(data.is_starter==1);
            if(data.is_circlemaster==1)
            {
                hasTag =true;
                tag="圈主";
            }
            // This check runs after the circle master check, so a user who has both flags gets 大神
            // as the tag.
            if(data.is_god==1)
            {
                hasTag =true;
                tag="大神";
            }
            // hasTag stays true only when one of the two flags above set a tag; the official and
            // starter flags set none.
            if(tag.equals("")){
                hasTag =false;
            }
            parent_content=data.comment_parent_content;
            itemTag=1;
            // itemTag is assigned before this call because setParentDisplayContent picks its icon
            // from itemTag.
            setParentDisplayContent("主题:"+data.resource_title);
            // A top-level comment, with no parent id and no parent content, shows the resource
            // title. Anything else counts as a reply and shows the parent comment.
            if(comment_parent_id==0&&(parent_content==null||parent_content.size()<=0)){
                itemTag=1;
                setParentDisplayContent("主题:"+data.resource_title);
            }else{
                itemTag=0;
                // setParentDisplayContent turns empty text into two spaces, so a reply row without
                // parent content still gets the reply icon.
                setParentDisplayContent("");
                if(data.comment_parent_content!=null&& data.comment_parent_content.size()>0){
                    String s ="";
                    if( data.comment_parent_content.get(0).val!=null){
                        s= data.comment_parent_content.get(0).val;
                    }
                    parentContentT=  data.comment_parent_content.get(0).val;
                    // Quotes the parent with the signed-in user's nickname from Session, not with
                    // a name taken from the record.
                    setParentDisplayContent(Session.getUserInfo().nickname+":"+s);
                    //父评论含图片时，按图片数量追加[图片]标记
                    for (UserReceiveCommentListResponse.Comment_list.DetailCContent item :  data.comment_parent_content) {
                        // Only the first img_array block that has images counts. With parent text
                        // hello and two images, s becomes hello[图片][图片] and parentImgCount is 2.
                        // The text is set again after hasParentImg is true, and that is what makes
                        // addDrawable turn the markers into links.
                        if(item.type.equals("img_array")&&item.img!=null&&item.img.size()>0){
                            hasParentImg=true;
                            parentImgCount=item.img.size();
                            images =item.img;
                            for (Image ig:item.img
                                 ) {
                                 s+="[图片]";
                            }
                            setParentDisplayContent(Session.getUserInfo().nickname+":"+s);
                            break;
                        }
                    }

                }
            }


            // Only the first text block is shown. If there is none, s stays empty and
            // setContent_display keeps content_display as it was, which is null for a new row.
            String s="";
            if(content!=null){
                for (UserReceiveCommentListResponse.Comment_list.DetailCContent item : content) {
                    if(item.type.equals("text")){
                        s= item.val;
                        break;
                    }
                }
            }
            setContent_display(s);


            // Thumbnails come from the first img_array block of the comment's own content. The
            // four lists are filled together, so index i refers to the same image in each list.
            UserReceiveCommentListResponse.Comment_list.DetailCContent dc=   getModelByType("img_array",data.comment_content);
            if(dc!=null&&dc.img!=null){
                smallImagesViewModel.setViewBigImage(true);
                smallImagesViewModel.setMarginLeftHead(50);
                for (Image item: dc.img
                        ) {
                    smallImagesViewModel.getSmallImageUrls().add(item.small);
                    smallImagesViewModel.getLargeImageUrls().add(item.large);
                    smallImagesViewModel.getImageType().add(item.file_type);
                    smallImagesViewModel.getGifImageSrc().add(item.src);
                }
                if(dc.img.size()>=1){
                    hasImage=true;
                }
            }

        }
        /**
         * Linear search that returns the first block whose type matches, or null when the list is
         * null or nothing matches.
         */
        public UserReceiveCommentListResponse.Comment_list.DetailCContent getModelByType(String type,  List<UserReceiveCommentListResponse.Comment_list.DetailCContent> content){
            if(content!=null){
                for (UserReceiveCommentListResponse.Comment_list.DetailCContent kv :
                        content) {
                    if(kv.type.equals(type)){
                        return kv;
                    }
                }
            }
            return null;
        }
        /**
         * The four flag setters send no notification; the constructor sets the flags before the
         * row is handed to the callback.
         */
        @Bindable
        public boolean isGod() {
            return isGod;
        }

        public void setGod(boolean god) {
            isGod = god;
        }

        @Bindable
        public boolean isCircleMaster() {
            return isCircleMaster;
        }

        public void setCircleMaster(boolean circleMaster) {
            isCircleMaster = circleMaster;
        }

        @Bindable
        public boolean isOfficial() {
            return isOfficial;
        }

        public void setOfficial(boolean official) {
            isOfficial = official;
        }
        @Bindable
        public boolean isStarter() {
            return isStarter;
        }

        public void setStarter(boolean starter) {
            isStarter = starter;
        }


        @Bindable
        public SmallImagesViewModel getSmallImagesViewModel() {
            return smallImagesViewModel;
        }

        public void setSmallImagesViewModel(SmallImagesViewModel smallImagesViewModel) {
            this.smallImagesViewModel = smallImagesViewModel;        }

        /**
         * Builds a label line. The placeholder (start) is put in front of the text, any <>
         * sequence is stripped and the HTML is parsed; the placeholder's characters are then
         * covered by an ImageSpanEx that draws smallIcon.
         */
        SpannableString addDrawable(int smallIcon,String str){
            str="(start)"+str;
            if(str.contains("<>")){
                str=str.replace("<>","");
            }
            CharSequence htmlTxt=Html.fromHtml(str);
            SpannableString ss = new SpannableString(Html.fromHtml(str));
            // When the parent has images, each trailing [图片] marker gets its own ClickableSpan
            // that opens the reply detail and draws in blue without underline.
            if(hasParentImg){
                ClickableSpan click=  new ClickableSpan(){
                    public void onClick(View tv) {
                        GotoReplyFragment();
                    }
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(page.getApplicationContext().getResources().getColor( R.color.font_blue));
                        ds.setUnderlineText(false);
                    }
                };

                // 逐个找出 [图片] 标记，使其可点击
                int tmp=htmlTxt.length()-parentImgCount*"[图片]".length();
                // The search starts where the markers begin: the text length minus parentImgCount
                // markers of 4 characters each. Example: (start)nick:hi[图片][图片] has length 22, so
                // tmp is 14. The first pass finds [ at 14 and ] at 17 and spans 14 to 18. The next
                // pass searches from 17 and spans 18 to 22.
                String tempStr_2 =htmlTxt.toString().substring(tmp);
                for(int i=0;i<parentImgCount;i++){
                    int s1 =  tempStr_2.indexOf("[")+tmp;
                    int start=s1;
                    int s2 =  htmlTxt.toString().substring(s1).toString().indexOf("]")+s1;
                    int end=s2;
                    tmp =  s2;
                    tempStr_2 = htmlTxt.toString().substring(s2);
                    // A span is set only for a found pair; end is raised by one because setSpan
                    // treats end as exclusive and the ] itself must be covered.
                    if (start<end)
                    {
                        ClickableSpan myClickableSpan = new ClickableSpan() {
                            public void onClick(View tv) {
                                GotoReplyFragment();
                            }
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(page.getApplicationContext().getResources().getColor( R.color.font_blue));
                                ds.setUnderlineText(false);
                            }

                        };
                        // Clamps the bounds so setSpan never receives negative offsets.
                        if (start < 0){
                            start = 0;
                        }
                        if (end >= 0){
                            end ++;
                        } else{
                            end = 0;
                        }
                        ss.setSpan(myClickableSpan, start, end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            // The drawable needs bounds before an image span can draw it; its intrinsic size is
            // used.
            Drawable drawable = page.getApplicationContext().getResources().getDrawable(smallIcon);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ImageSpanEx span = new ImageSpanEx(drawable, 10, 0, 0, ScreenUtil.dip2px(page.getApplicationContext(),5.0f), 0);
            // Covers exactly the seven placeholder characters, so the icon takes the place of
            // (start) in the rendered text.
            ss.setSpan(span, 0, "(start)".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return ss;
        }
        @Bindable
        public  SpannableString getParentDisplayContent() {
            return parentDisplayContent;
        }

        /**
         * Each call rebuilds the spannable through addDrawable, so the result uses itemTag and
         * hasParentImg as they are at the moment of the call.
         */
        public void setParentDisplayContent(String text) {
            if(text.equals("")){
                text="  ";
            }
            if(this.getItemTag()==0){
                this.parentDisplayContent = addDrawable(R.drawable.label_world_reply,text);
            }else{
                this.parentDisplayContent = addDrawable(R.drawable.label_world_comment,text);
            }
            notifyPropertyChanged(367);
        }

        @Bindable
        public SpannableString getContent_display() {
            return content_display;
        }

        /**
         * Null or empty input keeps the previous value, but the notification is sent in both
         * cases.
         */
        public void setContent_display(String content_display) {
            if(content_display!=null&&!content_display.equals("")){
                this.content_display = new SpannableString(Html.fromHtml(content_display));
            }
            notifyPropertyChanged(106);
        }

        @Bindable
        public int getItemTag() {
            return itemTag;
        }

        public void setItemTag(int itemTag) {
            this.itemTag = itemTag;
            notifyPropertyChanged(298);

        }

        @Bindable
        public int getComment_id() {
            return comment_id;
        }

        public void setComment_id(int comment_id) {
            this.comment_id = comment_id;
            notifyPropertyChanged(94);
        }


        @Bindable
        public List<UserReceiveCommentListResponse.Comment_list.DetailCContent>  getContent() {
            return content;
        }

        public void setContent(List<UserReceiveCommentListResponse.Comment_list.DetailCContent>  content) {
            this.content = content;
            notifyPropertyChanged(96);

        }

        @Bindable
        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
            notifyPropertyChanged(609);

        }

        @Bindable
        public List<UserReceiveCommentListResponse.Comment_list.DetailCContent> getParent_content() {
            return parent_content;
        }

        public void setParent_content(List<UserReceiveCommentListResponse.Comment_list.DetailCContent>  parent_content) {
            this.parent_content = parent_content;
            notifyPropertyChanged(373);

        }

        @Bindable
        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
            notifyPropertyChanged(610);

        }

        @Bindable
        public String getUser_headpic() {
            return user_headpic;
        }

        public void setUser_headpic(String user_headpic) {
            this.user_headpic = user_headpic;
            notifyPropertyChanged(608);

        }
        @Bindable
        public int getCount_like() {
            return count_like;
        }

        public void setCount_like(int count_like) {
            this.count_like = count_like;
            notifyPropertyChanged(131);

        }
        @Bindable
        public String getCount_like_see() {
            return count_like_see;
        }

        public void setCount_like_see(String count_like_see) {
            this.count_like_see = count_like_see;
            notifyPropertyChanged(132);

        }

        @Bindable
        public String getCircle_name() {
            return circle_name;
        }

        public void setCircle_name(String circle_name) {
            this.circle_name = circle_name;
        }

        /**
         * Opens the commenter's home page, keyed by user_id.
         */
        public void userInfoClick(){
            page.go("UserHomeInfo",user_id,null);
        }
        /**
         * Always passes comment_id so the detail opens on this comment. resource_type 4 goes to
         * the askDetailReply screen and every other type to postDetailReply.
         */
        public void replyClick(){
            Bundle bundle =new Bundle();
            bundle.putString("resource_id", resource_id);
            bundle.putInt("comment_id", comment_id);
            bundle.putInt("circle_id", circle_id);
            if(resource_type ==4){
                page.go("askDetailReply",bundle,null);
            }else{
                page.go("postDetailReply",bundle,null);
            }
        }

        /**
         * Reply rows (itemTag 0) open the reply screen for their type and pass comment_id. Comment
         * rows open the resource detail; only the fallback post branch passes comment_id there as
         * well.
         */
        public void itemClick() {
            Bundle bundle =new Bundle();
            bundle.putString("resource_id", resource_id);
            bundle.putInt("circle_id", circle_id);
            //1资讯，4问答，6 投票
            if(resource_type ==4){
                if(itemTag==0){
                    bundle.putInt("comment_id", comment_id);
                    page.go("askDetailReply",bundle,null);
                }else{
                    page.go("AskDetail",bundle,null);
                }
            }else if(resource_type ==1){
                if(itemTag==0){
                    bundle.putInt("comment_id", comment_id);
                    page.go("newsDetailReply",bundle,null);
                }else{
                    page.go("NewsDetail",bundle,null);
                }
            }else if(resource_type ==6){
                if(itemTag==0){
                    bundle.putInt("comment_id", comment_id);
                    page.go("VoteDetailGoComment",bundle,null);
                }else{
                    page.go("VoteDetail",bundle,null);
                }
            }else{
                if(itemTag==0){
                    bundle.putInt("comment_id", comment_id);
                    page.go("postDetailReply",bundle,null);
                }else{
                    bundle.putInt("comment_id", comment_id);
                    page.go("postDetail",bundle,null);
                }
            }
        }
        @Bindable
        public int getTextLines() {
            return textLines;
        }
        public void setTextLines(int textLines) {
            this.textLines = textLines;
            notifyPropertyChanged(547);
        }
        /**
         * Collects the parent's images into three parallel lists and skips null entries. It then
         * navigates to replyDetail with this row's author data and the parent text.
         */
        public void GotoReplyFragment() {
            ArrayList<String> listImageUrl = new ArrayList<>();
            ArrayList<String> listImageType = new ArrayList<>();
            ArrayList<String> listPlaySrc = new ArrayList<>();

            if (images != null && images.size()>0) {
                for (int i = 0; i < images.size(); i++) {
                    if(images.get(i) ==null){
                        continue;
                    }
                    // A missing file type is written back into the shared Image as img, so later
                    // calls find it already set.
                    if(images.get(i).file_type ==null||images.get(i).file_type.equals("")){
                        images.get(i).file_type="img";
                    }
                    listImageType.add(images.get(i).file_type);
                    // Long images show the middle size and play the original; all other types show
                    // the original and play src. Example: types img_long and gif give display URLs
                    // middle and original, and play sources original and src.
                    if ("img_long".equals(images.get(i).file_type)) {
                        listImageUrl.add(images.get(i).middle);
                        listPlaySrc.add(images.get(i).original);
                    } else {
                        listImageUrl.add(images.get(i).original);
                        listPlaySrc.add(images.get(i).src);
                    }
                }
            }
            // The model combines this row's commenter (id, head picture, nickname) with the parent
            // comment's text and images.
            ReplyCommentViewModel model =new ReplyCommentViewModel();
            model.setUserId(user_id);
            model.setHeadPic(user_headpic);
            model.setNickName(user_nickname);
            model.setContentText(parentContentT);
            model.setListImageType(listImageType);
            model.setListImageUrl(listImageUrl);
            model.setListPlaySrc(listPlaySrc);
            page.go("replyDetail",model,null);
        }

    }

}
