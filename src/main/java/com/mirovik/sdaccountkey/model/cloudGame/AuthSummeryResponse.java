/*
 * Holds the authorization summary: the isConfirm flag, the scope names, and the client, app, area
 * and account display names, all printed by toString.
 */
package com.mirovik.sdaccountkey.model.cloudGame;

import java.util.List;

/**
 * 授权计划摘要查询
 */
public class AuthSummeryResponse {
  public int isConfirm;    // 是否需要二次确认（0-否/1-是）
  public List<String> scopeNameList;
  public String clientName;  // 第三方平台名称
  public String appName;
  public String areaName;

  @Override
  public String toString() {
    // accountDisplayName is declared below, which Java allows. scopeNameList is printed inside
    // quotes, e.g. scopeNameList='[read, write]'.
    return "AuthSummeryResponse{" +
            "isConfirm=" + isConfirm +
            ", scopeNameList='" + scopeNameList + '\'' +
            ", clientName='" + clientName + '\'' +
            ", appName='" + appName + '\'' +
            ", areaName='" + areaName + '\'' +
            ", accountDisplayName='" + accountDisplayName + '\'' +
            '}';
  }

  public String accountDisplayName;

}
