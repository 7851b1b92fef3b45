/*
 * Wraps a list of AreaInfo id and name pairs; toString nests each item's own text, e.g.
 * areaList=[AreaInfo{areaId='1', areaName='East'}].
 */
package com.mirovik.sdaccountkey.model.cloudGame;

import java.util.List;

public class AuthAreaListResponse {
  public List<AreaInfo> areaList;

  @Override
  public String toString() {
    return "AuthAreaListResponse{" +
            "areaList=" + areaList +
            '}';
  }

  /**
   * Inner class, so each AreaInfo is tied to an enclosing AuthAreaListResponse.
   */
  public class AreaInfo {
    public String areaId;
    public String areaName;

    @Override
    public String toString() {
      return "AreaInfo{" +
              "areaId='" + areaId + '\'' +
              ", areaName='" + areaName + '\'' +
              '}';
    }
  }

}
