/*
 * String keys for cached data and SharedPreferences entries, each naming its own stored entry. No
 * two values repeat, so entries never collide. Two fields given the same value would share
 * storage.
 */
package com.mirovik.sdaccountkey.common.constant;

/**
 * 缓存和SharedPreference里面用的Key
 */
public class CacheKey {
    /**
     * SharedPreferences key值
     */
    public static final String GGUANJIA_VALIDATION = "GGUANJIA_VALIDATION"; // 鉴权
    public static final String DYNAMIC_TIME_INTERVAL = "DYNAMIC_TIME_INTERVAL"; // 鉴权
    public static final String POST_READ_STARUS = "POST_READ_STARUS"; // 个人
    public static final String DYNAMIC_SEED = "DYNAMIC_SEED"; // 动态密保当前的seedId
    public static final String GET_TICKET_ONLY_LOGIN = "GET_TICKET_ONLY_LOGIN"; // 获取票据只登陆
    public static final String RECENT_GAMES = "RECENT_GAMES"; // 登陆选择游戏-最近在玩的游戏
    public static final String HISTORY_LIST = "HISTORY_LIST"; // 动态密保历史渠道
    /**
     * This key is kept separate from HISTORY_LIST, so community tag search history and dynamic-key
     * channel history are stored apart.
     */
    public static final String TAG_HISTORY_LIST = "TAG_HISTORY_LIST"; // 社区搜索标签历史记录
    public static final String CACHE_GameListAndCirleInfoResponse = "CACHE_GameListAndCirleInfoResponse"; // 游戏列表与游戏圈
    public static final String SDO_BOX_LIST = "SDO_BOX_LIST"; // 阅读用的收藏
    public static final String SubjectPostDraft = "SubjectPostDraft"; // 发帖临时草稿

    /**
     * The value carries a "cache_" prefix that the field name lacks.
     */
    public static final String KEY_HOME_AD_RESPONSE = "cache_KEY_HOME_AD_RESPONSE"; // 广告
    //工具栏图标
    public static final String TreasureCommonFuncList = "TreasureCommonFuncList";
    //七牛上传图片token
    public static final String UploadImgToken = "UploadImgToken-";
}
