/*
 * Holds the result of a dynamic password request, and toString turns its bytes into text.
 */
package com.mirovik.sdaccountkey.keymanage.dynamickey;

/**
 * 动态密令返回数据
 */
public class AkDkPwdSwapData {
    public byte[] danamicpwd;            //动态密码
    public int pwdlen;                   //动态密码长度
    public int danamicpwdType;           //动态密码类型

    @Override
    public String toString() {
        // Returns "" when there are no bytes or pwdlen is below 1; otherwise decodes the whole
        // array.
        if (danamicpwd != null && pwdlen >= 1)
            return new String(danamicpwd);
        else
            return "";
    }
}
