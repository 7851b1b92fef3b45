/*
 * Wraps a list of GameInfo entries, each with id, name and logo strings, and prints the list by
 * delegating to each entry's toString.
 */
package com.mirovik.sdaccountkey.model.cloudGame;

import java.util.List;

public class AuthGameListResponse {
  public List<GameInfo> gameList;

  @Override
  public String toString() {
    return "AuthGameListResponse{" +
            "gameList=" + gameList +
            '}';
  }

  /**
   * Inner class, so creating a GameInfo in Java needs an AuthGameListResponse instance.
   */
  public class GameInfo {
    public String gameId;
    public String gameName;
    public String gameLogo;

    @Override
    public String toString() {
      return "GameInfo{" +
              "gameId='" + gameId + '\'' +
              ", gameName='" + gameName + '\'' +
              ", gameLogo='" + gameLogo + '\'' +
              '}';
    }
  }
}
