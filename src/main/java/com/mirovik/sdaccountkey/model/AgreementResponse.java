/*
 * Holds a versioned set of agreements with a status, and can pick the main one, meaning the first
 * entry with type 0. Each Agreement is Parcelable, so it can pass between Android components as a
 * Parcel.
 */
package com.mirovik.sdaccountkey.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AgreementResponse {

    public int version;
    public int status;
    public List<Agreement> agreements;

    public static class Agreement implements Parcelable {

        public int type;
        public String url;
        public String content;

        /**
         * Reads in exactly the order writeToParcel writes: int type, then url, then content.
         * Changing one side alone shifts every value read back.
         */
        protected Agreement(Parcel in) {
            type = in.readInt();
            url = in.readString();
            content = in.readString();
        }

        public static final Creator<Agreement> CREATOR = new Creator<Agreement>() {
            @Override
            public Agreement createFromParcel(Parcel in) {
                return new Agreement(in);
            }

            @Override
            public Agreement[] newArray(int size) {
                return new Agreement[size];
            }
        };

        @Override
        public String toString() {
            return "Agreement{" +
                    "type=" + type +
                    ", url='" + url + '\'' +
                    ", content='" + content + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(type);
            dest.writeString(url);
            dest.writeString(content);
        }
    }

    /**
     * Returns null when the list is null or empty, or when no entry has type 0. With types [1, 0,
     * 0] it returns the second entry, the first match.
     */
    public Agreement getMainAgreement() {
        if (agreements == null || agreements.size() == 0) {
            return null;
        }
        for (Agreement agreement : agreements) {
            if (agreement.type == 0) {
                return agreement;
            }
        }
        return null;

    }

    @Override
    public String toString() {
        return "AgreementResponse{" +
                "version=" + version +
                ", status=" + status +
                ", agreements=" + agreements +
                '}';
    }
}
