/*
 * Response holder for one generated password string, genPwd, which toString prints in full.
 */
package com.mirovik.sdaccountkey.model.gguanjia;

public class ThirdPasswordRsp {
    public String genPwd;

    @Override
    public String toString() {
        return "ThirdPasswordRsp{" +
                "genPwd='" + genPwd + '\'' +
                '}';
    }
}
