/*
 * Backs the page where a newly logged-in user sets a nickname, a sex and an avatar before moving
 * on. initData picks a default avatar from the app's own resources and builds the sex radio, whose
 * callback swaps that default only until a photo has been uploaded. selectHeadPic opens a picker
 * dialog, and onSelectHeadPicCallback checks the chosen file, uploads a shrunk bitmap and stores
 * the returned URLs in headPicImage. done checks the nickname, submits nickname, sex and any
 * uploaded image, then updates the session user and moves to game selection.
 */
package com.mirovik.sdaccountkey.business.login;

import android.graphics.Bitmap;

import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.business.common.ItemChecked;
import com.mirovik.sdaccountkey.business.common.RadioInTwo;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.callback.ICallback;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.util.CharacterUtil;
import com.mirovik.sdaccountkey.model.Image;
import com.mirovik.sdaccountkey.model.ModifyModel;
import com.mirovik.sdaccountkey.model.UploadResponse;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.quararex.mcommon.util.BitmapUtil;
import com.quararex.mcommon.util.StringUtil;

public class LoginAddUserInfo extends PageWrapper {
    private static final int Sex_Girl  = 0;
    private static final int Sex_Boy   = 1;

    private String             headPic;
    /**
     * Remote URLs of the uploaded avatar, null until an upload succeeds; while it is null, sex
     * changes swap the default avatar and done leaves the session headpic alone.
     */
    private Image              headPicImage;
    private String             nickname;
    private boolean            picSelected;
    private RadioInTwo<Integer> sex;

    /**
     * Dialog id passed to page.showDialog to open the avatar picker.
     */
    public final static int SelectHeadPic = 1001;

    @Override
    protected void initData() {
        final String protocol = "res://";
        final String schema = "/";
        // default avatars, referenced by drawable resource id
        final String boyHeadPic   = protocol + page.getApplicationContext().getPackageName()
                + schema + "2131231362";
        final String girlHeadPic  = protocol + page.getApplicationContext().getPackageName()
                + schema + "2131231363";

        this.picSelected  = false;
        // Starts with the girl avatar because the second radio item, tagged Sex_Girl, is the one
        // created checked.
        this.headPic      = girlHeadPic;
        sex 			  = new RadioInTwo<>(new ItemChecked<>(false, "男", Sex_Boy), new ItemChecked<>(true, "女", Sex_Girl),
                new ICallback<ItemChecked<Integer>>() {
                    @Override
                    public void callback(ItemChecked<Integer> item) {
                        // Once an upload has filled headPicImage, the user's own photo stays
                        // whatever sex is picked.
                        if(headPicImage == null){
                            if(item.getTag() == Sex_Boy){
                                setHeadPic(boyHeadPic);
                            } else {
                                setHeadPic(girlHeadPic);
                            }
                        }
                    }
                });
    }

    public void done() {
        PvLog.onFlowEvent("Login_setinfo_next");
        if(StringUtil.isBlank(nickname)){
            page.showMessage("昵称不能为空！");
            return;
        }
        // Spaces and newlines are stripped before the checks and before sending, so " 1a b"
        // becomes "1ab" and is then rejected for its leading digit.
        String tempNickname = nickname.replace(" ", "").replace("\n", "");
        if(tempNickname.length() > 0 && Character.isDigit(tempNickname.charAt(0))){
            page.showMessage("首字符不能为数字哦");
            return;
        }
        // Length is measured by CharacterUtil.getLength, and anything above 16 is rejected.
        if(CharacterUtil.getLength(tempNickname) > 16){
            page.showMessage("昵称太长啦~");
            return;
        }
        // headPicImage is sent as it stands, so it is null when the user kept the default avatar.
        NetworkServiceApi.modifyInfo(page.getTag(), headPicImage, null, tempNickname,
                sex.getCheckedItem().getTag(), null, new AbstractReqCallback<ModifyModel>(page) {
                    @Override
                    protected void onSuccess(ModifyModel model) {
                        UserLoginResponse userInfo = Session.getUserInfo();
                        if (userInfo != null) {
                            // Marks the nickname as user-chosen and stores the cleaned nickname
                            // rather than the raw input.
                            userInfo.is_default_nick = 0;
                            userInfo.nickname = tempNickname;
                            if (headPicImage != null) {
                                userInfo.headpic = headPicImage;
                            }
                        }
                        Session.setUserInfo(userInfo);
                        page.go("LoginSelectGame");
                        page.finish();
                    }
                });

    }

    public void selectHeadPic()
    {
        PvLog.onFlowEvent("Login_setinfo_avatar");
        page.showDialog(SelectHeadPic, null, null);
    };

    public void onSelectHeadPicCallback(String filePath)
    {
        if(StringUtil.isEmpty(filePath)){
            return;
        }
        if(filePath.endsWith(".gif") || filePath.endsWith(".GIF")){
            page.showMessage("头像不支持gif图！");
            return;
        }
        // The upload uses the reduced bitmap from BitmapUtil.getSmallImage; a null result is
        // reported as a parse error and nothing is uploaded.
        Bitmap bitmap = BitmapUtil.getSmallImage(filePath);
        if(bitmap == null){
            page.showMessage("图片解析出错，请重试！");
            return;
        }
        NetworkServiceApi.uploadHeadPic(page, bitmap, new AbstractReqCallback<UploadResponse>() {
            @Override
            protected void onSuccess(UploadResponse responseModel) {
                // A null response or URL list leaves the previous avatar and headPicImage
                // untouched.
                if(responseModel != null && responseModel.img_urls != null){
                    // A fresh Image replaces any earlier upload; each size type S, M, L and
                    // original fills its matching field, and other types are skipped.
                    headPicImage = new Image();
                    for(UploadResponse.Item item : responseModel.img_urls){
                        if("S".equals(item.sizetype)){
                            headPicImage.small = item.url;
                        } else if ("M".equals(item.sizetype)){
                            headPicImage.middle = item.url;
                        } else if ("L".equals(item.sizetype)){
                            headPicImage.large = item.url;
                        } else if ("original".equals(item.sizetype)){
                            headPicImage.original = item.url;
                        }
                    }
                    // The preview shows the local file, while headPicImage holds the remote URLs
                    // that done submits.
                    setHeadPic(filePath);
                    setPicSelected(true);
                }
            }
        });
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
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(351);
    }


    @Bindable
    public boolean isPicSelected() {
        return picSelected;
    }

    public void setPicSelected(boolean picSelected) {
        this.picSelected = picSelected;
        notifyPropertyChanged(378);
    }

    public RadioInTwo<Integer> getSex() {
        return sex;
    }



}
