package com.mirovik.sdaccountkey.model.gguanjia;

/**
 * Every field is a raw string, so RegisterFlag is compared as text, not as a number.
 */
public class LoginRsp {
    //主机Url
    public String Host;
    //session key
    public String Key;
    //SndaIdList，多个通行证以逗号分隔
    public String SndaIdList;
    //手机号
    public String Phone;
    //登录返回提示信息
    public String Promp;
    //是否注册标志
    public String RegisterFlag;
    //返回提示信息
    public String ErrHint;
    //登录返回附加信息
    public String Attachment;
}
