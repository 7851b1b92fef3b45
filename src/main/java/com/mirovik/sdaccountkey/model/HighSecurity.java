package com.mirovik.sdaccountkey.model;

/**
 * 当前登录方式是否允许直接做高安全操作；不允许时需要先做短信验证
 */
public class HighSecurity {
    private boolean isAllow;

    public boolean getIsAllow() {
        return isAllow;
    }
}
