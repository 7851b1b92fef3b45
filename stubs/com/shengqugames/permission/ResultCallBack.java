// Stand-in for the permission helper library class of this name (not the real library).
package com.shengqugames.permission;

import java.util.List;

/** Result of PermissionUtil.request: all granted, or the list the user did not grant. */
public interface ResultCallBack {
    void onGrantedAll();

    void onNotAgree(List<PermissionInfo> deniedList);
}
