/*
 * Carries two lists of AccountInfo, each holding an id and a display name, and prints both through
 * toString.
 */
package com.mirovik.sdaccountkey.model.cloudGame;

import java.util.List;

/**
 * 获取账号列表的返回值
 */
public class AuthAccountListResponse {


  public List<AccountInfo> accountList;
  public List<AccountInfo> thirdVerifyAccountList;
  public static class AccountInfo {
    public String accountId;
    public String displayName;

    @Override
    public String toString() {
      return "AccountInfo{" +
              "accountId='" + accountId + '\'' +
              ", displayName='" + displayName + '\'' +
              '}';
    }
  }

  @Override
  public String toString() {
    // List.toString calls AccountInfo.toString for each item, e.g.
    // accountList=[AccountInfo{accountId='a1', displayName='n1'}]; a null list prints as null.
    return "AuthAccountListResponse{" +
            "accountList=" + accountList +
            ", hirdVerifyAccountList=" + thirdVerifyAccountList +
            '}';
  }
}
