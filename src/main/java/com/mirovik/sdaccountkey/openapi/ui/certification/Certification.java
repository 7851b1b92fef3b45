/*
 * Backs a real-name verification page through data binding. The user enters a name and an ID
 * number, which turns a submit flag on or off, and submit checks both values and sends them to the
 * server for the current auth flow. initData runs first: it fails the page through errorCancel
 * when no InitResponse was passed, and otherwise fetches the account display name for the flow. A
 * successful certification response goes to OpenApiManager together with the same page and
 * InitResponse, and OpenApiManager picks the next step.
 */
package com.mirovik.sdaccountkey.openapi.ui.certification;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.model.cloudGame.AuthActionResponse;
import com.mirovik.sdaccountkey.model.cloudGame.AuthSummeryResponse;
import com.mirovik.sdaccountkey.model.cloudGame.InitResponse;
import com.mirovik.sdaccountkey.openapi.OpenApiManager;
import com.mirovik.sdaccountkey.openapi.ui.AuthPagerWrapper;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.mirovik.sdaccountkey.ui.common.util.IDCardUtil;
import com.quararex.mcommon.util.StringUtil;

import java.text.ParseException;

public class Certification extends AuthPagerWrapper {

    private String displayName;
    private String realName;
    private String realIdNum;
    private boolean submitEnable;
    private int nameSelection = 0;

    /**
     * Carries the flowId that every request here sends; it may be null, and initData checks for
     * that before making its request.
     */
    private InitResponse initResponse;

    public Certification(InitResponse init){
        this.initResponse = init;
    }

    @Bindable
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
        // Each setter here pushes its change to data binding observers through the generated
        // property id, so bound views refresh.
        notifyPropertyChanged(150);
    }

    @Bindable
    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
        notifyPropertyChanged(423);
        // Re-evaluates the submit flag whenever either input changes, using the field values just
        // stored.
        checkBtn(realName, realIdNum);
    }

    @Bindable
    public String getRealIdNum() {
        return realIdNum;
    }

    public void setRealIdNum(String realIdNum) {
        this.realIdNum = realIdNum;
        checkBtn(realName, realIdNum);
        notifyPropertyChanged(421);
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

    @Override
    protected void initData() {
        // Submit starts disabled; the field is assigned directly, so no change notification is
        // sent for it here.
        this.submitEnable = false;
        if(initResponse == null) {
            errorCancel("数据传输错误");
            return;
        }
        authQuerySummery();
    }

    private void authQuerySummery(){
        NetworkServiceApi.authQuerySummery(page, initResponse.flowId, new AbstractReqCallback<AuthSummeryResponse>() {
            @Override
            protected void onSuccess(AuthSummeryResponse resp) {
                setDisplayName(resp.accountDisplayName);
            }
        });
    }

    public void submit(){
        // Rejects null, empty and whitespace-only names; for example "  " trims to empty and shows
        // the prompt instead of sending a request.
        if(TextUtils.isEmpty(this.realName) || TextUtils.isEmpty(realName.trim())){
            this.page.showMessage("请输入中文姓名");
            return;
        }
        try {
            // IDCardValidate returns a non-empty message for a bad number, which is shown as is;
            // an empty result lets the request go ahead.
            String msg = IDCardUtil.IDCardValidate(this.realIdNum);
            if(!StringUtil.isEmpty(msg)){
                this.page.showMessage(msg);
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            // A ParseException from the validator is reported to the user as an ID format error
            // instead of propagating.
            this.page.showMessage("身份证号码格式错误");
            return;
        }
        NetworkServiceApi.authCertification(page, initResponse.flowId, realIdNum, realName, new AbstractReqCallback<AuthActionResponse>() {
            @Override
            protected void onSuccess(AuthActionResponse resp) {
                OpenApiManager.getInstance().handleActionResponse(page, initResponse, resp);
            }
        });
    }

    /**
     * Enables submit only when both values are non-empty and the name has at least two characters:
     * "李" with any ID stays disabled, while "李四" with a non-empty ID enables it. A null name
     * returns early and leaves the flag as it was.
     */
    private void checkBtn(String realName, String realIdNum) {
        if(realName == null) {
            return;
        }
        if(StringUtil.isEmpty(realName) || StringUtil.isEmpty(realIdNum) ||
                realName.length() <= 1){
            setSubmitEnable(false);
        }else {
            setSubmitEnable(true);
        }
    }

}
