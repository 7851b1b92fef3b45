/*
 * Holds a user's profile values as public fields with no behaviour.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;

/**
 * 个人信息
 */
public class UserInfo implements Serializable{

    public String nickname;  // 昵称
    public int sex; // 性别
    public String ghomepoint; // 个人域名
    public String signatrue;
    public String viplevel;

}
