/*
 * Parcelable holder for a captcha picture URL. writeToParcel writes picUrl, the protected
 * constructor reads it back, and CREATOR calls that constructor when Android rebuilds the object.
 */
package com.mirovik.sdaccountkey.model.gguanjia;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 初始化获取验证图片信息
 *
 */
public class CaptchaInfo implements Parcelable {

    /**
     * 图片Url
     */
    public String picUrl;


    @Override
    public String toString() {
        return "CaptchaInfo{" +
                "picUrl='" + picUrl + '\'' +
                '}';
    }

    public CaptchaInfo() {
    }

    protected CaptchaInfo(Parcel in) {
        picUrl = in.readString();
    }

    public static final Creator<CaptchaInfo> CREATOR = new Creator<CaptchaInfo>() {
        @Override
        public CaptchaInfo createFromParcel(Parcel in) {
            return new CaptchaInfo(in);
        }

        @Override
        public CaptchaInfo[] newArray(int size) {
            return new CaptchaInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor: any field added here needs a matching
        // read in the same position.
        dest.writeString(picUrl);
    }
}
