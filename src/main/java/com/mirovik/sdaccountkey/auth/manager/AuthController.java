/*
 * Singleton facade for remote phone authorization: most methods forward the page and arguments to
 * the AuthManager or AuthLoginManager singleton and pass the caller's Auth.AuthCallback through,
 * so results arrive through that callback rather than as return values. Login-side flows (auth
 * status, SMS codes, guids, third-party and QR login) go to AuthLoginManager; listing, granting,
 * ending and locking authorizations go to AuthManager. The two game-select methods navigate
 * directly via IPage.go, and verifySMSCode and verifySMSCode4Test read the phone number from
 * Session first.
 */
package com.mirovik.sdaccountkey.auth.manager;

import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.auth.authlogin.AuthLoginManager;
import com.mirovik.sdaccountkey.common.binding.IPage;
import com.mirovik.sdaccountkey.model.AuthAccountListResponse;
import com.mirovik.sdaccountkey.model.AuthDetailAccountResponse;
import com.mirovik.sdaccountkey.model.AuthGameAreaResponse;
import com.mirovik.sdaccountkey.model.AuthGameListResponse;
import com.mirovik.sdaccountkey.model.DaoyuTicketResponse;
import com.mirovik.sdaccountkey.model.GetInfoByPhoneResponse;
import com.mirovik.sdaccountkey.model.GetReceivedSmsNumberResponse;
import com.mirovik.sdaccountkey.model.QueryAuthMyListResponse;
import com.mirovik.sdaccountkey.model.ScanCodeResult;

/**
 * 手机远程授权功能实现器
 */

public class AuthController {

    /**
     * Shared instance, created on the first getInstance call and reused afterwards; the class
     * holds no other mutable state.
     */
    private static AuthController instance;
    private static final String TAG = AuthController.class.getName();

    public static AuthController getInstance() {
        if (instance == null) {
            instance = new AuthController();
        }
        return instance;
    }


    /**
     * Delegates to the same AuthManager.getAuthList call as getMyAuthRecordListAccount, so either
     * entry point yields the same result.
     */
    public void getAuthList(IPage iPage, final Auth.AuthCallback<AuthAccountListResponse> callback) {
        AuthManager.getInstance().getAuthList(iPage, callback);
    }

    /**
     * Raw Auth.AuthCallback: the response type is set by AuthLoginManager, and callers receive it
     * as Object.
     */
    public void checkAuthStatus(IPage page, String ticket, String guid, Auth.AuthCallback callback) {
        AuthLoginManager.getInstance().checkAuthStaus(page, ticket, guid, callback);
    }

    public void verifySmsCodeDown(IPage page, String smsCode, String guid, Auth.AuthCallback callback) {
        AuthLoginManager.getInstance().verifySmsCodeOnly(page, smsCode, guid, callback);

    }

    /**
     * 重新发送短信
     */
    public void reSendSmsCode(IPage page, Auth.AuthCallback callback) {
        // Resending is done by calling AuthLoginManager.getGuid with the flag fixed to true; the
        // page and callback pass straight through.
        AuthLoginManager.getInstance().getGuid(page, true, callback);
    }

    public void getBeAuthList(IPage page, final Auth.AuthCallback<AuthAccountListResponse> callback) {
        AuthManager.getInstance().getBeAuthList(page, callback);
    }

    /**
     * No callback here, so any result or follow-up after starting is handled by AuthManager and
     * the page.
     */
    public void startAuth(IPage page, String gameId, String areaId) {
        AuthManager.getInstance().startAuth(page, gameId, areaId);
    }


    public void setAuth(IPage page, String guid,
                        String code,
                        String gameId, String areaId, String accounts, String start, String end, final Auth.AuthCallback callback) {
        // guid and code are forwarded with the game, area, account list and start/end values
        // exactly as given; nothing is formatted or validated here.
        AuthManager.getInstance().setAuth(page, guid, code, gameId, areaId, accounts, start, end, callback);
    }

    public void startSelectGame(IPage page) {
        // Navigates by route name rather than through AuthManager; the string must match a route
        // the IPage implementation knows.
        page.go("AuthGameSelect");
    }

    public void startSelectGameArea(IPage page, int messageId) {
        // messageId is sent to the area-select route together with a null third argument.
        page.go("AuthGameAreaSelect", messageId, null);
    }


    public void getAuthGameList(IPage page, final Auth.AuthCallback<AuthGameListResponse> callback) {
        AuthManager.getInstance().getAuthGameList(page, callback);
    }

    public void getAuthGameAreaList(IPage page, String gameId, final Auth.AuthCallback<AuthGameAreaResponse> callback) {
        AuthManager.getInstance().getAuthGameAreaList(page, gameId, callback);
    }

    /**
     * 进入帐号管理详情页面
     *
     * @param page
     * @param accountId
     * @param gameId
     * @param areaId
     * @param beAuthAccountCount
     */
    public void showAuthAccountDetail(IPage page, String accountId, String gameId, String areaId, int beAuthAccountCount) {

        AuthManager.getInstance().showAuthAccountDetail(page, accountId, gameId, areaId, beAuthAccountCount);

    }

    public void getAuthAccountDetail(IPage page, String accountId, final Auth.AuthCallback<AuthDetailAccountResponse> callback) {
        AuthManager.getInstance().getAuthAccountDetail(page, accountId, callback);
    }

    public void terminateAuth(IPage page, String accountId, String gameId, String areaId, final Auth.AuthCallback callback) {
        AuthManager.getInstance().terminateAuth(page, accountId, gameId, areaId, callback);
    }

    public void getThirdAccountList(IPage page, final Auth.AuthCallback callback) {
        AuthLoginManager.getInstance().getThirdAccountList(page, callback);
    }

    public void getLoginBeAuthList(IPage page, final Auth.AuthCallback callback) {
        AuthLoginManager.getInstance().getLoginBeAuthList(page, callback);
    }

    public void getThirdLoginTicket(IPage page, String appId, String openId, String token, final Auth.AuthCallback<DaoyuTicketResponse> callback) {
        AuthLoginManager.getInstance().getThirdLoginTicket(page, appId, openId, token, callback);
    }

    public void qrCodeLogin(IPage page, String qrContent, String ticket, final Auth.AuthCallback callback) {
        AuthLoginManager.getInstance().qrCodeLogin(page, qrContent, ticket, callback);
    }

    public void setStaticLockStatus(IPage page, String accountId, final Auth.AuthCallback callback) {
        AuthManager.getInstance().setStaticLockStatus(page, accountId, callback);
    }

    public void getStaticLockStatus(IPage page, String accountId, Auth.AuthCallback<Integer> callback) {
        AuthManager.getInstance().getStaticLockStatus(page, accountId, callback);
    }

    public void getLoginLockStatus(IPage page, String accountId, Auth.AuthCallback<Integer> callback) {
        AuthManager.getInstance().getLoginLockStatus(page, accountId, callback);
    }

    /**
     * 显示子账号管理页
     *
     * @param page
     * @param accountId
     * @param gameId
     * @param areaId
     */
    public void showSubAccount(IPage page, String accountId, String gameId, String areaId) {
        // Despite its name, this delegates to AuthManager.showAuthAccountRecord with all three
        // identifiers unchanged.
        AuthManager.getInstance().showAuthAccountRecord(page, accountId, gameId, areaId);
    }

    public void showAuthAccountRecord(IPage page, String gameId, String areaId) {
        // An empty string, not null, is passed as accountId: showAuthAccountRecord(page, "g1",
        // "a1") becomes AuthManager.showAuthAccountRecord(page, "", "g1", "a1").
        showSubAccount(page, "", gameId, areaId);
    }

    public void getMyAuthRecordListTime(IPage page, final Auth.AuthCallback<QueryAuthMyListResponse> callback) {
        // Same AuthManager method as getMyAuthRecordListAccountList, but with an empty accountId
        // instead of one from the caller.
        AuthManager.getInstance().getMyAuthRecordList(page, "", callback);
    }

    public void getMyAuthRecordListAccount(IPage page, final Auth.AuthCallback<AuthAccountListResponse> callback) {
        // Identical to getAuthList; only the method name differs.
        AuthManager.getInstance().getAuthList(page, callback);
    }

    public void getMyAuthRecordListAccountList(IPage page, String accountId, final Auth.AuthCallback<QueryAuthMyListResponse> callback) {
        AuthManager.getInstance().getMyAuthRecordList(page, accountId, callback);
    }

    public void getQrLoginSource(IPage page, String qrcodeMsg, final Auth.AuthCallback<ScanCodeResult> callback) {
        AuthLoginManager.getInstance().getQrLoginSource(page, qrcodeMsg, callback);
    }

    /**
     * 查询信息，用于更换接收短信手机号
     *
     * @param page
     * @param accountId
     * @param code
     * @param callback
     */
    public void getSMSReceivedContent(IPage page, String accountId, String code, Auth.AuthCallback<GetReceivedSmsNumberResponse> callback) {
        AuthManager.getInstance().getSMSReceivedContent(page, accountId, code, callback);
    }

    public void verifySMSCode4Test(IPage page, String code, Auth.AuthCallback callback) {
        // With no cached user info, the method returns without calling AuthManager or the
        // callback, so the caller gets no response at all.
        if (Session.getCachedUserInfo() != null) {
            String phone = Session.getCachLoginUserInfo().phone;
            AuthManager.getInstance().verifySMSCode4Test(page, phone, code, callback);
        }
    }

    /**
     * 验证手机短信验证码
     *
     * @param page
     * @param code
     * @param callback
     */
    public void verifySMSCode(IPage page, String code, Auth.AuthCallback callback) {
        // Same guard as verifySMSCode4Test; the phone number comes from the session, never from
        // the caller.
        if (Session.getCachedUserInfo() != null) {
            String phone = Session.getCachLoginUserInfo().phone;
            AuthManager.getInstance().verifySMSCode(page, phone, code, callback);
        }
    }

    public void verifySMSCodeAuth(IPage page, String code, String guid, String account, String gameId, String area, String start, String end, Auth.AuthCallback callback) {
        // Unlike the two methods above, every value comes from the caller and nothing is read from
        // Session.
        AuthManager.getInstance().verifySMSCodeAuth(page, code, guid, account, gameId, area, start, end, callback);
    }

    public void getUserHeadPic(IPage page, String ticket, String guid, String smscode, Auth.AuthCallback<GetInfoByPhoneResponse> callback) {
        // Ticket, guid and SMS code are forwarded unchanged; the typed callback receives a
        // GetInfoByPhoneResponse.
        AuthManager.getInstance().getUserHeadPic(page, ticket, guid, smscode, callback);
    }

}
