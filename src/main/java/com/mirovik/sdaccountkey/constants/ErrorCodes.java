/*
 * Defines integer error codes as static fields and builds two lookup tables from them when the
 * class initializes: a set of selected negative codes and a map from some codes to message text.
 * Both tables copy the field values at that moment, so reassigning a non-final code field
 * afterwards changes neither table. Only a few codes have messages: no CODE_ constant,
 * PHONE_NUMBER_MISMATCH or ERR_INVALID_INPUT appears in the map.
 */
package com.mirovik.sdaccountkey.constants;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 全局错误码定义
 */

@SuppressWarnings({ "rawtypes", "unchecked" })
public final class ErrorCodes {

    /** 网络超时 */
    public static int ERR_HTTP_TIMEOUT = 1001;
    /** Http请求出现重连失败 */
    private static int ERR_HTTP_RETRY_FAILED = 1002;
    
    /** 网络不可用(网络不通) */
    public static int ERR_NETWORK_UNAVAILABLE = 1005;
    /** 返回数据解析失败 */
    public static int ERR_JSON_PARSE = 1006;
    /** 输入不合法 (the old screens' input checks; the same code as ResultCodes.INVALID_INPUT) */
    public static int ERR_INVALID_INPUT = com.mirovik.sdaccountkey.core.consts.ResultCodes.INVALID_INPUT;
    
    /** Http请求无响应 */
    public static int ERR_HTTP_NO_RESPONSE = 1011;
    /** 验证的手机号码跟登录的手机号码不一致 */
    public static int PHONE_NUMBER_MISMATCH = 1012;
    
    
    public static int CODE_NEG10801102 = -10801102;
    public static int CODE_2019        = 2019;
    public static int CODE_2023        = 2023;
    public static int CODE_2026        = 2026;
    public static int CODE_2028        = 2028;
    public static int CODE_2030        = 2030;
    public static int CODE_2040        = 2040;
    public static int CODE_2050        = 2050;
    public static int CODE_2051        = 2051;
    public static int CODE_2052        = 2052;
    
    public static int CODE_NEG16027002 = -16027002;
    public static int CODE_NEG16027004 = -16027004;
    public static int CODE_NEG16027005 = -16027005;
    public static int CODE_NEG16027006 = -16027006;
    public static int CODE_NEG16027007 = -16027007;
    public static int CODE_NEG16027008 = -16027008;
    public static int CODE_NEG16027011 = -16027011;
    public static int CODE_NEG16027012 = -16027012;
    public static int CODE_NEG16027013 = -16027013;
    public static int CODE_NEG16027014 = -16027014;
    public static int CODE_NEG16027015 = -16027015;
    public static int CODE_NEG16027016 = -16027016;
    public static int CODE_NEG16027017 = -16027017;
    
    public static int CODE_NEG19027229 = -19027229;
    public static int CODE_NEG16027506 = -16027506;
    
    public static int CODE_3001 = 3001;
    
    public static int CODE_9000 = 9000;
    public static String CANCEL_MESSAGE = "用户取消";  // 用户取消操作的错误信息
    public static int CODE_9001 = 9001;
    
    // The static block below fills this with 15 of the 16 negative CODE_ fields; -10801102 is the
    // one left out, so a membership test on it returns false. Elements are autoboxed Integer
    // values, so a lookup must pass an int or Integer; a Long with the same number is not found.
    public static final Set ERROR_CODE_SET = new HashSet(0);
    static {
        ErrorCodes.ERROR_CODE_SET.add(ErrorCodes.CODE_NEG16027002);
        ErrorCodes.ERROR_CODE_SET.add(ErrorCodes.CODE_NEG16027004);
        ErrorCodes.ERROR_CODE_SET.add(ErrorCodes.CODE_NEG16027005);
        ErrorCodes.ERROR_CODE_SET.add(ErrorCodes.CODE_NEG16027006);
        ErrorCodes.ERROR_CODE_SET.add(ErrorCodes.CODE_NEG16027007);
        ErrorCodes.ERROR_CODE_SET.add(ErrorCodes.CODE_NEG16027012);
        ErrorCodes.ERROR_CODE_SET.add(ErrorCodes.CODE_NEG16027008);
        ErrorCodes.ERROR_CODE_SET.add(ErrorCodes.CODE_NEG16027013);
        ErrorCodes.ERROR_CODE_SET.add(ErrorCodes.CODE_NEG16027014);
        ErrorCodes.ERROR_CODE_SET.add(ErrorCodes.CODE_NEG16027015);
        ErrorCodes.ERROR_CODE_SET.add(ErrorCodes.CODE_NEG16027016);
        ErrorCodes.ERROR_CODE_SET.add(ErrorCodes.CODE_NEG16027017);
        ErrorCodes.ERROR_CODE_SET.add(ErrorCodes.CODE_NEG16027011);
        ErrorCodes.ERROR_CODE_SET.add(ErrorCodes.CODE_NEG19027229);
        ErrorCodes.ERROR_CODE_SET.add(ErrorCodes.CODE_NEG16027506);
    }
    
    
    
    // Keys are autoboxed Integers; a get with a code that has no entry, such as
    // PHONE_NUMBER_MISMATCH (1012), returns null rather than a default message.
    public static final Map ERROR_MESSAGES = new HashMap(0);
    static {
        // 错误码->错误信息映射
        ErrorCodes.ERROR_MESSAGES.put(0,                                        "成功");
        ErrorCodes.ERROR_MESSAGES.put(ErrorCodes.ERR_HTTP_TIMEOUT,              "http网络超时");
        ErrorCodes.ERROR_MESSAGES.put(ErrorCodes.ERR_HTTP_RETRY_FAILED,         "http网络超时重连失败");
        ErrorCodes.ERROR_MESSAGES.put(ErrorCodes.ERR_NETWORK_UNAVAILABLE,       "网络不通");
        ErrorCodes.ERROR_MESSAGES.put(ErrorCodes.ERR_JSON_PARSE,                "Json串解析失败");
        ErrorCodes.ERROR_MESSAGES.put(ErrorCodes.ERR_HTTP_NO_RESPONSE,          "http请求无响应");
        // This code has no named constant and is keyed by its literal value.
        ErrorCodes.ERROR_MESSAGES.put(-2001,                                    "参数context为空");
    }
}
