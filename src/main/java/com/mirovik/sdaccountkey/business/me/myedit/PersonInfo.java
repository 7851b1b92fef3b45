/*
 * Backs the profile edit page: it loads the user's avatar, nickname, signature, sex and real-name
 * state from the server into bindable properties, and handles the taps that change them. An avatar
 * can be changed by picking from a library dialog or by uploading a local image. Either path ends
 * in a modifyInfo request that also resends the current nickname, sex code and signature. Loads
 * and avatar changes write the new picture back into the Session user info or cached login info,
 * so other screens see it. loadGameInfo runs from initData and refresh, and getRealInfo runs from
 * resume.
 */
package com.mirovik.sdaccountkey.business.me.myedit;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.Bindable;

import com.mirovik.bender.binding.IOnItemClick2;
import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.bender.binding.BR;
import com.mirovik.sdaccountkey.app.AppConfigManager;
import com.mirovik.sdaccountkey.app.CachLoginUserInfo;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.sharedpreference.SharedPreferencesCache;
import com.mirovik.sdaccountkey.model.DefaultHeadImgListResponse;
import com.mirovik.sdaccountkey.model.GetRealNameResponse;
import com.mirovik.sdaccountkey.model.Image;
import com.mirovik.sdaccountkey.model.ModifyModel;
import com.mirovik.sdaccountkey.model.PersonalInfo;
import com.mirovik.sdaccountkey.model.QueryAppConfigResponse;
import com.mirovik.sdaccountkey.model.UploadResponse;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.quararex.mcommon.util.BitmapUtil;
import com.quararex.mcommon.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class PersonInfo extends PageWrapper {
    /**
     * True while the account is not verified; set only from getRealInfo.
     */
    public boolean needCertificate = false;
    public String frescoUrl;  //修改头像后的url
    public String sex; //性别
    public SpannableString realInfoStatusText;
    public String nickName; //昵称
    public String signatrue;//个性签名
    public String headpic;
    public String headpic_mark;
    public String headpic_default;
    public String headpic_status;
    public String prompt_msg;
    public String user_id;
    public String bpeCode;
    public String bpeMsg;
    public String sign_str;  /*签名*/
    public String is_follow; /*是否被关注*/
    public String count_follow; /*关注数量*/
    public String count_follow_see; /*关注是否可见*/
    public String count_fans; /*粉丝数量*/
    public String count_fans_see; /*粉丝数量是否可见*/
    public String count_resource; /*发帖数量*/
    public String count_resource_see;  /*发帖数量是否可见*/
    public String count_resource_collection;
    public String count_resource_collection_see;
    public String count_comment;
    public String count_comment_see;
    public String balance; /*数币数目*/
    public String balance_see;
    public String extend_return;
    public String circle_admin;
    public String home_bg_url; /*个人介绍背景图*/
    public String register_time; /*注册时间*/
    public String home_page;/*个人中心*/
    public String user_bonus_point; /*红利值*/
    public String user_level; /*用户等级*/
    public String user_flags; /*符号标记*/
    public String login_region; /*省份*/
    public int is_blocked;
    /**
     * Avatar being applied. It is built in one callback and read again in the modifyInfo success
     * callback of the same flow, so both avatar flows share this one field.
     */
    private Image headPicImage; //头像图片
    /**
     * Written in getRealInfo; realInfo only navigates while it is 0.
     */
    public int realInfoStatus; //0未认证，其他已认证
    /**
     * Dialog id passed to page.showDialog to open the avatar library.
     */
    public static final int HeadProtraitClick = 1001;

    public static final String MODIFY_INFO_PAGE = "modify_info_page";
    public static final String PROTRAIT_EDIT = "protrait_edit";
    public static final String SEX_EDIT = "sex_edit";
    public static final String SIGNATRUE_EDIT = "signatrue_edit";
    public static final String NICKNAME_EDIT = "nickname_edit";
    public static final String REFRESH_END = "refresh_end";
    @Bindable
    public String getHeadpic_status() {
        return headpic_status;
    }

    public void setHeadpic_status(String headpic_status) {
        this.headpic_status = headpic_status;
        notifyPropertyChanged(BR.headpic_status);
    }

    @Bindable
    public String getHeadpic_default() {
        return headpic_default;
    }

    public void setHeadpic_default(String headpic_default) {
        this.headpic_default = headpic_default;
        notifyPropertyChanged(BR.headpic_default);
    }

    @Bindable
    public String getPrompt_msg() {
        return prompt_msg;
    }

    public void setPrompt_msg(String prompt_msg) {
        this.prompt_msg = prompt_msg;
        notifyPropertyChanged(BR.prompt_msg);
    }

    @Override
    public void initData() {
        loadGameInfo();
    }

    @Bindable
    public boolean isNeedCertificate() {
        return needCertificate;
    }

    public void setNeedCertificate(boolean needCertificate) {
        this.needCertificate = needCertificate;
        notifyPropertyChanged(BR.needCertificate);
    }

    @Bindable
    public String getFrescoUrl() {
        return frescoUrl;
    }

    public void setFrescoUrl(String frescoUrl) {
        this.frescoUrl = frescoUrl;
        notifyPropertyChanged(BR.frescoUrl);
    }

    @Bindable
    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
        notifyPropertyChanged(BR.sex);
    }

    @Bindable
    public SpannableString getRealInfoStatusText() {
        return realInfoStatusText;
    }

    public void setRealInfoStatusText(SpannableString realInfoStatusText) {
        this.realInfoStatusText = realInfoStatusText;
        notifyPropertyChanged(BR.realInfoStatusText);
    }

    /**
     * Maps the display string back to the server code used in loadGameInfo: 男 gives 1, 女 gives 0,
     * and anything else, such as 未填写, gives 2. It calls equals on sex, so sex must already be set,
     * which loadGameInfo does with one of those three strings.
     */
    public int getSexType(){
        if (sex.equals("男")){
            return 1;
        }else if (sex.equals("女")){
            return 0;
        }else{
            return 2;
        }
    }

    @Bindable
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        notifyPropertyChanged(BR.nickName);
    }

    @Bindable
    public String getSignatrue() {
        return signatrue;
    }

    public void setSignatrue(String signatrue) {
        this.signatrue = signatrue;
        notifyPropertyChanged(BR.signatrue);
    }

    public void headProtraitClick() {

        // While a new avatar is under audit, no change is offered: the server's prompt is shown
        // and the default picture is displayed instead.
        if("auditing".equals(headpic_status)) {
            page.showMessage( prompt_msg);
            setFrescoUrl(headpic_default);
            notifyChange();
            return;
        }

        // The config value decides whether uploading is offered at all.
        AppConfigManager.getInstance().queryAppConfig("app_show_upload_headpic", new AppConfigManager.QueryConfigCallback() {
            @Override
            public void callback(QueryAppConfigResponse.Item item) {
                // A missing config item is treated like any value other than "1", so only the
                // library dialog opens.
                if (item != null) {
                    if ("1".equals(item.value)) {
                        showSelectHeadProtraitClick();
                    } else {
                        showHeadProtraitClick();
                    }
                } else {
                    showHeadProtraitClick();
                }
            }
        });
    }

    public void showSelectHeadProtraitClick() {
        List<Object> list = new ArrayList<>();
        list.add("上传头像");
        list.add("头像库");
        page.showOptionDialog("", list, new IOnItemClick2<Object>() {
            @Override
            public void click(int pos, Object value) {
                // Choices are matched by their label text, so these strings must stay identical to
                // the ones added to the list above.
                if ("头像库".equals(value)) {
                    showHeadProtraitClick();
                } else if ("上传头像".equals(value)) {
                    // Opens the image picker with request code 1; the chosen path comes back
                    // through onSelectHeadPicCallback.
                    page.go("ViewImages", 1, null);
                }
            }
        }, new OnClickCallback() {
            // Cancelling the option dialog does nothing.
            @Override
            public void onClick() {

            }
        });
    }

    public void showHeadProtraitClick() {
        page.showDialog(HeadProtraitClick, null, new ICallback() {
            @Override
            public void callback(Object data) {
                // Only a DefaultHeadImg result starts a change; null or any other result closes
                // without a request.
                if (data instanceof DefaultHeadImgListResponse.DefaultHeadImg) {
                    DefaultHeadImgListResponse.DefaultHeadImg defaultHeadImg = (DefaultHeadImgListResponse.DefaultHeadImg) data;
                    headPicImage = new Image();
                    headPicImage.original = defaultHeadImg.original;
                    headPicImage.small = defaultHeadImg.small;
                    // The library picture's mark is sent with the image, while nickname, sex code
                    // and signature are resent from the current properties.
                    NetworkServiceApi.modifyInfo(page.getTag(), headPicImage, defaultHeadImg.mark, null,
                            getNickName(), getSexType(), signatrue, new AbstractReqCallback<ModifyModel>(page) {
                        @Override
                        protected void onSuccess(ModifyModel respObj) {
                            // The small URL is shown right away and stored in the Session user
                            // info; there is no reload from the server here.
                            setFrescoUrl(headPicImage.small);
                            UserLoginResponse userInfo = Session.getUserInfo();
                            userInfo.headpic = headPicImage;
                            Session.setUserInfo(userInfo);
                            page.showMessage("修改成功");
                        }
                    });
                }
            }
        });
    }

    /**
     * The edit page returns "1" to mean unchanged, which just re-sets the current value; any other
     * non-null result becomes the new nickname, and null is ignored.
     */
    public void nickNameClick() {
        page.go(NICKNAME_EDIT, 0, new ICallback() {
            @Override
            public void callback(Object y) {
                if (y != null) {
                    if ("1".equals(y.toString())) {
                        setNickName(nickName);
                    } else {
                        setNickName(y.toString());
                    }
                }
            }
        });
    }

    /**
     * The current sex code is passed as the request argument. The returned string is stored as sex
     * directly, so getSexType only recognises it if it is one of the display strings.
     */
    public void sexClick() {
        page.go(SEX_EDIT, getSexType(), new ICallback() {
            @Override
            public void callback(Object y) {
                if (y != null) {
                    if ("1".equals(y.toString())) {
                        setSex(sex);
                    } else {
                        setSex(y.toString());
                    }
                }
            }
        });
    }

    /**
     * Same result handling as nickNameClick, with request code 2.
     */
    public void signatrueClick() {
        page.go(SIGNATRUE_EDIT, 2, new ICallback() {
            @Override
            public void callback(Object y) {
                if (y != null) {
                    if ("1".equals(y.toString())) {
                        setSignatrue(signatrue);
                    } else {
                        setSignatrue(y.toString());
                    }
                }
            }
        });
    }

    @Override
    public void refresh() {
        loadGameInfo();
        // REFRESH_END is sent right after the request is issued, not from its success callback.
        page.go(REFRESH_END);
    }


    /**
     * The current nickName is sent along with the Session user id. On success, the avatar is taken
     * first, then the text fields, and last the audit fields that headProtraitClick checks.
     */
    public void loadGameInfo() {
        NetworkServiceApi.getInfo(page, Session.getUserInfo().user_id,nickName, new AbstractReqCallback<PersonalInfo>() {
            @Override
            protected void onSuccess(PersonalInfo personalInfo) {
                // While under audit, the default picture replaces all four sizes in the Session
                // user info, and the same image goes into the cached login info.
                if("auditing".equals(personalInfo.headpic_status)){
                    setFrescoUrl(personalInfo.headpic_default);
                    UserLoginResponse userInfo = Session.getUserInfo();
                    userInfo.headpic.small = personalInfo.headpic_default;
                    userInfo.headpic.large = personalInfo.headpic_default;
                    userInfo.headpic.original = personalInfo.headpic_default;
                    userInfo.headpic.middle = personalInfo.headpic_default;
                    Session.setUserInfo(userInfo);
                    CachLoginUserInfo cachLoginUserInfo = Session.getCachLoginUserInfo();
                    cachLoginUserInfo.headpic = userInfo.headpic;
                    Session.setCachLoginUserInfo(cachLoginUserInfo);
                    notifyChange();
                }else{
                    // If the server sends no picture, the avatar and the cached login info keep
                    // their current values.
                    if(null != personalInfo.headpic) {
                        setFrescoUrl(personalInfo.headpic.small);
                        CachLoginUserInfo cachLoginUserInfo = Session.getCachLoginUserInfo();
                        cachLoginUserInfo.headpic = personalInfo.headpic;
                        Session.setCachLoginUserInfo(cachLoginUserInfo);
                    }
                }
                setNickName(personalInfo.nickname);
                setSignatrue(personalInfo.sign_str);
                // Example: sex 1 shows 男, 0 shows 女, and any other code such as 2 shows 未填写.
                if (personalInfo.sex == 1) {
                    setSex("男");
                } else if (personalInfo.sex == 0) {
                    setSex("女");
                } else {
                    setSex("未填写");
                }
                setHeadpic_default(personalInfo.headpic_default);
                setHeadpic_status(personalInfo.headpic_status);
                setPrompt_msg(personalInfo.prompt_msg);

                // The whole response is also cached in shared preferences under this key.
                SharedPreferencesCache.getDefault().save("persondatanicjname",personalInfo);

            }

        });

    }

    public void resume() {
        // Real-name state is re-queried each time the page resumes, so a verification finished
        // elsewhere shows up on return.
        getRealInfo();
    }

    /**
     * 查询实名信息
     */
    public void getRealInfo() {
        NetworkServiceApi.getRealInfo(page, new AbstractReqCallback<GetRealNameResponse>() {
            @Override
            protected void onSuccess(GetRealNameResponse respObj) {
                // The response is stored in the Session first, which is where RealInfoShow reads
                // it.
                Session.setRealInfo(respObj);
                SpannableString ss;
                // Only status 0 counts as unverified; any other value shows the verified text.
                if (respObj.status == 0) {
                    realInfoStatus = 0;
                    setNeedCertificate(true);
                    ss = new SpannableString("未认证");
                    // The span runs from index 0 to 3, which covers all three characters of the
                    // label.
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#fc2c35")), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    realInfoStatus = 1;
                    setNeedCertificate(false);
                    ss = new SpannableString("已认证");
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#70db62")), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    setRealInfoStatusText(ss);
                }
                setRealInfoStatusText(ss);
            }
        });
    }

    public void realInfo() {
        // Once verified, the tap does nothing.
        if (realInfoStatus == 0) {
            page.go("RealInfoEdit");
        }
    }

    public void onSelectHeadPicCallback(String imgPicPath) {
        if (StringUtil.isEmpty(imgPicPath)) {
            return;
        }

        // The check is case-sensitive on these two spellings only, so an extension such as .Gif is
        // not caught here.
        if (imgPicPath.endsWith(".gif") || imgPicPath.endsWith(".GIF")) {
            page.showMessage("头像不支持gif图！");
            return;
        }

        // The picture is decoded and reduced before upload; a null result ends the flow with an
        // error message.
        Bitmap image = BitmapUtil.getSmallImage(imgPicPath);
        if (image == null) {
            page.showMessage("图片解析出错，请重试！");
            return;
        }
        NetworkServiceApi.uploadHeadPic(page, image, new AbstractReqCallback<UploadResponse>() {
            @Override
            protected void onSuccess(UploadResponse respObj) {
                if (respObj != null) {
                    if (respObj.img_urls != null) {
                        headPicImage = new Image();
                        // Each returned URL fills the Image field for its size type. Unknown types
                        // and null items are skipped, and a size that is absent stays null.
                        for (UploadResponse.Item item : respObj.img_urls) {
                            if (item != null) {
                                if ("S".equals(item.sizetype)) {
                                    headPicImage.small = item.url;
                                } else if ("M".equals(item.sizetype)) {
                                    headPicImage.middle = item.url;
                                } else if ("L".equals(item.sizetype)) {
                                    headPicImage.large = item.url;
                                } else if ("original".equals(item.sizetype)) {
                                    headPicImage.original = item.url;
                                }
                            }
                        }
                        // Unlike the library path, no mark is sent here.
                        NetworkServiceApi.modifyInfo(page.getTag(), headPicImage, null,
                                getNickName(), getSexType(), signatrue, new AbstractReqCallback<ModifyModel>(page) {
                            @Override
                            protected void onSuccess(ModifyModel respObj) {
                                // Instead of setting the picture locally, the profile is reloaded,
                                // so the avatar and audit status come from the server.
                                loadGameInfo();
                                page.showMessage("修改成功");
                            }
                        });
                    }
                }
            }
        });
    }
}
