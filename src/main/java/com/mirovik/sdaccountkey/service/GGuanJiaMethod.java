/*
 * Holds a flat table of named constants that identify remote service calls: short words such as
 * "login", dotted names grouped by prefix such as "txz_bs_consumeProtect.", slash paths with or
 * without a leading slash, and four int service codes. The class only declares public static final
 * fields, so it keeps no state and needs no call order. Anything that builds a request reads one
 * of these values.
 */
package com.mirovik.sdaccountkey.service;

/**
 * Every field is a compile-time constant, so Java copies its value into each class that reads it
 * when that class is compiled. After changing a value here, recompile all users, or they keep the
 * old one. The class has only the implicit public no-argument constructor, and creating an
 * instance gives nothing beyond the static fields.
 */
public class GGuanJiaMethod {
    /**
     * Nothing in this class joins, trims or checks these strings. Each value reaches its user
     * exactly as written, including the leading slash on the two "/silence/" paths, which other
     * paths such as "thirdAccountBind/bind" lack. A new constant should follow the shape of the
     * group it joins.
     */
    public static final String Login = "login";
    /**
     * Use this name exactly as spelled, because renaming it breaks every reference.
     * QUERY_ACCOUNTS_V2 further down holds "yaoshi/queryaccountlist/v2", which contains this value
     * as one segment. The two are separate constants, and nothing here ties one to the other.
     */
    public static final String RequestGetChildAccoutsList = "queryaccountlist";
    /**
     * String constants and the int codes (959, 964, 933, 940) cannot be swapped for each other.
     * Code that takes a String cannot accept an ES_* or MSG_PUSH value, and Java rejects that at
     * compile time. Some duplicate comments, such as the two on GetAccountSwitch and
     * SetAccountSwitch, carry the same label for different values.
     */
    public static final String DongMiInit = "dongmi_init";
    //原验证密保
    public static final String ThirdPassword = "txz_bs_mixed.dm.thirdDm";
    //移动令牌
    public static final int ES_G_COIN_SERVICE = 959;
    //质询
    public static final int ES_CHK_SECURITY_SERVICE = 964;
    //移除令牌
    public static final int ES_2XCODE_SERVICE = 933;
    //注销
    public static final String Logout = "loginstatus/deleteLoginStatusWithTicket";
    //跟随帐号
    public static final String GetAccountSwitch = "txz_mix.getAccountSwitch";
    //跟随帐号
    public static final String SetAccountSwitch = "txz_mix.setAccountSwitch";
    //账号提升
    public static final String GradeAccount = "txz_mix.gradeAccount";
    //在线查询
    public static final String QrcodeLogin = "txz_bs_mixed.qrcodeLogin";
    //第三方账号列表
    public static final String ThirfAccountList = "txz_bs_mixed.account.thirdAccountList";
    //已绑定游戏
    public static final String GameProtectAccountList = "txz_bs_gameProtect.getAccountList";
    //绑定游戏
    public static final String GgjSetAccountGame = "txz_bs_gameProtect.setAccountGame";
    //账号设备列表
    public static final String GgjGetAccountDeviceList = "txz_bs_mixed.userStatus.getDeviceList";

    //删除账号设备
    public static final String GgjDelDeviceInfo = "txz_bs_mixed.userStatus.delDeviceInfo";
    //更新账号设备信息
    public static final String GgjUpdDeviceInfo = "txz_bs_mixed.userStatus.updDeviceInfo";
    //更新设备信任状态
    public static final String GgjUpdDeviceTrustStatus = "txz_bs_mixed.userStatus.updDeviceTrustStatus";
    //切换设备保护状态
    public static final String GgjSwitchDeviceProtect = "txz_bs_mixed.userStatus.switchDeviceProtect";
    //城市保护-获取账号已添加城市列表
    public static final String GgjGetAccountCityList = "txz_bs_loginCityProtect.getAccountCityList";
    //城市保护-设置账号已添加城市列表
    public static final String GgjSetAccountLoginCityList = "txz_bs_loginCityProtect.setAccountLoginCityList";
    //城市保护-获取已设置城市保护的账号列表
    public static final String GetCityProtectAccountList = "txz_bs_loginCityProtect.getAccountList";
    //城市保护-获取账号详情
    public static final String GetCityProtectAccountDetail = "txz_bs_loginCityProtect.getAccountDetail";
    //已绑定游戏
    public static final String GetAccountLockGameList = "txz_bs_gameProtect.getAccountGameList";
    //城市保护-保护状态设置
    public static final String requestSetAccountProtectStatus = "txz_bs_loginCityProtect.setAccountProtectStatus";
    //未读数量
    public static final String GetUnreadRecordCount = "txz_bs_login_record.getUnreadRecordCount";
    //登录消息已读
    public static final String SetRecordReaded = "txz_bs_login_record.setRecordReaded";
    //消费保护 已绑定游戏
    public static final String GgjConsumeProtectAccountList = "txz_bs_consumeProtect.getAccountList";
    //消费保护 已绑定游戏详情
    public static final String GgjConsumeProtectAccountDetail = "txz_bs_consumeProtect.getAccountDetail";
    //消费保护 未绑定游戏列表
    public static final String GgjConsumeProtectGameList = "txz_bs_consumeProtect.getGameList";
    //消费保护 添加游戏
    public static final String GgjConsumeProtectAddAccountGameId = "txz_bs_consumeProtect.addAccountGameId";
    //消费保护 移除游戏
    public static final String GgjConsumeProtectDelAccountGameId = "txz_bs_consumeProtect.delAccountGameId";
    //消费保护 清除游戏列表
    public static final String GgjConsumeProtectClearAccountGameList = "txz_bs_consumeProtect.clearAccountGameList";
    //静默登陆白名单
    public static final String RemoveSilence = "/silence/validateIdentity";
    //静默登陆查询是否可解除静默登陆
    public static final String RemoveSilenceCheck = "/silence/checkAccount";
    //查询账号列表
    public static final String QUERY_ACCOUNTS_V2 = "yaoshi/queryaccountlist/v2";
    //确认转移
    public static final String TRANSFER_CONFIRM_ORDER = "txz_bs_mixed.dqb.transfer.confirmOrder";
    //发起转移
    public static final String TRANSFER_SUBMIT_ORDER = "txz_bs_mixed.dqb.transfer.submitOrder";
    //重发验证码
    public static final String RESEND_MOBILE_CODE = "txz_bs_mixed.dqb.transfer.resendMobileCode";
    //扫码登录新接口
    public static final String UrlLoginNotification = "xcode_pub/loginNotification";
    //消息推送
    public static final int MSG_PUSH = 940;
    //第三方帐号绑定
    public static final String THIRD_ACCOUNT_BIND = "thirdAccountBind/bind";
    //第三方修改绑定
    public static final String CHANGE_BIND = "thirdAccountBind/changeBind";
    //第三方申请修改绑定
    public static final String APPLY_CHANGE_BIND = "thirdAccountBind/applyChangeBind";
    //检测第三方绑定信息
    public static final String CHECK_TOKEN = "thirdAccountBind/checkThirdToken";
    //初始化绑定，获取第三方列表
    public static final String THIRD_BIND_INIT = "thirdAccountBind/init";
    //初始化第三方帐号配置
    public static final String GET_THIRD_CONFIG = "thirdAccountBind/getThirdConfig";
    //获取第三方账号列表
    public static final String GET_THIRD_LIST = "thirdAccountBind/getThirdList";
    //修改昵称
    public static final String MODIFY_NAME = "modifyNickName";
    //解绑
    public static final String UNBIND_ACCOUNT = "accountUnbind/unbind";
    //解绑发送短信验证
    public static final String UNBIND_SEND_SMS = "accountUnbind/sendSms";
    //初始化解绑
    public static final String UNBIND_INIT = "accountUnbind/init";

}
