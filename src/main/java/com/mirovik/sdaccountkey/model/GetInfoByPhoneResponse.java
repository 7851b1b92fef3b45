/*
 * Holds a nickname, a headpic Image and an extend_return string.
 */
package com.mirovik.sdaccountkey.model;

public class GetInfoByPhoneResponse {
    public String nickname;
    public Image headpic;
    public String extend_return;
}
