/*
 * Page model for editing one field of the user's profile: nickname or signature are sent, sex only
 * prefills. The constructor loads the cached PersonalInfo and keeps its nickname, sex and
 * signature as old values; initData picks the title and prefills editInfo for the chosen type.
 * done validates the edited value, then sends a modify request carrying it together with the old
 * values of the other fields. On success it updates the cached profile and session, reports the
 * new value through the static callback and closes the page.
 */
package com.mirovik.sdaccountkey.business.me.myedit;

import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.sharedpreference.SharedPreferencesCache;
import com.mirovik.sdaccountkey.common.util.CharacterUtil;
import com.mirovik.sdaccountkey.model.ModifyModel;
import com.mirovik.sdaccountkey.model.PersonalInfo;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.quararex.mcommon.util.StringUtil;

/**
 * 修改个人信息：昵称、性别、签名档
 */
public class ModifyPersonInfo extends PageWrapper {
    /**
     * 昵称
     */
    public static final int NICKNAME = 0;
    /**
     * 性别
     */
    public static final int SEX = 1;
    /**
     * 签名档
     */
    public static final int SIGNATRUE = 2;

    /**
     * Static, so every instance shares it and each new instance overwrites it; it is cleared after
     * the first successful modify.
     */
    static ICallback mCallback;

    /**
     * 修改类型
     */
    private int type;

    private ModificationData editInfo;

    public static final int MODIFY_INFO_SUCCESS = 0;
    public static final int MODIFY_INFO_FAIL = 1;

    /**
     * 原信息值
     */
    private PersonalInfo oldPersonalInfo;
    private String oldNick;
    private int oldSex;
    private String oldSignature;
    private String titleBarTxt;
    private String value;
    private String nicknameTxt;
    private String signatureTxt;

    /**
     * 构造
     *
     * @param info     原信息值
     * @param type     修改类型
     * @param callback 修改回调
     */
    public ModifyPersonInfo(PersonalInfo info, int type, ICallback callback) {
        this.mCallback = callback;
        this.type = type;
        // Read under PersonCacheKey.PersonData; if nothing is cached, the old values stay null and
        // 0, so a later request sends sex 0.
        oldPersonalInfo = SharedPreferencesCache.getDefault().get(PersonCacheKey.PersonData, PersonalInfo.class);
        if (oldPersonalInfo != null) {
            oldNick = oldPersonalInfo.nickname;
            oldSex = oldPersonalInfo.sex;
            oldSignature = oldPersonalInfo.sign_str;
        }
    }

    public String getOldNick() {
        return oldNick;
    }

    public void setOldNick(String oldNick) {
        this.oldNick = oldNick;
    }

    public int getOldSex() {
        return oldSex;
    }

    public void setOldSex(int oldSex) {
        this.oldSex = oldSex;
    }

    public String getOldSignature() {
        return oldSignature;
    }

    public void setOldSignature(String oldSignature) {
        this.oldSignature = oldSignature;
    }

    public void setEditInfo(ModificationData editInfo) {
        this.editInfo = editInfo;
    }

    @Bindable
    public ModificationData getEditInfo() {
        return editInfo;
    }

    @Override
    protected void initData() {
        // For any other type the title and value stay null, and editInfo starts with a null value.
        switch (type) {
            case NICKNAME:
                titleBarTxt = "编辑昵称";
                value = oldNick;
                break;
            case SEX:
                titleBarTxt = "编辑性别";
                value = oldSex + "";
                break;
            case SIGNATRUE:
                titleBarTxt = "个人签名";
                value = oldSignature;
                break;
        }
        editInfo = new ModificationData(value, "");

    }

    public void done(String input) {
        boolean flag;
        switch (type) {
            case NICKNAME:
                // The field not being edited is filled from its old value, because the request
                // always sends nickname, sex and signature together.
                signatureTxt = oldSignature;
                flag = modifyNickname();
                break;
            case SIGNATRUE:
                nicknameTxt = oldNick;
                flag = modifySignatrue();
                break;
            default:
                // SEX and any other type return here without sending a request.
                return;
        }

        if (flag) {
            // Sex is always sent as the cached old value, since done never edits it.
            NetworkServiceApi.modifyInfo(page, null, null, nicknameTxt, oldSex, signatureTxt, new AbstractReqCallback<ModifyModel>() {
                @Override
                protected void onSuccess(ModifyModel modifyModel) {
                    // The cache update, session update and callback only run while mCallback is
                    // set; the message and finish below run regardless.
                    if (mCallback != null) {
                        switch (type) {
                            case NICKNAME://昵称
                                if (oldPersonalInfo != null) {
                                    oldPersonalInfo.nickname = nicknameTxt;
                                }
                                if (Session.getUserInfo() != null) {
                                    Session.getUserInfo().nickname = nicknameTxt;
                                }
                                mCallback.callback(nicknameTxt);
                                break;
                            case SIGNATRUE:
                                if (oldPersonalInfo != null) {
                                    oldPersonalInfo.sign_str = signatureTxt;
                                }
                                mCallback.callback(signatureTxt);
                                break;
                        }
                        // Clearing the shared callback makes it fire once, and also skips the
                        // cache save for any later success.
                        mCallback = null;
                        if (oldPersonalInfo != null) {
                            SharedPreferencesCache.getDefault().save(PersonCacheKey.PersonData, oldPersonalInfo);
                        }
                    }
                    page.showMessage("修改成功！");
                    page.finish();
                }

                @Override
                public void onFailure(ServiceException e) {
                    // On failure the server's message is shown and the page stays open so the user
                    // can retry.
                    page.showMessage(e.getReturnMessage());
                }
            });
        }
    }

    private boolean modifySignatrue() {
        signatureTxt = editInfo.getValue();
        // The trimmed value is stored back; length counts chars, so 30 passes and 31 is rejected.
        if (signatureTxt == null || (signatureTxt = signatureTxt.trim()).length() == 0) {
            page.showMessage("请输入签名！");
            return false;
        } else if (signatureTxt.length() > 30) {
            page.showMessage("签名长度超过30！");
            return false;
        }
        return true;
    }

    private boolean modifyNickname() {
        nicknameTxt = editInfo.getValue();
        if (StringUtil.isBlank(nicknameTxt)) {
            page.showMessage("请输入昵称！");
            return false;
        }
        // All spaces and newlines are removed, not just at the ends: "a b\n" becomes "ab", and the
        // checks below run on that result.
        nicknameTxt = nicknameTxt.replace(" ", "").replace("\n", "");
        // Checked after space removal, so " 1abc" becomes "1abc" and is rejected.
        if (nicknameTxt.length() > 0 && Character.isDigit(nicknameTxt.charAt(0))) {
            page.showMessage("首字符不能为数字哦");
            return false;
        }
        // Length comes from CharacterUtil.getLength rather than String.length; above 16 is
        // rejected.
        if (CharacterUtil.getLength(nicknameTxt) > 16) {
            page.showMessage("昵称太长啦~");
            return false;
        }
        return true;
    }

    @Bindable
    public String getTitleBarTxt() {
        return titleBarTxt;
    }

    public void setTitleBarTxt(String titleBarTxt) {
        this.titleBarTxt = titleBarTxt;
        notifyPropertyChanged(561);
    }
}
