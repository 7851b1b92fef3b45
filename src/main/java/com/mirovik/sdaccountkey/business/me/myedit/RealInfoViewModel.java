/*
 * Backs the real-name form. Each change to the name or ID number re-checks whether submit is
 * enabled, and submit validates the ID locally before sending both to the server. A successful
 * send records a verified state in the Session and closes the page.
 */
package com.mirovik.sdaccountkey.business.me.myedit;

import androidx.databinding.Bindable;

import com.mirovik.bender.binding.BR;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.util.StringUtils;
import com.mirovik.sdaccountkey.model.GetRealNameResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.mirovik.sdaccountkey.ui.common.util.IDCardUtil;
import com.quararex.mcommon.util.StringUtil;

import java.text.ParseException;

public class RealInfoViewModel extends PageWrapper {
    private String realName;
    private String realIdNum;
    private String displayName;
    private boolean submitEnable;
    private int nameSelection = 0;

    @Override
    protected void initData() {
        // The button starts disabled. The header shows the cached login phone in the form that
        // StringUtils.getDisplayAccount returns.
        submitEnable = false;
        setDisplayName(StringUtils.getDisplayAccount
                (Session.getCachLoginUserInfo().phone));
    }

    @Bindable
    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
        notifyPropertyChanged(BR.realName);
        checkBtn(realName,realIdNum);
    }

    @Bindable
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
        notifyPropertyChanged(BR.displayName);
    }

    @Bindable
    public String getRealIdNum() {
        return realIdNum;
    }

    public void setRealIdNum(String realIdNum) {
        this.realIdNum = realIdNum;
        checkBtn(realName, realIdNum);
        notifyPropertyChanged(BR.realIdNum);
    }

    @Bindable
    public boolean isSubmitEnable() {
        return submitEnable;
    }

    public void setSubmitEnable(boolean submitEnable) {
        this.submitEnable = submitEnable;
        notifyPropertyChanged(BR.submitEnable);
    }

    @Bindable
    public int getNameSelection() {
        return nameSelection;
    }

    public void setNameSelection(int nameSelection) {
        this.nameSelection = nameSelection;
        notifyPropertyChanged(BR.nameSelection);
    }

    /**
     * A non-empty message from the ID validator means the number is invalid. The message is shown
     * and nothing is sent. A ParseException also stops the submit, and an invalid-number message is
     * shown to the user.
     */
    public void submit() {
        try {
            //身份证校验
        String s = IDCardUtil.IDCardValidate(this.realIdNum);
            if (!StringUtil.isEmpty(s)){
                page.showMessage(s);
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            page.showMessage("身份证号码无效");
            return;
        }

        NetworkServiceApi.submitRealInfo(page, this.realIdNum,this.realName,new AbstractReqCallback<Void>() {
            @Override
            protected void onSuccess(Void respObj) {
                // A verified state is built locally from the submitted values, so PersonInfo and
                // RealInfoShow read status 1 from the Session without a new query.
                GetRealNameResponse realInfo = new GetRealNameResponse();
                realInfo.status = 1;
                realInfo.real_name = realName;
                realInfo.id_card = realIdNum;
                Session.setRealInfo(realInfo);
                page.showMessage("实名认证信息提交成功");
                page.finish();
            }
        });
    }

    /**
     * The name must be longer than one character and the ID number must be non-empty. For example,
     * a one-character name keeps the button disabled. When the name is null, the method returns
     * early and submitEnable keeps its previous value, which is false from initData.
     */
    private void checkBtn(String realName,String realIdNum){
        if ((realName ==null)){
            return;
        }
        if ((!StringUtil.isEmpty(realName)) && (!StringUtil.isEmpty(realIdNum)) && (realName.length()>1)){
            setSubmitEnable(true);
        }else {
            setSubmitEnable(false);
        }
    }
}
