/*
 * Serializable pair of a code2x string and a login snid. The three boolean flags are static, so
 * every instance shares them and Java serialization does not write them with an instance.
 */
package com.mirovik.sdaccountkey.auth.authlogin.func;

import java.io.Serializable;

public class Code2xInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	private String code2x;
	private String loginSnid;
    public static boolean  bIsLandScape = false;
	public static boolean  bIsNeedInValidate = false;
	public static boolean  bIsHeadStand = false;
    public Code2xInfo() {

    }

    public String getCode2x() {
        return code2x;
    }

    public void setCode2x(String code2x) {
        this.code2x = code2x;
    }

    public String getLoginSnid() {
        return loginSnid;
    }

    public void setLoginSnid(String loginSnid) {
        this.loginSnid = loginSnid;
    }
}
