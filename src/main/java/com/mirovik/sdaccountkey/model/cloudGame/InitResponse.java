/*
 * Holds four strings from the init call and implements Parcelable, so it can travel inside an
 * Android Parcel such as an Intent or Bundle. The Parcel constructor and writeToParcel must handle
 * the fields in the same order (flowId, nextAction, appName, clientName), since Parcel values
 * carry no names.
 */
package com.mirovik.sdaccountkey.model.cloudGame;

import android.os.Parcel;
import android.os.Parcelable;

public class InitResponse implements Parcelable {
  public String flowId;
  public String nextAction;
  public String appName;
  public String clientName;
  protected InitResponse(Parcel in) {
    flowId = in.readString();
    nextAction = in.readString();
    appName = in.readString();
    clientName = in.readString();
  }

  @Override
  public String toString() {
    return "InitResponse{" +
            "flowId='" + flowId + '\'' +
            ", nextAction='" + nextAction + '\'' +
            ", appName='" + appName + '\'' +
            ", clientName='" + clientName + '\'' +
            '}';
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(flowId);
    dest.writeString(nextAction);
    dest.writeString(appName);
    dest.writeString(clientName);
  }

  @Override
  public int describeContents() {
    // 0 means the parcel carries no file descriptors.
    return 0;
  }

  /**
   * Android looks up this static CREATOR field by name to rebuild instances and typed arrays from
   * a Parcel.
   */
  public static final Creator<InitResponse> CREATOR = new Creator<InitResponse>() {
    @Override
    public InitResponse createFromParcel(Parcel in) {
      return new InitResponse(in);
    }

    @Override
    public InitResponse[] newArray(int size) {
      return new InitResponse[size];
    }
  };
}
