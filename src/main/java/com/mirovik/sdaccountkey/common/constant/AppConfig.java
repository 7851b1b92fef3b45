/*
 * String keys naming app configuration entries, grouped by feature in the field comments. The
 * class holds no settings and no logic of its own; code elsewhere reads an entry by passing one of
 * these strings. Only a key's value goes with it, not its field name, and the two often differ.
 * For example, app_static_domain holds a prefixed value, app_phone_login_switch holds
 * "local_phone_login_android", and app_discovery_url drops the app_ prefix. Renaming a field is
 * therefore harmless, but editing a value changes which entry is read. Several Android-specific
 * values end in "_android" even where the field name does not.
 */
package com.mirovik.sdaccountkey.common.constant;

/**
 * Description: App配置项
 */
public class AppConfig {
    //App静态资源
    public static final String app_static_domain = "daoyu_app_static_domain";

    //最新版本
    public static final String app_last_version_android = "app_last_version_android";
    //最新版本下载
    public static final String app_last_download_android = "app_last_download_android";
    //client资格登陆标识
    public static final String app_beauth_login_flag = "app_beauth_login_flag";



    //发现页
    //发现页url
    public static final String app_discovery_url = "discovery_url";
    //启动图片
    public static final String app_start_pic_android = "app_start_pic_android";
    //白宝箱页默认背景图
    public static final String app_baibaoxiang_background_image = "baibaoxiang_background_image_android";
    //白宝箱页更新时间
    public static final String app_baibaoxiang_menu_update_time = "app_baibaoxiang_menu_update_time";
    //页面头部是否显示发现标题
    public static final String app_show_discovery_page_head = "show_discovery_page_head";
    //动态密保默认背景图
    public static final String app_dynamic_background_image = "dynamic_key_background_image_android";
    //设备删除时，是否显示删除账户
    public static final String app_show_delete_account_channels = "show_delete_account_channels";
    //升级过网运营商，是否显示输入手机号
    public static final String app_show_upgoing_change_net_operator = "show_upgoing_change_net_operator";


    //账号安全-动态密保-是否显示SDG授权组件入口
    public static final String app_module_button_gmm = "app_module_button_gmm";


    //动态密保-绑定帐号按钮显示文字配置
    public static final String app_button_bindaccount = "app_button_bindaccount";
    //动态密保-解除绑定按钮显示文字配置
    public static final String app_button_unbindaccount = "app_button_unbindaccount";
    //头像模块
    public static final String app_show_upload_headpic = "app_show_upload_headpic";
    /**
     * The male and female head-picture keys keep values identical to their field names, so
     * searching for either spelling finds the same uses.
     */
    public static final String user_info_headpic_male = "user_info_headpic_male";
    public static final String user_info_headpic_female = "user_info_headpic_female";

    //玩家反馈地址
    public static final String app_feedback_url = "app_feedback_url";
    //协议配置
    public static final String app_procotol_config = "app_procotol_config";
    //注册后发送短信验证取消短信发送时间
    public static final String app_sms_received_removesendtimeslimit = "app_sms_received_removesendtimeslimit";
    //手机验证码登录开关配置
    public static final String app_phone_login_switch = "local_phone_login_android";

    //底部tab配置
    public static final String app_bottom_tab_config = "bottom_tab_config_android";
    //底部tab前端样式
    public static final String app_bottom_tab_style = "bottom_tab_style";

    //webview相关配置
    //webview cookie添加domain
    public static final String app_webview_cookies_domain = "app_webview_cookies_domain";
    //webview cookie添加更多domain
    public static final String app_webview_cookies_domain_more = "app_webview_cookies_domain_more";
    //隐私政策地址
    public static final String app_privacy_url = "privacy_url";

    //云游戏地址
    public static final String app_cloud_game_url = "cloud_game_url";

    //-- 安全工具
    public static final String app_module_gpay = "app_module_gpay";
    /**
     * Security-tools module keys follow one pattern, app_module_ plus the module, in both name and
     * value.
     */
    public static final String app_module_shop = "app_module_shop";
    public static final String app_module_task = "app_module_task";
    public static final String app_module_help = "app_module_help";

    /**
     * These keys follow the same app_module_ pattern, continuing the module list above.
     */
    public static final String app_module_kefu = "app_module_kefu";
    public static final String app_module_rank_help = "app_module_rank_help";
    public static final String app_module_share_resource = "app_module_share_resource";
    //-- 其他
    public static final String app_module_agreement = "app_module_agreement";

    /**
     * This key stands outside the app_module_ pattern even though it sits beside the agreement
     * module key.
     */
    public static final String app_pay_reward_random = "app_pay_reward_random";

    /**
     * Unlike every other field in this class, this holds a full test URL rather than a key, so it
     * cannot be passed where a config key is expected.
     */
    public static final String DAOYU_TEST_URL = "https://clienttest.example/g/apptest";
}
