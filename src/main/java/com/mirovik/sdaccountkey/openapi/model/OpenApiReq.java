/*
 * Carries an authorization request between processes in two forms: a Bundle of string-keyed extras
 * and a Parcel. createByBundle and toBundle must use the same key for each field, and
 * writeToParcel and the Parcel constructor must use the same field order. A key mismatch silently
 * yields defaults, while an order mismatch shifts every later value into the wrong field.
 */
package com.mirovik.sdaccountkey.openapi.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class OpenApiReq implements Parcelable {
  public String appId;

  public String appPackageName;

  public String sdkVersionName;

  public String clientId;

  public String ext;

  public String reqId;

  public String timestamp;

  public String scope;

  public String scene;

  public boolean isInternalAuth;

  public String callback;

  public boolean needThirdVerify;

  public OpenApiReq() {
  }

  /**
   * Returns null for a null bundle. Bundle.getString with a default also returns that default when
   * the key holds null, so a request whose toBundle wrote a null scope comes back with scope
   * "game_login", other null strings come back as "", and absent booleans read as false.
   */
  public static OpenApiReq createByBundle(@Nullable Bundle bundle) {
    if (null == bundle)
      return null;

    OpenApiReq openApiReq = new OpenApiReq();
    openApiReq.appId = bundle.getString("_dy_opensdk_req_app_id", "");
    openApiReq.appPackageName = bundle.getString("_dy_opensdk_req_app_package", "");
    openApiReq.sdkVersionName = bundle.getString("_dy_opensdk_req_sdk_version", "");
    openApiReq.clientId = bundle.getString("_dy_opensdk_req_client_id", "");
    openApiReq.ext = bundle.getString("_dy_opensdk_req_ext", "");
    openApiReq.timestamp = bundle.getString("_opensdk_req_timestamp", "");
    openApiReq.reqId = bundle.getString("_opensdk_req_id", "");
    openApiReq.scope = bundle.getString("_dy_opensdk_scope", Scope.SCOPE_GAME_LOGIN);
    openApiReq.isInternalAuth = bundle.getBoolean("_dy_opensdk_is_internal_auth", false);
    openApiReq.callback = bundle.getString("_dy_opensdk_callback", "");
    openApiReq.scene = bundle.getString("_dy_opensdk_scene", "");
    openApiReq.needThirdVerify = bundle.getBoolean("_dy_opensdk_need_third_verify", false);
    return openApiReq;
  }

  /**
   * Writes every field, nulls included, under the keys createByBundle reads; timestamp and reqId
   * use keys without the "_dy" prefix the others carry.
   */
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putString("_dy_opensdk_req_app_package", appPackageName);
    bundle.putString("_dy_opensdk_req_sdk_version", sdkVersionName);
    bundle.putString("_dy_opensdk_req_app_id", appId);
    bundle.putString("_dy_opensdk_req_client_id", clientId);
    bundle.putString("_dy_opensdk_req_ext", ext);
    bundle.putString("_opensdk_req_timestamp", timestamp);
    bundle.putString("_opensdk_req_id", reqId);
    bundle.putString("_dy_opensdk_scope", scope);
    bundle.putBoolean("_dy_opensdk_is_internal_auth", isInternalAuth);
    bundle.putString("_dy_opensdk_callback", callback);
    bundle.putString("_dy_opensdk_scene", scene);
    bundle.putBoolean("_dy_opensdk_need_third_verify", needThirdVerify);
    return bundle;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Booleans go out as one byte, 1 or 0, to match readByte in the constructor; unlike the Bundle
   * path, null strings stay null here.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.appPackageName);
    dest.writeString(this.sdkVersionName);
    dest.writeString(this.appId);
    dest.writeString(this.clientId);
    dest.writeString(this.ext);
    dest.writeString(this.timestamp);
    dest.writeString(this.reqId);
    dest.writeString(this.scope);
    dest.writeByte(this.isInternalAuth ? (byte) 1 : (byte) 0);
    dest.writeString(this.callback);
    dest.writeString(this.scene);
    dest.writeByte(this.needThirdVerify ? (byte) 1 : (byte) 0);
  }

  /**
   * Reads in exactly the order writeToParcel writes (appPackageName first, then sdkVersionName,
   * appId and so on), not the declaration order; any nonzero byte counts as true.
   */
  protected OpenApiReq(Parcel in) {
    this.appPackageName = in.readString();
    this.sdkVersionName = in.readString();
    this.appId = in.readString();
    this.clientId = in.readString();
    this.ext = in.readString();
    this.timestamp = in.readString();
    this.reqId = in.readString();
    this.scope = in.readString();
    this.isInternalAuth = in.readByte() != 0;
    this.callback = in.readString();
    this.scene = in.readString();
    this.needThirdVerify = in.readByte() != 0;
  }

  /**
   * Android finds this factory by the name CREATOR when unparceling, so it must stay public static
   * final under this name.
   */
  public static final Parcelable.Creator<OpenApiReq> CREATOR = new Parcelable.Creator<OpenApiReq>() {
    @Override
    public OpenApiReq createFromParcel(Parcel source) {
      return new OpenApiReq(source);
    }

    @Override
    public OpenApiReq[] newArray(int size) {
      return new OpenApiReq[size];
    }
  };
}
