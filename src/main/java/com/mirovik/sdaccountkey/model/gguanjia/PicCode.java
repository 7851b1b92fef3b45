/*
 * Wraps one picture-code string, supplied through the only constructor.
 */
package com.mirovik.sdaccountkey.model.gguanjia;

public class PicCode {
    public PicCode(String picCode) {
        this.picCode = picCode;
    }

    public String picCode;
}
