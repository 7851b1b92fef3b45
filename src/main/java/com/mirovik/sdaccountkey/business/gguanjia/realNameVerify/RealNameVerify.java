/*
 * Backs a real-name verification page. The constructor copies session data from the init response
 * and decides whether a captcha is needed. The bound setters for name, ID number and captcha each
 * re-run checkBtn, which turns the submit button on or off. submit checks the input locally and
 * then sends it to the server. On a captcha error the server's new picture URL replaces the old
 * one and the typed code is cleared; any other next action opens the result page and closes this
 * one.
 */
package com.mirovik.sdaccountkey.business.gguanjia.realNameVerify;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.model.gguanjia.RemoveSilenceRsp;
import com.mirovik.sdaccountkey.model.gguanjia.VerifyRealNameInit;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;
import com.mirovik.sdaccountkey.ui.common.util.IDCardUtil;
import com.quararex.mcommon.util.StringUtil;

import java.text.ParseException;

public class RealNameVerify extends PageWrapper {
    /**
     * Key passed to page.go when leaving for the result page, together with the whole server
     * response.
     */
    public static final String PAGE_RESULT = "page_result";

    private String displayName;
    private String realName;
    private String realIdNum;
    private String captchaCode;

    private int nameSelection = 0;
    private boolean submitEnable;
    private boolean showCaptchaCode;
    private String sndaId;
    private String sessionKey;
    private String picUrl;

    /**
     * 当next_action为ipLimit时，表示升级认证时需要校验验证码
     */
    public RealNameVerify(VerifyRealNameInit init) {
        // With a null init every field keeps its default, so the captcha stays hidden and the
        // session key stays null.
        if (init == null) {
            return;
        }
        sessionKey = init.sessionKey;
        displayName = init.displayName;
        sndaId = init.sndaId;
        // equals is called on the literal, so a null nextAction gives false instead of throwing.
        showCaptchaCode = "ipLimit".equals(init.nextAction);
        if (showCaptchaCode && init.captchaParams != null) {
            picUrl = init.captchaParams.picUrl;
        }
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // The button starts disabled and is only turned on when a setter runs checkBtn with
        // complete input.
        submitEnable = false;
    }

    public void refreshCode() {
        // Sets the same URL again to re-fire the change notification, so any bound view rebinds
        // the picture.
        setPicUrl(picUrl);
    }


    public void submit() {
        // The trim check rejects a name made only of spaces, which checkBtn alone would let
        // through.
        if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(realName.trim())) {
            page.showMessage("请输入中文姓名");
            return;
        }
        try {
            // A non-empty result from the validator is an error message that is shown as is; an
            // empty result means the ID passed.
            String check = IDCardUtil.IDCardValidate(realIdNum);
            if (!StringUtil.isEmpty(check)) {
                page.showMessage(check);
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            page.showMessage("身份证号码格式错误");
            return;
        }
        //提交代验证码
        GGuanJiaServerApi.removeSilence(page, sessionKey, realIdNum, realName, showCaptchaCode ? captchaCode : null, new AbstractReqCallback<RemoveSilenceRsp>() {
            @Override
            protected void onSuccess(RemoveSilenceRsp rsp) {
                if (rsp != null && rsp.nextAction != null) {
                    if (rsp.nextAction.equals("captchaErr")) {
                        setPicUrl(rsp.captchaParams.picUrl);
                        // Setting the code to an empty string also runs checkBtn, which disables
                        // submit until a new code is typed.
                        setCaptchaCode("");
                        page.showMessage("验证码错误，请重新输入");
                    } else {
                        // Any non-null next action other than captchaErr counts as final: the
                        // response goes to the result page and this page closes.
                        page.go(PAGE_RESULT, rsp, null);
                        page.finish();
                    }
                } else {
                    page.showMessage("未知错误");
                }
            }
        });
    }

    private void checkBtn() {
        // Any null field disables the button at once, and the captcha counts only while it is
        // shown. Example: name and ID filled, captcha shown but its code empty gives false.
        if (realName == null || realIdNum == null || (showCaptchaCode && captchaCode == null)) {
            setSubmitEnable(false);
            return;
        }
        setSubmitEnable(StringUtil.isNotEmpty(realName) && StringUtil.isNotEmpty(realIdNum)
                && (!showCaptchaCode || StringUtil.isNotEmpty(captchaCode)));
    }

    @Bindable
    public boolean isShowCaptchaCode() {
        return showCaptchaCode;
    }

    public void setShowCaptchaCode(boolean showCaptchaCode) {
        this.showCaptchaCode = showCaptchaCode;
        notifyPropertyChanged(493);
    }

    @Bindable
    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
        notifyPropertyChanged(379);
    }

    @Bindable
    public String getCaptchaCode() {
        return captchaCode;
    }

    public void setCaptchaCode(String captchaCode) {
        this.captchaCode = captchaCode;
        notifyPropertyChanged(58);
        checkBtn();
    }

    @Bindable
    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
        notifyPropertyChanged(423);
        checkBtn();
    }

    @Bindable
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
        notifyPropertyChanged(150);
    }

    @Bindable
    public String getRealIdNum() {
        return realIdNum;
    }

    public void setRealIdNum(String realIdNum) {
        this.realIdNum = realIdNum;
        notifyPropertyChanged(421);
        checkBtn();
    }

    @Bindable
    public boolean isSubmitEnable() {
        return submitEnable;
    }

    public void setSubmitEnable(boolean submitEnable) {
        this.submitEnable = submitEnable;
        notifyPropertyChanged(534);
    }

    @Bindable
    public int getNameSelection() {
        return nameSelection;
    }

    public void setNameSelection(int nameSelection) {
        this.nameSelection = nameSelection;
        notifyPropertyChanged(344);
    }
}
