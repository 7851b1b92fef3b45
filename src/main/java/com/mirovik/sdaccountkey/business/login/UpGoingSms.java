/*
 * Page model for upstream SMS verification: the user sends an SMS from the phone to a server
 * number, then the page polls until the server confirms receipt and a session re-login succeeds.
 * The field step holds the state (SendSmsTip, then VerifySms, then Success or VerifyFailed), and
 * every setter notifies data binding so the text and buttons follow. onLeftBtnClick and
 * onRightBtnClick dispatch on step. The left button fetches numbers, opens the system SMS screen
 * and moves to VerifySms, then starts upGoingSmsCheck, which hands off to gGuanjiaLogin. mGuid and
 * upGoingSmsCheckStartTimeMillis are shared across these callbacks, and exit ends the page with a
 * result map.
 */
package com.mirovik.sdaccountkey.business.login;

import androidx.databinding.Bindable;

import com.mirovik.bender.binding.IOnItemClick2;
import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.App;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.business.model.SmsInfo;
import com.mirovik.sdaccountkey.common.binding.IPage;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.model.GetReceivedSmsNumberResponse;
import com.mirovik.sdaccountkey.model.gguanjia.LoginRsp;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.quararex.mcommon.util.ThreadUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpGoingSms extends PageWrapper {

    @Override
    protected void initData() {
        content = "运营商会收取0.1元短信费，本应用不会收取任何费用";
        leftBtnTxt = "立即验证";
        rightBtnTxt = "取消";
        step = SendSmsTip;
        // Snapshot taken once at init. Its Phone is sent both when fetching numbers and when
        // validating, falling back to "" and null respectively if the snapshot is null.
        oldGGuanjiaLoginInfo = GGuanJiaServerApi.getLoginInfo();
    }

    /**
     * 1 提示发送短信
     * 2 判断服务器端是否收到该用户提交的短信的内容
     * 3 验证成功
     * 4 验证失败
     */
    public static final int SendSmsTip = 1;
    public static final int VerifySms = 2;
    public static final int Success = 3;
    public static final int VerifyFailed = 4;

    // 是否显示页面内容
    private boolean showPage = true;
    private boolean oneBtn;

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        // Each setter stores the field first and then notifies its binding id, so the view reads
        // the new value when it refreshes.
        this.notifyPropertyChanged(96);
    }

    @Bindable
    public String getLeftBtnTxt() {
        return leftBtnTxt;
    }

    public void setLeftBtnTxt(String leftBtnTxt) {
        this.leftBtnTxt = leftBtnTxt;
        this.notifyPropertyChanged(311);
    }

    @Bindable
    public String getRightBtnTxt() {
        return rightBtnTxt;
    }

    public void setRightBtnTxt(String rightBtnTxt) {
        this.rightBtnTxt = rightBtnTxt;
        this.notifyPropertyChanged(462);
    }

    @Bindable
    public boolean isOneBtn() {
        return oneBtn;
    }

    public void setOneBtn(boolean oneBtn) {
        this.oneBtn = oneBtn;
        this.notifyPropertyChanged(358);
    }

    @Bindable
    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
        this.notifyPropertyChanged(532);
    }

    @Bindable
    public boolean getShowPage() {
        return showPage;
    }

    public void setShowPage(boolean showPage) {
        this.showPage = showPage;
        this.notifyPropertyChanged(502);
    }


    public void onLeftBtnClick() {
        // Content is hidden before any branch runs. It is shown again by a fetch failure, step2,
        // verifySuccess, verifyFailedNew or the login timeout.
        this.setShowPage(false);
        if (SendSmsTip == step) {
            page.showLoadingView();
            //获取运营商
            NetworkServiceApi.getReceivedSmsNumber(page, oldGGuanjiaLoginInfo != null ? oldGGuanjiaLoginInfo.Phone : "", 0, new AbstractReqCallback<GetReceivedSmsNumberResponse>() {
                @Override
                protected void onSuccess(GetReceivedSmsNumberResponse result) {
                    page.hideLoadingView();
                    // Saved before the dialog opens because the polling request sends this guid.
                    mGuid = result.guid;
                    dealWithReceivedSmsNumber(result);
                }

                @Override
                public void onFailure(ServiceException e) {
                    super.onFailure(e);
                    page.hideLoadingView();
                    UpGoingSms.this.setShowPage(true);
                    page.showMessage("获取短信内容失败！");
                }
            });
        } else if (VerifySms == step) {
            page.showLoadingView();
            // Reset on every "已发送" tap, giving a fresh 60-second window that gGuanjiaLogin's
            // retries also measure against.
            upGoingSmsCheckStartTimeMillis = System.currentTimeMillis();
            ThreadUtil.runOnUiThread(upGoingSmsCheck);
        } else if (Success == step) {
            //before user operation:just exit ,don't do anything
            //after user operation:continue the operation
            exit(true, true);
        } else if (VerifyFailed == step) {
            //before user operation:just exit ,don't do anything
            //after user operation:just exit ,don't do anything
            exit(false, false);
        }
    }

    public void dealWithReceivedSmsNumber(final GetReceivedSmsNumberResponse result) {
        List<Object> list = new ArrayList<>();
        if (result.re_sms_list != null && result.re_sms_list.size() > 0) {
            list.addAll(result.re_sms_list);
            // Choosing an operator opens the SMS screen with that number. The second callback
            // moves to step2 without opening it, so either path ends in VerifySms.
            page.showOptionDialog("", list, new IOnItemClick2<Object>() {
                @Override
                public void click(int position, Object data) {
                    GetReceivedSmsNumberResponse.Telecom telecom = (GetReceivedSmsNumberResponse.Telecom) data;
                    page.go("SendSmsSystemUI", new SmsInfo(telecom.resms_number, result.received_sms_content), null);
                    //进行上行验证
                    step2();
                }
            }, new OnClickCallback() {
                @Override
                public void onClick() {
                    //进行上行验证
                    step2();
                }
            });
        } else {
            // With no operator list, the single received_sms_number is used directly.
            page.go("SendSmsSystemUI", new SmsInfo(result.received_sms_number, result.received_sms_content), null);
            //进行上行验证
            step2();
        }
    }

    /**
     * No branch covers VerifyFailed; that screen sets oneBtn.
     */
    public void onRightBtnClick() {
        if (SendSmsTip == step) {
            //just exit ,don't do anything
            exit(false, false);
        } else if (VerifySms == step) {
            //before user operation:just exit ,don't do anything
            //after user operation:just exit ,don't do anything
            exit(false, false);
        } else if (Success == step) {
            //before user operation:just exit ,don't do anything
            //after user operation:just exit ,don't do anything
            //but there is no Continue Operation
            exit(true, false);
        }
    }

    private int step;
    private String content;
    private String leftBtnTxt;
    private String rightBtnTxt;
    private LoginRsp oldGGuanjiaLoginInfo;
    private String mUpGoingUUID;
    private String mGuid;
    // 上行短信校验开始时间
    private long upGoingSmsCheckStartTimeMillis;
    /**
     * Milliseconds, so 60 seconds measured from upGoingSmsCheckStartTimeMillis.
     */
    private static final int VerifyTimeOut = 60000;
    // 判断服务器端是否收到该用户的短信，超时前每2秒重试
    private Runnable upGoingSmsCheck = new Runnable() {
        @Override
        public void run() {
            NetworkServiceApi.validateReceivedSmsNumberOnly(page, oldGGuanjiaLoginInfo != null ? oldGGuanjiaLoginInfo.Phone : null, mGuid, new AbstractReqCallback<Void>(false) {
                @Override
                protected void onSuccess(Void result) {
                    // Only a non-null session id moves on to the re-login check.
                    if (Session.getUserInfo().USERSESSID != null) {
                        gGuanjiaLogin(Session.getUserInfo().USERSESSID);
                    }
                }

                @Override
                public void onFailure(ServiceException e) {
                    super.onFailure(e);
                    // Example: a failure 10 s after the start reschedules this runnable 2000 ms
                    // later, while a failure at 61 s hides loading and shows the upgoing_failed
                    // resource text.
                    if (System.currentTimeMillis() - upGoingSmsCheckStartTimeMillis < VerifyTimeOut) {
                        ThreadUtil.runOnUiThread(upGoingSmsCheck, 2000);
                    } else {
                        page.hideLoadingView();
                        String failedText = App.getInstance().getResources().getString(R.string.upgoing_failed);
                        verifyFailedNew(failedText);
                    }
                }
            });
        }
    }; // end upGoingSmsCheck

    private void exit(boolean isPassed, boolean isContinue) {
        // isPassed and isContinue are always present. Phone, Key and Attachment are added only
        // when passed, read from the current login info rather than the snapshot taken in
        // initData.
        final Map<String, Object> result = new HashMap<>(2);
        result.put("isPassed", isPassed);
        result.put("isContinue", isContinue);
        if (isPassed) {
            result.put("Phone", GGuanJiaServerApi.getLoginInfo().Phone);
            result.put("Key", GGuanJiaServerApi.getLoginInfo().Key);
            result.put("Attachment", GGuanJiaServerApi.getLoginInfo().Attachment);
        }
        page.finish(result);
    }

    // 发送短信后进入上行验证的第二步
    private void step2() {
        // The next left tap ("已发送") starts polling, and the right tap ("未发送") exits without
        // passing.
        this.setShowPage(true);
        // 切换到验证步骤
        this.setStep(VerifySms);
        this.setContent("是否已发送短信");
        this.setLeftBtnTxt("已发送");
        this.setRightBtnTxt("未发送");
    }

    // 短信已发送，并且通过了验证流程，现在需要告诉用户下一步该如何处理
    private void verifySuccess() {
        // 显示页面内容
        this.setShowPage(true);
        // The left button now exits with passed and continue, while the right button exits passed
        // without continuing.
        this.setStep(Success);
        this.setContent("手机号验证成功，您可以继续进行之前的操作了。");
        this.setLeftBtnTxt("继续之前操作");
        this.setRightBtnTxt("取消");
    }

    // 验证失败,
    private void verifyFailedNew(String str) {
        // 显示页面内容
        this.setShowPage(true);
        this.setStep(VerifyFailed);
        // Single-button layout; its "确定" left button exits with neither passed nor continue.
        this.setOneBtn(true);
        this.setContent(str);
        this.setLeftBtnTxt("确定");
    }

    // 验证失败,
    private void verifyFailed() {
        // 显示页面内容
        this.setShowPage(true);
        this.setStep(VerifyFailed);
        this.setOneBtn(true);
        this.setContent("本次验证的手机号码跟登录的手机号码不一致");
        this.setLeftBtnTxt("确定");
    }

    /**
     * 拿着SessionId给服务器去再校验下帐号的合法性
     */
    private void gGuanjiaLogin(final String sessionId) {
        // Re-validates the session id under the page's tag. On success it hides loading and
        // switches to the Success screen.
        GGuanJiaServerApi.login(page.getTag(), sessionId, null, null, new AbstractReqCallback<LoginRsp>() {
            @Override
            protected void onSuccess(LoginRsp result) {
                // 上行校验成功
                page.hideLoadingView();
                verifySuccess();
            }

            @Override
            public void onFailure(ServiceException e) {
                super.onFailure(e);
                // Retries at once with no delay while the same 60-second window is open. After
                // that, the content is shown again with a message and the step stays VerifySms.
                if (System.currentTimeMillis() - upGoingSmsCheckStartTimeMillis < VerifyTimeOut) {
                    gGuanjiaLogin(sessionId);
                } else {
                    page.hideLoadingView();
                    UpGoingSms.this.setShowPage(true);
                    page.showMessage("验证超时！");
                }
            }
        });
    }
}
