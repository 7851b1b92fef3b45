package com.mirovik.sdaccountkey.service;

import android.text.TextUtils;

import com.mirovik.sdaccountkey.app.Config;
import com.mirovik.sdaccountkey.business.gguanjia.LockItem;
import com.mirovik.sdaccountkey.common.binding.ILogin;
import com.mirovik.sdaccountkey.common.json.ApiParams;
import com.mirovik.sdaccountkey.common.json.JsonUtil;
import com.mirovik.sdaccountkey.common.network.OperateHttp;
import com.mirovik.sdaccountkey.common.network.ReqCallback;
import com.mirovik.sdaccountkey.model.gguanjia.LoginRsp;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 百宝库（密钥管家）后台接口。
 * <p>
 * A request goes to Config.GGUANJIAN_BASE_URL_HTTPS + "/" + the GGuanJiaMethod name, with src_code
 * and, once logged in, the session key from login ("key") in the query, followed by the call's own
 * parameters. The reply is the app's usual {return_code, return_message, data}. login exchanges
 * the app session (USERSESSID) for that session key; callers keep the result with setLoginInfo.
 * <p>
 * The first argument is the request tag that OperateHttp.cancel uses; a page passed there is
 * replaced by its own tag, so the request is cancelled with the page's fragment or activity.
 */
public class GGuanJiaServerApi {
    /**
     * 账号锁类型：登录锁、静态密码锁、余额锁
     */
    private static final int LOCK_TYPE_LOGIN = 1;
    private static final int LOCK_TYPE_STATIC_PWD = 2;
    private static final int LOCK_TYPE_BALANCE = 3;
    //当前登录方式是否允许高安全操作
    private static final String GET_LOGIN_TYPE = "txz_bs_mixed.getLoginType";

    private static LoginRsp loginInfo;

    public static LoginRsp getLoginInfo() {
        return loginInfo;
    }

    public static void setLoginInfo(LoginRsp info) {
        loginInfo = info;
    }

    private static String formatUrl(String method, ApiParams params) {
        StringBuilder builder = new StringBuilder(Config.GGUANJIAN_BASE_URL_HTTPS);
        builder.append("/").append(method.startsWith("/") ? method.substring(1) : method);
        builder.append("?src_code=").append(Config.SRC_CODE);
        if (loginInfo != null && !TextUtils.isEmpty(loginInfo.Key)) {
            builder.append("&key=").append(urlEncode(loginInfo.Key));
        }
        String query = params == null ? "" : params.toUrlString();
        if (!query.isEmpty()) {
            builder.append("&").append(query);
        }
        return builder.toString();
    }

    private static String urlEncode(String str) {
        try {
            return URLEncoder.encode(str, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    private static <T> void get(Object tag, String method, ApiParams params, ReqCallback<T> callback) {
        Object httpTag = tag instanceof ILogin ? ((ILogin) tag).getTag() : tag;
        OperateHttp.get(httpTag, formatUrl(method, params), callback);
    }

    private static ApiParams params(String key, Object value) {
        return new ApiParams(key, value);
    }

    /**
     * 用应用的session换取百宝库的session key；phone、attachment为null时不发送
     */
    public static void login(Object tag, String sessionId, String phone, String attachment, ReqCallback<LoginRsp> callback) {
        ApiParams params = params("USERSESSID", sessionId);
        if (phone != null) {
            params.add("phone", phone);
        }
        if (attachment != null) {
            params.add("attachment", attachment);
        }
        get(tag, GGuanJiaMethod.Login, params, callback);
    }

    public static void logout(Object tag, ReqCallback<Void> callback) {
        get(tag, GGuanJiaMethod.Logout, null, callback);
    }

    public static <T> void dongMiInit(Object tag, ReqCallback<T> callback) {
        get(tag, GGuanJiaMethod.DongMiInit, null, callback);
    }

    public static <T> void getThirdAccounts(Object tag, ReqCallback<T> callback) {
        get(tag, GGuanJiaMethod.ThirfAccountList, null, callback);
    }

    public static <T> void getThirdPassword(Object tag, ReqCallback<T> callback) {
        get(tag, GGuanJiaMethod.ThirdPassword, null, callback);
    }

    public static <T> void requestGetChildAccountsList(Object tag, ReqCallback<T> callback) {
        get(tag, GGuanJiaMethod.RequestGetChildAccoutsList, null, callback);
    }

    /**
     * 扫码登录时可选的账号列表
     */
    public static <T> void getAccountList(Object tag, String qrTicket, String appId, String areaId, String scene, ReqCallback<T> callback) {
        ApiParams params = params("qr_ticket", qrTicket);
        params.add("app_id", appId);
        params.add("area_id", areaId);
        params.add("scene", scene);
        get(tag, GGuanJiaMethod.QUERY_ACCOUNTS_V2, params, callback);
    }

    public static void qrcodeLogin(Object tag, String pcGuid, String sign, ReqCallback<Void> callback) {
        ApiParams params = params("pc_guid", pcGuid);
        params.add("sign", sign);
        get(tag, GGuanJiaMethod.QrcodeLogin, params, callback);
    }

    public static void urlLoginNotification(Object tag, String sndaId, String code2x, ReqCallback<Void> callback) {
        ApiParams params = params("sndaId", sndaId);
        params.add("code", code2x);
        get(tag, GGuanJiaMethod.UrlLoginNotification, params, callback);
    }

    /**
     * 未读登录消息数
     */
    public static <T> void getUnReadLogMessage(Object tag, ReqCallback<T> callback) {
        get(tag, GGuanJiaMethod.GetUnreadRecordCount, null, callback);
    }

    /**
     * 登录消息全部置为已读
     */
    public static void setUnReadLogMessage(Object tag, ReqCallback<Void> callback) {
        get(tag, GGuanJiaMethod.SetRecordReaded, null, callback);
    }

    /**
     * 账号锁状态；sndaId为空时返回全部账号
     */
    public static <T> void getAccountLockStatus(Object tag, String sndaId, ReqCallback<T> callback) {
        get(tag, GGuanJiaMethod.GetAccountSwitch, params("sndaId", sndaId), callback);
    }

    /**
     * 账号安全评分；sndaId为空时返回全部账号
     */
    public static <T> void getAccountScore(Object tag, String sndaId, ReqCallback<T> callback) {
        get(tag, GGuanJiaMethod.GradeAccount, params("sndaId", sndaId), callback);
    }

    /**
     * @param flag     1 上锁，0 解锁
     * @param lockList LockItem列表的JSON：[{"sndaId":..,"lockType":[..]}]
     */
    public static void setAccountSwitch(Object tag, int flag, String lockList, ReqCallback<Void> callback) {
        setAccountSwitch(tag, flag, lockList, null, callback);
    }

    private static void setAccountSwitch(Object tag, int flag, String lockList, String areaId, ReqCallback<Void> callback) {
        ApiParams params = params("flag", flag);
        params.add("lockList", lockList);
        if (areaId != null) {
            params.add("area_id", areaId);
        }
        get(tag, GGuanJiaMethod.SetAccountSwitch, params, callback);
    }

    private static void switchLock(Object tag, boolean lock, List<String> sndaIds, int lockType, String areaId, ReqCallback<Void> callback) {
        List<LockItem> list = new ArrayList<>();
        for (String sndaId : sndaIds) {
            list.add(new LockItem(sndaId, new int[]{lockType}));
        }
        setAccountSwitch(tag, lock ? 1 : 0, JsonUtil.toJson(list), areaId, callback);
    }

    public static void switchAccountLock(Object tag, boolean lock, List<String> sndaIds, String areaId, ReqCallback<Void> callback) {
        switchLock(tag, lock, sndaIds, LOCK_TYPE_LOGIN, areaId, callback);
    }

    public static void switchStaticPwdLock(Object tag, boolean lock, List<String> sndaIds, String areaId, ReqCallback<Void> callback) {
        switchLock(tag, lock, sndaIds, LOCK_TYPE_STATIC_PWD, areaId, callback);
    }

    public static void switchBalanceLock(Object tag, boolean lock, List<String> sndaIds, String areaId, ReqCallback<Void> callback) {
        switchLock(tag, lock, sndaIds, LOCK_TYPE_BALANCE, areaId, callback);
    }

    /**
     * 一键锁定/解锁全部账号（登录锁与余额锁）
     */
    public static void switchAllAccountLock(Object tag, boolean lock, ReqCallback<Void> callback) {
        ApiParams params = params("flag", lock ? 1 : 0);
        params.add("all", 1);
        get(tag, GGuanJiaMethod.SetAccountSwitch, params, callback);
    }

    public static <T> void getLoginType(Object tag, ReqCallback<T> callback) {
        get(tag, GET_LOGIN_TYPE, null, callback);
    }

    // 游戏锁
    public static <T> void getAccountGameLockStatus(Object tag, ReqCallback<T> callback) {
        get(tag, GGuanJiaMethod.GameProtectAccountList, null, callback);
    }

    public static <T> void getAccountLockGameList(Object tag, String sndaId, ReqCallback<T> callback) {
        get(tag, GGuanJiaMethod.GetAccountLockGameList, params("sndaId", sndaId), callback);
    }

    public static <T> void setAccountLockGameSwitch(Object tag, String sndaId, String gameId, String protectStatus, ReqCallback<T> callback) {
        ApiParams params = params("sndaId", sndaId);
        params.add("gameId", gameId);
        params.add("protectStatus", protectStatus);
        get(tag, GGuanJiaMethod.GgjSetAccountGame, params, callback);
    }

    // 消费保护
    public static <T> void queryConsumeAccountList(Object tag, ReqCallback<T> callback) {
        get(tag, GGuanJiaMethod.GgjConsumeProtectAccountList, null, callback);
    }

    public static <T> void queryConsumeAccountDetail(Object tag, String sndaId, ReqCallback<T> callback) {
        get(tag, GGuanJiaMethod.GgjConsumeProtectAccountDetail, params("sndaId", sndaId), callback);
    }

    public static <T> void queryConsumeGameList(Object tag, String sndaId, ReqCallback<T> callback) {
        get(tag, GGuanJiaMethod.GgjConsumeProtectGameList, params("sndaId", sndaId), callback);
    }

    public static void consumeProtectAddAccountGameId(Object tag, String sndaId, String gameId, ReqCallback<Void> callback) {
        ApiParams params = params("sndaId", sndaId);
        params.add("gameId", gameId);
        get(tag, GGuanJiaMethod.GgjConsumeProtectAddAccountGameId, params, callback);
    }

    public static void consumeProtectDelAccountGameId(Object tag, String sndaId, String gameId, ReqCallback<Void> callback) {
        ApiParams params = params("sndaId", sndaId);
        params.add("gameId", gameId);
        get(tag, GGuanJiaMethod.GgjConsumeProtectDelAccountGameId, params, callback);
    }

    public static void consumeProtectClearGames(Object tag, String sndaId, ReqCallback<Void> callback) {
        get(tag, GGuanJiaMethod.GgjConsumeProtectClearAccountGameList, params("sndaId", sndaId), callback);
    }

    // 登录地保护
    public static <T> void getCityProtectAccountList(Object tag, ReqCallback<T> callback) {
        get(tag, GGuanJiaMethod.GetCityProtectAccountList, null, callback);
    }

    public static <T> void getCityProtectAccountDetail(Object tag, String sndaId, ReqCallback<T> callback) {
        get(tag, GGuanJiaMethod.GetCityProtectAccountDetail, params("sndaId", sndaId), callback);
    }

    public static void requestSetAccountProtectStatus(Object tag, String sndaId, int protectStatus, int allowUnknownIp, ReqCallback<Void> callback) {
        ApiParams params = params("sndaId", sndaId);
        params.add("protectStatus", protectStatus);
        params.add("allowUnknownIp", allowUnknownIp);
        get(tag, GGuanJiaMethod.requestSetAccountProtectStatus, params, callback);
    }

    public static <T> void getAccountCityList(Object tag, String sndaId, ReqCallback<T> callback) {
        get(tag, GGuanJiaMethod.GgjGetAccountCityList, params("sndaId", sndaId), callback);
    }

    public static void setAccountLoginCityList(Object tag, String sndaId, String cityList, ReqCallback<Void> callback) {
        ApiParams params = params("sndaId", sndaId);
        params.add("cityList", cityList);
        get(tag, GGuanJiaMethod.GgjSetAccountLoginCityList, params, callback);
    }

    // 设备保护
    public static <T> void getAccountDeviceList(Object tag, ReqCallback<T> callback) {
        get(tag, GGuanJiaMethod.GgjGetAccountDeviceList, null, callback);
    }

    public static void requestSwitchDeviceProtect(Object tag, int protectStatus, ReqCallback<Void> callback) {
        get(tag, GGuanJiaMethod.GgjSwitchDeviceProtect, params("protectStatus", protectStatus), callback);
    }

    public static void requestDelDeviceInfo(Object tag, String deviceId, ReqCallback<Void> callback) {
        get(tag, GGuanJiaMethod.GgjDelDeviceInfo, params("deviceId", deviceId), callback);
    }

    public static void requestUpdDeviceTrustStatus(Object tag, String deviceId, int trustStatus, ReqCallback<Void> callback) {
        ApiParams params = params("deviceId", deviceId);
        params.add("trustStatus", trustStatus);
        get(tag, GGuanJiaMethod.GgjUpdDeviceTrustStatus, params, callback);
    }

    public static void requestUpdDeviceInfo(Object tag, String deviceId, String deviceName, ReqCallback<Void> callback) {
        ApiParams params = params("deviceId", deviceId);
        params.add("deviceName", deviceName);
        get(tag, GGuanJiaMethod.GgjUpdDeviceInfo, params, callback);
    }

    // 无感实名（静默登录）
    public static <T> void removeSilenceCheck(Object tag, String sndaId, ReqCallback<T> callback) {
        get(tag, GGuanJiaMethod.RemoveSilenceCheck, params("sndaId", sndaId), callback);
    }

    /**
     * captchaCode为null时不发送
     */
    public static <T> void removeSilence(Object tag, String sessionKey, String idNum, String realName, String captchaCode, ReqCallback<T> callback) {
        ApiParams params = params("sessionKey", sessionKey);
        params.add("idNum", idNum);
        params.add("realName", realName);
        if (captchaCode != null) {
            params.add("captchaCode", captchaCode);
        }
        get(tag, GGuanJiaMethod.RemoveSilence, params, callback);
    }

    // 点券转移
    /**
     * receiverName只在接收方没有sndaId时传入，为null时不发送
     */
    public static <T> void transferSubmitOrder(Object tag, String senderSndaId, String receiverSndaId, String receiverName, int type, double amount, String remark, ReqCallback<T> callback) {
        ApiParams params = params("sndaId", senderSndaId);
        params.add("targetSndaId", receiverSndaId);
        if (receiverName != null) {
            params.add("targetName", receiverName);
        }
        params.add("type", type);
        params.add("amount", amount);
        params.add("remark", remark);
        get(tag, GGuanJiaMethod.TRANSFER_SUBMIT_ORDER, params, callback);
    }

    public static <T> void transferConfirmOrder(Object tag, String traceId, String orderId, String checkToken, String keyList, String checkCode, ReqCallback<T> callback) {
        ApiParams params = params("traceId", traceId);
        params.add("orderId", orderId);
        params.add("checkToken", checkToken);
        params.add("keyList", keyList);
        params.add("checkCode", checkCode);
        get(tag, GGuanJiaMethod.TRANSFER_CONFIRM_ORDER, params, callback);
    }

    public static <T> void resendMobileCode(Object tag, String traceId, String orderId, String checkToken, ReqCallback<T> callback) {
        ApiParams params = params("traceId", traceId);
        params.add("orderId", orderId);
        params.add("checkToken", checkToken);
        get(tag, GGuanJiaMethod.RESEND_MOBILE_CODE, params, callback);
    }

    // 第三方帐号绑定
    public static <T> void thirdBindInit(Object tag, ReqCallback<T> callback) {
        get(tag, GGuanJiaMethod.THIRD_BIND_INIT, null, callback);
    }

    public static <T> void getThirdList(Object tag, String flowId, String appId, ReqCallback<T> callback) {
        ApiParams params = params("flowId", flowId);
        params.add("appId", appId);
        get(tag, GGuanJiaMethod.GET_THIRD_LIST, params, callback);
    }

    public static <T> void getThirdConfig(Object tag, String flowId, String appId, String thirdId, ReqCallback<T> callback) {
        ApiParams params = params("flowId", flowId);
        params.add("appId", appId);
        params.add("thirdId", thirdId);
        get(tag, GGuanJiaMethod.GET_THIRD_CONFIG, params, callback);
    }

    public static <T> void checkToken(Object tag, String flowId, String token, ReqCallback<T> callback) {
        ApiParams params = params("flowId", flowId);
        params.add("token", token);
        get(tag, GGuanJiaMethod.CHECK_TOKEN, params, callback);
    }

    public static <T> void thirdAccountBind(Object tag, String flowId, String nickName, ReqCallback<T> callback) {
        ApiParams params = params("flowId", flowId);
        params.add("nickName", nickName);
        get(tag, GGuanJiaMethod.THIRD_ACCOUNT_BIND, params, callback);
    }

    public static void applyChangeBind(Object tag, String flowId, ReqCallback<Void> callback) {
        get(tag, GGuanJiaMethod.APPLY_CHANGE_BIND, params("flowId", flowId), callback);
    }

    public static <T> void changeBind(Object tag, String flowId, String smsCode, ReqCallback<T> callback) {
        ApiParams params = params("flowId", flowId);
        params.add("smsCode", smsCode);
        get(tag, GGuanJiaMethod.CHANGE_BIND, params, callback);
    }

    public static void modifyNickName(Object tag, String sndaId, String nickName, ReqCallback<Void> callback) {
        ApiParams params = params("sndaId", sndaId);
        params.add("nickName", nickName);
        get(tag, GGuanJiaMethod.MODIFY_NAME, params, callback);
    }

    // 解绑
    public static <T> void unbindInit(Object tag, String sndaId, ReqCallback<T> callback) {
        get(tag, GGuanJiaMethod.UNBIND_INIT, params("sndaId", sndaId), callback);
    }

    public static <T> void unbindSendSms(Object tag, String flowId, ReqCallback<T> callback) {
        get(tag, GGuanJiaMethod.UNBIND_SEND_SMS, params("flowId", flowId), callback);
    }

    public static <T> void unbind(Object tag, String flowId, String smsCode, ReqCallback<T> callback) {
        ApiParams params = params("flowId", flowId);
        params.add("smsCode", smsCode);
        get(tag, GGuanJiaMethod.UNBIND_ACCOUNT, params, callback);
    }
}
