package com.mirovik.sdaccountkey.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 可绑定第三方账号的游戏；在选择游戏页面之间以Parcelable传递
 */
public class ThirdGame implements Parcelable {
    private String appId;
    private String appName;

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    protected ThirdGame(Parcel in) {
        appId = in.readString();
        appName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeString(appName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ThirdGame> CREATOR = new Creator<ThirdGame>() {
        @Override
        public ThirdGame createFromParcel(Parcel in) {
            return new ThirdGame(in);
        }

        @Override
        public ThirdGame[] newArray(int size) {
            return new ThirdGame[size];
        }
    };
}
