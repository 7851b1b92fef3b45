/*
 * Drives the multi-page account-cancellation screen, holding its bound text, image and page state.
 * pageFlag records which action the next button press performs, and onclickBttonCount advances it
 * through two agreement pages and a third one. It then fetches a server-chosen next step that
 * leads to an unavailable notice, an SMS plus ID-card check, or face verification through the
 * cloud face SDK. Methods that send the flow id need cancelInitialize, which only
 * getCancelAccountInfo stores. Each step rewrites shared fields and calls notifyChange so the
 * bound layout redraws.
 */
package com.mirovik.sdaccountkey.business.me.settings;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.Bindable;

import com.blankj.utilcode.util.ObjectUtils;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.model.FaceVerifyInfo;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.json.JsonUtil;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.mirovik.sdaccountkey.model.CancelInitialize;
import com.mirovik.sdaccountkey.model.DisplayName;
import com.mirovik.sdaccountkey.model.FaceVerifyInitResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.mirovik.sdaccountkey.ui.common.util.IDCardUtil;
import com.quararex.mcommon.util.StringUtil;
import com.brarizo.log.Log;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Extends PageWrapper, whose page field supplies loading views, messages, navigation and
 * finishing, and whose initData hook starts the flow.
 */
public class CancelAccountViewModel extends PageWrapper {

    /**
     * Return codes compared in getFaceVerifyInitForNet's failure path only to pick which log event
     * is written.
     */
    private final static long INTI_ERROR_DIFFERENT_PHONE = -10315016L;
    private final static long INIT_ERROR_QRCODE_TIMEOUT = -10315007L;
    private final static String TAG = "CancelAccountViewModel";
    /**
     * SharedPreferences keys for the per-day face attempt counter: the date as dd-MM-yyyy and the
     * number of SDK logins that day.
     */
    private final static String TAG_DATE = TAG + "_data";
    private final static String TAG_COUNT = TAG + "_count";

    /**
     * Route names passed to page.go, one leading to login after cancellation and one opening the
     * face verification page.
     */
    public final static String GO_LOGIN = "go_login";
    public final static String FACE_VERIFY = "FACE_VERIFY";

    /**
     * These are final ints set to constants, so they count as constant expressions and can be case
     * labels in the switches below.
     */
    public final int PAGE_Next_TO_START1 = 50001;//注销协议第一页
    public final int PAGE_Next_TO_START2 = 50002;//注销协议第二页
    public final int PAGE_NEXT_TO_NOINFO = 50003;//注销提示无法使用页
    public final int PAGE_NEXT_TO_SMS = 50004;//验证短信
    public final int PAGE_NEXT_TO_FACE = 50005;//姓名身份证验证
    public final int PAGE_NEXT_TO_START_FACE = 50006;//人脸识别
    public final int PAGE_NEXT_END = 50007;//退出注销
    public final int PAGE_NEXT_END_SUCCESS = 50008;//注销成功，退出登录
    public final int PAGE_NEXT_END_SMS = 50009;//短信发送完成提交验证
    public final int PAGE_NEXT_NET_GET_NEXT = 50010;//注销协议第三页协议

    /**
     * Holds "noEnd" until goEndFragment sets "end" to show the result layout.
     */
    public String pageIsEnd = "noEnd";


    private String cancelTitle;//注销标题
    private String cancelContext;//注销提示
    private String exitInfo;//退出按钮显示
    private String buttonNext;

    //云核身错误码
    public final String FACEVERIFY_ERR_CODE = "-10315139";
    /**
     * The code above and these two labels are the resultCode values goEndFragment switches on; any
     * other non-empty value is shown as success.
     */
    public final String FACEVERIFY_ERR_TAG_1 = "取消身份核验";
    public final String FACEVERIFY_ERR_TAG_2 = "身份核验成功";

    /**
     * Resource id for the page image; goEndFragment swaps it for a result icon.
     */
    private int imageForMipmap = R.mipmap.pic_zhzx;


    private String userRealName;
    private String userRealIdNum;
    private String smsCode;
    private String smsCodeCountdown;
    private Boolean smsBtnEnable = true;
    private Boolean viewVisible = true;
    /**
     * Page-one title plus display name, set only when getDisplayName succeeds, and reused as the
     * title whenever pages one to three are rebuilt.
     */
    private String realCancelTitle;



    public CancelAccountViewModel() {

    }


    public int getPageFlag() {
        return pageFlag;
    }

    public void setPageFlag(int pageFlag) {
        this.pageFlag = pageFlag;
    }

    /**
     * Names the action of the next button press, not always the page on screen: while page two
     * shows, pageFlag is PAGE_Next_TO_START2, which builds page three.
     */
    public int pageFlag;

    public Boolean getViewVisible() {
        return viewVisible;
    }

    public void setViewVisible(Boolean viewVisible) {
        this.viewVisible = viewVisible;
    }


    /**
     * Server reply with the flow id and next action; it must be set before any method that calls
     * getFlowId runs.
     */
    private CancelInitialize cancelInitialize;

    /**
     * Last face parameters from the server, stored just before being passed to startFaceSdk.
     */
    private FaceVerifyInitResponse.FaceVerifyParams faceVerifyInit;

    public CancelInitialize getCancelInitialize() {
        return cancelInitialize;
    }

    public void setCancelInitialize(CancelInitialize cancelInitialize) {
        this.cancelInitialize = cancelInitialize;
    }

    public FaceVerifyInitResponse.FaceVerifyParams getFaceVerifyInit() {
        return faceVerifyInit;
    }

    public void setFaceVerifyInit(FaceVerifyInitResponse.FaceVerifyParams faceVerifyInit) {
        this.faceVerifyInit = faceVerifyInit;
    }

    @Bindable
    public String getPageIsEnd() {
        return pageIsEnd;
    }

    public void setPageIsEnd(String pageIsEnd) {
        this.pageIsEnd = pageIsEnd;
        notifyPropertyChanged(363);
    }


    @Bindable
    public String getUserRealName() {
        return userRealName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
        notifyPropertyChanged(607);
    }


    @Bindable
    public String getUserRealIdNum() {
        return userRealIdNum;
    }

    public void setUserRealIdNum(String userRealIdNum) {
        this.userRealIdNum = userRealIdNum;
        notifyPropertyChanged(606);
    }

    @Bindable
    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
        notifyPropertyChanged(520);
    }

    @Bindable
    public String getSmsCodeCountdown() {
        return smsCodeCountdown;
    }

    public void setSmsCodeCountdown(String smsCodeCountdown) {
        this.smsCodeCountdown = smsCodeCountdown;
        notifyPropertyChanged(521);
    }


    @Bindable
    public Boolean getSmsBtnEnable() {
        return smsBtnEnable;
    }

    public void setSmsBtnEnable(Boolean smsBtnEnable) {
        this.smsBtnEnable = smsBtnEnable;
        notifyPropertyChanged(519);
    }

    public String getButtonNext() {
        return buttonNext;
    }

    public void setButtonNext(String buttonNext) {
        this.buttonNext = buttonNext;
    }

    public int getImageForMipmap() {
        return imageForMipmap;
    }

    public void setImageForMipmap(int imageForMipmap) {
        this.imageForMipmap = imageForMipmap;
    }


    @Bindable
    public String getExitInfo() {
        return exitInfo;
    }

    public void setExitInfo(String exitInfo) {
        this.exitInfo = exitInfo;
        notifyPropertyChanged(169);
    }

    public String getCancelTitle() {
        return cancelTitle;
    }

    /**
     * Uses notifyChange rather than a single property id, so any fields already assigned directly
     * also reach the layout.
     */
    public void setCancelTitle(String cancelTitle) {
        this.cancelTitle = cancelTitle;
        notifyChange();
    }

    public String getCancelContext() {

        return cancelContext;
    }

    /**
     * Sends no change notice; the new text shows only after a later notifyChange.
     */
    public void setCancelContext(String cancelContext) {
        this.cancelContext = cancelContext;
    }


    /**
     * 云端核身，初始化
     */
    public void getFaceVerifyInitForNet() {
        // Requests face parameters for the current flow id, then starts the SDK on success. Any
        // server failure switches to the unavailable notice instead.
        page.showLoadingView();

        NetworkServiceApi.faceVerify(page, cancelInitialize.getFlowId(), new AbstractReqCallback<FaceVerifyInitResponse>(false) {
            @Override
            protected void onSuccess(FaceVerifyInitResponse result) {
                page.hideLoadingView();
                // A reply without parameters hides the spinner and logs, but shows no message and
                // leaves the page as it is.
                if (result == null || result.faceVerifyParams == null) {

                    PvLog.onPageShow("Cancel_Account_Flow", "cancel_account", "cancel_account_page_face_init_fail");
                    return;
                }

                PvLog.onPageShow("Cancel_Account_Flow", "cancel_account", "cancel_account_page_face_init_success");
                faceVerifyInit = result.faceVerifyParams;
                startFaceSdk(faceVerifyInit);

            }

            @Override
            public void onFailure(ServiceException error) {
                page.hideLoadingView();
                // Kept so the last failure code survives after the callback; it stays 0 until a
                // failure occurs.
                initErrorCode = error.getReturnCode();
                if (initErrorCode == INIT_ERROR_QRCODE_TIMEOUT) {
                    PvLog.onPageShow("Cancel_Account_Flow", "cancel_account", "cancel_account_page_face_fail_time");
                } else if (initErrorCode == INTI_ERROR_DIFFERENT_PHONE) {
                    PvLog.onPageShow("Cancel_Account_Flow", "cancel_account", "cancel_account_page_face_fail_phone");

                }
                // Builds the unavailable notice and sets pageFlag to PAGE_NEXT_END, so the next
                // button press finishes the page.
                onclickBttonCount(PAGE_NEXT_TO_NOINFO);

            }
        });

    }

    /**
     * Stays 0 unless face initialization fails, then holds the server return code.
     */
    private long initErrorCode = 0L;//0 初始化成功

    /**
     * Timer from goEndFragment, kept so exit can cancel it before it finishes and navigates a
     * second time.
     */
    private CountDownTimer endCount;

    /**
     * Fills page one's text and starts the display-name request whose result is appended to the
     * title.
     */
    @Override
    protected void initData() {
        exitInfo = "退出注销";
        buttonNext = "已完整阅读并确认本页内容";
        // The trailing newline puts the appended display name on its own line.
        cancelTitle = "注销后，当前的账号无法使用，且不可再次注册\n";
        cancelContext = "请您了解以下注销影响：\n" +
                "1、叨鱼账号一旦被注销成功将不可恢复，相同手机号不支持再次注册叨鱼。\n" +
                "2、叨鱼账号一旦注销，关联该手机号的游戏通行证将无法使用叨鱼APP的账号保护和管理功能。\n" +
                "3、您在叨鱼已发布的所有内容，在注销账号后，该内容将继续保留在叨鱼。\n";
        pageFlag = PAGE_Next_TO_START1;
        PvLog.onPageShow("Cancel_Account_Flow", "cancel_account", "cancel_account_page_one");
        getDisplayName();

    }

    /**
     * Daily limit check, true while fewer than three SDK logins are recorded today. A new day
     * resets the counter: stored date yesterday with count 5 writes today's date and 0, then
     * returns true.
     */
    public Boolean getNowCount() {
        //获取系统时间
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        Date date = new Date();
        String curDate = df.format(date);

        //判断SharePreference是否有日期
        String dateCache = SharedPreferencesUtil.getDefault().getValue(TAG_DATE, "-1");
        //判断日期是不是今天
        if (dateCache.equals(curDate)) {
            //判断每日次数
            int countCache = SharedPreferencesUtil.getDefault().getValue(TAG_COUNT, -1);
            // With no stored count the default -1 passes, as does 2, while 3 or more returns
            // false.
            if (dateCache.equals(curDate) && countCache >= 3) {

                return false;
            }

        } else {

            // Resets the counter only when the stored date differs, so the date and count always
            // refer to the same day.
            SharedPreferencesUtil.getDefault().setValue(TAG_DATE, curDate);
            SharedPreferencesUtil.getDefault().setValue(TAG_COUNT, 0);

        }

        return true;
    }


    /**
     * @param faceVerifyInfo 人脸核身结果（JSON）
     */
    public void faceVerifyConfirm(String faceVerifyInfo) {

        // Reports the face result JSON under the current flow id; startFaceSdk calls it after a
        // passed face check and after a failed one.
        NetworkServiceApi.faceVerifyConfirm(page, cancelInitialize.getFlowId(), faceVerifyInfo, new AbstractReqCallback<Void>(false) {
            @Override
            protected void onSuccess(Void result) {
                page.showMessage("您的叨鱼账号注销申请已受理");
                PvLog.onPageShow("Cancel_Account_Flow", "cancel_account", "cancel_account_page_face_confirm_success");

            }

            @Override
            public void onFailure(ServiceException error) {
                super.onFailure(error);
                PvLog.onPageShow("Cancel_Account_Flow", "cancel_account", "cancel_account_page_face_confirm_fail");
                page.showMessage(error.getReturnMessage());
            }
        });

    }

    //退出页面
    private void goEndFragment(String resultCode) {
        // Switches to the result layout and sets a title, image and exit countdown label. With a
        // null or empty code only the layout switch and title change happen, and no timer starts.
        cancelTitle = "核验结果";
        setExitInfo("我知道了5s");
        setPageIsEnd("end");

        // Only here are the image, title, pageFlag and timer changed; TextUtils.isEmpty treats
        // null as empty.
        if (!TextUtils.isEmpty(resultCode)) {
            switch (resultCode) {
                case FACEVERIFY_ERR_TAG_1://取消身份核验
                    imageForMipmap = R.mipmap.icon_shoucuoweikong1;
                    cancelTitle = "您已经退出核验流程";
                    break;

                case FACEVERIFY_ERR_CODE://核验失败
                    imageForMipmap = R.mipmap.icon_shoucuoweikong2;
                    cancelTitle = "身份核验不通过\n请确保是用户本人操作";

                    break;
                case FACEVERIFY_ERR_TAG_2://身份核验成功
                    imageForMipmap = R.mipmap.icon_shoucuoweikong;
                    cancelTitle = "身份核验成功";
                    break;
                default:
                    imageForMipmap = R.mipmap.icon_shoucuoweikong;
                    cancelTitle = "身份核验成功";
                    break;
            }
            cancelContext = "";
            // Only a successful check leads to login; cancel and failure codes set PAGE_NEXT_END,
            // which finishes the page.
            if (resultCode.equals(FACEVERIFY_ERR_TAG_2)) {//注销成功
                pageFlag = PAGE_NEXT_END_SUCCESS;
            } else {
                pageFlag = PAGE_NEXT_END;
            }

            // Runs 6 s and ticks every second, then acts automatically, unless exit cancels it
            // first through endCount.
            CountDownTimer count = new CountDownTimer(6000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division drops the fraction, so 4999 ms remaining shows as 4s.
                    setExitInfo("我知道了" + millisUntilFinished / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    // The lambda captures resultCode, so the action taken matches the code shown
                    // when the timer was built.
                    if (resultCode.equals(FACEVERIFY_ERR_TAG_2)) {//注销成功
                        page.go(GO_LOGIN);
                    } else {
                        finish();
                    }

                }
            };
            count.start();
            // Stored so exit can stop this timer and run the same action at once.
            endCount = count;
        }
        // Needed because imageForMipmap, cancelTitle and cancelContext were assigned directly
        // without notifying.
        notifyChange();

    }

    /**
     * 点击按钮时，跳转页面，以及相关处理
     */
    public void onclickBttonCount(int nextPage) {
        // Acts on the given page constant, usually the current pageFlag, by filling the texts for
        // the next view and moving pageFlag to its following action. Example: from page one,
        // PAGE_Next_TO_START1 builds page two and sets PAGE_Next_TO_START2.
        switch (nextPage) {
            case PAGE_Next_TO_START1:
                setCancelTitle(realCancelTitle);
                cancelContext = "请您了解注销【犹豫期】 ：\n" +
                        "为了充分保障您的权益，我们为您提供60天的“犹豫期”。\n" +
                        "在犹豫期内，您将无法使用该账号登录叨鱼，但可以通过联系客服来取消注销申请，如您在犹豫期内未申请取消注销，也未出现任何不得注销的事由，在犹豫期届满后，该账号将被注销，账号下任何权益和信息将无法恢复。\n";
                buttonNext = "已完整阅读并确认本页内容";
                this.pageFlag = PAGE_Next_TO_START2;
                PvLog.onPageShow("Cancel_Account_Flow", "cancel_account", "cancel_account_page_two");

                break;

            case PAGE_Next_TO_START2:
                setCancelTitle(realCancelTitle);
                cancelContext = "为了保障您的账号安全和相关权益，请您再次确认并承诺您申请注销的叨鱼账号已经同时满足以下条件，这些条件包括但不限于：\n" +
                        "1、该叨鱼账号为您本人合法拥有并登录使用，且符合用户协议及相关说明规则中有关账号的规定。\n" +
                        "2、该叨鱼账号无任何安全风险及纠纷，包括但不限于：（被）投诉举报、国家机关调查、仲裁、诉讼等。\n" +
                        "3、该叨鱼账号未处于被检查、被调查、被限制的状态。\n";
                buttonNext = "已完整阅读并确认本页内容";
                PvLog.onPageShow("Cancel_Account_Flow", "cancel_account", "cancel_account_page_three");

                // Pressing next from page three runs getCancelAccountInfo, which chooses the
                // branch from the server reply.
                this.pageFlag = PAGE_NEXT_NET_GET_NEXT;
                break;


            case PAGE_NEXT_TO_NOINFO://不可以使用人脸身份验证
                cancelTitle = "";
                cancelContext = "根据您的账号情况,无法使用自助注销服务\n" +
                        "请使用PC浏览器访问\n" +
                        "https://support.example/service/video\n" +
                        "持有效身份证件，通过视频接待提交叨鱼账号注销申请!" +
                        "服务时间:09:15-17:15(全年无休)\n";
                // Assigned without a setter, so the layout updates only through the notifyChange
                // at the end.
                exitInfo = "确定";

                this.pageFlag = PAGE_NEXT_END;
                PvLog.onPageShow("Cancel_Account_Flow", "cancel_account", "cancel_account_page_sms_unavailable");

                break;

            case PAGE_NEXT_TO_SMS://短信验证

                cancelTitle = "为了您的账号安全，请验证本账号实名认证信息";
                cancelContext = "";
                exitInfo = "退出注销";
                buttonNext = "确认注销";
                // While the SMS countdown is running, the button is disabled and its countdown
                // label is left unchanged.
                if (smsBtnEnable) {
                    smsCodeCountdown = "获取验证码";
                }
                this.pageFlag = PAGE_NEXT_END_SMS;
                PvLog.onPageShow("Cancel_Account_Flow", "cancel_account", "cancel_account_page_sms");

                break;

            case PAGE_NEXT_TO_FACE://验证实名信息

                cancelTitle = "为确保本操作由您本人发起，\n请验证实名信息。\n";
                cancelContext = "   ";
                exitInfo = "退出注销";
                buttonNext = "进入身份验证";
                this.pageFlag = PAGE_NEXT_TO_START_FACE;
                PvLog.onPageShow("Cancel_Account_Flow", "cancel_account", "cancel_account_page_face");

                break;

            case PAGE_NEXT_TO_START_FACE://人脸识别

                PvLog.onPageShow("Cancel_Account_Flow", "cancel_account", "cancel_account_page_face_enter");
                // pageFlag stays PAGE_NEXT_TO_START_FACE, so pressing again sends another face
                // initialization request.
                getFaceVerifyInitForNet();

                break;


            case PAGE_NEXT_END_SUCCESS://注销完成

                page.go(GO_LOGIN);

                break;


            case PAGE_NEXT_END_SMS://发短信
                goSmsSubmit();
                break;

            case PAGE_NEXT_NET_GET_NEXT:
                getCancelAccountInfo();
                break;


            default://退出

                // Catches PAGE_NEXT_END and any unlisted value, closing the page through the
                // inherited finish.
                this.finish();
                break;
        }

        // Pushes every directly assigned field to the layout; the network branches change fields
        // later in their callbacks.
        notifyChange();


    }

    private void goSmsSubmit() {
        // Checks fields in order: name, ID number, SMS code, then the ID format. It stops at the
        // first problem with its own message, so no request is sent with an empty field.
        if (TextUtils.isEmpty(userRealName)) {
            page.showMessage("请输入中文姓名");
            return;
        }
        if (TextUtils.isEmpty(userRealIdNum)) {
            page.showMessage("请输入身份证");
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            page.showMessage("请获取验证码");
            return;
        }
        // IDCardValidate returns a message for an invalid number and an empty one for a valid
        // number; a ParseException is reported as a missing ID.
        try {
            String validate = IDCardUtil.IDCardValidate(userRealIdNum);
            if (!StringUtil.isEmpty(validate)) {
                page.showMessage(validate);
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            page.showMessage("请输入身份证");
            return;
        }
        // Only success is handled here; failures go to AbstractReqCallback's own onFailure.
        NetworkServiceApi.smsConfirm(page, cancelInitialize.getFlowId(), userRealName, userRealIdNum, smsCode, new AbstractReqCallback<Void>(true) {

            @Override
            protected void onSuccess(Void result) {
                page.showMessage("您的叨鱼账号注销申请已受理");
                PvLog.onPageShow("Cancel_Account_Flow", "cancel_account", "cancel_account_page_sms_success");
                page.go(GO_LOGIN);

            }
        });

    }

    public void exit() {
        // On a result or notice page, back cancels any pending countdown and performs its action
        // now: finish for PAGE_NEXT_END, or login for PAGE_NEXT_END_SUCCESS. Any other page closes
        // directly.
        if (this.pageFlag == PAGE_NEXT_END || this.pageFlag == PAGE_NEXT_END_SUCCESS) {
            if (endCount != null) {
                endCount.cancel();
                endCount = null;
            }
            onclickBttonCount(this.pageFlag);
        } else {
            this.page.finish();
        }
    }


    /**
     * 接口返回 page顺序
     */
    public void getCancelAccountInfo() {
        page.showLoadingView();

        // Fetches the flow id and next action, maps nextAction to a page constant, and runs that
        // branch at once. A null reply or an empty action closes the page.
        NetworkServiceApi.faceVerifyInit(page, new AbstractReqCallback<CancelInitialize>(false) {

            @Override
            protected void onSuccess(CancelInitialize result) {
                page.hideLoadingView();
                if (result == null || TextUtils.isEmpty(result.getNextAction())) {
                    page.showMessage("获取信息失败");
                    finish();
                    return;
                }
                cancelInitialize = result;

                // "end" and any unknown action both map to PAGE_NEXT_END, which onclickBttonCount
                // finishes immediately.
                switch (cancelInitialize.getNextAction()) {

                    case "promptUnavailable":
                        pageFlag = PAGE_NEXT_TO_NOINFO;
                        break;

                    case "sendSms":
                        pageFlag = PAGE_NEXT_TO_SMS;
                        break;
                    case "enterFaceVerify":
                        pageFlag = PAGE_NEXT_TO_FACE;
                        break;
                    case "end":
                    default:
                        pageFlag = PAGE_NEXT_END;
                        break;

                }
                // Runs the chosen branch now, so for "sendSms" the SMS page is built and pageFlag
                // becomes PAGE_NEXT_END_SMS.
                onclickBttonCount(pageFlag);

            }

            @Override
            public void onFailure(ServiceException error) {
                page.hideLoadingView();

                // Falls back to a generic message when the error or its message is empty.
                if (ObjectUtils.isEmpty(error) || TextUtils.isEmpty(error.getReturnMessage())){
                    page.showMessage("获取信息失败");
                }else{
                    page.showMessage(error.getReturnMessage());
                }

                finish();

            }
        });
    }

    /**
     * 获取登录信息
     */
    public void getDisplayName() {
        page.showLoadingView();

        // Loads the display name for the title; a request failure closes the page, while an empty
        // name only shows a message.
        NetworkServiceApi.checkLoginStatus(page, new AbstractReqCallback<DisplayName>(false) {

            @Override
            protected void onSuccess(DisplayName result) {
                page.hideLoadingView();
                if (result == null || TextUtils.isEmpty(result.getDisplayName())) {
                    page.showMessage("获取信息失败");
                    return;
                }
                // Appends to the page-one title from initData, giving a heading line followed by
                // the name.
                cancelTitle = cancelTitle + result.getDisplayName();
                realCancelTitle = cancelTitle;

                setCancelTitle(cancelTitle);
            }

            @Override
            public void onFailure(ServiceException error) {
                page.hideLoadingView();
                if (ObjectUtils.isEmpty(error) || TextUtils.isEmpty(error.getReturnMessage())){
                    page.showMessage("获取信息失败");
                }else{
                    page.showMessage(error.getReturnMessage());
                }

                // A failure here ends the flow before any page can be advanced.
                finish();

            }
        });
    }


    /**
     * 启动刷脸SDK模块
     */
    private void startFaceSdk(FaceVerifyInitResponse.FaceVerifyParams faceVerifyParams) {
        Log.debug(TAG, faceVerifyParams.toString());

        // Builds the SDK input from the server parameters in GRADE mode and initializes the SDK
        // with the application context. After an SDK login it counts one attempt for today and
        // opens the face page, whose callback shows the result and reports it.
        final WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(
                faceVerifyParams.getFaceId(), faceVerifyParams.getOrderNo(), faceVerifyParams.getWbAppId(),
                faceVerifyParams.getApiVersion(), faceVerifyParams.getNonce(), faceVerifyParams.getUserId(),
                faceVerifyParams.getSign(), FaceVerifyStatus.Mode.GRADE, faceVerifyParams.getLicense());
        final Bundle bundle = new Bundle();
        bundle.putSerializable("inputData", inputData);
        WbCloudFaceVerifySdk.getInstance().initSdk(page.getApplicationContext(), bundle, new WbCloudFaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {
                // Counts from 0 when nothing is stored, so the first login of a day stores 1.
                int countCache = SharedPreferencesUtil.getDefault().getValue(TAG_COUNT, 0) + 1;
                SharedPreferencesUtil.getDefault().setValue(TAG_COUNT, countCache);

                // The opened page returns a WbFaceVerifyResult through this callback; a null
                // result skips both the result view and the report.
                page.go(FACE_VERIFY, cancelInitialize.getFlowId(), new ICallback() {
                    @Override
                    public void callback(Object data) {
                        WbFaceVerifyResult result = (WbFaceVerifyResult) data;
                        // Within the success branch, similarity and order number are later sent in
                        // the report.
                        if (result != null) {
                            if (result.isSuccess()) {
                                Log.debug(TAG, "刷脸成功！");
                                result.getSimilarity();
                                PvLog.onPageShow("Cancel_Account_Flow", "cancel_account", "cancel_account_page_face_success");
                                goEndFragment(FACEVERIFY_ERR_TAG_2);// "身份核验成功"
                            } else {
                                PvLog.onPageShow("Cancel_Account_Flow", "cancel_account", "cancel_account_page_face_fail");
                                String errorCode = result.getError().getCode();
                                // Error code 41000 leads to the cancelled view; every other code
                                // ends on the failure view.
                                switch (errorCode) {
                                    case "41000":
                                        //41000 => 取消身份核验
                                        goEndFragment(FACEVERIFY_ERR_TAG_1);
                                        break;
                                    case "41010":
                                        //41010 => 今日操作已达上限
                                        page.showMessage("今日操作已达上限，请明日再试。您也可以登录https:/support.example/service/video通过视频接待递交申请");
                                    default:
                                        //其他原因 核验失败
                                        goEndFragment(FACEVERIFY_ERR_CODE);
                                        break;
                                }


                            }

                            // 上报核验结果
                            FaceVerifyInfo verifyInfo = new FaceVerifyInfo(result.getOrderNo(), result.getSimilarity());
                            // Serializes the order number and similarity and reports them whether
                            // the check passed or failed.
                            String json = JsonUtil.toJson(verifyInfo);
                            faceVerifyConfirm(json);
                        }

                        // Releases the SDK after every callback, including a null result.
                        WbCloudFaceVerifySdk.getInstance().release();
                    }
                });
            }

            @Override
            public void onLoginFailed(WbFaceError error) {
                PvLog.onPageShow("Cancel_Account_Flow", "cancel_account", "cancel_account_page_face_fail");
                // A failed SDK login only logs and releases, with no message, so the user stays on
                // the face page and can press again.
                WbCloudFaceVerifySdk.getInstance().release();

            }
        });

    }

    public void smsCodeBtnClick() {

        // Starts a 60 s countdown that disables the button and shows remaining seconds, then
        // re-enables it. The timer runs whatever the outcome of the send request below.
        CountDownTimer count = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setSmsBtnEnable(false);
                setSmsCodeCountdown("我知道了" + millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                setSmsBtnEnable(true);
                setSmsCodeCountdown("获取验证码");

            }
        };
        count.start();
        // Requests an SMS for the current flow id, so cancelInitialize must already be set.
        NetworkServiceApi.cancelSendSms(page, cancelInitialize.getFlowId(), "1", new AbstractReqCallback<Void>(true) {

            @Override
            protected void onSuccess(Void result) {
                page.showMessage("已成功发送短信！");
            }
        });


    }

    /**
     * Static helper that applies a drawable resource id, such as imageForMipmap, to the given
     * view.
     */
    public static void getTransImageView(ImageView view, int imageForMipmap) {
        view.setImageResource(imageForMipmap);
    }

    public void backTitlebar() {

        // Title-bar back: page one closes the screen, and later pages step back one agreement
        // page, using pageFlag as the page that the next press would build.
        switch (pageFlag) {

            case PAGE_Next_TO_START1://退出页面
                page.finish();
                break;

            // Page two is showing, so page one's text from initData is rebuilt directly and
            // pageFlag returns to PAGE_Next_TO_START1.
            case PAGE_Next_TO_START2://退回第一页
                exitInfo = "退出注销";
                buttonNext = "已完整阅读并确认本页内容";
                cancelTitle = realCancelTitle;
                cancelContext = "请您了解以下注销影响：\n" +
                        "1、叨鱼账号一旦被注销成功将不可恢复，相同手机号不支持再次注册叨鱼。\n" +
                        "2、叨鱼账号一旦注销，关联该手机号的游戏通行证将无法使用叨鱼APP的账号保护和管理功能。\n" +
                        "3、您在叨鱼已发布的所有内容，在注销账号后，该内容将继续保留在叨鱼。\n";
                pageFlag = PAGE_Next_TO_START1;

                notifyChange();

                break;

            // Page three is showing; handling PAGE_Next_TO_START1 rebuilds page two and sets
            // PAGE_Next_TO_START2.
            case PAGE_NEXT_NET_GET_NEXT://退回第二页
                onclickBttonCount(PAGE_Next_TO_START1);

                break;

            // From any later page, handling PAGE_Next_TO_START2 rebuilds page three and sets
            // PAGE_NEXT_NET_GET_NEXT.
            default:
                onclickBttonCount(PAGE_Next_TO_START2);
                break;

        }
    }


}
