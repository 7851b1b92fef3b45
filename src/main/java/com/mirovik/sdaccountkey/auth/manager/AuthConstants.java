/*
 * Integer codes separating third-party login from QR code login.
 */
package com.mirovik.sdaccountkey.auth.manager;

public class AuthConstants {

    //第三方登陆
    public static final int ThirdLogin = 1;
    //二维码登陆
    public static final int QrCodeLogin = 2;

}
