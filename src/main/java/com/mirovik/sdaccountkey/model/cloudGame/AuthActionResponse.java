/*
 * Holds three strings from the authorization step and prints each inside quotes, so a null field
 * shows as 'null'.
 */
package com.mirovik.sdaccountkey.model.cloudGame;

/**
 * 权限勾选的返回值
 */
public class AuthActionResponse {
  public String exceptionPrompt;
  public String nextAction;
  public String authorization;

  @Override
  public String toString() {
    return "AuthActionResponse{"
            + "exceptionPrompt='" + exceptionPrompt + '\''
            + ", nextAction='" + nextAction + '\''
            + ", authorization='" + authorization + '\''
            + '}';
  }
}
