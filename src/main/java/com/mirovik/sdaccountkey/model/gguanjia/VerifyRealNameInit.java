/*
 * Parcelable bundle of six fields: an id, a display name, a session key, captcha details, a next
 * action and a prompt message. writeToParcel writes them in a fixed order, and the protected
 * constructor reads them back in that same order. The nested CaptchaInfo travels through its own
 * Parcelable methods.
 */
package com.mirovik.sdaccountkey.model.gguanjia;

import android.os.Parcel;
import android.os.Parcelable;

public class VerifyRealNameInit implements Parcelable {
    //通行证id
    public String sndaId;
    public String displayName;
    public String sessionKey;
    public CaptchaInfo captchaParams;
    public String nextAction;
    public String promptMsg;


    public VerifyRealNameInit(){}

    protected VerifyRealNameInit(Parcel in) {
        sndaId = in.readString();
        displayName = in.readString();
        sessionKey = in.readString();
        // Passes CaptchaInfo's class loader so Parcel can locate CaptchaInfo.CREATOR; a
        // captchaParams that was null when written comes back as null.
        captchaParams = in.readParcelable(CaptchaInfo.class.getClassLoader());
        nextAction = in.readString();
        promptMsg = in.readString();
    }

    @Override
    public String toString() {
        return "VerifyRealNameInit{" +
                "sndaId='" + sndaId + '\'' +
                ", displayName='" + displayName + '\'' +
                ", sessionKey='" + sessionKey + '\'' +
                ", captchaParams=" + captchaParams +
                ", nextAction='" + nextAction + '\'' +
                ", promptMsg='" + promptMsg + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel is read by position, so this order must match the constructor exactly; swapping
        // two writes would silently swap their string values.
        dest.writeString(sndaId);
        dest.writeString(displayName);
        dest.writeString(sessionKey);
        dest.writeParcelable(captchaParams, flags);
        dest.writeString(nextAction);
        dest.writeString(promptMsg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VerifyRealNameInit> CREATOR = new Creator<VerifyRealNameInit>() {
        @Override
        public VerifyRealNameInit createFromParcel(Parcel in) {
            return new VerifyRealNameInit(in);
        }

        @Override
        public VerifyRealNameInit[] newArray(int size) {
            return new VerifyRealNameInit[size];
        }
    };
}
