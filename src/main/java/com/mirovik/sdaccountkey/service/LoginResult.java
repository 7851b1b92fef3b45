/*
 * Immutable holder pairing a login result code and message with the user login response; all three
 * fields are set once in the constructor and only read through the getters.
 */
package com.mirovik.sdaccountkey.service;

import com.mirovik.sdaccountkey.model.UserLoginResponse;

public class LoginResult {
    private int code;
    private String messsage;
    private UserLoginResponse userInfo;

    public LoginResult(int code, String messsage, UserLoginResponse userInfo) {
        this.code = code;
        this.messsage = messsage;
        this.userInfo = userInfo;
    }

    public int getCode() {
        return code;
    }

    public String getMesssage() {
        return messsage;
    }

    public UserLoginResponse getUserInfo() {
        return userInfo;
    }
}
