/*
 * Keeps a target and an auth key as two strings and lets Android pass them between components as a
 * Parcelable, writing and reading them in the same order.
 */
package cn.belbevo.cloudgamelauncher.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PushStreamLink implements Parcelable {

    private String target;
    private String authKey;

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getAuthKey() {
        return authKey;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.target);
        dest.writeString(this.authKey);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PushStreamLink> CREATOR = new Creator<PushStreamLink>() {
        @Override
        public PushStreamLink createFromParcel(Parcel in) {
            // Uses the default constructor, then assigns the private fields directly.
            PushStreamLink streamLink = new PushStreamLink();
            streamLink.target = in.readString();
            streamLink.authKey = in.readString();
            return streamLink;
        }

        @Override
        public PushStreamLink[] newArray(int size) {
            return new PushStreamLink[size];
        }
    };

}
