/*
 * Plain holder for three strings, challenge, validate and seccode, each with a setter and getter.
 * Nothing is checked, so an unset field reads as null.
 */
package com.mirovik.sdaccountkey.business.login;

public class GTData {

    private String challenge;

    private String validate;

    private String seccode;


    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public void setValidate(String validate) {
        this.validate = validate;
    }

    public void setSeccode(String seccode) {
        this.seccode = seccode;
    }

    public String getChallenge() {
        return challenge;
    }

    public String getValidate() {
        return validate;
    }

    public String getSeccode() {
        return seccode;
    }
}
