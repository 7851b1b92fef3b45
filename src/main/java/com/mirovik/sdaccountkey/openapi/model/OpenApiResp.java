/*
 * Holds the result of an authorization request: a numeric code from RespCode plus the message,
 * openId and request identifiers. toBundle flattens it into a Bundle of string-keyed extras.
 */
package com.mirovik.sdaccountkey.openapi.model;

import android.os.Bundle;

public class OpenApiResp {
  public int code;
  public String errMsg;
  public String openId;
  public String appId;
  public String clientId;
  public String ext;
  public String scope;
  public String reqId;
  public boolean isInternalAuth;
  public String callback;

  public OpenApiResp() {

  }

  /**
   * Sets only code, errMsg and openId; the other fields stay null or false until assigned
   * directly.
   */
  public OpenApiResp(int code, String errMsg, String openId) {
    this.code = code;
    this.errMsg = errMsg;
    this.openId = openId;
  }
  
  /**
   * Zero means success and every failure code is negative, so a sign check separates the two.
   */
  public interface RespCode {
    // 成功
    int RESP_OK = 0;
    // 错误
    int RESP_ERR_COMM = -1;
    // 取消授权
    int RESP_ERR_USER_CANCEL = -2;
    // 拒绝授权
    int RESP_ERR_AUTH_DENIED = -3;
    // 大于未安装
    int RESP_ERR_DAOYU_INSTALL =  -4;
    // 发送失败
    int RESP_ERR_SENT_FAILED = -5;
  }

  @Override
  public String toString() {
    return "OpenApiResp{" +
            "code=" + code +
            ", errMsg='" + errMsg + '\'' +
            ", openId='" + openId + '\'' +
            ", appId='" + appId + '\'' +
            ", clientId='" + clientId + '\'' +
            ", ext='" + ext + '\'' +
            ", scope='" + scope + '\'' +
            ", reqId='" + reqId + '\'' +
            ", isInternalAuth=" + isInternalAuth +
            ", callback='" + callback + '\'' +
            '}';
  }

  /**
   * Writes seven fields; ext, scope and reqId stay out of the bundle and appear only in toString.
   */
  public Bundle toBundle(){
    Bundle bundle = new Bundle();
    bundle.putInt("_dy_opensdk_resp_code", code);
    bundle.putString("_dy_opensdk_resp_err_msg", errMsg);
    bundle.putString("_dy_opensdk_resp_open_id", openId);
    bundle.putString("_dy_opensdk_resp_app_id", appId);
    bundle.putString("_dy_opensdk_resp_client_id", clientId);
    bundle.putBoolean("_dy_opensdk_resp_is_internal_auth", isInternalAuth);
    bundle.putString("_dy_opensdk_resp_callback", callback);
    return bundle;
  }

}
